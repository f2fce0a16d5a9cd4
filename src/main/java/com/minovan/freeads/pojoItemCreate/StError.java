package com.minovan.freeads.pojoItemCreate;

import c9.JsonField;

/**
 * This is not the type PojoResponseItemCreate refers to; that class uses the V2 StError.
 */
public class StError {

    @JsonField("azCode")
    private String azCode;
    @JsonField("azType")
    private String azType;

    public String getAzType() {
        return azType;
    }

    public void setAzType(String azType) {
        this.azType = azType;
    }
}
