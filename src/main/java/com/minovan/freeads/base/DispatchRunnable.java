/*
 * Holds a fragment, an argument and an index; run calls the fragment helper that the index picks,
 * casting both values to the types that helper needs.
 */
package com.minovan.freeads.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.room.LastSeenAdsDao;

// Runs the fragment's posted task selected by caseIndex
public final class DispatchRunnable implements Runnable {

    public final int caseIndex;
    public final Fragment fragment;
    public final Object argument;

    public DispatchRunnable(Fragment fragment, Object argument, int caseIndex) {

        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public void run() {

        // Index 0 needs a BaseFragment and a ViewGroup; every other index needs a HomeFragment and
        // a LastSeenAdsDao, or the casts fail when the runnable runs.
        switch (caseIndex) {
            case 0:
                BaseFragment.hideBottomNavIfFullHeight((BaseFragment) fragment, (ViewGroup) argument);
                return;
            default:
                ((HomeFragment) fragment).refreshLastSeenAdsFromDb((LastSeenAdsDao) argument);
        }
    }
}
