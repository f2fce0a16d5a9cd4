/*
 * PLAIN STAND-IN for the host's map renderer, not Google Maps. Google Maps draws through Play
 * services, which the Robolectric host lacks: the served SupportMapFragment adds but never calls
 * back. This class takes the served class's place on the test class path only (stubs/src is a
 * test source root); the app is still compiled against the served library. It has only the
 * members the app calls. The map it hands out is a GoogleMap stand-in that keeps what the code
 * gives it (markers, circles, camera); tests read it through MapsStandIn.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        deliver();
        return new FrameLayout(inflater.getContext());
    }

    /** As the served one: the callback runs later on the main thread, once the fragment has a context. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (getContext() != null) deliver();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = getContext();
            if (map == null && context != null) map = new GoogleMap(context);
            if (map == null) return;
            List<OnMapReadyCallback> ready = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
        });
    }
}
