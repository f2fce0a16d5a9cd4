/*
 * Routes AdapterView item clicks to one of four fragment types. It casts the stored BaseFragment
 * to the type that kind names and passes the click's arguments straight through.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;
import android.widget.AdapterView;

import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_name_searsh;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewFilter;

public final class FilterItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * Held as BaseFragment, so the compiler cannot check it against kind. A mismatch throws
     * ClassCastException only when an item is clicked.
     */
    public final BaseFragment fragment;

    public FilterItemClickListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void
    onItemClick(AdapterView adapterView, View view, int i, long l) {
        // The int and long are the clicked position and row id. Kind 3 and every unlisted value,
        // negatives included, go to GoogleMapsFragmentNewFilter.
        switch (kind) {
            case 0:
                ((Fragment_select_brand_model) fragment).onAttributeItemSelected(adapterView, view, i, l);
                break;
            case 1:
                ((Fragment_autocompile_locality_places_new) fragment).onAutoCompleteItemClick(adapterView, view, i, l);
                break;
            case 2:
                ((Fragment_autocompile_name_searsh) fragment).handleSuggestionClick(adapterView, view, i, l);
                break;
            default:
                ((GoogleMapsFragmentNewFilter) fragment).handleLocalityItemSelected(adapterView, view, i, l);
                break;
        }
    }
}
