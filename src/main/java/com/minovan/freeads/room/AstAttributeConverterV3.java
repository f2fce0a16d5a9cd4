/*
 * Packs a list of Integers into a JSON array string, such as [1,2,3], and parses that string back
 * into a list.
 */
package com.minovan.freeads.room;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of Integer objects
 */
public class AstAttributeConverterV3 {

    public static String myObjectsToStoredString(List<Integer> myObjects) {
        String storedString = new Gson().toJson(myObjects);
        return storedString;
    }

    public static List<Integer> storedStringToMyObjects(String storedString){
        List<Integer> myObjects;
        Gson gson = new Gson();
        if(storedString == null)
        {
            // A null column gives an empty immutable list.
            return Collections.emptyList();
        }

        // Without this TypeToken, Gson would read each number as a Double, not as an Integer.
        Type mType = new TypeToken<List<Integer>>(){}.getType();
        myObjects = gson.fromJson(storedString,mType);
        return myObjects;
    }


}
