/*
 * Gson request body naming a search by iSearchId, along with azToken; both are boxed and stay null
 * until their setters are called.
 */
package com.minovan.freeads.PojoLastSearchDelete;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLastSearchDelete {



    @SerializedName("azToken")
    private String azToken;


    @SerializedName("iSearchId")
    private Integer iSearchId;


    public String getAzToken() {
        return azToken;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }


    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }
}
