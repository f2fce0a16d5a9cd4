package com.minovan.freeads.pojoItemGetV2;

import c9.b_2;

public class PojoResponseItemGetV2 {

    @b_2("azToken")
    private String azToken;
    @b_2("stItem")
    private StItem stItem;

    public String getAzToken() {
        return azToken;
    }

    /**
     * May return null, since nothing here ensures an item was set.
     */
    public StItem getStItem() {
        return stItem;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStItem(StItem stItem) {
        this.stItem = stItem;
    }

}
