/*
 * Serves an InAppUpdate both as an iOSDialog click listener and as a Play task success listener,
 * forwarding each event with the stored update to a static InAppUpdate dispatcher. Only the
 * success callback looks at mode; dialog clicks always go to dispatchDialogDismiss.
 */
package com.minovan.freeads.alertDialogHelper;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

public final class InAppUpdateDialogListener implements OnSuccessListener<Object>, iOSDialogClickListener {
    public final int mode;
    public final InAppUpdate update;
    public InAppUpdateDialogListener(InAppUpdate update, int mode) {
        this.mode = mode;
        this.update = update;
    }

    @Override
    public final void onClick(iOSDialog dialog) {
        // Ignores mode, so every instance forwards the clicked dialog to the same dispatcher.
        InAppUpdate.dispatchDialogDismiss(update, dialog);
    }

    /**
     * Mode 0 goes to dispatchResumeUpdate and any other value to dispatchCheckUpdate. If
     * appUpdateInfo is not an AppUpdateInfo, the cast throws.
     */
    @Override
    public final void onSuccess(Object appUpdateInfo) {
        switch (mode) {
            case 0 -> InAppUpdate.dispatchResumeUpdate(update, (AppUpdateInfo) appUpdateInfo);
            default -> InAppUpdate.dispatchCheckUpdate(update, (AppUpdateInfo) appUpdateInfo);
        }
    }
}
