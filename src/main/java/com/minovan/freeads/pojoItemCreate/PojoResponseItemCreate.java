/*
 * Receives the item-create reply: the new item's Integer id and code, a String token, and an error
 * object. Gson fills each field from the matching key and leaves absent ones null, so callers test
 * for null before unboxing the Integers.
 */
package com.minovan.freeads.pojoItemCreate;

import com.google.gson.annotations.SerializedName;

public class PojoResponseItemCreate {

    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("azToken")
    private String azToken;
    /**
     * Bound to the StError type of the V2 package, which reads both azType and azCode.
     */
    @SerializedName("stError")
    private com.minovan.freeads.pojoItemCreateV2.StError stError;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public com.minovan.freeads.pojoItemCreateV2.StError getStError() {
        return stError;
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

    public void setStError(com.minovan.freeads.pojoItemCreateV2.StError stError) {
        this.stError = stError;
    }
}
