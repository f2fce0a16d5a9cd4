/*
 * AppCompatEditText that also carries two nullable Integer ids, an attribute id and a section id,
 * which callers set and read back; the view itself never reads them.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextDescription extends AppCompatEditText {

    /**
     * Both ids stay null until their setters are called.
     */
    private Integer iAttributeId;
    private Integer iSectionId;

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public EditTextDescription(Context context) {
        super(context, null);
    }

    public EditTextDescription(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextDescription(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
