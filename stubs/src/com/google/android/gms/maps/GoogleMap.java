/*
 * PLAIN STAND-IN for the host's map renderer, not Google Maps (see SupportMapFragment). It draws
 * nothing: it keeps the markers, circles and camera position the app's code gives it, and calls
 * the app's listeners as the served map does (camera idle once after the camera moves, on the main
 * thread). Only the members the app calls, with the served signatures. Tests read and drive it
 * through MapsStandIn.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    final Context context;
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    boolean myLocationEnabled;
    OnCameraIdleListener cameraIdleListener;
    OnMarkerDragListener markerDragListener;
    OnMyLocationButtonClickListener myLocationButtonClickListener;
    private boolean idlePosted;

    GoogleMap(Context context) {
        this.context = context;
        MapsStandIn.MAPS.add(this);
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public final Circle addCircle(CircleOptions options) {
        return new Circle(options, circles);
    }

    public final void moveCamera(CameraUpdate update) {
        move(ObjectWrapper.unwrap(update.zza()));
    }

    /** Ends at once where the served map would end after its animation. */
    public final void animateCamera(CameraUpdate update) {
        move(ObjectWrapper.unwrap(update.zza()));
    }

    public final void clear() {
        markers.clear();
        circles.clear();
    }

    /** As the served map: needs a location permission to turn the my-location layer on. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        myLocationEnabled = enabled;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    /** A new camera position (a NaN zoom keeps the zoom), then one idle call when the main thread is free. */
    void move(CameraPosition to) {
        camera = new CameraPosition(to.target, Float.isNaN(to.zoom) ? camera.zoom : to.zoom, 0f, 0f);
        if (idlePosted) return;
        idlePosted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            idlePosted = false;
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }
}
