package com.minovan.freeads.pojoGetClientAdds;

import c9.b_2;

import java.util.List;

public class PojoResponseGetClientAdds {

    @b_2("azToken")
    private String azToken;
    /**
     * Null, not an empty list, until set.
     */
    @b_2("astItems")
    private List<AstItem> astItems = null;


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
