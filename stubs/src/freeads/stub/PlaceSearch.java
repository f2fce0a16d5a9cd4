package freeads.stub;

import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Place search of the stand-ins (not the real Places service): countries and localities of the
 * stand-in data whose name, or a word of it, starts with the typed text (accents and case
 * ignored), limited to the given two-letter country codes. Countries come first. The place ids
 * are those the server stand-in's place details answer: a country's two-letter code, a
 * locality's id. Used by the Places stand-in (com.google.android.libraries.places.api.Places).
 */
public final class PlaceSearch {
    /** One answer: place id, name, secondary text (the country of a locality), full text, type. */
    public static final class Place {
        public final String placeId, name, secondary, fullText, type;

        Place(String placeId, String name, String secondary, String fullText, String type) {
            this.placeId = placeId;
            this.name = name;
            this.secondary = secondary;
            this.fullText = fullText;
            this.type = type;
        }
    }

    private static Catalog catalog;

    private PlaceSearch() {
    }

    public static synchronized List<Place> find(String query, List<String> countryCodes, boolean withCountries) {
        if (catalog == null) catalog = Catalog.load();
        List<Place> out = new ArrayList<>();
        String typed = fold(query);
        if (typed.isEmpty()) return out;
        if (withCountries)
            for (JsonObject k : catalog.list("countries")) {
                String code = Json.str(k, "azISO3166_Alpha2"), name = Json.str(k, "azISO3166");
                if (allowed(code, countryCodes) && matches(name, typed)) out.add(new Place(code, name, "", name, "country"));
            }
        for (JsonObject l : catalog.list("localities")) {
            JsonObject k = catalog.country(Json.integer(l, "iCountryId"));
            String code = k == null ? "" : Json.str(k, "azISO3166_Alpha2"), country = k == null ? "" : Json.str(k, "azISO3166");
            String name = Json.str(l, "azLocality");
            if (allowed(code, countryCodes) && matches(name, typed))
                out.add(new Place(String.valueOf(Json.integer(l, "idLocality")), name, country,
                        country.isEmpty() ? name : name + ", " + country, "locality"));
        }
        return out;
    }

    private static boolean allowed(String code, List<String> codes) {
        if (codes == null || codes.isEmpty()) return true;
        for (String c : codes) if (c.equalsIgnoreCase(code)) return true;
        return false;
    }

    private static boolean matches(String name, String typed) {
        String n = fold(name);
        if (n.startsWith(typed)) return true;
        for (String word : n.split("[\\s\\-,']+")) if (word.startsWith(typed)) return true;
        return false;
    }

    private static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
