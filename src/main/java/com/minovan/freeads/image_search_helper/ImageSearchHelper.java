package com.minovan.freeads.image_search_helper;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.minovan.freeads.R;

import d0.a_2;
import d0.b_2;

/**
 * Maps numeric ids to icons, with a separate id space for each method. For example, 19 gives the
 * real-estate icon from getImageDrawableIMMO but the utility icon from getImageDrawableAUTO.
 * Callers must pick the method that matches where the id came from.
 */
public class ImageSearchHelper {

    private static ImageSearchHelper imageSearchHelper;

    /**
     * id must be non-null, because unboxing it for the switch throws otherwise. Ids not listed
     * fall back to main_recycler_left_img instead of returning null.
     */
    public Drawable getImageDrawableIMMO (Integer id , Context context) {

        Drawable drawable;

        switch (id) {
            case 1:
                //Vehicles
                drawable=a_2.b(context, R.drawable.vehicles_1_new);
                break;
            case 19:
                //Real estates
                drawable=a_2.b(context,R.drawable.real_estate_19_new);
                break;
            case 30:
                //Multimedia
                drawable = a_2.b(context,R.mipmap.multimedia_icon_new_design);
                break;
            case 38:
                //Toys and babies
                drawable = a_2.b(context,R.drawable.toys_and_babies_38_new);
                break;
            case 42:
                //Clothing
                drawable = a_2.b(context,R.drawable.cothing_42_new);
                break;
            case 48:
                //Professional equipment
                drawable = a_2.b(context,R.drawable.professional_equipment_48_new);
                break;
            case 52:
                //Sports Leisure
                drawable = a_2.b(context,R.drawable.sports_leisure_52_new);
                break;
            case 62:
                //Home
                drawable = a_2.b(context,R.drawable.home_62_new);
                break;
            case 70:
                //Jobs - Services
                drawable = a_2.b(context,R.drawable.jobs_services_70_new);
                break;
            case 78:
                //Animals
                drawable = a_2.b(context,R.drawable.animation_chat);
                break;
            case 84:
                //Others
                drawable = a_2.b(context,R.drawable.others_84_new);
                break;
            case 115:
                //Beauty / Health
                drawable = a_2.b(context,R.drawable.beauty_health_and_grocery_115);
                break;
            default:
                drawable = a_2.b(context,R.drawable.main_recycler_left_img);
        }
        // Every branch, including the default, goes through this tint step with dark_grey.
        g0.a_2.g (drawable, context.getResources().getColor(R.color.dark_grey));
        return drawable;
    }

    /**
     * Unlisted ids, such as 8 or 22, return null without a tint, so callers must handle null. id
     * must be non-null, because the switch unboxes it.
     */
    public Drawable getImageDrawableAUTO (Integer id , Context context) {

        Drawable drawable = null;
        switch (id) {
            case 4:
                //Size
                drawable = a_2.b(context,R.drawable.size);
                break;
            case 5:
                //Bedrooms
                drawable = a_2.b(context,R.drawable.bedroom);
                break;
            case 6:
                //Bathrooms
                drawable = a_2.b(context,R.drawable.bathroom);
                break;
            case 7:
                //Parking
                drawable = a_2.b(context,R.drawable.parking);
                break;
            case 9:
                //Kilometrage
                drawable = a_2.b(context,R.drawable.kilometrage_icon);
                break;
            case 10:
                //Fuel type
                drawable = a_2.b(context,R.drawable.fuel_type_icon);
                break;
            case 11:
                //Gearbox
                drawable = a_2.b(context,R.drawable.gear_box_icon);
                break;
            case 12:
                //Cubic capacity
                drawable = a_2.b(context,R.drawable.cubic_capacity_icon);
                break;
            case 17:
                //Automobiles
                drawable = a_2.b(context,R.drawable.auto_rt_icon);
                break;
            case 18:
                //Motos
                drawable = a_2.b(context,R.drawable.moto_rt_icon);
                break;
            case 19:
                //Utility
                drawable = a_2.b(context,R.drawable.commercial_rt_icon);
                break;
            case 20:
                //Still
                drawable = a_2.b(context,R.drawable.still_rt_icon);
                break;
            case 21:
                //Alluminium
                drawable = a_2.b(context,R.drawable.alluminium_rt_icon);
                break;
            case 23:
                //Summer
                drawable = a_2.b(context,R.drawable.summer_rt_icon);
                break;
            case 24:
                //Winter
                drawable = a_2.b(context,R.drawable.winter_rt_icon);
                break;
            case 25:
                //All Seasons
                drawable = a_2.b(context,R.drawable.all_seasons_rt_icon);
                break;
            case  26:
                //width
                drawable = a_2.b(context,R.drawable.width_rt_icon);
                break;
            case  27:
                //height
                drawable = a_2.b(context,R.drawable.height_rt_icon);
                break;
            case  28:
                //Diameter
                drawable = a_2.b(context,R.drawable.diameter_rt_icon);
                break;
        }

        if (drawable!=null) {
            // SRC_ATOP paints the grey only over the icon's non-transparent pixels, so the icon
            // keeps its shape.
            drawable.setColorFilter(b_2.a(context , R.color.const_middle_grey), PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }



    private ImageSearchHelper () {}

    /**
     * Created lazily on first call without locking; the class holds no other state.
     */
    public static ImageSearchHelper getInstance () {

        if (imageSearchHelper == null) {
            imageSearchHelper = new ImageSearchHelper();
        }
        return imageSearchHelper;
    }
}
