/*
 * Receives the reply to an items search: Gson fills the fields from the JSON reply by their
 * @SerializedName keys, and callers read them through the getters. Any key missing from the reply
 * leaves its field null, including both lists, so callers must null-check before iterating or
 * unboxing.
 */
package com.minovan.freeads.pojoItemsSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseItemsSearch {

    @SerializedName("astItems")
    private List<AstItem> astItems = null;

    public List<AstItem> getAstItems() {
        return astItems;
    }

    public void setAstItems(List<AstItem> astItems) {
        this.astItems = astItems;
    }


    @SerializedName("iTotalItemsCount")
    private Integer iTotalItemsCount;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azSqlBuffer")
    private String azSqlBuffer;

    public List<AstError> getAstError() {
        return astError;
    }

    public void setAstError(List<AstError> astError) {
        this.astError = astError;
    }

    @SerializedName("astError")
    private List<AstError> astError = null;

    public Integer getITotalItemsCount() {
        return iTotalItemsCount;
    }

    public void setITotalItemsCount(Integer iTotalItemsCount) {
        this.iTotalItemsCount = iTotalItemsCount;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public String getAzSqlBuffer() {
        return azSqlBuffer;
    }

    public void setAzSqlBuffer(String azSqlBuffer) {
        this.azSqlBuffer = azSqlBuffer;
    }


    Integer itemId;

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

}
