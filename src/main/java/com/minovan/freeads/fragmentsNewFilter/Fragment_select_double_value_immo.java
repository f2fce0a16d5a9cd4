/*
 * Shows a picker for a numeric range, one list for the lower bound and one for the upper bound,
 * and writes the chosen pair back into a caller-supplied LinearLayaoutDoubleRange and two caller
 * TextViews. The caller must pass those views and the range settings through setViews before the
 * view is built. onCreateView then picks a fixed value ladder from finalMaxValue, iSectionId and
 * iType, marks the stored bounds and attaches scroll handlers to both RecyclerViews. Scrolling
 * keeps two preview TextViews in step with the top row of each list; their text and Integer tag
 * hold the working selection, and each list snaps so one row sits at its top. Confirm copies the
 * previews into the holder, turns a 0 bound into null, swaps reversed bounds and closes through
 * the activity's back handling, while an accessibility delegate lets each preview step its list
 * one row at a time.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterDoubleValuesMax;
import com.minovan.freeads.adapter.AdapterDoubleValuesMin;
import com.minovan.freeads.alertDialogHelper.DoubleValuesHelper;
import com.minovan.freeads.alertDialogHelper.DoubleValuesHelperMax;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Both lists of a picker are parsed from one JSON string, so a real value sits at the same index
 * in the min list and in the max list. Several methods rely on this to move one picker to a value
 * they looked up in the other picker's list. The filler rows appended after the last real value
 * are the only rows that can differ.
 */
public class Fragment_select_double_value_immo extends BaseFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Milliseconds a snap takes per inch of travel. getSmoothScroller divides it by the screen
     * density to get milliseconds per pixel.
     */
    private static final float MILLISECONDS_PER_INCH_ITEM = 500f;

    private String mParam1;
    private String mParam2;

    /**
     * Sale price ladder from 0 to 10 000 000: steps of 50 000 up to 1 000 000, then 100 000 up to
     * 3 000 000, then 250 000. onCreateView uses it when finalMaxValue is at least 100 000 outside
     * section 9. Entry 0 is the "no bound" row, which Confirm turns into null.
     */
    String priseList =" [{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":50000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":100000}, {\"isClicked\":false,\"isShow\":true,\"value\":150000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":200000}, {\"isClicked\":false,\"isShow\":true,\"value\":250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":300000}, {\"isClicked\":false,\"isShow\":true,\"value\":350000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":400000}, {\"isClicked\":false,\"isShow\":true,\"value\":450000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":500000}, {\"isClicked\":false,\"isShow\":true,\"value\":550000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":600000}, {\"isClicked\":false,\"isShow\":true,\"value\":650000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":700000}, {\"isClicked\":false,\"isShow\":true,\"value\":750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":800000}, {\"isClicked\":false,\"isShow\":true,\"value\":850000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":900000}, {\"isClicked\":false,\"isShow\":true,\"value\":950000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1000000}, {\"isClicked\":false,\"isShow\":true,\"value\":1100000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1200000}, {\"isClicked\":false,\"isShow\":true,\"value\":1300000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1400000}, {\"isClicked\":false,\"isShow\":true,\"value\":1500000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1600000}, {\"isClicked\":false,\"isShow\":true,\"value\":1700000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1800000}, {\"isClicked\":false,\"isShow\":true,\"value\":1900000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2000000}, {\"isClicked\":false,\"isShow\":true,\"value\":2100000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2200000}, {\"isClicked\":false,\"isShow\":true,\"value\":2300000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2400000}, {\"isClicked\":false,\"isShow\":true,\"value\":2500000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2600000}, {\"isClicked\":false,\"isShow\":true,\"value\":2700000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2800000}, {\"isClicked\":false,\"isShow\":true,\"value\":2900000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3000000}, {\"isClicked\":false,\"isShow\":true,\"value\":3250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3500000}, {\"isClicked\":false,\"isShow\":true,\"value\":3750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4000000}, {\"isClicked\":false,\"isShow\":true,\"value\":4250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4500000}, {\"isClicked\":false,\"isShow\":true,\"value\":4750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5000000}, {\"isClicked\":false,\"isShow\":true,\"value\":5250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5500000}, {\"isClicked\":false,\"isShow\":true,\"value\":5750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6000000}, {\"isClicked\":false,\"isShow\":true,\"value\":6250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6500000}, {\"isClicked\":false,\"isShow\":true,\"value\":6750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7000000}, {\"isClicked\":false,\"isShow\":true,\"value\":7250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7500000}, {\"isClicked\":false,\"isShow\":true,\"value\":7750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8000000}, {\"isClicked\":false,\"isShow\":true,\"value\":8250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8500000}, {\"isClicked\":false,\"isShow\":true,\"value\":8750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9000000}, {\"isClicked\":false,\"isShow\":true,\"value\":9250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9500000}, {\"isClicked\":false,\"isShow\":true,\"value\":9750000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":10000000}]";
    /**
     * Rent price ladder from 0 to 50 000: steps of mostly 100 up to 3 000, then 250 up to 10 000,
     * then 2 500. onCreateView uses it for section 3 when finalMaxValue is set, is not 100, and is
     * too small for the sale ladder.
     */
    String priseRentList ="[{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":100},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":200}, {\"isClicked\":false,\"isShow\":true,\"value\":300},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":400}, {\"isClicked\":false,\"isShow\":true,\"value\":500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":600}, {\"isClicked\":false,\"isShow\":true,\"value\":700},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":800}, {\"isClicked\":false,\"isShow\":true,\"value\":900},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1000}, {\"isClicked\":false,\"isShow\":true,\"value\":1100},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1200}, {\"isClicked\":false,\"isShow\":true,\"value\":1300},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1400}, {\"isClicked\":false,\"isShow\":true,\"value\":1500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1600}, {\"isClicked\":false,\"isShow\":true,\"value\":1700},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1800}, {\"isClicked\":false,\"isShow\":true,\"value\":1900},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2000}, {\"isClicked\":false,\"isShow\":true,\"value\":2200},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2300}, {\"isClicked\":false,\"isShow\":true,\"value\":2400},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2500}, {\"isClicked\":false,\"isShow\":true,\"value\":2600},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2800}, {\"isClicked\":false,\"isShow\":true,\"value\":2900},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3000}, {\"isClicked\":false,\"isShow\":true,\"value\":3250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3500}, {\"isClicked\":false,\"isShow\":true,\"value\":3750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4000}, {\"isClicked\":false,\"isShow\":true,\"value\":4250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4500}, {\"isClicked\":false,\"isShow\":true,\"value\":4750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5000}, {\"isClicked\":false,\"isShow\":true,\"value\":5250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5500}, {\"isClicked\":false,\"isShow\":true,\"value\":5750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6000}, {\"isClicked\":false,\"isShow\":true,\"value\":6250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6500}, {\"isClicked\":false,\"isShow\":true,\"value\":6750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7000}, {\"isClicked\":false,\"isShow\":true,\"value\":7250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7500}, {\"isClicked\":false,\"isShow\":true,\"value\":7750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8000}, {\"isClicked\":false,\"isShow\":true,\"value\":8250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8500}, {\"isClicked\":false,\"isShow\":true,\"value\":8750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9000}, {\"isClicked\":false,\"isShow\":true,\"value\":9250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9500}, {\"isClicked\":false,\"isShow\":true,\"value\":9750},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":10000}, {\"isClicked\":false,\"isShow\":true,\"value\":12500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":15000}, {\"isClicked\":false,\"isShow\":true,\"value\":17500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":20000}, {\"isClicked\":false,\"isShow\":true,\"value\":22500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":25000}, {\"isClicked\":false,\"isShow\":true,\"value\":27500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":30000}, {\"isClicked\":false,\"isShow\":true,\"value\":32500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":35000}, {\"isClicked\":false,\"isShow\":true,\"value\":37500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":40000}, {\"isClicked\":false,\"isShow\":true,\"value\":42500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":45000}, {\"isClicked\":false,\"isShow\":true,\"value\":47500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":50000}]";
    /**
     * Caller-owned TextViews that receive the confirmed preview text. They are set only through
     * setViews.
     */
    private TextView min, max;
    /**
     * Caller-owned range holder. Its stored bounds preselect the pickers, and it receives the
     * confirmed Integers. It stays null unless setViews ran, which onCreate uses to spot an
     * instance the system recreated.
     */
    private LinearLayaoutDoubleRange linearLayoutHolder = null;
    /**
     * Host activity captured in onAttach. It serves as Context for the layout managers, the
     * scrollers and string lookups, and it runs the back handling and the UI-thread post.
     */
    private Dashboard_Activity dashboard_activity;
    /**
     * Single-column grids. Every handler treats findFirstVisibleItemPosition on these as the
     * current selection of its picker.
     */
    private GridLayoutManager gridLayoutManagerMin, gridLayoutManagerMax;
    private RecyclerView rvMinValue, rvMaxValue;
    /**
     * Live selection of each picker. The text shows the formatted value plus unit, or is empty for
     * entry 0. The tag holds the raw Integer that Confirm and the accessibility steps read.
     */
    private TextView tvPreviewMin, tvPreviewMax;
    /**
     * One-shot guards, so filler rows are appended to the max list and to the min list only on the
     * first scroll-change callback of each that arrives with oldScrollY 0.
     */
    private boolean isFirst = true;
    private boolean isFirst2 = true;
    private AdapterDoubleValuesMax adapterDoubleValuesMax;
    private AdapterDoubleValuesMin adapterDoubleValuesMin;
    /**
     * Range settings from setViews. finalMaxValue chooses the ladder: 100 means an area ladder,
     * and 100 000 or more means the sale price ladder. finalMimValue is only logged.
     */
    private Integer finalMaxValue;
    private Integer finalMimValue;
    /**
     * Attribute label. It is shown as the header text and used as the first part of both content
     * descriptions.
     */
    private String azAttribute ;
    /**
     * Unit suffix, " €", " m²" or " ares", chosen together with the ladder. It is appended to the
     * hints and to the formatted preview text.
     */
    private String valueOfPiker;
    /**
     * Ladder selectors. Section 9 never takes the sale ladder, section 3 can take the rent ladder,
     * and type 403 switches the area ladder to ares.
     */
    private Integer iSectionId;
    private Integer iType;
    /**
     * True while the max picker holds a row other than entry 0. The min picker's idle handler
     * pushes max ahead of min only when this is set. It is set when a stored maximum is
     * preselected, and it is refreshed when the max list settles or gets a scroll change with
     * oldScrollY 0.
     */
    private boolean isMaxValueScroll = false;

    /**
     * Closes through the activity's back handling, then passes the range holder and false to
     * AccessibilityUtil.sendFocusEven. The back arrow calls this without touching the holder,
     * while Confirm calls it only after writing the holder.
     */
    void closeThisFragment() {
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(linearLayoutHolder, false);
    }

    /**
     * Area ladder from 0 to 5 000: steps of 10 up to 100, 25 up to 300, 50 up to 1 000, then 250.
     * onCreateView parses its local sizeListCast, which has the same entries.
     */
    private final String sizeList = "[{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":10},              {\"isClicked\":false,\"isShow\":true,\"value\":20},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":30}, {\"isClicked\":false,\"isShow\":true,\"value\":40},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":50}, {\"isClicked\":false,\"isShow\":true,\"value\":60},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":70}, {\"isClicked\":false,\"isShow\":true,\"value\":80},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":90}, {\"isClicked\":false,\"isShow\":true,\"value\":100},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":125}, {\"isClicked\":false,\"isShow\":true,\"value\":150},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":175}, {\"isClicked\":false,\"isShow\":true,\"value\":200},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":225}, {\"isClicked\":false,\"isShow\":true,\"value\":250},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":275}, {\"isClicked\":false,\"isShow\":true,\"value\":300},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":350}, {\"isClicked\":false,\"isShow\":true,\"value\":400},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":450}, {\"isClicked\":false,\"isShow\":true,\"value\":500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":550}, {\"isClicked\":false,\"isShow\":true,\"value\":600},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":650}, {\"isClicked\":false,\"isShow\":true,\"value\":700},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":750}, {\"isClicked\":false,\"isShow\":true,\"value\":800},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":850}, {\"isClicked\":false,\"isShow\":true,\"value\":900},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":950}, {\"isClicked\":false,\"isShow\":true,\"value\":1000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1250}, {\"isClicked\":false,\"isShow\":true,\"value\":1500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1750}, {\"isClicked\":false,\"isShow\":true,\"value\":2000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2250}, {\"isClicked\":false,\"isShow\":true,\"value\":2500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2750}, {\"isClicked\":false,\"isShow\":true,\"value\":3000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3250}, {\"isClicked\":false,\"isShow\":true,\"value\":3500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3750}, {\"isClicked\":false,\"isShow\":true,\"value\":4000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4250}, {\"isClicked\":false,\"isShow\":true,\"value\":4500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4750}, {\"isClicked\":false,\"isShow\":true,\"value\":5000}]   ";
    /**
     * Ares ladder from 0 to 10 000: steps of 1 up to 10, 5 up to 50, 50 up to 900, then 500 from 1
     * 000. onCreateView uses it when finalMaxValue is 100 and iType is 403.
     */
    private final String sizeListAres ="[{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":1},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2}, {\"isClicked\":false,\"isShow\":true,\"value\":3},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4}, {\"isClicked\":false,\"isShow\":true,\"value\":5},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6}, {\"isClicked\":false,\"isShow\":true,\"value\":7},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8}, {\"isClicked\":false,\"isShow\":true,\"value\":9},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":10}, {\"isClicked\":false,\"isShow\":true,\"value\":15},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":20}, {\"isClicked\":false,\"isShow\":true,\"value\":25},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":30}, {\"isClicked\":false,\"isShow\":true,\"value\":35},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":40}, {\"isClicked\":false,\"isShow\":true,\"value\":45},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":50}, {\"isClicked\":false,\"isShow\":true,\"value\":100},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":150}, {\"isClicked\":false,\"isShow\":true,\"value\":200},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":250}, {\"isClicked\":false,\"isShow\":true,\"value\":300},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":350}, {\"isClicked\":false,\"isShow\":true,\"value\":400},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":450}, {\"isClicked\":false,\"isShow\":true,\"value\":500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":550}, {\"isClicked\":false,\"isShow\":true,\"value\":600},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":650}, {\"isClicked\":false,\"isShow\":true,\"value\":700},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":750}, {\"isClicked\":false,\"isShow\":true,\"value\":800},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":850}, {\"isClicked\":false,\"isShow\":true,\"value\":900},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":1000}, {\"isClicked\":false,\"isShow\":true,\"value\":1500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":2000}, {\"isClicked\":false,\"isShow\":true,\"value\":2500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":3000}, {\"isClicked\":false,\"isShow\":true,\"value\":3500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":4000}, {\"isClicked\":false,\"isShow\":true,\"value\":4500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":5000}, {\"isClicked\":false,\"isShow\":true,\"value\":5500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":6000}, {\"isClicked\":false,\"isShow\":true,\"value\":6500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":7000}, {\"isClicked\":false,\"isShow\":true,\"value\":7500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":8000}, {\"isClicked\":false,\"isShow\":true,\"value\":8500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":9000}, {\"isClicked\":false,\"isShow\":true,\"value\":9500},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":10000}]";
    /**
     * Replaced by getSmoothScroller on every idle event, so each snap starts from a new scroller.
     */
    private LinearSmoothScroller smoothScroller;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Fragment_select_double_value_immo.
     */
    public static Fragment_select_double_value_immo newInstance(String param1, String param2) {
        // Only the two strings go into the arguments bundle. The range settings still have to be
        // passed through setViews before the view is created.
        Fragment_select_double_value_immo fragment = new Fragment_select_double_value_immo();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When the system recreates the fragment it uses this constructor, which leaves every field
     * that setViews fills as null.
     */
    public Fragment_select_double_value_immo() {
        // Required empty public constructor
    }

    /**
     * Builds the picker in a fixed order. It chooses the ladder and unit, shows the stored bounds
     * in the previews, marks the preselected rows, attaches the adapters, then adds four scroll
     * handlers. It reads the setViews fields directly, so setViews must have run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_double_value_immo, container, false);
        tvPreviewMin = view.findViewById(R.id.tvPreviewMin);
        tvPreviewMax = view.findViewById(R.id.tvPreviewMax);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        ImageView imBackNumPiker = view.findViewById(R.id.imBackNumPiker);
        TextView headerTextPiker = view.findViewById(R.id.headerTextPiker);
        headerTextPiker.setText(azAttribute);

        imBackNumPiker.setOnClickListener(v -> closeThisFragment());
        btnConfirm.setOnClickListener(v -> onConfirmClick(v));
        // LinkedLists, so filler rows can be appended later. Each branch parses its JSON twice, so
        // the min and max lists hold separate helper objects with matching indexes.
        List<DoubleValuesHelper> integerListMin  = new LinkedList<>();
        List<DoubleValuesHelperMax> integerListMax =new LinkedList<>();
        Log.d("kclklckldkcl", "onCreateView: "+finalMaxValue+"  "+finalMimValue+" "+iType);

        // Branches are tested in order and the first match wins. Examples: finalMaxValue 250000
        // with iSectionId 3 takes this sale ladder, not the rent one. finalMaxValue 100 with iType
        // 403 takes ares. finalMaxValue 5000 with iSectionId 3 takes the rent ladder. If no branch
        // matches, both lists stay empty and valueOfPiker is not set.
        if (finalMaxValue!=null&&finalMaxValue>=100000&&iSectionId!=9){
            List<DoubleValuesHelper> integerListMinPrise = new Gson().fromJson(priseList, new TypeToken<List<DoubleValuesHelper>>() {}.getType());
            List<DoubleValuesHelperMax> integerListMaxPrise = new Gson().fromJson(priseList, new TypeToken<List<DoubleValuesHelperMax>>() {}.getType());
            integerListMin.addAll(integerListMinPrise);
            integerListMax.addAll(integerListMaxPrise);
            valueOfPiker = " €";
        }
      else  if (finalMaxValue!=null&&finalMaxValue==100&&iType!=403){
        // Parsed here instead of the sizeList field. It is the same area ladder, 0 to 5 000 in m².
        final String sizeListCast =
                "[{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":10},              {\"isClicked\":false,\"isShow\":true,\"value\":20},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":30}, {\"isClicked\":false,\"isShow\":true,\"value\":40},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":50}, {\"isClicked\":false,\"isShow\":true,\"value\":60},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":70}, {\"isClicked\":false,\"isShow\":true,\"value\":80},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":90}, {\"isClicked\":false,\"isShow\":true,\"value\":100},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":125}, {\"isClicked\":false,\"isShow\":true,\"value\":150},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":175}, {\"isClicked\":false,\"isShow\":true,\"value\":200},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":225}, {\"isClicked\":false,\"isShow\":true,\"value\":250},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":275}, {\"isClicked\":false,\"isShow\":true,\"value\":300},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":350}, {\"isClicked\":false,\"isShow\":true,\"value\":400},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":450}, {\"isClicked\":false,\"isShow\":true,\"value\":500},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":550}, {\"isClicked\":false,\"isShow\":true,\"value\":600},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":650}, {\"isClicked\":false,\"isShow\":true,\"value\":700},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":750}, {\"isClicked\":false,\"isShow\":true,\"value\":800},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":850}, {\"isClicked\":false,\"isShow\":true,\"value\":900},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":950}, {\"isClicked\":false,\"isShow\":true,\"value\":1000},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":1250}, {\"isClicked\":false,\"isShow\":true,\"value\":1500},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":1750}, {\"isClicked\":false,\"isShow\":true,\"value\":2000},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":2250}, {\"isClicked\":false,\"isShow\":true,\"value\":2500},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":2750}, {\"isClicked\":false,\"isShow\":true,\"value\":3000},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":3250}, {\"isClicked\":false,\"isShow\":true,\"value\":3500},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":3750}, {\"isClicked\":false,\"isShow\":true,\"value\":4000},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":4250}, {\"isClicked\":false,\"isShow\":true,\"value\":4500},\n" +
                        "              {\"isClicked\":false,\"isShow\":true,\"value\":4750}, {\"isClicked\":false,\"isShow\":true,\"value\":5000}]   ";
        List<DoubleValuesHelper> integerListMinSize = new Gson().fromJson(sizeListCast, new TypeToken<List<DoubleValuesHelper>>() {}.getType());
        List<DoubleValuesHelperMax> integerListMaxSize = new Gson().fromJson(sizeListCast, new TypeToken<List<DoubleValuesHelperMax>>() {}.getType());
        integerListMin.addAll(integerListMinSize);
        integerListMax.addAll(integerListMaxSize);
        valueOfPiker = " m²";
    }
       else  if (finalMaxValue!=null&&finalMaxValue==100&&iType==403){
            List<DoubleValuesHelper> integerListMinSize = new Gson().fromJson(sizeListAres, new TypeToken<List<DoubleValuesHelper>>() {}.getType());
            List<DoubleValuesHelperMax> integerListMaxSize = new Gson().fromJson(sizeListAres, new TypeToken<List<DoubleValuesHelperMax>>() {}.getType());
            integerListMin.addAll(integerListMinSize);
            integerListMax.addAll(integerListMaxSize);
            valueOfPiker = " ares";
        } else if (iSectionId!=null&&iSectionId==3&&finalMaxValue!=null&&finalMaxValue!=100){
            List<DoubleValuesHelper> integerListMinPrise = new Gson().fromJson( priseRentList, new TypeToken<List<DoubleValuesHelper>>() {}.getType());
            List<DoubleValuesHelperMax> integerListMaxPrise = new Gson().fromJson( priseRentList, new TypeToken<List<DoubleValuesHelperMax>>() {}.getType());
            integerListMin.addAll(integerListMinPrise);
            integerListMax.addAll(integerListMaxPrise);
            valueOfPiker = " €";
        }

        // Each hint is the from or to string followed by the unit. It shows whenever a preview's
        // text is cleared for entry 0.
        tvPreviewMax.setHint(dashboard_activity.getString(R.string.to)+valueOfPiker);
        tvPreviewMin.setHint(dashboard_activity.getString(R.string.from)+valueOfPiker);
        // Formats the stored bound with grouping, then replaces commas with spaces. In a locale
        // whose grouping separator is a comma, 1250000 becomes "1,250,000", then "1 250 000",
        // shown as "1 250 000 €". The tag keeps the raw Integer so Confirm can write it back
        // unchanged.
        if (linearLayoutHolder != null && linearLayoutHolder.getiValueMin() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
            String num = decimalFormat.format(linearLayoutHolder.getiValueMin());
            String formattedNumber = num.replaceAll(",", " ");
            tvPreviewMin.setText(formattedNumber+valueOfPiker);
            tvPreviewMin.setTag(linearLayoutHolder.getiValueMin());

        }
        // Same formatting for the stored upper bound, with its raw Integer kept in the max
        // preview's tag.
        if (linearLayoutHolder != null && linearLayoutHolder.getiValueMax() != null) {
            DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
            String num = decimalFormat.format(linearLayoutHolder.getiValueMax());
            String formattedNumber = num.replaceAll(",", " ");
            tvPreviewMax.setText(formattedNumber+valueOfPiker);
            tvPreviewMax.setTag(linearLayoutHolder.getiValueMax());
        }
        // Marks every row whose value equals the stored minimum. A value that is not in the ladder
        // marks nothing.
        if (linearLayoutHolder != null && linearLayoutHolder.getiValueMin() != null) {
            int valueMin = linearLayoutHolder.getiValueMin();

            for (int i = 0; i < integerListMin.size(); i++) {
                if (integerListMin.get(i).getValue().equals(valueMin)) {
                    integerListMin.get(i).setClicked(true);
                }
            }
        }
        // A preselected maximum turns on isMaxValueScroll at once. A later move of the min picker
        // can then push the max picker ahead even if the max list was never scrolled.
        if (linearLayoutHolder != null && linearLayoutHolder.getiValueMax() != null) {
            isMaxValueScroll = true;
            int valueMax =linearLayoutHolder.getiValueMax();

            for (int i = 0; i < integerListMax.size(); i++) {
                if (integerListMax.get(i).getValue().equals(valueMax)) {
                    integerListMax.get(i).setClicked(true);
                }
            }
        }
        rvMinValue = view.findViewById(R.id.rvMinValue);
        rvMaxValue = view.findViewById(R.id.rvMinMax);

        gridLayoutManagerMin = new GridLayoutManager(dashboard_activity, 1);
        gridLayoutManagerMax = new GridLayoutManager(dashboard_activity, 1);
        rvMinValue.setLayoutManager(gridLayoutManagerMin);

        rvMaxValue.setLayoutManager(gridLayoutManagerMax);
        // Both adapters get both layout managers and the same list objects that the scroll
        // handlers index into. The handlers later append filler rows to these lists.
        adapterDoubleValuesMin = new AdapterDoubleValuesMin(dashboard_activity, integerListMin, gridLayoutManagerMin, gridLayoutManagerMax,false);
        adapterDoubleValuesMax = new AdapterDoubleValuesMax(dashboard_activity, integerListMax, gridLayoutManagerMax, gridLayoutManagerMin,false);
        rvMinValue.setAdapter(adapterDoubleValuesMin);

        rvMaxValue.setAdapter(adapterDoubleValuesMax);

        // Max picker handlers. onScrolled copies the first visible row into the preview. On idle,
        // the picker is kept past the min picker and snapped to a row edge.
        rvMaxValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Value 0 is the "no bound" row. Its preview text is cleared back to the hint, but
                // the tag still becomes 0, which Confirm turns into null. Any other value is shown
                // formatted with the unit; for example, 400000 is shown as "400 000 €".
                if (integerListMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue()!=0) {
                    DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                    String num = decimalFormat.format(integerListMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                    String formattedNumber = num.replaceAll(",", " ");
                    tvPreviewMax.setText(formattedNumber+valueOfPiker);
                    tvPreviewMax.setTag(integerListMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                } else {
                    tvPreviewMax.setText(null);
                    tvPreviewMax.setHint(dashboard_activity.getString(R.string.to)+valueOfPiker);
                    tvPreviewMax.setTag(integerListMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                }
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once a drag or fling has stopped, so the corrections below run on the
                // settled position rather than during the gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int positionOfMin = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    int positionOfMax = gridLayoutManagerMax.findFirstVisibleItemPosition();
                    // Entry 0 counts as no upper bound, so isMaxValueScroll records whether a real
                    // maximum is now selected. The min picker's idle handler reads it.
                    if (positionOfMax != 0) {
                        isMaxValueScroll = true;
                    } else {
                        isMaxValueScroll = false;
                    }
                    // keep the max picker above the min picker
                    if (positionOfMax != 0) {
                        if (positionOfMax < positionOfMin) {
                            // Example: min settled on index 5 and max on index 3 puts max on index
                            // 6.
                            gridLayoutManagerMax.scrollToPositionWithOffset(positionOfMin + 1, 0);
                        }
                    }

                    // Snaps the max list so a whole row sits at the top. It is skipped when the
                    // list cannot scroll further down. With min on 5 and max on 3, the target is
                    // 6, which matches the jump above; otherwise the target is the current first
                    // visible row.
                    smoothScroller = getSmoothScroller();
                    if (rvMaxValue.canScrollVertically(1)) {
                        if (positionOfMax != 0) {
                            if (positionOfMax < positionOfMin) {
                                smoothScroller.setTargetPosition(positionOfMin + 1);
                            } else {
                                smoothScroller.setTargetPosition(gridLayoutManagerMax.findFirstVisibleItemPosition());
                            }
                        } else {
                            smoothScroller.setTargetPosition(gridLayoutManagerMax.findFirstVisibleItemPosition());
                        }
                        gridLayoutManagerMax.startSmoothScroll(smoothScroller);
                    }
                }
            }
        });
        // Min picker handlers, mirroring the max ones. onScrolled keeps the preview and tag on the
        // first visible row. On idle, the max picker is moved past min and the min list is
        // snapped.
        rvMinValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (integerListMin.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue()!=0) {
                    DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                    String num = decimalFormat.format(integerListMin.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue());
                    String formattedNumber = num.replaceAll(",", " ");
                    tvPreviewMin.setText(formattedNumber+valueOfPiker);
                } else {
                    tvPreviewMin.setText(null);
                    tvPreviewMin.setHint(dashboard_activity.getString(R.string.from)+valueOfPiker);
                }
                // The tag is set in both branches, so a min left on entry 0 leaves tag 0 for
                // Confirm to clear.
                tvPreviewMin.setTag(integerListMin.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue());
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int positionOfMin = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    int positionOfMax = gridLayoutManagerMax.findFirstVisibleItemPosition();
                    // push the max picker past the new min value
                    if (isMaxValueScroll && positionOfMin > positionOfMax) {
                        // Moves the max picker to one past the new min. If there is no next item,
                        // or the next item is a filler (6840), max is placed on the same position
                        // instead.
                        if (positionOfMin + 1 < integerListMin.size() && integerListMin.get(positionOfMin + 1).getValue() != 6840) {
                            // Example: min stops on index 8 while max sits on 4 with
                            // isMaxValueScroll set, so max moves to index 9.
                            gridLayoutManagerMax.scrollToPositionWithOffset(positionOfMin + 1, 0);
                        } else {
                            gridLayoutManagerMax.scrollToPositionWithOffset(positionOfMin, 0);
                        }
                    }

                    // Snaps the min list to its own first visible row. As with the max list, this
                    // is skipped once the list cannot scroll further down.
                    smoothScroller = getSmoothScroller();
                    if (rvMinValue.canScrollVertically(1)) {

                        smoothScroller.setTargetPosition(gridLayoutManagerMin.findFirstVisibleItemPosition());
                        gridLayoutManagerMin.startSmoothScroll(smoothScroller);
                    }
                }
            }
        });
        // View-level scroll-change callbacks run alongside the RecyclerView listeners above. They
        // refresh the preview text and, on the first call of each with oldScrollY 0, append the
        // filler rows.
        rvMaxValue.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onMaxScrolled(integerListMax, v, scrollX, scrollY, oldScrollX, oldScrollY));
        rvMinValue.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onMinScrolled(integerListMin, v, scrollX, scrollY, oldScrollX, oldScrollY));

        return view;
    }

    /**
     * Commits the previews into the caller's TextViews and holder, builds the spoken summary,
     * turns 0 into null, orders the pair, then closes. It uses the holder without a null check, so
     * setViews must have run.
     */
    void onConfirmClick(View v) {
            // A preview has a tag only after preselection or a scroll listener set one. An
            // untouched picker leaves the caller's text and holder value as they were. When entry
            // 0 was chosen, the copied text is empty.
            if (tvPreviewMin.getText() != null && tvPreviewMin.getTag() != null) {
                min.setText(String.valueOf(tvPreviewMin.getText()));
                linearLayoutHolder.setiValueMin((Integer) tvPreviewMin.getTag());
            }
            if (tvPreviewMax.getText() != null && tvPreviewMax.getTag() != null) {
                max.setText(String.valueOf(tvPreviewMax.getText()));
                linearLayoutHolder.setiValueMax((Integer) tvPreviewMax.getTag());
            }

            // For the spoken summary, a side whose preview text equals the empty string is
            // described with the not-selected string instead of a value.
            String notSelected = getString(R.string.accessibility_not_selected);
            String minValue = notSelected;
            String maxValue = notSelected;

            if (tvPreviewMin.getText() != null && !tvPreviewMin.getText().equals("")) {
                minValue = tvPreviewMin.getText().toString();
            }

            if (tvPreviewMax.getText() != null && !tvPreviewMax.getText().equals("")) {
                maxValue = tvPreviewMax.getText().toString();
            }

            // Parts are the attribute, the from string, the min text, the to string and the max
            // text, joined with no added spaces.
            String contentDescription = azAttribute + getString(R.string.accessibility_from) + minValue + getString(R.string.accessibility_to) + maxValue;
            linearLayoutHolder.setContentDescription(contentDescription);

            try {
                // Each tag is checked on its own, so an absent tag on one side does not skip the
                // other.
                Object iValueMin = tvPreviewMin.getTag();
                Object iValueMax = tvPreviewMax.getTag();
                // Entry 0 means no bound, so its tag clears that side of the holder to null.
                // Integer.valueOf(0).equals returns false for a null tag, so an unset preview
                // changes nothing here.
                if (Integer.valueOf(0).equals(iValueMin)) {
                    linearLayoutHolder.setiValueMin(null);
                }
                if (Integer.valueOf(0).equals(iValueMax)) {
                    linearLayoutHolder.setiValueMax(null);
                }
            } catch (Exception e) {  }
            // Reversed bounds are swapped in the holder. For example, min 300000 and max 150000
            // are stored as min 150000 and max 300000. The swap runs only when both sides are
            // non-null after the 0 clearing above.
            if (linearLayoutHolder.getiValueMax() != null && linearLayoutHolder.getiValueMin() != null) {
                if (linearLayoutHolder.getiValueMin() > linearLayoutHolder.getiValueMax()) {
                    Integer iValueMinHolder = linearLayoutHolder.getiValueMin();
                    Integer iValueMaxHolder = linearLayoutHolder.getiValueMax();
                    linearLayoutHolder.setiValueMin(iValueMaxHolder);
                    linearLayoutHolder.setiValueMax(iValueMinHolder);
                }
            }
            // Closes only after the holder has its final values.
            closeThisFragment();
    }

    /**
     * Runs on each view scroll change of the max list. With a non-zero oldScrollY, it writes the
     * first visible value into the preview text; otherwise it only refreshes isMaxValueScroll. On
     * the first call with oldScrollY 0, it also appends the filler rows and moves the min picker
     * to the stored minimum.
     */
    void onMaxScrolled(List<DoubleValuesHelperMax> integerListMax, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int positionMax = gridLayoutManagerMax.findFirstVisibleItemPosition();
                if (oldScrollY != 0) {
                    if (positionMax == 0) {
                        tvPreviewMax.setText(null);
                        tvPreviewMax.setHint(dashboard_activity.getString(R.string.to)+valueOfPiker);
                    } else {
                        // This text has no unit suffix. The tag is left to the onScrolled
                        // listener.
                        DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                        String num = decimalFormat.format(adapterDoubleValuesMax.getIntegerListMax().get(positionMax).getValue());
                        String formattedNumber = num.replaceAll(",", " ");
                        tvPreviewMax.setText(formattedNumber);
                    }
                } else {
                    if (positionMax != 0) {
                        isMaxValueScroll = true;
                    } else {
                        isMaxValueScroll = false;
                    }
                }

                if (oldScrollY == 0 && isFirst) {
                    isFirst = false;
                    // append hidden filler items, one per visible row
                    int firstLastItemsCountPainter = gridLayoutManagerMax.findLastVisibleItemPosition() - gridLayoutManagerMax.findFirstVisibleItemPosition();
                    for (int i = 0; i < firstLastItemsCountPainter; i++) {
                        DoubleValuesHelper fakeValuesHelper = new DoubleValuesHelper();
                        DoubleValuesHelperMax fakeValuesHelperMax = new DoubleValuesHelperMax();
                        fakeValuesHelper.setValue(6840);
                        fakeValuesHelper.setShow(false);
                        fakeValuesHelperMax.setValue(6840);
                        fakeValuesHelperMax.setShow(false);
                        integerListMax.add(fakeValuesHelperMax);
                    }
                    // Hands the extended list to the adapter and redraws all rows, so the adapter
                    // reports the new length.
                    adapterDoubleValuesMax.setIntegerListMax(integerListMax);
                    adapterDoubleValuesMax.notifyDataSetChanged();
                    // Looks up the stored minimum by index in the max list. Real rows share
                    // indexes across both lists, so that index is also the min row's index. If
                    // several rows match, the last one is scrolled to last.
                    Integer iValueComposition = linearLayoutHolder.getiValueMin();
                    if (iValueComposition != null) {
                        int valueComposition = iValueComposition;
                        for (int i = 0; i < integerListMax.size(); i++) {
                            if (integerListMax.get(i).getValue().equals(valueComposition)) {
                                gridLayoutManagerMin.scrollToPositionWithOffset(i, 0);
                            }
                        }
                    }
                }
    }

    /**
     * Min counterpart of onMaxScrolled. It updates the preview text when oldScrollY is non-zero.
     * On the first call with oldScrollY 0, it appends the filler rows and starts a delayed move of
     * the max picker to the stored maximum.
     */
    void onMinScrolled(List<DoubleValuesHelper> integerListMin, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (oldScrollY != 0) {
                    int positionMin = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    if (positionMin == 0) {
                        tvPreviewMin.setText(null);
                        tvPreviewMin.setHint(dashboard_activity.getString(R.string.from)+valueOfPiker);
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                        String num = decimalFormat.format(adapterDoubleValuesMin.getIntegerListMin().get(positionMin).getValue());
                        String formattedNumber = num.replaceAll(",", " ");
                        tvPreviewMin.setText(formattedNumber);
                    }
                }
                if (oldScrollY == 0 && isFirst2) {
                    isFirst2 = false;
                    // append hidden filler items, one per visible row
                    int firstLastItemsCountPainter = gridLayoutManagerMin.findLastVisibleItemPosition() - gridLayoutManagerMin.findFirstVisibleItemPosition();
                    for (int i = 0; i < firstLastItemsCountPainter; i++) {
                        DoubleValuesHelper fakeValuesHelper = new DoubleValuesHelper();
                        DoubleValuesHelperMax fakeValuesHelperMax = new DoubleValuesHelperMax();

                        fakeValuesHelper.setValue(6840);
                        fakeValuesHelper.setShow(false);
                        fakeValuesHelperMax.setValue(6840);
                        fakeValuesHelperMax.setShow(false);
                        integerListMin.add(fakeValuesHelper);
                    }
                    adapterDoubleValuesMin.setIntegerListMin(integerListMin);
                    adapterDoubleValuesMin.notifyDataSetChanged();

                    // The move of the max picker waits on a short-lived background thread; see
                    // postDelayedRefresh.
                    Thread thread = new Thread(() -> postDelayedRefresh());
                    thread.start();
                }
    }

    /**
     * Sleeps about 50 ms on the background thread, then runs syncMaxToSelection on the UI thread,
     * where views and layout managers must be touched. An interrupt skips the move and only prints
     * the stack trace.
     */
    void postDelayedRefresh() {
                        try {
                            Thread.sleep(50);
                            dashboard_activity.runOnUiThread(() -> syncMaxToSelection());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
    }

    /**
     * Moves the max picker to the stored maximum. The index is looked up in the min list; because
     * both lists come from one JSON string, a real value has the same index in each. It does
     * nothing when no maximum is stored or the value is not in the ladder.
     */
    void syncMaxToSelection() {
                                if (linearLayoutHolder.getiValueMax() != null) {
                                    int value = linearLayoutHolder.getiValueMax();
                                    for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                                        if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(value)) {
                                            gridLayoutManagerMax.scrollToPositionWithOffset(i, 0);
                                        }
                                    }
                                }
    }

    /**
     * Builds a new scroller for each snap, with its speed taken from MILLISECONDS_PER_INCH_ITEM.
     * Example: at 480 dpi one pixel takes 500 / 480 ≈ 1.04 ms, so 300 px of travel takes about 313
     * ms.
     */
    public LinearSmoothScroller getSmoothScroller() {
        return new LinearSmoothScroller(dashboard_activity) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLISECONDS_PER_INCH_ITEM / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * The host must be a Dashboard_Activity; any other Context makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, setViews was never called on this instance: it has no range to
        // fill, so it closes itself instead of offering an empty picker whose Confirm fails.
        if (linearLayoutHolder == null) {
            // popBackStack only enqueues the pop; it takes effect when the FragmentManager runs
            // its pending transactions.
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Must be called before the view is created. onCreateView and the Confirm handler read these
     * fields directly, and they live only in fields, not in the arguments bundle, so a fragment
     * recreated by the system has them all null and closes.
     */
    public void setViews(TextView min, TextView max, LinearLayaoutDoubleRange linearLayoutHolder, Integer finalMaxValue, String azAttribute, Integer iSectionId, Integer iType, Integer finalMimValue) {
        this.min = min;
        this.max = max;
        this.linearLayoutHolder = linearLayoutHolder;
        this.finalMaxValue = finalMaxValue;
        this.azAttribute = azAttribute;
        this.iSectionId=iSectionId;
        this.iType=iType;
        this.finalMimValue=finalMimValue;
    }

    /**
     * Hook from BaseFragment that receives the inflated view. It finds the previews and lists
     * again by id and turns both previews into adjustable accessibility controls labelled with the
     * attribute.
     */
    @Override
    public void setupUIAccessibilityComponents(View view) {
        super.setupUIAccessibilityComponents(view);

        TextView tvPreviewMin = view.findViewById(R.id.tvPreviewMin);
        RecyclerView rvMinValue = view.findViewById(R.id.rvMinValue);

        TextView tvPreviewMax = view.findViewById(R.id.tvPreviewMax);
        RecyclerView rvMaxValue = view.findViewById(R.id.rvMinMax);

        tvPreviewMin.setClickable(true);
        tvPreviewMin.setFocusable(true);
        String contentDescription = azAttribute;
        setupAdjustableTextView(tvPreviewMin, rvMinValue, contentDescription);
        setupAdjustableTextView(tvPreviewMax, rvMaxValue, contentDescription);
    }

    // exposes the preview as a SeekBar so accessibility scroll actions step through the values
    private void setupAdjustableTextView(final TextView tv, RecyclerView rv, String azAttribute) {
        // GridLayoutManager extends LinearLayoutManager, so the grid managers set in onCreateView
        // pass this check. Without a LinearLayoutManager, the method logs and leaves the
        // TextView's accessibility unchanged.
        LinearLayoutManager layoutManager = rv.getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) rv.getLayoutManager()
                : null;

        if (layoutManager == null) {
            Log.e("errorTag", "RecyclerView must use a LinearLayoutManager.");
            return;
        }

        ViewCompat.setAccessibilityDelegate(tv, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);

                // Reporting the node as a SeekBar, with scroll forward and backward actions, lets
                // accessibility services present the preview as an adjustable control.
                info.setClassName(SeekBar.class.getName());
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
                info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
                // Spoken text is the prefix, the hint (the from or to string with the unit), ": ",
                // then the current preview text.
                info.setContentDescription(azAttribute + tv.getHint() + ": " + tv.getText());
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Both scroll actions always return true once handled, even if no step was
                // taken.
                if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD) {
                    // Forward step: finds the row holding the current tag and scrolls to the next
                    // row, unless the current row is last or the next is a 6840 filler. The
                    // announcement is the raw number, for example "150000" without spaces or unit.
                    // The preview and tag change only when the onScrolled listener sees the new
                    // layout.
                    if (tv.getId()==R.id.tvPreviewMin) {
                        int currentId = (int) tvPreviewMin.getTag();
                        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(currentId)&&i!=adapterDoubleValuesMin.getIntegerListMin().size()-1) {
                                if (adapterDoubleValuesMin.getIntegerListMin().get(i+1).getValue()!=6840){
                                gridLayoutManagerMin.scrollToPositionWithOffset(i + 1, 0);
                                    announceUIAccessibilityScreen(host,adapterDoubleValuesMin.getIntegerListMin().get(i + 1).getValue().toString());
                            }
                        }}}else if (tv.getId()==R.id.tvPreviewMax){
                        // Same forward step for the max list, with its own filler rows excluded.
                        int currentId = (int) tvPreviewMax.getTag();

                        for (int i = 0; i < adapterDoubleValuesMax.getIntegerListMax().size(); i++) {
                            if (adapterDoubleValuesMax.getIntegerListMax().get(i).getValue().equals(currentId)&&i!=adapterDoubleValuesMax.getIntegerListMax().size()-1) {
                                if (adapterDoubleValuesMax.getIntegerListMax().get(i+1).getValue()!=6840){
                                    gridLayoutManagerMax.scrollToPositionWithOffset(i + 1, 0);
                                   announceUIAccessibilityScreen(host,adapterDoubleValuesMax.getIntegerListMax().get(i + 1).getValue().toString());
                                }
                            }}

                    }

                    return true;

                } else if (action == AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD) {
                    // Backward step: scrolls to the row before the current value unless the
                    // current row is row 0. No filler check is needed here, because fillers only
                    // follow the last real value.
                    if (tv.getId()==R.id.tvPreviewMin) {
                        int currentId = (int) tvPreviewMin.getTag();
                        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(currentId)&&i!=0) {
                                gridLayoutManagerMin.scrollToPositionWithOffset(i - 1, 0);
                                announceUIAccessibilityScreen(host,adapterDoubleValuesMin.getIntegerListMin().get(i-1).getValue().toString());
                            }
                        }
                    }else if (tv.getId()==R.id.tvPreviewMax){
                        // Same backward step for the max list.
                        int currentId = (int) tvPreviewMax.getTag();
                        for (int i = 0; i < adapterDoubleValuesMax.getIntegerListMax().size(); i++) {
                            if (adapterDoubleValuesMax.getIntegerListMax().get(i).getValue().equals(currentId)&&i!=0) {
                                gridLayoutManagerMax.scrollToPositionWithOffset(i - 1, 0);
                                   announceUIAccessibilityScreen(host,adapterDoubleValuesMax.getIntegerListMax().get(i-1).getValue().toString());
                            }
                        }
                    }
                    return true;
                }

                // Every other action keeps the default handling.
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }
}
