package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoItemsSearchV2.AstValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of toggle buttons of one attribute (several may be on at once): keeps the data of the
 * buttons that are on, in the order they were switched on.
 */
public class LinearLayoutToggleHolder extends LinearLayout {
    private final List<AstDatum> integerListValues = new ArrayList<>();
    private final List<AstValue> integerListValuesEnergy = new ArrayList<>();
    private Integer iAttributeId;
    private Integer iSectionId;

    public LinearLayoutToggleHolder(Context context) {
        super(context);
    }

    public LinearLayoutToggleHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<AstDatum> getIntegerListValues() {
        return integerListValues;
    }

    public List<AstValue> getIntegerListValuesEnergy() {
        return integerListValuesEnergy;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }
}
