/*
 * Request body that reuses AstAttribute from the pojoItemsSearchV2 package, so the same attribute
 * objects can be placed in both this request and PojoRequestSearchV2. Gson writes a token, an
 * Integer category and the attribute list. An unset list stays null and is omitted under Gson's
 * defaults, whereas an empty list goes out as [].
 */
package com.minovan.freeads.pojoLastSearchAdd;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;

import java.util.List;

public class PojoRequestLastSearchAdd {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getiCategoryId() {
        return iCategoryId;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiCategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

}
