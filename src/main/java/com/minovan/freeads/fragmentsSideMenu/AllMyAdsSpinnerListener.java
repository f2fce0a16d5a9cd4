/*
 * Reloads the user's own ads, filtered by status, whenever a status is picked in the all-my-ads
 * spinner. On each pick it records the index in the fragment, sets the header text and writes the
 * matching status code into the fragment's iStatus. It then asks the shared ItemViewModel for that
 * client's items and observes the view model's paged list, so each page reaches the adapter and
 * ends the swipe-refresh animation. All the state it reads or changes lives on the fragment passed
 * to the constructor. It does nothing beyond recording the index until the view model holds
 * session data.
 */
package com.minovan.freeads.fragmentsSideMenu;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.minovan.freeads.R;

/**
 * Reads and writes the fragment's package-visible fields directly, so the views, adapter and view
 * model must be set up in onCreateView before a selection is handled.
 */
class AllMyAdsSpinnerListener implements AdapterView.OnItemSelectedListener {

    /**
     * The fragment whose views and filter state this listener drives; it is fixed for the
     * listener's lifetime.
     */
    final FragmentAllMyAds fragment;

    public AllMyAdsSpinnerListener(FragmentAllMyAds fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Stored first, even when there is no session yet, because the fragment's drop-down rows
        // read this index to show the current row in main_blue.
        this.fragment.mSelectedIndex = i;
        // Shrinks the closed spinner's own label to size zero so that textTypeAds carries the
        // visible choice. Any exception is ignored, such as a missing first child or a child that
        // is not a TextView.
        try {
            ((TextView) adapterView.getChildAt(0)).setTextSize(0.0f);
        } catch (Exception e) {
        }
        // Without session data there is no client id to query, so the selection is only recorded
        // and no request is made.
        if (this.fragment.itemViewModel.getResponseSessionDataGet().getValue() != null) {
            // Index to status mapping: 0 sends null (all offers), 1 sends 0, 2 sends 1, 3 sends 2
            // and 4 sends 4. For example, picking the fourth entry, refused, queries with status
            // 2. The order matches the labels built in the fragment's setColdStartFeatures.
            if (i == 0) {
                this.fragment.textTypeAds.setText(this.fragment.dashboard_activity.getResources().getString(R.string.all_my_offers));
                FragmentAllMyAds fragmentAllMyAds = this.fragment;
                // iStatus is set before the request because getItemsAllUser reads it here.
                // onRefresh reads the same field later, so a swipe refresh keeps this filter.
                fragmentAllMyAds.iStatus = null;
                fragmentAllMyAds.itemViewModel.getItemsAllUser(this.fragment.dashboard_activity.getToken(), this.fragment.getContext(), this.fragment.itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), this.fragment.iSite, this.fragment.iStatus, this.fragment.fonEmptyAdsUserMassage, this.fragment.constraintProgressBar);
                // Replaces the fragment's observer field with a new lambda. It is bound to the
                // view lifecycle owner, so delivery stops once the fragment's view is destroyed.
                this.fragment.pagedListObserver = pagedList -> {
                    this.fragment.adapter.submitList(pagedList);
                    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
                };
                this.fragment.itemViewModel.getItemPagedListAdsClient().observe(this.fragment.getViewLifecycleOwner(), this.fragment.pagedListObserver);
            } else if (i == 1) {
                this.fragment.iStatus = 0;
                this.fragment.textTypeAds.setText(this.fragment.dashboard_activity.getResources().getString(R.string.validation_Pending));
                this.fragment.itemViewModel.getItemsAllUser(this.fragment.dashboard_activity.getToken(), this.fragment.getContext(), this.fragment.itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), this.fragment.iSite, this.fragment.iStatus, this.fragment.fonEmptyAdsUserMassage, this.fragment.constraintProgressBar);
                this.fragment.pagedListObserver = pagedList -> {
                    this.fragment.adapter.submitList(pagedList);
                    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
                };
                this.fragment.itemViewModel.getItemPagedListAdsClient().observe(this.fragment.getViewLifecycleOwner(), this.fragment.pagedListObserver);
            } else if (i == 2) {
                this.fragment.iStatus = 1;
                this.fragment.textTypeAds.setText(this.fragment.dashboard_activity.getResources().getString(R.string.online));
                this.fragment.itemViewModel.getItemsAllUser(this.fragment.dashboard_activity.getToken(), this.fragment.getContext(), this.fragment.itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), this.fragment.iSite, this.fragment.iStatus, this.fragment.fonEmptyAdsUserMassage, this.fragment.constraintProgressBar);
                this.fragment.pagedListObserver = pagedList -> {
                    this.fragment.adapter.submitList(pagedList);
                    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
                };
                this.fragment.itemViewModel.getItemPagedListAdsClient().observe(this.fragment.getViewLifecycleOwner(), this.fragment.pagedListObserver);
            } else if (i == 3) {
                this.fragment.iStatus = 2;
                this.fragment.textTypeAds.setText(this.fragment.dashboard_activity.getResources().getString(R.string.refused));
                this.fragment.itemViewModel.getItemsAllUser(this.fragment.dashboard_activity.getToken(), this.fragment.getContext(), this.fragment.itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), this.fragment.iSite, this.fragment.iStatus, this.fragment.fonEmptyAdsUserMassage, this.fragment.constraintProgressBar);
                this.fragment.pagedListObserver = pagedList -> {
                    this.fragment.adapter.submitList(pagedList);
                    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
                };
                this.fragment.itemViewModel.getItemPagedListAdsClient().observe(this.fragment.getViewLifecycleOwner(), this.fragment.pagedListObserver);
            } else if (i == 4) {
                // The deleted entry maps to status 4, not 3, so index and status differ here.
                this.fragment.iStatus = 4;
                this.fragment.textTypeAds.setText(this.fragment.dashboard_activity.getResources().getString(R.string.deleted));
                this.fragment.itemViewModel.getItemsAllUser(this.fragment.dashboard_activity.getToken(), this.fragment.getContext(), this.fragment.itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), this.fragment.iSite, this.fragment.iStatus, this.fragment.fonEmptyAdsUserMassage, this.fragment.constraintProgressBar);
                this.fragment.pagedListObserver = pagedList -> {
                    this.fragment.adapter.submitList(pagedList);
                    this.fragment.mSwipeRefreshLayout.setRefreshing(false);
                };
                this.fragment.itemViewModel.getItemPagedListAdsClient().observe(this.fragment.getViewLifecycleOwner(), this.fragment.pagedListObserver);
            }
            // Runs after any of the branches once session data exists; the same progress container
            // was also handed to getItemsAllUser above.
            this.fragment.constraintProgressBar.setVisibility(View.VISIBLE);
            ((TextView) adapterView.getChildAt(0)).setTextColor(this.fragment.getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    // Shows a loaded page of the chosen status in the list.
    void submitPage(androidx.paging.PagedList pagedList) {
        // Same two steps as each selection lambda: hand the list to the adapter, then stop the
        // swipe-refresh indicator.
        this.fragment.adapter.submitList(pagedList);
        this.fragment.mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Intentionally empty: losing the selection keeps the current filter and list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
