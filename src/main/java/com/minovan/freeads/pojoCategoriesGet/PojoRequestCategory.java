/*
 * Request body holding a token and a site number; Gson writes both under the annotated keys, and a
 * null iSite is omitted under default settings instead of being sent as 0.
 */
package com.minovan.freeads.pojoCategoriesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestCategory {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iSite")
    private Integer iSite;

    public String getAzToken() {
        return azToken;
    }

    public Integer getiSite() {
        return iSite;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }

}
