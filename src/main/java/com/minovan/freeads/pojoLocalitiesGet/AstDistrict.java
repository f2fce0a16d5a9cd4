/*
 * One element of AstLocality's district list, pairing a label text with an integer id that Gson
 * fills from the azLabel and idDistrict keys.
 */
package com.minovan.freeads.pojoLocalitiesGet;

import com.google.gson.annotations.SerializedName;

public class AstDistrict {

    @SerializedName("azLabel")
    private String azLabel;
    @SerializedName("idDistrict")
    private Integer idDistrict;

    public String getAzLabel() {
        return azLabel;
    }

    public Integer getIdDistrict() {
        return idDistrict;
    }

    public void setAzLabel(String azLabel) {
        this.azLabel = azLabel;
    }

    public void setIdDistrict(Integer idDistrict) {
        this.idDistrict = idDistrict;
    }

}
