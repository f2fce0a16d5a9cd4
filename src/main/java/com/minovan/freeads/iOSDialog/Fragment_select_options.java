/*
 * Presents one attribute's options in a scrolling list and, on OK, rebuilds the form row it was
 * given: one chip per selected option in the row's FlexboxLayout, a clear icon on the row's right
 * image, and fresh selection lists on the LinearLayoutMainHolder. The host activity comes from
 * onAttach, and the options and row views come from setViews; both must be in place before
 * onCreateView and onClick run. An option counts as selected when its isRent flag is true. Both
 * buttons end in closeThisFragment, and onDestroyView compares the selection at close with the one
 * recorded when the view was built.
 */
package com.minovan.freeads.iOSDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterAttributesOptions;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.base.BaseDialogFragment;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewOptionsAuto;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;

/**
 * Dialog that lists a single attribute's options, then writes the confirmed choice back into the
 * form row passed to setViews. setViews must be called before the view is created, because
 * onCreateView reads astValues straight away; an instance the system recreates without it closes.
 */
public class Fragment_select_options extends BaseDialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private  Dashboard_Activity dashboard_activity;
    /**
     * azAttribute is the attribute's title, shown as the dialog heading and used as the first part
     * of the row's and clear icon's content descriptions.
     */
    private String mParam1, mParam2, azAttribute;
    private List<AstValue> astValues;
    private FlexboxLayout flexboxLayout;
    private ImageView rightImage;
    private AdapterAttributesOptions adapterAttributesOptions;
    /**
     * One LayoutParams object, built in onCreateView, is shared by every chip added on OK.
     */
    private LinearLayout.LayoutParams layoutParamsOptions;
    /**
     * Snapshot of the IValue of every option already selected when the view was built;
     * onDestroyView subtracts it from the selection at close.
     */
    private List<Integer> selectValues = new LinkedList<>();
    private LinearLayoutMainHolder linearLayoutMainHolder;

    public Fragment_select_options() {
    }

    public static Fragment_select_options newInstance(String param1, String param2) {
        Fragment_select_options fragment = new Fragment_select_options();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity; any other host makes this cast throw
        // ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Recreated by the system, setViews was never called on this instance: it has no row to
        // edit, so it closes itself and builds an empty list until then.
        if (astValues == null) {
            getParentFragmentManager().popBackStack();
            astValues = new LinkedList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view =  inflater.inflate(R.layout.fragment_select_options, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvOptions);
        TextView okTextView = view.findViewById(R.id.tvOptionsOk);
        TextView cancerTextView = view.findViewById(R.id.tvOptionsCancel);

        TextView titleAttribute = view.findViewById(R.id.titleAttribute);

        // The title and both buttons are marked as accessibility headings, so screen readers can
        // jump between them.
        ViewCompat.setAccessibilityHeading(titleAttribute,true);
        ViewCompat.setAccessibilityHeading(cancerTextView,true);
        ViewCompat.setAccessibilityHeading(okTextView,true);




        adapterAttributesOptions = new AdapterAttributesOptions(dashboard_activity);



        // Records the selection as it stands on opening, before the user changes anything in the
        // list.
        for (int i = 0; i < astValues.size(); i++) {
            if (astValues.get(i).isRent()){
                selectValues.add(astValues.get(i).getIValue());
            }
        }


        adapterAttributesOptions.setViewPagerModelList((astValues));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapterAttributesOptions);
        layoutParamsOptions = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are left 8dp and bottom 8dp, so chips wrapping in the FlexboxLayout get gaps to
        // the left and below.
        layoutParamsOptions.setMargins(convertDpToPixel(8),
                convertDpToPixel(0),
                convertDpToPixel(0),
                convertDpToPixel(8));



        // get the screen height
        Display display = dashboard_activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        ViewGroup.LayoutParams rvOptions = recyclerView.getLayoutParams();
        // The list gets a fixed height of the screen height over 1.9, truncated; for example a
        // 1900 px tall display gives a 1000 px list.
        rvOptions.height = (int) (height/1.9);
        recyclerView.setLayoutParams(rvOptions);

        okTextView.setOnClickListener(this);
        cancerTextView.setOnClickListener(this);

        titleAttribute.setText(azAttribute);

        return view;
    }


    /**
     * Uses the system display's densityDpi against the 160 dpi baseline, handing the scaling and
     * rounding to AdapterViewUtils.scaleAndRound.
     */
    private int convertDpToPixel(float  dp){
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, 160.0F, dp);
    }




    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        // The OK case has no break, so after updating the row it runs on into the cancel case and
        // closes the dialog too.
        switch (v.getId()) {
            case R.id.tvOptionsOk: {
                if (adapterAttributesOptions.getViewPagerModelList() != null) {
                    List<AstValue> viewPagerModelList = adapterAttributesOptions.getViewPagerModelList();
                    // Old chips are removed first, so the row shows only the selection confirmed
                    // now.
                    flexboxLayout.removeAllViews();

                    List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues = new LinkedList<>();

                    // Puts the right image back in its default state (arrow, grey tint, hidden
                    // from accessibility); if any option is selected, the loop below replaces this
                    // with the clear icon.
                    rightImage.setImageDrawable(ContextCompat.getDrawable(dashboard_activity,R.drawable.arrow_ico_29_front));
                    rightImage.setContentDescription(null);
                    linearLayoutMainHolder.setContentDescription(null);
                    rightImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    rightImage.setColorFilter(ContextCompat.getColor(dashboard_activity,R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);

                    // The row's description is the title with each selected value appended
                    // directly, with no separator; title "Color" with "Red" and "Blue" selected
                    // gives "ColorRedBlue".
                    StringBuilder  azValueContentDescription=new StringBuilder(azAttribute);
                    for (int i = 0; i < viewPagerModelList.size(); i++) {
                        if (viewPagerModelList.get(i).isRent()){
                            TextViewOptionsAuto textViewOptionsAuto = new TextViewOptionsAuto(dashboard_activity);
                            textViewOptionsAuto.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                            textViewOptionsAuto.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
                            textViewOptionsAuto.setText(viewPagerModelList.get(i).getAzValue());
                            azValueContentDescription.append(viewPagerModelList.get(i).getAzValue());
                            textViewOptionsAuto.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                            textViewOptionsAuto.setLinearLayoutMainHolder(linearLayoutMainHolder);
                            textViewOptionsAuto.setRightImage(rightImage);
                            textViewOptionsAuto.setTextSize(14);
                            textViewOptionsAuto.setLayoutParams(layoutParamsOptions);

                            // Runs once for each selected option with the same values each time,
                            // so the icon ends up in its clear state if at least one option is
                            // selected.
                            rightImage.setImageDrawable(ContextCompat.getDrawable(dashboard_activity,R.drawable.close_options));
                            rightImage.setContentDescription(getString(R.string.clear)+azAttribute);
                            rightImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);


                            // Each selection is also stored as a creation-form value with IType 0
                            // and the option's IValue.
                            com.minovan.freeads.pojoItemCreateV2.AstValue value = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                            value.setIType(0);
                            value.setIValue(viewPagerModelList.get(i).getIValue());

                            astValues.add(value);

                            rightImage.setClickable(true);
                            flexboxLayout.addView(textViewOptionsAuto);
                            // The right image's touch listener is replaced on each selected
                            // option, so the one created for the last option stays.
                            textViewOptionsAuto.setOnTouchListener(new SelectOptionsTouchListener(this, 0));
                            rightImage.setOnTouchListener(new SelectOptionsTouchListener(this, 1));

                        }
                    }
                    // Always set, even as an empty list when nothing is selected.
                    linearLayoutMainHolder.setAstValuesCreate(astValues);
                    // Only lists the holder already has are refreshed; each one is rebuilt as new
                    // objects for every option, unselected ones included, carrying each option's
                    // isRent flag.
                    if(linearLayoutMainHolder.getAstValues()!=null){
                        List<AstValue> astValues1 = new LinkedList<>();
                        for (int i = 0; i < viewPagerModelList.size(); i++) {
                            AstValue astValue = new AstValue();
                            astValue.setIValue(viewPagerModelList.get(i).getIValue());
                            astValue.setIOrder(viewPagerModelList.get(i).getIOrder());
                            astValue.setIAttributeId(viewPagerModelList.get(i).getIAttributeId());
                            astValue.setAzValue(viewPagerModelList.get(i).getAzValue());
                            astValue.setRent(viewPagerModelList.get(i).isRent());
                            astValues1.add(astValue);
                        }
                        linearLayoutMainHolder.setAstValues(astValues1);
                    }
                    if(linearLayoutMainHolder.getAstValuesEdit()!=null){
                        List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue> astValues1 = new LinkedList<>();
                        for (int i = 0; i < viewPagerModelList.size(); i++) {
                            com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue astValue = new com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue();
                            astValue.setIValue(viewPagerModelList.get(i).getIValue());
                            astValue.setIOrder(viewPagerModelList.get(i).getIOrder());
                            astValue.setIAttributeId(viewPagerModelList.get(i).getIAttributeId());
                            astValue.setAzValue(viewPagerModelList.get(i).getAzValue());
                            astValue.setRent(viewPagerModelList.get(i).isRent());
                            astValues1.add(astValue);
                        }
                        linearLayoutMainHolder.setAstValuesEdit(astValues1);
                    }
                    linearLayoutMainHolder.setContentDescription(azValueContentDescription);

                }
            }
            // Reached by Cancel directly and by OK through fall-through.
            case R.id.tvOptionsCancel: {

                closeThisFragment();
                break;
            }
        }
    }


    /**
     * Closing goes through the activity's back handling; the edited row is then passed to
     * AccessibilityUtil.sendFocusEven.
     */
    private void closeThisFragment() {
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(linearLayoutMainHolder, false);

    }
    /**
     * Static entry point that forwards a chip touch to the given fragment's instance handler.
     */
    public  static boolean onOptionTouch(Fragment_select_options fragment_select_options,View v, MotionEvent e){
        return fragment_select_options.handleOptionTouch(v,e);
    }
    private boolean handleOptionTouch(View v,MotionEvent e){
        // Keeps the activity's view pager from taking the gesture while the insert screen's scroll
        // view may still intercept it; any exception from that second call is dropped, and the
        // event always reaches the view and is reported as consumed.
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
        dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception exception) {
            }
        v.onTouchEvent(e);
        return true;
    }

    /**
     * Static entry point for touches on the right image; the handler below behaves the same way as
     * the chip handler.
     */
    public static boolean onRightImageTouch(Fragment_select_options fragment_select_options, View v, MotionEvent e){
        return fragment_select_options.handleRightImageTouch(v,e);
    }
    private boolean handleRightImageTouch(View v,MotionEvent e){
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
        dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception exception) {
        }
        v.onTouchEvent(e);
        return true;
    }


    /**
     * Must be called before the fragment is shown: onCreateView reads astValues, and onClick
     * writes into the flexbox, right image and holder stored here.
     */
    public void setViews(List<AstValue> astValues, FlexboxLayout flexboxLayout, ImageView rightImage, String azAttribute,LinearLayoutMainHolder linearLayoutMainHolder) {
        this.astValues = astValues;
        this.flexboxLayout = flexboxLayout;
        this.rightImage = rightImage;
        this.azAttribute=azAttribute;
        this.linearLayoutMainHolder=linearLayoutMainHolder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        List<Integer> selectValuesToCompair = new LinkedList<>();
        // Recomputes the selection from astValues at teardown.
        for (int i = 0; i < astValues.size(); i++) {
            if (astValues.get(i).isRent()){
                selectValuesToCompair.add(astValues.get(i).getIValue());
            }
        }
        // Leaves only values selected now that were not selected on opening; for example {3} on
        // opening and {3, 5} now logs [5].
        selectValuesToCompair.removeAll(selectValues);
        Log.d("sass56777", "onDestroyView: "+ new Gson().toJson(selectValuesToCompair));
    }
}
