/*
 * Toggle button that carries an AstValue and an AstDatum, both from the pojoAttributesGetV2 model,
 * so code holding the button can read back which value and datum it was built for.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

public class ToggleButtonMulti extends AppCompatToggleButton {

    /**
     * Both fields stay null until their setters are called, and the button's checked state is not
     * tied to them.
     */
    private AstValue astValue;
    private AstDatum astData;

    public ToggleButtonMulti(Context context) {
        super(context, null);
    }

    public ToggleButtonMulti(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleButtonMulti(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AstDatum getAstData() {
        return astData;
    }

    public AstValue getAstValue() {
        return astValue;
    }

    public void setAstData(AstDatum astData) {
        this.astData = astData;
    }

    public void setAstValue(AstValue astValue) {
        this.astValue = astValue;
    }
}
