package com.minovan.freeads.activities;

import android.view.View;

/**
 * Label 0 calls onBackClick, and every other label calls onSettingsEditClick, so one class
 * serves both kinds of view click.
 */
public final class SettingsViewClickListener implements View.OnClickListener {
    public final int label;
    public final SettingsActivity activity;

    public SettingsViewClickListener(SettingsActivity activity, int label) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.label) {
            case 0:
                this.activity.onBackClick(view);
                return;
            default:
                this.activity.onSettingsEditClick(view);
                return;
        }
    }
}
