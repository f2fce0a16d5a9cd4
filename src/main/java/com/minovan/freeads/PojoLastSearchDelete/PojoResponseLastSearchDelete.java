/*
 * Gson response for the search delete, carrying a token, the bStatus flag and an iSearchId.
 */
package com.minovan.freeads.PojoLastSearchDelete;

import com.google.gson.annotations.SerializedName;

public class PojoResponseLastSearchDelete {




    @SerializedName("azToken")
    private String azToken;

    /**
     * Boxed Boolean, so a response without bStatus reads as null, and unboxing it directly into a
     * boolean would throw NullPointerException.
     */
    @SerializedName("bStatus")
    private Boolean bStatus;

    @SerializedName("iSearchId")
    private Integer iSearchId;


    public String getAzToken() {
        return azToken;
    }

    public Boolean getbStatus() {
        return bStatus;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }




    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }
}
