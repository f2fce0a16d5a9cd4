package com.minovan.freeads.customViews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Text watcher of the clearable text fields (TextViewLocality, EditTextViewTitle,
 * CustomAutoCompleteTextViewNew): after every change it hands the view and its new text to the
 * listener, which shows or hides the clear icon.
 */
public class TextWatcherLocality implements TextWatcher {

    public interface TextWatcherListener {
        void onTextChanged(TextView view, String text);
    }

    private final TextView view;
    private final TextWatcherListener listener;

    public TextWatcherLocality(TextView view, TextWatcherListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onTextChanged(view, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
