/*
 * Builds a search-filter form at runtime from a list of attribute sections, adding one holder row
 * per section header or attribute to a caller-supplied vertical layout, and then keeps that form
 * consistent as the user taps. createUI must run first: it loads the typefaces and stores the
 * list, container and context that the handlers reuse, and hideShowChild rebuilds the whole form
 * by calling it again. Rows find one another by walking the container's children and matching type
 * codes, attribute ids, parent ids and condition lists. Fields hold the country, locality,
 * name-search, current-location and radius views that cross-row handlers reset. Picking, clearing
 * or toggling values hides or shows dependent rows and section headers, adds or strips required
 * asterisks, and opens picker, place-search and map fragments on top of the hosting
 * Dashboard_Activity.
 */
package com.minovan.freeads.alertDialogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.RadioGroupSwich;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButton;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto_year;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_name_searsh;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewCurrentLocation;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one form. createUI overwrites the stored list, container and context, and
 * each builder overwrites the single country, locality, search, radius and current-location
 * references, so when two attributes of the same kind exist, the later one is what every handler
 * reading these fields sees.
 */
public class AdaptiveScreenHelperFilterNewBAZAR {
    /**
     * The section list from the last createUI call, kept so hideShowChild can rebuild the form
     * from scratch when the main type toggle is switched off.
     */
    private List<AstSection> astAttributes;
    private Context context;
    private LinearLayout attributeHolder;
    /**
     * Line-spacing multiplier for the option buttons; each button also adds 6 dp of extra spacing
     * on top of it.
     */
    private float TEXT_Dimension = 0.7f;
    /**
     * Text size in scaled pixels, since setTextSize(float) uses sp, for option buttons, non-bold
     * titles and the locality and search fields.
     */
    private int textSizeButtons = 14;
    private Typeface typefaceRegular, typefaceBold,typefaceMedium;
    /**
     * Maps a section id to its header holder for every titled section except the first.
     * hideShowChild walks it to hide headers with no visible rows, and it is cleared before each
     * rebuild so headers from removed views are dropped.
     */
    private Map<Integer, LinearLayoutMainHolder> holderSectionsMap = new HashMap<>();
    private PojoRequestItemsSearch pojoRequestItemsSearch;
    /**
     * countryParentValue is the attribute id of the latest type 602 attribute built.
     * firstSectionsId is the id of the first titled section seen and is never reset, so rebuilds
     * keep treating that same section as first.
     */
    private Integer countryParentValue, firstSectionsId;
    /**
     * The locality field and the name-search field from the latest 504 and 509 builds; other
     * handlers blank their text and stored locality.
     */
    private TextViewLocality tvLocality,textViewNameSearch;
    /**
     * The radius strip built for a 504 attribute; read by the locality fragments, the country
     * click handler and clearAllFields.
     */
    private RadioGroupSwich radiusRadioGroup;
    /**
     * countryHolder is the 602 row handed to the current-location map fragment;
     * currentLocationHolder is the use-current-location row passed to the locality field as a
     * dependent view.
     */
    private LinearLayoutMainHolder countryHolder, currentLocationHolder;

    public AdaptiveScreenHelperFilterNewBAZAR(PojoRequestItemsSearch pojoRequestItemsSearch){
        this.pojoRequestItemsSearch=pojoRequestItemsSearch;
    }

    /**
     * Builds one header per titled section, then its rows in data order. Typefaces are loaded
     * first because every builder reads them. Type 504 builds three rows (locality, current
     * location, radius); attribute types other than 202, 610, 611–613, 602, 509 and 504 produce
     * no row.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astAttributes, LinearLayout attributeHolder, Context context) {
        // These three fields must be set before the first builder runs, because the handlers later
        // reuse them to walk, reset and rebuild the form.
        this.astAttributes = astAttributes;
        this.attributeHolder = attributeHolder;
        this.context = context;
        // Typefaces reload on every call, rebuilds included, and must come before the loops
        // because every builder styles its text with them.
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

        // Touches on the container itself also stop the pager from taking the gesture, with the
        // same routine the individual fields use.
        attributeHolder.setOnTouchListener((v, motionEvent) -> touchUi(context, v, motionEvent));

        Log.d("UI_tag", "createUI: " + new Gson().toJson(astAttributes));

        // A null list shows a toast and builds nothing; an empty list builds nothing without a
        // message.
        if (astAttributes == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < astAttributes.size(); i++) {

            // The header is built before the section's rows so it sits above them in the
            // container; sections without a title get no header.
            addLineSeparator(astAttributes.get(i), attributeHolder, context,astAttributes.get(i).getAzSection());

            for (int m = 0; m < astAttributes.get(i).getAstAttributes().size(); m++) {
                Log.d("TaFilterBazar_Insert", " " + astAttributes.get(i).getAstAttributes().get(m).getAzAttribute() + " " + astAttributes.get(i).getAstAttributes().get(m).getIAttributeId() + " " + astAttributes.get(i).getAstAttributes().get(m).getIType());

                // Every row is appended to the same container in data order, so a type 602
                // attribute must come before the 504 and 509 attributes, which read
                // countryParentValue at the moment they are built.
                switch (astAttributes.get(i).getAstAttributes().get(m).getIType()) {
                    case 202:

                        createDoubleRangeTextViewsBudget(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context,astAttributes.get(i).getISectionId());
                        break;


                    case 610:

                        createRadioButtonViewMainType(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context, astAttributes.get(i).getISectionId());


                        break;
                    case 611:
                    case 612:
                    case 613:
                    case 602:

                        createRadioButtonViewType(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context, astAttributes.get(i).getISectionId());


                        break;

                    case 509:

                        createTitleSearch(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context, astAttributes.get(i).getISectionId());


                        break;

                    case 504:
                        // One locality attribute builds the locality group: the locality row, the
                        // "use current location" button and the radius strip.
                        createTextViewLocality(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context, astAttributes.get(i).getISectionId());
                        // createTextViewLocality must run first: it sets tvLocality, which the
                        // current-location handler dereferences when its button is checked.
                        createCurrentLocation(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context, astAttributes.get(i).getISectionId());
                        // Radius comes last so the strip sits under the locality field and the
                        // location button; it also replaces radiusRadioGroup, which the locality
                        // handlers then read.
                        createRadius(astAttributes.get(i).getAstAttributes().get(m), attributeHolder, context, astAttributes.get(i).getISectionId());
                        break;


                }
            }

        }

    }

    /**
     * Adds one header holder per titled section: a gradient strip, left out for the first titled
     * section, above an uppercase 20 sp bold heading marked as an accessibility heading. Sections
     * whose title is null or 0 add nothing.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout attributeHolder, Context context,String section) {
        if (astSection != null && astSection.getITitle() != null &&astSection.getITitle() != 0){
            // The first titled section met becomes the permanent first section; because the field
            // is never cleared, a rebuild still treats that id as first even if the data order
            // changed.
            if (firstSectionsId == null){
                firstSectionsId = astSection.getISectionId();
            }


            LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
            mainHolder.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mainHolder.setOrientation(LinearLayout.VERTICAL);
            // A fixed parent id and the section type are stored on the header holder. No attribute
            // id is set here, and hideShowChild's per-section scan counts only rows whose
            // attribute id is non-null.
            mainHolder.setiParentId(6840);
            mainHolder.setiType(astSection.getIType());
            mainHolder.setVisibly(true);
            mainHolder.setiSectionId(astSection.getISectionId());

            // The separator is a 10 dp tall gradient strip with a 16 dp gap below it.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(10));


            layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            LinearLayout lineTv = new LinearLayout(context);
            lineTv.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
            lineTv.setLayoutParams(layoutParams);


            LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            titleLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            TextView textViewLocality = new TextView(context);
            textViewLocality.setText(section);
            textViewLocality.setAllCaps(true);
            textViewLocality.setTextSize(20);
            textViewLocality.setTypeface(typefaceBold);
            textViewLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(textViewLocality, true);

            // Create a new LinearLayout
            LinearLayout layoutTextView = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, titleLayoutParams);

            // Add TextView to the layout
            layoutTextView.addView(textViewLocality);



            // The header is shown if any attribute in the section has no conditions and an
            // iParentValue other than 2. Otherwise it starts hidden, except the first titled
            // section's, which nothing shows again. A section with no attributes leaves the holder
            // at its default visibility.
            for (int i=0;i<astSection.getAstAttributes().size();i++){
                // Example: for a non-first section whose attributes are [one with conditions, one
                // without conditions and parent value 0], i=0 sets the holder GONE, then i=1 sets
                // it VISIBLE and stops, so the header shows.
                if ((astSection.getAstAttributes().get(i).getAstConditions() == null || astSection.getAstAttributes().get(i).getAstConditions().size() == 0) && astSection.getAstAttributes().get(i).getiParentValue() != 2){
                    mainHolder.setVisibility(View.VISIBLE);
                    break;
                }else if (!astSection.getISectionId().equals(firstSectionsId)) {
                    mainHolder.setVisibility(View.GONE);
                }
            }
            // The first titled section gets no separator strip and is kept out of
            // holderSectionsMap, so hideShowChild never changes its visibility.
            if (!astSection.getISectionId().equals(firstSectionsId)){
                mainHolder.addView(lineTv);
            }
            mainHolder.addView(layoutTextView);
            attributeHolder.addView(mainHolder);
            if (!astSection.getISectionId().equals(firstSectionsId)){
                holderSectionsMap.put(astSection.getISectionId(), mainHolder);
            }
        }

    }

    /**
     * Resets every holder row in the container to empty. It runs when a main type value is
     * checked, so values picked under the previous type do not carry over; rows lacking a given
     * view are passed over by the null checks.
     */
    private void clearAllFields() {
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder home = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                if (home.getEdValue() != null) {
                    home.getEdValue().setText(null);
                }
                if (home.getTvValue() != null) {
                    // Type 500 rows get a prompt made of the select string, a space and the
                    // lowercased attribute name, and all their values' rent flags go false; type
                    // 104 rows show "0"; any other row with a value view is blanked. E.g. a 500
                    // row named "Heating" shows the select text followed by " heating".
                    if (home.getiType() != 104 && home.getiType() != 500) {
                        home.getTvValue().setText(null);
                    } else if (home.getiType() == 500) {
                        if (home.getAzAttribute() != null) {
                            home.getTvValue().setText(context.getString(R.string.select_des) + " " + home.getAzAttribute().toLowerCase());
                        }
                        if (home.getAstValues() != null) {
                            List<AstValue> astValues = home.getAstValues();
                            for (int j = 0; j < astValues.size(); j++) {
                                astValues.get(j).setRent(false);
                            }
                            home.setAstValues(astValues);
                        }
                    } else {
                        home.getTvValue().setText("0");
                    }
                }
                // Switches are turned off rather than removed, so the row stays usable after the
                // reset.
                if (home.getSwitchCompat() != null) {
                    home.getSwitchCompat().setChecked(false);
                }
                // The main type selector (610) keeps its selection
                if (home.getiType() != 610 && home.getRadioGroup() != null) {
                    home.getRadioGroup().clearCheck();
                }
                // Chips in a flexbox are removed entirely, and the clear icon goes back to the
                // grey forward arrow with 2 dp of vertical padding.
                if (home.getFlexboxLayout() != null) {
                    home.getFlexboxLayout().removeAllViews();
                }
                if (home.getImageViewClearBrand() != null) {
                    ImageView imageViewClearBrand = home.getImageViewClearBrand();
                    imageViewClearBrand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                    home.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                    home.getImageViewClearBrand().setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
                }
                // Types 604 and 605 also drop their created values and their attribute name.
                if (home.getiType() == 604 || home.getiType() == 605) {
                    if (home.getAstValuesCreate() != null) {
                        home.setAstValuesCreate(null);
                    }
                    if (home.getAzAttribute() != null) {
                        home.setAzAttribute(null);
                    }
                }
                // Double ranges lose both texts and both stored bounds, and their spoken
                // description is rebuilt as accessibility_from + min hint + accessibility_to + max
                // hint.
                if (home.getLinearLayaoutDoubleRange() != null) {
                    Log.d("klklklk000", "clearAllFields: ");
                    LinearLayaoutDoubleRange doubleRange = home.getLinearLayaoutDoubleRange();
                    if (doubleRange.getTvMin() != null || doubleRange.getTvMax() != null) {
                        doubleRange.getTvMin().setText(null);
                        doubleRange.getTvMax().setText(null);
                        doubleRange.setiValueMax(null);
                        doubleRange.setiValueMin(null);
                        String hintMin = doubleRange.getTvMin().getHint().toString();
                        String hintMax = doubleRange.getTvMax().getHint().toString();
                        doubleRange.setContentDescription(context.getString(R.string.accessibility_from) + hintMin + context.getString(R.string.accessibility_to) + hintMax);
                    }
                }
                // The radius strip is cleared while handling each holder row, so any chosen radius
                // is dropped whenever this method runs over a non-empty form.
                if (radiusRadioGroup != null) {
                    radiusRadioGroup.clearCheck();
                }
            }
        }
    }


    /**
     * Converts dp to whole pixels by passing the system display density and the 160 dpi baseline
     * to AdapterViewUtils.scaleAndRound; it reads the system resources, not the passed context.
     */
    private int convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }


    /**
     * Builds the use-current-location row: a two-column grid holding one toggle button with id 1,
     * whose check change opens the map or clears the locality through
     * handleCurrentLocationChecked.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createCurrentLocation(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer sectionId) {

        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttribute);
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiSRent(astAttribute.isRent());
        mainHolder.setiType(astAttribute.getIType());
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));
        GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );


        // The button takes half the window width less 32 dp and a fixed 36 dp height; e.g. a
        // 1080-pixel-wide window gives 540 pixels minus the pixel value of 32 dp.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int halfScreenWidth = displayMetrics.widthPixels / 2 - convertDpToPixel(32);


        layoutParams1.width = halfScreenWidth;
        layoutParams1.height = convertDpToPixel(36);

        layoutParams1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));


        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParams);

        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(sectionId);
        // Two columns, no default margins and bounds alignment match the other option grids, so
        // this single button lines up with their buttons.
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setUseDefaultMargins(false);
        radioGroup.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        radioGroup.setRowOrderPreserved(false);

        ToggleableRadioButtonWithNested newRadioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
        newRadioButton.setHint(context.getString(R.string.use_current_location));
        newRadioButton.setLayoutParams(layoutParams1);
        newRadioButton.setGravity(Gravity.CENTER);
        // The only button has id 1, so checkedId is 1 when selected and -1 when cleared; the
        // handler tests the button's own checked state instead of the id.
        newRadioButton.setId(1);
        newRadioButton.setTextSize(13);
        newRadioButton.setTypeface(typefaceRegular);
        newRadioButton.setMaxLines(2);
        newRadioButton.setEllipsize(TextUtils.TruncateAt.END);
        newRadioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
        newRadioButton.setOnTouchListener((v, motionEvent) -> touchCurrentLocation(context, v, motionEvent));
        // A click only drops focus from the form; the location work runs from the check-change
        // listener.
        newRadioButton.setOnClickListener(view -> clearLayoutFocus(attributeHolder, view));

        radioGroup.addView(newRadioButton);

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> handleCurrentLocationChecked(newRadioButton, attributeHolder, context, radioGroup, group, checkedId));
        mainHolder.setRadioGroup(radioGroup);
        // Kept so the country click and the locality fragments can reach this row and clear its
        // check.
        currentLocationHolder = mainHolder;

        // Rows with conditions or a non-zero parent id start hidden until a selection reveals
        // them. The condition list must be non-null here, because size() is called on it directly;
        // every builder below uses the same rule.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            mainHolder.setVisibility(View.GONE);
        }

        mainHolder.addView(radioGroup);
        attributeHolder.addView(mainHolder);
    }




    /**
     * Builds a titled from–to range row; tapping it opens a picker fragment that is given the two
     * text views and the range layout to fill in.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createDoubleRangeTextViewsBudget(final AstAttribute astAttribute, LinearLayout attributeHolder, final Context context,final Integer sectionId) {

        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttribute);
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiType(astAttribute.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());

        List<AstDatum> astData = astAttribute.getAstData();
        Integer maxInt = 0, minInt = 0, stepInt = 0;

        // minInt and maxInt take the first and last data values and stepInt takes the value of the
        // last type 3 entry; an empty list leaves all three at 0.
        if (astData.size() != 0) {
            minInt = astData.get(0).getIValue();
            maxInt = astData.get(astData.size() - 1).getIValue();


        }

        for (int i = 0; i < astData.size(); i++) {

            if (astData.get(i).getIType() == 3) {
                stepInt = astData.get(i).getIValue();
            }
            if (astData.get(i).getIType() == 1) {
                astData.get(i).getIValue();
            }

        }

        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // Create a new LinearLayout
        LinearLayout layoutTitle = new LinearLayout(context);
        layoutTitle.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        layoutTitle.setLayoutParams(layoutParams);


        TextView textTitle = new TextView(context);

        textTitle.setText(astAttribute.getAzAttribute());
        // iFontSize picks the title style: 0 gives regular 14 sp, 1 gives bold 20 sp, 4 gives bold
        // 20 sp through styleText, and any other value gives medium 14 sp.
        switch (astAttribute.getiFontSize()) {
            case 0:
                textTitle.setTypeface(typefaceRegular);
                textTitle.setTextSize(textSizeButtons);
                break;
            case 1:
                textTitle.setTypeface(typefaceBold);
                textTitle.setTextSize(20);

                break;
            case 4:
                AdapterViewUtils.styleText(textTitle, typefaceBold, 20, true);
                break;
            default:
                textTitle.setTypeface(typefaceMedium);
                textTitle.setTextSize(textSizeButtons);
                break;
        }

        textTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textTitle, true);
        // Add TextView to the layout
        layoutTitle.addView(textTitle);



        // Each text view gets weight 1 and a 36 dp height, so the two split the row width evenly
        // around the dash.
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1);

        LinearLayout.LayoutParams layoutParams1 = new

                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        // The range row has 24 dp side margins and 36 dp of space below it.
        layoutParams1.setMargins(convertDpToPixel(24), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(36));


        // Create a new LinearLayout
        LinearLayaoutDoubleRange layoutTextsDoubleRange = new LinearLayaoutDoubleRange(context);
        layoutTextsDoubleRange.setLayoutParams(layoutParams1);
        layoutTextsDoubleRange.setOrientation(LinearLayout.HORIZONTAL);
        layoutTextsDoubleRange.setId(astAttribute.getIType());
        layoutTextsDoubleRange.setiAttributeId(astAttribute.getIAttributeId());
        layoutTextsDoubleRange.setiSectionId(sectionId);

        // The min hint is the from string plus a unit chosen by type: 202 adds " €", 203 " km",
        // 206 a space and the hp hint, 207 " cm³", 200 " mm", 205 " inch", and 204 or any other
        // type adds nothing.
        TextView txtMin = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        txtMin.setHint(astAttribute.getIType() == 202 ? context.getString(R.string.from) + " €" : astAttribute.getIType() == 204?  context.getString(R.string.from) + "" : astAttribute.getIType() == 203? context.getString(R.string.from) + " km": astAttribute.getIType() == 206? context.getString(R.string.from) + " " +context.getString(R.string.hp_hint):astAttribute.getIType() == 207? context.getString(R.string.from) + " cm³": astAttribute.getIType() == 200? context.getString(R.string.from) + " mm"
                : astAttribute.getIType() == 205? context.getString(R.string.from) + " inch": context.getString(R.string.from));
        txtMin.setLayoutParams(layoutParams);
        txtMin.setTypeface(typefaceRegular);
        txtMin.setTextSize(18);
        // Both texts are hidden from accessibility so the range layout's combined description is
        // read once instead of each part on its own.
        txtMin.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        // Add TextView to the DoubleLayout
        layoutTextsDoubleRange.setTvMin(txtMin);



        // Mirrors the min view, using the to string with the same unit per type.
        TextView txtMax = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        txtMax.setLayoutParams(layoutParams);
        txtMax.setHint(astAttribute.getIType() == 202 ? context.getString(R.string.to) + " €" : astAttribute.getIType() == 204? context.getString(R.string.to) :  astAttribute.getIType() == 203?   context.getString(R.string.to) + " km":astAttribute.getIType() == 206? context.getString(R.string.to) + " " +context.getString(R.string.hp_hint):astAttribute.getIType() == 207? context.getString(R.string.to) + " cm³": astAttribute.getIType() == 200? context.getString(R.string.to) + " mm"
                :astAttribute.getIType() == 205? context.getString(R.string.to) + " inch": context.getString(R.string.to));
        txtMax.setTypeface(typefaceRegular);
        txtMax.setTextSize(18);
        txtMax.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        // Add second TextView to the DoubleLayout
        layoutTextsDoubleRange.setTvMax(txtMax);



        // Add TextView to the DoubleLayout
        TextView txtDivider = new TextView(context);
        txtDivider.setTextColor(ContextCompat.getColor(context, R.color.middle_grey));
        txtDivider.setText("-");
        txtDivider.setTypeface(typefaceBold);
        txtDivider.setTextSize(24);
        txtDivider.setPadding(convertDpToPixel(2), 0, convertDpToPixel(2), 0);


        // Each tap adds a new picker fragment over R.id.FrLoy with tag and back-stack name "1";
        // type 204 gets the year picker and every other type the general one, and both get the
        // title, section id, type and data list.
        layoutTextsDoubleRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                BaseFragment fragment;

                if (astAttribute.getIType() != 204) {
                    fragment = Fragment_select_double_value_auto.newInstance("", "");
                    ((Fragment_select_double_value_auto) fragment).setViews(txtMin, txtMax, layoutTextsDoubleRange, astAttribute.getAzAttribute(), sectionId
                            , astAttribute.getIType(),astAttribute.getAstData());
                }else {
                    fragment = Fragment_select_double_value_auto_year.newInstance("", "");
                    ((Fragment_select_double_value_auto_year) fragment).setViews(txtMin, txtMax, layoutTextsDoubleRange, astAttribute.getAzAttribute(), sectionId
                            , astAttribute.getIType(),astAttribute.getAstData());

                }



                FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();


                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Add the fragment on top and keep it on the back stack
                transaction.add(R.id.FrLoy, fragment, "1");

                transaction.addToBackStack("1");
                transaction.commit();
            }
        });


        // The description joins name, min hint, dash and max hint with no spaces, e.g. "Price" +
        // "From €" + "-" + "To €"; clearAllFields later replaces it with a from/to wording built
        // only from the hints.
        String combinedContentDescription = astAttribute.getAzAttribute() + txtMin.getHint() + txtDivider.getText() + txtMax.getHint();
        layoutTextsDoubleRange.setContentDescription(combinedContentDescription);


        layoutTextsDoubleRange.addView(txtMin);
        layoutTextsDoubleRange.addView(txtDivider);
        layoutTextsDoubleRange.addView(txtMax);



        layoutTextsDoubleRange.setLayoutParams(layoutParams1);

        // Only attributes with iTitle 1 show the title line; the range row is always added and
        // also registered on the holder so clearAllFields can reset it.
        if (astAttribute.getiTitle() == 1) {
            mainHolder.addView(layoutTitle);

        }
        mainHolder.addView(layoutTextsDoubleRange);
        mainHolder.setLinearLayaoutDoubleRange(layoutTextsDoubleRange);


        attributeHolder.addView(mainHolder);



        // Inline copy of the shared touch routine below: it keeps the pager from taking the
        // gesture, then lets the range layout handle the tap itself.
        layoutTextsDoubleRange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {
                }
                view.onTouchEvent(motionEvent);
                return true;

            }
        });

    }


    /**
     * Builds the main type selector (610): a two-column grid of toggle buttons, one per value,
     * whose ids are the values' iValue, so checkedId in the listener is the chosen value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(final AstAttribute astAttribute, LinearLayout attributeHolder, final Context context,final Integer sectionId) {

        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttribute);
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiType(astAttribute.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());
        // The attribute name is stored on the holder as its title as well as shown in the heading.
        mainHolder.setTitle(astAttribute.getAzAttribute());



        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout layoutTextView = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);

        TextView textViewLocality = new TextView(context);
        textViewLocality.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {
            case 0:
                textViewLocality.setTypeface(typefaceRegular);
                textViewLocality.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewLocality.setTypeface(typefaceBold);
                textViewLocality.setTextSize(20);

                break;
            case 4:
                AdapterViewUtils.styleText(textViewLocality, typefaceBold, 20, true);
                break;
            default:
                textViewLocality.setTypeface(typefaceMedium);
                textViewLocality.setTextSize(textSizeButtons);
                break;
        }


        // Add TextView to the layout
        LinearLayout.LayoutParams radioGroupLayoutParams = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textViewLocality, textViewLocality, true, layoutTextView, textViewLocality, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // addTitleAndCreateParams places the title and returns the grid's layout params, which
        // then get a 16 dp start and 24 dp end margin.
        radioGroupLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));
        GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );


        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Half the window width less 32 dp, e.g. 540 pixels minus the pixel value of 32 dp on a
        // 1080-pixel window; with the 8 dp start margin, each button fills roughly half a row of
        // the two-column grid.
        int halfScreenWidth = displayMetrics.widthPixels / 2 - convertDpToPixel(32);


        layoutParams1.width = halfScreenWidth;
        layoutParams1.height = convertDpToPixel(36);

        layoutParams1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));


        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, radioGroupLayoutParams);

        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(sectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int k = 0; k < astAttribute.getAstValues().size(); k++) {
            ToggleableRadioButtonWithNested newRadioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            newRadioButton.setHint(astAttribute.getAstValues().get(k).getAzValue());
            newRadioButton.setLayoutParams(layoutParams1);
            newRadioButton.setGravity(Gravity.CENTER);
            // Using the value as view id makes checkedId equal the value; two values sharing an
            // iValue would give two buttons the same id.
            newRadioButton.setId(astAttribute.getAstValues().get(k).getIValue());
            newRadioButton.setTextSize(textSizeButtons);
            newRadioButton.setTypeface(typefaceRegular);
            // Set maximum lines for the text
            newRadioButton.setMaxLines(2);

            // Enable ellipsize if the text exceeds the maximum lines
            newRadioButton.setEllipsize(TextUtils.TruncateAt.END);

            // Set line spacing as per your TEXT_Dimension value
            newRadioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);

            newRadioButton.setiAttributeId(astAttribute.getAstValues().get(k).getIAttributeId());
            newRadioButton.setiValue(astAttribute.getAstValues().get(k).getIValue());
            // Touches keep the pager from intercepting; clicks run hideShowChild through
            // handleMainTypeClick; check changes run handleMainTypeChecked, which also resets the
            // other fields.
            newRadioButton.setOnTouchListener((v, motionEvent) -> touchMainType(context, v, motionEvent));
            newRadioButton.setOnClickListener(view -> handleMainTypeClick(attributeHolder, newRadioButton, view));

            radioGroup.addView(newRadioButton);
        }



        radioGroup.setOnCheckedChangeListener((group, checkedId) -> handleMainTypeChecked(attributeHolder, mainHolder, group, checkedId));
        mainHolder.setRadioGroup(radioGroup);



        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            mainHolder.setVisibility(View.GONE);
        }

        if (astAttribute.getiTitle() == 1) {
            mainHolder.addView(layoutTextView);

        }
        mainHolder.addView(radioGroup);
        attributeHolder.addView(mainHolder);


    }


    /**
     * Builds the option grid for types 611, 612, 613 and 602 like the main selector, but its
     * handlers reveal and hide conditioned rows, and a 602 grid also records itself as the country
     * row for the locality, search and map features.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(final AstAttribute astAttribute, LinearLayout attributeHolder, final Context context,final Integer sectionId) {

        Log.d("koko8989897", "createRadioButtonViewType: " + astAttribute.getAzAttribute() + " " + astAttribute.getIType());
        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);


        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, mainHolder, LinearLayout.VERTICAL, astAttribute);
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiType(astAttribute.getIType());
        mainHolder.setVisibly(true);
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());

        // Only a 602 attribute sets these two fields; a later 602 replaces an earlier one.
        if (astAttribute.getIType() == 602){
            countryParentValue = astAttribute.getIAttributeId();
            countryHolder = mainHolder;

        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout layoutTextView = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);

        TextView textViewLocality = new TextView(context);
        textViewLocality.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {
            case 0:
                textViewLocality.setTypeface(typefaceRegular);
                textViewLocality.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewLocality.setTypeface(typefaceBold);
                textViewLocality.setTextSize(20);

                break;
            case 4:
                AdapterViewUtils.styleText(textViewLocality, typefaceBold, 20, true);
                // Case 4 is the only style here that also sets the colour directly.
                textViewLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                break;
            default:
                textViewLocality.setTypeface(typefaceMedium);
                textViewLocality.setTextSize(textSizeButtons);
                break;
        }


        // Add TextView to the layout
        LinearLayout.LayoutParams radioGroupLayoutParams = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textViewLocality, textViewLocality, true, layoutTextView, textViewLocality, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        radioGroupLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));
        GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );


        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int halfScreenWidth = displayMetrics.widthPixels / 2 - convertDpToPixel(32);


        layoutParams1.width = halfScreenWidth;
        layoutParams1.height = convertDpToPixel(36);

        layoutParams1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));


        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, radioGroupLayoutParams);

        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(sectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int k = 0; k < astAttribute.getAstValues().size(); k++) {
            ToggleableRadioButtonWithNested newRadioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            newRadioButton.setHint(astAttribute.getAstValues().get(k).getAzValue());
            newRadioButton.setLayoutParams(layoutParams1);
            newRadioButton.setGravity(Gravity.CENTER);
            newRadioButton.setId(astAttribute.getAstValues().get(k).getIValue());
            newRadioButton.setTextSize(textSizeButtons);
            newRadioButton.setTypeface(typefaceRegular);
            newRadioButton.setMaxLines(2);
            newRadioButton.setEllipsize(TextUtils.TruncateAt.END);
            newRadioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            newRadioButton.setiAttributeId(astAttribute.getAstValues().get(k).getIAttributeId());
            newRadioButton.setiValue(astAttribute.getAstValues().get(k).getIValue());
            newRadioButton.setOnTouchListener((v, motionEvent) -> touchRadioType(context, v, motionEvent));
            // A click drops focus and, on a 602 grid, wipes the locality, current-location and
            // radius choices, so the ones picked for the previous country do not stay.
            newRadioButton.setOnClickListener(view -> handleRadioTypeClear(attributeHolder, astAttribute, view));
            radioGroup.addView(newRadioButton);
        }




        // The grid itself is passed alongside the listener's group because handleRadioTypeChecked
        // keeps the previously checked value on the grid.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> handleRadioTypeChecked(attributeHolder, mainHolder, radioGroup, astAttribute, group, checkedId));
        mainHolder.setRadioGroup(radioGroup);


        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            mainHolder.setVisibility(View.GONE);
        }

        if (astAttribute.getiTitle() == 1) {
            mainHolder.addView(layoutTextView);

        }
        mainHolder.addView(radioGroup);
        attributeHolder.addView(mainHolder);


    }


    /**
     * Builds the radius strip: a title and a horizontally scrollable group of six 38 dp toggles
     * labelled 2, 5, 10, 15, 30 and 50.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadius(AstAttribute astAttribute, LinearLayout attributeHolder, Context context,Integer sectionId) {

        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
        mainHolder.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainHolder.setOrientation(LinearLayout.VERTICAL);
        mainHolder.setiAttributeId(astAttribute.getIAttributeId());
        mainHolder.setiParentValue(astAttribute.getiParentValue());
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiSRent(astAttribute.isRent());
        // Type 6840 instead of the attribute's 504 keeps the lookups that match iType 504 from
        // treating this row as the locality field.
        mainHolder.setiType(6840);
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8));

        LinearLayout layoutTextView = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);

        TextView textViewLocality = new TextView(context);
        textViewLocality.setText("RADIUS (km)");
        AdapterViewUtils.styleText(textViewLocality, typefaceBold, 20, true);
        textViewLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        layoutTextView.addView(textViewLocality);


        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);

        LinearLayout.LayoutParams horizontalViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        horizontalViewLayoutParams.setMargins(convertDpToPixel(8), convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0));
        horizontalScrollView.setLayoutParams(horizontalViewLayoutParams);
        // The scroll view and the radio group both take the attribute type as their view id.
        horizontalScrollView.setId(astAttribute.getIType());
        horizontalScrollView.setVerticalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);


        RadioGroupSwich radioGroup = new

                RadioGroupSwich(context);

        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(sectionId);

        radiusRadioGroup = radioGroup;



        LinearLayout.LayoutParams layoutParams1 = new

                LinearLayout.LayoutParams(convertDpToPixel(38), convertDpToPixel(38));


        layoutParams1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(8));

        // Each button's id equals its label, so the checked id is the radius in km as shown, e.g.
        // tapping "15" stores 15.
        for (int k = 0; k < 6; k++) {


            ToggleableRadioButton newRadioButton = new ToggleableRadioButton(new ContextThemeWrapper(context, R.style.GradientToggleMultyBtn), null, R.style.GradientToggleMultyBtn);
            newRadioButton
                    .setBackgroundDrawable(ContextCompat.getDrawable(context, R
                            .drawable.toggle_btn_background_selector_in_radio_butto));
            newRadioButton.setStateListAnimator(null);
            newRadioButton.setGravity(Gravity.CENTER);

            if (k == 0) {
                newRadioButton.setText("2");
                newRadioButton.setId(2);

            } else if (k == 1) {
                newRadioButton.setText("5");
                newRadioButton.setId(5);

            } else if (k == 2) {
                newRadioButton.setText("10");
                newRadioButton.setId(10);

            } else if (k == 3) {
                newRadioButton.setText("15");
                newRadioButton.setId(15);

            } else if (k == 4) {
                newRadioButton.setText("30");
                newRadioButton.setId(30);

            } else if (k == 5) {
                newRadioButton.setText("50");
                newRadioButton.setId(50);

            }


            newRadioButton.setTextSize(textSizeButtons);
            newRadioButton.setLayoutParams(layoutParams1);

            radioGroup.addView(newRadioButton);

            // A check only sticks when some 504 row holds text; otherwise the strip shakes, a
            // toast asks for a locality and the check is cleared. An uncheck delivered as -1 sets
            // the stored radius to null.
            radiusRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Find which radio button is selected

                    if (checkedId != -1) {
                        boolean hasData = false;
                        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder home = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                                // hasData turns true only for a 504 row that has a value view
                                // whose text AdapterViewUtils.valueTextEquals does not match to
                                // "".
                                if (home.getiType() == 504 && home.getTvValue() != null && !AdapterViewUtils.valueTextEquals(home,"")){
                                    hasData = true;
                                }

                            }
                        }
                        if (!hasData){
                            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
                            radioGroup.startAnimation(shakeAnimation);
                            Toast.makeText(context, context.getString(R.string.please_select_locality), Toast.LENGTH_SHORT).show();
                            radioGroup.clearCheck();
                            return;
                        }else {
                            // The holder keeps the chosen km value as its radius.
                            mainHolder.setRadius(checkedId);
                        }

                    }else {
                        mainHolder.setRadius(null);
                    }



                }
            });

            newRadioButton.setOnTouchListener((v, motionEvent) -> touchRadiusItem(context, v, motionEvent));

            // The group's own touch handler is reassigned on each pass with the same routine.
            radioGroup.setOnTouchListener((v, motionEvent) -> touchRadius(context, v, motionEvent));

        }

        horizontalScrollView.addView(radioGroup);

        // The locality row, the location button and this strip are all built from the same
        // attribute with the same hiding rule, so they start hidden or shown together.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            mainHolder.setVisibility(View.GONE);
        }

        if (astAttribute.getiTitle() == 1) {
            mainHolder.addView(layoutTextView);

        }
        mainHolder.addView(horizontalScrollView);
        attributeHolder.addView(mainHolder);


    }


    /**
     * Builds the locality row: a title and a single-line, bordered field with a 36 dp minimum
     * height that opens a place-search fragment for the chosen country.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(AstAttribute astAttribute, LinearLayout attributeHolder, Context context,Integer sectionId) {

        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
        mainHolder.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainHolder.setOrientation(LinearLayout.VERTICAL);
        mainHolder.setiAttributeId(astAttribute.getIAttributeId());
        // The parent id is countryParentValue as it stands at build time, so it is null unless a
        // 602 attribute was built earlier; handleLocalityClick then finds no country row and shows
        // the select-country toast.
        mainHolder.setiParentId(countryParentValue);
        mainHolder.setiParentValue(astAttribute.getiParentValue());
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiSRent(astAttribute.isRent());
        // Type is forced to 504, the code that the radius listener and the current-location
        // handler search for.
        mainHolder.setiType(504);
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout layoutTextView = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);

        TextView textViewLocality = new TextView(context);
        textViewLocality.setText(astAttribute.getAzAttribute());
        textViewLocality.setTypeface(typefaceRegular);
        textViewLocality.setTextSize(textSizeButtons);
        textViewLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        layoutTextView.addView(textViewLocality);


        // Create a new LinearLayout
        LinearLayout layoutTextsDoubleRange = new LinearLayout(context);
        layoutTextsDoubleRange.setOrientation(LinearLayout.VERTICAL);
        // The field's container is 36 dp tall with 16 dp and 24 dp side margins and 16 dp below;
        // the field inside takes weight 1.
        ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        layoutTextsDoubleRange.setLayoutParams(layoutParams1);

        // Create the locality TextView
        TextViewLocality txtMin = new TextViewLocality(context);
        tvLocality = txtMin;

        txtMin.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        txtMin.setTextSize(textSizeButtons);
        txtMin.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), convertDpToPixel(0));
        txtMin.setLayoutParams(layoutParams);


        txtMin.setMinHeight(convertDpToPixel(36));

        txtMin.setMaxLines(1);
        txtMin.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        txtMin.setEllipsize(TextUtils.TruncateAt.END);
        txtMin.setHint(context.getString(R.string.filter_map_search_area_auto));
        // Registered as the holder's value view, which is how clearAllFields, the radius check and
        // the current-location handler reach this field.
        mainHolder.setTvValue(txtMin);


        layoutTextsDoubleRange.addView(txtMin);



        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            mainHolder.setVisibility(View.GONE);
        }




        if (astAttribute.getiTitle() == 1) {
            mainHolder.addView(layoutTextView);
        }
        mainHolder.addView(layoutTextsDoubleRange);
        attributeHolder.addView(mainHolder);

        // Listeners are attached after the holder is in the container; the click handler scans
        // that container for the country row.
        txtMin.setOnClickListener(view -> handleLocalityClick(attributeHolder, mainHolder, txtMin, context, view));

        txtMin.setOnTouchListener((v, motionEvent) -> touchLocality(context, v, motionEvent));


    }

    /**
     * Builds the name-search row (509): a field with a tinted search icon that opens the
     * name-search fragment; it is stored so that choosing a 611 value can blank it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTitleSearch(AstAttribute astAttribute, LinearLayout attributeHolder, final Context context,Integer sectionId) {


        LinearLayoutMainHolder mainHolder = new LinearLayoutMainHolder(context);
        mainHolder.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainHolder.setOrientation(LinearLayout.VERTICAL);
        mainHolder.setiAttributeId(astAttribute.getIAttributeId());
        // Like the locality row, it records the current country attribute id as its parent.
        mainHolder.setiParentId(countryParentValue);

        mainHolder.setiParentValue(astAttribute.getiParentValue());
        mainHolder.setiSectionId(sectionId);
        mainHolder.setiSRent(astAttribute.isRent());
        mainHolder.setiType(astAttribute.getIType());
        mainHolder.setbRequired(astAttribute.getbRequired());
        mainHolder.setAstConditions(astAttribute.getAstConditions());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout layoutTextView = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);

        TextView textViewLocality = new TextView(context);
        textViewLocality.setText(astAttribute.getAzAttribute());
        textViewLocality.setTypeface(typefaceRegular);
        textViewLocality.setTextSize(textSizeButtons);


        // Add TextView to the layout and create the vertical layout for the search field
        LinearLayout layoutTextsDoubleRange = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLocality, textViewLocality, true, layoutTextView, textViewLocality, context, LinearLayout.VERTICAL);
        // addTitleWithLayout places the title and returns the vertical layout the field goes into,
        // which then gets margins of 16 dp start, 8 dp top, 24 dp end and 16 dp bottom.
        ViewGroup.MarginLayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(8), convertDpToPixel(24), convertDpToPixel(16));
        layoutTextsDoubleRange.setLayoutParams(layoutParams1);

        // Create the search TextView
        TextViewLocality txtMin = new TextViewLocality(context);
        textViewNameSearch = txtMin;

        txtMin.setBackground(ContextCompat.getDrawable(context, R.drawable.auto_compile_shape));
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        txtMin.setTextSize(textSizeButtons);
        txtMin.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
        txtMin.setLayoutParams(layoutParams);
        txtMin.setMinHeight(convertDpToPixel(36));

        txtMin.setMaxLines(1);
        txtMin.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        txtMin.setEllipsize(TextUtils.TruncateAt.END);
        txtMin.setHint(context.getString(R.string.hint_title_search_bazar));
        txtMin.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        txtMin.setHintTextColor(ContextCompat.getColor(context,R.color.color_hint));
        // The search icon is tinted with the hint colour through SRC_ATOP and sits at the start of
        // the field with 8 dp of padding.
        Drawable searchDrawable = context.getResources().getDrawable(R.drawable.search_new_design);
        searchDrawable.setColorFilter(context.getResources().getColor(R.color.color_hint), PorterDuff.Mode.SRC_ATOP);
        txtMin.setCompoundDrawablesWithIntrinsicBounds(searchDrawable, null,null,null);
        txtMin.setCompoundDrawablePadding(convertDpToPixel(8));


        // Registered as the value view so clearAllFields blanks it with the other fields.
        mainHolder.setTvValue(txtMin);
        layoutTextsDoubleRange.addView(txtMin);



        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            mainHolder.setVisibility(View.GONE);
        }



        if (astAttribute.getiTitle() == 1) {
            mainHolder.addView(layoutTextView);
        }
        mainHolder.addView(layoutTextsDoubleRange);
        attributeHolder.addView(mainHolder);


        txtMin.setOnClickListener(view -> openTitleSearch(context, txtMin, view));
        txtMin.setOnTouchListener((v, motionEvent) -> touchTitleSearch(context, v, motionEvent));


    }


    /**
     * Shared touch routine: it asks the activity's ViewPager not to intercept this gesture so
     * swipes inside the form do not change pages, lets the insert fragment's scroll view intercept
     * again, then hands the event to the view. The context must be a Dashboard_Activity; any
     * exception from the scroll-view step is ignored.
     */
    static boolean touchUi(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        // Calling onTouchEvent directly and returning true keeps the view's own pressed state and
        // click handling while marking the event consumed.
        v.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same pager-blocking routine as touchUi, used by the name-search field.
     */
    static boolean touchTitleSearch(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }


        v.onTouchEvent(motionEvent);
        return true;

    }


    /**
     * Same routine as touchUi, used by the locality field.
     */
    static boolean touchLocality(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        v.onTouchEvent(motionEvent);
        return true;

    }


    /**
     * Same routine as touchUi, used by each radius button.
     */
    static boolean touchRadiusItem(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        v.onTouchEvent(motionEvent);
        return true;


    }


    /**
     * Same routine as touchUi, used by the radius group itself.
     */
    static boolean touchRadius(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        v.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routine as touchUi, used by the 611–613 and 602 buttons.
     */
    static boolean touchRadioType(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        v.onTouchEvent(motionEvent);
        return true;
    }


    /**
     * Same routine as touchUi, used by the main type buttons.
     */
    static boolean touchMainType(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        v.onTouchEvent(motionEvent);
        return true;
    }


    /**
     * Same routine as touchUi, used by the current-location button.
     */
    static boolean touchCurrentLocation(Context context, View v, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {

        }

        v.onTouchEvent(motionEvent);
        return true;
    }


    /**
     * Drops focus from whichever field in the form holds it.
     */
    private static void clearLayoutFocus(LinearLayout attributeHolder, View view) {
        attributeHolder.clearFocus();
    }


    /**
     * Opens the name-search fragment over R.id.FrLoy with open and close animations, tagged and
     * back-stacked with the current pager page index, e.g. "2" on the third page, then gives it
     * the search field.
     */
    static void openTitleSearch(Context context,TextViewLocality txtMin, View view) {



        Fragment_autocompile_name_searsh fragment = Fragment_autocompile_name_searsh.newInstance(0, "");


        Dashboard_Activity activity = (Dashboard_Activity) context;
        String tag = String.valueOf(activity.getViewPager().getCurrentItem());
        FragmentManager fragmentManager = activity.getSupportFragmentManager();


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Add the fragment on top and keep it on the back stack
        transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
        transaction.add(R.id.FrLoy, fragment, tag);

        transaction.addToBackStack(tag);
        transaction.commit();

        // commit() only schedules the transaction, so setViews runs before the fragment is
        // attached.
        fragment.setViews(txtMin,null,null,null,null);
    }


    /**
     * Opens place search only when a country is chosen: it looks for a row whose attribute id
     * equals this locality row's parent id and which holds a selected value, then passes that
     * value's iValue to the fragment.
     */
    void handleLocalityClick(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, TextViewLocality homeTitleTv, Context context, View view) {



            boolean hasCountry = false;
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder childMainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (childMainHolder.getiAttributeId() != null && childMainHolder.getiAttributeId().equals(mainHolder.getiParentId()) && childMainHolder.getAstValue() != null) {

                        // The locality field gets the radius strip and the location row as
                        // dependents before the fragment starts; the fragment receives the field
                        // and the radius strip.
                        homeTitleTv.setDependView(radiusRadioGroup,null,null,null,currentLocationHolder,null);
                         // Create an instance of your fragment
                        Fragment_autocompile_locality_places_new fragment = Fragment_autocompile_locality_places_new.newInstance(childMainHolder.getAstValue().getIValue(), "");

                        Dashboard_Activity activity = (Dashboard_Activity) context;
                        String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();


                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // Add the fragment on top and keep it on the back stack
                        transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                        transaction.add(R.id.FrLoy, fragment, tag);

                        transaction.addToBackStack(tag);
                        transaction.commit();

                        fragment.setViews(homeTitleTv,radiusRadioGroup,null,null,null,null);


                        hasCountry = true;
                    }
                }
            }

            // No matching country row, e.g. no 602 value selected yet or no 602 attribute built
            // before this row: the field shakes and a toast asks for a country.
            if (!hasCountry) {
                Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
                homeTitleTv.startAnimation(shakeAnimation);
                Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
            }



    }

    /**
     * Runs on every click of a 611–613 or 602 button; only a 602 click clears the locality text,
     * the current-location check and the radius choice.
     */
    void handleRadioTypeClear(LinearLayout attributeHolder, AstAttribute astAttribute, View view) {
            attributeHolder.clearFocus();

            if (astAttribute.getIType() == 602) {

                if (tvLocality != null){
                    tvLocality.setText(null);
                }
                if (currentLocationHolder != null && currentLocationHolder.getRadioGroup() != null){
                    // The first button's parent is the location grid itself, reached through its
                    // first child.
                    RadioGridGroup radioGridGroup = (RadioGridGroup) currentLocationHolder.getRadioGroup().getChildAt(0).getParent();
                    radioGridGroup.clearCheck();
                }


                // Each radius button's parent is the radius group, so clearCheck runs on that same
                // group once per button.
                if (radiusRadioGroup != null) {
                    for (int i = 0; i < radiusRadioGroup.getChildCount(); i++) {


                        // Get the parent views
                        RadioGroupSwich switchCompat = (RadioGroupSwich) radiusRadioGroup.getChildAt(i).getParent();
                        switchCompat.clearCheck();


                    }
                }

            }


    }



    /**
     * Focus is dropped before the form is changed or rebuilt.
     */
    void handleMainTypeClick(LinearLayout attributeHolder, ToggleableRadioButtonWithNested newRadioButton, View view) {
            attributeHolder.clearFocus();

            hideShowChild(attributeHolder, newRadioButton);


    }

    /**
     * Applies a main type toggle to the rows: a button left unchecked rebuilds the whole form,
     * while a checked one hides rows tied to its value, shows the rest and then resyncs the
     * section headers.
     */
    private void hideShowChild(LinearLayout attributeHolder, ToggleableRadioButtonWithNested newRadioButton) {

            Log.d("sasaxeee", "hide_showChild: " + newRadioButton.isChecked() + " " + newRadioButton.isSelected() + " " + newRadioButton.isCursorVisible());

        // Toggling the selected button off rebuilds the form from astAttributes, dropping every
        // entered value and visibility change; the map is cleared first so headers of the removed
        // views are not kept, and the return skips the loops below.
        if (!newRadioButton.isChecked()) {
            holderSectionsMap.clear();
            this.attributeHolder.removeAllViews();
            createUI(astAttributes, this.attributeHolder, context);
            return;
        }



        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {

                LinearLayoutMainHolder home = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);


                // A condition naming this button's attribute and value with a mode other than 3
                // hides the row and stops; each condition before it, or all of them when none
                // match, shows the row and clears its radio group. E.g. conditions [A=1, A=2] with
                // value 2 checked: j=0 shows and clears, j=1 hides.
                if (home.getAstConditions() != null && home.getAstConditions().size() != 0) {
                    for (int j = 0; j < home.getAstConditions().size(); j++) {
                        if (home.getAstConditions().get(j).getIRefAttributeId().equals(newRadioButton.getiAttributeId())
                                && home.getAstConditions().get(j).getIRefValue().equals(newRadioButton.getiValue())
                                && home.getAstConditions().get(j).getIMode() != 3) {
                            home.setVisibility(View.GONE);
                            Log.d("klklklklklkl", "hide_showChild: " + " rValue " + home.getAstConditions().get(j).getIRefValue() + " id " + newRadioButton.getiAttributeId());
                            break;
                        }

                        home.setVisibility(View.VISIBLE);

                        if (home.getRadioGroup() != null) {
                            home.getRadioGroup().clearCheck();
                        }
                        Log.d("klklklklklkl", "hide_showChild: 2 " + " rValue " + home.getAstConditions().get(j).getIRefValue() + " id " + newRadioButton.getiAttributeId());
                    }
                } else {
                    // Rows without conditions use parent id and value: same parent and same value
                    // toggles visibility on each click, same parent with another value hides the
                    // row, and rows with another parent or none are left alone.
                    if (home.getiParentId() != null && home.getiParentId().equals(newRadioButton.getiAttributeId()) && home.getiParentValue().equals(newRadioButton.getiValue())) {
                        if (home.getVisibility() != View.VISIBLE) {
                            home.setVisibility(View.VISIBLE);
                        } else {
                            home.setVisibility(View.GONE);
                        }

                    } else if (home.getiParentId() != null && home.getiParentId().equals(newRadioButton.getiAttributeId())) {
                        home.setVisibility(View.GONE);

                    }

                }
            }

        }

        // A section header stays visible while at least one of its attributes is visible
        for (Map.Entry<Integer, LinearLayoutMainHolder> entry : holderSectionsMap.entrySet()) {
            Integer key = entry.getKey();
            LinearLayoutMainHolder linearLayout = entry.getValue();

            for (int i = 0; i < this.attributeHolder.getChildCount(); i++) {
                if (this.attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder home = (LinearLayoutMainHolder) this.attributeHolder.getChildAt(i);
                    Log.d("ewe6677", "hide " + home.getiSectionId() + " " + key);
                    // For a section whose counted rows are [hidden, visible], the first sets the
                    // header GONE and the second sets it VISIBLE and stops; a section with no
                    // counted rows keeps its header as it was.
                    if (home.getiAttributeId() != null && home.getiSectionId().equals(key)) {
                        if (home.getVisibility() != View.GONE) {
                            linearLayout.setVisibility(View.VISIBLE);
                            Log.d("89jkjjkjkjk", "hide_showChild: here " + home.getiAttributeId() + " " + key);
                            break;
                        } else {
                            linearLayout.setVisibility(View.GONE);
                            Log.d("89jkjjkjkjk", "hide_showChild: " + home.getiAttributeId() + " " + key);
                        }

                    }
                }
            }
        }



    }



    /**
     * Runs when the main type selection changes: it stars every conditioned row tied to this
     * selector, and after a real selection it resets the form, stores the chosen value and
     * un-stars rows whose condition names that value.
     */
    private void handleMainTypeChecked(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGridGroup, int checkedId) {



            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder homeTitle = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                    if (homeTitle.getAstConditions() != null && homeTitle.getAstConditions().size() != 0 && homeTitle.getbRequired() != null) {

                        for (int j = 0; j < homeTitle.getAstConditions().size(); j++) {
                            if (homeTitle.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {

                                if (homeTitle.getTvTitle() != null) {

                                     // Rows whose bRequired is not 1 are passed with 1 to
                                     // setRequiredAndGetTitle, and setConcatenatedText adds "*" to
                                     // the returned title; rows already at 1 are skipped.
                                     if (homeTitle.getbRequired() != 1){

                                         AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, homeTitle), "*", homeTitle.getTvTitle());

                                     }


                                    }
                                }
                            }

                    }
                }
            }



            // -1 means the selection was cleared: the stored value becomes null, but no fields are
            // reset and the stars added above stay.
            if (checkedId == -1) {

                mainHolder.setAstValue(null);
                Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
            } else {
                // clearAllFields runs before the new value is stored and leaves 610 grids checked,
                // so this selection survives the reset.
                clearAllFields();
                Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
                // The stored value is a creation-model AstValue with type 0, the checked id as its
                // value and bValue true; the id is also kept as the holder's index.
                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();

                astValue.setIType(0);
                astValue.setIValue(checkedId);
                astValue.setBValue(true);
                mainHolder.setAstValue(astValue);
                mainHolder.setIndex(checkedId);


                for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                    if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder homeTitle = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                        if (homeTitle.getAstConditions() != null && homeTitle.getAstConditions().size() != 0 && homeTitle.getbRequired() != null) {

                            for (int j = 0; j < homeTitle.getAstConditions().size(); j++) {
                                if (homeTitle.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {
                                    // Example: a row conditioned on this selector with value 2
                                    // goes through the star step in the first loop; choosing 2
                                    // then passes it to setRequiredAndReplaceInTitle with 0 and
                                    // the escaped asterisk, while choosing 1 skips that step.
                                    if (homeTitle.getAstConditions().get(j).getIRefValue() == checkedId) {

                                        if (homeTitle.getTvTitle() != null) {
                                            String updatedTitle = AdapterViewUtils.setRequiredAndReplaceInTitle(homeTitle, 0, "\\*", "");
                                            homeTitle.getTvTitle().setText(updatedTitle);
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
     * Handles the single location toggle: when checked it opens the current-location map fragment
     * at coordinates 0,0 with the locality field, the country row and this grid; when unchecked it
     * blanks every 504 field and its stored locality.
     */
    void handleCurrentLocationChecked(ToggleableRadioButtonWithNested locationButton, LinearLayout attributeHolder, Context context, RadioGridGroup locationGroup, RadioGridGroup radioGroup, int checkedId) {
            if (locationButton.isChecked()) {


                TextViewLocality textViewLocality = null;

                // The loop keeps the last 504 row that has a value view, and that field goes to
                // the map fragment.
                for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                    if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                       LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                       if (linearLayoutMainHolder.getiType() == 504 && linearLayoutMainHolder.getTvValue() != null){
                           textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                       }

                    }
                }

                // tvLocality is set when the locality row is built, which createUI does before
                // building this row, so it is non-null on that path.
                tvLocality.setDependView(radiusRadioGroup,null,null,null,currentLocationHolder,null);




                GoogleMapsFragmentNewCurrentLocation fragment = GoogleMapsFragmentNewCurrentLocation.newInstance(0.0,0.0, "");


                Dashboard_Activity activity = (Dashboard_Activity) context;
                String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                FragmentManager fragmentManager = activity.getSupportFragmentManager();


                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Add the fragment on top and keep it on the back stack
                transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                transaction.add(R.id.FrLoy, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commit();

                // setViews runs after commit but before the scheduled transaction executes, like
                // the other fragments opened here.
                fragment.setViews(textViewLocality, countryHolder,locationGroup);



        }else {
                // Clear the locality value

                for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                    if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                        if (linearLayoutMainHolder.getiType() == 504 && linearLayoutMainHolder.getTvValue() != null) {
                            linearLayoutMainHolder.getTvValue().setText(null);
                            ((TextViewLocality) linearLayoutMainHolder.getTvValue()).setAstLocality(null);

                        }

                    }
                }
            }

    }


    /**
     * Runs when a 611–613 or 602 selection changes; the grid's stored iValue holds the previous
     * selection, which lets the method undo the hiding done for it before hiding the rows for the
     * new one.
     */
    void handleRadioTypeChecked(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGridGroup, AstAttribute astAttribute, RadioGridGroup radioGridGroup1, int checkedId) {

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder homeTitle = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                // First pass, as in handleMainTypeChecked: rows conditioned on this attribute
                // whose bRequired is not 1 go through the star step.
                if (homeTitle.getAstConditions() != null && homeTitle.getAstConditions().size() != 0 && homeTitle.getbRequired() != null) {

                    for (int j = 0; j < homeTitle.getAstConditions().size(); j++) {
                        if (homeTitle.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {


                            if (homeTitle.getTvTitle() != null) {


                                if (homeTitle.getbRequired() != 1){

                                    AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, homeTitle), "*", homeTitle.getTvTitle());
                                }
                            }
                        }
                    }
                }
            }
        }


        // Second pass: rows conditioned on the previous value, held in the grid's iValue, are
        // shown again.
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder getHome = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (getHome.getAstConditions() != null && getHome.getAstConditions().size() != 0) {
                    for (int j = 0; j < getHome.getAstConditions().size(); j++) {
                        if (getHome.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {
                            if (getHome.getAstConditions().get(j).getIRefValue().equals(radioGridGroup.getiValue())) {
                                getHome.setVisibility(View.VISIBLE);


                            }
                        }
                    }
                }
            }
        }


        // On a clear the value is dropped and the same reveal repeats; iValue is not updated, so
        // it still names the last selected value.
        if (checkedId == -1) {
            mainHolder.setAstValue(null);

            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder getHome = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (getHome.getAstConditions() != null && getHome.getAstConditions().size() != 0) {
                        for (int j = 0; j < getHome.getAstConditions().size(); j++) {
                            if (getHome.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {
                                if (getHome.getAstConditions().get(j).getIRefValue().equals(radioGridGroup.getiValue())) {
                                    getHome.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
            Log.d("sasasas333333", "onCheckedChanged: " + checkedId);
        } else {
            // Choosing any 611 value blanks the name-search field's text, stored locality and
            // radius.
            if (astAttribute.getIType() == 611) {
                if (textViewNameSearch != null){
                    textViewNameSearch.setAstLocality(null);
                    textViewNameSearch.setText(null);
                    textViewNameSearch.setiRadius(null);
                }

            }
            Log.d("sasasas333333", "onCheckedChanged: two " + checkedId);
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();

            astValue.setIType(0);
            astValue.setIValue(checkedId);
            astValue.setBValue(true);
            mainHolder.setAstValue(astValue);
            mainHolder.setIndex(checkedId);


            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder homeTitle = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                    if (homeTitle.getAstConditions() != null && homeTitle.getAstConditions().size() != 0 && homeTitle.getbRequired() != null) {

                        for (int j = 0; j < homeTitle.getAstConditions().size(); j++) {
                            if (homeTitle.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {

                                // Rows conditioned on the new value are passed to
                                // setRequiredAndReplaceInTitle with 0 and the escaped asterisk,
                                // and the returned text becomes their title.
                                if (homeTitle.getAstConditions().get(j).getIRefValue() == checkedId) {

                                    if (homeTitle.getTvTitle() != null) {


                                        String updatedTitle = AdapterViewUtils.setRequiredAndReplaceInTitle(homeTitle, 0, "\\*", "");
                                        homeTitle.getTvTitle().setText(updatedTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Recorded before hiding so the next change can reveal the rows hidden now.
            radioGridGroup.setiValue(checkedId);

            // Example: picking 5 hides rows conditioned on 5; picking 7 next first shows the 5
            // rows again through iValue, then hides rows conditioned on 7.
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder getHome = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (getHome.getAstConditions() != null && getHome.getAstConditions().size() != 0) {
                        for (int j = 0; j < getHome.getAstConditions().size(); j++) {
                            if (getHome.getAstConditions().get(j).getIRefAttributeId().equals(mainHolder.getiAttributeId())) {
                                if (getHome.getAstConditions().get(j).getIRefValue().equals(checkedId)) {
                                    getHome.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

        }

    }
}
