/*
 * Reacts to a dialog being cancelled. Mode 0 clears the target text through the IMMO edit helper,
 * mode 1 resets it through the IMMO insert helper, and any other mode cancels the target as a
 * WebDialog. The target is typed KeyEvent.Callback so one field can hold either kind, and each
 * branch casts it.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.internal.WebDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int mode;
    public final KeyEvent.Callback target;

    public DialogCancelListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.clearTextOnCancel((TextView) target, dialog);
                break;
            case 1:
                AdaptiveScreenHelperInsertNewIMMO.resetTextOnDismiss((TextView) target, dialog);
                break;
            default:
                ((WebDialog) target).cancel();
                break;
        }
    }

}
