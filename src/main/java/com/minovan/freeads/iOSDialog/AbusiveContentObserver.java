/*
 * Passes LiveData values from two streams to FragmentAbusiveContent's static handlers for the
 * stored fragment. Mode 0 treats each value as a blocked-user response and any other mode as an
 * abuse-add response.
 */
package com.minovan.freeads.iOSDialog;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoAbuseAdd.PojoResponceAbuseAdd;
import com.minovan.freeads.pojoBlockedUser.PojoResponceBlockedUser;

public final class AbusiveContentObserver implements Observer<Object> {
    public final int mode;
    public final FragmentAbusiveContent content;

    public AbusiveContentObserver(FragmentAbusiveContent content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final void onChanged(Object value) {
        switch (mode) {
            case 0:
                FragmentAbusiveContent.onBlockedUsersResponse(this.content, (PojoResponceBlockedUser) value);
                return;
           // Every mode other than 0 lands here, so a blocked-user value sent to such an observer
           // throws ClassCastException.
           default:
                FragmentAbusiveContent.onAbuseAddResponse(this.content, (PojoResponceAbuseAdd) value);
                return;
        }
    }
}
