package com.minovan.freeads.activities;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

/**
 * One class serves all dialog buttons, routing a click to a SettingsActivity handler chosen by
 * label. Any label other than 0, 1 or 2 runs onApiDialogFirstButton.
 */
public final class SettingsDialogClickListener implements iOSDialogClickListener {
    public final int label;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onClick(iOSDialog dialog) {
        switch (this.label) {
            case 0:
                SettingsActivity.onSeverDialogFirstButton(this.activity, dialog);
                return;
            case 1:
                SettingsActivity.onSeverDialogSecondButton(this.activity, dialog);
                return;
            case 2:
                SettingsActivity.onApiDialogSecondButton(this.activity, dialog);
                return;
            default:
                SettingsActivity.onApiDialogFirstButton(this.activity, dialog);
                return;
        }
    }
}
