/*
 * Maps numeric category and attribute ids to icon drawables and tints each one grey before
 * returning it. getImageDrawableIMMO covers top-level categories and falls back to a default image
 * for unknown ids. getImageDrawableAUTO covers attribute ids and returns null for unknown ones.
 * The two id spaces are separate: 19 gives the real estate icon from the first method and the
 * utility icon from the second. Callers get one shared instance through getInstance.
 */
package com.minovan.freeads.image_search_helper;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.minovan.freeads.R;


import androidx.core.content.ContextCompat;

public class ImageSearchHelper {

    /**
     * Created lazily; the class holds no other state, so the instance only groups the lookups.
     */
    private static ImageSearchHelper imageSearchHelper;

    /**
     * Returns a drawable for a top-level category id; id must be non-null, because the switch
     * unboxes it.
     */
    public Drawable getImageDrawableIMMO (Integer id , Context context) {

        Drawable drawable;

        switch (id) {
            case 1:
                //Vehicles
                drawable=ContextCompat.getDrawable(context, R.drawable.vehicles_1_new);
                break;
            case 19:
                //Real estates
                drawable=ContextCompat.getDrawable(context,R.drawable.real_estate_19_new);
                break;
            case 30:
                //Multimedia
                drawable = ContextCompat.getDrawable(context,R.mipmap.multimedia_icon_new_design);
                break;
            case 38:
                //Toys and babies
                drawable = ContextCompat.getDrawable(context,R.drawable.toys_and_babies_38_new);
                break;
            case 42:
                //Clothing
                drawable = ContextCompat.getDrawable(context,R.drawable.cothing_42_new);
                break;
            case 48:
                //Professional equipment
                drawable = ContextCompat.getDrawable(context,R.drawable.professional_equipment_48_new);
                break;
            case 52:
                //Sports Leisure
                drawable = ContextCompat.getDrawable(context,R.drawable.sports_leisure_52_new);
                break;
            case 62:
                //Home
                drawable = ContextCompat.getDrawable(context,R.drawable.home_62_new);
                break;
            case 70:
                //Jobs - Services
                drawable = ContextCompat.getDrawable(context,R.drawable.jobs_services_70_new);
                break;
            case 78:
                //Animals
                drawable = ContextCompat.getDrawable(context,R.drawable.animation_chat);
                break;
            case 84:
                //Others
                drawable = ContextCompat.getDrawable(context,R.drawable.others_84_new);
                break;
            case 115:
                //Beauty / Health
                drawable = ContextCompat.getDrawable(context,R.drawable.beauty_health_and_grocery_115);
                break;
            // Any id not listed, such as 2, gets the generic left image rather than null, so an
            // unknown id still gets an icon.
            default:
                drawable = ContextCompat.getDrawable(context,R.drawable.main_recycler_left_img);
        }
        // The tint covers every branch, the default included, and uses the dark grey color
        // resource.
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.dark_grey));
        return drawable;
    }

    /**
     * Returns an icon for an attribute or vehicle-type id, or null for any id not listed, such as
     * 8 or 22, so callers must handle null.
     */
    public Drawable getImageDrawableAUTO (Integer id , Context context) {

        // Starts as null because the switch has no default, so unmatched ids fall through to the
        // guard below.
        Drawable drawable = null;
        switch (id) {
            case 4:
                //Size
                drawable = ContextCompat.getDrawable(context,R.drawable.size);
                break;
            case 5:
                //Bedrooms
                drawable = ContextCompat.getDrawable(context,R.drawable.bedroom);
                break;
            case 6:
                //Bathrooms
                drawable = ContextCompat.getDrawable(context,R.drawable.bathroom);
                break;
            case 7:
                //Parking
                drawable = ContextCompat.getDrawable(context,R.drawable.parking);
                break;
            case 9:
                //Kilometrage
                drawable = ContextCompat.getDrawable(context,R.drawable.kilometrage_icon);
                break;
            case 10:
                //Fuel type
                drawable = ContextCompat.getDrawable(context,R.drawable.fuel_type_icon);
                break;
            case 11:
                //Gearbox
                drawable = ContextCompat.getDrawable(context,R.drawable.gear_box_icon);
                break;
            case 12:
                //Cubic capacity
                drawable = ContextCompat.getDrawable(context,R.drawable.cubic_capacity_icon);
                break;
            case 17:
                //Automobiles
                drawable = ContextCompat.getDrawable(context,R.drawable.auto_rt_icon);
                break;
            case 18:
                //Motos
                drawable = ContextCompat.getDrawable(context,R.drawable.moto_rt_icon);
                break;
            case 19:
                //Utility
                drawable = ContextCompat.getDrawable(context,R.drawable.commercial_rt_icon);
                break;
            case 20:
                //Still
                drawable = ContextCompat.getDrawable(context,R.drawable.still_rt_icon);
                break;
            case 21:
                //Alluminium
                drawable = ContextCompat.getDrawable(context,R.drawable.alluminium_rt_icon);
                break;
            case 23:
                //Summer
                drawable = ContextCompat.getDrawable(context,R.drawable.summer_rt_icon);
                break;
            case 24:
                //Winter
                drawable = ContextCompat.getDrawable(context,R.drawable.winter_rt_icon);
                break;
            case 25:
                //All Seasons
                drawable = ContextCompat.getDrawable(context,R.drawable.all_seasons_rt_icon);
                break;
            case  26:
                //width
                drawable = ContextCompat.getDrawable(context,R.drawable.width_rt_icon);
                break;
            case  27:
                //height
                drawable = ContextCompat.getDrawable(context,R.drawable.height_rt_icon);
                break;
            case  28:
                //Diameter
                drawable = ContextCompat.getDrawable(context,R.drawable.diameter_rt_icon);
                break;
        }

        // The guard is needed because unlisted ids leave drawable null. SRC_ATOP keeps the icon's
        // shape and alpha and paints its visible pixels middle grey.
        if (drawable!=null) {
            drawable.setColorFilter(ContextCompat.getColor(context , R.color.const_middle_grey), PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }



    private ImageSearchHelper () {}

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ImageSearchHelper getInstance () {

        if (imageSearchHelper == null) {
            imageSearchHelper = new ImageSearchHelper();
        }
        return imageSearchHelper;
    }
}
