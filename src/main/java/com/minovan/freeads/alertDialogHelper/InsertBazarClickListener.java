/*
 * Handles the locality clicks of the insert BAZAR form. Among the form's LinearLayoutMainHolder
 * children it looks for one whose attribute id equals this holder's parent id and which has a
 * value. It then either opens a map fragment at a start point picked from that value or opens a
 * locality search for it. Each fragment is added to the FrLoy container on the back stack, tagged
 * with the current ViewPager page, and handed the helper's address views to fill. If no holder
 * matches, the locality view shakes and a please_select_country toast appears.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;


/**
 * AdaptiveScreenHelperInsertNewBAZAR 的地点相关点击，按 mode 转发到对应静态方法。
 */
public final class InsertBazarClickListener implements View.OnClickListener {
    public final int mode;
    public final AdaptiveScreenHelperInsertNewBAZAR helper;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;
    public final TextViewLocality locality;

    /**
     * Modes 0 and 1 open the country map, and any other value launches the locality autocomplete.
     */
    public InsertBazarClickListener(AdaptiveScreenHelperInsertNewBAZAR helper,
                                    LinearLayout layout,
                                    LinearLayoutMainHolder holder,
                                    Context context,
                                    TextViewLocality locality,
                                    int mode) {
        this.mode = mode;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.context = context;
        this.locality = locality;
    }

    /**
     * Fixes mode 2, the locality search; note that here the Context comes last.
     */
    public InsertBazarClickListener(AdaptiveScreenHelperInsertNewBAZAR helper,
                                    LinearLayout layout,
                                    LinearLayoutMainHolder holder,
                                    TextViewLocality locality,
                                    Context context) {
        mode = 2;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.locality = locality;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The helper's form does this work in its own click lambdas; these copies take the stored
        // helper for its shared address views. Any mode other than 0 or 1 uses the last one.
        switch (mode) {
            case 0:
                showCountryMap(
                        helper, layout, holder, context, locality);
                return;
            case 1:
                showCountryMap(
                        helper, layout, holder, context, locality);
                return;
            default: // 2
                launchLocalityAutocomplete(
                        helper, layout, holder, locality, context);
        }
    }

    /**
     * Opens the map at the start point of the country chosen in the holder whose id is this
     * holder's parent id; without a chosen country the field shakes and asks for one.
     */
    private static void showCountryMap(AdaptiveScreenHelperInsertNewBAZAR helper, LinearLayout parent,
                                       LinearLayoutMainHolder holder, Context context, TextViewLocality locality) {
        boolean found = false;
        // Non-holder children are skipped by the instanceof check. The scan does not stop on a
        // match, and found only records that at least one holder matched.
        for (int j = 0; j < parent.getChildCount(); j++) {
            if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                // The null check on the attribute id comes first so equals is never called on
                // null. A null parent id on this holder never matches, because equals returns
                // false for a null argument.
                if (linearLayoutMain.getiAttributeId() != null && linearLayoutMain.getiAttributeId().equals(holder.getiParentId())
                        && linearLayoutMain.getAstValue() != null) {
                    double latitude;
                    double longitude;
                    // getIValue may be null; each comparison checks for null before unboxing, and
                    // a null value falls through to the last branch.
                    Integer country = linearLayoutMain.getAstValue().getIValue();
                    // Values 1, 2 and 3 each pick a fixed latitude and longitude. Any other value,
                    // or null, uses the last pair; for example, a value of 4 opens at 49.8153,
                    // 6.1296.
                    if (country != null && country == 1) {
                        latitude = 50.85045;
                        longitude = 4.34878;
                    } else if (country != null && country == 2) {
                        latitude = 52.520008;
                        longitude = 13.404954;
                    } else if (country != null && country == 3) {
                        latitude = 48.858093;
                        longitude = 2.294694;
                    } else {
                        latitude = 49.8153;
                        longitude = 6.1296;
                    }
                    GoogleMapsFragmentNewSell mapsFragment = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);
                    // context must be a Dashboard_Activity, or this cast throws
                    // ClassCastException.
                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    // The tag is the current page index as text, such as "2", and it names both
                    // the fragment and its back-stack entry.
                    String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // setCustomAnimations applies only to operations added after it, so it must
                    // come before add.
                    ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                    ft.add(R.id.FrLoy, mapsFragment, tag);
                    // The back-stack entry lets the back button remove the map fragment again.
                    ft.addToBackStack(tag);
                    ft.commit();
                    // commit only schedules the transaction, so on the main thread setViews
                    // finishes before the fragment is attached.
                    mapsFragment.setViews(helper.tvLocality, helper.tvZipCode, helper.tvStreet, helper.tvNumber, linearLayoutMain);
                    found = true;
                }
            }
        }
        if (!found) {
            // Shaking the locality view and showing the toast is the only feedback when no holder
            // matched.
            locality.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the locality search for the country chosen in the parent holder, with the helper's
     * zip, street and number views attached; without a chosen country the field shakes.
     */
    private static void launchLocalityAutocomplete(AdaptiveScreenHelperInsertNewBAZAR helper, LinearLayout parent,
                                                   LinearLayoutMainHolder holder, TextViewLocality locality, Context context) {
        // Uses the same matching rule as showCountryMap: a holder child whose attribute id equals
        // this holder's parent id and which has a value.
        boolean found = false;
        for (int j = 0; j < parent.getChildCount(); j++) {
            if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                if (linearLayoutMain.getiAttributeId() != null && linearLayoutMain.getiAttributeId().equals(holder.getiParentId())
                        && linearLayoutMain.getAstValue() != null) {
                    // The locality view is linked to the helper's zip, street and number views
                    // before the search opens.
                    locality.setDependView(null, helper.tvZipCode, helper.tvStreet, helper.tvNumber, null, null);
                    // Unlike showCountryMap, this passes the holder's getIValue straight to the
                    // search instead of mapping it to coordinates.
                    Fragment_autocompile_locality_places_new localityFragment = Fragment_autocompile_locality_places_new.newInstance(linearLayoutMain.getAstValue().getIValue(), "");
                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                    ft.add(R.id.FrLoy, localityFragment, tag);
                    ft.addToBackStack(tag);
                    ft.commit();
                    // As with the map, setViews runs after commit, on the fragment instance that
                    // the transaction will attach.
                    localityFragment.setViews(locality, null, helper.tvZipCode, helper.tvStreet, helper.tvNumber, null);
                    found = true;
                }
            }
        }
        // Without a matching holder, no fragment is opened, and the user gets the same shake and
        // toast as on the map path.
        if (!found) {
            locality.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }
}
