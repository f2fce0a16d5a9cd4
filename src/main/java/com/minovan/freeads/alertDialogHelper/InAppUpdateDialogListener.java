package com.minovan.freeads.alertDialogHelper;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

public final class InAppUpdateDialogListener implements w5.h_2, iOSDialogClickListener {
    public final int mode;
    public final InAppUpdate update;
    public InAppUpdateDialogListener(InAppUpdate update, int mode) {
        this.mode = mode;
        this.update = update;
    }

    /**
     * A dialog click always dismisses through InAppUpdate, whatever the mode.
     */
    @Override
    public final void onClick(iOSDialog dialog) {
        InAppUpdate.dispatchDialogDismiss(update, dialog);
    }

    /**
     * Mode 0 goes to dispatchResumeUpdate and any other value to dispatchCheckUpdate. If
     * appUpdateInfo is not a d7.a_2, the cast throws.
     */
    @Override
    public final void onSuccess(Object appUpdateInfo) {
        switch (mode) {
            case 0 -> InAppUpdate.dispatchResumeUpdate(update, (d7.a_2) appUpdateInfo);
            default -> InAppUpdate.dispatchCheckUpdate(update, (d7.a_2) appUpdateInfo);
        }
    }
}
