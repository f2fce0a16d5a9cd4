/*
 * Shows the full detail screen of one classified ad inside the dashboard activity, starting from
 * an ad serialized to JSON in the arguments and refined by server responses. onCreateView parses
 * that JSON into listGSON, builds the image pager and the toolbar icons, and sends item, client,
 * banner and similar-ad requests through the activity-scoped ItemViewModel. Its observers then
 * fill the attribute area, seller card, banner and similar-ads row. The favorite icon's tag
 * ("White", "Black" or "Edit") is the shared state that click handling, server callbacks and
 * onDestroyView read to decide whether to add, remove or edit and what to report back. For other
 * users' ads, detail rendering waits while another back stack entry covers this fragment, and
 * touch listeners keep the dashboard pager and parent scroll views from taking gestures meant for
 * the pager and controls.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.core.app.ShareCompat;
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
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
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.ThemedImageView;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragments.MessageFragment;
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
 * Implements View.OnClickListener so the toolbar icons and action buttons registered in
 * setListeners all route through the single onClick switch keyed by view id.
 */
public class FavoriteAdditional_Fragment_new extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys: param1 carries the ad as JSON and param2 the share link, read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onAttach by casting the host context; nearly every method reads the activity's
     * fragment manager, view model, token or tab pager through it.
     */
    private Dashboard_Activity dashboard_activity;
    private TextView tv_information;
    private TextView tv_user_date;
    private Button btn_other_add_user;
    private ImageView imageViewUser;
    /**
     * Index into the home list of the ad last toggled in setLikeState; because it starts at 0,
     * setViewPagerDots first shows "1 / n".
     */
    private int position = 0;
    private ImageAdapter adapter;
    /**
     * Parsed once in convertResult; the unparsed text is also handed to DialogFragmentChangeItem
     * when the owner taps the edit icon.
     */
    private String result; //string from recycler to pars model AstItem
    private TextView tvNumPositionFavorite;
    /**
     * X positions of the last pager touch down and up, in view coordinates, written by the pager
     * touch listener.
     */
    float start = 0, finish = 0;
    /**
     * The ad parsed from result; its client id decides ownership and its item id is matched
     * against server responses and the home list.
     */
    private AstItem listGSON;
    private ViewPager viewPager;
    private Toolbar toolbar;
    private ImageView leftImage, ivWrong, ivSearch, ivShare;

    /**
     * Favorite toggle, or the edit button on the user's own ad; its tag holds White, Black or Edit
     * and is read back by onClick, setLikeState, handleOnFavoriteAdded and onDestroyView.
     */
    private ThemedImageView imLike;
    private LinearLayout linearLayout;
    /**
     * Share text from the second argument, passed to the chooser unchanged.
     */
    private String link;
    private ScrollView scrollView;
    /**
     * Handed to GalleryActivity as the "result" extra when the image pager is tapped.
     */
    String itemResultImages; // listGSON.getAstImages() to String
    TextView call;
    private TextView editTextMessage;
    /**
     * Shared debounce time for the report, call, message and gallery taps, so a tap on one also
     * blocks the others for the window.
     */
    private long mLastClickTime = 0;
    LinearLayout split;
    private LinearLayout linear_layout_attribute_banner;
    private ImageView imBannerFavor;
    DateFormatHelper dateFormatHelper = new DateFormatHelper();
    /**
     * Click-through target for the banner; empty until a banner response carries azUrl.
     */
    private String azUrlBanner = "";
    private final SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
    private LinearLayout constraintLayout;
    private ItemViewModel itemViewModel;
    private RecyclerView recyclerSimilarAds;
    private GridLayoutManager layoutManager;
    private SimilarAdsAdapter similarAdsAdapter;
    private TextView tv_user_pro;
    private TextView tvMarkRemoveAdd;
    private ImageView user_flag;
    private ConstraintLayout progressBar;
    /**
     * Nonzero when the seller lets the phone be shown; it stays 0 until client info arrives with
     * bShowPhone, so a known number with no flag gets the denied message.
     */
    private int isShowPhoneNumber;
    /**
     * Seller phone from client info; the call branch treats null and empty alike.
     */
    private String phoneNumber = "";
    private TextView tvSimilarAds;
    /**
     * Set once details are rendered so repeated emissions are ignored; reset in onDestroyView so a
     * recreated view renders again.
     */
    private boolean isDataLoad = false;
    /**
     * Last item response handed to getSimilarAds.
     */
    private PojoResponseItemGetV2 pojoResponseItemGetV;
    /**
     * Back stack depth when the view was created; equality with the current count is how this
     * class decides it is on top.
     */
    Integer fragmentStackSize;
    private SimilarHelper similarHelper;
    private ActivityResultLauncher requestPermissionLauncher;
    /**
     * One-shot gate for the similar-ads row: cleared after a list is shown, and settable from
     * outside through setShowSimilar.
     */
    private boolean isShowSimilar = true;
    LinearLayout layoutLoaderFavorite;
    private LottieAnimationView animation_view;
    /**
     * Created per view and passed to the attribute builders; removed from the fragment manager in
     * onDestroyView.
     */
    private SupportMapFragment mMapFragment;
    /**
     * Back stack listener waiting to render a deferred response; showDetailsWhenOnTop keeps at
     * most one registered.
     */
    private FragmentManager.OnBackStackChangedListener pendingDetailsListener;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; data
     * travels through the newInstance arguments instead.
     */
    public FavoriteAdditional_Fragment_new() {
    }

    /**
     * Stores the ad JSON and share link as arguments, which survive recreation, unlike constructor
     * parameters.
     */
    public static FavoriteAdditional_Fragment_new newInstance(String param1, String param2) {
        FavoriteAdditional_Fragment_new fragment = new FavoriteAdditional_Fragment_new();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here: convertResult must precede anything that reads listGSON, and
     * setToolbarFeatures creates the icons that setListeners, disableScroll and setColdLikeState
     * use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_favorite_additional_new, container, false);


        initView(rootView);
        initViewModel();

        // Made before the observers exist so the attribute builders receive the same instance that
        // onDestroyView later removes.
        mMapFragment = new SupportMapFragment();

        convertResult();
        setAdapter();
        setViewPagerFeatures();
        // Snapshot of the back stack depth; a later higher count means another screen was pushed
        // above this one.
        fragmentStackSize = dashboard_activity.getSupportFragmentManager().getBackStackEntryCount();
        setViewPagerDots();
        // getData runs before observable() and first sets the item value to null, which
        // handleShowItemDetails returns on.
        getData();
        setToolbarFeatures();
        observable();
        setListeners();
        disableScroll();
        setBannersFeatures(); //banner showing
        // Shows the favorite state from the parsed JSON until the server response overrides it.
        setColdLikeState();
        similarHelper = new SimilarHelper();
        setLottieAnimation();
        return rootView;
    }

    /**
     * Chooses the loading animation that matches the current night mode.
     */
    private void setLottieAnimation() {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the next view of this fragment renders its details again.
        isDataLoad = false;
        // Drops any deferred-render listener so it cannot run against the destroyed view.
        if (pendingDetailsListener != null) {
            dashboard_activity.getSupportFragmentManager().removeOnBackStackChangedListener(pendingDetailsListener);
            pendingDetailsListener = null;
        }
        int un_like = 1; // 0 when the ad is not in favorites
        // A White tag means not in favorites; Black, Edit or a missing tag all report 1.
        if (imLike != null && (imLike.getTag() != null && imLike.getTag().equals("White"))) {
            un_like = 0;
        }
        // Only the first AdsUserFragment found is refreshed. The map fragment removal below still
        // runs afterwards.
        List<Fragment> fragments = dashboard_activity.getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) instanceof AdsUserFragment) {
                AdsUserFragment adsUserFragment = (AdsUserFragment) fragments.get(i);
                if (listGSON.getIItemId() != null) {
                    int finalUn_like = un_like;
                    // Tells the seller's ad list which item changed and its current favorite flag.
                    adsUserFragment.refreshScreen(listGSON.getIItemId(), finalUn_like);
                    break;
                }
            }
        }


        // Removes the map fragment given to the attribute builders; executePendingTransactions
        // applies the removal at once, and any exception in these steps is swallowed.
        try {
            dashboard_activity.getSupportFragmentManager().getFragments().remove(mMapFragment);
            FragmentManager fm = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(mMapFragment);
            transaction.commit();
            dashboard_activity.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
        }
    }

    private boolean isDarkMode() {
        // uiMode's night bits are masked out and compared with the yes value, so undefined or no
        // both count as light.
        int currentNightMode = dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Sets the favorite icon from the parsed ad before the server replies; a null flag or a value
     * other than 0 or 1 leaves the tag unset.
     */
    private void setColdLikeState() {
        if (listGSON != null && listGSON.getBIsFavorites() != null && imLike != null) {
            switch (listGSON.getBIsFavorites()) {
                case 0:
                    imLike.setTag("White");
                    imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue));
                    break;

                case 1:
                    imLike.setTag("Black");
                    imLike.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active));
                    break;
            }
        }
    }

    private void addToLastSeen(Integer iSite, Integer iStatus) {
        // Nothing is recorded while the dashboard shows tab 3.
        if (dashboard_activity.getViewPager().getCurrentItem() == 3) {
            return;
        }

        // The user's own ads are not recorded.
        if (dashboard_activity.getClientId() != null && dashboard_activity.getClientId().equals(listGSON.getIClientId())) {
            return;
        }

        LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();
        // running insert in a background thread
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> handleSaveLastSeenAd(lastSeenAdsDao, iStatus));
        executorService.shutdown();
    }

    /**
     * With clipping off and zero padding, each page fills the pager width.
     */
    private void setViewPagerFeatures() {
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, 0, 0);
    }

    /**
     * Must run after setToolbarFeatures, which creates leftImage, ivWrong, imLike, ivShare and
     * ivSearch.
     */
    private void setListeners() {
        imBannerFavor.setOnClickListener(this);
        leftImage.setOnClickListener(this);
        ivWrong.setOnClickListener(this);
        imLike.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        btn_other_add_user.setOnClickListener(this);
        call.setOnClickListener(this);
        editTextMessage.setOnClickListener(this);
        tv_information.setOnClickListener(this);
        imageViewUser.setOnClickListener(this);
    }

    /**
     * Scoped to the activity, so the same model and its LiveData values are shared with other
     * dashboard screens; the handlers therefore check item ids and reset values to null after use.
     */
    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void getData() {
        // For this one fixed token value no request is made and the fragment removes itself; any
        // other token clears the old item result and requests item details and seller info.
        if (!dashboard_activity.token.equals("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa")) {
            itemViewModel.setPojoResponseItemGetFavoriteV2(null);
            // The reply lands in getPojoResponseItemGetFavoriteV2 and is handled by
            // handleShowItemDetails.
            this.itemViewModel.getItemFavoriteV2(dashboard_activity.token, listGSON.getIItemCode(), listGSON.getIItemId(), 3);
            // Seller info comes back through handleShowClientInfo.
            itemViewModel.clientGetFavorite(dashboard_activity.token, listGSON.getIClientId());
        } else {
            // The removal is committed, not executed at once, so the rest of onCreateView still
            // runs.
            FragmentManager fm = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
            transaction.remove(this);
            transaction.commit();
        }
    }

    /**
     * Builds the toolbar icons in code and adds them in order: back at the start, then report,
     * favorite and share at the end.
     */
    private void setToolbarFeatures() {

        //create before image - back
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable leftImageView = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design_user_add);
        leftImage.setBackground(leftImageView);
        // Icons are 25dp square, while the margins below are raw pixel values, not dp.
        Toolbar.LayoutParams imageParams = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        imageParams.gravity = GravityCompat.START;
        imageParams.setMargins(0, 0, 25, 0);
        leftImage.setLayoutParams(imageParams);
        toolbar.addView(leftImage);

        //we set type image
        ivWrong = new ImageView(getContext());
        ivWrong.setId(R.id.adittional_text);
        Drawable leftImageViewW = ContextCompat.getDrawable(dashboard_activity, R.drawable.alert_icon);
        ivWrong.setBackground(leftImageViewW);
        Toolbar.LayoutParams imageParamsW = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        imageParamsW.gravity = Gravity.END;
        imageParamsW.setMargins(0, 0, 45, 5);
        ivWrong.setLayoutParams(imageParamsW);
        ivWrong.setContentDescription(getString(R.string.report));
        toolbar.addView(ivWrong);

        //we set type image
        ivSearch = new ImageView(getContext());
        ivSearch.setId(R.id.adittional_search);

        // imLike gets no background here; setColdLikeState or a server response supplies it.
        imLike = new ThemedImageView(requireActivity());
        imLike.setId(R.id.adittional_like);
        // The report icon is hidden on the user's own ad.
        if (listGSON.getIClientId().equals(dashboard_activity.getClientId())) {
            ivWrong.setVisibility(View.GONE);
        }

        Toolbar.LayoutParams imageParamsL = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        imageParamsL.gravity = Gravity.END;
        imageParamsL.setMargins(0, 0, 45, 0);
        imLike.setLayoutParams(imageParamsL);
        imLike.setContentDescription(getString(R.string.add_to_favorites));

        toolbar.addView(imLike);

        //we set type image
        ivShare = new ImageView(getContext());
        ivShare.setId(R.id.adittional_share);
        Drawable leftImageViewS = ContextCompat.getDrawable(dashboard_activity, R.drawable.share_icon);
        ivShare.setBackground(leftImageViewS);
        Toolbar.LayoutParams imageParamsS = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        imageParamsS.gravity = Gravity.END;
        imageParamsS.setMargins(0, 0, 45, 5);
        ivShare.setLayoutParams(imageParamsS);
        ivShare.setContentDescription(getString(R.string.accessibility_share_btn));
        toolbar.addView(ivShare);

    }

    /**
     * Parses the argument JSON; with no arguments result is null, Gson returns null and the next
     * line throws, so the fragment has to be built with newInstance.
     */
    private void convertResult() {
        listGSON = (AstItem) new Gson().fromJson(result, new TypeToken<AstItem>() {
        }.getType());
        // Runs before setAdapter, so an ad with no images sends an empty list to the gallery even
        // though the pager later gets a blank page.
        itemResultImages = new Gson().toJson(listGSON.getAstImages());
    }

    /**
     * Finds the views the rest of the class uses; constraintLayout is the LinearLayout with id
     * cord2 and supplies the window token for hiding the keyboard.
     */
    private void initView(View rootView) {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbarAditionalHome);
        viewPager = (ViewPager) rootView.findViewById(R.id.additionalInformViewPager);
        linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout_attribute_home);
        scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
        //user information old
        btn_other_add_user = (Button) rootView.findViewById(R.id.other_add_user);
        call = (TextView) rootView.findViewById(R.id.call);
        editTextMessage = (TextView) rootView.findViewById(R.id.editTextMessage);
        tv_information = (TextView) rootView.findViewById(R.id.informationFavorite);
        tv_user_date = (TextView) rootView.findViewById(R.id.user_date);
        imageViewUser = (ImageView) rootView.findViewById(R.id.imageViewUser);
        constraintLayout = (LinearLayout) rootView.findViewById(R.id.cord2);
        split = (LinearLayout) rootView.findViewById(R.id.split);

        layoutLoaderFavorite = (LinearLayout) rootView.findViewById(R.id.layoutLoaderFavorite);
        //new views
        user_flag = (ImageView) rootView.findViewById(R.id.user_flag);
        progressBar = (ConstraintLayout) rootView.findViewById(R.id.progressBar);
        linear_layout_attribute_banner = (LinearLayout) rootView.findViewById(R.id.linear_layout_attribute_banner);
        imBannerFavor = (ImageView) rootView.findViewById(R.id.imBannerFavor);
        tvNumPositionFavorite = (TextView) rootView.findViewById(R.id.tvNumPositionFavorite);
        tvMarkRemoveAdd = (TextView) rootView.findViewById(R.id.tvMarkRemoveAdd);
        tv_user_pro = (TextView) rootView.findViewById(R.id.tv_user_pro);
        tvSimilarAds = (TextView) rootView.findViewById(R.id.tvSimilarAds);
        recyclerSimilarAds = (RecyclerView) rootView.findViewById(R.id.recyclerSimilarAds);
        animation_view = (LottieAnimationView) rootView.findViewById(R.id.animation_view);
    }

    /**
     * Each observer is tied to the view lifecycle, so callbacks stop after onDestroyView and are
     * added again with the next view.
     */
    private void observable() {

        itemViewModel.getBoxQueryInReadAd().observe(getViewLifecycleOwner(), response -> handleShowBannerQuery(response));

        itemViewModel.getPojoResponseItemGetFavoriteV2().observe(getViewLifecycleOwner(), observable -> handleShowItemDetails(observable));

        itemViewModel.getPojoResponseClientGetFavorite().observe(getViewLifecycleOwner(), response -> handleShowClientInfo(response));

        itemViewModel.getPojoResponseFavoriteAdd().observe(getViewLifecycleOwner(), response -> handleOnFavoriteAdded(response));

        itemViewModel.getPojoResponseFavoriteDelete().observe(getViewLifecycleOwner(), response -> handleOnFavoriteDeleted(response));

        itemViewModel.getSimilarAdsSearchFav().observe(getViewLifecycleOwner(), response -> handleShowSimilarSearch(response));
    }

    /**
     * Renders the item response: it records the ad as last seen, warns if the ad is no longer
     * online, draws the attribute sections for the ad's site, and sets the favorite state and
     * contact buttons.
     */
    void handleShowItemDetails(PojoResponseItemGetV2 response) {
        if (response == null) {
            return;
        }

        // The loader is hidden before the isDataLoad check, so even a repeated emission removes
        // it.
        layoutLoaderFavorite.setVisibility(View.GONE);

        Integer site = dashboard_activity.getSiteNumber();
        if (isDataLoad) {
            return;
        }

        // Another fragment sits on top: the response is kept until this one is on top again.
        if (!listGSON.getIClientId().equals(dashboard_activity.getClientId())
                && fragmentStackSize != dashboard_activity.getSupportFragmentManager().getBackStackEntryCount()) {
            // Example: the depth captured was 2 and a report screen pushed on top makes it 3; the
            // response waits until the count is 2 again.
            showDetailsWhenOnTop(response);
            return;
        }

        // Last-seen recording and the offline notice need both site and status.
        if (response != null && response.getStItem() != null && response.getStItem().getiSite() != null && response.getStItem().getiStatus() != null) {
            addToLastSeen(response.getStItem().getiSite(), response.getStItem().getiStatus());
            // Any status other than 1 shows the notice; its Done button goes back and then
            // dismisses the dialog.
            if (response.getStItem().getiStatus() != 1) {
                new iOSDialogBuilder(dashboard_activity).setTitle("")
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
                        .build()
                        .show();

            }
        }

        // Set only here, after the deferral check, so a deferred response can still render later.
        isDataLoad = true;
        // On the user's own ad the like icon becomes an edit button tagged Edit, and call and
        // message are hidden.
        if (listGSON.getIClientId().equals(dashboard_activity.getClientId())) {
            imLike.setTag("Edit");
            Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.messages_iconthin_3x);
            imLike.setBackground(drawable);
            linearLayout.removeAllViews();
            int site_type;
            if (response != null && response.getStItem() != null && response.getStItem().getAstSections() != null) {
                // The site comes from the item unless it is missing or -1, in which case the
                // dashboard's current site is used; for example iSite -1 with site number 2 picks
                // the IMMO builder.
                if (response.getStItem().getiSite() != null && response.getStItem().getiSite() != -1) {
                    site_type = response.getStItem().getiSite();
                } else {
                    site_type = site;
                }

                // 0, 1 and 2 select the BAZAR, AUTO and IMMO builders; any other value leaves the
                // cleared area empty.
                switch (site_type) {
                    case 0:
                        AdaptiveScreenHelperNewBAZAR helperBAZAR = new AdaptiveScreenHelperNewBAZAR();
                        // The BAZAR builder also gets the whole item; AUTO gets the client type
                        // instead, and IMMO gets neither.
                        helperBAZAR.createUI(response.getStItem().getAstSections(),
                                linearLayout, dashboard_activity,
                                itemViewModel, null,
                                null, null, null, mMapFragment, response.getStItem(), response.getStItem().getiFavorites());
                        break;
                    case 1:
                        AdaptiveScreenHelperNewAUTO helperAutoTW = new AdaptiveScreenHelperNewAUTO();
                        helperAutoTW.createUI(response.getStItem().getAstSections(), linearLayout,
                                dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, response.getStItem().getIClientType(), response.getStItem().getiFavorites());
                        break;
                    case 2:
                        AdaptiveScreenHelperNewIMMO helperIMMO = new AdaptiveScreenHelperNewIMMO();
                        helperIMMO.createUI(response.getStItem().getAstSections(), linearLayout,
                                dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, response.getStItem().getiFavorites());
                        break;
                }
            }
            call.setVisibility(View.GONE);
            editTextMessage.setVisibility(View.GONE);
        } else {
            if (fragmentStackSize == dashboard_activity.getSupportFragmentManager().getBackStackEntryCount()) {

                // A missing item clears the attributes and skips the favorite update.
                if (response.getStItem() == null) {
                    linearLayout.removeAllViews();
                }

                //       STATUS IS LIKE OR DISLIKE
                if (response.getStItem() != null) {
                    // The server's favorite flag overrides the one from the argument JSON.
                    switch (response.getStItem().getBIsFavorites()) {
                        case 0:
                            imLike.setTag("White");
                            Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue);
                            imLike.setBackground(drawable);
                            break;

                        case 1:
                            imLike.setTag("Black");
                            Drawable drawableBlack = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
                            imLike.setBackground(drawableBlack);
                            break;
                    }

                    linearLayout.removeAllViews();
                    int site_type;
                    if (response != null && response.getStItem() != null && response.getStItem().getAstSections() != null) {
                        if (response.getStItem().getiSite() != null && response.getStItem().getiSite() != -1) {
                            site_type = response.getStItem().getiSite();
                        } else {
                            site_type = site;
                        }

                        switch (site_type) {
                            case 0:
                                AdaptiveScreenHelperNewBAZAR helperBAZAR = new AdaptiveScreenHelperNewBAZAR();
                                helperBAZAR.createUI(response.getStItem().getAstSections(),
                                        linearLayout, dashboard_activity,
                                        itemViewModel, null,
                                        null, null, null, mMapFragment, response.getStItem(), response.getStItem().getiFavorites());
                                break;
                            case 1:
                                AdaptiveScreenHelperNewAUTO helperAutoTW = new AdaptiveScreenHelperNewAUTO();
                                helperAutoTW.createUI(response.getStItem().getAstSections(), linearLayout,
                                        dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, response.getStItem().getIClientType(), response.getStItem().getiFavorites());
                                break;
                            case 2:
                                AdaptiveScreenHelperNewIMMO helperIMMO = new AdaptiveScreenHelperNewIMMO();
                                helperIMMO.createUI(response.getStItem().getAstSections(), linearLayout,
                                        dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, response.getStItem().getiFavorites());
                                break;
                        }
                    }
                }
                // Contact buttons are shown, then hidden again along with the removed notice when
                // the status is not 1; a null status keeps them visible.
                call.setVisibility(View.VISIBLE);
                editTextMessage.setVisibility(View.VISIBLE);
                if (response.getStItem() != null && response.getStItem().getiStatus() != null && response.getStItem().getiStatus() != 1) {
                    call.setVisibility(View.GONE);
                    editTextMessage.setVisibility(View.GONE);
                    tvMarkRemoveAdd.setVisibility(View.VISIBLE);
                } else {
                    Log.d("newTag", "observable:  0" + new Gson().toJson(response));
                }
            }
        }

        // Similar ads are requested after rendering, for own ads and others' ads alike.
        getSimilarAds(response);
        // Cleared in the shared model so a later observer, such as the next view of this screen,
        // gets null and skips it.
        itemViewModel.setPojoResponseItemGetFavoriteV2(null);
    }

    /**
     * Applies a confirmed removal only when the id matches this ad: the icon turns White and the
     * matching home-list entry loses its favorite flag.
     */
    void handleOnFavoriteDeleted(PojoResponseFavoriteDelete response) {
        if (response != null) {
            if (response.getiItemId() != null) {
                if (response.getiItemId().equals(listGSON.getIItemId())) {
                    imLike.setTag("White");
                    Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue);
                    imLike.setBackground(drawable);

                    int position = -1;
                    // The first entry with the same id is updated and the home adapter is redrawn
                    // at that index; an exception on one entry is swallowed and the scan moves on.
                    List<AstItem> items = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            try {
                                if (items.get(i) != null && listGSON.getIItemId().equals(items.get(i).getIItemId())) {
                                    position = i;
                                    if (items.get(i) != null && items.get(position) != null)
                                        items.get(position).setBIsFavorites(0);
                                    dashboard_activity.homeFragment.getAdapter().notifyItemChanged(position);
                                    break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only while the icon is still White; after setLikeState has already turned it Black, the
     * response changes nothing here.
     */
    void handleOnFavoriteAdded(PojoResponseFavoriteAdd response) {
        if (response != null) {
            if (response.getiItemId() != null) {
                if (response.getiItemId().equals(listGSON.getIItemId())) {
                    if (imLike.getTag() != null && imLike.getTag().equals("White")) {
                        imLike.setTag("Black");
                        Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
                        imLike.setBackground(drawable);

                        int position = -1;
                        List<AstItem> items = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                try {
                                    if (items.get(i) != null && listGSON.getIItemId().equals(items.get(i).getIItemId())) {
                                        position = i;
                                        if (items.get(i) != null && items.get(position) != null)
                                            items.get(position).setBIsFavorites(1);
                                        // This path checks for a missing home adapter before
                                        // notifying it.
                                        if (dashboard_activity.homeFragment.getAdapter() != null) {
                                            dashboard_activity.homeFragment.getAdapter().notifyItemChanged(position);
                                        }
                                        break;
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the seller card from client info: display name, pro or private label, last activity,
     * phone, flag and avatar.
     */
    void handleShowClientInfo(PojoResponseClientGet response) {
        if (response != null && response.getStClient() != null) {
            // A missing or empty azName falls back to the username, then the alias, then a fixed
            // label.
            if (response.getStClient().getAzName() == null || response.getStClient().getAzName().equals("")) {
                // Example: name empty, username null and alias set, so the alias is shown.
                if (response.getStClient().getAzUsername() != null && !response.getStClient().getAzUsername().equals(""))
                    tv_information.setText(response.getStClient().getAzUsername());
                else if (response.getStClient().getAzAlias() != null && !response.getStClient().getAzAlias().equals(""))
                    tv_information.setText(response.getStClient().getAzAlias());
                else
                    tv_information.setText("User name");

            } else {
                tv_information.setText(response.getStClient().getAzFirstname() + " " + response.getStClient().getAzName());
            }
            // Only type 2 gets the professional label; any other value, or null, gets the private
            // one.
            if (response.getStClient().getIType() != null && response.getStClient().getIType().equals(2)) {
                tv_user_pro.setText(getResources().getString(R.string.private_professional));
            } else {
                tv_user_pro.setText(getResources().getString(R.string.private_radio));
            }

            // Last activity is formatted by DateFormatHelper and prefixed with the localized
            // label.
            String activity_date = dateFormatHelper.getStringDateLastActivity(dashboard_activity, response.getStClient().getiLastActivity());
            tv_user_date.setText(dashboard_activity.getString(R.string.last_activity) + " " + activity_date);
            // Stored for the call button together with the show-phone flag below.
            phoneNumber = response.getStClient().getAzPhone();

            if (response.getStClient().getBShowPhone() != null)
                isShowPhoneNumber = response.getStClient().getBShowPhone();


            // Countries 1 to 4 each load a flag drawable; other ids paint the flag with the main
            // white color, and a null id leaves it untouched.
            if (response.getStClient().getICountryId() != null) {
                switch (response.getStClient().getICountryId()) {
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

            // The avatar is cropped to a circle at 400 by 400 and shows the no-image drawable on
            // failure; the listener returns false so Glide keeps its own handling.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = requestOptions.transform(new CircleCrop());
            Glide.with(dashboard_activity)
                    .load(response.getStClient().getAzLogo())
                    .apply(requestOptions.override(400, 400).error(R.drawable.no_image_profile))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
     * Shows the banner only when the response has a file, with the loading animation as thumbnail
     * until the image arrives.
     */
    void handleShowBannerQuery(PojoResponceJCRegieBoxQuery response) {
        if (response != null && response.getAzFile() != null) {
            linear_layout_attribute_banner.setVisibility(View.VISIBLE);
            Glide.with(dashboard_activity)
                    .load(response.getAzFile())
                    .apply(new RequestOptions()
                            .error(R.drawable.no_image_ico_40_2x))
                    .thumbnail(Glide.with(dashboard_activity)
                            .load(R.drawable.loading_animation))
                    .into(imBannerFavor);
            // The click target is replaced only when present, so a banner without one keeps the
            // earlier value.
            if (response.getAzUrl() != null) {
                azUrlBanner = response.getAzUrl();
            }
        } else {
            linear_layout_attribute_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Defers rendering until this fragment is on top again; the old listener is removed first so
     * only the latest response waits.
     */
    private void showDetailsWhenOnTop(PojoResponseItemGetV2 response) {
        FragmentManager fm = dashboard_activity.getSupportFragmentManager();
        if (pendingDetailsListener != null) {
            fm.removeOnBackStackChangedListener(pendingDetailsListener);
        }
        // Fires on every back stack change but renders only at the captured depth; it stays
        // registered until replaced or removed in onDestroyView, and once rendered isDataLoad
        // makes later calls return early.
        pendingDetailsListener = () -> {
            if (fragmentStackSize == fm.getBackStackEntryCount()) {
                handleShowItemDetails(response);
            }
        };
        fm.addOnBackStackChangedListener(pendingDetailsListener);
    }

    /**
     * Goes through the activity's back handling, which pops this screen as the back key would.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
    }

    /**
     * An ad without images gets one empty AstImage so the pager has a page and the counter reads 1
     * / 1.
     */
    private void setAdapter() {
        if (listGSON.getAstImages().size() == 0) {
            AstImage image = new AstImage();
            listGSON.getAstImages().add(0, image);
        }
        adapter = new ImageAdapter(dashboard_activity, listGSON.getAstImages(), null);
        // An offscreen limit equal to the page count keeps every image page alive once created.
        viewPager.setOffscreenPageLimit(listGSON.getAstImages().size());
    }

    /**
     * Paints a rounded rectangle: the eight radii are the x and y values of the four corners, all
     * 95 px, with a 3 px stroke.
     */
    public static void customView(View drawableN, int color, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{95, 95, 95, 95, 95, 95, 95, 95});
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(3, strokeColor);
        drawableN.setBackground(gradientDrawable);
    }

    /**
     * Dispatches by view id; report, call and message share the mLastClickTime debounce with the
     * gallery tap.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.imBannerFavor:
                if (azUrlBanner != null && !azUrlBanner.equals("")) {
                    // The stored link gets https: prepended, so a value starting with two slashes
                    // becomes a full https address.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https:" + azUrlBanner));
                    startActivity(intent);
                }
                break;
            case R.id.aditional_str_back:
                closeThisFragment();
                break;
            case R.id.adittional_text:
                // Taps within 800 ms of the last guarded tap are ignored; for example a call tap
                // at 5000 ms followed by a report tap at 5500 ms drops the report.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The current tab index serves both as the fragment tag and as the back stack
                // name.
                String frameTagAB = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fmAB = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transactionAB = fmAB.beginTransaction();
                // The report screen is added over this one, which raises the back stack count
                // above fragmentStackSize.
                transactionAB.add(R.id.FrLoy, FragmentAbusiveContent.newInstance(listGSON.getIClientId(), listGSON.getIItemId()), frameTagAB).addToBackStack(frameTagAB);
                transactionAB.commit();
                break;
            case R.id.adittional_search:

                break;
            case R.id.adittional_like:
                // A non-null lookup in the stored user features shows the registration prompt and
                // stops here; the same check guards call and message.
                if (sharedPreferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                    new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                    return;
                }
                // On the user's own ad the icon opens DialogFragmentChangeItem with the raw ad
                // JSON instead of toggling favorites.
                if (listGSON.getIClientId().equals(dashboard_activity.getClientId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ListAstItems", result);
                    bundle.putString("Frame", "");
                    Fragment dialog = new DialogFragmentChangeItem();
                    dialog.setArguments(bundle);
                    String frameTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentManager fmDialogU = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction mBackStackTransactionU = fmDialogU.beginTransaction();
                    mBackStackTransactionU.add(R.id.FrLoy, dialog, frameTag).addToBackStack(frameTag);
                    mBackStackTransactionU.commit();
                } else {
                    setLikeState();
                }
                break;
            case R.id.other_add_user:
            // Seller name, avatar and the other-ads button all open the seller's ad list.
            case R.id.imageViewUser:
            case R.id.informationFavorite:
                openProfileFragment();
                break;
            case R.id.call:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
                if (sharedPreferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                    new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                } else {
                    // A verify value of 48 sends the user to number verification instead of
                    // calling.
                    if (sharedPreferencesHelper.getVerify(dashboard_activity) == 48) {
                        openVerifyNumberActivity(dashboard_activity.getToken());
                    } else {
                        if (phoneNumber != null && !phoneNumber.equals("")) {
                            // Dials only when the seller allows it; with a number but flag 0 the
                            // user sees the denied message, and with no number the no-number
                            // message.
                            if (isShowPhoneNumber != 0) {
                                dialContactPhone(phoneNumber);
                            } else
                                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.user_denied_phone));
                        } else {
                            new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", dashboard_activity.getString(R.string.no_number));
                        }
                    }
                }

                break;
            case R.id.editTextMessage:
                // Message uses a 1000 ms window instead of 800.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Fragment fragment = null;
                SharedPreferencesHelper sharedPreferencesHelp = SharedPreferencesHelper.getInstance();
                if (sharedPreferencesHelp.getUserFeatures(dashboard_activity).get("") != null) {
                    new AlertDialogHelper().showAlertRegistration(dashboard_activity);
                    return;
                } else {
                    if (sharedPreferencesHelp.getVerify(dashboard_activity) == 48) {
                        openVerifyNumberActivity(dashboard_activity.getToken());
                        return;
                    } else {
                        fragment = MessageFragment.newInstance(listGSON.getIClientId(), listGSON.getIItemId(), 1);
                    }
                }

                // Added to FrLoy on top of this screen and tagged with the current tab index.
                String frameTag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fmD = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction mBackStackTransactionD = fmD.beginTransaction();
                mBackStackTransactionD.add(R.id.FrLoy, fragment, frameTag).addToBackStack(frameTag);
                mBackStackTransactionD.commit();
                break;
            case R.id.adittional_share:
                // Shares the link argument as plain text through the system chooser.
                ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(dashboard_activity);
                builder.setType("text/plain");
                builder.setChooserTitle("Share URL");
                builder.setText((CharSequence) link);
                builder.startChooser();
                Log.d("Link", "onClick: " + link + " ");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the seller's ad list in the container of the current tab: tab 4 uses the favorite
     * holder, 3 the message frame and 1 the filter frame of the current site; other tabs open
     * nothing.
     */
    private void openProfileFragment() {
        Fragment fragment;
        FragmentManager fm;
        FragmentTransaction transaction;
        int frameRes = R.id.frameFavorite_holder;

        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm)
            imm.hideSoftInputFromWindow(constraintLayout.getApplicationWindowToken(), 0);

        String frameTagM = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        if (dashboard_activity.getViewPager().getCurrentItem() == 4) {
            frameRes = R.id.frameFavorite_holder;
            fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "favorite");
            fm = dashboard_activity.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(frameRes, fragment, frameTagM).addToBackStack(frameTagM);
            transaction.commit();
        } else if (dashboard_activity.getViewPager().getCurrentItem() == 3) {
            frameRes = R.id.frameM;
            fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "message");
            fm = dashboard_activity.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(frameRes, fragment, frameTagM).addToBackStack(frameTagM);
            transaction.commit();
        } else if (dashboard_activity.getViewPager().getCurrentItem() == 1) {
            // Sites 0, 1 and 2 each have their own filter frame; any other site returns without
            // opening anything.
            switch (dashboard_activity.getSiteNumber()) {
                case 0:
                    frameRes = R.id.frameBazarFilter;
                    break;
                case 1:
                    frameRes = R.id.frameAutoFilter;
                    break;
                case 2:
                    frameRes = R.id.frameImmoFilter;
                    break;
                default:
                    return;
            }
            fragment = AdsUserFragment.newInstance(listGSON.getIClientId(), "search");
            fm = dashboard_activity.getSupportFragmentManager();
            transaction = fm.beginTransaction();
            transaction.add(frameRes, fragment, frameTagM).addToBackStack(frameTagM);
            transaction.commit();
        }
    }

    /**
     * Toggles the favorite optimistically: the icon flips before the request is sent, and the
     * confirming reply goes to handleOnFavoriteAdded or handleOnFavoriteDeleted.
     */
    private void setLikeState() {
        try {
            int initFirstPosition = 0;
            // A null tag, possible before any favorite state is known, ends in the outer catch
            // with no change.
            if (imLike.getTag().equals("White")) {
                imLike.setTag("Black");
                Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
                imLike.setBackground(drawable);
                // Sends the add request and logs an analytics event; the home-list entry is marked
                // as favorite at once.
                dashboard_activity.getItemViewModel().getFavoriteAdd(dashboard_activity.getToken(), listGSON.getIItemId());
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
                Bundle b = new Bundle();
                b.putString("Add_to_fav_list", "Add_to_fav_list");
                mFirebaseAnalytics.logEvent("Add_to_fav_list", b);
                List<AstItem> items = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
                if (items != null) {
                    for (int i = initFirstPosition; i < items.size(); i++) {
                        try {
                            if (items.get(i) != null && listGSON.getIItemId().equals(items.get(i).getIItemId())) {
                                // Writes the field position, not a local, so it keeps the last
                                // matched index.
                                position = i;

                                if (items.get(i) != null && items.get(position) != null) {
                                    items.get(position).setBIsFavorites(1);
                                }
                                dashboard_activity.homeFragment.getAdapter().notifyItemChanged(position);
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            } else {
                imLike.setTag("White");
                Log.d("my_Like", "un_Like: ");
                Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue);
                imLike.setBackground(drawable);
                // Sends the delete request; no analytics event is logged on this path.
                dashboard_activity.getItemViewModel().getFavoriteDelete(dashboard_activity.getToken(), listGSON.getIItemId());
                List<AstItem> items = dashboard_activity.getItemViewModel().getItemPagedList().getValue();
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        try {
                            if (items.get(i) != null && listGSON.getIItemId().equals(items.get(i).getIItemId())) {
                                position = i;

                                if (items.get(i) != null && items.get(position) != null)
                                    items.get(position).setBIsFavorites(0);

                                dashboard_activity.homeFragment.getAdapter().notifyItemChanged(position);
                                break;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

    }


    public ViewPager getViewPager() {
        return viewPager;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be Dashboard_Activity; any other host fails this cast.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // result is parsed later in onCreateView; link is used only by the share action.
            result = getArguments().getString(ARG_PARAM1);
            link = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private OnFragmentInteractionListener mListener;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Installs touch listeners that stop the dashboard's tab pager and the parent scroll
     * containers from intercepting gestures on this screen's controls; it needs the toolbar icons
     * from setToolbarFeatures.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        // Each touch on the seller views asks the dashboard pager not to intercept, so a
        // horizontal drag here does not switch tabs.
        imageViewUser.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return false;
        });
        btn_other_add_user.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return false;
        });

        tv_information.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            v.onTouchEvent(event);
            return false;
        });

        // On finger down in the similar-ads row the dashboard pager is told not to intercept, so
        // the horizontal list can scroll; returning false leaves the touch to the RecyclerView.
        recyclerSimilarAds.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    dashboard_activity.getViewPager()
                            .requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });


        // DOWN stops the scroll view's parent from intercepting and UP releases it; the same
        // pattern repeats for the toolbar icons and action buttons below.
        tvNumPositionFavorite.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events once again.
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
                    // Allow ScrollView to intercept touch events once again.
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            v.onTouchEvent(event);
            return false;
        });

        imBannerFavor.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events once again.
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            v.onTouchEvent(event);
            return false;
        });

        // This listener returns true, so the manual onTouchEvent call is the only delivery, and
        // the click still reaches onClick through it.
        imLike.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    // Allow ScrollView to intercept touch events once again.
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
                    // Allow ScrollView to intercept touch events once again.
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
                    // Allow ScrollView to intercept touch events once again.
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
                    // Allow ScrollView to intercept touch events once again.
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
                    // Allow ScrollView to intercept touch events once again.
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            v.onTouchEvent(event);
            return false;
        });

        // The toolbar, scroll view and container listeners lock their own parent instead of the
        // scroll view's parent.
        toolbar.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Disallow the parent to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            v.onTouchEvent(event);
            return true;
        });

        // A view keeps one touch listener, so this one replaces the handler set on editTextMessage
        // above.
        editTextMessage.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Disallow the parent to intercept touch events.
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
                    // Disallow the parent to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;

                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            v.onTouchEvent(event);
            return true;
        });

        // Tells a tap from a drag by raw movement: within 30 px on both axes is a tap that opens
        // the gallery, while a mostly vertical move beyond 30 px hands the gesture to the scroll
        // view.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            private int downX;
            private int downY;
            // The threshold is in raw pixels, not dp.
            private final int dragThreshold = 30;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        v.getParent()
                                .requestDisallowInterceptTouchEvent(true);
                        // start and finish are view-relative x values, while downX and downY are
                        // raw screen values used for the tap and vertical tests.
                        start = event.getX();
                        v.onTouchEvent(event);
                        return true;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        finish = event.getX();
                        // Almost no movement in either direction: treat it as a tap and open the gallery
                        if (Math.abs(event.getRawX() - downX) <= dragThreshold && Math.abs(event.getRawY() - downY) <= dragThreshold) {
                            // Uses the shared 800 ms debounce; a second quick tap still reaches
                            // the pager but does not reopen the gallery.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                                v.onTouchEvent(event);
                                return true;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();

                            // The gallery gets the image JSON and the current page index, with
                            // request code 1000.
                            Intent intent = new Intent(getContext(), GalleryActivity.class);
                            intent.putExtra("result", itemResultImages);
                            intent.putExtra("position", viewPager.getCurrentItem());
                            startActivityForResult(intent, 1000);
                        }
                        break;
                    // MOVE falls through to the vertical check below.
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // Other actions, such as CANCEL, go straight to the pager.
                    default:
                        v.onTouchEvent(event);
                        return true;
                }

                int moveX = (int) event.getRawX();
                int moveY = (int) event.getRawY();
                // Example: down at 100,200 and now at 110,260 gives dx 10 < dy 60 with 60 > 30, so
                // the gesture counts as vertical.
                if (Math.abs(moveX - downX) < Math.abs(moveY - downY)
                        && Math.abs(moveY - downY) > dragThreshold) {
                    // Vertical scroll is maybe initiated, determine the y-distance
                    viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                    scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                }

                // ViewPager needs to intercept the onTouch event to function properly
                v.onTouchEvent(event);
                return true;
            }
        });

        constraintLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Disallow the parent to intercept touch events.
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
     * Runs on the executor thread: it trims the last-seen table for the current site, inserts this
     * ad with site, status and timestamp, then publishes the fresh list.
     */
    private void handleSaveLastSeenAd(LastSeenAdsDao lastSeenAdsDao, Integer iStatus) {
        // before insert check last inserted records and delete them if need
        List<AstItem> fullLastSeenFavorite = lastSeenAdsDao.getAll();
        List<AstItem> filteredSites = new LinkedList<>();

        for (int i = 0; i < fullLastSeenFavorite.size(); i++) {
            // Entries are grouped by iType, which this method writes as the dashboard site number.
            if (fullLastSeenFavorite.get(i).getIType() == dashboard_activity.getSiteNumber()) {
                filteredSites.add(fullLastSeenFavorite.get(i));
            }
        }

        // newest first
        filteredSites.sort((first, second) -> Long.compare(second.getWriteTimeToDB(), first.getWriteTimeToDB()));
        // Deletes at most one row per call, so after each insert a site holds at most one entry
        // more than NUMBER_FOR_LAST_SEEN_ADDS.
        if (filteredSites.size() > Const.NUMBER_FOR_LAST_SEEN_ADDS) {
            // delete the oldest
            lastSeenAdsDao.deleteById(filteredSites.get(filteredSites.size() - 1).getIItemId());
        }
        // The shared listGSON object is modified and stored; these fields are what the filter and
        // sort above read on the next call.
        listGSON.setIType(dashboard_activity.getSiteNumber());
        listGSON.setIStatus(iStatus);
        listGSON.setWriteTimeToDB(System.currentTimeMillis());
        lastSeenAdsDao.insert(listGSON);
        // The list passed on is read after the delete and insert.
        itemViewModel.setListMutableLastSeenDB(lastSeenAdsDao.getAll());
    }

    /**
     * The counter shows the one-based page over the total; the page listener's position parameter
     * shadows the field.
     */
    private void setViewPagerDots() {
        tvNumPositionFavorite.setText((position + 1) + " / " + adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvNumPositionFavorite.setText((position + 1) + " / " + adapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Picks the ad box, either the IMMO in-read box by default or the one mapped from the ad's
     * category; the banner reply arrives through handleShowBannerQuery.
     */
    private void setBannersFeatures() {
        SearchHelperCategory searchHelperCategory = SearchHelperCategory.getInstance();
        Integer boxId = Const.BOX_IN_READ_AD_IMMO;
        if (listGSON.getICategoryId() != null) {
            boxId = searchHelperCategory.getCategory_IN_READ(listGSON.getICategoryId(), itemViewModel);
        }

        BannerManager.getInstance().getAddBox(itemViewModel, boxId, dashboard_activity);
    }

    /**
     * Keeps the response and asks SimilarHelper for related ads; results come back through
     * getSimilarAdsSearchFav.
     */
    private void getSimilarAds(PojoResponseItemGetV2 response) {
        pojoResponseItemGetV = response;
        similarHelper.getSimilarAds(response, itemViewModel, dashboard_activity, listGSON, true);

    }

    /**
     * Fills the similar-ads row once. Replies for other ads are ignored, the current ad is removed
     * from the list, more than 9 are cut to a random 9, and fewer than 3 show nothing.
     */
    void handleShowSimilarSearch(PojoResponseItemsSearch response) {
        // get data fromResponse
        if (response == null) {
            return;
        }
        if (response.getItemId() == null) {
            return;
        }
        if (!listGSON.getIItemId().equals(response.getItemId())) {
            return;
        }

        similarAdsAdapter = new SimilarAdsAdapter(dashboard_activity);
        if (!isShowSimilar) {
            return;
        }

        // Early returns leave the shared value in place; only a list that reaches the end clears
        // it below.
        if (response.getAstItems() == null || response.getAstItems().size() == 0) {
            return;
        }

        List<com.minovan.freeads.pojoItemsSearch.AstItem> astItems = new LinkedList<>(response.getAstItems());
        for (int i = 0; i < astItems.size(); i++) {
            // Only the first entry with this ad's id is removed.
            if (astItems.get(i).getIItemId().equals(listGSON.getIItemId())) {
                astItems.remove(i);
                break;
            }
        }
        // pick random ads
        List<com.minovan.freeads.pojoItemsSearch.AstItem> astItemNeeded = new LinkedList<>();
        // Example: 12 results including this ad leave 11, cut to a random 9; 3 results including
        // it leave 2, which is too few to show.
        if (astItems.size() > 9) {
            astItems = getRandomElements(astItems, 9);
        }
        astItemNeeded.addAll(astItems);
        // set to view only if there are at least 3 items
        if (astItemNeeded.size() >= 3) {
            Log.d("similarTag", "responce from search: fav " + astItemNeeded.size() + " " + new Gson().toJson(astItemNeeded));
            similarAdsAdapter.setAstItems(astItemNeeded);
            similarAdsAdapter.setiSite(dashboard_activity.getSiteNumber());
            layoutManager = new GridLayoutManager(dashboard_activity, 1, GridLayoutManager.HORIZONTAL, false);
            recyclerSimilarAds.setLayoutManager(layoutManager);
            recyclerSimilarAds.setAdapter(similarAdsAdapter);
            tvSimilarAds.setVisibility(View.VISIBLE);
            // Locks the row so later similar results are not shown again.
            isShowSimilar = false;
        }
        itemViewModel.setSimilarAdsSearchFav(null);
    }

    /**
     * Draws amount distinct elements by removing each pick from items, so the caller's list loses
     * those entries; amount must not exceed items.size(), since nextInt(0) throws once the list is
     * empty.
     */
    public List<com.minovan.freeads.pojoItemsSearch.AstItem> getRandomElements(List<com.minovan.freeads.pojoItemsSearch.AstItem> items, int amount) {
        Random rand = new Random();
        List<com.minovan.freeads.pojoItemsSearch.AstItem> newItems = new ArrayList<>();

        for (int i = 0; i < amount; i++) {
            int randomIndex = rand.nextInt(items.size());
            newItems.add(items.get(randomIndex));
            items.remove(randomIndex); // to avoid selecting the same item again
        }
        return newItems;
    }

    /**
     * Lets other code reopen or close the gate for the similar-ads row.
     */
    public void setShowSimilar(boolean showSimilar) {
        isShowSimilar = showSimilar;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posts the accessibility setup to the main thread 80 ms later.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> handleSetAccessibilityOrder(), 80);
    }

    /**
     * Announces the back icon as focused, then chains screen reader order: back, share, favorite,
     * report, then the attribute area.
     */
    private void handleSetAccessibilityOrder() {
        leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).getId() == R.id.aditional_str_back) {
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_share);
            }
            if (toolbar.getChildAt(i).getId() == R.id.adittional_share) {
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_like);
            }
            if (toolbar.getChildAt(i).getId() == R.id.adittional_like) {
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_text);
            }
            if (toolbar.getChildAt(i).getId() == R.id.adittional_text) {
                toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.linear_layout_attribute_home);
            }
        }
    }

    /**
     * Logs a call event and opens the dialer with the number filled in; ACTION_DIAL does not place
     * the call itself.
     */
    private void dialContactPhone(String phoneNumber) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
        Bundle b = new Bundle();
        b.putString("Call_button", "Call_button");
        mFirebaseAnalytics.logEvent("Call_button", b);
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    /**
     * Informs the user with a toast and starts number verification with the session token, using
     * Const.RESULT_CODE_VERIFY_OK as the request code.
     */
    private void openVerifyNumberActivity(String token) {
        Toast.makeText(dashboard_activity,
                getString(R.string.the_client_is_not_verified),
                Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), VerifyNumberActivity.class);
        intent.putExtra("token", token);
        startActivityForResult(intent, Const.RESULT_CODE_VERIFY_OK);
    }


    // The touch acts of disableScroll's listeners, for FavoriteAdditionalTouchListener.
    static boolean touchPagerLock(FavoriteAdditional_Fragment_new fragment, View v, MotionEvent event) {
        fragment.dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        v.onTouchEvent(event);
        return false;
    }

    /**
     * consume is returned as the listener result: true keeps the event from the view's own
     * dispatch, and false lets it continue.
     */
    static boolean touchScrollGuard(FavoriteAdditional_Fragment_new fragment, View v, MotionEvent event, boolean consume) {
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
