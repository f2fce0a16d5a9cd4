/*
 * Shows one ad in full inside the dashboard activity. The ad arrives as JSON in the arguments and
 * is parsed into listGSON, which feeds the image pager, the toolbar buttons and the first
 * favourite icon. The fragment then asks the activity-scoped ItemViewModel for the full item, the
 * seller profile, banners and similar ads; each answer comes back through a LiveData observer
 * registered in observable() and is passed to a handle method that fills the views and often
 * clears that LiveData. Those handlers share listGSON, the like icon's tag, isDataLoad and
 * fragmentStackSize. onAttach must store the activity and convertResult must run before anything
 * reads listGSON. Clicks go through onClick; touch listeners keep parent pagers and the scroll
 * view from taking child gestures; onDestroyView hands the final favourite state to a list screen
 * found below.
 */
package com.minovan.freeads.frgmentsBottomNav;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.GalleryActivity;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.adapter.ImageAdapter;
import com.minovan.freeads.adapter.SimilarAdsAdapter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperNewAUTO;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperNewBAZAR;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperNewIMMO;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.alertDialogHelper.SimilarHelper;
import com.minovan.freeads.app.App;
import com.minovan.freeads.bannerManager.BannerManager;
import com.minovan.freeads.bannerManager.FragmentImuBanner;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.ThemedImageView;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragments.MessageFragment;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import com.minovan.freeads.iOSDialog.DialogFragmentChangeItem;
import com.minovan.freeads.iOSDialog.FragmentAbusiveContent;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.iOSDialog.iOSDialogClickListener;
import com.minovan.freeads.image_search_helper.SearchHelperCategory;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoItemStatusSet.PojoResponseItemStatusSet;
import com.minovan.freeads.pojoItems.AstImage;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;


import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Detail screen for one ad and its own click listener for every button it wires up. Its state
 * lives only as long as its view: onDestroyView resets the load flag and removes the listener it
 * left on the back stack.
 */
public class HomeAdditional_Fragment_new extends BaseFragment implements View.OnClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Raw ad JSON from ARG_PARAM1. convertResult parses it into listGSON, and the owner's edit
     * dialog receives it unchanged.
     */
    private String result;

    private static final String ARG_PARAM2 = "param2";
    /**
     * Position the list screen should go back to. It is handed to the view model when a user who
     * must register taps the like icon.
     */
    private Integer positionInRecycler;

    private static final String ARG_PARAM3 = "param3";
    /**
     * Gates both the counter of screen openings and the full-screen banner in setBannersFeatures
     * and showImuBanner.
     */
    private Boolean showBanner;

    /**
     * X positions of the pager touch at ACTION_DOWN and ACTION_UP. The pager listener compares
     * them to tell a tap from a swipe.
     */
    private float start = 0;
    private float finish = 0;
    /**
     * One debounce clock shared by the gallery tap, report, call and message actions. A tap on any
     * of them blocks the others for the same window: 800 ms, or 1000 ms for the message button.
     */
    private long mLastClickTime = 0;

    private OnFragmentInteractionListener mListener;

    private Dashboard_Activity dashboard_activity;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private Button btn_other_add_user;
    private TextView call, editTextMessage, tv_information, tv_user_date, tvNumPositionHome, tvMarkRemoveAdd, tv_user_pro, tvSimilarAds;
    private ConstraintLayout progressBar;
    private LinearLayout constraintLayout, layoutLoader, linear_layout_attribute_banner;
    private ImageView imageViewUser, user_flag, imBannerHome;
    private ImageView ivWrong, ivSearch, ivShare, leftImage;
    private ThemedImageView imLike;
    private ImageAdapter adapter;
    /**
     * JSON of the image list sent to GalleryActivity. It is first built from the argument ad and
     * later replaced by the images in the server response.
     */
    private String itemResultImages;
    /**
     * The parsed argument ad. storeLastSeenAd changes its type, status and write time before
     * inserting it into the last-seen table.
     */
    private AstItem listGSON;
    /**
     * Back stack size when the view was created. A later equal count means this screen is on top
     * again; a larger one means something was added above it.
     */
    private Integer fragmentStackSize;
    private ItemViewModel itemViewModel;
    private LinearLayout linear_layout_attribute_home;
    private ScrollView scrollView;
    boolean isLikeChange = false;

    /**
     * Becomes true once the first item response has built the screen. Later responses then only
     * refresh itemResultImages. onDestroyView sets it back to false so a recreated view loads
     * again.
     */
    private Boolean isDataLoad = false;
    /**
     * Seller phone from the client response. It may be null when the server sends none, and the
     * call button checks for that.
     */
    private String phoneNumber = "";
    /**
     * Whether the seller lets callers dial. It keeps its default of 0 unless the client response
     * carries a value, and 0 makes the call button show the denied message instead of dialling.
     */
    private int isShowPhoneNumber;

    /**
     * Map fragment passed to the section layout helpers. A new one is created for each view, and
     * onDestroyView removes it from the activity's fragment manager.
     */
    private SupportMapFragment mMapFragment;
    /**
     * Back stack listener that holds an item response which arrived while another screen was on
     * top. At most one is registered at a time.
     */
    private FragmentManager.OnBackStackChangedListener pendingItemListener;
    private LottieAnimationView animation_view;
    /**
     * Click target of the in-read banner. On click it is placed straight after "https:" with
     * nothing in between.
     */
    private String azUrlBanner = "";

    private SimilarAdsAdapter similarAdsAdapter;
    private RecyclerView recyclerSimilarAds;
    private GridLayoutManager layoutManager;

    private SimilarHelper similarHelper;

    /**
     * Last item response handed to the similar-ads search.
     */
    private PojoResponseItemGetV2 pojoResponseItemGetV;

    private ActivityResultLauncher<String> requestPermissionLauncher;

    private final DateFormatHelper dateFormatHelper = new DateFormatHelper();

    /**
     * Set from outside through setAddItemToLastSeen. It is read only when the item response
     * arrives.
     */
    private boolean isAddItemToLastSeen = true;
    /**
     * Becomes false after similar ads are shown once, so later search responses stop early in
     * handleSimilarSearch.
     */
    private boolean isShowSimilar = true;


    public HomeAdditional_Fragment_new() {

    }

    /**
     * Packs the ad JSON, the list position and the banner flag into the arguments that onCreate
     * reads back.
     */
    public static HomeAdditional_Fragment_new newInstance(String param1, Integer param2, Boolean param3) {
        HomeAdditional_Fragment_new fragment = new HomeAdditional_Fragment_new();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, result, positionInRecycler and showBanner stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            result = getArguments().getString(ARG_PARAM1);
            positionInRecycler = getArguments().getInt(ARG_PARAM2);
            showBanner = getArguments().getBoolean(ARG_PARAM3);

        }

    }


    /**
     * Order matters. initView fills the view fields first, and convertResult must come before
     * setAdapter, getItemFromSever and setToolbarFeatures, which all read listGSON. setAdapter
     * must run before the pager setup and the counter, which use adapter. setToolbarFeatures
     * creates imLike, leftImage, ivShare and ivWrong, so it must run before setListeners,
     * disableScroll and setColdLikeState.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_additional_new, container, false);
        initView(view);
        initViewModel();
        mMapFragment = new SupportMapFragment();
        setColorsTextStyle();
        convertResult();
        setAdapter();
        setViewPagerFeatures();
        // Captured after the pager setup and before any request, so later comparisons measure only
        // what was pushed above this screen.
        fragmentStackSize = dashboard_activity.getSupportFragmentManager().getBackStackEntryCount();
        setViewPagerDots();

        getItemFromSever();
        getClientFromSever();
        setToolbarFeatures();
        observable();
        setListeners();
        disableScroll(view);
        setBannersFeatures();
        setColdLikeState();
        similarHelper = new SimilarHelper();
        setLottieAnimation();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The accessibility order is set after an 80 ms delay on the main thread, once the toolbar
        // icons added in setToolbarFeatures are in place.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> highlightAccessibilityOrder(), 80);
    }

    private void initView(View view) {
        toolbar = view.findViewById(R.id.toolbarAditionalHome);
        viewPager = view.findViewById(R.id.additionalInformViewPager);
        linear_layout_attribute_home = view.findViewById(R.id.linear_layout_attribute_home);
        scrollView = view.findViewById(R.id.scrollView);
        btn_other_add_user = view.findViewById(R.id.other_add_user);
        call = view.findViewById(R.id.call);
        editTextMessage = view.findViewById(R.id.editTextMessage);
        tv_information = view.findViewById(R.id.informationHome);
        tv_user_date = view.findViewById(R.id.user_date);
        imageViewUser = view.findViewById(R.id.imageViewUser);
        layoutLoader = view.findViewById(R.id.layoutLoader);
        user_flag = view.findViewById(R.id.user_flag);
        progressBar = view.findViewById(R.id.progressBar);
        imBannerHome = view.findViewById(R.id.imBannerHome);
        linear_layout_attribute_banner = view.findViewById(R.id.linear_layout_attribute_banner);
        tvNumPositionHome = view.findViewById(R.id.tvNumPositionHome);
        tvMarkRemoveAdd = view.findViewById(R.id.tvMarkRemoveAdd);
        tv_user_pro = view.findViewById(R.id.tv_user_pro);
        tvSimilarAds = view.findViewById(R.id.tvSimilarAds);
        recyclerSimilarAds = view.findViewById(R.id.recyclerSimilarAds);
        animation_view = view.findViewById(R.id.animation_view);
    }

    /**
     * Scoped to the activity, so every fragment of the dashboard shares this view model. This is
     * why several handlers check that a response is about this ad.
     */
    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Shows the favourite state of the argument ad before the server answers. The tag "White" or
     * "Black" is the state that onClick, the favourite handlers and onDestroyView read. Values
     * other than 0 and 1 leave the icon without a background.
     */
    private void setColdLikeState() {
        if (listGSON == null || listGSON.getBIsFavorites() == null || imLike == null) return;
        switch (listGSON.getBIsFavorites()) {
            case 0:
                Log.d("getItem", "setToolbarFeatures unlike: ");
                imLike.setTag("White");
                imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue));
                break;
            case 1:
                imLike.setTag("Black");
                imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active));
                break;
        }
    }

    /**
     * Skipped when the flag is off or when the viewer owns the ad. The database work runs on a new
     * single-thread executor. Calling shutdown right after execute still lets the queued task
     * finish, and then the thread ends.
     */
    private void addToLastSeen(Integer iType, Integer iStatus) {
        if (!isAddItemToLastSeen) return;
        if (dashboard_activity.getClientId() != null && dashboard_activity.getClientId().equals(listGSON.getIClientId())) {
            return;
        }
        LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> storeLastSeenAd(lastSeenAdsDao, iType, iStatus));
        executorService.shutdown();
    }

    /**
     * Runs on the executor thread. It keeps only the stored ads whose type equals the current site
     * number, sorts them newest first, and deletes at most one row, the oldest, before inserting
     * this ad. With a limit L and L+1 rows for this site, index L is deleted and the insert brings
     * the count back to L+1.
     */
    private void storeLastSeenAd(LastSeenAdsDao lastSeenAdsDao, Integer iType, Integer iStatus) {

        // Отримуємо весь список lastSeenAdsDao
        List<AstItem> lastSeenAds = lastSeenAdsDao.getAll();
        List<AstItem> lastSeenAdsSite = new LinkedList<>();
        for (int i = 0; i < lastSeenAds.size(); i++) {
            if (lastSeenAds.get(i).getIType() == dashboard_activity.getSiteNumber())
                lastSeenAdsSite.add(lastSeenAds.get(i));
        }

        // Сортуємо список
        lastSeenAdsSite.sort(HomeAdditional_Fragment_new::compareByWriteTime);

        int lastSeenAdsSizeSite = lastSeenAdsSite.size();
        // Якщо записів більше 14, видаляємо найстаріший
        if (lastSeenAdsSizeSite > Const.NUMBER_FOR_LAST_SEEN_ADDS) {
            int ind = lastSeenAdsSizeSite - 1;
            Integer id = lastSeenAdsSite.get(ind).getIItemId();
            lastSeenAdsDao.deleteById(id);
        }

        // The type field takes the site number from the response, which is the value the filter
        // above compares with getSiteNumber.
        listGSON.setIType(iType);
        listGSON.setIStatus(iStatus);
        // The write time is what compareByWriteTime sorts on the next time this runs.
        listGSON.setWriteTimeToDB(System.currentTimeMillis());

        // Зберегаємо данні в БД
        lastSeenAdsDao.insert(listGSON);

        // Оновлюємо список у viewModel
        itemViewModel.setListMutableLastSeenDB(lastSeenAdsDao.getAll());
    }

    // Newest first
    private static int compareByWriteTime(AstItem item1, AstItem item2) {
        // The arguments are swapped. For write times 200 and 100, Long.compare(100, 200) is
        // negative, so the ad written at 200 sorts first.
        return Long.compare(item2.getWriteTimeToDB(), item1.getWriteTimeToDB());
    }

    /**
     * Builds four toolbar icons in code, with ids that onClick and highlightAccessibilityOrder
     * depend on. Sizes go through dpToPx, but margins are raw pixel values. imLike gets no
     * background here; setColdLikeState and handleItemLoaded give it one.
     */
    private void setToolbarFeatures() {
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable back_arrow = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design_user_add);
        leftImage.setBackground(back_arrow);
        Toolbar.LayoutParams paramsLeft = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        paramsLeft.gravity = Gravity.START;
        paramsLeft.setMargins(0, 0, 25, 0);
        leftImage.setLayoutParams(paramsLeft);

        toolbar.addView(leftImage);

        ivWrong = new ImageView(getContext());
        ivWrong.setId(R.id.adittional_text);
        Drawable alert = ContextCompat.getDrawable(dashboard_activity, R.drawable.alert_icon);
        ivWrong.setBackground(alert);
        Toolbar.LayoutParams paramsWrong = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        paramsWrong.gravity = Gravity.END;
        paramsWrong.setMargins(0, 0, 45, 5);
        ivWrong.setLayoutParams(paramsWrong);
        ivWrong.setContentDescription(getString(R.string.report));
        toolbar.addView(ivWrong);

        ivSearch = new ImageView(getContext());
        ivSearch.setId(R.id.adittional_search);

        imLike = new ThemedImageView(getContext());
        imLike.setId(R.id.adittional_like);
        // An owner cannot report their own ad, so the report icon is hidden.
        if (listGSON.getIClientId().equals(dashboard_activity.getClientId())) ivWrong.setVisibility(View.GONE);
        Toolbar.LayoutParams paramsLike = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        paramsLike.gravity = Gravity.END;
        paramsLike.setMargins(0, 0, 45, 0);
        imLike.setLayoutParams(paramsLike);
        imLike.setContentDescription(getString(R.string.add_to_favorites));
        toolbar.addView(imLike);


        ivShare = new ImageView(getContext());
        ivShare.setId(R.id.adittional_share);
        Drawable share = ContextCompat.getDrawable(dashboard_activity, R.drawable.share_icon);
        ivShare.setBackground(share);
        Toolbar.LayoutParams paramsRight = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        paramsRight.gravity = Gravity.END;
        paramsRight.setMargins(0, 0, 45, 5);
        ivShare.setLayoutParams(paramsRight);
        ivShare.setContentDescription(getString(R.string.accessibility_share_btn));
        toolbar.addView(ivShare);

    }

    /**
     * Gives any view a filled rounded rectangle with a 3 px border. The eight radii are x and y
     * pairs for the four corners.
     */
    public static void customView(View view, int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        float[] radius = {95, 95, 95, 95, 95, 95, 95, 95};
        drawable.setCornerRadii(radius);
        drawable.setColor(fill);
        drawable.setStroke(3, stroke);
        view.setBackground(drawable);
    }

    /**
     * With any other token, the Home LiveData is cleared first and then the full item is requested
     * by code and id. The view model is shared, so a value left by an earlier detail screen would
     * otherwise reach this screen's new observer; the null makes handleItemLoaded return. When the
     * token equals the fixed literal, the fragment removes itself instead.
     */
    private void getItemFromSever() {
        if (!dashboard_activity.token.equals("GUEST_TOKEN_PLACEHOLDER")) {
            itemViewModel.setPojoResponseItemGetV2_Home(null);
            itemViewModel.getItemV2_Home(dashboard_activity.token, listGSON.getIItemCode(), listGSON.getIItemId(), 3);
        } else {
            dashboard_activity.getSupportFragmentManager().getFragments().remove(HomeAdditional_Fragment_new.this);
            FragmentManager fm = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(HomeAdditional_Fragment_new.this);
            ft.commit();
        }
    }

    /**
     * Handles a full item response. A null, such as the one posted at the end of this method,
     * returns at once. Image JSON is refreshed on every call, but the rest runs only once per
     * view. A non-owner's response is held while another screen is on top. After that the ad is
     * recorded as seen, the sections are built by the site's layout helper and the favourite or
     * edit icon is set. Finally the similar-ads search starts and the LiveData is cleared.
     */
    void handleItemLoaded(PojoResponseItemGetV2 pojoResponseItemGetV2) {
        if (pojoResponseItemGetV2 == null) return;
        if (pojoResponseItemGetV2.getStItem() != null && pojoResponseItemGetV2.getStItem().getAstImages() != null) {
            itemResultImages = new Gson().toJson(pojoResponseItemGetV2.getStItem().getAstImages());
        }
        // Only itemResultImages is updated after the first full build, so the gallery shows the
        // newest images.
        if (isDataLoad) return;

        // Another screen sits on top: the response is kept until this one is on top again.
        if (!listGSON.getIClientId().equals(dashboard_activity.getClientId())
                && fragmentStackSize != dashboard_activity.getSupportFragmentManager().getBackStackEntryCount()) {
            showItemWhenOnTop(pojoResponseItemGetV2);
            return;
        }

        // The last-seen write and the offline dialog need both the site and the status. Any status
        // other than 1 shows the dialog, and its button closes this screen.
        if (pojoResponseItemGetV2.getStItem() != null && pojoResponseItemGetV2.getStItem().getiSite() != null && pojoResponseItemGetV2.getStItem().getiStatus() != null) {
            addToLastSeen(pojoResponseItemGetV2.getStItem().getiSite(), pojoResponseItemGetV2.getStItem().getiStatus());
            if (pojoResponseItemGetV2.getStItem().getiStatus() != 1) {
                new iOSDialogBuilder(dashboard_activity)
                        .setTitle("")
                        .setSubtitle(dashboard_activity.getString(R.string.this_ad_is_no_longer_online))
                        .setBoldPositiveLabel(true)
                        .setDialogStrategy("NotValid")
                        .setCancelable(true)
                        .setPositiveListener(dashboard_activity.getString(R.string.done), new iOSDialogClickListener() {
                            @Override
                            public void onClick(iOSDialog dialog) {
                                closeThisFragment();
                                dialog.dismiss();
                            }
                        })
                        .build().show();
            }
        }

        // Set before the UI is built, so a value delivered again while this method runs returns at
        // the guard above.
        isDataLoad = true;
        layoutLoader.setVisibility(View.GONE);

        // Owner view: the like icon becomes an edit button with the tag "Edit", which onClick
        // routes to the change dialog, and call and message are hidden. Site numbers outside 0 to
        // 2 build no sections.
        if (listGSON.getIClientId().equals(dashboard_activity.getClientId())) {
            imLike.setTag("Edit");
            imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.messages_iconthin_3x));
            linear_layout_attribute_home.removeAllViews();
            if (pojoResponseItemGetV2.getStItem() != null && pojoResponseItemGetV2.getStItem().getAstSections() != null) {
                switch (dashboard_activity.getSiteNumber()) {
                    case 0:
                        new AdaptiveScreenHelperNewBAZAR().createUI(pojoResponseItemGetV2.getStItem().getAstSections(), linear_layout_attribute_home,
                                dashboard_activity, itemViewModel, null, null, null, null, mMapFragment,
                                pojoResponseItemGetV2.getStItem(), pojoResponseItemGetV2.getStItem().getiFavorites());
                        break;
                    case 1:
                        new AdaptiveScreenHelperNewAUTO().createUI(pojoResponseItemGetV2.getStItem().getAstSections(), linear_layout_attribute_home,
                                dashboard_activity, itemViewModel, null, null, null, null, mMapFragment,
                                pojoResponseItemGetV2.getStItem().getIClientType(), pojoResponseItemGetV2.getStItem().getiFavorites());
                        break;
                    case 2:
                        new AdaptiveScreenHelperNewIMMO().createUI(pojoResponseItemGetV2.getStItem().getAstSections(), linear_layout_attribute_home,
                                dashboard_activity, itemViewModel, null, null, null, null, mMapFragment,
                                pojoResponseItemGetV2.getStItem().getiFavorites());
                        break;
                }
            }
            call.setVisibility(View.GONE);
            editTextMessage.setVisibility(View.GONE);
        } else if (fragmentStackSize == dashboard_activity.getSupportFragmentManager().getBackStackEntryCount()) {
            // With no item in the response, the attribute area is emptied and nothing is rebuilt.
            if (pojoResponseItemGetV2.getStItem() == null) {
                linear_layout_attribute_home.removeAllViews();
            }
            if (pojoResponseItemGetV2.getStItem() != null) {
                switch (pojoResponseItemGetV2.getStItem().getBIsFavorites()) {
                    case 0:
                        imLike.setTag("White");
                        imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue));
                        break;
                    case 1:
                        imLike.setTag("Black");
                        imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active));
                        break;
                }
                linear_layout_attribute_home.removeAllViews();
                if (pojoResponseItemGetV2.getStItem() != null && pojoResponseItemGetV2.getStItem().getAstSections() != null) {
                    switch (dashboard_activity.getSiteNumber()) {
                        case 0:
                            new AdaptiveScreenHelperNewBAZAR().createUI(pojoResponseItemGetV2.getStItem().getAstSections(), linear_layout_attribute_home,
                                    dashboard_activity, itemViewModel, null, null, null, null, mMapFragment,
                                    pojoResponseItemGetV2.getStItem(), pojoResponseItemGetV2.getStItem().getiFavorites());
                            break;
                        case 1:
                            new AdaptiveScreenHelperNewAUTO().createUI(pojoResponseItemGetV2.getStItem().getAstSections(), linear_layout_attribute_home,
                                    dashboard_activity, itemViewModel, null, null, null, null, mMapFragment,
                                    pojoResponseItemGetV2.getStItem().getIClientType(), pojoResponseItemGetV2.getStItem().getiFavorites());
                            break;
                        case 2:
                            new AdaptiveScreenHelperNewIMMO().createUI(pojoResponseItemGetV2.getStItem().getAstSections(), linear_layout_attribute_home,
                                    dashboard_activity, itemViewModel, null, null, null, null, mMapFragment,
                                    pojoResponseItemGetV2.getStItem().getiFavorites());
                            break;
                    }
                }
            }
            // Call and message are shown first, then hidden again with the removed-ad mark when
            // the status is not 1.
            call.setVisibility(View.VISIBLE);
            editTextMessage.setVisibility(View.VISIBLE);
            if (pojoResponseItemGetV2.getStItem() != null && pojoResponseItemGetV2.getStItem().getiStatus() != null
                    && pojoResponseItemGetV2.getStItem().getiStatus() != 1) {
                call.setVisibility(View.GONE);
                editTextMessage.setVisibility(View.GONE);
                tvMarkRemoveAdd.setVisibility(View.VISIBLE);
            } else {
                Log.d("newTag", "observable:  0" + new Gson().toJson(pojoResponseItemGetV2));
            }
        }

        getSimilarAds(pojoResponseItemGetV2);
        itemViewModel.setPojoResponseItemGetV2_Home(null);
    }

    /**
     * Replaces any listener already waiting, so only the latest response is held. The listener
     * runs on every back stack change but replays only when the count is back to
     * fragmentStackSize. It stays registered after that; later calls return at the isDataLoad
     * guard, and onDestroyView removes it.
     */
    private void showItemWhenOnTop(PojoResponseItemGetV2 pojoResponseItemGetV2) {
        FragmentManager fm = dashboard_activity.getSupportFragmentManager();
        if (pendingItemListener != null) {
            fm.removeOnBackStackChangedListener(pendingItemListener);
        }
        pendingItemListener = () -> {
            if (fragmentStackSize == fm.getBackStackEntryCount()) {
                handleItemLoaded(pojoResponseItemGetV2);
            }
        };
        fm.addOnBackStackChangedListener(pendingItemListener);
    }

    /**
     * Keeps the response in a field and lets SimilarHelper start the search for this ad. The
     * result comes back through getSimilarAdsSearch into handleSimilarSearch.
     */
    private void getSimilarAds(PojoResponseItemGetV2 pojoResponseItemGetV2) {
        pojoResponseItemGetV = pojoResponseItemGetV2;
        similarHelper.getSimilarAds(pojoResponseItemGetV, itemViewModel, dashboard_activity, listGSON, false);
    }

    /**
     * Fills the similar-ads row. Responses for another ad are dropped, since the view model is
     * shared. The current ad is removed from the results, at most 9 are picked at random, and the
     * row appears only with 3 or more. With 0 the header is hidden; with 1 or 2 nothing on screen
     * changes. For example, 12 results that include the current ad become 11, and 9 of those are
     * shown.
     */
    void handleSimilarSearch(PojoResponseItemsSearch pojoResponseItemsSearch) {
        if (pojoResponseItemsSearch == null) return;
        if (pojoResponseItemsSearch.getItemId() == null) return;
        if (!listGSON.getIItemId().equals(pojoResponseItemsSearch.getItemId())) return;
        similarAdsAdapter = new SimilarAdsAdapter(dashboard_activity);
        if (!isShowSimilar) return;
        if (pojoResponseItemsSearch.getAstItems() == null || pojoResponseItemsSearch.getAstItems().size() == 0)
            return;

        List<com.minovan.freeads.pojoItemsSearch.AstItem> data = new LinkedList<>(pojoResponseItemsSearch.getAstItems());
        // items refers to the same list as data, so removing the current ad below also removes it
        // from items.
        List<com.minovan.freeads.pojoItemsSearch.AstItem> items = data;

        // The current ad is not shown among the similar ones
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIItemId().equals(listGSON.getIItemId())) {
                data.remove(i);
                break;
            }
        }

        // data now points to a new list, while items still holds the results without the current
        // ad.
        data = new LinkedList<>();

        if (items.size() > 9) {
            items = getRandomElements(items, 9);
        }

        data.addAll(items);

        if (data.size() == 0) {
            tvSimilarAds.setVisibility(View.GONE);
        }

        if (data.size() >= 3) {
            Log.d("similarTag", "responce from search: " + data.size() + " " + new Gson().toJson(data));
            similarAdsAdapter.setAstItems(data);
            similarAdsAdapter.setiSite(dashboard_activity.getSiteNumber());
            layoutManager = new GridLayoutManager(dashboard_activity, 1, GridLayoutManager.HORIZONTAL, false);
            recyclerSimilarAds.setLayoutManager(layoutManager);
            recyclerSimilarAds.setAdapter(similarAdsAdapter);
            tvSimilarAds.setVisibility(View.VISIBLE);
            isShowSimilar = false;
        }

        // Reached only after the early returns above, so a response dropped there stays in the
        // LiveData.
        itemViewModel.setSimilarAdsSearch(null);
    }

    /**
     * Picks without repeats by removing each pick from data, so the list passed in is shortened by
     * numberOfElements. The count must not exceed data.size(); the only caller asks for 9 when
     * there are more than 9. For example, 11 items and 9 picks leave 2 in data.
     */
    public List<com.minovan.freeads.pojoItemsSearch.AstItem> getRandomElements(List<com.minovan.freeads.pojoItemsSearch.AstItem> data, int numberOfElements) {
        Random random = new Random();
        List<com.minovan.freeads.pojoItemsSearch.AstItem> randomElements = new ArrayList<>();

        for (int i = 0; i < numberOfElements; i++) {
            int randomIndex = random.nextInt(data.size());
            randomElements.add(data.get(randomIndex));
            data.remove(randomIndex);
        }

        return randomElements;
    }

    /**
     * Requests the seller profile by the ad's client id. handleClientLoaded receives the answer.
     */
    private void getClientFromSever() {
        itemViewModel.clientGet(dashboard_activity.token, listGSON.getIClientId());
    }


    /**
     * Fills the seller block from the client response. Type 2 shows the professional label; any
     * other type, null included, shows the private one. Phone and permission are stored for the
     * call button. Country ids 1 to 4 pick a flag, other ids set a white colour, and a null id
     * leaves the flag as it was.
     */
    void handleClientLoaded(PojoResponseClientGet pojoResponseClientGet) {
        if (pojoResponseClientGet != null) {

            if (pojoResponseClientGet.getStClient() == null)
                return;

            // A null or empty name falls back to username, then alias, then a fixed label.
            // Any other value shows first name and name.
            if (pojoResponseClientGet.getStClient().getAzName() == null || pojoResponseClientGet.getStClient().getAzName().equals("")) {
                if (pojoResponseClientGet.getStClient().getAzUsername() != null && !pojoResponseClientGet.getStClient().getAzUsername().equals("")) {
                    tv_information.setText(pojoResponseClientGet.getStClient().getAzUsername());
                } else if (pojoResponseClientGet.getStClient().getAzAlias() != null && !pojoResponseClientGet.getStClient().getAzAlias().equals("")) {
                    tv_information.setText(pojoResponseClientGet.getStClient().getAzAlias());
                } else tv_information.setText("User name");
            } else
                tv_information.setText(pojoResponseClientGet.getStClient().getAzFirstname() + " " + pojoResponseClientGet.getStClient().getAzName());

            if (pojoResponseClientGet.getStClient().getIType() != null && pojoResponseClientGet.getStClient().getIType().equals(2)) {
                tv_user_pro.setText(getResources().getString(R.string.private_professional));
            } else {
                tv_user_pro.setText(getResources().getString(R.string.private_radio));
            }

            String stringDate = dateFormatHelper.getStringDateLastActivity(dashboard_activity, pojoResponseClientGet.getStClient().getiLastActivity());
            tv_user_date.setText(dashboard_activity.getString(R.string.last_activity) + " " + stringDate);

            phoneNumber = pojoResponseClientGet.getStClient().getAzPhone();
            // Without a value from the server, the permission keeps its previous value, which
            // starts at 0.
            if (pojoResponseClientGet.getStClient().getBShowPhone() != null)
                isShowPhoneNumber = pojoResponseClientGet.getStClient().getBShowPhone();

            if (pojoResponseClientGet.getStClient().getICountryId() != null) {
                switch (pojoResponseClientGet.getStClient().getICountryId()) {
                    case 1:
                        Glide.with(dashboard_activity).load(R.drawable.bel_stroke).into(user_flag);
                        break;
                    case 2:
                        Glide.with(dashboard_activity).load(R.drawable.ger_stroke).into(user_flag);
                        break;
                    case 3:
                        Glide.with(dashboard_activity).load(R.drawable.fr_stroke).into(user_flag);
                        break;
                    case 4:
                        Glide.with(dashboard_activity).load(R.drawable.lux_stroke).into(user_flag);
                        break;
                    default:
                        user_flag.setImageResource(R.color.main_white);
                        break;
                }
            }
            // The avatar is loaded at 400 by 400 and cropped to a circle. Both listener callbacks
            // return false, so Glide still sets the image or the error drawable itself.
            RequestOptions options = new RequestOptions().transform(new CircleCrop());

            Glide.with(dashboard_activity)
                    .load(pojoResponseClientGet.getStClient().getAzLogo())
                    .apply(options
                            .override(400, 400).error(R.drawable.no_image_profile)
                    )
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageViewUser);

        }
    }

    /**
     * Shows the in-read banner with a loading animation as thumbnail and an error icon on failure.
     * The click URL is replaced only when the response has one. A null response or one without a
     * file hides the banner row.
     */
    void showBoxQueryInRead(PojoResponceJCRegieBoxQuery pojoResponceJCRegieBoxQuery) {
        if (pojoResponceJCRegieBoxQuery != null && pojoResponceJCRegieBoxQuery.getAzFile() != null) {
            linear_layout_attribute_banner.setVisibility(View.VISIBLE);
            Glide.with(dashboard_activity).load(pojoResponceJCRegieBoxQuery.getAzFile()).apply(new RequestOptions().error(R.drawable.no_image_ico_40_2x)).thumbnail(Glide.with(dashboard_activity).load(R.drawable.loading_animation)).into(imBannerHome);

            if (pojoResponceJCRegieBoxQuery.getAzUrl() != null)
                azUrlBanner = pojoResponceJCRegieBoxQuery.getAzUrl();
        } else {
            linear_layout_attribute_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the full-screen banner over the activity's FrLoy container and puts it on the back
     * stack, tagged with the activity pager's current page. This raises the back stack count, so
     * this screen no longer counts as on top until the banner is popped. The LiveData is cleared
     * so the same banner is not added again when the observer is called again.
     */
    void showImuBanner(PojoResponceJCRegieBoxQuery pojoResponceJCRegieBoxQuery) {
        if (pojoResponceJCRegieBoxQuery != null && pojoResponceJCRegieBoxQuery.getAzFile() != null && showBanner) {
            FragmentImuBanner fragmentImuBanner = FragmentImuBanner.newInstance(new Gson().toJson(pojoResponceJCRegieBoxQuery), "");
            String fragmentTAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager fm = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.FrLoy, fragmentImuBanner, fragmentTAG);
            ft.addToBackStack(fragmentTAG);
            ft.commit();
            itemViewModel.getBoxQueryIMU().setValue(null);
        }
    }


    /**
     * Applies a confirmed add only for this ad and only while the icon still shows "White". After
     * setLikeState has already switched it to "Black", the confirmation changes nothing here. The
     * matching entry in the activity's paged list is marked as a favourite and its row is
     * refreshed. Errors on single entries are ignored.
     */
    void handleFavoriteAdded(PojoResponseFavoriteAdd pojoResponseFavoriteAdd) {
        if (pojoResponseFavoriteAdd != null && pojoResponseFavoriteAdd.getiItemId() != null
                && pojoResponseFavoriteAdd.getiItemId().equals(listGSON.getIItemId())
                && imLike.getTag() != null && imLike.getTag().equals("White")) {
            imLike.setTag("Black");
            imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active));

            List<AstItem> list = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
            if (list != null) {
                for (int itemList = 0; itemList < list.size(); itemList++) {
                    try {
                        if (list.get(itemList) != null && listGSON.getIItemId().equals(list.get(itemList).getIItemId())) {
                            list.get(itemList).setBIsFavorites(1);
                            if (dashboard_activity.homeFragment.getAdapter() != null) {
                                dashboard_activity.homeFragment.getAdapter().notifyItemChanged(itemList);
                            }
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Unlike the add handler, this does not check the tag: any confirmed delete for this ad sets
     * the icon to "White" and marks the list entry 0.
     */
    void handleFavoriteDeleted(PojoResponseFavoriteDelete pojoResponseFavoriteDelete) {
        if (pojoResponseFavoriteDelete != null && pojoResponseFavoriteDelete.getiItemId() != null
                && pojoResponseFavoriteDelete.getiItemId().equals(listGSON.getIItemId())) {
            imLike.setTag("White");
            imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue));

            List<AstItem> list = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
            if (list != null) {
                for (int itemList = 0; itemList < list.size(); itemList++) {
                    try {
                        if (list.get(itemList) != null && listGSON.getIItemId().equals(list.get(itemList).getIItemId())) {
                            list.get(itemList).setBIsFavorites(0);
                            dashboard_activity.homeFragment.getAdapter().notifyItemChanged(itemList);
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Acts only when the view model's delete flag is set; the response is checked only for null.
     * It shows a toast, reloads the site data, clears the flag so a repeated value does nothing,
     * and closes the screen.
     */
    void handleItemDeleted(PojoResponseItemStatusSet pojoResponseItemStatusSet) {
        if (pojoResponseItemStatusSet == null) return;
        if (itemViewModel.getItemDelete()) {
            Toast.makeText(getContext(), getString(R.string.you_ad_has_been_deleted), Toast.LENGTH_SHORT).show();
            itemViewModel.getSiteSet(dashboard_activity.getSiteNumber(), getContext(), dashboard_activity.getToken(), null);
            itemViewModel.setItemDelete(false);
            closeThisFragment();
        }
    }

    // Keeps the parent pagers and the scroll view from taking over the touch gestures of the child views
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll(View view) {
        // These three listeners return false, so the touched view still runs its own click
        // handling after the root view gets the event.
        imageViewUser.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            view.onTouchEvent(event);
            return false;
        });

        btn_other_add_user.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            view.onTouchEvent(event);
            return false;
        });

        tv_information.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            view.onTouchEvent(event);
            return false;
        });

        // On each ACTION_DOWN the activity pager is told not to intercept. Returning false leaves
        // scrolling and clicks to the RecyclerView.
        recyclerSimilarAds.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // Locks the scroll view's parent for the length of a press and releases it on ACTION_UP.
        // The same pattern repeats for the toolbar icons, the call button, the banner and the
        // message field below.
        tvNumPositionHome.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });
        leftImage.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });
        // Returns true, so the listener takes the event; the click still fires through the
        // onTouchEvent call inside it.
        imLike.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return true;
        });
        ivShare.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });
        ivWrong.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });
        call.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });
        imBannerHome.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });
        editTextMessage.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            v.onTouchEvent(event);
            return false;
        });

        // Locks the field's direct parent rather than the scroll view's parent, and takes the
        // event.
        editTextMessage.setOnTouchListener((v, event) -> {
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
        });
        // The toolbar and the scroll view take every event after locking their direct parent, so
        // no parent can take a gesture that starts on them.
        toolbar.setOnTouchListener((v, event) -> {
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
        });
        scrollView.setOnTouchListener((v, event) -> {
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
        });
        // Tells a tap on the image pager from a swipe, and hands vertical drags to the scroll
        // view. A tap opens the gallery at the current page, debounced by 800 ms, with request
        // code 1000.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            private final int dragThreshold = 30;
            private int downX, downY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // The x position is taken relative to the view, while downX and downY use
                        // raw screen positions.
                        start = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;

                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        finish = event.getX();

                        // A tap without a swipe opens the gallery
                        if (Math.abs(start - finish) <= dragThreshold && Math.abs((int) event.getRawY() - downY) <= dragThreshold) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                                view.onTouchEvent(event);
                                return true;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            Intent intent = new Intent(getContext(), GalleryActivity.class);
                            intent.putExtra("result", itemResultImages);
                            intent.putExtra("position", viewPager.getCurrentItem());
                            startActivityForResult(intent, 1000);
                        }
                        break;

                    // Actions other than down, move and up, such as a cancel, are only passed on,
                    // without the drag check below.
                    default:
                        view.onTouchEvent(event);
                        return true;
                }
                // Reached after down, move and up. Starting at raw (100, 100) and moving to (110,
                // 160) gives moveY 60, which is more than moveX 10 and more than 30, so the
                // pager's parent may intercept again and the scroll view's parent is locked.
                int moveX = Math.abs((int) event.getRawX() - downX);
                int moveY = Math.abs((int) event.getRawY() - downY);
                if (moveY > moveX && moveY > dragThreshold) {
                    viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                }
                view.onTouchEvent(event);
                return true;
            }
        });
        // Assigned here and not in initView. openProfileFragment takes the window token from it,
        // so this method must run before any profile can open.
        constraintLayout = view.findViewById(R.id.cord2);
        constraintLayout.setOnTouchListener((v, event) -> {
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
        });
    }

    /**
     * Every observer is tied to the view lifecycle, so it stops at onDestroyView and is registered
     * again with the next view. Each one only passes the value on to its handler.
     */
    private void observable() {

        itemViewModel.getBoxQueryIMU().observe(getViewLifecycleOwner(), pojoResponceJCRegieBoxQuery -> {
            showImuBanner(pojoResponceJCRegieBoxQuery);
        });
        itemViewModel.getBoxQueryInReadAd().observe(getViewLifecycleOwner(), pojoResponceJCRegieBoxQuery -> {
            showBoxQueryInRead(pojoResponceJCRegieBoxQuery);
        });
        itemViewModel.getPojoResponseItemGetV2_Home().observe(getViewLifecycleOwner(), pojoResponseItemGetV2 -> {
            handleItemLoaded(pojoResponseItemGetV2);
        });
        itemViewModel.getPojoResponseClientGet().observe(getViewLifecycleOwner(), pojoResponseClientGet -> {
            handleClientLoaded(pojoResponseClientGet);
        });
        itemViewModel.getPojoResponseFavoriteAdd().observe(getViewLifecycleOwner(), pojoResponseFavoriteAdd -> {
            handleFavoriteAdded(pojoResponseFavoriteAdd);
        });
        itemViewModel.getPojoResponseFavoriteDelete().observe(getViewLifecycleOwner(), pojoResponseFavoriteDelete -> {
            handleFavoriteDeleted(pojoResponseFavoriteDelete);
        });
        itemViewModel.getPojoResponseItemDelete().observe(getViewLifecycleOwner(), pojoResponseItemStatusSet -> {
            handleItemDeleted(pojoResponseItemStatusSet);
        });

        itemViewModel.getSimilarAdsSearch().observe(getViewLifecycleOwner(), pojoResponseItemsSearch -> {
            handleSimilarSearch(pojoResponseItemsSearch);
        });
    }

    /**
     * Routes clicks by view id. Report, call and message share the debounce clock. Report and
     * profile pick their container from the activity pager's page: page 1 uses the filter frame of
     * the current site, page 4 the favourites frame, and any other page aditionalFrLoy. Added
     * screens are tagged with the page index and put on the back stack.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aditional_str_back) {
            closeThisFragment();
            return;
        }
        if (id == R.id.adittional_text) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            FragmentTransaction ft;
            FragmentManager fm;
            FragmentAbusiveContent fragmentAbusiveContent = FragmentAbusiveContent.newInstance(
                    listGSON.getIClientId(), listGSON.getIItemId());
            String fragmentTAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());

            // On page 1, a site number outside 0 to 2 returns without showing the report screen.
            if (dashboard_activity.getViewPager().getCurrentItem() == 1) {
                switch (dashboard_activity.getSiteNumber()) {
                    case 0:
                        fm = dashboard_activity.getSupportFragmentManager();
                        ft = fm.beginTransaction();
                        ft.add(
                                R.id.frameBazarFilter,
                                fragmentAbusiveContent,
                                fragmentTAG);
                        break;
                    case 1:
                        fm = dashboard_activity.getSupportFragmentManager();
                        ft = fm.beginTransaction();
                        ft.add(
                                R.id.frameAutoFilter,
                                fragmentAbusiveContent,
                                fragmentTAG);
                        break;
                    case 2:
                        fm = dashboard_activity.getSupportFragmentManager();
                        ft = fm.beginTransaction();
                        ft.add(
                                R.id.frameImmoFilter,
                                fragmentAbusiveContent,
                                fragmentTAG);
                        break;
                    default:
                        return;
                }
            } else if (dashboard_activity.getViewPager().getCurrentItem() == 4) {
                fm = dashboard_activity.getSupportFragmentManager();
                ft = fm.beginTransaction();
                ft.add(
                        R.id.frameFavorite_holder,
                        fragmentAbusiveContent,
                        fragmentTAG);
            } else {
                fm = dashboard_activity.getSupportFragmentManager();
                ft = fm.beginTransaction();
                ft.add(
                        R.id.aditionalFrLoy,
                        fragmentAbusiveContent,
                        fragmentTAG);
            }

            ft.addToBackStack(fragmentTAG);
            ft.commit();
        } else if (id == R.id.adittional_search) {

        } else if (id == R.id.adittional_like) {

            // A non-null value from getUserFeatures for this key means the user must register
            // first. The list position is passed on so the list can be restored.
            if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                if (positionInRecycler != null) itemViewModel.setRestorePositionIntegerMutableLiveData(positionInRecycler);
            } else {

                // The owner's like icon is the edit button. It opens the change dialog with the
                // original argument JSON; anyone else toggles the favourite.
                if (listGSON.getIClientId().equals(dashboard_activity.getClientId())) {
                    Bundle bundleShowChangeItem = new Bundle();
                    bundleShowChangeItem.putString("ListAstItems", result);
                    bundleShowChangeItem.putString("Frame", "");
                    Fragment fragment = new DialogFragmentChangeItem();
                    fragment.setArguments(bundleShowChangeItem);
                    String fragmentTAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(R.id.FrLoy, fragment, fragmentTAG);
                    ft.addToBackStack(fragmentTAG);
                    ft.commit();
                } else {
                    setLikeState();
                }
            }
        } else if (id == R.id.other_add_user || id == R.id.informationHome || id == R.id.imageViewUser) {

            openProfileFragment();

        } else if (id == R.id.imBannerHome) {

            // A null or empty banner URL makes the click do nothing.
            if (azUrlBanner != null && !azUrlBanner.equals("")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + azUrlBanner));
                startActivity(intent);
            }
        } else if (id == R.id.call) {

            // The call button checks registration, then verification, where 48 sends the user to
            // number verification, then the phone number and whether the seller allows calls. Each
            // failed check shows its own message.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            if (sharedPreferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                new AlertDialogHelper().showAlertRegistration(dashboard_activity);
            } else if (sharedPreferencesHelper.getVerify(dashboard_activity) == 48) {
                openVerifyNumberActivity(dashboard_activity.getToken());
            } else if (phoneNumber != null && !phoneNumber.equals("")) {
                if (isShowPhoneNumber != 0)
                    dialContactPhone(phoneNumber);
                else
                    new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.user_denied_phone));
            } else
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.no_number));
        } else if (id == R.id.adittional_share) {

            // Shares the ad's link as plain text through the system chooser.
            ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(dashboard_activity);
            intentBuilder.setType("text/plain");
            intentBuilder.setChooserTitle("Share URL");
            intentBuilder.setText(listGSON.getAzLink());
            intentBuilder.startChooser();
        } else if (id == R.id.editTextMessage) {

            // The message button uses a 1000 ms window and the same registration and verification
            // checks as the call button before adding MessageFragment over FrLoy.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            if (sharedPreferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                new AlertDialogHelper().showAlertRegistration(dashboard_activity);
            } else if (sharedPreferencesHelper.getVerify(dashboard_activity) == 48) {
                openVerifyNumberActivity(dashboard_activity.getToken());
            } else {
                MessageFragment messageFragment = MessageFragment.newInstance(listGSON.getIClientId(), listGSON.getIItemId(), 1);
                String fragmentTAG;
                fragmentTAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.FrLoy, messageFragment, fragmentTAG);

                ft.addToBackStack(fragmentTAG);
                ft.commit();
            }
        }
    }


    /**
     * Logs an analytics event, then opens the dialer with the number filled in through a tel URI.
     * ACTION_DIAL only opens the dialer, so no call permission is needed.
     */
    private void dialContactPhone(String phoneNumber) {
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle bundle = new Bundle();
        bundle.putString("Call_button", "Call_button");
        mFirebaseAnalytics.logEvent("Call_button", bundle);
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    /**
     * Must run after setToolbarFeatures, which creates the toolbar icons that receive listeners
     * here.
     */
    private void setListeners() {
        imBannerHome.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        ivWrong.setOnClickListener(this);
        imLike.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        btn_other_add_user.setOnClickListener(this);
        call.setOnClickListener(this);
        editTextMessage.setOnClickListener(this);
        tv_information.setOnClickListener(this);
        imageViewUser.setOnClickListener(this);

    }

    /**
     * Hides the keyboard, then opens the seller's ad list. It uses the same containers as the
     * report screen and tells the list where it came from: "search" on page 1, "favorite" on page
     * 4 and "home" elsewhere.
     */
    private void openProfileFragment() {

        InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // constraintLayout is set in disableScroll, which onCreateView runs before any click can
        // reach here.
        if (imm != null) imm.hideSoftInputFromWindow(constraintLayout.getApplicationWindowToken(), 0);


        String fragmentTAG = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        Fragment fragment;
        FragmentTransaction ft;
        FragmentManager fm;
        if (dashboard_activity.getViewPager().getCurrentItem() == 1) {
            switch (dashboard_activity.getSiteNumber()) {
                case 0:
                    fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "search");
                    fm = dashboard_activity.getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    ft.add(
                            R.id.frameBazarFilter,
                            fragment,
                            fragmentTAG);
                    break;
                case 1:
                    fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "search");
                    fm = dashboard_activity.getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    ft.add(
                            R.id.frameAutoFilter,
                            fragment,
                            fragmentTAG);
                    break;
                case 2:
                    fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "search");
                    fm = dashboard_activity.getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    ft.add(
                            R.id.frameImmoFilter,
                            fragment,
                            fragmentTAG);
                    break;
                default:
                    return;
            }
        } else if (dashboard_activity.getViewPager().getCurrentItem() == 4) {
            fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "favorite");
            fm = dashboard_activity.getSupportFragmentManager();
            ft = fm.beginTransaction();
            ft.add(
                    R.id.frameFavorite_holder,
                    fragment,
                    fragmentTAG);
        } else {
            fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "home");
            fm = dashboard_activity.getSupportFragmentManager();
            ft = fm.beginTransaction();
            ft.add(
                    R.id.aditionalFrLoy,
                    fragment,
                    fragmentTAG);
        }

        ft.addToBackStack(fragmentTAG);
        ft.commit();
    }

    private void setColorsTextStyle() {

    }

    /**
     * Switches the favourite state at once: the icon and tag change before the request is sent,
     * and the confirmation comes back through handleFavoriteAdded or handleFavoriteDeleted. Only
     * adding logs an analytics event. Both paths mark the matching entry in the activity's paged
     * list and refresh that row; errors on single entries are ignored.
     */
    private void setLikeState() {
        isLikeChange = true;
        if (imLike.getTag() != null && imLike.getTag().equals("White")) {
            imLike.setTag("Black");
            imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active));

            dashboard_activity.getItemViewModel().getFavoriteAdd(dashboard_activity.getToken(), listGSON.getIItemId());
            Bundle bundle = new Bundle();
            bundle.putString("Add_to_fav_list", "Add_to_fav_list");
            FirebaseAnalytics.getInstance(dashboard_activity).logEvent("Add_to_fav_list", bundle);

            /*Changes in the list or drawbar*/
            List<AstItem> list = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
            if (list != null) {
                for (int itemList = 0; itemList < list.size(); itemList++) {
                    try {
                        if (list.get(itemList) != null) {
                            if (listGSON.getIItemId().equals(list.get(itemList).getIItemId())) {
                                if (list.get(itemList) != null) {
                                    if (list.get(itemList) != null)
                                        list.get(itemList).setBIsFavorites(1);

                                }
                                if (dashboard_activity.homeFragment.getAdapter() != null) {
                                    dashboard_activity.homeFragment.getAdapter().notifyItemChanged(itemList);
                                }
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            imLike.setTag("White");
            imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue));

            dashboard_activity.getItemViewModel().getFavoriteDelete(dashboard_activity.getToken(), listGSON.getIItemId());
            /*Changes in the list or drawbar*/
            List<AstItem> list = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
            if (list != null) {
                for (int itemList = 0; itemList < list.size(); itemList++) {
                    try {
                        if (list.get(itemList) != null) {
                            if (listGSON.getIItemId().equals(list.get(itemList).getIItemId())) {
                                if (list.get(itemList) != null) {
                                    list.get(itemList).setBIsFavorites(0);
                                }
                                dashboard_activity.homeFragment.getAdapter().notifyItemChanged(itemList);
                                break;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    /**
     * Parses the argument JSON into listGSON and builds the first gallery JSON from its images,
     * before setAdapter adds any blank image.
     */
    private void convertResult() {
        listGSON = new Gson().fromJson(result, new TypeToken<AstItem>() {
        }.getType());
        itemResultImages = new Gson().toJson(listGSON.getAstImages());
    }

    /**
     * Pages are counted from 0, so page index 2 of 5 shows "3 / 5". The first text is set directly
     * because no page change has happened yet.
     */
    private void setViewPagerDots() {
        tvNumPositionHome.setText("1 / " + adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                tvNumPositionHome.setText((position + 1) + " / " + adapter.getCount());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setViewPagerFeatures() {
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, 0, 0);
    }

    /**
     * An ad with no images gets one empty AstImage, so the pager has a page and the counter reads
     * "1 / 1". The offscreen limit equals the image count, so every page stays loaded.
     */
    private void setAdapter() {
        if (listGSON.getAstImages().size() == 0) {
            AstImage astImage = new AstImage();
            listGSON.getAstImages().add(0, astImage);
        }
        adapter = new ImageAdapter(dashboard_activity, listGSON.getAstImages(), null);
        viewPager.setOffscreenPageLimit(listGSON.getAstImages().size());
    }

    /**
     * Always requests the in-read box. Its id is the fixed default unless the ad has a category,
     * which SearchHelperCategory maps to an id. With showBanner set, a counter kept in preferences
     * goes from 0 up to 5; at 5 or more it is reset to 0 and the full-screen banner is requested.
     * Starting from 0, that is one request in every six openings.
     */
    private void setBannersFeatures() {

        Integer iAdIdBox = Const.BOX_IN_READ_AD_IMMO;

        if (listGSON.getICategoryId() != null)
            iAdIdBox = SearchHelperCategory.getInstance().getCategory_IN_READ(listGSON.getICategoryId(), itemViewModel);

        BannerManager bannerManager = BannerManager.getInstance();
        bannerManager.getAddBox(itemViewModel, iAdIdBox, dashboard_activity);

        if (showBanner) {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            Integer countOpening = sharedPreferencesHelper.getNumOpenScreenAdditional(dashboard_activity);
            Log.d("jCRegieBoxQueryIMU", "showBanner: " + countOpening);
            if (countOpening < 5) {
                sharedPreferencesHelper.setNumOpenScreenAdditional(dashboard_activity, countOpening + 1);
            } else {
                sharedPreferencesHelper.setNumOpenScreenAdditional(dashboard_activity, 0);

                bannerManager.getIMU(itemViewModel, listGSON.getICategoryId(), dashboard_activity);
            }
        }
    }

    /**
     * Shows a toast, then opens number verification with the token, using
     * Const.RESULT_CODE_VERIFY_OK as request code.
     */
    private void openVerifyNumberActivity(String token) {
        Toast.makeText(dashboard_activity, getString(R.string.the_client_is_not_verified), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), VerifyNumberActivity.class);
        intent.putExtra("token", token);
        startActivityForResult(intent, Const.RESULT_CODE_VERIFY_OK);
    }

    /**
     * Picks the dark loading animation when the night mode flag is set.
     */
    private void setLottieAnimation() {
        if (isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation);
        }
    }

    /**
     * Only the night bits of uiMode are compared; the other bits are masked out.
     */
    private boolean isDarkMode() {
        return (dashboard_activity.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Announces the back arrow as focused, then chains reading order: back, share, like, report,
     * then the attribute list. The ids are matched, so the order in which the icons were added to
     * the toolbar does not matter.
     */
    private void highlightAccessibilityOrder() {
        leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        for (int i = 0; i < toolbar.getChildCount(); i++) {

            if (toolbar.getChildAt(i).getId() == R.id.aditional_str_back)
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_share);
            if (toolbar.getChildAt(i).getId() == R.id.adittional_share)
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_like);
            if (toolbar.getChildAt(i).getId() == R.id.adittional_like)
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_text);
            if (toolbar.getChildAt(i).getId() == R.id.adittional_text)
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.linear_layout_attribute_home);

        }
    }

    /**
     * Leaves through the activity's back handling, so what gets closed depends on the activity's
     * back stack.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
    }

    /**
     * The cast throws ClassCastException if the host is not Dashboard_Activity. Every later use of
     * dashboard_activity depends on this assignment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Any tag other than "White" counts as a favourite, so an owner's "Edit" icon gives isFavorite
     * 1. The value is computed before the map fragment is removed and is passed to the first list
     * screen that refreshes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoad = false;
        if (pendingItemListener != null) {
            dashboard_activity.getSupportFragmentManager().removeOnBackStackChangedListener(pendingItemListener);
            pendingItemListener = null;
        }
        int isFavorite = 1;
        if (imLike != null && imLike.getTag() != null && imLike.getTag().equals("White"))
            isFavorite = 0;
        // The map fragment is removed first, whichever list screen is found below. Any failure
        // in the removal is ignored.
        try {
            dashboard_activity.getSupportFragmentManager().getFragments().remove(mMapFragment);
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(mMapFragment);
            ft.commit();
            dashboard_activity.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ignored) {
        }
        List<Fragment> fragments = dashboard_activity.getSupportFragmentManager().getFragments();
        // Only the first AdsUserFragment with this item is refreshed. If one is found, the search
        // results below are skipped, because the method returns there.
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof AdsUserFragment) {
                AdsUserFragment fragment = (AdsUserFragment) fragments.get(i);
                if (listGSON.getIItemId() != null) {
                    fragment.refreshScreen(listGSON.getIItemId(), isFavorite);
                    return;
                }
            }
        }
        fragments = dashboard_activity.getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof ResultSearchFragment_New) {
                ResultSearchFragment_New fragment = (ResultSearchFragment_New) fragments.get(i);
                if (listGSON.getIItemId() != null) {
                    if (fragment != null) {
                        fragment.refreshScreen(listGSON.getIItemId(), isFavorite);
                    }
                    return;
                }
            }
        }

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Takes effect only if set before the item response arrives, because addToLastSeen reads it
     * then.
     */
    public void setAddItemToLastSeen(boolean isAddItemToLastSeen) {
        this.isAddItemToLastSeen = isAddItemToLastSeen;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Checked when each similar-ads response arrives. Setting it back to true after a display lets
     * a later response fill the row again.
     */
    public void setShowSimilar(boolean showSimilar) {
        isShowSimilar = showSimilar;
    }

    // The touch acts of disableScroll's listeners, for HomeAdditionalViewTouchListener and
    // FragmentTouchListener.
    static boolean onTouchDisallowPager(HomeAdditional_Fragment_new fragment, View view, View v, MotionEvent event) {
        // Tells the activity pager not to intercept, gives the event to the root view, and returns
        // false so the touched view still handles the touch itself.
        fragment.dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        view.onTouchEvent(event);
        return false;
    }

    /**
     * Locks the scroll view's parent from ACTION_DOWN to ACTION_UP and returns consume as the
     * listener's result: true takes the event, false lets the view's own handling run as well.
     */
    static boolean onTouchLockScrollView(HomeAdditional_Fragment_new fragment, View v, MotionEvent event, boolean consume) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                fragment.scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        v.onTouchEvent(event);
        return consume;
    }
}
