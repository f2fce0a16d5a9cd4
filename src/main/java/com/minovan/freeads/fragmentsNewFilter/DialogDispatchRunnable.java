/*
 * Runnable that hands its iOSDialog to one of two static dismissAfterDelay methods, picked by
 * kind: 0 uses ResultSearchFragment_New and any other kind uses
 * ResultSearchFragment_New_fav_search.
 */
package com.minovan.freeads.fragmentsNewFilter;

import com.minovan.freeads.iOSDialog.iOSDialog;

public final class DialogDispatchRunnable implements Runnable {
    public final int kind;
    public final iOSDialog dialog;

    public DialogDispatchRunnable(int kind, iOSDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultSearchFragment_New.dismissAfterDelay(this.dialog);
                return;
            default:
                ResultSearchFragment_New_fav_search.dismissAfterDelay(this.dialog);
                return;
        }
    }
}
