package com.minovan.freeads.activities;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

/**
 * One class serves all dialog buttons, routing a click to a SettingsActivity handler chosen by
 * label. Any label other than 0, 1 or 2 confirms the save-settings dialog.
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
                this.activity.onTesterServerConfirm(dialog);
                return;
            case 1:
                this.activity.onTesterServerCancel(dialog);
                return;
            case 2:
                dialog.dismiss();
                this.activity.onBackPressed();
                return;
            default:
                dialog.dismiss();
                this.activity.saveSettings();
                if (this.activity.constraintProgressBarSettings != null) this.activity.constraintProgressBarSettings.setVisibility(android.view.View.VISIBLE);
                return;
        }
    }
}
