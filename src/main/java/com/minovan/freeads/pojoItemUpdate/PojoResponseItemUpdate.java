package com.minovan.freeads.pojoItemUpdate;

import c9.b_2;

/**
 * Response for the older update. Unlike V2 it has no error fields, and all three fields may be
 * null when unset.
 */
public class PojoResponseItemUpdate {

    @b_2("azToken")
    private String azToken;
    @b_2("iItemCode")
    private Integer iItemCode;
    @b_2("iItemId")
    private Integer iItemId;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

}
