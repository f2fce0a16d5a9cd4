package com.minovan.freeads.pojoClientGet;

import c9.JsonName;

import java.util.List;

/**
 * Client record carried by the client get response. Every field is a boxed type or list left null
 * until set, so an absent key reads back as null. Unboxing such an Integer into an int throws a
 * NullPointerException.
 */
public class StClient {
    @JsonName("aDeviceToken")
    private List<String> aDeviceToken = null;
    @JsonName("azAddress")
    private String azAddress;
    @JsonName("azAlias")
    private String azAlias;
    @JsonName("azCity")
    private String azCity;
    @JsonName("azColor")
    private String azColor;
    @JsonName("azCountry")
    private String azCountry;
    @JsonName("azDescription")
    private String azDescription;
    @JsonName("azEmail")
    private String azEmail;
    @JsonName("azFacebook")
    private String azFacebook;
    @JsonName("azFax")
    private String azFax;
    @JsonName("azFirstname")
    private String azFirstname;
    @JsonName("azGooglePlus")
    private String azGooglePlus;
    @JsonName("azHomepage")
    private String azHomepage;
    @JsonName("azLogo")
    private String azLogo;
    @JsonName("azName")
    private String azName;
    @JsonName("azPhone")
    private String azPhone;
    @JsonName("azPinterest")
    private String azPinterest;
    /**
     * azStyle and stStyle are separate fields; setting one never updates the other.
     */
    @JsonName("azStyle")
    private String azStyle;
    @JsonName("azTVA")
    private String azTVA;
    @JsonName("azTwitter")
    private String azTwitter;
    @JsonName("azUsername")
    private String azUsername;
    @JsonName("azZipCode")
    private String azZipCode;
    /**
     * The b-prefixed flags are Integer, not boolean, so each can hold any int or null. Nothing in
     * this class checks their range.
     */
    @JsonName("bShowAddress")
    private Integer bShowAddress;
    @JsonName("bShowPhone")
    private Integer bShowPhone;
    /**
     * Nothing in this class ties this value to the iClientId sent in the request.
     */
    @JsonName("iClientId")
    private Integer iClientId;
    @JsonName("iContractType")
    private Integer iContractType;
    @JsonName("iCountryId")
    private Integer iCountryId;
    /**
     * iCreateTime and iLastActivity are 32-bit Integers. The largest value they can hold is
     * 2,147,483,647, so a larger number cannot be stored in them.
     */
    @JsonName("iCreateTime")
    private Integer iCreateTime;
    @JsonName("iItems")
    private Integer iItems;
    @JsonName("iLanguage")
    private Integer iLanguage;
    @JsonName("iLastActivity")
    private Integer iLastActivity;
    @JsonName("iStatus")
    private Integer iStatus;
    @JsonName("iType")
    private Integer iType;
    /**
     * A nested object that stays null until set, so check it before reading its verification
     * fields.
     */
    @JsonName("stStyle")
    private StStyle stStyle;

    public List<String> getaDeviceToken() {
        return aDeviceToken;
    }

    public void setaDeviceToken(List<String> aDeviceToken) {
        this.aDeviceToken = aDeviceToken;
    }

    public String getAzAddress() {
        return azAddress;
    }

    public void setAzAddress(String azAddress) {
        this.azAddress = azAddress;
    }

    public String getAzAlias() {
        return azAlias;
    }

    public void setAzAlias(String azAlias) {
        this.azAlias = azAlias;
    }

    public String getAzCity() {
        return azCity;
    }

    public void setAzCity(String azCity) {
        this.azCity = azCity;
    }

    public String getAzColor() {
        return azColor;
    }

    public void setAzColor(String azColor) {
        this.azColor = azColor;
    }

    public String getAzCountry() {
        return azCountry;
    }

    public void setAzCountry(String azCountry) {
        this.azCountry = azCountry;
    }

    public String getAzDescription() {
        return azDescription;
    }

    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
    }

    public String getAzEmail() {
        return azEmail;
    }

    public void setAzEmail(String azEmail) {
        this.azEmail = azEmail;
    }

    public String getAzFacebook() {
        return azFacebook;
    }

    public void setAzFacebook(String azFacebook) {
        this.azFacebook = azFacebook;
    }

    public String getAzFax() {
        return azFax;
    }

    public void setAzFax(String azFax) {
        this.azFax = azFax;
    }

    public String getAzFirstname() {
        return azFirstname;
    }

    public void setAzFirstname(String azFirstname) {
        this.azFirstname = azFirstname;
    }

    public String getAzGooglePlus() {
        return azGooglePlus;
    }

    public void setAzGooglePlus(String azGooglePlus) {
        this.azGooglePlus = azGooglePlus;
    }

    public String getAzHomepage() {
        return azHomepage;
    }

    public void setAzHomepage(String azHomepage) {
        this.azHomepage = azHomepage;
    }

    public String getAzLogo() {
        return azLogo;
    }

    public void setAzLogo(String azLogo) {
        this.azLogo = azLogo;
    }

    public String getAzName() {
        return azName;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public String getAzPhone() {
        return azPhone;
    }

    public void setAzPhone(String azPhone) {
        this.azPhone = azPhone;
    }

    public String getAzPinterest() {
        return azPinterest;
    }

    public void setAzPinterest(String azPinterest) {
        this.azPinterest = azPinterest;
    }

    public String getAzStyle() {
        return azStyle;
    }

    public void setAzStyle(String azStyle) {
        this.azStyle = azStyle;
    }

    public String getAzTVA() {
        return azTVA;
    }

    public void setAzTVA(String azTVA) {
        this.azTVA = azTVA;
    }

    public String getAzTwitter() {
        return azTwitter;
    }

    public void setAzTwitter(String azTwitter) {
        this.azTwitter = azTwitter;
    }

    public String getAzUsername() {
        return azUsername;
    }

    public void setAzUsername(String azUsername) {
        this.azUsername = azUsername;
    }

    public String getAzZipCode() {
        return azZipCode;
    }

    public void setAzZipCode(String azZipCode) {
        this.azZipCode = azZipCode;
    }

    public Integer getBShowAddress() {
        return bShowAddress;
    }

    public void setBShowAddress(Integer bShowAddress) {
        this.bShowAddress = bShowAddress;
    }

    public Integer getBShowPhone() {
        return bShowPhone;
    }

    public void setBShowPhone(Integer bShowPhone) {
        this.bShowPhone = bShowPhone;
    }

    public Integer getIClientId() {
        return iClientId;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public Integer getIContractType() {
        return iContractType;
    }

    public void setIContractType(Integer iContractType) {
        this.iContractType = iContractType;
    }

    public Integer getICountryId() {
        return iCountryId;
    }

    public void setICountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    /**
     * These accessors use a lowercase i (getiCreateTime, getiItems, getiLastActivity), while most
     * others here use an uppercase one. Match the exact case when calling them.
     */
    public Integer getiCreateTime() {
        return iCreateTime;
    }

    public void setiCreateTime(Integer iCreateTime) {
        this.iCreateTime = iCreateTime;
    }

    public Integer getiItems() {
        return iItems;
    }

    public void setiItems(Integer iItems) {
        this.iItems = iItems;
    }

    public Integer getILanguage() {
        return iLanguage;
    }

    public void setILanguage(Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

    public Integer getiLastActivity() {
        return iLastActivity;
    }

    public void setiLastActivity(Integer iLastActivity) {
        this.iLastActivity = iLastActivity;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public Integer getIType() {
        return iType;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public StStyle getStStyle() {
        return stStyle;
    }

    public void setStStyle(StStyle stStyle) {
        this.stStyle = stStyle;
    }

}
