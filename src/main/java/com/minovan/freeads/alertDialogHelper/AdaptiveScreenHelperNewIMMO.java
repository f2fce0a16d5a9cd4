/*
 * Builds a read-only listing detail screen by creating views in code and appending them to a root
 * LinearLayout, driven by a list of AstSection objects. createUI must be called first: it loads
 * the fonts the row builders apply and stores the fragments and counters, then walks each section,
 * adding a heading and sending each attribute by its numeric type to a row builder. In section 24,
 * runs of attributes become one horizontal row through the createViewsTitle* methods, which share
 * integersSave and are skipped past with lastIndexOfRun. addLineSeparator leaves the locality
 * heading in a field for createMapAttributes to hide.
 */
package com.minovan.freeads.alertDialogHelper;

import com.minovan.freeads.pojoItemGetV2.AstSection;
import com.minovan.freeads.pojoItemGetV2.AstAttribute;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.SupportMapFragment;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.dateFormatHelper.DateFormatHelper;
import com.minovan.freeads.googleMapHelper.GoogleMapHelperAdditionalAttributes;
import com.minovan.freeads.model.ItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;


import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

/**
 * An instance keeps the references and flags set by its most recent createUI call, and the row
 * builders read them. Reuse one instance per screen build, because integersSave and
 * textViewTitleLocality carry state between method calls.
 */
public class AdaptiveScreenHelperNewIMMO {
    private float TEXT_Dimension = 0.6f;
    /**
     * Size in sp for most labels and values, since TextView.setTextSize(float) reads its argument
     * as scaled pixels.
     */
    private int textSizeButtons = 15;
    /**
     * Loaded in createUI and read by every row builder, so createUI has to run before any builder
     * method.
     */
    private Typeface typefaceBold, typefaceRegular, typefaceMedium;
    /**
     * This field and the next few are handed in by createUI and replaced on each call.
     */
    private ItemViewModel itemViewModel;
    private SupportMapFragment mapFragment;
    private EditText edStreet, edNumber, edZip, edLocality;
    private EditTextDescription edDescription;
    /**
     * The heading TextView of a section whose first attribute is the map type 10001.
     * addLineSeparator sets it and createMapAttributes hides it when no map can be shown.
     */
    private TextView textViewTitleLocality;
    /**
     * Holds the RelativeLayout passed to createUI as relativeLayout.
     */
    private RelativeLayout layoutMap;
    private TextView textDescription;
    /**
     * One see-more flag for the whole helper, written by the description layout listener and
     * flipped by the see-more button. It is shared by every description row this instance builds.
     */
    private boolean needToSeeMore;
    /**
     * The fragment that createMapAttributes places into the map container and hands to the map
     * helper. The mapFragment field above is stored as well, but it is not the one placed there.
     */
    private SupportMapFragment mMapFragment;
    /**
     * Favorite count from createUI. It is unboxed to int when passed to createNumberOfFavorites,
     * so it has to be non-null once a section 24 area attribute is reached.
     */
    private Integer iFavorites;

    /**
     * Indices of the attributes in the run being grouped by one of the createViewsTitle* methods.
     * Each method adds to it while recursing and clears it once the row is added, so only one run
     * can be in progress at a time.
     */
    private List<Integer> integersSave = new LinkedList<>();

    /**
     * Serves as the map overlay's touch listener. The context must be a Dashboard_Activity,
     * because it is cast without a check. The view pager is told not to intercept the gesture, so
     * a drag on the map is not taken as a page swipe. The view's own onTouchEvent still receives
     * the event, so click listeners fire, and returning true consumes the touch here.
     */
    public static boolean onMapTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        // This clears the disallow flag on the insert fragment's scroll view. If that fragment or
        // its scroll view is absent, the exception is ignored and the pager call above still
        // stands.
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
            //do nothing
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Adds a row with the attribute name and a green check mark at its end. The row appears only
     * when the value and its iValue are non-null and iValue is not 2. For example, iValue 1 shows
     * the check, while iValue 2 or a null value adds nothing at all.
     */
    private void addEditTextsCheek(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        if (astAttributeList.getStValue() != null && astAttributeList.getStValue().getIValue() != null && astAttributeList.getStValue().getIValue() != 2) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));

            // The row is attached to rootLayout before its children are created. Children are then
            // added in order: label first, then the check container.
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);

            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setTextSize(textSizeButtons);
            textName.setText(astAttributeList.getStValue().getAzName());
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);
            linearLayout.addView(textName);

            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The check is a fixed 32dp square aligned to the end of a full-width RelativeLayout,
            // which places it against the row's trailing edge. That edge is the left side in
            // right-to-left layouts.
            RelativeLayout.LayoutParams image_check = new RelativeLayout.LayoutParams(convertDpToPixel(32), convertDpToPixel(32));


            image_check.addRule(RelativeLayout.ALIGN_PARENT_END);
            editTextLayoutParams.setMargins(0, convertDpToPixel(8), convertDpToPixel(16), 0);

            RelativeLayout checkLayout = new RelativeLayout(context);
            // The ImageView is built with a context themed by GradientRadioBtnEnergyClass. The
            // MULTIPLY filter then tints the done icon's pixels green.
            ImageView image_checkBtn = new ImageView(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
            image_checkBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
            image_checkBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_done));
            image_checkBtn.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen), PorterDuff.Mode.MULTIPLY);
            checkLayout.setLayoutParams(editTextLayoutParams);
            checkLayout.addView(image_checkBtn, image_check);

            linearLayout.addView(checkLayout);
            // The label doubles as the content description, and the row is focusable, so a screen
            // reader announces the row as one item.
            linearLayout.setContentDescription(textName.getText());
            linearLayout.setFocusable(true);
        }
    }

    private void addEditTextsCheekInnerValue(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        // The label comes from the first entry of astValues, not from the value's azName. Nothing
        // is added if the value or astValues is null or empty, or if that first entry is null.
        if (astAttributeList.getStValue() != null && astAttributeList.getAstValues() != null && !astAttributeList.getAstValues().isEmpty() && astAttributeList.getAstValues().get(0) != null) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);

            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setTextSize(textSizeButtons);
            // The row's only text is this azValue of the first listed value. The value's azName is
            // not shown here.
            textName.setText(astAttributeList.getAstValues().get(0).getAzValue());
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);
            linearLayout.addView(textName);

            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams image_check = new RelativeLayout.LayoutParams(convertDpToPixel(32), convertDpToPixel(32));


            image_check.addRule(RelativeLayout.ALIGN_PARENT_END);
            editTextLayoutParams.setMargins(0, convertDpToPixel(8), convertDpToPixel(16), 0);

            RelativeLayout checkLayout = new RelativeLayout(context);
            ImageView image_checkBtn = new ImageView(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
            image_checkBtn.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
            image_checkBtn.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_done));
            image_checkBtn.setColorFilter(ContextCompat.getColor(context, R.color.colorGreen), PorterDuff.Mode.MULTIPLY);
            checkLayout.setLayoutParams(editTextLayoutParams);
            checkLayout.addView(image_checkBtn, image_check);

            linearLayout.addView(checkLayout);
            linearLayout.setContentDescription(textName.getText());
            linearLayout.setFocusable(true);
        }
    }

    /**
     * Shows the value's azValue unchanged, right-aligned after the attribute name. The method does
     * no date parsing or formatting of its own. A null value or azValue adds nothing, while an
     * empty string still adds a row with an empty value side.
     */
    private void addEditTextsDate(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        if (astAttributeList.getStValue() != null && astAttributeList.getStValue().getAzValue() != null) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setText(astAttributeList.getStValue().getAzName());
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setTextSize(textSizeButtons);
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);

            linearLayout.addView(textName);
            // The value is a plain, non-editable TextView despite its name. End gravity and the
            // 16dp end margin keep it against the right edge.
            TextView editText = new TextView(context);
            editText.setTextSize(textSizeButtons);
            editText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            editText.setPadding(0, 0, 0, convertDpToPixel(18));
            editText.setTypeface(typefaceRegular);
            editText.setGravity(Gravity.END);


            ((Dashboard_Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 0, convertDpToPixel(16), 0);

            // While this row was built, the window's soft input mode was set to keep the keyboard
            // hidden. That step casts the context to Dashboard_Activity, so any other context type
            // throws ClassCastException.
            editText.setText(astAttributeList.getStValue().getAzValue());
            editText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            editText.setLayoutParams(llp);
            linearLayout.addView(editText);
            // The description joins label and value with one space, so a label "Floor" and value
            // "3" read as "Floor 3".
            linearLayout.setContentDescription(textName.getText() + " " + editText.getText());
            linearLayout.setFocusable(true);
        }
    }

    /**
     * Shows a decimal area value after the attribute name. The row is skipped when the value or
     * dValue is null, or when dValue equals 0.0 by Double.equals. Double.equals tells -0.0 apart
     * from 0.0, so -0.0 still produces a row.
     */
    private void addEditTextsDouble(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        if (astAttributeList.getStValue() != null && astAttributeList.getStValue().getDValue() != null && !astAttributeList.getStValue().getDValue().equals(0.0)) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setText(astAttributeList.getStValue().getAzName());
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setTextSize(textSizeButtons);
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);

            linearLayout.addView(textName);

            TextView editText = new TextView(context);
            editText.setTextSize(textSizeButtons);
            editText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            editText.setPadding(0, 0, 0, convertDpToPixel(18));
            // No typeface is set on this value text, so it keeps the TextView default, unlike the
            // label beside it.
            editText.setGravity(Gravity.END);

            ((Dashboard_Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 0, convertDpToPixel(16), 0);


            // Type 301 gets a square-metre suffix and every other type, such as 304, gets " ares".
            // Double.toString always prints at least one decimal, so 85.0 with type 301 shows
            // "85.0 m²" and 12.5 with type 304 shows "12.5 ares".
            if (astAttributeList.getIType() == 301)
                editText.setText(astAttributeList.getStValue().getDValue().toString() + " m²");
            else
                editText.setText(astAttributeList.getStValue().getDValue().toString() + " ares");

            editText.setLayoutParams(llp);
            linearLayout.addView(editText);
            linearLayout.setContentDescription(textName.getText() + " " + editText.getText());
            linearLayout.setFocusable(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addEditTextsEnergyClass(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        if (astAttributeList.getStValue() != null && astAttributeList.getStValue().getAzValue() != null) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setText(astAttributeList.getStValue().getAzName());
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setTextSize(textSizeButtons);
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);

            linearLayout.addView(textName);

            RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(
                    convertDpToPixel(32), convertDpToPixel(32));
            llp2.addRule(RelativeLayout.ALIGN_PARENT_END);

            RelativeLayout relativeLayout = new RelativeLayout(context);
            // The badge is built with GradientRadioBtnEnergyClass2 both as the theme of its
            // context and as its style resource. Its text is white and centred in a 32dp square
            // aligned to the row's end.
            ToggleableRadioButton editText = new ToggleableRadioButton(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass2), null, R.style.GradientRadioBtnEnergyClass2);
            editText.setTextColor(ContextCompat.getColor(context, R.color.main_white));
            editText.setPadding(convertDpToPixel(8), convertDpToPixel(6), convertDpToPixel(8), convertDpToPixel(6));
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(textSizeButtons);

            ((Dashboard_Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Switching on a null Integer would throw NullPointerException, hence this check. With
            // a null iValue the badge keeps the background it was constructed with. iValue 2 to 9
            // select backgrounds b to i, and any other number, including 0, 1 or a negative,
            // selects a.
            if (astAttributeList.getStValue().getIValue() != null) {
                switch (astAttributeList.getStValue().getIValue()) {
                    case 2:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_b));
                        break;
                    case 3:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_c));
                        break;
                    case 4:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_d));
                        break;
                    case 5:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_e));
                        break;
                    case 6:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_f));
                        break;
                    case 7:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_g));
                        break;
                    case 8:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_h));
                        break;
                    case 9:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_i));
                        break;
                    default:
                        editText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.radiobtn_background_selected_a));
                        break;
                }
            }

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 0, convertDpToPixel(16), 0);

            editText.setText(astAttributeList.getStValue().getAzValue());
            // Touches go through onEnergyClassTouch, so the pager does not intercept them. The
            // badge consumes each touch after handling it in its own onTouchEvent.
            editText.setOnTouchListener((v, event) -> onEnergyClassTouch(context, v, event));
            relativeLayout.setLayoutParams(llp);
            relativeLayout.addView(editText, llp2);
            linearLayout.addView(relativeLayout);
            // The badge is not focusable and hides its subtree from accessibility. A screen reader
            // therefore reads only the row's description, which is built from azValue directly
            // rather than from the button text.
            editText.setFocusable(false);
            editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            linearLayout.setContentDescription(textName.getText() + " " + astAttributeList.getStValue().getAzValue());
            linearLayout.setFocusable(true);
        }
    }

    /**
     * Shows an integer after the attribute name, with a suffix chosen by type. A null value, a
     * null iValue or an iValue of 0 adds nothing, so a count of zero never appears as a row.
     */
    private void addEditTextsInteger(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        if (astAttributeList.getStValue() != null && astAttributeList.getStValue().getIValue() != null && astAttributeList.getStValue().getIValue() != 0) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setText(astAttributeList.getStValue().getAzName());
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setTextSize(textSizeButtons);
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);
            linearLayout.addView(textName);

            TextView editText = new TextView(context);
            editText.setTextSize(textSizeButtons);
            editText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            editText.setPadding(0, 0, 0, convertDpToPixel(18));
            editText.setGravity(Gravity.END);

            ((Dashboard_Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 0, convertDpToPixel(16), 0);

            // Type 102 appends the euro sign, 109 appends the monthly-charges string, and every
            // other type shows the bare number. Digits are not grouped here, so 1200 with type 102
            // shows "1200 €", unlike the grouped price in createViewsTitlePrice.
            switch (astAttributeList.getIType()) {
                case 102:
                    editText.setText(astAttributeList.getStValue().getIValue().toString() + " €");
                    break;
                case 109:
                    editText.setText(astAttributeList.getStValue().getIValue().toString() + " " + context.getString(R.string.hint_attribute_monthly_charges));
                    break;
                default:
                    editText.setText(astAttributeList.getStValue().getIValue().toString());
                    break;
            }
            editText.setLayoutParams(llp);
            linearLayout.addView(editText);
            linearLayout.setContentDescription(textName.getText() + " " + editText.getText());
            linearLayout.setFocusable(true);
        }
    }

    /**
     * Shows azValue in a pill-shaped value at the row's end. The text sits in a WRAP_CONTENT view
     * aligned to the end of a full-width RelativeLayout, so the check background wraps the text
     * rather than filling the row.
     */
    private void addEditTextsString(AstAttribute astAttributeList, LinearLayout rootLayout, Context context) {
        if (astAttributeList.getStValue() != null && astAttributeList.getStValue().getAzValue() != null) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
            AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
            rootLayout.addView(linearLayout);

            TextView textName = new TextView(context);
            textName.setText(astAttributeList.getStValue().getAzName());
            textName.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textName.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
            textName.setTextSize(textSizeButtons);
            textName.setPadding(convertDpToPixel(16), convertDpToPixel(15), convertDpToPixel(8), convertDpToPixel(12));
            textName.setTypeface(typefaceRegular);

            linearLayout.addView(textName);

            RelativeLayout.LayoutParams llp2 = new RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp2.addRule(RelativeLayout.ALIGN_PARENT_END);

            RelativeLayout relativeLayout = new RelativeLayout(context);
            TextView editText = new TextView(context);
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
            editText.setTextSize(textSizeButtons);
            editText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            editText.setPadding(convertDpToPixel(8), convertDpToPixel(6), convertDpToPixel(8), convertDpToPixel(6));

            editText.setGravity(Gravity.END);
            ((Dashboard_Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, 0, convertDpToPixel(16), 0);

            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.button_background_check));
            editText.setText(astAttributeList.getStValue().getAzValue());
            relativeLayout.setLayoutParams(llp);
            relativeLayout.addView(editText, llp2);
            linearLayout.addView(relativeLayout);
            linearLayout.setContentDescription(textName.getText() + " " + editText.getText());
            linearLayout.setFocusable(true);
        }
    }

    /**
     * Entry point for building the screen. It loads the three Roboto fonts the builders use,
     * stores the passed fragments, views and favorite count in fields, and then appends views to
     * ll_rootLayout in section and attribute order. Nothing is removed first, so a second call on
     * the same root adds a second copy after the first.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(final List<AstSection> ast_sections, final LinearLayout ll_rootLayout, final Context context, ItemViewModel itemViewModel, RelativeLayout relativeLayout, SupportMapFragment mapFragment, EditTextDescription edDescription, TextView textDescription, SupportMapFragment mMapFragment, Integer iFavorites) {

        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

        this.itemViewModel = itemViewModel;
        this.layoutMap = relativeLayout;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;
        this.mMapFragment = mMapFragment;
        this.iFavorites = iFavorites;
        // Uses the same interception steps as onMapTouch, applied to the whole root. Any touch in
        // it tells the pager not to intercept, and the root then consumes the touch after its own
        // onTouchEvent.
        ll_rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {
                    //do nothing
                }
                v.onTouchEvent(event);
                return true;
            }
        });

        // A null list only shows a short toast. An empty list adds nothing at all.
        if (ast_sections == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < ast_sections.size(); i++) {
                // The heading is added before the section's attributes. That order guarantees
                // textViewTitleLocality is set before createMapAttributes can run for the same
                // section.
                addLineSeparator(ast_sections.get(i), ll_rootLayout, context, ast_sections.get(i).getAzSection());

                // The bound is re-read on each pass, and j may be moved forward inside the switch.
                // The loop's j++ then resumes just after the run that was consumed.
                for (int j = 0; j < ast_sections.get(i).getAstAttributes().size(); j++) {
                    // Type codes with no case below are skipped without adding anything.
                    switch (ast_sections.get(i).getAstAttributes().get(j).getIType()) {
                        // Outside section 24 these types get a plain integer row. Inside section
                        // 24 they never get a row of their own and appear only when a run started
                        // by another case takes them in.
                        case 100:
                        case 104:
                        case 107:
                        case 116:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() != 24) {
                                addEditTextsInteger(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            }
                            break;
                        // Types 108 and 109 get an integer row in every section, including section
                        // 24.
                        case 108:
                        case 109:
                            addEditTextsInteger(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        // In section 24, type 102 starts a price row. createViewsTitlePrice draws
                        // each attribute of the run as a price, whatever its type, and
                        // lastIndexOfRun then moves j onto the run's last index. For example,
                        // sizes 1, 1, 0 at indices 4, 5, 6 make a three-cell row and set j to 6,
                        // so the loop continues at 7.
                        case 102:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() == 24) {
                                createViewsTitlePrice(ast_sections.get(i).getAstAttributes(), ll_rootLayout, context, j);
                                j = lastIndexOfRun(ast_sections.get(i).getAstAttributes(), j);
                                break;
                            }
                            // This line is reached outside section 24 or with a null value. In the
                            // null case addEditTextsInteger adds nothing.
                            addEditTextsInteger(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        case 600:
                            addEditTextsString(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        // Check rows are drawn only outside section 24. In section 24 a lone type
                        // 103 adds nothing.
                        case 103:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() != 24) {
                                addEditTextsCheek(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);

                            }
                            break;
                        // Inside section 24 with a value, these types start a plain text row.
                        // Otherwise the row's label comes from the first entry of astValues, which
                        // adds nothing when the value is null.
                        case 601:
                        case 616:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() == 24) {

                                createViewsTitle(ast_sections.get(i).getAstAttributes(), ll_rootLayout, context, j);
                                j = lastIndexOfRun(ast_sections.get(i).getAstAttributes(), j);

                            } else {
                                addEditTextsCheekInnerValue(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);

                            }
                            break;
                        // In section 24, type 500 starts a plain text row. Elsewhere, or with a
                        // null value, it goes to addEditTextsDate.
                        case 500:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() == 24) {
                                createViewsTitle(ast_sections.get(i).getAstAttributes(), ll_rootLayout, context, j);
                                j = lastIndexOfRun(ast_sections.get(i).getAstAttributes(), j);
                                break;
                            }
                            addEditTextsDate(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        // Descriptions are drawn the same way in every section.
                        case 501:
                            addEditTextsDescription(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        // In section 24, type 1302 starts an address row with a map icon.
                        // Elsewhere it gets the pill string row.
                        case 1302:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() == 24) {
                                createViewsTitleAddress(ast_sections.get(i).getAstAttributes(), ll_rootLayout, context, j);
                                j = lastIndexOfRun(ast_sections.get(i).getAstAttributes(), j);
                                break;
                            }
                            addEditTextsString(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        // In section 24 these types start an icon row, and the favorites line is
                        // added right after that row. Its position on screen therefore follows the
                        // run that holds the area attribute. Outside section 24 they get the area
                        // row with its unit suffix.
                        case 304:
                        case 301:
                            if (ast_sections.get(i).getAstAttributes().get(j).getStValue() != null && ast_sections.get(i).getISectionId() == 24) {
                                createViewsTitleWithImages(ast_sections.get(i).getAstAttributes(), ll_rootLayout, context, j);
                                j = lastIndexOfRun(ast_sections.get(i).getAstAttributes(), j);
                                createNumberOfFavorites(iFavorites, ll_rootLayout, context);
                                break;
                            }
                            addEditTextsDouble(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        // Type 10001 adds the map, and type 10002 adds the energy-class badge.
                        case 10001:
                            createMapAttributes(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                        case 10002:
                            addEditTextsEnergyClass(ast_sections.get(i).getAstAttributes().get(j), ll_rootLayout, context);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Adds a section heading only when iTitle is non-null and non-zero. Otherwise the section
     * starts with no strip and no title. A 10dp gradient strip with a 16dp bottom gap comes first,
     * then the upper-cased 20sp bold title in a row indented 16dp.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout rootLayout, Context context, String separatorText) {
        if (astSection != null && astSection.getITitle() != null && astSection.getITitle() != 0) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
            layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            LinearLayout vLine = new LinearLayout(context);
            vLine.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));
            vLine.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            LinearLayout textSeparatorLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams2);

            TextView textSeparator = new TextView(context);
            textSeparator.setText(separatorText);
            textSeparator.setAllCaps(true);
            textSeparator.setTextSize(20);
            textSeparator.setTypeface(typefaceBold);
            textSeparator.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            // The title is marked as an accessibility heading, and its row is made focusable, so
            // screen readers can jump between sections.
            ViewCompat.setAccessibilityHeading(textSeparator, true);

            textSeparatorLayout.setFocusable(true);
            textSeparatorLayout.setFocusableInTouchMode(true);
            textSeparatorLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            textSeparatorLayout.addView(textSeparator);

            // When the section's first attribute is the map type, this title is kept so
            // createMapAttributes can hide it if no usable position exists. Only such a heading
            // overwrites the field, so it can still point at an earlier section's title.
            if (astSection.getAstAttributes() != null && astSection.getAstAttributes().size() != 0)
                if (astSection.getAstAttributes().get(0).getIType() == 10001)
                    textViewTitleLocality = textSeparator;

            rootLayout.addView(vLine);
            // Section 26 keeps the strip in the layout but makes it INVISIBLE. Its 10dp height and
            // 16dp margin still take space, whereas GONE would collapse them.
            if (astSection.getISectionId() == 26) {
                vLine.setVisibility(View.INVISIBLE);
            }
            rootLayout.addView(textSeparatorLayout);
        }
    }

    /**
     * Runs the same steps as onMapTouch and serves as the energy-class badge's touch listener. The
     * pager is told not to intercept, the insert fragment's scroll view may intercept again, the
     * event reaches the view, and the touch is consumed.
     */
    public static boolean onEnergyClassTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
            //do nothing
        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Converts dp to whole pixels through AdapterViewUtils.scaleAndRound, given the device's
     * densityDpi and the 160 dpi baseline DENSITY_DEFAULT. The density comes from
     * Resources.getSystem(), so it reflects the device display rather than any context passed to
     * the builders.
     */
    private int convertDpToPixel(float dp) {
        int screenDensity = Resources.getSystem().getDisplayMetrics().densityDpi;
        return AdapterViewUtils.scaleAndRound(screenDensity, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceType"})
    private void createMapAttributes(AstAttribute genericAttributes, LinearLayout rootLayout, Context context) {
        if (genericAttributes != null && genericAttributes.getStValue() != null && genericAttributes.getStValue().getAstPosition() != null) {
            try {
                // An empty position list makes get(0) throw. The catch at the end swallows any
                // exception from this block, so in that case no map is added and the heading keeps
                // its visibility.
                if (genericAttributes.getStValue().getAstPosition().get(0).getILatitude() != 0) {
                    RelativeLayout mapLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.attribute_map_additional, null, false);
                    FrameLayout mapBtn = (FrameLayout) mapLayout.findViewById(R.id.mapAdd);
                    // The cast binds before the multiplication. currentTimeMillis is cut to its
                    // low 32 bits as an int and negated, and a negative result is negated again.
                    // The outcome is a positive id that the fragment transaction uses to find this
                    // FrameLayout as its container.
                    mapBtn.setId((int) System.currentTimeMillis() * (-1));
                    if (mapBtn.getId() < 0) {
                        mapBtn.setId(mapBtn.getId() * (-1));
                    }

                    ImageView transparentBtn = (ImageView) mapLayout.findViewById(R.id.transImageAdd);
                    // The map fragment is tagged with the pager's current page index as a string,
                    // for example "2" on the third page.
                    String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

                    // commit() only schedules the transaction on the main thread. The container is
                    // therefore added to rootLayout further down in this method, before the
                    // transaction runs. The same mMapFragment instance is placed into each newly
                    // inflated container.
                    FragmentTransaction fragmentTransaction = (((Dashboard_Activity) context).getSupportFragmentManager()).beginTransaction();
                    fragmentTransaction.replace(mapBtn.getId(), this.mMapFragment, tag).commit();

                    // The map row is 282dp tall with weight 1, inset 16dp on both sides and
                    // followed by a 24dp gap.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(282), 1);
                    param.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(24));
                    mapLayout.setLayoutParams(param);
                    // With TalkBack on, the map's own views are hidden from accessibility, and the
                    // transparent overlay becomes the single focusable item. The overlay is
                    // described by the map_sell string set below.
                    if (ContextSubstitute.getTalkBackState(context)) {
                        mapBtn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                        transparentBtn.setFocusable(true);
                        transparentBtn.setFocusable(true);
                        transparentBtn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    }
                    // The helper receives the first position's latitude and longitude and the same
                    // mMapFragment. showMap() is called only after mapLayout has been attached to
                    // rootLayout.
                    GoogleMapHelperAdditionalAttributes googleMapHelperAdditionalAttributes = new GoogleMapHelperAdditionalAttributes(genericAttributes.getStValue().getAstPosition().get(0).getILatitude(), genericAttributes.getStValue().getAstPosition().get(0).getILongitude(), this.mMapFragment, context);
                    rootLayout.addView(mapLayout);

                    transparentBtn.setContentDescription(context.getString(R.string.map_sell));

                    googleMapHelperAdditionalAttributes.showMap();
                    // A tap on the overlay hides the soft keyboard if a view in the activity
                    // currently has focus. With no focused view or no input service, the tap does
                    // nothing.
                    transparentBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeKeyboard();
                        }

                        private void closeKeyboard() {
                            View v = ((Dashboard_Activity) context).getCurrentFocus();
                            if (v != null) {
                                InputMethodManager imm = (InputMethodManager) ((Dashboard_Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                }
                            }
                        }
                    });
                    // Touches on the overlay go through onMapTouch, which stops the pager from
                    // intercepting them. The overlay consumes each touch after its own
                    // onTouchEvent, and that call is what lets the click listener above fire.
                    transparentBtn.setOnTouchListener((v, event) -> onMapTouch(context, v, event));

                } else {
                    if (this.textViewTitleLocality != null)
                        this.textViewTitleLocality.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                //do nothing
            }
        } else if (this.textViewTitleLocality != null)
            this.textViewTitleLocality.setVisibility(View.GONE);
    }


    /**
     * Shows the description from the constraint_layout_description layout, capped at 5 lines, with
     * a see-more button. The local textDescription here is the view inside that inflated layout,
     * not the field of the same name set by createUI. A null value or azValue adds nothing.
     */
    private void addEditTextsDescription(AstAttribute astAttribute, LinearLayout rootLayout, Context context) {
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            // In multiline mode this removes every line that holds only spaces or tabs, with its
            // line break. For example, "A\n  \nB" becomes "A\nB".
            String replaceAll = astAttribute.getStValue().getAzValue().replaceAll("(?m)^[ \t]*\r?\n", "");

            ConstraintLayout descriptionLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.constraint_layout_description, null, false);
            TextView textDescription = (TextView) descriptionLayout.findViewById(R.id.attributeDescription);

            // Html.fromHtml interprets the markup, and String.valueOf then turns the result into a
            // plain string. The styling spans are dropped and only the text is set.
            textDescription.setText(String.valueOf(Html.fromHtml(replaceAll)));
            textDescription.setMaxLines(5);
            textDescription.setContentDescription(textDescription.getText());
            textDescription.setFocusable(true);
            CircleImageView mBtnSeeMore = (CircleImageView) descriptionLayout.findViewById(R.id.attribute_btn_see_more);
            // The listener removes itself after the first layout pass that has a layout; the
            // toggle below keeps needToSeeMore from then on. Only the last laid-out line is checked: an
            // ellipsis there means the text was cut at the current line limit.
            textDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout l = textDescription.getLayout();
                    if (l != null) {
                        textDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int lines = l.getLineCount();
                        if (lines > 0)
                            if (l.getEllipsisCount(lines - 1) > 0) {
                                mBtnSeeMore.setVisibility(View.VISIBLE);
                                needToSeeMore = true;
                            } else {
                                needToSeeMore = false;
                            }

                    }
                }
            });

            // Each tap switches between 200 lines with the up arrow and 5 lines with the down
            // arrow. It also flips needToSeeMore so the next tap does the opposite.
            mBtnSeeMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (needToSeeMore) {
                        textDescription.setMaxLines(200);
                        mBtnSeeMore.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_top_grey));
                        needToSeeMore = false;
                    } else {
                        textDescription.setMaxLines(5);
                        mBtnSeeMore.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_bottom_grey));
                        needToSeeMore = true;
                    }
                    // Setting the same text again requests a new layout, so the new line limit
                    // takes effect.
                    textDescription.setText(textDescription.getText());
                }
            });
            // The see-more button gets its own description and focus so screen readers can reach
            // and announce it.
            mBtnSeeMore.setContentDescription(context.getString(R.string.accessibility_see_more_btn));
            mBtnSeeMore.setFocusable(true);
            rootLayout.addView(descriptionLayout);
        }
    }

    // Index of the last attribute drawn by the row that starts at start.
    private int lastIndexOfRun(List<AstAttribute> attributes, int start) {
        // Sizes 1, 1, 0, 1 with start 0 give k = 0, 1, 2, stopping at the zero, so 2 is returned.
        // A start on the last index returns that index unchanged. This matches where the
        // createViewsTitle* recursion stops.
        int k = start;
        while (k < attributes.size() - 1 && attributes.get(k).getISize() != 0) {
            k++;
        }
        return k;
    }

    // Collects consecutive attributes with a non-zero size into one row, closed by the first one of size zero or by the last in the list
    private void createViewsTitle(List<AstAttribute> astAttributeList, LinearLayout rootLayout, Context context, Integer j) {
        // Each call adds j to integersSave. The recursion stops at the first attribute whose size
        // is 0, or at the last index, and that stopping index is also added. For example, sizes 2,
        // 1, 0 starting at 0 collect 0, 1, 2. Recursion depth equals the run length.
        if (astAttributeList.get(j).getISize() != 0 && j + 1 < astAttributeList.size()) {
            integersSave.add(j);
            createViewsTitle(astAttributeList, rootLayout, context, j + 1);
        } else {
            integersSave.add(j);
            // The run becomes one horizontal holder, filling the width, with one weighted cell per
            // collected index in collection order.
            LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
            mainHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            mainHolder.setOrientation(LinearLayout.HORIZONTAL);


            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams layoutParamsMain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                // Each cell has weight 1 and margins of 16dp at the sides and top and 8dp below.
                layoutParamsMain.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(8));
                LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                LinearLayout linearLayoutMain = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsMain);
                TextView textViewValue = new TextView(context);
                textViewValue.setLayoutParams(layoutParamsTextView);
                textViewValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

                // With TalkBack on, each cell's text is focusable on its own rather than the whole
                // row.
                if (ContextSubstitute.getTalkBackState(context)) {
                    textViewValue.setFocusable(true);
                }


                textViewValue.setTypeface(typefaceRegular);
                // Type 700 shows iValue formatted by DateFormatHelper at 12sp. Any other type
                // shows azValue at 14sp. A missing value leaves the cell empty at the default
                // size.
                if (astAttributeList.get(integersSave.get(i)).getIType() == 700) {
                    if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getIValue() != null) {
                        DateFormatHelper dateFormatHelper = new DateFormatHelper();
                        textViewValue.setTextSize(12);
                        textViewValue.setText(dateFormatHelper.getStringDateAllProject(astAttributeList.get(integersSave.get(i)).getStValue().getIValue()));
                    }
                } else {
                    if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getAzValue() != null) {
                        textViewValue.setText(astAttributeList.get(integersSave.get(i)).getStValue().getAzValue());
                        textViewValue.setTextSize(14);
                    }
                }
                // An iAlign of 2 pushes the text to the cell's end. A null or any other value
                // keeps the default start alignment.
                if (astAttributeList.get(integersSave.get(i)).getIAlign() != null && astAttributeList.get(integersSave.get(i)).getIAlign() == 2) {
                    textViewValue.setGravity(Gravity.END);
                }
                linearLayoutMain.addView(textViewValue);
                mainHolder.addView(linearLayoutMain);
            }

            rootLayout.addView(mainHolder);
            // The list is cleared only after the row is attached, so the next run starts from an
            // empty list.
            integersSave.clear();
        }
    }

    private void createViewsTitleAddress(List<AstAttribute> astAttributeList, LinearLayout rootLayout, Context context, Integer j) {

        // Collects the run with the same stop rule as createViewsTitle. The cells use 16dp side
        // margins and no top margin.
        if (astAttributeList.get(j).getISize() != 0 && j + 1 < astAttributeList.size()) {
            integersSave.add(j);
            createViewsTitleAddress(astAttributeList, rootLayout, context, j + 1);
        } else {
            integersSave.add(j);
            LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
            mainHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            mainHolder.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams layoutParamsMain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParamsMain.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(8));
                LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                LinearLayout linearLayoutMain = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsMain);
                TextView textViewValue = new TextView(context);
                textViewValue.setLayoutParams(layoutParamsTextView);
                textViewValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                textViewValue.setTypeface(typefaceRegular);

                textViewValue.setTextSize(textSizeButtons);

                // setCompoundDrawables draws a drawable within its own bounds, so the icon's
                // bounds are set to 14 by 16 dp first and the icon is tinted dark grey. If the
                // drawable cannot be loaded, null is passed and the cell has no icon.
                Drawable location = ContextCompat.getDrawable(context, R.drawable.map_icon);
                if (location != null) {
                    location.setColorFilter(ContextCompat.getColor(context, R.color.dark_grey), PorterDuff.Mode.MULTIPLY);
                    location.setBounds(0, 0, convertDpToPixel(14), convertDpToPixel(16));
                }
                textViewValue.setCompoundDrawables(location, null, null, null);
                textViewValue.setCompoundDrawablePadding(convertDpToPixel(4));


                if (astAttributeList.get(integersSave.get(i)).getIType() == 700) {
                    if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getIValue() != null) {

                        DateFormatHelper dateFormatHelper = new DateFormatHelper();
                        String dateString_Tits = dateFormatHelper.getStringDateAllProject(astAttributeList.get(integersSave.get(i)).getStValue().getIValue());
                        textViewValue.setText(dateString_Tits);
                    }
                } else {

                    // For the address text, blank lines are removed, the ends trimmed and every
                    // whitespace run collapsed to one space. For example, "  12 Rue X\n\n  Paris "
                    // becomes "12 Rue X Paris".
                    if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getAzValue() != null) {
                        Log.d("xsxsxxxxxxx", "createViewsTitleAddress: " + astAttributeList.get(integersSave.get(i)).getStValue().getAzValue() + "...");
                        String replaceAll = astAttributeList.get(integersSave.get(i)).getStValue().getAzValue().replaceAll("(?m)^[ \t]*\r?\n", "");
                        replaceAll = replaceAll.trim();
                        replaceAll = replaceAll.replaceAll("\\s+", " ");
                        textViewValue.setText(replaceAll);
                    }
                }
                if (astAttributeList.get(integersSave.get(i)).getIAlign() != null && astAttributeList.get(integersSave.get(i)).getIAlign() == 2) {
                    textViewValue.setGravity(Gravity.END);
                }
                linearLayoutMain.addView(textViewValue);
                mainHolder.addView(linearLayoutMain);
            }
            // With TalkBack on, the whole address row becomes one focusable item, unlike the
            // per-cell focus in the other title rows.
            if (ContextSubstitute.getTalkBackState(context)) {
                mainHolder.setFocusable(true);
            }
            rootLayout.addView(mainHolder);
            integersSave.clear();
        }


    }


    private void createViewsTitlePrice(List<AstAttribute> astAttributeList, LinearLayout rootLayout, Context context, Integer j) {

        // Collects the run with the same stop rule as createViewsTitle. Every cell is drawn in
        // blue, medium 18sp text, whatever the attribute's type.
        if (astAttributeList.get(j).getISize() != 0 && j + 1 < astAttributeList.size()) {
            integersSave.add(j);
            createViewsTitlePrice(astAttributeList, rootLayout, context, j + 1);
        } else {
            integersSave.add(j);
            LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
            mainHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            mainHolder.setOrientation(LinearLayout.HORIZONTAL);

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams layoutParamsMain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParamsMain.setMargins(convertDpToPixel(16), convertDpToPixel(8), convertDpToPixel(16), convertDpToPixel(8));
                LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                LinearLayout linearLayoutMain = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsMain);
                TextView textViewValue = new TextView(context);
                textViewValue.setLayoutParams(layoutParamsTextView);
                textViewValue.setTextColor(ContextCompat.getColor(context, R.color.main_blue));

                if (ContextSubstitute.getTalkBackState(context)) {
                    textViewValue.setFocusable(true);
                }


                textViewValue.setTypeface(typefaceMedium);
                textViewValue.setTextSize(18);

                // A null iValue leaves the cell empty, and 0 shows the freeRadio string. Otherwise
                // %,d groups digits with the default locale's separator and commas are then
                // replaced by spaces. For example, in a locale that groups with commas, 250000
                // becomes "250,000", then "250 000", and is passed to AdapterViewUtils.concat with
                // " €".
                if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getIValue() != null) {
                    if (!astAttributeList.get(integersSave.get(i)).getStValue().getIValue().equals(0)) {
                        String priceF = AdapterViewUtils.concat(String.format("%,d", astAttributeList.get(integersSave.get(i)).getStValue().getIValue()).replace(',', ' '), " €");
                        textViewValue.setText(priceF);
                    } else
                        textViewValue.setText(context.getString(R.string.freeRadio));
                }
                if (astAttributeList.get(integersSave.get(i)).getIAlign() != null && astAttributeList.get(integersSave.get(i)).getIAlign() == 2) {
                    textViewValue.setGravity(Gravity.END);
                }
                linearLayoutMain.addView(textViewValue);
                mainHolder.addView(linearLayoutMain);
            }

            rootLayout.addView(mainHolder);
            integersSave.clear();
        }


    }

    /**
     * Groups a run into a row of icon-plus-value cells. Unlike the other createViewsTitle*
     * methods, it does not compare j + 1 with the list size. It recurses one step past the last
     * index and relies on the lookup throwing to finish the row there.
     */
    private void createViewsTitleWithImages(List<AstAttribute> astAttributeList, LinearLayout rootLayout, Context context, Integer j) {
        Integer iSize;
        try {
            // Any exception from this lookup, an index equal to the list size included, leads to
            // the catch branch. That branch builds the row from the indices collected so far
            // without adding j.
            iSize = astAttributeList.get(j).getISize();
        } catch (Exception e) {
            // Ran past the end of the list: lay out the attributes collected so far
            LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams mainHolderLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            mainHolder.setLayoutParams(mainHolderLayoutparams);
            mainHolder.setOrientation(LinearLayout.HORIZONTAL);

            // The right margin here is a fifteenth of the device's pixel width, for example 72 px
            // on a 1080 px wide screen. The other branch uses a fixed 36dp.
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;

            mainHolderLayoutparams.setMargins(convertDpToPixel(0), convertDpToPixel(0), width / 15, convertDpToPixel(0));

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams layoutParamsMain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParamsMain.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
                LinearLayout linearLayoutMain = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsMain);

                ImageView imageViewType = new ImageView(context);
                // The icon side is 30 sp converted with the context's display metrics, so it grows
                // with the user's font scale.
                int pxImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, context.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pxImageSize, pxImageSize);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, 0, convertDpToPixel(6), 0);
                imageViewType.setLayoutParams(layoutParams);

                // Image ids 4 to 7 choose the size, bedroom, bathroom and parking icons. Any other
                // id leaves the ImageView without a drawable, though it still takes its 30 sp slot
                // and gets the grey filter.
                switch (astAttributeList.get(integersSave.get(i)).getIImageId()) {
                    case 4:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.size));
                        break;
                    case 5:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bedroom));
                        break;
                    case 6:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bathroom));
                        break;
                    case 7:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.parking));
                        break;

                }
                imageViewType.setColorFilter(ContextCompat.getColor(context, R.color.const_middle_grey), PorterDuff.Mode.MULTIPLY);

                linearLayoutMain.addView(imageViewType);

                TextView textViewValue = new TextView(context);
                textViewValue.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                textViewValue.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textViewValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                textViewValue.setTypeface(typefaceRegular);
                textViewValue.setTextSize(12);
                // In this branch the value is limited to two lines. The other branch sets no
                // limit.
                textViewValue.setMaxLines(2);

                // Types 104 and 1301 show iValue, and a null value, null iValue or 0 hides the
                // icon, text and cell. Types 301 and 304 show dValue with m² or ares, with ares at
                // 10sp, and are hidden when the value is null or 0.0. Other types keep a visible
                // cell with empty text.
                switch (astAttributeList.get(integersSave.get(i)).getIType()) {
                    case 104:
                    case 1301:
                        if (astAttributeList.get(integersSave.get(i)).getStValue() == null || astAttributeList.get(integersSave.get(i)).getStValue().getIValue() == null || astAttributeList.get(integersSave.get(i)).getStValue().getIValue() == 0) {
                            imageViewType.setVisibility(View.GONE);
                            textViewValue.setVisibility(View.GONE);
                            linearLayoutMain.setVisibility(View.GONE);
                        } else {
                            textViewValue.setText(astAttributeList.get(integersSave.get(i)).getStValue().getIValue().toString());
                        }
                        break;
                    case 304:
                    case 301:

                        if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getDValue() != null && !astAttributeList.get(integersSave.get(i)).getStValue().getDValue().equals(0.0)) {
                            if (astAttributeList.get(integersSave.get(i)).getIType() == 301)
                                textViewValue.setText(astAttributeList.get(integersSave.get(i)).getStValue().getDValue().toString() + " m²");
                            else {
                                textViewValue.setTextSize(10);
                                textViewValue.setText(astAttributeList.get(integersSave.get(i)).getStValue().getDValue().toString() + " ares");
                            }
                        } else {
                            imageViewType.setVisibility(View.GONE);
                            textViewValue.setVisibility(View.GONE);
                            linearLayoutMain.setVisibility(View.GONE);
                        }
                        break;
                }
                linearLayoutMain.addView(textViewValue);
                // The attribute name and the value are joined with no separator, so "Rooms" and
                // "3" give "Rooms3". A null azAttribute appears as the text "null".
                linearLayoutMain.setContentDescription(astAttributeList.get(integersSave.get(i)).getAzAttribute() + textViewValue.getText());
                linearLayoutMain.setFocusable(true);
                mainHolder.addView(linearLayoutMain);
            }
            rootLayout.addView(mainHolder);
            integersSave.clear();
            return;
        }
        // A non-zero size adds j and moves to the next index. A size of 0 closes the run with j
        // included. iSize is unboxed here, outside the try, so a null size throws
        // NullPointerException to the caller.
        if (iSize != 0) {
            integersSave.add(j);
            createViewsTitleWithImages(astAttributeList, rootLayout, context, j + 1);
        } else {
            integersSave.add(j);
            LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
            LinearLayout.LayoutParams mainHolderLayoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            mainHolder.setLayoutParams(mainHolderLayoutparams);
            mainHolder.setOrientation(LinearLayout.HORIZONTAL);

            // The row keeps a fixed 36dp right margin. The icons are spaced 8dp from their text
            // here, against 6dp in the catch branch.
            mainHolderLayoutparams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(36), convertDpToPixel(0));

            for (int i = 0; i < integersSave.size(); i++) {
                LinearLayout.LayoutParams layoutParamsMain = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                layoutParamsMain.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
                LinearLayout linearLayoutMain = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsMain);

                ImageView imageViewType = new ImageView(context);
                int pxImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, context.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pxImageSize, pxImageSize);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.setMargins(0, 0, convertDpToPixel(8), 0);
                imageViewType.setLayoutParams(layoutParams);

                switch (astAttributeList.get(integersSave.get(i)).getIImageId()) {
                    case 4:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.size));
                        break;
                    case 5:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bedroom));
                        break;
                    case 6:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bathroom));
                        break;
                    case 7:
                        imageViewType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.parking));
                        break;

                }
                imageViewType.setColorFilter(ContextCompat.getColor(context, R.color.const_middle_grey), PorterDuff.Mode.MULTIPLY);

                linearLayoutMain.addView(imageViewType);

                TextView textViewValue = new TextView(context);
                textViewValue.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f));
                textViewValue.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                textViewValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

                textViewValue.setTypeface(typefaceRegular);
                textViewValue.setTextSize(12);

                switch (astAttributeList.get(integersSave.get(i)).getIType()) {
                    case 104:
                    case 1301:
                        // Here a missing or zero integer hides only the cell container. Setting
                        // the parent to GONE takes its icon and text off screen with it.
                        if (astAttributeList.get(integersSave.get(i)).getStValue() == null || astAttributeList.get(integersSave.get(i)).getStValue().getIValue() == null || astAttributeList.get(integersSave.get(i)).getStValue().getIValue() == 0) {
                            linearLayoutMain.setVisibility(View.GONE);
                        } else {
                            textViewValue.setText(astAttributeList.get(integersSave.get(i)).getStValue().getIValue().toString());
                        }
                        break;
                    case 304:
                    case 301:
                        // In this branch types 301 and 304 show the bare number without a unit. A
                        // null or 0.0 value hides the cell.
                        if (astAttributeList.get(integersSave.get(i)).getStValue() != null && astAttributeList.get(integersSave.get(i)).getStValue().getDValue() != null && !astAttributeList.get(integersSave.get(i)).getStValue().getDValue().equals(0.0)) {
                            textViewValue.setText(astAttributeList.get(integersSave.get(i)).getStValue().getDValue().toString());
                        } else {
                            linearLayoutMain.setVisibility(View.GONE);
                        }
                        break;
                }
                linearLayoutMain.addView(textViewValue);
                linearLayoutMain.setContentDescription(astAttributeList.get(integersSave.get(i)).getAzAttribute() + textViewValue.getText());
                linearLayoutMain.setFocusable(true);
                mainHolder.addView(linearLayoutMain);
            }
            rootLayout.addView(mainHolder);
            // The list is cleared once the row is attached, as in the catch branch, so the next
            // run starts empty.
            integersSave.clear();
        }


    }

    /**
     * Adds a line with a 16dp favorite icon, then the count followed by a space and the favorites
     * string. A count of 0 adds nothing beyond the log entry. For example, 3 shows "3 " followed
     * by that string.
     */
    private void createNumberOfFavorites(int numberOfFavorites, LinearLayout rootLayout, Context context) {
        AdapterViewUtils.logWithInt("createUI immo: ", numberOfFavorites, "tag_images");
        if (numberOfFavorites == 0) {
            return;
        }
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        AdapterViewUtils.setOrientationAndBackground(linearLayout, LinearLayout.HORIZONTAL, context, R.color.main_white);
        linearLayout.setPadding(0, 0, 0, convertDpToPixel(8));
        rootLayout.addView(linearLayout);

        LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The icon sits in a wrap-content RelativeLayout offset 16dp from the start and 12dp from
        // the top, roughly level with the text's 12dp top padding.
        RelativeLayout.LayoutParams imageLayout = new RelativeLayout.LayoutParams(convertDpToPixel(16), convertDpToPixel(16));

        editTextLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(12), 0, 0);

        RelativeLayout imageLayoutRL = new RelativeLayout(context);
        ImageView image = new ImageView(context);
        image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fav_icon_dark_grey_active_20_20));
        imageLayoutRL.setLayoutParams(editTextLayoutParams);
        imageLayoutRL.addView(image, imageLayout);
        linearLayout.addView(imageLayoutRL);

        TextView textSubTitle = new TextView(context);
        textSubTitle.setText(String.valueOf(numberOfFavorites) + " " + context.getString(R.string.people_added_this_offer_to_favorites_new));


        textSubTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textSubTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.main_white));
        textSubTitle.setTextSize(12);
        // Unit 1 in applyDimension is COMPLEX_UNIT_DIP, so 5dp converted to pixels is added
        // between lines, with the multiplier kept at 1.0.
        textSubTitle.setLineSpacing(TypedValue.applyDimension(1, 5.0F, context.getResources().getDisplayMetrics()), 1.0F);
        textSubTitle.setPadding(convertDpToPixel(8), convertDpToPixel(12), convertDpToPixel(8), convertDpToPixel(12));
        textSubTitle.setTypeface(typefaceRegular);

        linearLayout.addView(textSubTitle);
        // The whole line is one focusable item described by its text, so a screen reader reads the
        // count and message together.
        linearLayout.setContentDescription(textSubTitle.getText());
        linearLayout.setFocusable(true);

    }

}
