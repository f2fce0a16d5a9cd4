/*
 * Routes activity results and iOSDialog clicks to DialogFragmentGetPhoto's static handlers,
 * picking the handler by the mode fixed at construction. One instance serves one role, and the
 * cast on each result must match the launcher it is registered with. Modes 2 to 5 cover permission
 * and picker results, and any other mode is the camera result. For dialog clicks, mode 0 opens
 * settings and any other mode dismisses.
 */
package com.minovan.freeads.iOSDialog;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class GetPhotoCallbacks implements ActivityResultCallback, iOSDialogClickListener {
    public final int mode;
    public final DialogFragmentGetPhoto photoFragment;

    public GetPhotoCallbacks(DialogFragmentGetPhoto photoFragment, int mode) {
        this.mode = mode;
        this.photoFragment = photoFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            case 5:
                DialogFragmentGetPhoto.onSingleImagePicked(this.photoFragment, (Uri) result);
                return;
            case 4:
                DialogFragmentGetPhoto.onMultiImagesPicked(this.photoFragment, (List) result);
                return;
            case 3:
                DialogFragmentGetPhoto.onGalleryPermissionResult(this.photoFragment, (Boolean) result);
                return;
            case 2:
                DialogFragmentGetPhoto.onCameraPermissionResult(this.photoFragment, (Boolean) result);
                return;
            // Modes 0 and 1, and any value not listed above, fall through to the camera result
            // cast, so such a mode must only be registered for an ActivityResult.
            default:
                DialogFragmentGetPhoto.onCameraResult(this.photoFragment, (ActivityResult) result);
                return;
        }
    }

    @Override
    public final void onClick(iOSDialog iosdialog) {
        switch (mode) {
            case 0:
                DialogFragmentGetPhoto.onOpenSettingsClicked(this.photoFragment, iosdialog);
                return;
            // Any mode other than 0 is treated as a dismissal, including modes 2 to 5 if they are
            // ever attached to a dialog.
            default:
                DialogFragmentGetPhoto.onPermissionDialogDismissed(this.photoFragment, iosdialog);
                return;
        }
    }
}
