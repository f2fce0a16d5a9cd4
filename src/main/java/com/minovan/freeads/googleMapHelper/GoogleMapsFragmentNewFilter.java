/*
 * Shows a map on which the user picks a search area for the buy filter: a centre point plus a
 * circle radius set with a seek bar. The host calls setViews to hand over the filter's locality
 * text view, radio group and radius row. onCreateView then builds the toolbar, asks for location
 * permission if it is missing, and opens the map on the locality already stored in that text view,
 * or at 0,0. Typing in the search box sends a localities request through the activity-scoped
 * ItemViewModel, whose LiveData reply fills the suggestion list, and picking a suggestion
 * recentres the map. Confirming writes the centre and radius back into the text view and leaves
 * through the activity's back handling.
 */
package com.minovan.freeads.googleMapHelper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AutoCompleteTextViewArrayAdapterFilter;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;
import com.minovan.freeads.pojoLocalitiesGet.PojoRequestLocalitiesGet;
import com.minovan.freeads.pojoLocalitiesGet.PojoResponseLocalitiesGet;

import java.util.List;

public class GoogleMapsFragmentNewFilter extends BaseFragment implements View.OnClickListener {

 private static final String ARG_PARAM1 = "param1";
 private static final String ARG_PARAM2 = "param2";

 /**
  * Passed unchanged to the map helper; stays null when the fragment was created without an
  * arguments bundle.
  */
 private Integer mParam1;
 private String mParam2;

 private Button btnConfirmMap;
 private Toolbar toolbarMap;
 private ItemViewModel itemViewModel;
 private Dashboard_Activity dashboard_activity;
 private SupportMapFragment mapFragment;
 /**
  * Owned by the calling filter screen; it is both the source of the starting centre and the target
  * of the confirmed result, and stays null unless setViews ran first.
  */
 private TextViewLocality tv_location_filter_buy;
 private Integer iRadius;
 private RadioGroup rgImmoBuy;
 private LinearLayout ll_radius_holder;
 /**
  * Replaced on every setGoogleMapFeatures call, so onClick reads latitude, longitude and radius
  * from the most recently built helper.
  */
 private GoogleMapHelperSell_IOS_new_Insert googleMapHelper;
 private AutoCompleteTextView autoCompleteFilterSearch;

 private SeekBar seekBarMapCircle;
 private TextView tvRadiusCount;

 /**
  * Use this factory method to create a new instance of
  * this fragment using the provided parameters.
  *
  * @param param1 Parameter 1.
  * @param param2 Parameter 2.
  * @return A new instance of fragment GoogleMapsFragmentNewFilter.
  */
 public static GoogleMapsFragmentNewFilter newInstance(Integer param1, String param2) {
  // param1 must be non-null, because putInt unboxes the Integer and would throw
  // NullPointerException.
  GoogleMapsFragmentNewFilter fragment = new GoogleMapsFragmentNewFilter();
  Bundle args = new Bundle();
  args.putInt(ARG_PARAM1, param1);
  args.putString(ARG_PARAM2, param2);
  fragment.setArguments(args);
  return fragment;
 }

 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


  View view = inflater.inflate(R.layout.fragment_google_maps_new_filter, container, false);

  toolbarMap = view.findViewById(R.id.toolbarMap);
  seekBarMapCircle = view.findViewById(R.id.seekBarMapCircle);
  tvRadiusCount = view.findViewById(R.id.tvRadiusCount);
  btnConfirmMap = view.findViewById(R.id.btnConfirmMap);
  btnConfirmMap.setOnClickListener(this);

  // The map is a child fragment declared in the inflated layout, so it can only be looked up after
  // inflate.
  mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);

  // Order matters: the view model must exist before observable() subscribes to it and before
  // setGoogleMapFeatures passes it to the helper; dashboard_activity is already set by onAttach.
  initViewModel();
  observable();

  setToolbarFeatures();


  // A missing fine or coarse grant requests only the fine permission. The map below is built
  // anyway, and a later grant makes handleLocationPermissionResult build a fresh helper.
  if (
          ContextCompat.checkSelfPermission(dashboard_activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                  ||
                  ContextCompat.checkSelfPermission(dashboard_activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

   registerForActivityResult(
           new ActivityResultContracts.RequestPermission(),
           this::handleLocationPermissionResult
   ).launch(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  // Start from the locality already chosen in the filter, if any
  if (tv_location_filter_buy != null && tv_location_filter_buy.getAstLocality() != null && tv_location_filter_buy.getAstLocality().getILatitude() != null && tv_location_filter_buy.getAstLocality().getILongitude() != null) {
   // Localities store coordinates as integer millionths of a degree, e.g. 48123456 / 1E06 =
   // 48.123456.
   setGoogleMapFeatures(tv_location_filter_buy.getAstLocality().getILatitude() / 1E06, tv_location_filter_buy.getAstLocality().getILongitude() / 1E06);
  } else {
   setGoogleMapFeatures(0.0, 0.0);
  }




  autoCompleteFilterSearch = view.findViewById(R.id.autoCompleteFilterSearch);
  // A threshold of 1 lets the suggestion dropdown open after a single typed character.
  autoCompleteFilterSearch.setThreshold(1);
  autoCompleteFilterSearch.setDropDownBackgroundResource(R.color.main_white);
  autoCompleteFilterSearch.addTextChangedListener(new TextWatcher() {
   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {

   }

   @Override
   public void afterTextChanged(Editable s) {
    PojoRequestLocalitiesGet localitiesGet = new PojoRequestLocalitiesGet();
    localitiesGet.setAzLocality(s.toString());
    localitiesGet.setAzToken(dashboard_activity.getToken());
    localitiesGet.setICountryId(4);

    itemViewModel.localitiesGet(localitiesGet);
   }
  });

  autoCompleteFilterSearch.setOnItemClickListener(GoogleMapsFragmentNewFilter.this::handleLocalityItemSelected);


  return view;
 }

 private void closeKeyboard() {
  // The keyboard is hidden only when some view holds focus, because its window token is required.
  View view = dashboard_activity.getCurrentFocus();
  if (view != null) {
   InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
   imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
 }

 private void closeThisFragment() {
  dashboard_activity.onBackPressed();
  AccessibilityUtil.sendFocusEven(tv_location_filter_buy, true);
 }

 // Lifecycle Methods
 @Override
 public void onAttach(Context context) {
  super.onAttach(context);
  // The host must be Dashboard_Activity or this cast throws ClassCastException; every other method
  // relies on this field.
  dashboard_activity = (Dashboard_Activity) context;
 }

 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // Without arguments, mParam1 and mParam2 remain null.
  if (getArguments() != null) {
   mParam1 = getArguments().getInt(ARG_PARAM1);
   mParam2 = getArguments().getString(ARG_PARAM2);
  }
 }

 /* toolbar */
 private void setToolbarFeatures() {
  // The back button is built in code; onClick recognises it by the id aditional_str_back, since
  // this fragment is its click listener.
  ImageView backButton = new ImageView(dashboard_activity);
  backButton.setId(R.id.aditional_str_back);
  backButton.setContentDescription(getString(R.string.otb_back_content_description));

  Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design);
  if (drawable != null) {
   // The tint is applied only when the drawable loaded; a null drawable leaves the button with no
   // background.
   drawable.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
  }

  backButton.setBackground(drawable);

  // The button is 25 dp square, while the 25 end margin is in raw pixels because setMargins takes
  // pixels.
  Toolbar.LayoutParams param = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
  param.gravity = Gravity.START;
  param.setMargins(0, 0, 25, 0);

  backButton.setLayoutParams(param);

  backButton.setOnClickListener(GoogleMapsFragmentNewFilter.this);

  toolbarMap.addView(backButton);

  /* header */
  TextView tvSettings = new TextView(new ContextThemeWrapper(dashboard_activity, R.style.textViewHeaderH1), null, 0);
  tvSettings.setId(R.id.adittional_text);
  tvSettings.setText(getString(R.string.search_area));
  Toolbar.LayoutParams lay2 = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

  lay2.gravity = Gravity.CENTER;
  lay2.setMargins(25, 0, 25, 0);
  tvSettings.setLayoutParams(lay2);
  toolbarMap.addView(tvSettings);
 }

 // Fills the search suggestions whenever new localities arrive
 private void observable() {
  // Observing with the view lifecycle owner ties updates to the fragment's view, so each response
  // reaches applyLocalities only while that view exists.
  itemViewModel.getResponseLocalitiesGetMutableLiveData().observe(getViewLifecycleOwner(), this::applyLocalities);
 }

 private void setGoogleMapFeatures(Double dpLat, Double dpLong) {

  // Each call builds a new helper around the given centre; callers pass 0,0 when no stored
  // locality is available.
  googleMapHelper = new GoogleMapHelperSell_IOS_new_Insert(dpLat, dpLong, mapFragment, getContext(), itemViewModel, mParam1, seekBarMapCircle, tvRadiusCount);

  googleMapHelper.showMap();
  googleMapHelper.setViews(btnConfirmMap);
 }

 public void applyLocalities(PojoResponseLocalitiesGet localitiesGet) {
  // A null list leaves the current adapter in place, while an empty list still installs a new,
  // empty adapter.
  if (localitiesGet.getAstLocalities() != null) {
   List<AstLocality> astLocalities = localitiesGet.getAstLocalities();


   // Each response gets a new adapter rather than updating the old one, so the suggestions always
   // reflect the latest reply only.
   AutoCompleteTextViewArrayAdapterFilter adapter = new AutoCompleteTextViewArrayAdapterFilter(
           getContext(), R.layout.adapter_autotext, astLocalities
   );
   autoCompleteFilterSearch.setAdapter(adapter);
   adapter.notifyDataSetChanged();
  }
 }

 void handleLocationPermissionResult(Boolean isGranted) {
  if (isGranted) {
   // If no stored locality exists, the map starts at 0,0; dividing by 1000000 gives the same
   // degrees as the 1E06 used in onCreateView.
   double dpLat = 0, dpLong = 0;
   if (tv_location_filter_buy != null && tv_location_filter_buy.getAstLocality() != null && tv_location_filter_buy.getAstLocality().getILatitude() != null && tv_location_filter_buy.getAstLocality().getILongitude() != null) {
    dpLat = (double) tv_location_filter_buy.getAstLocality().getILatitude() / 1000000;
    dpLong = (double) tv_location_filter_buy.getAstLocality().getILongitude() / 1000000;
   }
   setGoogleMapFeatures(dpLat, dpLong);
  } else {
   // On denial the dialog offers either the app settings or a map opened at fixed coordinates.
   showAlertPermissions(dashboard_activity);
  }
 }

 private void initViewModel() {
  itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
 }

 @Override
 public void onClick(View view) {
  int id = view.getId();
  if (id == R.id.aditional_str_back) {
   closeThisFragment();
  } else if (id == R.id.btnConfirmMap) {
   // If setViews never supplied a text view, confirming simply closes the screen without writing a
   // result.
   if (tv_location_filter_buy != null) {
    tv_location_filter_buy.setText(getString(R.string.your_search_area));
    AstLocality astLocalityObject = new AstLocality();
    // Degrees are converted back to integer millionths; the cast truncates, so 48.1234567 becomes
    // 48123456.
    astLocalityObject.setILatitude((int) (googleMapHelper.getLatitude() * 1000000));
    astLocalityObject.setILongitude((int) (googleMapHelper.getLongitude() * 1000000));
    tv_location_filter_buy.setAstLocality(astLocalityObject);
    // Any option checked in the radio group is cleared, so only the map area remains selected.
    rgImmoBuy.clearCheck();

    // The radius is read from the helper, which the seek bar drives.
    tv_location_filter_buy.setiRadius(googleMapHelper.getCircleRadius());

    // The result carries no country id and is flagged as not being a country.
    tv_location_filter_buy.setiCountryId(null);
    tv_location_filter_buy.setCountry(false);

    // The radius row is optional and is hidden only when one was supplied.
    if (ll_radius_holder != null) {
     ll_radius_holder.setVisibility(View.GONE);
    }
   }
   closeThisFragment();
  }
 }

 /**
  * This must be called before the view is created, so that onCreateView can start from the stored
  * locality and onClick has somewhere to write the result.
  */
 public void setViews(TextViewLocality tv_location_filter_find, Integer iRadius, RadioGroup rgImmoBuy, LinearLayout llRadius) {
  tv_location_filter_buy = tv_location_filter_find;
  this.iRadius = iRadius;
  this.rgImmoBuy = rgImmoBuy;
  ll_radius_holder = llRadius;
 }

 /* Location permission dialog */
 private void showAlertPermissions(Context context) {
  // The dialog cannot be cancelled, so the user must choose either settings or the default
  // location.
  iOSDialogBuilder builder = new iOSDialogBuilder(context)
          .setTitle(context.getResources().getString(R.string.app_name))
          .setSubtitle(context.getResources().getString(R.string.app_name) + " " + context.getResources().getString(R.string.requires_access_to_geolocation))
          .setBoldPositiveLabel(true)
          .setDialogStrategy("Registration")
          .setCancelable(false)
          .setPositiveListener(context.getResources().getString(R.string.settings), this::onSettingsConfirmed)
          .setNegativeListener(context.getResources().getString(R.string.insert_cancel), this::onDefaultLocationConfirmed);
  iOSDialog dialog = builder.build();
  dialog.show();
 }

 /* helpers */
 void onSettingsConfirmed(iOSDialog iOSDialog) {
  iOSDialog.dismiss();
  // The dialog is dismissed and the fragment closed before the system settings screen opens.
  closeThisFragment();
  openSettings();
 }

 void onDefaultLocationConfirmed(iOSDialog iOSDialog) {
  iOSDialog.dismiss();
  // Cancelling skips the permission and centres the map on these fixed coordinates instead.
  setGoogleMapFeatures(49.611622, 6.131935);
 }

 private void openSettings() {
  Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
  // The package URI points the settings intent at this app's own details page.
  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  Uri uri = Uri.fromParts("package", dashboard_activity.getPackageName(), null);
  intent.setData(uri);

  startActivity(intent);
 }

 public void handleLocalityItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
  closeKeyboard();

  Object item = adapterView.getItemAtPosition(i);

  // The adapter item is round-tripped through Gson JSON, which copies its fields into a new
  // AstLocality by matching names.
  String json = new Gson().toJson(item);
  AstLocality astLocalities = new Gson().fromJson(json, new TypeToken<AstLocality>() {
  }.getType());

  // The suggestion's integer millionths are scaled to degrees, e.g. 6123456 / 1E06 = 6.123456, and
  // the map is rebuilt around that point.
  setGoogleMapFeatures(astLocalities.getILatitude() / 1E06, astLocalities.getILongitude() / 1E06);
 }

}
