/*
 * Forwards key events from a view to one of two fragment types, picked by the selector. Selector 0
 * casts the stored fragment to Fragment_autocompile_locality_places_new and calls onEnterKey; any
 * other value casts it to Fragment_autocompile_name_searsh and calls handleEnterKey.
 */
package com.minovan.freeads.googleMapHelper;

import android.view.KeyEvent;
import android.view.View;

import com.minovan.freeads.base.BaseFragment;

public final class PlacesAutocompleteKeyListener implements View.OnKeyListener {
    public final int selector;
    public final BaseFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // The fragment's boolean is returned to the view, so true marks the key as consumed; a
        // selector that does not match the fragment's real class throws ClassCastException.
        switch (selector) {
            case 0:
                return ((Fragment_autocompile_locality_places_new) fragment).onEnterKey(view, keyCode, event);
            default:
                return ((Fragment_autocompile_name_searsh) fragment).handleEnterKey(view, keyCode, event);
        }
    }

    public PlacesAutocompleteKeyListener(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
}
