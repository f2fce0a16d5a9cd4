/*
 * Edits a saved search: the search arrives as a JSON string, is parsed into a StSearch, and is
 * then restored into filter widgets built from attribute definitions that the shared ItemViewModel
 * delivers. The location row, the radius radio buttons, and the map and locality picker fragments
 * all keep the search area in one TextViewLocality. When the modify button is pressed,
 * updateSearch reads every widget back into a list of attributes, sends an update request through
 * the view model and opens a results fragment for the edited search. The view model's update
 * response then hides the progress overlay and removes this fragment. setCategoryId and
 * setSearchId must be called before the view is created, and the host must be a
 * Dashboard_Activity.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperFilterNewIMMO;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.GridLayoutToggleHolder;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.LinearLayoutToggleHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.RadioGroupSwich;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleButtonMulti;
import com.minovan.freeads.customViews.ToggleButtonType;
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewFilter;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;
import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;
import com.minovan.freeads.pojoItemsSearchV2.AstValue;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoLastSearchList.AstValue__1;
import com.minovan.freeads.pojoLastSearchList.StSearch;
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class Fragment_Filter_IMMO_edit_search extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Raw JSON of the saved search, taken from ARG_PARAM1 in onCreate; convertResult turns it into
     * the search field during onCreateView.
     */
    private String stSearch;
    private String mParam2;
    /**
     * Parsed saved search; setAdValues restores it into the widgets, and updateSearch reads its
     * category id when it builds the update request.
     */
    private StSearch search;
    private ToggleButton toggleButtonExcludeBorderBuy;
    private RadioGroup rgImmoBuy;
    private LinearLayout linear_IMMO_BUY, linearHolderAttribute, mapFilterImmoBuy, ll_radius_holderEditSearch;
    private ToggleableRadioButton toggl2ImmoBuy,toggl5ImmoBuy,toggl10ImmoBuy,toggl15ImmoBuy,toggl20ImmoBuy;
    private HorizontalScrollView hs_immo_buy;
    private TextViewLocality tv_location_filter_buy;
    private RelativeLayout rl_location_filter_buy;
    private ImageView imBackModifySearch;
    private Button btnModifySearch;
    /**
     * Set to true just before updateSearch sends its request and cleared by handleSearchUpdate.
     * Only a response that arrives while it is true closes this fragment, so a value the LiveData
     * already held when the observer was registered does not close the screen on open.
     */
    private boolean isSearchModify = false;
    private LottieAnimationView animation_view;
    private ConstraintLayout constrainProgressBarResultSearch;
    /**
     * Both are filled only through the setters below. categoryId picks which attribute LiveData is
     * observed, and searchId becomes the search id of the update request and of the results
     * fragment.
     */
    private Integer categoryId, searchId;

    /**
     * Host activity, cast in onAttach. It supplies the view model scope, the pager, the fragment
     * manager and the token, so every method that uses it depends on onAttach having already run.
     */
    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;

    /**
     * Time of the last click accepted by onClick, measured on SystemClock.elapsedRealtime; 0 means
     * no click has been accepted yet.
     */
    private long mLastClickTime = 0;

    public Fragment_Filter_IMMO_edit_search() {
        // Required empty public constructor
    }

    /**
     * The first argument must be the JSON of a StSearch, because convertResult parses it as one.
     * The second argument is stored in mParam2 and is not read anywhere else in this class.
     */
    public static Fragment_Filter_IMMO_edit_search newInstance(String param1, String param2) {
        Fragment_Filter_IMMO_edit_search fragment = new Fragment_Filter_IMMO_edit_search();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stSearch = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The order of the setup calls matters. Views must exist before listeners and observers are
     * attached. convertResult must fill search before an observer can call setAdValues. observable
     * returns without registering anything if setCategoryId was not called first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_filter_i_m_m_o_edit_search, container, false);
        initViews(view);
        initViewModel();
        convertResult();
        setListeners();
        observable();
        disableScroll();
        // Links the radius radio group and the radius row to the location view, so the location
        // view can change them when a place is picked or cleared.
        tv_location_filter_buy.setDependView(rgImmoBuy,null,null,null,null,ll_radius_holderEditSearch);
        setLottieAnimation();
        return view;
    }

    private void initViews(View view){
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
        toggleButtonExcludeBorderBuy = view.findViewById(R.id.toggleButtonExcludeBorderBuy);
        tv_location_filter_buy = view.findViewById(R.id.tv_location_filter_buy);
        rl_location_filter_buy = view.findViewById(R.id.rl_location_filter_buy);
        imBackModifySearch = view.findViewById(R.id.imBackModifySearch);
        btnModifySearch = view.findViewById(R.id.btnModifySearch);
        constrainProgressBarResultSearch = view.findViewById(R.id.constrainProgressBarResultSearch);
        ll_radius_holderEditSearch = view.findViewById(R.id.ll_radius_holderEditSearch);
        animation_view = view.findViewById(R.id.animation_view);
    }

    /**
     * The ViewModel is scoped to the host activity rather than to this fragment. It is therefore
     * the same instance the other screens of the dashboard use, which is how attribute definitions
     * and search-update responses reach this fragment.
     */
    private void initViewModel(){
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Gson fills a StSearch from the argument string. The TypeToken only supplies the target type;
     * for a plain class, StSearch.class would give the same result.
     */
    private void convertResult(){
        Type type = new TypeToken<StSearch>() {}.getType();
        search = (StSearch) new Gson().fromJson(stSearch, type);
    }

    private void setListeners(){
        mapFilterImmoBuy.setOnClickListener(this);
        imBackModifySearch.setOnClickListener(this);
        rl_location_filter_buy.setOnClickListener(this);
        btnModifySearch.setOnClickListener(this);
    }

    /**
     * Registers exactly one attribute observer and the search-update observer, both bound to the
     * view lifecycle so they stop when the view is destroyed. With a null categoryId, neither
     * observer is registered and the filter widgets are never built.
     */
    private void observable(){
        if (categoryId == null) return;
        // Category 20 uses the BUY attribute set; any other non-null category, for example 21,
        // uses the RENT set. Both handlers then run the same rebuild-and-restore steps.
        if (categoryId == 20)
        itemViewModel.getResponseAttributesGetV2_BUY().observe(getViewLifecycleOwner(), pojoResponseAttributesGetV2 -> {
            handleBuyAttributes(pojoResponseAttributesGetV2);
        });
        else itemViewModel.getResponseAttributesGetV2_RENT().observe(getViewLifecycleOwner(),pojoResponseAttributesGetV2 -> {
            handleRentAttributes(pojoResponseAttributesGetV2);

        });
        itemViewModel.getLastSearchUpdateMutableLiveData().observe(getViewLifecycleOwner(), pojoResponseLastSearchUpdate -> {
            handleSearchUpdate(pojoResponseLastSearchUpdate);

        });

    }

    /**
     * uiMode packs several flags, so the night bits are masked out with UI_MODE_NIGHT_MASK before
     * being compared with UI_MODE_NIGHT_YES. Any other night value, including undefined, counts as
     * light mode.
     */
    private boolean isDarkMode() {
        return (dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)== Configuration.UI_MODE_NIGHT_YES;
    }

    private void setLottieAnimation () {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    /**
     * Each listener below does two things: it asks the dashboard pager not to intercept the
     * gesture, and it lets the scroll view of the insert fragment intercept again. A horizontal
     * drag on these widgets therefore stays with the widget instead of swiping pages. The event is
     * then passed to the view's own onTouchEvent, and returning true marks it consumed, so click
     * handling relies on that forwarded call.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {

        imBackModifySearch.setOnTouchListener((view, motionEvent) -> onScrollTouch(view, motionEvent));

        // If insertFragment or its scroll view is not available, the exception is caught and
        // ignored. Only the scroll-view step is skipped; the pager request has already been made
        // and the event is still forwarded.
        hs_immo_buy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        rl_location_filter_buy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        toggleButtonExcludeBorderBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        toggl2ImmoBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        toggl5ImmoBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        toggl10ImmoBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        toggl15ImmoBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        toggl20ImmoBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        rgImmoBuy.setOnTouchListener((view, motionEvent) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
        });

        linear_IMMO_BUY.setOnTouchListener((View v, MotionEvent event) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    try {
                        dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception e) {

                    }
                    v.onTouchEvent(event);
                    return true;
                }
        );

        mapFilterImmoBuy.setOnTouchListener((View v, MotionEvent event) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    try {
                        dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception e) {

                    }
                    v.onTouchEvent(event);
                    return true;
                }
        );
    }

    /**
     * Shared form of the touch handling above, used for the back arrow. It returns true, so the
     * view's own onTouchEvent is the only consumer of the event.
     */
    boolean onScrollTouch(View view, MotionEvent motionEvent) {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception e) {

            }
            view.onTouchEvent(motionEvent);
            return true;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity; any other host makes this cast throw
        // ClassCastException during attach.
        dashboard_activity = (Dashboard_Activity) context;

    }

    @Override
    public void onClick(View v) {
        // Clicks less than 1000 ms after the last accepted click are dropped. Example: a click at
        // 5000 ms is accepted, one at 5600 ms is ignored, and one at 6100 ms is accepted. Ignored
        // clicks do not move the timestamp.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        int id = v.getId();
        if (id == R.id.mapFilterImmoBuy){
            // The map opens with a radius of 1000 unless the location view already holds one. The
            // location view stores radius as the selected button value times 1000, so a 10
            // selection arrives here as 10000.
            Integer radius = 1000;
            if (tv_location_filter_buy.getiRadius() != null) {
                radius = tv_location_filter_buy.getiRadius();
            }
            GoogleMapsFragmentNewFilter googleMapsFragment = GoogleMapsFragmentNewFilter.newInstance(radius,"");
            // The current pager page index serves as both the fragment tag and the back-stack
            // name, so pressing back pops the map fragment added on this page.
            String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
            fragmentTransaction.add(R.id.FrLoy, googleMapsFragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();

            // In country mode there is no picked place, so a fixed position is set for country ids
            // 1 to 4 before the map reads the location view. For any other id the AstLocality is
            // still set, but without coordinates.
            if (tv_location_filter_buy.isCountry() && tv_location_filter_buy.getiCountryId() != null) {
                AstLocality astLocality = new AstLocality();

                if (tv_location_filter_buy.getiCountryId() == 1){
                    astLocality.setILongitude(4348780);
                    astLocality.setILatitude(50850450);
                }

                if (tv_location_filter_buy.getiCountryId() == 2){
                    astLocality.setILongitude(13404954);
                    astLocality.setILatitude(52520008);
                }

                if (tv_location_filter_buy.getiCountryId() == 3){
                    astLocality.setILongitude(2294694);
                    astLocality.setILatitude(48858093);
                }

                if (tv_location_filter_buy.getiCountryId() == 4){
                    astLocality.setILongitude(6129600);
                    astLocality.setILatitude(49815300);
                }

                tv_location_filter_buy.setAstLocality(astLocality);
            }

            // Called after commit is queued. The map fragment receives the location view, radius,
            // radio group and radius row, and writes the chosen area back into them.
            googleMapsFragment.setViews(tv_location_filter_buy,radius,rgImmoBuy, ll_radius_holderEditSearch);

        }else if(id == R.id.rl_location_filter_buy){
            // Opens the place search on the same container and with the same tag scheme as the
            // map. The picker is given the location view, radio group and radius row so that it
            // can update them itself.
            Fragment_autocompile_locality_places_new autocompile_locality_places_new = Fragment_autocompile_locality_places_new.newInstance(0,"");
            String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
            fragmentTransaction.add(R.id.FrLoy, autocompile_locality_places_new, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
            autocompile_locality_places_new.setViews(tv_location_filter_buy,rgImmoBuy,null,null,null, ll_radius_holderEditSearch);

        } else

            if(id == R.id.imBackModifySearch){
                dashboard_activity.onBackPressed();
            } else
                if(id == R.id.btnModifySearch){
                    updateSearch();}
    }



    public TextViewLocality getTv_location_filter_buy() {
        return tv_location_filter_buy;
    }

    public void setTv_location_filter_buy(TextViewLocality tv_location_filter_buy) {
        this.tv_location_filter_buy = tv_location_filter_buy;
    }

    /**
     * Restores a saved search into the widgets that createUI has just built, so it must run after
     * createUI. For each saved attribute, the type code selects a branch.
     * AdapterViewUtils.getAttributeChildId finds the holder child with the same code, and the
     * branch sets that child's state. Attributes whose type matches no branch, or matches no built
     * child, are skipped.
     */
    private void setAdValues(StSearch pojoResponseV2){
        Log.d("setPojoResponseV2","setAdValues: "+new Gson().toJson(pojoResponseV2));
        for (int i = 0; i < pojoResponseV2.getAstAttributes().size(); i++) {
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Radio grid restore: the first saved value's iValue is compared with the view id
                // of each radio child, and the match is clicked. performClick runs the same
                // listeners a tap would. The inner break stops at the first match.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 601) {
                    for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {

                        if (AdapterViewUtils.getAttributeChildId(this,c) == 601) {
                            LinearLayoutMainHolder linearLayout = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);

                            for (int e = 0; e < linearLayout.getChildCount(); e++) {
                                if (linearLayout.getChildAt(e) instanceof RadioGridGroup) {
                                    RadioGridGroup radioGroup = (RadioGridGroup) linearLayout.getChildAt(e);

                                    for (int t = 0; t < radioGroup.getChildCount(); t++) {

                                        int id = radioGroup.getChildAt(t).getId();

                                        if (id == pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue()) {
                                       radioGroup.getChildAt(t).performClick();
                                            break;
                                        }
                                    }
                                }

                            }

                        }
                    }

                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Each ToggleButtonType in the grid is toggled once if its value equals any saved
                // value; the break keeps a button from being toggled twice when the saved list
                // holds duplicates.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 616) {
                    for (int c=0;c < getLinearHolderAttribute().getChildCount();c++) {

                        if (AdapterViewUtils.getAttributeChildId(this,c) == 616) {
                            GridLayoutToggleHolder linearLayout = (GridLayoutToggleHolder)getLinearHolderAttribute().getChildAt(c);


                            for (int e = 0; e < linearLayout.getChildCount();e++) {
                                if (linearLayout.getChildAt(e) instanceof ToggleButtonType) {
                                    ToggleButtonType toggleButtonMulti = (ToggleButtonType)linearLayout.getChildAt(e);
                                    for (int q = 0; q < pojoResponseV2.getAstAttributes().get(i).getAstValues().size(); q++) {
                                        if (toggleButtonMulti.getAstValue().getIValue().equals(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(q).getiValue())) {
                                            toggleButtonMulti.toggle();
                                            break;
                                        }
                                    }


                                }

                            }

                        }
                    }

                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Here the saved iValue is a 1-based position, not an id. Example: values 1 and 3
                // toggle the children at indexes 0 and 2 of the toggle row. The count and order of
                // the row's children must therefore match the numbering of the values.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 105) {
                    for (int c=0;c < getLinearHolderAttribute().getChildCount();c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 105) {
                            if (getLinearHolderAttribute().getChildAt(c) instanceof HorizontalScrollView) {
                                for (int i2 = 0; i2 < ((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildCount();i2++) {
                                    if (((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildAt(i2) instanceof LinearLayoutToggleHolder) {
                                        LinearLayoutToggleHolder linearLayout = (LinearLayoutToggleHolder)((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildAt(i2);

                                        ViewGroup viewGroup = (ViewGroup) linearLayout;

                                        for (int e = 0; e < pojoResponseV2.getAstAttributes().get(i).getAstValues().size(); e++) {
                                            ToggleButtonMulti toggleButtonMulti = (ToggleButtonMulti)viewGroup.getChildAt(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(e).getiValue() - 1);
                                            toggleButtonMulti.toggle();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 1301) {
                    for (int c=0;c < getLinearHolderAttribute().getChildCount();c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 1301) {
                            if (getLinearHolderAttribute().getChildAt(c) instanceof HorizontalScrollView) {
                                for (int i2 = 0; i2 < ((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildCount();i2++) {
                                    if (((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildAt(i2) instanceof LinearLayoutToggleHolder) {
                                        LinearLayoutToggleHolder linearLayout = (LinearLayoutToggleHolder)((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildAt(i2);

                                        ViewGroup viewGroup = (ViewGroup) linearLayout;

                                        for (int e = 0; e < pojoResponseV2.getAstAttributes().get(i).getAstValues().size(); e++) {
                                            ToggleButtonMulti toggleButtonMulti = (ToggleButtonMulti)viewGroup.getChildAt(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(e).getiValue() - 1);
                                            toggleButtonMulti.toggle();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 10002) {
                    for (int c=0;c < getLinearHolderAttribute().getChildCount();c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 10002) {
                            if (getLinearHolderAttribute().getChildAt(c) instanceof HorizontalScrollView) {
                                for (int i2 = 0; i2 < ((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildCount();i2++) {
                                    if (((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildAt(i2) instanceof LinearLayoutToggleHolder) {
                                        LinearLayoutToggleHolder linearLayout = (LinearLayoutToggleHolder)((HorizontalScrollView) getLinearHolderAttribute().getChildAt(c)).getChildAt(i2);
                                        ViewGroup viewGroup = (ViewGroup) linearLayout;
                                        List<AstValue__1> astValueList = pojoResponseV2.getAstAttributes().get(i).getAstValues();
                                        // Values are sorted ascending with nulls at the end, and
                                        // null values are skipped below. Only non-null values are
                                        // used as 1-based child positions. List.sort reorders the
                                        // saved list itself, not a copy.
                                        astValueList.sort(Comparator.comparing(AstValue__1::getiValue, Comparator.nullsLast(Comparator.naturalOrder())));
                                        for (int e = 0; e < astValueList.size(); e++) {
                                            if (astValueList.get(e).getiValue() != null) {
                                                ToggleButtonMulti toggleButtonMulti = (ToggleButtonMulti)viewGroup.getChildAt(astValueList.get(e).getiValue() - 1);
                                              toggleButtonMulti.toggle();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // The saved iValue is passed straight to check, so it must equal the view id of
                // one of the switch group's buttons.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 600) {
                    for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 600) {
                            if (getLinearHolderAttribute().getChildAt(c) instanceof RadioGroupSwich) {
                                RadioGroupSwich radioGroup = (RadioGroupSwich) getLinearHolderAttribute().getChildAt(c);
                                radioGroup.check(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue());


                            }
                        }
                    }
                }
            }


            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 613) {
                    for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 613) {
                            if (getLinearHolderAttribute().getChildAt(c) instanceof RadioGroupSwich) {
                                RadioGroupSwich radioGroup = (RadioGroupSwich) getLinearHolderAttribute().getChildAt(c);
                                radioGroup.check(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue());


                            }
                        }
                    }
                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Range restore: value type 1 is the minimum and type 3 the maximum; any other
                // type is ignored. Example: iValue 250000 with type 1 shows "250000 €" and sets
                // the minimum to 250000.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 202) {
                    for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 202) {
                            LinearLayoutMainHolder linearLayout = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);

                            for (int e = 0; e < linearLayout.getChildCount(); e++) {

                                if (linearLayout.getChildAt(e) instanceof LinearLayaoutDoubleRange) {
                                    LinearLayaoutDoubleRange holder = (LinearLayaoutDoubleRange) linearLayout.getChildAt(e);
                                    for (int t = 0; t < pojoResponseV2.getAstAttributes().get(i).getAstValues().size(); t++) {

                                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiType() == 1) {
                                            holder.getTvMin().setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiValue().toString()+" €");
                                            holder.setiValueMin(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiValue());
                                        }
                                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiType() == 3) {
                                            holder.getTvMax().setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiValue().toString()+" €");
                                            holder.setiValueMax(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Area ranges store doubles. The label shows the full double, but the holder keeps
                // only intValue, which truncates. Example: 85.7 is shown as "85.7 m²" and stored
                // as 85.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 401) {
                    for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 401) {
                            LinearLayoutMainHolder linearLayout = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);

                            for (int e = 0; e < linearLayout.getChildCount(); e++) {

                                if (linearLayout.getChildAt(e) instanceof LinearLayaoutDoubleRange) {
                                    LinearLayaoutDoubleRange holder = (LinearLayaoutDoubleRange) linearLayout.getChildAt(e);
                                    for (int t = 0; t < pojoResponseV2.getAstAttributes().get(i).getAstValues().size(); t++) {

                                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiType() == 1) {
                                            holder.getTvMin().setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().toString()+" m\u00B2");
                                            holder.setiValueMin(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().intValue());
                                        }
                                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiType() == 3) {
                                            holder.getTvMax().setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().toString()+" m\u00B2");
                                            holder.setiValueMax(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().intValue());

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Same restore as the m² range but labelled in ares. updateSearch writes the
                // truncated integer back as a double, so 12.5 is later sent as 12.0.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 403) {
                    for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {
                        if (AdapterViewUtils.getAttributeChildId(this,c) == 403) {
                            LinearLayoutMainHolder linearLayout = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);

                            for (int e = 0; e < linearLayout.getChildCount(); e++) {

                                if (linearLayout.getChildAt(e) instanceof LinearLayaoutDoubleRange) {
                                    LinearLayaoutDoubleRange holder = (LinearLayaoutDoubleRange) linearLayout.getChildAt(e);
                                    for (int t = 0; t < pojoResponseV2.getAstAttributes().get(i).getAstValues().size(); t++) {

                                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiType() == 1) {
                                            holder.getTvMin().setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().toString()+" ares");
                                            holder.setiValueMin(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().intValue());
                                        }
                                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getiType() == 3) {
                                            holder.getTvMax().setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().toString()+" ares");
                                            holder.setiValueMax(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(t).getdValue().intValue());

                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }


            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Unlike the 616 branch, a button is matched by its attribute id, not by value.
                // Every child of the grid is cast to ToggleButtonType, so a different child type
                // in this grid would throw.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 103) {
                    for (int e = 0; e < getLinearHolderAttribute().getChildCount(); e++) {
                        if (AdapterViewUtils.getAttributeChildId(this,e) == 103) {
                            if (getLinearHolderAttribute().getChildAt(e) instanceof GridLayoutToggleHolder) {
                                GridLayoutToggleHolder linear = (GridLayoutToggleHolder) getLinearHolderAttribute().getChildAt(e);
                                for (int t = 0; t < linear.getChildCount(); t++) {
                                    ToggleButtonType toggleButtonType = (ToggleButtonType) linear.getChildAt(t);
                                    if (toggleButtonType.getAttribute().getIAttributeId().equals(pojoResponseV2.getAstAttributes().get(i).getiAttributeId())) {
                                        toggleButtonType.toggle();
                                    }
                                }

                            }

                        }
                    }
                }
            }

            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Locality restore: the first position becomes the location, the saved name or the
                // placeholder string becomes the text, and the radius is scaled and mirrored on
                // the matching radio button. Any exception, such as an empty value or position
                // list, stops the remaining steps silently, and whatever was already set stays.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 10001) {
                    AstLocality locality = new AstLocality();


                Log.d("ciirdtST","setAdValues: "+ new Gson().toJson(pojoResponseV2.getAstAttributes().get(i)));
                    try {
                        locality.setILongitude(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getAstPosition().get(0).getiLongitude());
                        locality.setILatitude(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getAstPosition().get(0).getiLatitude());
                        tv_location_filter_buy.setAstLocality(locality);
                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getAzLocality() !=null && !pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getAzLocality().equals(""))tv_location_filter_buy.setText(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getAzLocality());
                        else tv_location_filter_buy.setText(getString(R.string.your_search_area));
                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius()!=null) {
                            // Saved radii are scaled by 1000 for the view. Example: 15 becomes
                            // 15000, and updateSearch divides it back to 15. Only 2, 5, 10, 15 and
                            // 20 have buttons; any other radius is set on the view but no button
                            // is toggled.
                            tv_location_filter_buy.setiRadius(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius() * 1000);
                            if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius() == 20) {
                                    toggl20ImmoBuy.toggle();
                            }
                            if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius() == 15) {
                                    toggl15ImmoBuy.toggle();
                            }
                            if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius() == 10) {
                                    toggl10ImmoBuy.toggle();
                            }
                            if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius() == 5) {
                                toggl5ImmoBuy.toggle();
                            }
                            if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getStValue().getiRadius() == 2) {
                                toggl2ImmoBuy.toggle();
                            }

                        }

                    }catch (Exception e){

                    }
                }
            }

            if (pojoResponseV2.getAstAttributes().get(i).getiType() != null) {
                // Country restore: an empty AstLocality marks that a location exists, the label
                // comes from the country id (1 to 4), and country mode is turned on. The radius
                // row is hidden because handleRadiusChecked rejects radius choices in country
                // mode.
                if (pojoResponseV2.getAstAttributes().get(i).getiType() == 602) {
                    AstLocality locality = new AstLocality();

                    Log.d("ciirdtST","setAdValues: "+ new Gson().toJson(pojoResponseV2.getAstAttributes().get(i)));

                        tv_location_filter_buy.setAstLocality(locality);
                        if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue() == 1) {
                            tv_location_filter_buy.setText("Belgium");
                        }
                    if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue() == 2) {
                        tv_location_filter_buy.setText("Germany");
                    }
                    if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue() == 4) {
                        tv_location_filter_buy.setText("Luxembourg");
                    }
                    if (pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue() == 3) {
                        tv_location_filter_buy.setText("France");
                    }
                    tv_location_filter_buy.setCountry(true);
                    tv_location_filter_buy.setiCountryId(pojoResponseV2.getAstAttributes().get(i).getAstValues().get(0).getiValue());

                    if (ll_radius_holderEditSearch != null) {
                        ll_radius_holderEditSearch.setVisibility(View.GONE);
                    }

                }
            }


        }
        // The listener is attached only after the loop, so on the first restore the radius toggles
        // above do not run through handleRadiusChecked. On later restores, the listener from the
        // earlier pass is already in place.
        rgImmoBuy.setOnCheckedChangeListener((group, checkedId) -> handleRadiusChecked(group, checkedId));
    }


    /**
     * Rebuilds the BUY filter: old widgets are removed, createUI lays out the sections into the
     * holder with a new empty PojoRequestItemsSearch, and the saved search is restored. Each new
     * emission of the LiveData repeats all three steps.
     */
    void handleBuyAttributes(PojoResponseAttributesGetV2 pojoResponseAttributesGetV2) {
        if (getLinearHolderAttribute().getChildCount() > 0) {
            getLinearHolderAttribute().removeAllViews();
        }
        PojoRequestItemsSearch pojoRequestItemsSearch = new PojoRequestItemsSearch();
        AdaptiveScreenHelperFilterNewIMMO adaptiveScreenHelper = new AdaptiveScreenHelperFilterNewIMMO(pojoRequestItemsSearch);
        adaptiveScreenHelper.createUI(pojoResponseAttributesGetV2.getAstSections(),getLinearHolderAttribute(),dashboard_activity,tv_location_filter_buy);
        setAdValues(search);


    }

    /**
     * Same rebuild as the BUY handler, fed by the RENT attribute LiveData.
     */
    void handleRentAttributes(PojoResponseAttributesGetV2 pojoResponseAttributesGetV2) {
        if (getLinearHolderAttribute().getChildCount() > 0) {
            getLinearHolderAttribute().removeAllViews();
        }
        PojoRequestItemsSearch pojoRequestItemsSearch = new PojoRequestItemsSearch();
        AdaptiveScreenHelperFilterNewIMMO adaptiveScreenHelper = new AdaptiveScreenHelperFilterNewIMMO(pojoRequestItemsSearch);
        adaptiveScreenHelper.createUI(pojoResponseAttributesGetV2.getAstSections(),getLinearHolderAttribute(),dashboard_activity,tv_location_filter_buy);
        setAdValues(search);


    }

    /**
     * Builds the fixed default value list for attribute 163: seven values, each with bValue true
     * and iType 0. updateSearch adds it when the user's filters contain no attribute 163.
     */
    private List<AstValue> setColdStartByu() {
        List<AstValue> list = new LinkedList<>();
        AstValue astValue = new AstValue();
        astValue.setIValue(21);
        astValue.setBValue(true);
        astValue.setIType(0);
        list.add(astValue);

        AstValue astValue2 = new AstValue();
        astValue2.setIValue(22);
        astValue2.setBValue(true);
        astValue2.setIType(0);
        list.add(astValue2);

        AstValue astValue3 = new AstValue();
        astValue3.setIValue(23);
        astValue3.setBValue(true);
        astValue3.setIType(0);
        list.add(astValue3);

        AstValue astValue4 = new AstValue();
        astValue4.setIValue(24);
        astValue4.setBValue(true);
        astValue4.setIType(0);
        list.add(astValue4);

        AstValue astValue5 = new AstValue();
        astValue5.setIValue(25);
        astValue5.setBValue(true);
        astValue5.setIType(0);
        list.add(astValue5);

        AstValue astValue6 = new AstValue();
        astValue6.setIValue(193);
        astValue6.setBValue(true);
        astValue6.setIType(0);
        list.add(astValue6);

        AstValue astValue7 = new AstValue();
        astValue7.setIValue(26);
        astValue7.setBValue(true);
        astValue7.setIType(0);
        list.add(astValue7);

        return list;
    }

    /**
     * Reads the current widget state into a new attribute list. The order is: location, then
     * country, then each built child in holder order, then the default attribute 163 if it is
     * missing. The list is sent as a search update, a results fragment is opened for it, and any
     * older results fragment for the same search id is removed. It returns without doing anything
     * when the location view is null.
     */
    private void updateSearch() {
        if (tv_location_filter_buy == null) return;
        List<AstAttribute> list = new LinkedList<>();
        // A location becomes one attribute with a single value of type 8. The value holds an
        // exclude-border flag, a radius or place name, and one position. The attribute and section
        // ids are set only when both are known on the location view.
        if (tv_location_filter_buy.getAstLocality() != null) {
            AstAttribute astAttribute = new AstAttribute();
            if (tv_location_filter_buy.getiAttributeIdLocality() != null && tv_location_filter_buy.getiSectionIdLocality() != null) {
                astAttribute.setIAttributeId(tv_location_filter_buy.getiAttributeIdLocality());
                astAttribute.setISectionId(tv_location_filter_buy.getiSectionIdLocality());
            }
            List<AstValue> astValueList = new LinkedList<>();
            AstValue astValue = new AstValue();
            astValue.setIType(8);
            StValue stValue = new StValue();
            List<AstPosition> astPositionList = new LinkedList<>();
            AstPosition astPosition = new AstPosition();

            if (getToggleButtonExcludeBorderBuy() != null) {
                stValue.setbExclude(getToggleButtonExcludeBorderBuy().isChecked());
            }
            // The radius and the place name are exclusive. With a radius, radius/1000 is sent; for
            // example 20000 becomes 20. Without one, the displayed text is sent as the locality
            // name.
            if (tv_location_filter_buy.getiRadius() != null) {
                stValue.setiRadius(tv_location_filter_buy.getiRadius() / 1000);
            } else {
                stValue.setAzLocality(tv_location_filter_buy.getText().toString());
            }
            astPosition.setILatitude(tv_location_filter_buy.getAstLocality().getILatitude());
            astPosition.setILongitude(tv_location_filter_buy.getAstLocality().getILongitude());
            astPositionList.add(astPosition);
            stValue.setAstPosition(astPositionList);
            astValue.setStValue(stValue);
            astValueList.add(astValue);
            astAttribute.setAstValues(astValueList);
            list.add(astAttribute);
        }

        // In country mode, the location attribute built above is dropped. Because the clear runs
        // before the country attribute and the widget attributes are added, nothing else is lost.
        if (tv_location_filter_buy.isCountry()) {

            list.clear();
        }
        // A country id is sent as attribute 193 in section 1, with one type-0 value holding the
        // id.
        if (tv_location_filter_buy.getiCountryId() != null) {
            AstAttribute astAttribute = new AstAttribute();
            astAttribute.setIAttributeId(193);
            astAttribute.setISectionId(1);

            List<AstValue> astValueList = new LinkedList<>();
            AstValue astValue = new AstValue();
            astValue.setIType(0);
            astValueList.add(astValue);
            astValue.setIValue(tv_location_filter_buy.getiCountryId());

            astAttribute.setAstValues(astValueList);
            list.add(astAttribute);
        }
        // Each built child is matched to a branch by the attribute code that AdapterViewUtils
        // reports for its index. The first matching branch adds zero or more attributes, and
        // children that match no branch are skipped.
        for (int c = 0; c < getLinearHolderAttribute().getChildCount(); c++) {


            if (AdapterViewUtils.getAttributeChildId(this,c) == Const.BUDGET_ATTRIBUTES) {


                LinearLayoutMainHolder budget = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);
                for (int i = 0; i < budget.getChildCount(); i++) {
                    if (budget.getChildAt(i) instanceof LinearLayaoutDoubleRange) {
                        LinearLayaoutDoubleRange layaoutDoubleRange = (LinearLayaoutDoubleRange) budget.getChildAt(i);

                        if ((layaoutDoubleRange.getiValueMin() != null) | (layaoutDoubleRange.getiValueMax() != null)) {

                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(layaoutDoubleRange.getiAttributeId());
                            astAttribute.setISectionId(layaoutDoubleRange.getiSectionId());
                            List<AstValue> astValueList = new LinkedList<>();

                            if (layaoutDoubleRange.getiValueMin() != null) {

                                // A minimum of 0 is left out, while a non-null maximum is always
                                // sent. Example: min 0 and max 500000 give one value of type 3;
                                // min 100000 and max null give one value of type 1. An attribute
                                // is added only if at least one value was added.
                                if (layaoutDoubleRange.getiValueMin() != 0) {
                                    AstValue astValue = new AstValue();
                                    astValue.setIType(1);
                                    astValueList.add(astValue);
                                    astValue.setIValue(layaoutDoubleRange.getiValueMin());
                                    astAttribute.setAstValues(astValueList);

                                }

                            }
                            if (layaoutDoubleRange.getiValueMax() != null) {
                                AstValue astValue = new AstValue();
                                astValue.setIType(3);
                                astValueList.add(astValue);
                                astValue.setIValue(layaoutDoubleRange.getiValueMax());
                                astAttribute.setAstValues(astValueList);

                            }
                            if (!astValueList.isEmpty()) list.add(astAttribute);
                        }
                    }
                }

            } else if ((AdapterViewUtils.getAttributeChildId(this,c) == Const.SIZE_ATTRIBUTES) || (AdapterViewUtils.getAttributeChildId(this,c) == Const.SIZE_ATTRIBUTES_ARES)) {
                LinearLayoutMainHolder linear_IMMO_Size = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);
                // Size ranges are read only while their holder is visible, so a hidden size block
                // adds nothing to the search.
                if (linear_IMMO_Size.getVisibility() == View.VISIBLE) {
                    for (int i = 0; i < linear_IMMO_Size.getChildCount(); i++) {
                        if (linear_IMMO_Size.getChildAt(i) instanceof LinearLayaoutDoubleRange) {

                            LinearLayaoutDoubleRange layaoutDoubleRange = (LinearLayaoutDoubleRange) linear_IMMO_Size.getChildAt(i);

                            if ((layaoutDoubleRange.getiValueMin() != null) | (layaoutDoubleRange.getiValueMax() != null)) {

                                AstAttribute astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(layaoutDoubleRange.getiAttributeId());
                                astAttribute.setISectionId(layaoutDoubleRange.getiSectionId());
                                List<AstValue> astValueList = new LinkedList<>();

                                if (layaoutDoubleRange.getiValueMin() != null) {

                                    if (layaoutDoubleRange.getiValueMin() != 0) {
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(1);
                                        astValueList.add(astValue);
                                        // Same min/max rules as the budget block, but the numbers
                                        // go into dValue as doubles instead of iValue.
                                        astValue.setDValue(layaoutDoubleRange.getiValueMin().doubleValue());
                                        astAttribute.setAstValues(astValueList);

                                    }

                                }
                                if (layaoutDoubleRange.getiValueMax() != null) {
                                    AstValue astValue = new AstValue();
                                    astValue.setIType(3);
                                    astValueList.add(astValue);
                                    astValue.setDValue(layaoutDoubleRange.getiValueMax().doubleValue());
                                    astAttribute.setAstValues(astValueList);

                                }
                                if (!astValueList.isEmpty()) list.add(astAttribute);
                            }
                        }
                    }
                }
            } else if ((AdapterViewUtils.getAttributeChildId(this,c) == Const.TYPE_ATTRIBUTES) || (AdapterViewUtils.getAttributeChildId(this,c) == 117)) {
                // The type attribute and attribute 117 each add one attribute whose single value
                // is the radio grid's selected AstValue. A grid with nothing selected adds
                // nothing.
                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(c);


                for (int e = 0; e < holder.getChildCount(); e++) {
                    if (holder.getChildAt(e) instanceof RadioGridGroup) {
                        RadioGridGroup radioGridGroup = (RadioGridGroup) holder.getChildAt(e);
                        if (radioGridGroup.getAstValue() != null) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(holder.getiAttributeId());
                            astAttribute.setISectionId(holder.getiSectionId());
                            List<AstValue> astValueList = new LinkedList<>();
                            astValueList.add(radioGridGroup.getAstValue());
                            astAttribute.setAstValues(astValueList);
                            list.add(astAttribute);
                        }
                    }
                }
            } else if (AdapterViewUtils.getAttributeChildId(this,c) == 616) {
                // The grid's selected values list is used as the attribute's value list as-is. An
                // empty selection is skipped.
                if (!(getLinearHolderAttribute().getChildAt(c) instanceof GridLayoutToggleHolder)) continue;
                GridLayoutToggleHolder linearLayoutToggleType = (GridLayoutToggleHolder) getLinearHolderAttribute().getChildAt(c);
                if (linearLayoutToggleType.getIntegerListValues().size() != 0) {
                    AstAttribute astAttribute = new AstAttribute();
                    astAttribute.setIAttributeId(linearLayoutToggleType.getiAttributeId());
                    astAttribute.setISectionId(linearLayoutToggleType.getiSectionId());
                    astAttribute.setAstValues(linearLayoutToggleType.getIntegerListValues());
                    list.add(astAttribute);
                }

            } else if (AdapterViewUtils.getAttributeChildId(this,c) == 105 || AdapterViewUtils.getAttributeChildId(this,c) == 1301) {
                // For 105 and 1301, each selected entry is copied into a new AstValue that keeps
                // only iValue and iType.
                if (!(getLinearHolderAttribute().getChildAt(c) instanceof HorizontalScrollView)) continue;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) getLinearHolderAttribute().getChildAt(c);
                for (int i = 0; i < horizontalScrollView.getChildCount(); i++) {
                    if (!(horizontalScrollView.getChildAt(i) instanceof LinearLayoutToggleHolder)) continue;
                    LinearLayoutToggleHolder contact_immo_call_type = (LinearLayoutToggleHolder) horizontalScrollView.getChildAt(i);

                    if (contact_immo_call_type.getIntegerListValues().size() != 0) {
                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(contact_immo_call_type.getiAttributeId());
                        astAttribute.setISectionId(contact_immo_call_type.getiSectionId());
                        List<AstValue> astValueList = new LinkedList<>();

                        for (int e = 0; e < contact_immo_call_type.getIntegerListValues().size(); e++) {
                            AstValue astValue = new AstValue();
                            astValue.setIValue(contact_immo_call_type.getIntegerListValues().get(e).getIValue());
                            astValue.setIType(contact_immo_call_type.getIntegerListValues().get(e).getIType());
                            astValueList.add(astValue);
                        }
                        astAttribute.setAstValues(astValueList);
                        list.add(astAttribute);

                    }
                }
            } else if (AdapterViewUtils.getAttributeChildId(this,c) == 10002) {
                if (!(getLinearHolderAttribute().getChildAt(c) instanceof HorizontalScrollView)) continue;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) getLinearHolderAttribute().getChildAt(c);
                for (int i = 0; i < horizontalScrollView.getChildCount(); i++) {
                    if (!(horizontalScrollView.getChildAt(i) instanceof LinearLayoutToggleHolder)) continue;
                    LinearLayoutToggleHolder contact_immo_call_type = (LinearLayoutToggleHolder) horizontalScrollView.getChildAt(i);

                    // The energy row supplies its own value list, which is attached as-is without
                    // copying.
                    if (contact_immo_call_type.getIntegerListValuesEnergy().size() != 0) {
                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(contact_immo_call_type.getiAttributeId());
                        astAttribute.setISectionId(contact_immo_call_type.getiSectionId());
                        List<AstValue> astValueList = contact_immo_call_type.getIntegerListValuesEnergy();

                        astAttribute.setAstValues(astValueList);
                        list.add(astAttribute);

                    }
                }
            }else if (AdapterViewUtils.getAttributeChildId(this,c) == 600 || AdapterViewUtils.getAttributeChildId(this,c) == 615 || AdapterViewUtils.getAttributeChildId(this,c) == 613 ) {
                // Switch groups without a selected AstValue are skipped by continue; the others
                // add one attribute with that single value.
                if (!(getLinearHolderAttribute().getChildAt(c) instanceof RadioGroupSwich)) continue;
                RadioGroupSwich radioGroupSwich = (RadioGroupSwich) getLinearHolderAttribute().getChildAt(c);
                if (radioGroupSwich.getAstValue() == null) continue;
                AstAttribute astAttribute = new AstAttribute();
                astAttribute.setIAttributeId(radioGroupSwich.getiAttributeId());
                astAttribute.setISectionId(radioGroupSwich.getiSectionId());
                List<AstValue> astValueList = new LinkedList<>();
                astValueList.add(radioGroupSwich.getAstValue());
                astAttribute.setAstValues(astValueList);
                    list.add(astAttribute);

            }else if (AdapterViewUtils.getAttributeChildId(this,c) == 103 && getLinearHolderAttribute().getChildAt(c) instanceof GridLayoutToggleHolder){
                    GridLayoutToggleHolder linear_IMMO_CallType = (GridLayoutToggleHolder) getLinearHolderAttribute().getChildAt(c);
                    if (linear_IMMO_CallType.getAstAttributeList().size() != 0) {
                        for (int e = 0; e < linear_IMMO_CallType.getAstAttributeList().size(); e++) {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute = linear_IMMO_CallType.getAstAttributeList().get(e);
                            list.add(astAttribute);
                        }
                    }}



        }
        // Attribute 163 is always present in the request. Example: if only a budget attribute was
        // read, 163 is appended with the default values from setColdStartByu. If the user already
        // set 163, it is left unchanged.
        if (list.size() == 0) {
            AstAttribute astAttribute = new AstAttribute();
            astAttribute.setIAttributeId(163);
            astAttribute.setISectionId(2);
            astAttribute.setAstValues(setColdStartByu());
            list.add(astAttribute);
        }else {
            boolean control = false;
            for (int i = 0; i < list.size(); i++) {
                if (Integer.valueOf(163).equals(list.get(i).getIAttributeId())) control = true;
            }
            if (!control) {
                AstAttribute astAttribute = new AstAttribute();
                astAttribute.setIAttributeId(163);
                astAttribute.setISectionId(2);
                astAttribute.setAstValues(setColdStartByu());
                list.add(astAttribute);
            }
        }
        // The update request always marks the search as a favorite and takes the category from the
        // parsed saved search, not from categoryId.
        PojoRequestLastSearchUpdate pojoRequestLastSearchUpdate = new PojoRequestLastSearchUpdate();
        pojoRequestLastSearchUpdate.setiSearchId(searchId);
        pojoRequestLastSearchUpdate.setAzToken(dashboard_activity.getToken());
        pojoRequestLastSearchUpdate.setbFavorites(true);
        pojoRequestLastSearchUpdate.setiCategoryId(search.getiCategoryId());
        pojoRequestLastSearchUpdate.setAstAttributes(list);
        Log.d("updateSearchTag", "updateSearch: " + new Gson().toJson(pojoRequestLastSearchUpdate.getAstAttributes()));
        // The flag is set and the progress overlay shown before the request is sent, so the
        // response observer will accept the reply to this call.
        isSearchModify = true;
        constrainProgressBarResultSearch.setVisibility(View.VISIBLE);

        itemViewModel.getLastSearchUpdate(pojoRequestLastSearchUpdate);
        try {
            // The result query mirrors the update request: usage 2, the first 10 results from
            // offset 0, and the favorite-search order from the view model, or 2 if it has none.
            PojoRequestSearchV2 pojoRequestSearchV2 = new PojoRequestSearchV2();
            pojoRequestSearchV2.setAzToken(pojoRequestLastSearchUpdate.getAzToken());
            pojoRequestSearchV2.setIUsage(2);

            if (itemViewModel.getSearchOrderFavoriteSearch().getValue() != null)
                pojoRequestSearchV2.setIOrder(itemViewModel.getSearchOrderFavoriteSearch().getValue());
            else
                pojoRequestSearchV2.setIOrder(2);
            pojoRequestSearchV2.setIOffset(0);
            pojoRequestSearchV2.setILimit(10);
            pojoRequestSearchV2.setICategoryId(pojoRequestLastSearchUpdate.getiCategoryId());

            pojoRequestSearchV2.setiSearchId(pojoRequestLastSearchUpdate.getiSearchId());
            pojoRequestSearchV2.setbFavorites(pojoRequestLastSearchUpdate.getbFavorites());
            pojoRequestSearchV2.setAstAttributes(pojoRequestLastSearchUpdate.getAstAttributes());


            // The results fragment is added above this one in the favorites container, using the
            // pager-index tag, and it is given the same search id and favorite flag.
            ResultSearchFragment_New_fav_search resultSearchFragment = ResultSearchFragment_New_fav_search.newInstance(InsertFragment_new.toJson(pojoRequestSearchV2),dashboard_activity.getString(R.string.favorite_search));
                    resultSearchFragment.setCurrentSearchId(pojoRequestLastSearchUpdate.getiSearchId());
                    resultSearchFragment.setCurrentSearchIsFavorites(pojoRequestLastSearchUpdate.getbFavorites());
                    String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.frameFavorite_holder, resultSearchFragment, tag);
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                    // Sets the layout mode to the value the view model already holds, or to 1 when
                    // it holds none.
                    itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue() == null ? 1 : itemViewModel.getChangeSquareRecycler().getValue());

            // Removes any existing ResultSearchFragment_New that shows the same search id, so
            // stale results for the edited search are not left under the new ones. Fragments with
            // a null search id are kept.
            List<Fragment> list1 = dashboard_activity.getSupportFragmentManager().getFragments();
            for (int i = 0; i < list1.size(); i++) {
                if (list1.get(i) instanceof ResultSearchFragment_New) {
                    ResultSearchFragment_New resultSearchFragment_new = (ResultSearchFragment_New) list1.get(i);
                    if (resultSearchFragment_new.getCurrentSearchId() != null) {
                        if (resultSearchFragment_new.getCurrentSearchId().equals(pojoRequestLastSearchUpdate.getiSearchId())) {
                            FragmentManager supportFragmentManager1 = dashboard_activity.getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction1 = supportFragmentManager1.beginTransaction();
                            fragmentTransaction1.remove(list1.get(i));
                            fragmentTransaction1.commit();

                        }
                    }
                }
            }
        } catch (Exception e) {

            new AlertDialogHelper().showAlertItemCreate(dashboard_activity,"",e.getMessage());
        }


        Log.d("setPojoResponseV2", "Update: " + new Gson().toJson(pojoRequestLastSearchUpdate.getAstAttributes()));

    }

    /**
     * Ignores responses unless updateSearch is waiting. When one arrives, it clears the flag,
     * hides the overlay and removes this fragment.
     */
    void handleSearchUpdate(PojoResponseLastSearchUpdate pojoResponseLastSearchUpdate){
        if (isSearchModify) {
            isSearchModify = false;
            constrainProgressBarResultSearch.setVisibility(View.GONE);
            closeThisFragment();
          }
    }


    /**
     * Radius choice rule, applied in the same way to each button: a radius can be chosen only when
     * the location text is non-empty, is not the placeholder area string, and country mode is off.
     * Otherwise the selection is cleared and the location view shakes. A checked button sets the
     * radius to its value times 1000, for example 5 to 5000. An unchecked one clears the group and
     * the radius.
     */
    void handleRadiusChecked(RadioGroup group,int checkId){

        if (checkId == R.id.toggl2ImmoBuy){
            if (tv_location_filter_buy.getText() == null || tv_location_filter_buy.getText().toString().equals("") || tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) || tv_location_filter_buy.isCountry()){
                rgImmoBuy.clearCheck();
                toggl2ImmoBuy.setChecked(false);
                Animation anim = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(anim);

            }else {
                if  (toggl2ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(2000);
                    toggl2ImmoBuy.setChecked(true);


                }else  {
                    rgImmoBuy.clearCheck();
                    tv_location_filter_buy.setiRadius(null);

                }
            }
        }

        if (checkId == R.id.toggl5ImmoBuy){
            if (tv_location_filter_buy.getText() == null || tv_location_filter_buy.getText().toString().equals("") || tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) || tv_location_filter_buy.isCountry()){
                rgImmoBuy.clearCheck();
                toggl5ImmoBuy.setChecked(false);
                Animation anim = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(anim);

            }else {
                if  (toggl5ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(5000);
                    toggl5ImmoBuy.setChecked(true);

                }else  {
                    rgImmoBuy.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }
        }

        if (checkId == R.id.toggl10ImmoBuy){
            if (tv_location_filter_buy.getText() == null || tv_location_filter_buy.getText().toString().equals("") || tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) || tv_location_filter_buy.isCountry()){
                rgImmoBuy.clearCheck();
                toggl10ImmoBuy.setChecked(false);
                Animation anim = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(anim);

            }else {
                if  (toggl10ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(10000);
                    toggl10ImmoBuy.setChecked(true);

                }else  {
                    rgImmoBuy.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }
        }

        if (checkId == R.id.toggl15ImmoBuy){
            if (tv_location_filter_buy.getText() == null || tv_location_filter_buy.getText().toString().equals("") || tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) || tv_location_filter_buy.isCountry()){
                rgImmoBuy.clearCheck();
                toggl15ImmoBuy.setChecked(false);
                Animation anim = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(anim);
            }else {
                if  (toggl15ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(15000);
                    toggl15ImmoBuy.setChecked(true);

                }else  {
                    rgImmoBuy.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }
        }

        if (checkId == R.id.toggl20ImmoBuy){
            if (tv_location_filter_buy.getText() == null || tv_location_filter_buy.getText().toString().equals("") || tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area)) || tv_location_filter_buy.isCountry()){
                rgImmoBuy.clearCheck();
                toggl20ImmoBuy.setChecked(false);
                Animation anim = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                tv_location_filter_buy.startAnimation(anim);
            }else {
                if  (toggl20ImmoBuy.isChecked()) {
                    tv_location_filter_buy.setiRadius(20000);
                    toggl20ImmoBuy.setChecked(true);

                }else  {
                    rgImmoBuy.clearCheck();
                    tv_location_filter_buy.setiRadius(null);
                }
            }
        }



    }

    /**
     * The fragment is removed and pending transactions are executed at once, so the removal is
     * finished before this method returns and before any later transaction.
     */
    private void closeThisFragment() {
        dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
        FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
        dashboard_activity.getSupportFragmentManager().executePendingTransactions();
    }

    public LinearLayout getLinearHolderAttribute() {
        return linearHolderAttribute;
    }

    public ToggleButton getToggleButtonExcludeBorderBuy() {
        return toggleButtonExcludeBorderBuy;
    }

    /**
     * After a configuration change, each radio grid's buttons get new grid layout params:
     * equal-weight fill in both directions, a height of 36dp, and margins of 8dp on the left and
     * 16dp at the bottom.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (int i = 0; i < linearHolderAttribute.getChildCount(); i++) {
            if (linearHolderAttribute.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) linearHolderAttribute.getChildAt(i);



                for (int y = 0; y < holder.getChildCount(); y++) {

                    if (holder.getChildAt(y) instanceof RadioGridGroup) {
                        RadioGridGroup radioGroupe = (RadioGridGroup)holder.getChildAt(y);

                for (int t = 0; t < radioGroupe.getChildCount(); t++) {



                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                        layoutParams.height = SwipeHelper.convertDpToPixel(36);
                        // Width 0 lets the column weight of 1 alone decide each button's width, so
                        // the buttons split a row evenly.
                        layoutParams.width = 0;
                        layoutParams.setMargins(SwipeHelper.convertDpToPixel(8), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(16));
                        radioGroupe.getChildAt(t).setLayoutParams(layoutParams);
                    }

            }
        }        }
    }}

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Must be called before the view is created, because observable reads this value once during
     * onCreateView to choose which attributes to observe.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Becomes the iSearchId of the update request and of the results fragment; it is sent as-is,
     * including when it is null.
     */
    public void setSearchId(Integer searchId) {
        this.searchId = searchId;
    }
}
