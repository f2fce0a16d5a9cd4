package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;
import com.minovan.freeads.pojoItemsSearchV2.AstValue;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of toggle buttons of one attribute group (several may be on at once): keeps the values
 * and the attributes of the buttons that are on, and the group's title.
 */
public class GridLayoutToggleHolder extends GridLayout {
    private final List<AstValue> integerListValues = new ArrayList<>();
    private final List<AstAttribute> astAttributeList = new ArrayList<>();
    private Integer iAttributeId;
    private Integer iSectionId;
    private String title;

    public GridLayoutToggleHolder(Context context) {
        super(context);
    }

    public GridLayoutToggleHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<AstValue> getIntegerListValues() {
        return integerListValues;
    }

    public List<AstAttribute> getAstAttributeList() {
        return astAttributeList;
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

    public void setTitle(String title) {
        this.title = title;
        setContentDescription(title);
    }
}
