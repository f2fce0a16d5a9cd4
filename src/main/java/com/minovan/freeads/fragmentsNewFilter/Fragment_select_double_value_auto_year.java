/*
 * Shows a two-column year range picker: for type code 204, two vertical lists hold the same years
 * in descending order, each headed by a blank row of value 0, and the first visible row of each
 * list is its current pick, mirrored in a preview text and its tag. The caller must call setViews
 * before the view is built, handing over the data rows, the type code and a shared range view
 * whose stored bounds seed the picks. onCreateView derives the year bounds, builds both lists and
 * wires scroll listeners that pull the max pick up to the min pick when it falls below it, then
 * snap each list once it stops. Confirm copies the picks into the shared range view and the
 * caller's text views, clears bounds left on the blank row, swaps a reversed pair and closes
 * through the activity's back handling. An accessibility delegate lets each preview step its list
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class Fragment_select_double_value_auto_year extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private TextView min, max;
    private String azAttribute;
    /**
     * Only iType 204 makes onCreateView build year rows; any other value leaves both lists empty.
     */
    private Integer iSectionId, iType;
    private List<AstDatum> astData;
    /**
     * Used by getSmoothScroller as milliseconds per inch, so a smooth snap covers one inch in 500
     * ms on any screen density.
     */
    private static final float MILLISECONDS_PER_INCH_ITEM = 500f;
    private GridLayoutManager gridLayoutManagerMin;
    private GridLayoutManager gridLayoutManagerMax;
    private RecyclerView rvMinValue;
    private RecyclerView rvMaxValue;
    private AdapterDoubleValuesMin adapterDoubleValuesMin;
    private AdapterDoubleValuesMax adapterDoubleValuesMax;
    /**
     * Shared with the caller through setViews: onCreateView reads the saved bounds from it and
     * onConfirmClick writes the new bounds and accessibility text back into it.
     */
    private LinearLayaoutDoubleRange linearLayoutHolder = null;
    /**
     * One-shot guards for the max and min list: each lets the first scroll-change call with
     * oldScrollY of 0 pad its list once.
     */
    private boolean isFirst = true, isFirst2 = true;
    private LinearSmoothScroller smoothScroller;
    /**
     * True once a non-blank max is picked, either restored from the holder or set when the max
     * list stops past row 0; the min list only pulls the max list along while it is set.
     */
    private boolean isMaxValueScroll = false;
    private Dashboard_Activity dashboard_activity;
    /**
     * Suffix appended to preview texts and hints; only the 204 branch assigns it, to an empty
     * string.
     */
    private String valueOfPiker;

    private TextView tvPreviewMin, tvPreviewMax;

    private String mParam1;
    private String mParam2;
    String priseList = " [{\"isClicked\":false,\"isShow\":true,\"value\":0},"
            + "{\"isClicked\":false,\"isShow\":true,\"value\":50000},\n"
            + "              {\"isClicked\":false,\"isShow\":true,\"value\":100000},"
            + " {\"isClicked\":false,\"isShow\":true,\"value\":150000},\n"
            + "              {\"isClicked\":false,\"isShow\":true,\"value\":200000}, "
            + "{\"isClicked\":false,\"isShow\":true,\"value\":250000},\n"
            + "              {\"isClicked\":false,\"isShow\":true,\"value\":300000},"
            + " {\"isClicked\":false,\"isShow\":true,\"value\":350000},\n"
            + "              {\"isClicked\":false,\"isShow\":true,\"value\":400000}, "
            + "{\"isClicked\":false,\"isShow\":true,\"value\":450000},\n"
            + "              {\"isClicked\":false,\"isShow\":true,\"value\":500000}]";

    public Fragment_select_double_value_auto_year() {
        // Required empty public constructor
    }

    /**
     * Packs two strings into the arguments bundle; the picker data itself comes from setViews, not
     * from the arguments.
     */
    public static Fragment_select_double_value_auto_year newInstance(String param1, String param2) {

        Fragment_select_double_value_auto_year fragment = new Fragment_select_double_value_auto_year();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_select_double_value_auto_year, container, false);
        tvPreviewMin = view.findViewById(R.id.tvPreviewMin);
        tvPreviewMax = view.findViewById(R.id.tvPreviewMax);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        ImageView imBack = view.findViewById(R.id.imBackNumPiker);
        TextView headerTextPiker = view.findViewById(R.id.headerTextPiker);
        headerTextPiker.setText(azAttribute);
        imBack.setOnClickListener(new DoubleValueAutoYearClickListener(this, 0));
        btnConfirm.setOnClickListener(new DoubleValueAutoYearClickListener(this, 1));
        List<DoubleValuesHelper> listMin = new LinkedList<>();
        List<DoubleValuesHelperMax> listMax = new LinkedList<>();

        // For each type code the last matching row wins: type 1 gives the highest year, 3 or 4 the
        // lowest and 5 a step that is only logged.
        int finalMinValue = 0, finalMaxValue = 0, iStepValue = 0;
        for (int i = 0; i < astData.size(); i++) {
            if (astData.get(i).getIType().intValue() == 1) {
                finalMaxValue = astData.get(i).getIValue().intValue();

            }
            if (astData.get(i).getIType().intValue() == 3 || astData.get(i).getIType().intValue() == 4) {
                finalMinValue = astData.get(i).getIValue().intValue();
            }
            if (astData.get(i).getIType().intValue() == 5) {
                iStepValue = astData.get(i).getIValue().intValue();
            }
        }

        Log.d("kclklckldkcl", "onCreateView:  finalMimValue: " + finalMaxValue + " finalMaxValue: " + finalMinValue + " " + iType + " " + iStepValue);

        if (iType != null && iType == 204) {

            valueOfPiker = "";
            List<DoubleValuesHelper> help = new ArrayList<>();
            List<DoubleValuesHelperMax> helpMax = new ArrayList<>();
            // Builds one row per year from min to max inclusive; if min is above max the loop runs
            // zero times and only the blank row is added below.
            for (int i = finalMinValue; i <= finalMaxValue; i++) {

                DoubleValuesHelper dv = new DoubleValuesHelper();
                dv.setValue(i);
                dv.setShow(true);
                dv.setClicked(false);
                DoubleValuesHelperMax dvMax = new DoubleValuesHelperMax();
                dvMax.setValue(i);
                dvMax.setShow(true);
                dvMax.setClicked(false);
                help.add(dv);
                helpMax.add(dvMax);
            }


            listMin.addAll(help);
            // Reversing makes the lists descending, so a larger index means a smaller year, and
            // the scroll rules below compare indices on that basis.
            Collections.reverse(listMin);
            listMax.addAll(helpMax);
            Collections.reverse(listMax);

            DoubleValuesHelper dvMinn = new DoubleValuesHelper();
            dvMinn.setValue(0);
            dvMinn.setShow(true);
            dvMinn.setClicked(false);
            // Index 0 becomes a blank row of value 0, meaning no bound; for years 2000 to 2003
            // each list is [0, 2003, 2002, 2001, 2000].
            listMin.add(0, dvMinn);


            DoubleValuesHelperMax dvMaxx = new DoubleValuesHelperMax();
            dvMaxx.setValue(0);
            dvMaxx.setShow(true);
            dvMaxx.setClicked(false);
            listMax.add(0, dvMaxx);

        }

        tvPreviewMax.setHint(dashboard_activity.getString(R.string.to) + valueOfPiker);
        tvPreviewMin.setHint(dashboard_activity.getString(R.string.from) + valueOfPiker);

        // A saved bound is restored into the preview text and tag, so confirming without scrolling
        // keeps it.
        if (linearLayoutHolder.getiValueMin() != null) {
            tvPreviewMin.setText(String.valueOf(linearLayoutHolder.getiValueMin()) + valueOfPiker);
            tvPreviewMin.setTag(linearLayoutHolder.getiValueMin());
        }


        if (linearLayoutHolder.getiValueMax() != null) {
            tvPreviewMax.setText(String.valueOf(linearLayoutHolder.getiValueMax()) + valueOfPiker);
            tvPreviewMax.setTag(linearLayoutHolder.getiValueMax());
        }

        // Marks each row whose value equals the saved bound as clicked; rows carry distinct years,
        // so at most one year row matches, but a saved value of 0 would match the blank row.
        if (linearLayoutHolder.getiValueMin() != null) {
            int posMin = linearLayoutHolder.getiValueMin();

            for (int i = 0; i < listMin.size(); i++) {
                if (listMin.get(i).getValue().equals(posMin)) {

                    listMin.get(i).setClicked(true);

                }
            }

        }

        if (linearLayoutHolder.getiValueMax() != null) {
            isMaxValueScroll = true;

            int posMax = linearLayoutHolder.getiValueMax();

            for (int i = 0; i < listMax.size(); i++) {
                if (listMax.get(i).getValue().equals(posMax)) {

                    listMax.get(i).setClicked(true);

                }
            }
        }

        rvMinValue = view.findViewById(R.id.rvMinValue);
        rvMaxValue = view.findViewById(R.id.rvMinMax);
        // Span count 1 makes each grid a single column.
        gridLayoutManagerMin = new GridLayoutManager(dashboard_activity, 1);

        gridLayoutManagerMax = new GridLayoutManager(dashboard_activity, 1);

        rvMinValue.setLayoutManager(gridLayoutManagerMin);
        rvMaxValue.setLayoutManager(gridLayoutManagerMax);

        // Each adapter gets both layout managers, so one list's adapter can reach the other list's
        // layout.
        adapterDoubleValuesMin = new AdapterDoubleValuesMin(dashboard_activity, listMin,gridLayoutManagerMin,gridLayoutManagerMax,true);

        adapterDoubleValuesMax = new AdapterDoubleValuesMax(dashboard_activity, listMax, gridLayoutManagerMax,gridLayoutManagerMin,true);

        rvMinValue.setAdapter(adapterDoubleValuesMin);
        rvMaxValue.setAdapter(adapterDoubleValuesMax);


        // The max list's first visible row drives the max preview live; the blank row shows the
        // hint instead, but its tag is still set to 0 so confirm can clear the bound.
        rvMaxValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue() != 0) {
                    tvPreviewMax.setText(String.valueOf(listMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue()) + valueOfPiker);
                    tvPreviewMax.setTag(listMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                } else {
                    tvPreviewMax.setText(null);
                    tvPreviewMax.setHint(dashboard_activity.getString(R.string.to) + valueOfPiker);
                    tvPreviewMax.setTag(listMax.get(gridLayoutManagerMax.findFirstVisibleItemPosition()).getValue());
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


                // Runs only when scrolling stops. With the descending lists, posMax > posMin means
                // the max year is below the min year, so the max list jumps to the min's index;
                // for [0, 2003, 2002, 2001, 2000], min at index 2 (2002) and max at index 4 (2000)
                // moves max to index 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int posMin = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    int posMax = gridLayoutManagerMax.findFirstVisibleItemPosition();
                    isMaxValueScroll = (posMax != 0);

                    if (posMin != 0 && posMax != 0 && posMax > posMin) {
                        gridLayoutManagerMax.scrollToPositionWithOffset(posMin, 0);
                    }
                    // A fresh scroller is needed each time because a smooth scroller cannot be
                    // started twice; aiming it at the first visible row aligns that row to the
                    // top.
                    smoothScroller = getSmoothScroller();

                    // The snap runs only when the list can still scroll down, so it is skipped
                    // once the list has reached its end.
                    if (rvMaxValue.canScrollVertically(1)) {
                        if (posMin != 0 && posMax != 0 && posMax > posMin) {
                            smoothScroller.setTargetPosition(posMin);
                        } else {
                            smoothScroller.setTargetPosition(gridLayoutManagerMax.findFirstVisibleItemPosition());
                        }
                        gridLayoutManagerMax.startSmoothScroll(smoothScroller);
                    }
                }
            }
        });


        rvMinValue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // When the min list stops above the chosen max (posMin < posMax means the min year
                // is larger), the max list jumps to the same index; a blank min at index 0 leaves
                // the max where it is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int posMin = gridLayoutManagerMin.findFirstVisibleItemPosition();
                    int posMax = gridLayoutManagerMax.findFirstVisibleItemPosition();

                    if (isMaxValueScroll) {
                        if (posMin < posMax) {

                            AdapterViewUtils.logWithInt("one: ", posMin,
                                    "jkjkjkjk89898989");
                            if (posMin != 0) {
                                gridLayoutManagerMax.scrollToPositionWithOffset(posMin, 0);
                            }
                        } else {
                            AdapterViewUtils.logWithInt("two: ", posMin, "jkjkjkjk89898989");
                        }

                    }

                    smoothScroller = getSmoothScroller();
                    if (rvMinValue.canScrollVertically(1)) {
                        smoothScroller.setTargetPosition(gridLayoutManagerMin.findFirstVisibleItemPosition());
                        gridLayoutManagerMin.startSmoothScroll(smoothScroller);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule as the max list: a non-zero first row shows its year, the blank row
                // shows the hint, and the tag is always the first row's value.
                if (listMin.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue() != 0) {
                    tvPreviewMin.setText(String.valueOf(listMin.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue()) + valueOfPiker);
                } else {
                    tvPreviewMin.setText(null);
                    tvPreviewMin.setHint(dashboard_activity.getString(R.string.from) + valueOfPiker);
                }
                tvPreviewMin.setTag(listMin.get(gridLayoutManagerMin.findFirstVisibleItemPosition()).getValue());
            }
        });


        // Codes 0 and 1 pick the max and min handling respectively; each listener also receives
        // the list it may pad.
        rvMaxValue.setOnScrollChangeListener(new DoubleValueAutoYearScrollListener(this, listMax, 0));
        rvMinValue.setOnScrollChangeListener(new DoubleValueAutoYearScrollListener(this, listMin, 1));

        return view;
    }

    /**
     * Leaves through the activity's back handling, then hands the holder to AccessibilityUtil with
     * false.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(linearLayoutHolder, false);
    }

    private void onBackClick(View v) {
        closeThisFragment();
    }

    /**
     * Static entry that forwards to the private handler so code outside this class can reach it.
     */
    public static void handleBackClick(Fragment_select_double_value_auto_year fragment, View v) {
        fragment.onBackClick(v);
    }

    private void onConfirmClick(View v) {
        //Close everything here
        if (tvPreviewMin.getText() != null) {
            // Both text and tag must be present; the tag, not the text, is what gets stored as the
            // bound, and it is cast to Integer.
            if (tvPreviewMin.getTag() != null) {

                min.setText(String.valueOf(tvPreviewMin.getText()));
                linearLayoutHolder.setiValueMin((Integer) tvPreviewMin.getTag());
            }
        }

        if (tvPreviewMax.getText() != null) {
            if (tvPreviewMax.getTag() != null) {
                max.setText(String.valueOf(tvPreviewMax.getText()));
                linearLayoutHolder.setiValueMax((Integer) tvPreviewMax.getTag());
            }
        }

        // Builds the holder's spoken description from the attribute name and each side's preview
        // text, falling back to the not-selected string when a side is empty.
        String tvFromValue = getString(R.string.accessibility_not_selected), tvToValue = getString(R.string.accessibility_not_selected);
        if (tvPreviewMin.getText() != null && !tvPreviewMin.getText().equals("")) {
            tvFromValue = tvPreviewMin.getText().toString();
        }
        if (tvPreviewMax.getText() != null && !tvPreviewMax.getText().equals("")) {
            tvToValue = tvPreviewMax.getText().toString();
        }

        linearLayoutHolder.setContentDescription(azAttribute
                + getString(R.string.accessibility_from) + tvFromValue
                + getString(R.string.accessibility_to) + tvToValue);

        // Each tag is checked on its own, so a null tag on one side does not skip the other.
        // A tag of 0 is the blank row and clears that bound.
        try {
            Object temMin = tvPreviewMin.getTag();
            Object temMax = tvPreviewMax.getTag();

            if (Integer.valueOf(0).equals(temMin)) {
                linearLayoutHolder.setiValueMin(null);
            }
            if (Integer.valueOf(0).equals(temMax))
                linearLayoutHolder.setiValueMax(null);

        } catch (Exception ignored) {

        }
        // Keeps the stored range ordered: a saved min of 2005 and max of 2001 become min 2001 and
        // max 2005.
        if (linearLayoutHolder.getiValueMax() != null && linearLayoutHolder.getiValueMin() != null) {
            if (linearLayoutHolder.getiValueMin() > linearLayoutHolder.getiValueMax()) {

                Integer temMin = linearLayoutHolder.getiValueMin();

                Integer temMax = linearLayoutHolder.getiValueMax();

                linearLayoutHolder.setiValueMin(temMax);

                linearLayoutHolder.setiValueMax(temMin);

            }
        }


        closeThisFragment();
    }

    public static void handleConfirmClick(Fragment_select_double_value_auto_year fragment, View v) {
        fragment.onConfirmClick(v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity; any other context fails this cast with
        // ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Runs on every scroll change of the max list. While the list has scrolled from a non-zero
     * offset, the max preview follows the first visible item.
     */
    private void onMaxListScrollChange(List list, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A non-zero oldScrollY marks a scroll after the first; the preview then follows the first
        // visible row of the adapter's list, without the suffix.
        if (oldScrollY != 0) {
            int posMin = gridLayoutManagerMax.findFirstVisibleItemPosition();
            if (posMin != 0) {
                tvPreviewMax.setText(String.valueOf(adapterDoubleValuesMax.getIntegerListMax().get(posMin).getValue()));
            } else {
                tvPreviewMax.setText(null);
                tvPreviewMax.setHint(dashboard_activity.getString(R.string.to) + valueOfPiker);
            }
        }

        if ((oldScrollY != 0) || !isFirst) {
            return;
        }
        isFirst = false;

        // Appends as many rows as the last visible position less the first, each with value 6840 and
        // hidden. These rows extend the list past its last real value. Their count can differ
        // between the two lists, so indices only match for real values.
        int posFirst = gridLayoutManagerMax.findLastVisibleItemPosition() - gridLayoutManagerMax.findFirstVisibleItemPosition();
        for (int i = 0; i < posFirst; i++) {
            DoubleValuesHelper dv1 = new DoubleValuesHelper();
            DoubleValuesHelperMax dv2 = new DoubleValuesHelperMax();

            dv1.setValue(6840);
            dv1.setShow(false);
            dv2.setValue(6840);
            dv2.setShow(false);
            list.add(dv2);

        }
        adapterDoubleValuesMax.setIntegerListMax(list);
        adapterDoubleValuesMax.notifyDataSetChanged();
        // With no saved minimum nothing more is done; otherwise the first layout manager is
        // scrolled to the index where this list holds the saved minimum.
        if (linearLayoutHolder.getiValueMin() == null) {
            return;
        }
        int posMin = linearLayoutHolder.getiValueMin();


        for (int i = 0; i < list.size(); i++) {
            if (((DoubleValuesHelperMax) list.get(i)).getValue().equals(posMin)) {
                gridLayoutManagerMin.scrollToPositionWithOffset(i, 0);
            }
        }
    }

    /**
     * Looks up the saved maximum in the min adapter's list and scrolls the max list to that index,
     * relying on both lists sharing the same indices for real year rows.
     */
    private void scrollMaxListToSavedMax() {
        if (linearLayoutHolder.getiValueMax() == null) {
            return;
        }
        int posMax = linearLayoutHolder.getiValueMax();
        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(posMax)) {
                gridLayoutManagerMax.scrollToPositionWithOffset(i, 0);
            }
        }
    }

    /**
     * Blocks the calling thread for 50 ms, so it must run off the UI thread; the scroll is then
     * posted to the UI thread, where layout managers must be touched.
     */
    private void scrollMaxListToSavedMaxAfterDelay() {
        try {
            Thread.sleep(50);
            dashboard_activity.runOnUiThread(new DoubleValueAutoYearRunnable(this, 1));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void runScrollMaxListToSavedMax(Fragment_select_double_value_auto_year fragment) {
        fragment.scrollMaxListToSavedMax();
    }

    public static void runScrollMaxListToSavedMaxAfterDelay(Fragment_select_double_value_auto_year fragment) {
        fragment.scrollMaxListToSavedMaxAfterDelay();
    }

    /**
     * Mirrors onMaxListScrollChange for the min list: the preview follows the first visible row,
     * and on the first call the list is padded with hidden 6840 rows.
     */
    private void onMinListScrollChange(List list, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (oldScrollY != 0) {
            int posMin = gridLayoutManagerMin.findFirstVisibleItemPosition();
            if (posMin != 0) {
                tvPreviewMin.setText(String.valueOf(adapterDoubleValuesMin.getIntegerListMin().get(posMin).getValue()));
            } else {
                tvPreviewMin.setText(null);
                tvPreviewMin.setHint(dashboard_activity.getString(R.string.from) + valueOfPiker);
            }
        }

        if ((oldScrollY != 0) || !isFirst2) {
            return;
        }
        isFirst2 = false;
        int posFirst = gridLayoutManagerMin.findLastVisibleItemPosition() - gridLayoutManagerMin.findFirstVisibleItemPosition();
        for (int i = 0; i < posFirst; i++) {
            DoubleValuesHelper dv1 = new DoubleValuesHelper();
            DoubleValuesHelperMax dv2 = new DoubleValuesHelperMax();

            dv1.setValue(6840);
            dv1.setShow(false);
            dv2.setValue(6840);
            dv2.setShow(false);
            list.add(dv1);

        }
        adapterDoubleValuesMin.setIntegerListMin(list);
        adapterDoubleValuesMin.notifyDataSetChanged();
        // The follow-up work runs on a new background thread, so any blocking it does stays off
        // the UI thread.
        new Thread(new DoubleValueAutoYearRunnable(this, 0)).start();
    }

    public static void handleMaxScrollChanged(Fragment_select_double_value_auto_year fragment, List list, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.onMaxListScrollChange(list, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public static void handleMinScrollChanged(Fragment_select_double_value_auto_year fragment, List list, View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        fragment.onMinListScrollChange(list, v, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupAdjustableTextView(TextView previewTv, RecyclerView rv, final String typeTitle) {
        // Obtain the linear layout manager from RecyclerView
        LinearLayoutManager layoutManager = rv.getLayoutManager() instanceof LinearLayoutManager ? (LinearLayoutManager) rv.getLayoutManager() : null;

        if (layoutManager == null) {
            Log.e("errorTag", "RecyclerView must use a LinearLayoutManager.");
            return;
        }

        ViewCompat.setAccessibilityDelegate(previewTv, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Reporting the SeekBar class name makes accessibility services present the
                // preview as an adjustable control that accepts scroll forward and backward.
                info.setClassName(SeekBar.class.getName());

                // Add actions for increment and decrement
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD); // Increment action
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD); // Decrement action

                info.setContentDescription(typeTitle + previewTv.getHint() + ": " + previewTv.getText());
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                    // increment code
                    if (previewTv.getId() == R.id.tvPreviewMin) {
                        // Finds the row whose value equals the preview's tag and scrolls to the
                        // next index, the next smaller year in the descending list; it stops at
                        // the list end or before a padding row of value 6840. The unboxing cast
                        // needs a non-null tag.
                        int posMin = (int) tvPreviewMin.getTag();

                        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(posMin)) {
                                if (i != adapterDoubleValuesMin.getIntegerListMin().size() - 1) {
                                    if (adapterDoubleValuesMin.getIntegerListMin().get(i + 1).getValue() != 6840) {
                                        gridLayoutManagerMin.scrollToPositionWithOffset(i + 1, 0);
                                        announceUIAccessibilityScreen(host, adapterDoubleValuesMin.getIntegerListMin().get(i + 1).getValue().toString());
                                    }
                                }
                            }
                        }
                    } else if (previewTv.getId() == R.id.tvPreviewMax) {
                        int posMax = (int) tvPreviewMax.getTag();

                        for (int i = 0; i < adapterDoubleValuesMax.getIntegerListMax().size(); i++) {
                            if (adapterDoubleValuesMax.getIntegerListMax().get(i).getValue().equals(posMax)) {
                                if (i != adapterDoubleValuesMax.getIntegerListMax().size() - 1) {
                                    if (adapterDoubleValuesMax.getIntegerListMax().get(i + 1).getValue() != 6840) {
                                        gridLayoutManagerMax.scrollToPositionWithOffset(i + 1, 0);
                                        announceUIAccessibilityScreen(host, adapterDoubleValuesMax.getIntegerListMax().get(i + 1).getValue().toString());
                                    }
                                }
                            }
                        }
                    }


                    // Returning true reports the action as handled even when no row moved.
                    return true;
                } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    // decrement code
                    if (previewTv.getId() == R.id.tvPreviewMin) {
                        // Moves to the previous index, the next larger year or, from the top year,
                        // the blank row at index 0; index 0 itself has no previous row.
                        int posMin = (int) tvPreviewMin.getTag();

                        for (int i = 0; i < adapterDoubleValuesMin.getIntegerListMin().size(); i++) {
                            if (adapterDoubleValuesMin.getIntegerListMin().get(i).getValue().equals(posMin)) {
                                if (i != 0) {
                                    gridLayoutManagerMin.scrollToPositionWithOffset(i - 1, 0);
                                    announceUIAccessibilityScreen(host, adapterDoubleValuesMin.getIntegerListMin().get(i - 1).getValue().toString());
                                }
                            }
                        }
                    } else if (previewTv.getId() == R.id.tvPreviewMax) {
                        int posMax = (int) tvPreviewMax.getTag();

                        for (int i = 0; i < adapterDoubleValuesMax.getIntegerListMax().size(); i++) {
                            if (adapterDoubleValuesMax.getIntegerListMax().get(i).getValue().equals(posMax)) {
                                if (i != 0) {
                                    gridLayoutManagerMax.scrollToPositionWithOffset(i - 1, 0);
                                    announceUIAccessibilityScreen(host, adapterDoubleValuesMax.getIntegerListMax().get(i - 1).getValue().toString());
                                }
                            }
                        }
                    }


                    return true;
                }
                return super.performAccessibilityAction(host, action, args);
            }
        });
    }

    public LinearSmoothScroller getSmoothScroller() {
        return new LinearSmoothScroller(dashboard_activity) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Dividing milliseconds per inch by dots per inch gives milliseconds per pixel: at
                // 440 dpi that is about 1.14 ms per pixel.
                return MILLISECONDS_PER_INCH_ITEM / displayMetrics.densityDpi;
            }
        };
    }

    /**
     * Must be called before onCreateView, which reads astData, iType, azAttribute and the holder;
     * min and max are the caller's views that confirm writes the chosen texts into.
     */
    public void setViews(TextView min, TextView max, LinearLayaoutDoubleRange linearLayoutHolder, String azAttribute, Integer iSectionId, Integer iType, List<AstDatum> astData) {
        this.min = min;
        this.max = max;
        this.linearLayoutHolder = linearLayoutHolder;
        this.azAttribute = azAttribute;
        this.iSectionId = iSectionId;
        this.iType = iType;
        this.astData = astData;
    }

    @Override
    public void setupUIAccessibilityComponents(View rootView) {
        super.setupUIAccessibilityComponents(rootView);
        TextView tvPreviewMINS = rootView.findViewById(R.id.tvPreviewMin);
        RecyclerView rvMIN = rootView.findViewById(R.id.rvMinValue);

        TextView tvPreviewMAXS = rootView.findViewById(R.id.tvPreviewMax);
        RecyclerView rvMAX = rootView.findViewById(R.id.rvMinMax);

        // Only the min preview is made clickable and focusable here; both previews get the
        // adjustable delegate.
        tvPreviewMINS.setClickable(true);
        tvPreviewMINS.setFocusable(true);
        setupAdjustableTextView(tvPreviewMINS, rvMIN, azAttribute);
        setupAdjustableTextView(tvPreviewMAXS, rvMAX, azAttribute);
    }


}
