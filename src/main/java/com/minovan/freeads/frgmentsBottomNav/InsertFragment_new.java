package com.minovan.freeads.frgmentsBottomNav;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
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
import helper.FragmentHelper;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class InsertFragment_new extends Fragment implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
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
    ConstraintLayout constrainProgressBarSell;
    /**
     * Guards against creating the ad more than once; cleared once the create request is sent.
     */
    boolean isCreateAdd = true;
    SupportMapFragment mapFragment;
    RelativeLayout layoutMap;
    private Dashboard_Activity dashboard_activity;
    private InsertPhotoRecyclerViewAdapter adapter;
    private Integer positionPhoto = 0;
    private ItemViewModel itemViewModel;
    List<AstFile> astFiles = new LinkedList<>();
    List<List<AstFile>> tmpListAstFile = new LinkedList<>();
    private LinearLayout linear_layout_attribute_holder_insert;
    private PojoRequestItemCreateV2 itemCreate;
    private List<AstSection> selling;
    private List<AstSection> renting;
    private LottieAnimationView animation_view;
    private CountDownTimer mCountDownTimer;
    private List<AstImage> astImages = new LinkedList<>();
    private Integer positionItem;
    private AstImage astImage;
    ConstraintLayout constraintAttributes;
    private List<Photo> images = new ArrayList<>();
    private ImageView transferImage;
    private String mParam1;
    private String mParam2;
    private List<String> pathOnServer;

    ActivityResultLauncher<String> requestPermissionLauncherNotifications;

    // Static entry points that forward observer and listener callbacks to the instance handlers.
    public static void onItemCreated(InsertFragment_new f, PojoResponseItemCreate pojoResponseItemCreate) {
        f.handleItemCreated(pojoResponseItemCreate);
    }

    public static void onInsertAttributesUpdated(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.handleInsertAttributesUpdated(pojoResponseAttributesGetV2_Insert);
    }

    public static void onFileChecked(InsertFragment_new f, PojoResponsFileCheck pojoResponsFileCheck) {
        f.handleFileChecked(pojoResponsFileCheck);
    }

    public static void onPermissionAlertAction(InsertFragment_new f, iOSDialog iOSDialog) {
        f.handlePermissionAlertAction(iOSDialog);
    }

    /**
     * Runs only while the pager shows page index 2; on any other page the photo list is left as it
     * is. A null list also leaves the adapter unchanged.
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
            // Pads the grid with placeholders in blocks of six, which is two full rows of the
            // three-column grid. A full block gets a whole new empty block: 0 photos gives 6
            // slots, 4 gives 6, 6 gives 12, 9 gives 12, 12 gives 18 and 15 gives 18.
            if (size <= 6) {
                if (size == 6) {


                    // The loop counter advances only by the value setPhotoUriAndSum returns, so
                    // each pass depends on that return value to end.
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
            // From 13 to 18 photos the grid is padded up to 18, and exactly 18 photos get no new
            // block. Above 18 no placeholders are added.
            if (size > 12 && size <= 18) {

                for (int i = 0; i < 18 - size; ) {
                    Photo photo = new Photo();
                    i = AdapterViewUtils.setPhotoUriAndSum("", photo,
                            result, photo,
                            i,
                            1);
                }
            }
            // Placeholders are counted only from the filtered result, so earlier placeholders in
            // the incoming list do not add to the padding.
            adapter.setmData(result);
            recyclerPhoto.getRecycledViewPool().a();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Called once per checked file. positionPhoto counts these calls, and the ad is built only
     * when it reaches the last index of pathOnServer. If pathOnServer is null, the call is not
     * counted.
     */
    private void handleFileChecked(PojoResponsFileCheck pojoResponsFileCheck) {
        if (pathOnServer == null) {
            return;
        }
        if (positionPhoto == pathOnServer.size() - 1 && isCreateAdd) {
            // Paths are paired in order. Even indexes get quality 1 and odd indexes get quality 2,
            // and every two files form one AstImage. With 4 paths this gives two images, (p0 q1,
            // p1 q2) and (p2 q1, p3 q2). With an odd count, the last path stays in astFiles and is
            // not added to any image.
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

            itemCreate.setAzToken(dashboard_activity.getToken());
            itemCreate.setIType(1);
            itemCreate.setBIsNegotiable(0);
            itemCreate.setAstImages(astImages);

            // When the user features lookup returns a value, the ad is not created here. Upload
            // shows 100 %, the registration fragment opens on the "register" back stack, and the
            // request is handed to setItemUnregisterUserSell. Otherwise the item is created
            // directly.
            if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                uploadPercentage.setText("100 %");
                Launch_4Fragment_Register launch_4Fragment_register = new Launch_4Fragment_Register();
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
                fragmentTransaction.e(R.id.FrLoy, launch_4Fragment_register, "-8", 1);
                fragmentTransaction.c("register");
                fragmentTransaction.i();
                itemViewModel.setItemUnregisterUserSell(itemCreate);
            } else {
                itemViewModel.getItemCreateV2(itemCreate);
            }
            // Once cleared, a later call at the last position takes the else branch and only
            // increments positionPhoto, so the request is not sent again.
            isCreateAdd = false;

        } else {
            positionPhoto++;
        }
    }

    private void handleItemCreated(PojoResponseItemCreate pojoResponseItemCreate) {
        int hOne = 1;
        String sOne = String.valueOf(hOne);
        uploadPercentage.setText(sOne + " %");
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();

        constrainProgressBarSell.setVisibility(View.GONE);
        // Success means a non-null response with no stError. Any other response shows the failure
        // alert and keeps the form contents.
        if (pojoResponseItemCreate != null && pojoResponseItemCreate.getStError() == null) {
            // Set to default category - buy
            if (radioGroupBuyRentInsert != null) {
                radioGroupBuyRentInsert.check(R.id.radioBuyInsert);
            }
            alertDialogHelper.showAlertItemCreate(getContext(), dashboard_activity.getString(R.string.ok), getContext().getString(R.string.ad_successfully_posted));
            clearSellFragment();
            // Move to home screen
            dashboard_activity.getViewPager().setCurrentItem(0);
            // Only fragments whose index in the manager's list is at least Const.NUM_BACK_FRAGMENT
            // are acted on, each in its own transaction.
            List<Fragment> fragments0 = dashboard_activity.getSupportFragmentManager().L();
            for (int i = 0; i < fragments0.size(); i++) {
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction ft = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
                    ft.l(fragments0.get(i));
                    ft.i();
                    dashboard_activity.getSupportFragmentManager().U();
                }
            }
            // The bottom navigation history is reset so that home (0) is its only entry.
            dashboard_activity.getBottomPosition().clear();
            dashboard_activity.getBottomPosition().add(0);
        } else {
            alertDialogHelper.showAlertItemCreate(getContext(), dashboard_activity.getString(R.string.no), getString(R.string.ad_not_published));
            // Images are cleared so that the next attempt rebuilds the list from its own uploads
            // instead of appending to this one. itemCreate holds this same list.
            astImages.clear();
        }
    }

    public static void onPhotosChanged(InsertFragment_new f, List<Photo> photos) {
        f.handlePhotosChanged(photos);
    }

    public static void onUriReceived(InsertFragment_new f, Uri uri) {
        f.handleUriReceived(uri);
    }

    public static void onToggleChanged(InsertFragment_new f, Boolean aBoolean) {
        f.handleToggleChanged(aBoolean);
    }

    public static void onSiteSet(InsertFragment_new f, PojoResponseSiteSet pojoResponseSiteSet) {
        f.handleSiteSet(pojoResponseSiteSet);
    }

    public static void onViewClicked(InsertFragment_new f, View view) {
        f.handleViewClicked(view);
    }

    public static void onInsertAttributesLoaded(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.handleInsertAttributesLoaded(pojoResponseAttributesGetV2_Insert);
    }

    public static void onRadioChecked(InsertFragment_new f, RadioGroup radioGroup, int i) {
        f.handleRadioChecked(radioGroup, i);
    }

    private void setRecyclerFeatures() {
        //recyclerView
        recyclerPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with the images list, and handlePhotosChanged later replaces its data
        // through setmData.
        adapter = new InsertPhotoRecyclerViewAdapter(getContext(), images, dashboard_activity.getColor(), this, itemViewModel);
        recyclerPhoto.setAdapter(adapter);
        // This grid replaces the linear manager set above, so the photo list always shows three
        // columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerPhoto.setLayoutManager(gridLayoutManager);
        recyclerPhoto.setHasFixedSize(true);
    }

    public static void onInsertAttributesFetched(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.handleInsertAttributesFetched(pojoResponseAttributesGetV2_Insert);
    }

    public static void onAttributesLoaded(InsertFragment_new f, PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {
        f.handleAttributesLoaded(pojoResponseAttributesGetV2_Insert);
    }

    public static void onItemCreateResponse(InsertFragment_new f, PojoResponseItemCreate pojoResponseItemCreate) {
        f.handleItemCreateResponse(pojoResponseItemCreate);
    }

    /**
     * Resets the form after an ad is sent and reloads the insert attributes for the current site,
     * so the next ad starts from empty fields.
     */
    public void clearSellFragment(){
        /** Now we have to clear all fields after send ad.*/
        closeKeyboard();
        itemViewModel.setPhotoInsertFragmentNew(null);
        if (astImages != null) {
            astImages.clear();
        }
        // Progress restarts at "1 %", the same value handleItemCreated writes.
        uploadPercentage.setText(1 + " %");
        constrainProgressBarSell.setVisibility(View.GONE);
        edTextDescriptionInsert.clearFocus();
        if (edTextDescriptionInsert.getText() != null) {
            edTextDescriptionInsert.getText().clear();
        }
        Fragment fragment = dashboard_activity.getSupportFragmentManager().F(R.id.mapInsertNew);
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction ft = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
        // The insert map fragment is acted on only when the manager still holds one under
        // R.id.mapInsertNew.
        if (fragment != null) {
            ft.l(fragment);
            ft.i();
        }
        // Each site number loads its own category list through its own view-model call. Site 2
        // uses categories 20 and 29 and site 1 uses category 1. Any other site number falls
        // through to category 6 with site 0.
        if (dashboard_activity.getSiteNumber() == 2) {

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
}
