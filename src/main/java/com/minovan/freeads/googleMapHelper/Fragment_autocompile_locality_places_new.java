/*
 * Lets the user search for a place with Google Places autocomplete and writes the chosen location
 * into a locality view and related filter views owned by the host screen. The host must pass those
 * views in through setViews before the fragment is shown, because closeThisFragment, getWebService
 * and onEnterKey use tv_location_filter_buy without a null check. Typing goes to
 * GooglePlacesACTVTextChangedListener, which feeds placesAutoCompleteAdapter. Picking a row sends
 * its place id to a Retrofit place-details call and closes the fragment, and the reply later sets
 * coordinates, label, country id and radius visibility on the host views. Enter and the cancel
 * button instead fill or clear those host views directly.
 */
package com.minovan.freeads.googleMapHelper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.PlacesAutoCompleteAdapter;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.CustomAutoCompleteTextView;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.pojoGooglePlacesAPI.POJO;
import com.minovan.freeads.pojoGooglePlacesAPI.PojoGetItem;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click and editor-action listener; onAutoCompleteItemClick and onEnterKey are
 * attached as method references in onCreateView.
 */
public class Fragment_autocompile_locality_places_new extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Country filter read from the arguments: 1 is BE, 2 is DE, 3 is FR and 4 is LU, and any other
     * value searches all four.
     */
    private Integer iCountryId;
    private String mParam2;
    private Activity activity;
    protected CustomAutoCompleteTextView autoTextView;
    protected TextView cancelTextView;
    protected PlacesAutoCompleteAdapter placesAutoCompleteAdapter;
    /**
     * Handed to the text-changed listener in onCreateView, so this fragment and the listener hold
     * the same list.
     */
    protected List<PlaceAutocomplete> predictions = new ArrayList<>();
    /**
     * Read only by onEnterKey, where its first entry supplies coordinates and a name when the
     * search box is empty.
     */
    private List<AstLocality> astItems;
    private ImageView imBackAutoCompile_locality;
    private TextView tvZipCode, tvStreet, tvNumber;
    private LinearLayout ll_radius_holder;

    /**
     * Hides the soft keyboard for whichever view in the activity has focus, and does nothing when
     * no view is focused.
     */
    private void closeKeyboard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Pops this fragment through the activity's back handling, then sends accessibility focus to
     * the host locality view.
     */
    private void closeThisFragment() {
        activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(tv_location_filter_buy, true);
    }

    /**
     * Fetches details for the picked place id and, on the main thread, copies its coordinates,
     * label and country onto the host views. Because the caller has already closed the fragment,
     * only the views given to setViews are touched.
     */
    private void getWebService(final String gID, final String placeArea) {
        // Passes the place id, the literal "all" and the Maps API key from resources.
        Call<POJO> call = App.getPlacesAPI().getPlaceCoordinates(gID, "all", getString(R.string.google_maps_api_key));
        call.enqueue(new Callback<POJO>() {
            @Override
            public void onResponse(Call<POJO> call, Response<POJO> response) {
                // This try covers only reading the coordinates. The posted block runs later,
                // outside it, so errors there do not reach this catch.
                try {
                    double myLatitude = response.body().getResult().getGeometry().getLocation().getLat();
                    double myLongitude = response.body().getResult().getGeometry().getLocation().getLng();
                    final LatLng loc = new LatLng(myLatitude, myLongitude);
                    // Every view update below is posted to the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        // Clears the checked choice in the RadioGridGroup that holds the first
                        // button of the host's use-current-location radio group.
                        if (tv_location_filter_buy.getLinearLayoutMainHolderUseCurrentLocation() != null && tv_location_filter_buy.getLinearLayoutMainHolderUseCurrentLocation().getRadioGroup() != null) {
                            ((RadioGridGroup) tv_location_filter_buy.getLinearLayoutMainHolderUseCurrentLocation().getRadioGroup().getChildAt(0).getParent()).clearCheck();
                        }
                        AstLocality loc1 = new AstLocality();
                        // Stores degrees as micro-degree ints: latitude 50.5 becomes 50500000 and
                        // longitude -2.25 becomes -2250000. The cast drops any fraction beyond six
                        // decimals.
                        loc1.setILatitude((int) (loc.latitude * 1000000));
                        loc1.setILongitude((int) (loc.longitude * 1000000));
                        tv_location_filter_buy.setAstLocality(loc1);
                        tv_location_filter_buy.setText(placeArea);
                        // A new place drops any radius chosen earlier.
                        tv_location_filter_buy.setiRadius(null);
                        if (rgImmoBuy != null) {
                            rgImmoBuy.clearCheck();
                        }

                        // Country code of the first "country" component; empty if a "locality" comes first
                        String myString = "";
                        for (int k = 0; k < response.body().getResult().getAddressComponents().size(); k++) {
                            if (response.body().getResult().getAddressComponents().get(k).getTypes().get(0).equals("country")) {
                                myString = response.body().getResult().getAddressComponents().get(k).getShortName();
                                break;
                            } else if (response.body().getResult().getAddressComponents().get(k).getTypes().get(0).equals("locality")) {
                                break;
                            }
                        }

                        Log.d("kklklk0000", "onResponse: " + myString);

                        // A reply with a single address component is treated as a whole country,
                        // so the radius row is hidden. Two or more components show the radius row.
                        if (response.body().getResult().getAddressComponents().size() == 1) {
                            tv_location_filter_buy.setCountry(true);
                            if (ll_radius_holder != null) {
                                ll_radius_holder.setVisibility(View.GONE);
                            }
                        } else {
                            tv_location_filter_buy.setCountry(false);
                            if (ll_radius_holder != null) {
                                ll_radius_holder.setVisibility(View.VISIBLE);
                            }
                        }

                        // Uses the same country ids that onCreateView reads back from iCountryId.
                        // Any other code, including the empty string left when a locality came
                        // first, sets null.
                        switch (myString) {
                            case "BE":
                                tv_location_filter_buy.setiCountryId(1);
                                break;

                            case "LU":
                                tv_location_filter_buy.setiCountryId(4);
                                break;

                            case "FR":
                                tv_location_filter_buy.setiCountryId(3);
                                break;

                            case "DE":
                                tv_location_filter_buy.setiCountryId(2);
                                break;

                            default:
                                tv_location_filter_buy.setiCountryId(null);
                                break;
                        }

                        Log.d("klklklklk5664lkl", "onResponse: " + new Gson().toJson(response.body().getResult().getAddressComponents().get(0).getTypes().get(0)));
                    });
                } catch (Exception e) {
                    Toast.makeText(activity, "Error Invalid PLACES_ID_LUX", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<POJO> call, Throwable t) {
                Toast.makeText(activity, "Error loading the selected place", Toast.LENGTH_SHORT).show();
            }
        });
    }


    public Fragment_autocompile_locality_places_new() {
    }

    /**
     * param1 is the country id, which putInt unboxes. param2 ends up in mParam2.
     */
    public static Fragment_autocompile_locality_places_new newInstance(Integer param1, String param2) {
        Fragment_autocompile_locality_places_new fragment = new Fragment_autocompile_locality_places_new();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity. It is kept for window mode changes, the input method
        // service and toasts.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments iCountryId stays null, and onCreateView switches on it, so the
        // fragment should be created through newInstance.
        if (getArguments() != null) {
            iCountryId = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_autocompile_locality_places_new, container, false);
        // The window resizes for the keyboard while this fragment is shown. onDestroyView switches
        // back to pan.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final LinkedList<String> llststCountryCodes = new LinkedList<>();
        // Builds the country codes handed to the text listener. For example, 3 gives [FR] and 0
        // gives all four codes.
        switch (iCountryId) {
            case 1:
                llststCountryCodes.add("BE"); // Belgium
                break;

            case 2:
                llststCountryCodes.add("DE"); // Germany
                break;

            case 3:
                llststCountryCodes.add("FR"); // France
                break;

            case 4:
                llststCountryCodes.add("LU"); // Luxemburg
                break;

            default:
                llststCountryCodes.add("BE"); // Belgium
                llststCountryCodes.add("DE"); // Germany
                llststCountryCodes.add("FR"); // France
                llststCountryCodes.add("LU"); // Luxemburg
                break;
        }
        // Changes the process-wide default locale to English. The change remains after this
        // fragment closes.
        Locale.setDefault(new Locale("en"));
        // The Places SDK is set up once per process, with the new Places API enabled.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(activity, getString(R.string.google_maps_api_key));
        }
        autoTextView = view.findViewById(R.id.activity_main_actv);
        cancelTextView = view.findViewById(R.id.activity_main_cancel_button);
        imBackAutoCompile_locality = view.findViewById(R.id.imBackAutoCompile_locality);
        autoTextView.setHint(activity.getString(R.string.filter_map_search_area_immo_google_api));
        autoTextView.setDropDownBackgroundResource(R.drawable.drop_down_transparent_background);

        // The dropdown spans the full screen width. onConfigurationChanged recomputes the width
        // after rotation.
        autoTextView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        cancelTextView.setOnClickListener(this);
        imBackAutoCompile_locality.setOnClickListener(this);
        if (autoTextView.getText().length() != 0) {
            cancelTextView.setVisibility(View.GONE);
        }

        final ArrayList<PlaceAutocomplete> results = new ArrayList<>();
        placesAutoCompleteAdapter = new PlacesAutoCompleteAdapter(activity, R.layout.place_actv_item_layout, R.id.place_area, results);
        autoTextView.setAdapter(placesAutoCompleteAdapter);
        // The listener receives the country codes, the cancel view, the field, the adapter and the
        // shared predictions list.
        GooglePlacesACTVTextChangedListener googlePlacesACTVTextChangedListener = new GooglePlacesACTVTextChangedListener(getActivity(), llststCountryCodes, cancelTextView, autoTextView, placesAutoCompleteAdapter, predictions);
        autoTextView.addTextChangedListener(googlePlacesACTVTextChangedListener);
        autoTextView.setOnItemClickListener(this::onAutoCompleteItemClick);

        // When getTalkBackState is false, the field takes focus and the keyboard opens after 500
        // ms, once the view is laid out.
        if (!ContextSubstitute.getTalkBackState(requireContext())) {
            autoTextView.requestFocus();
            autoTextView.postDelayed(this::showKeyboard, 500);
        }
        // Prefills the box with the host's current text unless that text is empty or the
        // your_search_area placeholder, and puts the cursor at the end.
        if (tv_location_filter_buy != null && !tv_location_filter_buy.getText().toString().equals("") && !tv_location_filter_buy.getText().toString().equals(getString(R.string.your_search_area))) {
            autoTextView.setText(tv_location_filter_buy.getText().toString());
            autoTextView.setSelection(autoTextView.getText().length());
        }
        autoTextView.setOnEditorActionListener(this);
        autoTextView.setOnKeyListener(this::onEnterKey);
        return view;
    }

    private void showKeyboard() {
        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(autoTextView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Clears the address detail fields, reads the picked row's place id and area, and starts the
     * details request. The fragment then closes without waiting for the reply.
     */
    public void onAutoCompleteItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (tvZipCode != null) {
            tvZipCode.setText(null);
        }
        if (tvStreet != null) {
            tvStreet.setText(null);
        }
        if (tvNumber != null) {
            tvNumber.setText(null);
        }

        // The Gson round trip turns whatever object the adapter returns into a PojoGetItem by
        // matching JSON field names.
        String jsonvalue = new Gson().toJson(adapterView.getItemAtPosition(i));
        PojoGetItem place = new Gson().fromJson(jsonvalue, new TypeToken<PojoGetItem>() {
        }.getType());
        getWebService(place.getPlaceId(), place.getArea());
        closeKeyboard();

        closeThisFragment();

    }

    @Override
    public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
        // Acts only on editor action id 6, and only under TalkBack. It refocuses the field, and if
        // the dropdown is open with items it asks the user to pick one. Returning false keeps the
        // default action handling.
        if (keyCode == 6) {
            if (ContextSubstitute.getTalkBackState(requireContext())) {
                autoTextView.requestFocus();
                AccessibilityUtil.sendFocusEven(autoTextView, true);
                if (autoTextView.isPopupShowing() && autoTextView.getAdapter().getCount() > 0) {
                    Toast.makeText(getActivity(), "please select from dropdown list", Toast.LENGTH_LONG).show();
                }
            }
        }
        return false;
    }

    /**
     * Only the key-down event is handled. Returning false lets the field handle the key as
     * well.
     */
    boolean onEnterKey(View v, int k, KeyEvent event) {
        if (k == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (tvZipCode != null) {
                tvZipCode.setText(null);
            }
            if (tvStreet != null) {
                tvStreet.setText(null);
            }
            if (tvNumber != null) {
                tvNumber.setText(null);
            }

            // An empty box with at least one astItems entry reuses that first entry's coordinates
            // and name. Any other text clears the host selection instead.
            if (autoTextView.getText() != null && autoTextView.getText().toString().equals("") && astItems != null && astItems.size() != 0 && astItems.get(0) != null) {
                AstLocality loc = new AstLocality();
                loc.setILongitude(astItems.get(0).getILongitude());
                loc.setILatitude(astItems.get(0).getILatitude());
                tv_location_filter_buy.setAstLocality(loc);
                autoTextView.setText(astItems.get(0).getAzLocality());
                // Capitalises only the first letter, so "BRUXELLES" is shown as "Bruxelles".
                String temp = astItems.get(0).getAzLocality().substring(0, 1).toUpperCase() + astItems.get(0).getAzLocality().substring(1).toLowerCase();
                tv_location_filter_buy.setText(temp);
                closeKeyboard();
                if (rgImmoBuy != null) {
                    rgImmoBuy.clearCheck();
                }
                tv_location_filter_buy.setiRadius(null);
            } else {
                // Clears the selection completely and shows the radius row again, so the host is
                // left with no location filter.
                tv_location_filter_buy.setAstLocality(null);
                tv_location_filter_buy.setiCountryId(null);
                tv_location_filter_buy.setCountry(false);
                if (ll_radius_holder != null) {
                    ll_radius_holder.setVisibility(View.VISIBLE);
                }
                autoTextView.setText(null);
                tv_location_filter_buy.setText(null);
                if (rgImmoBuy != null) {
                    rgImmoBuy.clearCheck();
                }
                tv_location_filter_buy.setiRadius(null);
                closeKeyboard();
            }
            // The fragment closes in both branches.
            closeThisFragment();
        }
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Screen width changes on rotation, so the dropdown is resized to match.
        autoTextView.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
    }

    private TextViewLocality tv_location_filter_buy;
    private RadioGroup rgImmoBuy;

    /**
     * Must run before the fragment is shown. Each view passed in here is written by the pick,
     * Enter and cancel handlers, and all except tv_location_filter_buy may be null.
     */
    public void setViews(TextViewLocality tv_location_filter_buy, RadioGroup rgImmoBuy, TextView tvZipCode, TextView tvStreet, TextView tvNumber, LinearLayout ll_radius_holder) {
        this.tv_location_filter_buy = tv_location_filter_buy;
        this.rgImmoBuy = rgImmoBuy;
        this.tvZipCode = tvZipCode;
        this.tvStreet = tvStreet;
        this.tvNumber = tvNumber;
        this.ll_radius_holder = ll_radius_holder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeKeyboard();
        // Restores pan mode once this fragment's views are gone.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imBackAutoCompile_locality:
                // Back closes without changing any host view.
                closeThisFragment();
                closeKeyboard();
                break;

            case R.id.activity_main_cancel_button:
                // Cancel resets the search and every host filter view, but leaves the fragment
                // open for a new search.
                autoTextView.clearListSelection();
                autoTextView.setText("");
                if (tv_location_filter_buy != null) {
                    tv_location_filter_buy.setAstLocality(null);
                    tv_location_filter_buy.setiCountryId(null);
                    tv_location_filter_buy.setCountry(false);
                    tv_location_filter_buy.setText(null);
                    tv_location_filter_buy.setiRadius(null);
                    if (ll_radius_holder != null) {
                        ll_radius_holder.setVisibility(View.VISIBLE);
                    }
                }
                if (rgImmoBuy != null) {
                    rgImmoBuy.clearCheck();
                }
                if (tvZipCode != null) {
                    tvZipCode.setText(null);
                }
                if (tvStreet != null) {
                    tvStreet.setText(null);
                }
                if (tvNumber != null) {
                    tvNumber.setText(null);
                }
                break;

            default:
                break;
        }
    }
}
