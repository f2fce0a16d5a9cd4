package com.minovan.freeads.pojoItemUpdateV2;

import c9.b_2;

import java.util.List;

/**
 * V2 update request. It carries iItemCode alongside iItemId and uses this package's Ast classes.
 */
public class PojoRequestItemUpdateV2 {

    @b_2("azToken")
    private String azToken;
    @b_2("iItemCode")
    private Integer iItemCode;
    @b_2("iItemId")
    private Integer iItemId;
    @b_2("iVersion")
    private Integer iVersion;
    /**
     * Both lists start as null rather than empty. The getters return the same list, so edits made
     * by callers change this request.
     */
    @b_2("astAttributes")
    private List<AstAttribute> astAttributes = null;
    @b_2("astImages")
    private List<AstImage> astImages = null;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public List<AstImage> getAstImages() {
        return astImages;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }

}
