/*
 * Adapts an InAppUpdate to the Play Core install-state listener so that its static dispatcher
 * receives each state change.
 */
package com.minovan.freeads.alertDialogHelper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Forwards install state changes to the InAppUpdate passed in.
 */
public final class InAppUpdateCallback implements InstallStateUpdatedListener {
    public final InAppUpdate update;

    public InAppUpdateCallback(InAppUpdate update) {
        this.update = update;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // The stored update is passed first so the static dispatcher acts on that instance.
        InAppUpdate.dispatchStateUpdate(update, state);
    }
}
