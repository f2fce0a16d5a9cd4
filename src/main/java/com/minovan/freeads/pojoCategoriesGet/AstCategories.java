/*
 * Top-level node of a category tree read by Gson: name, flag and count fields, a parent id, and a
 * list of AstCategory_ children that can nest further. It also carries an isSelected flag that
 * code can toggle with setSelected; because the field is annotated, Gson also reads it from JSON
 * and writes it back under that key.
 */
package com.minovan.freeads.pojoCategoriesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstCategories {

    @SerializedName("azName")
    private String azName;
    /**
     * bAuto, bBazar and bImmo are Integer, so the JSON must carry numbers for them; a JSON boolean
     * fails the parse and a missing key leaves null.
     */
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
    @SerializedName("iParentCategoryId")
    private Integer iParentCategoryId;
    /**
     * Children use the separate AstCategory_ type, which adds iLevel; the list is null, not empty,
     * for a node whose JSON has no astCategories key, and iCountChildren is never checked against
     * its size.
     */
    @SerializedName("astCategories")
    private List<AstCategory_> astCategories = null;

    /**
     * A primitive boolean, so it starts false and stays false when the key is absent from the
     * JSON.
     */
    @SerializedName("isSelected")
    private boolean isSelected;

    public List<AstCategory_> getAstCategories_() {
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

    public Integer getIParentCategoryId() {
        return iParentCategoryId;
    }

    public void setAstCategories_(List<AstCategory_> astCategories) {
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

    public void setIParentCategoryId(Integer iParentCategoryId) {
        this.iParentCategoryId = iParentCategoryId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
