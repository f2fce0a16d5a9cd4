package com.minovan.freeads.frgmentsBottomNav;

import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.EditTextViewTitle;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoFileCheck.PojoResponsFileCheck;
import com.minovan.freeads.pojoItemCreate.PojoResponseItemCreate;
import com.minovan.freeads.pojoItemCreateV2.AstFile;
import com.minovan.freeads.pojoItemCreateV2.AstImage;
import com.minovan.freeads.pojoItemCreateV2.PojoRequestItemCreateV2;
import com.minovan.freeads.pojoPhoto.Photo;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import analytics.AnalyticsEventLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.pojoItemCreateV2.AstAttribute;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.AstValue;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import com.google.gson.Gson;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewAUTO;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewBAZAR;
import java.util.Random;
import androidx.core.view.ViewCompat;
import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.lifecycle.Observer;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewIMMO;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.minovan.freeads.fragments.SwipeHelper;
import com.minovan.freeads.fragmentsNewFilter.FilterRadioCheckListener;
import com.minovan.freeads.fragmentsSideMenu.FragmentLayoutListener;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Implements OnImageTransfer so the photo adapter can report which grid cell the user touched, and
 * OnClickListener so one onClick serves the publish button, the reset link and the attribute
 * background. Observer and listener objects built elsewhere get at the private handlers through
 * the static on-prefixed methods, which take the fragment as their first argument; most of those
 * handlers then act only for a matching site number or pager index.
 */
public class InsertFragment_new extends Fragment implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {


    /**
     * Bundle keys written by newInstance; onCreate reads the same two literals back into mParam1
     * and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Elapsed-realtime stamp of the last accepted click; onClick drops any click that comes within
     * 1000 ms of it. SystemClock.elapsedRealtime counts from boot and does not jump when the wall
     * clock is changed, so the debounce cannot be skipped or stuck by a clock change.
     */
    private long mLastClickTime = 0;
    EditTextDescription edTextDescriptionInsert;
    Button sendInsertNew;
    TextView uploadPercentage;
    RecyclerView recyclerPhoto;
    LinearLayout layout_recyclerPhoto;
    NestedScrollView scrollViewInsert;
    AppBarLayout appHeaderInsert;
    Toolbar toolbarHeaderInsert;
    Toolbar toolbarHeaderButtonsInsert;
    TextView insertReset;
    TextView tvHeaderInsert;
    TextView textDescription;
    EditTextViewTitle tvTitleBazar;
    EditText edTextDescriptionInsert1;
    LinearLayout llTitleBazar;
    TextView tvBazarTitle;
    RadioButton radioBuyInsert;
    RadioButton radioRentInsert;
    RadioGroup radioGroupBuyRentInsert;
    /**
     * Overlay holding the upload percentage. sendUserAdd shows it; the create handlers, the
     * unreadable-photo path and clearSellFragment hide it again.
     */
    ConstraintLayout constrainProgressBarSell;
    /**
     * Guards against creating the ad more than once; cleared once the create request is sent.
     */
    boolean isCreateAdd = true;
    SupportMapFragment mapFragment;
    RelativeLayout layoutMap;
    private Dashboard_Activity dashboard_activity;
    /**
     * Kept in fields so onDestroyView can hand the very same instances to
     * removeOnGlobalLayoutListener; removal works by identity, so passing a new lambda there would
     * remove nothing.
     */
    private ViewTreeObserver.OnGlobalLayoutListener descriptionLayoutListener, rootLayoutListener;
    private InsertPhotoRecyclerViewAdapter adapter;
    /**
     * Counts file-check responses for the current upload batch. sendUserAdd resets it to 0, and
     * handleFileChecked compares it with the last index of pathOnServer to learn when every upload
     * has been confirmed.
     */
    private Integer positionPhoto = 0;
    private ItemViewModel itemViewModel;
    /**
     * Buffer for the pair of files being collected; handleFileChecked wraps it into an AstImage as
     * soon as it holds two files and then starts a new list.
     */
    List<AstFile> astFiles = new LinkedList<>();
    /**
     * Receives each completed pair of files alongside astImages.
     */
    List<List<AstFile>> tmpListAstFile = new LinkedList<>();
    private LinearLayout linear_layout_attribute_holder_insert;
    /**
     * Request object filled by onClick, sendUserAdd and handleFileChecked. It is created once per
     * view in onCreateView, so each publish overwrites the attributes, category and images left
     * from an earlier attempt rather than merging with them.
     */
    private PojoRequestItemCreateV2 itemCreate;
    /**
     * Attribute sections of the first and second category in the site-2 insert response. The form
     * rows are built from renting, and onClick maps rent-side value ids to selling ids by position
     * when the buy radio is checked. Both stay null until that response has been handled.
     */
    private List<AstSection> selling;
    private List<AstSection> renting;
    private LottieAnimationView animation_view;
    /**
     * Percentage ticker started by sendUserAdd; onDetach cancels it so its ticks stop writing to
     * views of a detached fragment.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Images assembled from confirmed uploads, two files each. It is cleared on reset, after a
     * failed create and whenever a new form is built, so a later attempt does not send images from
     * an earlier one.
     */
    private List<AstImage> astImages = new LinkedList<>();
    /**
     * Slot index reported by onImageTransfer when the user touches a photo cell; onPhotoUriChanged
     * writes the newly chosen photo, or the placeholder for a deletion, at this index.
     */
    private Integer positionItem;
    private AstImage astImage;
    ConstraintLayout constraintAttributes;
    /**
     * Initial backing list for the photo adapter; setFirstItemsRecycler fills it with six
     * placeholders before setRecyclerFeatures builds the adapter from it.
     */
    private List<Photo> images = new ArrayList<>();
    /**
     * Cell image last reported by onImageTransfer; the drag callback tints it by its tag when a
     * drag ends.
     */
    private ImageView transferImage;
    private String mParam1;
    private String mParam2;
    /**
     * Random upload names, one per encoded image and in the same full-then-thumbnail order as the
     * upload calls; handleFileChecked turns them into AstFile ids. It is null until the first
     * publish, and handleFileChecked ignores responses until then.
     */
    private List<String> pathOnServer;

    /**
     * Registered in onCreateView with a NotificationPermissionCallback; the first-animation
     * observer in observable() launches it for POST_NOTIFICATIONS.
     */
    ActivityResultLauncher<String> requestPermissionLauncherNotifications;

    // Static entry points that forward observer and listener callbacks to the instance handlers.
    public static void onItemCreated(InsertFragment_new f, PojoResponseItemCreate pojoResponseItemCreate) {
        f.handleItemCreated(pojoResponseItemCreate);
    }

    public static void onInsertAttributesUpdated(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.requestBazarAttributes(pojoResponseAttributesGetV2_Insert);
    }

    public static void onFileChecked(InsertFragment_new f, PojoResponsFileCheck pojoResponsFileCheck) {
        f.handleFileChecked(pojoResponsFileCheck);
    }

    public static void onPermissionAlertAction(InsertFragment_new f, iOSDialog iOSDialog) {
        f.onSettingsRequested(iOSDialog);
    }

    /**
     * Rebuilds the photo grid from a list published through the photo live data: photos with a
     * real uri keep their order, placeholders are appended after them, and the adapter is reset
     * with a cleared view pool. Runs only while the pager shows index 2, so lists delivered while
     * another page is visible are ignored here; a null list leaves the grid as it is.
     */
    private void handlePhotosChanged(List<Photo> photos) {
        if (dashboard_activity.getViewPager().getCurrentItem() != 2)
            return;
        if (photos != null) {
            adapter.getmData();
            List<Photo> result = new LinkedList<>();
            for (int i = 0; i < photos.size(); i++) {
                // keep only photos that have a real uri
                if (!photos.get(i).getUri().equals(Uri.parse(""))) {

                    result.add(photos.get(i));
                }
            }
            // pad the list with empty placeholder photos up to the next full block
            int size = result.size();
            // Target grid sizes are multiples of six, and each loop bound counts the placeholders
            // wanted. With 4 real photos the bound is 6 - 4 = 2, giving a grid of 6; exactly 6
            // real photos get a whole fresh block of 6, so an empty slot stays open for the next
            // pick.
            if (size <= 6) {
                if (size == 6) {


                    for (int i = 0; i < 6; ) {
                        Photo photo = new Photo();
                        i = AdapterViewUtils.setPhotoUriAndSum("", photo,
                                result, photo,
                                i,
                                1);
                    }
                } else {

                    for (int i = 0; i < 6 - size; ) {
                        Photo photo = new Photo();
                        i = AdapterViewUtils.setPhotoUriAndSum("", photo,
                                result, photo,
                                i,
                                1);
                    }
                }
            }
            // Same rule for the second block: 9 real photos get 12 - 9 = 3 placeholders, and a
            // full 12 gets six more so that a third block opens.
            if (size > 6 && size <= 12) {
                if (size == 12) {

                    for (int i = 0; i < 6; ) {
                        Photo photo = new Photo();
                        i = AdapterViewUtils.setPhotoUriAndSum("", photo,
                                result, photo,
                                i,
                                1);
                    }
                } else {

                    for (int i = 0; i < 12 - size; ) {
                        Photo photo = new Photo();
                        i = AdapterViewUtils.setPhotoUriAndSum("", photo,
                                result, photo,
                                i,
                                1);
                    }
                }
            }
            // The third block is the last one padded: 13 to 17 photos are filled up to 18, and 18
            // or more real photos get no placeholder at all.
            if (size > 12 && size <= 18) {

                for (int i = 0; i < 18 - size; ) {
                    Photo photo = new Photo();
                    i = AdapterViewUtils.setPhotoUriAndSum("", photo,
                            result, photo,
                            i,
                            1);
                }
            }
            // The adapter receives the newly built list; the list it held before is dropped.
            adapter.setmData(result);
            // Clearing the recycled pool before notifyDataSetChanged makes the cells be created
            // anew instead of reused from the pool with views bound to the previous list.
            recyclerPhoto.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called once per file-check response after an upload; the response content is not read, only
     * the count of responses matters. While positionPhoto is below the last index of pathOnServer
     * it just counts; the response that finds it equal, with isCreateAdd still set, assembles the
     * images and sends or parks the create request. Example: 3 photos give 6 uploads,
     * positionPhoto climbs from 0 to 5, and the sixth response builds the request. With no photos
     * the list is empty, the target is -1, and sendUserAdd has already sent the request.
     */
    private void handleFileChecked(PojoResponsFileCheck pojoResponsFileCheck) {
        if (pathOnServer == null) {
            return;
        }
        if (positionPhoto == pathOnServer.size() - 1 && isCreateAdd) {
            // Uploads were queued as a larger image followed by its thumbnail for each photo, so
            // even indexes get quality 1 and odd ones quality 2, and every second file closes an
            // AstImage. Example: names a, b, c, d give the images [a q1, b q2] and [c q1, d q2].
            for (int i = 0; i < pathOnServer.size(); i++) {
                AstFile astFile = new AstFile();
                astFile.setAzFileId(pathOnServer.get(i));
                if (i % 2 == 0) {
                    astFile.setIQuality(1);
                } else {
                    astFile.setIQuality(2);
                }
                astFiles.add(astFile);
                if (astFiles.size() == 2) {
                    astImage = new AstImage();
                    astImage.setAstFiles(astFiles);
                    astImages.add(astImage);
                    tmpListAstFile.add(astFiles);
                    astFiles = new LinkedList<>();
                }
            }

            // Type 1 and a non-negotiable flag are fixed here, the same values sendUserAdd sets on
            // its no-photo path.
            itemCreate.setAzToken(dashboard_activity.getToken());
            itemCreate.setIType(1);
            itemCreate.setBIsNegotiable(0);
            itemCreate.setAstImages(astImages);

            // When the user-features lookup finds an entry for the key tested, the register screen
            // is added on top of the activity's container with a back-stack entry, and the
            // finished request is parked in the view model through setItemUnregisterUserSell;
            // otherwise it is sent at once with getItemCreateV2.
            if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                uploadPercentage.setText("100 %");
                Launch_4Fragment_Register launch_4Fragment_register = new Launch_4Fragment_Register();
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.FrLoy, launch_4Fragment_register, "-8");
                fragmentTransaction.addToBackStack("register");
                fragmentTransaction.commit();
                itemViewModel.setItemUnregisterUserSell(itemCreate);
            } else {
                itemViewModel.getItemCreateV2(itemCreate);
            }
            // Clearing the flag makes any further response in the same batch fall into the
            // counting branch instead of building a second request.
            isCreateAdd = false;

        } else {
            positionPhoto++;
        }
    }

    /**
     * Handles the create response delivered through the create live data. A non-null response
     * without stError counts as success: the buy radio is reset, the form is cleared, the pager
     * goes to index 0 and surplus fragments are removed. Anything else shows the not-published
     * alert and empties astImages, so a retry rebuilds its image list from scratch instead of
     * appending to the failed one.
     */
    private void handleItemCreated(PojoResponseItemCreate pojoResponseItemCreate) {
        int hOne = 1;
        String sOne = String.valueOf(hOne);
        uploadPercentage.setText(sOne + " %");
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();

        // The progress overlay is hidden for both outcomes, before either alert appears.
        constrainProgressBarSell.setVisibility(View.GONE);
        if (pojoResponseItemCreate != null && pojoResponseItemCreate.getStError() == null) {
            // Set to default category - buy
            if (radioGroupBuyRentInsert != null) {
                radioGroupBuyRentInsert.check(R.id.radioBuyInsert);
            }
            alertDialogHelper.showAlertItemCreate(getContext(), dashboard_activity.getString(R.string.ok), getContext().getString(R.string.ad_successfully_posted));
            // clearSellFragment also asks for a fresh attribute set, so the form is rebuilt for
            // the same site after the post.
            clearSellFragment();
            // Move to home screen
            dashboard_activity.getViewPager().setCurrentItem(0);
            List<Fragment> fragments0 = dashboard_activity.getSupportFragmentManager().getFragments();
            // Each fragment at or beyond index Const.NUM_BACK_FRAGMENT gets its own remove
            // transaction plus one back-stack pop. Commits run later, not inside the loop, so the
            // list read before the loop is the one walked, and its indexes do not shift as
            // fragments are removed.
            for (int i = 0; i < fragments0.size(); i++) {
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.remove(fragments0.get(i));
                    ft.commit();
                    dashboard_activity.getSupportFragmentManager().popBackStack();
                }
            }
            // The getBottomPosition list is reset so it holds only 0, the index just set on the
            // pager.
            dashboard_activity.getBottomPosition().clear();
            dashboard_activity.getBottomPosition().add(0);
        } else {
            alertDialogHelper.showAlertItemCreate(getContext(), dashboard_activity.getString(R.string.no), getString(R.string.ad_not_published));
            astImages.clear();
        }
    }

    public static void onPhotosChanged(InsertFragment_new f, List<Photo> photos) {
        f.handlePhotosChanged(photos);
    }

    public static void onUriReceived(InsertFragment_new f, Uri uri) {
        f.onPhotoUriChanged(uri);
    }

    public static void onNotificationPermissionResult(InsertFragment_new f, Boolean aBoolean) {
        f.onNotificationPermissionResult(aBoolean);
    }

    public static void onSiteSet(InsertFragment_new f, PojoResponseSiteSet pojoResponseSiteSet) {
        f.onSiteSet(pojoResponseSiteSet);
    }

    public static void onInsertLayoutChanged(InsertFragment_new f, View view) {
        f.onInsertLayoutChanged(view);
    }

    public static void onInsertAttributesLoaded(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.requestAutoAttributes(pojoResponseAttributesGetV2_Insert);
    }

    public static void onRadioChecked(InsertFragment_new f, RadioGroup radioGroup, int i) {
        f.onRadioChecked(radioGroup, i);
    }

    /**
     * Creates the photo adapter over images with the activity colour, this fragment as the
     * OnImageTransfer target and the shared view model. The linear layout manager set first is
     * replaced at once by a three-column grid, so each six-slot block shows as two rows of three.
     * setHasFixedSize tells RecyclerView that adapter changes do not change the size of the view
     * itself.
     */
    private void setRecyclerFeatures() {
        //recyclerView
        recyclerPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new InsertPhotoRecyclerViewAdapter(getContext(), images, dashboard_activity.getColor(), this, itemViewModel);
        recyclerPhoto.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerPhoto.setLayoutManager(gridLayoutManager);
        recyclerPhoto.setHasFixedSize(true);
    }

    public static void onInsertAttributesFetched(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.showAutoAttributes(pojoResponseAttributesGetV2_Insert);
    }

    public static void onAttributesLoaded(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.showBazarAttributes(pojoResponseAttributesGetV2_Insert);
    }

    public static void onItemCreateResponse(InsertFragment_new f, PojoResponseItemCreate pojoResponseItemCreate) {
        f.onItemCreated(pojoResponseItemCreate);
    }

    /**
     * Resets the form after a successful post or a reset tap, then asks for a fresh attribute set
     * for the current site so the rows can be rebuilt from the response. Site 2 asks for
     * categories 20 and 29 together, site 1 for category 1, and every other site number, not only
     * 0, for category 6 on site 0. The request is the last step, so the fields are already cleared
     * when the new attributes come back.
     */
    public void clearSellFragment(){
        /** Now we have to clear all fields after send ad.*/
        closeKeyboard();
        itemViewModel.setPhotoInsertFragmentNew(null);
        if (astImages != null) {
            astImages.clear();
        }
        uploadPercentage.setText(1 + " %");
        constrainProgressBarSell.setVisibility(View.GONE);
        edTextDescriptionInsert.clearFocus();
        if (edTextDescriptionInsert.getText() != null) {
            edTextDescriptionInsert.getText().clear();
        }
        // The map fragment is looked up in the activity's fragment manager by its container id and
        // removed only when present, so a reset with no map shown commits no transaction.
        Fragment fragment = dashboard_activity.getSupportFragmentManager().findFragmentById(R.id.mapInsertNew);
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragment != null) {
            ft.remove(fragment);
            ft.commit();
        }
        if (dashboard_activity.getSiteNumber() == 2) {

            // Same request as the one the buy-attributes observer in observable() makes:
            // categories 20 then 29, which the insert observer later reads as selling and renting.
            PojoRequestAttributesGetV2_Insert request = new PojoRequestAttributesGetV2_Insert();
            request.setAzToken(dashboard_activity.getToken());
            request.setIUsage(1);
            List<Integer> aList = new LinkedList<>();
            aList.add(20);
            aList.add(29);
            request.setaCategory(aList);
            request.setISite(2);
            request.setiTitle(1);
            request.setiType(1);
            itemViewModel.attributesGetV2_Insert(request);
        } else if (dashboard_activity.getSiteNumber() == 1) {
            PojoRequestAttributesGetV2_Insert request = new PojoRequestAttributesGetV2_Insert();
            request.setAzToken(dashboard_activity.getToken());
            request.setIUsage(1);
            List<Integer> aList = new LinkedList<>();
            aList.add(1);
            request.setaCategory(aList);
            request.setISite(1);
            request.setiTitle(1);
            request.setiType(1);
            itemViewModel.attributesGetV2_InsertAUTO(request);
        } else {
            PojoRequestAttributesGetV2_Insert request = new PojoRequestAttributesGetV2_Insert();
            request.setAzToken(dashboard_activity.getToken());
            request.setIUsage(1);
            List<Integer> aList = new LinkedList<>();
            aList.add(6);
            request.setaCategory(aList);
            request.setISite(0);
            request.setiTitle(1);
            request.setiType(1);
            itemViewModel.attributesGetV2_InsertBAZAR(request);
        }
    }

    // Publish click: checks each attribute field of the ad form, collects the
    // values that are filled in and sends the ad once the form is complete.
    @Override
    public void onClick(View v) {
        // Debounce example: with clicks at 10,000 ms and 10,600 ms since boot the second is
        // dropped, and a third at 11,100 ms passes, because the stamp moves only on accepted
        // clicks.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // Three ids have work here: the attribute background only hides the keyboard, the reset
        // link clears the form, and the publish button runs validation and submission.
        switch (v.getId()) {
            case R.id.constraintAttributes:
                closeKeyboard();
                break;
            case R.id.insertReset:
                clearSellFragment();
                break;

            case R.id.sendInsertNew:
                // The publish tap is logged to analytics before any validation, so refused
                // attempts are counted too.
                AnalyticsEventLogger.logEvent("Publish_the_ad", "Publish_the_ad", FirebaseAnalytics.getInstance(dashboard_activity), "Publish_the_ad");
                // The site number picks which row layout to read. Java matches case 1 and case 0
                // wherever they are written, so default covers site 2 and every other number. Each
                // branch walks the holder rows in order, appends one or more AstAttribute for each
                // filled row it accepts, and returns at the first row that fails its check, so
                // nothing is sent for a refused form.
                switch (dashboard_activity.getSiteNumber()) {
                    default: {
                        // The buy/rent radio chooses the category: 20 for buy, 29 for rent; with
                        // neither checked, the category already on itemCreate is kept.
                        int checkedRadioButtonId = radioGroupBuyRentInsert.getCheckedRadioButtonId();
                        if (checkedRadioButtonId == R.id.radioBuyInsert) {
                            itemCreate.setICategoryId(20);
                        } else if (checkedRadioButtonId == R.id.radioRentInsert) {
                            itemCreate.setICategoryId(29);
                        }
                        // A new list for every tap, so a refused attempt leaves nothing behind for
                        // the next one.
                        List<AstAttribute> astAttributes = new LinkedList<>();
                        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                            View child = linear_layout_attribute_holder_insert.getChildAt(i);
                            // Only LinearLayoutMainHolder rows are read; any other child of the
                            // attribute holder is skipped.
                            if (child instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) child;
                                // Choice rows of these four types carry their pick in getAstValue,
                                // and a null value means nothing was picked. A filled row is sent
                                // only while visible, so rows hidden by onRadioChecked stay out of
                                // the request.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 616
                                ) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            // getIndex holds the id picked from the renting list
                                            // that the form was built from; nothing in this method
                                            // changes it, so publishing again recomputes the same
                                            // value from the same index.
                                            if (linearLayoutMainHolder.getIndex() != null) {
                                                // Buy: find the position k of the picked value in
                                                // the renting attribute with this row's id, then
                                                // write the id found at the same position in the
                                                // selling attribute with that id. Example: renting
                                                // ids 50, 51, 52 and selling ids 10, 11, 12 with
                                                // index 51 give k = 1 and value 11. Matching is by
                                                // position, so both lists must list their options in
                                                // the same order for the right id to be sent.
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioBuyInsert) {
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            if (renting.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                    if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                        AdapterViewUtils.logWithInt("onClick: ", k, "kklsssssklklkl");
                                                                        for (int m = 0; m < selling.size(); m++) {
                                                                            for (int n = 0; n < selling.get(m).getAstAttributes().size(); n++) {
                                                                                if (selling.get(m).getAstAttributes().get(n).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                                    for (int o = 0; o < selling.get(m).getAstAttributes().get(n).getAstValues().size(); o++) {
                                                                                        if (o == k) {
                                                                                            linearLayoutMainHolder.getAstValue().setIValue(selling.get(m).getAstAttributes().get(n).getAstValues().get(o).getIValue());
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // Rent: the value id is set to the renting value
                                                // equal to the index, so it ends up equal to the
                                                // index itself.
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioRentInsert) {
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            if (renting.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                    if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                        linearLayoutMainHolder.getAstValue().setIValue(renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                }
                                            }


                                            // The row's own AstValue object goes into the request,
                                            // so the id written above also stays on the row.
                                            astValues.add(linearLayoutMainHolder.getAstValue());

                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributes.add(astAttribute);
                                            Log.d("asasafffffsaxxx", "onClick: " + new Gson().toJson(astAttributes));
                                        }

                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        // Required-row feedback used throughout onClick: when
                                        // getTalkBackState is true, a toast built from the row
                                        // title plus " is required"; otherwise the row shakes and
                                        // the scroll view jumps to the row. The return that
                                        // follows abandons the whole submission.
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                                // Type 117 rows are swapped to a paired value on buy: s becomes
                                // the text of the picked renting value, then h and g become the id
                                // and attribute id of a different renting value with the same
                                // text. Example: picked id 40 with text "3", and value id 45 with
                                // attribute id 307 also reading "3", give h = 45 and g = 307.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 117) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            if (linearLayoutMainHolder.getIndex() != null) {
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioBuyInsert) {
                                                    String s = "";
                                                    // The break leaves only the innermost loop, so when
                                                    // several attributes hold the picked id, the last
                                                    // one scanned sets s.
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                    s = renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getAzValue();
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // h and g stay -11 and -22 when no value qualifies.
                                                    // With index 0, an element that fails the text test
                                                    // sets h to 0 and picks g from the row's attribute
                                                    // id: 308 maps to 305 and 307 to 306, and any other
                                                    // id leaves g as it was. As above, later attributes
                                                    // can overwrite an earlier match.
                                                    int h = -11;
                                                    int g = -22;
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                if (!(renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) &&
                                                                        (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getAzValue().equals(s))) {
                                                                    h = renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue();
                                                                    g = renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIAttributeId();
                                                                    break;
                                                                } else if (linearLayoutMainHolder.getIndex() == 0) {
                                                                    h = linearLayoutMainHolder.getIndex();
                                                                    if (linearLayoutMainHolder.getiAttributeId() == 308) {
                                                                        g = 305;
                                                                    }
                                                                    if (linearLayoutMainHolder.getiAttributeId() == 307) {
                                                                        g = 306;
                                                                    }
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }

                                                    linearLayoutMainHolder.getAstValue().setIValue(h);
                                                    astValues.add(linearLayoutMainHolder.getAstValue());
                                                    astAttribute.setAstValues(astValues);
                                                    // On buy the attribute id sent is g, not the row's
                                                    // own id; the section id is still the row's.
                                                    astAttribute.setIAttributeId(g);
                                                }

                                                // Rent keeps the row's own attribute id and the
                                                // value id equal to the index, as for the choice
                                                // types above.
                                                if (radioGroupBuyRentInsert.getCheckedRadioButtonId() == R.id.radioRentInsert) {
                                                    for (int j = 0; j < renting.size(); j++) {
                                                        for (int l = 0; l < renting.get(j).getAstAttributes().size(); l++) {
                                                            if (renting.get(j).getAstAttributes().get(l).getIAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                                for (int k = 0; k < renting.get(j).getAstAttributes().get(l).getAstValues().size(); k++) {
                                                                    if (renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue().equals(linearLayoutMainHolder.getIndex())) {
                                                                        linearLayoutMainHolder.getAstValue().setIValue(renting.get(j).getAstAttributes().get(l).getAstValues().get(k).getIValue());
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    astValues.add(linearLayoutMainHolder.getAstValue());
                                                    astAttribute.setAstValues(astValues);
                                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                                }
                                            }

                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributes.add(astAttribute);
                                            Log.d("asas5555asaxxx", "onClick: " + new Gson().toJson(astAttributes));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Type 103 rows are sent exactly as picked, with no translation
                                // between buy and rent ids.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributes.add(astAttribute);

                                            if(linearLayoutMainHolder.getiAttributeId() == 205){
                                                Log.d("asasa3221111saxxx", "onClick: " + new Gson().toJson(astAttribute));
                                            }
                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 109
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 108) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null && (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();

                                            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) {
                                                // An entry that parses to 0, such as "0" or "00",
                                                // or that does not parse as an int, is refused as
                                                // missing.
                                                int c = 1;
                                                try {
                                                    c = Integer.parseInt(linearLayoutMainHolder.getEdValue().getText().toString());
                                                } catch (Exception ignored) {
                                                    c = 0;
                                                }
                                                if (c == 0) {
                                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                                " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                    } else {
                                                        Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                        linearLayoutMainHolder.startAnimation(shake);
                                                        // This scroll subtracts the toolbar height so the
                                                        // row lands below the header instead of under it.
                                                        scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                    }
                                                    return;
                                                }

                                                // type 102 values are added here; the common code below skips them
                                                astValue.setIType(0);
                                                // This parse cannot fail here: parseInt above
                                                // already accepted the same text, and text that
                                                // failed returned earlier.
                                                astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString()));
                                                astValues.add(astValue);
                                                astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                                astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                                // setValuesAndCreateBuilder is handed the attribute,
                                                // its values and the target list, and the attribute
                                                // is not added to the list anywhere else in this
                                                // block; the builder it returns only feeds the log
                                                // line.
                                                Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                        .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                                // Fresh objects keep the attribute already handed
                                                // over for type 102 from being changed by the code
                                                // that follows.
                                                astAttribute = new AstAttribute();

                                                astValues = new LinkedList<>();
                                                astValue = new AstValue();
                                            }


                                            // For types 109 and 108 this is the only pass; type 102
                                            // was added above. For all three types the text must be
                                            // a decimal int within int range for Integer.valueOf to
                                            // accept it.
                                            if (linearLayoutMainHolder.getiType() != 102) {
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }

                                }

                                // Decimal rows: the text is parsed as a double, and a value equal
                                // to zero, such as "0", "0.0" or "-0", is refused. Example: "12.5"
                                // is sent as dValue 12.5 with iType 0.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 304) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            double c = 1;
                                            try {
                                                c = Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString());
                                            } catch (Exception ignored) {
                                            }
                                            if (c / 1 == 0) {
                                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                    AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                            " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                } else {
                                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                    linearLayoutMainHolder.startAnimation(shake);
                                                    scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                                }
                                                return;
                                            }
                                            astValue.setIType(0);
                                            astValue.setdValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Rows of these four types show their value in a text view. For
                                // 110 the number comes from the view's tag instead of its text, so
                                // the label shown can differ from the id sent; the other three
                                // parse the visible text as an int.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 110
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 116) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getiType() == 110 ?
                                                    linearLayoutMainHolder.getTvValue().getTag().toString()
                                                    : linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asaszzzxxxasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // A type 500 row passes two blocks in this branch: this one reads
                                // the text view and a later one reads the edit text. Each adds an
                                // attribute only when its own view has text, and this block's
                                // required check applies only when the row has a text view.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            // Sent as text in azValue, not parsed as a number.
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);

                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null &&
                                            linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;

                                    }
                                }


                                // Text rows of types 504 to 507 send their text. When the text
                                // view is a TextViewLocality with a chosen locality, a second
                                // attribute carrying a type-8 position value follows, with the
                                // coordinates passed as the locality already holds them, without
                                // the 1,000,000 scaling used for type 10001 below.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttribute.setAstValues(astValues);
                                            // The text attribute is added before the position
                                            // attribute, so the request lists them in that order.
                                            astAttributes.add(astAttribute);

                                            // also send the position of the chosen locality
                                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                                TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                                if (textViewLocality.getAstLocality() != null) {
                                                    AstAttribute astAttribute1 = new AstAttribute();
                                                    // The locality's own attribute and section ids are
                                                    // set only when both exist; otherwise the position
                                                    // attribute goes out without ids.
                                                    if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                                        astAttribute1.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                        astAttribute1.setISectionId(textViewLocality.getiSectionIdLocality());
                                                    }
                                                    List<AstValue> astValues1 = new LinkedList<>();
                                                    AstValue astValue1 = new AstValue();
                                                    astValue1.setIType(8);
                                                    StValue stValue = new StValue();
                                                    List<AstPosition> astPositions = new LinkedList<>();
                                                    AstPosition astPosition = new AstPosition();
                                                    astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                                    astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                                    astPositions.add(astPosition);
                                                    stValue.setAstPosition(astPositions);
                                                    astValue1.setStValue(stValue);
                                                    astValues1.add(astValue1);

                                                    Log.d("asas33axxxddddd", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute1, astValues1, astAttributes, astAttribute1, "onClick: ")
                                                            .append(new Gson().toJson(astAttribute1)).toString());
                                                }
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;

                                    }
                                }


                                // A counter row: empty text and "0" both count as unfilled, so a
                                // required counter left at "0" stops the submission; other text is
                                // parsed as an int.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "0")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }

                                // The row's getIntegerListValuesEnergy list becomes the
                                // attribute's whole value list; an empty list counts as unfilled.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {
                                    if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null &&
                                            linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getIntegerListValuesEnergy());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributes.add(astAttribute);

                                            Log.d("asasasaxxx", "onClick: " + new Gson().toJson(astAttributes));
                                        }
                                    } else if (linearLayoutMainHolder.getbRequired() == 1) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            linearLayoutMainHolder.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getEdValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("asasasaxxx", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributes, astAttribute, "onClick: ")
                                                    .append(new Gson().toJson(astAttributes)).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getEdValue() != null)
                                                linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;
                                    }
                                }
                                // A map position, sent only when both coordinates are present and
                                // the longitude is not 0. Degrees are scaled by 1,000,000 and
                                // truncated toward zero: 48.2081767 becomes 48208176. This block
                                // adds its attribute without a visibility test, and its required
                                // check needs the row's edit text to exist.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10001) {
                                    if (linearLayoutMainHolder.getiLatitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != 0) {

                                        AstAttribute astAttribute = new AstAttribute();

                                        List<AstValue> astValues = new LinkedList<>();
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(8);
                                        StValue stValue = new StValue();
                                        List<AstPosition> astPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        astPosition.setILatitude((int) (linearLayoutMainHolder.getiLatitude() * 1000000));
                                        astPosition.setILongitude((int) (linearLayoutMainHolder.getiLongitude() * 1000000));
                                        astPositions.add(astPosition);
                                        stValue.setAstPosition(astPositions);
                                        astValue.setStValue(stValue);
                                        astValues.add(astValue);

                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        astAttribute.setAstValues(astValues);

                                        astAttributes.add(astAttribute);
                                    } else if (linearLayoutMainHolder.getEdValue() != null &&
                                            linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getEdValue() != null)
                                                linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());

                                        }

                                        return;
                                    }
                                }
                                // A second pass for type 600 rows: a row whose first condition
                                // refers to this row's attribute id counts as dependent. When this
                                // row's picked value id is 3 and the dependent row's energy list
                                // is empty, the dependent row is flagged and the submission stops.
                                // Rows without conditions or lists throw inside the try and are
                                // skipped.
                                if (linearLayoutMainHolder.getiType().intValue() == 600) {
                                    for (int j = 0; j < linear_layout_attribute_holder_insert.getChildCount(); j++) {
                                        View child1 = linear_layout_attribute_holder_insert.getChildAt(j);
                                        if (child1 instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder linearLayoutMainHolder1 = (LinearLayoutMainHolder) child1;
                                            try {
                                                if (linearLayoutMainHolder.getiAttributeId().equals(linearLayoutMainHolder1.getAstConditions().get(0).getIRefAttributeId())) {
                                                    if (linearLayoutMainHolder1.getIntegerListValuesEnergy().size() == 0) {
                                                        if (linearLayoutMainHolder.getAstValue() != null && linearLayoutMainHolder.getAstValue() != null
                                                                && linearLayoutMainHolder.getAstValue().getIValue() == 3) {
                                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                                Toast.makeText(dashboard_activity, linearLayoutMainHolder.getTitle() + " is required", Toast.LENGTH_SHORT).show();
                                                                return;
                                                            } else {
                                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                                linearLayoutMainHolder1.startAnimation(shake);
                                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder1.getY() - toolbarHeaderInsert.getHeight());
                                                                return;
                                                            }
                                                        }

                                                    }
                                                }
                                            }catch (Exception exception){ }

                                        }
                                    }
                                }


                                // check image if there is no photo
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                                    // A photo is required for this row. The photo handlers keep
                                    // real photos ahead of placeholders, so an empty first slot is
                                    // taken to mean no photo at all; the shake goes to the photo
                                    // area, not to the row.
                                    if (adapter.getmData().get(0).getUri().equals(Uri.parse(""))) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required",
                                                    dashboard_activity, Toast.LENGTH_SHORT);
                                            return;
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            layout_recyclerPhoto.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            return;
                                        }
                                    }
                                }
                            }
                        }

                        // Attribute 233 is sent with this branch's section id, 20 here and 42 for
                        // site 1, and with no value list.
                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(233);
                        astAttribute.setISectionId(20);
                        astAttributes.add(astAttribute);

                        if (edTextDescriptionInsert.getText() != null && (!edTextDescriptionInsert.getText().toString().equals(""))) {
                            // The test is <=, so a description of exactly Const.MIN_CHARACTERS
                            // characters is refused as well; only longer text passes.
                            if (edTextDescriptionInsert.getText().toString().length() <= Const.MIN_CHARACTERS) {
                                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AstAttribute astAttribute1 = new AstAttribute();
                            List<AstValue> astValues1 = new LinkedList<>();
                            AstValue astValue1 = new AstValue();
                            astValue1.setIType(0);
                            astValue1.setAzValue(edTextDescriptionInsert.getText().toString());
                            astValues1.add(astValue1);
                            astAttribute1.setIAttributeId(edTextDescriptionInsert.getiAttributeId());
                            astAttribute1.setISectionId(edTextDescriptionInsert.getiSectionId());

                            astAttribute1.setAstValues(astValues1);
                            astAttributes.add(astAttribute1);

                            // The list replaces any attributes left on itemCreate by an earlier
                            // attempt; sendUserAdd then uploads the photos, and the request is
                            // completed once the uploads have been checked.
                            itemCreate.setAstAttributes(astAttributes);
                            sendUserAdd();

                            return;

                        } else {
                            // With an empty description and getTalkBackState true, the toast names
                            // the description heading and the method returns. With it false, the
                            // switch is left through break and the shake after the switch marks
                            // the field.
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        break;
                    }

                    // Site 1: category 1 unless a visible, picked type 606 row supplies its value
                    // id. Compared with the default branch there is no buy/rent translation, the
                    // required checks of all rows but the photo row test visibility first, and
                    // most scroll targets subtract the toolbar height.
                    case 1: {
                        itemCreate.setICategoryId(1);
                        List<AstAttribute> astAttributesAutomobile = new LinkedList<>();
                        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                            View child = linear_layout_attribute_holder_insert.getChildAt(i);
                            if (child instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) child;
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 614
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 607
                                ) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesAutomobile.add(astAttribute);
                                            // A picked type 606 row overrides the category set
                                            // above with its value id; when several are read, the
                                            // last one wins.
                                            if (linearLayoutMainHolder.getiType() == 606) {
                                                itemCreate.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                                            }
                                            Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(astAttributesAutomobile));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Type 103 rows are sent as picked, as in the default branch.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesAutomobile.add(astAttribute);
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Whole-number rows of five types; all of them, 102 included, go
                                // through the single Integer.valueOf below, so the text must be a
                                // decimal int within int range.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 115
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 113
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 114
                                ) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();

                                            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102) {
                                                int c = 1;
                                                try {
                                                    c = Integer.parseInt(linearLayoutMainHolder.getEdValue().getText().toString());
                                                } catch (Exception ignored) {
                                                    c = 0;
                                                }
                                                // As in the default site, text that doesn't parse
                                                // or parses to 0 is refused.
                                                if (c == 0) {
                                                    if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                        AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                                " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                    } else {
                                                        Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                        linearLayoutMainHolder.startAnimation(shake);
                                                        scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                    }
                                                    return;
                                                }

                                                // For 102 the objects are replaced after the zero
                                                // check; nothing was added yet, so the fresh objects
                                                // carry the value through the common code below.
                                                astAttribute = new AstAttribute();

                                                astValues = new LinkedList<>();
                                                astValue = new AstValue();
                                            }


                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().
                                                    getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Only type 301 is a decimal row on this site, and unlike the
                                // default branch a zero value is accepted.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setdValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Type 107 parses the text view's text as the value id.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }


                                // The shown text is matched against the texts of the row's value
                                // list; the id of the last match is sent, or 1 when nothing
                                // matches, and the text itself goes out as azValue too.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && linearLayoutMainHolder.getAstValues() != null) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            Integer valueId = 1;
                                            Integer.parseInt(linearLayoutMainHolder.getTvValue().getText().toString());
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                if (linearLayoutMainHolder.getAstValues().get(j).getAzValue().equals(linearLayoutMainHolder.getTvValue().getText().toString())) {
                                                    valueId = linearLayoutMainHolder.getAstValues().get(j).getIValue();
                                                }
                                            }
                                            astValue.setIValue(valueId);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);

                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttribute.setAstValues(astValues);
                                            astAttributesAutomobile.add(astAttribute);

                                            Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }

                                }
                                // The value sent is taken from the row's value flagged isRent; the
                                // attribute is appended inside the loop, once for each flagged
                                // value.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    if (linearLayoutMainHolder.getAstValues() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !linearLayoutMainHolder.getTvValue().getText().equals("")) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                if (linearLayoutMainHolder.getAstValues().get(j).isRent()) {
                                                    astValue.setIValue(linearLayoutMainHolder.getAstValues().get(j).getIValue());
                                                    astValue.setIType(0);
                                                    astValue.setAzValue(linearLayoutMainHolder.getAstValues().get(j).getAzValue());
                                                    astValues.add(astValue);
                                                    astAttribute.setAstValues(astValues);
                                                    astAttributesAutomobile.add(astAttribute);
                                                }
                                            }

                                            Log.d("7777AutoCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // These rows build their value list themselves in
                                // getAstValuesCreate. A visible, optional 605 row with no list is
                                // still sent, as an attribute with ids but no values.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604
                                ) {
                                    if (linearLayoutMainHolder.getAstValuesCreate() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getAstValuesCreate());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesAutomobile.add(astAttribute);

                                            Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE &&
                                                linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605 &&
                                                linearLayoutMainHolder.getbRequired() == 0) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributesAutomobile.add(astAttribute);
                                        }
                                    }
                                }

                                // Same locality handling as in the default branch: the text first,
                                // then a type-8 position attribute when a locality is chosen.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttribute.setAstValues(astValues);
                                            astAttributesAutomobile.add(astAttribute);

                                            // also send the position of the chosen locality
                                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                                TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                                if (textViewLocality.getAstLocality() != null) {
                                                    AstAttribute astAttribute1 = new AstAttribute();
                                                    if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                                        astAttribute1.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                        astAttribute1.setISectionId(textViewLocality.getiSectionIdLocality());
                                                    }
                                                    List<AstValue> astValues1 = new LinkedList<>();
                                                    AstValue astValue1 = new AstValue();
                                                    astValue1.setIType(8);
                                                    StValue stValue = new StValue();
                                                    List<AstPosition> astPositions = new LinkedList<>();
                                                    AstPosition astPosition = new AstPosition();
                                                    astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                                    astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                                    astPositions.add(astPosition);
                                                    stValue.setAstPosition(astPositions);
                                                    astValue1.setStValue(stValue);
                                                    astValues1.add(astValue1);

                                                    Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute1, astValues1, astAttributesAutomobile, astAttribute1, "onClick: ")
                                                            .append(new Gson().toJson(astAttribute1)).toString());
                                                }
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE &&
                                            linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());

                                        }

                                        return;

                                    }
                                }


                                // Counter rows again: "0" counts as unfilled.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "0")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("AutoCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesAutomobile, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }


                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {
                                    if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null &&
                                            linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getIntegerListValuesEnergy());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributesAutomobile.add(astAttribute);

                                            Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(astAttributesAutomobile));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            }
                                            return;
                                        }
                                    }
                                }
                                // latitude & longitude
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10001) {
                                    // Same scaling as in the default branch; here the required
                                    // check tests visibility first and needs the row's edit text.
                                    if (linearLayoutMainHolder.getiLatitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != 0) {

                                        AstAttribute astAttribute = new AstAttribute();

                                        List<AstValue> astValues = new LinkedList<>();
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(8);
                                        StValue stValue = new StValue();
                                        List<AstPosition> astPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        astPosition.setILatitude((int) (linearLayoutMainHolder.getiLatitude() * 1000000));
                                        astPosition.setILongitude((int) (linearLayoutMainHolder.getiLongitude() * 1000000));
                                        astPositions.add(astPosition);
                                        stValue.setAstPosition(astPositions);
                                        astValue.setStValue(stValue);
                                        astValues.add(astValue);

                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        astAttribute.setAstValues(astValues);

                                        astAttributesAutomobile.add(astAttribute);
                                        Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getEdValue() != null &&
                                                linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {

                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                            } else {

                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                if (linearLayoutMainHolder.getEdValue() != null)
                                                    linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());

                                            }

                                            return;
                                        }
                                    }
                                }
                                // Photo check without a visibility test, as in the default branch.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                                    if (adapter.getmData().get(0).getUri().equals(Uri.parse(""))) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required"
                                                    , dashboard_activity, Toast.LENGTH_SHORT);
                                            return;
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            layout_recyclerPhoto.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            return;
                                        }
                                    }
                                }

                            }
                        }

                        // Same attribute 233 as in the default branch, with section 42.
                        AstAttribute astAttribute = new AstAttribute();
                        astAttribute.setIAttributeId(233);
                        astAttribute.setISectionId(42);
                        astAttributesAutomobile.add(astAttribute);

                        // Same description rule as in the default branch: empty text toasts or
                        // falls through to the shake after the switch, and text of
                        // Const.MIN_CHARACTERS characters or fewer is refused.
                        if (edTextDescriptionInsert.getText() != null && (!edTextDescriptionInsert.getText().toString().equals(""))) {
                            if (edTextDescriptionInsert.getText().toString().length() <= Const.MIN_CHARACTERS) {
                                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AstAttribute astAttribute1 = new AstAttribute();
                            List<AstValue> astValues1 = new LinkedList<>();
                            AstValue astValue1 = new AstValue();
                            astValue1.setIType(0);
                            astValue1.setAzValue(edTextDescriptionInsert.getText().toString());
                            astValues1.add(astValue1);
                            astAttribute1.setIAttributeId(edTextDescriptionInsert.getiAttributeId());
                            astAttribute1.setISectionId(edTextDescriptionInsert.getiSectionId());

                            astAttribute1.setAstValues(astValues1);
                            astAttributesAutomobile.add(astAttribute1);

                            itemCreate.setAstAttributes(astAttributesAutomobile);
                            Log.d("MainAutoCreateTAg", "onClick: " + new Gson().toJson(itemCreate));

                            sendUserAdd();

                            return;
                        } else {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        break;
                    }

                    // Site 0: the category comes only from a picked type 610 row; this branch sets
                    // none otherwise, so itemCreate keeps whatever category it last held. After
                    // the rows, a visible title field must be filled before the description is
                    // checked.
                    case 0: {
                        List<AstAttribute> astAttributesBazar = new LinkedList<>();
                        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                            View child = linear_layout_attribute_holder_insert.getChildAt(i);
                            if (child instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) child;
                                // Choice types for site 0; a picked 610 row also sets the
                                // category.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 612
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 611
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 613
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 610
                                ) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesBazar.add(astAttribute);
                                            if (linearLayoutMainHolder.getiType() == 610) {
                                                itemCreate.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                                            }
                                            Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttributesBazar));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 1 ");
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Type 103 rows are sent as picked, as in the other branches.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) {
                                    if (linearLayoutMainHolder.getAstValue() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            astValues.add(linearLayoutMainHolder.getAstValue());
                                            astAttribute.setAstValues(astValues);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesBazar.add(astAttribute);
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 2 ");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Here all five types refuse zero. c starts at 1 and stays 1 when
                                // the text does not parse, so only text that parses to zero, such
                                // as "0" or "000", is refused by this test.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 102
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 115
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 113
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 114
                                ) {
                                    if (linearLayoutMainHolder.getEdValue() != null &&
                                            linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            Integer c = 1;

                                            try {
                                                c = Integer.valueOf(linearLayoutMainHolder.getEdValue().getText().toString());
                                            } catch (Exception ignored) {
                                            }

                                            if (Integer.valueOf(c / 1) == 0) {
                                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                    AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                            " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                                } else {
                                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                    linearLayoutMainHolder.startAnimation(shake);
                                                    scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                }
                                                return;
                                            }

                                            // Fresh objects after the zero check; the attribute is
                                            // built from them below.
                                            astAttribute = new AstAttribute();

                                            astValues = new LinkedList<>();
                                            astValue = new AstValue();

                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getEdValue().
                                                    getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 3");
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Decimal rows on site 0 accept zero, as on site 1.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 301) {
                                    if (linearLayoutMainHolder.getEdValue() != null && linearLayoutMainHolder.getEdValue().getText() != null &&
                                            (!linearLayoutMainHolder.getEdValue().getText().toString().equals(""))) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setdValue(Double.parseDouble(linearLayoutMainHolder.getEdValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getEdValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 4");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Type 107 parses the text view's text, as on site 1.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 107) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 5");
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Value id looked up by matching text, as on site 1.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && linearLayoutMainHolder.getAstValues() != null) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();

                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            Integer valueId = 1;
                                            Integer.parseInt(linearLayoutMainHolder.getTvValue().getText().toString());
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                if (linearLayoutMainHolder.getAstValues().get(j).getAzValue().equals(linearLayoutMainHolder.getTvValue().getText().toString())) {
                                                    valueId = linearLayoutMainHolder.getAstValues().get(j).getIValue();
                                                }
                                            }
                                            astValue.setIValue(valueId);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);

                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttribute.setAstValues(astValues);
                                            astAttributesBazar.add(astAttribute);

                                            Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 6");
                                            }
                                            return;
                                        }
                                    }

                                }
                                // Value taken from the entry flagged isRent, as on site 1.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                                    if (linearLayoutMainHolder.getAstValues() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !linearLayoutMainHolder.getTvValue().getText().equals("")) {

                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {

                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            for (int j = 0; j < linearLayoutMainHolder.getAstValues().size(); j++) {
                                                if (linearLayoutMainHolder.getAstValues().get(j).isRent()) {
                                                    astValue.setIValue(linearLayoutMainHolder.getAstValues().get(j).getIValue());
                                                    astValue.setIType(0);
                                                    astValue.setAzValue(linearLayoutMainHolder.getAstValues().get(j).getAzValue());
                                                    astValues.add(astValue);
                                                    astAttribute.setAstValues(astValues);
                                                    astAttributesBazar.add(astAttribute);
                                                }
                                            }

                                            Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                        }

                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 7");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Same self-built value lists as on site 1, without the fallback
                                // that sends an empty optional 605 row.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100 ||
                                        linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604
                                ) {
                                    if (linearLayoutMainHolder.getAstValuesCreate() != null) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getAstValuesCreate());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            astAttributesBazar.add(astAttribute);

                                            Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 8");
                                            }
                                            return;
                                        }
                                    }
                                }

                                // Locality rows, handled as in the other branches.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 505
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 506
                                        || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 507) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttribute.setAstValues(astValues);
                                            astAttributesBazar.add(astAttribute);

                                            // also send the position of the chosen locality
                                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                                TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                                if (textViewLocality.getAstLocality() != null) {
                                                    AstAttribute astAttribute1 = new AstAttribute();
                                                    if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null) {
                                                        astAttribute1.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                        astAttribute1.setISectionId(textViewLocality.getiSectionIdLocality());
                                                    }
                                                    List<AstValue> astValues1 = new LinkedList<>();
                                                    AstValue astValue1 = new AstValue();
                                                    astValue1.setIType(8);
                                                    StValue stValue = new StValue();
                                                    List<AstPosition> astPositions = new LinkedList<>();
                                                    AstPosition astPosition = new AstPosition();
                                                    astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                                    astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                                    astPositions.add(astPosition);
                                                    stValue.setAstPosition(astPositions);
                                                    astValue1.setStValue(stValue);
                                                    astValues1.add(astValue1);

                                                    Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute1, astValues1, astAttributesBazar, astAttribute1, "onClick: ")
                                                            .append(new Gson().toJson(astAttribute1)).toString());
                                                }
                                            }

                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE &&
                                            linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getbRequired() != null
                                            && linearLayoutMainHolder.getbRequired() == 1) {

                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                    " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                        } else {

                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            if (linearLayoutMainHolder.getTvValue() != null)
                                                linearLayoutMainHolder.getTvValue().startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                            Log.d("RequariedTAg", "onClick: 9");

                                        }

                                        return;

                                    }
                                }


                                // Counter rows, where "0" counts as unfilled.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 104) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "") && !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "0")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 10");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // Energy-list rows, as in the other branches.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10002) {
                                    if (linearLayoutMainHolder.getIntegerListValuesEnergy() != null &&
                                            linearLayoutMainHolder.getIntegerListValuesEnergy().size() != 0) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            astAttribute.setAstValues(linearLayoutMainHolder.getIntegerListValuesEnergy());
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                            astAttributesBazar.add(astAttribute);

                                            Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttributesBazar));
                                        }
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 11");
                                            }
                                            return;
                                        }
                                    }
                                }
                                // latitude & longitude
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10001) {
                                    // Same scaling as in the other branches; the required check
                                    // tests visibility first and needs the row's edit text.
                                    if (linearLayoutMainHolder.getiLatitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != null &&
                                            linearLayoutMainHolder.getiLongitude() != 0) {

                                        AstAttribute astAttribute = new AstAttribute();

                                        List<AstValue> astValues = new LinkedList<>();
                                        AstValue astValue = new AstValue();
                                        astValue.setIType(8);
                                        StValue stValue = new StValue();
                                        List<AstPosition> astPositions = new LinkedList<>();
                                        AstPosition astPosition = new AstPosition();
                                        astPosition.setILatitude((int) (linearLayoutMainHolder.getiLatitude() * 1000000));
                                        astPosition.setILongitude((int) (linearLayoutMainHolder.getiLongitude() * 1000000));
                                        astPositions.add(astPosition);
                                        stValue.setAstPosition(astPositions);
                                        astValue.setStValue(stValue);
                                        astValues.add(astValue);

                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        astAttribute.setAstValues(astValues);

                                        astAttributesBazar.add(astAttribute);
                                        Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttribute));
                                    } else if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                        if (linearLayoutMainHolder.getEdValue() != null &&
                                                linearLayoutMainHolder.getbRequired() != null && linearLayoutMainHolder.getbRequired() == 1) {

                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);

                                            } else {

                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                if (linearLayoutMainHolder.getEdValue() != null)
                                                    linearLayoutMainHolder.getEdValue().startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY() - toolbarHeaderInsert.getHeight());
                                                Log.d("RequariedTAg", "onClick: 12");

                                            }

                                            return;
                                        }
                                    }
                                }
                                // Type 110 sends the id kept in the text view's tag. Unlike the
                                // other rows on this site, its required check is reached whether
                                // or not the row is visible.
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 110) {
                                    if (linearLayoutMainHolder.getTvValue() != null && linearLayoutMainHolder.getTvValue().getText() != null &&
                                            !AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, "")) {
                                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                            AstAttribute astAttribute = new AstAttribute();
                                            List<AstValue> astValues = new LinkedList<>();
                                            AstValue astValue = new AstValue();
                                            astValue.setIType(0);
                                            astValue.setIValue(Integer.valueOf(linearLayoutMainHolder.getiType() == 110 ?
                                                    linearLayoutMainHolder.getTvValue().getTag().toString()
                                                    : linearLayoutMainHolder.getTvValue().getText().toString()));
                                            astValues.add(astValue);
                                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                            Log.d("BAZARCreateTAg", AdapterViewUtils.setValuesAndCreateBuilder(astAttribute, astValues, astAttributesBazar, astAttribute, "onClick: ")
                                                    .append(linearLayoutMainHolder.getTvValue().getText()).toString());

                                        }
                                    } else {
                                        if (linearLayoutMainHolder.getbRequired() == 1) {
                                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                                AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(),
                                                        " is required", dashboard_activity, Toast.LENGTH_SHORT);
                                            } else {
                                                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                                linearLayoutMainHolder.startAnimation(shake);
                                                scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                            }
                                            return;
                                        }
                                    }
                                }
                                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 10003) {
                                    if (adapter.getmData().get(0).getUri().equals(Uri.parse(""))) {
                                        if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                            AdapterViewUtils.showTitleToast(linearLayoutMainHolder, new StringBuilder(), " is required",
                                                    dashboard_activity, Toast.LENGTH_SHORT);
                                        } else {
                                            Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                            layout_recyclerPhoto.startAnimation(shake);
                                            scrollViewInsert.scrollTo(i, (int) linearLayoutMainHolder.getY());
                                        }
                                        return;
                                    }
                                }
                            }
                        }

                        // The title is checked only while the title view's own visibility is
                        // VISIBLE; when checked, an empty title stops the submission with a toast
                        // or a shake, and a filled one is sent as azValue text under the ids
                        // stored on the title view.
                        if (tvTitleBazar.getVisibility() == View.VISIBLE) {

                            if (tvTitleBazar.getText() != null && (!tvTitleBazar.getText().toString().equals(""))) {

                                AstAttribute astAttribute = new AstAttribute();
                                List<AstValue> astValues = new LinkedList<>();
                                AstValue astValue = new AstValue();
                                astValue.setIType(0);
                                astValue.setAzValue(tvTitleBazar.getText().toString());
                                astValues.add(astValue);
                                astAttribute.setIAttributeId(tvTitleBazar.getiAttributeId());
                                astAttribute.setISectionId(tvTitleBazar.getiSectionId());
                                astAttribute.setAstValues(astValues);
                                astAttributesBazar.add(astAttribute);

                            } else {
                                if (ContextSubstitute.getTalkBackState(dashboard_activity)) {

                                    // The toast names the title label's text.
                                    Toast.makeText(dashboard_activity, tvBazarTitle.getText() + " is required", Toast.LENGTH_SHORT).show();

                                } else {
                                    Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                                    tvTitleBazar.startAnimation(shake);
                                }
                                return;
                            }
                        }
                        // The description rule shared by all three branches; once it passes, the
                        // attribute list is stored on itemCreate and sendUserAdd starts the
                        // upload.
                        if (edTextDescriptionInsert.getText() != null && (!edTextDescriptionInsert.getText().toString().equals(""))) {
                            if (edTextDescriptionInsert.getText().toString().length() <= Const.MIN_CHARACTERS) {
                                Toast.makeText(dashboard_activity, getString(R.string.min_50_characters_hint), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AstAttribute astAttribute1 = new AstAttribute();
                            List<AstValue> astValues1 = new LinkedList<>();
                            AstValue astValue1 = new AstValue();
                            astValue1.setIType(0);
                            astValue1.setAzValue(edTextDescriptionInsert.getText().toString());
                            astValues1.add(astValue1);
                            astAttribute1.setIAttributeId(edTextDescriptionInsert.getiAttributeId());
                            astAttribute1.setISectionId(edTextDescriptionInsert.getiSectionId());

                            astAttribute1.setAstValues(astValues1);
                            astAttributesBazar.add(astAttribute1);

                            itemCreate.setAstAttributes(astAttributesBazar);
                            Log.d("MainBAZARCreateTAg", "onClick: " + new Gson().toJson(itemCreate));
                            sendUserAdd();
                            return;
                        } else {
                            if (ContextSubstitute.getTalkBackState(dashboard_activity)) {
                                Toast.makeText(dashboard_activity, textDescription.getText() + " is required", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        break;
                    }

                }
                // the description is empty: shake its field
                Animation shake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
                edTextDescriptionInsert.startAnimation(shake);


                break;
        }
    }



    /**
     * Keeps the pager from taking touches over the form. Each listener asks the view pager not to
     * intercept the current gesture, clears the scroll view's own disallow flag so it can still
     * scroll, then calls the view's onTouchEvent by hand: returning true from an OnTouchListener
     * keeps the framework from calling it, so without that call taps on these views would be lost.
     * The annotation covers listeners that consume events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {

        constrainProgressBarSell.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });


        appHeaderInsert.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        toolbarHeaderInsert.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        toolbarHeaderButtonsInsert.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        sendInsertNew.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        scrollViewInsert.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        insertReset.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });


        radioBuyInsert.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        radioRentInsert.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });

        layout_recyclerPhoto.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });


        // The photo grid asks its parents not to intercept at the start of each gesture, so a drag
        // between cells reaches ItemTouchHelper instead of scrolling the page; returning false
        // leaves the event to the grid itself.
        recyclerPhoto.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        constraintAttributes.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scrollViewInsert.requestDisallowInterceptTouchEvent(false);
            v.onTouchEvent(event);
            return true;
        });


    }

    /**
     * Builds a 22-character upload name: 20 characters drawn uniformly from the 36 lowercase
     * letters and digits, followed by the fixed suffix "va". With 36^20 possible prefixes, two
     * names in one batch are very unlikely to clash.
     */
    private static String getRandomString() {
        String alphabet = "0123456789qwertyuiopasdfghjklzxcvbnm";

        int n = alphabet.length();

        StringBuilder result = new StringBuilder();
        Random r = new Random();

        for (int i = 0; i < 20; i++)
            result.append(alphabet.charAt(r.nextInt(n)));

        result.append("va");

        return result.toString();
    }

    /**
     * Returns false at the first permission not granted. A null context or null array skips the
     * check and yields true, as does an empty list.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Looks up every view field the handlers use; onCreateView calls it right after inflation,
     * before anything touches those fields. The description heading and the title row are marked
     * as accessibility headings so screen readers can jump between them.
     */
    private void initView(View view) {
        recyclerPhoto = view.findViewById(R.id.recyclerPhoto);
        scrollViewInsert = view.findViewById(R.id.scrollViewInsert);
        edTextDescriptionInsert = view.findViewById(R.id.edTextDescriptionInsert);
        edTextDescriptionInsert1 = view.findViewById(R.id.edTextDescriptionInsert1);
        textDescription = view.findViewById(R.id.textDescription);
        tvBazarTitle = view.findViewById(R.id.tvBazarTitle);
        sendInsertNew = view.findViewById(R.id.sendInsertNew);
        radioGroupBuyRentInsert = view.findViewById(R.id.radioGroupBuyRentInsert);
        insertReset = view.findViewById(R.id.insertReset);
        radioBuyInsert = view.findViewById(R.id.radioBuyInsert);
        radioRentInsert = view.findViewById(R.id.radioRentInsert);
        uploadPercentage = view.findViewById(R.id.uploadPercentage);
        constrainProgressBarSell = view.findViewById(R.id.consrtainProgresBarSell);
        tvHeaderInsert = view.findViewById(R.id.tvHeaderInsert);
        layout_recyclerPhoto = view.findViewById(R.id.layout_recyclerPhoto);
        constraintAttributes = view.findViewById(R.id.constraintAttributes);
        appHeaderInsert = view.findViewById(R.id.appHeaderInsert);
        toolbarHeaderInsert = view.findViewById(R.id.toolbarHeaderInsert);
        toolbarHeaderButtonsInsert = view.findViewById(R.id.toolbarHeaderButtonsInsert);
        llTitleBazar = view.findViewById(R.id.llTitleBazar);
        tvTitleBazar = view.findViewById(R.id.tvTitleBazar);
        animation_view = view.findViewById(R.id.animation_view);
        ViewCompat.setAccessibilityHeading(textDescription, true);

        ViewCompat.setAccessibilityHeading(llTitleBazar, true);

    }

    /**
     * Scoped to the activity, so this fragment shares one ItemViewModel, and its live data, with
     * the activity and with any other fragment that asks for it the same way.
     */
    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Masks uiMode down to its night bits; both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED count
     * as light.
     */
    private boolean isDarkMode() {
        int nightModeFlags =
                dashboard_activity.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;

        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Needs the focused view for its window token; with nothing focused, no keyboard is hidden.
     * Flag 0 hides the keyboard however it was opened.
     */
    private void closeKeyboard() {
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Applies a picked photo uri, or the uri "delete" for removing the touched photo, at
     * positionItem. Acts only while the pager shows index 2; any exception inside, for instance a
     * null positionItem being unboxed, ends in the error toast.
     */
    private void onPhotoUriChanged(Uri uri) {
        if (dashboard_activity.getViewPager().getCurrentItem() == 2) {
            try {
                if (uri != null && uri.equals(Uri.parse("delete"))) {
                    // Deletion edits the list held by the photo live data, not the adapter's list,
                    // and publishes the result back with setPhotoInsertFragmentNew; with no value
                    // held there, nothing happens.
                    if (itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {
                        List<Photo> photos = itemViewModel.getPhotoInsertFragmentNew().getValue();
                        Photo emptyPhoto = new Photo();
                        emptyPhoto.setUri(Uri.parse(""));
                        photos.set(positionItem, emptyPhoto);
                        // move the empty slots behind the filled ones
                        for (int size = photos.size(); size != 1; size--) {
                            // Bubble-sort passes: each pass moves a placeholder one step right
                            // past a real photo, and size - 1 passes always suffice. Example: [A,
                            // empty, C, empty] becomes [A, C, empty, empty] on the first pass, and
                            // later passes change nothing. Swapped slots get new Photo objects
                            // that carry only the uri.
                            int next;
                            for (int current = 0; current < size - 1; current = next) {
                                next = current + 1;
                                Uri nextUri = photos.get(next).getUri();
                                Uri currentUri = photos.get(current).getUri();
                                if (currentUri.equals(Uri.parse("")) && !nextUri.equals(Uri.parse(""))) {
                                    Photo movedPhoto = new Photo();
                                    movedPhoto.setUri(nextUri);
                                    photos.set(current, movedPhoto);
                                    Photo freedPhoto = new Photo();
                                    freedPhoto.setUri(currentUri);
                                    photos.set(next, freedPhoto);
                                }
                            }
                        }
                        itemViewModel.setPhotoInsertFragmentNew(photos);
                        Log.d("photoTag", "observable: " + new Gson().toJson(photos));
                    }
                    return;
                }
                // A filled last slot means the grid is full, so the new photo replaces the touched
                // slot in place and only that cell is redrawn.
                if (!adapter.getmData().get(adapter.getmData().size() - 1).getUri().equals(Uri.parse(""))) {
                    List<Photo> photos = adapter.getmData();
                    Photo photo = new Photo();
                    photo.setUri(uri);
                    photos.set(positionItem, photo);
                    adapter.setmData(photos);
                    recyclerPhoto.getRecycledViewPool().clear();
                    adapter.notifyItemChanged(positionItem);
                } else {
                    int filledCount = 0;
                    for (int i = 0; i < adapter.getmData().size(); i++) {
                        if (!adapter.getmData().get(i).getUri().equals(Uri.parse(""))) {
                            filledCount++;
                        }
                    }
                    // one slot left: add another row of empty slots
                    if (filledCount == 5 && adapter.getmData().size() == 6 || filledCount == 11 && adapter.getmData().size() == 12) {
                        for (int i = 0; i <= 5; i++) {
                            Photo photo = new Photo();
                            photo.setUri(Uri.parse(""));
                            adapter.getmData().add(photo);
                        }
                    }
                    // The new photo goes to the front and the last slot is dropped, keeping the
                    // size. Example: 5 of 6 filled grows to 12 above, becomes 13 with the insert
                    // and 12 again after the removal, now with 6 photos and 6 placeholders; 2 of 6
                    // filled stays at 6 slots with 3 photos. The newest pick shows first.
                    List<Photo> photos = adapter.getmData();
                    Photo photo = new Photo();
                    photo.setUri(uri);
                    photos.add(0, photo);
                    photos.remove(adapter.getmData().size() - 1);
                    adapter.setmData(photos);
                    recyclerPhoto.getRecycledViewPool().clear();
                    // Every position may have shifted, so the whole range is rebound.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), "ERROR INSERT FRAGMENT", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the header to the site named in the response: 0 uses the bazar string, 1 the auto
     * string and 2 the immo string. Other values, and a null response or site, leave the header as
     * it was.
     */
    private void onSiteSet(PojoResponseSiteSet pojoResponseSiteSet) {

            if (pojoResponseSiteSet != null && pojoResponseSiteSet.getISite()!=null) {
                switch (pojoResponseSiteSet.getISite()) {
                    case 0:
                        tvHeaderInsert.setText(dashboard_activity.getString(R.string.bazar));
                        break;
                    case 1:
                        tvHeaderInsert.setText(dashboard_activity.getString(R.string.auto));
                        break;
                    case 2:
                        tvHeaderInsert.setText(dashboard_activity.getString(R.string.immo));
                        break;

                }
            }



    }

    /**
     * Completion handler reached through onItemCreateResponse. A non-null response hides the
     * overlay, shows 100 % and the posted alert, and clears the request parked with
     * setItemUnregisterUserSell; a null response only hides the overlay.
     */
    private void onItemCreated(PojoResponseItemCreate pojoResponseItemCreate) {
        if (pojoResponseItemCreate != null) {

                constrainProgressBarSell.setVisibility(View.GONE);
                uploadPercentage.setText("100 %");
                new AlertDialogHelper().showAlertItemCreate(
                        getContext(),
                        getString(R.string.ok), dashboard_activity.getString(R.string.ad_successfully_posted));
                itemViewModel.setItemUnregisterUserSell(null);


        } else {
            constrainProgressBarSell.setVisibility(View.GONE);
        }

    }

    /**
     * The response passed in is not read; it only triggers a fresh insert-attribute request for
     * site 1 and category 1, the same request clearSellFragment makes for that site.
     */
    private void requestAutoAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {

            PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert = new PojoRequestAttributesGetV2_Insert();
            pojoRequestAttributesGetV2_insert.setAzToken(
                    dashboard_activity.getToken());
            pojoRequestAttributesGetV2_insert.setIUsage(1);
            List<Integer> aCategoryList = new LinkedList<>();
            aCategoryList.add(1);
            pojoRequestAttributesGetV2_insert.setaCategory(aCategoryList);
            pojoRequestAttributesGetV2_insert.setISite(1);
            pojoRequestAttributesGetV2_insert.setiTitle(1);
            pojoRequestAttributesGetV2_insert.setiType(1);

            itemViewModel.attributesGetV2_InsertAUTO(pojoRequestAttributesGetV2_insert);



    }

    /**
     * Same as requestAutoAttributes for site 0 and category 6; the response passed in is not read.
     */
    private void requestBazarAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {


            PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert = new PojoRequestAttributesGetV2_Insert();
            pojoRequestAttributesGetV2_insert.setAzToken(
                    dashboard_activity.getToken());
            pojoRequestAttributesGetV2_insert.setIUsage(1);
            List<Integer> aCategoryList = new LinkedList<>();
            aCategoryList.add(6);
            pojoRequestAttributesGetV2_insert.setaCategory(aCategoryList);
            pojoRequestAttributesGetV2_insert.setISite(0);
            pojoRequestAttributesGetV2_insert.setiTitle(1);
            pojoRequestAttributesGetV2_insert.setiType(1);

            itemViewModel.attributesGetV2_InsertBAZAR(pojoRequestAttributesGetV2_insert);


    }

    /**
     * Rebuilds the form for site 0 from the first category's sections and does nothing for any
     * other site. Old rows, photos, images, description and title are cleared first, the buy/rent
     * radio and its toolbar are hidden, and the title row is shown. If building throws, the
     * exception is swallowed and the form stays empty, because the old rows are already gone.
     */
    private void showBazarAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {

            //Bazar

            if (dashboard_activity.getSiteNumber() == 0) {

                if (linear_layout_attribute_holder_insert.getChildCount() > 0) {
                    linear_layout_attribute_holder_insert.removeAllViews();
                }


                radioGroupBuyRentInsert.setVisibility(View.GONE);
                toolbarHeaderButtonsInsert.setVisibility(View.GONE);


                // Six placeholders, each added at the front, bring the grid back to one empty
                // block of two rows.
                adapter.getmData().clear();
                astImages.clear();
                for (int i = 0; i <= 5; i++) {
                    Photo photo = new Photo();
                    photo.setUri(Uri.parse(""));
                    adapter.getmData().add(0, photo);
                }
                adapter.notifyDataSetChanged();
                edTextDescriptionInsert.clearFocus();
                if (edTextDescriptionInsert.getText() != null) {
                    edTextDescriptionInsert.getText().clear();
                }

                try {

                    if (tvTitleBazar.getText() != null) {
                        tvTitleBazar.getText().clear();
                    }

                    llTitleBazar.setVisibility(View.VISIBLE);



                    // The detached map layout and the map fragment from onCreateView are handed to
                    // the builder together with the description and title views, and the builder
                    // places its rows in the attribute holder.
                    new AdaptiveScreenHelperInsertNewBAZAR().createUI(pojoResponseAttributesGetV2_Insert.aCategory.get(0).astSections,
                            linear_layout_attribute_holder_insert
                            , dashboard_activity, itemViewModel, layoutMap, mapFragment, edTextDescriptionInsert, textDescription,
                            tvTitleBazar

                    );






                } catch (Exception e) {

                }



            }

    }

    /**
     * Site 1 counterpart of showBazarAttributes: the same reset, but the title row is hidden and
     * the builder gets no title view.
     */
    private void showAutoAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {

            if (dashboard_activity.getSiteNumber() == 1) {

                if (linear_layout_attribute_holder_insert.getChildCount() > 0) {
                    linear_layout_attribute_holder_insert.removeAllViews();
                }


                radioGroupBuyRentInsert.setVisibility(View.GONE);
                toolbarHeaderButtonsInsert.setVisibility(View.GONE);


                adapter.getmData().clear();
                astImages.clear();
                for (int i = 0; i <= 5; i++) {
                    Photo photo = new Photo();
                    photo.setUri(Uri.parse(""));
                    adapter.getmData().add(0, photo);
                }
                adapter.notifyDataSetChanged();
                edTextDescriptionInsert.clearFocus();
                if (edTextDescriptionInsert.getText() != null) {
                    edTextDescriptionInsert.getText().clear();
                }

                try {

                    if (tvTitleBazar.getText() != null) {
                        tvTitleBazar.getText().clear();
                    }

                    llTitleBazar.setVisibility(View.GONE);



                    new AdaptiveScreenHelperInsertNewAUTO().createUI(pojoResponseAttributesGetV2_Insert.aCategory.get(0).astSections,
                            linear_layout_attribute_holder_insert
                            , dashboard_activity, itemViewModel, layoutMap, mapFragment, edTextDescriptionInsert, textDescription

                    );
                } catch (Exception e) {

                }



            }

    }



    /**
     * Switches the form between buy and rent after the radio changes. Buy hides every row not
     * flagged isiSRent and every radio option not flagged isRent; rent shows them again. The
     * keyboard is closed either way.
     */
    private void onRadioChecked(RadioGroup group, int checkedId) {

        if (checkedId == R.id.radioBuyInsert) {
            for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                //we are interested in section containers
                if (linear_layout_attribute_holder_insert.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i);

                    if(!linearLayoutMainHolder.isiSRent()){
                        linear_layout_attribute_holder_insert.getChildAt(i).setVisibility(View.GONE);
                        linear_layout_attribute_holder_insert.getChildAt(i).clearFocus();
                    }

                    for (int j = 0; j < linearLayoutMainHolder.getChildCount(); j++) {
                        if (linearLayoutMainHolder.getChildAt(j) instanceof RadioGridGroup) {
                            //we are attrib container
                            RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(j);

                            for (int k = 0; k < radioGridGroup.getChildCount(); k++) {
                                if (radioGridGroup.getChildAt(k) instanceof ToggleableRadioButtonWithNested) {
                                    //we are interested in value
                                    ToggleableRadioButtonWithNested toggleableRadioButton = (ToggleableRadioButtonWithNested) radioGridGroup.getChildAt(k);

                                    if(!toggleableRadioButton.isRent()){
                                        toggleableRadioButton.setVisibility(View.GONE);

                                        // toggle alone only flips the checked state; callOnClick
                                        // then runs the button's click listener as if the user had
                                        // tapped it, so whatever reacts to that option sees it
                                        // unchecked.
                                        if(toggleableRadioButton.isChecked()){
                                            toggleableRadioButton.toggle();
                                            toggleableRadioButton.callOnClick();
                                        }
                                    }
                                }
                            }

                        }
                    }

                }
            }

        } else if (checkedId == R.id.radioRentInsert) {
            for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {
                //we are interested in section containers
                if (linear_layout_attribute_holder_insert.getChildAt(i) instanceof LinearLayoutMainHolder) {

                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i);

                    if(!linearLayoutMainHolder.isiSRent()){
                        linear_layout_attribute_holder_insert.getChildAt(i).setVisibility(View.VISIBLE);
                        linear_layout_attribute_holder_insert.getChildAt(i).clearFocus();

                    }

                    // In rent mode, a shown option that is still checked hides the row just above
                    // this one when one of that row's conditions refers to the option's attribute
                    // with a mode other than 3. For the first row getChildAt(-1) returns null, so
                    // nothing is hidden; a child of another type throws a ClassCastException
                    // inside the try and is skipped.
                    for (int j = 0; j <linearLayoutMainHolder.getChildCount(); j++) {

                        try {
                            if (linearLayoutMainHolder.getChildAt(j) instanceof RadioGridGroup) {


                                RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(j);


                                for (int k = 0; k < radioGridGroup.getChildCount(); k++) {
                                    //we are interested in value
                                    ToggleableRadioButtonWithNested toggleableRadioButton = (ToggleableRadioButtonWithNested) radioGridGroup.getChildAt(k);

                                    if(!toggleableRadioButton.isRent()){
                                        toggleableRadioButton.setVisibility(View.VISIBLE);

                                        if(toggleableRadioButton.isChecked()){
                                            if (linear_layout_attribute_holder_insert.getChildAt(i - 1) != null && ((LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i - 1)).getAstConditions() != null && ((LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i - 1)).getAstConditions().size() != 0) {
                                                for (int l = 0; l < ((LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i - 1)).getAstConditions().size(); l++)
                                                    if (((LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i - 1)).getAstConditions().get(l).getIRefAttributeId().equals(toggleableRadioButton.getiAttributeId()) && ((LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i - 1)).getAstConditions().get(l).getIMode() != 3)
                                                        linear_layout_attribute_holder_insert.getChildAt(i - 1).setVisibility(View.GONE);


                                            }
                                        }
                                    }
                                }
                            }
                        }catch (Exception ignored){}
                    }
                }
            }
        }

        closeKeyboard();
    }

    /**
     * Global-layout callback on the description field. It estimates the keyboard height as the
     * root height minus the visible frame and treats more than 350 px as an open keyboard.
     * Example: a 2400 px root with a 1500 px visible frame gives 900 px, so the keyboard counts as
     * open. It acts only while the description has focus.
     */
    private void onDescriptionLayoutChanged() {
        Rect r = new Rect();

        if(edTextDescriptionInsert != null) {
            edTextDescriptionInsert.getWindowVisibleDisplayFrame(r);
            int screenHeight = edTextDescriptionInsert.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            if (edTextDescriptionInsert1 != null && edTextDescriptionInsert.hasFocus()) {
                if (keypadHeight > 350) {
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: + ");
                    // INVISIBLE keeps the spare view's space in the layout while the keyboard is
                    // up; GONE below hands the space back once it closes.
                    edTextDescriptionInsert1.setVisibility(View.INVISIBLE);

                    // Scrolling waits 200 ms so the layout has settled around the keyboard before
                    // the bottom is measured. The distance is the last child's bottom plus bottom
                    // padding, minus the scroll position plus the view height: 3000 + 0 - (1500 +
                    // 1200) = 300 px.
                    scrollViewInsert.postDelayed(new Runnable() {
                        public void run() {
                            int lastChildBottom = scrollViewInsert.getChildAt(scrollViewInsert.getChildCount() - 1).getBottom();
                            int scrollY = lastChildBottom + scrollViewInsert.getPaddingBottom() - (scrollViewInsert.getScrollY() + scrollViewInsert.getHeight());
                            scrollViewInsert.smoothScrollBy(0, scrollY);
                        }
                    }, 200);

                } else {
                    edTextDescriptionInsert1.setVisibility(View.GONE);
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: - ");


                }
            }

        }
    }

    /**
     * Same keyboard estimate as onDescriptionLayoutChanged, for the whole fragment layout: with
     * the keyboard closed and the pager at index 2 the spare view is hidden, while an open
     * keyboard only logs.
     */
    private void onInsertLayoutChanged(final View mainLayout) {
        Rect r = new Rect();

        mainLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = mainLayout.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (edTextDescriptionInsert1 != null) {

            if (keypadHeight > 350) {
                Log.d("KayBoard", "onGlobalLayout: insert + ");


            } else {

                if (edTextDescriptionInsert1 != null) {
                    if(dashboard_activity.getViewPager() != null){
                        if(dashboard_activity.getViewPager().getCurrentItem() == 2){
                            edTextDescriptionInsert1.setVisibility(View.GONE);
                            Log.d("KayBoard", "onGlobalLayout: insert - ");
                        }
                    }

                }
            }
        }
    }

    /**
     * A refusal shows the dialog that leads to the app settings; a grant does nothing more.
     */
    private void onNotificationPermissionResult(Boolean isGranted) {
        if (!isGranted) {
            showAlertPermissions(getContext(), getResources().getString(R.string.requires_access_to_notifications));
        }
    }

    /**
     * Positive action of that dialog: dismiss it first, then open the settings screen.
     */
    private void onSettingsRequested(iOSDialog iOSDialog) {
        iOSDialog.dismiss();
        openSettings();
    }



    /**
     * Standard factory: arguments stored in a Bundle survive re-creation of the fragment, which
     * constructor parameters would not.
     */
    public static InsertFragment_new newInstance(String param1, String param2) {
        InsertFragment_new fragment = new InsertFragment_new();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers every live-data observer this page relies on, each bound to the view lifecycle, so
     * they stop with the view and are added again for a new view. Several live data get two
     * observers, an InsertFragmentObserver with an index plus a lambda, and both run on every
     * change.
     */
    private void observable() {

        itemViewModel.getIsFirstAnimationEnd().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {

                // From Android 13 (TIRAMISU) POST_NOTIFICATIONS is a runtime permission, so it is
                // requested once the first animation has ended; older versions skip the request.
                // The launcher is assigned in onCreateView after this observer is added, but live
                // data deliver only once the view lifecycle has started, by which time the field
                // is set.
                if(isEnd) {
                    if (requestPermissionLauncherNotifications != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Directly ask for the permission
                            requestPermissionLauncherNotifications.launch(Manifest.permission.POST_NOTIFICATIONS);

                        }

                    }
                }
            }
        });


        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 0));
        // Sites 3 and 4 fetch a session with the response token, passing 11 and 3 respectively;
        // other sites do nothing. A null response throws inside the try and is ignored.
        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), siteSetResponseModel -> {
            try {
                switch (dashboard_activity.getSiteNumber()) {
                    case 3:
                        itemViewModel.sessionGet(siteSetResponseModel.getAzToken(), 11);
                        break;
                    case 4:
                        itemViewModel.sessionGet(siteSetResponseModel.getAzToken(), 3);

                        break;
                }
            } catch (Exception ignored) {
            }
        });

        itemViewModel.getCreateUnregisterMutableLiveData().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 1));
        // Same session step after the response to the unregistered-user create.
        itemViewModel.getCreateUnregisterMutableLiveData().observe(getViewLifecycleOwner(), unregisterResponseModel -> {

            try {
                switch (dashboard_activity.getSiteNumber()) {
                    case 3:
                        itemViewModel.sessionGet(unregisterResponseModel.getAzToken(), 11);
                        break;
                    case 4:
                        itemViewModel.sessionGet(unregisterResponseModel.getAzToken(), 3);

                        break;
                }
            } catch (Exception ignored) {
            }
        });


        // Any buy-attributes response starts the site-2 insert request for categories 20 and 29
        // with the token it carries, whichever site is active.
        itemViewModel.getResponseAttributesGetV2_BUY().observe(getViewLifecycleOwner(), new Observer<PojoResponseAttributesGetV2>() {
            @Override
            public void onChanged(PojoResponseAttributesGetV2 pojoResponseAttributesGetV2) {

                PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert = new PojoRequestAttributesGetV2_Insert();
                pojoRequestAttributesGetV2_insert.setAzToken(pojoResponseAttributesGetV2.getAzToken());
                pojoRequestAttributesGetV2_insert.setIUsage(1);
                List<Integer> aCategory = new LinkedList<>();
                aCategory.add(20);
                aCategory.add(29);
                pojoRequestAttributesGetV2_insert.setaCategory(aCategory);
                pojoRequestAttributesGetV2_insert.setISite(2);
                pojoRequestAttributesGetV2_insert.setiTitle(1);
                pojoRequestAttributesGetV2_insert.setiType(1);

                itemViewModel.attributesGetV2_Insert(pojoRequestAttributesGetV2_insert);
            }
        });


        // Builds the site-2 form; other sites ignore this response. The first category is read as
        // selling and the second as renting, and the rows are built from renting. If reading the
        // categories or building fails, the form is reset to no rows and six placeholders.
        itemViewModel.getResponseAttributesGetV2_insert().observe(getViewLifecycleOwner(), new Observer<PojoResponseAttributesGetV2_Insert>() {
            @Override
            public void onChanged(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_insert) {
                switch (dashboard_activity.getSiteNumber()) {
                    case 2:
                        Log.d("zZZdsdsdsd4343", "onChanged: IMMO");
                        radioGroupBuyRentInsert.setVisibility(View.VISIBLE);
                        toolbarHeaderButtonsInsert.setVisibility(View.VISIBLE);
                        if (radioGroupBuyRentInsert != null) {
                            radioGroupBuyRentInsert.check(R.id.radioBuyInsert);
                        }

                        try {
                            selling = pojoResponseAttributesGetV2_insert.getaCategory().get(0).getAstSections();
                            renting = pojoResponseAttributesGetV2_insert.getaCategory().get(1).getAstSections();

                            // mark renting attributes and values that also exist for selling
                            for (int i = 0; i < renting.size(); i++) {

                                for (int j = 0; j < renting.get(i).getAstAttributes().size(); j++) {

                                    for (int k = 0; k < selling.size(); k++) {

                                        for (int l = 0; l < selling.get(k).getAstAttributes().size(); l++) {

                                            if (renting.get(i).getAstAttributes().get(j).getIAttributeId().equals(selling.get(k).getAstAttributes().get(l).getIAttributeId())) {
                                                renting.get(i).getAstAttributes().get(j).setRent(true);


                                                // Values are matched by position, not by id or text:
                                                // with 5 renting values and 3 selling values the
                                                // first 3 are flagged, and the lookups for positions
                                                // 3 and 4 throw and are logged. getAzValue is called
                                                // only so that a missing position throws.
                                                for (int m = 0; m < renting.get(i).getAstAttributes().get(j).getAstValues().size(); m++) {
                                                    try {
                                                        selling.get(k).getAstAttributes().get(l).getAstValues().get(m).getAzValue();
                                                        renting.get(i).getAstAttributes().get(j).getAstValues().get(m).setRent(true);
                                                    } catch (Exception e) {
                                                        Log.d("dsdxxsxsx", "onChanged: " + renting.get(i).getAstAttributes().get(j).getAstValues().get(m).getAzValue());
                                                    }
                                                }

                                            }
                                        }

                                    }

                                }
                            }

                            if (linear_layout_attribute_holder_insert.getChildCount() > 0)
                                linear_layout_attribute_holder_insert.removeAllViews();

                            adapter.getmData().clear();

                            for (int i = 0; i <= 5; i++) {
                                Photo photo = new Photo();
                                photo.setUri(Uri.parse(""));
                                adapter.getmData().add(0, photo);
                            }

                            adapter.notifyDataSetChanged();

                            edTextDescriptionInsert.clearFocus();
                            if (edTextDescriptionInsert.getText() != null)
                                edTextDescriptionInsert.getText().clear();


                            if (tvTitleBazar.getText() != null)
                                tvTitleBazar.getText().clear();


                            llTitleBazar.setVisibility(View.GONE);

                            AdaptiveScreenHelperInsertNewIMMO adaptiveScreenHelperInsertNewIMMO = new AdaptiveScreenHelperInsertNewIMMO();
                            // The rows come from renting, so each row's index is a rent-side id;
                            // onClick translates it to a selling id when buy is checked.
                            adaptiveScreenHelperInsertNewIMMO.createUI(renting, linear_layout_attribute_holder_insert, dashboard_activity, itemViewModel, layoutMap, mapFragment, edTextDescriptionInsert,textDescription);
                        } catch (Exception e) {
                            if (linear_layout_attribute_holder_insert.getChildCount() > 0)
                                linear_layout_attribute_holder_insert.removeAllViews();

                            adapter.getmData().clear();

                            for (int i = 0; i <= 5; i++) {
                                Photo photo = new Photo();
                                photo.setUri(Uri.parse(""));
                                adapter.getmData().add(0, photo);
                            }

                            adapter.notifyDataSetChanged();

                            edTextDescriptionInsert.clearFocus();
                            if (edTextDescriptionInsert.getText() != null)
                                edTextDescriptionInsert.getText().clear();

                        }
                        break;
                }
            }
        });

        itemViewModel.getResponseAttributesGetV2_AUTO_FILTER().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 2));

        itemViewModel.getResponseAttributesGetV2_BAZAR_FILTER().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 3));

        itemViewModel.getResponseAttributesGetV2_BAZAR_INSERT().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 4));

        itemViewModel.getResponseAttributesGetV2_AUTO_INSERT().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 5));

        itemViewModel.getPhotoInsertFragmentNew().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 6));
        // Every change of the photo list, null included, sets uploadPhotoEnd to true.
        itemViewModel.getPhotoInsertFragmentNew().observe(getViewLifecycleOwner(), uploadPhotoPostV2Response -> {

            itemViewModel.setUploadPhotoEnd(true);
        });

        itemViewModel.getPhotoInsertFragment().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 7));

        itemViewModel.getFileCheck().observe(getViewLifecycleOwner(), new InsertFragmentObserver(this, 8));

        // Resolves to the static two-argument onItemCreated, which forwards to handleItemCreated;
        // the private one-argument onItemCreated is a separate handler.
        itemViewModel.getCreateMutableLiveData().observe(getViewLifecycleOwner(), createResponse -> onItemCreated(this, createResponse));
    }





    /**
     * Opens this app's details page in the system settings, where notifications can be allowed by
     * hand. The data uri uses the "package" scheme with this app's package name, which that
     * settings action expects.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }



    /**
     * The host must be a Dashboard_Activity, since the cast throws for any other context. The
     * reference serves nearly every handler for the pager, token, site number and fragment
     * manager.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Reads the two strings newInstance stored; the literal keys match ARG_PARAM1 and ARG_PARAM2,
     * and both fields stay null without arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Wires the page in an order that matters: views are found before anything touches them, the
     * view model exists before observable() registers on it, and images holds its six placeholders
     * before the adapter is built from it. The stored site picks an initial getAllAttributes call,
     * with 2 for site 1 and 31 for site 0 and none for other sites; listeners, touch handling, the
     * permission launcher and the loading animation follow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_insert_new, container, false);
        linear_layout_attribute_holder_insert = view.findViewById(R.id.linear_layout_attribute_holder_insert);
        initView(view);
        // A new request object per view, so nothing carries over from a destroyed view.
        itemCreate = new PojoRequestItemCreateV2();
        // Inflated without a parent, so the map layout stays detached until an attribute builder
        // places it.
        layoutMap = (RelativeLayout) inflater.inflate(R.layout.attribute_map_insert, null, false);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapInsertNew);
        initViewModel();
        observable();
        setFirstItemsRecycler();
        setRecyclerFeatures();
        setAnimationImageItemsInRecycler();

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        if (sharedPreferencesHelper.getNumSite(dashboard_activity) == 1) {
            itemViewModel.getAllAttributes(dashboard_activity.getToken(), 2, sharedPreferencesHelper.getNumSite(dashboard_activity));
        }
        if (sharedPreferencesHelper.getNumSite(dashboard_activity) == 0) {
            itemViewModel.getAllAttributes(dashboard_activity.getToken(), 31, sharedPreferencesHelper.getNumSite(dashboard_activity));
        }

        radioGroupBuyRentInsert.setOnCheckedChangeListener(new FilterRadioCheckListener(this, 5));
        // Both listeners are stored in fields as they are added, because removal in onDestroyView
        // needs the same instances.
        edTextDescriptionInsert.getViewTreeObserver().addOnGlobalLayoutListener(descriptionLayoutListener = () -> onDescriptionLayoutChanged());
        view.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener = new FragmentLayoutListener(this, view, 3));

        sendInsertNew.setOnClickListener(this);
        insertReset.setOnClickListener(this);
        layout_recyclerPhoto.setOnClickListener(this);
        constraintAttributes.setOnClickListener(this);
        disableScroll();

        requestPermissionLauncherNotifications = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));
        setLottieAnimation();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Cancelling here stops the ticker even when the fragment leaves in the middle of an upload; a
     * null timer means no upload was started.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    /**
     * Picks the dark or light loading animation from the night-mode bits read by isDarkMode.
     */
    private void setLottieAnimation() {

        if(!isDarkMode()){
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }


    }

    /**
     * Lets photo cells be dragged in all four directions to reorder them; swiping is off, as the
     * swipe flags are 0.
     */
    private void setAnimationImageItemsInRecycler() {

        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN |ItemTouchHelper.LEFT  | ItemTouchHelper.RIGHT, 0) {
            int position_drager;
            int position_target;
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder_drager, RecyclerView.ViewHolder viewHolder_target) {

                // Both cells must be laid out, since requireNonNull throws otherwise, and both
                // must have a null tag for the swap; tagged cells stay put. The adapter list is
                // swapped and notifyItemMoved animates it, and returning false means
                // ItemTouchHelper does not call onMoved, the move having been made here.
                RecyclerView.ViewHolder holder1 = Objects.requireNonNull(recyclerPhoto.findViewHolderForAdapterPosition(viewHolder_drager.getBindingAdapterPosition()));
                if (holder1.itemView.getTag() == null) {
                    RecyclerView.ViewHolder holder2 = Objects.requireNonNull(recyclerPhoto.findViewHolderForAdapterPosition(viewHolder_target.getBindingAdapterPosition()));
                    if (holder2.itemView.getTag() == null) {
                        position_drager = viewHolder_drager.getBindingAdapterPosition();
                        position_target = viewHolder_target.getBindingAdapterPosition();

                        Collections.swap(adapter.getmData(), position_drager, position_target);


                        adapter.notifyItemMoved(position_drager, position_target);
                    }
                }
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // When a drag ends, the last reported cell image is tinted by its tag: middle grey
                // for "empty" and the transparent colour for "noempty".
                if(transferImage!= null)
                if(transferImage.getTag()!=null) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && transferImage.getTag().equals("empty")) {
                        transferImage.setColorFilter(getResources().getColor(R.color.middle_grey));
                    } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && transferImage.getTag().equals("noempty")) {
                        transferImage.setColorFilter(getResources().getColor(R.color.color_trans));
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

        }).attachToRecyclerView(recyclerPhoto);



    }


    /**
     * Six empty-uri photos form the first block of the grid before the adapter exists.
     */
    private void setFirstItemsRecycler() {

        Photo photo_tmp;
        for (int i = 0; i <= 5; i++) {
            photo_tmp = new Photo();
            photo_tmp.setUri( Uri.parse(""));
            images.add(photo_tmp);
        }

    }


    /**
     * Reapplies layout params to the options of every radio grid when the host handles a
     * configuration change itself. Each option gets width 0 with weight 1 on both axes, so the
     * columns share the width equally, a height of 36 dp, and 8 dp left and 16 dp bottom margins.
     * The params are created inside the loop because each view needs its own object.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (int i = 0; i < linear_layout_attribute_holder_insert.getChildCount(); i++) {

            if (linear_layout_attribute_holder_insert.getChildAt(i) instanceof LinearLayoutMainHolder) {

                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linear_layout_attribute_holder_insert.getChildAt(i);

                for (int j = 0; j < linearLayoutMainHolder.getChildCount(); j++) {

                if (linearLayoutMainHolder.getChildAt(j) instanceof RadioGridGroup) {
                    RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(j);

                    for (int k = 0; k < radioGridGroup.getChildCount(); k++) {

                        GridLayout.LayoutParams param = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
                        param.height = SwipeHelper.convertDpToPixel(36);
                        param.width  = 0;
                        param.setMargins(SwipeHelper.convertDpToPixel(8), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(0), SwipeHelper.convertDpToPixel(16));

                       radioGridGroup.getChildAt(k).setLayoutParams(param);
                    }
                }
            }

          }
        }
    }


    /**
     * Lets outside callers replace the scroll view that the handlers scroll and read back.
     */
    public void setScrollView(NestedScrollView scrollView) {
        this.scrollViewInsert = scrollView;
    }



    public NestedScrollView getScrollView() {
        return scrollViewInsert;
    }

    /**
     * Exposes the header bar to outside callers.
     */
    public AppBarLayout getTvHeader() {
        return appHeaderInsert;
    }

    /**
     * Adapter callback when a cell is used: stores the cell image for the drag tint and its
     * position for onPhotoUriChanged. It has to arrive before the uri it refers to, since that
     * handler writes to positionItem.
     */
    @Override
    public void onImageTransfer(ImageView imageView, Integer position) {
        transferImage = imageView;
        positionItem = position;
    }

    /**
     * Serialises any object with a new default Gson instance.
     */
    public static String toJson(Object object){
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public InsertPhotoRecyclerViewAdapter getAdapter() {
        return adapter;
    }


    /**
     * Starts the upload phase of a publish. The images are cleared from the request, the overlay
     * shows 1 %, and the batch counters are reset. A worker thread then decodes and encodes each
     * photo, because reading bitmaps and JPEG compression would block the UI thread, and it posts
     * UI work and view-model calls back with runOnUiThread. With no photos the request is
     * completed at once; otherwise the uploads are queued and handleFileChecked finishes the
     * request.
     */
    private void sendUserAdd() {

        itemCreate.setAstImages(null);
        constrainProgressBarSell.setVisibility(View.VISIBLE);
        uploadPercentage.setText("1 %");
        uploadPercentage.announceForAccessibility(getString(R.string.it_takes_some_time));
        isCreateAdd = true;
        positionPhoto = 0;


        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // numbers holds the encoded length of each photo as read, for sizing the timer;
                // linkedList holds the strings to upload, two per photo in larger-then-thumbnail
                // order, which handleFileChecked relies on for its quality pattern.
                LinkedList<Integer> numbers = new LinkedList<Integer>();
                ArrayList<String> linkedList = new ArrayList<String>();
                ArrayList<Integer> integers = new ArrayList<Integer>();
                for (int i = 0; i < adapter.getmData().size(); i++) {
                    if (!adapter.getmData().get(i).getUri().equals(Uri.parse(""))){
                        try {
                            Bitmap bitmapOrg = MediaStore.Images.Media.getBitmap(dashboard_activity.getContentResolver(), adapter.getmData().get(i).getUri());
                            numbers.add(getEncoded64ImageStringFromBitmap(bitmapOrg).length());
                            // A photo whose base64 text reaches 1209596 characters is sent at half
                            // size with a fifth-size thumbnail; a smaller one is sent as read with
                            // a half-size thumbnail. Example: a 4000 x 3000 photo over the limit
                            // gives 2000 x 1500 and 800 x 600.
                            if (getEncoded64ImageStringFromBitmap(bitmapOrg).length() >= 1209596) {
                                Bitmap resizeImage = Bitmap.createScaledBitmap(bitmapOrg, bitmapOrg.getWidth()/2, bitmapOrg.getHeight()/2, true);
                                linkedList.add(getEncoded64ImageStringFromBitmap(resizeImage));
                                Bitmap thumbImage = Bitmap.createScaledBitmap(bitmapOrg, bitmapOrg.getWidth() / 5, bitmapOrg.getHeight() / 5, true);
                                linkedList.add(getEncoded64ImageStringFromBitmap(thumbImage));
                            } else {
                                linkedList.add(getEncoded64ImageStringFromBitmap(bitmapOrg));
                                Bitmap thumbImage = Bitmap.createScaledBitmap(bitmapOrg, bitmapOrg.getWidth() / 2, bitmapOrg.getHeight() / 2, true);
                                linkedList.add(getEncoded64ImageStringFromBitmap(thumbImage));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            dashboard_activity.runOnUiThread(() -> {
                                constrainProgressBarSell.setVisibility(View.GONE);
                                Toast.makeText(dashboard_activity, dashboard_activity.getString(R.string.ad_not_published), Toast.LENGTH_SHORT).show();
                            });
                            return;
                        }
                    }
                }


                // The total encoded length picks the timer length from a ladder. Example: photos
                // totalling 3,000,000 characters reach the 2545924 step, so the bar runs for
                // 27,000 ms; below 1209596 it runs 10,000 ms.
                long sum = 0;
                for (int i = 0; i < numbers.size(); i++) {
                    sum += numbers.get(i);
                }
                long millis = 10000;

                if (sum >= 8045924) {
                    millis = 36000;
                } else if (sum >= 4045924) {
                    millis = 32000;
                } else if (sum >= 2545924) {
                    millis = 27000;
                } else if (sum >= 1769296) {
                    millis = 22000;
                } else if (sum >= 1209596) {
                    millis = 15000;
                } else {
                    millis = 10000;
                }

                // No photos: the request is completed on the UI thread the same way
                // handleFileChecked does after uploads, and isCreateAdd is cleared. The upload
                // loop below then has nothing to queue.
                if (linkedList.size() == 0) {
                    itemCreate.setAzToken(dashboard_activity.getToken());
                    itemCreate.setIType(1);
                    itemCreate.setBIsNegotiable(0);
                    dashboard_activity.runOnUiThread(() -> {
                    if(  SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null){
                        uploadPercentage.setText("100 %");
                        Launch_4Fragment_Register fragment4Level = new Launch_4Fragment_Register();
                        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(R.id.FrLoy, fragment4Level, "-8");
                        fragmentTransaction.addToBackStack("register");
                        fragmentTransaction.commit();
                        itemViewModel.setItemUnregisterUserSell(itemCreate);
                    } else itemViewModel.getItemCreateV2(itemCreate);
                    });

                    isCreateAdd = false;
                }



                // pathOnServer is replaced on the UI thread, where the file-check responses are
                // handled, and each upload gets a fresh random name at the same index as its
                // encoded string.
                dashboard_activity.runOnUiThread(() -> {
                    pathOnServer = new ArrayList<>();
                    for (int i = 0; i < linkedList.size(); i++) {

                        String rand = getRandomString();
                        pathOnServer.add(rand);
                        itemViewModel.uploadImage(linkedList.get(i), rand);

                    }
                });

                long finalMillis = millis;
                dashboard_activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Integer[] count = {0};
                        // The interval is a hundredth of the duration, so the text climbs by one
                        // per tick: 27,000 ms ticks every 270 ms. The count tracks elapsed time
                        // only, not upload events.
                        mCountDownTimer = new CountDownTimer(finalMillis, finalMillis / 100) {

                            public void onTick(long millisUntilFinished) {
                                count[0]++;
                                uploadPercentage.setText(String.valueOf(count[0]).concat(" %"));
                            }

                            @Override
                            public void onFinish() {
                                // onFinish resets the counter but leaves the last shown percentage
                                // on screen.
                                count[0] = 0;
                                mCountDownTimer.cancel();
                            }

                        };
                        mCountDownTimer.start();


                    }
                });


            }

        });
        thread.start();

    }

    /**
     * JPEG at quality 70, then base64 without line breaks, so every 3 bytes become 4 characters: a
     * 300,000-byte JPEG gives 400,000 characters. This length is what sendUserAdd compares and
     * sums.
     */
    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }


    /**
     * Non-cancelable dialog with the app name, the message, a settings button handled by a
     * NotificationPermissionCallback, and a cancel button that only dismisses.
     */
    private void showAlertPermissions(Context context, String message) {

        new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setSubtitle(context.getResources().getString(R.string.app_name) + " " + message)
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(false)
                .setPositiveListener(context.getResources().getString(R.string.settings),new NotificationPermissionCallback(this))
                .setNegativeListener(context.getResources().getString(R.string.insert_cancel), iOSDialog::dismiss)
                .build()
                .show();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout listeners sit on the window's observer, which outlives this view.
        ViewTreeObserver observer = dashboard_activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(descriptionLayoutListener);
        observer.removeOnGlobalLayoutListener(rootLayoutListener);
    }
}
