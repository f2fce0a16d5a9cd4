package com.minovan.freeads.frgmentsBottomNav;

import androidx.activity.result.ActivityResultCallback;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

/**
 * Handles the insert fragment's notification permission request: the request's result, and the
 * settings button of the alert shown when the permission is refused.
 */
public final class NotificationPermissionCallback implements ActivityResultCallback, iOSDialogClickListener {

    public final InsertFragment_new fragment;

    public NotificationPermissionCallback(InsertFragment_new fragment) {
        this.fragment = fragment;
    }

    /**
     * The result is cast to Boolean, so this callback must be registered with a launcher whose
     * result type is Boolean.
     */
    @Override
    public void onActivityResult(Object isAllowed) {
        InsertFragment_new.onNotificationPermissionResult(fragment, (Boolean) isAllowed);
    }

    @Override
    public void onClick(iOSDialog iOSDialog) {
        InsertFragment_new.onPermissionAlertAction(fragment, iOSDialog);
    }
}
