/*
 * Shows a map for choosing a location, centres it on given coordinates or on the device's last
 * known fix, and keeps the chosen point, radius and country for the caller to read. showMap picks
 * one of two setup paths and computes a starting zoom; each path waits for the map asynchronously
 * and then registers marker-drag, seek-bar and camera-idle handlers on it. The handlers share this
 * object's fields: latitude and longitude follow the camera or a dragged marker, circleRadius and
 * zoomLevel follow the seek bar, and one circle is redrawn in place. Each camera stop
 * reverse-geocodes the centre, pushes a new coordinate object into the ItemViewModel, and enables
 * the confirm button only for five named countries.
 */
package com.minovan.freeads.googleMapHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.Circle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;


/**
 * The constructor only stores references, and showMap must be called before anything appears on
 * the map. The getters return state written by map callbacks, so before those callbacks run they
 * return null (or the default radius).
 */
public class GoogleMapHelperCurrentLocation {
    /**
     * Shows the radius as a whole number of kilometres followed by " km", written by showMap and
     * by each seek-bar handler.
     */
    private final TextView tvRadiusCount;
    /**
     * Used for colour and drawable resources, Geocoder and location-client creation, and every
     * Toast shown by the handlers.
     */
    Context context;
    /**
     * Receives a fresh PojoCoordinationUser on each camera stop, each marker drag end and the
     * first location fix, so the latest write reflects where the map was last settled.
     */
    ItemViewModel itemViewModel;
    /**
     * The one circle this class keeps track of; every redraw first removes the previous one
     * through this handle, so only one tracked circle is on the map at a time.
     */
    private Circle circle;
    private TextViewLocality textViewLocality;
    /**
     * When null, both setup paths only show an error Toast and register no map handlers.
     */
    private SupportMapFragment mapFragment;

    /**
     * Set from the last-location result only when that result is non-null.
     */
    private Location currentLocation;
    private LocationRequest mLocationRequest;
    /**
     * Replaced on every getCurrentPosition call and used only for the last-location request.
     */
    private FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * Drives the radius; its range is set to 0–50 once the map is ready, with 0 treated as 1 km.
     */
    private final SeekBar seekBarMapCircle;
    /**
     * Starting centre; latitude and longitude both equal to 0 make showMap use the device location
     * instead. Later, camera stops and marker drags overwrite both, and the seek-bar handler
     * recentres on them.
     */
    double latitude;
    double longitude;
    /**
     * Built only on a camera stop in the device-location path when the country is one of the
     * accepted five; stays null otherwise.
     */
    private AstLocality astLocality;
    /**
     * Its look and clickability are switched by the camera-idle handlers according to the geocoded
     * country, and it is disabled when geocoding throws IOException.
     */
    private Button btnConfirmMapCurrentLocation;
    /**
     * Radius in metres, always a whole number of kilometres times 1000; the default 1000 means 1
     * km and gives seek-bar position 1.
     */
    private Integer circleRadius = 1000;

    /**
     * Overwritten by showMap and by the seek bar before any camera move uses it, so the initial
     * 12F is only read if a callback runs before showMap finishes its zoom lookup.
     */
    private float zoomLevel = 12F;
    /**
     * Set only in the device-location path and only when the geocoder returns a locality, so an
     * earlier city survives a lookup that has none.
     */
    private String strCity;
    /**
     * Set on every successful camera-stop lookup in either path; it becomes the empty string when
     * the geocoder finds no address or no country name.
     */
    private String strCountry;

    /**
     * No map, location or UI work happens here; the two coordinates decide later which path
     * showMap takes.
     */
    public GoogleMapHelperCurrentLocation(double latitude, double longitude, SupportMapFragment mapFragment,
                                          Context context, ItemViewModel itemViewModel, TextViewLocality textViewLocality, Button btnConfirmMapCurrentLocation, SeekBar seekBarMapCircle, TextView tvRadiusCount) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapFragment = mapFragment;
        this.context = context;
        this.itemViewModel = itemViewModel;
        this.textViewLocality = textViewLocality;
        this.btnConfirmMapCurrentLocation = btnConfirmMapCurrentLocation;
        this.seekBarMapCircle = seekBarMapCircle;
        this.tvRadiusCount = tvRadiusCount;
    }

    /**
     * Null until a camera stop in the device-location path lands in one of the accepted countries.
     */
    public AstLocality getAstLocality() {
        return astLocality;
    }

    /**
     * Value is in metres, for example 7000 after the seek bar is moved to 7.
     */
    public Integer getCircleRadius() {
        return circleRadius;
    }


    /**
     * May be null or a city from an earlier camera stop, because it is only written when the
     * geocoder supplies a locality.
     */
    public String getStrCity() {
        return strCity;
    }

    /**
     * Reflects the most recent camera-stop lookup that did not throw, and may be the empty string.
     */
    public String getStrCountry() {
        return strCountry;
    }

    /**
     * Starts the asynchronous map setup first and then computes zoomLevel; the map callbacks read
     * zoomLevel when they run, not when they are registered.
     */
    public void showMap() {
        // Exact zero for both values is the signal for "no coordinates supplied", so a real point
        // at 0,0 would also be replaced by the device location.
        if( latitude==0 && longitude == 0) {
            getCurrentPosition();
            Log.d("Coord","getCurrentPosition: ");
        } else {
            getCoordinationPosition();
            Log.d("Coord","getCoordinationPosition: ");
        }
        // Integer division happens before widening to double, so 1000 gives 1.0 and 1500 would
        // give 1.0 as well; with the radii this class stores the result is 1 to 50.
        double currentKm = circleRadius / 1000;

        // The cast drops the ".0" so the label reads for example "1 km" rather than "1.0 km".
        tvRadiusCount.setText((int)currentKm+" km");
        // One zoom value per whole kilometre, shrinking as the radius grows so a larger circle
        // still fits on screen; comparing the double with integers is exact because currentKm
        // always holds a whole number here.
        if (currentKm == 1) {
            zoomLevel = 13.7f;
        } else if (currentKm == 2) {
            zoomLevel = 12.7f;
        } else if (currentKm == 3) {
            zoomLevel = 12.1f;
        } else if (currentKm == 4) {
            zoomLevel = 11.70f;
        } else if (currentKm == 5) {
            zoomLevel = 11.36f;
        } else if (currentKm == 6) {
            zoomLevel = 11.10f;
        } else if (currentKm == 7) {
            zoomLevel = 10.88f;
        } else if (currentKm == 8) {
            zoomLevel = 10.70f;
        } else if (currentKm == 9) {
            zoomLevel = 10.52f;
        } else if (currentKm == 10) {
            zoomLevel = 10.37f;
        } else if (currentKm == 11) {
            zoomLevel = 10.22f;
        } else if (currentKm == 12) {
            zoomLevel = 10.10f;
        } else if (currentKm == 13) {
            zoomLevel = 9.99f;
        } else if (currentKm == 14) {
            zoomLevel = 9.88f;
        } else if (currentKm == 15) {
            zoomLevel = 9.78f;
        } else if (currentKm == 16) {
            zoomLevel = 9.69f;
        } else if (currentKm == 17) {
            zoomLevel = 9.61f;
        } else if (currentKm == 18) {
            zoomLevel = 9.53f;
        } else if (currentKm == 19) {
            zoomLevel = 9.45f;
        } else if (currentKm == 20) {
            zoomLevel = 9.37f;
        } else if (currentKm == 21) {
            zoomLevel = 9.30f;
        } else if (currentKm == 22) {
            zoomLevel = 9.23f;
        } else if (currentKm == 23) {
            zoomLevel = 9.17f;
        } else if (currentKm == 24) {
            zoomLevel = 9.10f;
        } else if (currentKm == 25) {
            zoomLevel = 9.04f;
        } else if (currentKm == 26) {
            zoomLevel = 8.98f;
        } else if (currentKm == 27) {
            zoomLevel = 8.92f;
        } else if (currentKm == 28) {
            zoomLevel = 8.87f;
        } else if (currentKm == 29) {
            zoomLevel = 8.82f;
        } else if (currentKm == 30) {
            zoomLevel = 8.77f;
        } else if (currentKm == 31) {
            zoomLevel = 8.72f;
        } else if (currentKm == 32) {
            zoomLevel = 8.67f;
        } else if (currentKm == 33) {
            zoomLevel = 8.63f;
        } else if (currentKm == 34) {
            zoomLevel = 8.58f;
        } else if (currentKm == 35) {
            zoomLevel = 8.53f;
        } else if (currentKm == 36) {
            zoomLevel = 8.49f;
        } else if (currentKm == 37) {
            zoomLevel = 8.46f;
        } else if (currentKm == 38) {
            zoomLevel = 8.42f;
        } else if (currentKm == 39) {
            zoomLevel = 8.38f;
        } else if (currentKm == 40) {
            zoomLevel = 8.35f;
        } else if (currentKm == 41) {
            zoomLevel = 8.31f;
        } else if (currentKm == 42) {
            zoomLevel = 8.27f;
        } else if (currentKm == 43) {
            zoomLevel = 8.24f;
        } else if (currentKm == 44) {
            zoomLevel = 8.20f;
        } else if (currentKm == 45) {
            zoomLevel = 8.17f;
        } else if (currentKm == 46) {
            zoomLevel = 8.14f;
        } else if (currentKm == 47) {
            zoomLevel = 8.11f;
        } else if (currentKm == 48) {
            zoomLevel = 8.08f;
        } else if (currentKm == 49) {
            zoomLevel = 8.05f;
        } else {
            zoomLevel = 8.02f;
        }
        // Every table value is lowered by a further 0.2, for example 1 km gives 13.7 − 0.2 = 13.5
        // and 10 km gives 10.37 − 0.2 = 10.17.
        zoomLevel = zoomLevel - 0.2f;
    }

    /**
     * Adds a filled, outlined circle of the given radius in metres and returns its handle; callers
     * store that handle in the circle field so the next redraw can remove it.
     */
    private Circle drawCircle(LatLng point, GoogleMap googleMap, double radius) {
        CircleOptions circleOptions = new CircleOptions();
        // The null check runs before the map is touched, so a null centre adds nothing to the map.
        if (point == null) throw new NullPointerException("center must not be null.");
        circleOptions.center(point);
        circleOptions.radius(radius);
        // Fill and stroke colours come from app resources, looked up again on every draw.
        circleOptions.fillColor(context.getResources().getColor(R.color.tarns_main_blue));
        circleOptions.strokeColor(context.getResources().getColor(R.color.main_blue));
        // Stroke width
        circleOptions.strokeWidth(4);
        // The returned Circle is the only way to remove this shape later, so dropping it would
        // leave the circle on the map.
        return googleMap.addCircle(circleOptions);
    }

    /**
     * Sets up the map around the stored latitude and longitude: it moves the camera there and then
     * registers drag, seek-bar and camera-idle handlers that keep the fields, the view model, the
     * circle and the button in step.
     */
    private void getCoordinationPosition() {
        if (mapFragment != null) {
            // The callback runs later, once the map is ready; everything inside it reads the
            // fields at that time.
            this.mapFragment.getMapAsync(new OnMapReadyCallback() {
                // The annotation only silences the lint check; setMyLocationEnabled below still
                // needs the location permission granted at runtime.
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    // Built from the fields as they are when the map becomes ready, which in the
                    // fallback case are the fixed coordinates set by getCurrentPosition.
                    LatLng latLng = new LatLng(latitude, longitude);


                    // If reaching the UI settings throws, setup stops here, so no camera move or
                    // listener is registered for this map.
                    try {
                        googleMap.getUiSettings().setZoomControlsEnabled(true);
                    } catch (Exception e) {
                        return;
                    }

                    // Turns on the blue-dot layer and its my-location button; with no custom
                    // button listener in this path, the map's default button behaviour applies.
                    googleMap.setMyLocationEnabled(true);
                    // Jumps without animation to the stored point at the zoom computed in showMap.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));

                    // This listener has no access to the country check, so a drag end only updates
                    // coordinates and shows the address; the button state is decided by the
                    // camera-idle handler.
                    googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                        @Override
                        public void onMarkerDrag(Marker marker) {

                        }

                        @Override
                        public void onMarkerDragEnd(Marker marker) {
                            // A new object is created per drag end so the view model never shares
                            // an instance with a previous update.
                            PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                            pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                            pojoCoordinationUser.setLongitude(marker.getPosition().longitude);
                            itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                            // Animating to the dropped marker makes the camera move, and the
                            // camera-idle handler below then runs its own lookup and button update
                            // for that point.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                            // English locale makes country names come back in English, which the
                            // country checks elsewhere rely on.
                            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                            // The fields are updated before the lookup, so they hold the new point
                            // even if geocoding throws.
                            latitude = (marker.getPosition().latitude);
                            longitude = (marker.getPosition().longitude);
                            try {
                                // Synchronous lookup for at most one address at the dropped point.
                                List<Address> addressList = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                // A null result is turned into an empty list, so every part below
                                // stays the empty string and an empty Toast is shown.
                                if (addressList == null) {
                                    addressList = new ArrayList<>();
                                }
                                // Each part except country carries a trailing ", ", giving for
                                // example "Main St, 12, Town, Country" when all four are present.
                                String adminArea = "", country = "", points = "", address = "";
                                if (addressList.size() != 0 && addressList.get(0).getLocality() != null) {
                                    adminArea = addressList.get(0).getLocality() + ", ";
                                }

                                if (addressList.size() != 0 && addressList.get(0).getCountryName() != null) {
                                    country = addressList.get(0).getCountryName();
                                }

                                if (addressList.size() != 0 && addressList.get(0).getFeatureName() != null) {
                                    points = addressList.get(0).getFeatureName() + ", ";

                                }
                                if (addressList.size() != 0 && addressList.get(0).getThoroughfare() != null) {
                                    address = addressList.get(0).getThoroughfare() + ", ";

                                }

                                // Order in the message is street, feature, locality, country,
                                // which differs from the order the parts are read.
                                Toast.makeText(context, address + points + adminArea + country, Toast.LENGTH_SHORT).show();
                                Log.d("devTag77", "onCameraIdle  0: " + address + ", " + points + ", " + adminArea + ", " + country);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onMarkerDragStart(Marker marker) {
                            Log.d("devTag77", "onMarkerDragStart:  0");
                        }
                    });

                    // Seek-bar positions run from 0 to 50 kilometres.
                    seekBarMapCircle.setMax(50);
                    // Runs before the listener below is attached, so setting the starting position
                    // does not trigger that handler.
                    seekBarMapCircle.setProgress(circleRadius / 1000);
                    seekBarMapCircle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // Position in whole kilometres; the handler does not check whether the
                            // change came from the user.
                            double currentKm = seekBar.getProgress();

                            // A position of 0 is shown and drawn as 1 km, so the radius never
                            // drops below 1000 metres.
                            if (currentKm == 0) {
                                currentKm++;
                            }
                            tvRadiusCount.setText((int) currentKm + " km");

                            // Removing first keeps a single tracked circle; without it each move
                            // would leave an old circle behind.
                            if (circle != null) {
                                circle.remove();
                            }

                            // Example: position 7 gives 7 × 1000 = 7000 metres.
                            circleRadius = (int) currentKm * 1000; // convert to meters
                            // The circle is centred on the camera's current target, while the
                            // camera then animates to the stored latitude and longitude.
                            circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);

                            // Same kilometre-to-zoom table as showMap, so the same radius always
                            // yields the same zoom.
                            if (currentKm == 1) {
                                zoomLevel = 13.7f;
                            } else if (currentKm == 2) {
                                zoomLevel = 12.7f;
                            } else if (currentKm == 3) {
                                zoomLevel = 12.1f;
                            } else if (currentKm == 4) {
                                zoomLevel = 11.70f;
                            } else if (currentKm == 5) {
                                zoomLevel = 11.36f;
                            } else if (currentKm == 6) {
                                zoomLevel = 11.10f;
                            } else if (currentKm == 7) {
                                zoomLevel = 10.88f;
                            } else if (currentKm == 8) {
                                zoomLevel = 10.70f;
                            } else if (currentKm == 9) {
                                zoomLevel = 10.52f;
                            } else if (currentKm == 10) {
                                zoomLevel = 10.37f;
                            } else if (currentKm == 11) {
                                zoomLevel = 10.22f;
                            } else if (currentKm == 12) {
                                zoomLevel = 10.10f;
                            } else if (currentKm == 13) {
                                zoomLevel = 9.99f;
                            } else if (currentKm == 14) {
                                zoomLevel = 9.88f;
                            } else if (currentKm == 15) {
                                zoomLevel = 9.78f;
                            } else if (currentKm == 16) {
                                zoomLevel = 9.69f;
                            } else if (currentKm == 17) {
                                zoomLevel = 9.61f;
                            } else if (currentKm == 18) {
                                zoomLevel = 9.53f;
                            } else if (currentKm == 19) {
                                zoomLevel = 9.45f;
                            } else if (currentKm == 20) {
                                zoomLevel = 9.37f;
                            } else if (currentKm == 21) {
                                zoomLevel = 9.30f;
                            } else if (currentKm == 22) {
                                zoomLevel = 9.23f;
                            } else if (currentKm == 23) {
                                zoomLevel = 9.17f;
                            } else if (currentKm == 24) {
                                zoomLevel = 9.10f;
                            } else if (currentKm == 25) {
                                zoomLevel = 9.04f;
                            } else if (currentKm == 26) {
                                zoomLevel = 8.98f;
                            } else if (currentKm == 27) {
                                zoomLevel = 8.92f;
                            } else if (currentKm == 28) {
                                zoomLevel = 8.87f;
                            } else if (currentKm == 29) {
                                zoomLevel = 8.82f;
                            } else if (currentKm == 30) {
                                zoomLevel = 8.77f;
                            } else if (currentKm == 31) {
                                zoomLevel = 8.72f;
                            } else if (currentKm == 32) {
                                zoomLevel = 8.67f;
                            } else if (currentKm == 33) {
                                zoomLevel = 8.63f;
                            } else if (currentKm == 34) {
                                zoomLevel = 8.58f;
                            } else if (currentKm == 35) {
                                zoomLevel = 8.53f;
                            } else if (currentKm == 36) {
                                zoomLevel = 8.49f;
                            } else if (currentKm == 37) {
                                zoomLevel = 8.46f;
                            } else if (currentKm == 38) {
                                zoomLevel = 8.42f;
                            } else if (currentKm == 39) {
                                zoomLevel = 8.38f;
                            } else if (currentKm == 40) {
                                zoomLevel = 8.35f;
                            } else if (currentKm == 41) {
                                zoomLevel = 8.31f;
                            } else if (currentKm == 42) {
                                zoomLevel = 8.27f;
                            } else if (currentKm == 43) {
                                zoomLevel = 8.24f;
                            } else if (currentKm == 44) {
                                zoomLevel = 8.20f;
                            } else if (currentKm == 45) {
                                zoomLevel = 8.17f;
                            } else if (currentKm == 46) {
                                zoomLevel = 8.14f;
                            } else if (currentKm == 47) {
                                zoomLevel = 8.11f;
                            } else if (currentKm == 48) {
                                zoomLevel = 8.08f;
                            } else if (currentKm == 49) {
                                zoomLevel = 8.05f;
                            } else {
                                zoomLevel = 8.02f;
                            }
                            // Same 0.2 lowering as in showMap, for example 25 km gives 9.04 − 0.2
                            // = 8.84.
                            zoomLevel = zoomLevel - 0.2f;
                            // Recentres on the fields, which the camera-idle handler keeps equal
                            // to the last settled camera target.
                            LatLng latLng  = new LatLng(latitude, longitude);
                            // This animation ends in a camera stop, so the camera-idle handler
                            // redraws the circle and re-runs the country check.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });

                    // Runs whenever the camera stops after any pan, zoom or animation, and is the
                    // one place in this path that decides the button state and writes strCountry.
                    googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                        @Override
                        public void onCameraIdle() {
                            Log.d("scsc", "==camera idle==" + googleMap.getCameraPosition().target);
                            // Uses the screen centre, not a marker, as the chosen point.
                            PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                            pojoCoordinationUser.setLatitude(googleMap.getCameraPosition().target.latitude);
                            pojoCoordinationUser.setLongitude(googleMap.getCameraPosition().target.longitude);

                            // The view model gets the new centre before geocoding, so it changes
                            // even when the lookup fails.
                            itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                            // These field writes make later seek-bar recentring return to this
                            // spot.
                            latitude = (googleMap.getCameraPosition().target.latitude);
                            longitude = (googleMap.getCameraPosition().target.longitude);

                            try {
                                // getFromLocation runs synchronously on the thread that delivers
                                // this callback. On an IOException the confirm button is disabled;
                                // strCountry and the circle are left as they were.
                                List<Address> addressList = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                // Null becomes empty, so country stays "" and the button is
                                // disabled by the check below.
                                if (addressList == null) {
                                    addressList = new ArrayList<>();
                                }

                                String adminArea = "", country = "", points = "", address = "";
                                if (addressList.size() != 0 && addressList.get(0).getLocality() != null) {
                                    adminArea = addressList.get(0).getLocality() + ", ";
                                }

                                if (addressList.size() != 0 && addressList.get(0).getCountryName() != null) {
                                    country = addressList.get(0).getCountryName();
                                }

                                if (addressList.size() != 0 && addressList.get(0).getFeatureName() != null) {
                                    points = addressList.get(0).getFeatureName() + ", ";

                                }
                                if (addressList.size() != 0 && addressList.get(0).getThoroughfare() != null) {
                                    address = addressList.get(0).getThoroughfare() + ", ";

                                }
                                // Shown on every successful lookup in this path, whether or not
                                // the country is accepted.
                                Toast.makeText(context, address + points + adminArea + country, Toast.LENGTH_SHORT).show();
                                Log.d("devTag77", "onCameraIdle: 1 " + address + ", " + points + ", " + adminArea + ", " + country);

                                // Written before the check, so an unaccepted or empty country is
                                // still visible through getStrCountry.
                                strCountry = country;
                                // Only these five English names enable the button; an empty name
                                // or any other country disables it and takes the circle away.
                                if (!country.equals("Luxembourg") && !country.equals("France") &&
                                        !country.equals("Belgium") && !country.equals("Portugal") &&
                                        !country.equals("Germany")) {
                                    // With no circle drawn, the map shows no radius for an
                                    // unaccepted country.
                                    if (circle != null) {
                                        circle.remove();
                                    }
                                    // The drawable swap gives the disabled look and
                                    // setClickable(false) stops taps, so both are needed together.
                                    btnConfirmMapCurrentLocation.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));
                                    btnConfirmMapCurrentLocation.setClickable(false);
                                } else {
                                    // Re-enables the button after a stop in an accepted country,
                                    // undoing any earlier disable.
                                    btnConfirmMapCurrentLocation.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape));
                                    btnConfirmMapCurrentLocation.setClickable(true);
                                    if (circle != null) {
                                        circle.remove();
                                    }
                                    // Redrawn at the new centre with the current radius, so the
                                    // circle follows each pan.
                                    circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                                btnConfirmMapCurrentLocation.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));
                                btnConfirmMapCurrentLocation.setClickable(false);
                            }

                        }
                    });

                }
            });
        } else {
            // Nothing else is set up for the map in this case; the location request below is still
            // created.
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }

        // Create the location request
        mLocationRequest = new LocationRequest();
        // The interval is in milliseconds, so 3000L is three seconds.
        mLocationRequest.setFastestInterval(3000L);
    }

    /**
     * Sets up the map around the device's last known location; if none is available it falls back
     * to fixed coordinates and the coordinate path.
     */
    private void getCurrentPosition() {
        // A new client is created on every call.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // Same null-fragment handling as the coordinate path.
        if (mapFragment != null) {
            this.mapFragment.getMapAsync(new OnMapReadyCallback() {
                @SuppressLint("MissingPermission")
                @Override
                public void onMapReady(GoogleMap googleMap) {

                    MarkerOptions markerOptions = new MarkerOptions();


                    // The last-known location can be null when the device has no cached fix, which
                    // the else branch below handles.
                    fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // The whole map setup for this path happens only inside this success
                            // branch.
                            if (location != null) {
                                // Kept in the field and then used for the view model and the
                                // camera target.
                                currentLocation = location;

                                PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                pojoCoordinationUser.setLatitude(currentLocation.getLatitude());
                                pojoCoordinationUser.setLongitude(currentLocation.getLongitude());

                                // The first fix is pushed to the view model even before any camera
                                // stop or geocoding.
                                itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);

                                // Captured once here and reused by the my-location button handler,
                                // so that button returns to this first fix rather than a newer
                                // one.
                                LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                                markerOptions.position(latLng);
                                markerOptions.draggable(true);


                                // A failure here returns from onSuccess, leaving no circle,
                                // seek-bar or camera handlers for this path.
                                try {
                                    googleMap.getUiSettings().setZoomControlsEnabled(true);
                                } catch (Exception e) {
                                    return;
                                }

                                // Same runtime permission requirement as in the coordinate path.
                                googleMap.setMyLocationEnabled(true);
                                // Centres on the fix at the zoom computed by showMap.
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));

                                // Clears any circle left from an earlier setup before drawing the
                                // new one.
                                if (circle != null) {
                                    circle.remove();
                                }

                                // Drawn immediately so a radius is visible before the first
                                // camera-stop lookup completes.
                                circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);

                                // Returning true consumes the click, so the map's default move to
                                // the live location does not happen.
                                GoogleMap.OnMyLocationButtonClickListener myLocationButtonClickListener = new GoogleMap.OnMyLocationButtonClickListener() {
                                    @Override
                                    public boolean onMyLocationButtonClick() {
                                        // Animates to the first fix at whatever zoomLevel the seek
                                        // bar last set.
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
                                        return true;
                                    }
                                };
                                // Registers the listener on the map delegate through a binder call
                                googleMap.setOnMyLocationButtonClickListener(myLocationButtonClickListener);


                                // Like the coordinate path, a drag end updates the fields and view
                                // model and shows the address but leaves the button and circle
                                // alone.
                                googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                                    @Override
                                    public void onMarkerDrag(Marker marker) {

                                    }

                                    @Override
                                    public void onMarkerDragEnd(Marker marker) {
                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                        pojoCoordinationUser.setLatitude(marker.getPosition().latitude);
                                        pojoCoordinationUser.setLongitude(marker.getPosition().longitude);
                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                        // The resulting camera move later triggers the camera-idle
                                        // handler, which re-runs the country check for the dropped
                                        // point.
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                                        latitude = (marker.getPosition().latitude);
                                        longitude = (marker.getPosition().longitude);

                                        try {
                                            List<Address> addressList = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                            // Unlike the coordinate path, a null or empty result
                                            // ends the handler here with no Toast; the fields and
                                            // view model were already updated above.
                                            if (addressList == null || addressList.size() == 0) {
                                                return;
                                            }
                                            String adminArea = "", country = "", points = "", address = "";
                                            if (addressList.size() != 0 && addressList.get(0).getLocality() != null) {
                                                adminArea = addressList.get(0).getLocality() + ", ";

                                            }

                                            if (addressList.size() != 0 && addressList.get(0).getCountryName() != null) {
                                                country = addressList.get(0).getCountryName();
                                            }

                                            if (addressList.size() != 0 && addressList.get(0).getFeatureName() != null) {
                                                points = addressList.get(0).getFeatureName() + ", ";

                                            }
                                            if (addressList.size() != 0 && addressList.get(0).getThoroughfare() != null) {
                                                address = addressList.get(0).getThoroughfare() + ", ";

                                            }
                                            // Same street, feature, locality, country order as the
                                            // other messages.
                                            Toast.makeText(context, address + points + adminArea + country, Toast.LENGTH_SHORT).show();
                                            Log.d("devTag77", "onCameraIdle  2: " + address + ", " + points + ", " + adminArea + ", " + country);
                                        } catch (IOException e) {
                                            // Only logged; nothing on the map or button changes.
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onMarkerDragStart(Marker marker) {
                                        Log.d("devTag77", "onMarkerDragStart 1: ");
                                    }
                                });

                                // Same 0–50 range and 1 km minimum as in the coordinate path.
                                seekBarMapCircle.setMax(50);
                                // Set before the listener is attached, so the starting position
                                // does not fire the handler below.
                                seekBarMapCircle.setProgress(circleRadius / 1000);
                                seekBarMapCircle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                                        // Whole kilometres from the bar; 0 is lifted to 1 just
                                        // below.
                                        double currentKm = seekBar.getProgress();
                                        if (currentKm == 0) {
                                            currentKm++;
                                        }
                                        tvRadiusCount.setText((int) currentKm + " km");
                                        if (circle != null) {
                                            circle.remove();
                                        }

                                        // Stored in metres, for example position 30 gives 30000.
                                        circleRadius = (int) currentKm * 1000; // convert to meters
                                        // Redrawn immediately at the current camera target so the
                                        // new size shows before the camera moves.
                                        circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);

                                        // Same table as the other two, for example 30 km gives
                                        // 8.77 − 0.2 = 8.57 after the adjustment below.
                                        if (currentKm == 1) {
                                            zoomLevel = 13.7f;
                                        } else if (currentKm == 2) {
                                            zoomLevel = 12.7f;
                                        } else if (currentKm == 3) {
                                            zoomLevel = 12.1f;
                                        } else if (currentKm == 4) {
                                            zoomLevel = 11.70f;
                                        } else if (currentKm == 5) {
                                            zoomLevel = 11.36f;
                                        } else if (currentKm == 6) {
                                            zoomLevel = 11.10f;
                                        } else if (currentKm == 7) {
                                            zoomLevel = 10.88f;
                                        } else if (currentKm == 8) {
                                            zoomLevel = 10.70f;
                                        } else if (currentKm == 9) {
                                            zoomLevel = 10.52f;
                                        } else if (currentKm == 10) {
                                            zoomLevel = 10.37f;
                                        } else if (currentKm == 11) {
                                            zoomLevel = 10.22f;
                                        } else if (currentKm == 12) {
                                            zoomLevel = 10.10f;
                                        } else if (currentKm == 13) {
                                            zoomLevel = 9.99f;
                                        } else if (currentKm == 14) {
                                            zoomLevel = 9.88f;
                                        } else if (currentKm == 15) {
                                            zoomLevel = 9.78f;
                                        } else if (currentKm == 16) {
                                            zoomLevel = 9.69f;
                                        } else if (currentKm == 17) {
                                            zoomLevel = 9.61f;
                                        } else if (currentKm == 18) {
                                            zoomLevel = 9.53f;
                                        } else if (currentKm == 19) {
                                            zoomLevel = 9.45f;
                                        } else if (currentKm == 20) {
                                            zoomLevel = 9.37f;
                                        } else if (currentKm == 21) {
                                            zoomLevel = 9.30f;
                                        } else if (currentKm == 22) {
                                            zoomLevel = 9.23f;
                                        } else if (currentKm == 23) {
                                            zoomLevel = 9.17f;
                                        } else if (currentKm == 24) {
                                            zoomLevel = 9.10f;
                                        } else if (currentKm == 25) {
                                            zoomLevel = 9.04f;
                                        } else if (currentKm == 26) {
                                            zoomLevel = 8.98f;
                                        } else if (currentKm == 27) {
                                            zoomLevel = 8.92f;
                                        } else if (currentKm == 28) {
                                            zoomLevel = 8.87f;
                                        } else if (currentKm == 29) {
                                            zoomLevel = 8.82f;
                                        } else if (currentKm == 30) {
                                            zoomLevel = 8.77f;
                                        } else if (currentKm == 31) {
                                            zoomLevel = 8.72f;
                                        } else if (currentKm == 32) {
                                            zoomLevel = 8.67f;
                                        } else if (currentKm == 33) {
                                            zoomLevel = 8.63f;
                                        } else if (currentKm == 34) {
                                            zoomLevel = 8.58f;
                                        } else if (currentKm == 35) {
                                            zoomLevel = 8.53f;
                                        } else if (currentKm == 36) {
                                            zoomLevel = 8.49f;
                                        } else if (currentKm == 37) {
                                            zoomLevel = 8.46f;
                                        } else if (currentKm == 38) {
                                            zoomLevel = 8.42f;
                                        } else if (currentKm == 39) {
                                            zoomLevel = 8.38f;
                                        } else if (currentKm == 40) {
                                            zoomLevel = 8.35f;
                                        } else if (currentKm == 41) {
                                            zoomLevel = 8.31f;
                                        } else if (currentKm == 42) {
                                            zoomLevel = 8.27f;
                                        } else if (currentKm == 43) {
                                            zoomLevel = 8.24f;
                                        } else if (currentKm == 44) {
                                            zoomLevel = 8.20f;
                                        } else if (currentKm == 45) {
                                            zoomLevel = 8.17f;
                                        } else if (currentKm == 46) {
                                            zoomLevel = 8.14f;
                                        } else if (currentKm == 47) {
                                            zoomLevel = 8.11f;
                                        } else if (currentKm == 48) {
                                            zoomLevel = 8.08f;
                                        } else if (currentKm == 49) {
                                            zoomLevel = 8.05f;
                                        } else {
                                            zoomLevel = 8.02f;
                                        }
                                        // The 0.2 lowering keeps this path's zoom identical to
                                        // showMap and the coordinate path.
                                        zoomLevel = zoomLevel - 0.2f;
                                        // Targets the fields updated by camera stops and drags,
                                        // not the first fix captured earlier.
                                        LatLng latLngZoom  = new LatLng(latitude, longitude);
                                        // Ends in a camera stop, so the camera-idle handler
                                        // redraws the circle and rechecks the country.
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngZoom, zoomLevel));
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {
                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {
                                    }
                                });

                                // Decides the button state, the city, the country and astLocality
                                // for the device-location path on every camera stop.
                                googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                                    @Override
                                    public void onCameraIdle() {
                                        Log.d("scsc", "==camera idle==" + googleMap.getCameraPosition().target);
                                        // The screen centre becomes the chosen point, as in the
                                        // coordinate path.
                                        PojoCoordinationUser pojoCoordinationUser = new PojoCoordinationUser();
                                        pojoCoordinationUser.setLatitude(googleMap.getCameraPosition().target.latitude);
                                        pojoCoordinationUser.setLongitude(googleMap.getCameraPosition().target.longitude);

                                        // Updated before the lookup, so a failing lookup still
                                        // leaves the view model on the new centre.
                                        itemViewModel.setPojoCoordinationUser(pojoCoordinationUser);
                                        Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                                        latitude = (googleMap.getCameraPosition().target.latitude);
                                        longitude = (googleMap.getCameraPosition().target.longitude);

                                        try {
                                            // Same synchronous lookup. An IOException disables the
                                            // button and leaves strCity, strCountry, astLocality and
                                            // the circle unchanged.
                                            List<Address> addressList = geocoder.getFromLocation(pojoCoordinationUser.getLatitude(), pojoCoordinationUser.getLongitude(), 1);
                                            if (addressList == null) {
                                                addressList = new ArrayList<>();
                                            }

                                            String adminArea = "", country = "", points = "", address = "";
                                            // strCity changes only here, so a point without a
                                            // locality keeps the previous city.
                                            if (addressList.size() != 0 && addressList.get(0).getLocality() != null) {
                                                String strLocalName = addressList.get(0).getLocality();
                                                strCity = strLocalName;
                                                adminArea = strLocalName + ", ";
                                            }

                                            if (addressList.size() != 0 && addressList.get(0).getCountryName() != null) {
                                                country = addressList.get(0).getCountryName();
                                            }

                                            if (addressList.size() != 0 && addressList.get(0).getFeatureName() != null) {
                                                points = addressList.get(0).getFeatureName() + ", ";

                                            }
                                            if (addressList.size() != 0 && addressList.get(0).getThoroughfare() != null) {
                                                address = addressList.get(0).getThoroughfare() + ", ";

                                            }
                                            // Logged without separators between the parts, unlike
                                            // the Toast strings.
                                            Log.d("devTag77", "onCameraIdle  3: " + address + points + adminArea + country);

                                            // Written before the check, so getStrCountry also
                                            // reports unaccepted and empty countries.
                                            strCountry = country;

                                            // Same five-country rule as the coordinate path; an
                                            // empty name from a missing address fails it.
                                            if (!country.equals("Luxembourg") && !country.equals("France") &&
                                                    !country.equals("Belgium") && !country.equals("Portugal") &&
                                                    !country.equals("Germany")) {
                                                if (circle != null) {
                                                    circle.remove();
                                                }
                                                btnConfirmMapCurrentLocation.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));
                                                btnConfirmMapCurrentLocation.setClickable(false);

                                                // Unlike the coordinate path, an unaccepted country
                                                // shows a resource message instead of the address.
                                                Toast.makeText(context, context.getString(R.string.not_available_in_this_country), Toast.LENGTH_SHORT).show();
                                            } else {
                                                btnConfirmMapCurrentLocation.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape));
                                                btnConfirmMapCurrentLocation.setClickable(true);
                                                // A new object replaces the old one on each accepted
                                                // stop; a stop in an unaccepted country leaves the
                                                // previous astLocality in place.
                                                astLocality = new AstLocality();
                                                // Degrees are scaled by one million and truncated
                                                // toward zero, for example 12.3456789 gives 12345678
                                                // and −3.5 gives −3500000; values within ±180 fit in
                                                // an int.
                                                astLocality.setILatitude((int) (latitude * 1E6));
                                                astLocality.setILongitude((int) (longitude * 1E6));
                                                // Here the address Toast appears only for accepted
                                                // countries.
                                                Toast.makeText(context, address + points + adminArea + country, Toast.LENGTH_SHORT).show();
                                                if (circle != null) {
                                                    circle.remove();
                                                }
                                                // Circle follows the new centre at the current
                                                // radius, as in the coordinate path.
                                                circle = drawCircle(googleMap.getCameraPosition().target, googleMap, circleRadius);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            btnConfirmMapCurrentLocation.setBackground(ContextCompat.getDrawable(context, R.drawable.button_call_massege_shape_unclicked));
                                            btnConfirmMapCurrentLocation.setClickable(false);
                                        }

                                    }
                                });
                            } else {
                                // Fixed fallback centre used when no last location exists; writing
                                // both fields first matters because the coordinate path reads them
                                // when its map callback runs.
                                longitude = 6.1296;
                                latitude = 49.8153;
                                // Starts a second map setup through the coordinate path, which
                                // registers its own drag, seek-bar and camera-idle handlers on the
                                // same map.
                                getCoordinationPosition();
                                Toast.makeText(context, "No Location recorded 1", Toast.LENGTH_SHORT).show();
                            }
                        }


                    });
                }
            });
        } else {
            // Same error Toast as the coordinate path; the last-location request is never made in
            // this case.
            Toast.makeText(context, "Error - Map Fragment was null!!", Toast.LENGTH_SHORT).show();
        }

        // Create the location request
        mLocationRequest = new LocationRequest();
        // Same three-second fastest interval as in the coordinate path.
        mLocationRequest.setFastestInterval(3000L);
    }
}
