package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.z_2;

import c5.b_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;

import l5.g_2;

import na.g0_2;

import p2.c_2;

import u4.k_2;

public class GoogleMapHelperAdditionalAttributes {

    private double latitude;
    private double longitude;
    private LatLng latLng1;

    private SupportMapFragment mapFragment;
    private Context context;
    private o5.d_2 googleMap;

    private Thread thread;
    private q5.e_2 marker;


    public void showMap() {
        if (mapFragment != null) {
            mapFragment.h((o5.d_2 googleMap) -> {
                marker = new q5.e_2();
                LatLng latLng = new LatLng(latitude, longitude);
                latLng1 = new LatLng(latitude, longitude);

                // Decoding and scaling the icon bitmap runs off the main thread. marker and
                // latLng1 are assigned first because the posted command reads both once the worker
                // finishes.
                thread = new Thread(() -> applyMarkerIcon(googleMap, latLng));
                thread.start();
                //manage response in applyMarkerIcon()

            });
        } else {
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }


        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.x();
        mLocationRequest.f = 3000;
        mLocationRequest.y();
        mLocationRequest.z();
    }


    private void applyMarkerIcon(o5.d_2 googleMap, LatLng latLng) {
        // Kept in a field so command can use the map once it runs on the main thread.
        this.googleMap = googleMap;
        Log.d("MyGPS", "observer X: " + latitude + " " + longitude);
        Bitmap bitmapWithQRCode = BitmapFactory.decodeResource(context.getResources(), R.mipmap.pin_map_new);

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                bitmapWithQRCode, convertDpToPixel(), convertDpToPixel(), false);
        k_2.x(scaledBitmap, "image must not be null");

        // build the marker icon from the bitmap through the descriptor factory delegate
        t7.c_2 icon;
        try {
            g_2 descriptorFactory = o5.f_2.g_3;
            k_2.x(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            g5.a_2 factoryProxy = (l5.e_2) descriptorFactory;
            Parcel data = factoryProxy.H();
            l5.d_2.b(data, scaledBitmap);
            Parcel reply = factoryProxy.G(data, 6);
            c5.a_2 iconWrapper = b_2.J(reply.readStrongBinder());
            reply.recycle();
            icon = new t7.c_2(iconWrapper);
        } catch (RemoteException e) {
            // A failed remote call is rethrown unchecked. It ends the worker thread before the
            // marker gets its icon or the command is posted.
            throw new z_2(e);
        }

        marker.j = icon;
        marker.w(latLng);

        threadIsFinishedWork();

    }

    public GoogleMapHelperAdditionalAttributes(double latitude, double longitude, SupportMapFragment mapFragment, Context context) {
        // Stored coordinates are the given values divided by 1,000,000, so callers pass millionths
        // of a degree: 49815300 becomes 49.8153.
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
                try {
                    g5.a_2 mapDelegate = googleMap.a;
                    mapDelegate.L(mapDelegate.H(), 14);
                } catch (RemoteException e) {
                    throw new z_2(e);
                }
            }

            googleMap.b(marker);

            // switch off UI setting 4 through the UI settings delegate
            c_2 uiSettings = googleMap.e();
            try {
                g5.a_2 uiSettingsDelegate = (p5.e_2) uiSettings.e_3;
                Parcel parcel = uiSettingsDelegate.H();
                parcel.writeInt(0);
                uiSettingsDelegate.L(parcel, 4);
            } catch (RemoteException e) {
                throw new z_2(e);
            }

            // If this call throws, run returns early and skips the map setting and camera move
            // below, though the marker is already added.
            try {
                googleMap.e().F();
            } catch (Exception e) {
                return;
            }
            googleMap.g(false);

            // Centres the camera on the stored position at zoom 12.
            googleMap.f(g0_2.u(latLng1, 12));
        }
    };

    private void threadIsFinishedWork() {
        if (!thread.isInterrupted()) {
            thread.interrupt();
        }
        // Every map call in command is posted to the main looper, since the map object may only be
        // touched on the main thread. They run after the marker's icon and position are set.
        new Handler(context.getMainLooper()).post(command);
    }

    // marker icon size in pixels
    private int convertDpToPixel() {
        return AdapterViewUtils.scaleValue(Resources.getSystem().getDisplayMetrics().densityDpi, 160.0F, 20.0F);
    }

}
