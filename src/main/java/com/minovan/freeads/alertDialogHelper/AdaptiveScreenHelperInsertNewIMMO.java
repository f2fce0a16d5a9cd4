/*
 * Builds the attribute form for inserting a listing from a list of sections, where each
 * attribute's integer type picks a builder in createUI. Most builders wrap their widgets in a
 * LinearLayoutMainHolder and add it to the one vertical layout passed to createUI. The holder
 * records the attribute id, parent id and value, conditions, required flag and rent flag, so the
 * form's state lives in those holders rather than in this class. Click and check listeners later
 * walk the holders of that same layout to show, hide, clear or mark required the attributes that
 * depend on the one the user touched. Address fields built in pairs are kept in shared fields and
 * handed to the locality search and map fragments, which are added to the activity's container.
 * createUI must run before any builder because it loads the typefaces and stores the description
 * views.
 */
package com.minovan.freeads.alertDialogHelper;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.RadioGroupSwich;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueInsert;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2.AstCondition;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;

/**
 * One instance keeps the shared address views, the locality field and the last pair between
 * builds, so calling createUI again on the same instance starts with the previous run's references
 * until new fields overwrite them.
 */
public class AdaptiveScreenHelperInsertNewIMMO {

    /**
     * Loaded from font resources at the start of createUI; every builder reads these fields, so a
     * builder run before createUI would style its text with null typefaces.
     */
    private Typeface typefaceBold, typefaceRegular, typefaceMedium;
    /**
     * Line-spacing multiplier given to each grid radio button together with 6dp of extra spacing,
     * so the lines of a two-line label sit closer than normal line height.
     */
    private float TEXT_Dimension = 0.7f;
    /**
     * Address fields captured by createTextView as it builds pairs: a left field of type 505
     * becomes tvZipCode, a left field of type 507 becomes tvNumber and a right field of type 506
     * becomes tvStreet. They stay null until such a pair is built, and are read by the locality
     * search, the map, the type-602 reset in the click handlers and the setDependView call at the
     * end of each section.
     */
    TextView tvStreet, tvZipCode, tvNumber;
    /**
     * Set to the newest field built by createTextViewLocality, so with several locality attributes
     * only the last one is reachable here; type-10001 attributes processed later write their ids
     * into it.
     */
    TextViewLocality tvLocality;
    private ItemViewModel itemViewModel;
    /**
     * Text size in scaled pixels, since TextView.setTextSize(float) uses sp units; applied to
     * labels, inputs and buttons, while section headings and large titles use 18 or 20 instead.
     */
    private int textSizeButtons = 14;
    /**
     * Map container and fragment are stored by createUI for the helper's lifetime, and each call
     * to createUI replaces them.
     */
    private RelativeLayout layoutMap;
    /**
     * Of these four only edLocality is assigned in this class, by the single-field path of
     * createTextView, and each new single field replaces the previous reference.
     */
    private EditText edStreet, edNumber, edZip, edLocality;
    private SupportMapFragment mapFragment;
    /**
     * Both description views come from createUI and are dereferenced without a check by
     * createCustomAttributes, so a section holding a type-501 attribute needs them non-null.
     */
    private EditTextDescription edDescription;
    private TextView textDescription;
    // The right half of the last address pair built by this helper, so it does not start a pair
    // of its own. The isUse flag cannot tell this, as it stays set when the form is rebuilt.
    private AstAttribute pairedRight;

    /**
     * Converts density-independent pixels to pixels from the system-wide display density
     * (Resources.getSystem(), not the form's context) and the 160 dpi baseline of
     * DisplayMetrics.DENSITY_DEFAULT, letting AdapterViewUtils.scaleAndRound do the arithmetic.
     * Every margin, padding and fixed size in this class goes through it.
     */
    private int convertDpToPixel(float dp) {
        float displayDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        float defaultDpi = DisplayMetrics.DENSITY_DEFAULT;
        return AdapterViewUtils.scaleAndRound((int) displayDpi, defaultDpi, dp);
    }

    /**
     * Adds a 10dp-high gradient strip with 16dp below it, then a row with the section name in bold
     * 20sp capitals marked as an accessibility heading. The name is passed in separately, so the
     * caller decides what text the heading shows.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout linearLayout, Context context, String name) {
        // Early-Exit Checks:
        // If the astSection object is null or its iTitle is null/0,
        // then the method returns without adding any visual elements to the layout.
        if (astSection == null || astSection.getITitle() == null || astSection.getITitle() == 0) {
            return;
        }

        // width and height where width equal width of the linearLayout
        LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixel(10));
        paramsLayout.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout linearLayoutSeparator = new LinearLayout(context);
        linearLayoutSeparator.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        linearLayoutSeparator.setLayoutParams(paramsLayout);

        // Section Title Layout
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayoutText = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);

        TextView textView = new TextView(context);

        // Section 20 alone gets an asterisk appended through setConcatenatedText; every other
        // section shows the name exactly as given.
        if (astSection.getISectionId() == 20) {
            AdapterViewUtils.setConcatenatedText(name, "*", textView);
        } else {
            textView.setText(name);
        }

        textView.setAllCaps(true);
        textView.setTextSize(20);
        textView.setTypeface(typefaceBold);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textView, true);

        linearLayoutText.addView(textView);
        // The strip goes in before the title row so it appears above the heading, and both land in
        // the same layout as the attribute holders that follow.
        linearLayout.addView(linearLayoutSeparator);
        linearLayout.addView(linearLayoutText);
    }

    /**
     * Builds no view of its own: it points the description views given to createUI at this
     * attribute, setting the description label to the attribute name and giving the description
     * field the attribute and section ids. A second type-501 attribute would overwrite these
     * values, so the description belongs to the last one processed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createCustomAttributes(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        textDescription.setText(astAttributeFinal.getAzAttribute());
        edDescription.setiAttributeId(astAttributeFinal.getIAttributeId());
        edDescription.setiSectionId(iSectionId);

        // Set touch listener for textDescription
        textDescription.setOnTouchListener((v, event) -> touchCustomAttributesFirst(context, v, event));

        // Set touch listener for edDescription
        edDescription.setOnTouchListener((v, event) -> touchCustomAttributesSecond(context, v, event));

    }

    /**
     * Adds a holder with no child views that carries only the attribute's metadata, including its
     * conditions and value list; being a LinearLayoutMainHolder in the form layout, it is visited
     * by the same child scans the listeners run over every holder.
     */
    private void createImageHolder(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setAstConditions(astAttributeFinal.getAstConditions());
        mainHolder.setAstValues(astAttributeFinal.getAstValues());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        attributeHolder.addView(mainHolder);
    }

    /**
     * Date field: the holder starts with setVisibly(false) and GONE, so it appears only when a
     * show/hide pass later makes it visible. The value is a plain TextView, so text enters only
     * through the DatePickerDialog opened on click, which writes the chosen day as dd.MM.yyyy;
     * cancelling that dialog clears the field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewData(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(false);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        mainHolder.setVisibility(View.GONE);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);
        tv5.setText(astAttributeFinal.getAzAttribute());
        tv5.setTypeface(typefaceRegular);
        tv5.setTextSize(textSizeButtons);

        // The layout returned by addTitleWithLayout becomes the value row: it receives the
        // weighted parameters below and the value view, while linearLayout1 holds the title.
        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, context, 1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // Margins of 16dp left, 24dp right and 16dp below, repeated in every single-field builder
        // so the value boxes line up down the form.
        params2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(params2);

        TextView tv6 = new TextView(context);
        tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tv6.setTextSize(textSizeButtons);
        tv6.setInputType(InputType.TYPE_CLASS_NUMBER);
        tv6.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // A formatted date is ten characters long, so the fifteen-character limit never truncates
        // what the picker writes.
        tv6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        tv6.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        tv6.setLayoutParams(params21);
        tv6.setMinHeight(convertDpToPixel(36));
        tv6.setMaxLines(2);
        tv6.setGravity(Gravity.BOTTOM);


        tv6.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv6.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

        // Type 500 gets the date hint; type 700, the other type routed here, shows an empty box.
        if (astAttributeFinal.getIType() == 500) {
            tv6.setHint(context.getString(R.string.select_your_date));
        }

        mainHolder.setTvValue(tv6);

        // One Calendar per field, starting at the current date. The set listener overwrites it
        // with each chosen date, and showDatePickerDialog falls back to it when the field holds no
        // parseable date, so the picker reopens on the last choice.
        final Calendar myCalendar = Calendar.getInstance();

        // Create a DatePickerDialog.OnDateSetListener that sets the selected date to the TextView.
        DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Format the date according to the desired format "dd.MM.yyyy".
            String formattedDate = new SimpleDateFormat("dd.MM.yyyy").format(myCalendar.getTime());

            // Set the formatted date to the TextView.
            tv6.setText(formattedDate);
        };

        // Set an OnClickListener on the TextView to show the DatePicker dialog when clicked.
        tv6.setOnClickListener(v -> showDatePickerDialog(tv6, context, date, myCalendar, v));


        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        // The touch handler forwards the event to the view itself, which is what still triggers
        // the click listener that opens the picker.
        tv6.setOnTouchListener((v, event) -> touchOneTextViewData(context, v, event));

        linearLayout2.addView(tv6);

        mainHolder.addView(linearLayout1);
        mainHolder.addView(linearLayout2);

        attributeHolder.addView(mainHolder);

    }

    /**
     * Whole-number field: an EditText limited to nine digits, the largest value being 999,999,999,
     * which fits in an int. Types 102 and 109 get their own hints and 108 gets none. The holder
     * hides when its parent value is 1 or its rent flag is false, and otherwise starts visible.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbers(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);
        tv5.setText(astAttributeFinal.getAzAttribute());
        tv5.setTypeface(typefaceRegular);
        tv5.setTextSize(textSizeButtons);

        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, context, 1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(params2);

        EditText tv6 = new EditText(context);
        tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tv6.setTextSize(textSizeButtons);
        tv6.setInputType(InputType.TYPE_CLASS_NUMBER);
        tv6.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tv6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        tv6.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        tv6.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv6.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        tv6.setLayoutParams(params21);
        tv6.setMinHeight(convertDpToPixel(36));
        tv6.setMaxLines(2);
        tv6.setGravity(Gravity.BOTTOM);

        // Only 102 and 109 have hints; the switch has no default, so any other type routed here
        // keeps an empty hint.
        switch (astAttributeFinal.getIType()) {
            case 102 -> {
                tv6.setHint("€");
            }
            case 109 -> {
                tv6.setHint(context.getString(R.string.hint_attribute_monthly_charges));
            }
        }

        // Stored as edValue, the slot this class uses for typed fields, while picker, counter and
        // locality fields use tvValue.
        mainHolder.setEdValue(tv6);

        linearLayout2.addView(tv6);

        // A parent value of 1 starts the field hidden, to be revealed by a show/hide pass; the
        // rent check below can only hide it further.
        if (astAttributeFinal.getiParentValue() == 1) {
            mainHolder.setVisibility(View.GONE);
        }

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(linearLayout1);
        mainHolder.addView(linearLayout2);

        attributeHolder.addView(mainHolder);

        tv6.setOnTouchListener((v, event) -> touchOneTextViewOnlyNumbers(context, v, event));

    }

    /**
     * Decimal field: an EditText accepting digits and a decimal separator, nine characters in
     * total including the separator. Type 304 shows the hint "ares" and every other type "m²". The
     * field starts hidden whenever the attribute has conditions or a parent, and when its rent
     * flag is false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbersDouble(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        // Logs the attribute's conditions serialized with Gson, plus its type and name, on every
        // build.
        Log.d("astAttributeTag", "createOneTextViewOnlyNumbersDouble: " + new Gson().toJson(astAttributeFinal.getAstConditions()) + " Type: " + astAttributeFinal.getIType() + " " + astAttributeFinal.getAzAttribute());

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());
        mainHolder.setVisibly(true);

        // Two fixed pairs, type 301 with attribute 210 and type 304 with attribute 304, are always
        // required whatever the server sends; every other attribute keeps its own flag.
        if ((astAttributeFinal.getIType() == 301 && astAttributeFinal.getIAttributeId() == 210)
                || (astAttributeFinal.getIType() == 304 && astAttributeFinal.getIAttributeId() == 304)) {
            // set required
            mainHolder.setbRequired(1);
            // The asterisk is written into the attribute object itself, so the title text built
            // below shows it, while the holder's title, set a few lines earlier, does not;
            // anything reading this attribute afterwards sees the starred name.
            astAttributeFinal.setAzAttribute(astAttributeFinal.getAzAttribute() + "*");
        } else {
            mainHolder.setbRequired(astAttributeFinal.getbRequired());
        }

        mainHolder.setAstConditions(astAttributeFinal.getAstConditions());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);
        tv5.setText(astAttributeFinal.getAzAttribute());
        tv5.setTypeface(typefaceRegular);
        tv5.setTextSize(textSizeButtons);

        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, context, 1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(params2);

        EditText tv6 = new EditText(context);

        tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tv6.setTextSize(textSizeButtons);
        tv6.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tv6.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tv6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        tv6.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        tv6.setLayoutParams(params21);
        tv6.setMinHeight(convertDpToPixel(36));
        tv6.setMaxLines(2);
        tv6.setGravity(Gravity.BOTTOM);

        tv6.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv6.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        tv6.setHint(astAttributeFinal.getIType() == 304 ? "ares" : "m\u00B2");

        mainHolder.setEdValue(tv6);

        linearLayout2.addView(tv6);

        // getAstConditions is dereferenced directly, so this builder expects a list, possibly
        // empty, rather than null.
        if (astAttributeFinal.getAstConditions().size() != 0 || astAttributeFinal.getIParentId() != 0) {
            // hidden until its condition or parent is met
            mainHolder.setVisibility(View.GONE);
        }

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(linearLayout1);
        mainHolder.addView(linearLayout2);

        attributeHolder.addView(mainHolder);

        tv6.setOnTouchListener((v, event) -> touchOneTextViewOnlyNumbersDouble(context, v, event));
    }

    /**
     * Select field opened in a second screen: unless the attribute was already used by an address
     * pair, it shows a TextView that, when tapped, adds Fragment_select_one_valueInsert over the
     * form with the attribute's data list, its name and the TextView to write into. With no data
     * it shows a toast carrying the attribute id instead, and in both cases it then hides the
     * keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextWithOpenAdditionalScreenFromSelect(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        // createTextView sets isUse on both attributes of a pair, so a type-110 partner reaching
        // this builder after its pair was built returns here instead of getting a second field.
        if (astAttributeFinal.isUse()) {
            return;
        }

        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setAstConditions(astAttributeFinal.getAstConditions());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);
        tv5.setText(astAttributeFinal.getAzAttribute());
        tv5.setTypeface(typefaceRegular);
        tv5.setTextSize(textSizeButtons);

        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, context, 1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        params2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(params2);

        TextView tv6 = new TextView(context);
        tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        tv6.setTextSize(textSizeButtons);
        tv6.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        tv6.setLayoutParams(params21);
        tv6.setMinHeight(convertDpToPixel(36));
        tv6.setMaxLines(2);
        tv6.setGravity(Gravity.BOTTOM);


        tv6.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tv6.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

        // Only type 116 gets the years hint; other types routed here show an empty box.
        if (astAttributeFinal.getIType() == 116) {
            tv6.setHint(context.getString(R.string.years_immo));
        }

        mainHolder.setTvValue(tv6);

        linearLayout2.addView(tv6);

        // A parent value of 1 starts the field hidden, and the attribute name is logged.
        if (astAttributeFinal.getiParentValue() == 1) {
            mainHolder.setVisibility(View.GONE);
            Log.d("klkl977709090", "createOneTextWithOpenAdditionalScreenFromSelect: " + astAttributeFinal.getAzAttribute());
        }

        tv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (astAttributeFinal.getAstData() != null && astAttributeFinal.getAstData().size() != 0) {

                    // The first index is clamped with Math.max, so with a single entry both log
                    // reads use index 0 instead of index -1.
                    Log.d("dddddscscscscs", "onClick: " + astAttributeFinal.getAstData().get(Math.max(0, astAttributeFinal.getAstData().size() - 2)).getIValue() + " " + astAttributeFinal.getAstData().get(astAttributeFinal.getAstData().size() - 1).getIValue());
                    // The context must be a Dashboard_Activity, since its fragment manager is
                    // reached through a cast just below; any other context makes the cast throw.
                    Fragment_select_one_valueInsert fragmentIMMO = Fragment_select_one_valueInsert.newInstance(astAttributeFinal.getIType(), "");
                    fragmentIMMO.setViews(astAttributeFinal.getAstData(), astAttributeFinal.getAzAttribute(), tv6);

                    // Begin the transaction to add the selection fragment
                    FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    // add, not replace, keeps the form in place beneath the picker, and the
                    // back-stack entry named "2" lets the back button remove the picker and show
                    // the form again.
                    ft.add(R.id.FrLoy, fragmentIMMO, "2")
                            .addToBackStack("2")
                            .commit();
                } else {
                    Toast.makeText(context, " getAstData is NULL " + astAttributeFinal.getIAttributeId(), Toast.LENGTH_SHORT).show();
                }
                closeKeyboard();
            }

            // Hides the soft keyboard using the window of whichever view holds focus in the
            // activity; with no focused view nothing happens. Same steps as the class's
            // closeKeyboard(Context).
            private void closeKeyboard() {
                View view = ((Dashboard_Activity) context).getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });

        tv6.setOnTouchListener((v, event) -> touchOpenAdditionalScreen(context, v, event));

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }
        mainHolder.addView(linearLayout1);
        mainHolder.addView(linearLayout2);

        attributeHolder.addView(mainHolder);

    }

    /**
     * Energy-class selector: replaces the attribute's values with nine fixed entries A to I, then
     * shows them as square toggle buttons in a horizontal scroll row. Checked classes collect in
     * the holder's energy list through onEnergyClassChecked, which may also preselect or clear the
     * attribute named by this attribute's first condition.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonEnergyClass(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;
        LinkedList<AstValue> astValues = new LinkedList<>();

        // Entry i gets order and value i and the i-th letter, so value 1 is A and value 9 is I;
        // each entry carries this attribute's id.
        for (int i = 1; i <= 9; i++) {
            AstValue astValue = new AstValue();
            astValue.setIOrder(i);
            astValue.setIValue(i);

            switch (i) {
                case 1 -> {
                    astValue.setAzValue("A");
                }
                case 2 -> {
                    astValue.setAzValue("B");
                }
                case 3 -> {
                    astValue.setAzValue("C");
                }
                case 4 -> {
                    astValue.setAzValue("D");
                }
                case 5 -> {
                    astValue.setAzValue("E");
                }
                case 6 -> {
                    astValue.setAzValue("F");
                }
                case 7 -> {
                    astValue.setAzValue("G");
                }
                case 8 -> {
                    astValue.setAzValue("H");
                }
                case 9 -> {
                    astValue.setAzValue("I");
                }
            }
            astValue.setIAttributeId(astAttributeFinal.getIAttributeId());
            astValues.add(astValue);
        }

        // Whatever values the server sent for this attribute are replaced by the nine built above
        // before any button is made.
        astAttributeFinal.setAstValues(astValues);

        mainHolder = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams mainHolderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mainHolder.setLayoutParams(mainHolderParams);
        mainHolder.setOrientation(LinearLayout.VERTICAL);

        // Holder fields are set one by one here instead of through setupHolder, including the
        // referenced attribute id.
        mainHolder.setiAttributeId(astAttributeFinal.getIAttributeId());
        mainHolder.setiRefAttributeId(astAttributeFinal.getIRefAttributeId());
        mainHolder.setiParentId(astAttributeFinal.getIParentId());
        mainHolder.setiParentValue(astAttributeFinal.getiParentValue());

        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(false);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setAstConditions(astAttributeFinal.getAstConditions());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        params.setMargins(convertDpToPixel(8), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0));
        horizontalScrollView.setLayoutParams(params);
        // The scroll view and the group both take the attribute type as their view id, so two
        // views in the hierarchy share that id.
        horizontalScrollView.setId(astAttributeFinal.getIType());
        horizontalScrollView.setVerticalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        RadioGroupSwich radioGroupHorisontal = new RadioGroupSwich(context);
        radioGroupHorisontal.setOrientation(LinearLayout.HORIZONTAL);

        radioGroupHorisontal.setId(astAttributeFinal.getIType());

        radioGroupHorisontal.setiAttributeId(astAttributeFinal.getIAttributeId());

        radioGroupHorisontal.setiSectionId(iSectionId);

        // One LayoutParams object serves all nine buttons: 38dp squares with 8dp to the right and
        // 16dp below. Changing it later would change every button at once.
        LinearLayout.LayoutParams paramsRadioGroup = new LinearLayout.LayoutParams(
                convertDpToPixel(38),
                convertDpToPixel(38));
        paramsRadioGroup.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(16));

        for (int l = 0; l < astAttributeFinal.getAstValues().size(); l++) {

            // Each button is built from a context themed with the energy-class style.
            ToggleableRadioButton radioButton = new ToggleableRadioButton(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass2), null, R.style.GradientRadioBtnEnergyClass2);

            // Determine the appropriate background resource based on the index
            int backgroundResId;
            // Button index 0 to 8 picks the drawable for A to I; the default branch reuses A's
            // drawable for any index past the ninth.
            switch (l) {
                case 0:
                    backgroundResId = R.drawable.radiobtn_background_selector_a;
                    break;
                case 1:
                    backgroundResId = R.drawable.radiobtn_background_selector_b;
                    break;
                case 2:
                    backgroundResId = R.drawable.radiobtn_background_selector_c;
                    break;
                case 3:
                    backgroundResId = R.drawable.radiobtn_background_selector_d;
                    break;
                case 4:
                    backgroundResId = R.drawable.radiobtn_background_selector_e;
                    break;
                case 5:
                    backgroundResId = R.drawable.radiobtn_background_selector_f;
                    break;
                case 6:
                    backgroundResId = R.drawable.radiobtn_background_selector_g;
                    break;
                case 7:
                    backgroundResId = R.drawable.radiobtn_background_selector_h;
                    break;
                case 8:
                    backgroundResId = R.drawable.radiobtn_background_selector_i;
                    break;
                default:
                    backgroundResId = R.drawable.radiobtn_background_selector_a; // Use a default drawable resource
                    break;
            }

            // Set the background for the radioButton using the determined resource
            radioButton.setBackgroundDrawable(ContextCompat.getDrawable(context, backgroundResId));

            // Removing the state-list animator drops the default press elevation animation of
            // buttons, so the coloured squares stay flat when touched.
            radioButton.setStateListAnimator(null);

            radioButton.setGravity(Gravity.CENTER);
            // The letter is the button's text, unlike the grid builders, which show their labels
            // as hints.
            radioButton.setText(astAttributeFinal.getAstValues().get(l).getAzValue());

            radioButton.setTextSize(textSizeButtons);

            // Set the AstValue to the ToggleableRadioButton
            radioButton.setAstValue(astAttributeFinal.getAstValues().get(l));

            radioButton.setLayoutParams(paramsRadioGroup);

            radioGroupHorisontal.addView(radioButton);

            // Each button reports its own check changes; the holder and attribute captured here
            // let the handler update the shared energy list and the referenced attribute.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> onEnergyClassChecked(mainHolder, attributeHolder, astAttributeFinal, buttonView, isChecked));

            // Both handlers call requestDisallowInterceptTouchEvent(false) on this row's own
            // horizontal scroll view rather than on the insert screen's scroll view. The group's
            // listener is reassigned with the same lambda on every pass, leaving one.
            radioButton.setOnTouchListener((v, event) -> touchEnergyScroll(context, horizontalScrollView, v, event));

            radioGroupHorisontal.setOnTouchListener((v, event) -> touchEnergyScrollAlt(context, horizontalScrollView, v, event));

        }

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        // The click handlers clear a referenced attribute through getRadioGroupSwich, and in this
        // class only holders built here have one.
        mainHolder.setRadioGroupSwich(radioGroupHorisontal);
        horizontalScrollView.addView(radioGroupHorisontal);
        mainHolder.addView(horizontalScrollView);
        attributeHolder.addView(mainHolder);

    }

    /**
     * Grid of options for type 601 in two columns. Each option is a toggleable button whose id is
     * its value, so the group's checked id is the chosen value. A click runs handleMainTypeClick
     * to show and hide dependents, and a check change runs onMainTypeCheckedChanged to store the
     * value and adjust which dependents are required.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);

        tv5.setText(astAttributeFinal.getAzAttribute());

        // Font size code 0 gives regular 14sp, 1 bold 20sp, 4 bold 20sp through styleText, and any
        // other code medium 14sp.
        switch (astAttributeFinal.getiFontSize()) {
            case 0 -> {
                tv5.setTypeface(typefaceRegular);
                tv5.setTextSize(textSizeButtons);
            }
            case 1 -> {
                tv5.setTypeface(typefaceBold);
                tv5.setTextSize(20);
            }
            case 4 -> {
                AdapterViewUtils.styleText(tv5, typefaceBold, 20f, true);
            }
            default -> {
                tv5.setTypeface(typefaceMedium);
                tv5.setTextSize(textSizeButtons);
            }
        }

        LinearLayout.LayoutParams params3 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams params2 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // One LayoutParams object is shared by every option: half the display width minus 32dp,
        // and 36dp high. On a display 1080 pixels wide each option is 540 pixels less the pixel
        // size of 32dp, which leaves room for two columns with their margins. The cast needs a
        // Dashboard_Activity context.
        params2.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32);
        params2.height = convertDpToPixel(36);

        params2.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, params3);
        radioGroup.setId(astAttributeFinal.getIType());
        radioGroup.setiAttributeId(astAttributeFinal.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);

        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int l = 0; l < astAttributeFinal.getAstValues().size(); l++) {

            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            // Options whose value lacks the rent flag stay in the group but are hidden, and the
            // button records the flag.
            if (!astAttributeFinal.getAstValues().get(l).isRent()) {
                radioButton.setVisibility(View.GONE);
                radioButton.setRent(false);
            } else {
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setRent(true);
            }

            // The label is set as the hint, so the button text stays empty and the hint is what
            // shows.
            radioButton.setHint(astAttributeFinal.getAstValues().get(l).getAzValue());

            radioButton.setLayoutParams(params2);
            radioButton.setGravity(Gravity.CENTER);
            // The view id equals the option's value, so values must be distinct within an
            // attribute, and a value of -1 would match the no-selection id used by the
            // checked-change handlers.
            radioButton.setId(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            // 6dp of extra line spacing with a 0.7 multiplier for labels of up to two lines, which
            // are cut with an ellipsis at the end.
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);//0.7

            radioButton.setiAttributeId(astAttributeFinal.getAstValues().get(l).getIAttributeId());
            radioButton.setiValue(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setOnTouchListener((v, event) -> touchMainTypeRadio(context, v, event));

            radioButton.setOnClickListener(v -> handleMainTypeClick(context, attributeHolder, radioGroup, radioButton, mainHolder, astAttributeFinal, v));

            radioGroup.addView(radioButton);
        }

        // Fires whenever the checked id changes, including -1 when the check is cleared.
        radioGroup.setOnCheckedChangeListener((checkedGroup, checkedId) -> onMainTypeCheckedChanged(attributeHolder, mainHolder, checkedGroup, checkedId));

        // This check and the one below hide on the same rent flag, since the holder's flag was
        // copied from the attribute.
        if (!astAttributeFinal.isRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.setRadioGroup(radioGroup);

        // The title row is added only when iTitle is 1; otherwise the grid stands alone in the
        // holder.
        if (astAttributeFinal.getiTitle() == 1) mainHolder.addView(linearLayout1);

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(radioGroup);

        attributeHolder.addView(mainHolder);

    }

    /**
     * Grid of options for type 117, always required: the flag is forced to 1 and an asterisk is
     * added to the attribute's name. Its bold 18sp title is always shown, and the holder starts
     * hidden whenever the attribute has conditions or a parent. Clicks only clear the referenced
     * energy group; check changes go to onSubTypeCheckedChanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewSubType(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setAstConditions(astAttributeFinal.getAstConditions());
        // Overrides the flag copied two lines earlier, so the server's value never counts for this
        // type.
        mainHolder.setbRequired(1); //required
        // The starred name is written back into the attribute before the holder's title is set, so
        // both the holder title and the label include the asterisk.
        astAttributeFinal.setAzAttribute(astAttributeFinal.getAzAttribute() + "*");
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);

        tv5.setText(astAttributeFinal.getAzAttribute());

        AdapterViewUtils.styleText(tv5, typefaceBold, 18f, true);

        LinearLayout.LayoutParams params3 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams params2 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        params2.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32);
        params2.height = convertDpToPixel(36);

        params2.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, params3);
        radioGroup.setId(astAttributeFinal.getIType());
        radioGroup.setiAttributeId(astAttributeFinal.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);

        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int l = 0; l < astAttributeFinal.getAstValues().size(); l++) {
            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            if (!astAttributeFinal.getAstValues().get(l).isRent()) {
                radioButton.setVisibility(View.GONE);
                radioButton.setRent(false);
            } else {
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setRent(true);
            }

            radioButton.setHint(astAttributeFinal.getAstValues().get(l).getAzValue());

            radioButton.setLayoutParams(params2);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);//0.7

            radioButton.setiAttributeId(astAttributeFinal.getAstValues().get(l).getIAttributeId());
            radioButton.setiValue(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setOnTouchListener((v, event) -> touchSubTypeRadio(context, v, event));

            radioButton.setOnClickListener(v -> handleSubTypeClick(context, attributeHolder, radioGroup, radioButton, mainHolder, astAttributeFinal, v));

            radioGroup.addView(radioButton);
        }


        radioGroup.setOnCheckedChangeListener((checkedGroup, checkedId) -> onSubTypeCheckedChanged(attributeHolder, mainHolder, checkedGroup, checkedId));

        if (!astAttributeFinal.isRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.setRadioGroup(radioGroup);

        if (astAttributeFinal.getAstConditions().size() != 0 || astAttributeFinal.getIParentId() != 0) {

            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttributeFinal.getAzAttribute());
            // hidden until its condition or parent is met
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(linearLayout1);

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(radioGroup);
        attributeHolder.addView(mainHolder);

    }

    /**
     * Grid of options for types 600 and 602 with two special attributes. Attribute 223 is made
     * optional, gets four extra conditions, loses asterisks from its label and keeps that label on
     * the holder so the checked-change handlers can restar it; the grids of 223 and 224 get zero
     * size. Clicks toggle the value's dependents through hide_showChild, and check changes go to
     * onTypeCheckedChanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams mainHolderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mainHolder.setLayoutParams(mainHolderParams);
        mainHolder.setOrientation(LinearLayout.VERTICAL);
        mainHolder.setiAttributeId(astAttributeFinal.getIAttributeId());

        mainHolder.setiParentId(astAttributeFinal.getIParentId());
        mainHolder.setiParentValue(astAttributeFinal.getiParentValue());

        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());
        mainHolder.setVisibly(true);
        // Attribute 223 is stored as not required whatever the server says; all other attributes
        // keep their own flag.
        mainHolder.setbRequired((astAttributeFinal.getIAttributeId() == 223) ? Integer.valueOf(0) : astAttributeFinal.getbRequired());

        if (astAttributeFinal.getIAttributeId() == 223) {
            // The server's conditions are copied into a new list, so appending the four mode-1
            // entries that refer to attribute 163 leaves the attribute's own list unchanged; only
            // the holder sees them.
            List<AstCondition> astConditionList = new ArrayList<>(astAttributeFinal.getAstConditions());
            AstCondition astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(25);
            astCondition.setIRefAttributeId(163);
            astConditionList.add(astCondition);
            // Extra
            astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(193);
            astCondition.setIRefAttributeId(163);
            astConditionList.add(astCondition);
            // Extra
            astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(141);
            astCondition.setIRefAttributeId(163);
            astConditionList.add(astCondition);
            // Extra
            astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(194);
            astCondition.setIRefAttributeId(163);
            astConditionList.add(astCondition);
            // No conditions are set on the holder for any other attribute built here, so condition
            // scans pass over those holders.
            mainHolder.setAstConditions(astConditionList);
        }

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);

        // The label of attribute 223 starts without asterisks; the checked-change handlers add or
        // remove the star on tvTitle later.
        tv5.setText((astAttributeFinal.getIAttributeId() == 223) ? astAttributeFinal.getAzAttribute().replace("*", "") : astAttributeFinal.getAzAttribute());

        switch (astAttributeFinal.getiFontSize()) {
            case 0 -> {
                tv5.setTypeface(typefaceRegular);
                tv5.setTextSize(textSizeButtons);
                tv5.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            }
            case 1 -> {
                tv5.setTypeface(typefaceBold);
                tv5.setTextSize(20);
            }
            case 4 -> {
                AdapterViewUtils.styleText(tv5, typefaceBold, 20f, true);
            }
            default -> {
                tv5.setTypeface(typefaceMedium);
                tv5.setTextSize(textSizeButtons);
            }
        }

        // The colour is set here for every size code, so case 0's own colour call has no extra
        // effect.
        tv5.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        ViewCompat.setAccessibilityHeading(tv5, true);

        linearLayout.addView(tv5);
        // Only attribute 223 registers its title; the checked-change handlers update titles only
        // on holders that have one, so no other attribute built here gets its star changed by
        // them.
        if (astAttributeFinal.getIAttributeId() == 223) {
            mainHolder.setTvTitle(tv5);
        }

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams params2 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        params2.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32);
        params2.height = convertDpToPixel(36);
        params2.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, params3);
        radioGroup.setId(astAttributeFinal.getIType());
        radioGroup.setiAttributeId(astAttributeFinal.getIAttributeId());

        radioGroup.setiSectionId(iSectionId);

        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int l = 0; l < astAttributeFinal.getAstValues().size(); l++) {
            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            if (!astAttributeFinal.getAstValues().get(l).isRent()) {
                radioButton.setVisibility(View.GONE);
                radioButton.setRent(false);
            } else {
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setRent(true);
            }

            radioButton.setHint(astAttributeFinal.getAstValues().get(l).getAzValue());

            radioButton.setLayoutParams(params2);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);//0.7

            radioButton.setiAttributeId(astAttributeFinal.getAstValues().get(l).getIAttributeId());
            radioButton.setiValue(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setOnTouchListener((v, event) -> touchTypeRadio(context, v, event));

            radioButton.setOnClickListener(v -> handleTypeClick(context, attributeHolder, radioGroup, radioButton, mainHolder, astAttributeFinal, v));

            radioGroup.addView(radioButton);
        }


        radioGroup.setOnCheckedChangeListener((checkedGroup, checkedId) -> onTypeCheckedChanged(attributeHolder, mainHolder, checkedGroup, checkedId));

        if (!astAttributeFinal.isRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.setRadioGroup(radioGroup);

        if (astAttributeFinal.getiTitle() == 1) mainHolder.addView(linearLayout);

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        // The grids of 223 and 224 get zero width and height, so their options take no space while
        // the group still sits in the holder and keeps its check state and listeners.
        if (astAttributeFinal.getIAttributeId() == 223 || astAttributeFinal.getIAttributeId() == 224) {
            radioGroup.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        }
        mainHolder.addView(radioGroup);

        attributeHolder.addView(mainHolder);
    }

    /**
     * Duration row for type 616: a horizontal holder indented 16dp, with the option grid on the
     * left and a 12sp label on its right showing "- " and the lowercased attribute name. Clicks
     * toggle condition-based dependents through hide_showChildDuration, and check changes go to
     * onDurationCheckedChanged.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewTypeDuration(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        Log.d("jkjkjkjkjkk89898989", "createRadioButtonViewType: " + astAttributeFinal.getIType() + " " + astAttributeFinal.getAzAttribute());

        mainHolder = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams mainHolderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mainHolderParams.setMargins(
                convertDpToPixel(16),
                convertDpToPixel(0),
                convertDpToPixel(0),
                convertDpToPixel(0));
        mainHolder.setLayoutParams(mainHolderParams);
        mainHolder.setOrientation(LinearLayout.HORIZONTAL);
        mainHolder.setiAttributeId(astAttributeFinal.getIAttributeId());

        mainHolder.setiParentId(astAttributeFinal.getIParentId());
        mainHolder.setiParentValue(astAttributeFinal.getiParentValue());

        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params1.setMargins(
                convertDpToPixel(0),
                convertDpToPixel(0),
                convertDpToPixel(24),
                convertDpToPixel(16));

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView titleTextView = new TextView(context);
        titleTextView.setLayoutParams(params2);
        titleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Lowercase text
        titleTextView.setText("- " + astAttributeFinal.getAzAttribute().toLowerCase());

        titleTextView.setTypeface(typefaceRegular);

        titleTextView.setTextSize(12);

        // The parameters returned here, built from wrap-content sizes, are the ones given to the
        // radio group below, so the group is sized to its content.
        LinearLayout.LayoutParams params3 = AdapterViewUtils.addTitleAndCreateParams(
                context,
                R.color.dark_grey,
                titleTextView,
                titleTextView,
                true,
                linearLayout1,
                titleTextView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Normal RadioButton

        GridLayout.LayoutParams params4 = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        params4.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32);
        params4.height = convertDpToPixel(36);

        // 4dp on the right, where the other grids have none.
        params4.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(4), convertDpToPixel(16));

        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, params3);
        radioGroup.setId(astAttributeFinal.getIType());
        radioGroup.setiAttributeId(astAttributeFinal.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);

        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int l = 0; l < astAttributeFinal.getAstValues().size(); l++) {

            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);

            if (!astAttributeFinal.getAstValues().get(l).isRent()) {
                radioButton.setVisibility(View.GONE);
                radioButton.setRent(false);
            } else {
                radioButton.setVisibility(View.VISIBLE);
                radioButton.setRent(true);
            }

            radioButton.setHint(astAttributeFinal.getAstValues().get(l).getAzValue());

            radioButton.setLayoutParams(params4);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            // No ellipsis is set here, unlike the other grids.
            radioButton.setMaxLines(2);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);//0.7

            radioButton.setiAttributeId(astAttributeFinal.getAstValues().get(l).getIAttributeId());
            radioButton.setiValue(astAttributeFinal.getAstValues().get(l).getIValue());

            radioButton.setOnTouchListener((v, event) -> touchDurationRadio(context, v, event));

            radioButton.setOnClickListener(v -> handleDurationClick(context, attributeHolder, radioButton, astAttributeFinal, v));

            radioGroup.addView(radioButton);
        }

        radioGroup.setOnCheckedChangeListener((checkedGroup, checkedId) -> onDurationCheckedChanged(attributeHolder, mainHolder, checkedGroup, checkedId));

        if (!astAttributeFinal.isRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.setRadioGroup(radioGroup);

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        // Adding the group before the label keeps the label to the right of the options in the
        // horizontal holder.
        mainHolder.addView(radioGroup);
        mainHolder.addView(linearLayout1);

        attributeHolder.addView(mainHolder);
    }

    /**
     * Yes/no switch for type 103, skipped entirely for attributes 199 and 200. The holder carries
     * a value object whose flag follows the switch, starting false. Toggling hides the keyboard
     * and clears focus; turning on also hides grandchildren first, and both directions then toggle
     * direct children through hide_showChild.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {

        if (astAttributeFinal.getIAttributeId() == 199 || astAttributeFinal.getIAttributeId() == 200) {
            return;
        }

        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        RelativeLayout linearLayout1 = new RelativeLayout(context);

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params3.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));

        linearLayout1.setLayoutParams(params1);

        TextView tv6 = new TextView(context);

        tv6.setText(astAttributeFinal.getAzAttribute());
        tv6.setTypeface(typefaceRegular);
        tv6.setTextSize(textSizeButtons);

        tv6.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        ViewCompat.setAccessibilityHeading(tv6, true);

        SwitchCompatAttributes switchCompat = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));

        switchCompat.setLayoutParams(params3);

        linearLayout1.addView(tv6);

        switchCompat.setiAttributeId(astAttributeFinal.getIAttributeId());
        // The switch is given the attribute's parent value as its own value, not a value from the
        // attribute's list.
        switchCompat.setiValue(astAttributeFinal.getiParentValue());

        // The holder starts with a false flag so an untouched switch still has a value; every
        // toggle stores a fresh object rather than changing this one.
        com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
        astValue.setBValue(false);
        astValue.setIType(0);

        mainHolder.setAstValue(astValue);

        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override

            public void onCheckedChanged(CompoundButton db, boolean isChecked) {
                if (!isChecked) {
                    closeKeyboard();
                    attributeHolder.clearFocus();

                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astValue.setBValue(false);
                    astValue.setIType(0);

                    mainHolder.setAstValue(astValue);

                } else {
                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astValue.setBValue(true);
                    astValue.setIType(0);

                    mainHolder.setAstValue(astValue);
                    closeKeyboard();
                    attributeHolder.clearFocus();

                    // On turning on, any holder whose parent is a child of this switch is hidden
                    // first; hide_showChild below then resets the children and, where a child's
                    // own switch is on, their dependents again.
                    for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                        if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                            if (childHolder.getiParentId() != null) {
                                if (childHolder.getiParentId().equals(switchCompat.getiAttributeId())) {
                                    for (int zz = 0; zz < attributeHolder.getChildCount(); zz++) {
                                        if (attributeHolder.getChildAt(zz) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder grandChildHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(zz);
                                            if (grandChildHolder.getiParentId() != null) {
                                                if (grandChildHolder.getiParentId().equals(childHolder.getiAttributeId())) {
                                                    if (!switchCompat.getiAttributeId().equals(childHolder.getiAttributeId())) {
                                                        grandChildHolder.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Runs in both directions and flips each child's visibility rather than reading
                // isChecked, so a child hidden while the switch is off appears when it turns on
                // and disappears when it turns off.
                hide_showChild(attributeHolder, switchCompat);
            }

            private void closeKeyboard() {
                View view = ((Dashboard_Activity) context).getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
            }
        });

        switchCompat.setOnTouchListener((v, event) -> touchSwitchView(context, v, event));

        // Screen readers announce the switch by the attribute name, since the label is a separate
        // view.
        switchCompat.setContentDescription(astAttributeFinal.getAzAttribute());

        mainHolder.setSwitchCompat(switchCompat);

        linearLayout1.addView(switchCompat);

        // With iTitle other than 1 the row holding the switch is not added, so the holder is empty
        // though it still references the switch.
        if (astAttributeFinal.getiTitle() == 1) {
            mainHolder.addView(linearLayout1);
        }

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        attributeHolder.addView(mainHolder);
    }

    /**
     * Toggles rather than sets: each direct child of the switch flips between GONE and VISIBLE,
     * with INVISIBLE counting as not visible. In the second pass, a child that is itself switched
     * on passes its new visibility to its own children. For example, switch 40 with child 41 GONE:
     * 41 becomes VISIBLE, and if 41's switch is checked, holders whose parent is 41 become VISIBLE
     * too.
     */
    private void hide_showChild(LinearLayout attributeHolder, SwitchCompatAttributes switchCompat) {
        // parent
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getiParentId() != null) {
                    if (childHolder.getiParentId().equals(switchCompat.getiAttributeId())) {
                        if (childHolder.getVisibility() == View.VISIBLE) {
                            childHolder.setVisibility(View.GONE);
                        } else {
                            childHolder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // child
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getiParentId() != null) {
                    if (childHolder.getiParentId().equals(switchCompat.getiAttributeId())) {

                        for (int zz = 0; zz < attributeHolder.getChildCount(); zz++) {
                            if (attributeHolder.getChildAt(zz) instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder grandChildHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(zz);
                                if (grandChildHolder.getiParentId() != null) {
                                    if (grandChildHolder.getiParentId().equals(childHolder.getiAttributeId())) {

                                        if (childHolder.getSwitchCompat() != null && childHolder.getSwitchCompat().isChecked()) {
                                            if (childHolder.getVisibility() == View.GONE) {
                                                grandChildHolder.setVisibility(View.GONE);
                                            } else {
                                                grandChildHolder.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counter for type 104: minus and plus buttons around a value that starts at 0, moves in steps
     * of one and stays between 0 and a maximum. The maximum is 10 unless the attribute's data
     * holds an entry of type 3 with a value, which then sets it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTwoButtonSelect(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setVisibly(false);
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setAstConditions(astAttributeFinal.getAstConditions());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        int twoButtonMaxValue = 10;

        // The last type-3 entry with a non-null value wins; entries with a null type or value are
        // skipped. For data (3, 5), (1, 2), (3, 8) the maximum becomes 8.
        if (astAttributeFinal.getAstData() != null && astAttributeFinal.getAstData().size() != 0) {
            for (int a = 0; a < astAttributeFinal.getAstData().size(); a++) {
                if (astAttributeFinal.getAstData().get(a).getIType() != null) {
                    if (astAttributeFinal.getAstData().get(a).getIType() == 3) {
                        if (astAttributeFinal.getAstData().get(a).getIValue() != null) {
                            twoButtonMaxValue = astAttributeFinal.getAstData().get(a).getIValue();
                        }
                    }
                }
            }
        }

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout linearLayout1 = new LinearLayout(context);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout1.setLayoutParams(params1);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);

        TextView tv5 = new TextView(context);

        tv5.setText(astAttributeFinal.getAzAttribute());
        tv5.setTypeface(typefaceRegular);
        tv5.setTextSize(textSizeButtons);

        tv5.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        ViewCompat.setAccessibilityHeading(tv5, true);

        // The label is the holder's tvTitle, so the checked-change handlers can add or remove a
        // star on it when a condition refers to another attribute.
        mainHolder.setTvTitle(tv5);

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params3.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));
        RelativeLayout linearLayout3 = new RelativeLayout(context);
        linearLayout3.setLayoutParams(params3);

        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setLayoutParams(params4);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);

        // The same 34dp size that convertDpToPixel(34) would give, computed inline.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, 34),
                AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, 34));
        params2.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));
        Button minusButton = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        Button plusButton = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));

        minusButton.setLayoutParams(params2);
        plusButton.setLayoutParams(params2);

        minusButton.setStateListAnimator(null);
        plusButton.setStateListAnimator(null);

        minusButton.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_minus));
        plusButton.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_plus));

        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(
                convertDpToPixel(30),
                convertDpToPixel(30));

        TextView textView = new TextView(
                context);
        textView.setLayoutParams(params6);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor((ContextCompat.getColor(context, R.color.dark_grey)));
        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);
        // The counter's text is its value; incrementValue and decrementValue parse it back with
        // Integer.parseInt on every click.
        textView.setText("0");

        mainHolder.setTvValue(textView);

        linearLayout2.addView(minusButton);
        linearLayout2.addView(textView);
        linearLayout2.addView(plusButton);

        linearLayout1.addView(tv5);
        linearLayout3.addView(linearLayout2);

        linearLayout1.addView(linearLayout3);

        // Name and value are joined with no space, so a description reads like "decrement
        // <name>0"; both are rebuilt on every change.
        minusButton.setContentDescription("decrement " + astAttributeFinal.getAzAttribute() + textView.getText());
        plusButton.setContentDescription("increment " + astAttributeFinal.getAzAttribute() + textView.getText());

        // Copied into a variable that is never reassigned, since twoButtonMaxValue changes in the
        // loop and a lambda may only capture effectively final locals.
        Integer maxValue = twoButtonMaxValue;
        plusButton.setOnClickListener(v -> incrementValue(context, textView, maxValue, plusButton, astAttributeFinal, minusButton, v));
        minusButton.setOnClickListener(v -> decrementValue(context, textView, plusButton, astAttributeFinal, minusButton, v));

        minusButton.setOnTouchListener((v, event) -> touchTwoButtonMinus(context, v, event));
        plusButton.setOnTouchListener((v, event) -> touchTwoButtonPlus(context, v, event));

        if (!mainHolder.isiSRent()) {
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(linearLayout1);
        attributeHolder.addView(mainHolder);

    }

    /**
     * Locality field for type 504: a one-line TextViewLocality in a fixed 36dp row that is also
     * kept in tvLocality. Tapping it opens the locality search only when the holder named by the
     * field's parent id has a stored value; otherwise the field shakes and a toast asks for a
     * country.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder mainHolder;

        mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
        mainHolder.setiSectionId(iSectionId);
        mainHolder.setiSRent(astAttributeFinal.isRent());
        mainHolder.setiType(astAttributeFinal.getIType());
        mainHolder.setbRequired(astAttributeFinal.getbRequired());
        mainHolder.setTitle(astAttributeFinal.getAzAttribute());

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
        TextView tv5 = new TextView(context);
        tv5.setText(astAttributeFinal.getAzAttribute());
        tv5.setTypeface(typefaceRegular);
        tv5.setTextSize(textSizeButtons);

        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                linearLayout1, tv5, context, 1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixel(36), 1.0f);
        params2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(params2);

        TextViewLocality locality = new TextViewLocality(context);
        // Overwritten by every locality field built, so the shared reference and the ids given by
        // type-10001 attributes concern the newest one.
        tvLocality = locality;

        locality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        locality.setTextSize(textSizeButtons);
        locality.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
        locality.setLayoutParams(params21);
        locality.setMinHeight(convertDpToPixel(36));
        locality.setMaxLines(1);
        locality.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        locality.setEllipsize(TextUtils.TruncateAt.END);


        locality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        locality.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        locality.setHint(context.getString(R.string.sell_map_search_area_immo));

        mainHolder.setTvValue(locality);

        linearLayout2.addView(locality);

        mainHolder.addView(linearLayout1);
        mainHolder.addView(linearLayout2);

        attributeHolder.addView(mainHolder);

        // Listeners are attached after the holder is added; mainHolder is passed so the search can
        // find the parent through its parent id.
        locality.setOnClickListener(v -> openLocalitySearch(attributeHolder, mainHolder, locality, context, v));

        locality.setOnTouchListener((v, event) -> touchLocality(context, v, event));
    }

    /**
     * Address row. When iSize is not 0 and a partner is given, this attribute and astAttributeFinal1
     * (the next one in the section) share one row of two columns. Otherwise a single free-text
     * field is built and astAttributeFinal1 is ignored. The right half of a pair built just before
     * starts no pair, and attributes already used by a pair get no single field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(AstAttribute astAttributeFinal, LinearLayout attributeHolder, Context context, Integer iSectionId, AstAttribute astAttributeFinal1) {
        // A pair is built only when the size is non-zero, a partner exists and this attribute is
        // not the right half of the pair just built. With A (505, size 1), B (506), C (507, size
        // 1) and D in one section: A pairs with B and marks both; at B the right-half test sends
        // it to the single-field path, which returns because B is used; at C, pairedRight is B, so
        // C pairs with D. An unused attribute of size 0 gets a single EditText.
        if (astAttributeFinal.getiSize() != 0 && astAttributeFinal != pairedRight && astAttributeFinal1 != null) {
            LinearLayoutMainHolder mainHolder;
            mainHolder = new LinearLayoutMainHolder(context);
            // Three holders are added: mainHolder and mainHolder1 have no child views and only
            // carry each attribute's metadata and value view, while addressHolder holds the
            // visible two-column row.
            mainHolder.setOrientation(LinearLayout.HORIZONTAL);
            mainHolder.setiAttributeId(astAttributeFinal.getIAttributeId());

            mainHolder.setiParentId(astAttributeFinal.getIParentId());
            mainHolder.setiParentValue(astAttributeFinal.getiParentValue());

            mainHolder.setiSectionId(iSectionId);
            mainHolder.setiSRent(astAttributeFinal.isRent());
            mainHolder.setiType(astAttributeFinal.getIType());
            mainHolder.setbRequired(astAttributeFinal.getbRequired());
            mainHolder.setTitle(astAttributeFinal.getAzAttribute());

            LinearLayoutMainHolder mainHolder1;
            mainHolder1 = new LinearLayoutMainHolder(context);
            mainHolder1.setOrientation(LinearLayout.HORIZONTAL);
            mainHolder1.setiAttributeId(astAttributeFinal1.getIAttributeId());

            mainHolder1.setiParentId(astAttributeFinal1.getIParentId());
            mainHolder1.setiParentValue(astAttributeFinal1.getiParentValue());

            mainHolder1.setiSectionId(iSectionId);
            mainHolder1.setiSRent(astAttributeFinal1.isRent());
            mainHolder1.setiType(astAttributeFinal1.getIType());
            mainHolder1.setbRequired(astAttributeFinal1.getbRequired());
            mainHolder1.setTitle(astAttributeFinal1.getAzAttribute());

            // addressHolder copies the left attribute's ids, so the map lookup and the rent check
            // use the left attribute's parent and rent flag for the whole row.
            LinearLayoutMainHolder addressHolder;
            addressHolder = new LinearLayoutMainHolder(context);
            addressHolder.setOrientation(LinearLayout.HORIZONTAL);
            addressHolder.setiAttributeId(astAttributeFinal.getIAttributeId());

            addressHolder.setiParentId(astAttributeFinal.getIParentId());
            addressHolder.setiParentValue(astAttributeFinal.getiParentValue());

            addressHolder.setiSectionId(iSectionId);
            addressHolder.setiSRent(astAttributeFinal.isRent());
            addressHolder.setiType(astAttributeFinal.getIType());
            addressHolder.setbRequired(astAttributeFinal.getbRequired());
            addressHolder.setTitle(astAttributeFinal.getAzAttribute());

            LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            params7.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));

            addressHolder.setLayoutParams(params7);

            LinearLayout linearLayout1 = new LinearLayout(context);
            linearLayout1.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams params1;

            // Size 25 gives the left column a layout weight of 2 instead of 1.
            if (astAttributeFinal.getiSize() == 25) params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
            else params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

            params1.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));

            linearLayout1.setLayoutParams(params1);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params2);
            TextView tv5 = new TextView(context);

            tv5.setText(astAttributeFinal.getAzAttribute());
            tv5.setTypeface(typefaceRegular);
            tv5.setTextSize(textSizeButtons);

            LinearLayout linearLayout3 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                    linearLayout2, tv5, context, 1);

            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            linearLayout3.setLayoutParams(params3);

            TextViewLocality tv6 = new TextViewLocality(context);

            mainHolder.setTvValue(tv6);

            // The left field is shared by type: 505 fills tvZipCode and 507 fills tvNumber; other
            // types keep no shared reference.
            switch (astAttributeFinal.getIType()) {
                case 505 -> {
                    tvZipCode = tv6;
                }
                case 507 -> {
                    tvNumber = tv6;
                }
            }

            tv6.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1.0f);
            tv6.setTextSize(textSizeButtons);
            tv6.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv6.setImeOptions(EditorInfo.IME_ACTION_DONE);
            tv6.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
            tv6.setLayoutParams(params21);
            tv6.setMinHeight(convertDpToPixel(36));
            tv6.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tv6.setMaxLines(1);
            tv6.setEllipsize(TextUtils.TruncateAt.END);

            tv6.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            tv6.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

            linearLayout3.addView(tv6);

            linearLayout1.addView(linearLayout2);
            linearLayout1.addView(linearLayout3);

            // The left field opens the map, with addressHolder as the holder whose parent must
            // already hold a value.
            tv6.setOnClickListener(v -> openCountryMap(attributeHolder, addressHolder, context, tv6, v));

            LinearLayout linearLayout04 = new LinearLayout(context);
            linearLayout04.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

            linearLayout04.setLayoutParams(params5);

            LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params6.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayout05 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params6);
            TextView tv65 = new TextView(context);

            tv65.setText(astAttributeFinal1.getAzAttribute());
            tv65.setTypeface(typefaceRegular);
            tv65.setTextSize(textSizeButtons);
            tv65.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(tv65, true);

            linearLayout05.addView(tv65);

            LinearLayout linearLayout02 = new LinearLayout(context);
            linearLayout02.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams params3002 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    convertDpToPixel(36), 1.0f);

            linearLayout02.setLayoutParams(params3002);

            TextViewLocality tv602 = new TextViewLocality(context);

            mainHolder1.setTvValue(tv602);

            // Only a right half of type 506 becomes tvStreet.
            if (astAttributeFinal1.getIType() == 506) {
                tvStreet = tv602;
            }

            tv602.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams params3021 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            tv602.setImeOptions(EditorInfo.IME_ACTION_DONE);

            tv6.setInputType(InputType.TYPE_CLASS_NUMBER);
            tv602.setTextSize(textSizeButtons);
            tv602.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
            tv602.setLayoutParams(params3021);
            tv602.setSingleLine(false);
            tv602.setEllipsize(TextUtils.TruncateAt.END);
            tv602.setMinHeight(convertDpToPixel(36));
            tv602.setMaxLines(1);
            tv602.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            tv602.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            tv602.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

            // A right half of type 110 opens the value picker as the select builder does; any
            // other right half opens the map. An empty data list leaves the tap with no effect
            // beyond hiding the keyboard.
            if (astAttributeFinal1.getIType() == 110) {

                tv602.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (astAttributeFinal1.getAstData() != null && astAttributeFinal1.getAstData().size() != 0) {

                            Fragment_select_one_valueInsert fragmentIMMO = Fragment_select_one_valueInsert.newInstance(astAttributeFinal1.getIType(), "");
                            fragmentIMMO.setViews(astAttributeFinal1.getAstData(), astAttributeFinal1.getAzAttribute(), tv602);

                            // Begin the transaction to add the selection fragment
                            FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();

                            ft.add(R.id.FrLoy, fragmentIMMO, "2")
                                    .addToBackStack("2")
                                    .commit();
                        } else {
                            // Nothing to pick from; the field keeps its text.
                        }
                        closeKeyboard();
                    }

                    private void closeKeyboard() {
                        View view = ((Dashboard_Activity) context).getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    }
                });

                // The rent flag of the left attribute decides visibility for both halves.
                if (!addressHolder.isiSRent()) {
                    addressHolder.setVisibility(View.GONE);
                }
            } else {

                tv602.setOnClickListener(v -> openCountryMap(attributeHolder, addressHolder, context, tv602, v));

                if (!addressHolder.isiSRent()) {
                    addressHolder.setVisibility(View.GONE);
                }
            }

            linearLayout02.addView(tv602);

            linearLayout04.addView(linearLayout05);
            linearLayout04.addView(linearLayout02);

            addressHolder.addView(linearLayout1);
            addressHolder.addView(linearLayout04);

            // Metadata holders go in first, then the visible row, all appended to the same form
            // layout.
            attributeHolder.addView(mainHolder);
            attributeHolder.addView(mainHolder1);

            attributeHolder.addView(addressHolder);

            // Marking both attributes as used makes the single-field branch below and
            // createOneTextWithOpenAdditionalScreenFromSelect skip them when the loop in createUI
            // reaches them.
            astAttributeFinal1.setUse(true);
            astAttributeFinal.setUse(true);
            pairedRight = astAttributeFinal1;


            tv602.setOnTouchListener((v, event) -> touchTextViewRight(context, v, event));

            tv6.setOnTouchListener((v, event) -> touchTextViewLeft(context, v, event));

        } else {
            // Reached by the right half of the last pair or by any attribute already marked used;
            // nothing is built for it.
            if (astAttributeFinal.isUse()) {
                return;
            }

            LinearLayoutMainHolder mainHolder;

            mainHolder = new LinearLayoutMainHolder(context);

            AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttributeFinal);
            mainHolder.setiSectionId(iSectionId);
            mainHolder.setiSRent(astAttributeFinal.isRent());
            mainHolder.setiType(astAttributeFinal.getIType());
            mainHolder.setbRequired(astAttributeFinal.getbRequired());
            mainHolder.setTitle(astAttributeFinal.getAzAttribute());

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayout1 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, params1);
            TextView tv5 = new TextView(context);

            tv5.setText(astAttributeFinal.getAzAttribute());
            tv5.setTypeface(typefaceRegular);
            tv5.setTextSize(textSizeButtons);

            LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, tv5, tv5, true,
                    linearLayout1, tv5, context, 1);

            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            params2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            linearLayout2.setLayoutParams(params2);

            // A plain EditText with no click action; edLocality is replaced by each single field
            // built.
            edLocality = new EditText(context);

            edLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams params21 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            edLocality.setTextSize(textSizeButtons);
            edLocality.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
            edLocality.setLayoutParams(params21);
            edLocality.setMinHeight(convertDpToPixel(36));
            edLocality.setMaxLines(2);
            edLocality.setGravity(Gravity.BOTTOM);

            mainHolder.setEdValue(edLocality);

            linearLayout2.addView(edLocality);
            mainHolder.addView(linearLayout1);
            mainHolder.addView(linearLayout2);
            attributeHolder.addView(mainHolder);

            edLocality.setOnTouchListener((v, event) -> touchTextViewSingle(context, v, event));
        }
    }

    /**
     * Looks for the holder whose attribute id equals the locality field's parent id and which
     * already stores a value. For each such holder it gives the field the shared address views and
     * adds the locality search fragment over the form, seeded with that value. When none matches,
     * the field shakes and a toast asks for a country to be chosen first.
     */
    void openLocalitySearch(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, TextViewLocality tv666, Context context, View view) {
        boolean aa = false;
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder parentHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (parentHolder.getiAttributeId() != null) {
                    if (parentHolder.getiAttributeId().equals(mainHolder.getiParentId())) {
                        if (parentHolder.getAstValue() != null) {
                            tv666.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);

                            Fragment_autocompile_locality_places_new fragmentAutocompileLocality = Fragment_autocompile_locality_places_new.newInstance(parentHolder.getAstValue().getIValue(), "");

                            // Begin the transaction to add the locality search fragment
                            Dashboard_Activity activity = (Dashboard_Activity) context;
                            // The activity's class name serves as both the fragment tag and the
                            // back-stack name, so a back press removes the search.
                            String tag = activity.getClass().getName();
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.setCustomAnimations(R.anim.fragment_open_enter,    // enter
                                            R.anim.fragment_close_exit,   // exit
                                            R.anim.fragment_close_exit, // popEnter
                                            R.anim.fragment_close_exit) // popExit
                                    .add(R.id.FrLoy, fragmentAutocompileLocality, tag)
                                    .addToBackStack(tag)
                                    .commit();
                            // The views reach the fragment through a direct call on the instance
                            // after the commit is scheduled, not through its arguments.
                            fragmentAutocompileLocality.setViews(tv666, null, tvZipCode, tvStreet, tvNumber, null);

                            aa = true;
                        }
                    }
                }
            }
        }

        if (!aa) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            tv666.startAnimation(shake);
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same parent lookup as openLocalitySearch, using the address row's parent id. A match opens
     * the map fragment at coordinates chosen by the parent's stored value and hands it the shared
     * locality and address views plus the parent holder.
     */
    void openCountryMap(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, Context context, TextViewLocality tv666, View view) {
        boolean aa = false;

        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder parentHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (parentHolder.getiAttributeId() != null) {
                    if (parentHolder.getiAttributeId().equals(mainHolder.getiParentId())) {
                        if (parentHolder.getAstValue() != null) {
                            // Luxembourg by default
                            double latitude = 49.8153;
                            double longitude = 6.1296;

                            // A null value, or any value other than the three cases, keeps the
                            // default coordinates.
                            if (parentHolder.getAstValue().getIValue() != null) {

                                switch (parentHolder.getAstValue().getIValue()) {
//                                Belgium
                                    case 1 -> {
                                        latitude = 50.85045;
                                        longitude = 4.34878;
                                    }

//                                Germany
                                    case 2 -> {
                                        latitude = 52.520008;
                                        longitude = 13.404954;
                                    }

//                                France
                                    case 3 -> {
                                        latitude = 48.858093;
                                        longitude = 2.294694;
                                    }
                                }
                            }

                            GoogleMapsFragmentNewSell fragmentGoogleMap = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);

                            // Begin the transaction to add the map fragment
                            Dashboard_Activity activity = (Dashboard_Activity) context;
                            String tag = activity.getClass().getName();
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.setCustomAnimations(R.anim.fragment_open_enter,    // enter
                                            R.anim.fragment_close_exit,   // exit
                                            R.anim.fragment_close_exit, // popEnter
                                            R.anim.fragment_close_exit) // popExit
                                    .add(R.id.FrLoy, fragmentGoogleMap, tag)
                                    .addToBackStack(tag)
                                    .commit();

                            // tvLocality is the newest locality field, not the view that was
                            // tapped, so the map is handed that field.
                            fragmentGoogleMap.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, parentHolder);

                            aa = true;
                        }
                    }
                }
            }
        }

        if (!aa) {
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            tv666.startAnimation(shake);
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry point: stores the supplied views and loads fonts, then for each section adds its
     * heading and builds each attribute in list order with the builder its type selects. Order
     * matters: dependency listeners scan holders already in the layout, a type-10001 attribute
     * reaches only a locality field built before it, and an address pair consumes the attribute
     * after it. A null list shows a toast; an empty list builds nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astSection, LinearLayout linearLayout, Context context, ItemViewModel itemViewModel, RelativeLayout layoutMap1, SupportMapFragment mapFragment,
                         EditTextDescription edDescription, TextView textDescription1) {
        // Fonts are loaded before any builder runs, since every builder reads these fields.
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

        this.itemViewModel = itemViewModel;
        layoutMap = layoutMap1;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        textDescription = textDescription1;

        // Taps on empty parts of the form hide the keyboard; the touch handler forwards events so
        // this click still fires.
        linearLayout.setOnClickListener(v -> handleLayoutClick(context, v));

        linearLayout.setOnTouchListener((v, event) -> touchLayoutUI(context, v, event));

        if (astSection == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
        } else {
            for (int z = 0; z < astSection.size(); z++) {
                AstSection s = astSection.get(z);

                // The heading step runs for every section before its attributes, and it draws only
                // when the section has a title flag.
                addLineSeparator(s, linearLayout, context, s.getAzSection());

                for (int f = 0; f < astSection.get(z).getAstAttributes().size(); f++) {
                    Log.d("TaFilterIMMO_Insert", " " + astSection.get(z).getAstAttributes().get(f).getAzAttribute() + " " + astSection.get(z).getAstAttributes().get(f).getIAttributeId() + " " + astSection.get(z).getAstAttributes().get(f).getIType());

                    // Types with no case are skipped without building anything.
                    switch (astSection.get(z).getAstAttributes().get(f).getIType()) {
                        case 10002 ->
                                createRadioButtonEnergyClass(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());

                        case 601 -> {
                            createRadioButtonViewMainType(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        // Gives the locality field built so far this attribute's id and section;
                        // if no type-504 field came earlier, the ids are dropped.
                        case 10001 -> {
                            if (this.tvLocality != null) {
                                this.tvLocality.setiAttributeIdLocality(astSection.get(z).getAstAttributes().get(f).getIAttributeId());
                                this.tvLocality.setiSectionIdLocality(astSection.get(z).getISectionId());
                            }
                        }

                        case 117 -> {
                            createRadioButtonViewSubType(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        case 600, 602 -> {
                            createRadioButtonViewType(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        case 616 -> {
                            createRadioButtonViewTypeDuration(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        case 103 -> {
                            createSwitchView(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        case 700, 500 -> {
                            createOneTextViewData(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }

                        case 104 -> {
                            createTwoButtonSelect(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }

                        case 100, 107, 110 -> {
                            createOneTextWithOpenAdditionalScreenFromSelect(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }

                        case 102, 108, 109 -> {
                            createOneTextViewOnlyNumbers(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }

                        case 301, 304 -> {
                            createOneTextViewOnlyNumbersDouble(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }

                        case 504 -> {
                            createTextViewLocality(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        case 501 -> {
                            createCustomAttributes(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                        case 505, 506, 507 -> {
                            try {
                                // Builds one row from this attribute and the next one in the
                                // section, so an address attribute of type 505, 506 or 507 has to
                                // be followed by its partner. The partner is read before the call.
                                // When this attribute is the last one in the section, no partner
                                // is passed and the single-field path builds it.
                                createTextView(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId(), f + 1 < astSection.get(z).getAstAttributes().size() ? astSection.get(z).getAstAttributes().get(f + 1) : null);
                            } catch (Exception e) {
                                // The failure is logged and the loop goes on with the next
                                // attribute.
                                Log.e("TaFilterIMMO_Insert", "createTextView", e);

                            }
                        }

                        case 10003 -> {
                            createImageHolder(astSection.get(z).getAstAttributes().get(f), linearLayout, context, astSection.get(z).getISectionId());
                        }
                    }

                }

                // After every section the locality field gets whatever zip, street and number
                // fields exist so far; while no locality field exists, tvLocality is null and the
                // exception is caught and ignored.
                try {
                    this.tvLocality.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
                } catch (Exception e) {

                }

            }

        }
    }

    /**
     * Parses the displayed value and adds one while it is below the maximum: with a maximum of 10,
     * "9" becomes "10", and a tap on "10" only announces that no increment is possible. Both
     * buttons' descriptions follow the new value.
     */
    void incrementValue(Context context, TextView tvValue, Integer maxValue, Button plusButton, AstAttribute astAttributeFinal, Button minusButton, View view) {
        closeKeyboard(context);
        if (Integer.parseInt(tvValue.getText().toString()) < maxValue) {
            tvValue.setText(String.valueOf(Integer.parseInt(tvValue.getText().toString()) + 1));

            plusButton.setContentDescription("increment " + astAttributeFinal.getAzAttribute() + tvValue.getText());
            minusButton.setContentDescription("decrement " + astAttributeFinal.getAzAttribute() + tvValue.getText());

            plusButton.announceForAccessibility("increment " + astAttributeFinal.getAzAttribute() + tvValue.getText());

        } else {
            // The refusal is announced through the minus button.
            minusButton.announceForAccessibility("increment not possible " + astAttributeFinal.getAzAttribute() + tvValue.getText());
        }

    }

    /**
     * Mirror of incrementValue with a floor of 0: "1" becomes "0", and a tap on "0" only announces
     * that no decrement is possible.
     */
    void decrementValue(Context context, TextView tvValue, Button plusButton, AstAttribute astAttributeFinal, Button minusButton, View view) {
        closeKeyboard(context);
        if (Integer.parseInt(tvValue.getText().toString()) > 0) {
            tvValue.setText(String.valueOf(Integer.parseInt(tvValue.getText().toString()) - 1));

            plusButton.setContentDescription("increment " + astAttributeFinal.getAzAttribute() + tvValue.getText());
            minusButton.setContentDescription("decrement " + astAttributeFinal.getAzAttribute() + tvValue.getText());

            minusButton.announceForAccessibility("decrement " + astAttributeFinal.getAzAttribute() + tvValue.getText());
        } else {
            minusButton.announceForAccessibility("decrement not possible " + astAttributeFinal.getAzAttribute() + tvValue.getText());
        }

    }

    /**
     * Hides the soft keyboard from the window of the activity's focused view and does nothing when
     * no view has focus. Requires a Dashboard_Activity context.
     */
    private void closeKeyboard(Context context) {
        View view = ((Dashboard_Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Holders of types 504 to 507 are never changed, whatever their parent. A holder belonging to
     * this option is shown if hidden and hidden if shown, and a holder of the same attribute but
     * another value is hidden. With option 5 of attribute 10: a hidden holder with parent 10 and
     * value 5 appears, a second click hides it, and a holder with parent 10 and value 6 is hidden.
     * Holders whose parent id matches need a non-null parent value.
     */
    private void hide_showChild(LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton1) {
        // children of the clicked value are toggled, other children of the attribute are hidden
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getiParentId() != null && childHolder.getiParentId().equals(radioButton1.getiAttributeId()) && childHolder.getiParentValue().equals(radioButton1.getiValue()) && childHolder.getiType() != 504 && childHolder.getiType() != 505 && childHolder.getiType() != 506 && childHolder.getiType() != 507) {
                    if (childHolder.getVisibility() != View.VISIBLE) {
                        childHolder.setVisibility(View.VISIBLE);
                        continue;
                    }
                } else if (childHolder.getiParentId() == null || !childHolder.getiParentId().equals(radioButton1.getiAttributeId()) || childHolder.getiType() == 504 || childHolder.getiType() == 505 || childHolder.getiType() == 506 || childHolder.getiType() == 507) {
                    continue;
                }
                childHolder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works on conditions, not parent ids: a holder with a condition naming this option's
     * attribute and value in any mode but 3 flips between shown and hidden, and hiding also
     * empties its tvValue. Only the first matching condition counts, because of the break; holders
     * without conditions are left alone.
     */
    private void hide_showChildDuration(LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton1) {
        // parent
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0) {
                    for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                        if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(radioButton1.getiAttributeId()) && childHolder.getAstConditions().get(zz).getIRefValue().equals(radioButton1.getiValue()) && childHolder.getAstConditions().get(zz).getIMode() != 3) {
                            if (childHolder.getVisibility() == View.VISIBLE) {
                                childHolder.setVisibility(View.GONE);

                                if (childHolder.getTvValue() != null) childHolder.getTvValue().setText(null);

                            } else {
                                childHolder.setVisibility(View.VISIBLE);
                            }
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Used by the type-601 grid. Holders with conditions, other than types 600, 107, 116, 104 and
     * 10002, follow their conditions; all other holders follow parent ids exactly as in
     * hide_showChild.
     */
    private void hide_showChildMain(LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton1) {
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);

                if (childHolder.getiType() != 600 &&
                        childHolder.getiType() != 107 &&
                        childHolder.getiType() != 116 &&
                        childHolder.getiType() != 104 &&
                        childHolder.getiType() != 10002 &&
                        childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0) {

                    // Conditions are read in order. Any condition that is not a mode-2 match hides
                    // the holder and clears its grid unless the option's attribute is 165; a
                    // mode-2 match shows it if the option is checked, hides it otherwise, clears
                    // its grid and ends the scan. With conditions (20, 1) then (20, 2) and option
                    // 2 of attribute 20 checked, the first hides the holder and the second shows
                    // it.
                    for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                        if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(radioButton1.getiAttributeId()) && childHolder.getAstConditions().get(zz).getIRefValue().equals(radioButton1.getiValue()) && childHolder.getAstConditions().get(zz).getIMode() == 2) {
                            Log.d("ii9898jjy", "VISIBLE: " + childHolder.getiType() + " " + radioButton1.isChecked());
                            if (radioButton1.isChecked()) {
                                childHolder.setVisibility(View.VISIBLE);
                            } else {
                                childHolder.setVisibility(View.GONE);
                            }

                            if (childHolder.getRadioGroup() != null) childHolder.getRadioGroup().clearCheck();

                            break;
                        }
                        if (radioButton1.getiAttributeId().intValue() != 165) {
                            childHolder.setVisibility(View.GONE);

                            if (childHolder.getRadioGroup() != null) childHolder.getRadioGroup().clearCheck();
                        }
                    }
                    // Holders handled by their conditions never reach the parent-id logic below.
                    continue;
                }

                // Same rule as hide_showChild: address types untouched, the option's own
                // dependents toggled, other dependents of the attribute hidden.
                if (childHolder.getiParentId() != null && childHolder.getiParentId().equals(radioButton1.getiAttributeId()) && childHolder.getiParentValue().equals(radioButton1.getiValue()) &&
                        childHolder.getiType() != 504 &&
                        childHolder.getiType() != 505 &&
                        childHolder.getiType() != 506 &&
                        childHolder.getiType() != 507) {
                    if (childHolder.getVisibility() != View.VISIBLE) {

                        childHolder.setVisibility(View.VISIBLE);
                        continue;
                    }
                } else if (childHolder.getiParentId() == null || !childHolder.getiParentId().equals(radioButton1.getiAttributeId()) ||
                        childHolder.getiType() == 504 ||
                        childHolder.getiType() == 505 ||
                        childHolder.getiType() == 506 ||
                        childHolder.getiType() == 507) {
                    continue;
                }
                childHolder.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Every touch handler here follows one pattern: it asks the activity's view pager not to
     * intercept the gesture, lets the insert fragment's scroll view intercept again, and ignores
     * any failure there, such as no insert fragment. It then hands the event to the view's own
     * onTouchEvent and returns true, so the view still handles focus and clicks even though the
     * listener consumes the event. This one serves the locality field.
     */
    static boolean touchLocality(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the single address EditText.
     */
    static boolean touchTextViewSingle(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the left field of an address pair, whose click opens the map.
     */
    static boolean touchTextViewLeft(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the right field of an address pair, whose click opens the picker or the
     * map.
     */
    static boolean touchTextViewRight(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the switch; forwarding the event is what lets the switch still toggle.
     */
    static boolean touchSwitchView(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the options of the type-117 grid.
     */
    static boolean touchSubTypeRadio(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the options of the type-601 grid.
     */
    static boolean touchMainTypeRadio(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Unlike the others, the second call goes to the energy row's own horizontal scroll view,
     * captured when the row was built, instead of the insert fragment's scroll view; the catch
     * guards the call in the same way.
     */
    static boolean touchEnergyScroll(Context context, HorizontalScrollView horizontalScrollView, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            horizontalScrollView.requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same as touchEnergyScroll, attached to the group that holds the energy buttons.
     */
    static boolean touchEnergyScrollAlt(Context context, HorizontalScrollView horizontalScrollView, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            horizontalScrollView.requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    // Keeps the selected energy classes and updates the attribute referenced by the first condition.
    static void onEnergyClassChecked(LinearLayoutMainHolder mainHolder, LinearLayout attributeHolder, AstAttribute astAttributeFinal, CompoundButton buttonView, boolean isChecked) {
        // Checking adds the class to the holder's energy list; when it is the only class, the
        // holder named by the first condition gets option 3 checked, option ids being the values.
        // Unchecking first looks at that holder while the list still holds one class: a required
        // holder is cleared and an optional one gets option 1. The class is then removed. A
        // missing condition or group throws and is skipped.
        int i = 0;
        if (isChecked) {
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIValue(((ToggleableRadioButton) buttonView).getAstValue().getIValue());
            astValue.setIType(0);
            astValue.setBValue(Boolean.TRUE);
            mainHolder.getIntegerListValuesEnergy().add(astValue);
            for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                    try {
                        if (childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())
                                && mainHolder.getIntegerListValuesEnergy().size() == 1
                                && childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())) {
                            childHolder.getRadioGroup().check(3);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                    try {
                        if (childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())
                                && mainHolder.getIntegerListValuesEnergy().size() == 1
                                && childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())) {
                            if (childHolder.getbRequired() == 1) {
                                childHolder.getRadioGroup().clearCheck();
                            } else {
                                childHolder.getRadioGroup().check(1);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            for (; i < mainHolder.getIntegerListValuesEnergy().size(); i++) {
                if (mainHolder.getIntegerListValuesEnergy().get(i).getIValue().equals(((ToggleableRadioButton) buttonView).getAstValue().getIValue())) {
                    mainHolder.getIntegerListValuesEnergy().remove(i);
                }
            }
        }
    }

    /**
     * Same pattern, for the options of the type 600 and 602 grids.
     */
    static boolean touchTypeRadio(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the counter's minus button; the forwarded event produces the click that
     * runs decrementValue.
     */
    static boolean touchTwoButtonMinus(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Click on a type 600 or 602 option: hides the keyboard, clears focus and toggles the option's
     * dependents. For type 602 it also empties the shared zip, number and street fields and the
     * locality field with its stored locality. Last it clears the energy selection of the holder
     * referenced by the first condition; holders without an energy group, or attributes without
     * conditions, throw and are skipped.
     */
    void handleTypeClick(Context context, LinearLayout attributeHolder, RadioGridGroup radioGroup, ToggleableRadioButtonWithNested radioButton1, LinearLayoutMainHolder mainHolder, AstAttribute astAttributeFinal, View view) {
        closeKeyboard(context);

        attributeHolder.clearFocus();

        Log.d("sasaxxxxxxzzzz", "onClick here: " + radioGroup.getiAttributeId() + " " + radioButton1.getiAttributeId() + " " + mainHolder.getiType() + " " + mainHolder.getiParentValue());

        hide_showChild(attributeHolder, radioButton1);
        if (astAttributeFinal.getIType() == 602) {
            if (tvZipCode != null) tvZipCode.setText(null);
            if (tvNumber != null) tvNumber.setText(null);
            if (tvStreet != null) tvStreet.setText(null);
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                try {
                    if (childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())) {
                        childHolder.getRadioGroupSwich().clearCheck();
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    static boolean touchDurationRadio(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Click on a duration option: hides the keyboard, clears focus and toggles condition-based
     * dependents; no group is cleared.
     */
    void handleDurationClick(Context context, LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton1, AstAttribute astAttributeFinal, View view) {
        closeKeyboard(context);

        attributeHolder.clearFocus();

        hide_showChildDuration(attributeHolder, radioButton1);

        if (astAttributeFinal.getIType() == 602) {
            if (tvZipCode != null) tvZipCode.setText(null);
            if (tvNumber != null) tvNumber.setText(null);
            if (tvStreet != null) tvStreet.setText(null);
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

    }

    /**
     * Click on a type-601 option: like handleTypeClick, but uses hide_showChildMain, so conditions
     * and parent ids both decide which holders show.
     */
    void handleMainTypeClick(Context context, LinearLayout attributeHolder, RadioGridGroup radioGroup, ToggleableRadioButtonWithNested radioButton1, LinearLayoutMainHolder mainHolder, AstAttribute astAttributeFinal, View view) {
        closeKeyboard(context);

        attributeHolder.clearFocus();

        Log.d("sasaxxxxxxzzzz", "onClick here: " + radioGroup.getiAttributeId() + " " + radioButton1.getiAttributeId() + " " + mainHolder.getiType() + " " + mainHolder.getiParentValue());

        hide_showChildMain(attributeHolder, radioButton1);

        if (astAttributeFinal.getIType() == 602) {
            if (tvZipCode != null) tvZipCode.setText(null);
            if (tvNumber != null) tvNumber.setText(null);
            if (tvStreet != null) tvStreet.setText(null);
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                try {
                    if (childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())) {
                        childHolder.getRadioGroupSwich().clearCheck();
                    }
                } catch (Exception e) {

                }
            }
        }

    }

    /**
     * Click on a type-117 option: hides the keyboard and clears focus without showing or hiding
     * anything, then clears the referenced energy selection as handleTypeClick does.
     */
    void handleSubTypeClick(Context context, LinearLayout attributeHolder, RadioGridGroup radioGroup, ToggleableRadioButtonWithNested radioButton1, LinearLayoutMainHolder mainHolder, AstAttribute astAttributeFinal, View view) {
        closeKeyboard(context);

        attributeHolder.clearFocus();

        Log.d("sasaxxxxxxzzzz", "onClick here: " + radioGroup.getiAttributeId() + " " + radioButton1.getiAttributeId() + " " + mainHolder.getiType() + " " + mainHolder.getiParentValue());

        if (astAttributeFinal.getIType() == 602) {
            if (tvZipCode != null) tvZipCode.setText(null);
            if (tvNumber != null) tvNumber.setText(null);
            if (tvStreet != null) tvStreet.setText(null);
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                try {
                    if (childHolder.getiAttributeId().equals(astAttributeFinal.getAstConditions().get(0).getIRefAttributeId())) {
                        childHolder.getRadioGroupSwich().clearCheck();
                    }
                } catch (Exception e) {

                }
            }
        }

    }

    // Marks dependent attributes as required, stores the checked value and updates the dependent selections.
    static void onMainTypeCheckedChanged(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGroup, int checkedId) {
        // Two passes over the holders. The first stars every not-yet-required holder with a title
        // whose condition names this attribute, and moves its grid to option 3 by clicking the
        // third child and checking id 3. On a selection the second pass takes holders with a
        // condition on exactly this value, removes their asterisks through
        // setRequiredAndReplaceInTitle with valueType 0, and sets their grid to option 1. A holder
        // conditioned on value 3 is starred by the first pass and unstarred by the second when 3
        // is chosen.
        Integer valueType = 0;
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                    for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                        if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getTvTitle() != null && childHolder.getbRequired() != 1) {
                            String title = AdapterViewUtils.setRequiredAndGetTitle(1, childHolder);
                            childHolder.getTvTitle().setText(title + "*");
                            if (childHolder.getRadioGroup() != null && childHolder.getRadioGroup().getCheckedRadioButtonId() != 3) {
                                childHolder.getRadioGroup().getChildAt(2).callOnClick();
                                childHolder.getRadioGroup().check(3);
                            }
                        }
                    }
                }
            }
        }
        // -1 is the no-selection id, sent when the check is cleared; the holder's value is then
        // removed.
        if (checkedId == -1) {
            mainHolder.setAstValue(null);
            Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
            // The value object records the checked id, which is the option's value, with type 0
            // and a true flag; setIndex stores the same id.
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(valueType);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            mainHolder.setAstValue(astValue);
            mainHolder.setIndex(checkedId);
            for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                    if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                        for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                            // getIRefValue() is unboxed for the comparison with checkedId, so only
                            // conditions on exactly the chosen value match.
                            if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getAstConditions().get(zz).getIRefValue() == checkedId && childHolder.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(childHolder, valueType, "\\*", "");
                                childHolder.getTvTitle().setText(title);
                                if (childHolder.getRadioGroup() != null) {
                                    childHolder.getRadioGroup().getChildAt(0).callOnClick();
                                    childHolder.getRadioGroup().check(1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Marks dependent attributes as required and stores the checked value.
    static void onSubTypeCheckedChanged(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGroup, int checkedId) {
        // Same two passes as onMainTypeCheckedChanged, using setConcatenatedText for the star and
        // leaving the dependents' grids untouched.
        Integer valueType = 0;
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                    for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                        if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getTvTitle() != null && childHolder.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, childHolder), "*", childHolder.getTvTitle());
                        }
                    }
                }
            }
        }
        if (checkedId == -1) {
            mainHolder.setAstValue(null);
            Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(valueType);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            mainHolder.setAstValue(astValue);
            mainHolder.setIndex(checkedId);
            for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                    if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                        for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                            if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getAstConditions().get(zz).getIRefValue() == checkedId && childHolder.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(childHolder, valueType, "\\*", "");
                                childHolder.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    // Marks dependent attributes as required and stores the checked value.
    static void onTypeCheckedChanged(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGroup, int checkedId) {
        // Identical to onSubTypeCheckedChanged, attached to the type 600 and 602 grids.
        Integer valueType = 0;
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                    for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                        if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getTvTitle() != null && childHolder.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, childHolder), "*", childHolder.getTvTitle());
                        }
                    }
                }
            }
        }
        if (checkedId == -1) {
            mainHolder.setAstValue(null);
            Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(valueType);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            mainHolder.setAstValue(astValue);
            mainHolder.setIndex(checkedId);
            for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                    if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                        for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                            if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getAstConditions().get(zz).getIRefValue() == checkedId && childHolder.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(childHolder, valueType, "\\*", "");
                                childHolder.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    // Marks dependent attributes as required and stores the checked value.
    static void onDurationCheckedChanged(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGroup, int checkedId) {
        // Identical to onSubTypeCheckedChanged, attached to the duration grid.
        Integer valueType = 0;
        for (int z = 0; z < attributeHolder.getChildCount(); z++) {
            if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                    for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                        if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getTvTitle() != null && childHolder.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, childHolder), "*", childHolder.getTvTitle());
                        }
                    }
                }
            }
        }
        if (checkedId == -1) {
            mainHolder.setAstValue(null);
            Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(valueType);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            mainHolder.setAstValue(astValue);
            mainHolder.setIndex(checkedId);
            for (int z = 0; z < attributeHolder.getChildCount(); z++) {
                if (attributeHolder.getChildAt(z) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(z);
                    if (childHolder.getAstConditions() != null && childHolder.getAstConditions().size() != 0 && childHolder.getbRequired() != null) {
                        for (int zz = 0; zz < childHolder.getAstConditions().size(); zz++) {
                            if (childHolder.getAstConditions().get(zz).getIRefAttributeId().equals(mainHolder.getiAttributeId()) && childHolder.getAstConditions().get(zz).getIRefValue() == checkedId && childHolder.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(childHolder, valueType, "\\*", "");
                                childHolder.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Click handler of the form layout; it only hides the keyboard.
     */
    void handleLayoutClick(Context context, View view) {
        closeKeyboard(context);
    }

    /**
     * Same pattern, for the whole form layout.
     */
    static boolean touchLayoutUI(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the counter's plus button; the forwarded event produces the click that
     * runs incrementValue.
     */
    static boolean touchTwoButtonPlus(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the select field that opens the picker screen.
     */
    static boolean touchOpenAdditionalScreen(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the decimal number field.
     */
    static boolean touchOneTextViewOnlyNumbersDouble(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(ev);
        return true;

    }

    /**
     * Same pattern, for the whole-number field.
     */
    static boolean touchOneTextViewOnlyNumbers(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(ev);
        return true;

    }

    /**
     * Same pattern, for the date field; the forwarded event produces the click that opens the date
     * picker.
     */
    static boolean touchOneTextViewData(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the description label.
     */
    static boolean touchCustomAttributesFirst(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    /**
     * Same pattern, for the description field.
     */
    static boolean touchCustomAttributesSecond(Context context, View v, MotionEvent ev) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }

        v.onTouchEvent(ev);
        return true;
    }

    // Method to reset text on dialog cancel.
    static void resetTextOnDismiss(TextView textDate, DialogInterface dialog) {
        // Cancelling the picker therefore erases an earlier chosen date as well, not only the new
        // choice.
        textDate.setText(null); // Resets the TextView to an empty state.
    }

    // Method to show the date picker dialog.
    static void showDatePickerDialog(TextView textView, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar param, View view) {
        // Opens a DatePickerDialog on the date in the field when it parses, otherwise on the
        // field's calendar. Every branch creates and shows a dialog, so the cancel listener always
        // has one to attach to.
        Dialog dialog = null;
        if (textView.getText() != null && !textView.getText().toString().equals("")) {
            try {
                // split takes a regular expression, so the dot is escaped; an unescaped dot would
                // match every character and yield no parts.
                String[] value = textView.getText().toString().split("\\.");

                int day = Integer.parseInt(value[0]);
                int month = Integer.parseInt(value[1]);
                int year = Integer.parseInt(value[2]);

                // The stored month is one-based and the dialog expects zero-based months, so text
                // starting "05.03." opens on day 5 with month index 2.
                dialog = new DatePickerDialog(context, onDateSetListener, year, month - 1, day);

                dialog.show();
            } catch (Exception e) {
                // Reached when a part is not a number or fewer than three parts exist, so
                // unexpected text falls back to the field's calendar.
                dialog = new DatePickerDialog(context, onDateSetListener, param.get(Calendar.YEAR), param.get(Calendar.MONTH), param.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        } else {
            dialog = new DatePickerDialog(context, onDateSetListener, param.get(Calendar.YEAR), param.get(Calendar.MONTH), param.get(Calendar.DAY_OF_MONTH));
            dialog.show();
        }

        // Configure the DatePickerDialog to reset text on cancel
        dialog.setOnCancelListener(dialogInterface -> resetTextOnDismiss(textView, dialogInterface));
    }
}
