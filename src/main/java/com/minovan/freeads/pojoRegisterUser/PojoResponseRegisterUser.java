/*
 * Gson target for the registration reply: a token string and a nested StClient object holding the
 * client's profile text, flags, ids and device tokens. Gson fills StClient from the stClient JSON
 * object and attaches it through the stClient field. Every getter returns the stored value as is
 * and every setter overwrites it without checks.
 */
package com.minovan.freeads.pojoRegisterUser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseRegisterUser {

    /**
     * Null when the reply has no azToken key; nothing here checks that it is non-empty.
     */
    @SerializedName("azToken")
    private String azToken;
    /**
     * Null when the reply omits stClient, so chained calls such as getStClient().getAzName() need
     * a null check first.
     */
    @SerializedName("stClient")
    private StClient stClient;

    public String getAzToken() {
        return azToken;
    }

    /**
     * Returns the nested object Gson built, not a copy.
     */
    public StClient getStClient() {
        return stClient;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStClient(StClient stClient) {
        this.stClient = stClient;
    }



/**
 * Non-static inner class, so every StClient instance belongs to a PojoResponseRegisterUser; code
 * outside needs an enclosing instance, as in outer.new StClient(), to build one directly.
 */
public class StClient {

    /**
     * The String fields from azAddress to azZipCode keep whatever text the reply holds, including
     * an empty string, and stay null when their key is missing.
     */
    @SerializedName("azAddress")
    private String azAddress;
    @SerializedName("azAlias")
    private String azAlias;
    @SerializedName("azCity")
    private String azCity;
    @SerializedName("azColor")
    private String azColor;
    @SerializedName("azCountry")
    private String azCountry;
    @SerializedName("azDescription")
    private String azDescription;
    @SerializedName("azEmail")
    private String azEmail;
    @SerializedName("azFacebook")
    private String azFacebook;
    @SerializedName("azFax")
    private String azFax;
    @SerializedName("azFirstname")
    private String azFirstname;
    @SerializedName("azGooglePlus")
    private String azGooglePlus;
    @SerializedName("azHomepage")
    private String azHomepage;
    @SerializedName("azLogo")
    private String azLogo;
    @SerializedName("azName")
    private String azName;
    @SerializedName("azPhone")
    private String azPhone;
    @SerializedName("azPinterest")
    private String azPinterest;
    @SerializedName("azTVA")
    private String azTVA;
    @SerializedName("azTwitter")
    private String azTwitter;
    @SerializedName("azUsername")
    private String azUsername;
    @SerializedName("azZipCode")
    private String azZipCode;
    /**
     * These two are Integers, not booleans, so the reply must send numbers here; a JSON true or
     * false would make Gson fail to parse the reply.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    /**
     * Numeric ids and codes are boxed, so a missing key yields null rather than 0.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("iContractType")
    private Integer iContractType;
    @SerializedName("iCountryId")
    private Integer iCountryId;
    @SerializedName("iLanguage")
    private Integer iLanguage;
    @SerializedName("iStatus")
    private Integer iStatus;
    @SerializedName("iType")
    private Integer iType;
    /**
     * Explicit null start; with no aDeviceToken key the list stays null rather than empty.
     */
    @SerializedName("aDeviceToken")
    private List<String> aDeviceToken = null;

    /**
     * Getters return the stored fields unchanged and never substitute defaults for null.
     */
    public String getAzAddress() {
        return azAddress;
    }

    public String getAzAlias() {
        return azAlias;
    }

    public String getAzCity() {
        return azCity;
    }

    public String getAzColor() {
        return azColor;
    }

    public String getAzCountry() {
        return azCountry;
    }

    public String getAzDescription() {
        return azDescription;
    }

    public String getAzEmail() {
        return azEmail;
    }

    public String getAzFacebook() {
        return azFacebook;
    }

    public String getAzFax() {
        return azFax;
    }

    public String getAzFirstname() {
        return azFirstname;
    }

    public String getAzGooglePlus() {
        return azGooglePlus;
    }

    public String getAzHomepage() {
        return azHomepage;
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

    public String getAzPinterest() {
        return azPinterest;
    }

    public String getAzTVA() {
        return azTVA;
    }

    public String getAzTwitter() {
        return azTwitter;
    }

    public String getAzUsername() {
        return azUsername;
    }

    public String getAzZipCode() {
        return azZipCode;
    }

    /**
     * Unboxing this result straight into an int or a comparison throws NullPointerException when
     * bShowAddress was absent from the reply.
     */
    public Integer getBShowAddress() {
        return bShowAddress;
    }

    /**
     * Null-check before unboxing, as with getBShowAddress.
     */
    public Integer getBShowPhone() {
        return bShowPhone;
    }

    /**
     * A reply without iClientId gives null here, so check it before using it as a primitive.
     */
    public Integer getIClientId() {
        return iClientId;
    }

    public Integer getIContractType() {
        return iContractType;
    }

    public Integer getICountryId() {
        return iCountryId;
    }

    public Integer getILanguage() {
        return iLanguage;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public Integer getIType() {
        return iType;
    }

    /**
     * Returns the field's own list, so adding or removing entries through it changes this object's
     * device tokens.
     */
    public List<String> getaDeviceToken() {
        return aDeviceToken;
    }

    /**
     * Setters store the argument without trimming, validation or null checks.
     */
    public void setAzAddress(String azAddress) {
        this.azAddress = azAddress;
    }

    public void setAzAlias(String azAlias) {
        this.azAlias = azAlias;
    }

    public void setAzCity(String azCity) {
        this.azCity = azCity;
    }

    public void setAzColor(String azColor) {
        this.azColor = azColor;
    }

    public void setAzCountry(String azCountry) {
        this.azCountry = azCountry;
    }

    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
    }

    public void setAzEmail(String azEmail) {
        this.azEmail = azEmail;
    }

    public void setAzFacebook(String azFacebook) {
        this.azFacebook = azFacebook;
    }

    public void setAzFax(String azFax) {
        this.azFax = azFax;
    }

    public void setAzFirstname(String azFirstname) {
        this.azFirstname = azFirstname;
    }

    public void setAzGooglePlus(String azGooglePlus) {
        this.azGooglePlus = azGooglePlus;
    }

    public void setAzHomepage(String azHomepage) {
        this.azHomepage = azHomepage;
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

    public void setAzPinterest(String azPinterest) {
        this.azPinterest = azPinterest;
    }

    public void setAzTVA(String azTVA) {
        this.azTVA = azTVA;
    }

    public void setAzTwitter(String azTwitter) {
        this.azTwitter = azTwitter;
    }

    public void setAzUsername(String azUsername) {
        this.azUsername = azUsername;
    }

    public void setAzZipCode(String azZipCode) {
        this.azZipCode = azZipCode;
    }

    /**
     * Accepts any Integer, including null or any number at all; nothing here limits the range.
     */
    public void setBShowAddress(Integer bShowAddress) {
        this.bShowAddress = bShowAddress;
    }

    public void setBShowPhone(Integer bShowPhone) {
        this.bShowPhone = bShowPhone;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setIContractType(Integer iContractType) {
        this.iContractType = iContractType;
    }

    public void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public void setILanguage(Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getaDeviceToken.
     */
    public void setaDeviceToken(List<String> aDeviceToken) {
        this.aDeviceToken = aDeviceToken;
    }

}

}
