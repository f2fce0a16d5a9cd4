/*
 * Sends an activity result and iOSDialog clicks to one GoogleMapsFragmentNewFilter. The result is
 * cast to Boolean for handleLocationPermissionResult. For clicks, the constructor's selector
 * decides which confirmation method receives the dialog.
 */
package com.minovan.freeads.googleMapHelper;

import androidx.activity.result.ActivityResultCallback;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

public final class GoogleMapsFilterListener implements ActivityResultCallback, iOSDialogClickListener {
    public final int selector;
    public final GoogleMapsFragmentNewFilter filter;

    @Override
    public final void onActivityResult(Object result) {
        // A result that is not a Boolean makes this cast throw ClassCastException, while null
        // passes through.
        filter.handleLocationPermissionResult((Boolean) result);
    }

    @Override
    public final void onClick(iOSDialog dialog) {
        // Selector 1 calls onSettingsConfirmed; any other value calls onDefaultLocationConfirmed.
        switch (selector) {
            case 1:
                filter.onSettingsConfirmed(dialog);
                return;
            default:
                filter.onDefaultLocationConfirmed(dialog);
                return;
        }
    }

    public GoogleMapsFilterListener(GoogleMapsFragmentNewFilter filter, int selector) {
        this.selector = selector;
        this.filter = filter;
    }
}
