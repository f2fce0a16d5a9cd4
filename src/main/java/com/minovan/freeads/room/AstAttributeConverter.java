/*
 * Stores a list of AstImage objects as a single JSON string with Gson, and rebuilds the list from
 * that string when it is read back.
 */
package com.minovan.freeads.room;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.pojoItems.AstImage;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of AstImage objects
 */
public class AstAttributeConverter {

    public static String myObjectsToStoredString(List<AstImage> myObjects) {
        String storedString = new Gson().toJson(myObjects);
        return storedString;
    }

    public static List<AstImage> storedStringToMyObjects(String storedString){
        List<AstImage> myObjects;
        Gson gson = new Gson();
        // A null column becomes an empty immutable list, so a caller that adds to the result will
        // get an exception.
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        // The TypeToken keeps the element type, so Gson builds AstImage objects and not generic
        // maps.
        Type mType = new TypeToken<List<AstImage>>(){}.getType();
        myObjects = gson.fromJson(storedString,mType);
        return myObjects;
    }


}
