package com.minovan.freeads.pojoItemsSearchV2;

import c9.b_2;

import java.util.List;

/**
 * One attribute filter made of an attribute id, a section id and a list of values. The list is
 * null until set.
 */
public class AstAttribute {

    @b_2("iAttributeId")
    private Integer iAttributeId;
    @b_2("iSectionId")
    private Integer iSectionId;
    @b_2("astValues")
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
