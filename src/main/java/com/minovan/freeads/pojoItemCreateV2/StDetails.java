/*
 * Holds ten String fields of a V2 reply's site details: three query strings, a domain, a link, an
 * email, a registry, a name, an SQL string and a section-order query. Gson copies each from its
 * @SerializedName key without parsing, and an absent key leaves its field null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class StDetails {

    /**
     * The three query fields sit side by side; Gson fills each only from its own exact key, so
     * azQueryV2 never falls back to azQuery.
     */
    @SerializedName("azQueryV2")
    private String azQueryV2;
    @SerializedName("azQuery")
    private String azQuery;
    @SerializedName("azQueryEx")
    private String azQueryEx;
    @SerializedName("azDomain")
    private String azDomain;
    @SerializedName("azLink")
    private String azLink;
    /**
     * azEmail and azLink are plain Strings, so no format check happens during Gson parsing and a
     * malformed value arrives unchanged.
     */
    @SerializedName("azEmail")
    private String azEmail;
    @SerializedName("azRegistry")
    private String azRegistry;
    @SerializedName("azName")
    private String azName;
    /**
     * Stored exactly as received, with no validation or escaping in this class.
     */
    @SerializedName("azSql")
    private String azSql;
    @SerializedName("azSectionOrderQuery")
    private String azSectionOrderQuery;

    public String getAzDomain() {
        return azDomain;
    }

    public String getAzEmail() {
        return azEmail;
    }

    public String getAzLink() {
        return azLink;
    }

    public String getAzName() {
        return azName;
    }

    public String getAzQuery() {
        return azQuery;
    }

    public String getAzQueryEx() {
        return azQueryEx;
    }

    public String getAzQueryV2() {
        return azQueryV2;
    }

    public String getAzRegistry() {
        return azRegistry;
    }

    public String getAzSectionOrderQuery() {
        return azSectionOrderQuery;
    }

    public String getAzSql() {
        return azSql;
    }

    public void setAzDomain(String azDomain) {
        this.azDomain = azDomain;
    }

    public void setAzEmail(String azEmail) {
        this.azEmail = azEmail;
    }

    public void setAzLink(String azLink) {
        this.azLink = azLink;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public void setAzQuery(String azQuery) {
        this.azQuery = azQuery;
    }

    public void setAzQueryEx(String azQueryEx) {
        this.azQueryEx = azQueryEx;
    }

    public void setAzQueryV2(String azQueryV2) {
        this.azQueryV2 = azQueryV2;
    }

    public void setAzRegistry(String azRegistry) {
        this.azRegistry = azRegistry;
    }

    public void setAzSectionOrderQuery(String azSectionOrderQuery) {
        this.azSectionOrderQuery = azSectionOrderQuery;
    }

    public void setAzSql(String azSql) {
        this.azSql = azSql;
    }
}
