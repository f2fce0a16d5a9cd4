/*
 * Gson-mapped reply holding a token and a list of listing records read from astItems. It also has
 * an item id field that callers can set and read.
 */
package com.minovan.freeads.pojoGetClientAdds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseGetClientAdds {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Null until Gson finds astItems in the JSON; the setter keeps the given reference without
     * copying.
     */
    @SerializedName("astItems")
    private List<AstItem> astItems = null;


    /**
     * Without an annotation, Gson still maps this field under its own name, itemId. It is
     * package-private, unlike the other fields.
     */
    Integer itemId;

    public List<AstItem> getAstItems() {
        return this.astItems;
    }

    public String getAzToken() {
        return this.azToken;
    }

    public void setAstItems(List<AstItem> astItems) {
        this.astItems = astItems;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }
}
