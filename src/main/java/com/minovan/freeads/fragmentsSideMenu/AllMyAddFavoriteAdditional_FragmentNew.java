/*
 * Shows the detail screen for one ad that arrives as JSON: an image pager with an "n / total"
 * counter, a toolbar with back, edit and share buttons, a seller info block, and item sections
 * built by one of three layout helpers chosen by a site number. onCreate reads the arguments.
 * onCreateView then binds views, decodes the item JSON, asks the activity-scoped ItemViewModel for
 * item and client data, and registers observers that render the responses in renderItem and
 * renderClientInfo. Touch listeners decide which parent may intercept gestures, so horizontal
 * swipes in the pager and vertical scrolling in the scroll view do not fight. A map fragment
 * created for each view is passed to the section helpers and removed from the activity's fragment
 * manager when the view is destroyed or the back button is used.
 */
package com.minovan.freeads.fragmentsSideMenu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;


import com.google.gson.Gson;

import androidx.core.app.ShareCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.GalleryActivity;
import com.minovan.freeads.adapter.ImageAdapter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperNewAUTO;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperNewBAZAR;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperNewIMMO;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.ThemedImageView;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.iOSDialog.DialogFragmentChangeItem;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoItems.AstImage;
import com.minovan.freeads.pojoItems.AstItem;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

/**
 * The fragment is its own click listener, so the three toolbar buttons share one onClick that
 * dispatches on view id.
 */
public class AllMyAddFavoriteAdditional_FragmentNew extends BaseFragment implements View.OnClickListener {
    /**
     * Argument keys: param1 carries the item JSON, param2 the text to share, and param3 the site
     * number that picks the section helper.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    /**
     * Raw item JSON. convertResult decodes it, and the edit dialog also receives it unchanged
     * under "ListAstItems".
     */
    private String result;
    private String link;
    /**
     * Site number 0, 1 or 2 selects the BAZAR, AUTO or IMMO helper in renderItem; any other value
     * builds no sections.
     */
    private int siteNumber;

    /**
     * Set in onAttach by casting the context, so the host must be a Dashboard_Activity; nearly
     * every method reads it.
     */
    private Dashboard_Activity dashboard_activity;
    private ScrollView scrollView;
    private LinearLayout linearLayout;
    private RelativeLayout sliderDotsPanel;
    private SupportMapFragment mMapFragment;
    private Button btn_other_add_user;
    private ImageView imageViewUser;
    private ConstraintLayout constraintLayout;
    private OnFragmentInteractionListener mListener;
    private ItemViewModel itemViewModel;
    private ImageAdapter adapter;
    private ViewPager viewPager;
    private ImageView user_flag;
    private TextView tvNumPosition;
    private ImageView ivShare;
    private ThemedImageView tvEdit;
    private ImageView leftImage;
    private Toolbar toolbar;
    /**
     * Decoded item. convertResult must run before setAdapter, getData and the getItemV2_User
     * request, all of which read it.
     */
    private AstItem listGSON;
    private TextView tv_information;
    private TextView tv_user_date;
    private TextView tv_user_pro;
    private ImageView[] dots;
    private int dotsCount;
    /**
     * Only used for the first counter text, so the counter starts at "1 / count".
     */
    private int position = 0;
    /**
     * JSON of the image list, handed to GalleryActivity when the pager is tapped.
     */
    String itemResultImages;
    /**
     * X positions of the press and release in the pager; their difference separates a tap from a
     * swipe.
     */
    float start = 0;
    float finish = 0;
    /**
     * One debounce timestamp shared by all toolbar clicks and pager taps. Example: back pressed at
     * 5000 ms and share at 5600 ms, the share is dropped because 600 < 1000.
     */
    private long mLastClickTime = 0;
    /**
     * Stays empty until renderClientInfo copies the seller's phone here.
     */
    private String phoneNumber = "";
    DateFormatHelper dateFormatHelper = new DateFormatHelper();

    /**
     * Packs the three values into the arguments bundle; onCreate unpacks them before onCreateView
     * runs.
     */
    public static AllMyAddFavoriteAdditional_FragmentNew newInstance(String param1, String param2, int param3) {
        AllMyAddFavoriteAdditional_FragmentNew fragment = new AllMyAddFavoriteAdditional_FragmentNew();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putInt(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters. initView binds the views everything else touches, and initViewModel must
     * precede the request. setAdapter must come before setViewPagerFeatures and setViewPagerDots,
     * which use the adapter. setToolbarFeatures creates the buttons that setListeners and
     * disableScroll attach to.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_all_my_add_favorite_aditional_new, container, false);
        initView(v);
        // A fresh map fragment for each view; onDestroyView and closeThisFragment remove it again.
        mMapFragment = new SupportMapFragment();
        initViewModel();
        // Convert result to gson
        convertResult();
        // Requests the full item by code and id; the response reaches renderItem through the
        // observer registered in observable().
        itemViewModel.getItemV2_User(dashboard_activity.token, listGSON.getIItemCode(), listGSON.getIItemId(), 3);
        setAdapter();
        setViewPagerFeatures();
        setViewPagerDots();
        getData();
        setToolbarFeatures();
        observable();
        setListeners();
        disableScroll();
        return v;
    }

    /**
     * Removes this view's map fragment from the activity's manager. executePendingTransactions
     * makes the removal happen now rather than on a later frame. Any exception is caught and
     * ignored, so teardown continues.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            dashboard_activity.getSupportFragmentManager().getFragments().remove(mMapFragment);
            FragmentManager mFragmentManagerRef = dashboard_activity.getSupportFragmentManager();
            @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = mFragmentManagerRef.beginTransaction();
            fragmentTransaction.remove(mMapFragment);
            fragmentTransaction.commit();
            dashboard_activity.getSupportFragmentManager().executePendingTransactions();
        }catch (Exception e){}
    }

    private void setViewPagerDots() {
        // Addition runs before concatenation, so position 0 with 3 images gives "1 / 3", not "01 /
        // 3". Selecting page 2 later shows "3 / 3".
        tvNumPosition.setText(position + 1 + " / " + adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                tvNumPosition.setText(pos + 1 + " / " + adapter.getCount() );
            }

            @Override public void onPageScrolled(int i, float v, int i1) { }
            @Override public void onPageScrollStateChanged(int i) { }
        });
    }

    private void setListeners() {
        leftImage.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        ivShare.setOnClickListener(this);
    }

    private void observable() {
        // Both observers are bound to the view lifecycle, so they stop delivering after
        // onDestroyView and are registered again on the next onCreateView.
        itemViewModel.getPojoResponseItemGetV2_User().observe(getViewLifecycleOwner(), v -> renderItem(v));
        itemViewModel.getPojoResponseClientGetFavorite().observe(getViewLifecycleOwner(), v -> renderClientInfo(v));
    }

    /**
     * Expects a non-null response; when the client part is null, nothing on screen changes.
     */
    void renderClientInfo(PojoResponseClientGet v) {
        // An empty last name shows the username instead; otherwise "first last" is shown.
        if (v.getStClient() != null) {
            if (v.getStClient().getAzName().equals(""))
                tv_information.setText(v.getStClient().getAzUsername());
            else
                tv_information.setText(v.getStClient().getAzFirstname() + " " + v.getStClient().getAzName());

            // Type 2 gets the professional label; any other value, null included, gets the private
            // label.
            if (v.getStClient().getIType() != null && v.getStClient().getIType().equals(2))
                tv_user_pro.setText(getResources().getString(R.string.private_professional));
            else
                tv_user_pro.setText(getResources().getString(R.string.private_radio));

            // The helper formats the last-activity value, which is then prefixed with the
            // localised label and a space.
            String stringDate = dateFormatHelper.getStringDateLastActivity(dashboard_activity, v.getStClient().getiLastActivity());
            String dateText = dashboard_activity.getResources().getString(R.string.last_activity)+ " " + stringDate;
            tv_user_date.setText(dateText);
            phoneNumber = v.getStClient().getAzPhone();

            // Set flag
            if (v.getStClient().getICountryId() != null) {
                int countryId = v.getStClient().getICountryId();
                // Country ids 1 to 4 load a flag drawable and any other id shows plain white. A
                // null id leaves whatever the view already showed.
                switch (countryId) {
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
            //  REQUEST OPTIONS FOR IMAGE USER_LOGIN PROFILE
            RequestOptions mOptions = new RequestOptions()
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .override(400, 400).error(R.drawable.no_image_profile);
            // The seller logo is circle-cropped at 400x400 with a placeholder on error. Both
            // listener callbacks return false, so Glide still places the loaded image or the error
            // drawable itself.
            Glide
                    .with(dashboard_activity)
                    .load(v.getStClient().getAzLogo())
                    .apply(mOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(imageViewUser);
        }
    }

    /**
     * Each case is debounced on the shared timestamp; a click within 1000 ms of the last accepted
     * one returns without acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aditional_str_back:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                closeThisFragment();
                break;
            // This case only refreshes the timestamp, which still blocks the other buttons for the
            // next second.
            case R.id.adittional_text:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                break;
            // This id belongs to the edit button created in setToolbarFeatures. It opens
            // DialogFragmentChangeItem over the FrLoy container with the raw item JSON.
            case R.id.adittional_like:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Bundle bundle = new Bundle();
                bundle.putString("ListAstItems", result);
                bundle.putString("Frame", "");
                DialogFragmentChangeItem dialog_fragment = new DialogFragmentChangeItem();
                dialog_fragment.setArguments(bundle);
                // Tags the dialog, and names its back-stack entry, with the dashboard pager's
                // current page; on page 2 the tag is "2". Back then pops the dialog.
                String dialog_fragment_tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.FrLoy, dialog_fragment, dialog_fragment_tag);
                fragmentTransaction.addToBackStack(dialog_fragment_tag);
                fragmentTransaction.commit();
                break;
            // Opens the system chooser with the link as plain text.
            case R.id.adittional_share:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(dashboard_activity);
                builder.setType("text/plain");
                builder.setChooserTitle("Share URL");
                builder.setText((CharSequence) link);
                builder.startChooser();
                break;
        }
    }

    /**
     * Builds the three toolbar buttons in code. Their ids let onClick dispatch and let
     * onViewCreated set the accessibility order. Each is 25 dp square, with back on the left and
     * edit and share on the right.
     */
    private void setToolbarFeatures() {
        // IMAGE BACK
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.aditional_str_back);
        leftImage.setContentDescription(getString(R.string.otb_back_content_description));
        Drawable image_back = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design_user_add);
        leftImage.setBackground(image_back);
        Toolbar.LayoutParams lp_imleft = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        lp_imleft.gravity = Gravity.LEFT;
        // Margins are raw pixels, unlike the sizes, which go through dpToPx.
        lp_imleft.setMargins(0, 0, 25, 0);
        leftImage.setLayoutParams(lp_imleft);
        toolbar.addView(leftImage);

        // EDIT IMAGE
        tvEdit = new ThemedImageView(getContext());
        tvEdit.setId(R.id.adittional_like);
        tvEdit.setContentDescription(getString(R.string.item_update));
        tvEdit.setTag("Edit");
        Drawable ivLike_drawable = getResources().getDrawable(R.drawable.messages_iconthin_3x);
        tvEdit.setBackground(ivLike_drawable);

        Toolbar.LayoutParams lp_ivLike = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        lp_ivLike.gravity = Gravity.RIGHT;
        lp_ivLike.setMargins(0, 0, 45, 0);
        tvEdit.setLayoutParams(lp_ivLike);
        toolbar.addView(tvEdit);

        // SHARE IMAGE
        ivShare = new ImageView(getContext());
        ivShare.setId(R.id.adittional_share);
        ivShare.setContentDescription(getString(R.string.accessibility_share_btn));
        Drawable image_share = ContextCompat.getDrawable(dashboard_activity, R.drawable.share_icon);
        ivShare.setBackground(image_share);
        Toolbar.LayoutParams lp_imshare = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        lp_imshare.gravity = Gravity.END;
        lp_imshare.setMargins(0, 0, 45, 5);
        ivShare.setLayoutParams(lp_imshare);
        toolbar.addView(ivShare);
    }

    /**
     * Zero padding with clipToPadding off lets pages draw edge to edge.
     */
    private void setViewPagerFeatures() {
        viewPager.setAdapter(adapter);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(0, 0, 0, 0);
    }

    /**
     * With no images, one empty AstImage is inserted so the pager has a single page and the
     * counter reads "1 / 1". itemResultImages was serialised earlier in convertResult, so it does
     * not include this entry.
     */
    private void setAdapter() {
        if (listGSON.getAstImages().size() == 0) {
            AstImage image = new AstImage();
            listGSON.getAstImages().add(0, image);
        }
        adapter = new ImageAdapter(dashboard_activity, listGSON.getAstImages(), null);
        // The offscreen limit equals the image count, so every page stays loaded; 5 images give a
        // limit of 5.
        viewPager.setOffscreenPageLimit(listGSON.getAstImages().size());
    }

    /**
     * Gives a view a rounded-rectangle background. The eight radius values are x and y for each of
     * the four corners, all 95 px, with a 3 px stroke in the border colour.
     */
    public static void customView(View v, int bgColor, int borderColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{95, 95, 95, 95, 95, 95, 95, 95});
        gradientDrawable.setColor(bgColor);
        gradientDrawable.setStroke(3, borderColor);
        v.setBackground(gradientDrawable);
    }

    /**
     * Scoped to the activity, so fragments of the same dashboard share this ItemViewModel instance
     * and its data.
     */
    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void initView(View view) {
        toolbar = view.findViewById(R.id.toolbarAditionalHomeAllMyAds);
        viewPager = view.findViewById(R.id.additionalInformViewPagerAllMyAds);
        sliderDotsPanel = view.findViewById(R.id.SliderDotsAllMyAds);
        linearLayout = view.findViewById(R.id.linear_layoutAllMyAds);
        scrollView = view.findViewById(R.id.scrollViewAllMyAds);
        btn_other_add_user = view.findViewById(R.id.other_add_userAllMyAds);
        tv_information = view.findViewById(R.id.informationAllMyAds);
        tv_user_date = view.findViewById(R.id.user_dateAllMyAds);
        imageViewUser = view.findViewById(R.id.imageViewUserAllMyAds);
        constraintLayout = view.findViewById(R.id.cord2AllMyAds);
        user_flag = view.findViewById(R.id.user_flag);
        tvNumPosition = view.findViewById(R.id.tvNumPosition);
        tv_user_pro = view.findViewById(R.id.tv_user_pro);
    }

    /**
     * Attaches touch listeners that control parent interception. The counter and toolbar views use
     * handleScrollTouch*, which act on the scroll view's parent. The other-ads button and the
     * scroll view use the static handlers, which act on the touched view's parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        tvNumPosition.setOnTouchListener((v, event) -> handleScrollTouchE(v, event));
        ivShare.setOnTouchListener((view, event) -> handleScrollTouchA(view, event));
        tvEdit.setOnTouchListener((v, event) -> handleScrollTouchB(v, event));
        leftImage.setOnTouchListener((v, event) -> handleScrollTouchC(v, event));
        toolbar.setOnTouchListener((v, event) -> handleScrollTouchD(v, event));
        btn_other_add_user.setOnTouchListener((v, event) -> handleStaticTouchB(v, event));
        scrollView.setOnTouchListener((v, event) -> handleStaticTouchC(v, event));
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // 30 px serves two purposes: the most horizontal travel that still counts as a tap,
            // and the least vertical travel that hands the gesture to scrolling.
            private int dragthreshold = 30;
            private int downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();
                        // Stops the parent from taking the gesture on press, so horizontal swipes
                        // stay in the pager.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        start = event.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        finish = event.getX();
                        Log.d("vTag777", "Clik: *** " + start + " " + finish);
                        // A release close to the press position counts as a tap and opens the gallery
                        if (Math.abs(start - finish) <= dragthreshold) {
                            // A second tap within 800 ms is passed to the pager but opens nothing;
                            // taps at 10000 ms and 10500 ms open the gallery once.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                                v.onTouchEvent(event);
                                return true;
                            }
                            mLastClickTime = SystemClock.elapsedRealtime();
                            Log.d("vTag777", "Clik:" + viewPager.getCurrentItem() + adapter.getAstImages().size());

                            // Opens the gallery on the current page with the image JSON, using
                            // request code 1000.
                            Intent intent = new Intent(getContext(), GalleryActivity.class);
                            intent.putExtra("result", itemResultImages);
                            intent.putExtra("position", viewPager.getCurrentItem());
                            startActivityForResult(intent, 1000);
                        }
                        // falls through to the direction check

                    case MotionEvent.ACTION_MOVE:
                        // Distances are measured in raw screen coordinates from the press point.
                        // Example: a press at (100,200) and a move to (110,260) gives dx 10 and dy
                        // 60. That is vertical and over 30, so scrolling takes over.
                        int distanceX = Math.abs((int) event.getRawX() - downX);
                        int distanceY = Math.abs((int) event.getRawY() - downY);
                        // Выясняем в каком направлении совершают движение.
                        if (distanceY > distanceX && distanceY > dragthreshold) {
                            // Lets the pager's parent intercept again while keeping the scroll
                            // view's parent from intercepting.
                            viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                            scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;

                    default:
                        break;
                }
                // Every event still reaches the pager's own onTouchEvent so paging works;
                // returning true marks it consumed.
                v.onTouchEvent(event);
                return true;
            }
        });

        // Same press and release pattern for the info block: its parent cannot intercept while a
        // finger is down.
        constraintLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()){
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
     * Unless the token equals one fixed string, requests the favourite item and the seller info,
     * whose response reaches renderClientInfo. Otherwise the fragment removes itself.
     */
    private void getData() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        if (!dashboard_activity.token.equals("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa")) {
            itemViewModel.getItemFavorite(dashboard_activity.token, listGSON.getIItemCode(), listGSON.getIItemId());
            itemViewModel.clientGetFavorite(dashboard_activity.token, listGSON.getIClientId());
        } else {
            // commit is asynchronous, so onCreateView still finishes setting up listeners after
            // this branch.
            dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
            FragmentManager mFragmentManagerRef = dashboard_activity.getSupportFragmentManager();
            @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = mFragmentManagerRef.beginTransaction();
            fragmentTransaction.remove(this);
            fragmentTransaction.commit();
        }
    }

    /**
     * Exposes the image pager to other code.
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Runs before onCreate and onCreateView, so dashboard_activity is set before any of them read
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * The 80 ms delay on the main looper runs after the toolbar children exist. It focuses back,
     * then chains traversal as back, share, edit, then the content layout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus the back button and chain the accessibility traversal order of the toolbar buttons
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i).getId() == R.id.aditional_str_back)
                    toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_share);
                if (toolbar.getChildAt(i).getId() == R.id.adittional_share)
                    toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.adittional_like);
                if (toolbar.getChildAt(i).getId() == R.id.adittional_like)
                    toolbar.getChildAt(i).setAccessibilityTraversalBefore(R.id.linear_layoutAllMyAds);
            }
        }, 80);
    }

    /**
     * Forwards the uri only while a listener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Removes the map fragment and flushes that removal before onBackPressed, so the map is gone
     * before the activity handles back.
     */
    private void closeThisFragment() {
        dashboard_activity.getSupportFragmentManager().getFragments().remove(mMapFragment);
        FragmentManager mFragmentManagerRef = dashboard_activity.getSupportFragmentManager();
        @SuppressLint("CommitTransaction") FragmentTransaction fragmentTransaction = mFragmentManagerRef.beginTransaction();
        fragmentTransaction.remove(mMapFragment);
        fragmentTransaction.commit();
        dashboard_activity.getSupportFragmentManager().executePendingTransactions();
        dashboard_activity.onBackPressed();
    }

    /**
     * A null value returns early. If the reset at the end reaches this observer, that check stops
     * it from rendering again.
     */
    void renderItem(PojoResponseItemGetV2 v) {
        Log.d("klklmmllllx", "onChanged: " + new Gson().toJson(v));
        if (v == null) return;
        // Clears sections built by an earlier response so a repeated delivery does not duplicate
        // them.
        if (linearLayout.getChildCount() > 0)
            linearLayout.removeAllViews();
        if (v.getStItem() != null && v.getStItem().getAstSections() != null) {
            // The helpers differ in their last arguments. BAZAR gets the whole item, AUTO gets the
            // client type, and IMMO gets neither; all three get the item's favourites value.
            switch (siteNumber) {
                case 0:
                    new AdaptiveScreenHelperNewBAZAR().createUI(v.getStItem().getAstSections(), linearLayout, dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, v.getStItem(), v.getStItem().getiFavorites());
                    break;
                case 1:
                    new AdaptiveScreenHelperNewAUTO().createUI(v.getStItem().getAstSections(), linearLayout, dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, v.getStItem().getIClientType(), v.getStItem().getiFavorites());
                    break;
                case 2:
                    new AdaptiveScreenHelperNewIMMO().createUI(v.getStItem().getAstSections(), linearLayout, dashboard_activity, itemViewModel, null, null, null, null, mMapFragment, v.getStItem().getiFavorites());
                    break;
            }
        }
        // Clears the stored response once it has been rendered.
        itemViewModel.setPojoResponseItemGetV2_User(null);
    }

    /**
     * While a finger is down, the touched view's parent may not intercept. The event is passed to
     * the view and reported as consumed.
     */
    public static boolean handleStaticTouchB(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same behaviour as handleStaticTouchB; used for the scroll view.
     */
    public static boolean handleStaticTouchC(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Blocks interception by the scroll view's parent, not the touched view's parent, from press
     * to release. It returns false, so the event is not reported as consumed.
     */
    boolean handleScrollTouchA(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return false;
    }

    /**
     * Same as handleScrollTouchA; attached to the edit button.
     */
    boolean handleScrollTouchB(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return false;
    }

    /**
     * Same as handleScrollTouchA; attached to the back button.
     */
    boolean handleScrollTouchC(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return false;
    }

    /**
     * Same as handleScrollTouchA; attached to the toolbar itself.
     */
    boolean handleScrollTouchD(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return false;
    }

    /**
     * Same as handleScrollTouchA; attached to the page counter.
     */
    boolean handleScrollTouchE(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        v.onTouchEvent(event);
        return false;
    }


    /**
     * Decodes result into listGSON and serialises its image list for the gallery. This runs before
     * setAdapter may add a placeholder image.
     */
    private void convertResult() {
        Log.d("TagUpdate", "convertResult Additional Fragment: "+result);
        listGSON = (AstItem) new Gson().fromJson(result, new TypeToken<AstItem>(){}.getType());
        itemResultImages = new Gson().toJson(listGSON.getAstImages());
    }

    @Override
    public void onDetach() {
        // Drops the listener reference so no callback reaches a detached host.
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback contract that onButtonPressed uses to pass a uri to its host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Reads the three arguments. Without arguments, the strings stay null and siteNumber stays 0,
     * which selects the BAZAR helper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            result = getArguments().getString(ARG_PARAM1);
            link = getArguments().getString(ARG_PARAM2);
            siteNumber = getArguments().getInt(ARG_PARAM3);
        }
    }
}
