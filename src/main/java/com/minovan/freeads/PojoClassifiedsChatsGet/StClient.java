/*
 * Holds one client record parsed by Gson: each public field carries @SerializedName with its JSON
 * key, so the key, not the Java name, decides which field a value lands in, and the nested
 * "stStyle" object becomes a StStyle in style. Gson writes the fields directly by reflection
 * rather than through the setters, so logic put into a setter would not run while parsing. The
 * getters and setters only read or replace one field each, with no checks or copying. A key absent
 * from the JSON leaves its reference field null, so callers unboxing an Integer getter must
 * null-check first.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

public class StClient {

    @SerializedName("azTVA")
    public String azTVA;
    @SerializedName("azStyle")
    public String azStyle;
    @SerializedName("azGooglePlus")
    public String azGooglePlus;
    @SerializedName("azTwitter")
    public String azTwitter;
    @SerializedName("azFacebook")
    public String azFacebook;
    /**
     * The Java name style differs from the key stStyle; renaming this field is harmless for
     * parsing as long as the annotation keeps the key, while changing the annotation breaks the
     * mapping.
     */
    @SerializedName("stStyle")
    public StStyle style;
    /**
     * Kept as Integer rather than boolean, so the JSON must hold a number here; Gson rejects a
     * true or false token for this field, and a missing key gives null, not 0.
     */
    @SerializedName("bShowPhone")
    public Integer bShowPhone;
    @SerializedName("bShowAddress")
    public Integer bShowAddress;
    @SerializedName("azLogo")
    public String azLogo;
    @SerializedName("azAlias")
    public String azAlias;
    @SerializedName("iLanguage")
    public Integer iLanguage;
    @SerializedName("azFirstname")
    public String azFirstname;
    @SerializedName("azName")
    public String azName;
    @SerializedName("iContractType")
    public Integer iContractType;
    @SerializedName("iItems")
    public Integer iItems;
    @SerializedName("azPinterest")
    public String azPinterest;
    @SerializedName("iClientUsage")
    public Integer iClientUsage;
    @SerializedName("iClientId")
    public Integer iClientId;
    @SerializedName("azHomepage")
    public String azHomepage;
    /**
     * The only primitive field in this class: a missing key or a JSON null leaves it at 0 instead
     * of null, so 0 cannot be told apart from an absent value.
     */
    @SerializedName("iLastActivity")
    public int iLastActivity;
    @SerializedName("azZipCode")
    public String azZipCode;
    @SerializedName("iType")
    public Integer iType;
    @SerializedName("iStatus")
    public Integer iStatus;
    @SerializedName("azCity")
    public String azCity;
    @SerializedName("azFax")
    public String azFax;
    @SerializedName("azEmail")
    public String azEmail;
    @SerializedName("azPhone")
    public String azPhone;
    @SerializedName("iCountryId")
    public Integer iCountryId;
    @SerializedName("iCreateTime")
    public Integer iCreateTime;
    @SerializedName("azCountry")
    public String azCountry;
    @SerializedName("azSearchname")
    public String azSearchname;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON token: a String, a Double for any
     * number under default settings, a Boolean, a list or a map; callers must check the type
     * before casting.
     */
    @SerializedName("iClientCategoryId")
    public Object iClientCategoryId;
    @SerializedName("azColor")
    public String azColor;
    @SerializedName("azAddress")
    public String azAddress;
    @SerializedName("azDescription")
    public String azDescription;
    @SerializedName("azUsername")
    public String azUsername;

    /**
     * The getters return the stored field as is; a String may be null when its key is missing from
     * the JSON.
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
     * Returns the nested StStyle object itself, so changes made through it are seen by every
     * holder of this StClient.
     */
    public StStyle getStyle() {
        return style;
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

    public Integer getiClientUsage() {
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

    /**
     * Autoboxes the primitive field, so unlike the other Integer getters this one never returns
     * null; an absent key reads as 0.
     */
    public Integer getiLastActivity() {
        return iLastActivity;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    public Integer getiType() {
        return iType;
    }

    /**
     * Each setter replaces one field with the given value, null included, without validating it.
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

    public void setStyle(StStyle style) {
        this.style = style;
    }

    public void setbShowAddress(Integer bShowAddress) {
        this.bShowAddress = bShowAddress;
    }

    public void setbShowPhone(Integer bShowPhone) {
        this.bShowPhone = bShowPhone;
    }

    /**
     * Accepts any Object, so a value of another type than Gson would produce, for example an
     * Integer instead of a Double, can be stored and will surprise code that casts it.
     */
    public void setiClientCategoryId(Object iClientCategoryId) {
        this.iClientCategoryId = iClientCategoryId;
    }

    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setiClientUsage(Integer iClientUsage) {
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

    /**
     * Takes an Integer but stores into an int, so passing null throws NullPointerException on
     * unboxing; for example setiLastActivity(5) stores 5 and getiLastActivity() then returns
     * Integer 5.
     */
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
