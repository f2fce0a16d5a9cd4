/*
 * Forwards a view click to the held iOSDialog: mode 0 calls onPositiveClick, and every other mode
 * calls onNegativeClick, passing the clicked view along.
 */
package com.minovan.freeads.iOSDialog;

import android.view.View;

public final class IOSDialogClickAdapter implements View.OnClickListener {
    public final int mode;
    public final iOSDialog dialog;

    public IOSDialogClickAdapter(int mode, iOSDialog dialog) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.dialog.onPositiveClick(view);
                return;
            default:
                this.dialog.onNegativeClick(view);
                return;
        }
    }
}
