package com.minovan.freeads.alertDialogHelper;

/**
 * This class holds only the InAppUpdate passed in and declares no other members.
 */
public final class InAppUpdateCallback implements f7.a_2 {
    public final InAppUpdate update;

    public InAppUpdateCallback(InAppUpdate update) {
        this.update = update;
    }
}
