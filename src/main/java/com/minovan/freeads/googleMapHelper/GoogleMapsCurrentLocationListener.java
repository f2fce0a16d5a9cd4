/*
 * Routes two kinds of callbacks to one GoogleMapsFragmentNewCurrentLocation. An activity result is
 * cast to Boolean and handed to handlePermissionResult. A click on an iOSDialog goes to a target
 * method chosen by the selector that is fixed at construction.
 */
package com.minovan.freeads.googleMapHelper;

import androidx.activity.result.ActivityResultCallback;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

public final class GoogleMapsCurrentLocationListener implements ActivityResultCallback, iOSDialogClickListener {
    public final int selector;
    public final GoogleMapsFragmentNewCurrentLocation location;

    @Override
    public final void onActivityResult(Object result) {
        // The cast throws ClassCastException if the result is not a Boolean, while a null result
        // passes through the cast unchanged.
        location.handlePermissionResult((Boolean) result);
    }

    @Override
    public final void onClick(iOSDialog dialog) {
        // Only selector 1 goes to openSettingsAndClose; every other value, including 0 or
        // negatives, falls through to dismissAndClose.
        switch (selector) {
            case 1:
                location.openSettingsAndClose(dialog);
                return;
            default:
                location.dismissAndClose(dialog);
                return;
        }
    }

    public GoogleMapsCurrentLocationListener(GoogleMapsFragmentNewCurrentLocation location, int selector) {
        this.selector = selector;
        this.location = location;
    }
}
