package com.minovan.freeads.room;

import b9.n_2;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.PojoClassifiedsChatsGet.AstSection;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Convert from a json string to a List of AstSection objects
 */
public class AstAttributeConverterAstSections {

    public static String myObjectsToStoredString(List<AstSection> myObjects) {
        String storedString = new n_2().g(myObjects);
        return storedString;
    }

    /**
     * Null input returns Collections.emptyList(), which is immutable; adding to it throws
     * UnsupportedOperationException.
     */
    public static List<AstSection> storedStringToMyObjects(String storedString){
        List<AstSection> myObjects;
        n_2 gson = new n_2();
        if(storedString == null)
        {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass preserves List<AstSection> past type erasure.
        Type mType = new TypeToken<List<AstSection>>(){}.getType();
        myObjects = gson.d(storedString,mType);
        return myObjects;
    }


}
