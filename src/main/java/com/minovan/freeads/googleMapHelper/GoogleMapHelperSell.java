/*
 * Shows a draggable marker on a map fragment for choosing a location and reports each chosen point
 * to an ItemViewModel. showMap picks the start point: when both stored coordinates are 0.0 it asks
 * the fused location provider for the last known location, otherwise it uses the stored
 * coordinates. If no last location is available, it falls back to a fixed coordinate through the
 * same coordinate path. In both paths, ending a drag stores the marker's position in a new
 * PojoCoordinationUser on the view model, updates the latitude and longitude fields, recentres the
 * camera and reverse-geocodes the point on a background thread to toast an address. The location
 * features need the location permission, which the lint suppressions assume is already granted.
 */
package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.location.Location;
import android.util.Log;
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


public class GoogleMapHelperSell {
    Context context;
    private SupportMapFragment mapFragment;
    private FusedLocationProviderClient fusedLocationProviderClient; //Get the fused location provider.
    private Location currentLocation;
    private LocationRequest mLocationRequest;
    /**
     * Start coordinates, where both 0.0 means none were given; the drag handlers overwrite them
     * with the marker's last position.
     */
    double latitude;
    double longitude;
    /**
     * Receives a new PojoCoordinationUser on every drag end and on a successful last-location
     * lookup, so it must be non-null.
     */
    ItemViewModel itemViewModel;

    /**
     * Adds a marker at the stored latitude and longitude once the map is ready; unlike
     * getCurrentPosition, it does not push this start point to itemViewModel, only dragged
     * positions.
     */
    private void getCoordinationPosition() {

        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    MarkerOptions marker = new MarkerOptions();
                    LatLng latLng = new LatLng(latitude, longitude);
                    marker.position(latLng);
                    // draggable
                    marker.draggable(true);
                    // addMarker returns the live Marker; the draggable flag has to be set on the
                    // options before this call to take effect.
                    googleMap.addMarker(marker).showInfoWindow();
                    // A throw from the zoom controls call returns before the location layer,
                    // camera move and drag listener are set, so the marker stays but its drags are
                    // not reported.
                    try {
                        googleMap.getUiSettings().setZoomControlsEnabled(true);
                    } catch (Exception e) {
                        return;
                    }
                    // Shows the device location layer; this needs a granted location permission,
                    // or the map throws SecurityException.
                    googleMap.setMyLocationEnabled(true);

                    //move camera to the position, zoom 12
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
                    googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                        @Override
                        public void onMarkerDrag(Marker marker) {

                        }

                        @Override
                        public void onMarkerDragEnd(Marker marker) {
                            //refresh model so new data is obtained after longtime click/tap
                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                // The view model gets the drop point, e.g. a drag ending at 48.5,
                                // 7.25 stores those values, and the geocoder later reads them from
                                // this same object.
                                pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                                pojoCoordinationUser.setLongitude(marker.getPosition().longitude);
                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                                // The fields are updated so that later reads of latitude and
                                // longitude reflect the last drop rather than the start point.
                                latitude = marker.getPosition().latitude;
                                longitude = marker.getPosition().longitude;

                                // The lookup can wait on the network, so it runs off the main thread;
                                // what it finds is shown on the main thread.
                                new Thread(() -> {
                                    try {
                                        // At most one address is requested; a null or empty result
                                        // still posts a runnable, but that runnable shows nothing.
                                        List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                        new Handler(context.getMainLooper()).post(() -> {
                                            if (addresses != null && !addresses.isEmpty()) {
                                                // Only the first address is used; its street,
                                                // feature, city and country are joined with commas
                                                // into one short toast.
                                                String cityName = addresses.get(0).getLocality();
                                                String countryName = addresses.get(0).getCountryName();
                                                String featureName = addresses.get(0).getFeatureName();
                                                String streetName = addresses.get(0).getThoroughfare();
                                                Toast.makeText(context, streetName + ", " + featureName + ", " + cityName + ", " + countryName, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } catch (IOException e) {
                                        // On an IOException nothing is posted, so the user sees no
                                        // address for that drop.
                                        e.printStackTrace();
                                    }
                                }).start();
                        }

                        @Override
                        public void onMarkerDragStart(Marker marker) {

                        }
                    });
                }
            });
        } else {
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }


        mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000);
    }

    /**
     * Uses the device's last known location once the map is ready, rather than requesting fresh
     * fixes.
     */
    private void getCurrentPosition() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        if (mapFragment != null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    MarkerOptions marker = new MarkerOptions();
                    // getLastLocation can succeed with null, e.g. when no fix has been recorded
                    // yet, which leads to the fallback branch below.
                    fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location currentLocation) {
                            if (currentLocation != null) {
                                // The listener parameter shadows the field, so the outer instance
                                // is named explicitly to keep the location.
                                GoogleMapHelperSell.this.currentLocation = currentLocation;
                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                pojoCoordinationUser.setLatitude(GoogleMapHelperSell.this.currentLocation.getLatitude());
                                pojoCoordinationUser.setLongitude(GoogleMapHelperSell.this.currentLocation.getLongitude());
                                // Unlike the coordinate path, the found location is pushed to the
                                // view model right away, before any drag.
                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                LatLng latLng = new LatLng(GoogleMapHelperSell.this.currentLocation.getLatitude(), GoogleMapHelperSell.this.currentLocation.getLongitude());
                                marker.position(latLng);
                                // draggable
                                marker.draggable(true);
                                googleMap.addMarker(marker).showInfoWindow();
                                try {
                                    googleMap.getUiSettings().setZoomControlsEnabled(true);
                                } catch (Exception e) {
                                    return;
                                }
                                googleMap.setMyLocationEnabled(true);

                                //move to current position, zoom 12
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));


                                // This listener repeats the one in getCoordinationPosition, so a
                                // change to drag handling must be made in both places.
                                googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                                    @Override
                                    public void onMarkerDrag(Marker marker) {

                                    }

                                    @Override
                                    public void onMarkerDragEnd(Marker marker) {
                                        //refresh model so new data is obtained after longtime click/tap
                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                        pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                                        pojoCoordinationUser.setLongitude(marker.getPosition().longitude);
                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                                        latitude = marker.getPosition().latitude;
                                        longitude = marker.getPosition().longitude;

                                        // The lookup can wait on the network, so it runs off the main thread;
                                        // what it finds is shown on the main thread.
                                        new Thread(() -> {
                                            try {
                                                List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                                new Handler(context.getMainLooper()).post(() -> {
                                                    if (addresses != null && !addresses.isEmpty()) {
                                                        String cityName = addresses.get(0).getLocality();
                                                        String countryName = addresses.get(0).getCountryName();
                                                        String featureName = addresses.get(0).getFeatureName();
                                                        String streetName = addresses.get(0).getThoroughfare();
                                                        Toast.makeText(context, streetName + ", " + featureName + ", " + cityName + ", " + countryName, Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }).start();
                                    }

                                    @Override
                                    public void onMarkerDragStart(Marker marker) {

                                    }
                                });
                            } else {
                                // With no recorded location, the fields are set to a fixed point
                                // and the coordinate path runs; it calls getMapAsync again and
                                // adds its own marker and listener.
                                latitude = 49.8153;
                                longitude = 6.1296;
                                getCoordinationPosition();
                                Toast.makeText(context, "No Location recorded 1", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
        } else {

            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }


        mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000);

    }

    /**
     * Stores the coordinates as given, unscaled; passing 0.0 for both makes showMap use the device
     * location.
     */
    public GoogleMapHelperSell(double latitude, double longitude, SupportMapFragment mapFragment, Context context, ItemViewModel itemViewModel) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapFragment = mapFragment;
        this.context = context;
        this.itemViewModel = itemViewModel;


    }

    public void showMap() {
        // Exact comparison with 0.0: only when both values are exactly zero is the device location
        // used, e.g. (0.0, 7.25) still uses the given point.
        if (latitude == 0.0 && longitude == 0.0)
        {
            getCurrentPosition();
            Log.d("Coord", "getCurrentPosition: ");
        } else {
            getCoordinationPosition();
            Log.d("Coord", "getCoordinationPosition: ");

        }


    }


}
