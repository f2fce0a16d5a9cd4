/*
 * Request body for fetching one item, turned into JSON by Gson under the keys in its
 * @SerializedName annotations. With Gson's default settings a null field is left out of the
 * output, so only the values a caller has set are sent.
 */
package com.minovan.freeads.pojoItemGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestItemGet {

    @SerializedName("azToken")
    private String azToken;

    @SerializedName("bAllSite")
    private Integer bAllSite;

    @SerializedName("iItemCode")
    private Integer iItemCode;

    @SerializedName("iItemId")
    private Integer iItemId;

    @SerializedName("iVersion")
    private Integer iVersion;

    public String getAzToken() {
        return azToken;
    }

    /**
     * getIItemCode and getiItemCode read the same field, and so do getIItemId and getiItemId. The
     * two setter pairs write one field each in the same way, so either spelling gives the same
     * value.
     */
    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public Integer getbAllSite() {
        return bAllSite;
    }

    public Integer getiItemCode() {
        return iItemCode;
    }

    public Integer getiItemId() {
        return iItemId;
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

    public void setiItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
