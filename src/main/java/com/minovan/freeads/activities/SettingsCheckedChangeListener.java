package com.minovan.freeads.activities;

import android.widget.RadioGroup;

/**
 * The label picks the SettingsActivity handler for a radio group change. 0 is country, 1 is the
 * account type, and any other value is the language.
 */
public final class SettingsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int label;
    public final SettingsActivity activity;

    public SettingsCheckedChangeListener(SettingsActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.label) {
            case 0:
                this.activity.onCountryChanged(radioGroup, checkedId);
                return;
            case 1:
                this.activity.onAccountTypeChanged(radioGroup, checkedId);
                return;
            default:
                this.activity.onLanguageChanged(radioGroup, checkedId);
                return;
        }
    }
}
