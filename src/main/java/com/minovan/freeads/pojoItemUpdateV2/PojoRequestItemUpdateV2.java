/*
 * Top-level body of the V2 item update, which Gson maps to a JSON object with azToken, iItemCode,
 * iItemId and iVersion at the top level plus two nested arrays. Attributes are sent as
 * AstAttribute entries grouping AstValue slots, and images as AstImage entries each holding
 * AstFile entries; all of these types come from this package.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestItemUpdateV2 {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iVersion")
    private Integer iVersion;
    /**
     * Both lists start null, and under Gson's default settings a null list is left out of the
     * written JSON rather than sent as an empty array.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;
    @SerializedName("astImages")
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
