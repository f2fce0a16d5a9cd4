/*
 * Observer that feeds ProfileFragment the results of its session data and client delete requests;
 * mode 0 selects the session data handler, and every other mode, negatives included, treats the
 * value as a client delete response, throwing ClassCastException if the observed type differs.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoRequestClientDelete.PojoResponseClientDelete;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;

/**
 * Passes observed values to the fragment handler selected by mode.
 */
public final class ProfileObserver implements Observer {

    public final int mode;
    public final ProfileFragment fragment;

    public ProfileObserver(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: fragment.handleSessionDataResult((PojoResponseSessionDataGet) value); break;
            default: fragment.handleClientDeleteResult((PojoResponseClientDelete) value); break;
        }
    }
}
