/*
 * Gson target pairing an integer list arCategories with one nested StData; both stay null when
 * missing.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StItem {

    @SerializedName("arCategories")
    public List<Integer> arCategories = null;
    @SerializedName("stData")
    public StData stData;
}
