/*
 * Builds the search-filter screen for one of three sections and turns the values the user enters
 * into a search request. onCreateView reads a site number from shared preferences and, for 0, 1 or
 * 2, inflates a layout with a ViewPager of two child filter fragments; it also wires the result
 * and reset buttons and touch handlers. The three startSearch methods walk the child fragment's
 * generated attribute views, collect AstAttribute/AstValue objects into a PojoRequestSearchV2,
 * serialize it and add a ResultSearchFragment_New on top. An activity-scoped ItemViewModel
 * supplies the sort order and pushes site changes and preset values in. refreshThisFragment
 * rebuilds everything by removing the child fragments and detaching and reattaching this one.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.ViewPagerAdapter;
import com.minovan.freeads.customViews.FilterViewPager;
import com.minovan.freeads.customViews.GridLayoutToggleHolder;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.LinearLayoutToggleHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.RadioGroupSwich;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;
import com.minovan.freeads.pojoItemsSearchV2.AstValue;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.util.LinkedList;
import java.util.List;

import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;

public class Fragment_New_Filter_Holder extends Fragment {
    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back after the framework restores the arguments.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Copied from the arguments in onCreate; they stay null when the fragment was created without
     * arguments.
     */
    private String mParam1;
    private String mParam2;
    /**
     * Cast from the context in onAttach, so the host must be a Dashboard_Activity or attaching
     * throws ClassCastException. The fragment manager, the token, the ViewModelProvider scope and
     * the analytics calls all go through this reference.
     */
    private Dashboard_Activity dashboard_activity;
    /**
     * Only the views of the layout picked for the current site are looked up; the fields of the
     * other two layouts keep whatever they held before, or null.
     */
    private ViewPager viewpagerFilterIMMO;
    private Button tvShowResultIMMO;
    private Button tvShowResultAUTO;
    private Button tvShowResultBAZAR;
    /**
     * Buy and rent buttons of the IMMO layout; onPageSelected checks one of them so the radio
     * group follows the pager.
     */
    private RadioButton radioBuyFilter;
    private RadioButton radioRentFilter;
    private FilterViewPager viewpagerFilterBAZAR;
    private FilterViewPager viewpagerFilterAUTO;
    /**
     * New child fragment instances are created on every onCreateView. The search methods read
     * their attribute holders directly, so these references must point at the instances that are
     * actually on screen.
     */
    private Fragment_Filter_IMMO_BUY fragment_filter_immo_buy;
    private Fragment_Filter_IMMO_RENT fragment_filter_immo_rent;
    private Fragment_Filter_BAZAR_BUY fragment_filter_bazar_buy;
    private Fragment_Filter_BAZAR_RENT fragment_filter_bazar_rent;
    private Fragment_Filter_AUTO_BUY fragment_filter_auto_buy;
    private Fragment_Filter_AUTO_RENT fragment_filter_auto_rent;
    /**
     * Header views, the reset control and the toolbar are assigned by whichever switch branch
     * runs; disableScroll* attaches touch handlers to them. filterReset comes from a different
     * view id in each layout.
     */
    private AppBarLayout appHeaderFilter;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private Toolbar toolbarHeaderFilter;
    private Toolbar toolbarHeaderButtonsFilter_IMMO;
    /**
     * Obtained once in initViewModel from the activity, so every fragment of the same activity
     * that asks for ItemViewModel gets the same instance.
     */
    private TextView filterReset;
    private ItemViewModel itemViewModel;
    /**
     * Filled by setSiteNumber at the start of every onCreateView and replaced in onSiteSetChanged.
     * The switch unboxes it, so a null value there would throw NullPointerException.
     */
    private Integer numSite;
    /**
     * Title passed to the result fragment by the BAZAR search only; it is reset to empty before
     * each BAZAR search and overwritten by every visible type-509 text field that is collected.
     */
    private String nameSearchTitle = "";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. The
     * preferences helper is fetched here so it already exists when onCreateView calls
     * setSiteNumber.
     */
    public Fragment_New_Filter_Holder() {
        sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
    }

    /**
     * Packs the two strings into the arguments Bundle before returning, so they survive recreation
     * of the fragment; onCreate unpacks them.
     */
    public static Fragment_New_Filter_Holder newInstance(String param1, String param2) {
        Fragment_New_Filter_Holder fragment = new Fragment_New_Filter_Holder();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before onCreate and onCreateView, so dashboard_activity is set before any view or
     * ViewModel work needs it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Restores the two factory strings; nothing is read when getArguments() returns null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates one of three layouts according to numSite: 0 gives the BAZAR layout, 1 AUTO, 2
     * IMMO, and any other value a plain holder layout with no pager, buttons or listeners. Each
     * known branch makes a ViewPager with a buy page at index 0 and a rent page at index 1 and
     * connects the buttons. After the switch the ViewModel is fetched and observed whatever the
     * branch was.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = null;
        // Must run before the switch, because numSite is read from preferences here and a stale or
        // null value would choose the wrong layout or fail when unboxed.
        setSiteNumber();
        switch (numSite) {
            case 0:
                view = inflater.inflate(R.layout.fragment__filter__b_a_z_a_r, container, false);
                viewpagerFilterBAZAR = view.findViewById(R.id.viewpagerFilterBAZAR);
                tvShowResultBAZAR = view.findViewById(R.id.tvShowResultBAZAR);
                filterReset = view.findViewById(R.id.filterResetBAZAR);
                appHeaderFilter = view.findViewById(R.id.appHeaderFilter_BAZAR);
                toolbarHeaderFilter = view.findViewById(R.id.toolbarHeaderFilter_BAZAR);
                // The adapter is given the activity's support fragment manager, not this
                // fragment's child manager. refreshThisFragment later searches the activity
                // manager's fragment list for these child filter fragments.
                ViewPagerAdapter adapter_b = new ViewPagerAdapter(dashboard_activity.getSupportFragmentManager());
                // Add Fragments to tabs
                fragment_filter_bazar_buy = new Fragment_Filter_BAZAR_BUY();
                fragment_filter_bazar_rent = new Fragment_Filter_BAZAR_RENT();
                // Pages are indexed in the order they are added: buy at 0, rent at 1.
                // startSearchBazar reads only the buy page.
                adapter_b.addFragment(fragment_filter_bazar_buy);
                adapter_b.addFragment(fragment_filter_bazar_rent);
                viewpagerFilterBAZAR.setAdapter(adapter_b);
                // Paging is switched off through the custom pager's setter, and nothing in the
                // BAZAR branch changes the page, so the buy page stays the one that is searched.
                viewpagerFilterBAZAR.setPagingEnabled(false);

                // The result button starts the BAZAR search; the reset control rebuilds the whole
                // fragment through refreshThisFragment.
                tvShowResultBAZAR.setOnClickListener(this::onBazarSearchClick);
                // Has to run after all five BAZAR views have been found, since it attaches
                // listeners to those fields and would fail on a null one.
                disableScrollBAZAR();
                filterReset.setOnClickListener(this::onBazarRefreshClick);


                break;
            // The AUTO branch mirrors BAZAR: two child pages, paging off, a result button running
            // startSearchAUTO and a reset button that rebuilds.
            case 1:

                view = inflater.inflate(R.layout.fragment__filter__a_u_t_o, container, false);
                viewpagerFilterAUTO = view.findViewById(R.id.viewpagerFilterAUTO);
                // As for BAZAR, the activity's fragment manager backs this adapter, so
                // refreshThisFragment can find and remove the AUTO child fragments there.
                ViewPagerAdapter adapter = new ViewPagerAdapter(dashboard_activity.getSupportFragmentManager());
                // Add Fragments to tabs
                fragment_filter_auto_buy = new Fragment_Filter_AUTO_BUY();
                fragment_filter_auto_rent = new Fragment_Filter_AUTO_RENT();
                adapter.addFragment(fragment_filter_auto_buy);
                adapter.addFragment(fragment_filter_auto_rent);
                // Header views are looked up by the AUTO-specific ids; getTvHeader returns
                // whichever app bar the last branch assigned.
                appHeaderFilter = view.findViewById(R.id.appHeaderFilter_AUTO);
                toolbarHeaderFilter = view.findViewById(R.id.toolbarHeaderFilter_AUTO);


                viewpagerFilterAUTO.setAdapter(adapter);
                viewpagerFilterAUTO.setPagingEnabled(false);
                // The result and reset buttons are looked up before disableScrollAUTO, which
                // attaches touch handlers to both.
                tvShowResultAUTO = view.findViewById(R.id.tvShowResultAUTO);
                filterReset = view.findViewById(R.id.filterResetAuto);
                tvShowResultAUTO.setOnClickListener(this::onAutoSearchClick);
                disableScrollAUTO();
                filterReset.setOnClickListener(this::onAutoRefreshClick);
                break;
            // The IMMO branch is the only one where the pager keeps paging enabled, and the
            // buy/rent radio group is tied to it in both directions.
            case 2:
                view = inflater.inflate(R.layout.fragment__filter__i_m_m_o, container, false);
                viewpagerFilterIMMO = view.findViewById(R.id.viewpagerFilterIMMO);
                // Kept local because only its change listener is needed. The two buttons inside it
                // are stored in fields for onPageSelected and disableScrollIMMO.
                RadioGroup radioGroupBuyRentFilter = view.findViewById(R.id.radioGroupBuyRentFilter);
                radioBuyFilter = view.findViewById(R.id.radioBuyFilter);
                radioRentFilter = view.findViewById(R.id.radioRentFilter);
                tvShowResultIMMO = view.findViewById(R.id.tvShowResultIMMO);
                filterReset = view.findViewById(R.id.filterReset);
                appHeaderFilter = view.findViewById(R.id.appHeaderFilter_IMMO);
                toolbarHeaderFilter = view.findViewById(R.id.toolbarHeaderFilter_IMMO);
                toolbarHeaderButtonsFilter_IMMO = view.findViewById(R.id.toolbarHeaderButtonsFilter_IMMO);

                // Buy is added first (index 0) and rent second (index 1); startSearchIMMO picks
                // the page to read by testing getCurrentItem() == 0.
                fragment_filter_immo_buy = new Fragment_Filter_IMMO_BUY();
                fragment_filter_immo_rent = new Fragment_Filter_IMMO_RENT();
                ViewPagerAdapter adapter_i = new ViewPagerAdapter(dashboard_activity.getSupportFragmentManager());
                // Add Fragments to tabs
                adapter_i.addFragment(fragment_filter_immo_buy);
                adapter_i.addFragment(fragment_filter_immo_rent);
                viewpagerFilterIMMO.setAdapter(adapter_i);
                // Checking a radio button moves the pager through onBuyRentChecked. Swiping the
                // pager checks the matching button through onPageSelected below. A check on an
                // already checked button fires no change event, which stops the two listeners from
                // calling each other over and over.
                radioGroupBuyRentFilter.setOnCheckedChangeListener(this::onBuyRentChecked);
                // Only onPageSelected has a body; the scroll callbacks are left empty because only
                // the settled page matters for the radio state.
                viewpagerFilterIMMO.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Index 0 is the buy page; any other index is treated as rent, which
                        // matches the two pages added above.
                        if (position == 0) {
                            radioBuyFilter.setChecked(true);
                        } else {
                            radioRentFilter.setChecked(true);
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Result and reset listeners are attached before disableScrollIMMO adds touch
                // handlers to the same buttons. Those handlers still pass events to onTouchEvent,
                // so clicks keep reaching these listeners.
                tvShowResultIMMO.setOnClickListener(this::onImmoSearchClick);
                disableScrollIMMO();
                filterReset.setOnClickListener(this::onImmoRefreshClick);

                break;
            // With an unexpected site value, a bare layout is shown. None of the button, pager or
            // header fields are assigned in this branch.
            default:
                view = inflater.inflate(R.layout.fragment__new__filter__holder, container, false);
        }

        // initViewModel must come before observable, which subscribes through itemViewModel and
        // would fail on null.
        initViewModel();
        observable();
        return view;
    }

    /**
     * Gives each BAZAR view a touch handler that stops ancestors from intercepting a gesture which
     * starts on it, while still letting the view handle the event itself. The lint warning is
     * suppressed because the handlers call onTouchEvent directly instead of performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScrollBAZAR() {
        filterReset.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchBAZAR7);
        appHeaderFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchBAZAR8);
        toolbarHeaderFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchBAZAR9);
        tvShowResultBAZAR.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchBAZAR10);
        // The pager itself gets the handler too, so a drag that starts on the filter pages is not
        // taken by an enclosing scrollable parent.
        viewpagerFilterBAZAR.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchBAZAR11);



    }

    /**
     * Same treatment as disableScrollBAZAR for the five AUTO views; it needs every AUTO field set
     * beforehand.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScrollAUTO() {
        appHeaderFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchAUTO12);
        toolbarHeaderFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchAUTO13);
        filterReset.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchAUTO14);
        tvShowResultAUTO.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchAUTO15);
        viewpagerFilterAUTO.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchAUTO16);
    }

    /**
     * Covers eight IMMO views, including the second toolbar and both radio buttons, which exist
     * only in the IMMO layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScrollIMMO() {
        appHeaderFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO17);
        toolbarHeaderFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO18);
        toolbarHeaderButtonsFilter_IMMO.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO19);
        filterReset.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO20);
        tvShowResultIMMO.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO21);
        // Radio buttons still toggle because the handler forwards each event to onTouchEvent,
        // which performs the click.
        radioRentFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO22);
        radioBuyFilter.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO23);
        viewpagerFilterIMMO.setOnTouchListener(Fragment_New_Filter_Holder::blockScrollTouchIMMO24);
    }

    /**
     * Passing the activity as the ViewModelStoreOwner shares one ItemViewModel between this
     * fragment and the activity's other fragments, and it outlives rebuilds of this view.
     */
    private void initViewModel() {

        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }


/**
 * Touch handler for filterReset in the BAZAR layout. It returns true, so the view's own
 * onTouchEvent would otherwise be skipped, which is why it is called by hand to keep pressed state
 * and clicks. ACTION_MOVE and ACTION_CANCEL leave the flag as it is; a ViewGroup resets it on its
 * next ACTION_DOWN.
 */
static boolean blockScrollTouchBAZAR7(View v, MotionEvent event) {
    // getAction() is compared as-is, so only plain ACTION_DOWN and ACTION_UP match; other actions
    // pass straight through to onTouchEvent.
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // The parent forwards the disallow request up its own ancestors, so no enclosing
            // ViewGroup can steal the rest of the gesture while the finger is down.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_UP:
            // Releasing on finger-up lets ancestors intercept normally again for the next gesture.
            v.getParent().requestDisallowInterceptTouchEvent(false);
            break;
    }
    // Called explicitly because returning true from an OnTouchListener prevents the view's own
    // onTouchEvent from running.
    v.onTouchEvent(event);
    return true;
}   static boolean blockScrollTouchBAZAR8(View v, MotionEvent event) {
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            v.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_UP:
            v.getParent().requestDisallowInterceptTouchEvent(false);
            break;
    }
    v.onTouchEvent(event);
    return true;
}   static boolean blockScrollTouchBAZAR9(View v, MotionEvent event) {
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            v.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_UP:
            v.getParent().requestDisallowInterceptTouchEvent(false);
            break;
    }
    v.onTouchEvent(event);
    return true;
}   private static boolean blockScrollTouchBAZAR10(View v, MotionEvent event) {
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            v.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_UP:
            v.getParent().requestDisallowInterceptTouchEvent(false);
            break;
    }
    v.onTouchEvent(event);
    return true;
}   private static boolean blockScrollTouchBAZAR11(View v, MotionEvent event) {
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            v.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_UP:
            v.getParent().requestDisallowInterceptTouchEvent(false);
            break;
    }
    v.onTouchEvent(event);
    return true;
}
 /**
  * Same disallow-then-forward handling as blockScrollTouchBAZAR7, used for the IMMO app bar.
  */
 private static boolean blockScrollTouchIMMO17(View v, MotionEvent event) {
    switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            v.getParent().requestDisallowInterceptTouchEvent(true);
            break;
        case MotionEvent.ACTION_UP:
            v.getParent().requestDisallowInterceptTouchEvent(false);
            break;
    }
    v.onTouchEvent(event);
    return true;
}
    /**
     * Same handling, used for the first IMMO toolbar.
     */
    private static boolean blockScrollTouchIMMO18(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same handling, used for the IMMO toolbar that holds the buy/rent buttons.
     */
    private static boolean blockScrollTouchIMMO19(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same handling, used for the IMMO reset control, whose click still reaches
     * onImmoRefreshClick.
     */
    private static boolean blockScrollTouchIMMO20(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same handling, used for the IMMO result button.
     */
    private static boolean blockScrollTouchIMMO21(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }
    /**
     * Same handling, used for the rent radio button; the forwarded event checks it and triggers
     * onBuyRentChecked.
     */
    private static boolean blockScrollTouchIMMO22(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling, used for the buy radio button.
     */
    private static boolean blockScrollTouchIMMO23(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling, used for the IMMO pager. Because its paging stays on, the pager gets every
     * event through onTouchEvent and can still swipe between buy and rent.
     */
    private static boolean blockScrollTouchIMMO24(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same disallow-then-forward handling as blockScrollTouchBAZAR7, used for the AUTO app bar.
     */
    private static boolean blockScrollTouchAUTO12(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling, used for the AUTO toolbar.
     */
    private static boolean blockScrollTouchAUTO13(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling, used for the AUTO reset control.
     */
    private static boolean blockScrollTouchAUTO14(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling, used for the AUTO result button.
     */
    private static boolean blockScrollTouchAUTO15(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling, used for the AUTO pager.
     */
    private static boolean blockScrollTouchAUTO16(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Observers are bound to the view lifecycle, so they go away when the view is destroyed and
     * are added again by each onCreateView. LiveData hands an active new observer its current
     * value, so a site or preset value set earlier is delivered at once.
     */
    private void observable() {
        // A preset value arriving here fills BAZAR fields and runs a search immediately; see
        // onAstValueChanged.
        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), this::onSiteSetChanged);
        itemViewModel.getAstValueMutableSearch().observe(getViewLifecycleOwner(), this::onAstValueChanged);
    }

    /**
     * Builds a BAZAR search from the buy page's attribute holder and opens the result screen. When
     * the buy fragment, its holder or the holder's children are missing, the screen is rebuilt
     * instead of searching. It can also return early, sending nothing, when the type-610 field has
     * no value.
     */
    private void startSearchBazar() {
        // The child fragment reference can be null when the layout was not the BAZAR one or was
        // never created; rebuilding gives it a fresh instance.
        if (fragment_filter_bazar_buy == null) {

            refreshThisFragment();
         return;
        }
        // The holder can still be null if the child page has not created its views yet; searching
        // would then have nothing to read.
        if (fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR() ==null) {

            refreshThisFragment();
         return   ;
        }
        // An empty holder means the attribute views have not been added yet, so the screen is
        // rebuilt rather than sending a request with no filters.
        if (fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR() !=null && fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildCount() ==0) {

            refreshThisFragment();
         return   ;
        }
        // Cleared so a title from an earlier search is not reused when this search has no visible
        // 509 field.
        nameSearchTitle= "";
        List<AstAttribute> astAttributeList = new LinkedList<>();
        PojoRequestSearchV2 pojoRequestSearch_bazar = new PojoRequestSearchV2();
        // Only LinearLayoutMainHolder children are read; any other view in the holder is skipped.
        // Each child can match several of the type blocks below, since they are separate ifs and
        // not an else chain.
        for (int z = 0; z < fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildCount(); z++) {
            if (fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder dynamicSingleViews = (LinearLayoutMainHolder) fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(z);

                // Single-value types 602, 612, 613, 611 and 610 copy type, integer value and
                // boolean value into a new AstValue. A fresh AstValue is built so the view's own
                // object is not put into the request.
                if ((dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 602) ||
                        (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 612) ||
                        (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 613) ||
                        (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 611) ||
                        (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 610)) {
                    // A missing value is skipped for every listed type except 610; for 610 it
                    // stops the search, as the else branch below shows.
                    if (dynamicSingleViews.getAstValue() != null) {
                        // Hidden views contribute nothing even when they hold a value, so fields
                        // hidden by other selections do not leak into the request.
                        if (dynamicSingleViews.getVisibility() == View.VISIBLE) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(dynamicSingleViews.getiAttributeId());
                            astAttribute.setISectionId(dynamicSingleViews.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();
                            AstValue astValue = new AstValue();
                            astValue.setIType(dynamicSingleViews.getAstValue().getIType());
                            astValue.setIValue(dynamicSingleViews.getAstValue().getIValue());
                            astValue.setBValue(dynamicSingleViews.getAstValue().getBValue());
                            astValues.add(astValue);
                            astAttribute.setAstValues(astValues);
                            astAttributeList.add(astAttribute);
                            // The 610 value is also sent as the request's category id, besides
                            // being a normal attribute. With several visible 610 views, the last
                            // one read wins.
                            if(dynamicSingleViews.getiType()==610){
                                pojoRequestSearch_bazar.setICategoryId(dynamicSingleViews.getAstValue().getIValue());
                            }
                        }
                    } else {
                        // Only type 610 is required; a type 602 view with no value, for example,
                        // is simply left out.
                        if (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 610) {
                            // If ContextSubstitute.getTalkBackState reports true, showTitleToast
                            // is called with the suffix " is required" and the search ends.
                            // Otherwise the field shakes and the scroll view jumps toward it.
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                AdapterViewUtils.showTitleToast(dynamicSingleViews, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                return;
                            } else {
                                dynamicSingleViews.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                // The search stops here even when there is no scroll view or
                                // scrolling throws, so it is never sent without a category.
                                if (fragment_filter_bazar_buy.getScrollView_immo_bazar() != null) try {
                                    // The target y is the field's top minus the height of its
                                    // first child. For example, a field at y 900 whose first child
                                    // is 60 high scrolls to 840, so the first child of the field
                                    // is still on screen.
                                    fragment_filter_bazar_buy.getScrollView_immo_bazar().scrollTo(z, (int) dynamicSingleViews.getY() - dynamicSingleViews.getChildAt(0).getHeight());
                                    return;
                                } catch (Exception ignore) {
                                }
                                return;
                            }
                        }
                    }

                }
                // A type-202 view holds a min/max range; it is read only when the range view
                // exists and the holder is visible.
                if (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 202) {
                    if (dynamicSingleViews.getLinearLayaoutDoubleRange() != null && dynamicSingleViews.getVisibility() == View.VISIBLE) {
                        LinearLayaoutDoubleRange linearLayaoutDoubleRangeBAZAR = dynamicSingleViews.getLinearLayaoutDoubleRange();
                        // Both bounds are evaluated. A minimum of 0 counts as no lower bound, so
                        // a range with only a minimum of 0 is not added.
                        boolean isValues = (linearLayaoutDoubleRangeBAZAR.getiValueMin() != null && linearLayaoutDoubleRangeBAZAR.getiValueMin() != 0) | (linearLayaoutDoubleRangeBAZAR.getiValueMax() != null);
                        if (isValues) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(linearLayaoutDoubleRangeBAZAR.getiAttributeId());
                            astAttribute.setISectionId(linearLayaoutDoubleRangeBAZAR.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();
                            // Minimum goes out as iType 1 and maximum as iType 3. With min 100 and
                            // max 500 both are sent. With min 0 and max 500 only the iType 3 value
                            // is sent. With min 0 and no max nothing is added.
                            if (linearLayaoutDoubleRangeBAZAR.getiValueMin() != null && linearLayaoutDoubleRangeBAZAR.getiValueMin() != 0) {
                                AstValue astValueMin = new AstValue();
                                astValueMin.setIType(1);
                                astValues.add(astValueMin);
                                astValueMin.setIValue(linearLayaoutDoubleRangeBAZAR.getiValueMin());
                                astAttribute.setAstValues(astValues);
                            }
                            // setAstValues is called again with the same list, so the attribute
                            // ends up holding both values when both bounds are set.
                            if (linearLayaoutDoubleRangeBAZAR.getiValueMax() != null) {
                                AstValue astValueMax = new AstValue();
                                astValueMax.setIType(3);
                                astValues.add(astValueMax);
                                astValueMax.setIValue(linearLayaoutDoubleRangeBAZAR.getiValueMax());
                                astAttribute.setAstValues(astValues);
                            }
                            // Added only when isValues was true, so an attribute never goes out
                            // without at least one bound.
                            astAttributeList.add(astAttribute);
                        }
                    }

                }

                // Type 504 is a location field. It becomes one attribute with an iType 8 value
                // whose StValue holds a position and either a locality name or a radius.
                if (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 504) {
                    // The field needs a text view with non-null text that fails
                    // AdapterViewUtils.valueTextEquals against the empty text; only then can a
                    // location be read.
                    if (dynamicSingleViews.getTvValue() != null && dynamicSingleViews.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(dynamicSingleViews, "")) {
                        if (dynamicSingleViews.getVisibility() == View.VISIBLE) {
                            // Only a TextViewLocality carries coordinates, so another text view
                            // type is ignored here.
                            if (dynamicSingleViews.getTvValue() instanceof TextViewLocality) {
                                TextViewLocality tvValue = (TextViewLocality) dynamicSingleViews.getTvValue();
                                // Without a stored locality there are no coordinates, so no
                                // location attribute is built, even if the text shows a place.
                                if (tvValue.getAstLocality() != null) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    // The attribute and section ids come from the locality view
                                    // and are set only when both are present; otherwise the
                                    // attribute goes out without them.
                                    if (tvValue.getiAttributeIdLocality() != null && tvValue.getiSectionIdLocality() != null) {
                                        astAttribute.setIAttributeId(tvValue.getiAttributeIdLocality());
                                        astAttribute.setISectionId(tvValue.getiSectionIdLocality());
                                    }
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValue = new AstValue();
                                    // The iType 8 value carries its data in the nested StValue and
                                    // not in iValue.
                                    astValue.setIType(8);
                                    StValue stValue = new StValue();
                                    List<AstPosition> astPositions = new LinkedList();
                                    AstPosition astPosition = new AstPosition();
                                    // The placeholder text from R.string.your_search_area is never
                                    // sent as a locality name; only a real place name is copied.
                                    if (!dynamicSingleViews.getTvValue().getText().toString().equals(getString(R.string.your_search_area)))
                                        stValue.setAzLocality(dynamicSingleViews.getTvValue().getText().toString());
                                    // A radius on the locality view replaces the name, so radius
                                    // and name are not sent together.
                                    if (((TextViewLocality) dynamicSingleViews.getTvValue()).getiRadius() != null) {
                                        stValue.setAzLocality(null);
                                        stValue.setiRadius(((TextViewLocality) dynamicSingleViews.getTvValue()).getiRadius());
                                    }
                                    // One position with the locality's latitude and longitude is
                                    // sent whichever of name or radius is chosen.
                                    astPosition.setILatitude(tvValue.getAstLocality().getILatitude());
                                    astPosition.setILongitude(tvValue.getAstLocality().getILongitude());
                                    astPositions.add(astPosition);
                                    // A second pass over every child looks for a type-6840 view
                                    // with a nonzero radius; that radius overrides both the text
                                    // view's radius and the name. For example, a text radius of 10
                                    // and a 6840 radius of 25 send 25 with no locality name.
                                    for (int m = 0; m < fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildCount(); m++) {
                                        if (fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(m) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder dynamicSingleViewsRadius_AUTO = (LinearLayoutMainHolder) fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(m);
                                            if (dynamicSingleViewsRadius_AUTO.getiType() != null && dynamicSingleViewsRadius_AUTO.getiType() == 6840) {
                                                if (dynamicSingleViewsRadius_AUTO.getRadius() != null && dynamicSingleViewsRadius_AUTO.getRadius() != 0) {
                                                    stValue.setiRadius(dynamicSingleViewsRadius_AUTO.getRadius());
                                                    stValue.setAzLocality(null);
                                                }

                                            }
                                        }
                                    }
                                    // The position list is attached only after the radius scan, so
                                    // the override above cannot change the coordinates.
                                    stValue.setAstPosition(astPositions);
                                    astValue.setStValue(stValue);
                                    // The same placeholder check guards azValue, so the
                                    // placeholder is never sent as the value text either.
                                    if (!dynamicSingleViews.getTvValue().getText().toString().equals(getString(R.string.your_search_area)))
                                        astValue.setAzValue(dynamicSingleViews.getTvValue().getText().toString());
                                    astValues.add(astValue);
                                    astAttribute.setAstValues(astValues);
                                    astAttributeList.add(astAttribute);
                                    // Logs the attributes collected so far as JSON under a debug
                                    // tag; the request is not affected.
                                    Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttributeList));
                                }
                            }
                        }

                    }

                }
                // Type 509 is a free-text field. Its text is sent as an iType 0 value and also
                // becomes the result screen's title.
                if (dynamicSingleViews.getiType() != null && dynamicSingleViews.getiType() == 509) {
                    if (dynamicSingleViews.getTvValue() != null && dynamicSingleViews.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(dynamicSingleViews, "")) {
                        if (dynamicSingleViews.getVisibility() == View.VISIBLE) {
                            if (dynamicSingleViews.getTvValue() instanceof TextViewLocality) {
                                // The cast needs the value view to be a TextViewLocality; other
                                // text view types are skipped.
                                TextViewLocality tvValueTitle = (TextViewLocality) dynamicSingleViews.getTvValue();
                                AstAttribute astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(dynamicSingleViews.getiAttributeId());
                                astAttribute.setISectionId(dynamicSingleViews.getiSectionId());
                                List<AstValue> astValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setAzValue(tvValueTitle.getText().toString());
                                // With several visible 509 fields, the last one read sets the
                                // title.
                                nameSearchTitle = tvValueTitle.getText().toString();
                                astValues.add(astValue);
                                astAttribute.setAstValues(astValues);
                                astAttributeList.add(astAttribute);
                            }
                        }
                    }

                }
            }
        }
        // Request fields shared by every search: the activity's token, usage 2 and the first page
        // of ten results from offset 0.
        pojoRequestSearch_bazar.setAzToken(dashboard_activity.getToken());
        pojoRequestSearch_bazar.setIUsage(2);
        // The sort order comes from the shared ViewModel and falls back to 2 when nothing has been
        // chosen yet.
        if (itemViewModel.getSearchOrder().getValue() != null) {
            pojoRequestSearch_bazar.setIOrder(itemViewModel.getSearchOrder().getValue());
        } else {
            pojoRequestSearch_bazar.setIOrder(2);
        }

        pojoRequestSearch_bazar.setIOffset(0);
        pojoRequestSearch_bazar.setILimit(10);
        pojoRequestSearch_bazar.setAstAttributes(astAttributeList);
        // Serialized with InsertFragment_new.toJson; the result fragment receives this JSON string
        // and not the object.
        String jsonReq = InsertFragment_new.toJson(pojoRequestSearch_bazar);
        // Every ResultSearchFragment_New still known to the activity's manager is removed and one
        // back-stack entry is popped for each, so repeated BAZAR searches do not pile result
        // screens on top of each other.
        List<Fragment> fragments = dashboard_activity.getSupportFragmentManager().getFragments();
        for (int k = 0; k < fragments.size(); k++) {
            if (fragments.get(k) instanceof ResultSearchFragment_New) {
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                // commit() is asynchronous, so the removal runs after this method returns,
                // together with the add below.
                fragmentManager.beginTransaction().remove(fragments.get(k)).commit();
                // popBackStack is asynchronous too and pops the top entry, the one added with the
                // previous result fragment.
                dashboard_activity.getSupportFragmentManager().popBackStack();
            }
        }
        // Two events are logged per search: a general one and one specific to BAZAR, each with a
        // matching string in its Bundle.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle dataAnalytics = new Bundle();
        dataAnalytics.putString("Show_results_search_screen", "Show_results_search_screen");
        firebaseAnalytics.logEvent("Show_results_search_screen", dataAnalytics);
        FirebaseAnalytics firebaseAnalytics_a = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle dataAnalytics_bazar = new Bundle();
        dataAnalytics_bazar.putString("Show_results_search_screen_bazar", "Show_results_search_screen_bazar");
        firebaseAnalytics_a.logEvent("Show_results_search_screen_bazar", dataAnalytics_bazar);
        // Built from the JSON and the title; the title is empty when no visible 509 field held
        // text.
        ResultSearchFragment_New resultSearchFragment_new = ResultSearchFragment_New.newInstance(jsonReq, nameSearchTitle);
        // The dashboard pager's current index serves as both the fragment tag and the back-stack
        // name.
        String frameBazarFilterFirst = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        // Added on top of the existing content of the BAZAR frame and put on the back stack, so
        // Back closes the results and shows the filter again.
        fragmentManager.beginTransaction().add(R.id.frameBazarFilterFrist, resultSearchFragment_new, frameBazarFilterFirst)
                .addToBackStack(frameBazarFilterFirst).commit();
        // Writes back the current value, or 1 when none was set, so the value is always set after
        // a search.
        if (itemViewModel.getChangeSquareRecycler().getValue() == null)
            itemViewModel.setChangeSquareRecycler(1);
        else
            itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue());
    }

    /**
     * Builds an IMMO search from whichever page, buy or rent, the pager shows. Everything runs
     * inside one try, so any exception, such as a missing location view, shows its message in a
     * toast and rebuilds the screen. The two branches share most steps but differ in budget
     * checks, the required-type rule and the category id.
     */
    private void startSearchIMMO() {
        // The catch also covers the cast of each holder child into LinearLayoutMainHolder in the
        // id branches below.
        try {
            // Page 0 is buy and anything else is rent, matching the order the pages were added to
            // the adapter.
            if (viewpagerFilterIMMO.getCurrentItem() == 0) {
                // The holder is null until the buy page has created its views; rebuilding is the
                // recovery path.
                if (fragment_filter_immo_buy.getLinearHolderAttribute() == null) {
                        refreshThisFragment();
                        return;
                    }
                List<AstAttribute> astAttribute = new LinkedList<>();
                // The location block runs only when the location view holds a locality with
                // coordinates.
                if (fragment_filter_immo_buy.getTv_location_filter_buy().getAstLocality() != null) {
                    AstAttribute astAttribute193 = new AstAttribute();
                    if (fragment_filter_immo_buy.getTv_location_filter_buy().getiAttributeIdLocality() != null && fragment_filter_immo_buy.getTv_location_filter_buy().getiSectionIdLocality() != null) {
                        astAttribute193.setIAttributeId(fragment_filter_immo_buy.getTv_location_filter_buy().getiAttributeIdLocality());
                        astAttribute193.setISectionId(fragment_filter_immo_buy.getTv_location_filter_buy().getiSectionIdLocality());
                    }
                    List<AstValue> astValues = new LinkedList<>();
                    AstValue astValue = new AstValue();
                    astValue.setIType(8);
                    StValue stValue = new StValue();
                    List<AstPosition> astPositions = new LinkedList();
                    AstPosition astPosition = new AstPosition();
                    // The exclude flag is set only when the toggle exists; otherwise StValue
                    // leaves it unset.
                    if (fragment_filter_immo_buy.getToggleButtonExcludeBorderBuy() != null) {
                        stValue.setbExclude(fragment_filter_immo_buy.getToggleButtonExcludeBorderBuy().isChecked());
                    }
                    // The radius is divided by 1000 before being sent, so 5000 goes out as 5.
                    // Without a radius the location text is sent as the locality name. BAZAR and
                    // AUTO send their radius undivided.
                    if (fragment_filter_immo_buy.getTv_location_filter_buy().getiRadius() != null) {
                        stValue.setiRadius(fragment_filter_immo_buy.getTv_location_filter_buy().getiRadius() / 1000);
                    } else {
                        stValue.setAzLocality(fragment_filter_immo_buy.getTv_location_filter_buy().getText().toString());
                    }


                    // Coordinates come from the stored locality, not from parsing the text.
                    astPosition.setILatitude(fragment_filter_immo_buy.getTv_location_filter_buy().getAstLocality().getILatitude());
                    astPosition.setILongitude(fragment_filter_immo_buy.getTv_location_filter_buy().getAstLocality().getILongitude());

                    astPositions.add(astPosition);
                    stValue.setAstPosition(astPositions);
                    astValue.setStValue(stValue);
                    astValues.add(astValue);
                    astAttribute193.setAstValues(astValues);
                    astAttribute.add(astAttribute193);

                }

                // When the location view reports a country, everything collected so far, which at
                // this point is only the locality attribute, is dropped; dynamic attributes are
                // collected after this.
                if (fragment_filter_immo_buy.getTv_location_filter_buy().isCountry()) {
                    astAttribute.clear();
                }
                // A country id adds attribute 193, section 1, with the id as an iType 0 value,
                // whether or not the clear above ran.
                if (fragment_filter_immo_buy.getTv_location_filter_buy().getiCountryId() != null) {
                    AstAttribute astAttribute193Country = new AstAttribute();
                    astAttribute193Country.setIAttributeId(193);
                    astAttribute193Country.setISectionId(1);
                    List<AstValue> astValues = new LinkedList<>();
                    AstValue astValue = new AstValue();
                    astValue.setIType(0);
                    astValues.add(astValue);
                    astValue.setIValue(fragment_filter_immo_buy.getTv_location_filter_buy().getiCountryId());
                    astAttribute193Country.setAstValues(astValues);
                    astAttribute.add(astAttribute193Country);
                    Log.d("ssxxxsxsxx", "onClick: " + new Gson().toJson(astAttribute));
                }

                // Children are matched by view id; each id branch casts the child to the view type
                // it expects. Budget, size and type branches cast straight to
                // LinearLayoutMainHolder, so a different view with those ids would throw and end
                // in the catch.
                for (int i = 0; i < fragment_filter_immo_buy.getLinearHolderAttribute().getChildCount(); i++) {
                    // Budget ranges are taken even from hidden holders, unlike the size branch.
                    if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == Const.BUDGET_ATTRIBUTES) {
                        LinearLayoutMainHolder child = (LinearLayoutMainHolder) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i);
                        for (int j = 0; j < child.getChildCount(); j++) {
                            if (child.getChildAt(j) instanceof LinearLayaoutDoubleRange) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = (LinearLayaoutDoubleRange) child.getChildAt(j);
                                // In the buy budget a minimum of 0 counts, unlike rent. For
                                // example, min 0 with no max sends one iType 1 value of 0 here,
                                // while the rent budget sends nothing for the same input.
                                boolean isValues = (linearLayaoutDoubleRange.getiValueMin() != null | linearLayaoutDoubleRange.getiValueMax() != null);
                                if (isValues) {
                                    AstAttribute astAttribute_immo = new AstAttribute();
                                    astAttribute_immo.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                                    astAttribute_immo.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                                    List<AstValue> astValue = new LinkedList<>();
                                    if (linearLayaoutDoubleRange.getiValueMin() != null) {
                                        AstValue astValueMin_immo = new AstValue();
                                        astValueMin_immo.setIType(1);
                                        astValue.add(astValueMin_immo);
                                        astValueMin_immo.setIValue(linearLayaoutDoubleRange.getiValueMin());
                                        astAttribute_immo.setAstValues(astValue);
                                    }

                                    if (linearLayaoutDoubleRange.getiValueMax() != null) {
                                        AstValue astValueMax_immo = new AstValue();
                                        astValueMax_immo.setIType(3);
                                        astValue.add(astValueMax_immo);
                                        astValueMax_immo.setIValue(linearLayaoutDoubleRange.getiValueMax());
                                        astAttribute_immo.setAstValues(astValue);
                                    }
                                    astAttribute.add(astAttribute_immo);
                                }
                            }
                        }
                    } else if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == Const.SIZE_ATTRIBUTES || fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == Const.SIZE_ATTRIBUTES_ARES)
                    {
                        // The size ids, including the ares variant, are read only when the holder
                        // is visible, so a hidden unit does not add a second size range.
                        LinearLayoutMainHolder child = (LinearLayoutMainHolder) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i);
                        if(child.getVisibility()==View.VISIBLE){
                        for (int j = 0; j < child.getChildCount(); j++) {
                            if (child.getChildAt(j) instanceof LinearLayaoutDoubleRange) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = (LinearLayaoutDoubleRange) child.getChildAt(j);
                                // As in the rent budget, a minimum of 0 is treated as unset.
                                boolean isValues = (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) | (linearLayaoutDoubleRange.getiValueMax() != null);
                                if (isValues) {
                                    AstAttribute astAttribute_immo = new AstAttribute();
                                    astAttribute_immo.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                                    astAttribute_immo.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                                    List<AstValue> astValue = new LinkedList<>();

                                    if (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) {
                                        AstValue astValueMin_immo = new AstValue();
                                        astValueMin_immo.setIType(1);
                                        astValue.add(astValueMin_immo);
                                        // Size bounds are set through setDValue, while budget
                                        // bounds use setIValue; the same range view feeds two
                                        // different value fields.
                                        astValueMin_immo.setDValue(linearLayaoutDoubleRange.getiValueMin());
                                        astAttribute_immo.setAstValues(astValue);
                                    }
                                    if (linearLayaoutDoubleRange.getiValueMax() != null) {
                                        AstValue astValueMax_immo = new AstValue();
                                        astValueMax_immo.setIType(3);
                                        astValue.add(astValueMax_immo);
                                        astValueMax_immo.setDValue(linearLayaoutDoubleRange.getiValueMax());
                                        astAttribute_immo.setAstValues(astValue);
                                    }
                                    astAttribute.add(astAttribute_immo);
                                }
                            }
                        }
                      }
                    }
                    else if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == Const.TYPE_ATTRIBUTES ||
                    fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == 117) {
                        // Type holders with Const.TYPE_ATTRIBUTES or id 117 hold a RadioGridGroup;
                        // its selected AstValue object is put into the request as it is.
                        LinearLayoutMainHolder child = (LinearLayoutMainHolder) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i);
                        for (int j = 0; j < child.getChildCount(); j++) {
                            if (child.getChildAt(j) instanceof RadioGridGroup) {
                                RadioGridGroup child1 = (RadioGridGroup) child.getChildAt(j);
                                // A selection adds one attribute using the holder's ids, not the
                                // grid's.
                                if (child1.getAstValue() != null) {
                                    AstAttribute astAttribute_immo = new AstAttribute();
                                    astAttribute_immo.setIAttributeId(child.getiAttributeId());
                                    astAttribute_immo.setISectionId(child.getiSectionId());

                                    List<AstValue> astValue = new LinkedList<>();
                                    astValue.add(child1.getAstValue());
                                    astAttribute_immo.setAstValues(astValue);
                                    astAttribute.add(astAttribute_immo);

                                } else {
                                    // Only Const.TYPE_ATTRIBUTES is required; an empty id-117 grid
                                    // is skipped.
                                    if(fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == Const.TYPE_ATTRIBUTES) {

                                        // When ContextSubstitute.getTalkBackState reports true, a
                                        // toast with the holder title and " is required" is shown
                                        // and the search ends without a request.
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            Toast.makeText(dashboard_activity, child.getTitle() + " is required", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            child1.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                            // The search stops here even when the scroll view is
                                            // null or scrolling throws, so it is never sent
                                            // without a type.
                                            if (fragment_filter_immo_buy.getScrollView_immo_buy() != null)
                                                try {
                                                    // Scrolls to the holder's y minus the height of its
                                                    // first child. For example, a holder at y 400 with a
                                                    // 120-high first child scrolls to 280.
                                                    fragment_filter_immo_buy.getScrollView_immo_buy().scrollTo(i, (int) fragment_filter_immo_buy.getLinearHolderAttribute().getY() - fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(0).getHeight());
                                                    return;
                                                } catch (Exception ignore) {
                                                }
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                    }
                    else if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() ==  105
                    || fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() ==  1301) {
                        // Ids 105 and 1301 must be HorizontalScrollViews whose direct children
                        // include LinearLayoutToggleHolder rows. Other view types with these ids
                        // are ignored.
                        if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i) instanceof HorizontalScrollView) {
                            for (int xv = 0; xv < ((HorizontalScrollView) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i)).getChildCount(); xv++) {
                                if (((HorizontalScrollView) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv) instanceof LinearLayoutToggleHolder) {
                                    LinearLayoutToggleHolder itemsB = (LinearLayoutToggleHolder) ((HorizontalScrollView) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv);
                                    // Each selected entry is copied into a new AstValue with only
                                    // its integer value and type; an empty selection adds no
                                    // attribute.
                                    if (itemsB.getIntegerListValues().size() != 0) {
                                        AstAttribute astAttributeB = new AstAttribute();
                                        astAttributeB.setIAttributeId(itemsB.getiAttributeId());
                                        astAttributeB.setISectionId(itemsB.getiSectionId());
                                        List<AstValue> astValueB = new LinkedList<>();
                                        for (int k = 0; k < itemsB.getIntegerListValues().size(); k++) {
                                            AstValue v = new AstValue();
                                            v.setIValue(itemsB.getIntegerListValues().get(k).getIValue());
                                            v.setIType(itemsB.getIntegerListValues().get(k).getIType());
                                            astValueB.add(v);
                                        }
                                        astAttributeB.setAstValues(astValueB);
                                        astAttribute.add(astAttributeB);
                                    }
                                }
                            }
                        }
                    }
                     else if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == 10002) {
                        // Id 10002 has the same layout shape as 105, but its values come from the
                        // energy list.
                        if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i) instanceof HorizontalScrollView) {
                            for (int xv = 0; xv < ((HorizontalScrollView) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i)).getChildCount(); xv++) {
                                if (((HorizontalScrollView) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv) instanceof LinearLayoutToggleHolder) {
                                    LinearLayoutToggleHolder itemsB = (LinearLayoutToggleHolder) ((HorizontalScrollView) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv);
                                    if (itemsB.getIntegerListValuesEnergy().size() != 0) {
                                        AstAttribute astAttributeB = new AstAttribute();
                                        astAttributeB.setIAttributeId(itemsB.getiAttributeId());
                                        astAttributeB.setISectionId(itemsB.getiSectionId());
                                        // The energy list object is put into the request directly
                                        // instead of being copied entry by entry as for ids 105
                                        // and 1301.
                                        astAttributeB.setAstValues(itemsB.getIntegerListValuesEnergy());
                                        astAttribute.add(astAttributeB);
                                    }
                                }
                            }
                        }
                    } else if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() ==  600 ||
                            fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == 615
                            || fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == 613){
                        // Ids 600, 615 and 613 must be RadioGroupSwich views; a missing selection
                        // just leaves the attribute out.
                        if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i) instanceof RadioGroupSwich) {
                            RadioGroupSwich dynamicSingleViewsRadio = (RadioGroupSwich) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i);
                            if (dynamicSingleViewsRadio.getAstValue() != null) {
                                AstAttribute astAttribute_immo = new AstAttribute();
                                astAttribute_immo.setIAttributeId(dynamicSingleViewsRadio.getiAttributeId());
                                astAttribute_immo.setISectionId(dynamicSingleViewsRadio.getiSectionId());
                                List<AstValue> astValue = new LinkedList<>();
                                astValue.add(dynamicSingleViewsRadio.getAstValue());
                                astAttribute_immo.setAstValues(astValue);
                                astAttribute.add(astAttribute_immo);
                            }
                        }
                    }
                    else if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId() == 616) {
                        // Id 616 is a GridLayoutToggleHolder; its value list is used directly, and
                        // an empty list adds nothing.
                        if (fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i) instanceof GridLayoutToggleHolder) {
                            GridLayoutToggleHolder itemsB = (GridLayoutToggleHolder) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i);
                                if (itemsB.getIntegerListValues().size() != 0) {
                                AstAttribute astAttributeB = new AstAttribute();
                                astAttributeB.setIAttributeId(itemsB.getiAttributeId());
                                astAttributeB.setISectionId(itemsB.getiSectionId());
                                astAttributeB.setAstValues(itemsB.getIntegerListValues());
                                astAttribute.add(astAttributeB);
                            }
                        }
                    }
                    else if(fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i).getId()==103){
                        // Id 103 supplies ready-made attributes, so each one is appended as it is
                        // instead of being built here.
                        if(fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i) instanceof GridLayoutToggleHolder) {
                            GridLayoutToggleHolder dynamicSingleViewsCheck = (GridLayoutToggleHolder) fragment_filter_immo_buy.getLinearHolderAttribute().getChildAt(i);
                            // An empty list adds nothing; each entry becomes its own attribute in
                            // the request.
                            if (dynamicSingleViewsCheck.getAstAttributeList().size() != 0) {
                                for (int l = 0; l < dynamicSingleViewsCheck.getAstAttributeList().size(); l++) {
                                    AstAttribute astCheckAttribute = new AstAttribute();
                                    // The new AstAttribute made on the line above is replaced
                                    // right away, so the list receives the holder's own objects.
                                    astCheckAttribute = dynamicSingleViewsCheck.getAstAttributeList().get(l);
                                    astAttribute.add(astCheckAttribute);
                                }
                            }
                        }
                    }
                }
                // Buy searches send category id 20 and rent searches 29; the sort order and paging
                // defaults match BAZAR and AUTO.
                PojoRequestSearchV2 pojoRequestSearch = new PojoRequestSearchV2();
                pojoRequestSearch.setAzToken(dashboard_activity.getToken());
                pojoRequestSearch.setICategoryId(20);
                pojoRequestSearch.setIUsage(2);
                if (itemViewModel.getSearchOrder().getValue() != null) {
                    pojoRequestSearch.setIOrder(itemViewModel.getSearchOrder().getValue());
                } else {
                    pojoRequestSearch.setIOrder(2);
                }

                pojoRequestSearch.setIOffset(0);
                pojoRequestSearch.setILimit(10);
                // The list is attached before the attribute-163 step below adds to it.
                pojoRequestSearch.setAstAttributes(astAttribute);

                // Every IMMO buy request ends up with an attribute 163. If nothing at all was
                // collected, or nothing with id 163, one with section 2 and the default values
                // from setColdStartByu is added. For example, a request holding only a budget
                // range gains a second attribute 163 with seven values.
                if (astAttribute.size() == 0) {
                    AstAttribute astAttribute163 = new AstAttribute();
                    astAttribute163.setIAttributeId(163);
                    astAttribute163.setISectionId(2);
                    List<AstValue> astValues = new LinkedList<>();
                    astValues = setColdStartByu();
                    astAttribute163.setAstValues(astValues);
                    astAttribute.add(astAttribute163);

                } else {
                    // Integer.valueOf(163).equals tolerates attributes whose id was never set,
                    // such as a locality without ids.
                    boolean isAstAttribute163 = false;
                    for (int j = 0; j < astAttribute.size(); j++) {
                        // The scan does not stop at the first match; it only records whether any
                        // attribute has id 163.
                        if (Integer.valueOf(163).equals(astAttribute.get(j).getIAttributeId())) {
                            isAstAttribute163 = true;
                        }
                    }
                    if (!isAstAttribute163) {
                        AstAttribute astAttribute163 = new AstAttribute();
                        astAttribute163.setIAttributeId(163);
                        astAttribute163.setISectionId(2);
                        List<AstValue> astValues = new LinkedList<>();
                        astValues = setColdStartByu();
                        astAttribute163.setAstValues(astValues);
                        astAttribute.add(astAttribute163);
                    }
                }
                // A general event and a buy-specific event are logged, as in the other sections.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
                Bundle dataAnalytics = new Bundle();
                dataAnalytics.putString("Show_results_search_screen", "Show_results_search_screen");
                firebaseAnalytics.logEvent("Show_results_search_screen", dataAnalytics);
                FirebaseAnalytics firebaseAnalytics_immo_buy = FirebaseAnalytics.getInstance(dashboard_activity);
                Bundle dataAnalytics_immo_buy = new Bundle();
                dataAnalytics_immo_buy.putString("Show_results_search_screen_immo_buy", "Show_results_search_screen_immo_buy");
                firebaseAnalytics_immo_buy.logEvent("Show_results_search_screen_immo_buy", dataAnalytics_immo_buy);
                // IMMO results always carry the title "Filter"; the free-text title is used only
                // by BAZAR.
                ResultSearchFragment_New resultSearchFragment_new = ResultSearchFragment_New.newInstance(InsertFragment_new.toJson(pojoRequestSearch), "Filter");
                // The IMMO result fragment uses the dashboard pager's current index as both its
                // tag and its back-stack name, as BAZAR and AUTO do.
                String immoFragFirst = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                // Unlike startSearchBazar, earlier result fragments are not removed first; each
                // search adds a new entry to the back stack.
                FragmentManager fragmentManager_e = dashboard_activity.getSupportFragmentManager();
                fragmentManager_e.beginTransaction(). add(R.id.frameImmoFilterFrist, resultSearchFragment_new, immoFragFirst)
                        .addToBackStack(immoFragFirst).commit();

                // Same write-back of the recycler value as after the other searches.
                if (itemViewModel.getChangeSquareRecycler().getValue() == null)
                    itemViewModel.setChangeSquareRecycler(1);
                else
                    itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue());

            } else {

                // Rent mirrors buy but reads the rent fragment, its location view and its scroll
                // view.
                if (fragment_filter_immo_rent.getLinearHolderAttribute() == null) {
                        refreshThisFragment();
                        return;
                    }

                // The request object is created before the attributes here, but its list is
                // attached only after the attribute-163 step.
                List<AstAttribute> astAttribute = new LinkedList<>();
                PojoRequestSearchV2 pojoRequestSearch = new PojoRequestSearchV2();
                // Same location handling as buy, including the radius divided by 1000 and the
                // exclude toggle.
                if (fragment_filter_immo_rent.getTv_location_filter_rent().getAstLocality() != null) {
                    AstAttribute astAttribute193 = new AstAttribute();
                    if (fragment_filter_immo_rent.getTv_location_filter_rent().getiAttributeIdLocality() != null && fragment_filter_immo_rent.getTv_location_filter_rent().getiSectionIdLocality() != null) {
                        astAttribute193.setIAttributeId(fragment_filter_immo_rent.getTv_location_filter_rent().getiAttributeIdLocality());
                        astAttribute193.setISectionId(fragment_filter_immo_rent.getTv_location_filter_rent().getiSectionIdLocality());
                    }
                    List<AstValue> astValues = new LinkedList<>();
                    AstValue astValue = new AstValue();
                    astValue.setIType(8);
                    StValue stValue = new StValue();
                    List<AstPosition> astPositions = new LinkedList();
                    AstPosition astPosition = new AstPosition();
                    if (fragment_filter_immo_rent.getToggleButtonExcludeBorderRent() != null) {
                        stValue.setbExclude(fragment_filter_immo_rent.getToggleButtonExcludeBorderRent().isChecked());
                    }
                    // Example: a rent radius of 3000 goes out as 3; without a radius, the location
                    // text is sent as the name.
                    if (fragment_filter_immo_rent.getTv_location_filter_rent().getiRadius() != null) {
                        stValue.setiRadius(fragment_filter_immo_rent.getTv_location_filter_rent().getiRadius() / 1000);
                    } else {
                        stValue.setAzLocality(fragment_filter_immo_rent.getTv_location_filter_rent().getText().toString());
                    }


                    astPosition.setILatitude(fragment_filter_immo_rent.getTv_location_filter_rent().getAstLocality().getILatitude());
                    astPosition.setILongitude(fragment_filter_immo_rent.getTv_location_filter_rent().getAstLocality().getILongitude());

                    astPositions.add(astPosition);
                    stValue.setAstPosition(astPositions);
                    astValue.setStValue(stValue);
                    astValues.add(astValue);
                    astAttribute193.setAstValues(astValues);
                    astAttribute.add(astAttribute193);

                }

                // A country selection drops the locality attribute before the country attribute
                // 193 is added.
                if (fragment_filter_immo_rent.getTv_location_filter_rent().isCountry()) {
                    astAttribute.clear();
                }
                // Rent uses the same attribute 193, section 1, for the country id as buy.
                if (fragment_filter_immo_rent.getTv_location_filter_rent().getiCountryId() != null) {
                    AstAttribute astAttribute193Country = new AstAttribute();
                    astAttribute193Country.setIAttributeId(193);
                    astAttribute193Country.setISectionId(1);
                    List<AstValue> astValues = new LinkedList<>();
                    AstValue astValue = new AstValue();
                    astValue.setIType(0);
                    astValues.add(astValue);
                    astValue.setIValue(fragment_filter_immo_rent.getTv_location_filter_rent().getiCountryId());
                    astAttribute193Country.setAstValues(astValues);
                    astAttribute.add(astAttribute193Country);
                }
                // The id branches match the buy loop in order and casts, with two differences: the
                // rent budget ignores a minimum of 0, and an empty required type grid blocks only
                // when it has more than two children.
                for (int i = 0; i < fragment_filter_immo_rent.getLinearHolderAttribute().getChildCount(); i++) {

                    // Like buy, the budget branch does not check visibility.
                    if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == Const.BUDGET_ATTRIBUTES) {
                        LinearLayoutMainHolder childBudget = (LinearLayoutMainHolder) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i);
                        for (int j = 0; j < childBudget.getChildCount(); j++) {
                            if (childBudget.getChildAt(j) instanceof LinearLayaoutDoubleRange) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = (LinearLayaoutDoubleRange) childBudget.getChildAt(j);
                                // Example: min 0 and max 1200 sends only an iType 3 value of 1200;
                                // min 0 and no max adds no budget attribute.
                                boolean isValues = (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) | (linearLayaoutDoubleRange.getiValueMax() != null);
                                if (isValues) {
                                    AstAttribute astAttribute_immo = new AstAttribute();
                                    astAttribute_immo.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                                    astAttribute_immo.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                                    List<AstValue> astValue = new LinkedList<>();

                                    if (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) {
                                        AstValue astValueMin_immo = new AstValue();
                                        astValueMin_immo.setIType(1);
                                        astValue.add(astValueMin_immo);
                                        astValueMin_immo.setIValue(linearLayaoutDoubleRange.getiValueMin());
                                        astAttribute_immo.setAstValues(astValue);
                                    }

                                    if (linearLayaoutDoubleRange.getiValueMax() != null) {
                                        AstValue astValueMax_immo = new AstValue();
                                        astValueMax_immo.setIType(3);
                                        astValue.add(astValueMax_immo);
                                        astValueMax_immo.setIValue(linearLayaoutDoubleRange.getiValueMax());
                                        astAttribute_immo.setAstValues(astValue);
                                    }
                                    astAttribute.add(astAttribute_immo);
                                }
                            }
                        }

                    }
                    else if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == Const.SIZE_ATTRIBUTES || fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == Const.SIZE_ATTRIBUTES_ARES) {
                        // Size holders count only when visible, and their bounds go into setDValue
                        // as in buy.
                        LinearLayoutMainHolder child = (LinearLayoutMainHolder) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i);
                        if(child.getVisibility()==View.VISIBLE) {
                            for (int k = 0; k < child.getChildCount(); k++) {
                                if (child.getChildAt(k) instanceof LinearLayaoutDoubleRange) {
                                    LinearLayaoutDoubleRange linearLayaoutDoubleRange = (LinearLayaoutDoubleRange) child.getChildAt(k);
                                    boolean isValues = (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) | (linearLayaoutDoubleRange.getiValueMax() != null);
                                    if (isValues) {
                                        AstAttribute astAttribute_immo = new AstAttribute();
                                        astAttribute_immo.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                                        astAttribute_immo.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                                        List<AstValue> astValue = new LinkedList<>();

                                        if (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) {
                                            AstValue astValueMin_immo = new AstValue();
                                            astValueMin_immo.setIType(1);
                                            astValue.add(astValueMin_immo);
                                            astValueMin_immo.setDValue(linearLayaoutDoubleRange.getiValueMin());
                                            astAttribute_immo.setAstValues(astValue);
                                        }
                                        if (linearLayaoutDoubleRange.getiValueMax() != null) {
                                            AstValue astValueMax_immo = new AstValue();
                                            astValueMax_immo.setIType(3);
                                            astValue.add(astValueMax_immo);
                                            astValueMax_immo.setDValue(linearLayaoutDoubleRange.getiValueMax());
                                            astAttribute_immo.setAstValues(astValue);
                                        }
                                        astAttribute.add(astAttribute_immo);
                                    }
                                }
                            }
                        }
                    }
                    else if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == Const.TYPE_ATTRIBUTES || fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == 117) {
                        // Same RadioGridGroup reading as buy; the selected AstValue object is sent
                        // as it is.
                        LinearLayoutMainHolder child = (LinearLayoutMainHolder) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i);
                        for (int j = 0; j < child.getChildCount(); j++) {
                            if (child.getChildAt(j) instanceof RadioGridGroup) {
                                RadioGridGroup child1 = (RadioGridGroup) child.getChildAt(j);
                                if (child1.getAstValue() != null) {
                                    AstAttribute astAttribute_immo = new AstAttribute();
                                    astAttribute_immo.setIAttributeId(child.getiAttributeId());
                                    astAttribute_immo.setISectionId(child.getiSectionId());

                                    List<AstValue> astValue = new LinkedList<>();
                                    astValue.add(child1.getAstValue());
                                    astAttribute_immo.setAstValues(astValue);
                                    astAttribute.add(astAttribute_immo);

                                } else {
                                    // Only Const.TYPE_ATTRIBUTES can block the search; id 117
                                    // never does.
                                    if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == Const.TYPE_ATTRIBUTES) {
                                        // An empty type grid with two children or fewer is let
                                        // through; with three or more, the missing choice stops
                                        // the search.
                                        if (child1.getChildCount() > 2) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                Toast.makeText(dashboard_activity, child.getTitle() + " is required", Toast.LENGTH_SHORT).show();
                                                return;

                                            } else {
                                                child1.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                                if (fragment_filter_immo_rent.getScrollView_immo_rent() != null)
                                                    try {
                                                        // Scrolls to the holder's y minus its first child's
                                                        // height; the search stops whether or not the scroll
                                                        // succeeds.
                                                        fragment_filter_immo_rent.getScrollView_immo_rent().scrollTo(i, (int) fragment_filter_immo_rent.getLinearHolderAttribute().getY() - fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(0).getHeight());
                                                        return;
                                                    } catch (Exception ignore) {
                                                    }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                    else if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == 105  ||
                            fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == 1301) {
                        // Same toggle-row reading for ids 105 and 1301 as in buy, copying value
                        // and type for each selection.
                        if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i) instanceof HorizontalScrollView) {
                            for (int xv = 0; xv < ((HorizontalScrollView) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i)).getChildCount(); xv++) {
                                if (((HorizontalScrollView) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv) instanceof LinearLayoutToggleHolder) {
                                    LinearLayoutToggleHolder itemsB = (LinearLayoutToggleHolder) ((HorizontalScrollView) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv);
                                    if (itemsB.getIntegerListValues().size() != 0) {
                                        AstAttribute astAttributeB = new AstAttribute();
                                        astAttributeB.setIAttributeId(itemsB.getiAttributeId());
                                        astAttributeB.setISectionId(itemsB.getiSectionId());
                                        List<AstValue> astValueB = new LinkedList<>();
                                        for (int k = 0; k < itemsB.getIntegerListValues().size(); k++) {
                                            AstValue v = new AstValue();
                                            v.setIValue(itemsB.getIntegerListValues().get(k).getIValue());
                                            v.setIType(itemsB.getIntegerListValues().get(k).getIType());
                                            astValueB.add(v);
                                        }
                                        astAttributeB.setAstValues(astValueB);
                                        astAttribute.add(astAttributeB);
                                    }
                                }
                            }
                        }
                    } else if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == 10002) {
                        // The energy list for id 10002 is attached directly, as in buy.
                        if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i) instanceof HorizontalScrollView) {
                            for (int xv = 0; xv < ((HorizontalScrollView) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i)).getChildCount(); xv++) {
                                if (((HorizontalScrollView) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv) instanceof LinearLayoutToggleHolder) {
                                    LinearLayoutToggleHolder itemsB = (LinearLayoutToggleHolder) ((HorizontalScrollView) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i)).getChildAt(xv);
                                    if (itemsB.getIntegerListValuesEnergy().size() != 0) {
                                        AstAttribute astAttributeB = new AstAttribute();
                                        astAttributeB.setIAttributeId(itemsB.getiAttributeId());
                                        astAttributeB.setISectionId(itemsB.getiSectionId());
                                        astAttributeB.setAstValues(itemsB.getIntegerListValuesEnergy());
                                        astAttribute.add(astAttributeB);
                                    }
                                }
                            }
                        }
                    }
              else if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == 600 || fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() ==  615
                            || fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() ==  613) {
                        // RadioGroupSwich ids 600, 615 and 613 add their selected AstValue only
                        // when one is chosen.
                        if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i) instanceof RadioGroupSwich) {
                            RadioGroupSwich dynamicSingleViewsRadio = (RadioGroupSwich) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i);
                            if (dynamicSingleViewsRadio.getAstValue() != null) {
                                AstAttribute astAttribute_immo = new AstAttribute();
                                astAttribute_immo.setIAttributeId(dynamicSingleViewsRadio.getiAttributeId());
                                astAttribute_immo.setISectionId(dynamicSingleViewsRadio.getiSectionId());
                                List<AstValue> astValue = new LinkedList<>();
                                astValue.add(dynamicSingleViewsRadio.getAstValue());
                                astAttribute_immo.setAstValues(astValue);
                                astAttribute.add(astAttribute_immo);
                            }
                        }
                    }
               else if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId() == 616) {
                        // Id 616 grids attach their value list directly when it is not empty.
                        if (fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i) instanceof GridLayoutToggleHolder) {
                            GridLayoutToggleHolder itemsB = (GridLayoutToggleHolder) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i);
                            if (itemsB.getIntegerListValues().size() != 0) {
                                AstAttribute astAttributeB = new AstAttribute();
                                astAttributeB.setIAttributeId(itemsB.getiAttributeId());
                                astAttributeB.setISectionId(itemsB.getiSectionId());
                                astAttributeB.setAstValues(itemsB.getIntegerListValues());
                                astAttribute.add(astAttributeB);
                            }
                        }
                    }
                    else if(fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i).getId()==103){
                        // Id 103 grids append their prepared attributes one by one.
                        if(fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i) instanceof GridLayoutToggleHolder) {
                            GridLayoutToggleHolder dynamicSingleViewsCheck = (GridLayoutToggleHolder) fragment_filter_immo_rent.getLinearHolderAttribute().getChildAt(i);
                            if (dynamicSingleViewsCheck.getAstAttributeList().size() != 0) {
                                for (int nl = 0; nl < dynamicSingleViewsCheck.getAstAttributeList().size(); nl++) {
                                    AstAttribute astCheckAttribute = new AstAttribute();
                                    astCheckAttribute = dynamicSingleViewsCheck.getAstAttributeList().get(nl);
                                    astAttribute.add(astCheckAttribute);
                                }
                            }
                        }
                    }
                }
                // Rent sets the same token, usage, order and paging as buy, with category id 29.
                pojoRequestSearch.setAzToken(dashboard_activity.getToken());
                pojoRequestSearch.setICategoryId(29);
                pojoRequestSearch.setIUsage(2);
                if (itemViewModel.getSearchOrder().getValue() != null) {
                    pojoRequestSearch.setIOrder(itemViewModel.getSearchOrder().getValue());
                } else {
                    pojoRequestSearch.setIOrder(2);
                }
                pojoRequestSearch.setIOffset(0);
                pojoRequestSearch.setILimit(10);


                // Rent also ensures an attribute 163, section 2, with defaults from
                // setColdStartRent when none was collected.
                if (astAttribute.size() == 0) {
                    AstAttribute astAttribute163 = new AstAttribute();
                    astAttribute163.setIAttributeId(163);
                    astAttribute163.setISectionId(2);
                    List<AstValue> astValues = new LinkedList<>();
                    astValues = setColdStartRent();
                    astAttribute163.setAstValues(astValues);
                    astAttribute.add(astAttribute163);

                } else {
                    boolean isAstAttribute163 = false;
                    for (int j = 0; j < astAttribute.size(); j++) {
                        if (Integer.valueOf(163).equals(astAttribute.get(j).getIAttributeId())) {
                            isAstAttribute163 = true;
                        }
                    }
                    if (!isAstAttribute163) {
                        AstAttribute astAttribute163 = new AstAttribute();
                        astAttribute163.setIAttributeId(163);
                        astAttribute163.setISectionId(2);
                        List<AstValue> astValues = new LinkedList<>();
                        astValues = setColdStartRent();
                        astAttribute163.setAstValues(astValues);
                        astAttribute.add(astAttribute163);
                    }
                }


                // Logs the general event and a rent-specific one.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
                Bundle dataAnalytics = new Bundle();
                dataAnalytics.putString("Show_results_search_screen", "Show_results_search_screen");
                firebaseAnalytics.logEvent("Show_results_search_screen", dataAnalytics);
                FirebaseAnalytics firebaseAnalytics_immo_rent = FirebaseAnalytics.getInstance(dashboard_activity);
                Bundle dataAnalytics_immo_rent = new Bundle();
                dataAnalytics_immo_rent.putString("Show_results_search_screen_immo_rent", "Show_results_search_screen_immo_rent");
                firebaseAnalytics_immo_rent.logEvent("Show_results_search_screen_immo_rent", dataAnalytics_immo_rent);
                // Attached after the attribute-163 step, so the request holds the final list.
                pojoRequestSearch.setAstAttributes(astAttribute);
                // The rent result fragment is titled "Filter" as well.
                ResultSearchFragment_New resultSearchFragment_new = ResultSearchFragment_New.newInstance(InsertFragment_new.toJson(pojoRequestSearch), "Filter");
                // The tag and back-stack name again come from the dashboard pager's current index,
                // into the same IMMO frame used by buy.
                String immoFragmentSecond = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fragmentManager_e = dashboard_activity.getSupportFragmentManager();
                fragmentManager_e.beginTransaction(). add(R.id.frameImmoFilterFrist, resultSearchFragment_new, immoFragmentSecond)
                        .addToBackStack(immoFragmentSecond).commit();

                if (itemViewModel.getChangeSquareRecycler().getValue() == null)
                    itemViewModel.setChangeSquareRecycler(1);
                else
                    itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue());

            }
        } catch (Exception e) {
            // Covers any failure in either branch, including missing views. The toast shows the
            // exception message, which may be null, and the rebuild gives fresh child fragments.
            Toast.makeText(dashboard_activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            refreshThisFragment();
        }

    }

    /**
     * Builds an AUTO search from the buy page's holder. Unlike BAZAR, it sets a default category
     * and removes no earlier result fragments. It checks the same three conditions first and
     * rebuilds when any of them fails.
     */
    private void startSearchAUTO() {
        // Same guards as BAZAR: a missing fragment, a missing holder or an empty holder leads to a
        // rebuild instead of a search.
        if (fragment_filter_auto_buy == null) {

            refreshThisFragment();
         return;
        }
        if (fragment_filter_auto_buy.getLinearHolderAttribute() ==null) {

            refreshThisFragment();
         return   ;
        }
        if (fragment_filter_auto_buy.getLinearHolderAttribute() !=null && fragment_filter_auto_buy.getLinearHolderAttribute().getChildCount() ==0) {

            refreshThisFragment();
         return   ;
        }
        // Collected attributes go into a new list for each search, so nothing carries over from an
        // earlier one.
        List<AstAttribute> astAttributeList = new LinkedList<>();
        PojoRequestSearchV2 pojoRequestSearch_auto = new PojoRequestSearchV2();
        // Category 2 is the default and is replaced by the value of a visible type-606 view when
        // one is present.
        pojoRequestSearch_auto.setICategoryId(2);
        // Only LinearLayoutMainHolder children are read, and each one is checked against every
        // type block below in turn.
        for (int z = 0; z < fragment_filter_auto_buy.getLinearHolderAttribute().getChildCount(); z++) {
            if (fragment_filter_auto_buy.getLinearHolderAttribute().getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder dynamicSingleViewsMinMax_AUTO = (LinearLayoutMainHolder) fragment_filter_auto_buy.getLinearHolderAttribute().getChildAt(z);

                // Range types 100, 208, 206, 207, 202, 203 and 204 are handled like BAZAR's 202:
                // visible only, and a minimum of 0 treated as unset.
                if ((dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 100) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 208) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 206) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 207) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 202) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 203) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 204)) {
                    if (dynamicSingleViewsMinMax_AUTO.getLinearLayaoutDoubleRange() != null && dynamicSingleViewsMinMax_AUTO.getVisibility() == View.VISIBLE) {
                        LinearLayaoutDoubleRange linearLayaoutDoubleRange = dynamicSingleViewsMinMax_AUTO.getLinearLayaoutDoubleRange();
                        // Example: min 2010 and max 2020 sends iType 1 and iType 3; min 0 and max
                        // 2020 sends only iType 3; both unset sends nothing.
                        boolean isValues = (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) | (linearLayaoutDoubleRange.getiValueMax() != null);
                        if (isValues) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                            astAttribute.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();


                            if (linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0) {
                                AstValue astValueMin = new AstValue();
                                astValueMin.setIType(1);
                                astValues.add(astValueMin);
                                astValueMin.setIValue(linearLayaoutDoubleRange.getiValueMin());
                                astAttribute.setAstValues(astValues);
                            }
                            if (linearLayaoutDoubleRange.getiValueMax() != null) {
                                AstValue astValueMax = new AstValue();
                                astValueMax.setIType(3);
                                astValues.add(astValueMax);
                                astValueMax.setIValue(linearLayaoutDoubleRange.getiValueMax());
                                astAttribute.setAstValues(astValues);
                            }
                            astAttributeList.add(astAttribute);
                        }
                    }
                }
                // Single-choice types 601, 600, 613, 602, 606 and 607 copy type, integer and
                // boolean into a fresh AstValue when visible.
                if ((dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 601) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 600) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 613) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 602) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 606) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 607)) {

                    // A missing value matters only for type 606, which makes it required; for the
                    // other types the field is simply left out.
                    if (dynamicSingleViewsMinMax_AUTO.getAstValue() != null) {
                        if (dynamicSingleViewsMinMax_AUTO.getVisibility() == View.VISIBLE) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(dynamicSingleViewsMinMax_AUTO.getiAttributeId());
                            astAttribute.setISectionId(dynamicSingleViewsMinMax_AUTO.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();
                            AstValue astValue = new AstValue();
                            astValue.setIType(dynamicSingleViewsMinMax_AUTO.getAstValue().getIType());
                            astValue.setIValue(dynamicSingleViewsMinMax_AUTO.getAstValue().getIValue());
                            astValue.setBValue(dynamicSingleViewsMinMax_AUTO.getAstValue().getBValue());
                            astValues.add(astValue);
                            astAttribute.setAstValues(astValues);
                            astAttributeList.add(astAttribute);
                            // A visible 606 value also becomes the request's category id,
                            // replacing the default of 2.
                            if(dynamicSingleViewsMinMax_AUTO.getiType()==606){
                                pojoRequestSearch_auto.setICategoryId(dynamicSingleViewsMinMax_AUTO.getAstValue().getIValue());
                                pojoRequestSearch_auto.setICategoryId(dynamicSingleViewsMinMax_AUTO.getAstValue().getIValue());
                            }
                        }
                    } else {
                        // As in BAZAR, an empty 606 field either triggers the " is required" toast
                        // or shakes and scrolls, and no request is sent.
                        if (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 606) {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                AdapterViewUtils.showTitleToast(dynamicSingleViewsMinMax_AUTO, new StringBuilder(), " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                return;
                            } else {
                                dynamicSingleViewsMinMax_AUTO.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                // As in BAZAR, the search stops here whether or not the scroll
                                // succeeds, so it is never sent without the 606 value.
                                if (fragment_filter_auto_buy.getScrollView_auto_buy() != null) try {
                                    // Example: a field at y 700 whose first child is 50 high
                                    // scrolls to 650.
                                    fragment_filter_auto_buy.getScrollView_auto_buy().scrollTo(z, (int) dynamicSingleViewsMinMax_AUTO.getY() - dynamicSingleViewsMinMax_AUTO.getChildAt(0).getHeight());
                                    return;
                                } catch (Exception ignore) {
                                }
                                return;
                            }
                        }
                    }

                }
                // && binds tighter than ||, so this reads as (non-null and 103) or (non-null and
                // 614).
                if (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 103 ||
                        dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 614) {

                    // Checkbox-style types 103 and 614 add an attribute only when the boolean
                    // value is true; unchecked boxes are left out.
                    if (dynamicSingleViewsMinMax_AUTO.getAstValue() != null) {
                        if (dynamicSingleViewsMinMax_AUTO.getVisibility() == View.VISIBLE) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(dynamicSingleViewsMinMax_AUTO.getiAttributeId());
                            astAttribute.setISectionId(dynamicSingleViewsMinMax_AUTO.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();
                            AstValue astValue = new AstValue();
                            astValue.setIType(dynamicSingleViewsMinMax_AUTO.getAstValue().getIType());
                            astValue.setIValue(dynamicSingleViewsMinMax_AUTO.getAstValue().getIValue());
                            astValue.setBValue(dynamicSingleViewsMinMax_AUTO.getAstValue().getBValue());
                            // getBValue() is unboxed here, so a value with a null boolean would
                            // throw; no try guards this method.
                            if (dynamicSingleViewsMinMax_AUTO.getAstValue().getBValue()) {
                                astValues.add(astValue);
                                astAttribute.setAstValues(astValues);
                                astAttributeList.add(astAttribute);
                            }
                        }
                    }
                }
              // Types 1100, 605 and 604 hold a list of values; every entry's type, integer and
              // text are copied into fresh AstValues.
              if ((dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 1100) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 605) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 604)) {
                    // A null list skips the field; an empty list still adds an attribute with no
                    // values.
                    if (dynamicSingleViewsMinMax_AUTO.getAstValuesCreate() != null) {
                        if (dynamicSingleViewsMinMax_AUTO.getVisibility() == View.VISIBLE) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(dynamicSingleViewsMinMax_AUTO.getiAttributeId());
                            astAttribute.setISectionId(dynamicSingleViewsMinMax_AUTO.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();
                            // One AstValue is made per entry, in the list's order.
                            for (int  j=0;j<dynamicSingleViewsMinMax_AUTO.getAstValuesCreate().size();j++){
                                AstValue astValue = new AstValue();
                                astValue.setIType(dynamicSingleViewsMinMax_AUTO.getAstValuesCreate().get(j).getIType());
                                astValue.setIValue(dynamicSingleViewsMinMax_AUTO.getAstValuesCreate().get(j).getIValue());
                                astValue.setAzValue(dynamicSingleViewsMinMax_AUTO.getAstValuesCreate().get(j).getAzValue());
                                astValues.add(astValue);
                            }

                            astAttribute.setAstValues(astValues);
                            astAttributeList.add(astAttribute);
                        }
                    }
                }
                // Types 608 and 609 show chosen text. The integer id is found by matching that
                // text against the view's value list, and the field is not checked for visibility.
                if ((dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 608) ||
                        (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 609)) {

                    // The text must be non-null and must not match the empty-text check; otherwise
                    // the field is skipped.
                    if (dynamicSingleViewsMinMax_AUTO.getTvValue() != null && dynamicSingleViewsMinMax_AUTO.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(dynamicSingleViewsMinMax_AUTO, "")) {

                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(dynamicSingleViewsMinMax_AUTO.getiAttributeId());
                        astAttribute.setISectionId(dynamicSingleViewsMinMax_AUTO.getiSectionId());
                        List<AstValue> astValues = new LinkedList<>();
                        AstValue astValue = new AstValue();
                        // Without a value list, or without a matching text, the value goes out
                        // with iType 0 and no integer.
                        if (dynamicSingleViewsMinMax_AUTO.getAstValues() != null) {
                            for (int h = 0; h < dynamicSingleViewsMinMax_AUTO.getAstValues().size(); h++) {
                                // The loop does not stop on a match, so with duplicate texts the
                                // last matching entry's id is used.
                                if (dynamicSingleViewsMinMax_AUTO.getTvValue().getText().toString().equals(dynamicSingleViewsMinMax_AUTO.getAstValues().get(h).getAzValue())) {
                                    astValue.setIValue(dynamicSingleViewsMinMax_AUTO.getAstValues().get(h).getIValue());
                                }
                            }
                        }
                        // The type is set after the lookup, so it is 0 whether a match was found
                        // or not.
                        astValue.setIType(0);
                        astValues.add(astValue);
                        astAttribute.setAstValues(astValues);
                        astAttributeList.add(astAttribute);
                    }

                }
                // Type 504 location is handled exactly as in startSearchBazar: name or radius, a
                // type-6840 radius override, and the placeholder text never sent.
                if (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 504) {
                    if (dynamicSingleViewsMinMax_AUTO.getTvValue() != null && dynamicSingleViewsMinMax_AUTO.getTvValue().getText() != null && !AdapterViewUtils.valueTextEquals(dynamicSingleViewsMinMax_AUTO, "")) {
                        if (dynamicSingleViewsMinMax_AUTO.getVisibility() == View.VISIBLE) {
                            if (dynamicSingleViewsMinMax_AUTO.getTvValue() instanceof TextViewLocality) {
                                TextViewLocality tvValue = (TextViewLocality) dynamicSingleViewsMinMax_AUTO.getTvValue();
                                if (tvValue.getAstLocality() != null) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    if (tvValue.getiAttributeIdLocality() != null && tvValue.getiSectionIdLocality() != null) {
                                        astAttribute.setIAttributeId(tvValue.getiAttributeIdLocality());
                                        astAttribute.setISectionId(tvValue.getiSectionIdLocality());
                                    }
                                    List<AstValue> astValues = new LinkedList<>();
                                    AstValue astValue = new AstValue();
                                    astValue.setIType(8);
                                    StValue stValue = new StValue();
                                    List<AstPosition> astPositions = new LinkedList();
                                    AstPosition astPosition = new AstPosition();

                                    // The placeholder from R.string.your_search_area is left out
                                    // as the locality name.
                                    if (!dynamicSingleViewsMinMax_AUTO.getTvValue().getText().toString().equals(getString(R.string.your_search_area)))
                                        stValue.setAzLocality(dynamicSingleViewsMinMax_AUTO.getTvValue().getText().toString());
                                    // A radius stored on the text view replaces the name.
                                    if (((TextViewLocality) dynamicSingleViewsMinMax_AUTO.getTvValue()).getiRadius() != null) {
                                        stValue.setAzLocality(null);
                                        stValue.setiRadius(((TextViewLocality) dynamicSingleViewsMinMax_AUTO.getTvValue()).getiRadius());
                                    }

                                    astPosition.setILatitude(tvValue.getAstLocality().getILatitude());
                                    astPosition.setILongitude(tvValue.getAstLocality().getILongitude());
                                    astPositions.add(astPosition);
                                    // The whole holder is scanned again for a type-6840 view; a
                                    // nonzero radius there wins over the text view's radius and
                                    // clears the name.
                                    for (int v = 0; v < fragment_filter_auto_buy.getLinearHolderAttribute().getChildCount(); v++) {
                                        if (fragment_filter_auto_buy.getLinearHolderAttribute().getChildAt(v) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder dynamicSingleViewsRadius_AUTO = (LinearLayoutMainHolder) fragment_filter_auto_buy.getLinearHolderAttribute().getChildAt(v);
                                            // A radius of 0 or null on the 6840 view leaves the
                                            // earlier choice unchanged.
                                            if (dynamicSingleViewsRadius_AUTO.getiType() != null && dynamicSingleViewsRadius_AUTO.getiType() == 6840) {
                                                if (dynamicSingleViewsRadius_AUTO.getRadius() != null && dynamicSingleViewsRadius_AUTO.getRadius() != 0) {
                                                    stValue.setiRadius(dynamicSingleViewsRadius_AUTO.getRadius());
                                                    stValue.setAzLocality(null);
                                                }

                                            }
                                        }
                                    }

                                    stValue.setAstPosition(astPositions);
                                    astValue.setStValue(stValue);
                                    // azValue gets the shown text only when it is not the
                                    // placeholder.
                                    if (!dynamicSingleViewsMinMax_AUTO.getTvValue().getText().toString().equals(getString(R.string.your_search_area)))
                                        astValue.setAzValue(dynamicSingleViewsMinMax_AUTO.getTvValue().getText().toString());
                                    astValues.add(astValue);


                                    astAttribute.setAstValues(astValues);

                                    astAttributeList.add(astAttribute);
                                    // Logs the attributes collected so far as JSON under a debug
                                    // tag; the request does not change.
                                    Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(astAttributeList));
                                }
                            }
                        }
                    }

                }
                // Type 500 collects only the entries whose isRent() is true, each as an iType 0
                // value carrying its integer and text.
                if (dynamicSingleViewsMinMax_AUTO.getiType() != null && dynamicSingleViewsMinMax_AUTO.getiType() == 500) {
                    if (dynamicSingleViewsMinMax_AUTO.getAstValues() != null) {
                        if (dynamicSingleViewsMinMax_AUTO.getVisibility() == View.VISIBLE) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(dynamicSingleViewsMinMax_AUTO.getiAttributeId());
                            astAttribute.setISectionId(dynamicSingleViewsMinMax_AUTO.getiSectionId());
                            List<AstValue> astValues = new LinkedList<>();
                            for (int f = 0; f < dynamicSingleViewsMinMax_AUTO.getAstValues().size(); f++) {
                                // Unflagged entries are skipped, so for example three entries with
                                // one flagged give a single value.
                                if (dynamicSingleViewsMinMax_AUTO.getAstValues().get(f).isRent()) {
                                    AstValue astValue = new AstValue();
                                    astValue.setIValue(dynamicSingleViewsMinMax_AUTO.getAstValues().get(f).getIValue());
                                    astValue.setIType(0);
                                    astValue.setAzValue(dynamicSingleViewsMinMax_AUTO.getAstValues().get(f).getAzValue());
                                    astValues.add(astValue);
                                }

                            }
                            // No flagged entries means no attribute at all, not an empty one.
                            if (!astValues.isEmpty()) {
                                astAttribute.setAstValues(astValues);
                                astAttributeList.add(astAttribute);
                            }

                        }
                    }
                }
            }
        }


        // Same shared request fields as the other searches: token, usage 2, order from the
        // ViewModel or 2, offset 0 and limit 10.
        pojoRequestSearch_auto.setAzToken(dashboard_activity.getToken());
        pojoRequestSearch_auto.setIUsage(2);
        if (itemViewModel.getSearchOrder().getValue() != null) {
            pojoRequestSearch_auto.setIOrder(itemViewModel.getSearchOrder().getValue());
        } else {
            pojoRequestSearch_auto.setIOrder(2);
        }
        pojoRequestSearch_auto.setIOffset(0);
        pojoRequestSearch_auto.setILimit(10);

        pojoRequestSearch_auto.setAstAttributes(astAttributeList);
        // Serialized with InsertFragment_new.toJson and passed to the result fragment as a string.
        String jsonReq = InsertFragment_new.toJson(pojoRequestSearch_auto);
        // Logs the general event and an AUTO-specific one.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle dataAnalytics = new Bundle();
        dataAnalytics.putString("Show_results_search_screen", "Show_results_search_screen");
        firebaseAnalytics.logEvent("Show_results_search_screen", dataAnalytics);
        FirebaseAnalytics firebaseAnalytics_auto = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle dataAnalytics_auto = new Bundle();
        dataAnalytics_auto.putString("Show_results_search_screen_auto", "Show_results_search_screen_auto");
        firebaseAnalytics_auto.logEvent("Show_results_search_screen_auto", dataAnalytics_auto);
        // AUTO results always carry the title "Filter".
        ResultSearchFragment_New resultSearchFragment_new = ResultSearchFragment_New.newInstance(jsonReq, "Filter");
        // The index of the dashboard's current page is used both as the fragment tag and as the
        // back-stack name, so each search gets its own back-stack entry.
        String frameAutoFilterFirst = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        // Added to the AUTO frame and the back stack without removing earlier result fragments.
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.frameAutoFilterFrist, resultSearchFragment_new, frameAutoFilterFirst)
                .addToBackStack(frameAutoFilterFirst).commit();
        // Same write-back of the recycler value, 1 when none exists yet.
        if (itemViewModel.getChangeSquareRecycler().getValue() == null)
            itemViewModel.setChangeSquareRecycler(1);
        else
            itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue());
    }

    /**
     * Returns the default values for attribute 163 in IMMO buy searches: seven iType 0 values with
     * bValue true and fixed integer ids. A new list is built on every call, so changes to one
     * request cannot reach the next.
     */
    private List<AstValue> setColdStartByu() {
        // The order of the entries is the order they are added below; the id values are used as
        // they stand.
        List<AstValue> astValuesInue = new LinkedList<>();
        AstValue astV = new AstValue();
        astV.setIValue(21);
        astV.setBValue(true);
        astV.setIType(0);
        astValuesInue.add(astV);
        AstValue astV_two = new AstValue();
        astV_two.setIValue(22);
        astV_two.setBValue(true);
        astV_two.setIType(0);
        astValuesInue.add(astV_two);
        AstValue astV_three = new AstValue();
        astV_three.setIValue(23);
        astV_three.setBValue(true);
        astV_three.setIType(0);
        astValuesInue.add(astV_three);
        AstValue astV_four = new AstValue();
        astV_four.setIValue(24);
        astV_four.setBValue(true);
        astV_four.setIType(0);
        astValuesInue.add(astV_four);
        AstValue astV_five = new AstValue();
        astV_five.setIValue(25);
        astV_five.setBValue(true);
        astV_five.setIType(0);
        astValuesInue.add(astV_five);
        AstValue astV_six = new AstValue();
        astV_six.setIValue(193);
        astV_six.setBValue(true);
        astV_six.setIType(0);
        astValuesInue.add(astV_six);
        AstValue astV_seven = new AstValue();
        astV_seven.setIValue(26);
        astV_seven.setBValue(true);
        astV_seven.setIType(0);
        astValuesInue.add(astV_seven);
        return astValuesInue;
    }

    /**
     * Rent counterpart of setColdStartByu: seven iType 0 values with bValue true and their own
     * fixed ids, in a new list on every call.
     */
    private List<AstValue> setColdStartRent() {
        List<AstValue> astValuesInue = new LinkedList<>();
        AstValue astV = new AstValue();
        astV.setIValue(137);
        astV.setBValue(true);
        astV.setIType(0);
        astValuesInue.add(astV);
        AstValue astV_two = new AstValue();
        astV_two.setIValue(138);
        astV_two.setBValue(true);
        astV_two.setIType(0);
        astValuesInue.add(astV_two);
        AstValue astV_three = new AstValue();
        astV_three.setIValue(140);
        astV_three.setBValue(true);
        astV_three.setIType(0);
        astValuesInue.add(astV_three);
        AstValue astV_four = new AstValue();
        astV_four.setIValue(141);
        astV_four.setBValue(true);
        astV_four.setIType(0);
        astValuesInue.add(astV_four);
        AstValue astV_five = new AstValue();
        astV_five.setIValue(142);
        astV_five.setBValue(true);
        astV_five.setIType(0);
        astValuesInue.add(astV_five);
        AstValue astV_six = new AstValue();
        astV_six.setIValue(194);
        astV_six.setBValue(true);
        astV_six.setIType(0);
        astValuesInue.add(astV_six);
        AstValue astV_seven = new AstValue();
        astV_seven.setIValue(28);
        astV_seven.setBValue(true);
        astV_seven.setIType(0);
        astValuesInue.add(astV_seven);
        return astValuesInue;
    }

    /**
     * Rebuilds the screen. First it removes every child filter fragment of the six filter classes
     * from the activity's manager. Then it detaches and reattaches this fragment, which destroys
     * its view and runs onCreateView again with the site number reread from preferences and new
     * child fragments. Search guards, the reset buttons, the IMMO catch and site changes all use
     * it.
     */
    public void refreshThisFragment() {

        // All six filter classes are removed, whatever the current section is, so pages left from
        // another section's layout are cleared as well.
        List<Fragment> myfragments = dashboard_activity.getSupportFragmentManager().getFragments();
        for (int i = 0; i < myfragments.size(); i++) {
            // Each removal is a separate asynchronous commit; a fragment matching none of the six
            // classes is left in place.
            if (myfragments.get(i) instanceof Fragment_Filter_AUTO_BUY) {
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                fm.beginTransaction().remove(myfragments.get(i)).commit();

            }
            if (myfragments.get(i) instanceof Fragment_Filter_AUTO_RENT) {
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                fm.beginTransaction().remove(myfragments.get(i)).commit();
            }

            if (myfragments.get(i) instanceof Fragment_Filter_BAZAR_BUY) {
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                fm.beginTransaction().remove(myfragments.get(i)).commit();
            }
            if (myfragments.get(i) instanceof Fragment_Filter_BAZAR_RENT) {
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                fm.beginTransaction().remove(myfragments.get(i)).commit();

            }

            if (myfragments.get(i) instanceof Fragment_Filter_IMMO_BUY) {
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                fm.beginTransaction().remove(myfragments.get(i)).commit();
            }
            if (myfragments.get(i) instanceof Fragment_Filter_IMMO_RENT) {
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                fm.beginTransaction().remove(myfragments.get(i)).commit();
            }

        }
        // Detaching tears down this fragment's view while the fragment itself stays in the
        // manager, so the fields survive and onCreateView runs again on attach.
        FragmentManager fragmentManagerRef = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManagerRef.beginTransaction();
        ft.detach(Fragment_New_Filter_Holder.this);
        // commit this transaction right away, outside the back stack
        ft.commitNowAllowingStateLoss();

        // Attach is committed asynchronously and, like the detach, allows state loss, so the
        // rebuild also goes ahead after the activity has saved its state.
        FragmentManager fm = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction ftt = fm.beginTransaction();
        ftt.attach(this);
        ftt.commitAllowingStateLoss();


    }

    /**
     * Returns the app bar stored by the last onCreateView branch that ran; the default branch does
     * not set it.
     */
    public AppBarLayout getTvHeader() {
        return appHeaderFilter;
    }

    /**
     * Fills BAZAR fields from a preset value, then searches. There are three passes over the
     * holder: type 610 gets the radio matching the category id, type 611 gets the radio matching
     * the type value for the same attribute id, and type 509 gets the text. startSearchBazar runs
     * last, so the request reflects the clicks.
     */
    private void setSelectFields(final LinearLayout linearHolderAttribute, com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue astValue) {
        // The loop counts children of the parameter but reads them from the buy fragment's holder;
        // onAstValueChanged passes that same holder, so both indexes refer to the same views.
        for (int j = 0; j < linearHolderAttribute.getChildCount(); j++) {
            // Every child is cast to LinearLayoutMainHolder, so the holder must contain only those
            // views for this method to work.
            final LinearLayoutMainHolder dynamicSingleViewsRadio_bazar = (LinearLayoutMainHolder) fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(j);
            if (dynamicSingleViewsRadio_bazar.getiType() != null && dynamicSingleViewsRadio_bazar.getiType() == 610) {
                if (dynamicSingleViewsRadio_bazar.getRadioGroup() != null) {
                    final RadioGridGroup radioGroupBazar = dynamicSingleViewsRadio_bazar.getRadioGroup();
                    // Clearing first ensures that only the radio matching the new category stays
                    // checked.
                    radioGroupBazar.clearCheck();
                    for (int i = 0; i < radioGroupBazar.getChildCount(); i++) {
                        // Radio buttons are matched by view id against the category id.
                        // performClick runs the button's listeners at once, so the holder can
                        // react before the next pass.
                        if (radioGroupBazar.getChildAt(i).getId() == astValue.getiCategoryId()) {
                            radioGroupBazar.getChildAt(i).performClick();
                        }
                    }
                }
            }
        }

        // Runs after the category pass, so it sees the views as they are after the category click.
        for (int j = 0; j < linearHolderAttribute.getChildCount(); j++) {
            final LinearLayoutMainHolder dynamicSingleViewsRadio_bazar = (LinearLayoutMainHolder) fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(j);
            if (dynamicSingleViewsRadio_bazar.getiType() != null && dynamicSingleViewsRadio_bazar.getiType() == 611) {
                if (dynamicSingleViewsRadio_bazar.getRadioGroup() != null) {
                    final ViewGroup radioGroupBazar = dynamicSingleViewsRadio_bazar.getRadioGroup();
                    for (int i = 0; i < radioGroupBazar.getChildCount(); i++) {
                        // A click needs a non-null type value, a radio whose id equals it, and a
                        // holder attribute id equal to the value's type attribute id. The holder's
                        // attribute id must not be null, since equals is called on it.
                        if ((astValue.getiTypeValue() != null && (radioGroupBazar.getChildAt(i).getId() == astValue.getiTypeValue())) && (dynamicSingleViewsRadio_bazar.getiAttributeId().equals(astValue.getiTypeAttributeId()))) {
                            radioGroupBazar.getChildAt(i).performClick();
                        }
                    }
                }
            }
        }
        // Hidden 509 fields are left unchanged; visible ones take the value's text, which the
        // search then also uses as the title.
        for (int j = 0; j < linearHolderAttribute.getChildCount(); j++) {
            final LinearLayoutMainHolder dynamicSingleViewsRadio_bazar = (LinearLayoutMainHolder) fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR().getChildAt(j);
            if (dynamicSingleViewsRadio_bazar.getiType() != null && dynamicSingleViewsRadio_bazar.getiType() == 509) {
                if (dynamicSingleViewsRadio_bazar.getVisibility() == View.VISIBLE) {
                    if (dynamicSingleViewsRadio_bazar.getTvValue() instanceof TextViewLocality) {
                        dynamicSingleViewsRadio_bazar.getTvValue().setText(astValue.getAzValue());
                    }
                }
            }
        }
        // Runs the search right away; when the holder is empty, this rebuilds the screen instead.
        startSearchBazar();

    }

    /**
     * Rebuilds only when the site really changes. A null site, or the same site again, is ignored,
     * so getting the current value when observing starts does not loop.
     */
    void onSiteSetChanged(PojoResponseSiteSet pojoResponseSiteSet) {
        if (pojoResponseSiteSet.getISite() != null) {
            // equals compares the boxed values, and numSite is always set by onCreateView before
            // observers are attached, so it is not null here.
            if (!numSite.equals(pojoResponseSiteSet.getISite())) {
                numSite = pojoResponseSiteSet.getISite();
                // Example: showing IMMO (2) and receiving 0 stores 0 and rebuilds. onCreateView
                // then reads the site from preferences again, and that value is the one used for
                // the layout.
                refreshThisFragment();
            }
        }
    }

    /**
     * Applies a preset value to the BAZAR buy page and searches, then clears the LiveData. Setting
     * null causes one more callback, which the null check below ignores.
     */
    void onAstValueChanged(com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue astValue) {
        if (astValue != null) {
            // Without a BAZAR buy fragment and its holder, the value is kept rather than cleared,
            // so a later observer can still apply it.
            if (fragment_filter_bazar_buy != null) {

                if (fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR() != null) {
                    setSelectFields(fragment_filter_bazar_buy.getLinearHolderAttribute_BAZAR(), astValue);
                    // Cleared after use so that observing again after a rebuild does not refill
                    // the fields and search a second time.
                    itemViewModel.setAstValueMutableSearch(null);

                }
            }
        }
    }

    /**
     * Click handler of the BAZAR result button.
     */
    void onBazarSearchClick(View v) {
        startSearchBazar();
    }

    /**
     * Reset rebuilds the whole screen instead of clearing fields, so every entry made on the page
     * is lost.
     */
    void onBazarRefreshClick(View v) {
        refreshThisFragment();
    }

    /**
     * Click handler of the AUTO result button.
     */
    void onAutoSearchClick(View v) {
        startSearchAUTO();
    }

    /**
     * Reset for AUTO, rebuilding in the same way as BAZAR.
     */
    void onAutoRefreshClick(View v) {
        refreshThisFragment();
    }

    /**
     * Moves the IMMO pager to the page of the checked button with animation and logs an analytics
     * event for that page. Any other id is ignored.
     */
    void onBuyRentChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioBuyFilter) {
            // show the buy page
            viewpagerFilterIMMO.setCurrentItem(0, true);
            // Logs a buy-page event each time the buy button becomes checked, including when
            // onPageSelected checks it after a swipe.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
            Bundle dataAnalytics = new Bundle();
            dataAnalytics.putString("Buy_screen", "Buy_screen");
            firebaseAnalytics.logEvent("Buy_screen", dataAnalytics);

        } else if (checkedId == R.id.radioRentFilter) {
            // show the rent page
            viewpagerFilterIMMO.setCurrentItem(1, true);
            // Logs the rent-page event; this is also reached through onPageSelected when the user
            // swipes to the rent page.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
            Bundle dataAnalytics = new Bundle();
            dataAnalytics.putString("Rent_screen", "Rent_screen");
            firebaseAnalytics.logEvent("Rent_screen", dataAnalytics);
        }

    }

    /**
     * Click handler of the IMMO result button; the search reads the page the pager shows.
     */
    void onImmoSearchClick(View v) {
        startSearchIMMO();
    }

    /**
     * Reset for IMMO; the rebuilt layout starts on the buy page again.
     */
    void onImmoRefreshClick(View v) {
        refreshThisFragment();
    }

    /**
     * Reads the stored site number for the activity context; onCreateView calls it every time, so
     * a value saved elsewhere takes effect on the next rebuild.
     */
    private void setSiteNumber() {
        numSite = sharedPreferencesHelper.getNumSite(dashboard_activity);

    }
}
