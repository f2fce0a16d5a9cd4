/*
 * Gson-mapped body that pairs a token with one nested StCategorie record. Deserializing fills both
 * fields from the azToken and stCategorie keys, and either field stays null when its key is
 * absent.
 */
package com.minovan.freeads.pojoCategoryGet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseCategoryGet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Gson decodes this nested object into the StCategorie class from the same package.
     */
    @SerializedName("stCategorie")
    private StCategorie stCategorie;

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
     *     The stCategorie
     */
    public StCategorie getStCategorie() {
        return stCategorie;
    }

    /**
     * 
     * @param stCategorie
     *     The stCategorie
     */
    public void setStCategorie(StCategorie stCategorie) {
        this.stCategorie = stCategorie;
    }

}
