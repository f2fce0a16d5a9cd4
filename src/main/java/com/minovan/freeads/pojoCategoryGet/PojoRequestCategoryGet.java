package com.minovan.freeads.pojoCategoryGet;

import c9.b_2;

/**
 * Holds the token and category id for a category lookup. Both fields start null, and each setter
 * stores its argument as given, null included.
 */
public class PojoRequestCategoryGet {

    @b_2("azToken")
    private String azToken;
    @b_2("iCategoryId")
    private Integer iCategoryId;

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
     *     The iCategoryId
     */
    public Integer getICategoryId() {
        return iCategoryId;
    }

    /**
     * 
     * @param iCategoryId
     *     The iCategoryId
     */
    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

}
