/*
 * Client record that Gson fills from the stClient key when it parses PojoResponseLogin. It holds
 * device-token and favourite-category lists, many contact and profile texts, integer flags,
 * counters and ids, two untyped ids and a nested StStyle. Every field maps to a fixed JSON key
 * through @SerializedName, so accessor names such as getaDeviceToken do not affect parsing.
 */
package com.minovan.freeads.pojoLogin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StClient {
    /**
     * A list of strings. Numbers inside the JSON array are read as their text, but an object or
     * nested array among the elements makes Gson reject the parse.
     */
    @SerializedName("aDeviceToken")
    private List<String> aDeviceToken = null;
    /**
     * Integer elements: an entry such as 3 is kept, but 3.5 or a value above 2147483647 fails the
     * parse, and a missing key leaves the list null.
     */
    @SerializedName("aFavCategory")
    private List<Integer> aFavCategory = null;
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
    @SerializedName("azSearchname")
    private String azSearchname;
    /**
     * A plain string kept separately from the stStyle object below; setting one leaves the other
     * unchanged.
     */
    @SerializedName("azStyle")
    private String azStyle;
    @SerializedName("azTVA")
    private String azTVA;
    @SerializedName("azTwitter")
    private String azTwitter;
    @SerializedName("azUsername")
    private String azUsername;
    /**
     * Held as text, so a JSON number here such as 75001 is still read, as the string "75001".
     */
    @SerializedName("azZipCode")
    private String azZipCode;
    /**
     * Integers rather than booleans, so the JSON must hold numbers; a JSON true or false here
     * makes Gson's integer read fail.
     */
    @SerializedName("bShowAddress")
    private Integer bShowAddress;
    @SerializedName("bShowPhone")
    private Integer bShowPhone;
    /**
     * Typed Object, so Gson builds whatever the JSON holds. With default settings a number such as
     * 5 arrives as the Double 5.0, a string as a String and an object as a map, so callers must
     * check the type before casting.
     */
    @SerializedName("iClientCategoryId")
    private Object iClientCategoryId;
    @SerializedName("iClientId")
    private Integer iClientId;
    /**
     * Handled the same untyped way as iClientCategoryId; a JSON null or a missing key leaves it
     * null.
     */
    @SerializedName("iClientUsage")
    private Object iClientUsage;
    @SerializedName("iContractType")
    private Integer iContractType;
    @SerializedName("iCountryId")
    private Integer iCountryId;
    /**
     * iCreateTime and iLastActivity are Integer, so a number above 2147483647, such as 3000000000,
     * fails the parse instead of being stored.
     */
    @SerializedName("iCreateTime")
    private Integer iCreateTime;
    /**
     * Like every boxed field here, this is null when its key is missing, and unboxing it into an
     * int then throws NullPointerException.
     */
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
     * Nested StStyle object. It is null when the key is missing or holds JSON null, so check it
     * for null before reading its fields.
     */
    @SerializedName("stStyle")
    private StStyle stStyle;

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

    public String getAzSearchname() {
        return azSearchname;
    }

    public String getAzStyle() {
        return azStyle;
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
     * Returns the same StStyle instance, so setters called on it change this record.
     */
    public StStyle getStStyle() {
        return stStyle;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when the key was absent.
     */
    public List<String> getaDeviceToken() {
        return aDeviceToken;
    }

    public List<Integer> getaFavCategory() {
        return aFavCategory;
    }

    public Integer getbShowAddress() {
        return bShowAddress;
    }

    public Integer getbShowPhone() {
        return bShowPhone;
    }

    public Object getiClientCategoryId() {
        return iClientCategoryId;
    }

    public Integer getiClientId() {
        return iClientId;
    }

    public Object getiClientUsage() {
        return iClientUsage;
    }

    public Integer getiContractType() {
        return iContractType;
    }

    public Integer getiCountryId() {
        return iCountryId;
    }

    public Integer getiCreateTime() {
        return iCreateTime;
    }

    public Integer getiItems() {
        return iItems;
    }

    public Integer getiLanguage() {
        return iLanguage;
    }

    public Integer getiLastActivity() {
        return iLastActivity;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    public Integer getiType() {
        return iType;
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

    public void setAzSearchname(String azSearchname) {
        this.azSearchname = azSearchname;
    }

    public void setAzStyle(String azStyle) {
        this.azStyle = azStyle;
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

    public void setStStyle(StStyle stStyle) {
        this.stStyle = stStyle;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show through the getter.
     */
    public void setaDeviceToken(List<String> aDeviceToken) {
        this.aDeviceToken = aDeviceToken;
    }

    public void setaFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    /**
     * No range check is made; any Integer, including null, is stored as given.
     */
    public void setbShowAddress(Integer bShowAddress) {
        this.bShowAddress = bShowAddress;
    }

    public void setbShowPhone(Integer bShowPhone) {
        this.bShowPhone = bShowPhone;
    }

    /**
     * Accepts any object. When Gson later serializes this record it uses the stored runtime type,
     * so a String set here goes out as a JSON string.
     */
    public void setiClientCategoryId(Object iClientCategoryId) {
        this.iClientCategoryId = iClientCategoryId;
    }

    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setiClientUsage(Object iClientUsage) {
        this.iClientUsage = iClientUsage;
    }

    public void setiContractType(Integer iContractType) {
        this.iContractType = iContractType;
    }

    public void setiCountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    public void setiCreateTime(Integer iCreateTime) {
        this.iCreateTime = iCreateTime;
    }

    public void setiItems(Integer iItems) {
        this.iItems = iItems;
    }

    public void setiLanguage(Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

    public void setiLastActivity(Integer iLastActivity) {
        this.iLastActivity = iLastActivity;
    }

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }


}
