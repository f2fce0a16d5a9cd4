/*
 * Places one scaled pin icon at a fixed coordinate on a map fragment and turns off scrolling.
 * showMap waits for the map, then starts a worker thread that decodes and scales the pin bitmap
 * into the shared marker field. The worker then posts the command runnable to the main looper.
 * That runnable clears the map in most cases, adds the marker, sets the UI options and centres the
 * camera at zoom 12 on latLng1. The fields marker, latLng1 and googleMap carry state from the map
 * callback and the worker to that runnable, so command must run only after applyMarkerIcon has
 * filled them.
 */
package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.UiSettings;

import com.google.android.gms.maps.model.BitmapDescriptor;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.model.MarkerOptions;


public class GoogleMapHelperAdditionalAttributes {

    private double latitude;
    private double longitude;
    private LatLng latLng1;

    private SupportMapFragment mapFragment;
    private Context context;
    private GoogleMap googleMap;

    private Thread thread;
    private MarkerOptions marker;


    public void showMap() {
        if (mapFragment != null) {
            // The lambda parameter shadows the googleMap field; the field is set only later, in
            // applyMarkerIcon, before command reads it.
            mapFragment.getMapAsync((GoogleMap googleMap) -> {
                marker = new MarkerOptions();
                LatLng latLng = new LatLng(latitude, longitude);
                latLng1 = new LatLng(latitude, longitude);

                // Bitmap decoding runs off the main thread; marker and latLng1 are assigned before
                // start, so the worker and the later runnable both see them.
                thread = new Thread(() -> applyMarkerIcon(googleMap, latLng));
                thread.start();
                //manage response in applyMarkerIcon()

            });
        } else {
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }


        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setFastestInterval(3000);
    }


    private void applyMarkerIcon(GoogleMap googleMap, LatLng latLng) {
        this.googleMap = googleMap;
        Log.d("MyGPS", "observer X: " + latitude + " " + longitude);
        Bitmap bitmapWithQRCode = BitmapFactory.decodeResource(context.getResources(), R.mipmap.pin_map_new);

        // Width and height both come from convertDpToPixel, so the icon is square; false turns off
        // bilinear filtering.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                bitmapWithQRCode, convertDpToPixel(), convertDpToPixel(), false);

        // build the marker icon from the bitmap through the descriptor factory delegate
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(scaledBitmap);

        marker.icon(icon);
        marker.position(latLng);

        threadIsFinishedWork();

    }

    public GoogleMapHelperAdditionalAttributes(double latitude, double longitude, SupportMapFragment mapFragment, Context context) {
        // Stores each argument divided by one million, e.g. 49815300 becomes 49.8153, which is the
        // scaled value that command compares against.
        this.latitude = latitude / 1000000;
        this.longitude = longitude / 1000000;
        this.mapFragment = mapFragment;
        this.context = context;
    }


    private Runnable command = new Runnable() {
        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            // clear the map unless the default position is shown
            if (latitude != 49.8153) {
                googleMap.clear();
            }

            googleMap.addMarker(marker);

            // switch off UI setting 4 through the UI settings delegate
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setScrollGesturesEnabled(false);

            // If enabling zoom controls throws, run returns here, leaving the marker added but the
            // location layer and camera untouched.
            try {
                googleMap.getUiSettings().setZoomControlsEnabled(true);
            } catch (Exception e) {
                return;
            }
            googleMap.setMyLocationEnabled(false);

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 12));
        }
    };

    private void threadIsFinishedWork() {
        if (!thread.isInterrupted()) {
            thread.interrupt();
        }
        // Map calls must happen on the main thread, so the work that touches googleMap is posted
        // to the context's main looper instead of running on the worker.
        new Handler(context.getMainLooper()).post(command);
    }

    // marker icon size in pixels
    private int convertDpToPixel() {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, 20.0F);
    }

}
