package com.minovan.freeads.room;

import b9.n_2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of AstImage objects
 */
public class AstAttributeConverterImagesChats {

    /**
     * This AstImage is the pojoAttributesGetV2_Edit one, not the pojoItems class used by
     * AstAttributeConverter; the full name keeps them apart.
     */
    public static String myObjectsToStoredString(List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage> myObjects) {
        String storedString = new n_2().g(myObjects);
        return storedString;
    }

    public static List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage> storedStringToMyObjects(String storedString){
        List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage> myObjects;
        n_2 gson = new n_2();
        // Null input gives an immutable empty list.
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        Type mType = new TypeToken<List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage>>(){}.getType();
        myObjects = gson.d(storedString,mType);
        return myObjects;
    }


}
