/*
 * Runnable that lets a HomeFragment_new work with a LastSeenAdsDao wherever the task is run: mode
 * 0 loads last seen ads through the DAO, and any other mode updates them through it.
 */
package com.minovan.freeads.frgmentsBottomNav;

import com.minovan.freeads.room.LastSeenAdsDao;

/**
 * Runs the last seen ads task selected by mode against the given DAO.
 */
public final class LastSeenAdsDaoTask implements Runnable {

    public final int mode;
    public final HomeFragment_new fragment;
    public final LastSeenAdsDao dao;

    public LastSeenAdsDaoTask(HomeFragment_new fragment, LastSeenAdsDao dao, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dao = dao;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                fragment.loadLastSeenAdsFromDao(dao);
                break;
            default:
                fragment.updateLastSeenAdsFromDao(dao);
                break;
        }
    }
}
