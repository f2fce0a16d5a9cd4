/*
 * Gson-mapped result holding a token, a Boolean status and an error record. Each field is filled
 * only from its SerializedName key and is null otherwise.
 */
package com.minovan.freeads.pojoClassifiedsClientActivation;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojotClassifiedsClientActivationCodeSend.StError;

public class PojoResponseClassifiedsClientActivation  {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Boxed Boolean, so a missing bStatus key leaves null, and auto-unboxing that null to boolean
     * would throw a NullPointerException.
     */
    @SerializedName("bStatus")
    private Boolean bStatus;
    /**
     * StError comes from the pojotClassifiedsClientActivationCodeSend package, so changes there
     * alter how this field decodes.
     */
    @SerializedName("stError")
    private StError stError;

    /**
     * 
     * @return
     *     The azToken
     */
    public String getAzToken() {
        return azToken;
    }

    /**
     * 
     * @param azToken
     *     The azToken
     */
    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    /**
     * 
     * @return
     *     The bStatus
     */
    public Boolean getbStatus() {
        return bStatus;
    }

    /**
     * 
     * @param bStatus
     *     The bStatus
     */
    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }

    /**
     * 
     * @return
     *     The stError
     */
    public StError getStError() {
        return stError;
    }

    /**
     * 
     * @param stError
     *     The stError
     */
    public void setStError(StError stError) {
        this.stError = stError;
    }

}
