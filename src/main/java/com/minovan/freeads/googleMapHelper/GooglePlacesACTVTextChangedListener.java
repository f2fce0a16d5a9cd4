/*
 * Feeds Google Places region suggestions into an AutoCompleteTextView as the user types and
 * toggles a cancel label with the text. afterTextChanged calls getPredictions, which sends an
 * asynchronous request; a success passes through the static handlePredictionsResponse into
 * addPredictions, which fills resultList and installs a fresh adapter. Failures go through
 * handlePredictionError to the log. The shared resultList reference decides which response is
 * still current.
 */
package com.minovan.freeads.googleMapHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.PlacesAutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import java.util.Collections;

/**
 * On every edit, requests region predictions for the whole current text, limited to countryFilter.
 * The response to the latest request then replaces the dropdown adapter.
 */
public class GooglePlacesACTVTextChangedListener implements TextWatcher
{
    private final Context context;
    private final List<String> countryFilter;
    private final TextView cancelTextView;
    private final AutoCompleteTextView autoTextView;
    private final PlacesClient placesClient;
    private final StyleSpan STYLE_NORMAL;
    private final StyleSpan STYLE_BOLD;
    private PlacesAutoCompleteAdapter placesAutoCompleteAdapter;
    private List<PlaceAutocomplete> predictions;
    /**
     * Replaced on every request, so its identity marks the latest one, and addPredictions fills
     * whichever list is current.
     */
    private ArrayList<PlaceAutocomplete> resultList;

    /**
     * Each call makes a new session token and also sends empty text as a query.
     */
    public void getPredictions(CharSequence query, Context context)
    {

        // A fresh list per query. Only the response to the latest query is applied.
        resultList = new ArrayList<PlaceAutocomplete>();
        final ArrayList<PlaceAutocomplete> requestList = resultList;

        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setCountries(countryFilter)
                .setSessionToken(token)
                .setQuery(query.toString())
                .setTypesFilter(Collections.singletonList(PlaceTypes.REGIONS))
                .build();
        Task<FindAutocompletePredictionsResponse> predictionResponse = placesClient.findAutocompletePredictions(request);

        predictionResponse.addOnSuccessListener(
                response -> {
                    // Example: typing "Lu" then "Lux" gives list A then list B; when A's response
                    // arrives, A is not resultList, so it is dropped.
                    if (requestList == resultList)
                        handlePredictionsResponse(this, context, response);
                });
        predictionResponse.addOnFailureListener(exception -> handlePredictionError(exception));
    }

    /**
     * Places.createClient throws IllegalStateException unless Places.initialize has run earlier.
     */
    public GooglePlacesACTVTextChangedListener(Context context, List<String> countryFilter,
                                               TextView cancelTextView, AutoCompleteTextView autoTextView,
                                               PlacesAutoCompleteAdapter placesAutoCompleteAdapter, List<PlaceAutocomplete> predictions)
    {
        this.context = context;
        this.countryFilter = countryFilter;
        this.cancelTextView = cancelTextView;
        this.autoTextView = autoTextView;
        this.placesAutoCompleteAdapter = placesAutoCompleteAdapter;
        this.predictions = predictions;

        placesClient = Places.createClient(context);
        STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
        STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    }


    /**
     * Rows keep the place id, the primary text and the full text; toString drops the bold and
     * normal styling. Each response gets a new adapter rather than updating the old one, and
     * predictions gets a copy of the rows.
     */
    private void addPredictions(Context context, FindAutocompletePredictionsResponse findAutocompletePredictionsResponse)
    {
        for (AutocompletePrediction prediction : findAutocompletePredictionsResponse.getAutocompletePredictions())
        {
            resultList.add(new PlaceAutocomplete(prediction.getPlaceId(), prediction.getPrimaryText(STYLE_NORMAL).toString(),
                    prediction.getFullText(STYLE_BOLD).toString()));
        }
        placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(context, R.layout.place_actv_item_layout, R.id.place_area, resultList);
        autoTextView.setAdapter(placesAutoCompleteAdapter);
        predictions = new ArrayList<PlaceAutocomplete>(resultList);
        placesAutoCompleteAdapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // The cancel label is hidden when the field is empty and shown otherwise.
        cancelTextView.setVisibility((s.length() == 0 && count == 0) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Only exceptions thrown while building or sending the request land here; request failures
        // arrive through the failure listener.
        try
        {
            getPredictions(s.toString(), context);
        }
        catch (Exception e)
        {
            Log.e("errorTag", e.toString());
        }
    }


    private static void logPredictionError(Exception exception)
    {
        // Only ApiException is logged, with its status code; other failures are ignored.
        if (exception instanceof ApiException)
        {
            ApiException apiException = (ApiException) exception;
            Log.e("errorTag", "Place not found: " + apiException.getStatusCode());
        }
    }

    public static void handlePredictionError(Exception exception)
    {
        logPredictionError(exception);
    }

    public static void handlePredictionsResponse(GooglePlacesACTVTextChangedListener googlePlacesACTVTextChangedListener, Context context, FindAutocompletePredictionsResponse findAutocompletePredictionsResponse)
    {
        googlePlacesACTVTextChangedListener.addPredictions(context, findAutocompletePredictionsResponse);
    }
}
