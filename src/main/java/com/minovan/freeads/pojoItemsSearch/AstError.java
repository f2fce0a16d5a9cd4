package com.minovan.freeads.pojoItemsSearch;

import c9.b_2;

/**
 * Pairs an error text with iAttributeId, the same key name AstAttributesV2 uses. Either field may
 * be null.
 */
public class AstError {

    @b_2("iAttributeId")
    private Integer iAttributeId;

    @b_2("azError")
    private String azError;

    public String getAzError() {
        return azError;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public void setAzError(String azError) {
        this.azError = azError;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }
}
