/*
 * Shows place suggestions for autocomplete, each in the given row layout with an area line and an
 * address line. The constructor scans the caller's list, and the first entry whose address is
 * exactly "Luxembourg" causes a fixed Luxembourg place to be inserted at index 1. The superclass
 * holds that same list. getView shows the address when it contains a comma and a country label
 * otherwise.
 */
package com.minovan.freeads.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.TextView;

import com.minovan.freeads.R;
import com.minovan.freeads.googleMapHelper.PlaceAutocomplete;

import java.util.List;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<PlaceAutocomplete> implements Filterable {

    final String TAG = "AdapterTag";
    private final Context mContext;
    private final int layoutResourceId;
    private List<PlaceAutocomplete> placeAutocompleteList;

    public PlacesAutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<PlaceAutocomplete> placeAutocompleteList) {
        super(context, resource, textViewResourceId, placeAutocompleteList);
        layoutResourceId = resource;
        mContext = context;
        this.placeAutocompleteList = placeAutocompleteList;

        // The loop breaks after the insert, so the fixed entry is added at most once. On a
        // one-element list, add(1) appends it at the end.
        PlaceAutocomplete ploace = new PlaceAutocomplete("ChIJVyzznc1IlUcREG0F0dbRAAQ", "Luxembourg", "Luxembourg, Luxembourg");
        for (int i = 0; i < placeAutocompleteList.size(); i++) {
            if (!placeAutocompleteList.get(i).address.toString().equals(",")) {
                if (placeAutocompleteList.get(i).address.toString().equals("Luxembourg")) {
                    placeAutocompleteList.add(1,ploace);
                    break;
                }
            }
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View row = convertView;
        try {
            if(row == null)
            {
                // Requires mContext to be an Activity; otherwise the cast throws and is caught
                // below.
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
            }
            PlaceAutocomplete item = getItem(position);
            TextView place_area =  row.findViewById(R.id.place_area);
            place_area.setText(item.area);
            TextView place_address = row.findViewById(R.id.place_address);
            // Example: "Paris, France" is shown as it is, while "Luxembourg" has no comma and is
            // replaced by the country string.
            place_address.setText((item.address.toString().contains(",") ? item.address : mContext.getString(R.string.country)));
        }catch (Exception e){
            Log.e("exceptionTAg", e.toString());
        }
        return row;
    }
}
