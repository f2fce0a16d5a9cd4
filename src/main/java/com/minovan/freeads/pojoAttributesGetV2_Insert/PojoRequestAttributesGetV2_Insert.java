/*
 * Holds the fields of a JSON request body: a token, several Integer parameters and a list of
 * category ids, each written by Gson under its annotated key. Gson reads and writes the private
 * fields directly, so the getters and setters serve only Java callers and do not change the JSON.
 */
package com.minovan.freeads.pojoAttributesGetV2_Insert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestAttributesGetV2_Insert {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Every numeric field here is Integer, so one left unset stays null and, under Gson's default
     * settings, is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iSite")
    private Integer iSite;
    @SerializedName("iUsage")
    private Integer iUsage;
    /**
     * Under the same key the response holds ACategory objects, but here it carries plain integer
     * ids; the explicit null matches the default, so an unset list is omitted like the other
     * nulls.
     */
    @SerializedName("aCategory")
    private List<Integer> aCategory = null;
    @SerializedName("iTitle")
    private Integer iTitle;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iVersion")
    private Integer iVersion;

    /**
     * Getter spellings are mixed (getICategoryId but getiTitle), so callers must use each exact
     * name; the JSON keys come from the annotations, not from these method names.
     */
    public String getAzToken() {
        return azToken;
    }

    public Integer getICategoryId() {
        return iCategoryId;
    }

    public Integer getISite() {
        return iSite;
    }

    public Integer getIUsage() {
        return iUsage;
    }

    public List<Integer> getaCategory() {
        return aCategory;
    }

    public Integer getiTitle() {
        return iTitle;
    }

    public Integer getiType() {
        return iType;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setISite(Integer iSite) {
        this.iSite = iSite;
    }

    public void setIUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }

    public void setaCategory(List<Integer> aCategory) {
        this.aCategory = aCategory;
    }

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }

}
