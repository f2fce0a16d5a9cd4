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
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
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
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueEdit;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstCondition;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstSection;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import androidx.core.view.ViewCompat;

public class AdaptiveScreenHelperEditNewIMMO {
    /**
     * Map container and map fragment passed to createUI and kept for the lifetime of this helper;
     * nothing else in the class assigns them.
     */
    private RelativeLayout layoutMap;
    private SupportMapFragment mapFragment;

    /**
     * EditText references for address parts. Of these, only edLocality is assigned here, by the
     * single-field branch of createTextView; it is overwritten each time that branch runs, so it
     * points at the last field built.
     */
    private EditText edNumber;
    private EditText edStreet;
    private EditText edLocality;
    private EditText edZip;
    /**
     * Fonts loaded at the start of createUI. Every builder reads them, so no builder may run
     * before createUI has set them, or titles and buttons get a null typeface.
     */
    private Typeface typefaceRegular;
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    /**
     * View model handed to createUI and stored as given.
     */
    private ItemViewModel itemViewModel;
    /**
     * Description editor and its label, both supplied by the caller of createUI.
     * createCustomAttributes writes into them without a null check, so they must be non-null
     * whenever a type-501 attribute is present.
     */
    private EditTextDescription edDescription;
    private TextView textDescription;
    /**
     * Line-spacing multiplier passed, together with an extra 6 dp converted to pixels, to
     * setLineSpacing on every radio toggle in the grid builders.
     */
    private float TEXT_Dimension = 0.7F;
    /**
     * Address views shared between builders and handlers. tvLocality is set by
     * createTextViewLocality (type 504); tvZipCode and tvNumber by the left half of a paired row
     * (types 505 and 507); tvStreet by a right half of type 506. Each stays null until its
     * attribute is built, which is why every handler null-checks them before clearing.
     */
    TextViewLocality tvLocality;
    TextView tvStreet;
    TextView tvNumber;
    TextView tvZipCode;
    /**
     * Text size in sp (the single-argument setTextSize uses sp) shared by titles, input fields,
     * counters and toggle buttons.
     */
    private int textSizeButtons = 14;


    /**
     * Static bridge that lets listener objects close the keyboard through a helper instance. The
     * View argument is passed on but never read.
     */
    public static void closeKeyboardOnClick(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEditNewIMMO, Context context, View v) {
        adaptiveScreenHelperEditNewIMMO.closeKeyboardFromUi(context, v);
    }

    /**
     * Delegates to closeKeyboard(Context); the view is ignored because the focused view is looked
     * up from the activity instead.
     */
    private void closeKeyboardFromUi(Context context, View v) {
        closeKeyboard(context);
    }


    /**
     * Public static entry for a touch listener; all work is done in touchCreateUiImpl.
     */
    public static boolean touchCreateUi(Context context, View v, MotionEvent event) {
        return touchCreateUiImpl(context, v, event);
    }

    /**
     * Touch pattern shared by every touch handler in this class. It sets the disallow-intercept
     * request on the activity's view pager, which ViewGroup also passes up to the pager's parents,
     * then clears that request on the insert fragment's scroll view, and then feeds the event to
     * the touched view. Returning true marks the event as consumed, so the view keeps receiving
     * the rest of the gesture; the request is reapplied on every event.
     */
    private static boolean touchCreateUiImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        // When insertFragment or its scroll view is null, the exception is swallowed and the event
        // is still forwarded to the view below.
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        // A touch listener that returns true keeps the view's own onTouchEvent from running, so
        // this direct call is what preserves the view's press, click and cursor behaviour.
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchRadioViewType.
     */
    private static boolean touchRadioViewTypeImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchNumbersOnly.
     */
    private static boolean touchNumbersOnlyImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }


    /**
     * Entry point that fills rlTemp with one view per attribute, in server order. Fonts and the
     * caller's views are stored first because the builders read them from fields. The container
     * gets its listeners before the null check, so even an empty form reacts to taps. Attributes
     * with type codes not listed in the switch produce no view at all. Builders may mark
     * attributes as used, which later cases check to avoid drawing an attribute twice.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astSections, LinearLayout rlTemp, Context context,
                         ItemViewModel itemViewModel, RelativeLayout layoutMap, SupportMapFragment mapFragment, EditTextDescription edDescription, TextView textDescription) {
        // Loaded before any builder runs; ResourcesCompat.getFont can return null if the font
        // cannot be loaded, in which case TextView falls back to its default typeface.
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        this.itemViewModel = itemViewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;
        // Tapping empty space in the container triggers ContextLocalityClickListener with code 2
        // on this helper; the container's own touches use the shared intercept pattern through
        // code 6.
        rlTemp.setOnClickListener(new ContextLocalityClickListener(
                this, context, 2));
        rlTemp.setOnTouchListener(new ContextTouchListener(context, 6));
        // With no sections the user gets a short toast and the container stays empty apart from
        // the listeners already attached.
        if (astSections == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sections and their attributes are visited in list order, and views are appended in that
        // order, so the on-screen order matches the server order except for attributes skipped as
        // already used.
        for (int i = 0; i < astSections.size(); i++) {
            // Adds the section header before the section's fields; addLineSeparator draws nothing
            // for sections without a title.
            addLineSeparator(astSections.get(i), rlTemp, context, astSections.get(i).getAzSection());
            for (int j = 0; j < astSections.get(i).getAstAttributes().size(); j++) {
                // Every attribute is flagged as rent before its builder runs; builders copy
                // isRent() into the holder and hide the holder when that flag is false.
                astSections.get(i).getAstAttributes().get(j).setRent(true);
                // Dispatch on the attribute's type code. Several codes share a builder, and the
                // builder may branch again on the exact code (for example on hints or special
                // attribute ids).
                switch (astSections.get(i).getAstAttributes().get(j).getIType()) {
                    // Selector fields: a text view that opens a one-value picker screen. The
                    // builder returns at once for attributes already placed as the right half of a
                    // paired row by createTextView.
                    case 100:
                    case 107:
                    case 110:
                        createOneTextWithOpenAdditionalScreenFromSelect(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Type 501 builds no holder; it fills the description editor and label
                    // supplied to createUI.
                    case 501:
                        createCustomAttributes(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Type 10002 builds the horizontal row of nine lettered buttons, replacing any
                    // values the attribute had.
                    case 10002:
                        createRadioButtonEnergyClass(astSections.get(i).getAstAttributes().get(j), rlTemp, context, astSections.get(i).getISectionId());
                        break;
                    // Switch fields; attribute ids 199 and 200 are skipped inside the builder.
                    case 103:
                        createSwitchView(astSections.get(i).getAstAttributes().get(j), rlTemp, context, astSections.get(i).getISectionId());
                        break;
                    // Main-type grid, whose clicks update dependent fields through
                    // hide_showChildMain.
                    case 601:
                        createRadioButtonViewMainType(astSections.get(i).getAstAttributes().get(j), rlTemp, context, astSections.get(i).getISectionId());
                        break;
                    // Plain radio grid; type 602 clicks also clear the address fields.
                    case 600:
                    case 602:
                        createRadioButtonViewType(astSections.get(i).getAstAttributes().get(j), rlTemp, context, astSections.get(i).getISectionId());

                        break;
                    // Read-only text fields that open a date picker on tap.
                    case 500:
                    case 700:
                        createOneTextViewData(astSections.get(i).getAstAttributes().get(j), rlTemp, context, astSections.get(i).getISectionId());
                        break;
                    // Type 10001 builds no view. It only works when a type-504 attribute has
                    // already created tvLocality earlier in the loop; then it tags that view with
                    // this attribute's id and section, and seeds it with the stored position.
                    case 10001:
                        if (tvLocality != null) {
                            tvLocality.setiAttributeIdLocality(astSections.get(i).getAstAttributes().get(j).getIAttributeId());
                            tvLocality.setiSectionIdLocality(astSections.get(i).getISectionId());
                        }
                        // A stored position is used only when the value, its position list and the
                        // first entry's latitude and longitude are all present; only the first
                        // entry of the list is read, and later entries are ignored.
                        if (tvLocality != null &&
                                astSections.get(i).getAstAttributes().get(j).getStValue() != null
                                && astSections.get(i).getAstAttributes().get(j).getStValue().getAstPosition() != null && astSections.get(i).getAstAttributes().get(j).getStValue().getAstPosition().size() != 0 && astSections.get(i).getAstAttributes().get(j).getStValue().getAstPosition().get(0).getILatitude() != null && astSections.get(i).getAstAttributes().get(j).getStValue().getAstPosition().get(0).getILongitude() != null) {

                            // A fresh AstLocality carrying just the two coordinates becomes the
                            // locality view's current location.
                            AstLocality astLocality = new AstLocality();
                            astLocality.setILatitude(astSections.get(i).getAstAttributes().get(j).getStValue().getAstPosition().get(0).getILatitude());
                            astLocality.setILongitude(astSections.get(i).getAstAttributes().get(j).getStValue().getAstPosition().get(0).getILongitude());
                            tvLocality.setAstLocality(astLocality);
                        }
                        break;
                    // Type 10003 adds an empty holder that only carries the attribute's values and
                    // conditions.
                    case 10003:
                        createImageHolder(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Integer-only number fields limited to nine characters.
                    case 102:
                    case 108:
                    case 109:
                        createOneTextViewOnlyNumbers(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Counter with minus and plus buttons.
                    case 104:
                        createTwoButtonSelect(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Decimal number fields with an area-unit hint.
                    case 301:
                    case 304:
                        createOneTextViewOnlyNumbersDouble(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Locality field; it sets tvLocality, which the 10001 case and the per-section
                    // linking step below depend on.
                    case 504:
                        createTextViewLocality(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Sub-type grid that is always marked as required.
                    case 117:
                        createRadioButtonViewSubType(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Duration grid laid out as buttons followed by a short lower-case label.
                    case 616:
                        createRadioButtonViewTypeDuration(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                astSections.get(i).getISectionId());
                        break;
                    // Address parts that may share a row. When a pair is built, both attributes
                    // are marked used; the single-field branch of createTextView and the selector
                    // builder return early for an attribute that is already used, so it is not
                    // drawn a second time.
                    case 505:
                    case 506:
                    case 507:
                        // the next attribute of the section is shown in the same row
                        try {
                            // When the attribute is last in its section, no partner is passed and
                            // a single field is built for it.
                            createTextView(astSections.get(i).getAstAttributes().get(j), rlTemp, context,
                                    astSections.get(i).getISectionId(), j + 1 < astSections.get(i).getAstAttributes().size()
                                            ? astSections.get(i).getAstAttributes().get(j + 1) : null);
                        } catch (Exception e) {

                        }
                        break;

                }
            }
            // After each section the locality view is linked to the current zip, street and number
            // views. It runs per section, so links set in an earlier section are refreshed once
            // later sections create more address views; the exception raised while tvLocality is
            // still null is swallowed.
            try {
                tvLocality.setDependView(null, tvZipCode, tvStreet, tvNumber
                        , null, null);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Draws a section header: a 10 dp gradient strip spanning the width followed by a title row
     * indented 16 dp. The strip and the title are added as two separate children of the container,
     * strip first.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout rlTemp, Context context, String lineSeparatorText) {
        // Sections with no title flag, or a flag of 0, get no header at all, and their fields
        // follow the previous section directly.
        if (astSection == null || astSection.getITitle() == null || astSection.getITitle() == 0)
            return;
        // The strip is 10 dp tall with a 16 dp bottom margin that separates it from the title row.
        LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixel(10f));
        viewLayoutParams.setMargins(convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));

        LinearLayout viewLayout = new LinearLayout(context);
        viewLayout.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        viewLayout.setLayoutParams(viewLayoutParams);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));
        LinearLayout llTemp = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL, layoutParams);

        // The header text comes from the section name passed in, not from the section object.
        TextView tvSeparatorText = new TextView(context);
        // Section 20 has its name passed to setConcatenatedText with a "*" suffix; every other
        // section shows the name as given.
        if (astSection.getISectionId() == 20) {
            AdapterViewUtils.setConcatenatedText(lineSeparatorText, "*", tvSeparatorText);
        } else
            tvSeparatorText.setText(lineSeparatorText);


        // Titles are shown in capitals at 20 sp, bold and dark grey, and are announced as headings
        // by accessibility services.
        tvSeparatorText.setAllCaps(true);
        tvSeparatorText.setTextSize(20);
        tvSeparatorText.setTypeface(typefaceBold);
        tvSeparatorText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(tvSeparatorText, true);
        llTemp.addView(tvSeparatorText);
        // Order matters: the strip must come before the title so it sits above it.
        rlTemp.addView(viewLayout);
        rlTemp.addView(llTemp);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchNumbersDouble.
     */
    private static boolean touchNumbersDoubleImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * The public static methods from here on are thin entry points for listener objects; each only
     * forwards its arguments to a private implementation, some of them through a helper instance
     * because the implementation reads instance fields.
     */
    public static boolean touchNumbersOnly(Context context, View v, MotionEvent event) {
        return touchNumbersOnlyImpl(context, v, event);
    }

    public static boolean touchRadioViewType(Context context, View v, MotionEvent event) {
        return touchRadioViewTypeImpl(context, v, event);
    }

    /**
     * Goes through a helper instance because the implementation opens the map screen with the
     * instance's address views.
     */
    public static void clickLocalityTextView(Context context, View v, LinearLayout llTemp, AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, LinearLayoutMainHolder llHolderAttributesMain, TextViewLocality textViewLocality) {
        adaptiveScreenHelperEdit.clickLocalityTextViewImpl(llTemp, llHolderAttributesMain, context, textViewLocality, v);
    }

    /**
     * Right-hand twin of clickLocalityTextView; its implementation behaves the same way.
     */
    public static void clickLocalityTextViewRight(Context context, View v, LinearLayout llTemp, AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, LinearLayoutMainHolder llHolderAttributesMain, TextViewLocality textViewLocality) {
        adaptiveScreenHelperEdit.clickLocalityTextViewRightImpl(llTemp, llHolderAttributesMain, context, textViewLocality, v);
    }

    public static boolean touchNumbersDouble(Context context, View v, MotionEvent event) {
        return touchNumbersDoubleImpl(context, v, event);
    }

    public static boolean touchTextViewRight(Context context, View v, MotionEvent event) {
        return touchTextViewRightImpl(context, v, event);
    }


    /**
     * Clears the given text view; the dialog argument is never read.
     */
    public static void clearTextOnCancel(TextView textView, DialogInterface dialogInterface) {
        clearTextOnCancelImpl(textView, dialogInterface);
    }

    /**
     * Static entry for selector fields; see touchOpenScreenSelectImpl.
     */
    public static boolean touchOpenScreenSelect(Context context, View v, MotionEvent event) {
        return touchOpenScreenSelectImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchOpenScreenSelect.
     */
    private static boolean touchOpenScreenSelectImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Static entry for check changes on the lettered buttons; all logic is in
     * onEnergyClassCheckedImpl.
     */
    public static void onEnergyClassChecked(LinearLayoutMainHolder llHolderAttributesMain, LinearLayout llTemp, AstAttribute
            astAttribute, CompoundButton buttonView, boolean isChecked) {
        onEnergyClassCheckedImpl(llHolderAttributesMain, llTemp, astAttribute, buttonView, isChecked);
    }

    /**
     * Opens the place autocomplete screen rather than the map; see handleTextViewLocalityClick.
     */
    public static void clickTextViewLocality(Context context, View v, LinearLayout llTemp, AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, LinearLayoutMainHolder llHolderAttributesMain, TextViewLocality textViewLocality) {
        adaptiveScreenHelperEdit.handleTextViewLocalityClick(llTemp, llHolderAttributesMain, textViewLocality, context, v);
    }

    /**
     * Two touch entry points for the lettered buttons and their group; both run the shared
     * intercept sequence.
     */
    public static boolean touchEnergyClassOne(Context context, View v, MotionEvent event) {
        return touchEnergyClassOneImpl(context, v, event);
    }

    public static boolean touchEnergyClass(Context context, View v, MotionEvent event) {
        return touchEnergyClassImpl(context, v, event);
    }

    /**
     * Static entry for the description views' touch listeners.
     */
    public static boolean touchCustomAttributes(Context context, View v, MotionEvent event) {
        return touchCustomAttributesImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchCustomAttributes.
     */
    private static boolean touchCustomAttributesImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }


    /**
     * Static entry for the main-type toggles' touch listeners.
     */
    public static boolean touchRadioMainType(Context context, View v, MotionEvent event) {
        return touchRadioMainTypeImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchRadioMainType.
     */
    private static boolean touchRadioMainTypeImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }


    /**
     * Static entry for check changes in a main-type grid; applyMainTypeCheck needs no instance
     * state, unlike the other check handlers.
     */
    public static void checkRadioMainType(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                          RadioGridGroup radioGroup, int checkedId) {
        applyMainTypeCheck(llTemp, llHolderAttributesMain, radioGroup, checkedId);
    }

    /**
     * Click entry for a main-type toggle; needs the instance because the handler may clear the
     * address fields held in fields.
     */
    public static void clickRadioMainType(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, Context context, LinearLayout llTemp, RadioGridGroup radioGroup, ToggleableRadioButtonWithNested
            radioButton, LinearLayoutMainHolder llHolderAttributesMain, AstAttribute astAttribute, View v) {
        adaptiveScreenHelperEdit.handleRadioMainTypeClick(context, llTemp, radioGroup, radioButton, llHolderAttributesMain, astAttribute, v);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchRadioSubType.
     */
    private static boolean touchRadioSubTypeImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Click entry for a sub-type toggle; the handler closes the keyboard and clears dependent
     * switch groups.
     */
    public static void clickRadioViewSubType(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, Context context, LinearLayout llTemp, AstAttribute
            astAttribute, View v) {
        adaptiveScreenHelperEdit.handleRadioViewSubTypeClick(context, llTemp, astAttribute, v);
    }

    public static boolean touchRadioSubType(Context context, View v, MotionEvent event) {
        return touchRadioSubTypeImpl(context, v, event);
    }

    /**
     * Check entry for a sub-type grid; forwards to applySubTypeCheck on the given helper.
     */
    public static void checkRadioViewSubType(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                             RadioGridGroup radioGroup, int checkedId) {
        adaptiveScreenHelperEdit.applySubTypeCheck(llTemp, llHolderAttributesMain, radioGroup, checkedId);
    }

    /**
     * Static entry for date fields' touch listeners.
     */
    public static boolean touchDateField(Context context, View v, MotionEvent event) {
        return touchDateFieldImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchDateField.
     */
    private static boolean touchDateFieldImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchTextViewRight and
     * touchTextViewEnd.
     */
    private static boolean touchTextViewRightImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Static entry for the locality field's touch listener.
     */
    public static boolean touchTextViewLocality(Context context, View v, MotionEvent event) {
        return touchTextViewLocalityImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchTextViewLocality.
     */
    private static boolean touchTextViewLocalityImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Static entry for single text fields' touch listeners.
     */
    public static boolean touchTextView(Context context, View v, MotionEvent event) {
        return touchTextViewImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchTextView.
     */
    private static boolean touchTextViewImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Static entry for the left field of a paired row.
     */
    public static boolean touchTextViewLeft(Context context, View v, MotionEvent event) {
        return touchTextViewLeftImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchTextViewLeft and
     * touchTextViewStart.
     */
    private static boolean touchTextViewLeftImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }


    /**
     * Static entry for the counter's touch listeners.
     */
    public static boolean touchTwoButtonSelect(Context context, View v, MotionEvent event) {
        return touchTwoButtonSelectImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchTwoButtonSelect.
     */
    private static boolean touchTwoButtonSelectImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }


    /**
     * Static entry for switch touch listeners.
     */
    public static boolean touchSwitchView(Context context, View v, MotionEvent event) {
        return touchSwitchViewImpl(context, v, event);
    }


    /**
     * Second static entry for the description views' touch listeners.
     */
    public static boolean touchCustomAttributesTwo(Context context, View v, MotionEvent event) {
        return touchCustomAttributesTwoImpl(context, v, event);
    }

    /**
     * Static entry for duration toggles' touch listeners.
     */
    public static boolean touchRadioDuration(Context context, View v, MotionEvent event) {
        return touchRadioDurationImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchRadioDuration.
     */
    private static boolean touchRadioDurationImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Click entry for a duration toggle; the handler toggles fields whose conditions name this
     * toggle.
     */
    public static void clickRadioDuration(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, Context context, LinearLayout llTemp, ToggleableRadioButtonWithNested radioButton, AstAttribute astAttribute, View v) {
        adaptiveScreenHelperEdit.handleRadioDurationClick(context, llTemp, radioButton, astAttribute, v);
    }

    /**
     * Date-set callback entry; writes the picked date into the shared Calendar and the text view.
     */
    public static void setDateText(Calendar c, TextView dateTextView, DatePicker view, int year, int month, int dayOfMonth) {
        setDateTextImpl(c, dateTextView, view, year, month, dayOfMonth);
    }

    /**
     * Opens a date picker that starts at the date currently shown, if it can be read back.
     */
    public static void showDatePicker(TextView textView, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar c, View view) {
        showDatePickerImpl(textView, context, onDateSetListener, c, view);
    }

    /**
     * Check entry for a duration grid; forwards to applyDurationCheck on the given helper.
     */
    public static void checkRadioDuration(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                          RadioGridGroup radioGroup, int checkedId) {
        adaptiveScreenHelperEdit.applyDurationCheck(llTemp, llHolderAttributesMain, radioGroup, checkedId);
    }

    /**
     * Check entry for a plain radio grid; forwards to applyRadioViewTypeCheck on the given helper.
     */
    public static void checkRadioViewType(AdaptiveScreenHelperEditNewIMMO adaptiveScreenHelperEdit, LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                          RadioGridGroup radioGroup, int checkedId) {
        adaptiveScreenHelperEdit.applyRadioViewTypeCheck(llTemp, llHolderAttributesMain, radioGroup, checkedId);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchSwitchView.
     */
    private static boolean touchSwitchViewImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchCustomAttributesTwo.
     */
    private static boolean touchCustomAttributesTwoImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Stores the picked date in the Calendar shared with the field's click listener, so the next
     * picker opened from an empty field starts at this date, then shows it as dd.MM.yyyy.
     * DatePicker months are 0-based like Calendar.MONTH, so no shift is needed here; month index 0
     * is printed as 01.
     */
    private static void setDateTextImpl(Calendar c, TextView dateTextView, DatePicker view, int year, int month, int dayOfMonth) {
        // Year, month and day are set one by one; with the default lenient Calendar, a day past
        // the month's end rolls into the next month rather than failing.
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DATE, dayOfMonth);
        // The pattern pads day and month to two digits, which is the exact shape
        // showDatePickerImpl splits on dots when reopening the picker.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String strDate = sdf.format(c.getTime());
        dateTextView.setText(strDate);
    }

    /**
     * Setting null on a TextView shows it empty; the dialog argument is not used.
     */
    private static void clearTextOnCancelImpl(TextView textView, DialogInterface dialogInterface) {
        textView.setText(null);
    }

    /**
     * Opens a DatePickerDialog and attaches a cancel listener to it. An empty field starts at the
     * shared Calendar's values; a filled one starts at the date parsed from its text, and text
     * that cannot be parsed falls back to the Calendar.
     */
    private static void showDatePickerImpl(TextView textView, Context context, DatePickerDialog.OnDateSetListener onDateSetListener, Calendar c, View view) {
        Dialog dlg = null;
        // getText on a TextView is not null in practice; the empty-string test is what routes
        // fresh fields to the Calendar's date.
        if (textView.getText() == null || textView.getText().toString().equals("")) {
            dlg = new DatePickerDialog(context, onDateSetListener,
                    c.get(Calendar.YEAR), (c.get(Calendar.MONTH)),
                    c.get(Calendar.DATE));
            dlg.show();

        } else {
            try {
                // The dot is escaped because split takes a regular expression, where an unescaped
                // dot would match every character.
                String[] stringTemp = textView.getText().toString().split("\\.");
                String day = stringTemp[0];
                String month = stringTemp[1];
                String year = stringTemp[2];
                int dayint = Integer.parseInt(day);
                int monthint = Integer.parseInt(month);
                int yearint = Integer.parseInt(year);
                // DatePickerDialog expects a 0-based month, so the printed month is reduced by
                // one: a month part of 11 opens at month index 10.
                dlg = new DatePickerDialog(context, onDateSetListener, yearint, monthint - 1, dayint);
                dlg.show();
            } catch (Exception e) {
                dlg = new DatePickerDialog(context, onDateSetListener,
                        c.get(Calendar.YEAR), (c.get(Calendar.MONTH)),
                        c.get(Calendar.DATE));
                dlg.show();
            }
        }
        // Every branch assigns dlg before this line, so the listener is always attached, after
        // show.
        dlg.setOnCancelListener(new DialogCancelListener(textView, 0));

    }


    /**
     * Keeps the holder's list of selected letter values and the linked field in step. Checking
     * adds an entry; when that entry is the only one, the sibling holder named by the first
     * condition gets radio id 3 checked. Unchecking, while one entry remains, resets that sibling,
     * then removes the matching entries. Radio ids equal value ids in the grid builders, so
     * check(n) selects the toggle for value n.
     */
    private static void onEnergyClassCheckedImpl(LinearLayoutMainHolder llHolderAttributesMain, LinearLayout llTemp, AstAttribute
            astAttribute, CompoundButton buttonView, boolean isChecked) {
        // Checked path: records the value, then adjusts the linked group only when this is the
        // first selection.
        if (isChecked) {
            // The entry uses the item-create AstValue type with type 0 and a true flag, mirroring
            // the values the check handlers build.
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIValue(((ToggleableRadioButton) buttonView).getAstValue().getIValue());
            astValue.setIType(0);
            astValue.setBValue(Boolean.TRUE);
            // Added before the size test below, so a size of 1 means this is the first selected
            // letter.
            llHolderAttributesMain.getIntegerListValuesEnergy().add(astValue);
            // Scans every sibling holder; exceptions from missing conditions, ids or radio groups
            // are swallowed per child so the scan continues.
            for (int i = 0; i < llTemp.getChildCount(); i++) {
                if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                    try {
                        // Only the holder whose attribute id equals the first condition's
                        // reference is touched; further conditions are not read.
                        if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0).getIRefAttributeId())
                                && llHolderAttributesMain.getIntegerListValuesEnergy().size() == 1) {
                            if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0)
                                    .getIRefAttributeId())) {
                                // Selects the toggle whose id is 3 in the linked grid.
                                llHolderAttributesTemp.getRadioGroup().check(3);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            // Unchecked path: the size test runs before removal, so size 1 means the entry about
            // to be removed is the last one.
            for (int i = 0; i < llTemp.getChildCount(); i++) {
                if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                    try {
                        if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0).getIRefAttributeId())
                                && llHolderAttributesMain.getIntegerListValuesEnergy().size() == 1) {
                            if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0)
                                    .getIRefAttributeId())) {
                                // A required linked field is left with nothing checked; an
                                // optional one falls back to the toggle with id 1.
                                if (llHolderAttributesTemp.getbRequired() == 1) {
                                    llHolderAttributesTemp.getRadioGroup().clearCheck();
                                } else
                                    llHolderAttributesTemp.getRadioGroup().check(1);
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
            // Removes entries whose value matches the button's value.
            for (int i = 0; i < llHolderAttributesMain.getIntegerListValuesEnergy().size(); i++) {
                if (llHolderAttributesMain.getIntegerListValuesEnergy().get(i).getIValue().equals(((ToggleableRadioButton) buttonView)
                        .getAstValue().getIValue())) {
                    llHolderAttributesMain.getIntegerListValuesEnergy().remove(i);
                }
            }
        }
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchEnergyClassOne.
     */
    private static boolean touchEnergyClassOneImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchEnergyClass.
     */
    private static boolean touchEnergyClassImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Adds a holder with no child views, so it shows nothing but carries the attribute's section,
     * type, required flag, conditions, edit values and title for code that scans the holders.
     */
    private void createImageHolder(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                   Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // Marked as visible-by-default, unlike the date field, which sets false.
        llHolderAttributesMain.setVisibly(true);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setAstConditions(astAttribute.getAstConditions());
        // The edit values are passed from the attribute as-is.
        llHolderAttributesMain.setAstValuesEdit(astAttribute.getAstValues());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        // No rent check here: the holder is added whatever isRent returns.
        llTemp.addView(llHolderAttributesMain);
    }

    /**
     * Builds a date field for types 500 and 700: a non-editable TextView whose tap opens a date
     * picker. A stored value is shown as is, and each field has its own Calendar that remembers
     * the last date picked.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewData(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                       Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // Flagged as not visible-by-default, unlike most other builders.
        llHolderAttributesMain.setVisibly(false);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));
        LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL, layoutParams);
        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(textSizeButtons);
        LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                        tvAttributeTitle, context, 1);
        LinearLayout.LayoutParams layoutParamsData = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        layoutParamsData.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(16f));
        llHolderAttributesData.setLayoutParams(layoutParamsData);

        TextView tvAttributeData = new TextView(context);
        // The field is a plain TextView, so the input type, IME action and 15-character filter set
        // below do not make it typeable; its text comes from the stored value or the picker.
        tvAttributeData.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        tvAttributeData.setTextSize(textSizeButtons);
        tvAttributeData.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvAttributeData.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvAttributeData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        tvAttributeData.setPadding(convertDpToPixel(8f), 0, 0, convertDpToPixel(8f));
        tvAttributeData.setLayoutParams(layoutParams1);
        tvAttributeData.setMinHeight(convertDpToPixel(36f));
        tvAttributeData.setMaxLines(2);
        tvAttributeData.setGravity(Gravity.BOTTOM);
        tvAttributeData.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tvAttributeData.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        // Only type 500 gets the select-date hint; a type-700 field with no value shows an empty
        // box.
        if (astAttribute.getIType() == 500)
            tvAttributeData.setHint(context.getString(R.string.select_your_date));
        // Shows the server value, which must be in dd.MM.yyyy form for the picker to reopen at it;
        // any other text makes the picker start at the Calendar date.
        if (astAttribute.getStValue() != null)
            tvAttributeData.setText(astAttribute.getStValue().getAzValue());
        llHolderAttributesMain.setTvValue(tvAttributeData);
        // One Calendar per field, shared between the date-set listener and the click listener, so
        // both see the last picked date.
        Calendar c = Calendar.getInstance();
        // DatePickedListener and DatePickerClickListener receive the same Calendar and view; code
        // 0 selects their behaviour.
        DatePickedListener onDateSetListener = new DatePickedListener(c, tvAttributeData, 0);
        tvAttributeData.setOnClickListener(new DatePickerClickListener(tvAttributeData, context, onDateSetListener, c, 0));
        // The field is hidden when isRent was false when the holder was filled.
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        // Touch code 5 routes the field through the shared intercept pattern.
        tvAttributeData.setOnTouchListener(new ContextTouchListener(context, 5));
        llHolderAttributesData.addView(tvAttributeData);
        llHolderAttributesMain.addView(llHolderAttributesTitle);
        llHolderAttributesMain.addView(llHolderAttributesData);
        llTemp.addView(llHolderAttributesMain);
    }

    /**
     * Converts density-independent pixels to pixels using the system display metrics rather than
     * the context's. The ratio densityDpi / DENSITY_DEFAULT (160) is the standard dp scale: at 480
     * dpi it is 3, so 16 dp corresponds to 48 px.
     */
    private int convertDpToPixel(float dp) {
        // Resources.getSystem() gives the device's metrics and ignores per-context overrides.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * With a nonzero iSize, builds one visible row that holds this attribute on the left and the
     * following one on the right, plus two holders without children that only carry each side's
     * ids and value view. With iSize 0, or no following attribute, builds a single EditText field
     * instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                Integer iSectionId, AstAttribute astAttributeRight) {
        // A pair is built only when this attribute has a nonzero size and a following attribute
        // exists; createUI passes null for the last attribute of a section.
        if (astAttribute.getiSize() != 0 && astAttributeRight != null) {
            // Left holder: never gets children, only the left attribute's ids and its value view,
            // so code that scans the holders can read this attribute's value.
            LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
            llHolderAttributesMain.setOrientation(LinearLayout.HORIZONTAL);
            llHolderAttributesMain.setiAttributeId(astAttribute.getIAttributeId());
            llHolderAttributesMain.setiParentId(astAttribute.getIParentId());
            llHolderAttributesMain.setiParentValue(astAttribute.getiParentValue());
            llHolderAttributesMain.setiSectionId(iSectionId);
            llHolderAttributesMain.setiSRent(astAttribute.isRent());
            llHolderAttributesMain.setiType(astAttribute.getIType());
            llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
            llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
            // The right holder takes its ids, type, required flag and title from the partner
            // attribute.
            LinearLayoutMainHolder llHolderAttributesMainRight = new LinearLayoutMainHolder(context);
            llHolderAttributesMainRight.setOrientation(LinearLayout.HORIZONTAL);
            llHolderAttributesMainRight.setiAttributeId(astAttributeRight.getIAttributeId());
            llHolderAttributesMainRight.setiParentId(astAttributeRight.getIParentId());
            llHolderAttributesMainRight.setiParentValue(astAttributeRight.getiParentValue());
            llHolderAttributesMainRight.setiSectionId(iSectionId);
            llHolderAttributesMainRight.setiSRent(astAttributeRight.isRent());
            llHolderAttributesMainRight.setiType(astAttributeRight.getIType());
            llHolderAttributesMainRight.setbRequired(astAttributeRight.getbRequired());
            llHolderAttributesMainRight.setTitle(astAttributeRight.getAzAttribute());
            // Row holder: the only one of the three that gets child views. It carries the left
            // attribute's ids, so visibility scans treat the whole row as the left attribute, and
            // it is the holder given to the click listeners.
            LinearLayoutMainHolder llHolderAttributesMainBoth = new LinearLayoutMainHolder(context);
            llHolderAttributesMainBoth.setOrientation(LinearLayout.HORIZONTAL);
            llHolderAttributesMainBoth.setiAttributeId(astAttribute.getIAttributeId());
            llHolderAttributesMainBoth.setiParentId(astAttribute.getIParentId());
            llHolderAttributesMainBoth.setiParentValue(astAttribute.getiParentValue());
            llHolderAttributesMainBoth.setiSectionId(iSectionId);
            llHolderAttributesMainBoth.setiSRent(astAttribute.isRent());
            llHolderAttributesMainBoth.setiType(astAttribute.getIType());
            llHolderAttributesMainBoth.setbRequired(astAttribute.getbRequired());
            llHolderAttributesMainBoth.setTitle(astAttribute.getAzAttribute());
            // The row spans the width with 16 dp left, 24 dp right and 16 dp bottom margins,
            // matching single fields.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(convertDpToPixel(16f),
                    convertDpToPixel(0f),
                    convertDpToPixel(24f),
                    convertDpToPixel(16f));
            llHolderAttributesMainBoth.setLayoutParams(params);
            LinearLayout leftLayout = new LinearLayout(context);
            leftLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParamsLeft;
            // Size 25 gives the left column weight 2 against the right column's weight 1; every
            // other nonzero size gives both columns weight 1.
            if (astAttribute.getiSize() == 25) {
                layoutParamsLeft = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
            } else {
                layoutParamsLeft = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

            }
            layoutParamsLeft.setMargins(convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(8f),
                    convertDpToPixel(0f));
            // The left column has an 8 dp right margin that forms the gap between the two halves.
            leftLayout.setLayoutParams(layoutParamsLeft);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(16f));
            LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                    LinearLayout.HORIZONTAL, layoutParams);
            TextView tvAttributeTitle = new TextView(context);
            tvAttributeTitle.setText(astAttribute.getAzAttribute());
            tvAttributeTitle.setTypeface(typefaceRegular);
            tvAttributeTitle.setTextSize(textSizeButtons);
            // addTitleWithLayout places the title into its row and returns the layout that will
            // hold the value view.
            LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                    (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                            tvAttributeTitle, context, 1);
            llHolderAttributesData.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

            // The left value view is a TextViewLocality so the locality screens can write into it.
            TextViewLocality tvAttributeData = new TextViewLocality(context);
            llHolderAttributesMain.setTvValue(tvAttributeData);
            // Only types 505 and 507 are captured on the left: 505 becomes tvZipCode and 507
            // becomes tvNumber. A 506 on the left is not stored in any field.
            switch (astAttribute.getIType()) {
                case 505:
                    tvZipCode = tvAttributeData;
                    break;
                case 507:
                    tvNumber = tvAttributeData;
                    break;
            }
            tvAttributeData.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            // The value box is fixed at 36 dp tall and shows one line, cut with an ellipsis at the
            // end.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    convertDpToPixel(36f),
                    1.0f);
            tvAttributeData.setTextSize(textSizeButtons);
            // TextViewLocality extends a text view, so these input settings do not make it
            // typeable; values come from the locality screens.
            tvAttributeData.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvAttributeData.setImeOptions(EditorInfo.IME_ACTION_DONE);
            tvAttributeData.setPadding(convertDpToPixel(8f), 0, convertDpToPixel(8f), 0);
            tvAttributeData.setLayoutParams(layoutParams1);
            tvAttributeData.setMinHeight(convertDpToPixel(36f));
            tvAttributeData.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tvAttributeData.setMaxLines(1);
            tvAttributeData.setEllipsize(TextUtils.TruncateAt.END);
            tvAttributeData.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            tvAttributeData.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
            llHolderAttributesData.addView(tvAttributeData);
            leftLayout.addView(llHolderAttributesTitle);
            leftLayout.addView(llHolderAttributesData);
            // The left tap goes to LocalityClickListener with code 1, carrying the row holder, the
            // container and this helper.
            tvAttributeData.setOnClickListener(new LocalityClickListener(
                    this, llTemp, llHolderAttributesMainBoth, context, tvAttributeData, 1));

            // The right column has weight 1 and a title row and a 36 dp value box of its own.
            LinearLayout rightLayout = new LinearLayout(context);
            rightLayout.setOrientation(LinearLayout.VERTICAL);
            rightLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams3.setMargins(convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(16f));
            LinearLayout llHolderAttributesTitleRight = AdapterViewUtils.createLinearLayout(context,
                    LinearLayout.HORIZONTAL, layoutParams3);
            TextView tvAttributeTitleRight = new TextView(context);
            tvAttributeTitleRight.setText(astAttributeRight.getAzAttribute());
            tvAttributeTitleRight.setTypeface(typefaceRegular);
            tvAttributeTitleRight.setTextSize(textSizeButtons);
            tvAttributeTitleRight.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(tvAttributeTitleRight, true);
            llHolderAttributesTitleRight.addView(tvAttributeTitleRight);
            // Inner box fixed at 36 dp so both halves line up.
            LinearLayout rightLayoutsub = new LinearLayout(context);
            rightLayoutsub.setOrientation(LinearLayout.VERTICAL);
            rightLayoutsub.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(36f), 1.0f));

            // The right value view is also a TextViewLocality.
            TextViewLocality tvAttributeDataRight = new TextViewLocality(context);
            llHolderAttributesMainRight.setTvValue(tvAttributeDataRight);
            // A right half of type 506 becomes tvStreet; other types on the right are not stored
            // in a field.
            if (astAttributeRight.getIType() == 506) {
                tvStreet = tvAttributeDataRight;
            }
            tvAttributeDataRight.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            tvAttributeDataRight.setImeOptions(EditorInfo.IME_ACTION_DONE);
            tvAttributeData.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvAttributeDataRight.setTextSize(textSizeButtons);
            tvAttributeDataRight.setPadding(convertDpToPixel(8f), 0, convertDpToPixel(8f), 0);
            tvAttributeDataRight.setLayoutParams(layoutParams2);
            tvAttributeDataRight.setSingleLine(false);
            tvAttributeDataRight.setEllipsize(TextUtils.TruncateAt.END);
            tvAttributeDataRight.setMinHeight(convertDpToPixel(36f));
            tvAttributeDataRight.setMaxLines(1);
            tvAttributeDataRight.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tvAttributeDataRight.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            tvAttributeDataRight.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
            // A right half of type 110 opens the one-value selector instead of the locality flow;
            // every other type routes to LocalityClickListener with code 2.
            if (astAttributeRight.getIType() == 110) {
                tvAttributeDataRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no selection data nothing opens; the keyboard is still closed.
                        if (astAttributeRight.getAstData() == null || astAttributeRight.getAstData().size() == 0) {
                            // Nothing to pick from; the field keeps its text.
                        } else {
                            // The selector receives the data list, the title and this right-hand
                            // view, which it is given to fill.
                            Fragment_select_one_valueEdit fragment = Fragment_select_one_valueEdit.newInstance(astAttributeRight.getIType(), "");
                            fragment.setViews(astAttributeRight.getAstData(), astAttributeRight.getAzAttribute(), tvAttributeDataRight);
                            // The tag is the index of the pager's current page, used both as the
                            // fragment tag and the back-stack name, so Back pops this screen.
                            String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                            FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            // Added on top of the R.id.FrLoy container rather than replacing it,
                            // so the form stays underneath.
                            fragmentTransaction.add(R.id.FrLoy, fragment, tag);
                            fragmentTransaction.addToBackStack(tag);
                            // commit is asynchronous; the transaction runs on a later frame.
                            fragmentTransaction.commit();
                        }
                        // The keyboard is closed on every tap, even when nothing opens.
                        closeKeyboard();
                    }

                    // Hides the soft keyboard from whichever view has focus in the activity; with
                    // no focused view there is nothing to hide.
                    private void closeKeyboard() {
                        View view = ((Dashboard_Activity) context).getCurrentFocus();
                        if (view != null) {
                            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (manager != null)
                                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                });
                // In this branch the row is hidden when isRent was false; the locality branch has
                // no such check.
                if (!llHolderAttributesMainBoth.isiSRent()) {
                    llHolderAttributesMainBoth.setVisibility(View.GONE);
                }
            } else
                tvAttributeDataRight.setOnClickListener(new LocalityClickListener(this, llTemp, llHolderAttributesMainBoth, context, tvAttributeDataRight, 2));
            // The right value box goes into its 36 dp inner box, under the right title.
            rightLayoutsub.addView(tvAttributeDataRight);
            rightLayout.addView(llHolderAttributesTitleRight);
            rightLayout.addView(rightLayoutsub);

            // Left half first, then right half, fill the row horizontally.
            llHolderAttributesMainBoth.addView(leftLayout);
            llHolderAttributesMainBoth.addView(rightLayout);
            // The two holders without children are added before the row; they take no space but
            // are found by scans over the container.
            llTemp.addView(llHolderAttributesMain);
            llTemp.addView(llHolderAttributesMainRight);
            llTemp.addView(llHolderAttributesMainBoth);
            // Both attributes are marked used; when the loop reaches the right attribute, the
            // builders that check isUse skip it.
            astAttributeRight.setUse(true);
            astAttribute.setUse(true);
            // Touch codes 21 and 22 give each half the shared intercept pattern.
            tvAttributeDataRight.setOnTouchListener(new ContextTouchListener(context, 21));
            tvAttributeData.setOnTouchListener(new ContextTouchListener(context, 22));
        } else {
            // Single-field branch: an attribute already used as the right half of an earlier pair
            // returns without building anything.
            if (astAttribute.isUse()) {
                return;
            }
            // A single editable field in a vertical holder, used when the attribute has size 0 or
            // no following attribute.
            LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
            AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                    LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                    llHolderAttributesMain,
                    LinearLayout.VERTICAL,
                    astAttribute);
            llHolderAttributesMain.setiSectionId(iSectionId);
            llHolderAttributesMain.setiSRent(astAttribute.isRent());
            llHolderAttributesMain.setiType(astAttribute.getIType());
            llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
            llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(16f),
                    convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(16f));
            LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                    LinearLayout.HORIZONTAL, layoutParams);
            TextView tvAttributeTitle = new TextView(context);
            tvAttributeTitle.setText(astAttribute.getAzAttribute());
            tvAttributeTitle.setTypeface(typefaceRegular);
            tvAttributeTitle.setTextSize(textSizeButtons);
            LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                    (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                            tvAttributeTitle, context, 1);
            LinearLayout.LayoutParams layoutParamsData = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1.0f);
            layoutParamsData.setMargins(convertDpToPixel(16f),
                    convertDpToPixel(0f),
                    convertDpToPixel(24f),
                    convertDpToPixel(16f));
            llHolderAttributesData.setLayoutParams(layoutParamsData);

            // This field is kept in edLocality, replacing any earlier one.
            EditText edAttributeData = new EditText(context);
            edLocality = edAttributeData;
            edAttributeData.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            edAttributeData.setTextSize(textSizeButtons);
            edAttributeData.setPadding(convertDpToPixel(8f), 0, 0, convertDpToPixel(8f));
            edAttributeData.setLayoutParams(layoutParams1);
            edAttributeData.setMinHeight(convertDpToPixel(36f));
            edAttributeData.setMaxLines(2);
            edAttributeData.setGravity(Gravity.BOTTOM);
            // Stored on the holder as its edit value so code that reads the holder can get the
            // typed text.
            llHolderAttributesMain.setEdValue(edAttributeData);
            llHolderAttributesData.addView(edAttributeData);
            llHolderAttributesMain.addView(llHolderAttributesTitle);
            llHolderAttributesMain.addView(llHolderAttributesData);
            llTemp.addView(llHolderAttributesMain);
            // Touch code 23 applies the shared intercept pattern.
            edAttributeData.setOnTouchListener(new ContextTouchListener(context, 23));
        }
    }


    /**
     * Builds the locality field for type 504: a one-line TextViewLocality with a search hint, 36
     * dp tall, stored in tvLocality so the 10001 case, the per-section linking in createUI and the
     * map and autocomplete screens can reach it. Taps go to LocalityClickListener through its
     * five-argument constructor, without a mode code.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                        Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));
        LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL,
                layoutParams);
        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(textSizeButtons);
        LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                        tvAttributeTitle, context, 1);
        // The value row is fixed at 36 dp tall, not wrap_content.
        LinearLayout.LayoutParams layoutParamsData = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                convertDpToPixel(36f),
                1.0f);
        layoutParamsData.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(16f));
        llHolderAttributesData.setLayoutParams(layoutParamsData);

        TextViewLocality textViewLocality = new TextViewLocality(context);
        // Each new locality field replaces the previous one in tvLocality; handlers always use the
        // last one built.
        tvLocality = textViewLocality;

        textViewLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        textViewLocality.setTextSize(textSizeButtons);
        textViewLocality.setPadding(convertDpToPixel(8f), 0, convertDpToPixel(8f), 0);
        textViewLocality.setLayoutParams(layoutParams1);
        textViewLocality.setMinHeight(convertDpToPixel(36f));
        textViewLocality.setMaxLines(1);

        textViewLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textViewLocality.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        // The hint stays visible until a place is chosen, because the field is filled only by the
        // locality screens.
        textViewLocality.setHint(context.getString(R.string.sell_map_search_area_immo));
        textViewLocality.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textViewLocality.setEllipsize(TextUtils.TruncateAt.END);
        // Stored on the holder so scans over the container can read the chosen locality text.
        llHolderAttributesMain.setTvValue(textViewLocality);
        llHolderAttributesData.addView(textViewLocality);
        llHolderAttributesMain.addView(llHolderAttributesTitle);
        llHolderAttributesMain.addView(llHolderAttributesData);
        llTemp.addView(llHolderAttributesMain);
        // The click listener gets the holder, whose parent id the locality handlers use to find
        // the country holder.
        textViewLocality.setOnClickListener(new LocalityClickListener(
                this, llTemp, llHolderAttributesMain, textViewLocality, context));
        // Touch code 7 applies the shared intercept pattern.
        textViewLocality.setOnTouchListener(new ContextTouchListener(context, 7));
    }

    /**
     * Builds a whole-number field for types 102, 108 and 109. Input is digits only and at most
     * nine characters, which stays below Integer.MAX_VALUE (999,999,999 < 2,147,483,647), so the
     * text always fits an int if parsed as one. The field starts empty; it is hidden when its
     * parent value is 1 or isRent was false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbers(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                              Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // Marked visible-by-default even when hidden below.
        llHolderAttributesMain.setVisibly(true);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));
        LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL, layoutParams);
        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(textSizeButtons);
        LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                        tvAttributeTitle, context, 1);
        LinearLayout.LayoutParams layoutParamsData = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        layoutParamsData.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(16f));
        llHolderAttributesData.setLayoutParams(layoutParamsData);
        EditText edAttributeData = new EditText(context);
        edAttributeData.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        edAttributeData.setTextSize(textSizeButtons);
        // TYPE_CLASS_NUMBER without the decimal or sign flag gives a digits-only keyboard.
        edAttributeData.setInputType(InputType.TYPE_CLASS_NUMBER);
        edAttributeData.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // LengthFilter counts characters, so nine digits is the cap.
        edAttributeData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        edAttributeData.setPadding(convertDpToPixel(8f), 0, 0, convertDpToPixel(8f));
        edAttributeData.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        edAttributeData.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        edAttributeData.setLayoutParams(layoutParams1);
        edAttributeData.setMinHeight(convertDpToPixel(36f));
        edAttributeData.setMaxLines(2);
        edAttributeData.setGravity(Gravity.BOTTOM);
        // Type 102 shows a euro sign as hint and type 109 a monthly-charges string; type 108 gets
        // no hint.
        switch (astAttribute.getIType()) {
            case 102:
                edAttributeData.setHint("€");
                break;
            case 109:
                edAttributeData.setHint(context.getString(R.string.hint_attribute_monthly_charges));
                break;
        }
        // Stored on the holder as its edit value.
        llHolderAttributesMain.setEdValue(edAttributeData);


        llHolderAttributesData.addView(edAttributeData);
        // A parent value of 1 hides the field at start; other code that scans the holders can show
        // it later.
        if (astAttribute.getiParentValue() == 1) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }

        // Hidden as well when isRent was false when the holder was filled.
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        llHolderAttributesMain.addView(llHolderAttributesTitle);
        llHolderAttributesMain.addView(llHolderAttributesData);
        llTemp.addView(llHolderAttributesMain);
        // Touch code 15 applies the shared intercept pattern.
        edAttributeData.setOnTouchListener(new ContextTouchListener(context, 15));
    }

    /**
     * Builds a decimal field for types 301 and 304, at most nine characters including the decimal
     * point. Two exact pairs, type 301 with id 210 and type 304 with id 304, are forced to
     * required and get "*" added to the attribute's name. Fields with conditions or a nonzero
     * parent id start hidden, as do fields whose isRent was false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbersDouble(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                                    Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // The holder's title is set here, before the "*" is added below, so for the forced pairs
        // the holder title lacks the star while the visible title shows it.
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        llHolderAttributesMain.setVisibly(true);
        // Both the type and the id must match; type 304 with any other id keeps the server's
        // required flag.
        if ((astAttribute.getIType() == 301 && astAttribute.getIAttributeId() == 210)
                || (astAttribute.getIType() == 304 && astAttribute.getIAttributeId() == 304)) {
            llHolderAttributesMain.setbRequired(1);
            // Changes the attribute object itself, so building the same attribute a second time
            // would add a second star.
            astAttribute.setAzAttribute(astAttribute.getAzAttribute() + "*");
        } else llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setAstConditions(astAttribute.getAstConditions());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));
        LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL, layoutParams);
        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(textSizeButtons);
        LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                        tvAttributeTitle, context, 1);
        LinearLayout.LayoutParams layoutParamsData = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        layoutParamsData.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(16f));
        llHolderAttributesData.setLayoutParams(layoutParamsData);
        EditText edAttributeData = new EditText(context);
        edAttributeData.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        edAttributeData.setTextSize(textSizeButtons);
        // Digits plus one decimal separator; the length filter still counts the separator as one
        // of the nine characters.
        edAttributeData.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        edAttributeData.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // For example "12345.678" uses all nine characters.
        edAttributeData.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        edAttributeData.setPadding(convertDpToPixel(8f), 0, 0, convertDpToPixel(8f));
        edAttributeData.setLayoutParams(layoutParams1);
        edAttributeData.setMinHeight(convertDpToPixel(36f));
        edAttributeData.setMaxLines(2);
        edAttributeData.setGravity(Gravity.BOTTOM);

        edAttributeData.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        edAttributeData.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        // Type 304 shows "ares" as hint; every other type routed here shows "m²".
        edAttributeData.setHint(astAttribute.getIType() == 304 ? "ares" : "m²");
        llHolderAttributesMain.setEdValue(edAttributeData);


        llHolderAttributesData.addView(edAttributeData);
        // Any condition or a nonzero parent id hides the field at start; a toggle handler can
        // reveal it later.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        // Hidden as well when isRent was false.
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }

        llHolderAttributesMain.addView(llHolderAttributesTitle);
        llHolderAttributesMain.addView(llHolderAttributesData);
        llTemp.addView(llHolderAttributesMain);
        edAttributeData.setOnTouchListener(new ContextTouchListener(context, 20));
    }

    /**
     * Type 501 is shown through the description editor and label the caller placed elsewhere, not
     * through a holder; llTemp is not used. The editor is tagged with the attribute and section
     * ids, and takes the stored text only when a value and its text are both present.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createCustomAttributes(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                        Integer iSectionId) {
        // The label shows the attribute name, replacing the caller's text.
        textDescription.setText(astAttribute.getAzAttribute());
        edDescription.setiAttributeId(astAttribute.getIAttributeId());
        edDescription.setiSectionId(iSectionId);
        // Without a stored text the editor keeps whatever it already shows.
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null)
            edDescription.setText(astAttribute.getStValue().getAzValue());
        // Touch codes 10 and 11 give both views the shared intercept pattern.
        textDescription.setOnTouchListener(new ContextTouchListener(context, 10));
        edDescription.setOnTouchListener(new ContextTouchListener(context, 11));
    }

    /**
     * Builds a selector field for types 100, 107 and 110: a text box that opens a one-value picker
     * screen over the form. It starts empty, and is hidden when the parent value is 1 or isRent
     * was false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextWithOpenAdditionalScreenFromSelect(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                                                 Integer iSectionId) {
        // Returns without building when createTextView already placed this attribute as the right
        // half of a row.
        if (astAttribute.isUse())
            return;
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // Marked visible-by-default even if hidden below.
        llHolderAttributesMain.setVisibly(true);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        // Conditions are copied to the holder so check handlers can find this field by its
        // references.
        llHolderAttributesMain.setAstConditions(astAttribute.getAstConditions());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));
        LinearLayout llHolderAttributesTitle = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL, layoutParams);
        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(textSizeButtons);
        LinearLayout llHolderAttributesData = AdapterViewUtils.addTitleWithLayout
                (context, R.color.dark_grey, tvAttributeTitle, tvAttributeTitle, true, llHolderAttributesTitle,
                        tvAttributeTitle, context, 1);
        LinearLayout.LayoutParams layoutParamsData = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.0f);
        layoutParamsData.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(16f));
        llHolderAttributesData.setLayoutParams(layoutParamsData);
        TextView textView = new TextView(context);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        textView.setTextSize(textSizeButtons);
        textView.setPadding(convertDpToPixel(8f), 0, 0, convertDpToPixel(8f));
        textView.setLayoutParams(layoutParams1);
        textView.setMinHeight(convertDpToPixel(36f));
        textView.setMaxLines(2);
        textView.setGravity(Gravity.BOTTOM);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        // The value view is a TextView; the picker screen receives it and is the only thing that
        // fills it.
        llHolderAttributesMain.setTvValue(textView);
        llHolderAttributesData.addView(textView);
        // A parent value of 1 hides the field at start.
        if (astAttribute.getiParentValue() == 1) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }

        // The click handler keeps the attribute and view in its closure, so each field opens with
        // its own data.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without data the user sees a toast with the attribute id and no screen opens.
                if (astAttribute.getAstData() == null || astAttribute.getAstData().size() == 0) {
                    Toast.makeText(context, " getAstData is NULL " + astAttribute.getIAttributeId(), Toast.LENGTH_SHORT).show();
                } else {
                    // Logs the last two data values; Math.max keeps the first index at 0, so with
                    // a single entry both reads use index 0.
                    Log.d("dddddscscscscs", "onClick: " + astAttribute.getAstData().get(Math.max(0, astAttribute.getAstData().size() - 2)).getIValue() + " " + astAttribute.getAstData().get(astAttribute.getAstData().size() - 1).getIValue());
                    // The picker gets the attribute type and an empty second argument.
                    Fragment_select_one_valueEdit fragment = Fragment_select_one_valueEdit.newInstance(astAttribute.getIType(), "");
                    fragment.setViews(astAttribute.getAstData(), astAttribute.getAzAttribute(), textView);
                    // The tag is the index of the pager's current page, reused as the back-stack
                    // name so Back closes the picker.
                    String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(R.id.FrLoy, fragment, tag);
                    fragmentTransaction.addToBackStack(tag);
                    // commit schedules the transaction for a later frame rather than running it
                    // here.
                    fragmentTransaction.commit();
                }
                // The keyboard is closed after either branch.
                closeKeyboard();
            }

            // Hides the soft keyboard from whichever view has focus; with no focused view nothing
            // happens.
            private void closeKeyboard() {
                View view = ((Dashboard_Activity) context).getCurrentFocus();
                if (view != null) {
                    InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null)
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }


        });

        // Touch code 13 applies the shared intercept pattern.
        textView.setOnTouchListener(new ContextTouchListener(context, 13));

        // Hidden when isRent was false, in addition to the parent-value check above.
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        llHolderAttributesMain.addView(llHolderAttributesTitle);
        llHolderAttributesMain.addView(llHolderAttributesData);
        llTemp.addView(llHolderAttributesMain);

    }

    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonEnergyClass(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                              Integer iSectionId) {

        // Values 1 to 9 carry order and value equal to the loop counter, a letter label, and the
        // attribute id.
        List<AstValue> astValues = new LinkedList<>();
        // The loop runs from 1 to 9 inclusive, so exactly nine values are built.
        for (int i = 1; i <= 9; i++) {
            AstValue AstValue = new AstValue();
            AstValue.setIOrder(i);
            AstValue.setIValue(i);
            switch (i) {
                case 1:
                    AstValue.setAzValue("A");
                    break;
                case 2:
                    AstValue.setAzValue("B");
                    break;
                case 3:
                    AstValue.setAzValue("C");
                    break;
                case 4:
                    AstValue.setAzValue("D");
                    break;
                case 5:
                    AstValue.setAzValue("E");
                    break;
                case 6:
                    AstValue.setAzValue("F");
                    break;
                case 7:
                    AstValue.setAzValue("G");
                    break;
                case 8:
                    AstValue.setAzValue("H");
                    break;
                case 9:
                    AstValue.setAzValue("I");
                    break;
            }
            // Each value carries this attribute's id so handlers reading the value know its owner.
            AstValue.setIAttributeId(astAttribute.getIAttributeId());
            astValues.add(AstValue);
        }
        // Replaces the attribute's list; later reads of getAstValues see only these nine.
        astAttribute.setAstValues(astValues);
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // Flagged as not visible-by-default.
        llHolderAttributesMain.setVisibly(false);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setAstConditions(astAttribute.getAstConditions());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        // The scroll view wraps the group so the whole row can be moved sideways; both have scroll
        // bars turned off.
        HorizontalScrollView radioGroup = new HorizontalScrollView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(8f),
                convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f));
        radioGroup.setLayoutParams(layoutParams);
        // The scroll view and the inner group both take the type code as their view id.
        radioGroup.setId(astAttribute.getIType());
        radioGroup.setVerticalScrollBarEnabled(false);
        radioGroup.setHorizontalScrollBarEnabled(false);
        // The inner group is a RadioGroupSwich tagged with the attribute and section ids.
        RadioGroupSwich radioGroupInner = new RadioGroupSwich(context);
        radioGroupInner.setOrientation(LinearLayout.HORIZONTAL);
        radioGroupInner.setId(astAttribute.getIType());
        radioGroupInner.setiAttributeId(astAttribute.getIAttributeId());
        radioGroupInner.setiSectionId(iSectionId);

        // Buttons are 38 dp square with 8 dp right and 16 dp bottom margins.
        LinearLayout.LayoutParams paramsRadioButton = new LinearLayout.LayoutParams(convertDpToPixel
                (38f), convertDpToPixel(38f));
        paramsRadioButton.setMargins(convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(8f),
                convertDpToPixel(16f));

        // Loops over the nine values built above; i here is 0-based, so index 0 is A.
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButton toggle = new ToggleableRadioButton(new ContextThemeWrapper
                    (context, R.style.GradientRadioBtnEnergyClass2), null
                    , R.style.GradientRadioBtnEnergyClass2);
            int currentBackroundTemp = R.drawable.radiobtn_background_selector_a;
            switch (i) {
                case 1:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_b;
                    break;
                case 2:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_c;
                    break;
                case 3:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_d;
                    break;
                case 4:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_e;
                    break;
                case 5:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_f;
                    break;
                case 6:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_g;
                    break;
                case 7:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_h;
                    break;
                case 8:
                    currentBackroundTemp = R.drawable.radiobtn_background_selector_i;
                    break;
            }
            // The selector background shows the letter's look for checked and unchecked states.
            toggle.setBackgroundDrawable(ContextCompat.getDrawable(context, currentBackroundTemp));
            // Turning off the state-list animator drops the default pressed elevation animation.
            toggle.setStateListAnimator(null);
            toggle.setGravity(Gravity.CENTER);
            toggle.setText(astAttribute.getAstValues().get(i).getAzValue());
            toggle.setTextSize(textSizeButtons);
            AstValue AstValue = astAttribute.getAstValues().get(i);
            // The button takes the attributes-get AstValue type, so each value is copied field by
            // field into that type.
            com.minovan.freeads.pojoAttributesGetV2.AstValue AstValueNew = new com.minovan.freeads.pojoAttributesGetV2.AstValue();
            AstValueNew.setRent(AstValue.isRent());
            AstValueNew.setAzValue(AstValue.getAzValue());
            AstValueNew.setIValue(AstValue.getIValue());
            AstValueNew.setIOrder(AstValue.getIOrder());
            AstValueNew.setIAttributeId(AstValue.getIAttributeId());
            AstValueNew.setIParent(AstValue.getIParent());

            // The copy is what onEnergyClassCheckedImpl reads back through getAstValue.
            toggle.setAstValue(AstValueNew);
            toggle.setLayoutParams(paramsRadioButton);
            radioGroupInner.addView(toggle);

            // CheckableAttributeListener gets the holder, the container and the attribute with
            // code 0.
            toggle.setOnCheckedChangeListener(new CheckableAttributeListener(llHolderAttributesMain, llTemp
                    , astAttribute, 0));
            toggle.setOnTouchListener(new ContextTouchListener(context, 16));
            // The group's touch listener is set again on every pass; the last one set remains.
            radioGroupInner.setOnTouchListener(new ContextTouchListener(context, 17));
        }

        // Hidden when isRent was false.
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        // Stored on the holder so handlers can clear it through getRadioGroupSwich.
        llHolderAttributesMain.setRadioGroupSwich(radioGroupInner);
        radioGroup.addView(radioGroupInner);
        llHolderAttributesMain.addView(radioGroup);
        llTemp.addView(llHolderAttributesMain);
    }


    /**
     * Builds a switch for type 103, except for attribute ids 199 and 200, which produce nothing.
     * The holder starts with a false value. Flipping the switch stores a new value and shows or
     * hides the holders whose parent is this switch, then their own children. The title row with
     * the switch is attached only when iTitle is 1.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                  Integer iSectionId) {
        // Ids 199 and 200 leave no holder, so nothing can find or toggle them.
        if (astAttribute.getIAttributeId() != 199 && astAttribute.getIAttributeId() != 200) {
            LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
            AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                    LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                    llHolderAttributesMain,
                    LinearLayout.VERTICAL,
                    astAttribute);
            llHolderAttributesMain.setiSectionId(iSectionId);
            llHolderAttributesMain.setiSRent(astAttribute.isRent());
            llHolderAttributesMain.setiType(astAttribute.getIType());
            llHolderAttributesMain.setVisibly(true);
            llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
            llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(16f),
                    convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(16f));
            RelativeLayout llHolderAttributesTitle = new RelativeLayout(context);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlp.setMargins(convertDpToPixel(0f),
                    convertDpToPixel(0f),
                    convertDpToPixel(16f),
                    convertDpToPixel(0f));
            llHolderAttributesTitle.setLayoutParams(layoutParams);
            TextView tvLabel = new TextView(context);
            tvLabel.setText(astAttribute.getAzAttribute());
            tvLabel.setTypeface(typefaceRegular);
            tvLabel.setTextSize(textSizeButtons);
            tvLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(tvLabel, true);
            // The themed wrapper styles the switch.
            SwitchCompatAttributes switchCompatAttributes = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));
            switchCompatAttributes.setLayoutParams(rlp);
            llHolderAttributesTitle.addView(tvLabel);
            switchCompatAttributes.setiAttributeId(astAttribute.getIAttributeId());
            // The switch carries the attribute's parent value as its own value.
            switchCompatAttributes.setiValue(astAttribute.getiParentValue());
            // Starting value is false with type 0, so a switch never touched still reports a
            // value.
            com.minovan.freeads.pojoItemCreateV2.AstValue AstValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            AstValue.setBValue(Boolean.FALSE);
            AstValue.setIType(0);
            llHolderAttributesMain.setAstValue(AstValue);
            // Each change replaces the holder's value with a new object rather than changing the
            // old one.
            switchCompatAttributes.setOnCheckedChangeListener((buttonView, isChecked) -> {
                com.minovan.freeads.pojoItemCreateV2.AstValue AstValue1 = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                // Checked: for every direct child of this switch, the grandchildren under it are
                // hidden first, except when the child has the switch's own id; hide_showChild then
                // decides final visibility.
                if (isChecked) {
                    AstValue1.setBValue(Boolean.TRUE);
                    AstValue1.setIType(0);
                    llHolderAttributesMain.setAstValue(AstValue1);
                    // Two nested scans over all holders, so the work grows with the square of the
                    // holder count.
                    for (int i = 0; i < llTemp.getChildCount(); i++) {
                        if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                            if (linearLayoutMainHolder.getiParentId() != null && linearLayoutMainHolder.getiParentId().equals(switchCompatAttributes.getiAttributeId())) {
                                for (int i1 = 0; i1 < llTemp.getChildCount(); i1++) {
                                    if (llTemp.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                                        LinearLayoutMainHolder linearLayoutMainHolder2 = (LinearLayoutMainHolder) llTemp.getChildAt(i1);
                                        // A grandchild is any holder whose parent id is the
                                        // child's attribute id.
                                        if (linearLayoutMainHolder2.getiParentId() != null && linearLayoutMainHolder2.getiParentId().equals(linearLayoutMainHolder.getiAttributeId()) && !switchCompatAttributes.getiAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                            linearLayoutMainHolder2.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Unchecked: only the value is replaced before the shared toggle step.
                    AstValue1.setBValue(Boolean.FALSE);
                    AstValue1.setIType(0);
                    llHolderAttributesMain.setAstValue(AstValue1);
                }

                // Runs for both states; see hide_showChild for how visibility is flipped.
                hide_showChild(llTemp, switchCompatAttributes);
            });
            // Touch code 9 applies the shared intercept pattern.
            switchCompatAttributes.setOnTouchListener(new ContextTouchListener(context, 9));
            switchCompatAttributes.setContentDescription(astAttribute.getAzAttribute());

            // The holder keeps the switch so hide_showChild can read a child's checked state.
            llHolderAttributesMain.setSwitchCompat(switchCompatAttributes);
            llHolderAttributesTitle.addView(switchCompatAttributes);
            // With iTitle not 1 the row holding the label and the switch is never attached, so the
            // switch is not displayed although the holder still references it.
            if (astAttribute.getiTitle() == 1) {
                llHolderAttributesMain.addView(llHolderAttributesTitle);
            }

            if (!llHolderAttributesMain.isiSRent()) {
                llHolderAttributesMain.setVisibility(View.GONE);
            }
            llTemp.addView(llHolderAttributesMain);
        }
    }

    /**
     * Builds type 104: a title with a minus button, a counter and a plus button. The counter
     * starts at 0, whatever value is stored, and is bounded by 0 below and maxValue above.
     * maxValue is 10 unless the data holds entries of type 3 with a value; the last such entry
     * wins, so entries of type 3 with values 5 then 8 give a cap of 8.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTwoButtonSelect(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                       Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        // Flagged as not visible-by-default.
        llHolderAttributesMain.setVisibly(false);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setAstConditions(astAttribute.getAstConditions());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        // Default cap used when no data entry overrides it.
        Integer maxValue = 10;
        if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {
            for (int i = 0; i < astAttribute.getAstData().size(); i++) {
                // Entries with a null type or null value are skipped, so they never change the
                // cap.
                if (astAttribute.getAstData().get(i).getIType() != null && astAttribute.getAstData().get(i).getIType() == 3)
                    if (astAttribute.getAstData().get(i).getIValue() != null) {
                        maxValue = astAttribute.getAstData().get(i).getIValue();
                    }
            }
        }


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));

        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(layoutParams);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(textSizeButtons);
        tvAttributeTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(tvAttributeTitle, true);
        // The title view is stored on the holder so check handlers can rewrite it.
        llHolderAttributesMain.setTvTitle(tvAttributeTitle);

        RelativeLayout secondLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // The inner layout aligns the buttons to the right with a 16 dp right margin.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlp.setMargins(
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(16f),
                convertDpToPixel(0f)
        );

        secondLayout.setLayoutParams(rlp);

        RelativeLayout.LayoutParams thirdLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        thirdLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // Holds minus, counter and plus in that order, left to right.
        LinearLayout thirdLayout = new LinearLayout(context);
        thirdLayout.setLayoutParams(thirdLayoutParams);
        thirdLayout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                convertDpToPixel(34f),
                convertDpToPixel(34f)
        );
        buttonLayoutParams.setMargins(
                convertDpToPixel(8f),
                convertDpToPixel(0f),
                convertDpToPixel(8f),
                convertDpToPixel(0f)
        );

        // Both buttons are 34 dp squares with 8 dp side margins and no pressed-elevation
        // animation.
        Button buttonMinus = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        Button buttonPlus = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));

        buttonMinus.setLayoutParams(buttonLayoutParams);
        buttonPlus.setLayoutParams(buttonLayoutParams);

        buttonMinus.setStateListAnimator(null);
        buttonPlus.setStateListAnimator(null);

        buttonMinus.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_minus));
        buttonPlus.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_plus));

        LinearLayout.LayoutParams st1LayoutParams = new LinearLayout.LayoutParams(
                convertDpToPixel(30f),
                convertDpToPixel(30f)
        );
        TextView st1 = new TextView(context);
        st1.setLayoutParams(st1LayoutParams);
        st1.setGravity(Gravity.CENTER);
        st1.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        st1.setTypeface(typefaceRegular);
        st1.setTextSize(textSizeButtons);
        // The counter always starts at "0"; the increment and decrement handlers parse this text,
        // so it must stay numeric.
        st1.setText("0");
        // Stored on the holder as its value view so the count can be read from there.
        llHolderAttributesMain.setTvValue(st1);

        thirdLayout.addView(buttonMinus);
        thirdLayout.addView(st1);
        thirdLayout.addView(buttonPlus);

        layout.addView(tvAttributeTitle);
        secondLayout.addView(thirdLayout);
        layout.addView(secondLayout);

        // Descriptions join the action, the attribute name and the count with no space before the
        // count; the handlers keep them current.
        buttonMinus.setContentDescription("decrement " + astAttribute.getAzAttribute() + st1.getText());
        buttonPlus.setContentDescription("increment " + astAttribute.getAzAttribute() + st1.getText());
        // The plus listener gets the cap; the minus listener needs none because its floor is 0.
        // Both use code 2.
        buttonPlus.setOnClickListener(new AttributeIncrementClickListener(st1, maxValue, buttonPlus, astAttribute, buttonMinus, 2));
        buttonMinus.setOnClickListener(new AttributeDecrementClickListener(st1, buttonPlus, astAttribute, buttonMinus, 2));
        buttonMinus.setOnTouchListener(new ContextTouchListener(context, 18));
        buttonPlus.setOnTouchListener(new ContextTouchListener(context, 19));

        // Hidden when isRent was false.
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }

        llHolderAttributesMain.addView(layout);
        llTemp.addView(llHolderAttributesMain);
    }

    /**
     * Static entry for the plus button; the counting is done in incrementCounterImpl.
     */
    public static void incrementCounter(TextView st1, Integer maxValue, Button buttonPlus, AstAttribute astAttribute, Button buttonMinus, View
            view) {
        incrementCounterImpl(st1, maxValue, buttonPlus, astAttribute, buttonMinus, view);
    }

    /**
     * Raises the counter by one while it is below maxValue and updates both buttons' descriptions,
     * announcing the new count. At the cap nothing changes and an "increment not possible" message
     * is announced from the minus button: with cap 10 and text "10", the count stays 10.
     */
    private static void incrementCounterImpl(TextView st1, Integer maxValue, Button buttonPlus, AstAttribute astAttribute, Button buttonMinus, View
            view) {
        // The text is parsed on every tap; it is always digits because only these handlers and the
        // builder set it.
        if (Integer.parseInt(st1.getText().toString()) < maxValue) {
            st1.setText(String.valueOf(Integer.parseInt(st1.getText().toString()) + 1));
            buttonPlus.setContentDescription("increment " + astAttribute.getAzAttribute() + st1.getText());
            buttonMinus.setContentDescription("decrement " + astAttribute.getAzAttribute() + st1.getText());
            buttonPlus.announceForAccessibility("increment " + astAttribute.getAzAttribute() + st1.getText());
        } else {
            // Announced from the minus button, not the plus button.
            buttonMinus.announceForAccessibility("increment not possible " + astAttribute.getAzAttribute() + st1.getText());
        }
    }

    /**
     * Static entry for the minus button's touch listener.
     */
    public static boolean touchTwoButtonMinus(Context context, View v, MotionEvent event) {
        return touchTwoButtonMinusImpl(context, v, event);
    }

    /**
     * Same intercept sequence as touchCreateUiImpl; reached through touchTwoButtonMinus.
     */
    private static boolean touchTwoButtonMinusImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Static entry for the minus button; the counting is done in decrementCounterImpl.
     */
    public static void decrementCounter(TextView st1, Button buttonPlus, AstAttribute astAttribute, Button buttonMinus, View view) {
        decrementCounterImpl(st1, buttonPlus, astAttribute, buttonMinus, view);
    }

    /**
     * Lowers the counter by one while it is above 0, updating both descriptions and announcing the
     * new count; at 0 it only announces that the decrement is not possible.
     */
    private static void decrementCounterImpl(TextView st1, Button buttonPlus, AstAttribute astAttribute, Button buttonMinus, View view) {
        // The floor is 0, so the counter never goes negative.
        if (Integer.parseInt(st1.getText().toString()) > 0) {
            st1.setText(String.valueOf(Integer.parseInt(st1.getText().toString()) - 1));
            buttonPlus.setContentDescription("increment " + astAttribute.getAzAttribute() + st1.getText());
            buttonMinus.setContentDescription("decrement " + astAttribute.getAzAttribute() + st1.getText());
            buttonMinus.announceForAccessibility("decrement " + astAttribute.getAzAttribute() + st1.getText());
        } else {
            buttonMinus.announceForAccessibility("decrement not possible " + astAttribute.getAzAttribute() + st1.getText());
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the activity; with no focused view,
     * or no input service, nothing happens.
     */
    private void closeKeyboard(Context context) {
        // Focus is read from the activity, not from a passed view, so the view arguments of the
        // callers do not matter.
        View view = ((Dashboard_Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) ((Dashboard_Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null)
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows or hides the holders under a switch. First pass: every direct child of the switch has
     * its visibility flipped, so a GONE child becomes VISIBLE and a visible one GONE, without
     * reading the switch state. Second pass: for each direct child that has a checked switch of
     * its own, its children follow its new visibility.
     */
    private void hide_showChild(LinearLayout llTemp, SwitchCompatAttributes switchCompatAttributes) {
        // Holders with a null parent id are skipped in both passes.
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getiParentId() != null && llHolderAttributesTemp.getiParentId().equals(switchCompatAttributes.getiAttributeId())) {
                    // Flip based on current visibility; INVISIBLE counts as not visible and
                    // becomes VISIBLE.
                    if (llHolderAttributesTemp.getVisibility() == View.VISIBLE) {
                        llHolderAttributesTemp.setVisibility(View.GONE);
                    } else {
                        llHolderAttributesTemp.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Runs after the first pass, so it sees the children's updated visibility.
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getiParentId() != null && llHolderAttributesTemp.getiParentId().equals(switchCompatAttributes.getiAttributeId())) {
                    for (int i1 = 0; i1 < llTemp.getChildCount(); i1++) {
                        if (llTemp.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder llHolderAttributesChild = (LinearLayoutMainHolder) llTemp.getChildAt(i1);
                            // Only grandchildren under a child whose own switch exists and is
                            // checked are touched; those under an unchecked child keep their
                            // state.
                            if (llHolderAttributesChild.getiParentId() != null
                                    && llHolderAttributesChild.getiParentId().equals(llHolderAttributesTemp.getiAttributeId())
                                    && llHolderAttributesTemp.getSwitchCompat() != null && llHolderAttributesTemp.getSwitchCompat().isChecked()) {
                                // A hidden child hides its grandchildren; a shown child shows
                                // them.
                                if (llHolderAttributesTemp.getVisibility() == View.GONE) {
                                    llHolderAttributesChild.setVisibility(View.GONE);
                                } else {
                                    llHolderAttributesChild.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the holders tied to one radio value and hides their siblings tied to other values of
     * the same attribute. Address holders (types 504 to 507) are never touched. Example with
     * attribute 10: a child for value 2 that is GONE becomes VISIBLE when value 2 is clicked, a
     * child for value 3 is hidden, and clicking value 2 again while its child is visible hides it.
     */
    private void hide_showChild(LinearLayout llTemp, ToggleableRadioButtonWithNested radioButton) {
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                // A match needs the same parent id, the same parent value and a non-address type.
                if (llHolderAttributesTemp.getiParentId() != null && llHolderAttributesTemp.getiParentId().equals(radioButton.getiAttributeId())
                        && llHolderAttributesTemp.getiParentValue().equals(radioButton.getiValue()) && llHolderAttributesTemp.getiType() != 504
                        && llHolderAttributesTemp.getiType() != 505 && llHolderAttributesTemp.getiType() != 506
                        && llHolderAttributesTemp.getiType() != 507) {
                    // Already visible matching holders do not enter this branch; they fall through
                    // to the hide at the end, which gives the toggle behaviour.
                    if (llHolderAttributesTemp.getVisibility() != View.VISIBLE) {
                        llHolderAttributesTemp.setVisibility(View.VISIBLE);
                        continue;
                    }
                } else if (llHolderAttributesTemp.getiParentId() == null || !llHolderAttributesTemp.getiParentId().equals(radioButton.getiAttributeId())
                        || llHolderAttributesTemp.getiType() == 504 || llHolderAttributesTemp.getiType() == 505
                        || llHolderAttributesTemp.getiType() == 506 || llHolderAttributesTemp.getiType() == 507) {
                    // Holders that belong to another parent, or are address holders, are skipped.
                    continue;
                }
                // Reached by children of the same parent with a different value, and by matching
                // ones that were already visible.
                llHolderAttributesTemp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Flips each holder that has a condition naming this duration toggle's attribute and value
     * with a mode other than 3. Hiding also clears the holder's value text, so an entry hidden
     * this way loses its content. Only the first matching condition of a holder is used.
     */
    private void hide_showChildDuration(LinearLayout llTemp, ToggleableRadioButtonWithNested radioButton) {
        // Debug log of the toggle's value and attribute id.
        Log.d("sasaxxxxxxzddzzz", "onClick here: " + radioButton.getiValue() + " " + radioButton.getiAttributeId());
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                // Holders without conditions are skipped.
                if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0) {
                    for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                        // Mode 3 conditions are never acted on here.
                        if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId().equals(radioButton.getiAttributeId())
                                && llHolderAttributesTemp.getAstConditions().get(i1).getIRefValue().equals(radioButton.getiValue())
                                && llHolderAttributesTemp.getAstConditions().get(i1).getIMode() != 3) {
                            // A visible holder is hidden and emptied; any other state becomes
                            // VISIBLE.
                            if (llHolderAttributesTemp.getVisibility() == View.VISIBLE) {
                                llHolderAttributesTemp.setVisibility(View.GONE);
                                // Only the value view, if present, is cleared; an edit field set
                                // through setEdValue keeps its text.
                                if (llHolderAttributesTemp.getTvValue() != null) {
                                    llHolderAttributesTemp.getTvValue().setText(null);
                                }
                                break;
                            }
                            // Reached when the holder was not visible.
                            llHolderAttributesTemp.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Updates dependents of a main-type toggle in two ways. Holders with conditions, whose type is
     * not 600, 107, 116, 104 or 10002, follow their mode-2 conditions. All other holders follow
     * the parent-id toggle rule used in hide_showChild(radio). Example: with conditions [(7, 1,
     * mode 2), (7, 2, mode 2)] and a checked button of attribute 7, value 2, the first condition
     * hides the holder and the second shows it.
     */
    private void hide_showChildMain(LinearLayout llTemp, ToggleableRadioButtonWithNested radioButton) {
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                // Logs each holder's type and conditions serialised with Gson.
                Log.d("klklkoo899",
                        "hide_showChildMain: " + llHolderAttributesTemp.getiType() + " " + new com.google.gson.Gson().toJson(llHolderAttributesTemp.getAstConditions()));
                // The listed types are excluded from the condition path and go to the parent-id
                // path instead.
                if (llHolderAttributesTemp.getiType() != 600 && llHolderAttributesTemp.getiType() != 107
                        && llHolderAttributesTemp.getiType() != 116 && llHolderAttributesTemp.getiType() != 104
                        && llHolderAttributesTemp.getiType() != 10002 && llHolderAttributesTemp.getAstConditions() != null
                        && llHolderAttributesTemp.getAstConditions().size() != 0) {
                    Log.d("ii9898jjy",
                            "hide_showChildMain: " + llHolderAttributesTemp.getAzAttribute() + " " + radioButton.getiAttributeId() + " "
                                    + radioButton.getiValue());
                    // Conditions are read in order, and the loop stops at the first one that
                    // matches.
                    for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                        // A match needs the same referenced attribute, the same value and mode 2.
                        if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId().equals(radioButton.getiAttributeId())
                                && llHolderAttributesTemp.getAstConditions().get(i1).getIRefValue().equals(radioButton.getiValue())
                                && llHolderAttributesTemp.getAstConditions().get(i1).getIMode() == 2) {
                            // Visibility follows the toggle's checked state, so unchecking the
                            // toggle hides the holder again.
                            if (radioButton.isChecked()) {
                                llHolderAttributesTemp.setVisibility(View.VISIBLE);
                            } else {
                                llHolderAttributesTemp.setVisibility(View.GONE);
                            }
                            // The dependent grid is cleared in both cases, so it never keeps a
                            // stale choice.
                            if (llHolderAttributesTemp.getRadioGroup() != null) {
                                llHolderAttributesTemp.getRadioGroup().clearCheck();
                            }
                            // Stops at the match; later conditions are not examined.
                            break;
                        }
                        // For each condition read before a match, a toggle of any attribute except
                        // 165 hides the holder and clears its grid; with attribute 165 they leave
                        // it as it is.
                        if (radioButton.getiAttributeId() != 165) {
                            llHolderAttributesTemp.setVisibility(View.GONE);
                            if (llHolderAttributesTemp.getRadioGroup() != null) {
                                llHolderAttributesTemp.getRadioGroup().clearCheck();
                            }
                        }
                    }
                    // Holders handled by conditions never reach the parent-id rule below.
                    continue;
                }
                // Same match rule as hide_showChild(radio): same parent id and value, and not an
                // address type.
                if (llHolderAttributesTemp.getiParentId() != null && llHolderAttributesTemp.getiParentId().equals(radioButton.getiAttributeId())
                        && llHolderAttributesTemp.getiParentValue().equals(radioButton.getiValue()) && llHolderAttributesTemp.getiType() != 504
                        && llHolderAttributesTemp.getiType() != 505 && llHolderAttributesTemp.getiType() != 506
                        && llHolderAttributesTemp.getiType() != 507) {
                    if (llHolderAttributesTemp.getVisibility() != View.VISIBLE) {
                        llHolderAttributesTemp.setVisibility(View.VISIBLE);
                        continue;
                    }
                } else if (llHolderAttributesTemp.getiParentId() == null || !llHolderAttributesTemp.getiParentId().equals(radioButton.getiAttributeId())
                        || llHolderAttributesTemp.getiType() == 504 || llHolderAttributesTemp.getiType() == 505
                        || llHolderAttributesTemp.getiType() == 506 || llHolderAttributesTemp.getiType() == 507) {
                    continue;
                }
                // Hides children of the same parent for other values, and matching children that
                // were already visible.
                llHolderAttributesTemp.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on every check change of a main-type grid. First every holder whose condition names
     * this grid's attribute is marked required, with a "*" title, and pushed to the toggle with id
     * 3. Then, for a real selection, the value is stored and holders whose condition names both
     * this attribute and the chosen value lose the required mark and move to id 1. Example: grid
     * attribute 5, checked id 12; a holder with condition (5, 12) ends optional on id 1, while one
     * with (5, 13) stays required on id 3.
     */
    private static void applyMainTypeCheck(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                           RadioGridGroup radioGroup, int checkedId) {
        // First pass runs even when the selection was cleared (checkedId -1).
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                // Holders need conditions and a non-null required flag to be touched.
                if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                        && llHolderAttributesTemp.getbRequired() != null) {
                    for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                        if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                .equals(llHolderAttributesMain.getiAttributeId()) && llHolderAttributesTemp.getTvTitle() != null) {
                            // Only holders not already required get the mark, so the star is not
                            // added twice for holders that match through several conditions.
                            if (llHolderAttributesTemp.getbRequired() != 1) {
                                AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1,
                                        llHolderAttributesTemp), "*", llHolderAttributesTemp.getTvTitle());
                            }
                            // Skipped when the dependent grid already has id 3 checked.
                            if (llHolderAttributesTemp.getRadioGroup() != null
                                    && llHolderAttributesTemp.getRadioGroup().getCheckedRadioButtonId() != 3) {
                                // Clicking the third child runs its click listener before id 3 is
                                // checked in the grid.
                                llHolderAttributesTemp.getRadioGroup().getChildAt(2).callOnClick();
                                llHolderAttributesTemp.getRadioGroup().check(3);
                            }
                        }
                    }
                }
            }
        }
        // A cleared selection drops the stored value.
        if (checkedId == -1) {
            llHolderAttributesMain.setAstValue(null);
            Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
            // The stored value uses the checked view id as its value, since toggles take their
            // value id as view id.
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(0);
            // The value is the toggle's id, which equals its value id.
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            llHolderAttributesMain.setAstValue(astValue);
            // The index is the checked id as well, not the child position.
            llHolderAttributesMain.setIndex(checkedId);
            // Second pass unmarks only the holders tied to the chosen value.
            for (int i = 0; i < llTemp.getChildCount(); i++) {
                if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                    if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                            && llHolderAttributesTemp.getbRequired() != null) {
                        for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                            // getIRefValue is compared to the int checkedId; if it returns an
                            // Integer, it is unboxed first.
                            if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                    .equals(llHolderAttributesMain.getiAttributeId())
                                    && llHolderAttributesTemp.getAstConditions().get(i1).getIRefValue() == checkedId
                                    && llHolderAttributesTemp.getTvTitle() != null) {
                                // Sets the required flag to 0 and passes the pattern \\* with an
                                // empty replacement to remove the star.
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(llHolderAttributesTemp, 0, "\\*", "");
                                llHolderAttributesTemp.getTvTitle().setText(title);
                                if (llHolderAttributesTemp.getRadioGroup() != null) {
                                    // Clicks the first child and then checks id 1.
                                    llHolderAttributesTemp.getRadioGroup().getChildAt(0).callOnClick();
                                    llHolderAttributesTemp.getRadioGroup().check(1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Check handler for a sub-type grid. It marks every dependent holder as required and then, for
     * a real selection, unmarks those tied to the chosen value, as applyMainTypeCheck does, but
     * without changing their grids. It also flips the chosen toggle's child holders through
     * hide_showChild.
     */
    private void applySubTypeCheck(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                   RadioGridGroup radioGroup, int checkedId) {
        // First pass marks holders whose condition names this grid's attribute, unless they are
        // already required.
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                        && llHolderAttributesTemp.getbRequired() != null) {
                    for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                        if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                .equals(llHolderAttributesMain.getiAttributeId()) && llHolderAttributesTemp.getTvTitle() != null
                                && llHolderAttributesTemp.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1,
                                    llHolderAttributesTemp), "*", llHolderAttributesTemp.getTvTitle());
                        }
                    }
                }
            }
        }
        // A cleared selection drops the stored value and skips the toggle step.
        if (checkedId == -1) {
            llHolderAttributesMain.setAstValue(null);
        } else {
            // The toggle is found by position, checked id minus one, which assumes value ids run
            // 1, 2, 3 in order: id 3 maps to the third child.
            int index = checkedId - 1;
            // getChildAt returns null for a position out of range, and instanceof is false for
            // null, so a value id past the child count skips the toggle step.
            if (radioGroup.getChildAt(index) instanceof ToggleableRadioButtonWithNested) {
                hide_showChild(llTemp, (ToggleableRadioButtonWithNested) radioGroup.getChildAt(index));
            }
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(0);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            llHolderAttributesMain.setAstValue(astValue);
            llHolderAttributesMain.setIndex(checkedId);
            // Second pass unmarks holders whose condition names both this attribute and the chosen
            // value.
            for (int i = 0; i < llTemp.getChildCount(); i++) {
                if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                    if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                            && llHolderAttributesTemp.getbRequired() != null) {
                        for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                            if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                    .equals(llHolderAttributesMain.getiAttributeId())
                                    && llHolderAttributesTemp.getAstConditions().get(i1).getIRefValue() == checkedId
                                    && llHolderAttributesTemp.getTvTitle() != null) {
                                // Sets the required flag to 0 and removes the star from the title.
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(llHolderAttributesTemp, 0, "\\*", "");
                                llHolderAttributesTemp.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Check handler for plain radio grids (types 600 and 602); the same steps as
     * applySubTypeCheck: mark dependents required, toggle the chosen button's children, store the
     * value, unmark dependents of the chosen value.
     */
    private void applyRadioViewTypeCheck(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                         RadioGridGroup radioGroup, int checkedId) {
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                        && llHolderAttributesTemp.getbRequired() != null) {
                    for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                        if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                .equals(llHolderAttributesMain.getiAttributeId()) && llHolderAttributesTemp.getTvTitle() != null
                                && llHolderAttributesTemp.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1,
                                    llHolderAttributesTemp), "*", llHolderAttributesTemp.getTvTitle());
                        }
                    }
                }
            }
        }
        if (checkedId == -1) {
            llHolderAttributesMain.setAstValue(null);
        } else {
            // Position lookup as in applySubTypeCheck: checked id minus one, so non-consecutive
            // value ids can pick a different child or none.
            int index = checkedId - 1;
            if (radioGroup.getChildAt(index) instanceof ToggleableRadioButtonWithNested) {
                hide_showChild(llTemp, (ToggleableRadioButtonWithNested) radioGroup.getChildAt(index));
            }
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(0);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            llHolderAttributesMain.setAstValue(astValue);
            llHolderAttributesMain.setIndex(checkedId);
            for (int i = 0; i < llTemp.getChildCount(); i++) {
                if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                    if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                            && llHolderAttributesTemp.getbRequired() != null) {
                        for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                            if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                    .equals(llHolderAttributesMain.getiAttributeId())
                                    && llHolderAttributesTemp.getAstConditions().get(i1).getIRefValue() == checkedId
                                    && llHolderAttributesTemp.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(llHolderAttributesTemp, 0, "\\*", "");
                                llHolderAttributesTemp.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Check handler for duration grids, following the same steps as applySubTypeCheck.
     */
    private void applyDurationCheck(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                    RadioGridGroup radioGroup, int checkedId) {
        // Debug log on every check change.
        Log.d("here101", "onCheckedChanged: ");
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                        && llHolderAttributesTemp.getbRequired() != null) {
                    for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                        if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                .equals(llHolderAttributesMain.getiAttributeId()) && llHolderAttributesTemp.getTvTitle() != null
                                && llHolderAttributesTemp.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1,
                                    llHolderAttributesTemp), "*", llHolderAttributesTemp.getTvTitle());
                        }
                    }
                }
            }
        }
        if (checkedId == -1) {
            llHolderAttributesMain.setAstValue(null);
        } else {
            // Position lookup as in applySubTypeCheck: checked id minus one.
            int index = checkedId - 1;
            if (radioGroup.getChildAt(index) instanceof ToggleableRadioButtonWithNested) {
                hide_showChild(llTemp, (ToggleableRadioButtonWithNested) radioGroup.getChildAt(index));
            }
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(0);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            llHolderAttributesMain.setAstValue(astValue);
            llHolderAttributesMain.setIndex(checkedId);
            for (int i = 0; i < llTemp.getChildCount(); i++) {
                if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                    if (llHolderAttributesTemp.getAstConditions() != null && llHolderAttributesTemp.getAstConditions().size() != 0
                            && llHolderAttributesTemp.getbRequired() != null) {
                        for (int i1 = 0; i1 < llHolderAttributesTemp.getAstConditions().size(); i1++) {
                            if (llHolderAttributesTemp.getAstConditions().get(i1).getIRefAttributeId()
                                    .equals(llHolderAttributesMain.getiAttributeId())
                                    && llHolderAttributesTemp.getAstConditions().get(i1).getIRefValue() == checkedId
                                    && llHolderAttributesTemp.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(llHolderAttributesTemp, 0, "\\*", "");
                                llHolderAttributesTemp.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the map screen for a locality field. It needs a holder whose attribute id equals this
     * holder's parent id and which already has a value, which the code treats as the chosen
     * country. With no such holder the field shakes and the user is asked to select a country.
     */
    private void clickLocalityTextViewImpl(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain, Context context,
                                           TextViewLocality textViewLocality, View v) {
        // Stays false unless a country holder with a value is found.
        boolean countrySelected = false;
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                // Each match opens its own map screen, so several matching holders would stack
                // several screens.
                if (llHolderAttributesTemp.getiAttributeId() != null && llHolderAttributesTemp.getiAttributeId().equals(llHolderAttributesMain.getiParentId())
                        && llHolderAttributesTemp.getAstValue() != null) {
                    // start position of the map for the selected country
                    double latitude;
                    double longitude;
                    // A value with a null number still opens the map, at the default position.
                    if (llHolderAttributesTemp.getAstValue().getIValue() != null) {
                        int country = llHolderAttributesTemp.getAstValue().getIValue();
                        // Country values 1, 2 and 3 each select a fixed starting coordinate pair;
                        // any other value falls back to the same default pair used when the value
                        // is null.
                        if (country == 1) {
                            latitude = 50.85045;
                            longitude = 4.34878;
                        } else if (country == 2) {
                            latitude = 52.520008;
                            longitude = 13.404954;
                        } else if (country == 3) {
                            latitude = 48.858093;
                            longitude = 2.294694;
                        } else {
                            latitude = 49.8153;
                            longitude = 6.1296;
                        }
                    } else {
                        latitude = 49.8153;
                        longitude = 6.1296;
                    }
                    // The map fragment is created with the chosen start position.
                    GoogleMapsFragmentNewSell fragment = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);
                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    // The tag is the index of the pager's current page, reused as back-stack name
                    // so Back closes the map.
                    String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // Open and close animations for entering and leaving the map screen.
                    fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit);
                    // Added over the R.id.FrLoy container, leaving the form in place underneath.
                    fragmentTransaction.add(R.id.FrLoy, fragment, tag);
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                    // Called right after commit; since commit runs on a later frame, the views are
                    // set on the fragment before the transaction executes.
                    fragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, llHolderAttributesTemp);
                    countrySelected = true;
                }
            }
        }
        // Only when no country holder with a value was found.
        if (!countrySelected) {
            textViewLocality.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as clickLocalityTextViewImpl: find the country holder through the parent id, pick
     * a start position, open the map screen with the address views, or shake and warn when no
     * country is chosen.
     */
    private void clickLocalityTextViewRightImpl(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain, Context context,
                                                TextViewLocality textViewLocality, View v) {
        boolean countrySelected = false;
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getiAttributeId() != null && llHolderAttributesTemp.getiAttributeId().equals(llHolderAttributesMain.getiParentId())
                        && llHolderAttributesTemp.getAstValue() != null) {
                    // start position of the map for the selected country
                    double latitude;
                    double longitude;
                    if (llHolderAttributesTemp.getAstValue().getIValue() != null) {
                        int country = llHolderAttributesTemp.getAstValue().getIValue();
                        if (country == 1) {
                            latitude = 50.85045;
                            longitude = 4.34878;
                        } else if (country == 2) {
                            latitude = 52.520008;
                            longitude = 13.404954;
                        } else if (country == 3) {
                            latitude = 48.858093;
                            longitude = 2.294694;
                        } else {
                            latitude = 49.8153;
                            longitude = 6.1296;
                        }
                    } else {
                        latitude = 49.8153;
                        longitude = 6.1296;
                    }
                    GoogleMapsFragmentNewSell fragment = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);
                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit);
                    fragmentTransaction.add(R.id.FrLoy, fragment, tag);
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                    fragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, llHolderAttributesTemp);
                    countrySelected = true;
                }
            }
        }
        if (!countrySelected) {
            textViewLocality.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the place autocomplete screen for the chosen country instead of the map. It needs the
     * holder whose attribute id equals this holder's parent id and that has a value; without one
     * the field shakes and a toast asks for a country.
     */
    private void handleTextViewLocalityClick(LinearLayout llTemp, LinearLayoutMainHolder llHolderAttributesMain,
                                             TextViewLocality textViewLocality, Context context, View v) {
        boolean countrySelected = false;
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                if (llHolderAttributesTemp.getiAttributeId() != null && llHolderAttributesTemp.getiAttributeId().equals(llHolderAttributesMain.getiParentId())
                        && llHolderAttributesTemp.getAstValue() != null) {
                    // Links the locality view to the zip, street and number views before the
                    // screen opens.
                    textViewLocality.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
                    // The country value is passed as the screen's first argument; it may be null
                    // if the value exists without a number.
                    Fragment_autocompile_locality_places_new fragment = Fragment_autocompile_locality_places_new.newInstance(llHolderAttributesTemp.getAstValue()
                            .getIValue(), "");
                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit);
                    fragmentTransaction.add(R.id.FrLoy, fragment, tag);
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                    // The screen gets the locality field plus the zip, street and number views,
                    // with null in the other two places.
                    fragment.setViews(textViewLocality, null, tvZipCode, tvStreet, tvNumber, null);
                    countrySelected = true;
                }
            }
        }
        // Same warning as the map handlers when no country is chosen.
        if (!countrySelected) {
            textViewLocality.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Click handler for a main-type toggle. It closes the keyboard and clears focus, updates
     * dependent holders through hide_showChildMain, clears every address field when the attribute
     * is type 602, and finally clears the switch group of the holder named by the attribute's
     * first condition.
     */
    private void handleRadioMainTypeClick(Context context, LinearLayout llTemp, RadioGridGroup radioGroup,
                                          ToggleableRadioButtonWithNested radioButton, LinearLayoutMainHolder llHolderAttributesMain, AstAttribute astAttribute, View v) {
        // Closing the keyboard and clearing focus first keeps a half-typed field from keeping
        // focus while the form changes.
        closeKeyboard(context);
        llTemp.clearFocus();
        Log.d("sasaxxxxxxzzzz",
                "onClick here: " + radioGroup.getiAttributeId() + " " + radioButton.getiAttributeId() + " " + llHolderAttributesMain.getiType()
                        + " " + llHolderAttributesMain.getiParentValue());
        // Dependents are updated before any field is cleared.
        hide_showChildMain(llTemp, radioButton);
        // Only type 602 wipes zip, number, street and locality, including the stored locality
        // position.
        if (astAttribute.getIType() == 602) {
            if (tvZipCode != null) {
                tvZipCode.setText(null);
            }
            if (tvNumber != null) {
                tvNumber.setText(null);
            }
            if (tvStreet != null) {
                tvStreet.setText(null);
            }
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }
        // Exceptions from attributes without conditions, or holders without a switch group, are
        // swallowed per holder.
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                try {
                    // Only the first condition's reference is used.
                    if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0).getIRefAttributeId())) {
                        llHolderAttributesTemp.getRadioGroupSwich().clearCheck();
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Click handler for a sub-type toggle: the same steps as handleRadioMainTypeClick without the
     * dependency update.
     */
    private void handleRadioViewSubTypeClick(Context context, LinearLayout llTemp, AstAttribute astAttribute, View v) {
        closeKeyboard(context);
        llTemp.clearFocus();
        // Only type 602 clears the address fields; sub-type grids are built for type 117, so this
        // branch runs only if a 602 attribute reaches this handler.
        if (astAttribute.getIType() == 602) {
            if (tvZipCode != null) {
                tvZipCode.setText(null);
            }
            if (tvNumber != null) {
                tvNumber.setText(null);
            }
            if (tvStreet != null) {
                tvStreet.setText(null);
            }
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }
        for (int i = 0; i < llTemp.getChildCount(); i++) {
            if (llTemp.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i);
                try {
                    if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0).getIRefAttributeId())) {
                        llHolderAttributesTemp.getRadioGroupSwich().clearCheck();
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Click handler for a duration toggle: closes the keyboard, flips the fields tied to this
     * toggle through hide_showChildDuration, clears focus and, for type 602, clears the address
     * fields.
     */
    private void handleRadioDurationClick(Context context, LinearLayout llTemp, ToggleableRadioButtonWithNested radioButton,
                                          AstAttribute astAttribute, View v) {
        Log.d("here101", "onClick: ");
        closeKeyboard(context);
        // Dependents change before focus is cleared, unlike the other click handlers, which clear
        // focus first.
        hide_showChildDuration(llTemp, radioButton);
        llTemp.clearFocus();
        // Duration grids are built for type 616, so this branch runs only if a 602 attribute
        // reaches this handler.
        if (astAttribute.getIType() == 602) {
            if (tvZipCode != null) {
                tvZipCode.setText(null);
            }
            if (tvNumber != null) {
                tvNumber.setText(null);
            }
            if (tvStreet != null) {
                tvStreet.setText(null);
            }
            if (tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }
    }

    /**
     * Builds a two-column radio grid for types 600 and 602, with each toggle's view id set to its
     * value id so the checked id equals the chosen value. Attribute 223 gets extra handling: it is
     * optional, gains four added conditions, drops "*" from its title and keeps its title view for
     * the check handlers; 223 and 224 also get a zero-size grid.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                           Integer iSectionId) {
        // The holder is filled by hand here rather than through setupEditHolder, including its ids
        // and orientation.
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams layoutParamsHolder = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        llHolderAttributesMain.setLayoutParams(layoutParamsHolder);
        llHolderAttributesMain.setOrientation(LinearLayout.VERTICAL);
        llHolderAttributesMain.setiAttributeId(astAttribute.getIAttributeId());
        llHolderAttributesMain.setiParentId(astAttribute.getIParentId());
        llHolderAttributesMain.setiParentValue(astAttribute.getiParentValue());
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        llHolderAttributesMain.setVisibly(true);
        // Attribute 223 is always optional; every other attribute keeps the server's required
        // flag.
        llHolderAttributesMain.setbRequired(astAttribute.getIAttributeId() == 223 ? Integer.valueOf(0) : astAttribute.getbRequired());
        // Only attribute 223 gets conditions on its holder here; other attributes of this type
        // leave the holder's conditions unset.
        if (astAttribute.getIAttributeId() == 223) {
            // The server's conditions are copied into a new list, so adding to it leaves the
            // attribute's own list unchanged.
            List<AstCondition> conditions = new ArrayList<>(astAttribute.getAstConditions());
            AstCondition astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(25);
            astCondition.setIRefAttributeId(163);
            conditions.add(astCondition);
            astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(193);
            astCondition.setIRefAttributeId(163);
            conditions.add(astCondition);
            astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(141);
            astCondition.setIRefAttributeId(163);
            conditions.add(astCondition);
            astCondition = new AstCondition();
            astCondition.setIMode(1);
            astCondition.setIRefValue(194);
            astCondition.setIRefAttributeId(163);
            conditions.add(astCondition);
            // Four mode-1 conditions, each referring to attribute 163 with its own value, are
            // appended after the server's conditions.
            llHolderAttributesMain.setAstConditions(conditions);

        }


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));

        LinearLayout layout = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL,
                layoutParams);

        TextView tvAttributeTitle = new TextView(context);
        // For 223 every "*" is removed from the title shown; the holder's title set above keeps
        // the original text.
        tvAttributeTitle.setText(astAttribute.getIAttributeId() == 223 ?
                astAttribute.getAzAttribute().replace("*", "")
                : astAttribute.getAzAttribute());
        // Font size codes: 0 is regular at the shared size, 1 is bold at 20 sp, 4 is passed to
        // styleText with bold at 20 sp, and anything else is medium at the shared size.
        switch (astAttribute.getiFontSize()) {
            case 0:
                tvAttributeTitle.setTypeface(typefaceRegular);
                tvAttributeTitle.setTextSize(textSizeButtons);
                tvAttributeTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                break;
            case 1:
                tvAttributeTitle.setTypeface(typefaceBold);
                tvAttributeTitle.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(tvAttributeTitle, typefaceBold, 20f, true);
                break;
            default:
                tvAttributeTitle.setTypeface(typefaceMedium);
                tvAttributeTitle.setTextSize(textSizeButtons);
        }
        // Dark grey is applied after the switch, so every font size code ends up with the same
        // colour.
        tvAttributeTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(tvAttributeTitle, true);

        layout.addView(tvAttributeTitle);

        // Only 223 exposes its title view, which lets the check handlers add or remove its star.
        if (astAttribute.getIAttributeId() == 223) {
            llHolderAttributesMain.setTvTitle(tvAttributeTitle);
        }

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(0f));
        // Row and column specs with weight 1 and FILL alignment let the buttons share the grid's
        // width.
        GridLayout.LayoutParams paramsRadioButton = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(
                GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // Each button is half the display width minus 32 dp; a 1080 px display at density 3 gives
        // 540 − 96 = 444 px.
        paramsRadioButton.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32f);
        paramsRadioButton.height = convertDpToPixel(36f);
        paramsRadioButton.setMargins(convertDpToPixel(8f), convertDpToPixel(0f), convertDpToPixel(0f), convertDpToPixel(16f));
        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context,
                layoutParams1);

        // The grid takes the type code as its view id and is tagged with the attribute and section
        // ids.
        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);
        // Two columns, so the values wrap into rows of two.
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        // configureRadioGrid is called with false, 0 and false.
        AdapterViewUtils.configureRadioGrid(radioGroup,
                false,
                0,
                false);
        // One toggle per server value, in list order.
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested toggle = new ToggleableRadioButtonWithNested
                    (new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            toggle.setHint(astAttribute.getAstValues().get(i).getAzValue());
            toggle.setLayoutParams(paramsRadioButton);
            toggle.setGravity(Gravity.CENTER);

            // View id equals value id, so getCheckedRadioButtonId returns the value and check(n)
            // selects value n.
            toggle.setId(astAttribute.getAstValues().get(i).getIValue());
            toggle.setTextSize(textSizeButtons);
            toggle.setTypeface(typefaceRegular);
            toggle.setEllipsize(TextUtils.TruncateAt.END);
            toggle.setMaxLines(2);
            // An extra 6 dp is converted to pixels and paired with the shared multiplier for
            // two-line labels.
            toggle.setLineSpacing(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.getResources().getDisplayMetrics()
            ), TEXT_Dimension);

            // The toggle carries its value's attribute id and value, which the toggle handlers
            // compare with holders' parent ids and values.
            toggle.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            toggle.setiValue(astAttribute.getAstValues().get(i).getIValue());
            toggle.setOnTouchListener(new ContextTouchListener(context, 24));
            // Each click clears the focus, wipes the address fields for type 602 and clears the
            // switch group named by the first condition.
            toggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeKeyboard(context);
                    llTemp.clearFocus();
                    // Closure over the attribute: the same attribute drives every toggle's click.
                    if (astAttribute.getIType() == 602) {
                        if (tvZipCode != null) {
                            tvZipCode.setText(null);
                        }
                        if (tvNumber != null) {
                            tvNumber.setText(null);
                        }
                        if (tvStreet != null) {
                            tvStreet.setText(null);
                        }
                        if (tvLocality != null) {
                            tvLocality.setText(null);
                            tvLocality.setAstLocality(null);
                        }
                    }
                    // Exceptions from missing conditions or missing switch groups are swallowed
                    // per holder.
                    for (int i1 = 0; i1 < llTemp.getChildCount(); i1++) {
                        if (llTemp.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder llHolderAttributesTemp = (LinearLayoutMainHolder) llTemp.getChildAt(i1);
                            try {
                                if (llHolderAttributesTemp.getiAttributeId().equals(astAttribute.getAstConditions().get(0).getIRefAttributeId())) {
                                    llHolderAttributesTemp.getRadioGroupSwich().clearCheck();
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            });

            radioGroup.addView(toggle);
        }


        // ScreenCheckedListener gets this helper, the container and the holder with code 2.
        radioGroup.setOnCheckedChangeListener(new ScreenCheckedListener(this, llTemp, llHolderAttributesMain, 2));
        // Hidden when the attribute is not rent; the same test is repeated below through the
        // holder.
        if (!astAttribute.isRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }

        llHolderAttributesMain.setRadioGroup(radioGroup);
        // The title row is attached only when iTitle is 1; the grid is added either way.
        if (astAttribute.getiTitle() == 1) {
            llHolderAttributesMain.addView(layout);
        }
        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        // 223 and 224 get 0 × 0 layout params, so the grid takes no space but remains the holder's
        // radio group for the check handlers.
        if (astAttribute.getIAttributeId() == 223 || astAttribute.getIAttributeId() == 224) {
            radioGroup.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        }
        // The grid is added after the optional title row.
        llHolderAttributesMain.addView(radioGroup);


        llTemp.addView(llHolderAttributesMain);
    }

    /**
     * Builds the two-column main-type grid for type 601. Each toggle's click goes to
     * AttributeClickListener with this helper, the grid, the toggle, the holder and the attribute,
     * and check changes to LayoutCheckedListener with code 0. The holder is not hidden when isRent
     * is false, unlike most builders.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                               Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        llHolderAttributesMain.setVisibly(true);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));

        LinearLayout layout = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL,
                layoutParams);

        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {
            case 0:
                tvAttributeTitle.setTypeface(typefaceRegular);
                tvAttributeTitle.setTextSize(textSizeButtons);
                break;
            case 1:
                tvAttributeTitle.setTypeface(typefaceBold);
                tvAttributeTitle.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(tvAttributeTitle, typefaceBold, 20f, true);
                break;
            default:
                tvAttributeTitle.setTypeface(typefaceMedium);
                tvAttributeTitle.setTextSize(textSizeButtons);
        }
        // addTitleAndCreateParams places the title into its row and returns the layout params used
        // for the grid.
        LinearLayout.LayoutParams layoutParams1 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey,
                tvAttributeTitle, tvAttributeTitle, true, layout, tvAttributeTitle,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(0f));
        GridLayout.LayoutParams paramsRadioButton = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(
                GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // Same button width rule as createRadioButtonViewType: half the display width minus 32 dp.
        paramsRadioButton.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32f);
        paramsRadioButton.height = convertDpToPixel(36f);
        paramsRadioButton.setMargins(convertDpToPixel(8f), convertDpToPixel(0f), convertDpToPixel(0f), convertDpToPixel(16f));
        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context,
                layoutParams1);

        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup,
                false,
                0,
                false);
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested toggle = new ToggleableRadioButtonWithNested
                    (new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            toggle.setHint(astAttribute.getAstValues().get(i).getAzValue());
            toggle.setLayoutParams(paramsRadioButton);
            toggle.setGravity(Gravity.CENTER);

            // View id equals value id, so the checked id is the chosen value.
            toggle.setId(astAttribute.getAstValues().get(i).getIValue());
            toggle.setTextSize(textSizeButtons);
            toggle.setTypeface(typefaceRegular);
            toggle.setEllipsize(TextUtils.TruncateAt.END);
            toggle.setMaxLines(2);
            toggle.setLineSpacing(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.getResources().getDisplayMetrics()
            ), TEXT_Dimension);

            toggle.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            toggle.setiValue(astAttribute.getAstValues().get(i).getIValue());
            toggle.setOnTouchListener(new ContextTouchListener(context, 8));
            // Every toggle shares the grid and holder, so the handler can reach both whichever
            // button was tapped.
            toggle.setOnClickListener(new AttributeClickListener(this, context, llTemp, radioGroup, toggle, llHolderAttributesMain, astAttribute));

            radioGroup.addView(toggle);
        }


        // LayoutCheckedListener receives the container and the holder with code 0.
        radioGroup.setOnCheckedChangeListener(new LayoutCheckedListener(llTemp, llHolderAttributesMain, 0));

        llHolderAttributesMain.setRadioGroup(radioGroup);
        // The title row is attached only when iTitle is 1; the grid is always added.
        if (astAttribute.getiTitle() == 1) {
            llHolderAttributesMain.addView(layout);
        }
        // The grid goes straight under the optional title.
        llHolderAttributesMain.addView(radioGroup);


        llTemp.addView(llHolderAttributesMain);
    }

    /**
     * Builds the two-column sub-type grid for type 117. It is always required and its title gets
     * "*". It starts hidden when it has conditions, a nonzero parent id, or isRent was false.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewSubType(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                              Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupEditHolder(LinearLayoutMainHolder.LayoutParams.MATCH_PARENT,
                LinearLayoutMainHolder.LayoutParams.WRAP_CONTENT,
                llHolderAttributesMain,
                LinearLayout.VERTICAL,
                astAttribute);
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        llHolderAttributesMain.setVisibly(true);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setAstConditions(astAttribute.getAstConditions());
        // Overrides the server flag set just above, so every sub-type grid is required.
        llHolderAttributesMain.setbRequired(1);
        // Appends the star to the attribute object; building the same attribute again would add
        // another.
        astAttribute.setAzAttribute(astAttribute.getAzAttribute() + "*");
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(16f));

        LinearLayout layout = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL,
                layoutParams);

        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setText(astAttribute.getAzAttribute());
        // styleText is called with bold at 18 sp.
        AdapterViewUtils.styleText(tvAttributeTitle, typefaceBold, 18f, true);
        LinearLayout.LayoutParams layoutParams1 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey,
                tvAttributeTitle, tvAttributeTitle, true, layout, tvAttributeTitle,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(0f));
        GridLayout.LayoutParams paramsRadioButton = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(
                GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        paramsRadioButton.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32f);
        paramsRadioButton.height = convertDpToPixel(36f);
        paramsRadioButton.setMargins(convertDpToPixel(8f), convertDpToPixel(0f), convertDpToPixel(0f), convertDpToPixel(16f));
        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context,
                layoutParams1);

        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup,
                false,
                0,
                false);
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested toggle = new ToggleableRadioButtonWithNested
                    (new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            toggle.setHint(astAttribute.getAstValues().get(i).getAzValue());
            toggle.setLayoutParams(paramsRadioButton);
            toggle.setGravity(Gravity.CENTER);

            toggle.setId(astAttribute.getAstValues().get(i).getIValue());
            toggle.setTextSize(textSizeButtons);
            toggle.setTypeface(typefaceRegular);
            toggle.setEllipsize(TextUtils.TruncateAt.END);
            toggle.setMaxLines(2);
            toggle.setLineSpacing(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.getResources().getDisplayMetrics()
            ), TEXT_Dimension);

            toggle.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            toggle.setiValue(astAttribute.getAstValues().get(i).getIValue());
            toggle.setOnTouchListener(new ContextTouchListener(context, 12));
            // MixedClickListener gets this helper, the container and the attribute with code 1.
            toggle.setOnClickListener(new MixedClickListener(this, context, llTemp, astAttribute, 1));

            radioGroup.addView(toggle);
        }


        // ScreenCheckedListener gets the holder with code 0.
        radioGroup.setOnCheckedChangeListener(new ScreenCheckedListener(this, llTemp, llHolderAttributesMain, 0));


        if (!astAttribute.isRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        llHolderAttributesMain.setRadioGroup(radioGroup);
        // Any condition or a nonzero parent id hides the grid at start; the main-type handlers can
        // reveal it.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        // Unlike the other grids, the title row is always attached.
        llHolderAttributesMain.addView(layout);

        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        llHolderAttributesMain.addView(radioGroup);


        llTemp.addView(llHolderAttributesMain);
    }

    /**
     * Builds the duration grid for type 616 as one horizontal row: the buttons first, then a small
     * label made from "- " and the lower-cased attribute name. The holder has a 16 dp left margin
     * and no bottom margin.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewTypeDuration(AstAttribute astAttribute, LinearLayout llTemp, Context context,
                                                   Integer iSectionId) {
        LinearLayoutMainHolder llHolderAttributesMain = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16f),
                convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(0f));
        // Params are set by hand here, not through setupEditHolder.
        llHolderAttributesMain.setLayoutParams(layoutParams);
        // Horizontal, so the grid and the label sit side by side.
        llHolderAttributesMain.setOrientation(LinearLayout.HORIZONTAL);
        llHolderAttributesMain.setiAttributeId(astAttribute.getIAttributeId());
        llHolderAttributesMain.setiParentId(astAttribute.getIParentId());
        llHolderAttributesMain.setiParentValue(astAttribute.getiParentValue());
        llHolderAttributesMain.setiSectionId(iSectionId);
        llHolderAttributesMain.setiSRent(astAttribute.isRent());
        llHolderAttributesMain.setiType(astAttribute.getIType());
        llHolderAttributesMain.setVisibly(true);
        llHolderAttributesMain.setbRequired(astAttribute.getbRequired());
        llHolderAttributesMain.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParamsTitle.setMargins(convertDpToPixel(0f),
                convertDpToPixel(0f),
                convertDpToPixel(24f),
                convertDpToPixel(16f));
        LinearLayout.LayoutParams layoutParamsTitle1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        );
        LinearLayout layout = AdapterViewUtils.createLinearLayout(context,
                LinearLayout.HORIZONTAL,
                layoutParamsTitle);


        TextView tvAttributeTitle = new TextView(context);
        tvAttributeTitle.setLayoutParams(layoutParamsTitle1);
        tvAttributeTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // The label is "- " followed by the name in lower case; toLowerCase uses the default
        // locale.
        tvAttributeTitle.setText("- " + astAttribute.getAzAttribute().toLowerCase());

        tvAttributeTitle.setTypeface(typefaceRegular);
        tvAttributeTitle.setTextSize(12);

        LinearLayout.LayoutParams layoutParams1 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey,
                tvAttributeTitle, tvAttributeTitle, true, layout, tvAttributeTitle,
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        GridLayout.LayoutParams paramsRadioButton = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f), GridLayout.spec(
                GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // Same width rule as the other grids, but with a 4 dp right margin on each button.
        paramsRadioButton.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32f);
        paramsRadioButton.height = convertDpToPixel(36f);
        // The 4 dp right margin here differs from the 0 dp used by the other grids.
        paramsRadioButton.setMargins(convertDpToPixel(8f), convertDpToPixel(0f), convertDpToPixel(4f), convertDpToPixel(16f));
        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context,
                layoutParams1);

        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(iSectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroup,
                false,
                0,
                false);
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested toggle = new ToggleableRadioButtonWithNested
                    (new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            toggle.setHint(astAttribute.getAstValues().get(i).getAzValue());
            toggle.setLayoutParams(paramsRadioButton);
            toggle.setGravity(Gravity.CENTER);

            toggle.setId(astAttribute.getAstValues().get(i).getIValue());
            toggle.setTextSize(textSizeButtons);
            toggle.setTypeface(typefaceRegular);
            toggle.setMaxLines(2);
            toggle.setLineSpacing(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    context.getResources().getDisplayMetrics()
            ), TEXT_Dimension);

            toggle.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            toggle.setiValue(astAttribute.getAstValues().get(i).getIValue());
            toggle.setOnTouchListener(new ContextTouchListener(context, 14));
            // DispatchingClickListener gets this helper, the container, the toggle and the
            // attribute with code 4.
            toggle.setOnClickListener(new DispatchingClickListener(this, context, llTemp, toggle, astAttribute, 4));

            radioGroup.addView(toggle);
        }


        // ScreenCheckedListener gets the holder with code 1.
        radioGroup.setOnCheckedChangeListener(new ScreenCheckedListener(this, llTemp, llHolderAttributesMain, 1));
        if (!astAttribute.isRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }

        llHolderAttributesMain.setRadioGroup(radioGroup);

        if (!llHolderAttributesMain.isiSRent()) {
            llHolderAttributesMain.setVisibility(View.GONE);
        }
        // The grid is added before the label, so buttons come first from left to right.
        llHolderAttributesMain.addView(radioGroup);

        // The label goes after the buttons in the same row.
        llHolderAttributesMain.addView(layout);
        llTemp.addView(llHolderAttributesMain);
    }

    // Entry points of AttributeClickListener and ContextTouchListener.
    public static void onAttributeClick(AdaptiveScreenHelperEditNewIMMO helper, Context context, LinearLayout llTemp, RadioGridGroup radioGroup, ToggleableRadioButtonWithNested radioButton, LinearLayoutMainHolder holder, AstAttribute astAttribute, View v) { clickRadioMainType(helper, context, llTemp, radioGroup, radioButton, holder, astAttribute, v); }
    /**
     * Alias of the left-field touch handler under a start-side name.
     */
    public static boolean touchTextViewStart(Context context, View v, MotionEvent event) { return touchTextViewLeftImpl(context, v, event); }
    /**
     * Alias of the right-field touch handler under an end-side name.
     */
    public static boolean touchTextViewEnd(Context context, View v, MotionEvent event) { return touchTextViewRightImpl(context, v, event); }
}
