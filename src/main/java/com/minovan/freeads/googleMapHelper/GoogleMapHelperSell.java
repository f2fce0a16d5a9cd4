package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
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

import n5.b_2;

import na.g0_2;

import o5.g_2;

import w5.h_2;

public class GoogleMapHelperSell {
    Context context;
    private SupportMapFragment mapFragment;
    private b_2 fusedLocationProviderClient; //Get the fused location provider.
    private Location currentLocation;
    private LocationRequest mLocationRequest;
    double latitude;
    double longitude;
    ItemViewModel itemViewModel;

    private void getCoordinationPosition() {

        if (mapFragment != null) {
            mapFragment.h(new g_2() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(o5.d_2 googleMap) {

                    q5.e_2 marker = new q5.e_2();
                    LatLng latLng = new LatLng(latitude, longitude);
                    marker.w(latLng);
                    // draggable
                    marker.t = true;
                    googleMap.b(marker).b();
                    // As in getCurrentPosition, an exception here returns before the drag listener
                    // is registered and before the camera moves.
                    try {
                        googleMap.e().F();
                    } catch (Exception e) {
                        return;
                    }
                    googleMap.g(true);

                    //move camera to the position, zoom 12
                    googleMap.f(g0_2.u(latLng, 12));
                    googleMap.i(new o5.b_2() {
                        @Override
                        public void onMarkerDrag(q5.d_2 marker) {

                        }

                        @Override
                        public void onMarkerDragEnd(q5.d_2 marker) {
                            //refresh model so new data is obtained after longtime click/tap
                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                pojoCoordinationUser.setLatitude(marker.a().latitude);
                                pojoCoordinationUser.setLongitude(marker.a().longitude);
                                // The view model is updated before the geocoder lookup, so a
                                // failed or empty lookup still keeps the new position.
                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                googleMap.c(g0_2.t(marker.a()));
                                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                                // The fields follow the dragged marker, so a later showMap call on
                                // this instance starts from the new point instead of the original
                                // one.
                                latitude = marker.a().latitude;
                                longitude = marker.a().longitude;

                                try {
                                    // At most one address is requested. If none is found nothing
                                    // is shown, and an IOException is only logged.
                                    List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                    if (addresses != null && !addresses.isEmpty()) {
                                        String cityName = addresses.get(0).getLocality();
                                        String countryName = addresses.get(0).getCountryName();
                                        String featureName = addresses.get(0).getFeatureName();
                                        String streetName = addresses.get(0).getThoroughfare();
                                        // Address parts the geocoder leaves out appear as the text
                                        // null, since string concatenation renders a null
                                        // reference that way.
                                        Toast.makeText(context, streetName + ", " + featureName + ", " + cityName + ", " + countryName, Toast.LENGTH_SHORT).show();
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                        }

                        @Override
                        public void onMarkerDragStart(q5.d_2 marker) {

                        }
                    });
                }
            });
        } else {
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }


        mLocationRequest = new LocationRequest();
        mLocationRequest.x();
        mLocationRequest.f = 3000;
        mLocationRequest.y();
        mLocationRequest.z();
    }

    private void getCurrentPosition() {
        fusedLocationProviderClient = new k5.a_2(context);

        if (mapFragment != null) {
            mapFragment.h(new g_2() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(o5.d_2 googleMap) {

                    q5.e_2 marker = new q5.e_2();
                    ((k5.a_2) fusedLocationProviderClient).d().n(new h_2<Location>() {
                        @Override
                        public void onSuccess(Location currentLocation) {
                            if (currentLocation != null) {
                                GoogleMapHelperSell.this.currentLocation = currentLocation;
                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                pojoCoordinationUser.setLatitude(GoogleMapHelperSell.this.currentLocation.getLatitude());
                                pojoCoordinationUser.setLongitude(GoogleMapHelperSell.this.currentLocation.getLongitude());
                                // The view model receives the device position right away, so it
                                // holds a position even if the marker is never dragged.
                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                LatLng latLng = new LatLng(GoogleMapHelperSell.this.currentLocation.getLatitude(), GoogleMapHelperSell.this.currentLocation.getLongitude());
                                marker.w(latLng);
                                // draggable
                                marker.t = true;
                                googleMap.b(marker).b();
                                // If this call throws, onSuccess returns before the drag listener
                                // is registered, so later drags never reach the view model.
                                try {
                                    googleMap.e().F();
                                } catch (Exception e) {
                                    return;
                                }
                                googleMap.g(true);

                                //move to current position, zoom 12
                                googleMap.f(g0_2.u(latLng, 12));


                                googleMap.i(new o5.b_2() {
                                    @Override
                                    public void onMarkerDrag(q5.d_2 marker) {

                                    }

                                    @Override
                                    public void onMarkerDragEnd(q5.d_2 marker) {
                                        //refresh model so new data is obtained after longtime click/tap
                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                        pojoCoordinationUser.setLatitude(marker.a().latitude);
                                        pojoCoordinationUser.setLongitude(marker.a().longitude);
                                        // The model is updated before geocoding here too, so a
                                        // failed lookup keeps the dragged position.
                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                        googleMap.c(g0_2.t(marker.a()));
                                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                                        // These fields track the dragged marker as in
                                        // getCoordinationPosition.
                                        latitude = marker.a().latitude;
                                        longitude = marker.a().longitude;

                                        try {
                                            // At most one address is requested. With none found no
                                            // toast appears, and an IOException is only logged.
                                            List<Address> addresses = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                            if (addresses != null && !addresses.isEmpty()) {
                                                String cityName = addresses.get(0).getLocality();
                                                String countryName = addresses.get(0).getCountryName();
                                                String featureName = addresses.get(0).getFeatureName();
                                                String streetName = addresses.get(0).getThoroughfare();
                                                Toast.makeText(context, streetName + ", " + featureName + ", " + cityName + ", " + countryName, Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onMarkerDragStart(q5.d_2 marker) {

                                    }
                                });
                            } else {
                                // A null location on success falls back to this fixed point. The
                                // view model is not updated here, only later if the user drags the
                                // marker.
                                latitude = 49.8153;
                                longitude = 6.1296;
                                // This requests the map again and draws a draggable marker at the
                                // fallback point.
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
        mLocationRequest.x();
        mLocationRequest.f = 3000;
        mLocationRequest.y();
        mLocationRequest.z();

    }

    /**
     * Unlike GoogleMapHelperAdditionalAttributes, coordinates are taken as plain degrees with no
     * scaling.
     */
    public GoogleMapHelperSell(double latitude, double longitude, SupportMapFragment mapFragment, Context context, ItemViewModel itemViewModel) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapFragment = mapFragment;
        this.context = context;
        this.itemViewModel = itemViewModel;


    }

    public void showMap() {
        // Exactly (0.0, 0.0) means no position was given, so the device location is fetched. Any
        // other pair, even one very close to zero, is shown as given.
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
