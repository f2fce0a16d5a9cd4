package com.minovan.freeads.fragmentsNewFilter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/**
 * The radio-group check listener under the name the insert screen uses: it routes each check
 * change through FilterRadioCheckListener with the same fragment and kind.
 */
public final class CheckedChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    private final FilterRadioCheckListener listener;

    public CheckedChangeDispatcher(Fragment fragment, int kind) {
        this.listener = new FilterRadioCheckListener(fragment, kind);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        listener.onCheckedChanged(radioGroup, checkedId);
    }
}
