/*
 * Adapts LiveData observations to HomeFragment: each instance is bound to one mode, and every
 * value it receives is cast to the type that mode expects and handed to the matching fragment
 * method.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.minovan.freeads.NetworkState;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;

import java.util.List;

/**
 * Passes observed values to the fragment handler selected by mode.
 */
public final class HomeFragmentObserver implements Observer {

    public final int mode;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Modes 2 and 3 both take Integer but reach different methods, so swapping them is not
        // caught by the cast; any mode above 5 or below 0 treats the value as session data.
        switch (mode) {
            case 0: fragment.submitItemPagedList((PagedList) value); break;
            case 1: fragment.onNetworkStateChanged((NetworkState) value); break;
            case 2: fragment.updateToolbarColor((Integer) value); break;
            case 3: fragment.updateProgressVisibility((Integer) value); break;
            case 4: fragment.onLastSeenListChanged((List) value); break;
            case 5: fragment.onSiteSetLoaded((PojoResponseSiteSet) value); break;
            default: fragment.onSessionDataLoaded((PojoResponseSessionDataGet) value); break;
        }
    }
}
