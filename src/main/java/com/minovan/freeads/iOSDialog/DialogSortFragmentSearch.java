/*
 * Shows a sort-order menu for the search lists and stores the choice in the activity-scoped
 * ItemViewModel. The view pager page decides which setting is used: page 1 reads and writes the
 * search order, page 4 the favourite-search order, and any other page neither. Codes 1 to 6 map in
 * order to btnOldestToNewest through btnHighToLow, both for saving a choice and for highlighting
 * it when the menu opens. Every click closes the menu through the activity's back handling.
 */
package com.minovan.freeads.iOSDialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseDialogFragment;
import com.minovan.freeads.model.ItemViewModel;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

/**
 * Use the {@link DialogSortFragmentSearch#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DialogSortFragmentSearch extends BaseDialogFragment implements View.OnClickListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    private ItemViewModel itemViewModel;
    /**
     * Set in onAttach; the cast there requires the host to be Dashboard_Activity.
     */
    private Dashboard_Activity dashboard_activity;


    public DialogSortFragmentSearch() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DialogSortFragmentSearch.
     */
    public static DialogSortFragmentSearch newInstance(String param1, String param2) {
        DialogSortFragmentSearch fragment = new DialogSortFragmentSearch();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a Dashboard_Activity.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sort_fragment_search, container, false);

        // Activity scope means any other user of this activity's ItemViewModel sees the same sort
        // values, so a choice made here outlives the dialog.
        this.itemViewModel =
                new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);

        // Buttons must be bound before listeners are set and before setColdStartFeatures colours
        // one of them.
        initView(view);
        setListeners();
        setColdStartFeatures();

        return view;
    }

    /**
     * Colours the currently chosen order main_blue. Each branch re-reads getValue, checks it for
     * null and compares the unboxed Integer to a code; e.g. value 4 on page 1 colours btnFromZtoA,
     * while null or 7 colours btnNewestToOldest. On pages other than 1 and 4 nothing is coloured.
     */
    private void setColdStartFeatures() {
        if(dashboard_activity.getViewPager().getCurrentItem() == 1) {
            if (itemViewModel.getSearchOrder().getValue() != null && itemViewModel.getSearchOrder().getValue() == 1)
                btnOldestToNewest.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrder().getValue() != null && itemViewModel.getSearchOrder().getValue() == 2)
                btnNewestToOldest.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrder().getValue() != null && itemViewModel.getSearchOrder().getValue() == 3)
                btnFromAtoZ.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrder().getValue() != null && itemViewModel.getSearchOrder().getValue() == 4)
                btnFromZtoA.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrder().getValue() != null && itemViewModel.getSearchOrder().getValue() == 5)
                btnLowToHigh.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrder().getValue() != null && itemViewModel.getSearchOrder().getValue() == 6)
                btnHighToLow.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else
                btnNewestToOldest.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));

        } else if (dashboard_activity.getViewPager().getCurrentItem() == 4) {
            // Same mapping as the page 1 branch, but over the favourite-search order.
            if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null && itemViewModel.getSearchOrderFavoriteSearch().getValue() == 1)
                btnOldestToNewest.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null && itemViewModel.getSearchOrderFavoriteSearch().getValue() == 2)
                btnNewestToOldest.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null && itemViewModel.getSearchOrderFavoriteSearch().getValue() == 3)
                btnFromAtoZ.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null && itemViewModel.getSearchOrderFavoriteSearch().getValue() == 4)
                btnFromZtoA.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null && itemViewModel.getSearchOrderFavoriteSearch().getValue() == 5)
                btnLowToHigh.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null && itemViewModel.getSearchOrderFavoriteSearch().getValue() == 6)
                btnHighToLow.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
            else
                btnNewestToOldest.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
        }
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Writes the tapped button's code only when the pager shows page 1 or 4; btnCancelSort and any
     * other id match no case, and every click then closes the menu.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnOldestToNewest:
                if (dashboard_activity.getViewPager().getCurrentItem() == 1){
                    // Each case below repeats this pattern with its own code from 1 to 6.
                    itemViewModel.setSearchOrder(1);
                } else if (dashboard_activity.getViewPager().getCurrentItem() == 4){
                    itemViewModel.setSearchOrderFavoriteSearch(1);
                }
                break;

            case R.id.btnNewestToOldest:
                if (dashboard_activity.getViewPager().getCurrentItem() == 1){
                    itemViewModel.setSearchOrder(2);
                } else if (dashboard_activity.getViewPager().getCurrentItem() == 4){
                    itemViewModel.setSearchOrderFavoriteSearch(2);
                }
                break;

            case R.id.btnFromAtoZ:
                if (dashboard_activity.getViewPager().getCurrentItem() == 1){
                    itemViewModel.setSearchOrder(3);
                } else if (dashboard_activity.getViewPager().getCurrentItem() == 4){
                    itemViewModel.setSearchOrderFavoriteSearch(3);
                }
                break;

            case R.id.btnFromZtoA:
                if (dashboard_activity.getViewPager().getCurrentItem() == 1){
                    itemViewModel.setSearchOrder(4);
                } else if (dashboard_activity.getViewPager().getCurrentItem() == 4){
                    itemViewModel.setSearchOrderFavoriteSearch(4);
                }
                break;

            case R.id.btnLowToHigh:
                if (dashboard_activity.getViewPager().getCurrentItem() == 1){
                    itemViewModel.setSearchOrder(5);
                } else if (dashboard_activity.getViewPager().getCurrentItem() == 4){
                    itemViewModel.setSearchOrderFavoriteSearch(5);
                }
                break;

            case R.id.btnHighToLow:
                if (dashboard_activity.getViewPager().getCurrentItem() == 1){
                    itemViewModel.setSearchOrder(6);
                }else if (dashboard_activity.getViewPager().getCurrentItem() == 4){
                    itemViewModel.setSearchOrderFavoriteSearch(6);
                }
                break;

        }

        closeThisFragment();
    }

    /**
     * Delegates to the activity's onBackPressed, so how the menu closes depends on the activity's
     * back handling rather than on removing this fragment directly.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
    }


    /**
     * Callback a host can supply; onButtonPressed forwards a Uri to it only when one is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The casts expect these ids to be Buttons in sort_fragment_search; an id missing from the
     * layout gives null, and setListeners would then throw.
     */
    private void initView(View view) {
        btnOldestToNewest = (Button)
                view.findViewById(R.id.btnOldestToNewest);
        btnNewestToOldest = (Button)
                view.findViewById(R.id.btnNewestToOldest);
        btnFromAtoZ = (Button)
                view.findViewById(R.id.btnFromAtoZ);
        btnFromZtoA = (Button)
                view.findViewById(R.id.btnFromZtoA);
        btnLowToHigh = (Button)
                view.findViewById(R.id.btnLowToHigh);
        btnHighToLow = (Button)
                view.findViewById(R.id.btnHighToLow);
        btnCancelSort = (Button)
                view.findViewById(R.id.btnCancelSort);
    }


    /**
     * btnCancelSort is registered too, so tapping it reaches onClick and closes the menu.
     */
    private void setListeners() {
        this.btnOldestToNewest.setOnClickListener(this);
        this.btnNewestToOldest.setOnClickListener(this);
        this.btnFromAtoZ.setOnClickListener(this);
        this.btnFromZtoA.setOnClickListener(this);
        this.btnLowToHigh.setOnClickListener(this);
        this.btnHighToLow.setOnClickListener(this);
        this.btnCancelSort.setOnClickListener(this);
    }



    /**
     * Package-private and bound in initView; they are null until onCreateView runs.
     */
    Button btnOldestToNewest,
            btnNewestToOldest,
            btnFromAtoZ,
            btnFromZtoA,
            btnLowToHigh,
            btnHighToLow,
            btnCancelSort;





    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
