/*
 * Holds a site's Integer bSite value and its nested StDetails; Gson builds the StDetails object
 * only when the stDetails key is present and not null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class StSite {

    @SerializedName("bSite")
    private Integer bSite;
    @SerializedName("stDetails")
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
