/*
 * Observer for three HomeFragment_new streams, chosen once by mode: 0 casts to Integer for
 * progress visibility, 1 to List for the last seen ads, and any other value to
 * PojoResponseSiteSet.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;

import java.util.List;

/**
 * Passes observed values to the fragment handler selected by mode.
 */
public final class LiveDataObserver implements Observer {

    public final int mode;
    public final HomeFragment_new fragment;

    public LiveDataObserver(HomeFragment_new fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0: fragment.applyProgressVisibility((Integer) value); break;
            case 1: fragment.onLastSeenListChanged((List) value); break;
            default: fragment.applySiteSet((PojoResponseSiteSet) value); break;
        }
    }
}
