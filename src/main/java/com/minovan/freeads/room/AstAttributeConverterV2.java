/*
 * Stores a list of AstAttributesV2 objects as one JSON string with Gson, and parses that string
 * back into a list of the same type.
 */
package com.minovan.freeads.room;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.pojoItemGet.AstAttributesV2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of AstAttributesV2 objects
 */
public class AstAttributeConverterV2 {

    /**
     * Gson writes a null list as the text null, which storedStringToMyObjects turns back into
     * null.
     */
    public static String myObjectsToStoredString(List<AstAttributesV2> myObjects) {
        String storedString = new Gson().toJson(myObjects);
        return storedString;
    }

    public static List<AstAttributesV2> storedStringToMyObjects(String storedString){
        List<AstAttributesV2> myObjects;
        Gson gson = new Gson();
        // A missing value reads as an empty immutable list, so callers need no null check here.
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        Type mType = new TypeToken<List<AstAttributesV2>>(){}.getType();
        myObjects = gson.fromJson(storedString,mType);
        return myObjects;
    }


}
