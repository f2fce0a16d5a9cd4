/*
 * Request body of six keys that a caller fills through the setters and Gson then serializes;
 * nothing here requires or checks any field.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

public class PojoRequestItemGetV2 {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("iItemId")
    private Integer iItemId;
    /**
     * bAllSite is an Integer despite its b prefix, so it is written as a JSON number. Under Gson's
     * default settings a field left null is omitted, so unset keys do not appear in the request at
     * all.
     */
    @SerializedName("bAllSite")
    private Integer bAllSite;
    @SerializedName("iUsage")
    private Integer iUsage;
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

    /**
     * Accessor names mix the getIItemCode and getbAllSite styles. Gson maps fields rather than
     * accessors, so this naming affects only Java callers and bean-based tools, not the JSON keys.
     */
    public Integer getbAllSite() {
        return bAllSite;
    }

    public Integer getiUsage() {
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

    public void setbAllSite(Integer bAllSite) {
        this.bAllSite = bAllSite;
    }

    public void setiUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
