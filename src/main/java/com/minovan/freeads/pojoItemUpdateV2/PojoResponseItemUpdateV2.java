/*
 * Holds the V2 update reply: the azToken, iItemCode and iItemId keys, plus error details in
 * stError and astError, all filled by Gson from matching JSON keys.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseItemUpdateV2 {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("stError")
    private StError stError;
    /**
     * Declared as List<Object>, so Gson turns each array element into a map, String, Boolean or
     * Double according to its JSON form; an element 7, for example, becomes 7.0.
     */
    @SerializedName("astError")
    private List<Object> astError = null;

    public List<Object> getAstError() {
        return astError;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public StError getStError() {
        return stError;
    }

    public void setAstError(List<Object> astError) {
        this.astError = astError;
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

    public void setStError(StError stError) {
        this.stError = stError;
    }

}
