/*
 * PLAIN STAND-IN for the host's map renderer, not Google Maps (see maps.SupportMapFragment): a
 * circle that keeps the centre and radius it was given. Only remove (which the app calls) and the
 * getters tests read.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Circle> onMap;
    private final LatLng center;
    private final double radius;

    /** Made by the GoogleMap stand-in's addCircle; it joins the map's list of circles. */
    public Circle(CircleOptions options, List<Circle> onMap) {
        this.onMap = onMap;
        this.center = options.getCenter();
        this.radius = options.getRadius();
        onMap.add(this);
    }

    public LatLng getCenter() {
        return center;
    }

    /** In metres. */
    public double getRadius() {
        return radius;
    }

    public void remove() {
        onMap.remove(this);
    }
}
