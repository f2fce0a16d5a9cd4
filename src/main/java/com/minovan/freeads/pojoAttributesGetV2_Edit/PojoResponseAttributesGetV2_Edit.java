/*
 * Receives the parsed JSON reply as a list of AstSection objects, each holding its attributes,
 * plus an azToken string; both are null when their keys are missing.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseAttributesGetV2_Edit {
    /**
     * Gson keeps the sections in the order of the JSON array.
     */
    @SerializedName("astSections")
    private List<AstSection> astSections = null;
    @SerializedName("azToken")
    private String azToken;

    public List<AstSection> getAstSections() {
        return astSections;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstSections(List<AstSection> astSections) {
        this.astSections = astSections;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
