package com.minovan.freeads.pojoRequestClientDelete;

import c9.b_2;

public class PojoResponseClientDelete {


    @b_2("azToken")
    private String azToken;
    /**
     * A boxed Boolean may be null; testing it in an if without a null check throws.
     */
    @b_2("bStatus")
    private Boolean bStatus;

    public String getAzToken() {
        return azToken;
    }

    public Boolean getbStatus() {
        return bStatus;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }
}
