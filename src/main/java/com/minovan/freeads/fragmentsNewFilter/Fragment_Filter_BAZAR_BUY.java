/*
 * Shows the attribute filter fields of one filter screen, taken from the BAZAR filter data in the
 * ItemViewModel that Dashboard_Activity shares. The activity is kept in onAttach. onCreateView
 * then finds the holder and scroll view, gets the view model and registers populateAttributes as
 * the observer. Every response that arrives clears the holder and has
 * AdaptiveScreenHelperFilterNewBAZAR build views from the first category's sections.
 * onConfigurationChanged resets the grid params of the radio buttons that were built.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import androidx.lifecycle.ViewModelProvider;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperFilterNewBAZAR;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;

public class Fragment_Filter_BAZAR_BUY extends Fragment {

    /**
     * Bundle keys shared by newInstance, which stores the two strings, and onCreate, which reads
     * them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Set in onAttach; it owns the view model scope and is passed to the helper that builds the
     * fields.
     */
    private Dashboard_Activity dashboard_activity;

    /**
     * Null until onCreateView. It is emptied and rebuilt on each emission and walked on
     * configuration changes.
     */
    private LinearLayout linearHolderAttribute_BAZAR;
    private NestedScrollView scrollView_immo_bazar;

    private ItemViewModel itemViewModel;

    public Fragment_Filter_BAZAR_BUY() {
        // Required empty public constructor
    }

    private void initViewModel() {
        // The owner is the activity, not this fragment, so this returns the same ItemViewModel
        // instance as other screens of Dashboard_Activity.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    public void populateAttributes(PojoResponseAttributesGetV2_Insert observable) {

        if (linearHolderAttribute_BAZAR.getChildCount() > 0) { // if the linear layout already owns some children...
            linearHolderAttribute_BAZAR.removeAllViews(); // then remove views to draw them again...
        }

        // Since the views were removed first, a response without categories leaves the holder
        // empty instead of keeping outdated fields.
        if (observable.getaCategory() == null || observable.getaCategory().isEmpty()) // if no attributes, don't continue
        {
            return;
        }

        // Fresh request and helper objects per call; the helper builds its views with this request
        // and the activity.
        PojoRequestItemsSearch pojoRequestItemsSearch = new PojoRequestItemsSearch();

        AdaptiveScreenHelperFilterNewBAZAR adaptiveScreenHelperFilterNewBAZAR = new AdaptiveScreenHelperFilterNewBAZAR(pojoRequestItemsSearch);

        // Only the first category's sections are used. An empty category list returned above.
        adaptiveScreenHelperFilterNewBAZAR.createUI(observable.getaCategory().get(0).astSections, linearHolderAttribute_BAZAR, dashboard_activity);
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Fragment_Filter_BAZAR_BUY.
     */
    public static Fragment_Filter_BAZAR_BUY newInstance(String param1, String param2) {
        Fragment_Filter_BAZAR_BUY fragment = new Fragment_Filter_BAZAR_BUY();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void observable() {
        // Tied to the view lifecycle owner, so the observer goes away with the view. On each view
        // recreation, LiveData passes the latest value to the new observer. It runs after the
        // holder lookup because the callback draws into it.
        itemViewModel.getResponseAttributesGetV2_BAZAR_FILTER().observe(this.getViewLifecycleOwner(), this::populateAttributes);
    }

    public LinearLayout getLinearHolderAttribute_BAZAR() {
        return linearHolderAttribute_BAZAR;
    }

    public NestedScrollView getScrollView_immo_bazar() {
        return scrollView_immo_bazar;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not Dashboard_Activity makes this cast throw ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-apply the grid layout params of every radio button after a configuration change
        for (int k = 0; k < linearHolderAttribute_BAZAR.getChildCount(); k++) {

            // Searches two levels deep: RadioGridGroup views inside LinearLayoutMainHolder
            // children. Other views are left alone. It assumes onCreateView has already set the
            // holder.
            if (linearHolderAttribute_BAZAR.getChildAt(k) instanceof LinearLayoutMainHolder) {

                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_BAZAR.getChildAt(k);

                for (int i = 0; i < linearLayoutMainHolder.getChildCount(); i++) {

                    if (linearLayoutMainHolder.getChildAt(i) instanceof RadioGridGroup) {

                        RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(i);

                        for (int j = 0; j < radioGridGroup.getChildCount(); j++) {

                            // A separate params object is built for each button. Equal weight 1f
                            // with FILL on row and column lets the grid split extra space evenly
                            // among the cells.
                            GridLayout.LayoutParams params =
                                    new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                                            GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));

                            params.height = SwipeHelper.convertDpToPixel(36);

                            // Zero width lets the weight decide the size: with three buttons in a
                            // row, each gets a third of the free width. The height above is fixed
                            // at 36dp in pixels.
                            params.width = 0;

                            // Sets an 8dp left margin and a 16dp bottom margin, with zero top and
                            // right.
                            params.setMargins(SwipeHelper.convertDpToPixel(8), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(16));

                            radioGridGroup.getChildAt(j).setLayoutParams(params);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is made without newInstance, and then both fields
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment__filter__b_a_z_a_r__b_u_y, container, false);

        linearHolderAttribute_BAZAR = v.findViewById(R.id.linearHolderAttribute_BAZAR);
        scrollView_immo_bazar = v.findViewById(R.id.scrollView_immo_bazar);

        initViewModel();
        observable();

        return v;
    }

    /**
     * Only swaps the reference; views already built stay in the previous container, and later
     * draws go to this one.
     */
    public void setLinearHolderAttribute_BAZAR(LinearLayout linearHolderAttribute_BAZAR) {
        this.linearHolderAttribute_BAZAR = linearHolderAttribute_BAZAR;
    }

    /**
     * Replaces the scroll view that getScrollView_immo_bazar returns; nothing else in this class
     * reads it.
     */
    public void setScrollView_immo_bazar(NestedScrollView scrollView_immo_bazar) {
        this.scrollView_immo_bazar = scrollView_immo_bazar;
    }
}
