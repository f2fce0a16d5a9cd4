package com.minovan.freeads.pojoLocalitiesGet;

import c9.b_2;

/**
 * The accessors for iCountryId use a capital I, while azLocality and azToken follow plain camel
 * case. iCountryId may be null.
 */
public class PojoRequestLocalitiesGet {

    @b_2("azLocality")
    private String azLocality;
    @b_2("azToken")
    private String azToken;
    @b_2("iCountryId")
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
