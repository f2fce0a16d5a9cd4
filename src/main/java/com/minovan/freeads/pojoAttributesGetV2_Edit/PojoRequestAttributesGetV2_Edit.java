/*
 * Carries a request body that Gson turns into JSON using the keys in the annotations. Callers fill
 * it through the setters, and with Gson's default settings a field left null is omitted from the
 * JSON rather than sent as null. The response class in this package carries an azToken field as
 * well.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

public class PojoRequestAttributesGetV2_Edit {
    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iUsage")
    private Integer iUsage;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("azToken")
    private String azToken;
    /**
     * getiVersion and setiVersion use a lower-case i unlike the other accessors; the JSON key
     * comes from the annotation, so it stays iVersion either way.
     */
    @SerializedName("iVersion")
    private Integer iVersion;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public Integer getIUsage() {
        return iUsage;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setIUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
