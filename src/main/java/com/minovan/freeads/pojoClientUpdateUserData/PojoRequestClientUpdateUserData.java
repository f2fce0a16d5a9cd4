package com.minovan.freeads.pojoClientUpdateUserData;

import c9.JsonName;

/**
 * Body of a user data update. It carries azToken and a subset of the client fields. azAddress,
 * azCity, azCountry, azDescription, azEmail, azFax, azGooglePlus, azHomepage, azPinterest and
 * azUsername from StClient have no counterpart here.
 */
public class PojoRequestClientUpdateUserData {

    @JsonName("azAlias")
    private String azAlias;
    @JsonName("azColor")
    private String azColor;
    @JsonName("azFacebook")
    private String azFacebook;
    @JsonName("azFirstname")
    private String azFirstname;
    @JsonName("azLogo")
    private String azLogo;
    @JsonName("azName")
    private String azName;
    @JsonName("azPhone")
    private String azPhone;
    @JsonName("azToken")
    private String azToken;
    @JsonName("azTwitter")
    private String azTwitter;
    /**
     * Keyed "azVAT", whereas both StClient classes use "azTVA". Keep each spelling where it is.
     */
    @JsonName("azVAT")
    private String azVAT;
    @JsonName("azZipCode")
    private String azZipCode;
    /**
     * Sent even though this request has no address field of its own.
     */
    @JsonName("bShowAddress")
    private Integer bShowAddress;
    @JsonName("bShowPhone")
    private Integer bShowPhone;
    @JsonName("iCountryId")
    private Integer iCountryId;
    @JsonName("iLanguage")
    private Integer iLanguage;
    @JsonName("iType")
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
     * The accessor name has a capital N (FirstName), but the field and its key are azFirstname.
     * StClient's accessor is getAzFirstname.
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
     * Same capital N as the getter, so code written against StClient's setAzFirstname will not
     * compile against this class.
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
