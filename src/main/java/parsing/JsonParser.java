package parsing;

import android.util.JsonReader;

import java.io.IOException;

/**
 * A parser for a JSON format.
 */
public interface JsonParser {

	/**
	 * Reads one value starting at the reader's current position and returns the parsed object.
	 */
	Object parse(JsonReader reader) throws IOException;

}
