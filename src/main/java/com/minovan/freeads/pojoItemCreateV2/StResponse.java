/*
 * Carries the new item's Integer id and code plus a String token, nested under stResponse in
 * PojoResponceItemCreateV2. Missing keys leave null, so check before unboxing.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class StResponse {

    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("azToken")
    private String azToken;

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
