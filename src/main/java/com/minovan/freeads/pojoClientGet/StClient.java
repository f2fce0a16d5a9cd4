/*
 * Holds the client record that Gson parses from the "stClient" object: a list of device token
 * strings, many text fields, several integer fields and a nested StStyle object under "stStyle".
 * Gson sets the private fields directly by reflection from the annotated keys, so the accessors
 * are plain reads and writes with no validation or defaults. Any key absent from the JSON leaves
 * its field null, including the list and the nested style object.
 */
package com.minovan.freeads.pojoClientGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StClient {
    /**
     * Gson builds this list of strings from a JSON array. If the array is absent the field stays
     * null, while an empty array gives an empty list, so callers need to handle both cases.
     */
    @SerializedName("aDeviceToken")
    private List<String> aDeviceToken = null;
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
    /**
     * azStyle and the stStyle object further down come from two different JSON keys, so one can be
     * present while the other is null, and nothing here keeps them in step.
     */
    @SerializedName("azStyle")
    private String azStyle;
    @SerializedName("azTVA")
    private String azTVA;
    @SerializedName("azTwitter")
    private String azTwitter;
    @SerializedName("azUsername")
    private String azUsername;
    @SerializedName("azZipCode")
    private String azZipCode;
    /**
     * These two are read as Integer rather than boolean, so the JSON must carry numbers for them.
     * A JSON true or false fails parsing for an Integer field, and a missing key leaves the field
     * null.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("iContractType")
    private Integer iContractType;
    @SerializedName("iCountryId")
    private Integer iCountryId;
    /**
     * Integer holds 32 bits, so a JSON number above 2147483647 for this or any other Integer field
     * makes Gson fail to parse the whole object rather than truncate the value.
     */
    @SerializedName("iCreateTime")
    private Integer iCreateTime;
    @SerializedName("iItems")
    private Integer iItems;
    @SerializedName("iLanguage")
    private Integer iLanguage;
    @SerializedName("iLastActivity")
    private Integer iLastActivity;
    @SerializedName("iStatus")
    private Integer iStatus;
    @SerializedName("iType")
    private Integer iType;
    /**
     * Gson parses the nested object into a StStyle instance. When the key is absent, getStStyle
     * returns null, so reading its values needs a null check first.
     */
    @SerializedName("stStyle")
    private StStyle stStyle;

    /**
     * The accessor names follow no single pattern (getaDeviceToken, getAzAddress, getiCreateTime,
     * getIStatus). Gson ignores them, but bean-based tools and callers must use the exact spelling
     * shown.
     */
    public List<String> getaDeviceToken() {
        return aDeviceToken;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show up here and
     * in any JSON written from this object.
     */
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

    /**
     * Returns the raw Integer. Comparing it with == against another Integer compares references
     * outside the small cached range, so compare with equals or unbox after a null check.
     */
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

    /**
     * Returns the same StStyle instance that is held in the field, not a copy, so changes made
     * through its setters are seen by every holder of this StClient.
     */
    public StStyle getStStyle() {
        return stStyle;
    }

    public void setStStyle(StStyle stStyle) {
        this.stStyle = stStyle;
    }

}
