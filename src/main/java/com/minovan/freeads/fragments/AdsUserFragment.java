/*
 * Shows one client's profile header and a two-column grid of that client's ads inside
 * Dashboard_Activity, with buttons to phone or email the client and to open
 * FragmentAbusiveContentClient for them. onCreateView binds the views, takes the activity-scoped
 * ItemViewModel, starts the profile, blocked-clients and paged-ads loads, and observes progress,
 * profile and paged-list LiveData. Profile responses pass through updateClient, which fills the
 * header and stores the model that onClick reads later. Pull-to-refresh rebuilds the paged-list
 * observer, and refreshScreen patches favorite flags in place. Touch listeners keep the
 * dashboard's view pager from taking gestures that start on the header views.
 */
package com.minovan.freeads.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.adapter.UserItemAdapter;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoBlockedUser.PojoRequestBlockedUser;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoGetClientAdds.AstItem;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;

/**
 * Must be created through newInstance so that both arguments exist, and hosted by
 * Dashboard_Activity, because onAttach casts the context to it and nearly every method goes
 * through that activity for the token, the client id, the view pager and the fragment manager.
 */
@SuppressWarnings("ALL")
public class AdsUserFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key for the client id whose profile and ads are shown.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the tag naming where the screen was opened from. The value
     * "profileInformation" hides the contact buttons.
     */
    private static final String ARG_PARAM2 = "param2";
    boolean isExpanded;
    //click check timer
    private long mLastClickTime = 0;
    /**
     * Client whose data is shown. updateClient compares each profile response against it and drops
     * responses for any other client.
     */
    private Integer mIClientId;
    /**
     * Read without a null check in onCreateView and passed to UserItemAdapter, so the argument has
     * to be present.
     */
    private String frameLayout;
    private AppBarLayout app_bar;
    private TextView callAdsUser;
    private TextView editTextMessageAdsUser;
    private ImageView imageAdsUser;
    private TextView profile_user_name;
    private TextView profile_user_pro;
    private TextView profile_last_activity;
    private ImageView fonImage;
    private LinearLayout linearButtonsAdsUser;
    private ConstraintLayout contentLayout;
    private ImageView imBackUserAds;
    private ScrollView scrollEmptyAllMyAds;
    private LinearLayout tvBlockUser;
    private TextView tvBlockUserTv;
    private ImageView user_flag;
    /**
     * Latest profile response accepted by updateClient. The call and email branches of onClick
     * read the phone, the email and the show flag from it.
     */
    private PojoResponseClientGet pojoResponseClientGetModel;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //progres bar
    private ConstraintLayout constraintProgressBarUserAds;
    private LottieAnimationView animation_view;
    private LinearLayout fonEmptyAdsUser;
    /**
     * The one paged-list observer currently attached. onRefresh removes it before creating a new
     * one, so list updates are not delivered twice.
     */
    private Observer pagedListObserver;
    private DateFormatHelper dateFormatHelper = new DateFormatHelper();
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private UserItemAdapter adapter;
    /**
     * Activity-scoped, so its LiveData outlives this fragment's view and is shared with other
     * fragments of the same activity. This is why updateClient filters responses by client id.
     */
    private ItemViewModel itemViewModel;
    /**
     * Set in onAttach and used everywhere afterwards. It is never cleared, so it keeps pointing at
     * the activity after onDetach.
     */
    private Dashboard_Activity dashboard_activity;

    /**
     * Inner NestedScrollView. disableScroll lets it keep intercepting touches while the view pager
     * is told not to.
     */
    private NestedScrollView scroll;
    private OnFragmentInteractionListener mListener;

    public AdsUserFragment() {
        // Required empty public constructor
    }

    /**
     * putInt unboxes IClient, so a null client id throws here. The frame tag is stored as given
     * and is later compared with "profileInformation".
     */
    public static AdsUserFragment newInstance(Integer IClient, String frame) {
        AdsUserFragment fragment = new AdsUserFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, IClient);
        args.putString(ARG_PARAM2, frame);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a rounded rectangle with all eight radius values (x and y for each of the four
     * corners) set to 95 px and a 3 px stroke, then sets it as the view's background, replacing
     * whatever was there.
     */
    public static void customView(View view, int ColorFon, int colorStroke) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{95, 95, 95, 95, 95, 95, 95, 95});
        shape.setColor(ColorFon);
        shape.setStroke(3, colorStroke);
        view.setBackground(shape);
    }

    public UserItemAdapter getAdapter() {
        return adapter;
    }

    /**
     * onCreateView calls initAdapter, which overwrites this field, so an adapter set before the
     * view is created does not survive.
     */
    public void setAdapter(UserItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Forwards only while a listener is present. onDetach sets it back to null.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing. newInstance always writes both keys, so
            // both values come through.
            mIClientId = getArguments().getInt(ARG_PARAM1);
            frameLayout = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onClick(View view) {
        SharedPreferencesHelper preferencesHelper;
        // Every switch case ends in break or return, so one click runs exactly one action.
        switch (view.getId()) {
            case R.id.favorite_search:
                break;
            case R.id.imBackUserAds:
                dashboard_activity.onBackPressed();
                break;
            case R.id.callAdsUser:
                // mLastClickTime is shared by the call, message and block buttons, so a tap on any
                // of them inside the window drops taps on the others too. Example: a tap at
                // elapsed 5000 ms is stored; a tap at 5600 gives 600 < 800 and is ignored; a tap
                // at 5900 gives 900 and goes through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                preferencesHelper = SharedPreferencesHelper.getInstance();
                // A non-null entry for this key in the stored user features shows the registration
                // alert. Verification and the phone lookup happen only when the entry is absent.
                if (preferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                    new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                } else {
                    // getVerify is compared with the character '0'. On a match the verify screen
                    // opens instead of dialing.
                    if (preferencesHelper.getVerify(dashboard_activity) == '0') {
                        openVerifyNumberActivity(dashboard_activity.getToken());
                    } else {
                        // Needs a non-null, non-empty phone. A missing one gives the no_number
                        // toast. A present phone whose show flag is null or 0 gives the
                        // user_denied_phone alert instead.
                        if (pojoResponseClientGetModel.getStClient() != null &&
                                pojoResponseClientGetModel.getStClient().getAzPhone() != null && !
                                pojoResponseClientGetModel.getStClient().getAzPhone().
                                        equals("")) {
                            if (pojoResponseClientGetModel.getStClient().getBShowPhone() != null && pojoResponseClientGetModel.getStClient().getBShowPhone() != 0) {
                                dialContactPhone(pojoResponseClientGetModel.getStClient().getAzPhone());
                            } else {
                                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.user_denied_phone));
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.no_number), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.editTextMessageAdsUser:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                preferencesHelper = SharedPreferencesHelper.getInstance();
                if (preferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                    new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                } else {
                    if (preferencesHelper.getVerify(dashboard_activity) == '0') {
                        openVerifyNumberActivity(dashboard_activity.getToken());
                    } else {
                        // Same gating as the call case, but tested on the email: an empty email
                        // gives the no_email toast, and a null or zero show flag gives the
                        // user_denied_email alert.
                        if (pojoResponseClientGetModel.getStClient() != null &&
                                pojoResponseClientGetModel.getStClient().getAzEmail() != null && !
                                pojoResponseClientGetModel.getStClient().getAzEmail().
                                        equals("")) {
                            if (pojoResponseClientGetModel.getStClient().getBShowPhone() != null && pojoResponseClientGetModel.getStClient().getBShowPhone() != 0) {
                                sendEmailImprove(pojoResponseClientGetModel.getStClient().getAzEmail());
                            } else {
                                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.user_denied_email));
                            }
                        } else {
                            Toast.makeText(getContext(), getString(R.string.no_email), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.tvBlockUser:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // This builds FragmentAbusiveContentClient for the client being viewed and places
                // it in R.id.FrLoy under the back-stack name of the dashboard's current page.
                FragmentAbusiveContentClient fragmentItem = FragmentAbusiveContentClient.newInstance(mIClientId, 0);
                // The pager's current index becomes the tag and back-stack name. For example, page
                // 2 gives "2", so popping that name returns to this screen.
                String backStateName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager manager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // add rather than replace keeps this fragment alive under the new one, so Back
                // returns to the same scroll and list state.
                transaction.add(R.id.FrLoy, fragmentItem, backStateName);
                transaction.addToBackStack(backStateName);
                transaction.commit();
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_ads_user, container, false);
        Log.d("klklkliioojjk", "onCreateView: ");
        CollapsingToolbarLayout toolbarLayout = view.findViewById(R.id.toolbar_layout);
        app_bar = view.findViewById(R.id.app_bar);
        scroll = view.findViewById(R.id.scrollLastSeen);
        callAdsUser = view.findViewById(R.id.callAdsUser);
        editTextMessageAdsUser = view.findViewById(R.id.editTextMessageAdsUser);
        imageAdsUser = view.findViewById(R.id.imageAdsUser);
        profile_user_name = view.findViewById(R.id.profile_user_name);
        profile_user_pro = view.findViewById(R.id.profile_user_pro);
        profile_last_activity = view.findViewById(R.id.profile_last_activity);
        fonImage = view.findViewById(R.id.fonImage);
        linearButtonsAdsUser = view.findViewById(R.id.linearButtonsAdsUser);
        contentLayout = view.findViewById(R.id.contentLayout);
        imBackUserAds = view.findViewById(R.id.imBackUserAds);
        scrollEmptyAllMyAds = view.findViewById(R.id.scrollEmptyAllMyAds);
        tvBlockUser = view.findViewById(R.id.tvBlockUser);
        tvBlockUserTv = view.findViewById(R.id.tvBlockUserTv);
        user_flag = view.findViewById(R.id.user_flag);
        // Only the block button gets its click listener here. The back, call and message buttons
        // are wired in setListeners further down.
        tvBlockUser.setOnClickListener(this);
        // Clicks that arrive before the first server response see this empty model. updateClient
        // replaces it with each response not filtered out as another client's, including null.
        pojoResponseClientGetModel = new PojoResponseClientGet();
        toolbarLayout.setContentScrimColor(getResources().getColor(R.color.color_trans));
        constraintProgressBarUserAds = view.findViewById(R.id.consrtainProgresBarUserAds);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_containerUserAds);
        animation_view = view.findViewById(R.id.animation_view);
        fonEmptyAdsUser = view.findViewById(R.id.fonEmptyAdsUser);
        constraintProgressBarUserAds.setVisibility(View.VISIBLE);
        // Must run before any itemViewModel call below, because the field is null until this
        // point.
        initViewModel();
        // The value 0 equals View.VISIBLE, and the progress observer applies it directly as a
        // visibility, so the overlay shows while the loads run.
        itemViewModel.setIntegerMutableLiveDataVisiblyProgresFavorite(0);
        // Starts the profile request. Its result comes back through getPojoResponseUserAds into
        // updateClient.
        itemViewModel.clientGetUserAdd(dashboard_activity.getToken(), mIClientId);
        //get list user banned
        PojoRequestBlockedUser blockedUser = new PojoRequestBlockedUser();
        blockedUser.setAzToken(dashboard_activity.getToken());
        // A null client id sends the request for the token's whole blocked list rather than for
        // one client.
        blockedUser.setIClientId(null);
        itemViewModel.getBlockClients(blockedUser);
        recyclerView = view.findViewById(R.id.RwUserAds);
        //Отключение скролла recyclerView для того что-бы скролился только родительский скрол viewPager
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                motionEvent.getAction();
                recyclerView.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        // Two columns, vertical, not reversed. setRecyclerFeatures needs this manager to exist
        // before it runs.
        layoutManager = new GridLayoutManager(dashboard_activity, 2, RecyclerView.VERTICAL, false);
        setRecyclerFeatures();
        // The adapter has to exist before the paged-list observer can fire, because that observer
        // calls submitList on it.
        initAdapter();
        //observer
        observer();

        //initial listener
        setListeners();
        disableScroll();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.dark_grey, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        // Runs after the swipe layout is laid out and shows the progress overlay again, after the
        // synchronous setup above.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                constraintProgressBarUserAds.setVisibility(View.VISIBLE);
            }
        });
        // guest token: the fragment is removed instead of loading the user's ads
        if (!dashboard_activity.token.equals("GUEST_TOKEN_PLACEHOLDER")) {
            // Loads page 1 of the client's ads for the current site. The empty-state and progress
            // views are passed in so the view model can toggle them.
            itemViewModel.getItemsAllUser(dashboard_activity.token, getContext(), mIClientId, dashboard_activity.getSiteNumber(), 1, fonEmptyAdsUser, constraintProgressBarUserAds);
            pagedListObserver = new Observer<PagedList>() {
                @Override
                public void onChanged(PagedList AstItems) {
                    adapter.submitList(AstItems);
                    // Any delivered list stops the pull-to-refresh spinner, including one from the
                    // first load.
                    mSwipeRefreshLayout.setRefreshing(false);

                }
            };
            itemViewModel.getItemPagedListAdsClient().observe(getViewLifecycleOwner(), pagedListObserver);
            recyclerView.setAdapter(adapter);

        } else {
            // The token check reads the activity's public field, and the fragment removes itself
            // both from the returned fragment list and through a committed transaction. The code
            // below still runs on this view.
            dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
            FragmentManager manager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }


        // These hides apply before any profile arrives. updateClient sets the call, message and
        // block buttons to VISIBLE or GONE again for each matching response, so its choice
        // replaces this one.
        if (frameLayout.equals("profileInformation")) {
            editTextMessageAdsUser.setVisibility(View.GONE);
            callAdsUser.setVisibility(View.GONE);
            tvBlockUser.setVisibility(View.GONE);
        }
        // A null or zero dashboard client id hides only the block button; call and message stay as
        // they are.
        if (dashboard_activity.getClientId() == null) {
            tvBlockUser.setVisibility(View.GONE);
        }
        if (dashboard_activity.getClientId() != null && dashboard_activity.getClientId() == 0) {
            tvBlockUser.setVisibility(View.GONE);
        }
        setLottieAnimation();
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        // Every listener here does the same four things: it tells the view pager not to intercept,
        // lets the inner NestedScrollView keep intercepting, passes the event to the view's own
        // onTouchEvent so clicks and pressed states still work, and returns true to consume it.
        constraintProgressBarUserAds.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        tvBlockUser.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        scrollEmptyAllMyAds.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        imBackUserAds.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        callAdsUser.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        editTextMessageAdsUser.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        imageAdsUser.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        fonImage.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        linearButtonsAdsUser.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        fonEmptyAdsUser.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        contentLayout.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
        mSwipeRefreshLayout.setOnTouchListener((view, motionEvent) -> {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                    scroll.requestDisallowInterceptTouchEvent(false);
                    view.onTouchEvent(motionEvent);
                    return true;
                }
        );
    }

    private void initAdapter() {
        adapter = new UserItemAdapter(getContext(), frameLayout, dashboard_activity.getSiteNumber());
    }

    private void initViewModel() {
        // Scoped to the activity, so the same ItemViewModel instance is returned to every caller
        // using this activity as owner.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void observer() {
        // The emitted Integer is used directly as a View visibility constant, so only VISIBLE,
        // INVISIBLE or GONE values make sense. A null emission is ignored.
        itemViewModel.getIntegerMutableLiveDataVisiblyProgresFavorite().observe(this.getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    constraintProgressBarUserAds.setVisibility(integer);
                }
            }
        });
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again by the next onCreateView.
        itemViewModel.getPojoResponseUserAds().observe(getViewLifecycleOwner(), new Observer<PojoResponseClientGet>() {
            @Override
            public void onChanged(PojoResponseClientGet pojoResponseClientGet) {
                updateClient(pojoResponseClientGet);
            }
        });
    }

    private void updateClient(PojoResponseClientGet pojoResponseClientGetModel) {
        // Only a response carrying a client id can be rejected or can change the button
        // visibility. A response with a null model, client or id skips this block and is stored as
        // it is.
        if (pojoResponseClientGetModel != null && pojoResponseClientGetModel.getStClient() != null
                && pojoResponseClientGetModel.getStClient().getIClientId() != null) {
            // Integer.equals, so a null mIClientId also counts as a mismatch and the response is
            // dropped without being stored.
            if (!pojoResponseClientGetModel.getStClient().getIClientId().equals(mIClientId)) {
                return;
            }
            // When the shown client is the signed-in client, the contact and block buttons are
            // hidden; for anyone else all three are shown.
            if (dashboard_activity.getClientId() != null && pojoResponseClientGetModel.getStClient().getIClientId().
                    equals(dashboard_activity.getClientId())) {
                editTextMessageAdsUser.setVisibility(View.GONE);
                callAdsUser.setVisibility(View.GONE);
                tvBlockUser.setVisibility(View.GONE);
            } else {
                editTextMessageAdsUser.setVisibility(View.VISIBLE);
                callAdsUser.setVisibility(View.VISIBLE);
                tvBlockUser.setVisibility(View.VISIBLE);
            }
        }
        this.pojoResponseClientGetModel = pojoResponseClientGetModel;
        if (pojoResponseClientGetModel != null && pojoResponseClientGetModel.getStClient() != null
                && pojoResponseClientGetModel.getStClient().getICountryId() != null) {
            user_flag.setVisibility(View.VISIBLE);
            // The switch unboxes the Integer. Ids 1 to 4 each select a stroked flag drawable; any
            // other id hides the flag. When the country id is null, the flag keeps its previous
            // state.
            switch (pojoResponseClientGetModel.getStClient().getICountryId()) {
                case 1:
                    user_flag.setImageResource(R.drawable.bel_stroke);
                    break;
                case 2:
                    user_flag.setImageResource(R.drawable.ger_stroke);
                    break;
                case 3:
                    user_flag.setImageResource(R.drawable.fr_stroke);
                    break;
                case 4:
                    user_flag.setImageResource(R.drawable.lux_stroke);
                    break;
                default:
                    user_flag.setVisibility(View.GONE);
                    break;
            }
        }
        if (pojoResponseClientGetModel != null && pojoResponseClientGetModel.getStClient() != null
                && pojoResponseClientGetModel.getStClient().getAzLogo() != null && !
                pojoResponseClientGetModel.getStClient().getAzLogo().
                        equals("")) {
            if (!pojoResponseClientGetModel.getStClient().getAzLogo().equals("")) {
                // Glide loads the logo with a circle crop, and no_image_profile is shown if the
                // load fails.
                com.bumptech.glide.Glide.with(dashboard_activity).load(pojoResponseClientGetModel.getStClient().getAzLogo()).apply(RequestOptions.circleCropTransform().error(R.drawable.no_image_profile)).
                        into(imageAdsUser);
                if (pojoResponseClientGetModel.getStClient() != null &&
                        pojoResponseClientGetModel.getStClient().getAzFirstname() != null &&
                        pojoResponseClientGetModel.getStClient().getAzName() != null) {
                    // Equal first name and name are shown once. Otherwise they are joined with a
                    // space; for example "X" and "Y" give "X Y".
                    if (pojoResponseClientGetModel.getStClient().getAzFirstname().
                            equals(pojoResponseClientGetModel.getStClient().getAzName())) {
                        profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzFirstname());
                    } else {
                        profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzFirstname() +
                                " " + pojoResponseClientGetModel.getStClient().getAzName());
                    }
                }
                // The last-activity value is formatted by DateFormatHelper and prefixed with the
                // last_activity string and a space.
                String lastActivity = dateFormatHelper.getStringDateLastActivity(getContext(), pojoResponseClientGetModel.getStClient().getiLastActivity());
                profile_last_activity.setText(getResources().getString(R.string.last_activity) + " " + lastActivity);
            } else {
                imageAdsUser.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.no_image_profile));
                if (pojoResponseClientGetModel.getStClient().getAzName() == null) {
                    profile_user_name.setText("");
                } else {
                    if (pojoResponseClientGetModel.getStClient() != null &&
                            pojoResponseClientGetModel.getStClient().getAzFirstname() != null &&
                            pojoResponseClientGetModel.getStClient().getAzName() != null) {
                        profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzFirstname() + " "
                                + pojoResponseClientGetModel.getStClient().getAzName());
                    }
                    String lastActivity = dateFormatHelper.getStringDateLastActivity(getContext(), pojoResponseClientGetModel.getStClient().getiLastActivity());
                    profile_last_activity.setText(getResources().getString(R.string.last_activity) + " " + lastActivity);
                }
            }
        } else {
            // No usable logo: the placeholder image is shown, and the name falls back to an empty
            // text when the model, the client or the name is missing.
            imageAdsUser.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.no_image_profile));
            if (pojoResponseClientGetModel == null || pojoResponseClientGetModel.getStClient() == null ||
                    pojoResponseClientGetModel.getStClient().getAzName() == null) {
                profile_user_name.setText("");
            } else {
                // When the first name is null but the name is not, nothing here sets the name
                // text, so it keeps what it showed before. The last-activity line below is still
                // updated.
                if (pojoResponseClientGetModel != null && pojoResponseClientGetModel.getStClient() != null &&
                        pojoResponseClientGetModel.getStClient().getAzFirstname() != null &&
                        pojoResponseClientGetModel.getStClient().getAzName() != null) {
                    if (pojoResponseClientGetModel.getStClient().getAzFirstname().
                            equals(pojoResponseClientGetModel.getStClient().getAzName())) {
                        profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzFirstname());
                    } else {
                        profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzFirstname() + " "
                                + pojoResponseClientGetModel.getStClient().getAzName());
                    }
                    // empty first name and name: fall back to user name, alias or a default text
                    if ((pojoResponseClientGetModel.getStClient().getAzFirstname().equals(""))
                            && pojoResponseClientGetModel.getStClient().getAzName().equals("")) {
                        if (pojoResponseClientGetModel.getStClient().getAzUsername() != null && !
                                pojoResponseClientGetModel.getStClient().getAzUsername().
                                        equals("")) {
                            profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzUsername());
                        } else {
                            if (pojoResponseClientGetModel.getStClient().getAzAlias() != null && !
                                    pojoResponseClientGetModel.getStClient().getAzAlias().
                                            equals("")) {
                                profile_user_name.setText(pojoResponseClientGetModel.getStClient().getAzAlias());
                            } else {
                                profile_user_name.setText("User name");
                            }
                        }
                    }
                }
                String lastActivity = dateFormatHelper.getStringDateLastActivity(getContext(), pojoResponseClientGetModel.getStClient().getiLastActivity());
                profile_last_activity.setText(getResources().getString(R.string.last_activity) + " " + lastActivity);
            }
        }

        // Type 2 selects the professional label. Any other value, and a null model or type,
        // selects private_radio.
        if (pojoResponseClientGetModel != null && pojoResponseClientGetModel.getStClient() != null &&
                pojoResponseClientGetModel.getStClient().getIType() != null && pojoResponseClientGetModel.getStClient().getIType().equals(2)) {
            profile_user_pro.setText(getResources().getString(R.string.private_professional));
        } else {
            profile_user_pro.setText(getResources().getString(R.string.private_radio));

        }
    }

    private void openVerifyNumberActivity(String token) {
        Toast.makeText(dashboard_activity, getString(R.string.the_client_is_not_verified), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), VerifyNumberActivity.class);
        intent.putExtra("token", token);
        // Const.RESULT_CODE_VERIFY_OK is passed as the request code, and the token extra lets
        // VerifyNumberActivity act for the current session.
        startActivityForResult(intent, Const.RESULT_CODE_VERIFY_OK);
    }

    private void dialContactPhone(String phoneNumber) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle bundle = new Bundle();
        bundle.putString("Call_button", "Call_button");
        // The analytics event is logged before the dialer opens, so it counts button presses even
        // if the user cancels the dial.
        mFirebaseAnalytics.logEvent("Call_button", bundle);

        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed. fromParts encodes the number as the scheme-specific part.
        startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", phoneNumber, null)));
    }

    private void sendEmailImprove(String email) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle bundle = new Bundle();
        bundle.putString("Email_button", "Email_button");
        mFirebaseAnalytics.logEvent("Email_button", bundle);

        String subject = "App FreeAds Android";
        String text = "";
        // SENDTO with a mailto Uri limits the matching apps to mail clients. The chooser uses the
        // fixed subject as its title, and the body is empty.
        Intent i = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", email, null));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(i, subject));
    }

    private boolean isDarkMode() {
        // Only the night bits of uiMode are tested. Night-no and undefined both return false, so
        // the light animation is the fallback.
        switch (dashboard_activity.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_NO:
                return false;

            default:
                return false;
        }
    }

    private void setListeners() {
        imBackUserAds.setOnClickListener(this);
        callAdsUser.setOnClickListener(this);
        editTextMessageAdsUser.setOnClickListener(this);
    }

    private void setLottieAnimation() {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void setRecyclerFeatures() {
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * интерфейс для связи с приложением, присоединяет фрагмент к Activity
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Each refresh reloads the list from scratch and replaces the previous observer with a new one
     * bound to the view lifecycle. Any delivered list stops the spinner.
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // The old observer is removed before getItemsAllUser runs, so the removal targets whatever
        // LiveData the getter returns before the reload.
        if (pagedListObserver != null) {
            itemViewModel.getItemPagedListAdsClient().removeObserver(pagedListObserver);
        }
        itemViewModel.getItemsAllUser(dashboard_activity.token, getContext(), mIClientId, dashboard_activity.getSiteNumber(), 1, fonEmptyAdsUser, constraintProgressBarUserAds);
        pagedListObserver = new Observer<PagedList>() {
            @Override
            public void onChanged(PagedList AstItems) {
                adapter.submitList(AstItems);
                mSwipeRefreshLayout.setRefreshing(false);


            }
        };
        itemViewModel.getItemPagedListAdsClient().observe(getViewLifecycleOwner(), pagedListObserver);
    }

    public void refreshScreen(Integer iItemID, Integer bIsFavorite) {
        try {
            // The current PagedList is read as a List. Placeholders that are not loaded yet come
            // back as null and are skipped.
            List<AstItem> list = (List<AstItem>) itemViewModel.getItemPagedListAdsClient().getValue();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        // Every item with a matching id is updated, not just the first one.
                        // iItemID.equals throws on a null id, and the catch below swallows that.
                        if (iItemID.equals(list.get(i).getIItemId())) {
                            if (list.get(i) != null && list.get(i) != null) {
                                // Only 1 sets the flag. Any other value, for example 2, clears it
                                // to 0, and a null bIsFavorite throws while unboxing and is
                                // swallowed.
                                if (bIsFavorite == 1) {
                                    list.get(i).setBIsFavorites(1);
                                } else {
                                    list.get(i).setBIsFavorites(0);
                                }
                            }
                            if (adapter != null) {
                                // Index i in the list matches the adapter position only while the
                                // adapter shows this same list; the notify makes just that cell
                                // rebind.
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }
}
