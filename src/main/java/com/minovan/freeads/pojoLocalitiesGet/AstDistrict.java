package com.minovan.freeads.pojoLocalitiesGet;

import c9.b_2;

/**
 * Both fields are boxed. idDistrict can be null and must be checked before unboxing.
 */
public class AstDistrict {

    @b_2("azLabel")
    private String azLabel;
    @b_2("idDistrict")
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
