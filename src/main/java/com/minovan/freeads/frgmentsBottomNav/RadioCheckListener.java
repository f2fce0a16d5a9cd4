package com.minovan.freeads.frgmentsBottomNav;

import androidx.activity.result.ActivityResultCallback;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

/**
 * Handles an activity result and a dialog click for the insert fragment.
 */
public final class RadioCheckListener implements ActivityResultCallback, iOSDialogClickListener {

    public final InsertFragment_new fragment;

    public RadioCheckListener(InsertFragment_new fragment) {
        this.fragment = fragment;
    }

    /**
     * The result is cast to Boolean, so this callback must be registered with a launcher whose
     * result type is Boolean.
     */
    @Override
    public void onActivityResult(Object isAllowed) {
        InsertFragment_new.onToggleChanged(fragment, (Boolean) isAllowed);
    }

    @Override
    public void onClick(iOSDialog iOSDialog) {
        InsertFragment_new.onPermissionAlertAction(fragment, iOSDialog);
    }
}
