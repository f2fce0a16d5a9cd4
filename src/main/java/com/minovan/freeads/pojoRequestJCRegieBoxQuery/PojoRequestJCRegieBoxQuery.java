package com.minovan.freeads.pojoRequestJCRegieBoxQuery;

import c9.b_2;

public class PojoRequestJCRegieBoxQuery {


    /**
     * All four values are boxed and start null, so a missing value reads as null, never zero.
     */
    @b_2("iBoxId")
    private Integer iBoxId;
    @b_2("iTheme")
    private Integer iTheme;
    @b_2("idLanguage")
    private Integer idLanguage;
    @b_2("azDevice")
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

    /**
     * The accessor name keeps the lower-case d of idLanguage, unlike the I-prefixed getters;
     * callers must use this exact name.
     */
    public Integer getIdLanguage() {
        return idLanguage;
    }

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
