/*
 * Holds one category entry of an attribute response, pairing a category id with its list of
 * AstSection objects; Gson fills both from the annotated keys.
 */
package com.minovan.freeads.pojoAttributesGetV2_Insert;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoAttributesGetV2.AstSection;

import java.util.List;

public class ACategory {

    @SerializedName("astSections")
    public List<AstSection> astSections;
    /**
     * A primitive int, so when the key is missing or null the id reads as 0 instead of null.
     */
    @SerializedName("iCategoryId")
    public int iCategoryId;

    public List<AstSection> getAstSections() {
        return astSections;
    }

    public int getiCategoryId() {
        return iCategoryId;
    }

    public void setAstSections(List<AstSection> astSections) {
        this.astSections = astSections;
    }

    public void setiCategoryId(int iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

}
