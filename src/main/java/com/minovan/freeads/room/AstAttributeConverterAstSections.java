/*
 * Turns a list of AstSection objects into one JSON string with Gson for storage, and parses such a
 * string back into a list.
 */
package com.minovan.freeads.room;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.PojoClassifiedsChatsGet.AstSection;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of AstSection objects
 */
public class AstAttributeConverterAstSections {

    /**
     * A null list is written as the text null, and that text reads back as null, not as an empty
     * list.
     */
    public static String myObjectsToStoredString(List<AstSection> myObjects) {
        String storedString = new Gson().toJson(myObjects);
        return storedString;
    }

    public static List<AstSection> storedStringToMyObjects(String storedString){
        List<AstSection> myObjects;
        Gson gson = new Gson();
        // Only a null string gets the empty immutable list; any other text goes to Gson.
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        Type mType = new TypeToken<List<AstSection>>(){}.getType();
        myObjects = gson.fromJson(storedString,mType);
        return myObjects;
    }


}
