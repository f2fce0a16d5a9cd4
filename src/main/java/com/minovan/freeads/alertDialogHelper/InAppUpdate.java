package com.minovan.freeads.alertDialogHelper;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.minovan.freeads.R;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

/**
 * Drives the in-app update flow for one activity. checkForAppUpdate registers the state listener
 * and onDestroy unregisters it.
 */
public class InAppUpdate {

    private final Activity parentActivity;
    private final int appUpdateType = 0;
    private final d7.b_2 appUpdateManager;
    /**
     * This must match the request code tested in onActivityResult, or results are ignored.
     */
    private final int UPDATE_REQUEST_CODE = 500;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * The same listener instance is registered in checkForAppUpdate and removed in onDestroy, so
     * removal finds it.
     */
    f7.a_2 stateUpdatedListener = state -> dispatchStateUpdate(this, (f7.b_2) state);

    public InAppUpdate(Activity parentActivity) {
        this.parentActivity = parentActivity;
        c8.c_2 component;
        // Lazily creates the shared update component once
        synchronized (d7.c_2.class) {
            if (d7.c_2.a == null) {
                n6.c_2 builder = new n6.c_2();
                // Prefers the application context and falls back to the activity only when that is
                // null.
                Context applicationContext = parentActivity.getApplicationContext();
                u2.a_2 contextModule = new u2.a_2(applicationContext != null
                        ? applicationContext : parentActivity, 4);
                builder.e = contextModule;
                d7.c_2.a = new c8.c_2(contextModule);
            }
            component = d7.c_2.a;
        }
        // The component is shared across all InAppUpdate instances because it is stored statically
        // under the class lock.
        appUpdateManager = (d7.b_2) ((e7.c_2) component.g_3).zza();
        sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
    }

    /**
     * These static methods forward to private handlers so that listener objects can reach them.
     */
    public static void dispatchStateUpdate(InAppUpdate inAppUpdate, f7.b_2 state) {
        inAppUpdate.handleStateUpdate(state);
    }

    public static void dispatchResumeUpdate(InAppUpdate inAppUpdate, d7.a_2 appUpdateInfo) {
        inAppUpdate.handleResumeUpdate(appUpdateInfo);
    }

    public static void dispatchCheckUpdate(InAppUpdate inAppUpdate, d7.a_2 result) {
        inAppUpdate.handleCheckUpdate(result);
    }

    public static void dispatchDialogDismiss(InAppUpdate inAppUpdate, iOSDialog dialog) {
        inAppUpdate.handleDialogDismiss(dialog);
    }

    private void handleCheckUpdate(d7.a_2 result) {
        final boolean isUpdateAvailable = result.a == 2;
        final boolean isUpdateAllowed = result.a(d7.o_2.a()) != null;

        if (isUpdateAvailable && isUpdateAllowed) {
            try {
                d7.o_2 updateOptions = d7.o_2.a();
                // Starts the update flow only once per update info
                if (parentActivity != null && result.a(updateOptions) != null && !result.i) {
                    // The flag is set before the flow starts, so the same info object never starts
                    // it twice.
                    result.i = true;
                    parentActivity.startIntentSenderForResult(result.a(updateOptions).getIntentSender(),
                            UPDATE_REQUEST_CODE, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException throwables) {
                // A failed launch is rethrown unchecked and is not handled here.
                throw new RuntimeException(throwables);
            }
        }
    }

    /**
     * This handler and handleResumeUpdate both show the same dialog for status 11: one reacts to a
     * live state change, the other to the state found on resume.
     */
    private void handleStateUpdate(InstallState state) {
        if (((f7.b_2) state).a == 11) {
            showUpdateDownloadedDialog();
        }
    }

    private void handleResumeUpdate(d7.a_2 appUpdateInfo) {
        if (appUpdateInfo.b == 11) {
            showUpdateDownloadedDialog();
        }
    }

    private void handleDialogDismiss(iOSDialog dialog) {
        d7.f_2 updateManager = (d7.f_2) this.appUpdateManager;
        String packageName = updateManager.c.getPackageName();
        d7.l_2 updateService = updateManager.a;
        e7.o_2 serviceConnection = updateService.a;
        if (serviceConnection == null) {
            Object[] errorArgs = {-9};
            w4.u logger = d7.l_2.e;
            // Level 6 is Log.ERROR, so the line is written only when that level is enabled for the
            // tag.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", w4.u.d(logger.b, "onError(%d)", errorArgs));
            }
            okio.u.t(new u4.l_2(-9));
        } else {
            Object[] logArgs = {packageName};
            d7.l_2.e.c("completeUpdate(%s)", logArgs);
            w5.m_2 taskSource = new w5.m_2();
            d7.h_2 completeTask = new d7.h_2(updateService, taskSource, taskSource, packageName, 1);
            d7.h_2 postedTask = new d7.h_2(serviceConnection, taskSource, taskSource, completeTask, 2);
            serviceConnection.a().post(postedTask);
        }
        // The dialog is dismissed on both branches, including when there is no service connection.
        dialog.dismiss();
    }

    public void checkForAppUpdate() {
        ((d7.f_2) appUpdateManager).a()
                .n(new InAppUpdateDialogListener(this, 1));
        d7.f_2 updateManager = (d7.f_2) appUpdateManager;
        // Locks are taken on the manager first and then on the registry. Keep this order wherever
        // both are held.
        synchronized (updateManager) {
            d7.d_2 listenerRegistry = updateManager.b;
            synchronized (listenerRegistry) {
                listenerRegistry.a.c("registerListener");
                // Throws if the field has been set to null.
                if (stateUpdatedListener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                listenerRegistry.d.add(stateUpdatedListener);
                listenerRegistry.a();
            }
        }
    }

    /**
     * The dialog is not cancellable. Any exception while building or showing it is swallowed, so
     * no dialog appears and nothing is logged.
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
                            new com.google.firebase.messaging.o_2())
                    .build();
            alertDialog.show();
        } catch (Exception e) {
            // Do nothing...
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(parentActivity.getApplicationContext(), parentActivity.getResources().getString(R.string.canceled_update), Toast.LENGTH_SHORT).show();
                    // A cancel shows a toast and stores the current time as the last version
                    // check.
                    sharedPreferencesHelper.setLastTimeCheckNewVersion(parentActivity, System.currentTimeMillis());
                    break;
                // Any other code checks again, which also registers the state listener again.
                default:
                    // Update failed
                    checkForAppUpdate();
            }
        }
    }

    public void onResume() {
        try {
            if (appUpdateManager != null) {
                ((d7.f_2) appUpdateManager).a()
                        .n(new InAppUpdateDialogListener(this, 0));
            }
        } catch (Exception e) {
            // Do nothing...
        }
    }

    /**
     * Exceptions during unregistering are swallowed.
     */
    public void onDestroy() {
        try {
            if (appUpdateManager != null) {
                ((d7.f_2) appUpdateManager).b(stateUpdatedListener);
            }
        } catch (Exception e) {
            // Do nothing...
        }
    }
}
