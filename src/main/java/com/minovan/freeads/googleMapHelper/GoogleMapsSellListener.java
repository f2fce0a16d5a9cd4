/*
 * Bridges an activity result and iOSDialog clicks to static handler methods of
 * GoogleMapsFragmentNewSell. It always passes the stored sell instance as their first argument.
 * The selector given at construction picks the click handler.
 */
package com.minovan.freeads.googleMapHelper;

import androidx.activity.result.ActivityResultCallback;

import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;

public final class GoogleMapsSellListener implements iOSDialogClickListener, ActivityResultCallback {
    public final int selector;
    public final GoogleMapsFragmentNewSell sell;

    @Override
    public final void onActivityResult(Object result) {
        // The result must be a Boolean or null, otherwise the cast throws ClassCastException.
        GoogleMapsFragmentNewSell.handlePermissionResult(sell, (Boolean) result);
    }

    @Override
    public final void onClick(iOSDialog dialog) {
        // Here selector 0, not 1, selects handleAlertSettings; every other value goes to
        // handleAlertCancel.
        switch (selector) {
            case 0:
                GoogleMapsFragmentNewSell.handleAlertSettings(sell, dialog);
                return;
            default:
                GoogleMapsFragmentNewSell.handleAlertCancel(sell, dialog);
                return;
        }
    }

    public GoogleMapsSellListener(GoogleMapsFragmentNewSell sell, int selector) {
        this.selector = selector;
        this.sell = sell;
    }
}
