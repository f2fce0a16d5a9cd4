/*
 * Builds the body of a user-data update. The caller sets a token plus whichever profile fields
 * should change, and Gson turns the object into JSON under the annotated keys. With Gson's default
 * settings a null field is left out of the output rather than written as null, so a setter that is
 * never called sends no value for its key. A Gson instance configured to serialize nulls would
 * instead write every unset key as null.
 */
package com.minovan.freeads.pojoClientUpdateUserData;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClientUpdateUserData {

    @SerializedName("azAlias")
    private String azAlias;
    @SerializedName("azColor")
    private String azColor;
    @SerializedName("azFacebook")
    private String azFacebook;
    @SerializedName("azFirstname")
    private String azFirstname;
    @SerializedName("azLogo")
    private String azLogo;
    @SerializedName("azName")
    private String azName;
    @SerializedName("azPhone")
    private String azPhone;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azTwitter")
    private String azTwitter;
    /**
     * This field is written under azVAT, while both StClient classes read azTVA. A value taken
     * from a reply therefore has to be copied across in code, since no key matches between them.
     */
    @SerializedName("azVAT")
    private String azVAT;
    @SerializedName("azZipCode")
    private String azZipCode;
    /**
     * The flags and numbers are Integer so they can stay out of the JSON entirely while null. A
     * value that is set, including 0, is written.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    @SerializedName("iCountryId")
    private Integer iCountryId;
    @SerializedName("iLanguage")
    private Integer iLanguage;
    @SerializedName("iType")
    private Integer iType;

    public String getAzAlias() {
        return azAlias;
    }

    public String getAzColor() {
        return azColor;
    }

    public String getAzFacebook() {
        return azFacebook;
    }

    /**
     * The accessor spells FirstName with a capital N, while the field and the JSON key use
     * azFirstname. Gson goes by the field, so the key sent is always azFirstname.
     */
    public String getAzFirstName() {
        return azFirstname;
    }

    public String getAzLogo() {
        return azLogo;
    }

    public String getAzName() {
        return azName;
    }

    public String getAzPhone() {
        return azPhone;
    }

    public String getAzToken() {
        return azToken;
    }

    public String getAzTwitter() {
        return azTwitter;
    }

    public String getAzVAT() {
        return azVAT;
    }

    public String getAzZipCode() {
        return azZipCode;
    }

    public Integer getBShowAddress() {
        return bShowAddress;
    }

    public Integer getBShowPhone() {
        return bShowPhone;
    }

    public Integer getICountryId() {
        return iCountryId;
    }

    public Integer getILanguage() {
        return iLanguage;
    }

    public Integer getIType() {
        return iType;
    }

    public void setAzAlias(String azAlias) {
        this.azAlias = azAlias;
    }

    public void setAzColor(String azColor) {
        this.azColor = azColor;
    }

    public void setAzFacebook(String azFacebook) {
        this.azFacebook = azFacebook;
    }

    /**
     * Stores into azFirstname despite the capital N in the method name, so this value and the one
     * read back through the reply's getAzFirstname share one JSON key.
     */
    public void setAzFirstName(String azFirstname) {
        this.azFirstname = azFirstname;
    }

    public void setAzLogo(String azLogo) {
        this.azLogo = azLogo;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public void setAzPhone(String azPhone) {
        this.azPhone = azPhone;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setAzTwitter(String azTwitter) {
        this.azTwitter = azTwitter;
    }

    public void setAzVAT(String azVAT) {
        this.azVAT = azVAT;
    }

    public void setAzZipCode(String azZipCode) {
        this.azZipCode = azZipCode;
    }

    public void setBShowAddress(Integer bShowAddress) {
        this.bShowAddress = bShowAddress;
    }

    public void setBShowPhone(Integer bShowPhone) {
        this.bShowPhone = bShowPhone;
    }

    public void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public void setILanguage(Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }
}
