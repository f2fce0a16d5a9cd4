/*
 * PLAIN STAND-IN for the host's map renderer, not Google Maps (see SupportMapFragment). The served
 * factory needs Play services; this one wraps the wanted camera position in the served
 * CameraUpdate, which the GoogleMap stand-in unwraps. Only the members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Moves to latLng and keeps the zoom (NaN here). */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(ObjectWrapper.wrap(new CameraPosition(latLng, Float.NaN, 0f, 0f)));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(ObjectWrapper.wrap(new CameraPosition(latLng, zoom, 0f, 0f)));
    }
}
