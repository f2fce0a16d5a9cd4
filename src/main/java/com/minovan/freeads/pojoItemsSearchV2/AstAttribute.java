/*
 * One attribute filter: an attribute id, a section id and a list of AstValue entries, mapped to
 * JSON by Gson. PojoRequestSearchV2 and PojoRequestLastSearchAdd both hold lists of it. A missing
 * astValues key leaves the list null rather than empty.
 */
package com.minovan.freeads.pojoItemsSearchV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iSectionId")
    private Integer iSectionId;
    @SerializedName("astValues")
    private List<AstValue> astValues = null;

    public List<AstValue> getAstValues() {
        return astValues;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getISectionId() {
        return iSectionId;
    }

    public void setAstValues(List<AstValue> astValues) {
        this.astValues = astValues;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setISectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

}
