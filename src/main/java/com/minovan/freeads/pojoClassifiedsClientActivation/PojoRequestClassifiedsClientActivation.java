/*
 * Holds a code and a token that Gson maps to the azCode and azToken JSON keys. Both start null,
 * and the accessors only read or replace them.
 */
package com.minovan.freeads.pojoClassifiedsClientActivation;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsClientActivation  {

    /**
     * The key must match azCode exactly for Gson to fill this field.
     */
    @SerializedName("azCode")
    private String azCode;
    @SerializedName("azToken")
    private String azToken;

    /**
     * 
     * @return
     *     The azCode
     */
    public String getAzCode() {
        return azCode;
    }

    /**
     * 
     * @param azCode
     *     The azCode
     */
    public void setAzCode(String azCode) {
        this.azCode = azCode;
    }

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

}
