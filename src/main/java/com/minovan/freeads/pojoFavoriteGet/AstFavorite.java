/*
 * Pairs one favorited item, parsed into StItem, with an integer iCTime value read from the same
 * JSON object; both stay null when their keys are missing.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

public class AstFavorite {
    @SerializedName("iCTime")
    private Integer iCTime;
    @SerializedName("stItem")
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
