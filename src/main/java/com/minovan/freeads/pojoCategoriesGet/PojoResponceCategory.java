/*
 * Parsed category response: a token plus the top-level AstCategories list, each node carrying its
 * nested children. A missing astCategories key leaves the list null, so callers must null-check
 * before iterating.
 */
package com.minovan.freeads.pojoCategoriesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponceCategory {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("astCategories")
    private List<AstCategories> astCategories = null;

    public List<AstCategories> getAstCategories() {
        return astCategories;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstCategories(List<AstCategories> astCategories) {
        this.astCategories = astCategories;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
