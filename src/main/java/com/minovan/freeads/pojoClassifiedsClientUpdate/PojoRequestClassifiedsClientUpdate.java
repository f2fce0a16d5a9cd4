package com.minovan.freeads.pojoClassifiedsClientUpdate;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one client profile plus the token: twenty-one String fields and eight Integer fields. Each
 * starts null, and every setter stores its argument as given, null included, with no trimming or
 * format check.
 */
public class PojoRequestClassifiedsClientUpdate {

    /**
     * Fields run in ASCII order of their names, which is why azTVA comes before azToken:
     * upper-case V sorts ahead of lower-case o. Each SerializedName value repeats its field name exactly.
     */
    @SerializedName("azAddress")
    private String azAddress;
    @SerializedName("azAlias")
    private String azAlias;
    @SerializedName("azCity")
    private String azCity;
    @SerializedName("azColor")
    private String azColor;
    /**
     * azCountry (String) and iCountryId (Integer) are set independently, and nothing here keeps
     * the two in agreement.
     */
    @SerializedName("azCountry")
    private String azCountry;
    @SerializedName("azDescription")
    private String azDescription;
    /**
     * azEmail, azHomepage, azFacebook, azGooglePlus, azPinterest and azTwitter are plain Strings
     * with no format check, so any text, empty text or null is kept.
     */
    @SerializedName("azEmail")
    private String azEmail;
    @SerializedName("azFacebook")
    private String azFacebook;
    /**
     * azFax, azPhone and azZipCode are Strings, so a leading plus sign or leading zeros survive.
     * An Integer would turn "0123" into 123.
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
     * azTVA is text too, so any letters in it are kept.
     */
    @SerializedName("azTVA")
    private String azTVA;
    /**
     * azToken is the only field here that StClient lacks. The update response carries it at its
     * own top level instead.
     */
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azTwitter")
    private String azTwitter;
    @SerializedName("azUsername")
    private String azUsername;
    @SerializedName("azZipCode")
    private String azZipCode;
    /**
     * bShowAddress and bShowPhone are Integer, not Boolean. Test them by number, and treat null,
     * meaning never set, as distinct from 0.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    /**
     * Compare ids with equals. == on Integer compares identity, which matches only for cached
     * small values, so two ids both equal to 1000 can fail ==.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
    /**
     * iContractType, iLanguage, iStatus and iType are unchecked Integers. Any int, including
     * negative values and zero, is stored.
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
     *     The azToken
     */
    public String getAzToken() {
        return azToken;
    }

    /**
     * 
     * @param azToken
     *     The azToken
     */
    public void setAzToken(String azToken) {
        this.azToken = azToken;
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
        // Unboxing a null result, as in int x = getBShowAddress(), throws NullPointerException.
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
        // Accessors here capitalise the I, as in getIClientId, while the chat status request uses
        // getiClientId. Callers must match each spelling.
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

}
