/*
 * Carries a token and a category id as a Gson-mapped JSON body. Gson uses the SerializedName keys
 * on the fields, while the getters and setters only copy values in and out.
 */
package com.minovan.freeads.pojoCategoryGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestCategoryGet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Boxed Integer, so an id that is never set stays null.
     */
    @SerializedName("iCategoryId")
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
