/*
 * Lets the user pick a spot on a Google map and copies its reverse-geocoded address into views
 * handed in by the host screen. Start coordinates come from the fragment arguments, or from the
 * locality view given to setViews when it carries non-zero micro-degree values, and onMapReady
 * centres the camera there. Each time the camera stops, updateAddressFromMap geocodes the centre,
 * stores the address parts in shared fields, shows them in the hint and enables confirming only
 * for five countries. Confirming writes those fields back into the host views and leaves the
 * screen. A refused location permission leads, through static forwarding helpers, to a dialog that
 * can open the app's settings.
 */
package com.minovan.freeads.googleMapHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.Marker;


/**
 * Must be hosted by Dashboard_Activity, because onAttach casts its context, and every Geocoder,
 * drawable and settings call uses that reference.
 */
public class GoogleMapsFragmentNewSell extends BaseFragment implements View.OnClickListener,OnMapReadyCallback
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Address parts from the latest geocode; they start as "" and are only overwritten with
     * non-null values, so they are never null and can keep a part from an earlier spot when a
     * newer result lacks it.
     */
    String city = "";
    String country = "";
    String numberOfStreet = "";
    String street = "";
    String postalCode = "";
    String countryCode = "";
    /**
     * Host views filled on confirm; each may be null and is then skipped, and they are only set
     * through setViews.
     */
    private TextViewLocality tvLocality;
    private TextView tvZipCode, tvStreet, tvNumber;
    private Button btnConfirmMapSell;
    private TextView hintAddressMapSell;
    /**
     * Chosen position in degrees; it stays 0.0 unless the arguments, the locality view, the camera
     * or a dragged marker set it, so with none of these the map opens at 0,0.
     */
    private double latitude, longitude;
    private LinearLayoutMainHolder mainHolderRadio;

    private Dashboard_Activity dashboard_activity;

    Toolbar toolbarMap;

    private OnFragmentInteractionListener mListener;

    /**
     * Gives the top margin in pixels for the my-location button by passing the screen's density,
     * the DisplayMetrics baseline density and 25 to AdapterViewUtils.scaleAndRound.
     */
    private int convertDpToPixel()
    {
        final int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        return AdapterViewUtils.scaleAndRound(densityDpi, DisplayMetrics.DENSITY_DEFAULT, 25f);
    }

    /**
     * Static entry point used by the camera-idle listener in onMapReady to refresh the address.
     */
    public static void handleMapReady(GoogleMapsFragmentNewSell googleMapsFragmentNewSell, GoogleMap googleMap)
    {
        googleMapsFragmentNewSell.updateAddressFromMap(googleMap);
    }

    /**
     * Geocodes the camera target rather than a marker, asking for at most one result, and
     * getFromLocation blocks until the lookup returns. The English locale matters because the
     * country check below compares English country names.
     */
    private void updateAddressFromMap(GoogleMap googleMap)
    {
        List<Address> addresses;
        Geocoder geocoder;
        geocoder = new Geocoder(dashboard_activity, Locale.ENGLISH);
        latitude = googleMap.getCameraPosition().target.latitude;
        longitude = googleMap.getCameraPosition().target.longitude;
        try
        {
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // A null result is treated as no match, so every size check below skips and the hint
            // becomes empty.
            if (addresses == null)
                addresses = new ArrayList<>();

            // These locals shadow the country and postalCode fields and hold display pieces ending
            // in ", ", left empty when a part is missing.
            String locality = "";
            String country = "";
            String extraNumberOfStreet = "";
            String thoroughfare = "";
            String postalCode = "";

            if (addresses.size() != 0 && addresses.get(0).getLocality() != null)
            {
                this.city = addresses.get(0).getLocality();
                locality = city + ", ";
            }

            if (addresses.size() != 0 && addresses.get(0).getCountryName() != null)
            {
                this.country = addresses.get(0).getCountryName();
                country = this.country + ", ";
            }
            if (addresses.size() != 0 && addresses.get(0).getFeatureName() != null)
            {
                // The feature name is stored even when it is "0", but "0" is left out of the hint,
                // and onClick filters it again.
                this.numberOfStreet = addresses.get(0).getFeatureName();
                if(!numberOfStreet.equals("0"))
                    extraNumberOfStreet = numberOfStreet + ", ";
            }
            if (addresses.size() != 0 && addresses.get(0).getThoroughfare() != null)
            {
                this.street = addresses.get(0).getThoroughfare();
                thoroughfare = street + ", ";
            }
            if (addresses.size() != 0 && addresses.get(0).getPostalCode() != null)
            {
                this.postalCode = addresses.get(0).getPostalCode();
                postalCode = this.postalCode + ", ";
            }
            if (addresses.size() != 0 && addresses.get(0).getCountryCode() != null)
            {
                this.countryCode = addresses.get(0).getCountryCode();
            }
            // Order is locality, postal code, street, number, country: Paris, 75001, Rue de
            // Rivoli, 12 and France give "Paris, 75001, Rue de Rivoli, 12, France, " with a
            // trailing separator.
            hintAddressMapSell.setText(locality + postalCode + thoroughfare + extraNumberOfStreet + country);
            hintAddressMapSell.announceForAccessibility(locality + postalCode + thoroughfare + extraNumberOfStreet + country);
            // Reads the field, so a result without a country keeps the previous country's outcome.
            // Only these five names give the active drawable and a clickable button; otherwise it
            // turns grey and touches no longer reach onClick. Portugal enables it although onClick
            // has no radio case for it.
            if(this.country.equals("Luxembourg") || this.country.equals("France") || this.country.equals("Belgium") ||
               this.country.equals("Portugal") || this.country.equals("Germany")){
                btnConfirmMapSell.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.button_call_massege_shape));
                btnConfirmMapSell.setClickable(true);
            }else{
                btnConfirmMapSell.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.button_call_massege_shape_unclicked));
                btnConfirmMapSell.setClickable(false);
            }
           }
           catch (IOException e)
           {
            // Geocoder throws IOException when its lookup fails, for example without a network;
            // the hint is cleared and confirming is blocked, while the address fields keep their
            // old values.
            e.printStackTrace();
            hintAddressMapSell.setText("");
            btnConfirmMapSell.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.button_call_massege_shape_unclicked));
            btnConfirmMapSell.setClickable(false);
           }
    }

    /**
     * Static forwarder that closes the dialog and this screen.
     */
    public static void handleAlertCancel(GoogleMapsFragmentNewSell googleMapsFragmentNewSell, iOSDialog alert)
    {
        googleMapsFragmentNewSell.dismissAndClose(alert);

    }

    /**
     * Static forwarder for the outcome of the location permission request.
     */
    public static void handlePermissionResult(GoogleMapsFragmentNewSell googleMapsFragmentNewSell, Boolean isGranted)
    {
        googleMapsFragmentNewSell.onPermissionResult(isGranted);
    }

    /**
     * Static forwarder that closes the dialog and this screen, then opens the app's settings.
     */
    public static void handleAlertSettings(GoogleMapsFragmentNewSell fragment, iOSDialog alert)
    {
        fragment.dismissCloseAndOpenSettings(alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_google_maps_new_sell, container, false);
        toolbarMap = view.findViewById(R.id.toolbarMap);
        btnConfirmMapSell = view.findViewById(R.id.btnConfirmMapSell);
        hintAddressMapSell = view.findViewById(R.id.hintAddressMapSell);
        btnConfirmMapSell.setOnClickListener(this);
        // The locality view stores micro-degrees as whole numbers, so 49611621 becomes 49.611621.
        // Both values must be non-null and non-zero, otherwise the values onCreate read from the
        // arguments stay; this only works if setViews ran before the view was created.
        if (tvLocality!=null){
            if(tvLocality.getAstLocality()!=null){
               if(tvLocality.getAstLocality().getILongitude()!=null &&
                  tvLocality.getAstLocality().getILatitude()!=null &&
                  tvLocality.getAstLocality().getILatitude()!=0.0 &&
                  tvLocality.getAstLocality().getILongitude()!=0.0){
                    longitude = tvLocality.getAstLocality().getILongitude()/1e6;
                    latitude = tvLocality.getAstLocality().getILatitude()/1e6;
               }
            }
        }

        setToolbarFeatures();

        // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is non-zero
        // when either location permission is missing, yet only the fine one is requested.
        if (ContextCompat.checkSelfPermission(dashboard_activity, Manifest.permission.ACCESS_FINE_LOCATION)
                + ContextCompat.checkSelfPermission(dashboard_activity, Manifest.permission.ACCESS_COARSE_LOCATION) != 0)
        {
            // The grant result goes to a GoogleMapsSellListener built with this fragment and 2.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new GoogleMapsSellListener(this,2))
                    .launch("android.permission.ACCESS_FINE_LOCATION");
        }

        // The map is a child fragment of the inflated layout; getMapAsync calls onMapReady later,
        // so the button margin is adjusted before the map is ready and only if its view exists.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        if (supportMapFragment != null)
        {
            supportMapFragment.getMapAsync(this);
            setCurrentButtonMargin(supportMapFragment);
        }
        return view;
    }

    /**
     * Adds a back arrow and a title to the toolbar; the arrow's clicks reach onClick's
     * aditional_str_back case.
     */
    private void setToolbarFeatures()
    {
        ImageView imageView2 = new ImageView(dashboard_activity);
        imageView2.setId(R.id.aditional_str_back);
        imageView2.setContentDescription(getString(R.string.otb_back_content_description));

        Drawable image = ContextCompat.getDrawable(dashboard_activity,R.drawable.arrow_new_design);
        if (image != null)
        {
            // SRC_ATOP tints the arrow's opaque pixels dark grey and keeps its transparency.
            image.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        }
        imageView2.setBackground(image);

        // The arrow is sized in dp through dpToPx, while the 25 margins here and below are raw
        // pixels.
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        layoutParams.gravity = Gravity.START;
        layoutParams.setMargins(0, 0, 25, 0);
        imageView2.setLayoutParams(layoutParams);

        imageView2.setOnClickListener(this);
        toolbarMap.addView(imageView2);

        TextView textRequest = new TextView(new ContextThemeWrapper(dashboard_activity, R.style.textViewHeaderH1), null, 0);
        textRequest.setId(R.id.adittional_text);
        textRequest.setText(getString(R.string.search_area));
        Toolbar.LayoutParams layoutParams2 = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.gravity = Gravity.CENTER;
        layoutParams2.setMargins(25,0,25,0);
        textRequest.setLayoutParams(layoutParams2);

        toolbarMap.addView(textRequest);
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Built from the seeded fields before any listener can change them, so the first camera
        // position is the start location.
        LatLng loc1 = new LatLng(latitude, longitude);
        // If the UI settings fail, a toast is shown and the method stops with no camera move or
        // listeners, so the address never updates.
        try
        {
            googleMap.getUiSettings().setZoomControlsEnabled(true);
        }
        catch (Exception e)
        {
            Toast.makeText(dashboard_activity,"ERROR",Toast.LENGTH_SHORT).show();
            return;
        }
        // The my-location layer is enabled only if fine location is granted at this moment; a
        // grant that comes later is not applied here.
        if (ContextCompat.checkSelfPermission(dashboard_activity, Manifest.permission.ACCESS_FINE_LOCATION) == 0)
        {
            googleMap.setMyLocationEnabled(true);
            UiSettings settings = googleMap.getUiSettings();
            settings.setMyLocationButtonEnabled(true);

        }
        // Zoom 12 frames roughly a town around the start point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc1, 12));
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener()
        {
            @Override
            public void onMarkerDragStart(Marker marker)
            {

            }

            @Override
            public void onMarkerDrag(Marker marker)
            {

            }

            // Centres the camera on the dropped marker, then geocodes the marker's position into
            // the same fields and hint as updateAddressFromMap, but leaves the confirm button as
            // it was. The camera stopping after the animation fires the idle listener, which
            // geocodes again from the camera target.
            @Override
            public void onMarkerDragEnd(Marker marker)
            {
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                List<Address> addresses;
                Geocoder geocoder;
                geocoder = new Geocoder(dashboard_activity, Locale.ENGLISH);
                latitude = marker.getPosition().latitude;
                longitude = marker.getPosition().longitude;
                try
                {
                    addresses = geocoder.getFromLocation(marker.getPosition().latitude, marker.getPosition().longitude, 1);
                    if (addresses == null)
                        addresses = new ArrayList<>();

                    String locality = "";
                    String country = "";
                    String extraNumberOfStreet = "";
                    String thoroughfare = "";
                    String postalCode = "";


                    if (addresses.size() != 0 && addresses.get(0).getLocality() != null)
                    {
                        city = addresses.get(0).getLocality();
                        locality = city + ", ";
                    }

                    if (addresses.size() != 0 && addresses.get(0).getCountryName() != null)
                    {
                        GoogleMapsFragmentNewSell.this.country = addresses.get(0).getCountryName();
                        country = GoogleMapsFragmentNewSell.this.country + ", ";
                    }
                    if (addresses.size() != 0 && addresses.get(0).getFeatureName() != null)
                    {
                        GoogleMapsFragmentNewSell.this.numberOfStreet = addresses.get(0).getFeatureName();
                        if(!numberOfStreet.equals("0"))
                            extraNumberOfStreet = numberOfStreet + ", ";
                    }
                    if (addresses.size() != 0 && addresses.get(0).getThoroughfare() != null)
                    {
                        street = addresses.get(0).getThoroughfare();
                        thoroughfare = street + ", ";
                    }
                    if (addresses.size() != 0 && addresses.get(0).getPostalCode() != null)
                    {
                        GoogleMapsFragmentNewSell.this.postalCode = addresses.get(0).getPostalCode();
                        postalCode = GoogleMapsFragmentNewSell.this.postalCode + ", ";
                    }
                    if (addresses.size() != 0 && addresses.get(0).getCountryCode() != null)
                    {
                        countryCode = addresses.get(0).getCountryCode();
                    }
                    hintAddressMapSell.setText(locality + postalCode + thoroughfare + extraNumberOfStreet + country);
                    hintAddressMapSell.announceForAccessibility(locality + postalCode + thoroughfare + extraNumberOfStreet + country);
                }
                catch (IOException e)
                {
                    // On lookup failure only a toast is shown; fields and hint keep their previous
                    // values.
                    Toast.makeText(dashboard_activity,"ERROR 2",Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        // Refresh the address from the current camera position
        googleMap.setOnCameraIdleListener(() -> handleMapReady(this, googleMap));

    }

    private void closeThisFragment()
    {
        // Uses the activity's back handling to leave this screen.
        dashboard_activity.onBackPressed();
    }

    /**
     * Only a denial is acted on; it shows the dialog that offers the settings page.
     */
    private void onPermissionResult(Boolean isGranted)
    {
        if (!isGranted)
        {
            showAlertPermissions(getContext());
        }
    }

    /**
     * Dismisses first, then leaves this screen, then starts the settings page.
     */
    private void dismissCloseAndOpenSettings(iOSDialog alert)
    {
        alert.dismiss();
        closeThisFragment();
        openSettings();
    }

    private void dismissAndClose(iOSDialog alert)
    {
        alert.dismiss();
        closeThisFragment();
    }

    /**
     * Stores the coordinates in the arguments bundle, which onCreate reads back, so they survive
     * recreation of the fragment.
     */
    public static GoogleMapsFragmentNewSell newInstance(double longitude, double latitude)
    {
        GoogleMapsFragmentNewSell fragment = new GoogleMapsFragmentNewSell();
        Bundle args = new Bundle();
        args.putDouble(ARG_PARAM1, longitude);
        args.putDouble(ARG_PARAM2, latitude);
        fragment.setArguments(args);
        return fragment;
    }

    private void openSettings()
    {
        // Opens this app's details page in system settings, identified by a package: URI built
        // from the package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri uri = Uri.fromParts("package", dashboard_activity.getPackageName(), (String) null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * The annotation silences lint about the literal ids 1 and 2. The code takes the map view's
     * child with id 1, goes to its parent and takes the child with id 2 there, casting its layout
     * params to RelativeLayout; only the top margin is set.
     */
    @SuppressLint("ResourceType")
    private void setCurrentButtonMargin(SupportMapFragment mapFragment)
    {
        View mapView = mapFragment.getView();
        if (mapView != null && mapView.findViewById(1) != null)
        {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(1).getParent()).findViewById(2);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // Offset the button from the top
            layoutParams.setMargins(0, convertDpToPixel(), 0, 0);
        }
    }

    private void showAlertPermissions(Context context)
    {

        // Cannot be dismissed by tapping outside; Settings goes to a GoogleMapsSellListener built
        // with 0 and cancel to one built with 1.
        iOSDialog alertDialog = new iOSDialogBuilder(context)
                .setTitle(context.getResources().getString(R.string.app_name))
                .setSubtitle(context.getResources().getString(R.string.app_name) + ' ' + context.getResources().getString(R.string.requires_access_to_geolocation))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("Registration")
                .setCancelable(false)
                .setPositiveListener(context.getResources().getString(R.string.settings), new GoogleMapsSellListener(this, 0))
                .setNegativeListener(context.getResources().getString(R.string.insert_cancel), new GoogleMapsSellListener(this, 1))
                .build();
        alertDialog.show();

    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host is any other activity.
        dashboard_activity = (Dashboard_Activity) context;
    }

    public void onButtonPressed(Uri uri)
    {
        // Forwards only while a listener is set; onDetach clears it.
        if (mListener != null)
        {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Confirm: the country code picks radio id 1 to 4, and any other code, Portugal
            // included, leaves the group unchanged. countryCode is never null, so the string
            // switch cannot throw.
            case R.id.btnConfirmMapSell:
                if(mainHolderRadio!=null&&mainHolderRadio.getRadioGroup()!=null){
                    switch (countryCode){

                        case "BE":
                            mainHolderRadio.getRadioGroup().check(1);
                            break;
                        case "DE":
                            mainHolderRadio.getRadioGroup().check(2);
                            break;
                        case "FR":
                            mainHolderRadio.getRadioGroup().check(3);
                            break;
                        case "LU":
                            mainHolderRadio.getRadioGroup().check(4);
                            break;

                    }
                }
                if (tvLocality!=null){
                    // city is still "" if no geocode has filled it yet.
                    tvLocality.setText(city);
                    AstLocality astLocality = new AstLocality();
                    // Back to micro-degrees, truncated toward zero: 6.1319346 gives 6131934.
                    astLocality.setILongitude((int) (longitude*1e6));
                    astLocality.setILatitude((int) (latitude*1e6));
                    tvLocality.setAstLocality(astLocality);
                }
                // Placeholder values "Unnamed Road" and "0" are skipped, so the host view keeps
                // its current text.
                if (tvZipCode!=null)
                    if(!postalCode.equals("Unnamed Road") && !postalCode.equals("0"))
                        tvZipCode.setText(postalCode);
                if (tvStreet!=null)
                    if(!street.equals("Unnamed Road") && !street.equals("0"))
                        tvStreet.setText(street);
                if (tvNumber!=null)
                    if(!numberOfStreet.equals("Unnamed Road") && !numberOfStreet.equals("0"))
                        tvNumber.setText(numberOfStreet);
                // falls through to close the screen
            case R.id.aditional_str_back:
                // Reached by the back arrow and, through fall-through, after confirming.
                closeThisFragment();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Runs before onCreateView, so locality view coordinates set there override these argument
        // values.
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            latitude = getArguments().getDouble(ARG_PARAM1);
            longitude = getArguments().getDouble(ARG_PARAM2);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    public interface OnFragmentInteractionListener
    {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Call before the view is created for the locality coordinates to seed the map; later calls
     * still change what confirming writes.
     */
    public void setViews(TextViewLocality tvLocality, TextView tvZipCode, TextView tvStreet, TextView tvNumber, LinearLayoutMainHolder mainHolderRadio){
        this.tvLocality = tvLocality;
        this.tvZipCode = tvZipCode;
        this.tvStreet = tvStreet;
        this.tvNumber = tvNumber;
        this.mainHolderRadio = mainHolderRadio;
    }
}
