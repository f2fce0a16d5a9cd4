/*
 * PLAIN STAND-IN for the Places service, not Google Places, which is a Google web service that
 * can't be reached here. It takes the served class's place on the test class path only. The client
 * it returns answers findAutocompletePredictions (the only call the app makes) from the server
 * stand-in's countries and localities (freeads.stub.PlaceSearch, stubs/data/catalog.json); each
 * answer's place id is one the server stand-in's /maps/api/place/details/json knows (a locality id
 * or a country's two-letter code).
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PlaceTypes;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import freeads.stub.PlaceSearch;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        synchronized (Places.class) {
            initialized = true;
        }
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return (PlacesClient) Proxy.newProxyInstance(PlacesClient.class.getClassLoader(), new Class<?>[]{PlacesClient.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "findAutocompletePredictions":
                            if (args != null && args.length == 1) return find((FindAutocompletePredictionsRequest) args[0]);
                            break;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "PlacesClient stand-in";
                    }
                    throw new UnsupportedOperationException(method + " is not part of the places stand-in");
                });
    }

    private static Task<FindAutocompletePredictionsResponse> find(FindAutocompletePredictionsRequest request) {
        boolean citiesOnly = request.getTypesFilter() != null && request.getTypesFilter().contains(PlaceTypes.CITIES);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (PlaceSearch.Place p : PlaceSearch.find(request.getQuery(), request.getCountries(), !citiesOnly))
            predictions.add(AutocompletePrediction.builder(p.placeId).setPrimaryText(p.name).setSecondaryText(p.secondary)
                    .setFullText(p.fullText).setTypes(Arrays.asList(p.type, "political")).build());
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }
}
