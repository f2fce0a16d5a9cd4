/*
 * Serves the fragments registered through addFragment to a ViewPager, where page position equals
 * list index; getItem indexes the list directly, so a position at or past the number of added
 * fragments throws IndexOutOfBoundsException.
 */
package com.minovan.freeads.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fixed fragments, in the order they were added.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Position n is the fragment added n-th, counting from zero.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
