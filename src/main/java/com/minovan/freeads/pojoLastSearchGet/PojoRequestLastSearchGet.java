/*
 * Holds the two values Gson writes as the azToken and iSearchId keys of a request body; they are
 * set through the setters before serialization.
 */
package com.minovan.freeads.pojoLastSearchGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLastSearchGet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * A default Gson instance leaves a null id out of the JSON instead of sending it as null.
     */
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
