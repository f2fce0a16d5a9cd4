/*
 * Extends SwitchCompat with an attribute id and an integer value that callers attach to the switch
 * and read back; both start as null and nothing in the class changes them.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchCompatAttributes extends SwitchCompat {

    private Integer iAttributeId;
    private Integer iValue;

    /**
     * Passes a null AttributeSet, so a switch built in code gets the default styling.
     */
    public SwitchCompatAttributes(Context context) {
        super(context, null);
    }

    public SwitchCompatAttributes(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchCompatAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
