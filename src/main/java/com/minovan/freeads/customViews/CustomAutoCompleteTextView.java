package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The plain autocomplete field of the locality and name search screens (inflated from XML, so it
 * has the two standard view constructors); its callers use only the standard AutoCompleteTextView API.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public CustomAutoCompleteTextView(Context context) { super(context); }
    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
