/*
 * Child node of the category tree, with the same name, flag, count and parent fields as
 * AstCategories plus iLevel. Its own astCategories list holds further AstCategory_ nodes, so Gson
 * builds a nested tree as deep as the JSON goes, recursing once per level.
 */
package com.minovan.freeads.pojoCategoriesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstCategory_ {

    @SerializedName("azName")
    private String azName;
    @SerializedName("bAuto")
    private Integer bAuto;
    @SerializedName("bBazar")
    private Integer bBazar;
    @SerializedName("bImmo")
    private Integer bImmo;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iCount")
    private Integer iCount;
    @SerializedName("iCountChildren")
    private Integer iCountChildren;
    /**
     * Present only on children, not on the top-level AstCategories; Gson copies it as sent, and
     * nothing here checks it against the real nesting depth.
     */
    @SerializedName("iLevel")
    private Integer iLevel;
    /**
     * Gson does not link a child to its parent object; only this id refers back, and it is not
     * checked against the enclosing node's iCategoryId.
     */
    @SerializedName("iParentCategoryId")
    private Integer iParentCategoryId;
    /**
     * Null rather than empty at a leaf whose JSON omits the key, so a recursive walk must test for
     * null before descending.
     */
    @SerializedName("astCategories")
    private List<AstCategory_> astCategories = null;

    public List<AstCategory_> getAstCategories() {
        return astCategories;
    }

    public String getAzName() {
        return azName;
    }

    public Integer getBAuto() {
        return bAuto;
    }

    public Integer getBBazar() {
        return bBazar;
    }

    public Integer getBImmo() {
        return bImmo;
    }

    public Integer getICategoryId() {
        return iCategoryId;
    }

    public Integer getICount() {
        return iCount;
    }

    public Integer getICountChildren() {
        return iCountChildren;
    }

    public Integer getILevel() {
        return iLevel;
    }

    public Integer getIParentCategoryId() {
        return iParentCategoryId;
    }

    public void setAstCategories(List<AstCategory_> astCategories) {
        this.astCategories = astCategories;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public void setBAuto(Integer bAuto) {
        this.bAuto = bAuto;
    }

    public void setBBazar(Integer bBazar) {
        this.bBazar = bBazar;
    }

    public void setBImmo(Integer bImmo) {
        this.bImmo = bImmo;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setICount(Integer iCount) {
        this.iCount = iCount;
    }

    public void setICountChildren(Integer iCountChildren) {
        this.iCountChildren = iCountChildren;
    }

    public void setILevel(Integer iLevel) {
        this.iLevel = iLevel;
    }

    public void setIParentCategoryId(Integer iParentCategoryId) {
        this.iParentCategoryId = iParentCategoryId;
    }

}
