/*
 * Runs a flexible Google Play in-app update for one activity. checkForAppUpdate requests update
 * info and registers an install-state listener. The static dispatch methods forward to private
 * handlers, so outside listener objects and the lambda field can reach them. When the install
 * status reaches DOWNLOADED, either as a live state change or when found on resume, a
 * non-cancelable dialog offers restart (completeUpdate) or later. The host must forward
 * onActivityResult, onResume and onDestroy, and onDestroy undoes the registration made in
 * checkForAppUpdate.
 */
package com.minovan.freeads.alertDialogHelper;

import android.app.Activity;
import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.minovan.freeads.R;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

public class InAppUpdate {

    private final Activity parentActivity;
    /**
     * FLEXIBLE lets the download run in the background while the app stays usable; installing then
     * needs an explicit completeUpdate().
     */
    private final int appUpdateType = AppUpdateType.FLEXIBLE;
    private final AppUpdateManager appUpdateManager;
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult to pick out this
     * flow's result.
     */
    private final int UPDATE_REQUEST_CODE = 500;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Held in a field so that the same instance registered in checkForAppUpdate can be
     * unregistered in onDestroy.
     */
    InstallStateUpdatedListener stateUpdatedListener = state -> dispatchStateUpdate(this, state);

    public InAppUpdate(Activity parentActivity) {
        this.parentActivity = parentActivity;
        appUpdateManager = AppUpdateManagerFactory.create(parentActivity);
        sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
    }

    /**
     * Static forwarders that let callers outside this class, given an instance, reach its private
     * handlers.
     */
    public static void dispatchStateUpdate(InAppUpdate inAppUpdate, InstallState state) {
        inAppUpdate.handleStateUpdate(state);
    }

    public static void dispatchResumeUpdate(InAppUpdate inAppUpdate, AppUpdateInfo appUpdateInfo) {
        inAppUpdate.handleResumeUpdate(appUpdateInfo);
    }

    public static void dispatchCheckUpdate(InAppUpdate inAppUpdate, AppUpdateInfo result) {
        inAppUpdate.handleCheckUpdate(result);
    }

    public static void dispatchDialogDismiss(InAppUpdate inAppUpdate, iOSDialog dialog) {
        inAppUpdate.handleDialogDismiss(dialog);
    }

    /**
     * Starts the update flow only when an update is available and the flexible type is allowed. A
     * SendIntentException is rethrown unchecked, so it propagates to whoever delivers the success
     * callback.
     */
    private void handleCheckUpdate(AppUpdateInfo result) {
        final boolean isUpdateAvailable = result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        final boolean isUpdateAllowed = result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(appUpdateType));

        if (isUpdateAvailable && isUpdateAllowed) {
            try {
                AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(appUpdateType);
                // Starts the update flow only once per update info
                if (parentActivity != null && result.isUpdateTypeAllowed(updateOptions)) {
                    appUpdateManager.startUpdateFlowForResult(result, parentActivity, updateOptions,
                            UPDATE_REQUEST_CODE);
                }
            } catch (IntentSender.SendIntentException throwables) {
                throw new RuntimeException(throwables);
            }
        }
    }

    /**
     * This handler and handleResumeUpdate both show the same dialog for DOWNLOADED: one reacts to a
     * live state change, the other to the state found on resume.
     */
    private void handleStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedDialog();
        }
    }

    private void handleResumeUpdate(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedDialog();
        }
    }

    private void handleDialogDismiss(iOSDialog dialog) {
        // Installs the downloaded update and restarts the app.
        appUpdateManager.completeUpdate();
        dialog.dismiss();
    }

    /**
     * Registers the state listener right away, independent of whether the info request succeeds,
     * so a DOWNLOADED state during the download reaches handleStateUpdate.
     */
    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new InAppUpdateDialogListener(this, 1));
        appUpdateManager.registerListener(stateUpdatedListener);
    }

    /**
     * Any exception while building or showing the dialog is swallowed. "later" only dismisses and
     * leaves the update downloaded, so handleResumeUpdate can offer it again on the next resume.
     */
    private void showUpdateDownloadedDialog() {
        try {
            iOSDialog alertDialog = new iOSDialogBuilder(parentActivity)
                    .setTitle("Registration!")
                    .setSubtitle(parentActivity.getResources().getString(R.string.update_downloaded))
                    .setDialogStrategy("Registration")
                    .setCancelable(false)
                    .setNegativeListener(parentActivity.getResources().getString(R.string.restart_update),
                            new InAppUpdateDialogListener(this, 2))
                    .setPositiveListener(parentActivity.getResources().getString(R.string.later),
                            iOSDialog::dismiss)
                    .build();
            alertDialog.show();
        } catch (Exception e) {
            // Do nothing...
        }
    }

    /**
     * RESULT_OK does nothing here. RESULT_CANCELED shows a toast and stores the current time as
     * the last version check. Any other result code runs checkForAppUpdate again, which also
     * registers the state listener again.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(parentActivity.getApplicationContext(), parentActivity.getResources().getString(R.string.canceled_update), Toast.LENGTH_SHORT).show();
                    sharedPreferencesHelper.setLastTimeCheckNewVersion(parentActivity, System.currentTimeMillis());
                    break;
                default:
                    // Update failed
                    checkForAppUpdate();
            }
        }
    }

    /**
     * Requests the update info again so an update that finished downloading while the app was in
     * the background still triggers the restart dialog; errors are ignored.
     */
    public void onResume() {
        try {
            if (appUpdateManager != null) {
                appUpdateManager.getAppUpdateInfo()
                        .addOnSuccessListener(new InAppUpdateDialogListener(this, 0));
            }
        } catch (Exception e) {
            // Do nothing...
        }
    }

    /**
     * Unregisters the install-state listener; errors are ignored.
     */
    public void onDestroy() {
        try {
            if (appUpdateManager != null) {
                appUpdateManager.unregisterListener(stateUpdatedListener);
            }
        } catch (Exception e) {
            // Do nothing...
        }
    }
}
