/*
 * Serialises a list of the AstImage type from pojoAttributesGetV2_Edit to JSON with Gson and back.
 * It is kept apart from the converter for the pojoItems AstImage, which has the same simple name.
 */
package com.minovan.freeads.room;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of AstImage objects
 */
public class AstAttributeConverterImagesChats {

    public static String myObjectsToStoredString(List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage> myObjects) {
        String storedString = new Gson().toJson(myObjects);
        return storedString;
    }

    public static List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage> storedStringToMyObjects(String storedString){
        List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage> myObjects;
        Gson gson = new Gson();
        // A null column gives an empty immutable list, never null.
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        // The fully qualified type in the TypeToken decides which AstImage class Gson builds.
        Type mType = new TypeToken<List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage>>(){}.getType();
        myObjects = gson.fromJson(storedString,mType);
        return myObjects;
    }


}
