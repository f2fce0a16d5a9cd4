/*
 * Describes one attribute in the V2 update by iAttributeId and iSectionId. Its values are carried
 * as a list of AstValue objects that Gson builds from the astValues JSON array.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iSectionId")
    private Integer iSectionId;
    /**
     * This is null when the key is absent, which is distinct from an empty array: an empty array
     * yields an empty list.
     */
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
