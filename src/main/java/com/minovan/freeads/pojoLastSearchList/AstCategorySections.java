/*
 * Groups the sections of one category: Gson reads iCategoryId and an astSections array, and each
 * AstSection holds its own attribute list.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstCategorySections {

    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    /**
     * Null, not empty, when the astSections key is missing. Each AstSection also has its own
     * iCategoryId, which nothing here checks against this one.
     */
    @SerializedName("astSections")
    private List<AstSection> astSections = null;

    public List<AstSection> getAstSections() {
        return astSections;
    }

    public Integer getiCategoryId() {
        return iCategoryId;
    }

    public void setAstSections(List<AstSection> astSections) {
        this.astSections = astSections;
    }

    public void setiCategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }
}
