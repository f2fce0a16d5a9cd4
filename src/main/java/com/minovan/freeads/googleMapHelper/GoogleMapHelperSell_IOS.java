/*
 * Lets the user choose a location on a map fragment, publishes each chosen point to an
 * ItemViewModel and toasts a looked-up address for it. showMap picks one of two paths from the
 * stored coordinates. Exactly (0,0) counts as "none given", so getCurrentPosition asks the fused
 * location provider for the last known fix. Any other pair makes getCoordinationPosition centre
 * the map on that stored point. Once the map is ready, both paths register a marker-drag listener
 * and a camera-idle listener that write the new point into the latitude and longitude fields and
 * the view model, then reverse-geocode it on a worker thread and show the result on the main
 * thread.
 */
package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.location.Location;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.minovan.freeads.model.ItemViewModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.google.android.gms.location.LocationServices;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;


public class GoogleMapHelperSell_IOS {
    /**
     * Starting point read by showMap, then overwritten on the main thread by every drag end and
     * camera-idle callback, so they hold the last chosen point; getCurrentPosition replaces them
     * with fixed coordinates when there is no last location.
     */
    double latitude,longitude;
    private SupportMapFragment mapFragment;
    /**
     * Used to build Geocoders, to reach the main Looper for result posting and to show Toasts, so
     * it must outlive any pending lookup thread.
     */
    Context context;
    /**
     * Set only when getLastLocation returns a non-null fix.
     */
    private Location currentLocation;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private TextView tvTextCoord;
    private LocationRequest mLocationRequest;
    /**
     * Receives a new coordinate object on every accepted position: the first fix, each marker drag
     * end and each camera idle.
     */
    ItemViewModel itemViewModel;


    public GoogleMapHelperSell_IOS(double latitude, double longitude, SupportMapFragment mapFragment, Context context, ItemViewModel itemViewModel, TextView tvTextCoord) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapFragment = mapFragment;
        this.context = context;
        this.itemViewModel = itemViewModel;
        this.tvTextCoord = tvTextCoord;

    }

    /**
     * The test is exact equality on both values, so a point such as (0.0, 5.0) still takes the
     * stored-point path. Call it on the main thread, since the branches post map and Toast work.
     */
    public void showMap() {
        if ((latitude == 0.0 && longitude == 0.0 )) {
            getCurrentPosition();
            Log.d("Coord", "getCurrentPosition: ");
        } else {
            getCoordinationPosition();
            Log.d("Coord", "getCoordinationPosition: ");
        }
    }

    /**
     * Centres the map on the stored latitude and longitude at zoom 12 and then follows the user's
     * panning. It also serves as the fallback target when getCurrentPosition finds no last
     * location.
     */
    private void getCoordinationPosition() {
        if (mapFragment != null) {

            // Here we can add call backs based on different interactions with a map
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(final GoogleMap map) {
                    // Built from the fields as they are when the map becomes ready, not when
                    // getCoordinationPosition was called.
                    LatLng sydney = new LatLng(latitude, longitude);

                    // If enabling zoom controls throws, the callback returns early, so the camera
                    // is not moved and neither listener is registered.
                    try {
                        map.getUiSettings().setZoomControlsEnabled(true);
                    } catch (Exception e) {
                        return;
                    }

                    // Needs a location permission at runtime; the SuppressLint annotation only
                    // silences the lint check, and without the permission this call throws
                    // SecurityException.
                    map.setMyLocationEnabled(true);
                    // Zoom in on the position.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12.0f));
                    map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                        @Override
                        public void onMarkerDragStart(Marker marker) {
                            Log.d("mapTag77", "onMarkerDragStart: " + " 0");

                        }


                        @Override
                        public void onMarkerDrag(Marker marker) {

                        }

                        @Override
                        public void onMarkerDragEnd(Marker marker) {
                            // A fresh object per drag end, so the view model never gets a
                            // reference that a later callback mutates.
                            PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                            pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                            pojoCoordinationUser.setLongitude(marker.getPosition().longitude);

                            itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                            // Animating to the marker moves the camera, so the camera-idle
                            // listener below also fires afterwards, which publishes the centre and
                            // starts a second lookup and Toast.
                            map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));


                            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                            // These field writes happen on the main thread before the worker
                            // thread starts.
                            latitude = marker.getPosition().latitude;
                            longitude = marker.getPosition().longitude;
                            // The lookup can wait on the network, so it runs off the main thread;
                            // what it finds is shown on the main thread.
                            new Thread(() -> {
                                try {
                                    // Asks for at most one address, using the coordinates captured
                                    // in pojoCoordinationUser and not the fields, so a later
                                    // callback changing the fields cannot alter this lookup.
                                    List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                    // Toast and UI work must run on a Looper thread, so the result
                                    // is posted back to the main Looper instead of being shown
                                    // from the worker.
                                    new Handler(context.getMainLooper()).post(() -> {
                                        // A null result shows no Toast at all; an empty list
                                        // instead turns every part below into "" and shows an
                                        // empty Toast.
                                        if (addresses == null)
                                            return;
                                        // Each part is "" when the list is empty or the field is
                                        // null, and every part except country carries a trailing
                                        // ", ". For example, thoroughfare "Main St", feature "12",
                                        // locality "Town" and country "Land" give "Main St, 12,
                                        // Town, Land"; with a null locality the result is "Main
                                        // St, 12, Land".
                                        String city = addresses.size() == 0 ? "" : addresses.get(0).getLocality() == null ? "" : addresses.get(0).getLocality() + ", ";
                                        String country = addresses.size() == 0 ? "" : addresses.get(0).getCountryName() == null ? "" : addresses.get(0).getCountryName();
                                        String addressName = addresses.size() == 0 ? "" : addresses.get(0).getFeatureName() == null ? "" : addresses.get(0).getFeatureName() + ", ";
                                        String streetName = addresses.size() == 0 ? "" : addresses.get(0).getThoroughfare() == null ? "" : addresses.get(0).getThoroughfare()+ ", ";

                                        Toast.makeText(context, streetName + addressName + city + country, Toast.LENGTH_SHORT).show();
                                        Log.d("mapTag77", "onCameraIdle  0: " + streetName + ", " + addressName + ", " + city + ", " + country);
                                    });
                                } catch (IOException e) {
                                    // A failed lookup, such as no network, is only printed, so the
                                    // user sees no Toast for that position.
                                    e.printStackTrace();
                                }
                            }).start();


                        }


                    });

                    // Fires whenever the camera stops moving, including after the initial
                    // moveCamera, so the starting centre is published and geocoded once without
                    // any user action.
                    map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            Log.d("scsc", "==camera idle==" + map.getCameraPosition().target);

                            // The map centre, not a marker, becomes the chosen point here, so
                            // plain panning is enough to change the selection.
                            PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                            pojoCoordinationUser.setLatitude(map.getCameraPosition().target.latitude);
                            pojoCoordinationUser.setLongitude(map.getCameraPosition().target.longitude);


                            itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);


                            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                            // Same order as the drag path: publish to the view model, update the
                            // fields, then start the off-thread lookup.
                            latitude = map.getCameraPosition().target.latitude;
                            longitude = map.getCameraPosition().target.longitude;
                            // The lookup can wait on the network, so it runs off the main thread;
                            // what it finds is shown on the main thread.
                            new Thread(() -> {
                                try {
                                    // Uses the captured centre, so two quick camera stops each
                                    // look up their own point. Their Toasts may appear in either
                                    // order.
                                    List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                    new Handler(context.getMainLooper()).post(() -> {
                                        if (addresses == null)
                                            return;
                                        String city = addresses.size() == 0 ? "" : addresses.get(0).getLocality() == null ? "" : addresses.get(0).getLocality() + ", ";
                                        String country = addresses.size() == 0 ? "" : addresses.get(0).getCountryName() == null ? "" : addresses.get(0).getCountryName();
                                        String addressName = addresses.size() == 0 ? "" : addresses.get(0).getFeatureName() == null ? "" : addresses.get(0).getFeatureName() + ", ";
                                        String streetName = addresses.size() == 0 ? "" : addresses.get(0).getThoroughfare() == null ? "" : addresses.get(0).getThoroughfare()+ ", ";

                                        Toast.makeText(context, streetName + addressName + city + country, Toast.LENGTH_SHORT).show();
                                        Log.d("mapTag77", "onCameraIdle: 1 " + streetName + ", " + addressName + ", " + city + ", " + country);
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }).start();
                        }
                    });


                }

            });

        } else {
            // With no fragment the map is never set up and no coordinates reach the view model.
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }



        // Runs right after getMapAsync has been queued, usually before the map is ready. Each call
        // replaces any earlier request; 3000L is in milliseconds.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000L);

    }


    /**
     * Seeds the map from the fused provider's last known location and then gives the user the same
     * drag and pan handling as getCoordinationPosition.
     */
    private void getCurrentPosition() {

        // A new client is obtained on each call and kept in the field so the ready callback below
        // can use it.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(final GoogleMap map) {

                    final MarkerOptions markerOptions = new MarkerOptions();
                    // getLastLocation can return null, for example when the device has no cached
                    // fix, and that case takes the else branch below.
                    fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // The location can be null.
                            if (location != null) {
                                // The fix is published to the view model before the map is
                                // configured, so the view model gets it even if the zoom-control
                                // step below returns early.
                                currentLocation = location;


                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                pojoCoordinationUser.setLatitude(currentLocation.getLatitude());
                                pojoCoordinationUser.setLongitude(currentLocation.getLongitude());

                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                                // The same point feeds the marker options and the initial zoom-12
                                // camera move.
                                LatLng sydney = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                                markerOptions.position(sydney);

                                markerOptions.draggable(true);

                                // As in getCoordinationPosition, an exception here ends the
                                // callback before the camera moves or any listener is registered.
                                try {
                                    map.getUiSettings().setZoomControlsEnabled(true);
                                } catch (Exception e) {
                                    return;
                                }

                                // Same runtime permission requirement as in
                                // getCoordinationPosition; without it this throws
                                // SecurityException.
                                map.setMyLocationEnabled(true);
                                // Zoom in on the position.
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(sydney, 12.0f));
                                // Same drag handling as in getCoordinationPosition: publish the
                                // marker position, animate to it, update the fields and geocode it
                                // off the main thread.
                                map.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                                    @Override
                                    public void onMarkerDragStart(Marker marker) {
                                        Log.d("mapTag77", "onMarkerDragStart 1: " + "");
                                    }

                                    @Override
                                    public void onMarkerDrag(Marker marker) {

                                    }

                                    @Override
                                    public void onMarkerDragEnd(Marker marker) {
                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                                        pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                                        pojoCoordinationUser.setLongitude(marker.getPosition().longitude);

                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                                        // This animation triggers the camera-idle listener as
                                        // well, so one drag end leads to two published coordinates
                                        // and two lookups.
                                        map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));

                                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                                        // Stores the dragged point in the fields, so a later
                                        // showMap call centres on it rather than asking for the
                                        // device location again.
                                        latitude = marker.getPosition().latitude;
                                        longitude = marker.getPosition().longitude;
                                        // The lookup can wait on the network, so it runs off the main thread;
                                        // what it finds is shown on the main thread.
                                        new Thread(() -> {
                                            try {
                                                // Reads the captured object and not the fields,
                                                // which later callbacks may already have changed.
                                                List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                                new Handler(context.getMainLooper()).post(() -> {

                                                    // Null and empty results behave as in
                                                    // getCoordinationPosition: null shows nothing, an
                                                    // empty list shows an empty Toast.
                                                    if (addresses == null)
                                                        return;
                                                    // Same formatting as in getCoordinationPosition. A
                                                    // non-null part ends in ", " and country has none,
                                                    // so "Town" plus "Land" gives "Town, Land".
                                                    String city = addresses.size() == 0 ? "" : addresses.get(0).getLocality() == null ? "" : addresses.get(0).getLocality() + ", ";
                                                    String country = addresses.size() == 0 ? "" : addresses.get(0).getCountryName() == null ? "" : addresses.get(0).getCountryName();
                                                    String addressName = addresses.size() == 0 ? "" : addresses.get(0).getFeatureName() == null ? "" : addresses.get(0).getFeatureName() + ", ";
                                                    String streetName = addresses.size() == 0 ? "" : addresses.get(0).getThoroughfare() == null ? "" : addresses.get(0).getThoroughfare()+ ", ";

                                                    Toast.makeText(context, streetName + addressName + city + country, Toast.LENGTH_SHORT).show();
                                                    Log.d("mapTag77", "onCameraIdle  2: " + streetName + ", " + addressName + ", " + city + ", " + country);
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }).start();


                                    }


                                });


                                // Each settle of the camera, including the first one after
                                // moveCamera, publishes the new centre and geocodes it.
                                map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                                    @Override
                                    public void onCameraIdle() {
                                        Log.d("scsc", "==camera idle==" + map.getCameraPosition().target);

                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();

                                        // The camera target is read again for each field instead
                                        // of once. Both reads happen inside the same main-thread
                                        // callback.
                                        pojoCoordinationUser.setLatitude(map.getCameraPosition().target.latitude);
                                        pojoCoordinationUser.setLongitude(map.getCameraPosition().target.longitude);
                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);


                                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                                        // Keeps the fields in step with what was just given to the
                                        // view model.
                                        latitude = map.getCameraPosition().target.latitude;
                                        longitude = map.getCameraPosition().target.longitude;
                                        // The lookup can wait on the network, so it runs off the main thread;
                                        // what it finds is shown on the main thread.
                                        new Thread(() -> {
                                            try {
                                                // The lookup may block on the network, so it must
                                                // stay on this worker thread.
                                                List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                                new Handler(context.getMainLooper()).post(() -> {
                                                    if (addresses == null)
                                                        return;

                                                    // Parts are built as in the other three copies. This
                                                    // copy's log line joins them without extra
                                                    // separators.
                                                    String city = addresses.size() == 0 ? "" : addresses.get(0).getLocality() == null ? "" : addresses.get(0).getLocality() + ", ";
                                                    String country = addresses.size() == 0 ? "" : addresses.get(0).getCountryName() == null ? "" : addresses.get(0).getCountryName();
                                                    String addressName = addresses.size() == 0 ? "" : addresses.get(0).getFeatureName() == null ? "" : addresses.get(0).getFeatureName() + ", ";
                                                    String streetName = addresses.size() == 0 ? "" : addresses.get(0).getThoroughfare() == null ? "" : addresses.get(0).getThoroughfare()+ ", ";

                                                    Toast.makeText(context, streetName + addressName + city + country, Toast.LENGTH_SHORT).show();
                                                    Log.d("mapTag77", "onCameraIdle  3: " + streetName + addressName + city + country);
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }).start();
                                    }
                                });


                            } else {

                                    // With no last location these fixed coordinates stand in, so
                                    // getCoordinationPosition sees a non-zero pair and takes its
                                    // stored-point path instead of coming back here.
                                    latitude = 49.8153;
                                    longitude = 6.1296;

                                // Calls getMapAsync again from inside a ready callback. The map is
                                // already ready, so the new callback centres on the fallback point
                                // and registers its own listeners.
                                getCoordinationPosition();

                                // Shown after the fallback is set up, so the user learns no device
                                // location was used.
                                Toast.makeText(context, "No Location recorded 1", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });



                }

            });


        } else {
            // Without a fragment, neither the location request nor the map setup takes place.
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }


        // Set up whatever the fragment check decided, and before the asynchronous last-location
        // result arrives.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000L);

    }



}
