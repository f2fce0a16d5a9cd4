package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

public class StSite {

    /**
     * Held as Integer, not Boolean, despite the b prefix.
     */
    @JsonField("bSite")
    private Integer bSite;
    /**
     * Null until set.
     */
    @JsonField("stDetails")
    private StDetails stDetails;

    public Integer getBSite() {
        return bSite;
    }

    public StDetails getStDetails() {
        return stDetails;
    }

    public void setBSite(Integer bSite) {
        this.bSite = bSite;
    }

    public void setStDetails(StDetails stDetails) {
        this.stDetails = stDetails;
    }
}
