/*
 * Colors a bottom navigation bar and retitles its first menu item. Each method builds two
 * identical color state lists that map unchecked items to one color and checked items to another.
 * It applies one list to the icon tint and the other to the label text, then sets the title of
 * menu item 0. createFirstStart takes the colors and the title as resource IDs from the caller.
 * createRestart uses fixed dark grey and main blue and derives the title from a category string.
 */
package com.minovan.freeads.bottomNavigationColorHelper;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;

import androidx.core.content.ContextCompat;

public class BottomNavigationColorHelper {

    /**
     * integer and integerSelect are color resource IDs for the unchecked and checked states,
     * resolved through ContextCompat.getColor; title is a string resource ID, so the int overload
     * of setTitle is used.
     */
    public void createFirstStart(Context context, Integer integer, Integer integerSelect, BottomNavigationView bottomNavigationView, int title) {
        // A ColorStateList picks the color of the first state set that matches, so the unchecked
        // and checked entries here line up by index with the colors array below.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // not checked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] colors = new int[]{
                ContextCompat.getColor(context, integer),
                ContextCompat.getColor(context, integerSelect)
        };
        ColorStateList myList2 = new ColorStateList(states, colors);

        int[][] states2 = new int[][]{
                new int[]{-android.R.attr.state_checked}, // not checked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] colors2 = new int[]{
                ContextCompat.getColor(context, integer),
                ContextCompat.getColor(context, integerSelect)
        };
        ColorStateList myList = new ColorStateList(states2, colors2);
        bottomNavigationView.setItemIconTintList(myList2);
        bottomNavigationView.setItemTextColor(myList);
        // The menu must hold at least one item, since getItem(0) is called without a size check.
        bottomNavigationView.getMenu().getItem(0).setTitle(title);
    }

    public void createRestart(Dashboard_Activity context, String checkType, int integerSelect, BottomNavigationView bottomNavigationView) {
        // A null checkType leaves the bar's colors and title unchanged.
        if (checkType != null) {
            // Any value other than the three category strings falls back to the home label; for
            // example an unknown "xyz" becomes the action_Home string, while the immo string is
            // kept as the title.
            if (!checkType.equals(context.getString(R.string.immo)) && !checkType.equals(context.getString(R.string.auto)) && !checkType.equals(context.getString(R.string.bazar))) {
                checkType = context.getString(R.string.action_Home);
            }

            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // not checked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] colors = new int[]{
                    ContextCompat.getColor(context, R.color.dark_grey),
                    ContextCompat.getColor(context, R.color.main_blue)
            };
            ColorStateList myList2 = new ColorStateList(states, colors);

            int[][] states2 = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // not checked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] colors2 = new int[]{
                    ContextCompat.getColor(context, R.color.dark_grey),
                    ContextCompat.getColor(context, R.color.main_blue)
            };
            ColorStateList myList = new ColorStateList(states2, colors2);

            String mTitle = checkType;
            if (checkType.equals("")) {
                mTitle = context.getString(R.string.action_Home);
            }

            bottomNavigationView.setItemIconTintList(myList2);
            bottomNavigationView.setItemTextColor(myList);
            bottomNavigationView.getMenu().getItem(0).setTitle(mTitle);
        }
    }
}
