/*
 * Holds a parsed attribute response: a token and a list of ACategory entries, each with its own
 * sections. Gson leaves either field null when its key is missing, so callers must check before
 * iterating.
 */
package com.minovan.freeads.pojoAttributesGetV2_Insert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseAttributesGetV2_Insert {


    @SerializedName("aCategory")
    public List<ACategory> aCategory;
    @SerializedName("azToken")
    public String azToken;

    public String getAzToken() {
        return azToken;
    }

    public List<ACategory> getaCategory() {
        return aCategory;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setaCategory(List<ACategory> aCategory) {
        this.aCategory = aCategory;
    }
}
