package com.minovan.freeads.pojoCategoryGet;

import com.google.gson.annotations.SerializedName;

/**
 * One category record. All fields are boxed and start null, and unboxing a null getter result into
 * an int throws NullPointerException.
 */
public class StCategorie {

    @SerializedName("azName")
    private String azName;
    /**
     * bAuto, bBazar and bImmo are Integer, not Boolean, so test them by number rather than as a
     * boolean flag.
     */
    @SerializedName("bAuto")
    private Integer bAuto;
    @SerializedName("bBazar")
    private Integer bBazar;
    @SerializedName("bImmo")
    private Integer bImmo;
    /**
     * Compare ids with equals, not ==. Integer identity matches only for cached values from -128
     * to 127, so two equal larger ids can differ under ==.
     */
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iCount")
    private Integer iCount;
    /**
     * iCount and iCountChildren are set independently. Nothing here relates one to the other, and
     * the setters also accept negative values.
     */
    @SerializedName("iCountChildren")
    private Integer iCountChildren;
    @SerializedName("iParentCategoryId")
    private Integer iParentCategoryId;

    /**
     * 
     * @return
     *     The azName
     */
    public String getAzName() {
        return azName;
    }

    /**
     * 
     * @param azName
     *     The azName
     */
    public void setAzName(String azName) {
        this.azName = azName;
    }

    /**
     * 
     * @return
     *     The bAuto
     */
    public Integer getBAuto() {
        return bAuto;
    }

    /**
     * 
     * @param bAuto
     *     The bAuto
     */
    public void setBAuto(Integer bAuto) {
        this.bAuto = bAuto;
    }

    /**
     * 
     * @return
     *     The bBazar
     */
    public Integer getBBazar() {
        return bBazar;
    }

    /**
     * 
     * @param bBazar
     *     The bBazar
     */
    public void setBBazar(Integer bBazar) {
        this.bBazar = bBazar;
    }

    /**
     * 
     * @return
     *     The bImmo
     */
    public Integer getBImmo() {
        return bImmo;
    }

    /**
     * 
     * @param bImmo
     *     The bImmo
     */
    public void setBImmo(Integer bImmo) {
        this.bImmo = bImmo;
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

    /**
     * 
     * @return
     *     The iCount
     */
    public Integer getICount() {
        return iCount;
    }

    /**
     * 
     * @param iCount
     *     The iCount
     */
    public void setICount(Integer iCount) {
        this.iCount = iCount;
    }

    /**
     * 
     * @return
     *     The iCountChildren
     */
    public Integer getICountChildren() {
        return iCountChildren;
    }

    /**
     * 
     * @param iCountChildren
     *     The iCountChildren
     */
    public void setICountChildren(Integer iCountChildren) {
        this.iCountChildren = iCountChildren;
    }

    /**
     * 
     * @return
     *     The iParentCategoryId
     */
    public Integer getIParentCategoryId() {
        return iParentCategoryId;
    }

    /**
     * 
     * @param iParentCategoryId
     *     The iParentCategoryId
     */
    public void setIParentCategoryId(Integer iParentCategoryId) {
        this.iParentCategoryId = iParentCategoryId;
    }

}
