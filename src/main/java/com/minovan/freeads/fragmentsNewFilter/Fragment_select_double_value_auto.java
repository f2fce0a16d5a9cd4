/*
 * Shows two scrolling columns of whole numbers for a lower and an upper bound. The caller first
 * hands over its two result TextViews, a LinearLayaoutDoubleRange holder and the AstDatum entries
 * through setViews. onCreateView builds the value lists from the type code and those entries,
 * preselects any values the holder already has, and wires scroll listeners. While the user
 * scrolls, the first visible row of each column is copied into a preview TextView, and the raw
 * Integer goes into that preview's tag. onConfirmPressed reads the texts and tags back into the
 * caller's views and the holder, orders the two bounds, and closes through the activity's back
 * press. An accessibility delegate lets screen-reader users step each column one value at a time.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterDoubleValuesMax;
import com.minovan.freeads.adapter.AdapterDoubleValuesMin;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.alertDialogHelper.DoubleValuesHelper;
import com.minovan.freeads.alertDialogHelper.DoubleValuesHelperMax;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.pojoAttributesGetV2.AstDatum;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class Fragment_select_double_value_auto extends BaseFragment {
    /**
     * Smooth-scroll speed in milliseconds per inch; getSmoothScroller divides it by the screen
     * density to get a per-pixel speed.
     */
    private static final float MILLISECONDS_PER_INCH_ITEM = 500f;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView min;
    private TextView max;
    private LinearLayaoutDoubleRange linearLayoutHolder = null;
    private String azAttribute;
    private Integer iSectionId;
    private Integer iType;
    private List<AstDatum> astData;
    private Dashboard_Activity dashboard_activity;
    private GridLayoutManager gridLayoutManagerMin;
    private GridLayoutManager gridLayoutManagerMax;
    private TextView tvPreviewMin;
    private TextView tvPreviewMax;
    private LinearSmoothScroller smoothScroller;

    private RecyclerView rvMinValue;
    private RecyclerView rvMaxValue;

    /**
     * Guards the one-time padding of the max list in onMaxScrolled; isFirst2 does the same for the
     * min list in onMinScrolled.
     */
    private boolean isFirst = true;
    private boolean isFirst2 = true;
    /**
     * True while the max column rests on a position other than 0. The min column's idle handler
     * reads it to decide whether the max has to be pushed past the min.
     */
    private boolean isMaxValueScroll = false;

    private AdapterDoubleValuesMin adapterDoubleValuesMin;
    private AdapterDoubleValuesMax adapterDoubleValuesMax;
    /**
     * Unit suffix appended to preview texts and hints. It is set by whichever type branch in
     * onCreateView matches, and it is empty for types 204 and 208.
     */
    private String valueOfPiker;

    String priseList = " [{\"isClicked\":false,\"isShow\":true,\"value\":0},{\"isClicked\":false,\"isShow\":true,\"value\":50000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":100000}, {\"isClicked\":false,\"isShow\":true,\"value\":150000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":200000}, {\"isClicked\":false,\"isShow\":true,\"value\":250000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":300000}, {\"isClicked\":false,\"isShow\":true,\"value\":350000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":400000}, {\"isClicked\":false,\"isShow\":true,\"value\":450000},\n" +
            "              {\"isClicked\":false,\"isShow\":true,\"value\":500000}]";

    private String mParam1;
    private String mParam2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_double_value_auto, container, false);
        tvPreviewMin = view.findViewById(R.id.tvPreviewMin);
        tvPreviewMax = view.findViewById(R.id.tvPreviewMax);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        ImageView btnBack = view.findViewById(R.id.imBackNumPiker);
        TextView headerTextPiker = view.findViewById(R.id.headerTextPiker);
        headerTextPiker.setText(azAttribute);


        // Both buttons end in closeThisFragment; only confirm writes the chosen values back first.
        btnBack.setOnClickListener(this::onBackPressedClick);
        btnConfirm.setOnClickListener(this::onConfirmPressed);



        List<DoubleValuesHelper> minValueList = new LinkedList<>();
        List<DoubleValuesHelperMax> maxValueList = new LinkedList<>();

        // Each bound and the step stay 0 when no entry of that kind exists.
        int finalMimValue = 0;
        int finalMaxValue = 0;
        int finalIStep = 0;
        // Each entry is classified by its own type code: 1 gives the minimum, 3 or 4 the maximum,
        // and 5 the step. A later entry of the same kind overwrites an earlier one.
        for (int i = 0; i < astData.size(); i++){
            if (astData.get(i).getIType() == 1){
                finalMimValue = (astData.get(i).getIValue());
            }
            if (astData.get(i).getIType() == 3 || astData.get(i).getIType() == 4){
                finalMaxValue = (astData.get(i).getIValue());
            }
            if (astData.get(i).getIType() == 5){
                finalIStep = (astData.get(i).getIValue());
            }
        }
        // A step that is not above 0 would never move the stepped loops below, so 1 is used.
        if (finalIStep <= 0) finalIStep = 1;
        Log.d("kclklckldkcl", "onCreateView here:  finalMimValue: " + finalMimValue + " finalMaxValue: " + finalMaxValue + " " + iType + " " + finalIStep);
        // Three bands join without a repeated value: 0 to 290 by 10 (30 items), 300 to 2900 by 100
        // (27 items), and 3000 to 30000 by 500 (55 items). That makes 112 rows in each list,
        // whatever the entries' own step is.
        if (iType != null &&  iType == 202 && finalMaxValue == 300) {
            valueOfPiker = " \u20ac";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            if (finalIStep != 0) {
                finalIStep = 100;
            }

            // Populate 0 to 300 with a fixed step of 10
            for (int i = 0; i < 300; i += 10) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax itemMax = new DoubleValuesHelperMax();
                itemMax.setValue(i);
                itemMax.setShow(true);
                itemMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(itemMax);
            }

            // Populate 300 to 3000 with a fixed step of 100
            for (int i = 300; i < 3000; i += 100) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax itemMax = new DoubleValuesHelperMax();
                itemMax.setValue(i);
                itemMax.setShow(true);
                itemMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(itemMax);
            }

            // Populate 3000 to 30000 with a fixed step of 500
            for (int i = 3000; i <= 30000; i += 500) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax itemMax = new DoubleValuesHelperMax();
                itemMax.setValue(i);
                itemMax.setShow(true);
                itemMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(itemMax);
            }

            // Combine the populated lists into the final list
            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);
        }


        // For type 202 when the maximum entry is not 300, the list is chosen by the holder's
        // attribute id, not by the entries' bounds.
        if (iType != null &&  iType == 202 && finalMaxValue != 300) {
            valueOfPiker = " \u20ac";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            // A null id or id 303 gives 0 to 5000 in steps of 100, which is 51 rows.
            if (linearLayoutHolder.getiAttributeId() == null || linearLayoutHolder.getiAttributeId() == 303){
                int stepValue = 100; // Define fixed step size

                // Populate values from 0 to 5000
                for (int i = 0; i <= 5000; i += stepValue) {
                    DoubleValuesHelper item = new DoubleValuesHelper();
                    item.setValue(i);
                    item.setShow(true);
                    item.setClicked(false);
                    DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                    doubleValuesHelperMax.setValue(i);
                    doubleValuesHelperMax.setShow(true);
                    doubleValuesHelperMax.setClicked(false);
                    startValuesMin.add(item);
                    endValuesMax.add(doubleValuesHelperMax);
                }
            }else {
                // Step size grows with the value
                int stepValue = 1000;

                // Populate values from 0 to 500000 with a dynamic step size
                for (int i = 0; i <= 500000; i += stepValue) {
                    // The new step takes effect on the increment after the current value is added.
                    // This gives 0 to 49000 by 1000 (50 rows), 50000 to 195000 by 5000 (30 rows)
                    // and 200000 to 500000 by 10000 (31 rows), 111 in all. Both switch points are
                    // reached exactly because 50 steps of 1000 land on 50000, and 30 steps of 5000
                    // from there land on 200000.
                    if (i == 50000) {
                        stepValue = 5000;
                    }
                    if (i == 200000){
                        stepValue = 10000;
                    }
                    DoubleValuesHelper item = new DoubleValuesHelper();
                    item.setValue(i);
                    item.setShow(true);
                    item.setClicked(false);
                    DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                    doubleValuesHelperMax.setValue(i);
                    doubleValuesHelperMax.setShow(true);
                    doubleValuesHelperMax.setClicked(false);
                    startValuesMin.add(item);
                    endValuesMax.add(doubleValuesHelperMax);
                }
            }

            // Combine the populated list into the final list

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);
        }

        // Counts up by 1 from the entry read as maximum to just below the one read as minimum. If
        // the maximum is not below the minimum, no values are added and each list holds only the
        // zero inserted afterwards.
        if (iType != null && iType == 204){
            valueOfPiker = "";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            for (int i = finalMaxValue; i < finalMimValue; i++){
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(doubleValuesHelperMax);
            }

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);

            DoubleValuesHelper doubleValuesHelper = new DoubleValuesHelper();
            doubleValuesHelper.setValue(0);
            doubleValuesHelper.setShow(true);
            doubleValuesHelper.setClicked(false);

            // A zero is put at the front of both lists so they keep the same length and order. For
            // example, bounds 3 and 6 give 0, 3, 4, 5.
            minValueList.add(0, doubleValuesHelper);

            DoubleValuesHelperMax doubleValuesHelperMaxZero = new DoubleValuesHelperMax();
            doubleValuesHelperMaxZero.setValue(0);
            doubleValuesHelperMaxZero.setShow(true);
            doubleValuesHelperMaxZero.setClicked(false);

            maxValueList.add(0, doubleValuesHelperMaxZero);
        }
        // Types 203, 200, 205, 206 and 207 fill the same way: from the minimum to the maximum
        // inclusive, in steps of the type-5 value. For example, 0 to 10 with step 5 gives 0, 5,
        // 10; only the suffix differs between these types.
        if (iType != null && iType == 203) {
            valueOfPiker = " km";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            for (int i = finalMimValue; i <= finalMaxValue; i += finalIStep) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(doubleValuesHelperMax);
            }

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);
        }

        if (iType != null &&  iType == 200) {
            valueOfPiker = " mm";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            for (int i = finalMimValue; i <= finalMaxValue; i += finalIStep) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(doubleValuesHelperMax);
            }

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);
        }

        if (iType != null &&  iType == 205) {
            valueOfPiker = " inch";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            for (int i = finalMimValue; i <= finalMaxValue; i += finalIStep) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(doubleValuesHelperMax);
            }

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);

        }

        if (iType != null &&  iType == 206) {
            // This suffix comes from a string resource, so it follows the app's locale.
            valueOfPiker = " " + dashboard_activity.getString(R.string.hp_hint);
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            for (int i = finalMimValue; i <= finalMaxValue; i += finalIStep) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(doubleValuesHelperMax);
            }

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);

        }

        if (iType != null &&  iType == 207) {
            valueOfPiker = " cm\u00b3";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            for (int i = finalMimValue; i <= finalMaxValue; i += finalIStep) {
                DoubleValuesHelper item = new DoubleValuesHelper();
                item.setValue(i);
                item.setShow(true);
                item.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(item);
                endValuesMax.add(doubleValuesHelperMax);
            }

            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);

        }

        if (iType != null && iType == 208){
            valueOfPiker = "";
            List<DoubleValuesHelper> startValuesMin = new ArrayList<>();
            List<DoubleValuesHelperMax> endValuesMax = new ArrayList<>();

            // Starts at 0 whatever the type-1 entry says. It still stops at the maximum and uses
            // the entry step.
            for (int i = 0; i <= finalMaxValue; i += finalIStep){
                DoubleValuesHelper doubleValuesHelper = new DoubleValuesHelper();
                doubleValuesHelper.setValue(i);
                doubleValuesHelper.setShow(true);
                doubleValuesHelper.setClicked(false);
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelperMax.setValue(i);
                doubleValuesHelperMax.setShow(true);
                doubleValuesHelperMax.setClicked(false);
                startValuesMin.add(doubleValuesHelper);
                endValuesMax.add(doubleValuesHelperMax);
            }
            minValueList.addAll(startValuesMin);
            maxValueList.addAll(endValuesMax);
        }


        // The hints show when a preview has no text, for example after a column is scrolled back
        // to a zero value.
        tvPreviewMax.setHint(dashboard_activity.getString(R.string.to) + valueOfPiker);
        tvPreviewMin.setHint(dashboard_activity.getString(R.string.from) + valueOfPiker);

        // A saved minimum is shown before any scroll. It is grouped by thousands with commas
        // turned into spaces: with a comma separator, 150000 becomes "150 000" plus the suffix. It
        // is also written to the tag, so confirm keeps it even if the column is never touched.
        if (linearLayoutHolder.getiValueMin() != null && linearLayoutHolder.getiValueMin() != null){
            DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
            String pattern = " ";
            String formattedNumber = decimalFormat.format(linearLayoutHolder.getiValueMin());
            formattedNumber = formattedNumber.replaceAll(",", pattern);
            tvPreviewMin.setText(AdapterViewUtils.newBuilderWith(formattedNumber).append(valueOfPiker).toString());
            tvPreviewMin.setTag(linearLayoutHolder.getiValueMin());
        }

        if (linearLayoutHolder.getiValueMax() != null && linearLayoutHolder.getiValueMax() != null){
            DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
            String pattern = " ";
            String formattedNumber = decimalFormat.format(linearLayoutHolder.getiValueMax());
            formattedNumber = formattedNumber.replaceAll(",", pattern);
            tvPreviewMax.setText(AdapterViewUtils.newBuilderWith(formattedNumber).append(valueOfPiker).toString());
            tvPreviewMax.setTag(linearLayoutHolder.getiValueMax());
        }

        // Marks every row whose value equals the saved minimum as clicked; the lists hold each
        // value at most once, so at most one row matches.
        if (linearLayoutHolder.getiValueMin() != null && linearLayoutHolder.getiValueMin() != null){
            int x = linearLayoutHolder.getiValueMin();
            for (int i = 0; i < minValueList.size(); i++){
                if (minValueList.get(i).getValue().equals(x)){
                    minValueList.get(i).setClicked(true);
                }
            }
        }

        if (linearLayoutHolder.getiValueMax() != null && linearLayoutHolder.getiValueMax() != null){
            // A saved maximum counts as a chosen upper bound, so the min column's idle handler
            // will keep the max past the min from the start.
            isMaxValueScroll = true;
            int x = linearLayoutHolder.getiValueMax();
            for (int i = 0; i < maxValueList.size(); i++){
                if (maxValueList.get(i).getValue().equals(x)){
                    maxValueList.get(i).setClicked(true);
                }
            }
        }

        rvMinValue = view.findViewById(R.id.rvMinValue);
        rvMaxValue = view.findViewById(R.id.rvMinMax);

        // One column per grid row, so each row holds a single value. The first visible position is
        // what the listeners treat as the current choice.
        gridLayoutManagerMin = new GridLayoutManager(dashboard_activity, 1);
        gridLayoutManagerMax = new GridLayoutManager(dashboard_activity, 1);

        rvMinValue.setLayoutManager(gridLayoutManagerMin);
        rvMaxValue.setLayoutManager(gridLayoutManagerMax);

        // Each adapter receives its own layout manager first and the other column's second.
        adapterDoubleValuesMin = new AdapterDoubleValuesMin(dashboard_activity, minValueList, gridLayoutManagerMin, gridLayoutManagerMax, false);
        adapterDoubleValuesMax = new AdapterDoubleValuesMax(dashboard_activity, maxValueList, gridLayoutManagerMax, gridLayoutManagerMin, false);

        rvMinValue.setAdapter(adapterDoubleValuesMin);
        rvMaxValue.setAdapter(adapterDoubleValuesMax);

        rvMaxValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step and keeps the max preview and its tag in step with the
                // first visible row. A zero value clears the text so the hint shows, and the tag
                // becomes that zero, which confirm reads as no upper bound.
                if (minValueList.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue() != 0) {
                    DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                    String pattern = " ";
                    String formattedNumber = decimalFormat.format(maxValueList.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                    formattedNumber = formattedNumber.replaceAll(",", pattern);
                    tvPreviewMax.setText(AdapterViewUtils.newBuilderWith(formattedNumber).append(valueOfPiker).toString());
                    tvPreviewMax.setTag(maxValueList.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                } else {
                    tvPreviewMax.setText(null);
                    tvPreviewMax.setHint(dashboard_activity.getString(R.string.to) + valueOfPiker);
                    tvPreviewMax.setTag(minValueList.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Position 0 in the max list is treated as having no upper bound. Otherwise a max
                // position before the min position is pushed to min + 1, so the upper choice never
                // sits above the lower one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    int minPositionScroll = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    int maxPositionScroll = gridLayoutManagerMax.findFirstVisibleItemPosition();

                    isMaxValueScroll = maxPositionScroll != 0;

                    if (maxPositionScroll != 0 && maxPositionScroll < minPositionScroll){
                        gridLayoutManagerMax.scrollToPositionWithOffset(minPositionScroll + 1, 0);
                    }
                    // Once the list is idle and can still scroll down, a smooth scroll targets the
                    // current first visible position so the column settles on one row. When the
                    // max had to be moved past the min, it targets min + 1 instead.
                    smoothScroller = getSmoothScroller();
                    if (rvMaxValue.canScrollVertically(1)) {
                        if (maxPositionScroll != 0 && maxPositionScroll < minPositionScroll){
                            smoothScroller.setTargetPosition(minPositionScroll  + 1);
                        }else {
                            smoothScroller.setTargetPosition(gridLayoutManagerMax.findFirstVisibleItemPosition());
                        }
                        gridLayoutManagerMax.startSmoothScroll(smoothScroller);
                    }
                }
            }
        });

        rvMinValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The same preview update as the max column, for the lower bound and its "from"
                // hint.
                if (minValueList.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue() != 0) {
                    DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                    String pattern = " ";
                    String formattedNumber = decimalFormat.format(minValueList.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue());
                    formattedNumber = formattedNumber.replaceAll(",", pattern);
                    tvPreviewMin.setText(AdapterViewUtils.newBuilderWith(formattedNumber).append(valueOfPiker).toString());
                    tvPreviewMin.setTag(minValueList.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue());
                } else {
                    tvPreviewMin.setText(null);
                    tvPreviewMin.setHint(dashboard_activity.getString(R.string.from) + valueOfPiker);
                    tvPreviewMin.setTag(minValueList.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue());
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    int minPositionScroll = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    int maxPositionScroll = gridLayoutManagerMax.findFirstVisibleItemPosition();
                    // The max is only pushed when an upper bound is chosen and the min has moved
                    // below it in the list. For example, if the min rests at position 8 and the
                    // max at 5, the max jumps to 9. If the min row holds the same value as the
                    // list's last item, the max goes to the same position instead.
                    if (isMaxValueScroll){
                        if (minPositionScroll > maxPositionScroll){
                            if (!minValueList.get(minPositionScroll).getValue().equals(minValueList.get(minValueList.size()-1).getValue())){
                                gridLayoutManagerMax.scrollToPositionWithOffset(minPositionScroll + 1, 0);
                            }else {
                                gridLayoutManagerMax.scrollToPositionWithOffset(minPositionScroll,  0);
                            }
                        }
                    }
                    smoothScroller = getSmoothScroller();
                    // Settles the min column on its first visible row the same way as the max
                    // column.
                    if (rvMinValue.canScrollVertically(1)) {
                        smoothScroller.setTargetPosition(gridLayoutManagerMin.findFirstVisibleItemPosition());
                        gridLayoutManagerMin.startSmoothScroll(smoothScroller);
                    }
                }
            }
        });

        // The View scroll-change listener passes the old vertical scroll as its last argument. The
        // two handlers use that value to choose between updating the preview and the one-time
        // setup.
        rvMaxValue.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onMaxScrolled(maxValueList, v, scrollX, scrollY, oldScrollX, oldScrollY));
        rvMinValue.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onMinScrolled(minValueList, v, scrollX, scrollY, oldScrollX, oldScrollY));
        return view;
    }


    /**
     * Stores both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2. setViews must
     * still be called on the returned instance before it is shown.
     */
    public static Fragment_select_double_value_auto newInstance(String param1, String param2) {
        Fragment_select_double_value_auto fragment = new Fragment_select_double_value_auto();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves through the activity's back handling, then sends an accessibility focus event to the
     * holder view the picker was opened for.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();

        AccessibilityUtil.sendFocusEven(linearLayoutHolder, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, setViews was never called on this instance: it has no field to
        // fill, so it closes itself and builds an empty picker until then.
        if (astData == null) {
            getParentFragmentManager().popBackStack();
            astData = new LinkedList<>();
            linearLayoutHolder = new LinearLayaoutDoubleRange(requireContext());
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be a Dashboard_Activity; any other host throws a
        // ClassCastException here. Many methods below use this reference for strings, threads and
        // the smooth scroller.
        dashboard_activity = (Dashboard_Activity) context;
    }
    /**
     * Must be called before the view is created, since onCreateView reads astData, iType and
     * linearLayoutHolder without checking them for null; an instance the system recreates without
     * it closes.
     */
    public void setViews(TextView textViewMin,
                         TextView textViewMax,
                         LinearLayaoutDoubleRange linearLayoutHolder,
                         String azAttribute,
                         Integer iSectionId,
                         Integer iType,
                         List<AstDatum> astData) {
            // min and max are the caller's TextViews that onConfirmPressed writes into. astData is
            // kept as given and is only read.
            this.min = textViewMin;
            this.max = textViewMax;
            this.linearLayoutHolder = linearLayoutHolder;
            this.azAttribute = azAttribute;
            this.iSectionId = iSectionId;
            this.iType = iType;
            this.astData = astData;
    }

    void onConfirmPressed(View view) {

        // The tag is the Integer of the last row seen in the column, so the holder gets the number
        // while the caller's TextView gets the formatted text.
        if (tvPreviewMin.getText() != null && tvPreviewMin.getTag() != null) {
            min.setText(String.valueOf(tvPreviewMin.getText()));
            linearLayoutHolder.setiValueMin((Integer) tvPreviewMin.getTag());
        }

        if (tvPreviewMax.getText() != null && tvPreviewMax.getTag() != null) {
            max.setText(String.valueOf(tvPreviewMax.getText()));
            linearLayoutHolder.setiValueMax((Integer) tvPreviewMax.getTag());
        }

        // An empty preview is read out as the not-selected string. The holder's content
        // description joins the attribute name with the from and to parts.
        String fromText = getString(R.string.accessibility_not_selected);
        String toText = getString(R.string.accessibility_not_selected);
        if (tvPreviewMin.getText() != null && !tvPreviewMin.getText().equals("")) {
            fromText = tvPreviewMin.getText().toString();
        }
        if (tvPreviewMax.getText() != null && !tvPreviewMax.getText().equals("")) {
            toText = tvPreviewMax.getText().toString();
        }
        linearLayoutHolder.setContentDescription(azAttribute + getString(R.string.accessibility_from) + fromText + getString(R.string.accessibility_to) + toText);

        // Tag 0 means the picker was left on "not set", so the holder's value is cleared back to
        // null. A missing tag leaves that bound as set above, and the other bound is still checked.
        try{
            Object min = tvPreviewMin.getTag();
            Object max = tvPreviewMax.getTag();
            if (Integer.valueOf(0).equals(min)){
                linearLayoutHolder.setiValueMin(null);
            }
            if (Integer.valueOf(0).equals(max)){
                linearLayoutHolder.setiValueMax(null);
            }
        }catch (Exception ignored){}

        // Puts the smaller value first when both bounds are set: a min of 5000 and a max of 2000
        // become 2000 and 5000.
        if (linearLayoutHolder.getiValueMax() != null && linearLayoutHolder.getiValueMin() != null){
            if (linearLayoutHolder.getiValueMin() > linearLayoutHolder.getiValueMax()){
                Integer x = linearLayoutHolder.getiValueMin();
                Integer y = linearLayoutHolder.getiValueMax();
                linearLayoutHolder.setiValueMin(y);
                linearLayoutHolder.setiValueMax(x);
            }
        }
        closeThisFragment();
    }

    void onBackPressedClick(View view) {
        closeThisFragment();
    }



    /**
     * Handles the min column's scroll changes. When the old scroll Y is not 0, the preview gets
     * the first visible row's value with grouping but without the suffix; position 0 clears it to
     * the hint. The tag is not changed here; the onScrolled listener sets it.
     */
    void onMinScrolled(List<DoubleValuesHelper> integerList, View view, int i, int i1, int i2, int i3) {

        if (i3 != 0){
            int minPosition = gridLayoutManagerMin.findFirstVisibleItemPosition();
            if (minPosition == 0){
                tvPreviewMin.setText(null);
                tvPreviewMin.setHint(dashboard_activity.getString(R.string.from) + valueOfPiker);
            }else {
                DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                String pattern = " ";
                String formattedNumber = decimalFormat.format(adapterDoubleValuesMin.getIntegerListMin().get(minPosition).getValue());
                formattedNumber = formattedNumber.replaceAll(",", pattern);
                tvPreviewMin.setText(formattedNumber);
            }
        }

        if (i3 == 0 && isFirst2){
            isFirst2 = false;

            // Pads the end once with hidden rows (value 6840, isShow false), one for each unit of
            // difference between the last and first visible positions. For example, rows 0 to 6 on
            // screen add 6 rows, so the list has that many positions after its last real value.
            int visibleFlats = gridLayoutManagerMin.findLastVisibleItemPosition() - gridLayoutManagerMin.findFirstVisibleItemPosition();
            for (int index = 0; index < visibleFlats; index++) {
                DoubleValuesHelper doubleValuesHelper = new DoubleValuesHelper();
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelper.setValue(6840);
                doubleValuesHelper.setShow(false);
                doubleValuesHelperMax.setValue(6840);
                doubleValuesHelperMax.setShow(false);
                integerList.add(doubleValuesHelper);
            }

            adapterDoubleValuesMin.setIntegerListMin(integerList);
            adapterDoubleValuesMin.notifyDataSetChanged();

            // Padding calls notifyDataSetChanged. The saved maximum is then scrolled into place
            // from a short-lived background thread through pauseForUi.
            Runnable r = this::pauseForUi;
            new Thread(r).start();

        }
    }

    /**
     * Waits 50 ms off the UI thread, then runs scrollMaxIntoSelection on the UI thread. If the
     * sleep is interrupted, the stack trace is printed and no scroll happens.
     */
    void pauseForUi() {
        try {
            Thread.sleep(50);
            dashboard_activity.runOnUiThread(this::scrollMaxIntoSelection);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    void onMaxScrolled(List<DoubleValuesHelperMax> integerList, View view, int i, int i1, int i2, int i3) {
        int maxPosition = gridLayoutManagerMax.findFirstVisibleItemPosition();
        // The same rules as the min list apply. When the old scroll Y is 0, the flag is only
        // recomputed from the first visible position.
        if (i3 != 0) {
            if (maxPosition == 0){
                tvPreviewMax.setText(null);
                tvPreviewMax.setHint(dashboard_activity.getString(R.string.to) + valueOfPiker);
            }else {
                DecimalFormat decimalFormat = new DecimalFormat("###,###.###");
                String pattern = " ";
                String formattedNumber = decimalFormat.format(adapterDoubleValuesMax.getIntegerListMax().get(maxPosition).getValue());
                formattedNumber = formattedNumber.replaceAll(",", pattern);
                tvPreviewMax.setText(formattedNumber);
            }

        }else {
            isMaxValueScroll = maxPosition != 0;
        }

        // Runs once, on the first scroll-change callback whose old scroll Y is 0. It pads the end
        // of the max list with hidden items (value 6840, isShow false), one for each unit of
        // difference between the last and first visible positions. The accessibility forward action treats 6840 as the
        // end of the list.
        if (i3 == 0 && isFirst){
            isFirst = false;
            int visibleFlats = gridLayoutManagerMax.findLastVisibleItemPosition() - gridLayoutManagerMax.findFirstVisibleItemPosition();
            for (int index = 0; index < visibleFlats; index++) {
                DoubleValuesHelper doubleValuesHelper = new DoubleValuesHelper();
                DoubleValuesHelperMax doubleValuesHelperMax = new DoubleValuesHelperMax();
                doubleValuesHelper.setValue(6840);
                doubleValuesHelper.setShow(false);
                doubleValuesHelperMax.setValue(6840);
                doubleValuesHelperMax.setShow(false);
                integerList.add(doubleValuesHelperMax);
            }
            adapterDoubleValuesMax.setIntegerListMax(integerList);
            adapterDoubleValuesMax.notifyDataSetChanged();

            // Uses an index found in the max list to scroll the min column. Both lists were filled
            // with the same values in the same order, so their indexes match. With no break, the
            // last match wins.
            if (linearLayoutHolder.getiValueMin() != null){
                int x = linearLayoutHolder.getiValueMin();
                for (int i4 = 0; i4 < integerList.size(); i4++){
                    if (integerList.get(i4).getValue().equals(x)){
                        gridLayoutManagerMin.scrollToPositionWithOffset(i4, 0);
                    }
                }
            }

        }
    }


    /**
     * Each call returns a new scroller whose speed is 500 ms per inch. At 160 dpi that is 3.125 ms
     * per pixel; at 480 dpi it is about 1.04 ms per pixel.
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
     * The mirror of the step in onMaxScrolled: it finds the saved maximum's index in the min
     * adapter's list and scrolls the max column there, relying on the same matching order of the
     * two lists.
     */
    void scrollMaxIntoSelection() {
        if (linearLayoutHolder.getiValueMax() != null){
            int x = linearLayoutHolder.getiValueMax();
            for (int i4 = 0; i4 < adapterDoubleValuesMin.getIntegerListMin().size(); i4++){
                if (adapterDoubleValuesMin.getIntegerListMin().get(i4).getValue().equals(x)){
                    gridLayoutManagerMax.scrollToPositionWithOffset(i4, 0);
                }
            }
        }
    }

    /**
     * This method sets up the accessibility components of the preview views
     *
     */
    @Override
    public void setupUIAccessibilityComponents(View view) {
        // The local views shadow the fields and are looked up from the view passed in. Only the
        // min preview is made clickable and focusable here.
        super.setupUIAccessibilityComponents(view);
        TextView tvPreviewMin = view.findViewById(R.id.tvPreviewMin);
        RecyclerView rvMinValue = view.findViewById(R.id.rvMinValue);
        TextView tvPreviewMax = view.findViewById(R.id.tvPreviewMax);
        RecyclerView rvMaxValue = view.findViewById(R.id.rvMinMax);

        tvPreviewMin.setClickable(true);
        tvPreviewMin.setFocusable(true);

        setupAdjustableTextView(tvPreviewMin, rvMinValue, azAttribute);
        setupAdjustableTextView(tvPreviewMax, rvMaxValue, azAttribute);
    }

    /**
     * This method sets up the accessibility components for the adjustable textViews
     */
    private void setupAdjustableTextView(TextView previewTv, RecyclerView recyclerView, String nameHint) {

        // GridLayoutManager extends LinearLayoutManager, so the columns built in onCreateView pass
        // this check; any other manager logs an error and gets no delegate.
        LinearLayoutManager linearLayoutManager;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else {
            linearLayoutManager = null;
            Log.e("errorTag", "RecyclerView must use a LinearLayoutManager.");
            return;
        }


        ViewCompat.setAccessibilityDelegate(previewTv, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(view, info);
                // Reporting the preview as a SeekBar with scroll forward and backward actions lets
                // screen readers offer to adjust the value. The spoken description joins the name,
                // the hint and the current text.
                info.setClassName(SeekBar.class.getName());
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                info.setContentDescription(nameHint + previewTv.getHint() + ": " + previewTv.getText());
            }

            @Override
            public boolean performAccessibilityAction(View view, int action, Bundle arguments) {
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                    if (previewTv.getId() == R.id.tvPreviewMin) {
                        // The tag must already hold an Integer when the action arrives, because
                        // the cast unboxes it. It is set by a preselected value or by any scroll
                        // of the column.
                        int tag = (int) tvPreviewMin.getTag();
                        // Finds the row whose value equals the tag and moves one row down. It does
                        // not move when that row is the last one or the next row is padding, and
                        // it announces the new value.
                        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(tag)) {
                                if (i + 1 < adapterDoubleValuesMin.getIntegerListMin().size()) {
                                    if (adapterDoubleValuesMin.getIntegerListMin().get(i + 1).getValue() != 6840) {
                                        gridLayoutManagerMin.scrollToPositionWithOffset(i + 1, 0);
                                        announceUIAccessibilityScreen(view, adapterDoubleValuesMin.getIntegerListMin().get(i + 1).getValue().toString());
                                    }
                                }
                            }
                        }
                    } else if (previewTv.getId() == R.id.tvPreviewMax) {
                        int tag = (int) tvPreviewMax.getTag();
                        for (int i = 0; i < adapterDoubleValuesMax.getIntegerListMax().size(); i++) {
                            if (adapterDoubleValuesMax.getIntegerListMax().get(i).getValue().equals(tag)) {
                                if (i + 1 < adapterDoubleValuesMax.getIntegerListMax().size()) {
                                    if (adapterDoubleValuesMax.getIntegerListMax().get(i + 1).getValue() != 6840) {
                                        gridLayoutManagerMax.scrollToPositionWithOffset(i + 1, 0);
                                        announceUIAccessibilityScreen(view, adapterDoubleValuesMax.getIntegerListMax().get(i + 1).getValue().toString());
                                    }
                                }
                            }
                        }
                    }
                    // Reports the action as handled even when the column did not move.
                    return true;
                }
                // Moves one row up from the row matching the tag, unless it is already at index 0,
                // and announces the value it lands on.
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    if (previewTv.getId() == R.id.tvPreviewMin) {
                        int tag = (int) tvPreviewMin.getTag();
                        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(tag)) {
                                if (i != 0) {
                                    gridLayoutManagerMin.scrollToPositionWithOffset(i - 1, 0);
                                    announceUIAccessibilityScreen(view, adapterDoubleValuesMin.getIntegerListMin().get(i - 1).getValue().toString());
                                }
                            }
                        }
                    } else if (previewTv.getId() == R.id.tvPreviewMax) {
                        int tag = (int) tvPreviewMax.getTag();
                        for (int i = 0; i < adapterDoubleValuesMax.getIntegerListMax().size(); i++) {
                            if (adapterDoubleValuesMax.getIntegerListMax().get(i).getValue().equals(tag)) {
                                if (i != 0) {
                                    gridLayoutManagerMax.scrollToPositionWithOffset(i - 1, 0);
                                    announceUIAccessibilityScreen(view, adapterDoubleValuesMax.getIntegerListMax().get(i - 1).getValue().toString());
                                }
                            }
                        }
                    }
                    return true;
                }
                // Any other action goes to the default delegate handling.
                return super.performAccessibilityAction(view, action, arguments);
            }
        });
    }
}
