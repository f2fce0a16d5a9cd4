package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.z_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import na.g0_2;

import o5.g_2;

import p2.c_2;

/**
 * Looks up an address for one coordinate on a worker thread. Then, on the main thread, it puts a
 * titled marker on the map and moves the camera to it.
 */
public class GoogleMapHelperAdditional {
    private double latitude, longitude;
    private LatLng latLng1;
    private Thread thread;
    private o5.d_2 googleMap;
    private SupportMapFragment mapFragment;
    private Context context;
    private q5.e_2 marker;

    /**
     * With a null mapFragment only a toast is shown and no map work happens.
     */
    public void showMap() {
        if (mapFragment != null) {
            mapFragment.h(new g_2() {
                @Override
                @SuppressLint("MissingPermission")
                public void onMapReady(o5.d_2 map) {
                    marker = new q5.e_2();

                    LatLng latLng = new LatLng(latitude, longitude);

                    latLng1 = new LatLng(latitude, longitude);

                    // The geocoder lookup blocks, so it runs off the main thread.
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                            // command reads googleMap, so it must run only after this assignment.
                            // It is posted from the end of this same thread.
                            googleMap = map;
                            String state, country, postalCode, knownName;
                            Log.d("MyGPS", "observer X: " + latitude + " " + longitude);
                            try {
                                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

                                // The geocoder may find no address for the position
                                if (addresses != null && !addresses.isEmpty()) {
                                    String city = addresses.get(0).getLocality();
                                    state = addresses.get(0).getAdminArea();
                                    country = addresses.get(0).getCountryName();
                                    postalCode = addresses.get(0).getPostalCode();
                                    knownName = addresses.get(0).getFeatureName();
                                    String street = addresses.get(0).getThoroughfare();

                                    // A null street is left out. Other null parts are joined as
                                    // the text "null".
                                    if (street == null) {
                                        marker.e = knownName + ", " + city + ", " + country;
                                    } else {
                                        marker.e = street + ", " + knownName + ", " + city + ", " + country;
                                    }

                                    Log.d("gpaTag", "city: " + city);
                                    Log.d("gpaTag", "state: " + state);
                                    Log.d("gpaTag", "country: " + country);
                                    Log.d("gpaTag", "postalCode: " + postalCode);
                                    Log.d("gpaTag", "knownName: " + knownName);
                                    Log.d("gpaTag", "street: " + street);
                                }
                            } catch (IOException e) {
                                // On IOException the marker keeps its default title but is still
                                // positioned, and command is still posted.
                                e.printStackTrace();
                            }
                            marker.w(latLng);
                            threadIsFinishedWork();
                        }
                    });
                    thread.start();
                }
            });
        } else
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();

        LocationRequest request = new LocationRequest();
        request.x();
        request.f = 3000;
        request.y();
        request.z();
    }

    // Runs on the main thread after geocoding: adds the marker and moves the camera to it

    private Runnable command;

    {
        // Fields are read when command runs, not when it is built in this initializer.
        command = new Runnable() {
            @SuppressLint("MissingPermission")
            @Override
            public void run() {
                googleMap.b(marker).b();
                c_2 uiSettings = googleMap.e();
                // Sends a disabled (false) flag to the map's UI settings delegate
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    g5.a_2 delegate = (p5.e_2) uiSettings.e_3;
                    Parcel parcel = delegate.H();
                    int ignored = l5.d_2.a;
                    parcel.writeInt(0);
                    delegate.L(parcel, 4);
                } catch (RemoteException e) {
                    throw new z_2(e);
                }
                // If this throws, the last two map calls are skipped.
                try {
                    googleMap.e().F();
                } catch (Exception ignore) {
                    return;
                }

                googleMap.g(false);
                googleMap.f(g0_2.u(latLng1, 12f));
            }
        };
    }

    private void threadIsFinishedWork() {
        if (!thread.isInterrupted()) {
            thread.interrupt();
        }

        // Called as the worker thread's last step, so marker and googleMap are already set.
        Handler handler = new Handler(context.getMainLooper()); // Needed, since not on the main thread
        handler.post(command);
    }

    public GoogleMapHelperAdditional(double latitude, double longitude, SupportMapFragment mapFragment, Context context) {
        // Inputs are scaled by one million. For example, 49611600 becomes 49.6116 degrees.
        this.latitude = latitude / 1e6;
        this.longitude = longitude / 1e6;
        this.mapFragment = mapFragment;
        this.context = context;
    }
}
