package com.minovan.freeads.frgmentsBottomNav;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewAUTO;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewBAZAR;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.EditTextViewTitle;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoItemCreate.PojoResponseItemCreate;
import com.minovan.freeads.pojoItemCreateV2.AstImage;
import com.minovan.freeads.pojoPhoto.Photo;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import o0.b1_2;

public class InsertFragment_new extends Fragment implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {

    private LinearLayout linear_layout_attribute_holder_insert;
    LinearLayout llTitleBazar;
    private InsertPhotoRecyclerViewAdapter adapter;
    private ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;


    private Integer positionItem;
    TextView insertReset;
    TextView textDescription;
    RelativeLayout layoutMap;
    TextView tvBazarTitle;
    TextView tvHeaderInsert;
    NestedScrollView scrollViewInsert;
    EditTextDescription edTextDescriptionInsert;
    EditText edTextDescriptionInsert1;
    Button sendInsertNew;
    RecyclerView recyclerPhoto;
    RadioGroup radioGroupBuyRentInsert;
    RadioButton radioBuyInsert;
    RadioButton radioRentInsert;

    TextView uploadPercentage;
    ConstraintLayout constrainProgressBarSell;

    LinearLayout layout_recyclerPhoto;
    ConstraintLayout constraintAttributes;
    AppBarLayout appHeaderInsert;
    Toolbar toolbarHeaderInsert;
    Toolbar toolbarHeaderButtonsInsert;
    SupportMapFragment mapFragment;
    EditTextViewTitle tvTitleBazar;

    private LottieAnimationView animation_view;
    private List<AstImage> astImages = new LinkedList<>();

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {

        // Every listener follows the same pattern. The view pager is told not to take the gesture,
        // so swipes here do not change the page. The scroll view may still intercept, so vertical
        // scrolling keeps working. The event is passed to the view so its own handling still runs.
        // Returning true consumes the event.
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


        recyclerPhoto.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                // Only the RecyclerView's parent is told not to intercept. Returning false lets
                // the RecyclerView scroll its photos itself.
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
     * Builds 22 characters: 20 drawn from the 36-character alphabet, followed by the fixed suffix
     * "va".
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
     * Returns true when context or permissions is null, or when the array is empty. It stops at
     * the first permission that is not granted.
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
        b1_2.o(textDescription, true);

        b1_2.o(llTitleBazar, true);

    }

    private void initViewModel() {
        // The model is scoped to the activity, so this fragment shares its state with everything
        // else that uses Dashboard_Activity.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private boolean isDarkMode() {
        // uiMode packs several fields, so only the night bits are compared.
        int nightModeFlags =
                dashboard_activity.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;

        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    private void closeKeyboard() {
        // When nothing has focus there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runs only while the view pager shows page 2. The sentinel Uri "delete" empties the slot at
     * positionItem; any other Uri is added as a photo. Any exception, including a null
     * positionItem being unboxed, ends in the error toast.
     */
    private void onPhotoUriChanged(Uri uri) {
        if (dashboard_activity.getViewPager().getCurrentItem() == 2) {
            try {
                if (uri != null && uri.equals(Uri.parse("delete"))) {
                    if (itemViewModel.getPhotoInsertFragmentNew().getValue() != null) {
                        List<Photo> photos = (List<Photo>) itemViewModel.getPhotoInsertFragmentNew().getValue();
                        Photo emptyPhoto = new Photo();
                        emptyPhoto.setUri(Uri.parse(""));
                        // Emptying the slot in place keeps the list length fixed, so the grid
                        // keeps its number of cells.
                        photos.set(positionItem, emptyPhoto);
                        // move the empty slots behind the filled ones
                        for (int size = photos.size(); size != 1; size--) {
                            int next;
                            // Each pass swaps an empty slot with a filled right neighbour, so
                            // filled photos keep their relative order. For example, [A, "", B, ""]
                            // becomes [A, B, "", ""].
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
                // When the last slot is filled, every slot is in use, so the new photo replaces
                // the tapped slot instead of growing the list.
                if (!adapter.getmData().get(adapter.getmData().size() - 1).getUri().equals(Uri.parse(""))) {
                    List<Photo> photos = adapter.getmData();
                    Photo photo = new Photo();
                    photo.setUri(uri);
                    photos.set(positionItem, photo);
                    adapter.setmData(photos);
                    // Dropping cached view holders makes every visible row bind again from the
                    // updated list.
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
                    List<Photo> photos = adapter.getmData();
                    Photo photo = new Photo();
                    photo.setUri(uri);
                    // The new photo goes to the front. Removing the last entry, which is always
                    // empty on this branch, keeps the size unchanged.
                    photos.add(0, photo);
                    photos.remove(adapter.getmData().size() - 1);
                    adapter.setmData(photos);
                    recyclerPhoto.getRecycledViewPool().clear();
                    // All positions shift after an insert at index 0, so the whole range is
                    // refreshed rather than one item.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), "ERROR INSERT FRAGMENT", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void onSiteSet(PojoResponseSiteSet pojoResponseSiteSet) {

            if (pojoResponseSiteSet != null && pojoResponseSiteSet.getISite()!=null) {
                // Only site values 0, 1 and 2 change the header. Other values and null responses
                // leave the previous text in place.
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
     * A null response only hides the progress overlay. A non-null one shows 100 %, confirms the
     * posting and clears the stored unregistered-user item.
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

    private void requestAutoAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {

            PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert = new PojoRequestAttributesGetV2_Insert();
            pojoRequestAttributesGetV2_insert.setAzToken(
                    dashboard_activity.getToken());
            pojoRequestAttributesGetV2_insert.setIUsage(1);
            List<Integer> aCategoryList = new LinkedList<>();
            aCategoryList.add(1);
            pojoRequestAttributesGetV2_insert.setaCategory(aCategoryList);
            // Site 1 matches the value that onSiteSet shows as the auto header.
            pojoRequestAttributesGetV2_insert.setISite(1);
            pojoRequestAttributesGetV2_insert.setiTitle(1);
            pojoRequestAttributesGetV2_insert.setiType(1);

            itemViewModel.attributesGetV2_InsertAUTO(pojoRequestAttributesGetV2_insert);



    }

    private void requestBazarAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {


            PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert = new PojoRequestAttributesGetV2_Insert();
            pojoRequestAttributesGetV2_insert.setAzToken(
                    dashboard_activity.getToken());
            pojoRequestAttributesGetV2_insert.setIUsage(1);
            List<Integer> aCategoryList = new LinkedList<>();
            aCategoryList.add(6);
            pojoRequestAttributesGetV2_insert.setaCategory(aCategoryList);
            // Site 0 matches the value that onSiteSet shows as the bazar header.
            pojoRequestAttributesGetV2_insert.setISite(0);
            pojoRequestAttributesGetV2_insert.setiTitle(1);
            pojoRequestAttributesGetV2_insert.setiType(1);

            itemViewModel.attributesGetV2_InsertBAZAR(pojoRequestAttributesGetV2_insert);


    }

    private void showBazarAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {

            //Bazar

            if (dashboard_activity.getSiteNumber() == 0) {

                if (linear_layout_attribute_holder_insert.getChildCount() > 0) {
                    linear_layout_attribute_holder_insert.removeAllViews();
                }


                radioGroupBuyRentInsert.setVisibility(View.GONE);
                toolbarHeaderButtonsInsert.setVisibility(View.GONE);


                // The photo grid is reset to exactly six empty slots, and the image list is
                // cleared with it, so nothing carries over from an earlier listing.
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



                    // Only the first category's sections are used. Any exception here, including
                    // an empty category list, is swallowed, which leaves the attribute holder
                    // empty without any message.
                    new AdaptiveScreenHelperInsertNewBAZAR().createUI(pojoResponseAttributesGetV2_Insert.aCategory.get(0).astSections,
                            linear_layout_attribute_holder_insert
                            , dashboard_activity, itemViewModel, layoutMap, mapFragment, edTextDescriptionInsert, textDescription,
                            tvTitleBazar

                    );






                } catch (Exception e) {

                }



            }

    }

    private void showAutoAttributes(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_Insert) {

            // This runs only when the activity's site number is 1. Unlike the bazar form, it hides
            // the title row, and no title view is passed to the UI builder.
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


}
