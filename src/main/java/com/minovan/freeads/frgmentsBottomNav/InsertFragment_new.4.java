package com.minovan.freeads.frgmentsBottomNav;
import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.google.android.gms.maps.SupportMapFragment;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.InsertPhotoRecyclerViewAdapter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewAutoFilter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewAutoInsert;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewBazarFilter;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewBazarInsert;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperInsertNewIMMO;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.EditTextViewTitle;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoPhoto.Photo;
import java.util.LinkedList;
import java.util.List;

/**
 * Insert screen that builds its attribute form from view-model responses, switches the property
 * form between buy and rent, and adjusts the description views around the soft keyboard.
 */
public class InsertFragment_new extends Fragment implements InsertPhotoRecyclerViewAdapter.OnImageTransfer, View.OnClickListener {

    Toolbar toolbarHeaderButtonsInsert;
    RadioGroup radioGroupBuyRentInsert;
    RadioButton radioBuyInsert;
    RelativeLayout  layoutMap;
    SupportMapFragment mapFragment;

    private List<AstSection> selling;
    private List<AstSection> renting;
    EditTextViewTitle tvTitleBazar;
    ActivityResultLauncher<String> requestPermissionLauncherNotifications;
    LinearLayout llTitleBazar;
    EditTextDescription edTextDescriptionInsert;
    TextView textDescription;
    EditText edTextDescriptionInsert1;
    NestedScrollView scrollViewInsert;

    private InsertPhotoRecyclerViewAdapter adapter;
    private ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;
    private LinearLayout linear_layout_attribute_holder_insert;

    private void onRadioChecked(RadioGroup group, int checkedId) {

        // Buy hides sections and values whose rent flag is false. Rent shows them again. Sections
        // are direct LinearLayoutMainHolder children of the holder, and values are
        // ToggleableRadioButtonWithNested children of each RadioGridGroup inside them.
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

                                        // A value being hidden must not stay selected. toggle()
                                        // unchecks it, and callOnClick() runs its click listener
                                        // so dependent views react to the uncheck as if the user
                                        // had tapped it.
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

                    for (int j = 0; j <linearLayoutMainHolder.getChildCount(); j++) {

                        // Every child of a RadioGridGroup is cast without a type check. Any other
                        // view throws here and skips the rest of that group.
                        try {
                            if (linearLayoutMainHolder.getChildAt(j) instanceof RadioGridGroup) {


                                RadioGridGroup radioGridGroup = (RadioGridGroup) linearLayoutMainHolder.getChildAt(j);


                                for (int k = 0; k < radioGridGroup.getChildCount(); k++) {
                                    //we are interested in value
                                    ToggleableRadioButtonWithNested toggleableRadioButton = (ToggleableRadioButtonWithNested) radioGridGroup.getChildAt(k);

                                    if(!toggleableRadioButton.isRent()){
                                        toggleableRadioButton.setVisibility(View.VISIBLE);

                                        if(toggleableRadioButton.isChecked()){
                                            // For a checked value, the section just before this
                                            // one is hidden when one of its conditions refers to
                                            // this value's attribute and its mode is not 3.
                                            // getChildAt returns null for index -1, so the first
                                            // section passes the null check. A non-holder
                                            // neighbour throws on the cast and is swallowed by the
                                            // catch below.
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

    private void onDescriptionLayoutChanged() {
        Rect r = new Rect();

        // Compares the root view height with the visible window frame to tell whether the soft
        // keyboard is covering part of the screen.
        if(edTextDescriptionInsert != null) {
            edTextDescriptionInsert.getWindowVisibleDisplayFrame(r);
            int screenHeight = edTextDescriptionInsert.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            // Only reacts while the description field has focus. Both description views must
            // exist.
            if (edTextDescriptionInsert1 != null && edTextDescriptionInsert.hasFocus()) {
                // Example: root height 2000 with a visible frame from 0 to 1200 gives 800, above
                // 350, so the keyboard is treated as shown.
                if (keypadHeight > 350) {
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: + ");
                    // INVISIBLE keeps the view's space in the layout, while GONE below removes it.
                    // This is what the keyboard state switches between.
                    edTextDescriptionInsert1.setVisibility(View.INVISIBLE);

                    // Positions are read 200 ms later rather than inside this layout callback.
                    scrollViewInsert.postDelayed(new Runnable() {
                        public void run() {
                            int lastChildBottom = scrollViewInsert.getChildAt(scrollViewInsert.getChildCount() - 1).getBottom();
                            // This is the distance from the current visible bottom to the last
                            // child's bottom plus padding. Example: child bottom 3000, padding 40,
                            // scrollY 1500, height 1200 gives 340.
                            int scrollY = lastChildBottom + scrollViewInsert.getPaddingBottom() - (scrollViewInsert.getScrollY() + scrollViewInsert.getHeight());
                            scrollViewInsert.v(0, scrollY, false);
                        }
                    }, 200);

                } else {
                    edTextDescriptionInsert1.setVisibility(View.GONE);
                    Log.d("KayBoard", "onGlobalLayout edTextDescriptionInsert: - ");


                }
            }

        }
    }

    private void onInsertLayoutChanged(final View mainLayout) {
        Rect r = new Rect();

        mainLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = mainLayout.getRootView().getHeight();

        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (edTextDescriptionInsert1 != null) {

            // The keyboard-shown branch only logs. This method only ever hides the second
            // description view.
            if (keypadHeight > 350) {
                Log.d("KayBoard", "onGlobalLayout: insert + ");


            } else {

                if (edTextDescriptionInsert1 != null) {
                    if(dashboard_activity.getViewPager() != null){
                        // Hides only while the dashboard pager is on position 2.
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
     * A denial leads to an alert explaining that notification access is required.
     */
    private void onNotificationPermissionResult(Boolean isGranted) {
        if (!isGranted) {
            showAlertPermissions(getContext(), getResources().getString(R.string.requires_access_to_notifications));
        }
    }

    /**
     * The dialog is dismissed first so it does not remain over the fragment when the user returns
     * from settings.
     */
    private void onSettingsRequested(iOSDialog iOSDialog) {
        iOSDialog.dismiss();
        openSettings();
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Both strings are stored in the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
     */
    public static InsertFragment_new newInstance(String param1, String param2) {
        InsertFragment_new fragment = new InsertFragment_new();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void observable() {

        // The notification permission is requested only once the first animation reports it has
        // ended.
        itemViewModel.getIsFirstAnimationEnd().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEnd) {

                if(isEnd) {
                    // The launcher may not be registered. In that case no permission is asked for.
                    if (requestPermissionLauncherNotifications != null) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that
                        // nothing is requested.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Directly ask for the permission
                            requestPermissionLauncherNotifications.launch(Manifest.permission.POST_NOTIFICATIONS);

                        }

                    }
                }
            }
        });


        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), siteSetResponseModel -> {
            try {
                // Site 3 asks for session 11 and site 4 for session 3. Any other site number does
                // nothing, and any exception is dropped.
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

        itemViewModel.getCreateUnregisterMutableLiveData().observe(getViewLifecycleOwner(), unregisterResponseModel -> {

            try {
                // Same site-to-session mapping as for the site-set response, using the token from
                // the unregister response.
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


        itemViewModel.getResponseAttributesGetV2_BUY().observe(getViewLifecycleOwner(), new Observer<PojoResponseAttributesGetV2>() {
            @Override
            public void onChanged(PojoResponseAttributesGetV2 pojoResponseAttributesGetV2) {

                PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_insert = new PojoRequestAttributesGetV2_Insert();
                pojoRequestAttributesGetV2_insert.setAzToken(pojoResponseAttributesGetV2.getAzToken());
                pojoRequestAttributesGetV2_insert.setIUsage(1);
                // The categories are sent as 20 then 29. The insert handler reads the response by
                // position, so keep this order.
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


        itemViewModel.getResponseAttributesGetV2_insert().observe(getViewLifecycleOwner(), new Observer<PojoResponseAttributesGetV2_Insert>() {
            @Override
            public void onChanged(PojoResponseAttributesGetV2_Insert pojoResponseAttributesGetV2_insert) {
                // Only site number 2 builds the insert form from this response. Other sites ignore
                // it.
                switch (dashboard_activity.getSiteNumber()) {
                    case 2:
                        Log.d("zZZdsdsdsd4343", "onChanged: IMMO");
                        radioGroupBuyRentInsert.setVisibility(View.VISIBLE);
                        toolbarHeaderButtonsInsert.setVisibility(View.VISIBLE);
                        if (radioGroupBuyRentInsert != null) {
                            radioGroupBuyRentInsert.check(R.id.radioBuyInsert);
                        }

                        try {
                            // The first returned category is taken as selling and the second as
                            // renting. The request above lists categories in that order. A
                            // response with fewer than two categories throws and falls into the
                            // reset-only catch.
                            selling = pojoResponseAttributesGetV2_insert.getaCategory().get(0).getAstSections();
                            renting = pojoResponseAttributesGetV2_insert.getaCategory().get(1).getAstSections();

                            // mark renting attributes and values that also exist for selling
                            for (int i = 0; i < renting.size(); i++) {

                                for (int j = 0; j < renting.get(i).getAstAttributes().size(); j++) {

                                    for (int k = 0; k < selling.size(); k++) {

                                        for (int l = 0; l < selling.get(k).getAstAttributes().size(); l++) {

                                            if (renting.get(i).getAstAttributes().get(j).getIAttributeId().equals(selling.get(k).getAstAttributes().get(l).getIAttributeId())) {
                                                renting.get(i).getAstAttributes().get(j).setRent(true);


                                                for (int m = 0; m < renting.get(i).getAstAttributes().get(j).getAstValues().size(); m++) {
                                                    try {
                                                        // This call only checks that the selling attribute
                                                        // has a value at the same position m. A renting
                                                        // value is matched by index, not by id, and it is
                                                        // marked only when that index exists; otherwise the
                                                        // lookup throws and the catch leaves the value
                                                        // unmarked.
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

                            // Clears earlier sections so a repeated response does not stack a
                            // second form under the first.
                            if (linear_layout_attribute_holder_insert.getChildCount() > 0)
                                linear_layout_attribute_holder_insert.removeAllViews();

                            adapter.getmData().clear();

                            // i runs from 0 to 5 inclusive, so six placeholder photos are
                            // inserted, each at the front of the list.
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

        itemViewModel.getResponseAttributesGetV2_AUTO_FILTER().observe(getViewLifecycleOwner(), pojoResponseAttributesGetV2_auto_filter -> {


            AdaptiveScreenHelperInsertNewAutoFilter autoFilter = new AdaptiveScreenHelperInsertNewAutoFilter();

            // Each attribute response replaces the whole form: the holder is emptied before the
            // helper fills it again.
            if (linear_layout_attribute_holder_insert.getChildCount() > 0) {
                linear_layout_attribute_holder_insert.removeAllViews();
                }
            autoFilter.createUI(pojoResponseAttributesGetV2_auto_filter.getAstSections(), linear_layout_attribute_holder_insert, dashboard_activity, itemViewModel, layoutMap, mapFragment,edTextDescriptionInsert,textDescription);
        });

        itemViewModel.getResponseAttributesGetV2_BAZAR_FILTER().observe(getViewLifecycleOwner(), pojoResponseAttributesGetV2_bazar_filter -> {

            AdaptiveScreenHelperInsertNewBazarFilter adaptiveScreenHelperInsertNewBazarFilter = new AdaptiveScreenHelperInsertNewBazarFilter();

            if (linear_layout_attribute_holder_insert.getChildCount() > 0)
                linear_layout_attribute_holder_insert.removeAllViews();

            if (tvTitleBazar.getText() != null)
                tvTitleBazar.getText().clear();

            llTitleBazar.setVisibility(View.GONE);
            adaptiveScreenHelperInsertNewBazarFilter.createUI(pojoResponseAttributesGetV2_bazar_filter.getAstSections(), linear_layout_attribute_holder_insert, dashboard_activity, itemViewModel, layoutMap, mapFragment,edTextDescriptionInsert,textDescription);
        });

        itemViewModel.getResponseAttributesGetV2_BAZAR_INSERT().observe(getViewLifecycleOwner(), pojoResponseAttributesGetV2_bazar_insert -> {

            AdaptiveScreenHelperInsertNewBazarInsert adaptiveScreenHelperInsertNewBazarInsert = new AdaptiveScreenHelperInsertNewBazarInsert();

            // Only the bazar insert form shows the title row. The helper below runs even if this
            // clearing throws.
            try {
                if (linear_layout_attribute_holder_insert.getChildCount() > 0)
                    linear_layout_attribute_holder_insert.removeAllViews();

                if (tvTitleBazar.getText() != null)
                    tvTitleBazar.getText().clear();

                llTitleBazar.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
            adaptiveScreenHelperInsertNewBazarInsert.createUI(pojoResponseAttributesGetV2_bazar_insert.getAstSections(), linear_layout_attribute_holder_insert, dashboard_activity, itemViewModel, layoutMap, mapFragment,edTextDescriptionInsert,textDescription);
        });

        itemViewModel.getResponseAttributesGetV2_AUTO_INSERT().observe(getViewLifecycleOwner(), pojoResponseAttributesGetV2_auto_insert -> {

            AdaptiveScreenHelperInsertNewAutoInsert adaptiveScreenHelperInsertNewAutoInsert = new AdaptiveScreenHelperInsertNewAutoInsert();

            // Auto insert hides the bazar title row and clears its text before building.
            if (linear_layout_attribute_holder_insert.getChildCount() > 0)
                linear_layout_attribute_holder_insert.removeAllViews();

            if (tvTitleBazar.getText() != null)
                tvTitleBazar.getText().clear();

            llTitleBazar.setVisibility(View.GONE);
            adaptiveScreenHelperInsertNewAutoInsert.createUI(pojoResponseAttributesGetV2_auto_insert.getAstSections(), linear_layout_attribute_holder_insert, dashboard_activity, itemViewModel, layoutMap, mapFragment,edTextDescriptionInsert,textDescription);

        });

        itemViewModel.getPhotoInsertFragmentNew().observe(getViewLifecycleOwner(), uploadPhotoPostV2Response -> {

            // Uploads reported on this stream only raise the upload-finished flag. No dialog is
            // dismissed or shown.
            itemViewModel.setUploadPhotoEnd(true);
        });

        itemViewModel.getPhotoInsertFragment().observe(getViewLifecycleOwner(), uploadPhotoPostV2Response -> {

            try {
                // The progress dialog is dismissed only while it is added. requireContext throws
                // when the fragment is detached, which the catch absorbs.
                if (dashboard_activity.getProgressDialog() != null &&
                        dashboard_activity.getProgressDialog().isAdded())
                    dashboard_activity.getProgressDialog().dismiss();
            } catch (Exception ignored) {
            }

            try {

                showAlertSuccessInsert(requireContext());

            } catch (Exception ignored) {
            }
        });

        // A file-check response is handled as a failed insert: progress closes, then the failure
        // alert shows.
        itemViewModel.getFileCheck().observe(getViewLifecycleOwner(), checkResponseModel -> {

            try {
                dashboard_activity.getProgressDialog().dismiss();
                dashboard_activity.showAlertFailedInsert(requireContext());
            } catch (Exception ignored) {
            }
        });

        itemViewModel.getCreateMutableLiveData().observe(getViewLifecycleOwner(), createResponse -> handleItemCreateResponse(this, createResponse));
    }





    /**
     * Opens the system details page for this app's own package, where the user can grant
     * permissions.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }


}
