/*
 * Response body that Gson fills with a list of AstLocality entries and a token.
 */
package com.minovan.freeads.pojoLocalitiesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseLocalitiesGet {

    /**
     * Null, not empty, when the key is absent; the getter hands back this same list object.
     */
    @SerializedName("astLocalities")
    private List<AstLocality> astLocalities = null;
    @SerializedName("azToken")
    private String azToken;

    public List<AstLocality> getAstLocalities() {
        return astLocalities;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstLocalities(List<AstLocality> astLocalities) {
        this.astLocalities = astLocalities;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
