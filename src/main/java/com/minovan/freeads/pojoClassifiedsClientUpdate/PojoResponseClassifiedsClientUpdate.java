/*
 * Gson-mapped reply that pairs a token with a nested StClient record. Each field is filled from
 * its SerializedName key and stays null if that key is missing.
 */
package com.minovan.freeads.pojoClassifiedsClientUpdate;

import com.google.gson.annotations.SerializedName;

public class PojoResponseClassifiedsClientUpdate {

    @SerializedName("azToken")
    private String azToken;
    /**
     * This StClient is the one in this package, and Gson decodes it as a nested object.
     */
    @SerializedName("stClient")
    private StClient stClient;

    /**
     * 
     * @return
     *     The azToken
     */
    public String getAzToken() {
        return azToken;
    }

    /**
     * 
     * @param azToken
     *     The azToken
     */
    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    /**
     * 
     * @return
     *     The stClient
     */
    public StClient getStClient() {
        return stClient;
    }

    /**
     * 
     * @param stClient
     *     The stClient
     */
    public void setStClient(StClient stClient) {
        this.stClient = stClient;
    }

}
