/*
 * Holds one nested JSON object that Gson fills field by field from the SerializedName keys. It has
 * twenty strings, nine integers, two lists and one nested StStyle. Instances are created when the
 * enclosing session reply is parsed and are then read through the getters. The setters let calling
 * code change values afterwards. Nothing here checks or converts a value. Every field starts as
 * null, and a field stays null when its key is missing, so each read has to handle null.
 */
package com.minovan.freeads.pojoSessionDataGet;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoLogin.StStyle;

import java.util.List;

public class StClient {

    /**
     * The string fields from azAddress through azZipCode are copied from the JSON as they arrive.
     * Nothing here trims them, checks their format or replaces empty text.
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
     * bShowAddress and bShowPhone are Integer, not Boolean, so the JSON must send numbers. A true
     * or false value in that place cannot be read into an Integer, and Gson stops parsing with an
     * error.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    /**
     * The id, type and status values are Integer objects. Unboxing one that the JSON left out, for
     * example by comparing it with ==, fails with NullPointerException rather than giving 0.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("iContractType")
    private Integer iContractType;
    @SerializedName("iCountryId")
    private Integer iCountryId;
    @SerializedName("iLanguage")
    private Integer iLanguage;
    @SerializedName("iLastActivity")
    private Integer iLastActivity;
    @SerializedName("iStatus")
    private Integer iStatus;
    @SerializedName("iType")
    private Integer iType;
    /**
     * Both lists start as null. An absent key keeps them null, and an empty JSON array turns them
     * into empty lists, so "no tokens" can arrive in two forms.
     */
    @SerializedName("aDeviceToken")
    private List<String> aDeviceToken = null;
    @SerializedName("aFavCategory")
    private List<Integer> aFavCategory = null;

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

    public Integer getBShowAddress() {
        return bShowAddress;
    }

    public Integer getBShowPhone() {
        return bShowPhone;
    }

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

    public Integer getILastActivity() {
        return iLastActivity;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public Integer getIType() {
        return iType;
    }

    /**
     * Returns the nested style object that is declared at the end of the class. It is null when
     * the stStyle key is missing.
     */
    public StStyle getStStyle() {
        return stStyle;
    }

    /**
     * Both list getters return the same list object that the field holds. Any add or remove done
     * by a caller changes this StClient as well.
     */
    public List<String> getaDeviceToken() {
        return aDeviceToken;
    }

    public List<Integer> getaFavCategory() {
        return aFavCategory;
    }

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

    public void setILastActivity(Integer iLastActivity) {
        this.iLastActivity = iLastActivity;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * Replaces the nested style object by reference. No copy is made, so later changes to the
     * passed object are visible here.
     */
    public void setStStyle(StStyle stStyle) {
        this.stStyle = stStyle;
    }

    /**
     * Stores the caller's list reference directly. Passing null clears the value, and later
     * changes to the passed list show up in this object.
     */
    public void setaDeviceToken(List<String> aDeviceToken) {
        this.aDeviceToken = aDeviceToken;
    }

    public void setaFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    /**
     * The type is imported from the pojoLogin package, so any change to that class also changes
     * how this nested object is parsed here.
     */
    @SerializedName("stStyle")
    private StStyle stStyle;

}
