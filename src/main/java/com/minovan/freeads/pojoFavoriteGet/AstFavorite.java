package com.minovan.freeads.pojoFavoriteGet;

import c9.b_2;

/**
 * Both fields may be null, so check getStItem before reaching into the item's fields.
 */
public class AstFavorite {
    @b_2("iCTime")
    private Integer iCTime;
    @b_2("stItem")
    private StItem stItem;

    public Integer getICTime() {
        return this.iCTime;
    }

    public StItem getStItem() {
        return this.stItem;
    }

    public void setICTime(Integer iCTime) {
        this.iCTime = iCTime;
    }

    public void setStItem(StItem stItem) {
        this.stItem = stItem;
    }
}
