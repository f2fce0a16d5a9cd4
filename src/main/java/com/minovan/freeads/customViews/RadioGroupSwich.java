/*
 * Extends RadioGroup with plain fields that tie the group to an attribute id, a section id, a
 * selected integer value, one AstValue and a list of AstValue entries. It adds no behaviour of its
 * own, so callers set these fields when building the group and read them back later.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.minovan.freeads.pojoItemsSearchV2.AstValue;

import java.util.LinkedList;
import java.util.List;

public class RadioGroupSwich extends RadioGroup {

    private Integer iAttributeId;
    private Integer iSectionId;
    private Integer iValue;
    private AstValue astValue;
    /**
     * Starts as an empty LinkedList, so the getter returns null only after the setter is given
     * null. The getter hands out the stored list itself, so changes made by callers show up here.
     */
    private List<AstValue> integerListValuesEnergy = new LinkedList<>();

    public RadioGroupSwich(Context context) {
        super(context);
    }

    public RadioGroupSwich(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AstValue getAstValue() {
        return astValue;
    }

    public List<AstValue> getIntegerListValuesEnergy() {
        return integerListValuesEnergy;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setAstValue(AstValue astValue) {
        this.astValue = astValue;
    }

    public void setIntegerListValuesEnergy(List<AstValue> integerListValuesEnergy) {
        this.integerListValuesEnergy = integerListValuesEnergy;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
