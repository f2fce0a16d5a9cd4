/*
 * Carries the parameters of an items request, which Gson turns into JSON with one key per field as
 * named in each annotation. Callers fill it through the setters before serializing. With a default
 * Gson instance, any field left null, including aFavCategory, is left out of the JSON rather than
 * sent as null.
 */
package com.minovan.freeads.pojoItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestItemsGet {

    @SerializedName("iVersion")
    private Integer iVersion;
    @SerializedName("bFullDetails")
    private Integer bFullDetails;
    /**
     * Starts null. The setter stores the caller's list itself, so changing that list before
     * serialization changes what is sent.
     */
    @SerializedName("aFavCategory")
    private List<Integer> aFavCategory = null;
    @SerializedName("iOrder")
    private Integer iOrder;
    /**
     * iLimit and iOffset are boxed values with no checks here. A negative value is written
     * unchanged, and a null one is simply not written by a default Gson instance.
     */
    @SerializedName("iLimit")
    private Integer iLimit;
    @SerializedName("iOffset")
    private Integer iOffset;
    @SerializedName("iStatus")
    private Integer iStatus;
    @SerializedName("iSection")
    private Integer iSection;
    /**
     * The token is a plain string passed through to the JSON as given; this class neither builds
     * nor checks it.
     */
    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public List<Integer> getaFavCategory() {
        return aFavCategory;
    }

    public Integer getbFullDetails() {
        return bFullDetails;
    }

    public Integer getiLimit() {
        return iLimit;
    }

    public Integer getiOffset() {
        return iOffset;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public Integer getiSection() {
        return iSection;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setaFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    public void setbFullDetails(Integer bFullDetails) {
        this.bFullDetails = bFullDetails;
    }

    public void setiLimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setiOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setiSection(Integer iSection) {
        this.iSection = iSection;
    }

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
