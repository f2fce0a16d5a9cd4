/*
 * Holds a range row's state; the setters only store references and values. Nothing here writes a
 * bound into tvMin or tvMax or keeps the minimum at or below the maximum, so a caller that changes
 * a bound has to update the matching text view itself.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A min/max range row of the attribute forms: holds the two value views and the chosen bounds
 * (null while a bound is not set) of the attribute it belongs to.
 */
public class LinearLayaoutDoubleRange extends LinearLayout {
    /**
     * Both value views are supplied after construction, so on a fresh row the getters return null
     * until setTvMin and setTvMax are called.
     */
    private TextView tvMin;
    private TextView tvMax;
    /**
     * Boxed so that null can stand for an unset bound; unboxing a null bound throws
     * NullPointerException.
     */
    private Integer iValueMin;
    private Integer iValueMax;
    /**
     * The attribute and section ids are kept as given, for callers to match the row against.
     */
    private Integer iAttributeId;
    private Integer iSectionId;

    public LinearLayaoutDoubleRange(Context context) {
        super(context);
    }

    public LinearLayaoutDoubleRange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextView getTvMin() {
        return tvMin;
    }

    public void setTvMin(TextView tvMin) {
        this.tvMin = tvMin;
    }

    public TextView getTvMax() {
        return tvMax;
    }

    public void setTvMax(TextView tvMax) {
        this.tvMax = tvMax;
    }

    public Integer getiValueMin() {
        return iValueMin;
    }

    public void setiValueMin(Integer iValueMin) {
        this.iValueMin = iValueMin;
    }

    public Integer getiValueMax() {
        return iValueMax;
    }

    public void setiValueMax(Integer iValueMax) {
        this.iValueMax = iValueMax;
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
