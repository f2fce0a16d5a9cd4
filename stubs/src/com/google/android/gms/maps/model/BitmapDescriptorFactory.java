/*
 * PLAIN STAND-IN for the host's map renderer, not Google Maps (see maps.SupportMapFragment). The
 * served factory needs Play services; this one wraps the bitmap in the served BitmapDescriptor.
 * Only the member the app calls.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image must not be null");
        return new BitmapDescriptor(ObjectWrapper.wrap(image));
    }
}
