/*
 * Gson response to the abuse report, exposing the returned token, an StError object and the
 * bReport flag through plain getters.
 */
package com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.StError;

public class PojoResponseReportAbuseClientAdd {


    @SerializedName("azToken")
    private String azToken;


    @SerializedName("stError")
    private StError stError;


    /**
     * Boxed Boolean: if the key is absent from the JSON, the getter returns null, so callers must
     * check it before unboxing.
     */
    @SerializedName("bReport")
    private Boolean bReport;

    public String getAzToken() {
        return azToken;
    }


    public StError getStError() {
        return stError;
    }

    public Boolean getbReport() {
        return bReport;
    }


    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStError(StError stError) {
        this.stError = stError;
    }

    public void setbReport(Boolean bReport) {
        this.bReport = bReport;
    }

}
