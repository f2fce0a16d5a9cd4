/*
 * Builds the rent real-estate filter screen inside Dashboard_Activity. It binds the layout's views
 * and fills an attribute section from the rent attribute response held in the activity-scoped
 * ItemViewModel. It also keeps a locality label, a radius radio group and an exclude-border toggle
 * that other classes read through the getters. Tapping the map row or the locality row adds a map
 * or place-search fragment over R.id.FrLoy and hands it the locality view, radius group and radius
 * holder. Radius buttons are accepted only when the locality label holds a place other than empty
 * text, the search-area placeholder or a country; touch listeners keep the activity's view pager
 * from taking gestures that start on this screen.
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

/**
 * Implements OnClickListener so the map row and the locality row share the single debounced
 * onClick.
 */
public class Fragment_Filter_IMMO_RENT extends Fragment implements View.OnClickListener {

    /**
     * Container that handleObservableResponse clears and refills with the dynamic attribute UI,
     * and whose grid cells onConfigurationChanged re-lays out.
     */
    private LinearLayout linearHolderAttribute;
    private LinearLayout linear_IMMO_RENT;
    private HorizontalScrollView hs_immo_rent;
    private NestedScrollView scrollView_immo_rent;

    private RadioGroup rgImmoRent;
    /**
     * Bound to R.id.mapFilterImmoRent despite the field name; tapping it opens the map fragment.
     */
    private LinearLayout mapFilterImmoBuy;
    private ToggleButton toggleButtonExcludeBorderRent;


    private TextView tvLocationTitle;
    private TextView tvRadiusTitle;
    /**
     * Holds the chosen locality text and, through getiRadius and setiRadius, the selected radius;
     * the radius logic and both child fragments receive this same view.
     */
    private TextViewLocality tv_location_filter_rent;
    private RelativeLayout rl_location_filter_rent;


    /**
     * Radius choices inside rgImmoRent; handleRadiusChecked maps each to its number times 1000,
     * e.g. toggl15ImmoRent stores 15000.
     */
    private ToggleableRadioButton toggl2ImmoRent;
    private ToggleableRadioButton toggl5ImmoRent;
    private ToggleableRadioButton toggl10ImmoRent;
    private ToggleableRadioButton toggl15ImmoRent;
    private ToggleableRadioButton toggl20ImmoRent;
    private LinearLayout ll_radius_holderRent;


    /**
     * Elapsed-realtime stamp of the last accepted click, used by onClick's one-second debounce; it
     * starts at 0 and is updated only when a click gets through.
     */
    private long mLastClickTime = 0;
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ItemViewModel itemViewModel;


    /**
     * Set in onAttach; every view-model, touch and navigation call goes through it, so it is null
     * until the fragment is attached.
     */
    private Dashboard_Activity dashboard_activity;

    public Fragment_Filter_IMMO_RENT() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle, which the framework restores when it recreates
     * the fragment, and onCreate reads them back.
     */
    public static Fragment_Filter_IMMO_RENT newInstance(String param1, String param2) {
        Fragment_Filter_IMMO_RENT fragment = new Fragment_Filter_IMMO_RENT();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor, in which case
        // both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__filter__i_m_m_o__r_e_n_t, container, false);

        linearHolderAttribute = view.findViewById(R.id.linearHolderAttribute_IMMO_RENT);
        linear_IMMO_RENT = view.findViewById(R.id.linear_IMMO_RENT);
        rgImmoRent = view.findViewById(R.id.rgImmoRent);
        mapFilterImmoBuy = view.findViewById(R.id.mapFilterImmoRent);
        toggl2ImmoRent = view.findViewById(R.id.toggl2ImmoRent);
        toggl5ImmoRent = view.findViewById(R.id.toggl5ImmoRent);
        toggl10ImmoRent = view.findViewById(R.id.toggl10ImmoRent);
        toggl15ImmoRent = view.findViewById(R.id.toggl15ImmoRent);
        toggl20ImmoRent = view.findViewById(R.id.toggl20ImmoRent);
        hs_immo_rent = view.findViewById(R.id.hs_immo_rent);
        scrollView_immo_rent = view.findViewById(R.id.scrollView_immo_rent);

        toggleButtonExcludeBorderRent = view.findViewById(R.id.toggleButtonExcludeBorderRent);

        tv_location_filter_rent = view.findViewById(R.id.tv_location_filter_rent);
        rl_location_filter_rent = view.findViewById(R.id.rl_location_filter_rent);
        ll_radius_holderRent = view.findViewById(R.id.ll_radius_holderRent);

        tvLocationTitle = view.findViewById(R.id.tvLocationTitle);
        tvRadiusTitle = view.findViewById(R.id.tvRadiusTitle);

        // Marks both section titles as accessibility headings so screen readers can jump between
        // them.
        ViewCompat.setAccessibilityHeading(tvLocationTitle, true);
        ViewCompat.setAccessibilityHeading(tvRadiusTitle, true);

        // Order matters: the view model must exist before observable() subscribes to it, and every
        // bound view must be non-null before listeners are attached.
        initViewModel();
        setListeners();
        observable();
        disableScroll();

        // Every radius change is validated by handleRadiusChecked against the current locality
        // text.
        rgImmoRent.setOnCheckedChangeListener(this::handleRadiusChecked);

        // Links the locality view to the radius group and radius holder; the other three slots are
        // passed as null for this screen, and onClick passes the same arguments to the
        // place-search fragment.
        tv_location_filter_rent.setDependView(rgImmoRent, null, null,
                null, null, ll_radius_holderRent);

        return view;
    }

    private void setListeners() {

        mapFilterImmoBuy.setOnClickListener(this);
        rl_location_filter_rent.setOnClickListener(this);

    }

    // Stops the view pager from taking over touches that start on these views.
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        hs_immo_rent.setOnTouchListener(this::handleScrollTouch2);
        rl_location_filter_rent.setOnTouchListener(this::handleScrollTouch3);
        mapFilterImmoBuy.setOnTouchListener(this::handleScrollTouch4);
        toggleButtonExcludeBorderRent.setOnTouchListener(this::handleScrollTouch5);
        toggl2ImmoRent.setOnTouchListener(this::handleScrollTouch6);
        toggl5ImmoRent.setOnTouchListener(this::handleScrollTouch7);
        toggl10ImmoRent.setOnTouchListener(this::handleScrollTouch8);
        toggl15ImmoRent.setOnTouchListener(this::handleScrollTouch9);
        toggl20ImmoRent.setOnTouchListener(this::handleScrollTouch10);

        // The root layout gets the same touch handling so touches on gaps between widgets are not
        // taken by the pager either.
        linear_IMMO_RENT.setOnTouchListener(this::handleScrollTouch11);


    }

    private void initViewModel() {
        // Scoped to the activity, so this fragment shares one ItemViewModel instance with anything
        // else that asks the activity's provider for it.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Each handleScrollTouch method behaves identically: the pager is told not to intercept the
     * current gesture, the insert fragment's scroll view is allowed to intercept again, and any
     * exception from that lookup is swallowed so the touch is still processed.
     */
    boolean handleScrollTouch10(View view, MotionEvent motionEvent) {

        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        // Returning true consumes the event, which stops the view's own onTouchEvent from running,
        // so it is invoked explicitly here to keep clicks, toggles and scrolling working.
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch11(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    /**
     * Attached to the horizontal scroll row, so horizontal drags move the row instead of reaching
     * the pager.
     */
    boolean handleScrollTouch2(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch3(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch4(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch5(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch6(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch7(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch8(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    boolean handleScrollTouch9(View view, MotionEvent motionEvent) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        view.onTouchEvent(motionEvent);

        return true;
    }

    @Override
    public void onClick(View v) {


        // Debounce: with clicks at 5000 ms and 5600 ms the second is ignored, while a click at
        // 6100 ms passes because 1100 is not below 1000.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {return;}
        mLastClickTime = SystemClock.elapsedRealtime();


        int id = v.getId();

        if (id == R.id.mapFilterImmoRent){
            // Values handed to the map fragment: 1000 when no radius is stored yet, otherwise the
            // stored one, e.g. 5000 after the 5 button was accepted; the locality id passed is
            // always empty here.
            Integer initialRadius=1000;
            String initialLocalityId="";

            if(tv_location_filter_rent.getiRadius()!=null){
                initialRadius=tv_location_filter_rent.getiRadius();
            }

            Fragment fragment_new = GoogleMapsFragmentNewFilter.newInstance(initialRadius,initialLocalityId);

            // The tag is the pager's current page index as text, e.g. "2", and serves as both the
            // fragment tag and the back-stack name.
            String TAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
            // add keeps this fragment alive beneath the new one, and addToBackStack lets Back
            // remove the overlay and return here.
            fragmentTransaction.add(R.id.FrLoy, fragment_new, TAG);
            fragmentTransaction.addToBackStack(TAG);
            // commit only schedules the transaction, so the setViews call that follows reaches the
            // new instance before its lifecycle starts.
            fragmentTransaction.commit();

            ((GoogleMapsFragmentNewFilter)fragment_new).setViews(tv_location_filter_rent,initialRadius
                    ,rgImmoRent,ll_radius_holderRent);


        }
        else if(id == R.id.rl_location_filter_rent) {
            // Opens place search with 0 and an empty string; the views passed afterwards follow
            // the same order as the setDependView call in onCreateView.
            Fragment fragment_autocompile_locality_places_new = Fragment_autocompile_locality_places_new
                    .newInstance(0, "");

            String TAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit,
                    R.anim.fragment_close_exit);
            fragmentTransaction.add(R.id.FrLoy, fragment_autocompile_locality_places_new, TAG);
            fragmentTransaction.addToBackStack(TAG);
            fragmentTransaction.commit();

            ((Fragment_autocompile_locality_places_new)fragment_autocompile_locality_places_new)
                    .setViews(tv_location_filter_rent, rgImmoRent, null, null, null,ll_radius_holderRent);
        }
    }

    /**
     * Runs on each emission of the rent attribute response.
     */
    public void handleObservableResponse(PojoResponseAttributesGetV2 pojoResponseAttributesGetV2){
        // Old attribute views are removed first so a repeated emission replaces the section rather
        // than appending a second copy.
        if(linearHolderAttribute.getChildCount()>0){
            linearHolderAttribute.removeAllViews();
        }
        // A new search request object is created for each response and given to the helper, so its
        // state starts empty each time the section is rebuilt.
        PojoRequestItemsSearch pojoRequestDiscover = new PojoRequestItemsSearch();
        AdaptiveScreenHelperFilterNewIMMO screenHelper = new AdaptiveScreenHelperFilterNewIMMO(pojoRequestDiscover);

        // The sections returned by getAstSections decide which attribute widgets the helper builds
        // into the holder; the locality view is passed along with them.
        screenHelper.createUI(pojoResponseAttributesGetV2.getAstSections(),
                linearHolderAttribute, dashboard_activity,tv_location_filter_rent);
    }

    private void observable(){
        // Tied to the view lifecycle owner, so delivery stops when the view is destroyed, and
        // LiveData sends the latest stored value once the observer becomes active.
        itemViewModel.getResponseAttributesGetV2_RENT().observe(getViewLifecycleOwner(), this::handleObservableResponse);
    }

    // A radius can only be chosen once a concrete locality is set; otherwise the selection is undone.
    void handleRadiusChecked(RadioGroup group, int checkedId){
        // Every branch repeats the same steps for its own button and value; ids that match no
        // branch are ignored.
        if (checkedId == R.id.toggl2ImmoRent) {
            // Rejected when the label is null, empty, still shows the your_search_area
            // placeholder, or holds a country; e.g. with a country selected, tapping 10 leaves no
            // button checked and the label shakes.
            if (tv_location_filter_rent.getText() == null || tv_location_filter_rent.getText().toString().equals("")
                    || tv_location_filter_rent.getText().toString().equals(getString(R.string.your_search_area))
                    || tv_location_filter_rent.isCountry()) {
                // clearCheck re-fires this listener with -1, which matches no branch, so the
                // nested call does nothing.
                rgImmoRent.clearCheck();
                toggl2ImmoRent.setChecked(false);
                Animation animShake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_rent.startAnimation(animShake);
            } else {
                // Accepted case: the radius is the button's number times 1000, here 2000. If the
                // button is no longer checked when the callback runs, the group is cleared and the
                // radius reset to null instead.
                if(toggl2ImmoRent.isChecked()) {
                    tv_location_filter_rent.setiRadius(2000);
                    toggl2ImmoRent.setChecked(true);
                }
                else{
                    rgImmoRent.clearCheck();
                    tv_location_filter_rent.setiRadius(null);
                }
            }

        } else if (checkedId == R.id.toggl5ImmoRent) {

            if (tv_location_filter_rent.getText() == null || tv_location_filter_rent.getText().toString().equals("")
                    || tv_location_filter_rent.getText().toString().equals(getString(R.string.your_search_area))
                    || tv_location_filter_rent.isCountry()) {
                rgImmoRent.clearCheck();
                toggl5ImmoRent.setChecked(false);
                Animation animShake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_rent.startAnimation(animShake);
            } else {
                if(toggl5ImmoRent.isChecked()) {
                    // Same rule as the 2 branch, storing 5000.
                    tv_location_filter_rent.setiRadius(5000);
                    toggl5ImmoRent.setChecked(true);
                }
                else{
                    rgImmoRent.clearCheck();
                    tv_location_filter_rent.setiRadius(null);
                }
            }

        } else if (checkedId == R.id.toggl10ImmoRent) {
            if (tv_location_filter_rent.getText() == null || tv_location_filter_rent.getText().toString().equals("")
                    || tv_location_filter_rent.getText().toString().equals(getString(R.string.your_search_area))
                    || tv_location_filter_rent.isCountry()) {
                rgImmoRent.clearCheck();
                toggl10ImmoRent.setChecked(false);
                Animation animShake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_rent.startAnimation(animShake);
            } else {
                if(toggl10ImmoRent.isChecked()) {
                    tv_location_filter_rent.setiRadius(10000);
                    toggl10ImmoRent.setChecked(true);
                }
                else{
                    rgImmoRent.clearCheck();
                    tv_location_filter_rent.setiRadius(null);
                }
            }

        } else if (checkedId == R.id.toggl15ImmoRent) {
            if (tv_location_filter_rent.getText() == null || tv_location_filter_rent.getText().toString().equals("")
                    || tv_location_filter_rent.getText().toString().equals(getString(R.string.your_search_area))
                    || tv_location_filter_rent.isCountry()) {
                rgImmoRent.clearCheck();
                toggl15ImmoRent.setChecked(false);
                Animation animShake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_rent.startAnimation(animShake);
            } else {
                if(toggl15ImmoRent.isChecked()) {
                    tv_location_filter_rent.setiRadius(15000);
                    toggl15ImmoRent.setChecked(true);
                }
                else{
                    rgImmoRent.clearCheck();
                    tv_location_filter_rent.setiRadius(null);
                }
            }

        } else if (checkedId == R.id.toggl20ImmoRent) {
            if (tv_location_filter_rent.getText() == null || tv_location_filter_rent.getText().toString().equals("")
                    || tv_location_filter_rent.getText().toString().equals(getString(R.string.your_search_area))
                    || tv_location_filter_rent.isCountry()) {
                rgImmoRent.clearCheck();
                toggl20ImmoRent.setChecked(false);
                Animation animShake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_rent.startAnimation(animShake);
            } else {
                if(toggl20ImmoRent.isChecked()) {
                    // Largest choice, storing 20000.
                    tv_location_filter_rent.setiRadius(20000);
                    toggl20ImmoRent.setChecked(true);
                }
                else{
                    rgImmoRent.clearCheck();
                    tv_location_filter_rent.setiRadius(null);
                }
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);



        // Only RadioGridGroups nested directly under a LinearLayoutMainHolder child of the
        // attribute holder are visited; every other child and any deeper nesting is skipped.
        for(int k=0;k< linearHolderAttribute.getChildCount(); k++){
            if(linearHolderAttribute.getChildAt(k) instanceof LinearLayoutMainHolder){
                LinearLayoutMainHolder layoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute.getChildAt(k);
                for(int l=0;l<layoutMainHolder.getChildCount();l++){
                    if(layoutMainHolder.getChildAt(l) instanceof RadioGridGroup){
                        RadioGridGroup radioGridGroup = (RadioGridGroup) layoutMainHolder.getChildAt(l);
                        for(int j=0;j<radioGridGroup.getChildCount();j++){
                            View view = radioGridGroup.getChildAt(j);
                            // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places each
                            // cell itself; FILL with weight 1 in both directions lets cells share
                            // the free space.
                            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                                    GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1f),
                                    GridLayout.spec(Integer.MIN_VALUE, GridLayout.FILL, 1f));
                            params.height = SwipeHelper.convertDpToPixel(36f);
                            // Width 0 leaves the whole width to the weight, so each column takes
                            // an equal share regardless of text length.
                            params.width = 0;
                            // Margins are 8dp left and 16dp bottom, converted to pixels for the
                            // current density; top and right are 0.
                            params.setMargins(SwipeHelper.convertDpToPixel(8f),
                                    SwipeHelper.convertDpToPixel(0f),
                                    SwipeHelper.convertDpToPixel(0f),
                                    SwipeHelper.convertDpToPixel(16f));
                            view.setLayoutParams(params);
                        }
                    }
                }
            }
        }

    }

    /**
     * These getters return null until onCreateView has run, and the fields are never cleared
     * afterwards.
     */
    public RadioGroup getRgImmoRent() {
        return rgImmoRent;
    }


    public TextViewLocality getTv_location_filter_rent() {
        return tv_location_filter_rent;
    }


    public NestedScrollView getScrollView_immo_rent() {
        return scrollView_immo_rent;
    }

    public ToggleButton getToggleButtonExcludeBorderRent() {
        return toggleButtonExcludeBorderRent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException under any other activity; onAttach precedes
        // onCreateView, so dashboard_activity is set before initViewModel and the touch handlers
        // use it.
        dashboard_activity=(Dashboard_Activity)context;
    }

    /**
     * Returns the container that handleObservableResponse refills, so callers see the attribute
     * views built for the latest response.
     */
    public LinearLayout getLinearHolderAttribute() {
        return linearHolderAttribute;
    }
}
