package com.minovan.freeads.pojoClassifiedsClientUpdate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Client record in an update response. It has the same fields, names and SerializedName values as the update
 * request except azToken, plus aDeviceToken. Each field starts null.
 */
public class StClient {

    /**
     * Fields follow ASCII order of their names up to iType. aDeviceToken sits after them, out of
     * that order.
     */
    @SerializedName("azAddress")
    private String azAddress;
    /**
     * azAlias, azName, azFirstname and azUsername are separate fields, and setting one never fills
     * another.
     */
    @SerializedName("azAlias")
    private String azAlias;
    @SerializedName("azCity")
    private String azCity;
    @SerializedName("azColor")
    private String azColor;
    /**
     * azCountry and iCountryId are set independently, so a record can hold text in one and null or
     * an unrelated value in the other.
     */
    @SerializedName("azCountry")
    private String azCountry;
    @SerializedName("azDescription")
    private String azDescription;
    @SerializedName("azEmail")
    private String azEmail;
    @SerializedName("azFacebook")
    private String azFacebook;
    /**
     * azFax, azPhone and azZipCode are Strings, so leading zeros and a plus sign are kept exactly
     * as stored.
     */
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
    /**
     * azTVA, azEmail and the link fields are unchecked text. Any of them can be empty or null.
     */
    @SerializedName("azTVA")
    private String azTVA;
    @SerializedName("azTwitter")
    private String azTwitter;
    @SerializedName("azUsername")
    private String azUsername;
    @SerializedName("azZipCode")
    private String azZipCode;
    /**
     * bShowAddress and bShowPhone hold numbers, not booleans. Null means never set and differs
     * from 0, and unboxing null throws NullPointerException.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    /**
     * Compare iClientId with equals rather than ==, since Integer identity is reliable only for
     * cached values from -128 to 127.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
    /**
     * iContractType, iCountryId, iLanguage, iStatus and iType take any int or null. No range or
     * enum check happens here.
     */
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
     * The explicit null matches the default. A missing list is null, not empty, so check it before
     * iterating.
     */
    @SerializedName("aDeviceToken")
    private List<String> aDeviceToken = null;

    /**
     * 
     * @return
     *     The azAddress
     */
    public String getAzAddress() {
        return azAddress;
    }

    /**
     * 
     * @param azAddress
     *     The azAddress
     */
    public void setAzAddress(String azAddress) {
        this.azAddress = azAddress;
    }

    /**
     * 
     * @return
     *     The azAlias
     */
    public String getAzAlias() {
        return azAlias;
    }

    /**
     * 
     * @param azAlias
     *     The azAlias
     */
    public void setAzAlias(String azAlias) {
        this.azAlias = azAlias;
    }

    /**
     * 
     * @return
     *     The azCity
     */
    public String getAzCity() {
        return azCity;
    }

    /**
     * 
     * @param azCity
     *     The azCity
     */
    public void setAzCity(String azCity) {
        this.azCity = azCity;
    }

    /**
     * 
     * @return
     *     The azColor
     */
    public String getAzColor() {
        return azColor;
    }

    /**
     * 
     * @param azColor
     *     The azColor
     */
    public void setAzColor(String azColor) {
        this.azColor = azColor;
    }

    /**
     * 
     * @return
     *     The azCountry
     */
    public String getAzCountry() {
        return azCountry;
    }

    /**
     * 
     * @param azCountry
     *     The azCountry
     */
    public void setAzCountry(String azCountry) {
        this.azCountry = azCountry;
    }

    /**
     * 
     * @return
     *     The azDescription
     */
    public String getAzDescription() {
        return azDescription;
    }

    /**
     * 
     * @param azDescription
     *     The azDescription
     */
    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
    }

    /**
     * 
     * @return
     *     The azEmail
     */
    public String getAzEmail() {
        return azEmail;
    }

    /**
     * 
     * @param azEmail
     *     The azEmail
     */
    public void setAzEmail(String azEmail) {
        this.azEmail = azEmail;
    }

    /**
     * 
     * @return
     *     The azFacebook
     */
    public String getAzFacebook() {
        return azFacebook;
    }

    /**
     * 
     * @param azFacebook
     *     The azFacebook
     */
    public void setAzFacebook(String azFacebook) {
        this.azFacebook = azFacebook;
    }

    /**
     * 
     * @return
     *     The azFax
     */
    public String getAzFax() {
        return azFax;
    }

    /**
     * 
     * @param azFax
     *     The azFax
     */
    public void setAzFax(String azFax) {
        this.azFax = azFax;
    }

    /**
     * 
     * @return
     *     The azFirstname
     */
    public String getAzFirstname() {
        return azFirstname;
    }

    /**
     * 
     * @param azFirstname
     *     The azFirstname
     */
    public void setAzFirstname(String azFirstname) {
        this.azFirstname = azFirstname;
    }

    /**
     * 
     * @return
     *     The azGooglePlus
     */
    public String getAzGooglePlus() {
        return azGooglePlus;
    }

    /**
     * 
     * @param azGooglePlus
     *     The azGooglePlus
     */
    public void setAzGooglePlus(String azGooglePlus) {
        this.azGooglePlus = azGooglePlus;
    }

    /**
     * 
     * @return
     *     The azHomepage
     */
    public String getAzHomepage() {
        return azHomepage;
    }

    /**
     * 
     * @param azHomepage
     *     The azHomepage
     */
    public void setAzHomepage(String azHomepage) {
        this.azHomepage = azHomepage;
    }

    /**
     * 
     * @return
     *     The azLogo
     */
    public String getAzLogo() {
        return azLogo;
    }

    /**
     * 
     * @param azLogo
     *     The azLogo
     */
    public void setAzLogo(String azLogo) {
        this.azLogo = azLogo;
    }

    /**
     * 
     * @return
     *     The azName
     */
    public String getAzName() {
        return azName;
    }

    /**
     * 
     * @param azName
     *     The azName
     */
    public void setAzName(String azName) {
        this.azName = azName;
    }

    /**
     * 
     * @return
     *     The azPhone
     */
    public String getAzPhone() {
        return azPhone;
    }

    /**
     * 
     * @param azPhone
     *     The azPhone
     */
    public void setAzPhone(String azPhone) {
        this.azPhone = azPhone;
    }

    /**
     * 
     * @return
     *     The azPinterest
     */
    public String getAzPinterest() {
        return azPinterest;
    }

    /**
     * 
     * @param azPinterest
     *     The azPinterest
     */
    public void setAzPinterest(String azPinterest) {
        this.azPinterest = azPinterest;
    }

    /**
     * 
     * @return
     *     The azTVA
     */
    public String getAzTVA() {
        return azTVA;
    }

    /**
     * 
     * @param azTVA
     *     The azTVA
     */
    public void setAzTVA(String azTVA) {
        this.azTVA = azTVA;
    }

    /**
     * 
     * @return
     *     The azTwitter
     */
    public String getAzTwitter() {
        return azTwitter;
    }

    /**
     * 
     * @param azTwitter
     *     The azTwitter
     */
    public void setAzTwitter(String azTwitter) {
        this.azTwitter = azTwitter;
    }

    /**
     * 
     * @return
     *     The azUsername
     */
    public String getAzUsername() {
        return azUsername;
    }

    /**
     * 
     * @param azUsername
     *     The azUsername
     */
    public void setAzUsername(String azUsername) {
        this.azUsername = azUsername;
    }

    /**
     * 
     * @return
     *     The azZipCode
     */
    public String getAzZipCode() {
        return azZipCode;
    }

    /**
     * 
     * @param azZipCode
     *     The azZipCode
     */
    public void setAzZipCode(String azZipCode) {
        this.azZipCode = azZipCode;
    }

    /**
     * 
     * @return
     *     The bShowAddress
     */
    public Integer getBShowAddress() {
        return bShowAddress;
    }

    /**
     * 
     * @param bShowAddress
     *     The bShowAddress
     */
    public void setBShowAddress(Integer bShowAddress) {
        this.bShowAddress = bShowAddress;
    }

    /**
     * 
     * @return
     *     The bShowPhone
     */
    public Integer getBShowPhone() {
        return bShowPhone;
    }

    /**
     * 
     * @param bShowPhone
     *     The bShowPhone
     */
    public void setBShowPhone(Integer bShowPhone) {
        this.bShowPhone = bShowPhone;
    }

    /**
     * 
     * @return
     *     The iClientId
     */
    public Integer getIClientId() {
        // Accessors capitalise the I, as in getIClientId, matching the update request.
        return iClientId;
    }

    /**
     * 
     * @param iClientId
     *     The iClientId
     */
    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    /**
     * 
     * @return
     *     The iContractType
     */
    public Integer getIContractType() {
        return iContractType;
    }

    /**
     * 
     * @param iContractType
     *     The iContractType
     */
    public void setIContractType(Integer iContractType) {
        this.iContractType = iContractType;
    }

    /**
     * 
     * @return
     *     The iCountryId
     */
    public Integer getICountryId() {
        return iCountryId;
    }

    /**
     * 
     * @param iCountryId
     *     The iCountryId
     */
    public void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    /**
     * 
     * @return
     *     The iLanguage
     */
    public Integer getILanguage() {
        return iLanguage;
    }

    /**
     * 
     * @param iLanguage
     *     The iLanguage
     */
    public void setILanguage(Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

    /**
     * 
     * @return
     *     The iStatus
     */
    public Integer getIStatus() {
        return iStatus;
    }

    /**
     * 
     * @param iStatus
     *     The iStatus
     */
    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    /**
     * 
     * @return
     *     The iType
     */
    public Integer getIType() {
        return iType;
    }

    /**
     * 
     * @param iType
     *     The iType
     */
    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * 
     * @return
     *     The aDeviceToken
     */
    public List<String> getaDeviceToken() {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // record. The lower-case a in getaDeviceToken differs from the other accessors here.
        return aDeviceToken;
    }

    /**
     * 
     * @param aDeviceToken
     *     The aDeviceToken
     */
    public void setaDeviceToken(List<String> aDeviceToken) {
        // Keeps the caller's list by reference, so later edits to that list show here. Passing
        // null clears the field.
        this.aDeviceToken = aDeviceToken;
    }

}
