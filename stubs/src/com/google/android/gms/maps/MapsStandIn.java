/*
 * Test handle of the PLAIN map stand-in (SupportMapFragment, GoogleMap, UiSettings,
 * CameraUpdateFactory, model.Marker, model.Circle, model.BitmapDescriptorFactory in stubs/src).
 * Not a served class and not Google Maps: it lets a test read what the app put on a map and act
 * as the user on it (pan, drag a marker, press the my-location button).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public final class MapsStandIn {
    static final List<GoogleMap> MAPS = new ArrayList<>();

    private MapsStandIn() {
    }

    /** Every map handed out since the last reset, oldest first. */
    public static List<GoogleMap> maps() {
        return new ArrayList<>(MAPS);
    }

    /** The newest map, or null. */
    public static GoogleMap lastMap() {
        return MAPS.isEmpty() ? null : MAPS.get(MAPS.size() - 1);
    }

    public static List<Marker> markers(GoogleMap map) {
        return new ArrayList<>(map.markers);
    }

    /** The circles on the map now (a removed circle is gone). */
    public static List<Circle> circles(GoogleMap map) {
        return new ArrayList<>(map.circles);
    }

    public static boolean isMyLocationEnabled(GoogleMap map) {
        return map.myLocationEnabled;
    }

    /** The user pans the map to target (zoom kept); the camera-idle listener runs when the main looper is idled. */
    public static void panTo(GoogleMap map, LatLng target) {
        map.move(new CameraPosition(target, Float.NaN, 0f, 0f));
    }

    /** The user drags marker to position: drag start, drag and drag end reach the app's listener. */
    public static void dragMarker(GoogleMap map, Marker marker, LatLng position) {
        GoogleMap.OnMarkerDragListener listener = map.markerDragListener;
        if (listener != null) listener.onMarkerDragStart(marker);
        marker.setPosition(position);
        if (listener != null) {
            listener.onMarkerDrag(marker);
            listener.onMarkerDragEnd(marker);
        }
    }

    /** The user presses the my-location button; returns what the app's listener answered (false without one). */
    public static boolean clickMyLocationButton(GoogleMap map) {
        return map.myLocationButtonClickListener != null && map.myLocationButtonClickListener.onMyLocationButtonClick();
    }

    /** Forgets the maps handed out so far (call it between tests). */
    public static void reset() {
        MAPS.clear();
    }
}
