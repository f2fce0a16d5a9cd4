package com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet;

import c9.JsonName;

/**
 * Request object for the callback values call. All four fields start null, and any left unset stay
 * null rather than becoming an empty string or 0.
 */
public class PojoRequestCallbackValuesGet {
    @JsonName("azToken")
    private String azToken;
    @JsonName("azValue")
    private String azValue;
    @JsonName("iAttributeId")
    private Integer iAttributeId;
    @JsonName("iParentValue")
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
