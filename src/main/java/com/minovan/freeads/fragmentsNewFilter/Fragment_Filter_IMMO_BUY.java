/*
 * Shows the property-purchase filter screen: a location field, a radius choice, an exclude-border
 * toggle, a map button and a container of attribute controls. onAttach keeps the host
 * Dashboard_Activity. onCreateView binds the views, takes the activity-scoped ItemViewModel, wires
 * click and touch listeners, and rebuilds the attribute controls each time the view model's BUY
 * attributes response is delivered. Tapping the map button or the location row adds a map or
 * autocomplete fragment over the activity and hands it the location view and radius controls. A
 * radius choice is accepted in handleRadiusChecked only while a usable locality is shown.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.gridlayout.widget.GridLayout;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperFilterNewIMMO;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewFilter;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

public class Fragment_Filter_IMMO_BUY extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private ItemViewModel itemViewModel;
    private String mParam1;
    private String mParam2;
    /**
     * Time of the last accepted click, in SystemClock.elapsedRealtime milliseconds; onClick
     * updates it only when a click gets past the one-second gap.
     */
    private long mLastClickTime = 0;
    /**
     * Set in onAttach and used for the view pager, the fragment manager, the view model scope and
     * animations, so every later callback needs the fragment to be attached.
     */
    private Dashboard_Activity dashboard_activity;
    private LinearLayout linearHolderAttribute, linear_IMMO_BUY, ll_radius_holderBuy, mapFilterImmoBuy;
    private NestedScrollView scrollView_immo_buy;
    private ToggleableRadioButton toggl20ImmoBuy, toggl15ImmoBuy, toggl10ImmoBuy, toggl5ImmoBuy, toggl2ImmoBuy;
    private ToggleButton toggleButtonExcludeBorderBuy;
    private TextViewLocality tv_location_filter_buy;
    private TextView tvLocationTitle, tvRadiusTitle;
    private RadioGroup rgImmoBuy;
    private RelativeLayout rl_location_filter_buy;
    private HorizontalScrollView hs_immo_buy;

    /**
     * These getters hand out views bound in onCreateView, so they return null before the view is
     * created.
     */
    public LinearLayout getLinearHolderAttribute() {
        return linearHolderAttribute;
    }

    public RadioGroup getRgImmoBuy() {
        return rgImmoBuy;
    }


    public NestedScrollView getScrollView_immo_buy() {
        return scrollView_immo_buy;
    }

    public ToggleButton getToggleButtonExcludeBorderBuy() {
        return toggleButtonExcludeBorderBuy;
    }

    public TextViewLocality getTv_location_filter_buy() {
        return tv_location_filter_buy;
    }

    public Fragment_Filter_IMMO_BUY() {
        // Required empty public constructor
    }


    /**
     * Arguments go in a Bundle rather than constructor fields because the framework rebuilds
     * fragments through the empty constructor and restores only the arguments.
     */
    public static Fragment_Filter_IMMO_BUY newInstance(String param1, String param2) {
        Fragment_Filter_IMMO_BUY fragment = new Fragment_Filter_IMMO_BUY();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes Dashboard_Activity a hard precondition: any other host throws
        // ClassCastException here.
        dashboard_activity = ((Dashboard_Activity) context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only RadioGridGroup views that sit directly inside a LinearLayoutMainHolder child of the
        // attribute container are reset; other children keep their parameters.
        for (int i = 0; i < linearHolderAttribute.getChildCount(); i++) {
            if (linearHolderAttribute.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute.getChildAt(i);
                for (int x = 0; x < linearLayoutMainHolder.getChildCount(); x++) {
                    if (linearLayoutMainHolder.getChildAt(x) instanceof RadioGridGroup) {
                        RadioGridGroup radioGridGroup = ((RadioGridGroup) linearLayoutMainHolder.getChildAt(x));
                        for (int j = 0; j < radioGridGroup.getChildCount(); j++) {
                            // Both row and column specs leave the start UNDEFINED so the grid
                            // keeps placing cells itself, with FILL alignment and weight 1; a
                            // fresh params object is built for each cell.
                            GridLayout.LayoutParams para = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                            para.height = SwipeHelper.convertDpToPixel(36);
                            // Width 0 with a column weight of 1 makes each cell take an equal
                            // share of the row's width after the change, instead of its previous
                            // measured width.
                            para.width = 0;
                            // Margins are 8 dp on the left and 16 dp at the bottom, converted to
                            // pixels for the current screen.
                            para.setMargins(SwipeHelper.convertDpToPixel(8), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(16));
                            radioGridGroup.getChildAt(j).setLayoutParams(para);
                        }

                    }
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Restores the two strings passed to newInstance; when the fragment was created
            // without arguments, both stay null.
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment__filter__i_m_m_o__b_u_y, container, false);
        linearHolderAttribute = view.findViewById(R.id.linearHolderAttribute_IMMO_BUY);
        linear_IMMO_BUY = view.findViewById(R.id.linear_IMMO_BUY);
        mapFilterImmoBuy = view.findViewById(R.id.mapFilterImmoBuy);
        rgImmoBuy = view.findViewById(R.id.rgImmoBuy);
        toggl2ImmoBuy = view.findViewById(R.id.toggl2ImmoBuy);
        toggl5ImmoBuy = view.findViewById(R.id.toggl5ImmoBuy);
        toggl10ImmoBuy = view.findViewById(R.id.toggl10ImmoBuy);
        toggl15ImmoBuy = view.findViewById(R.id.toggl15ImmoBuy);
        toggl20ImmoBuy = view.findViewById(R.id.toggl20ImmoBuy);
        hs_immo_buy = view.findViewById(R.id.hs_immo_buy);
        scrollView_immo_buy = view.findViewById(R.id.scrollView_immo_buy);
        toggleButtonExcludeBorderBuy = view.findViewById(R.id.toggleButtonExcludeBorderBuy);
        tv_location_filter_buy = view.findViewById(R.id.tv_location_filter_buy);
        rl_location_filter_buy = view.findViewById(R.id.rl_location_filter_buy);
        ll_radius_holderBuy = view.findViewById(R.id.ll_radius_holderBuy);
        tvLocationTitle = view.findViewById(R.id.tvLocationTitle);
        tvRadiusTitle = view.findViewById(R.id.tvRadiusTitle);

        ViewCompat.setAccessibilityHeading(tvLocationTitle, true);
        ViewCompat.setAccessibilityHeading(tvRadiusTitle, true);

        // initViewModel must run before observable, because observable reads itemViewModel.
        initViewModel();
        setListeners();
        observable();

        disableScroll();

        // Links the location view to the radius group and radius holder; the four middle slots are
        // passed as null.
        tv_location_filter_buy.setDependView(rgImmoBuy, null, null, null, null, ll_radius_holderBuy);
        // Radius buttons are handled through the group's checked-change listener, not through
        // onClick.
        rgImmoBuy.setOnCheckedChangeListener((group, checkedId) -> handleRadiusChecked(group, checkedId));


        return view;
    }


    // Keeps the view pager and the outer scroll view from taking over touches on the filter controls
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {

        // Each of these eleven listeners calls its own forwardTouch method, and all of those
        // methods run the same steps.
        hs_immo_buy.setOnTouchListener((v, event) -> forwardTouch2(v, event));
        rl_location_filter_buy.setOnTouchListener((v, event) -> forwardTouch3(v, event));
        toggleButtonExcludeBorderBuy.setOnTouchListener((v, event) -> forwardTouch4(v, event));
        toggl2ImmoBuy.setOnTouchListener((v, event) -> forwardTouch5(v, event));
        toggl5ImmoBuy.setOnTouchListener((v, event) -> forwardTouch6(v, event));
        toggl10ImmoBuy.setOnTouchListener((v, event) -> forwardTouch7(v, event));
        toggl15ImmoBuy.setOnTouchListener((v, event) -> forwardTouch8(v, event));
        toggl20ImmoBuy.setOnTouchListener((v, event) -> forwardTouch9(v, event));
        rgImmoBuy.setOnTouchListener((v, event) -> forwardTouch10(v, event));
        linear_IMMO_BUY.setOnTouchListener((v, event) -> forwardTouch11(v, event));
        mapFilterImmoBuy.setOnTouchListener((v, event) -> forwardTouch12(v, event));

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Debounce: with a last accepted click at 5000 ms, a click at 5600 ms is dropped (600 <
        // 1000) and one at 6100 ms goes through. elapsedRealtime is used because it does not jump
        // when the wall clock is changed.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();


        switch (view.getId()) {
            case R.id.mapFilterImmoBuy:
                // Defaults to 1000 when the location view holds no radius; after a 5 km choice,
                // handleRadiusChecked has stored 5000 and that value is passed instead.
                Integer iRadius = 1000;
                if (tv_location_filter_buy.getiRadius() != null) {
                    iRadius = tv_location_filter_buy.getiRadius();
                }
                GoogleMapsFragmentNewFilter googleMapsFragment = GoogleMapsFragmentNewFilter.newInstance(iRadius, "");
                // The tag is the index of the current view pager page, so a fragment opened from
                // page 2 is added and pushed under the tag "2".
                String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fmr = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction ft = fmr.beginTransaction();
                ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                // add, not replace, keeps this filter fragment under the map, and addToBackStack
                // lets Back remove the map and show the filter again.
                ft.add(R.id.FrLoy, googleMapsFragment, tag);
                ft.addToBackStack(tag);
                ft.commit();
                // commit only schedules the transaction, so setViews runs on the new fragment
                // before its lifecycle callbacks start.
                googleMapsFragment.setViews(tv_location_filter_buy, iRadius, rgImmoBuy, ll_radius_holderBuy);

                break;
            case R.id.rl_location_filter_buy:
                // Opens the locality autocomplete screen the same way as the map: added over the
                // filter under the current page index as tag, and pushed on the back stack.
                Fragment_autocompile_locality_places_new fragmentAutocompileLocalityPlaces = Fragment_autocompile_locality_places_new.newInstance(0, "");
                String tagAutocompile = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fmrAutocomplite = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction ftAutocomplite = fmrAutocomplite.beginTransaction();
                ftAutocomplite.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                ftAutocomplite.add(R.id.FrLoy, fragmentAutocompileLocalityPlaces, tagAutocompile);
                ftAutocomplite.addToBackStack(tagAutocompile);
                ftAutocomplite.commit();
                // Passes the location view, radius group and radius holder, with the other three
                // slots null, in the same order setDependView uses.
                fragmentAutocompileLocalityPlaces.setViews(tv_location_filter_buy, rgImmoBuy, null, null, null, ll_radius_holderBuy);
                break;
        }
    }


    private void initViewModel() {
        // Scoping the provider to the activity rather than the fragment shares one ItemViewModel
        // instance with every other user of the same activity.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }


    /**
     * Claims the touch from the view pager so a horizontal drag on these controls does not switch
     * pages, while still letting the insert fragment's scroll view intercept. Any exception from
     * reaching that scroll view is swallowed so the touch still gets handled. Returning true stops
     * the view's normal dispatch, so onTouchEvent is called by hand to keep clicks, checks and
     * scrolling working.
     */
    boolean forwardTouch10(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same steps as forwardTouch10, for the outer linear container.
     */
    boolean forwardTouch11(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same steps as forwardTouch10, for the map button; its onTouchEvent call is what lets onClick
     * fire.
     */
    boolean forwardTouch12(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same steps as forwardTouch10, for the horizontal scroller; its own onTouchEvent still
     * scrolls it sideways.
     */
    boolean forwardTouch2(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the location row that opens the autocomplete screen.
     */
    boolean forwardTouch3(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the exclude-border toggle.
     */
    boolean forwardTouch4(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the 2 radius button; the button's own onTouchEvent still
     * checks it and triggers the group listener.
     */
    boolean forwardTouch5(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the 5 radius button.
     */
    boolean forwardTouch6(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the 10 radius button.
     */
    boolean forwardTouch7(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the 15 radius button.
     */
    boolean forwardTouch8(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same steps as forwardTouch10, for the 20 radius button.
     */
    boolean forwardTouch9(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored){
        }
        v.onTouchEvent(event);
        return true;
    }


    private void setListeners() {
        // Only the map button and the location row go through onClick; its switch ignores any
        // other id.
        mapFilterImmoBuy.setOnClickListener(this);
        rl_location_filter_buy.setOnClickListener(this);
    }

    private void observable() {
        // The observer is registered with the view's lifecycle owner, not the fragment's, so it
        // follows the view being created and destroyed.
        itemViewModel.getResponseAttributesGetV2_BUY().observe(getViewLifecycleOwner(), filter -> buildAttributeUi(filter));
    }


    /**
     * filter must be non-null, since its sections are read without a check.
     */
    public void buildAttributeUi(PojoResponseAttributesGetV2 filter) {

        PojoRequestItemsSearch itemsSearch;


        // Clears the controls from the previous response so that a second delivery replaces the
        // sections instead of stacking a duplicate set under them.
        if (linearHolderAttribute.getChildCount() > 0) {
            linearHolderAttribute.removeAllViews();
        }
        // A new request object is made for each build and given to the helper, so values gathered
        // by an earlier build are not carried into this one.
        itemsSearch = new PojoRequestItemsSearch();
        AdaptiveScreenHelperFilterNewIMMO adaptiveScreenHelper = new AdaptiveScreenHelperFilterNewIMMO(itemsSearch);
        // The helper builds the section controls into linearHolderAttribute and is also given the
        // activity and the location view.
        adaptiveScreenHelper.createUI(filter.getAstSections(), linearHolderAttribute, dashboard_activity, tv_location_filter_buy);
    }

    // A radius can only be chosen once a locality (not a whole country) is set; otherwise the choice is undone and the location field shakes
    void handleRadiusChecked(RadioGroup group, int checkedId) {
        // For the 2 button, a locality counts as usable when the text is non-null, not empty, not
        // the your_search_area placeholder, and not a country.
        if (checkedId == R.id.toggl2ImmoBuy) {
            if (tv_location_filter_buy.getText() != null && !tv_location_filter_buy.getText().toString().equals("") && !tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) && !tv_location_filter_buy.isCountry()) {
                // The group reports this id even when a toggleable button has just been tapped
                // off; only a button that is still checked stores its radius.
                if (toggl2ImmoBuy.isChecked()) {
                    // Radius is the button's value times 1000, so the 2 button stores 2000.
                    tv_location_filter_buy.setiRadius(2000);
                    toggl2ImmoBuy.setChecked(true);
                } else {
                    // Tapping a checked button again ends here: the group is cleared and the
                    // stored radius removed. clearCheck fires this listener again with -1, which
                    // matches no branch, so it stops there.
                    group.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            } else {
                // Without a usable locality the check is undone and the location field shakes to
                // show it must be filled first.
                group.clearCheck();
                toggl2ImmoBuy.setChecked(false);
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(shake);
            }
        } else if (checkedId == R.id.toggl5ImmoBuy) {
            // Same test for the 5 button; on success it stores 5000.
            if (tv_location_filter_buy.getText() != null && !tv_location_filter_buy.getText().toString().equals("") && !tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) && !tv_location_filter_buy.isCountry()) {
                if (toggl5ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(5000);
                    toggl5ImmoBuy.setChecked(true);
                } else {
                    group.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }

            else {
                // Rejected 5 choice: clears the group, unchecks the button and shakes the location
                // field.
                group.clearCheck();
                toggl5ImmoBuy.setChecked(false);
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(shake);
            }
        }
        else if (checkedId == R.id.toggl10ImmoBuy) {
            // Same test for the 10 button; on success it stores 10000.
            if (tv_location_filter_buy.getText() != null && !tv_location_filter_buy.getText().toString().equals("") && !tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) && !tv_location_filter_buy.isCountry()) {
                if (toggl10ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(10000);
                    toggl10ImmoBuy.setChecked(true);
                } else {
                    // An untoggled 10 button clears the group and the stored radius.
                    group.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }

            else {
                group.clearCheck();
                toggl10ImmoBuy.setChecked(false);
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(shake);
            }
        }
        else if (checkedId == R.id.toggl15ImmoBuy) {
            // Same test for the 15 button; on success it stores 15000.
            if (tv_location_filter_buy.getText() != null && !tv_location_filter_buy.getText().toString().equals("") && !tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) && !tv_location_filter_buy.isCountry()) {
                if (toggl15ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(15000);
                    toggl15ImmoBuy.setChecked(true);
                } else {
                    group.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }

            else {
                // Rejected 15 choice: clears the group, unchecks the button and shakes the
                // location field.
                group.clearCheck();
                toggl15ImmoBuy.setChecked(false);
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(shake);
            }
        }
        else if (checkedId == R.id.toggl20ImmoBuy) {
            // Same test for the 20 button; on success it stores 20000.
            if (tv_location_filter_buy.getText() != null && !tv_location_filter_buy.getText().toString().equals("") && !tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) && !tv_location_filter_buy.isCountry()) {
                if (toggl20ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(20000);
                    toggl20ImmoBuy.setChecked(true);
                } else {
                    group.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }

            else {
                // Rejected 20 choice: clears the group, unchecks the button and shakes the
                // location field.
                group.clearCheck();
                toggl20ImmoBuy.setChecked(false);
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(shake);
            }
        }
    }

    /**
     * Replaces the field that onClick and handleRadiusChecked read when they run, so later clicks
     * use the new view, but the setDependView link made in onCreateView stays on the old one.
     */
    public void setTv_location_filter_buy(TextViewLocality tv_location_filter_buy) {
        this.tv_location_filter_buy = tv_location_filter_buy;
    }
}
