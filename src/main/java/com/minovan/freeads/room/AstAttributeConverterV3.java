package com.minovan.freeads.room;

import b9.n_2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of Integer objects
 */
public class AstAttributeConverterV3 {

    public static String myObjectsToStoredString(List<Integer> myObjects) {
        String storedString = new n_2().g(myObjects);
        return storedString;
    }

    /**
     * Null maps to an immutable empty list, never to null.
     */
    public static List<Integer> storedStringToMyObjects(String storedString){
        List<Integer> myObjects;
        n_2 gson = new n_2();
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        // The type token keeps Integer as the element type at runtime.
        Type mType = new TypeToken<List<Integer>>(){}.getType();
        myObjects = gson.d(storedString,mType);
        return myObjects;
    }


}
