/*
 * Describes one attribute in the PojoRequestItemCreateV2 payload: a section id, an attribute id,
 * and a list of AstValue entries, so a single attribute can carry several values. Gson binds each
 * field by its @SerializedName key.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

    @SerializedName("iSectionId")
    private Integer iSectionId;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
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
