package com.minovan.freeads.room;

import b9.n_2;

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
        String storedString = new n_2().g(myObjects);
        return storedString;
    }

    /**
     * A null column yields the shared immutable empty list, so callers must not add to the result.
     */
    public static List<AstImage> storedStringToMyObjects(String storedString){
        List<AstImage> myObjects;
        n_2 gson = new n_2();
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the element type at runtime.
        Type mType = new TypeToken<List<AstImage>>(){}.getType();
        myObjects = gson.d(storedString,mType);
        return myObjects;
    }


}
