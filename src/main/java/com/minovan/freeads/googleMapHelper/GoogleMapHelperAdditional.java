/*
 * Shows one marker on a map fragment at a fixed position, titled with a reverse-geocoded address.
 * The constructor scales the given coordinates, and showMap asks for the map asynchronously. When
 * the map is ready, a background thread looks up the first address, sets the marker title and
 * position, then posts command to the main looper. command adds the marker, sets the map's UI
 * options and moves the camera. The fields marker, googleMap and latLng1 carry state from the map
 * callback through the worker thread to the main-thread Runnable.
 */
package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.MarkerOptions;


public class GoogleMapHelperAdditional {
    /**
     * Degrees after the constructor divides the given values by one million.
     */
    private double latitude, longitude;
    private LatLng latLng1;
    private Thread thread;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    private Context context;
    private MarkerOptions marker;

    public void showMap() {
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                @SuppressLint("MissingPermission")
                public void onMapReady(GoogleMap map) {
                    // Created on the main thread and filled by the worker; command only reads it
                    // after the worker posts it, once title and position are set.
                    marker = new MarkerOptions();

                    LatLng latLng = new LatLng(latitude, longitude);

                    latLng1 = new LatLng(latitude, longitude);

                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Geocoding runs off the main thread because getFromLocation blocks
                            // until the lookup returns.
                            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                            googleMap = map;
                            String state, country, postalCode, knownName;
                            Log.d("MyGPS", "observer X: " + latitude + " " + longitude);
                            try {
                                // At most one address is requested, so only index 0 is ever read.
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

                                // The geocoder may find no address for the position
                                if (addresses != null && !addresses.isEmpty()) {
                                    String city = addresses.get(0).getLocality();
                                    state = addresses.get(0).getAdminArea();
                                    country = addresses.get(0).getCountryName();
                                    postalCode = addresses.get(0).getPostalCode();
                                    knownName = addresses.get(0).getFeatureName();
                                    String street = addresses.get(0).getThoroughfare();

                                    // With no street the title is knownName, city, country; any
                                    // other null part is joined in as the text "null".
                                    if (street == null) {
                                        marker.title(knownName + ", " + city + ", " + country);
                                    } else {
                                        marker.title(street + ", " + knownName + ", " + city + ", " + country);
                                    }

                                    Log.d("gpaTag", "city: " + city);
                                    Log.d("gpaTag", "state: " + state);
                                    Log.d("gpaTag", "country: " + country);
                                    Log.d("gpaTag", "postalCode: " + postalCode);
                                    Log.d("gpaTag", "knownName: " + knownName);
                                    Log.d("gpaTag", "street: " + street);
                                }
                            } catch (IOException e) {
                                // On an IOException the marker keeps no title but is still
                                // positioned and shown.
                                e.printStackTrace();
                            }
                            marker.position(latLng);
                            threadIsFinishedWork();
                        }
                    });
                    thread.start();
                }
            });
        } else
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();

        LocationRequest request = new LocationRequest();
        request.setFastestInterval(3000);
    }

    // Runs on the main thread after geocoding: adds the marker and moves the camera to it

    private Runnable command;

    {
        command = new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                // showInfoWindow opens the title at once; with no geocoded title there is nothing
                // to show in it.
                googleMap.addMarker(marker).showInfoWindow();
                UiSettings uiSettings = googleMap.getUiSettings();
                // Sends a disabled (false) flag to the map's UI settings delegate
                uiSettings.setScrollGesturesEnabled(false);
                // If enabling zoom controls throws, run returns here and the my-location and
                // camera steps are skipped.
                try {
                    googleMap.getUiSettings().setZoomControlsEnabled(true);
                } catch (Exception ignore) {
                    return;
                }

                googleMap.setMyLocationEnabled(false);
                // Centres on the stored position at zoom level 12.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 12f));
            }
        };
    }

    /**
     * Called from the worker's run, so thread is the current thread and interrupt only sets its
     * flag; the real work is posting command to the main looper.
     */
    private void threadIsFinishedWork() {
        if (!thread.isInterrupted()) {
            thread.interrupt();
        }

        Handler handler = new Handler(context.getMainLooper()); // Needed, since not on the main thread
        handler.post(command);
    }

    /**
     * Coordinates arrive as millionths of a degree, e.g. 48137154 becomes 48.137154. A null
     * mapFragment only leads showMap to show a toast, while context must not be null for the
     * Toast, Geocoder and Handler.
     */
    public GoogleMapHelperAdditional(double latitude, double longitude, SupportMapFragment mapFragment, Context context) {
        this.latitude = latitude / 1e6;
        this.longitude = longitude / 1e6;
        this.mapFragment = mapFragment;
        this.context = context;
    }
}
