/*
 * Lets the user pick a point and a radius on a Google Map, for use when placing an item. The map
 * starts either at the coordinate given to the constructor or, when that is 0,0, at the device's
 * last known location; a seek bar sets the radius from 1 to 50 km and picks a matching zoom.
 * Whenever the camera stops moving, the centre is pushed into the ItemViewModel and
 * reverse-geocoded. The confirm button is enabled only when the country name is Luxembourg,
 * France, Belgium, Portugal or Germany, and in that case the address parts are stored in
 * TmpAttributes. The listeners share the latitude, longitude, circleRadius, zoomLevel and circle
 * fields, so the expected call order is the constructor, then setViews, then showMap.
 */
package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.minovan.freeads.R;
import com.minovan.freeads.model.ItemViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.google.android.gms.location.LocationServices;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.tasks.OnSuccessListener;


/**
 * One instance drives one map screen. All of its mutable fields are rewritten from map and
 * seek-bar callbacks that are registered inside getMapAsync callbacks, so their values change
 * after showMap has returned.
 */
public class GoogleMapHelperSell_IOS_new_Insert {


    /**
     * Created and given a fastest interval at the end of each positioning method; no other step in
     * this class reads it.
     */
    private LocationRequest mLocationRequest;
    private SupportMapFragment mapFragment;
    /**
     * Together with latitude, this holds the point the camera animates back to when the radius
     * changes. The value 0,0 in both makes showMap use the device location. Both fields are
     * overwritten on camera idle, on marker drag end and by the fallback coordinate.
     */
    private double longitude;
    private double latitude;

    /**
     * Must be set through setViews before the map camera first goes idle, because the idle
     * listeners change this button's background and clickability with no null check.
     */
    private Button btnConfirmMap;

    /**
     * Only stores its arguments; no map work starts until showMap. circleRadius is in metres and
     * must not be null, since showMap unboxes it in a division. For example, 5000 shows "5 km".
     */
    public GoogleMapHelperSell_IOS_new_Insert(double latitude, double longitude, SupportMapFragment mapFragment, Context context, ItemViewModel itemViewModel, Integer circleRadius,
                                              SeekBar seekBarMapCircle, TextView tvRadiusCount) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapFragment = mapFragment;
        this.context = context;
        this.itemViewModel = itemViewModel;
        this.circleRadius = circleRadius;
        this.seekBarMapCircle = seekBarMapCircle;
        this.tvRadiusCount = tvRadiusCount;

        // Created eagerly, so getTmpAttributes never returns null, although the strings inside
        // stay null until a geocode succeeds.
        tmpAttributes = new TmpAttributes();
    }

    /**
     * Progress on this seek bar is the radius in whole kilometres. Both positioning paths set its
     * maximum to 50 before attaching their listener.
     */
    private SeekBar seekBarMapCircle;
    Context context;
    /**
     * Shows the radius as "<km> km". It is written by showMap and again on each seek-bar change.
     */
    private final TextView tvRadiusCount;
    /**
     * Radius in metres. After any seek-bar change it is always a whole multiple of 1000 between
     * 1000 and 50000.
     */
    private Integer circleRadius;
    /**
     * The single circle this class tracks on the map. Every call to drawCircle is preceded by
     * removing the circle held here, so repeated redraws do not pile up outlines.
     */
    private Circle circle;
    /**
     * The default of 12 is overwritten by showMap. The map callbacks read this field at the moment
     * they run rather than receiving a copy, and the seek-bar listeners change it again later.
     */
    private float zoomLevel = 12;
    private TmpAttributes tmpAttributes;
    /**
     * Assigned only in getCurrentPosition and then read inside that method's map-ready callback.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Last known device location. It can be moved to the fallback coordinate when the geocoded
     * country code is not one of the accepted five.
     */
    private Location currentLocation;
    /**
     * Receives a new PojoCoordinationUser on every camera idle, on every marker drag end and when
     * the start location is first resolved.
     */
    ItemViewModel itemViewModel;

    /**
     * Returns the radius in metres as last set by the constructor or the seek bar. For example,
     * after the seek bar reaches 7 this returns 7000.
     */
    public Integer getCircleRadius() {
        return circleRadius;
    }

    /**
     * Returns the most recent map centre or marker position taken from the listeners, or the
     * constructor value if none has fired yet.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The returned object is filled asynchronously by the geocoding listeners, so a caller sees
     * whatever the last accepted location wrote into it.
     */
    public TmpAttributes getTmpAttributes() {
        return tmpAttributes;
    }

    /**
     * Stores the confirm button whose look and clickability the camera-idle listeners switch
     * according to the geocoded country.
     */
    public void setViews(Button btnConfirmMap) {

        this.btnConfirmMap = btnConfirmMap;

    }

    /**
     * Both branches request the map asynchronously and return at once. The label and zoom are
     * computed afterwards in this method, and the map callbacks read zoomLevel when they fire.
     */
    public void showMap() {

        // This is an exact comparison, so only a coordinate of precisely 0,0 on both axes takes
        // the device-location path.
        if (latitude == 0 && longitude == 0) {
            getCurrentPosition();
            Log.d("Coord", "getCurrentPosition: ");
        } else {
            getCoordinationPosition();
            Log.d("Coord", "getCoordinationPosition: ");

        }
        // Integer division truncates to whole kilometres. For example, 2500 m gives 2, shown as "2
        // km", and 999 m gives 0.
        Integer radiusCount = circleRadius / 1000;
        tvRadiusCount.setText(radiusCount + " km");

        // Maps whole kilometres to a fixed zoom, which decreases as the radius grows so the camera
        // pulls back for a bigger circle. Any value outside 1 to 49, such as 0 or 50, falls
        // through to the final branch.
        if (radiusCount == 1) {
            zoomLevel = 13.7f;

        } else if (radiusCount == 2) {
            zoomLevel = 12.7f;

        } else if (radiusCount == 3) {
            zoomLevel = 12.1f;

        } else if (radiusCount == 4) {
            zoomLevel = 11.7f;

        } else if (radiusCount == 5) {
            zoomLevel = 11.36f;

        } else if (radiusCount == 6) {
            zoomLevel = 11.1f;

        } else if (radiusCount == 7) {
            zoomLevel = 10.88f;

        } else if (radiusCount == 8) {
            zoomLevel = 10.7f;

        } else if (radiusCount == 9) {
            zoomLevel = 10.52f;

        } else if (radiusCount == 10) {
            zoomLevel = 10.37f;

        } else if (radiusCount == 11) {
            zoomLevel = 10.22f;

        } else if (radiusCount == 12) {
            zoomLevel = 10.1f;

        } else if (radiusCount == 13) {
            zoomLevel = 9.99f;

        } else if (radiusCount == 14) {
            zoomLevel = 9.88f;

        } else if (radiusCount == 15) {
            zoomLevel = 9.78f;

        } else if (radiusCount == 16) {
            zoomLevel = 9.69f;

        } else if (radiusCount == 17) {
            zoomLevel = 9.61f;

        } else if (radiusCount == 18) {
            zoomLevel = 9.53f;

        } else if (radiusCount == 19) {
            zoomLevel = 9.45f;

        } else if (radiusCount == 20) {
            zoomLevel = 9.37f;

        } else if (radiusCount == 21) {
            zoomLevel = 9.3f;

        } else if (radiusCount == 22) {
            zoomLevel = 9.23f;

        } else if (radiusCount == 23) {
            zoomLevel = 9.17f;

        } else if (radiusCount == 24) {
            zoomLevel = 9.1f;

        } else if (radiusCount == 25) {
            zoomLevel = 9.04f;

        } else if (radiusCount == 26) {
            zoomLevel = 8.98f;

        } else if (radiusCount == 27) {
            zoomLevel = 8.92f;

        } else if (radiusCount == 28) {
            zoomLevel = 8.87f;

        } else if (radiusCount == 29) {
            zoomLevel = 8.82f;

        } else if (radiusCount == 30) {
            zoomLevel = 8.77f;

        } else if (radiusCount == 31) {
            zoomLevel = 8.72f;

        } else if (radiusCount == 32) {
            zoomLevel = 8.67f;

        } else if (radiusCount == 33) {
            zoomLevel = 8.63f;

        } else if (radiusCount == 34) {
            zoomLevel = 8.58f;

        } else if (radiusCount == 35) {
            zoomLevel = 8.53f;

        } else if (radiusCount == 36) {
            zoomLevel = 8.49f;

        } else if (radiusCount == 37) {
            zoomLevel = 8.46f;

        } else if (radiusCount == 38) {
            zoomLevel = 8.42f;

        } else if (radiusCount == 39) {
            zoomLevel = 8.38f;

        } else if (radiusCount == 40) {
            zoomLevel = 8.35f;

        } else if (radiusCount == 41) {
            zoomLevel = 8.31f;

        } else if (radiusCount == 42) {
            zoomLevel = 8.27f;

        } else if (radiusCount == 43) {
            zoomLevel = 8.24f;

        } else if (radiusCount == 44) {
            zoomLevel = 8.2f;

        } else if (radiusCount == 45) {
            zoomLevel = 8.17f;

        } else if (radiusCount == 46) {
            zoomLevel = 8.14f;

        } else if (radiusCount == 47) {
            zoomLevel = 8.11f;

        } else if (radiusCount == 48) {
            zoomLevel = 8.08f;

        } else if (radiusCount == 49) {
            zoomLevel = 8.05f;

        } else {
            zoomLevel = 8.02f;
        }

        // A constant offset applied after the table lookup. For example, 3 km gives 12.1 and then
        // 11.9; 50 km gives 8.02 and then 7.82.
        zoomLevel = zoomLevel - 0.2f;

    }

    /**
     * Used both for a given coordinate and as the fallback when no device location exists.
     * Everything happens in the map-ready callback: it clears the map, centres the camera on the
     * latitude and longitude fields, and attaches the marker-drag, seek-bar and camera-idle
     * listeners.
     */
    private void getCoordinationPosition() {

        // With no fragment there is no map, so only a toast appears and no listeners are
        // registered.
        if (this.mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    // Removes every overlay from earlier calls, including a circle still
                    // referenced by the circle field. The next circle in this path comes from the
                    // idle or seek-bar listeners.
                    googleMap.clear();

                    LatLng userCoordination = new LatLng(latitude, longitude);
                    // If enabling zoom controls throws, the callback returns before the camera
                    // moves or any listener is attached.
                    try {
                        googleMap.getUiSettings().setZoomControlsEnabled(true);
                    } catch (Exception e) {
                        return;
                    }
                    // setMyLocationEnabled throws a SecurityException when location permission is
                    // missing. Swallowing it lets the camera and listeners still be set up.
                    try {
                        googleMap.setMyLocationEnabled(true);

                    } catch (Exception e) {

                    }

                    // Moves the camera instantly to the stored coordinate at the zoom computed by
                    // showMap; no circle is drawn in this step.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userCoordination, zoomLevel));
                    Log.d("CircleTag", "onCameraIdle:  2 getCoordinationPosition");
                    // Handles drag end on any draggable marker of this map: it records the new
                    // position, recentres the camera and reverse-geocodes the point without
                    // checking the country.
                    googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

                        @Override
                        public void onMarkerDrag(Marker marker) {
                        }

                        @Override
                        public void onMarkerDragEnd(Marker marker) {

                            // The view model is updated before geocoding, so the position is
                            // recorded even when the lookup fails or returns nothing.
                            PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                            pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                            pojoCoordinationUser.setLongitude(marker.getPosition().longitude);

                            itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                            // animateCamera moves the view smoothly to the dropped marker. Unlike
                            // moveCamera, it does not jump at once.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

                            Geocoder geocoder;

                            List<Address> addresses = null;
                            // The English locale makes the returned place names come back in
                            // English.
                            geocoder = new Geocoder(context, Locale.ENGLISH);
                            // Stores the marker position so a later radius change animates back to
                            // this point instead of the previous one.
                            latitude = marker.getPosition().latitude;
                            longitude = marker.getPosition().longitude;
                            try {
                                // Asks for at most one result, and only the first is read. An
                                // IOException, for example when the geocoding service is
                                // unreachable, is caught below and leaves tmpAttributes unchanged.
                                addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                // A null result ends the handler without a toast and without
                                // touching tmpAttributes.
                                if (addresses == null) {
                                    return;
                                }
                                String countryName = "";
                                String addressTmp = "";
                                String country = "";
                                String feature = "";
                                String thoroughfare = "";
                                String postalCode = "";

                                // Each block re-checks for an empty list. When the list is empty,
                                // all parts stay as empty strings, the toast is blank and
                                // tmpAttributes is overwritten with empty strings.
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getLocality() != null) {
                                        country = addresses.get(0).getLocality();
                                        addressTmp += addresses.get(0).getLocality() + ", ";
                                    }
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getCountryName() != null) {
                                        countryName = addresses.get(0).getCountryName();
                                        addressTmp += addresses.get(0).getCountryName();
                                    }
                                }
                                // Locality and country are appended first; feature, thoroughfare
                                // and postal code are then each prepended. With parts L, C, F, T
                                // and P the text becomes "P, T, F, L, C".
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getFeatureName() != null) {
                                        feature = addresses.get(0).getFeatureName();
                                        addressTmp = addresses.get(0).getFeatureName() + ", " + addressTmp;
                                    }
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getThoroughfare() != null) {
                                        thoroughfare = addresses.get(0).getThoroughfare();
                                        addressTmp = addresses.get(0).getThoroughfare() + ", " + addressTmp;
                                    }
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getPostalCode() != null) {
                                        postalCode = addresses.get(0).getPostalCode();
                                        addressTmp = addresses.get(0).getPostalCode() + ", " + addressTmp;
                                    }
                                }
                                // Shows the composed address briefly; it is shown for any non-null
                                // result, with no country check.
                                Toast.makeText(context, addressTmp, Toast.LENGTH_SHORT).show();

                                // The variable named country holds the locality, and it is stored
                                // as the locality here.
                                tmpAttributes.setLocality(country);
                                tmpAttributes.setStreet(thoroughfare);
                                tmpAttributes.setNumber(feature);
                                tmpAttributes.setZip(postalCode);

                                Log.d("addrTag77", "onCameraIdle 1: " + addressTmp);


                            } catch (IOException e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onMarkerDragStart(Marker marker) {

                            Log.d("addrTag77", "onMarkerDragStart:  0");

                        }
                    });

                    // Sets the range to 0 to 50 and places the thumb at the current
                    // whole-kilometre radius, for example 5 for 5000 m.
                    seekBarMapCircle.setMax(50);
                    seekBarMapCircle.setProgress(circleRadius / 1000);

                    // A change in progress redraws the circle at the current camera target with
                    // the new radius, then zooms around the stored latitude and longitude.
                    seekBarMapCircle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                            // Progress 0 is treated as 1, so the radius never drops below 1000 m
                            // even though the seek bar allows 0.
                            double radiusCount = seekBar.getProgress();

                            if (radiusCount == 0) {
                                radiusCount = 1;
                            }

                            // The cast drops the fraction of the double for the label, giving for
                            // example "7 km".
                            tvRadiusCount.setText((int) radiusCount + " km");
                            if (circle != null) {
                                circle.remove();
                            }
                            // Converts kilometres to metres. Progress 7 gives 7000, which
                            // getCircleRadius then returns.
                            circleRadius = (int) radiusCount * 1000;
                            // The circle is centred on the current camera target, not on the
                            // stored latitude and longitude. The two match once the camera has
                            // settled.
                            circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);

                            // This is the same kilometre-to-zoom table as in showMap. A double
                            // compares exactly here because progress is always a whole number; 50
                            // falls to the final branch.
                            if (radiusCount == 1) {
                                zoomLevel = 13.7f;

                            } else if (radiusCount == 2) {
                                zoomLevel = 12.7f;

                            } else if (radiusCount == 3) {
                                zoomLevel = 12.1f;

                            } else if (radiusCount == 4) {
                                zoomLevel = 11.7f;

                            } else if (radiusCount == 5) {
                                zoomLevel = 11.36f;

                            } else if (radiusCount == 6) {
                                zoomLevel = 11.1f;

                            } else if (radiusCount == 7) {
                                zoomLevel = 10.88f;

                            } else if (radiusCount == 8) {
                                zoomLevel = 10.7f;

                            } else if (radiusCount == 9) {
                                zoomLevel = 10.52f;

                            } else if (radiusCount == 10) {
                                zoomLevel = 10.37f;

                            } else if (radiusCount == 11) {
                                zoomLevel = 10.22f;

                            } else if (radiusCount == 12) {
                                zoomLevel = 10.1f;

                            } else if (radiusCount == 13) {
                                zoomLevel = 9.99f;

                            } else if (radiusCount == 14) {
                                zoomLevel = 9.88f;

                            } else if (radiusCount == 15) {
                                zoomLevel = 9.78f;

                            } else if (radiusCount == 16) {
                                zoomLevel = 9.69f;

                            } else if (radiusCount == 17) {
                                zoomLevel = 9.61f;

                            } else if (radiusCount == 18) {
                                zoomLevel = 9.53f;

                            } else if (radiusCount == 19) {
                                zoomLevel = 9.45f;

                            } else if (radiusCount == 20) {
                                zoomLevel = 9.37f;

                            } else if (radiusCount == 21) {
                                zoomLevel = 9.3f;

                            } else if (radiusCount == 22) {
                                zoomLevel = 9.23f;

                            } else if (radiusCount == 23) {
                                zoomLevel = 9.17f;

                            } else if (radiusCount == 24) {
                                zoomLevel = 9.1f;

                            } else if (radiusCount == 25) {
                                zoomLevel = 9.04f;

                            } else if (radiusCount == 26) {
                                zoomLevel = 8.98f;

                            } else if (radiusCount == 27) {
                                zoomLevel = 8.92f;

                            } else if (radiusCount == 28) {
                                zoomLevel = 8.87f;

                            } else if (radiusCount == 29) {
                                zoomLevel = 8.82f;

                            } else if (radiusCount == 30) {
                                zoomLevel = 8.77f;

                            } else if (radiusCount == 31) {
                                zoomLevel = 8.72f;

                            } else if (radiusCount == 32) {
                                zoomLevel = 8.67f;

                            } else if (radiusCount == 33) {
                                zoomLevel = 8.63f;

                            } else if (radiusCount == 34) {
                                zoomLevel = 8.58f;

                            } else if (radiusCount == 35) {
                                zoomLevel = 8.53f;

                            } else if (radiusCount == 36) {
                                zoomLevel = 8.49f;

                            } else if (radiusCount == 37) {
                                zoomLevel = 8.46f;

                            } else if (radiusCount == 38) {
                                zoomLevel = 8.42f;

                            } else if (radiusCount == 39) {
                                zoomLevel = 8.38f;

                            } else if (radiusCount == 40) {
                                zoomLevel = 8.35f;

                            } else if (radiusCount == 41) {
                                zoomLevel = 8.31f;

                            } else if (radiusCount == 42) {
                                zoomLevel = 8.27f;

                            } else if (radiusCount == 43) {
                                zoomLevel = 8.24f;

                            } else if (radiusCount == 44) {
                                zoomLevel = 8.2f;

                            } else if (radiusCount == 45) {
                                zoomLevel = 8.17f;

                            } else if (radiusCount == 46) {
                                zoomLevel = 8.14f;

                            } else if (radiusCount == 47) {
                                zoomLevel = 8.11f;

                            } else if (radiusCount == 48) {
                                zoomLevel = 8.08f;

                            } else if (radiusCount == 49) {
                                zoomLevel = 8.05f;

                            } else {
                                zoomLevel = 8.02f;
                            }

                            // Same offset as in showMap. For example, progress 7 gives 10.88 and
                            // then 10.68.
                            zoomLevel = zoomLevel - 0.2f;

                            LatLng latLng1 = null;
                            // The stored fields follow the last camera idle or marker drag end, so
                            // the zoom is centred on the last settled point.
                            latLng1 = new LatLng(latitude, longitude);

                            // The animation itself ends in a camera idle, which reverse-geocodes
                            // the centre again and redraws the circle when the country is
                            // accepted.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng1, zoomLevel));

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });

                    // Runs each time the camera stops. It records the centre, reverse-geocodes it,
                    // and either accepts it (button enabled, address stored, circle redrawn) or
                    // rejects it (circle removed, button disabled).
                    googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            Log.d("scsc", "==camera idle==" + googleMap.getCameraPosition().target);

                            // The view model receives the centre before the country check, so a
                            // rejected location is still recorded there.
                            PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                            pojoCoordinationUser.setLatitude(googleMap.getCameraPosition().target.latitude);
                            pojoCoordinationUser.setLongitude(googleMap.getCameraPosition().target.longitude);

                            itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                            Geocoder geocoder;
                            geocoder = new Geocoder(context, Locale.ENGLISH);
                            // Updates the shared fields so that the seek-bar listener and
                            // TmpAttributes read this centre.
                            latitude = googleMap.getCameraPosition().target.latitude;
                            longitude = googleMap.getCameraPosition().target.longitude;

                            List<Address> addresses = null;
                            try {
                                addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                // A null result is turned into an empty list, so countryName stays
                                // empty and the location is rejected below.
                                if (addresses == null) {
                                    addresses = new ArrayList<>();
                                }
                                String countryName = "";
                                String addressTmp = "";
                                // Starts as null but is always assigned in one of the branches
                                // below, so it is never null when stored.
                                String country = null;
                                String feature = "";
                                String thoroughfare = "";
                                String postalCode = "";

                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getLocality() != null) {
                                        country = addresses.get(0).getLocality();
                                        addressTmp += addresses.get(0).getLocality() + ", ";
                                    } else {
                                        country = "";
                                    }
                                } else {
                                    country = "";
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getCountryName() != null) {
                                        countryName = addresses.get(0).getCountryName();
                                        addressTmp += addresses.get(0).getCountryName();
                                    }
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getFeatureName() != null) {
                                        feature = addresses.get(0).getFeatureName();
                                        addressTmp = addresses.get(0).getFeatureName() + ", " + addressTmp;
                                    }
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getThoroughfare() != null) {
                                        thoroughfare = addresses.get(0).getThoroughfare();
                                        addressTmp = addresses.get(0).getThoroughfare() + ", " + addressTmp;
                                    }
                                }
                                if (addresses.size() != 0) {
                                    if (addresses.get(0).getPostalCode() != null) {
                                        postalCode = addresses.get(0).getPostalCode();
                                        addressTmp = addresses.get(0).getPostalCode() + ", " + addressTmp;
                                    }
                                }

                                // Compares the English country name with five exact strings. For
                                // example, "Spain" or an empty name takes the reject branch, while
                                // "France" is accepted.
                                if (!countryName.equals("Luxembourg")
                                        && !countryName.equals("France")
                                        && !countryName.equals("Belgium")
                                        && !countryName.equals("Portugal")
                                        && !countryName.equals("Germany")) {

                                    // On rejection the circle disappears and the button is greyed
                                    // out and made unclickable. tmpAttributes keeps the values
                                    // from the last accepted location.
                                    if (circle != null) {
                                        circle.remove();
                                    }

                                    btnConfirmMap.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));

                                    btnConfirmMap.setClickable(false);

                                } else {

                                    // On acceptance the normal background is restored and the
                                    // button can be clicked again.
                                    btnConfirmMap.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape));

                                    btnConfirmMap.setClickable(true);

                                    // Only accepted locations reach tmpAttributes from this
                                    // listener; missing parts are stored as empty strings.
                                    tmpAttributes.setLocality(country);
                                    tmpAttributes.setStreet(thoroughfare);
                                    tmpAttributes.setNumber(feature);
                                    tmpAttributes.setZip(postalCode);

                                    Log.d("addrTag77", "onCameraIdle 0: " + addressTmp);
                                    Log.d("CircleTag", "onCameraIdle:  0 getCoordinationPosition");

                                    // Replaces the previous circle with one centred on the new
                                    // camera target, keeping the current circleRadius.
                                    if (circle != null) {
                                        circle.remove();
                                    }
                                    circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);
                                }
                            } catch (IOException e) {
                                // A geocoding failure is treated like a rejected country, so the
                                // button is disabled until a later idle succeeds.
                                e.printStackTrace();
                                btnConfirmMap.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));
                                btnConfirmMap.setClickable(false);
                            }
                        }
                    });
                }
            });
        } else {
            // Reached only when no map fragment was passed in; nothing else is set up.
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }

        // setFastestInterval takes milliseconds, so 3000 means three seconds.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000);
    }

    /**
     * Starts from the device's last known location. It substitutes a fixed coordinate when that
     * location is outside the five accepted country codes, or when no location exists at all; in
     * the second case it hands over to getCoordinationPosition.
     */
    private void getCurrentPosition() {

        // The catch shows a permission message, and the client field keeps any earlier value.
        try {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        } catch (Exception e) {
            Toast.makeText(context, "java.lang.SecurityException: my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION", Toast.LENGTH_SHORT).show();
        }

        if (this.mapFragment != null) {


            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(final GoogleMap googleMap) {
                    final MarkerOptions markerOptions = new MarkerOptions();

                    // getLastLocation can succeed with a null result when no fix is cached. The
                    // raw listener type makes the cast below necessary.
                    fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener() {

                        @Override
                        public void onSuccess(Object o) {
                            Location location = (Location) o;
                            // The null case is handled at the end of this callback by the fallback
                            // branch.
                            if (location != null) {
                                currentLocation = location;

                                Geocoder geocoder;
                                List<Address> addresses = null;
                                geocoder = new Geocoder(context, Locale.ENGLISH);

                                try {
                                    // Looks up one result for the raw device location to check its
                                    // country code.
                                    addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);


                                    // Only the first geocoder result is checked, by country code.
                                    // The codes are BE, FR, DE, LU and PT, matching the names camera
                                    // idle accepts. A missing result or code counts as outside.
                                    if (addresses == null || addresses.isEmpty() || addresses.get(0).getCountryCode() == null
                                            || (!addresses.get(0).getCountryCode().equals("BE")
                                            && !addresses.get(0).getCountryCode().equals("FR")
                                            && !addresses.get(0).getCountryCode().equals("DE")
                                            && !addresses.get(0).getCountryCode().equals("LU")
                                            && !addresses.get(0).getCountryCode().equals("PT"))) {

                                        // This changes the Location object in place, so every step
                                        // below uses the fixed coordinate.
                                        currentLocation.setLatitude(49.611622);
                                        currentLocation.setLongitude(6.131935);


                                    }

                                } catch (IOException e) {
                                    // When geocoding fails, the reported location is kept as it
                                    // is; the country-code check is skipped.
                                    e.printStackTrace();
                                }


                                // Records the starting point in the view model before the camera
                                // moves.
                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                                pojoCoordinationUser.setLatitude(currentLocation.getLatitude());
                                pojoCoordinationUser.setLongitude(currentLocation.getLongitude());

                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                                // markerOptions receives this position and is made draggable.
                                LatLng latLng = new LatLng(currentLocation.getLatitude() , currentLocation.getLongitude());

                                markerOptions.position(latLng);
                                markerOptions.draggable(true);

                                // If this throws, the callback returns before the camera is moved
                                // or any listener is attached.
                                try {

                                    googleMap.getUiSettings().setZoomControlsEnabled(true);

                                } catch (Exception e) {

                                    return;

                                }

                                // Unlike the other path, this call is not wrapped in a try.
                                googleMap.setMyLocationEnabled(true);

                                // Moves the camera instantly, so the target read just below
                                // already equals this point.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
                                Log.d("CircleTag", "onCameraIdle:  1 getCurrentPosition");

                                // Removes the tracked circle and draws a new one at the starting
                                // point. The radius comes from circleRadius, and the circle is
                                // visible before any camera idle.
                                if (circle != null) {
                                    circle.remove();
                                }

                                circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);
                                // Like the drag listener in getCoordinationPosition, except that
                                // it shows no toast and only logs and stores the address parts.
                                googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {

                                    @Override
                                    public void onMarkerDrag(Marker marker) {
                                    }

                                    @Override
                                    public void onMarkerDragEnd(Marker marker) {

                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                                        pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                                        pojoCoordinationUser.setLongitude(marker.getPosition().longitude);

                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

                                        Geocoder geocoder;

                                        List<Address> addresses = null;
                                        geocoder = new Geocoder(context, Locale.ENGLISH);
                                        // Stores the dropped position for the seek-bar listener
                                        // and TmpAttributes.
                                        latitude = marker.getPosition().latitude;
                                        longitude = marker.getPosition().longitude;
                                        try {
                                            // At most one result is requested. An IOException
                                            // leaves tmpAttributes unchanged, and a null result
                                            // returns early.
                                            addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                            if (addresses == null) {
                                                return;
                                            }

                                            String countryName = "";
                                            String addressTmp = "";
                                            String country = "";
                                            String feature = "";
                                            String thoroughfare = "";
                                            String postalCode = "";
                                            // An empty list keeps every part as an empty string,
                                            // and those empty strings are then written into
                                            // tmpAttributes.
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getLocality() != null) {
                                                    country = addresses.get(0).getLocality();
                                                    addressTmp += addresses.get(0).getLocality() + ", ";
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getCountryName() != null) {
                                                    countryName = addresses.get(0).getCountryName();
                                                    addressTmp += addresses.get(0).getCountryName();
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getFeatureName() != null) {
                                                    feature = addresses.get(0).getFeatureName();
                                                    addressTmp += addresses.get(0).getFeatureName() + ", ";
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getThoroughfare() != null) {
                                                    thoroughfare = addresses.get(0).getThoroughfare();
                                                    addressTmp += addresses.get(0).getThoroughfare() + ", ";
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getPostalCode() != null) {
                                                    postalCode = addresses.get(0).getPostalCode();
                                                    addressTmp += addresses.get(0).getPostalCode() + ", ";
                                                }
                                            }

                                            Log.d("addrTag77", "onCameraIdle  2: " + thoroughfare + ", " + feature + ", " + country + ", " + countryName);

                                            // The locality, held in country, and the other parts
                                            // are stored without any country check in this
                                            // handler.
                                            tmpAttributes.setLocality(country);
                                            tmpAttributes.setStreet(thoroughfare);
                                            tmpAttributes.setNumber(feature);
                                            tmpAttributes.setZip(postalCode);


                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }


                                    }

                                    @Override
                                    public void onMarkerDragStart(Marker marker) {

                                        Log.d("addrTag77", "onMarkerDragStart 1: ");

                                    }
                                });

                                // Same range setup as in getCoordinationPosition: 0 to 50, with
                                // the thumb at the current whole-kilometre radius.
                                seekBarMapCircle.setMax(50);


                                seekBarMapCircle.setProgress(circleRadius / 1000);

                                seekBarMapCircle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                                        // Progress 0 again counts as 1 km, so the drawn radius is
                                        // never below 1000 m.
                                        double radiusCount = seekBar.getProgress();

                                        if (radiusCount == 0) {
                                            radiusCount = 1;
                                        }

                                        tvRadiusCount.setText((int) radiusCount + " km");
                                        if (circle != null) {
                                            circle.remove();
                                        }
                                        // Kilometres to metres. Progress 12 gives 12000, shown as
                                        // "12 km".
                                        circleRadius = (int) radiusCount * 1000;
                                        circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);

                                        // Same kilometre-to-zoom table. For example, 12 gives
                                        // 10.1, which becomes 9.9 after the offset below.
                                        if (radiusCount == 1) {
                                            zoomLevel = 13.7f;

                                        } else if (radiusCount == 2) {
                                            zoomLevel = 12.7f;

                                        } else if (radiusCount == 3) {
                                            zoomLevel = 12.1f;

                                        } else if (radiusCount == 4) {
                                            zoomLevel = 11.7f;

                                        } else if (radiusCount == 5) {
                                            zoomLevel = 11.36f;

                                        } else if (radiusCount == 6) {
                                            zoomLevel = 11.1f;

                                        } else if (radiusCount == 7) {
                                            zoomLevel = 10.88f;

                                        } else if (radiusCount == 8) {
                                            zoomLevel = 10.7f;

                                        } else if (radiusCount == 9) {
                                            zoomLevel = 10.52f;

                                        } else if (radiusCount == 10) {
                                            zoomLevel = 10.37f;

                                        } else if (radiusCount == 11) {
                                            zoomLevel = 10.22f;

                                        } else if (radiusCount == 12) {
                                            zoomLevel = 10.1f;

                                        } else if (radiusCount == 13) {
                                            zoomLevel = 9.99f;

                                        } else if (radiusCount == 14) {
                                            zoomLevel = 9.88f;

                                        } else if (radiusCount == 15) {
                                            zoomLevel = 9.78f;

                                        } else if (radiusCount == 16) {
                                            zoomLevel = 9.69f;

                                        } else if (radiusCount == 17) {
                                            zoomLevel = 9.61f;

                                        } else if (radiusCount == 18) {
                                            zoomLevel = 9.53f;

                                        } else if (radiusCount == 19) {
                                            zoomLevel = 9.45f;

                                        } else if (radiusCount == 20) {
                                            zoomLevel = 9.37f;

                                        } else if (radiusCount == 21) {
                                            zoomLevel = 9.3f;

                                        } else if (radiusCount == 22) {
                                            zoomLevel = 9.23f;

                                        } else if (radiusCount == 23) {
                                            zoomLevel = 9.17f;

                                        } else if (radiusCount == 24) {
                                            zoomLevel = 9.1f;

                                        } else if (radiusCount == 25) {
                                            zoomLevel = 9.04f;

                                        } else if (radiusCount == 26) {
                                            zoomLevel = 8.98f;

                                        } else if (radiusCount == 27) {
                                            zoomLevel = 8.92f;

                                        } else if (radiusCount == 28) {
                                            zoomLevel = 8.87f;

                                        } else if (radiusCount == 29) {
                                            zoomLevel = 8.82f;

                                        } else if (radiusCount == 30) {
                                            zoomLevel = 8.77f;

                                        } else if (radiusCount == 31) {
                                            zoomLevel = 8.72f;

                                        } else if (radiusCount == 32) {
                                            zoomLevel = 8.67f;

                                        } else if (radiusCount == 33) {
                                            zoomLevel = 8.63f;

                                        } else if (radiusCount == 34) {
                                            zoomLevel = 8.58f;

                                        } else if (radiusCount == 35) {
                                            zoomLevel = 8.53f;

                                        } else if (radiusCount == 36) {
                                            zoomLevel = 8.49f;

                                        } else if (radiusCount == 37) {
                                            zoomLevel = 8.46f;

                                        } else if (radiusCount == 38) {
                                            zoomLevel = 8.42f;

                                        } else if (radiusCount == 39) {
                                            zoomLevel = 8.38f;

                                        } else if (radiusCount == 40) {
                                            zoomLevel = 8.35f;

                                        } else if (radiusCount == 41) {
                                            zoomLevel = 8.31f;

                                        } else if (radiusCount == 42) {
                                            zoomLevel = 8.27f;

                                        } else if (radiusCount == 43) {
                                            zoomLevel = 8.24f;

                                        } else if (radiusCount == 44) {
                                            zoomLevel = 8.2f;

                                        } else if (radiusCount == 45) {
                                            zoomLevel = 8.17f;

                                        } else if (radiusCount == 46) {
                                            zoomLevel = 8.14f;

                                        } else if (radiusCount == 47) {
                                            zoomLevel = 8.11f;

                                        } else if (radiusCount == 48) {
                                            zoomLevel = 8.08f;

                                        } else if (radiusCount == 49) {
                                            zoomLevel = 8.05f;

                                        } else {
                                            zoomLevel = 8.02f;
                                        }

                                        zoomLevel = zoomLevel - 0.2f;

                                        LatLng latLng1 = null;
                                        // Zooms around the stored point, which camera idle or drag
                                        // end last updated.
                                        latLng1 = new LatLng(latitude, longitude);

                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng1, zoomLevel));

                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {

                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {

                                    }
                                });

                                // Same accept-or-reject logic as the idle listener in
                                // getCoordinationPosition, keyed on the English country name of
                                // the camera centre.
                                googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                                    @Override
                                    public void onCameraIdle() {
                                        Log.d("scsc", "==camera idle==" + googleMap.getCameraPosition().target);

                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                                        pojoCoordinationUser.setLatitude(googleMap.getCameraPosition().target.latitude);
                                        pojoCoordinationUser.setLongitude(googleMap.getCameraPosition().target.longitude);

                                        // Recorded before the country check, so rejected centres
                                        // also reach the view model.
                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                                        Geocoder geocoder;
                                        geocoder = new Geocoder(context, Locale.ENGLISH);
                                        latitude = googleMap.getCameraPosition().target.latitude;
                                        longitude = googleMap.getCameraPosition().target.longitude;

                                        List<Address> addresses = null;
                                        try {
                                            addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                            // A null result becomes an empty list, which leaves
                                            // countryName empty and leads to rejection.
                                            if (addresses == null) {
                                                addresses = new ArrayList<>();
                                            }
                                            String countryName = "";
                                            String addressTmp = null;
                                            String country = null;
                                            String feature = "";
                                            String thoroughfare = "";
                                            String postalCode = "";

                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getLocality() != null) {
                                                    country = addresses.get(0).getLocality();
                                                    addressTmp += addresses.get(0).getLocality() + ", ";
                                                } else {
                                                    country = "";
                                                }
                                            } else {
                                                country = "";
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getCountryName() != null) {
                                                    countryName = addresses.get(0).getCountryName();
                                                    addressTmp += addresses.get(0).getCountryName();
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getFeatureName() != null) {
                                                    feature = addresses.get(0).getFeatureName();
                                                    addressTmp += addresses.get(0).getFeatureName() + ", ";
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getThoroughfare() != null) {
                                                    thoroughfare = addresses.get(0).getThoroughfare();
                                                    addressTmp += addresses.get(0).getThoroughfare() + ", ";
                                                }
                                            }
                                            if (addresses.size() != 0) {
                                                if (addresses.get(0).getPostalCode() != null) {
                                                    postalCode = addresses.get(0).getPostalCode();
                                                    addressTmp += addresses.get(0).getPostalCode() + ", ";
                                                }
                                            }

                                            Log.d("addrTag77", "onCameraIdle  3: " + thoroughfare + ", " + feature + ", " + country + ", " + countryName);

                                            // Only these five exact English names enable the
                                            // button. An empty or different name disables it.
                                            if (!countryName.equals("Luxembourg")
                                                    && !countryName.equals("France")
                                                    && !countryName.equals("Belgium")
                                                    && !countryName.equals("Portugal")
                                                    && !countryName.equals("Germany")) {

                                                // On rejection the circle is removed and the button
                                                // disabled. tmpAttributes keeps the last accepted
                                                // values.
                                                if (circle != null) {
                                                    circle.remove();
                                                }

                                                btnConfirmMap.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));

                                                btnConfirmMap.setClickable(false);

                                            } else {

                                                btnConfirmMap.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape));

                                                btnConfirmMap.setClickable(true);

                                                // Only accepted centres update tmpAttributes here.
                                                tmpAttributes.setLocality(country);
                                                tmpAttributes.setStreet(thoroughfare);
                                                tmpAttributes.setNumber(feature);
                                                tmpAttributes.setZip(postalCode);

                                                Log.d("CircleTag", "onCameraIdle:  4 getCurrentPosition");

                                                if (circle != null) {
                                                    circle.remove();
                                                }
                                                // Redraws the circle at the settled centre with the
                                                // current circleRadius.
                                                circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);
                                            }

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            // A geocoding failure disables the button just as a
                                            // rejected country does.
                                            btnConfirmMap.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));
                                            btnConfirmMap.setClickable(false);
                                        }
                                    }
                                });
                            } else {
                                // With no recorded location, the shared fields get the fixed
                                // coordinate and the work passes to getCoordinationPosition. That
                                // method requests the map again, clears it and registers its own
                                // listeners.
                                latitude = 49.611622;
                                longitude = 6.131935;
                                getCoordinationPosition();
                                Toast.makeText(context, "No Location recorded 1", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }
            });
        } else {
            // Without a fragment no location is requested, and only this toast appears.
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }

        mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000);
    }

    /**
     * Draws one circle and returns it. The third parameter is the radius in metres, despite its
     * name. Callers store the result in the circle field so that it can be removed before the next
     * draw.
     */
    private Circle drawCircle(LatLng latLng, GoogleMap googleMap, double progress) {

        CircleOptions circleOptions = new CircleOptions();

        // A null centre fails here with a clear message before anything is added to the map.
        if (latLng == null)
            throw new NullPointerException("center must not be null.");
        circleOptions.center(latLng);

        // CircleOptions takes the radius in metres, so 7000 draws a 7 km circle.
        circleOptions.radius(progress);
        // The fill and stroke colours come from the app's resources, and the stroke is 4 pixels
        // wide.
        circleOptions.fillColor(context.getResources().getColor(R.color.tarns_main_blue));
        circleOptions.strokeColor(context.getResources().getColor(R.color.main_blue));
        circleOptions.strokeWidth(4f);
        return googleMap.addCircle(circleOptions);

    }


    /**
     * An inner, non-static class, so it reads the enclosing helper's fields. Its coordinate
     * getters therefore always reflect the latest map centre or marker position, not a snapshot.
     */
    public class TmpAttributes {

        /**
         * The street, number, locality and zip values are null until the first successful geocode
         * writes them. After that they are empty strings when the geocoder omits a part.
         */
        private String street;
        private String number;
        private String locality;
        String zip;

        /**
         * Reads the outer latitude live, so two calls can differ if the camera settled in between.
         */
        public double getLatitude() {
            return latitude;
        }

        /**
         * Reads the outer longitude live, the same way as getLatitude.
         */
        public double getLongitude() {
            return longitude;
        }

        /**
         * Holds the thoroughfare from the first geocoder result.
         */
        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        /**
         * Holds the feature name from the first geocoder result.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Holds the locality, which the listeners pass in through their variable named country.
         */
        public String getLocality() {
            return locality;
        }

        public void setLocality(String locality) {
            this.locality = locality;
        }

        /**
         * Holds the postal code from the first geocoder result, or an empty string when it is
         * absent.
         */
        public String getZip() {
            return zip;
        }

        public void setZip(String zip) {
            this.zip = zip;
        }
    }
}
