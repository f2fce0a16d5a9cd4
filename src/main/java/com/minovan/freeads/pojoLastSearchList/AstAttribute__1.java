/*
 * Carries an attribute id, a section id, a type and an astValues list, as read from JSON by Gson.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute__1 {

    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iSectionId")
    private Integer iSectionId;
    /**
     * Has no SerializedName, so a default Gson instance maps it by its field name iType. Renaming
     * this field would change the JSON key it reads and writes.
     */
    private Integer iType;
    @SerializedName("astValues")
    private List<AstValue__1> astValues = null;

    public List<AstValue__1> getAstValues() {
        return astValues;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public Integer getiType() {
        return iType;
    }

    public void setAstValues(List<AstValue__1> astValues) {
        this.astValues = astValues;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }
}
