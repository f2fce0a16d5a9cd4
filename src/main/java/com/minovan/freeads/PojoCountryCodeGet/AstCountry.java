/*
 * One entry of the astCountry list in PojoResponseClassifiedsCountryCodeGet. Gson fills it from
 * JSON and callers read it through getters; the setters only assign, with no checks or conversion.
 */
package com.minovan.freeads.PojoCountryCodeGet;

import com.google.gson.annotations.SerializedName;

public class AstCountry {


    @SerializedName("azE164")
    private String azE164;

    /**
     * The Integer fields are boxed, so a missing key reads as null rather than zero.
     */
    @SerializedName("iCountryISO3166Id")
    private Integer iCountryISO3166Id;

    @SerializedName("azISO3166")
    private String azISO3166;


    @SerializedName("iISO3166")
    private Integer iISO3166;


    /**
     * The JSON keys of these two fields contain an underscore and the Java names do not, so they
     * bind only through their SerializedName values; a mismatch here leaves the field null without
     * any error.
     */
    @SerializedName("azISO3166_Alpha2")
    private String azISO3166Alpha2;


    @SerializedName("azISO3166_Alpha3")
    private String azISO3166Alpha3;




    public String getAzE164() {
        return azE164;
    }

    public String getAzISO3166() {
        return azISO3166;
    }

    public String getAzISO3166Alpha2() {
        return azISO3166Alpha2;
    }

    public String getAzISO3166Alpha3() {
        return azISO3166Alpha3;
    }

    public Integer getiCountryISO3166Id() {
        return iCountryISO3166Id;
    }

    public Integer getiISO3166() {
        return iISO3166;
    }

    public void setAzE164(String azE164) {
        this.azE164 = azE164;
    }

    public void setAzISO3166(String azISO3166) {
        this.azISO3166 = azISO3166;
    }

    public void setAzISO3166Alpha2(String azISO3166Alpha2) {
        this.azISO3166Alpha2 = azISO3166Alpha2;
    }

    public void setAzISO3166Alpha3(String azISO3166Alpha3) {
        this.azISO3166Alpha3 = azISO3166Alpha3;
    }

    public void setiCountryISO3166Id(Integer iCountryISO3166Id) {
        this.iCountryISO3166Id = iCountryISO3166Id;
    }

    public void setiISO3166(Integer iISO3166) {
        this.iISO3166 = iISO3166;
    }
}
