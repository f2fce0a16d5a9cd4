/*
 * PLAIN STAND-IN for the host's map renderer, not Google Maps (see maps.SupportMapFragment): a
 * marker that keeps the position it was given. Only the members the app calls, plus setPosition,
 * which the stand-in's drag (MapsStandIn.dragMarker) uses.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public class Marker {
    private LatLng position;
    private boolean infoWindowShown;

    /** Made by the GoogleMap stand-in's addMarker; it joins the map's list of markers. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        if (options.getPosition() == null) throw new IllegalArgumentException("no position in marker options");
        position = options.getPosition();
        onMap.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        position = latLng;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
