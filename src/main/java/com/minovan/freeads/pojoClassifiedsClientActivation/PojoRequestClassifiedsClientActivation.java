package com.minovan.freeads.pojoClassifiedsClientActivation;

import c9.b_2;

/**
 * Holds an activation code with the token. azCode is a String, so any leading zeros or letters in
 * it are kept as given.
 */
public class PojoRequestClassifiedsClientActivation  {

    @b_2("azCode")
    private String azCode;
    @b_2("azToken")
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
