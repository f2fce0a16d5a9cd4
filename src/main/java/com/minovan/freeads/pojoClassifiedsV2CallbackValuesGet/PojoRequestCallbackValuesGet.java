/*
 * Carries a token, a text value and two integer ids that Gson writes out as JSON under the
 * annotated keys. Fields left unset stay null, and with Gson's default settings null fields are
 * left out of the output rather than written as null.
 */
package com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestCallbackValuesGet {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azValue")
    private String azValue;
    /**
     * Unlike AstValue, this class reads the parent id from the key "iParentValue", not "iParent",
     * so the two classes cannot read the same JSON in place of each other.
     */
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iParentValue")
    private Integer iParentValue;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public String getAzValue() {
        return azValue;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public Integer getIParentValue() {
        return iParentValue;
    }

    public void setIParentValue(Integer iParentValue) {
        this.iParentValue = iParentValue;
    }

}
