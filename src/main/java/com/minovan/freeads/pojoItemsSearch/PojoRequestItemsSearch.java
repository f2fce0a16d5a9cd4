/*
 * Holds the body of an items search request for Gson: a caller fills the fields through the
 * setters, and Gson writes each field under the JSON key named in its @SerializedName. Every field
 * is a boxed type or a list, so any field left unset stays null. With Gson's default settings, a
 * null field is left out of the JSON rather than sent as null. Nothing in the class checks the
 * values or ties one field to another.
 */
package com.minovan.freeads.pojoItemsSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestItemsSearch {

    @SerializedName("iClientType")
    private Integer iClientType;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iLimit")
    private Integer iLimit;
    @SerializedName("iOffset")
    private Integer iOffset;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("azTitle")
    private String azTitle;
    /**
     * Typed Integer rather than Boolean, so Gson writes and expects a JSON number here. A JSON
     * true or false in this slot fails to parse, and so does a fraction such as 1.5.
     */
    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;
    @SerializedName("iPriceMin")
    private Integer iPriceMin;
    @SerializedName("iPriceMax")
    private Integer iPriceMax;

    @SerializedName("iCountryId")
    private Integer iCountryId;

    @SerializedName("iVersion")
    private Integer iVersion;



    /**
     * Starts null, not empty. An unset list is omitted under Gson's defaults, while an empty list
     * is sent as [].
     */
    @SerializedName("astAttributes")
    private List<AstAttributesV2> astAttributes = null;

    public List<AstAttributesV2> getAstAttributes() {
        return astAttributes;
    }

    public String getAzTitle() {
        return azTitle;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getBIsNegotiable() {
        return bIsNegotiable;
    }

    public Integer getICategoryId() {
        return iCategoryId;
    }

    public Integer getIClientType() {
        return iClientType;
    }

    public Integer getILimit() {
        return iLimit;
    }

    public Integer getIOffset() {
        return iOffset;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    public Integer getIPriceMax() {
        return iPriceMax;
    }

    public Integer getIPriceMin() {
        return iPriceMin;
    }

    public void setAstAttributes(List<AstAttributesV2> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzTitle(String azTitle) {
        this.azTitle = azTitle;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setBIsNegotiable(Integer bIsNegotiable) {
        this.bIsNegotiable = bIsNegotiable;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setIClientType(Integer iClientType) {
        this.iClientType = iClientType;
    }

    public void setILimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setIOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setIPriceMax(Integer iPriceMax) {
        this.iPriceMax = iPriceMax;
    }

    public void setIPriceMin(Integer iPriceMin) {
        this.iPriceMin = iPriceMin;
    }

    /**
     * These accessors use geti/seti while the others use getI/setI. Gson reads and writes the
     * fields directly, so the accessor names never affect the JSON keys.
     */
    public Integer getiCountryId() {
        return iCountryId;
    }

    public void setiCountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
