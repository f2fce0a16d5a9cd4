/*
 * Shows a map centred on the coordinates passed to newInstance, where the user sets a search
 * radius with a seek bar and confirms it. The map, circle and geocoding are delegated to
 * GoogleMapHelperCurrentLocation, which receives the views found in initView plus the shared
 * ItemViewModel. On confirm, the detected country is written into the host's country radio group
 * and the locality and radius into the TextViewLocality, and then the fragment removes itself.
 * setViews must be called before the view is created, because onCreateView, the confirm handler
 * and onDestroyView all use those host views. Location permission is requested when the view is
 * built if it is missing, and GPS is re-checked on every resume.
 */
package com.minovan.freeads.googleMapHelper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;

public class GoogleMapsFragmentNewCurrentLocation extends BaseFragment implements View.OnClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys read back in onCreate: PARAM1 is latitude, PARAM2 is longitude and PARAM3 is the
     * screen string.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Stays 0.0 when the fragment has no arguments, so the map would then centre on 0,0.
     */
    private double latitude;
    private double longitude;
    String screen;

    private OnFragmentInteractionListener mListener;

    private SupportMapFragment mapFragment;

    /**
     * A new helper is built each time setGoogleMapFeatures runs, including after permission is
     * granted, so the confirm handler always reads the latest one.
     */
    private GoogleMapHelperCurrentLocation googleMapHelper;
    ItemViewModel itemViewModel;

    Toolbar toolbarMap;
    private Button btnConfirmMapCurrentLocation;
    private SeekBar seekBarMapCircle;
    private TextView tvRadiusCount;
    /**
     * These three host views are not inflated here; they come only from setViews.
     */
    private TextViewLocality textViewLocality;
    private Dashboard_Activity dashboard_activity;
    private LinearLayoutMainHolder linearLayoutMainHolderCountry;
    private RadioGridGroup radioGroup;

    /**
     * If isProviderEnabled throws, the exception is swallowed and GPS counts as disabled, so the
     * dialog still appears. "Yes" opens the system location settings. "No" only dismisses the
     * dialog, and the map stays open.
     */
    private void checkGPS() {
        LocationManager locationManager = (LocationManager) dashboard_activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        if (!gps_enabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(dashboard_activity);
            builder.setMessage(getString(R.string.your_GPS_seems_to_be_disabled));
            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                Intent gpsOptionsIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                dashboard_activity.startActivity(gpsOptionsIntent);
            });
            builder.setNegativeButton(getString(R.string.no), null);
            builder.create().show();
        }
    }

    public static GoogleMapsFragmentNewCurrentLocation newInstance(double param1, double param2, String param3) {
        GoogleMapsFragmentNewCurrentLocation fragment = new GoogleMapsFragmentNewCurrentLocation();
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM1, param1);
        args.putDouble(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters: the dialog is dismissed, the fragment is removed synchronously, and only
     * then is the app's settings page launched.
     */
    void openSettingsAndClose(iOSDialog dialog) {
        dialog.dismiss();
        closeThisFragment();
        openSettings();
    }


    void dismissAndClose(iOSDialog dialog) {
        dialog.dismiss();
        closeThisFragment();
    }


    /**
     * Only the toolbar back button created in setToolbarFeatures registers this fragment as its
     * click listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aditional_str_back:
                closeThisFragment();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, latitude and longitude keep 0.0 and screen stays null.
        if (getArguments() != null) {
            latitude = getArguments().getDouble(ARG_PARAM1);
            longitude = getArguments().getDouble(ARG_PARAM2);
            screen = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_google_maps_new_current_location, container, false);

        // initView must run first, because setToolbarFeatures needs toolbarMap and the helper
        // needs mapFragment, the seek bar and the radius text. initViewModel must also run before
        // setGoogleMapFeatures, or the helper would receive a null view model.
        initView(view);
        setToolbarFeatures();
        initViewModel();
        setGoogleMapFeatures();

        btnConfirmMapCurrentLocation.setOnClickListener(view1 -> {
            // Country names map to radio children 0 to 3. A non-null country outside these four
            // leaves the current selection unchanged, while a null country selects child 3.
            if (googleMapHelper.getStrCountry() != null) {
                switch (googleMapHelper.getStrCountry()) {
                    case "Belgium":
                        ((RadioButton) linearLayoutMainHolderCountry.getRadioGroup().getChildAt(0)).setChecked(true);
                        break;
                    case "Germany":
                        ((RadioButton) linearLayoutMainHolderCountry.getRadioGroup().getChildAt(1)).setChecked(true);
                        break;
                    case "France":
                        ((RadioButton) linearLayoutMainHolderCountry.getRadioGroup().getChildAt(2)).setChecked(true);
                        break;
                    case "Luxembourg":
                        ((RadioButton) linearLayoutMainHolderCountry.getRadioGroup().getChildAt(3)).setChecked(true);
                        break;

                }

            } else {
                ((RadioButton) linearLayoutMainHolderCountry.getRadioGroup().getChildAt(3)).setChecked(true);
            }

            textViewLocality.setAstLocality(googleMapHelper.getAstLocality());
            textViewLocality.setText(getString(R.string.your_search_area));
            // The circle radius is in metres and is truncated to whole kilometres, so 2500.0
            // becomes 2500 and then 2.
            textViewLocality.setiRadius(googleMapHelper.getCircleRadius().intValue() / 1000);

            closeThisFragment();
        });

        // The prompt appears if either fine or coarse permission is missing, but only fine
        // location is requested. A new launcher is registered each time the view is created
        // without permission, and its result goes to handlePermissionResult.
        if (ContextCompat.checkSelfPermission(dashboard_activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(dashboard_activity,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //request the permission
            ActivityResultLauncher<String> stringActivityResultLauncherForLocation =
                    registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                            isGranted -> handlePermissionResult(isGranted));

            stringActivityResultLauncherForLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        }


        return view;
    }

    private void initView(View view) {
        toolbarMap = view.findViewById(R.id.toolbarMap);
        btnConfirmMapCurrentLocation = view.findViewById(R.id.btnConfirmMapCurrentLocation);
        // The map lives in the inflated layout as a child fragment, so it is looked up through the
        // child fragment manager and not by findViewById.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapSell);
        seekBarMapCircle = view.findViewById(R.id.seekBarMapCircle);
        tvRadiusCount = view.findViewById(R.id.tvRadiusCount);
    }

    private void initViewModel(){
        // The model is scoped to the activity, so it is shared with any other fragment that asks
        // the same activity for ItemViewModel.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Granting permission rebuilds the map helper so it can use location. Denial shows a blocking
     * dialog whose buttons both close this fragment.
     */
    void handlePermissionResult(Boolean isGranted) {
        if (isGranted){
            //permission granted
            setGoogleMapFeatures();
        }else{
            showAlertPermissions(getContext());
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Builds the toolbar in code with three parts: a 25dp back arrow, a centred title, and a
     * centred search text view that is given no text here.
     */
    private void setToolbarFeatures(){
        ImageView btnBack = new ImageView(getContext());
        btnBack.setId(R.id.aditional_str_back);
        btnBack.setContentDescription(getString(R.string.otb_back_content_description));

        Drawable imgBack = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design);

        // getDrawable may return null; the tint is then skipped, and setBackground receives null,
        // which leaves no background.
        if (imgBack != null) {
            imgBack.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        }

        btnBack.setBackground(imgBack);

        Toolbar.LayoutParams imgBackParams = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        imgBackParams.gravity = Gravity.START;
        // These margins are raw pixels, unlike the dp-converted size above, so the gap changes
        // with screen density.
        imgBackParams.setMargins(0, 0, 25, 0);

        btnBack.setLayoutParams(imgBackParams);
        btnBack.setOnClickListener(this);

        toolbarMap.addView(btnBack);

        TextView tvAdditionalText = new TextView(getContext());
        tvAdditionalText.setId(R.id.adittional_text);
        tvAdditionalText.setText(dashboard_activity.getString(R.string.map_sell));
        tvAdditionalText.setTextColor(dashboard_activity.getColor(R.color.dark_grey));
        tvAdditionalText.setTextSize(18f);
        tvAdditionalText.setTypeface(ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular));

        Toolbar.LayoutParams tvParamsText = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParamsText.gravity = Gravity.CENTER;
        tvParamsText.setMargins(25, 0, 25, 0);

        tvAdditionalText.setLayoutParams(tvParamsText);

        toolbarMap.addView(tvAdditionalText);

        TextView tvAdditionalSearch = new TextView(getContext());
        tvAdditionalSearch.setId(R.id.adittional_search);
        tvAdditionalSearch.setTextColor(dashboard_activity.getColor(R.color.dark_grey));
        tvAdditionalSearch.setTextSize(18f);
        tvAdditionalSearch.setTypeface(ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular));

        Toolbar.LayoutParams tvParamsSearch = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvParamsSearch.gravity = Gravity.CENTER;
        tvParamsSearch.setMargins(25, 0, 25, 0);

        tvAdditionalSearch.setLayoutParams(tvParamsSearch);

        toolbarMap.addView(tvAdditionalSearch);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity, or this cast throws a ClassCastException. Almost
        // every method here uses this reference for context, services and the fragment manager.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on each resume means that coming back from the location settings screen checks
        // GPS again.
        checkGPS();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A package: URI for this app makes ACTION_APPLICATION_DETAILS_SETTINGS open this app's
        // own permission page.
        Uri uri = Uri.fromParts("package", dashboard_activity.getPackageName(), null);
        intent.setData(uri);
        dashboard_activity.startActivity(intent);
    }

    private void setGoogleMapFeatures() {

        // The helper receives the host's textViewLocality, so this needs setViews to have run and
        // the views from initView to be set.
        googleMapHelper = new GoogleMapHelperCurrentLocation(latitude, longitude,
                mapFragment, this.getContext(), itemViewModel, textViewLocality, btnConfirmMapCurrentLocation,
                seekBarMapCircle, tvRadiusCount);
        googleMapHelper.showMap();

    }


    /**
     * Supplies the host views that this fragment writes its result into. Call it after newInstance
     * and before the fragment is shown.
     */
    public void setViews(TextViewLocality textViewLocality, LinearLayoutMainHolder linearLayoutMainHolderCountry, RadioGridGroup radioGroup) {

        this.textViewLocality = textViewLocality;
        this.linearLayoutMainHolderCountry = linearLayoutMainHolderCountry;
        this.radioGroup = radioGroup;
    }

    private void showAlertPermissions(Context context) {
        // The dialog cannot be cancelled, so the user must pick settings or cancel, and either
        // choice removes the fragment.
        iOSDialog iOSDialog = new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setSubtitle(context.getResources().getString(R.string.app_name) + " " + context.getResources().getString(R.string.requires_access_to_geolocation))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(false)
                .setPositiveListener(context.getResources().getString(R.string.settings), dialog -> openSettingsAndClose(dialog))
                .setNegativeListener(context.getResources().getString(R.string.insert_cancel), dialog -> dismissAndClose(dialog))
                .build();

        iOSDialog.show();
    }

    /**
     * executePendingTransactions applies the removal at once, so the fragment is already detached
     * when later code, such as openSettings, runs.
     */
    private void closeThisFragment() {
        FragmentManager manager = dashboard_activity.getSupportFragmentManager();
        manager.beginTransaction().remove(this).commit();
        manager.executePendingTransactions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // An empty locality text means no area was ever confirmed, so the country selection is
        // cleared. Any exception here, for example when the group has no children, is ignored.
        if (textViewLocality.getText().toString().equals("")) {
            try {
                ((RadioGridGroup) radioGroup.getChildAt(0).getParent()).clearCheck();
            } catch (Exception e) {
            }
        }
    }
}
