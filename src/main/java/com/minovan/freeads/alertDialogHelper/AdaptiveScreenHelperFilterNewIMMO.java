/*
 * Builds a search filter form at runtime inside one LinearLayout supplied by the caller. createUI
 * walks the sections and, for each attribute's type code, adds range fields, numbered or lettered
 * toggle rows, radio rows, two-column radio and toggle grids, option grids for some sections, and
 * most section separators. It must run first, because it loads the three typefaces that every
 * builder uses. Each input view is tagged with section and attribute ids and keeps the user's
 * choice in its own list or value. Radio grids and nested buttons show, hide and re-mark as
 * required the LinearLayoutMainHolder blocks whose conditions or parent ids point at them.
 */
package com.minovan.freeads.alertDialogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.GridLayoutToggleHolder;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.LinearLayoutToggleHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.RadioGroupSwich;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleButtonMulti;
import com.minovan.freeads.customViews.ToggleButtonType;
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_immo;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;

/**
 * UI builder that inflates IMMO filter attribute layouts.
 */
public class AdaptiveScreenHelperFilterNewIMMO {

    /**
     * Line-spacing multiplier paired with a fixed dp extra in the setLineSpacing calls on radio
     * and toggle buttons, so each line takes half the font's natural height plus that extra.
     * Example: a 40 px font line with 6 dp extra at 3 px per dp becomes 20 + 18 = 38 px.
     */
    private float TEXT_Dimension = 0.5f;
    /**
     * Size in scaled pixels, since TextView.setTextSize with a float uses sp; it is used for
     * button labels and for the regular and medium title styles, while bold titles use 20 instead.
     */
    private int textSizeButtons = 14;
    private PojoRequestItemsSearch pojoRequestItemsSearch;
    /**
     * Set on every createUI call. Type 10001 attributes build no view; createUI writes their
     * attribute and section ids into the locality view it was passed.
     */
    private TextViewLocality tvLocality;

    /**
     * Null until createUI loads the fonts. Every builder method reads these, and all the builders
     * are private and reached only from createUI, which assigns them before its loop.
     */
    private Typeface typefaceBold;
    private Typeface typefaceRegular;
    private Typeface typefaceMedium;

    /**
     * Public static entry that forwards to a private touch dispatcher so that code outside this
     * class can reuse it. This and the other on...Touch wrappers below each forward to a
     * dispatcher that runs the same three steps.
     */
    public static boolean onMultiSelectTouch(Context context, View v, MotionEvent event) {
        return dispatchMultiSelectTouch(context, v, event);
    }

    /**
     * Forwards to dispatchSubTypeTouch, which behaves exactly like the other dispatchers.
     */
    public static boolean onRadioSubTypeTouch(Context context, View v, MotionEvent event) {
        return dispatchSubTypeTouch(context, v, event);
    }

    /**
     * Converts using the system-wide display metrics rather than the given context's resources. It
     * passes the screen's densityDpi, the 160 dpi baseline (DENSITY_DEFAULT) and the dp value to
     * AdapterViewUtils.scaleAndRound. Margins, padding and fixed sizes here go through it; only
     * line spacing uses TypedValue.applyDimension instead.
     */
    private int convertDpToPixel(float dp) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * Builds the price range row. A LinearLayoutMainHolder tagged with the attribute's section,
     * type, required flag, conditions and title wraps an optional title and a
     * LinearLayaoutDoubleRange holding a "from €" field, a dash and a "to €" field. Tapping the
     * row opens Fragment_select_double_value_immo and hands it both fields, the row, the title,
     * the ids and the derived bounds.
     */
    private void createDoubleRangeTextViewsBudget(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSetionId) {

        //main Holder Of View
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, 1, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSetionId);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        // The view id is the attribute's type code, not its attribute id, so two attributes of the
        // same type in one form share an id. The range row below gets the same id as well.
        linearLayoutMainHolder.setId(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());

        // getAstData must be non-null and non-empty: the default bounds are read from its first
        // and last entries, and an empty list throws IndexOutOfBoundsException here.
        List<AstDatum> list = astAttribute.getAstData();

        Integer iValueMin = list.get(0).getIValue();
        Integer iValueMax = list.get(list.size() - 1).getIValue();

        // Typed entries override the defaults: type 3 sets the maximum and type 1 the minimum, and
        // a later entry of the same type wins. Example: values 0, 50000, 900000 and 1000000 with
        // types 1, 0, 3 and 0 give min 0 and max 900000; with no typed entries the bounds stay 0
        // and 1000000. A null type on any entry throws when the comparison unboxes it.
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getIType() == 3) iValueMax = list.get(i).getIValue();

            if (list.get(i).getIType() == 1) iValueMin = list.get(i).getIValue();

        }

        ViewGroup.MarginLayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // title attribute
        LinearLayout layoutAztributeTitleHolder = new LinearLayout(context);
        layoutAztributeTitleHolder.setOrientation(LinearLayout.HORIZONTAL);
        // Title block margins are 16 dp on the left and 16 dp below, with none on top or right.
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        layoutAztributeTitleHolder.setLayoutParams(marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzAttribute());
        textViewTitle.setAllCaps(true);
        textViewTitle.setTextSize(20);
        textViewTitle.setTypeface(typefaceBold);
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        layoutAztributeTitleHolder.addView(textViewTitle);


        // linear layer for textViews
        LinearLayout.LayoutParams layoutParamTexViews = new LinearLayout.LayoutParams(
                LinearLayaoutDoubleRange.LayoutParams.MATCH_PARENT,
                convertDpToPixel(36),
                1
        );

        // Params for the range row: full width with weight 1, 24 dp side margins and 36 dp below.
        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        marginParams.setMargins(convertDpToPixel(24), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(36));
        // The range row records its attribute and section ids here, and later its two fields
        // through setTvMin and setTvMax, so this one view carries both the ids and the views that
        // display the range.
        LinearLayaoutDoubleRange layoutTextsDoubleRange = new LinearLayaoutDoubleRange(context);
        layoutTextsDoubleRange.setLayoutParams(marginParams);
        layoutTextsDoubleRange.setOrientation(LinearLayout.HORIZONTAL);
        layoutTextsDoubleRange.setId(astAttribute.getIType());
        layoutTextsDoubleRange.setiAttributeId(astAttribute.getIAttributeId());
        layoutTextsDoubleRange.setiSectionId(iSetionId);

        //first text view
        DecimalFormat df = new DecimalFormat("###,###.###");
        // The four-argument constructor applies R.style.TextViewDoubleRange as the default style
        // resource with no theme attribute, which needs API 21 or later.
        TextView textViewPriceMin = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        df.format(iValueMin);
        // Only a hint is set, so the field shows the localized "from" word plus " €" until
        // something writes text into it.
        textViewPriceMin.setHint(context.getString(R.string.from) + " €");
        // Both range fields share this one params object, weight 1 and 36 dp high, so they split
        // the row's width equally around the dash. The dash gets default wrap-content params from
        // LinearLayout because none are set on it.
        textViewPriceMin.setLayoutParams(layoutParamTexViews);
        textViewPriceMin.setTypeface(typefaceRegular);
        textViewPriceMin.setTextSize(18);

        // second text view
        TextView textViewPriceMax = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        textViewPriceMax.setLayoutParams(layoutParamTexViews);
        df.format(iValueMax);
        textViewPriceMax.setHint(context.getString(R.string.to) + " €");
        textViewPriceMax.setTypeface(typefaceRegular);
        textViewPriceMax.setTextSize(18);

        // Separator view
        TextView separatorView = new TextView(context);
        separatorView.setTextColor(ContextCompat.getColor(context, R.color.middle_grey));
        separatorView.setText("-");
        separatorView.setTypeface(typefaceBold);
        separatorView.setTextSize(24);
        // The dash has 2 dp of padding on each side and keeps its natural width between the two
        // fields.
        separatorView.setPadding(convertDpToPixel(2), 0, convertDpToPixel(2), 0);

        // These are copied into effectively final locals because the anonymous click listener
        // below can only capture effectively final variables, and the loop above reassigned
        // iValueMin and iValueMax.
        Integer finalIValueMax = iValueMax;
        Integer finalIValueMin = iValueMin;
        // Each tap creates and adds a new fragment instance. setViews receives the max bound
        // before the title and the min bound last, matching its parameter order.
        layoutTextsDoubleRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Fragment_select_double_value_immo fragment_add_phone = Fragment_select_double_value_immo.newInstance("", "");
                fragment_add_phone.setViews(textViewPriceMin, textViewPriceMax, layoutTextsDoubleRange, finalIValueMax, astAttribute.getAzAttribute(), iSetionId, astAttribute.getIType(), finalIValueMin);
                // The context must be a Dashboard_Activity; any other host makes this cast throw
                // ClassCastException on the first tap.
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // The fragment goes into the R.id.FrLoy container, tagged with the ViewPager's
                // current page index. The back-stack entry uses the same string, so pressing Back
                // removes the fragment again. Example: on page 2, both the tag and the entry name
                // are "2".
                transaction.add(R.id.FrLoy, fragment_add_phone, String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem()));
                transaction.addToBackStack(String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem()));
                transaction.commit();

            }
        });

        //add Text Views to linear layout
        layoutTextsDoubleRange.addView(textViewPriceMin);
        // The fields are registered with the row after being added to it; the "to" field is
        // registered the same way two lines below.
        layoutTextsDoubleRange.setTvMin(textViewPriceMin);
        layoutTextsDoubleRange.addView(separatorView);
        layoutTextsDoubleRange.addView(textViewPriceMax);
        layoutTextsDoubleRange.setTvMax(textViewPriceMax);
        layoutTextsDoubleRange.setLayoutParams(marginParams);

        // Attributes with any condition or a non-zero parent id start hidden, and only a condition
        // pass or hide_showChildMain reveals them. getAstConditions must be non-null. getIParentId
        // is unboxed by the != 0 comparison, so a null parent id throws.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {

            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());

            // GONE takes the holder out of layout entirely, so it occupies no space until
            // something sets it VISIBLE.
            linearLayoutMainHolder.setVisibility(View.GONE);

        }

        // The title block is added only when getiTitle is 1; otherwise the holder contains the
        // range row alone.
        if(astAttribute.getiTitle() == 1) {

            linearLayoutMainHolder.addView(layoutAztributeTitleHolder);

        }

        linearLayoutMainHolder.addView(layoutTextsDoubleRange);

        // The holder goes straight into the form root. The condition passes and hide_showChildMain
        // scan only the direct children of that root, so this is what lets them find the holder.
        layoutMainHolder.addView(linearLayoutMainHolder);

        // Touch handling used throughout the builders. It asks the activity's ViewPager not to
        // intercept this gesture, then asks the insert screen's scroll view to allow interception
        // again, and swallows any exception from that second step, such as a null insertFragment.
        // It then feeds the event to the view's own onTouchEvent and returns true. Without that
        // call, consuming the event here would stop the row's click listener from ever firing.
        layoutTextsDoubleRange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

                try {
                     ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e){

                }

                view.onTouchEvent(motionEvent);
                return true;
            }
        });

    }

    /**
     * Same structure and behaviour as the budget row, used for type codes 401 and 403. The bounds
     * come from the same first/last defaults and the same type 1 and type 3 overrides. Only the
     * hint units differ, and each tap also logs the attribute as JSON.
     */
    private void createDoubleRangeTextViewsDoubleSize(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSetionId) {

        //main Holder Of View
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, 1, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSetionId);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setId(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());

        List<AstDatum> list = astAttribute.getAstData();

        Integer iValueMin = list.get(0).getIValue();
        Integer iValueMax = list.get(list.size() - 1).getIValue();

        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getIType() == 3) iValueMax = list.get(i).getIValue();

            if (list.get(i).getIType() == 1) iValueMin = list.get(i).getIValue();

        }

        ViewGroup.MarginLayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // title attribute
        LinearLayout layoutAztributeTitleHolder = new LinearLayout(context);
        layoutAztributeTitleHolder.setOrientation(LinearLayout.HORIZONTAL);
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        layoutAztributeTitleHolder.setLayoutParams(marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzAttribute());
        textViewTitle.setAllCaps(true);
        textViewTitle.setTextSize(20);
        textViewTitle.setTypeface(typefaceBold);
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        layoutAztributeTitleHolder.addView(textViewTitle);


        // linear layout for textViews
        LinearLayout.LayoutParams layoutParamTexViews = new LinearLayout.LayoutParams(
                LinearLayaoutDoubleRange.LayoutParams.MATCH_PARENT,
                convertDpToPixel(36),
                1
        );

        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        marginParams.setMargins(convertDpToPixel(24), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(36));
        LinearLayaoutDoubleRange layoutTextsDoubleRange = new LinearLayaoutDoubleRange(context);
        layoutTextsDoubleRange.setLayoutParams(marginParams);
        layoutTextsDoubleRange.setOrientation(LinearLayout.HORIZONTAL);
        layoutTextsDoubleRange.setId(astAttribute.getIType());
        layoutTextsDoubleRange.setiAttributeId(astAttribute.getIAttributeId());
        layoutTextsDoubleRange.setiSectionId(iSetionId);

        //first text view
        DecimalFormat df = new DecimalFormat("###,###.###");
        TextView textViewPriceMin = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        df.format(iValueMin);
        // Type 401 gets square-metre hints. Every other type that reaches this method, which from
        // createUI means only 403, gets "ares".
        if(astAttribute.getIType() == 401) {
            textViewPriceMin.setHint(context.getString(R.string.from) + " m²");
        } else {
            textViewPriceMin.setHint(context.getString(R.string.from) + " ares");
        }

        textViewPriceMin.setLayoutParams(layoutParamTexViews);
        textViewPriceMin.setTypeface(typefaceRegular);
        textViewPriceMin.setTextSize(18);

        // second text view
        TextView textViewPriceMax = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        textViewPriceMax.setLayoutParams(layoutParamTexViews);
        df.format(iValueMax);

        if(astAttribute.getIType() == 401) {
            textViewPriceMax.setHint(context.getString(R.string.to) + " m²");
        } else {
            textViewPriceMax.setHint(context.getString(R.string.to) + " ares");
        }

        textViewPriceMax.setTypeface(typefaceRegular);
        textViewPriceMax.setTextSize(18);

        // Separator view
        TextView separatorView = new TextView(context);
        separatorView.setTextColor(ContextCompat.getColor(context, R.color.middle_grey));
        separatorView.setText("-");
        separatorView.setTypeface(typefaceBold);
        separatorView.setTextSize(24);
        separatorView.setPadding(convertDpToPixel(2), 0, convertDpToPixel(2), 0);

        Integer finalIValueMax = iValueMax;
        Integer finalIValueMin = iValueMin;
        layoutTextsDoubleRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Serializes the whole attribute with Gson on every tap, only for the debug log.
                Log.d("klklklklklklklkl66", "onClick: " + new Gson().toJson(astAttribute));

                Fragment_select_double_value_immo fragment_add_phone = Fragment_select_double_value_immo.newInstance("", "");
                fragment_add_phone.setViews(textViewPriceMin, textViewPriceMax, layoutTextsDoubleRange, finalIValueMax, astAttribute.getAzAttribute(), iSetionId, astAttribute.getIType(), finalIValueMin);
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.FrLoy, fragment_add_phone, String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem()));
                transaction.addToBackStack(String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem()));
                transaction.commit();

            }
        });

        //add Text Views to linear layout
        layoutTextsDoubleRange.addView(textViewPriceMin);
        layoutTextsDoubleRange.setTvMin(textViewPriceMin);
        layoutTextsDoubleRange.addView(separatorView);
        layoutTextsDoubleRange.addView(textViewPriceMax);
        layoutTextsDoubleRange.setTvMax(textViewPriceMax);
        layoutTextsDoubleRange.setLayoutParams(marginParams);

        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {

            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());

            linearLayoutMainHolder.setVisibility(View.GONE);

        }

        if(astAttribute.getiTitle() == 1) {

            linearLayoutMainHolder.addView(layoutAztributeTitleHolder);

        }

        linearLayoutMainHolder.addView(layoutTextsDoubleRange);

        layoutMainHolder.addView(linearLayoutMainHolder);

        layoutTextsDoubleRange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e){

                }

                view.onTouchEvent(motionEvent);
                return true;
            }
        });

    }

    /**
     * Builds a scrollable row of numbered toggle buttons from 1 up to a maximum taken from the
     * attribute's data, labelling the last one "max +". Checked values collect in the
     * LinearLayoutToggleHolder's integer list. Checking a second button also checks every button
     * between the lowest and the highest checked ones.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createMultiSelectView(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        // Everything is inside this null check, so a null data list adds neither title nor buttons
        // and the attribute is skipped without notice.
        if (astAttribute.getAstData() != null) {
            // title attribute
            LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1
            );
            marginParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(32));

            // One params object serves every toggle: a 38 dp square with 8 dp on each side and 16
            // dp below.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    convertDpToPixel(38),
                    convertDpToPixel(38)
            );
            layoutParams.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(16));

            LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

            //Title text view
            TextView textViewTitle = new TextView(context);
            textViewTitle.setText(astAttribute.getAzAttribute());
            textViewTitle.setAllCaps(true);
            textViewTitle.setTextSize(20);
            textViewTitle.setTypeface(typefaceBold);
            textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(textViewTitle, true);
            layoutAztributeTitleHolder.addView(textViewTitle);

            // main HorizontalScrollView
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
            LinearLayout.LayoutParams layoutParamsHorizontalScrollView = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1
            );
            layoutParamsHorizontalScrollView.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));
            horizontalScrollView.setLayoutParams(layoutParamsHorizontalScrollView);
            // The scroll view and the toggle holder inside it both take the type code as their
            // view id.
            horizontalScrollView.setId(astAttribute.getIType());

            horizontalScrollView.setVerticalScrollBarEnabled(false);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);

            // The holder carries the attribute and section ids and owns the list of checked values
            // that the check listeners below fill and empty.
            LinearLayoutToggleHolder layoutToggleHolder = new LinearLayoutToggleHolder(context);
            layoutToggleHolder.setOrientation(LinearLayout.HORIZONTAL);
            layoutToggleHolder.setLayoutParams(marginParams);
            layoutToggleHolder.setId(astAttribute.getIType());
            layoutToggleHolder.setiAttributeId(astAttribute.getIAttributeId());
            layoutToggleHolder.setiSectionId(iSectionId);
            layoutToggleHolder.setLayoutParams(layoutParamsHorizontalScrollView);

            // The default maximum is the last entry's value. This line needs at least one entry
            // and a non-null value, because the value is unboxed to int.
            int max = astAttribute.getAstData().get(astAttribute.getAstData().size() - 1).getIValue();


            // Any entry of type 3 with a non-null value overrides the default, and the last such
            // entry wins. Example: values 1 to 5, with the type 3 entry holding 5, give max 5.
            if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {

                for (int i = 0; i < astAttribute.getAstData().size(); i++) {
                    if (astAttribute.getAstData().get(i).getIType() != null) {
                        if (astAttribute.getAstData().get(i).getIType() == 3) {
                            if (astAttribute.getAstData().get(i).getIValue() != null) {
                                max = astAttribute.getAstData().get(i).getIValue();
                            }
                        }
                    }
                }
            }

            // Replaces the attribute's data with synthetic entries 0 to max, each of type 0 with a
            // value equal to its index, so getAstData().get(i) below is the entry whose value is
            // i. Example: max 5 gives six entries, values 0 to 5. The attribute is changed in
            // place; rebuilding it finds the same max, because the last synthetic value is still
            // max.
            List<AstDatum> countsList = new LinkedList<>();
            for (int i = 0; i <= max; i++) {

                AstDatum astDatum = new AstDatum();
                astDatum.setIValue(i);
                astDatum.setIType(0);
                countsList.add(astDatum);

            }

            astAttribute.setAstData(countsList);

            // The loop starts at 1, so no button exists for 0 and the holder's child index j holds
            // value j + 1; the range loops below depend on that mapping. Example: max 5 gives
            // buttons labelled 1, 2, 3, 4 and "5 +".
            for (int i = 1; i <= max; i++) {

                // Wrapping the context in a ContextThemeWrapper applies the style as a theme
                // overlay to this one button only.
                ToggleButtonMulti toggleButtonMulti = new ToggleButtonMulti(new ContextThemeWrapper(context, R.style.GradientToggleMultyBtn));
                toggleButtonMulti.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.toggle_btn_background_selector_in_radio_butto));
                // Removes any state list animator the theme gives the button, so its elevation
                // does not change with its pressed or checked state.
                toggleButtonMulti.setStateListAnimator(null);
                toggleButtonMulti.setText(i + ((i == max) ? " +" : ""));
                // With textOn and textOff both null, ToggleButton keeps the label set above in
                // both states instead of swapping in on or off text.
                toggleButtonMulti.setTextOff(null);
                toggleButtonMulti.setTextOn(null);
                // Each button holds the synthetic entry for its own number, and the listeners read
                // the value and type from it.
                toggleButtonMulti.setAstData(astAttribute.getAstData().get(i));
                toggleButtonMulti.setTag(i);
                toggleButtonMulti.setLayoutParams(layoutParams);
                layoutToggleHolder.addView(toggleButtonMulti);

                // Calling setChecked on another button inside this listener re-enters that
                // button's listener, because CompoundButton notifies on every real state change
                // but not when the state is already the requested one.
                toggleButtonMulti.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (isChecked) {

                        AstDatum astDatum = new AstDatum();
                        ToggleButtonMulti multi = ((ToggleButtonMulti) buttonView);
                        astDatum.setIValue(multi.getAstData().getIValue());
                        astDatum.setIType(multi.getAstData().getIType());

                        // Each check appends a new entry copying the button's value and type to
                        // the holder's list.
                        layoutToggleHolder.getIntegerListValues().add(astDatum);

                        // With two or more checked values, a runs from min − 1 to max − 2, which
                        // are the child indices for values min to max − 1. Example: checking 2 and
                        // then 5 gives a = 1 to 3, so button 2 (already checked), 3 and 4 get
                        // checked. Buttons 3 and 4 re-enter the listener and add themselves,
                        // leaving the list as 2, 5, 3, 4.
                        if (layoutToggleHolder.getIntegerListValues().size() >= 2) {

                            AstDatum max1 = getMaxValueFromListValues(layoutToggleHolder.getIntegerListValues());
                            Integer minValue = getMinValueFromListValues(layoutToggleHolder.getIntegerListValues()).getIValue() - 1;

                            for (int a = minValue; a < max1.getIValue() - 1; a++) {

                                for (int j = 0; j < layoutToggleHolder.getChildCount(); j++) {
                                    if (layoutToggleHolder.getChildAt(j) instanceof ToggleButtonMulti) {
                                        ToggleButtonMulti toggleButtonMulti3 = (ToggleButtonMulti) layoutToggleHolder.getChildAt(j);
                                        if (j == a) {
                                            toggleButtonMulti3.setChecked(true);
                                        }
                                    }
                                }

                            }

                        }

                    } else {

                        // On uncheck with two or more stored values, a runs from min − 1 to max −
                        // 1, so every button from the smallest to the largest stored value, both
                        // included, is unchecked and re-enters this listener. Example: stored 2,
                        // 5, 3, 4 unchecks buttons 2 to 5.
                        if (layoutToggleHolder.getIntegerListValues().size() >= 2) {

                            AstDatum max1 = getMaxValueFromListValues(layoutToggleHolder.getIntegerListValues());
                            Integer minValue = getMinValueFromListValues(layoutToggleHolder.getIntegerListValues()).getIValue() - 1;

                            for (int a = minValue; a < max1.getIValue(); a++) {

                                for (int j = 0; j < layoutToggleHolder.getChildCount(); j++) {
                                    if (layoutToggleHolder.getChildAt(j) instanceof ToggleButtonMulti) {
                                        ToggleButtonMulti toggleButtonMulti3 = (ToggleButtonMulti) layoutToggleHolder.getChildAt(j);
                                        if (j == a) {
                                            toggleButtonMulti3.setChecked(false);
                                        }
                                    }
                                }

                            }

                            for (int k = 0; k < layoutToggleHolder.getIntegerListValues().size(); k++) {

                                layoutToggleHolder.getIntegerListValues().remove(k);

                            }

                        }

                        // Drops the stored entry whose value equals this button's value.
                        for (int k = 0; k < layoutToggleHolder.getIntegerListValues().size(); k++) {

                            if (layoutToggleHolder.getIntegerListValues().get(k).getIValue().equals(((ToggleButtonMulti) buttonView).getAstData().getIValue())) {

                                layoutToggleHolder.getIntegerListValues().remove(k);
                            }

                        }

                    }

                });

                toggleButtonMulti.setOnTouchListener(new ContextFilterTouchListener(context, 12));

            }

            // The title and the scroll row go straight into the form root with no
            // LinearLayoutMainHolder around them. The condition passes only look at
            // LinearLayoutMainHolder children, so they never hide or show this attribute.
            layoutMainHolder.addView(layoutAztributeTitleHolder);
            horizontalScrollView.addView(layoutToggleHolder);
            layoutMainHolder.addView(horizontalScrollView);

            layoutToggleHolder.setOnTouchListener(new ContextFilterTouchListener(context, 13));

        }
    }

    /**
     * Builds a row of nine lettered toggle buttons, A to I, for type 10002, replacing whatever
     * values the attribute carried. Checked letters collect in the holder's energy list as search
     * values with bValue true. Checking a second letter fills in the letters between, just as the
     * numbered row does.
     */
    private void createRadioButtonEnergyClass(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        LinkedList<AstValue> astValues = new LinkedList<>();

        // Values and order both run from 1 to 9 with the letters A to I, so value n is the n-th
        // letter; each value also carries the attribute's id.
        for (int i = 1; i <= 9; i++) {

            AstValue astValue = new AstValue();

            astValue.setIOrder(i);
            astValue.setIValue(i);

            switch (i) {
                case 1:
                    astValue.setAzValue("A");
                    break;
                case 2:
                    astValue.setAzValue("B");
                    break;
                case 3:
                    astValue.setAzValue("C");
                    break;
                case 4:
                    astValue.setAzValue("D");
                    break;
                case 5:
                    astValue.setAzValue("E");
                    break;
                case 6:
                    astValue.setAzValue("F");
                    break;
                case 7:
                    astValue.setAzValue("G");
                    break;
                case 8:
                    astValue.setAzValue("H");
                    break;
                case 9:
                    astValue.setAzValue("I");
                    break;
            }

            astValue.setIAttributeId(astAttribute.getIAttributeId());

            astValues.add(astValue);

        }

        // Overwrites the attribute's value list in place with these nine values.
        astAttribute.setAstValues(astValues);

        LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzAttribute());
        textViewTitle.setTextSize(textSizeButtons);
        textViewTitle.setTypeface(typefaceRegular);
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        layoutAztributeTitleHolder.addView(textViewTitle);

        // main HorizontalScrollView
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        LinearLayout.LayoutParams layoutParamsHorizontalScrollView = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParamsHorizontalScrollView.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0));
        horizontalScrollView.setLayoutParams(layoutParamsHorizontalScrollView);
        horizontalScrollView.setId(astAttribute.getIType());

        horizontalScrollView.setVerticalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        LinearLayoutToggleHolder layoutToggleHolder = new LinearLayoutToggleHolder(context);
        layoutToggleHolder.setOrientation(LinearLayout.HORIZONTAL);
        layoutToggleHolder.setId(astAttribute.getIType());
        layoutToggleHolder.setiAttributeId(astAttribute.getIAttributeId());
        layoutToggleHolder.setiSectionId(iSectionId);

        // One 38 dp square params object is shared by all nine buttons, with 8 dp on each side and
        // 16 dp below.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                convertDpToPixel(38),
                convertDpToPixel(38)
        );
        layoutParams.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(16));

        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

            ToggleButtonMulti toggleButtonMulti = new ToggleButtonMulti(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
            // The background is chosen by index: 0 falls to the default and gets the A selector, 1
            // gets B, and so on up to 8 for I, so each button's background selector matches its
            // letter.
            switch (i) {
                case 1:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_b)
                    );
                    break;

                case 2:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_c)
                    );
                    break;

                case 3:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_d)
                    );
                    break;

                case 4:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_e)
                    );
                    break;

                case 5:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_f)
                    );
                    break;

                case 6:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_g)
                    );
                    break;

                case 7:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_h)
                    );
                    break;

                case 8:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_i)
                    );
                    break;

                default:
                    toggleButtonMulti.setBackgroundDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selector_a)
                    );
                    break;

            }

            toggleButtonMulti.setStateListAnimator(null);

            toggleButtonMulti.setText(astAttribute.getAstValues().get(i).getAzValue());
            toggleButtonMulti.setTextOff(null);
            toggleButtonMulti.setTextOn(null);
            // Label size comes from textSizeButtons, whereas the numbered row keeps the size its
            // theme gives.
            toggleButtonMulti.setTextSize(textSizeButtons);

            toggleButtonMulti.setAstValue(astAttribute.getAstValues().get(i));

            toggleButtonMulti.setLayoutParams(layoutParams);
            layoutToggleHolder.addView(toggleButtonMulti);

            // Same fill-in rule as the numbered row, keyed on the letter values, with child j
            // holding value j + 1. Example: checking B (2) and then E (5) also checks C and D, and
            // each of those re-enters the listener and appends its own entry.
            toggleButtonMulti.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {

                        com.minovan.freeads.pojoItemsSearchV2.AstValue astDatum = new com.minovan.freeads.pojoItemsSearchV2.AstValue();

                        ToggleButtonMulti multi = ((ToggleButtonMulti) compoundButton);

                        astDatum.setIValue(multi.getAstValue().getIValue());
                        astDatum.setIType(0);
                        astDatum.setBValue(true);

                        // Entries are new pojoItemsSearchV2.AstValue objects with type 0 and
                        // bValue true.
                        layoutToggleHolder.getIntegerListValuesEnergy().add(astDatum);

                        if (layoutToggleHolder.getIntegerListValuesEnergy().size() >= 2) {

                            com.minovan.freeads.pojoItemsSearchV2.AstValue max1 = getMaxValueFromList(layoutToggleHolder.getIntegerListValuesEnergy());
                            Integer minValue = getMinValueFromList(layoutToggleHolder.getIntegerListValuesEnergy()).getIValue() - 1;

                            for (int a = minValue; a < max1.getIValue() - 1; a++) {

                                for (int j = 0; j < layoutToggleHolder.getChildCount(); j++) {
                                    if (layoutToggleHolder.getChildAt(j) instanceof ToggleButtonMulti) {
                                        ToggleButtonMulti toggleButtonMulti3 = (ToggleButtonMulti) layoutToggleHolder.getChildAt(j);
                                        if (j == a) {
                                            toggleButtonMulti3.setChecked(true);
                                        }
                                    }
                                }

                            }

                        }


                    } else {

                        if (layoutToggleHolder.getIntegerListValuesEnergy().size() >= 2) {

                            com.minovan.freeads.pojoItemsSearchV2.AstValue max1 = getMaxValueFromList(layoutToggleHolder.getIntegerListValuesEnergy());
                            Integer minValue = getMinValueFromList(layoutToggleHolder.getIntegerListValuesEnergy()).getIValue() - 1;

                            // Unchecks every letter from the smallest to the largest stored value,
                            // both included. Example: stored 2, 5, 3, 4 unchecks B to E.
                            for (int a = minValue; a < max1.getIValue(); a++) {

                                for (int j = 0; j < layoutToggleHolder.getChildCount(); j++) {
                                    if (layoutToggleHolder.getChildAt(j) instanceof ToggleButtonMulti) {
                                        ToggleButtonMulti toggleButtonMulti3 = (ToggleButtonMulti) layoutToggleHolder.getChildAt(j);
                                        if (j == a) {
                                            toggleButtonMulti3.setChecked(false);
                                        }
                                    }
                                }

                            }

                            for (int i = 0; i < layoutToggleHolder.getIntegerListValuesEnergy().size(); i++) {

                                layoutToggleHolder.getIntegerListValuesEnergy().remove(i);

                            }

                        }

                        // Drops the stored entry that has this letter's value.
                        for (int i = 0; i < layoutToggleHolder.getIntegerListValuesEnergy().size(); i++) {

                            if (layoutToggleHolder.getIntegerListValuesEnergy().get(i).getIValue().equals(((ToggleButtonMulti) compoundButton).getAstValue().getIValue())) {

                                layoutToggleHolder.getIntegerListValuesEnergy().remove(i);
                            }

                        }

                    }

                    // Logs the whole energy list as JSON after every change.
                    Log.d("onCheckedChanged", "onCheckedChanged:  " + new Gson().toJson(layoutToggleHolder.getIntegerListValuesEnergy()));

                }
            });

            // Same touch handling as the range row.
            toggleButtonMulti.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                    try {
                        ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception e){

                    }
                    view.onTouchEvent(motionEvent);
                    return true;
                }
            });

            layoutToggleHolder.setOnTouchListener(new ContextFilterTouchListener(context, 14));

        }

        // Added straight to the form root like the numbered row, so no condition pass can hide it.
        layoutMainHolder.addView(layoutAztributeTitleHolder);
        horizontalScrollView.addView(layoutToggleHolder);
        layoutMainHolder.addView(horizontalScrollView);

    }

    /**
     * Builds a single-choice horizontal RadioGroupSwich for types 600, 613 and 615, with one
     * ToggleableRadioButton per value. Each button's view id is its value's iValue, so the checked
     * id the group reports is the selected value itself. That value is stored on the group as a
     * search AstValue. The title style comes from the attribute's font-size code.
     */
    private void createRadioButtonView(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        // title attribute
        LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzAttribute());
        // Font-size codes: 0 and 6 give regular text at the button size, 1 gives bold 20 sp, 4
        // gives bold 20 through styleText, and 2, 3, 5 and any other code give medium text at the
        // button size. A null code throws when the switch unboxes it.
        switch (astAttribute.getiFontSize()) {

            case 0:
                textViewTitle.setTypeface(typefaceRegular);
                textViewTitle.setTextSize(textSizeButtons);
                textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                break;

            case 1:
                textViewTitle.setTypeface(typefaceBold);
                textViewTitle.setTextSize(20);
                break;

            case 2:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 3:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewTitle, typefaceBold, 20, true);
                break;

            case 5:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 6:
                textViewTitle.setTypeface(typefaceRegular);
                textViewTitle.setTextSize(textSizeButtons);
                textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                break;

            default:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);

        }
        // This runs after the switch, so every code ends with dark grey text whatever its case
        // set.
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        layoutAztributeTitleHolder.addView(textViewTitle);


        LinearLayout.LayoutParams layoutParamTexViews = new LinearLayout.LayoutParams(
                LinearLayaoutDoubleRange.LayoutParams.MATCH_PARENT,
                convertDpToPixel(36),
                1
        );
        // The group is 36 dp high with weight 1, and has a 16 dp left, 24 dp right and 16 dp
        // bottom margin.
        layoutParamTexViews.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));

        ViewGroup.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        // Shared by every radio button: full width with weight 1 and an 8 dp left margin, so the
        // buttons split the row equally.
        marginParams.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0));

        RadioGroupSwich photoSwich = new RadioGroupSwich(context);
        photoSwich.setLayoutParams(layoutParamTexViews);
        photoSwich.setOrientation(LinearLayout.HORIZONTAL);
        photoSwich.setId(astAttribute.getIType());
        photoSwich.setiAttributeId(astAttribute.getIAttributeId());
        photoSwich.setiSectionId(iSectionId);

        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

            ToggleableRadioButton radioButton = new ToggleableRadioButton(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            // With three or more values, the left padding drops to 0 and the right padding becomes
            // 16 dp.
            if (astAttribute.getAstValues().size() >= 3) {
                radioButton.setPadding(convertDpToPixel(0), 0, convertDpToPixel(16), 0);
            }
            radioButton.setText(astAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(marginParams);
            radioButton.setGravity(Gravity.CENTER);
            // The button's id is its value's iValue, which is exactly what onCheckedChanged
            // receives. Two values with the same iValue would share an id, and a value of -1 could
            // not be told apart from "nothing checked".
            radioButton.setId(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setMaxLines(2);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            // Convert spacing to pixels
            float lineSpacingPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
            // 6 dp is converted with the context's display metrics and paired with the 0.5
            // multiplier; at 3 px per dp the extra is 18 px.
            radioButton.setLineSpacing(lineSpacingPixels, TEXT_Dimension);

            // Same touch handling as the range row.
            radioButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                    try {
                        ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception e){

                    }
                    view.onTouchEvent(motionEvent);
                    return true;
                }
            });
            photoSwich.addView(radioButton);
        }

        photoSwich.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {

                // RadioGroup reports -1 when the check is cleared, and the stored value is then
                // reset to null.
                if (i == -1) {

                    photoSwich.setAstValue(null);

                } else {

                    // Otherwise a fresh search value with type 0 and the checked id as its value
                    // is stored; bValue is left unset here, unlike in the grid groups.
                    com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                    astValue.setIType(0);
                    astValue.setIValue(i);
                    photoSwich.setAstValue(astValue);

                }

            }
        });

        // Title and group both go straight into the form root, outside any LinearLayoutMainHolder.
        layoutMainHolder.addView(layoutAztributeTitleHolder);
        layoutMainHolder.addView(photoSwich);

    }

    /**
     * Builds the main type selector for type 601: a LinearLayoutMainHolder wrapping a titled
     * two-column RadioGridGroup of ToggleableRadioButtonWithNested buttons. Each button carries
     * its value's attribute id and iValue. Clicks go to MixedClickListener and checked changes to
     * RadioGroupCheckListener with code 4. The holder keeps a reference to the grid.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        Log.d("koko8989897", "createRadioButtonViewType: " + astAttribute.getAzAttribute() + " " + astAttribute.getIAttributeId());

        LinearLayoutMainHolder linearLayoutMainHolder1 = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder1, 1, astAttribute);
        linearLayoutMainHolder1.setiSectionId(iSectionId);
        linearLayoutMainHolder1.setiType(astAttribute.getIType());
        linearLayoutMainHolder1.setId(astAttribute.getIType());
        linearLayoutMainHolder1.setVisibly(true);
        linearLayoutMainHolder1.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder1.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder1.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder1.setAstConditions(astAttribute.getAstConditions());

        // title attribute
        LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        // Every main-type title gets a trailing "*" except attribute id 165, which shows its plain
        // name.
        if(astAttribute.getIAttributeId() != 165) {
            textViewTitle.setText(astAttribute.getAzAttribute() + "*");
        } else {
            textViewTitle.setText(astAttribute.getAzAttribute());
        }

        // Same font-size codes as createRadioButtonView, except that 6 has no case of its own and
        // falls to the medium default.
        switch (astAttribute.getiFontSize()) {

            case 0:
                textViewTitle.setTypeface(typefaceRegular);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 1:
                textViewTitle.setTypeface(typefaceBold);
                textViewTitle.setTextSize(20);
                break;

            case 2:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 3:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewTitle, typefaceBold, 20, true);
                break;

            case 5:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            default:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);

        }

        // colours the title, adds it to the title holder and returns the grid's layout params
        LinearLayout.LayoutParams layoutParamTitle = AdapterViewUtils.addTitleAndCreateParams(
                context,
                R.color.dark_grey,
                textViewTitle,
                textViewTitle,
                true,
                layoutAztributeTitleHolder,
                textViewTitle,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The grid gets 16 dp on the left and 24 dp on the right.
        layoutParamTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams layoutParamsTwoRows = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );

        // Width comes from the activity window's display rather than from the system resources
        // used elsewhere, so this step also needs the context to be a Dashboard_Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Each cell is half the screen width minus 32 dp, and 36 dp high. Example: at 3 px per dp
        // on a 1080 px wide screen, the width is 540 − 96 = 444 px.
        layoutParamsTwoRows.width = width / 2 - convertDpToPixel(32);
        layoutParamsTwoRows.height = convertDpToPixel(36);
        layoutParamsTwoRows.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGridGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParamTitle);
        radioGridGroup.setId(astAttribute.getIType());
        radioGridGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGridGroup.setiSectionId(iSectionId);
        // Two columns; with undefined row and column specs, GridLayout places the buttons in
        // order, filling each row left to right.
        radioGridGroup.setColumnCount(2);
        radioGridGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGridGroup, false, 0, false);

        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            // The label is set as a hint, not as text, so it shows only while the button's text is
            // empty and is drawn in the hint colour.
            radioButton.setHint(astAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(layoutParamsTwoRows);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            // Same 6 dp extra as elsewhere, but with a fixed 0.7 multiplier instead of
            // TEXT_Dimension.
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), 0.7f);
            // hide_showChildMain matches the button's own attribute id and value against the
            // holders' conditions and parent ids.
            radioButton.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            radioButton.setiValue(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setOnTouchListener(new ContextFilterTouchListener(context, 11));

            // Clicks are handed to MixedClickListener together with this builder, the form root,
            // the button and the grid; onNestedButtonClick takes the same builder, root, button
            // and grid.
            radioButton.setOnClickListener(new MixedClickListener(this, layoutMainHolder, radioButton, radioGridGroup));

            radioGridGroup.addView(radioButton);

        }

        // Checked changes go to RadioGroupCheckListener with the form root, this holder and the
        // grid; the code is 4 here and 3 for the sub-type grid.
        radioGridGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(layoutMainHolder, linearLayoutMainHolder1, radioGridGroup, 4));

        // The holder keeps the grid so that hide_showChildMain can clear its check whenever it
        // shows or hides this holder.
        linearLayoutMainHolder1.setRadioGroup(radioGridGroup);

        // Hidden at build time when the attribute has conditions or a non-zero parent id; the same
        // null rules apply as for the range rows.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {

            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());

            linearLayoutMainHolder1.setVisibility(View.GONE);

        }

        // The title is added only when getiTitle is 1.
        if(astAttribute.getiTitle() == 1) {

            linearLayoutMainHolder1.addView(layoutAztributeTitleHolder);

        }

        linearLayoutMainHolder1.addView(radioGridGroup);

        layoutMainHolder.addView(linearLayoutMainHolder1);

    }

    /**
     * Same build as the main-type grid, with these differences: the title never gets "*" and is
     * always added, there is no click listener, and checked changes go to RadioGroupCheckListener
     * with code 3. Line spacing uses TEXT_Dimension rather than 0.7.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewSubType(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        Log.d("koko8989897Sub", "createRadioButtonViewType: " + astAttribute.getAzAttribute() + " " + astAttribute.getIAttributeId());

        LinearLayoutMainHolder linearLayoutMainHolder1 = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder1, 1, astAttribute);
        linearLayoutMainHolder1.setiSectionId(iSectionId);
        linearLayoutMainHolder1.setiType(astAttribute.getIType());
        linearLayoutMainHolder1.setId(astAttribute.getIType());
        linearLayoutMainHolder1.setVisibly(true);
        linearLayoutMainHolder1.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder1.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder1.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder1.setAstConditions(astAttribute.getAstConditions());

        // title attribute
        LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {

            case 0:
                textViewTitle.setTypeface(typefaceRegular);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 1:
                textViewTitle.setTypeface(typefaceBold);
                textViewTitle.setTextSize(20);
                break;

            case 2:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 3:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewTitle, typefaceBold, 20, true);
                break;

            case 5:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            default:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);

        }

        // colours the title, adds it to the title holder and returns the grid's layout params
        LinearLayout.LayoutParams layoutParamTitle = AdapterViewUtils.addTitleAndCreateParams(
                context,
                R.color.dark_grey,
                textViewTitle,
                textViewTitle,
                true,
                layoutAztributeTitleHolder,
                textViewTitle,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParamTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams layoutParamsTwoRows = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        layoutParamsTwoRows.width = width / 2 - convertDpToPixel(32);
        layoutParamsTwoRows.height = convertDpToPixel(36);
        layoutParamsTwoRows.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGridGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParamTitle);
        radioGridGroup.setId(astAttribute.getIType());
        radioGridGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGridGroup.setiSectionId(iSectionId);
        radioGridGroup.setColumnCount(2);
        radioGridGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGridGroup, false, 0, false);

        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            radioButton.setHint(astAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(layoutParamsTwoRows);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            radioButton.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            radioButton.setiValue(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setOnTouchListener(new ContextFilterTouchListener(context, 10));

            radioGridGroup.addView(radioButton);

        }

        radioGridGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(layoutMainHolder, linearLayoutMainHolder1, radioGridGroup, 3));

        linearLayoutMainHolder1.setRadioGroup(radioGridGroup);

        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {

            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());

            linearLayoutMainHolder1.setVisibility(View.GONE);

        }

        // Always adds the title block, whatever getiTitle is.
        linearLayoutMainHolder1.addView(layoutAztributeTitleHolder);
        linearLayoutMainHolder1.addView(radioGridGroup);

        layoutMainHolder.addView(linearLayoutMainHolder1);

    }

    /**
     * Builds a two-column grid of ToggleButtonType buttons for type 616, where any number of
     * values can be checked. Each check adds a search AstValue with bValue true to the
     * GridLayoutToggleHolder's list, and each uncheck removes the entries with that value. The
     * grid goes straight into the form root.
     */
    private void createToggleButtonTwoRows(AstAttribute astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        // title attribute
        LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzAttribute());
        // The colour is set before the font-size switch; the codes behave as in the main-type
        // grid.
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        switch (astAttribute.getiFontSize()) {

            case 0:
                textViewTitle.setTypeface(typefaceRegular);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 1:
                textViewTitle.setTypeface(typefaceBold);
                textViewTitle.setTextSize(20);
                break;

            case 2:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 3:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewTitle, typefaceBold, 20, true);
                break;

            case 5:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);
                break;

            default:
                textViewTitle.setTypeface(typefaceMedium);
                textViewTitle.setTextSize(textSizeButtons);

        }
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        layoutAztributeTitleHolder.addView(textViewTitle);

        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));

        GridLayoutToggleHolder layoutToggleHolder = new GridLayoutToggleHolder(context);
        layoutToggleHolder.setOrientation(LinearLayout.HORIZONTAL);
        layoutToggleHolder.setId(astAttribute.getIType());
        layoutToggleHolder.setiAttributeId(astAttribute.getIAttributeId());
        layoutToggleHolder.setiSectionId(iSectionId);

        layoutToggleHolder.setLayoutParams(params);

        layoutToggleHolder.setColumnCount(2);
        // ALIGN_BOUNDS lines the cells up by the children's own bounds, with their margins added
        // outside them.
        layoutToggleHolder.setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        layoutToggleHolder.setTitle(astAttribute.getAzAttribute());

        // The system display metrics give the full screen width in pixels.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;

        // Used only when there is exactly one value: half the screen width minus 24 dp, and 36 dp
        // high. On addView, GridLayout converts these margin params into its own, keeping the
        // width, height and margins. Example: at 3 px per dp on a 1080 px screen, 540 − 72 = 468
        // px.
        ViewGroup.MarginLayoutParams gotoBLP = new LinearLayout.LayoutParams(
                width / 2 - convertDpToPixel(24),
                convertDpToPixel(36),
                1
        );
        gotoBLP.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

            ToggleButtonType toggleButtonType = new ToggleButtonType(context, null, 0, R.style.GradientToggleBtnFilter);
            // Each button gets its own GridLayout params with width 0 and column weight 1, so the
            // two columns split the free width equally; the height is 36 dp.
            GridLayout.LayoutParams gotoBLP1 = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
            );
            gotoBLP1.height = convertDpToPixel(36);
            gotoBLP1.width = 0;
            gotoBLP1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            if (astAttribute.getAstValues().size() != 1) {
                toggleButtonType.setLayoutParams(gotoBLP1);
            } else {
                toggleButtonType.setLayoutParams(gotoBLP);
            }
            toggleButtonType.setText(astAttribute.getAstValues().get(i).getAzValue());
            toggleButtonType.setTextOff(null);
            toggleButtonType.setTextOn(null);
            toggleButtonType.setTextSize(textSizeButtons);

            // The attribute's value is kept on the button, and the check listener reads its
            // iValue.
            toggleButtonType.setAstValue(astAttribute.getAstValues().get(i));

            // Convert spacing to pixels
            float lineSpacingPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
            // 5 dp extra with the TEXT_Dimension multiplier.
            toggleButtonType.setLineSpacing(lineSpacingPixels, TEXT_Dimension);
            layoutToggleHolder.addView(toggleButtonType);

            toggleButtonType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Checking appends a new entry with the button's value, bValue true and type
                    // 0.
                    if (b) {
                        com.minovan.freeads.pojoItemsSearchV2.AstValue astDatum = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                        astDatum.setIValue(((ToggleButtonType) compoundButton).getAstValue().getIValue());
                        astDatum.setBValue(true);
                        astDatum.setIType(0);
                        layoutToggleHolder.getIntegerListValues().add(astDatum);
                    } else {
                        com.minovan.freeads.pojoItemsSearchV2.AstValue astDatum = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                        astDatum.setIValue(((ToggleButtonType) compoundButton).getAstValue().getIValue());
                        astDatum.setBValue(null);
                        astDatum.setIType(0);
                        // Unchecking removes entries whose value equals this button's value.
                        for (int i = 0; i < layoutToggleHolder.getIntegerListValues().size(); i++) {
                            if (layoutToggleHolder.getIntegerListValues().get(i).getIValue().equals(((ToggleButtonType) compoundButton).getAstValue().getIValue())) {
                                layoutToggleHolder.getIntegerListValues().remove(i);
                            }
                        }
                    }

                    Log.d("TypeTag", "onCheckedChanged: " + new Gson().toJson(layoutToggleHolder.getIntegerListValues()));

                }
            });

            // Same touch handling as the range row.
            toggleButtonType.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                    try {
                        ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                    } catch (Exception e){

                    }
                    view.onTouchEvent(motionEvent);
                    return true;
                }
            });

        }

        layoutMainHolder.addView(layoutAztributeTitleHolder);
        layoutMainHolder.addView(layoutToggleHolder);

    }

    /**
     * Builds one grid per option section. A title row shows a section icon and the uppercase
     * section name, followed by a two-column GridLayoutToggleHolder with a ToggleButtonType for
     * each type-103 attribute in the section. Each button carries a prepared search attribute, and
     * the attributes of checked buttons collect in the holder's attribute list.
     */
    private void createToggleOptions(AstSection astAttribute, LinearLayout layoutMainHolder, Context context, Integer iSectionId) {

        //Title text view
        LinearLayout.LayoutParams marginParamsPrice = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        marginParamsPrice.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutAztributeTitleHolder = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, marginParamsPrice);

        ImageView imageViewRemove = new ImageView(context);
        LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                convertDpToPixel(23),
                convertDpToPixel(25)
        );
        layoutParamsImage.setMargins(0, convertDpToPixel(0), convertDpToPixel(8), 0);
        layoutParamsImage.gravity = Gravity.CENTER;

        Drawable drawable = null;

        // Icons by section id: 4 and 10 get indoor, 5 and 11 outdoor, and 6 and 12 other. Any
        // other id leaves the drawable null and the 23 × 25 dp image view empty, but createUI only
        // calls this method for those six ids.
        switch (astAttribute.getISectionId()) {

            case 10:
                drawable = ContextCompat.getDrawable(context, R.drawable.indoor_options_icon);
                break;

            case 11:
                drawable = ContextCompat.getDrawable(context, R.drawable.outdoor_options_icon);
                break;

            case 12:
                drawable = ContextCompat.getDrawable(context, R.drawable.other_options_icon);
                break;

            case 6:
                drawable = ContextCompat.getDrawable(context, R.drawable.other_options_icon);
                break;

            case 5:
                drawable = ContextCompat.getDrawable(context, R.drawable.outdoor_options_icon);
                break;

            case 4:
                drawable = ContextCompat.getDrawable(context, R.drawable.indoor_options_icon);
                break;

        }

        // FIT_XY stretches the icon to fill 23 × 25 dp whatever its aspect ratio.
        imageViewRemove.setImageDrawable(drawable);
        imageViewRemove.setScaleType(ImageView.ScaleType.FIT_XY);
        imageViewRemove.setLayoutParams(layoutParamsImage);

        layoutAztributeTitleHolder.addView(imageViewRemove);

        //Title text view
        TextView textViewTitle = new TextView(context);
        textViewTitle.setText(astAttribute.getAzSection());
        textViewTitle.setTextSize(20);
        textViewTitle.setAllCaps(true);
        textViewTitle.setTypeface(typefaceBold);
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        layoutAztributeTitleHolder.addView(textViewTitle);

        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));

        GridLayoutToggleHolder layoutToggleHolder = new GridLayoutToggleHolder(context);
        layoutToggleHolder.setOrientation(LinearLayout.HORIZONTAL);
        // Every option grid gets the fixed id 103, so grids from different sections share one id.
        layoutToggleHolder.setId(103);
        layoutToggleHolder.setiSectionId(iSectionId);

        layoutToggleHolder.setLayoutParams(params);

        layoutToggleHolder.setColumnCount(2);
        layoutToggleHolder.setAlignmentMode(GridLayout.ALIGN_BOUNDS);

        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int width = dm.widthPixels;

        ViewGroup.MarginLayoutParams gotoBLP = new LinearLayout.LayoutParams(
                width / 2 - convertDpToPixel(24),
                convertDpToPixel(36),
                1
        );
        gotoBLP.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        // Every attribute name is logged, but a button is built only for type 103 below.
        for (int i = 0; i < astAttribute.getAstAttributes().size(); i++) {

            Log.d("kklklklklklklk", "createToggleOptions: " + astAttribute.getAstAttributes().get(i).getAzAttribute());

            // Other types in the section are skipped here, and createUI's per-attribute switch
            // handles them after this method returns. Type 103 has no case in that switch, so
            // these attributes get no other view.
            if (astAttribute.getAstAttributes().get(i).getIType() == 103) {

                ToggleButtonType toggleButtonType = new ToggleButtonType(context, null, 0, R.style.GradientRadioNewBtn);
                GridLayout.LayoutParams gotoBLP1 = new GridLayout.LayoutParams(
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                        GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
                );
                gotoBLP1.height = convertDpToPixel(36);
                gotoBLP1.width = 0;
                gotoBLP1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

                // The single-button layout depends on the size of the whole attribute list,
                // counting attributes of every type, not on the number of buttons built.
                if (astAttribute.getAstAttributes().size() != 1) {
                    toggleButtonType.setLayoutParams(gotoBLP1);
                } else {
                    toggleButtonType.setLayoutParams(gotoBLP);
                }
                toggleButtonType.setText(astAttribute.getAstAttributes().get(i).getAzAttribute());
                toggleButtonType.setTextOff(null);
                toggleButtonType.setTextOn(null);
                toggleButtonType.setTextSize(textSizeButtons);

                // Each button carries its own search attribute holding the section id, the
                // attribute id and one value with bValue false and type 0.
                com.minovan.freeads.pojoItemsSearchV2.AstAttribute attribute = new com.minovan.freeads.pojoItemsSearchV2.AstAttribute();

                attribute.setISectionId(iSectionId);
                attribute.setIAttributeId(astAttribute.getAstAttributes().get(i).getIAttributeId());

                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list = new LinkedList<>();
                com.minovan.freeads.pojoItemsSearchV2.AstValue value = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                value.setBValue(false);
                value.setIType(0);
                list.add(value);
                attribute.setAstValues(list);

                toggleButtonType.setAttribute(attribute);

                toggleButtonType.setMaxLines(2);
                toggleButtonType.setEllipsize(TextUtils.TruncateAt.END);
                // Convert spacing to pixels
                float lineSpacingPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
                toggleButtonType.setLineSpacing(lineSpacingPixels, TEXT_Dimension);
                layoutToggleHolder.addView(toggleButtonType);

                toggleButtonType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        if (b) {

                            // The next line replaces this new instance with the button's own
                            // attribute, so that object is the one changed and stored.
                            com.minovan.freeads.pojoItemsSearchV2.AstAttribute astAttribute1 = new com.minovan.freeads.pojoItemsSearchV2.AstAttribute();
                            astAttribute1 = ((ToggleButtonType) compoundButton).getAttribute();

                            List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValue = new LinkedList<>();

                            com.minovan.freeads.pojoItemsSearchV2.AstValue astDatum = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                            astDatum.setBValue(true);
                            astDatum.setIType(0);

                            // getAstValues returns the attribute's own list, so clearing it
                            // changes the button's attribute in place; the list then holds a
                            // single value with bValue true and type 0.
                            astValue = astAttribute1.getAstValues();
                            astValue.clear();

                            astValue.add(astDatum);
                            astAttribute1.setAstValues(astValue);

                            // The same object, not a copy, goes into the holder's list, so the
                            // list and the button share it.
                            layoutToggleHolder.getAstAttributeList().add(astAttribute1);

                            Log.d("lkjkjkjkj", "onCheckedChanged: " + new Gson().toJson(astAttribute1));

                        } else {

                            // Unchecking removes the entries whose attribute id matches this
                            // button's.
                            for (int i = 0; i < layoutToggleHolder.getAstAttributeList().size(); i++) {

                                if (layoutToggleHolder.getAstAttributeList().get(i).getIAttributeId().equals(((ToggleButtonType) compoundButton).getAttribute().getIAttributeId())) {
                                    layoutToggleHolder.getAstAttributeList().remove(i);
                                }

                            }

                        }

                        Log.d("TdddypeTag", "onCheckedChanged: " + new Gson().toJson(layoutToggleHolder.getAstAttributeList()));

                    }
                });

                toggleButtonType.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                        try {
                            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                        } catch (Exception e){

                        }
                        view.onTouchEvent(motionEvent);
                        return true;
                    }
                });

            }

        }

        // The title row and the grid go straight into the form root.
        layoutMainHolder.addView(layoutAztributeTitleHolder);
        layoutMainHolder.addView(layoutToggleHolder);

    }

    /**
     * Forwards to dispatchUiTouch, which runs the same steps as the other touch dispatchers.
     */
    public static boolean onCreateUiTouch(Context context, View view, MotionEvent motionEvent) {
        return dispatchUiTouch(context, view, motionEvent);
    }

    /**
     * Public static entry to the sub-type condition passes; every argument is passed through
     * unchanged.
     */
    public static void updateRadioSubTypeConditions(LinearLayout layoutMainHolder, LinearLayoutMainHolder currentHolder,
            RadioGridGroup radioGridGroup, RadioGridGroup radioSwich, int i) {
        applyRadioSubTypeConditions(layoutMainHolder, currentHolder, radioGridGroup, radioSwich, i);
    }

    /**
     * Public static entry to the main-type condition passes; every argument is passed through
     * unchanged.
     */
    public static void updateRadioMainTypeConditions(LinearLayout layoutMainHolder, LinearLayoutMainHolder currentHolder,
            RadioGridGroup radioGridGroup, RadioGridGroup radioSwich, int i) {
        applyRadioMainTypeConditions(layoutMainHolder, currentHolder, radioGridGroup, radioSwich, i);
    }

    /**
     * Lets a static caller run the click handling of a given builder instance.
     */
    public static void onNestedButtonClick(AdaptiveScreenHelperFilterNewIMMO host, LinearLayout layoutMainHolder,
            ToggleableRadioButtonWithNested radioButton, RadioGridGroup radioSwich,
            View v) {
        host.handleNestedButtonClick(layoutMainHolder, radioButton, radioSwich, v);
    }

    /**
     * Forwards to dispatchMainTypeTouch.
     */
    public static boolean onRadioMainTypeTouch(Context context, View view, MotionEvent motionEvent) {
        return dispatchMainTypeTouch(context, view, motionEvent);
    }

    /**
     * Forwards to dispatchEnergyClassTouch.
     */
    public static boolean onEnergyClassTouch(Context context, View view, MotionEvent motionEvent) {
        return dispatchEnergyClassTouch(context, view, motionEvent);
    }

    /**
     * Forwards to dispatchMultiSelectTouchAlt.
     */
    public static boolean onMultiSelectTouchAlt(Context context, View view, MotionEvent motionEvent) {
        return dispatchMultiSelectTouchAlt(context, view, motionEvent);
    }

    /**
     * Runs when the main-type grid's checked id changes to i, making several passes over the form
     * root's LinearLayoutMainHolder children. It marks each holder conditioned on this attribute
     * as required, reshows the holders conditioned on the previously stored value, and stores i.
     * It then hides the holders conditioned on i and marks them not required. Example: moving from
     * 7 to 9 shows the blocks tied to 7 and hides those tied to 9.
     */
    private static void applyRadioMainTypeConditions(LinearLayout layoutMainHolder, LinearLayoutMainHolder currentHolder,
            RadioGridGroup radioGridGroup, RadioGridGroup radioSwich, int i) {
        // typeZero + 1 and typeZero + 0 below are simply 1 and 0 passed to the AdapterViewUtils
        // helpers.
        Integer typeZero = 0;

        for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
            if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                // Pass one covers each holder that has conditions and a non-null required flag, a
                // condition on this attribute, a title view, and a required flag other than 1. For
                // each, setRequiredAndGetTitle gets 1 and the returned title gets a trailing "*".
                // A null getIRefAttributeId on any condition throws here.
                if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0 && linearLayoutMainHolder.getbRequired() != null) {
                    for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                        if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                            if (linearLayoutMainHolder.getTvTitle() != null) {
                                if (linearLayoutMainHolder.getbRequired() != 1) {
                                    // Make it requared
                                    AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(typeZero + 1, linearLayoutMainHolder), "*", linearLayoutMainHolder.getTvTitle());
                                }
                            }
                        }
                    }
                }
            }
        }


        // Pass two reveals the holders whose condition names this attribute and the value stored
        // in the grid before this change, because setiValue(i) only runs later.
        for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
            if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0) {
                    for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                        if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue().equals(radioGridGroup.getiValue())) {
                                linearLayoutMainHolder.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        // Cleared selection: the search value is dropped and the same reveal pass runs again with
        // the previous value, which is still stored.
        if (i == -1) {

            radioGridGroup.setAstValue(null);

            for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
                if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                    if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0) {
                        for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                                if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue().equals(radioGridGroup.getiValue())) {
                                    linearLayoutMainHolder.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            AdapterViewUtils.logWithInt("onCheckedChanged: ", i, "sasasas333333");

        } else {

            Log.d("sasasas333333", "onCheckedChanged: two " + i);

            // New selection: a search value with type 0, value i and bValue true is stored on the
            // grid.
            com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();

            astValue.setIType(typeZero);
            astValue.setIValue(i);
            astValue.setBValue(true);

            radioGridGroup.setAstValue(astValue);

            for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
                if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                    if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0 && linearLayoutMainHolder.getbRequired() != null) {
                        for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                                // Holders conditioned on exactly i have their title rebuilt
                                // through setRequiredAndReplaceInTitle with 0 and a pattern
                                // matching "*". The == here unboxes getIRefValue, so it compares
                                // numbers just like the equals calls elsewhere.
                                if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue() == i) {
                                    if (linearLayoutMainHolder.getTvTitle() != null) {
                                        String title = AdapterViewUtils.setRequiredAndReplaceInTitle(linearLayoutMainHolder, typeZero + 0, "\\*", "");
                                        linearLayoutMainHolder.getTvTitle().setText(title);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The new value is stored only at this point, which is why pass two above worked on
            // the previous one.
            radioGridGroup.setiValue(i);

            // The last pass hides every holder with a condition on this attribute and value i.
            for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
                if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                    if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0) {
                        for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                                if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue().equals(i)) {
                                    linearLayoutMainHolder.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Runs the same passes in the same order as applyRadioMainTypeConditions, for the sub-type
     * grid, with the same effect for a given change of i.
     */
    private static void applyRadioSubTypeConditions(LinearLayout layoutMainHolder, LinearLayoutMainHolder currentHolder,
            RadioGridGroup radioGridGroup, RadioGridGroup radioSwich, int i) {
        Integer typeZero = 0;

        for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
            if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0 && linearLayoutMainHolder.getbRequired() != null) {
                    for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                        if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                            if (linearLayoutMainHolder.getTvTitle() != null) {
                                if (linearLayoutMainHolder.getbRequired() != 1) {
                                    // Make it requared
                                    AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(typeZero + 1, linearLayoutMainHolder), "*", linearLayoutMainHolder.getTvTitle());
                                }
                            }
                        }
                    }
                }
            }
        }


        for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
            if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0) {
                    for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                        if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue().equals(radioGridGroup.getiValue())) {
                                linearLayoutMainHolder.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

        if (i == -1) {

            radioGridGroup.setAstValue(null);

            for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
                if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                    if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0) {
                        for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                                if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue().equals(radioGridGroup.getiValue())) {
                                    linearLayoutMainHolder.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            AdapterViewUtils.logWithInt("onCheckedChanged: ", i, "sasasas333333");

        } else {

            Log.d("sasasas333333", "onCheckedChanged: two " + i);

            com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();

            astValue.setIType(typeZero);
            astValue.setIValue(i);
            astValue.setBValue(true);

            radioGridGroup.setAstValue(astValue);

            for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
                if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                    if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0 && linearLayoutMainHolder.getbRequired() != null) {
                        for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                                if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue() == i) {
                                    if (linearLayoutMainHolder.getTvTitle() != null) {
                                        String title = AdapterViewUtils.setRequiredAndReplaceInTitle(linearLayoutMainHolder, typeZero + 0, "\\*", "");
                                        linearLayoutMainHolder.getTvTitle().setText(title);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            radioGridGroup.setiValue(i);

            for (int j = 0; j < layoutMainHolder.getChildCount(); j++) {
                if (layoutMainHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(j);
                    if (linearLayoutMainHolder.getAstConditions() != null && linearLayoutMainHolder.getAstConditions().size() != 0) {
                        for (int f = 0; f < linearLayoutMainHolder.getAstConditions().size(); f++) {
                            if (linearLayoutMainHolder.getAstConditions().get(f).getIRefAttributeId().equals(currentHolder.getiAttributeId())) {
                                if (linearLayoutMainHolder.getAstConditions().get(f).getIRefValue().equals(i)) {
                                    linearLayoutMainHolder.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Only stores the search request; createUI sets the fonts and the locality view later.
     */
    public AdaptiveScreenHelperFilterNewIMMO(PojoRequestItemsSearch pojoRequestItemsSearch) {
        this.pojoRequestItemsSearch = pojoRequestItemsSearch;
    }

    // add View Line separator
    private void addLineSeparator(Integer type, LinearLayout layoutParent, Context context) {

        // Check if the type is not 6 or 12
        if (type != null && type != 6 && type != 12) {
            // Layout parameters for the separator
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Width is match parent
                    convertDpToPixel(10) // Height is 10dp converted to pixels
            );
            layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16)); // Set margins in dp

            // An empty LinearLayout whose background draws the gradient; since it has no children,
            // its height is the 10 dp from the params.
            LinearLayout separator = new LinearLayout(context);
            separator.setBackground(context.getDrawable(R.drawable.gradient_attribute_str)); // Set background
            separator.setLayoutParams(layoutParams); // Set layout parameters

            // Add the separator layout to the parent layout
            layoutParent.addView(separator);
        }
    }

    /**
     * Takes the stream maximum of the energy list, keyed by ValueGetterFunction(0). An empty list
     * makes orElseThrow raise through IllegalStateExceptionSupplier(0). Both callers only reach
     * this with two or more entries, and they read getIValue from the result.
     */
    private com.minovan.freeads.pojoItemsSearchV2.AstValue getMaxValueFromList(List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list) {

        return list.stream()
                .max(Comparator.comparing(new ValueGetterFunction(0)))
                .orElseThrow(new IllegalStateExceptionSupplier(0));

    }

    /**
     * Same as above, for the numbered row's AstDatum list, with key and supplier code 2.
     */
    private AstDatum getMaxValueFromListValues(List<AstDatum> list) {

        return list.stream()
                .max(Comparator.comparing(new ValueGetterFunction(2)))
                .orElseThrow(new IllegalStateExceptionSupplier(2));

    }

    /**
     * Minimum of the energy list, with key and supplier code 1; it is only called with two or more
     * entries.
     */
    private com.minovan.freeads.pojoItemsSearchV2.AstValue getMinValueFromList(List<com.minovan.freeads.pojoItemsSearchV2.AstValue> list) {

        return list.stream()
                .min(Comparator.comparing(new ValueGetterFunction(1)))
                .orElseThrow(new IllegalStateExceptionSupplier(1));

    }

    /**
     * Minimum of the numbered row's list, with key and supplier code 3; it is only called with two
     * or more entries.
     */
    private AstDatum getMinValueFromListValues(List<AstDatum> list) {

        return list.stream()
                .min(Comparator.comparing(new ValueGetterFunction(3)))
                .orElseThrow(new IllegalStateExceptionSupplier(3));

    }

    /**
     * Called from handleNestedButtonClick. When the grid has more than one child, it walks the
     * form root's LinearLayoutMainHolder children and shows or hides each by matching its
     * conditions or parent id against the clicked button's attribute id and value. The parameter
     * named radioGridGroup is the clicked button itself. A grid with a single button changes
     * nothing.
     */
    private void hide_showChildMain(LinearLayout layoutMainHolder, ToggleableRadioButtonWithNested radioGridGroup, RadioGridGroup radioSwich) {

        if (radioSwich.getChildCount() > 1) {

            for (int a = 0; a < layoutMainHolder.getChildCount(); a++) {
                if (layoutMainHolder.getChildAt(a) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holder = (LinearLayoutMainHolder) layoutMainHolder.getChildAt(a);
                    // Holders of types 107, 104 and 10002 skip this condition branch even when
                    // they have conditions, and fall through to the parent-id branches below.
                    if (holder.getiType() != 107 && holder.getiType() != 104 && holder.getiType() != 10002 && holder.getAstConditions() != null && holder.getAstConditions().size() != 0) {

                        Log.d("ii9898jjy", "hide_showChildMain: " + holder.getAzAttribute() + " " + radioGridGroup.getiAttributeId() + " " + radioGridGroup.getiValue());

                        // A holder ends up visible only when some condition names this button's
                        // attribute and value with mode 2 and the button is checked. Every
                        // non-matching condition on this button's attribute hides the holder.
                        // Conditions on other attributes leave it alone. The first match decides and
                        // breaks, so a later match overrides earlier hides.
                        for (int k = 0; k < holder.getAstConditions().size(); k++) {
                            if (holder.getAstConditions().get(k).getIRefAttributeId().equals(radioGridGroup.getiAttributeId())) {
                                if (holder.getAstConditions().get(k).getIRefValue().equals(radioGridGroup.getiValue())) {
                                    if (holder.getAstConditions().get(k).getIMode() == 2) {
                                        Log.d("ii9898jjy", "VISIBLE: " + holder.getiType());
                                        if (radioGridGroup.isChecked()) {
                                            holder.setVisibility(View.VISIBLE);
                                            if (holder.getRadioGroup() != null) {
                                                holder.getRadioGroup().clearCheck();
                                            }
                                            break;
                                        } else {
                                            holder.setVisibility(View.GONE);
                                            if (holder.getRadioGroup() != null) {
                                                holder.getRadioGroup().clearCheck();
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            // condition not matched by this button
                            if (holder.getAstConditions().get(k).getIRefAttributeId().equals(radioGridGroup.getiAttributeId())) {
                                holder.setVisibility(View.GONE);
                                if (holder.getRadioGroup() != null) {
                                    holder.getRadioGroup().clearCheck();
                                }
                                Log.d("ii9898jjy", "GONE: " + holder.getiType());
                            }
                        }

                    } else if (holder.getiParentId() != null && holder.getiParentId().equals(radioGridGroup.getiAttributeId()) && holder.getiParentValue().equals(radioGridGroup.getiValue()) && (holder.getiType() != 504 && holder.getiType() != 505 && holder.getiType() != 506 && holder.getiType() != 507)) {

                        // A holder whose parent id and parent value both match the clicked button
                        // flips visibility on each click: the first click shows it and the next
                        // hides it. Types 504 to 507 are excluded from both parent branches.
                        if (holder.getVisibility() != View.VISIBLE) {
                            holder.setVisibility(View.VISIBLE);
                        } else {
                            holder.setVisibility(View.GONE);
                        }

                    } else if (holder.getiParentId() != null && holder.getiParentId().equals(radioGridGroup.getiAttributeId()) && (holder.getiType() != 504 && holder.getiType() != 505 && holder.getiType() != 506 && holder.getiType() != 507)) {

                        // A holder whose parent id matches the button's attribute but whose parent
                        // value differs is hidden, so choosing a sibling value hides the children
                        // of the other values.
                        holder.setVisibility(View.GONE);

                    }

                }
            }

        }

    }

    /**
     * The shared touch steps: stop the ViewPager from intercepting, let the scroll view intercept
     * again while ignoring any exception from that, feed the event to the view, and consume it.
     */
    private static boolean dispatchMultiSelectTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        // Only this step is wrapped, so a missing insert fragment or scroll view leaves touch
        // handling running; the ViewPager step before it still needs the Dashboard_Activity cast
        // to succeed.
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Identical to dispatchMultiSelectTouch.
     */
    private static boolean dispatchMultiSelectTouchAlt(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Identical to dispatchMultiSelectTouch.
     */
    private static boolean dispatchEnergyClassTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Identical to dispatchMultiSelectTouch.
     */
    private static boolean dispatchMainTypeTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Clearing focus on the root takes focus away from whichever child holds it before the
     * visibility is recalculated.
     */
    private void handleNestedButtonClick(LinearLayout layoutMainHolder, ToggleableRadioButtonWithNested radioButton,
            RadioGridGroup radioSwich, View v) {
        layoutMainHolder.clearFocus();
        hide_showChildMain(layoutMainHolder, radioButton, radioSwich);
    }

    /**
     * Identical to dispatchMultiSelectTouch.
     */
    private static boolean dispatchSubTypeTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Identical to dispatchMultiSelectTouch.
     */
    private static boolean dispatchUiTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Entry point. It loads the three fonts, stores the locality view, sets a touch listener on
     * the root and builds every section in list order, appending all views to layoutMainHolder. It
     * does not clear the root first, so a second call adds a second copy of the form.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astSection, LinearLayout layoutMainHolder, Context context, TextViewLocality tvLocality) {

        // The fonts must be loaded before any builder runs, because each builder passes these
        // fields to setTypeface.
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

        this.tvLocality = tvLocality;

        layoutMainHolder.setOnTouchListener(new ContextFilterTouchListener(context, 15));

        Log.d("UI_tag", "createUI: " + new Gson().toJson(astSection));

        // A null list shows a short "No Attributes" toast and builds nothing; the fonts, the
        // locality view and the root touch listener are already set by then. An empty list builds
        // nothing and shows no toast.
        if (astSection == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: a section with id 10 holding attributes of types 103 and 202 produces the
        // option grid with one toggle, then the budget row, then a separator.
        for (int i = 0; i < astSection.size(); i++) {

            // Sections 4, 5, 6, 10, 11 and 12 first get an option grid, and at most one of these
            // checks can match a given section. Each check unboxes the section id, so a null id
            // throws.
            if (astSection.get(i).getISectionId() == 4) {
                createToggleOptions(astSection.get(i), layoutMainHolder, context, astSection.get(i).getISectionId());
            }

            if (astSection.get(i).getISectionId() == 5) {
                createToggleOptions(astSection.get(i), layoutMainHolder, context, astSection.get(i).getISectionId());
            }

            if (astSection.get(i).getISectionId() == 6) {
                createToggleOptions(astSection.get(i), layoutMainHolder, context, astSection.get(i).getISectionId());
            }

            if (astSection.get(i).getISectionId() == 10) {
                createToggleOptions(astSection.get(i), layoutMainHolder, context, astSection.get(i).getISectionId());
            }

            if (astSection.get(i).getISectionId() == 11) {
                createToggleOptions(astSection.get(i), layoutMainHolder, context, astSection.get(i).getISectionId());
            }

            if (astSection.get(i).getISectionId() == 12) {
                createToggleOptions(astSection.get(i), layoutMainHolder, context, astSection.get(i).getISectionId());
            }

            // getAstAttributes must be non-null for every section, option sections included.
            for (int j = 0; j < astSection.get(i).getAstAttributes().size(); j++) {

                Log.d("TaFilter", " " + astSection.get(i).getAstAttributes().get(j).getAzAttribute() + " " +
                        astSection.get(i).getAstAttributes().get(j).getIAttributeId() + " " + astSection.get(i).getAstAttributes().get(j).getIType());

                // Switching on the Integer type unboxes it, so a null type throws; types without a
                // case, such as 103, add nothing.
                switch (astSection.get(i).getAstAttributes().get(j).getIType()) {

                    case 202:
                        // Budget
                        createDoubleRangeTextViewsBudget(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    // 401 and 403 share the size builder, which picks the hint unit by type.
                    case 401:
                        createDoubleRangeTextViewsDoubleSize(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    case 403:
                        createDoubleRangeTextViewsDoubleSize(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    // 600, 613 and 615 all build the plain radio row.
                    case 600:
                        createRadioButtonView(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    case 601:
                        createRadioButtonViewMainType(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    case 613:
                        createRadioButtonView(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    case 615:
                        createRadioButtonView(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    case 616:
                        createToggleButtonTwoRows(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    // 10002 replaces the attribute's values with the nine letters before building.
                    case 10002:
                        createRadioButtonEnergyClass(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    // No view is built for 10001, and when no locality view was passed the
                    // attribute is ignored entirely.
                    case 10001:
                        if (tvLocality != null) {
                            tvLocality.setiAttributeIdLocality(astSection.get(i).getAstAttributes().get(j).getIAttributeId());
                            tvLocality.setiSectionIdLocality(astSection.get(i).getISectionId());
                        }
                        break;

                    // 105 and 1301 both build the numbered toggle row, which rewrites the
                    // attribute's data in place.
                    case 105:
                        createMultiSelectView(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                    case 1301:
                        createMultiSelectView(astSection.get(i).getAstAttributes().get(j), layoutMainHolder, context, astSection.get(i).getISectionId());
                        break;

                }

            }

            // Every section ends with a separator except ids 6 and 12.
            addLineSeparator(astSection.get(i).getISectionId(), layoutMainHolder, context);

        }

    }

}
