/*
 * Builds the attribute filter fields for one filter screen inside Dashboard_Activity. onAttach
 * stores the activity; onCreateView finds the holder layout, takes the activity-scoped
 * ItemViewModel and observes its AUTO filter attributes. Each emitted response goes to
 * populateAttributes, which empties the holder and has AdaptiveScreenHelperFilterNewAUTO draw the
 * first category's sections into it. On a configuration change, the radio buttons in those drawn
 * groups get fresh grid layout params.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.gridlayout.widget.GridLayout;

import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperFilterNewAUTO;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;

public class Fragment_Filter_AUTO_BUY extends Fragment {

    /**
     * Keys for the argument bundle that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Dashboard_Activity dashboard_activity;

    /**
     * Container that populateAttributes clears and refills and that onConfigurationChanged walks;
     * it stays null until onCreateView runs.
     */
    private LinearLayout linearHolderAttribute_AUTO;
    private NestedScrollView scrollView_auto_buy;

    private ItemViewModel itemViewModel;

    public Fragment_Filter_AUTO_BUY() {
        // Required empty public constructor
    }

    private void initViewModel() {
        // Scoping the provider to the activity shares one ItemViewModel with everything else using
        // that activity. This needs dashboard_activity, which onAttach sets before onCreateView.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    public void populateAttributes(PojoResponseAttributesGetV2_Insert observable) {

        Log.d("AUTO_FILTER_TAG", "observable: "+new Gson().toJson(observable));

        if (linearHolderAttribute_AUTO.getChildCount() > 0) { // if the linear layout already owns some children...
            linearHolderAttribute_AUTO.removeAllViews(); // then remove views to draw them again...
        }

        // Clearing comes before this check, so a null or empty category list leaves the holder
        // blank rather than showing the previous fields.
        if (observable.getaCategory() == null || observable.getaCategory().isEmpty()) // if no attributes, don't continue
        {
            return;
        }

        // A new request object and a new helper are made on every emission; nothing from an
        // earlier draw is reused here.
        PojoRequestItemsSearch pojoRequestItemsSearch = new PojoRequestItemsSearch();

        AdaptiveScreenHelperFilterNewAUTO adaptiveScreenHelperFilter = new AdaptiveScreenHelperFilterNewAUTO(pojoRequestItemsSearch);

        // Only the first category's sections are drawn. An empty category list returned above.
        adaptiveScreenHelperFilter.createUI(observable.getaCategory().get(0).astSections, linearHolderAttribute_AUTO, dashboard_activity);
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Fragment_Filter_AUTO_BUY.
     */
    public static Fragment_Filter_AUTO_BUY newInstance(String param1, String param2) {
        Fragment_Filter_AUTO_BUY fragment = new Fragment_Filter_AUTO_BUY();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void observable() {
        // Binding to the view lifecycle stops updates when the view is destroyed. A recreated view
        // adds a new observer, which LiveData gives its latest value, so the fields are redrawn.
        // The holder must already be found, because populateAttributes uses it.
        itemViewModel.getResponseAttributesGetV2_AUTO_FILTER().observe(this.getViewLifecycleOwner(), this::populateAttributes);
    }

    public LinearLayout getLinearHolderAttribute() {
        return linearHolderAttribute_AUTO;
    }

    public NestedScrollView getScrollView_auto_buy() {
        return scrollView_auto_buy;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Re-apply the grid layout params of every radio button after a configuration change
        for (int k = 0; k < linearHolderAttribute_AUTO.getChildCount(); k++) {

            // Only RadioGridGroup views nested in LinearLayoutMainHolder children are changed;
            // other views keep their params. The view must already exist, since the holder is null
            // before onCreateView.
            if (linearHolderAttribute_AUTO.getChildAt(k) instanceof LinearLayoutMainHolder) {

                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(k);

                for (int i = 0; i < linearLayoutMainHolder.getChildCount(); i++) {

                    if (linearLayoutMainHolder.getChildAt(i) instanceof RadioGridGroup) {

                        RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(i);

                        for (int j = 0; j < radioGridGroup.getChildCount(); j++) {

                            // Each button gets its own params object. Weight 1f and FILL on both
                            // specs let GridLayout share spare space evenly.
                            GridLayout.LayoutParams params =
                                    new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                                            GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));

                            params.height = SwipeHelper.convertDpToPixel(36);

                            // With width 0, the column weight sets the width: two buttons in a row
                            // each take half the free width.
                            params.width = 0;

                            // Margins are 8dp on the left, 16dp below and none on the top or
                            // right, each converted to pixels.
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
        // A fragment made with the plain constructor has no arguments, so both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment__filter__a_u_t_o__b_u_y, container, false);

        linearHolderAttribute_AUTO = v.findViewById(R.id.linearHolderAttribute_AUTO);
        scrollView_auto_buy = v.findViewById(R.id.scrollView_auto_buy);

        initViewModel();
        observable();

        return v;
    }

    /**
     * Later emissions and configuration changes work on the new container; views already drawn
     * stay in the old one.
     */
    public void setLinearHolderAttribute_AUTO(LinearLayout linearHolderAttribute_AUTO) {
        this.linearHolderAttribute_AUTO = linearHolderAttribute_AUTO;
    }
}
