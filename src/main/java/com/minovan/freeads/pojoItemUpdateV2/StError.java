package com.minovan.freeads.pojoItemUpdateV2;

import c9.b_2;

/**
 * Error detail of a V2 response. azType may be null when unset.
 */
public class StError {

    @b_2("azCode")
    private String azCode;

    public void setAzType(String azType) {
        this.azType = azType;
    }

    @b_2("azType")
    private String azType;

    public String getAzType() {
        return azType;
    }

}
