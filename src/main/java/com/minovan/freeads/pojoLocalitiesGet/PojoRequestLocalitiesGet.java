/*
 * Request body that Gson writes from a locality text, a token and an integer country id; under
 * Gson's default settings, fields left null are omitted from the JSON.
 */
package com.minovan.freeads.pojoLocalitiesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLocalitiesGet {

    @SerializedName("azLocality")
    private String azLocality;
    @SerializedName("azToken")
    private String azToken;
    /**
     * Because the field is boxed, an unset id stays null and is left out, where an int field would
     * send 0.
     */
    @SerializedName("iCountryId")
    private Integer iCountryId;

    public String getAzLocality() {
        return azLocality;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getICountryId() {
        return iCountryId;
    }

    public void setAzLocality(String azLocality) {
        this.azLocality = azLocality;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

}
