package com.minovan.freeads.pojoLastSearchAdd;

import c9.b_2;

import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;

import java.util.List;

/**
 * Saves a search as a category id plus attribute filters. The filters use the same AstAttribute
 * type as the V2 search request, so both share one filter shape.
 */
public class PojoRequestLastSearchAdd {

    @b_2("azToken")
    private String azToken;
    @b_2("iCategoryId")
    private Integer iCategoryId;
    @b_2("astAttributes")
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
