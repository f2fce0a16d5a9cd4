/*
 * Shows the signed-in user's own ads as a paged list, with a spinner that filters them by status
 * and swipe-to-refresh to reload them. The host must be Dashboard_Activity: onAttach stores it,
 * and onCreateView takes an ItemViewModel scoped to it, then binds views, builds the spinner
 * labels, the adapter and the observers, in that order. Every load calls
 * itemViewModel.getItemsAllUser with the session's client id and the current iSite and iStatus,
 * and an observer on the paged-list LiveData submits each page to the adapter. Update and delete
 * responses trigger onRefresh when their view-model flags are set, and a delete also closes
 * AllMyAddFavoriteAdditional_FragmentNew screens.
 */
package com.minovan.freeads.fragmentsSideMenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AllMyAdsItemAdapter;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.util.List;

/**
 * Acts as the click listener for the back image and as the refresh listener of its
 * SwipeRefreshLayout.
 */
public class FragmentAllMyAds extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle keys: ARG_PARAM1 fills mParam1, ARG_PARAM2 fills frameLayout and ARG_PARAM3 fills
     * iSite in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Taken from the arguments and passed unchanged to AllMyAdsItemAdapter.
     */
    private String frameLayout;
    private String mParam1;

    private OnFragmentInteractionListener mListener;
    ItemViewModel itemViewModel;

    /**
     * Written by AllMyAdsSpinnerListener and read by getDropDownView to colour the current row.
     */
    int mSelectedIndex = 0;

    /**
     * Reassigned on every load, whether initial, from the spinner or from onRefresh; each new
     * lambda is observed against the view lifecycle owner.
     */
    Observer<PagedList> pagedListObserver;

    private ImageView imBack;
    private RecyclerView recyclerView;
    TextView textTypeAds;
    private LottieAnimationView animation_view;
    private CoordinatorLayout cordAllMyAds;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Spinner labels from setColdStartFeatures; their positions 0 to 4 are the indices
     * AllMyAdsSpinnerListener maps to status codes.
     */
    String[] data;
    AllMyAdsItemAdapter adapter;
    ConstraintLayout constraintProgressBar;
    LinearLayout fonEmptyAdsUserMassage;
    Spinner spinnerAllMyAds;
    LinearLayout spinnerLayout;
    ScrollView scrollEmptyAllMyAds;
    /**
     * Status filter sent with each request; it starts null, which the listener also uses for the
     * "all my offers" entry.
     */
    Integer iStatus = null;
    /**
     * Site filter sent with each request; set from arguments in onCreate, then replaced in
     * setColdStartFeatures.
     */
    Integer iSite = null;

    Dashboard_Activity dashboard_activity;

    public FragmentAllMyAds() {
        // Required empty public constructor
    }

    public static FragmentAllMyAds newInstance(String param1, String param2) {
        FragmentAllMyAds fragment = new FragmentAllMyAds();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory but also stores a site number under ARG_PARAM3.
     */
    public static FragmentAllMyAds newInstance(String param1, String param2, Integer site) {
        FragmentAllMyAds fragment = new FragmentAllMyAds();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, site);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            frameLayout = getArguments().getString(ARG_PARAM2);
            // Falls back to 5 when ARG_PARAM3 is absent, as with the two-argument factory.
            // onCreateView runs after onCreate, so setColdStartFeatures replaces this value with
            // the activity's site number.
            iSite = getArguments().getInt(ARG_PARAM3, 5);
        }
    }

    /**
     * Time of the last accepted click on the elapsedRealtime clock; starting at 0 lets the first
     * click through.
     */
    private long mLastClickTime = 0;
    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 800 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800){
            return;
        }
        // Updated only when a click is accepted, so a fast burst is measured from its first tap:
        // taps at 0, 500 and 900 ms are accepted at 0 and 900.
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (v.getId()) {
            case R.id.imBack:
                dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                // The back image removes this fragment in a transaction and then pops the
                // activity's back stack.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
                dashboard_activity.getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fragment_all_my_ads, container, false);
        // The provider is scoped to the activity, so this fragment shares one ItemViewModel, with
        // its session data and flags, with others on the same activity. dashboard_activity is
        // already set because onAttach runs before onCreateView.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        // Order matters: views must be bound first, data must be filled before the spinner adapter
        // is built, and the adapter must exist before observer() attaches it to the recycler.
        initViews(v);
        setListeners();
        setColdStartFeatures();
        setSpinnerFeatures();
        setRecyclerFeatures();
        observer();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setLottieAnimation();

        return v;
    }

    private void setLottieAnimation() {
        if(!isDarkMode()){
            // Chooses the light or dark loading animation from the night-mode bits of the
            // activity's configuration.
            animation_view.setAnimation(R.raw.main_load_animation);
        }else{
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    private void setRecyclerFeatures() {
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Asks the parent not to intercept while the list is touched, so the list keeps
                // its own scroll gestures. Returning false leaves normal event handling to the
                // RecyclerView.
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // A span count of 1 lays the grid out as a single column.
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new AllMyAdsItemAdapter(getContext(),frameLayout, constraintProgressBar);
        SharedPreferencesHelper sharedPreferencesHelper  = SharedPreferencesHelper.getInstance();
        // The adapter's site comes from SharedPreferencesHelper, whereas requests use iSite from
        // the activity.
        adapter.setiSite(sharedPreferencesHelper.getNumSite(dashboard_activity));
    }

    private boolean isDarkMode() {
        // Masks uiMode down to its night bits; any value other than NIGHT_YES, including
        // undefined, yields false and so the light animation.
        int currentNightMode = dashboard_activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                return false;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                return true;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setSpinnerFeatures() {
        // The closed spinner always shows main_blue text. Drop-down rows are dark grey except the
        // row at mSelectedIndex, so the list marks the current filter.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(dashboard_activity, R.layout.color_spinner_layout, data) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));

                // If this is the selected item position
                if (position == mSelectedIndex) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.main_blue));
                }

                return tv;
            }
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView)super.getView(position, convertView, parent);
                text.setTextColor(ContextCompat.getColor(getContext(), R.color.main_blue));

                return text;
            }
        };
        // Drop-down rows use a separate layout from the closed spinner view given in the
        // constructor.
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_layout);
        spinnerAllMyAds.setAdapter(arrayAdapter);
        spinnerAllMyAds.setPrompt("Title");

        // Set Spinner Listener

        spinnerAllMyAds.setOnItemSelectedListener(new AllMyAdsSpinnerListener(this));

        // Keep parents from intercepting the gesture while the view is pressed
        cordAllMyAds.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            view.onTouchEvent(event);
            return true;
        });
        spinnerAllMyAds.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            view.onTouchEvent(event);
            return true;
        });
        scrollEmptyAllMyAds.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            view.onTouchEvent(event);
            return true;
        });
    }

    private void initViews(View v) {
        // Binds every view used later; all other setup methods assume these fields are non-null.
        constraintProgressBar = v.findViewById(R.id.consrtainProgresAllMyAds);
        fonEmptyAdsUserMassage = v.findViewById(R.id.fonEmptyAdsUserMassage);
        scrollEmptyAllMyAds = v.findViewById(R.id.scrollEmptyAllMyAds);
        spinnerLayout = v.findViewById(R.id.spinnerLayout);
        spinnerAllMyAds = v.findViewById(R.id.spinerAllMyAds);
        textTypeAds = v.findViewById(R.id.textTypeAds);
        cordAllMyAds = v.findViewById(R.id.cordAllMyAds);
        imBack = v.findViewById(R.id.imBack);
        recyclerView = v.findViewById(R.id.RwAllMyAds);
        mSwipeRefreshLayout = v.findViewById(R.id.swipe_containerAllMyAds);
        animation_view = v.findViewById(R.id.animation_view);
    }

    private void setListeners() {
        imBack.setOnClickListener(this);
    }

    private void setColdStartFeatures() {
        // Replaces any site read from arguments with the activity's current site number.
        iSite = dashboard_activity.getSiteNumber();
        // Order of labels is the index contract with AllMyAdsSpinnerListener: 0 all, 1 pending, 2
        // online, 3 refused, 4 deleted.
        String[] dataIn = {dashboard_activity.getResources().getString(R.string.all_my_offers),
                dashboard_activity.getResources().getString( R.string.validation_Pending),
                dashboard_activity.getResources().getString( R.string.online),
                dashboard_activity.getResources().getString( R.string.refused),
                dashboard_activity.getResources().getString( R.string.deleted)
        };
        data = dataIn;
        // The progress container is visible from the start, until a load finishes.
        constraintProgressBar.setVisibility(View.VISIBLE);

    }

    private void observer() {

     // Each update response refreshes the list only when the view model's update flag is set. The
     // flag is cleared before onRefresh, so one flagged update causes one refresh.
     itemViewModel.getPojoResponseItemUpdateV2().observe(getViewLifecycleOwner(), t -> {
         if(itemViewModel.getItemUpdate()){
             itemViewModel.setItemUpdate(false);
              onRefresh();
         }
     });

     itemViewModel.getPojoResponseItemUpdate().observe(getViewLifecycleOwner(), t -> {
         if(itemViewModel.getItemUpdate()){
             itemViewModel.setItemUpdate(false);
             onRefresh();
         }
     });

     // On a flagged delete, this shows a toast, reloads the list, then removes every
     // AllMyAddFavoriteAdditional_FragmentNew present and pops the back stack once per match. The
     // delete flag is cleared last.
     itemViewModel.getPojoResponseItemDelete().observe(getViewLifecycleOwner(), t -> {
          if(itemViewModel.getItemDelete()){
              Toast.makeText(getContext(), getString(R.string.you_ad_has_been_deleted), Toast.LENGTH_SHORT).show();
               onRefresh();
               List<Fragment> fragmentList =  dashboard_activity.getSupportFragmentManager().getFragments();
               for(int i = 0; i < fragmentList.size(); i++){
                   if(fragmentList.get(i) instanceof AllMyAddFavoriteAdditional_FragmentNew){
                       FragmentManager fragmentMana = dashboard_activity.getSupportFragmentManager();
                       FragmentTransaction tran = fragmentMana.beginTransaction();
                       tran.remove(fragmentList.get(i)).commit();
                       dashboard_activity.getSupportFragmentManager().popBackStack();
                   }
               }
              itemViewModel.setItemDelete(false);
          }
        });

      // The initial load runs only when the activity has a token that differs from the fixed
      // literal compared here; otherwise no observer is attached and the recycler gets no adapter.
      if(dashboard_activity.token != null && !dashboard_activity.token.equals("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa")){
          if(itemViewModel.getResponseSessionDataGet().getValue() != null){
              // The first request is made only once session data is present, and uses the initial
              // null iStatus.
              itemViewModel.getItemsAllUser(dashboard_activity.getToken(), getContext(),itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), iSite, iStatus, fonEmptyAdsUserMassage, constraintProgressBar);
          }
          try {
              pagedListObserver = pagedList -> {
                  adapter.submitList(pagedList);
                  mSwipeRefreshLayout.setRefreshing(false);
              };
              // The observer is attached even when the request above was skipped, so later loads
              // from the spinner or refresh still feed this adapter.
              itemViewModel.getItemPagedListAdsClient().observe(getViewLifecycleOwner(), pagedListObserver);
              // This is the only place the recycler receives its adapter.
              recyclerView.setAdapter(adapter);
          } catch (Exception ex){}
      }
    }

    // The same acts as the observers in observer() and onRefresh(), for FragmentAllMyAdsObserver.
    static void submitAdsPage(FragmentAllMyAds f, PagedList pagedList) {
        f.adapter.submitList(pagedList);
        f.mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Mirrors onRefresh's observer: after submitting, an empty adapter hides the progress
     * container.
     */
    static void submitRefreshedAds(FragmentAllMyAds f, PagedList pagedList) {
        submitAdsPage(f, pagedList);
        if (f.adapter.getItemCount() == 0) {
            f.constraintProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * V2 update responses get exactly the same handling as the other update responses.
     */
    static void onItemUpdatedV2(FragmentAllMyAds f, Object response) {
        onItemUpdated(f, response);
    }

    static void onItemUpdated(FragmentAllMyAds f, Object response) {
        // Boolean.TRUE.equals treats a null flag as not set.
        if (Boolean.TRUE.equals(f.itemViewModel.getItemUpdate())) {
            f.itemViewModel.setItemUpdate(false);
            f.onRefresh();
        }
    }

    /**
     * Same steps as the delete observer in observer(): a toast, a refresh, closing each
     * AllMyAddFavoriteAdditional_FragmentNew, then clearing the flag.
     */
    static void onItemDeleted(FragmentAllMyAds f, Object response) {
        if (Boolean.TRUE.equals(f.itemViewModel.getItemDelete())) {
            Toast.makeText(f.getContext(), f.getString(R.string.you_ad_has_been_deleted), Toast.LENGTH_SHORT).show();
            f.onRefresh();
            for (Fragment fragment : f.dashboard_activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                    f.dashboard_activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    f.dashboard_activity.getSupportFragmentManager().popBackStack();
                }
            }
            f.itemViewModel.setItemDelete(false);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host activity throws ClassCastException here; every later method depends on
        // this field.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so onButtonPressed does nothing afterwards.
        mListener = null;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onRefresh() {
        // Session data may not be loaded yet
        if (itemViewModel.getResponseSessionDataGet().getValue() == null) {
            // Stops the indicator the swipe gesture started, since nothing can be loaded without a
            // client id.
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // Set explicitly because onRefresh is also called from the update and delete observers,
        // not only by a swipe.
        mSwipeRefreshLayout.setRefreshing(true);
        constraintProgressBar.setVisibility(View.VISIBLE);
        // Reuses the current iSite and iStatus, so a refresh keeps the filter chosen in the
        // spinner.
        itemViewModel.getItemsAllUser(dashboard_activity.token, getContext(),itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(), iSite, iStatus, fonEmptyAdsUserMassage, constraintProgressBar);
        pagedListObserver = pagedList -> {
            adapter.submitList(pagedList);
            mSwipeRefreshLayout.setRefreshing(false);
            // The progress container was shown at the start of the refresh; an empty result page
            // hides it here.
            if (adapter.getItemCount() == 0) {
                constraintProgressBar.setVisibility(View.GONE);
            }
        };
        itemViewModel.getItemPagedListAdsClient().observe(getViewLifecycleOwner(), pagedListObserver );
    }
}
