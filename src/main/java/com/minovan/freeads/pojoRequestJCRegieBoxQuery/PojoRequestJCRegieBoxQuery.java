/*
 * Builds a JSON query body from three integers and one string. Gson writes each value under the
 * key in its SerializedName, and the accessors only hold values until serialization.
 */
package com.minovan.freeads.pojoRequestJCRegieBoxQuery;

import com.google.gson.annotations.SerializedName;

public class PojoRequestJCRegieBoxQuery {


    /**
     * Three fields are Integer and one is String, so any field left unset stays null. Under Gson's
     * default settings such a field is dropped from the JSON rather than sent as 0.
     */
    @SerializedName("iBoxId")
    private Integer iBoxId;
    @SerializedName("iTheme")
    private Integer iTheme;
    @SerializedName("idLanguage")
    private Integer idLanguage;
    @SerializedName("azDevice")
    private String azDevice;

    public String getAzDevice() {
        return azDevice;
    }

    public Integer getIBoxId() {
        return iBoxId;
    }

    public Integer getITheme() {
        return iTheme;
    }

    public Integer getIdLanguage() {
        return idLanguage;
    }

    /**
     * Stores the string as given, without trimming or checking it.
     */
    public void setAzDevice(String azDevice) {
        this.azDevice = azDevice;

    }

    public void setIBoxId(Integer iBoxId) {
        this.iBoxId = iBoxId;
    }

    public void setITheme(Integer iTheme) {
        this.iTheme = iTheme;
    }

    public void setIdLanguage(Integer idLanguage) {
        this.idLanguage = idLanguage;
    }
}
