/*
 * Builds an editable listing form at run time from a list of sections, where each attribute's
 * numeric type decides which widget it gets: an integer or decimal field, a switch, a counter with
 * minus and plus buttons, a field that opens a selection fragment, a two-column radio grid, or
 * linked locality, zip, street and number fields that open an autocomplete or map fragment.
 * createUI must run first. It stores the caller's views and data in fields, then adds one
 * LinearLayoutMainHolder per section header and per attribute to the attribute holder. It also
 * keeps the locality-related views in shared fields so that later click handlers can fill them.
 * After that, listeners drive visibility: they scan every holder child of the attribute holder and
 * match parent ids, parent values or condition reference ids against the switch or radio button
 * that changed. Checking a main-type radio button clears every field, and unchecking it empties
 * the holder and runs createUI again on the stored inputs.
 */
package com.minovan.freeads.alertDialogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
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
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.SupportMapFragment;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.EditTextViewTitle;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueEdit;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueInsert;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstSection;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import androidx.core.view.ViewCompat;

/**
 * One instance serves one form. createUI fills the fields below, and every listener it installs
 * reads those fields back later. A second createUI call on the same instance therefore replaces
 * the shared locality views, but it keeps firstSectionsId as it was.
 */
public class AdaptiveScreenHelperEditNewBAZAR {


    /**
     * Section list from the last createUI call. It is kept so that unchecking a main-type radio
     * button can rebuild the whole form from the same data.
     */
    private List<AstSection> astAttributes;
    /**
     * Parent of every header and attribute holder. Every scan in this class walks only its direct
     * children, so any holder nested deeper is invisible to the visibility and reset logic.
     */
    private LinearLayout attributeHolder;
    /**
     * Description field supplied by the caller. Type 501 attributes are written into it instead of
     * getting a holder of their own.
     */
    private EditTextDescription edDescription;
    private TextView textDescription;
    /**
     * Map layout, map fragment and view model are not read by any builder here. They are only
     * passed back into createUI when the form is rebuilt.
     */
    private RelativeLayout layoutMap;
    private SupportMapFragment mapFragment;
    private ItemViewModel itemViewModel;
    private Context context;
    /**
     * Line-spacing multiplier used by the radio buttons, together with 6 dp of extra spacing
     * converted to pixels.
     */
    private float TEXT_Dimension = 0.7f;
    /**
     * The three typefaces are loaded at the start of createUI and stay null until it has run.
     */
    private Typeface typefaceMedium;
    private Typeface typefaceBold;
    private Typeface typefaceRegular;
    /**
     * Text size in sp (the one-argument setTextSize uses sp) for most titles, fields, counters and
     * radio buttons. Section headers and large radio titles use 20 instead.
     */
    private int textSizeButtons = 14;

    /**
     * Section id of the first section that has a title. addLineSeparator sets it once per instance
     * and never resets it. That section's header gets no separator strip and is never put into
     * holderSectionsMap, so the header pass never hides it.
     */
    private Integer firstSectionsId = null;

    /**
     * Maps a section id to its header holder, for every titled section except the first. The
     * header pass at the end of hide_showChild(rb) shows or hides these headers. A later section
     * with the same id replaces the earlier entry. The map is cleared before a rebuild.
     */
    private Map<Integer, LinearLayoutMainHolder> holderSectionsMap =   new HashMap<Integer, LinearLayoutMainHolder>();
    /**
     * Title view supplied by the caller. Type 509 attributes fill it and attach their ids to it.
     */
    private EditTextViewTitle tvTitleBazar;

    /**
     * Entry point; every other builder and listener depends on the fields set here. The context
     * must be a Dashboard_Activity, because the touch handlers, the keyboard helper and the
     * fragment openers cast it. Sections are processed in list order. Each section adds its header
     * first and then its attributes, so child order in the attribute holder follows the data.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astAttributes,
                         LinearLayout attributeHolder,
                         Context context,
                         ItemViewModel itemViewModel,
                         RelativeLayout layoutMap,
                         SupportMapFragment mapFragment,
                         EditTextDescription edDescription,
                         TextView textDescription,
                         EditTextViewTitle tvTitleBazar) {

        // Fonts are resolved from the context on every call, so a rebuild reloads them.
        typefaceBold =  ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular =  ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium =  ResourcesCompat.getFont(context, R.font.roboto_medium);

        this.itemViewModel = itemViewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;
        this.astAttributes = astAttributes;
        this.attributeHolder = attributeHolder;
        this.context = context;
        this.tvTitleBazar = tvTitleBazar;

        // A tap on empty form space closes the soft keyboard through closeKeyboard.
        attributeHolder.setOnClickListener(v -> hideKeyboardOnCreateImpl(context, v));
        // The form container gets the same touch handling as its fields, so gestures that start
        // between fields are not taken over by the view pager.
        attributeHolder.setOnTouchListener((v, event) -> onTouchCreateUiImpl(context, v, event));

        // With no section list, nothing is built and a short toast appears. The two container
        // listeners above are already installed at this point.
        if (astAttributes == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }

        // Outer loop over sections, inner loop over each section's attributes. getAstAttributes()
        // must be non-null for every section.
        for (int y = 0; y < astAttributes.size(); y++) {

            addLineSeparator(astAttributes.get(y), attributeHolder, context, astAttributes.get(y).getAzSection());

            for (int x = 0; x < astAttributes.get(y).getAstAttributes().size(); x++) {

                // Build the view matching the attribute type; unknown types are skipped
                switch (astAttributes.get(y).getAstAttributes().get(x).getIType()) {
                    // Integer-only fields. All these types share one builder, which adds a hint
                    // only for 102 and 109.
                    case 100:
                    case 102:
                    case 108:
                    case 109:
                    case 113:
                    case 114:
                    case 115:
                        createOneTextViewOnlyNumbers(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 10001 creates no view. It hands its attribute and section ids to the
                    // locality view, but only if a type 504 attribute was built earlier. It then
                    // copies the stored coordinates into that view.
                    case 10001:
                        if(tvLocality != null){
                            tvLocality.setiAttributeIdLocality(astAttributes.get(y).getAstAttributes().get(x).getIAttributeId());
                            tvLocality.setiSectionIdLocality(astAttributes.get(y).getISectionId());
                        }


                        setSaveCoordinates(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 501 fills the caller's description views instead of adding a holder.
                    case 501:
                        createCustomAttributes(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 509 fills the caller's title view instead of adding a holder.
                    case 509:
                        createCustomAttributesTitle(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 504 creates the locality field and stores it in tvLocality for the
                    // cases above and below.
                    case 504:
                        createTextViewLocality(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;

                    // Type 103 builds a switch row. Attribute ids 199 and 200 produce nothing.
                    case 103:
                        createSwitchView(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());

                        break;
                    // Fields that open a selection fragment. The builder returns at once for an
                    // attribute already marked as used, for example one consumed as the right-hand
                    // partner of a paired row.
                    case 107:
                    case 110:
                    case 608:
                    case 609:
                        createOneTextWithOpenAdditionalScreenFromSelect(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 104 builds a counter with minus and plus buttons.
                    case 104:
                        createTwoButtonSelect(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 301 builds the decimal field with the fixed "m²" hint.
                    case 301:
                        createOneTextViewOnlyNumbersDouble(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 10003 adds a holder that only carries values and metadata.
                    case 10003:
                        createImageHolder(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    case 505:
                    case 507:

                        // createTextView takes the following attribute as its right-hand partner.
                        // The last attribute of a section gets no partner, so only a single field
                        // can be built for it.
                        try {
                            // Any exception while building is swallowed, and the loop continues
                            // with the next attribute. In the paired branch, nothing is added to
                            // the attribute holder until the last steps, so a failure before then,
                            // such as a null partner reaching holderRight, leaves no partial row
                            // behind.
                            createTextView(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId(), x + 1 < astAttributes.get(y).getAstAttributes().size() ? astAttributes.get(y).getAstAttributes().get(x + 1) : null);
                        } catch (Exception e) {

                        }
                        break;
                    // These types share the two-column radio grid. Clicks in a type 602 grid also
                    // empty the location fields.
                    case 602:
                    case 611:
                    case 612:
                    case 613:
                        createRadioButtonViewType(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;
                    // Type 610 is the main-type grid. Checking it clears all fields, and
                    // unchecking it rebuilds the form.
                    case 610:
                        createRadioButtonViewMainType(astAttributes.get(y).getAstAttributes().get(x), attributeHolder, context, astAttributes.get(y).getISectionId());
                        break;

                }
            }


            // Runs after every section, so zip, street and number views built in this or earlier
            // sections get linked to the locality view. While tvLocality is still null the call
            // throws a NullPointerException, which is ignored here.
            try {
                tvLocality.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
            } catch (Exception e) {

            }


        }




    }

    /**
     * Shared across builders and listeners. tvLocality comes from type 504, tvZipCode and tvNumber
     * from the left field of a 505 or 507 pair, and tvStreet from a 506 right-hand partner. Each
     * later build of the same kind overwrites the earlier view.
     */
    TextViewLocality tvLocality;
    TextView tvZipCode;
    TextView tvStreet;
    TextView tvNumber;
    private EditText edStreet;
    private EditText edNumber;
    /**
     * Set to the plain edit field of an unpaired 505 or 507 attribute; each such field replaces
     * the previous one.
     */
    private EditText edLocality;
    private EditText edZip;

    /**
     * Resets the value of every holder that is a direct child of the form, without changing
     * visibility. onRadioMainTypeSelectedImpl runs it before a newly checked main type is stored.
     * The holders inside a paired row are not direct children, but the metadata holders of the
     * pair are, so their value views get emptied here.
     */
    private void clearAllFields() {

        for (int x = 0; x < attributeHolder.getChildCount(); x++) {

            if (attributeHolder.getChildAt(x) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) attributeHolder.getChildAt(x);

                // Edit fields from the number, decimal and single-text builders lose their text.
                if (holder.getEdValue() != null) {
                    holder.getEdValue().setText(null);
                }


                if (holder.getTvValue() != null) {

                    // Counters (104) are reset to "0" instead of being emptied. Type 500 is
                    // handled separately. Every other holder with a value view is emptied.
                    if (holder.getiType() != 104 && holder.getiType() != 500) {

                        holder.getTvValue().setText(null);

                    } else if (holder.getiType().equals(500)) {

                        // For type 500, the text is cleared and the hint rebuilt as the localized
                        // "select" prompt plus the lower-cased title.
                        if(holder.getAzAttribute() != null){
                            holder.getTvValue().setText(null);
                            holder.getTvValue().setHint(context.getString(R.string.select_des)+" "+holder.getAzAttribute().toLowerCase() );
                        }

                        // Every stored value of a type 500 holder has its rent flag turned off,
                        // and the same list is set back on the holder.
                        if(holder.getAstValues() != null){
                            List<AstValue> astValues = holder.getAstValues();

                            for (int i = 0; i < astValues.size(); i++) {
                                astValues.get(i).setRent(false);
                            }
                            holder.setAstValues(astValues);
                        }

                    } else {
                        // Counters go back to "0" because the increment and decrement handlers
                        // parse this text with Integer.parseInt, which throws on an empty string.
                        holder.getTvValue().setText("0");
                    }


                }

                // Switches are turned off. This fires their change listeners, which store a false
                // value and toggle their children.
                if (holder.getSwitchCompat() != null) {
                    holder.getSwitchCompat().setChecked(false);
                }

                // Type 610 groups keep their selection, so the main type whose change started this
                // reset stays checked.
                if (holder.getiType() != 610) {
                    if (holder.getRadioGroup() != null) {
                        holder.getRadioGroup().clearCheck();
                    }
                }

                // Chips or tags added to a flexbox container are removed.
                if(holder.getFlexboxLayout() != null){
                    holder.getFlexboxLayout().removeAllViews();
                }

                // The brand-clear icon goes back to the forward arrow, tinted grey, with 2 dp of
                // top and bottom padding from Dashboard_Activity.dpToPx.
                if(holder.getImageViewClearBrand() != null){
                    holder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));

                    holder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);

                    holder.getImageViewClearBrand().setPadding(0,  Dashboard_Activity.dpToPx(2), 0,  Dashboard_Activity.dpToPx(2) );
                }

                // Types 604 and 605 drop their created values and their title, so both must be
                // rebuilt before they can be used again.
                if(holder.getiType() == 604){
                    if(holder.getAstValuesCreate() != null){
                        holder.setAstValuesCreate(null);
                    }

                    if(holder.getAzAttribute() != null){
                        holder.setAzAttribute(null);
                    }
                }

                if(holder.getiType() == 605){
                    if(holder.getAstValuesCreate() != null){
                        holder.setAstValuesCreate(null);
                    }

                    if(holder.getAzAttribute() != null){
                        holder.setAzAttribute(null);
                    }
                }

            }

        }


    }

    /**
     * Converts dp to pixels using the system display's densityDpi and DENSITY_DEFAULT (160). It
     * uses the system density rather than the context's resources, and
     * AdapterViewUtils.scaleAndRound does the arithmetic.
     */
    private int convertDpToPixel(float dp) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }




    /**
     * Adds a section header holder. For every titled section except the first, it holds a gradient
     * separator strip followed by the section title. Headers carry their section id but no
     * attribute id, so the header pass skips them when it looks for attribute holders.
     */
    private void addLineSeparator(AstSection astAttribute, LinearLayout attributeHolder, Context context, String azSection) {

        // A missing section, or a title flag that is null or 0, means no header at all. Such a
        // section is not tracked either, so its attributes show with no header to hide.
        if (astAttribute == null || astAttribute.getITitle() == null || astAttribute.getITitle() == 0 ) return;


        // Only the first titled section of this instance is recorded. A rebuild keeps the same id.
        if(firstSectionsId == null){
            firstSectionsId = astAttribute.getISectionId();
        }




        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);


        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        holder.setLayoutParams(p);

        holder.setOrientation(LinearLayout.VERTICAL);

        // Every header holder carries the same fixed parent id. Any scan that matches holders by
        // parent id therefore treats headers as children of that id.
        holder.setiParentId(6840);
        holder.setiType(astAttribute.getIType());

        // setVisibly is a flag kept on the holder. It is separate from the view's own visibility,
        // which the loop below and the header pass set.
        holder.setVisibly(true);
        holder.setiSectionId(astAttribute.getISectionId());


        // The separator strip is 10 dp tall, with 16 dp of space under it before the title.
        int size = convertDpToPixel(10);

        LinearLayout.LayoutParams paramR = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size);
        paramR.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View separator = new LinearLayout(context);

        separator.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));

        separator.setLayoutParams(paramR);

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        paramTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);

        // Section id 61 gets a trailing "*" added to its title through AdapterViewUtils.concat.
        // Every other section shows its title unchanged.
        if(astAttribute.getISectionId() == 61){
            tvTitle.setText(AdapterViewUtils.concat(azSection, "*"));
        }else{
            tvTitle.setText(azSection);
        }

        // Titles are shown in upper case, bold, at 20 sp.
        tvTitle.setAllCaps(true);

        tvTitle.setTextSize(20);
        tvTitle.setTypeface(typefaceBold);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        // Marking the title as an accessibility heading lets screen-reader users jump between
        // sections.
        ViewCompat.setAccessibilityHeading(tvTitle, true);

        titleLayout.addView(tvTitle);

        // Apart from the first titled section, whose header stays visible, the header starts
        // visible only if at least one attribute has no conditions and a parent value other than
        // 2; otherwise it is GONE until the header pass shows it. With no attributes it keeps the
        // default visibility.
        for(int i =0; i< astAttribute.getAstAttributes().size(); i++){

            if((astAttribute.getAstAttributes().get(i).getAstConditions() == null || astAttribute.getAstAttributes().get(i).getAstConditions().size() == 0) && astAttribute.getAstAttributes().get(i).getiParentValue() != 2 ) {

                holder.setVisibility(View.VISIBLE);

                break;
            }else if(!astAttribute.getISectionId().equals(firstSectionsId)){
                holder.setVisibility(View.GONE);
            }

        }




        // Only sections after the first get the separator strip above their title.
        if(!astAttribute.getISectionId().equals(firstSectionsId)){
            holder.addView(separator);
        }

        holder.addView(titleLayout);

        attributeHolder.addView(holder);

        // Only non-first headers go into the map. The first header is never touched by the header
        // pass in hide_showChild(rb).
        if(!astAttribute.getISectionId().equals(firstSectionsId)){
            holderSectionsMap.put(astAttribute.getISectionId(), holder);
        }



    }

    /**
     * Builds a whole-number input row: a title line, then an edit field under it. The holder keeps
     * section, rent flag, type, required flag, conditions, title and the edit field for the reset
     * and visibility logic. This builder sets no visibility itself, unlike the decimal builder.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbers(AstAttribute astAttribute,
                                              LinearLayout attributeHolder,
                                              Context context,
                                              Integer iSectionId) {


        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );


        holder.setiSectionId(iSectionId);

        holder.setiSRent(astAttribute.isRent());
        holder.setiType(astAttribute.getIType());

        holder.setVisibly(true);
        holder.setbRequired(astAttribute.getbRequired());
        holder.setAstConditions(astAttribute.getAstConditions());



        // The title kept on the holder is what the radio listeners later mark with or strip of
        // "*".
        holder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        paramTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute());

        tvTitle.setTypeface(typefaceRegular);
        tvTitle.setTextSize(textSizeButtons);


        // AdapterViewUtils.addTitleWithLayout gets the title view and its layout, and returns the
        // layout that will hold the input. The title layout and that returned layout are added to
        // the holder in this order at the end.
        LinearLayout rightLayous = AdapterViewUtils.addTitleWithLayout(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                context,
                1
        );

        ViewGroup.MarginLayoutParams paramsLayouts = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        // Input area margins: 16 dp left, 24 dp right, 16 dp bottom.
        paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        rightLayous.setLayoutParams(paramsLayouts);

        EditText ed = new EditText(context);

        ed.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        ed.setTextSize(textSizeButtons);
        // TYPE_CLASS_NUMBER opens a digit keyboard with no sign or decimal point.
        ed.setInputType(InputType.TYPE_CLASS_NUMBER);
        ed.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // At most 9 characters. The largest 9-digit number, 999,999,999, is below the int maximum
        // of 2,147,483,647, so the text always fits an int.
        ed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        ed.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        ed.setLayoutParams(params);
        ed.setMinHeight(convertDpToPixel(36));
        ed.setMaxLines(2);
        ed.setGravity(Gravity.BOTTOM);
        ed.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ed.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        // Only types 102 and 109 get a hint. For 102 it is the localized minimum-price text
        // followed by " €". The other types in this group show an empty field.
        switch (astAttribute.getIType()) {
            case 102:
                String minPrice = context.getString(R.string.min_price_bazar) + " €";
                ed.setHint(minPrice);
                break;
            case 109:
                String monthlyCharges = context.getString(R.string.hint_attribute_monthly_charges);
                ed.setHint(monthlyCharges);

                break;
        }
        holder.setEdValue(ed);

        rightLayous.addView(ed);


        holder.addView(titleLayout);
        holder.addView(rightLayous);

        attributeHolder.addView(holder);



        // Touches go through the shared handler, which keeps the gesture from the view pager and
        // then lets the field handle it.
        ed.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchNumbersOnlyImpl(context, v, event);
                    }
                }

        );
    }
    /**
     * Decimal variant of the number field. It differs by allowing a decimal point, showing the
     * fixed "m²" hint, not setting text colours, and starting hidden when the attribute has
     * conditions or a parent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbersDouble(
            AstAttribute astAttribute,
            LinearLayout attributeHolder,
            Context context,
            Integer iSectionId) {

        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );


        holder.setiSectionId(iSectionId);

        holder.setiSRent(astAttribute.isRent());
        holder.setiType(astAttribute.getIType());
        holder.setVisibly(true);
        holder.setbRequired(astAttribute.getbRequired());
        holder.setAstConditions(astAttribute.getAstConditions());


        holder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        paramTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute());

        tvTitle.setTypeface(typefaceRegular);
        tvTitle.setTextSize(textSizeButtons);


        LinearLayout rightLayous = AdapterViewUtils.addTitleWithLayout(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                context,
                1
        );

        ViewGroup.MarginLayoutParams paramsLayouts = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        rightLayous.setLayoutParams(paramsLayouts);

        EditText ed = new EditText(context);

        ed.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        ed.setTextSize(textSizeButtons);
        // The decimal flag allows one point. The 9-character limit counts it, so "123456.78" is
        // the longest value with two decimals.
        ed.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        ed.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        ed.setLayoutParams(params);
        ed.setMinHeight(convertDpToPixel(36));
        ed.setMaxLines(2);
        ed.setGravity(Gravity.BOTTOM);

        ed.setHint("m²");

        holder.setEdValue(ed);

        rightLayous.addView(ed);


        // getAstConditions() must be non-null here. A holder with a condition or a non-zero parent
        // id starts hidden until a switch or radio listener shows it.
        if(astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0){
            holder.setVisibility(View.GONE);
        }

        holder.addView(titleLayout);
        holder.addView(rightLayous);

        attributeHolder.addView(holder);


        ed.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchDoubleNumbersImpl(context, v, event);
                    }
                }

        );
    }

    /********************** CREATE CUSTOM ATTRIBUTES***********************************/


      @SuppressLint("ClickableViewAccessibility")
    private void createCustomAttributesTitle(AstAttribute astAttribute,
                                             LinearLayout attributeHolder,
                                             Context context,
                                             Integer iSectionId) {

        if (tvTitleBazar != null) {
            // Existing text is copied only when both the stored value and its text are non-null,
            // so an attribute with no value leaves the caller's text untouched.
            if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
                tvTitleBazar.setText(astAttribute.getStValue().getAzValue());
            }

          Log.d("klklklklkl777",  "createCustomAttributesTitle: "+ new Gson().toJson(astAttribute) );

        // The ids travel with the view, so whatever reads the title later can tell which attribute
        // and section it belongs to.
        tvTitleBazar.setiAttributeId(astAttribute.getIAttributeId());
        tvTitleBazar.setiSectionId(iSectionId);


        tvTitleBazar.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchCustomTitleImpl(context, v, event);
                    }
                }

        );
        }




    }


    /**
     * Type 501 fills the caller's description label with the attribute name and puts the stored
     * text into the description field. It attaches the attribute and section ids to the field.
     * Both caller views must be non-null, because they are used without checks.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createCustomAttributes(AstAttribute astAttribute,
                                        LinearLayout attributeHolder,
                                        Context context,
                                        Integer iSectionId) {

        textDescription.setText(astAttribute.getAzAttribute());
        edDescription.setiAttributeId(astAttribute.getIAttributeId());
        edDescription.setiSectionId(iSectionId);



        // Without a stored value, or with a value that has no text, the description field keeps
        // whatever text it already had.
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            edDescription.setText(astAttribute.getStValue().getAzValue());
        }


        // Both the label and the field use the shared touch handling, so dragging inside them does
        // not swipe the view pager.
        textDescription.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchCustomAttributesImpl(context, v, event);
                    }
                }

        );

        edDescription.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchCustomAttributesAltImpl(context, v, event);
                    }
                }

        );

    }



    /********************** LOCALITY **************************************************************/


    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(AstAttribute astAttribute,
                                        LinearLayout attributeHolder,
                                        Context context,
                                        Integer iSectionId) {



        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );



        holder.setiSectionId(iSectionId);


        holder.setiSRent(astAttribute.isRent());
        holder.setiType(astAttribute.getIType());

        holder.setbRequired(astAttribute.getbRequired());
        holder.setAstConditions(astAttribute.getAstConditions());

        holder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        paramTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute());

        tvTitle.setTypeface(typefaceRegular);
        tvTitle.setTextSize(textSizeButtons);


        LinearLayout rightLayous = AdapterViewUtils.addTitleWithLayout(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                context,
                1
        );

        // The input row is fixed at 36 dp high, unlike the number rows, which wrap their content.
        ViewGroup.MarginLayoutParams paramsLayouts = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1.0f);
        paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        rightLayous.setLayoutParams(paramsLayouts);


        TextViewLocality ed = new TextViewLocality(context);

        // Shared field. A later type 504 attribute replaces it, and then 10001 and the map
        // fragments use the newer view.
        tvLocality = ed;



        ed.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        ed.setTextSize(textSizeButtons);
        ed.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
        ed.setLayoutParams(params);
        ed.setMinHeight(convertDpToPixel(36));
        ed.setMaxLines(1);
        ed.setHint(context.getString(R.string.sell_map_search_area_auto));

        ed.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ed.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));


        ed.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

        // One line, with the end cut off by an ellipsis, so long place names do not grow the row.
        ed.setEllipsize(TextUtils.TruncateAt.END);



        // Stored as the holder's text value, so clearAllFields empties it when a new main type is
        // checked.
        holder.setTvValue(ed);

        rightLayous.addView(ed);

        holder.addView(titleLayout);
        holder.addView(rightLayous);

        attributeHolder.addView(holder);


        // A tap searches the form for the holder named by this holder's parent id. It opens the
        // autocomplete only if that holder already has a value.
        ed.setOnClickListener(view -> openLocalityAutocompleteImpl(attributeHolder, holder, ed, context, view));


        ed.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchLocalityImpl(context, v, event);
                    }
                }

        );

    }


    /********************** LOCALITY **************************************************************/

    private void setSaveCoordinates(AstAttribute astAttribute,
                                    LinearLayout attributeHolder,
                                    Context context,
                                    Integer iSectionId) {

        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAstPosition() != null && astAttribute.getStValue().getAstPosition().size() != 0 && astAttribute.getStValue().getAstPosition().get(0).getILongitude() != null && astAttribute.getStValue().getAstPosition().get(0).getILatitude() != null) {


            AstLocality astLocality = new AstLocality();
            astLocality.setILatitude(astAttribute.getStValue().getAstPosition().get(0).getILatitude());
            astLocality.setILongitude(astAttribute.getStValue().getAstPosition().get(0).getILongitude());

            if (tvLocality != null) {
                tvLocality.setAstLocality(astLocality);
            }
        }

    }







    /**
     * Adds a holder with no child views that carries the attribute's type, required flag,
     * conditions, values and title. It shows nothing itself, but every scan of the form still sees
     * it, including clearAllFields.
     */
    private void createImageHolder(
            AstAttribute astAttribute,
            LinearLayout attributeHolder,
            Context context,
            Integer iSectionId) {


        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );


        holder.setiSectionId(iSectionId);


        holder.setiSRent(astAttribute.isRent());
        holder.setiType(astAttribute.getIType());

        holder.setVisibly(true);

        holder.setbRequired(astAttribute.getbRequired());
        holder.setAstConditions(astAttribute.getAstConditions());
        holder.setAstValuesEdit(astAttribute.getAstValues());
        holder.setTitle(astAttribute.getAzAttribute());



        attributeHolder.addView(holder);

    }




    /********************** TEXT AND SWITCH TEXT*********************************************/

    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(AstAttribute astAttribute,
                                  LinearLayout attributeHolder,
                                  Context context,
                                  Integer iSectionId) {

        if (astAttribute.getIAttributeId() != 199 && astAttribute.getIAttributeId() != 200) {
            LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

            AdapterViewUtils.setupEditHolder(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    holder,
                    LinearLayout.VERTICAL,
                    astAttribute
            );


            holder.setiSectionId(iSectionId);


            holder.setiSRent(astAttribute.isRent());
            holder.setiType(astAttribute.getIType());

            holder.setVisibly(true);

            holder.setbRequired(astAttribute.getbRequired());
            holder.setAstConditions(astAttribute.getAstConditions());

            holder.setTitle(astAttribute.getAzAttribute());

            // The row has 16 dp margins at left, top and bottom. The switch has a 16 dp right
            // margin inside it.
            LinearLayout.LayoutParams paramR = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            paramR.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

            RelativeLayout rl = new RelativeLayout(context);

            RelativeLayout.LayoutParams rlP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            rlP.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));

            rl.setLayoutParams(paramR);

            TextView tvAttributes = new TextView(context);
             tvAttributes.setText(astAttribute.getAzAttribute());
            tvAttributes.setTypeface(typefaceRegular);
            tvAttributes.setTextSize(textSizeButtons);
            tvAttributes.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(tvAttributes, true);



            // Wrapping the context in the MySwitch style themes the switch without an XML layout.
            SwitchCompatAttributes s = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));
            s.setLayoutParams(rlP);


            rl.addView(tvAttributes);

            // The switch carries the attribute id, which its children match through their parent
            // id, and the attribute's parent value.
            s.setiAttributeId(astAttribute.getIAttributeId());
            s.setiValue(astAttribute.getiParentValue());

            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setBValue(false);
            astValue.setIType(0);
            holder.setAstValue(astValue);

            // Change handling. The new boolean value is stored on the holder, the keyboard is
            // closed and focus is cleared. Grandchildren are adjusted, meaning holders whose
            // parent is a direct child of this switch. Finally hide_showChild flips the direct
            // children.
            s.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    if (isChecked) {
                        com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                        astValue.setBValue(true);
                        astValue.setIType(0);
                        holder.setAstValue(astValue);

                        closeKeyboard(context);
                        attributeHolder.clearFocus();


                        // On check, for each direct child of the switch, every holder whose parent
                        // id is that child's attribute id is hidden. This is skipped when the
                        // child's attribute id equals the switch's own.
                        for (int x = 0; x < attributeHolder.getChildCount(); x++) {

                            if (attributeHolder.getChildAt(x) instanceof LinearLayoutMainHolder) {

                                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) attributeHolder.getChildAt(x);

                                if (holder.getiParentId() != null && holder.getiParentId().equals(s.getiAttributeId())) {

                                    for (int y = 0; y < attributeHolder.getChildCount(); y++) {
                                        if (attributeHolder.getChildAt(y) instanceof LinearLayoutMainHolder) {

                                            LinearLayoutMainHolder holderLocal = (LinearLayoutMainHolder) attributeHolder.getChildAt(y);

                                            if (holderLocal.getiParentId() != null && holderLocal.getiParentId().equals(holder.getiAttributeId())) {

                                                if (!s.getiAttributeId().equals(holder.getiAttributeId())) {
                                                    holderLocal.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }


                    } else {

                        closeKeyboard(context);
                        attributeHolder.clearFocus();

                        com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                        astValue.setBValue(false);
                        astValue.setIType(0);
                        holder.setAstValue(astValue);


                        // On uncheck, each grandchild is shown if its parent child holder has a
                        // stored value and hidden otherwise. The same check that the child's
                        // attribute id is not the switch's own applies.
                        for (int x = 0; x < attributeHolder.getChildCount(); x++) {

                            if (attributeHolder.getChildAt(x) instanceof LinearLayoutMainHolder) {

                                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) attributeHolder.getChildAt(x);

                                if (holder.getiParentId() != null && holder.getiParentId().equals(s.getiAttributeId())) {

                                    for (int y = 0; y < attributeHolder.getChildCount(); y++) {
                                        if (attributeHolder.getChildAt(y) instanceof LinearLayoutMainHolder) {

                                            LinearLayoutMainHolder holderLocal = (LinearLayoutMainHolder) attributeHolder.getChildAt(y);

                                            if (holderLocal.getiParentId() != null && holderLocal.getiParentId().equals(holder.getiAttributeId())) {

                                                if (!s.getiAttributeId().equals(holder.getiAttributeId())) {
                                                    if (holder.getAstValue() != null) {
                                                        holderLocal.setVisibility(View.VISIBLE);

                                                    } else {
                                                        holderLocal.setVisibility(View.GONE);
                                                    }

                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                    }

                   // Direct children are flipped, not set from isChecked. A child built hidden
                   // because it has a parent id appears on the first check and disappears on the
                   // next uncheck. The two stay in step only while each change is a real toggle.
                   hide_showChild(attributeHolder, s);
                }
            });



            s.setOnTouchListener(
                    new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            return onTouchSwitchImpl(context, v, event);
                        }
                    }

            );

            // The attribute name becomes the switch's spoken label, because the title text view is
            // a separate view.
            s.setContentDescription(astAttribute.getAzAttribute());


            holder.setSwitchCompat(s);

            rl.addView(s);

            // The visible row is added only when the attribute's title flag is 1. With any other
            // flag, the holder still keeps the switch and its value but shows nothing.
            if(astAttribute.getiTitle() == 1){
                holder.addView(rl);
            }

            // getAstConditions() must be non-null. A holder with a condition or a non-zero parent
            // id starts hidden.
            if(astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0){
                holder.setVisibility(View.GONE);
            }

            attributeHolder.addView(holder);

        }


    }


    /**
     * Builds a read-only field that opens a selection fragment when tapped. The chosen text is
     * written back into the field by the fragment through setViews. Types 608 and 609 turn the
     * attribute's values into a range description, and the other types pass the attribute's data
     * list as it is. Either way, nothing opens when the list is null or empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextWithOpenAdditionalScreenFromSelect(AstAttribute astAttribute,
                                                                 LinearLayout attributeHolder,
                                                                 Context context,
                                                                 Integer iSectionId) {


        // An attribute already used, as the right-hand partner of a paired row, is not built a
        // second time.
        if (astAttribute.isUse()) return;

        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);


        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );


        holder.setiSectionId(iSectionId);


        holder.setiSRent(astAttribute.isRent());
        holder.setiType(astAttribute.getIType());

        holder.setVisibly(true);
        holder.setbRequired(astAttribute.getbRequired());

        holder.setAstConditions(astAttribute.getAstConditions());
        // The raw values are kept on the holder for code that reads the holder later.
        holder.setAstValuesEdit(astAttribute.getAstValues());
        holder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        paramTitle.setMargins(
                convertDpToPixel(16),
                convertDpToPixel(0),
                convertDpToPixel(0),
                convertDpToPixel(16)
        );

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute());
        tvTitle.setTypeface(typefaceRegular);
        tvTitle.setTextSize(textSizeButtons);

        LinearLayout rightLayous = AdapterViewUtils.addTitleWithLayout(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                context,
                1
        );

        ViewGroup.MarginLayoutParams paramsLayouts = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        rightLayous.setLayoutParams(paramsLayouts);


        TextView ed = new TextView(context);

        ed.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        ed.setTextSize(textSizeButtons);

        ed.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        ed.setLayoutParams(params);
        ed.setMinHeight(convertDpToPixel(36));
        ed.setMaxLines(2);
        ed.setGravity(Gravity.BOTTOM);
        holder.setTvValue(ed);
        rightLayous.addView(ed);

        // getAstConditions() must be non-null. A holder with a condition or a non-zero parent id
        // starts hidden.
        if(astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0){
            holder.setVisibility(View.GONE);
        }

        ed.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                if (astAttribute.getIType() == 608 || astAttribute.getIType() == 609) {
                    if (astAttribute.getAstValues() != null && astAttribute.getAstValues().size() != 0) {

                        // Range trace: values "0", "10", "100" become type 1 with value 0, type 5
                        // with step 10 (10 minus 0), and type 3 with value 100. With "0" and "50",
                        // index 1 is also the last, so type 5 is overwritten by type 3 with value
                        // 50. A single value becomes type 3 only. Entries between the second and
                        // the last keep type 0 and get no value. Integer.parseInt throws on any
                        // text that is not an integer.
                        List<com.minovan.freeads.pojoAttributesGetV2.AstDatum> intv2 = new LinkedList<com.minovan.freeads.pojoAttributesGetV2.AstDatum>();

                        // First value is the minimum, second gives the step, last one the maximum
                        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

                            com.minovan.freeads.pojoAttributesGetV2.AstDatum astDatum = new com.minovan.freeads.pojoAttributesGetV2.AstDatum();

                            astDatum.setIType(0);

                            if (i == 0) {
                                astDatum.setIType(1);
                                astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                            }


                            if (i == 1) {
                                astDatum.setIType(5);
                                astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()) - Integer.parseInt(astAttribute.getAstValues().get(i - 1).getAzValue()));
                            }

                            if (i == astAttribute.getAstValues().size() - 1) {
                                astDatum.setIType(3);
                                astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                            }


                            intv2.add(astDatum);
                        }


                        // Fragments are created with the attribute type and an empty second
                        // argument.
                        Fragment_select_one_valueInsert dialog = Fragment_select_one_valueInsert.newInstance(astAttribute.getIType(), "");

                        dialog.setViews(intv2, astAttribute.getAzAttribute(), ed);


                        // The context must be a Dashboard_Activity. The fragment goes into its
                        // FrLoy container through the activity's support fragment manager.
                        FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();

                        // The tag and back-stack name are the current view-pager page index as
                        // text, for example "2". The map and autocomplete fragments use the same
                        // naming.
                        String fragmentName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                        FragmentTransaction ft = fragmentManager.beginTransaction();


                        // add, not replace, keeps the form underneath. Pressing back pops the
                        // selection fragment off the stack.
                        ft.add(R.id.FrLoy, dialog, fragmentName);

                        ft.addToBackStack(fragmentName);

                        ft.commit();



                    }

                } else {
                    if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {

                        Fragment_select_one_valueEdit dialog =  Fragment_select_one_valueEdit.newInstance(astAttribute.getIType(), "");

                        dialog.setViews(astAttribute.getAstData(), astAttribute.getAzAttribute(), ed);


                        FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();

                        String fragmentName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                        FragmentTransaction ft = fragmentManager.beginTransaction();


                        ft.add(R.id.FrLoy, dialog, fragmentName);

                        ft.addToBackStack(fragmentName);

                        ft.commit();

                    }
                }

                // The keyboard is closed after the transaction is committed, whether or not a
                // fragment opened.
                closeKeyboard();
            }


            // Same as the class-level closeKeyboard, but uses the captured context.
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


        ed.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchOpenSelectImpl(context, v, event);
                    }
                }

        );


        holder.addView(titleLayout);
        holder.addView(rightLayous);

        attributeHolder.addView(holder);

    }



    /********************** RADIO BUTTONS *********************************************/

    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {


        Log.d("koko8989897", "createRadioButtonViewType: "+astAttribute.getAzAttribute() + " "+ astAttribute.getIAttributeId());

        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );



        holder.setiSectionId(iSectionId);


        holder.setiType(astAttribute.getIType());

        holder.setVisibly(true);
        holder.setbRequired(astAttribute.getbRequired());

        holder.setTitle(astAttribute.getAzAttribute());

        holder.setAstConditions(astAttribute.getAstConditions());

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        paramTitle.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute())  ;


        // Title style comes from the font-size code: 0 is regular at 14 sp, 1 is bold at 20 sp, 4
        // goes through AdapterViewUtils.styleText with bold at 20 sp, and any other code is medium
        // at 14 sp.
        switch (astAttribute.getiFontSize()) {
            case 0:
                tvTitle.setTypeface(typefaceRegular);
                tvTitle.setTextSize(textSizeButtons);
                break;
            case 1:
                tvTitle.setTypeface(typefaceBold);
                tvTitle.setTextSize(20);
                break;

            case 4:
                AdapterViewUtils.styleText(tvTitle, typefaceBold, 20, true);
                break;
            default:

                tvTitle.setTypeface(typefaceMedium);
                tvTitle.setTextSize(textSizeButtons);
                break;
        }


        // AdapterViewUtils.addTitleAndCreateParams places the title and returns the params used
        // for the radio grid.
        LinearLayout.LayoutParams paramsLayouts = AdapterViewUtils.addTitleAndCreateParams(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams param = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // Each button is half the display width minus 32 dp. On a 1080 px wide display that is 540
        // px minus the pixel value of 32 dp. Buttons are 36 dp high, with 8 dp on the left and 16
        // dp below.
        int widthDisplay = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2;


        param.width = widthDisplay - convertDpToPixel(16 + 16);
        param.height = convertDpToPixel(36);

        param.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));



        RadioGridGroup rg = AdapterViewUtils.createRadioGridGroup(context, paramsLayouts);
        // The group's view id is set from the attribute type, not the attribute id. The attribute
        // and section ids are kept separately on the group.
        rg.setId(astAttribute.getIType());
        rg.setiAttributeId(astAttribute.getIAttributeId());
        rg.setiSectionId(iSectionId);
        rg.setColumnCount(2);
        
        rg.setOrientation(LinearLayout.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(rg, false, 0, false);


        // getAstValues() must be non-null. Values appear in list order across two columns.
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested rb = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            // The value text is set as the hint, not as the text, so it shows in the hint colour.
            rb.setHint(astAttribute.getAstValues().get(i).getAzValue());
            rb.setLayoutParams(param);
            rb.setGravity(Gravity.CENTER);

            // The button id equals the value id. That id is what the change listener receives and
            // stores as the selected value, so two values with the same id cannot be told apart.
            rb.setId(astAttribute.getAstValues().get(i).getIValue());
            rb.setTextSize(textSizeButtons);
            rb.setTypeface(typefaceRegular);
            rb.setMaxLines(2);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            // Each button keeps its value's attribute id and value. hide_showChild reads these
            // when matching conditions and parent values.
            rb.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            rb.setiValue(astAttribute.getAstValues().get(i).getIValue());

            rb.setOnTouchListener(
                    new View.OnTouchListener() {
                                       public boolean onTouch(View v, MotionEvent event) {
                                           return onTouchRadioTypeImpl(context, v, event);
                                       }
                                   }

            );


            // Every click clears focus. In a type 602 grid it also empties zip, number, street and
            // locality, along with the stored coordinates.
            rb.setOnClickListener(view -> clearLocationFieldsImpl(attributeHolder, astAttribute, view));
            rg.addView(rb);
        }


        // The group is passed as both group arguments, so the listener's stored value and the
        // fired group are the same object.
        rg.setOnCheckedChangeListener((group, checkedId) -> onRadioTypeCheckedImpl(attributeHolder, holder, rg, group, checkedId));


        holder.setRadioGroup(rg);


        // getAstConditions() must be non-null. A holder with a condition or a non-zero parent id
        // starts hidden.
        if(astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0){
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            holder.setVisibility(View.GONE);
        }


        // The title row appears only when the title flag is 1. The grid is added in every case.
        if(astAttribute.getiTitle() == 1){
            holder.addView(titleLayout);
        }



        holder.addView(rg);

        attributeHolder.addView(holder);

    }



    /**
     * Hides the soft keyboard for whichever view has focus in the activity, and does nothing when
     * no view has focus. The context must be a Dashboard_Activity, or the cast throws.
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
     * Builds the main-type radio grid with the same layout as createRadioButtonViewType but
     * different listeners. The change listener clears all fields and stores the new value. The
     * click listener runs hide_showChild with the clicked button, which rebuilds the form when the
     * button ends up unchecked and otherwise shows or hides dependent holders.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute astAttribute,
                                               LinearLayout attributeHolder,
                                               Context context,
                                               Integer iSectionId) {

        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );


        holder.setiSectionId(iSectionId);


        holder.setiType(astAttribute.getIType());

        holder.setVisibly(true);
        holder.setbRequired(astAttribute.getbRequired());

        holder.setTitle(astAttribute.getAzAttribute());

        holder.setAstConditions(astAttribute.getAstConditions());

        LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        paramTitle.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute());

        switch (astAttribute.getiFontSize()) {
            case 0:
                tvTitle.setTypeface(typefaceRegular);
                tvTitle.setTextSize(textSizeButtons);
                break;
            case 1:
                tvTitle.setTypeface(typefaceBold);
                tvTitle.setTextSize(20);
                break;

            case 4:
                AdapterViewUtils.styleText(tvTitle, typefaceBold, 20, true);
                break;
            default:

                tvTitle.setTypeface(typefaceMedium);
                tvTitle.setTextSize(textSizeButtons);
                break;
        }


        LinearLayout.LayoutParams paramsLayouts = AdapterViewUtils.addTitleAndCreateParams(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams param = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // Same sizing as the other grid: half the display width minus 32 dp per button, 36 dp
        // high.
        int widthDisplay = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2;


        param.width = widthDisplay - convertDpToPixel(16 + 16);
        param.height = convertDpToPixel(36);

        param.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));



        RadioGridGroup rg = AdapterViewUtils.createRadioGridGroup(context, paramsLayouts);
        rg.setId(astAttribute.getIType());
        rg.setiAttributeId(astAttribute.getIAttributeId());
        rg.setiSectionId(iSectionId);
        rg.setColumnCount(2);

        rg.setOrientation(LinearLayout.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(rg, false, 0, false);


        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested rb = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            rb.setHint(astAttribute.getAstValues().get(i).getAzValue());
            rb.setLayoutParams(param);
            rb.setGravity(Gravity.CENTER);

            rb.setId(astAttribute.getAstValues().get(i).getIValue());
            rb.setTextSize(textSizeButtons);
            rb.setTypeface(typefaceRegular);
            rb.setMaxLines(2);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            rb.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            rb.setiValue(astAttribute.getAstValues().get(i).getIValue());

            rb.setOnTouchListener(
                    new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            return onTouchRadioMainTypeImpl(context, v, event);
                        }
                    }

            );

            // Each click closes the keyboard and passes the clicked button to hide_showChild,
            // which reads its checked state, attribute id and value.
            rb.setOnClickListener(view -> onRadioMainTypeCheckedImpl(context, attributeHolder, rb, astAttribute, view));


            rg.addView(rb);
        }


        // The change listener receives the group and the new id. This path does not store the
        // value on the group.
        rg.setOnCheckedChangeListener((group, checkedId) -> onRadioMainTypeSelectedImpl(attributeHolder, holder, group, checkedId));


        holder.setRadioGroup(rg);


        // getAstConditions() must be non-null. A holder with a condition or a non-zero parent id
        // starts hidden.
        if(astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0){
            holder.setVisibility(View.GONE);
        }


        if(astAttribute.getiTitle() == 1){
            holder.addView(titleLayout);
        }


        holder.addView(rg);

        attributeHolder.addView(holder);

    }



    /**
     * Flips every direct child of the switch, meaning holders whose parent id equals the switch's
     * attribute id: visible becomes GONE, and anything else becomes visible and requests focus.
     * Grandchildren are handled by the switch listener before this call.
     */
    private void  hide_showChild(LinearLayout attributeHolder, SwitchCompatAttributes s) {
        int x = attributeHolder.getChildCount();
        for (int i = 0; i < x; i++) {

            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChild = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                if (holderChild.getiParentId() != null && holderChild.getiParentId().equals(s.getiAttributeId())) {



                    if (holderChild.getVisibility() == View.VISIBLE) {
                        holderChild.setVisibility(View.GONE);
                    } else {

                        holderChild.setVisibility(View.VISIBLE);
                        holderChild.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Applies the main-type selection to the whole form. When the button is unchecked, the form is
     * rebuilt. Otherwise each holder is set from its conditions or parent id, and then each
     * tracked section header is shown or hidden by whether its attributes are visible.
     */
    private void  hide_showChild(LinearLayout attributeHolder, ToggleableRadioButtonWithNested s) {

        // Unchecking the main type rebuilds the whole form
        if (!s.isChecked()) {
            // Headers are about to be removed, so the map is emptied. The rebuild's
            // addLineSeparator calls fill it again.
            holderSectionsMap.clear();

            this.attributeHolder.removeAllViews();
            // Rebuilds from the stored arguments. The return after it stops the scan below from
            // touching views that were just removed.
            createUI(astAttributes
                    , this.attributeHolder
                    , context
                    , itemViewModel
                   , layoutMap
                    , mapFragment
                    , edDescription
                    , textDescription
                    , tvTitleBazar
            );

            return;
        }

        int x = attributeHolder.getChildCount();

        for (int i = 0; i < x; i++) {

            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChild = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                // A holder with conditions is hidden if any condition names this button's
                // attribute id and value with a mode other than 3.
                if(holderChild.getAstConditions() != null && holderChild.getAstConditions().size() != 0){

                    boolean isHidden = false;
                    for(int i1 =0; i1 < holderChild.getAstConditions().size(); i1++){

                        // Both comparisons use equals on the condition's reference fields, so a
                        // null reference id or value throws here.
                        if (holderChild.getAstConditions().get(i1).getIRefAttributeId().equals(s.getiAttributeId())
                                && holderChild.getAstConditions().get(i1).getIRefValue().equals(s.getiValue())
                                && holderChild.getAstConditions().get(i1).getIMode() != 3) {
                            isHidden = true;
                            break;
                        }

                        // This runs for each condition checked before a match. Trace: conditions
                        // [other, match] make the holder visible and clear its radio group once,
                        // then hide it. A holder with no matching condition ends visible with its
                        // radio group cleared, whatever attribute its conditions name.
                        holderChild.setVisibility(View.VISIBLE);

                        if(holderChild.getRadioGroup() != null){
                            holderChild.getRadioGroup().clearCheck();
                        }

                    }

                    if(isHidden){
                        holderChild.setVisibility(View.GONE);
                    }


                }else{
                    // A holder without conditions whose parent is this attribute flips visibility
                    // when its parent value equals this button's value. Otherwise it is hidden.
                    // getiParentValue() must be non-null for such holders.
                    if (holderChild.getiParentId() != null && holderChild.getiParentId().equals(s.getiAttributeId()) && holderChild.getiParentValue() .equals( s.getiValue())) {

                        if (holderChild.getVisibility() != View.VISIBLE) {
                            holderChild.setVisibility(View.VISIBLE);

                        } else {
                            holderChild.setVisibility(View.GONE);
                        }
                    }else  if (holderChild.getiParentId() != null && holderChild.getiParentId().equals(s.getiAttributeId()) ) {
                        holderChild.setVisibility(View.GONE);

                    }
                }



            }

        }

        // A section header stays visible while at least one of its attributes is visible
        for (Map.Entry<Integer, LinearLayoutMainHolder> entry : holderSectionsMap.entrySet()) {
            Integer key = entry.getKey();
            LinearLayoutMainHolder holderValue = entry.getValue();

            for (int x2 = 0; x2 < this.attributeHolder.getChildCount(); x2++) {

                if (this.attributeHolder.getChildAt(x2) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holderS = (LinearLayoutMainHolder) this.attributeHolder.getChildAt(x2);

                    // Only holders with an attribute id count, so headers are skipped. Scanning in
                    // form order, the first visible or INVISIBLE attribute in the section shows
                    // the header and stops the scan. Each GONE one before it sets the header GONE.
                    // A section with no attribute holders keeps its header unchanged.
                    if (holderS.getiAttributeId() != null && holderS.getiSectionId().equals(key)) {

                        if (holderS.getVisibility() != View.GONE) {
                            holderValue.setVisibility(View.VISIBLE);

                            break;
                        } else {

                            holderValue.setVisibility(View.GONE);

                        }

                    }

                }

            }
        }
    }

    /**
     * Builds one of two layouts depending on getiSize(). A non-zero size builds a paired row: the
     * left field (zip for 505, number for 507) and the next attribute as the right column. The
     * right column is a street field, a picker for type 110, or a map opener otherwise. A zero
     * size builds a single plain edit field. The paired branch adds three holders. Two are empty
     * holders carrying each attribute's metadata and value view, and the third holds the visible
     * row.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(AstAttribute astAttribute,
                                LinearLayout attributeHolder,
                                Context context,
                                Integer iSectionId,
                                AstAttribute astAttributeRight) {



        // Any non-zero size means pairing. The astAttributeRight partner must be non-null, or
        // building holderRight throws.
        if(astAttribute.getiSize() != 0){

                // The left metadata holder has no child views. It exists so that scans and
                // clearAllFields find the left attribute's ids and value view as a direct child of
                // the form.
                LinearLayoutMainHolder holderLeft = new LinearLayoutMainHolder(context);
                holderLeft.setOrientation(LinearLayout.HORIZONTAL);

                holderLeft.setiAttributeId(astAttribute.getIAttributeId());
                holderLeft.setiParentId(astAttribute.getIParentId());
                holderLeft.setiParentValue(astAttribute.getiParentValue());

                holderLeft.setiSectionId(iSectionId);


                holderLeft.setiSRent(astAttribute.isRent());
                holderLeft.setiType(astAttribute.getIType());


                holderLeft.setbRequired(astAttribute.getbRequired());

                holderLeft.setTitle(astAttribute.getAzAttribute());



            // The right metadata holder plays the same role for the partner attribute.
            LinearLayoutMainHolder holderRight = new LinearLayoutMainHolder(context);
            holderRight.setOrientation(LinearLayout.HORIZONTAL);

            holderRight.setiAttributeId(astAttributeRight.getIAttributeId());
            holderRight.setiParentId(astAttributeRight.getIParentId());
            holderRight.setiParentValue(astAttributeRight.getiParentValue());

            holderRight.setiSectionId(iSectionId);

            holderRight.setiSRent(astAttributeRight.isRent());
            holderRight.setiType(astAttributeRight.getIType());

            holderRight.setbRequired(astAttributeRight.getbRequired());

            holderRight.setTitle(astAttributeRight.getAzAttribute());



            // The visible row uses the left attribute's ids and conditions, so visibility rules
            // for the pair follow the left attribute.
            LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);
            holder.setOrientation(LinearLayout.HORIZONTAL);

            holder.setiAttributeId(astAttribute.getIAttributeId());
            holder.setiParentId(astAttribute.getIParentId());
            holder.setiParentValue(astAttribute.getiParentValue());

            holder.setiSectionId(iSectionId);


            holder.setiSRent(astAttribute.isRent());
            holder.setiType(astAttribute.getIType());




            holder.setbRequired(astAttribute.getbRequired());
            holder.setAstConditions(astAttribute.getAstConditions());

            holder.setTitle(astAttribute.getAzAttribute());


            LinearLayout.LayoutParams paramsLayouts1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            paramsLayouts1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));


            holder.setLayoutParams(paramsLayouts1);





            LinearLayout llLeft = new LinearLayout(context);
            llLeft.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams paramsLayoutsLeft = null;


            // Size 25 gives the left column a layout weight of 2 instead of 1. The right column
            // always has weight 1.
            if(astAttribute.getiSize() == 25){
               paramsLayoutsLeft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2f);
            }else{
              paramsLayoutsLeft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            }

            paramsLayoutsLeft.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));




            llLeft.setLayoutParams(paramsLayoutsLeft);





        LinearLayout.LayoutParams paramTitleLeft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramTitleLeft.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitleLeft);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(astAttribute.getAzAttribute());
        tvTitle.setTypeface(typefaceRegular);
        tvTitle.setTextSize(textSizeButtons);

        LinearLayout rightLayous = AdapterViewUtils.addTitleWithLayout(
                context,
                R.color.dark_grey,
                tvTitle,
                tvTitle,
                true,
                titleLayout,
                tvTitle,
                context,
                1
        );


            ViewGroup.MarginLayoutParams paramsLayoutsLeftText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

        rightLayous.setLayoutParams(paramsLayoutsLeftText);


        TextViewLocality ed = new TextViewLocality(context);


        // The left value view is registered on the empty metadata holder, not on the visible row.
        holderLeft.setTvValue(ed);

        // Type 505 becomes the zip view and 507 the number view. Map and autocomplete fragments
        // fill them through setViews.
        if(astAttribute.getIType() == 505){
            tvZipCode = ed;
        }else if(astAttribute.getIType() == 507){
            tvNumber = ed;
        }


        ed.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

        // The value row is fixed at 36 dp, one line, with the end cut off by an ellipsis.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1.0f);

        ed.setTextSize(textSizeButtons);
        ed.setInputType(InputType.TYPE_CLASS_NUMBER);
        ed.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ed.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
        ed.setLayoutParams(params);
        ed.setMinHeight(convertDpToPixel(36));
        ed.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        ed.setMaxLines(1);
        ed.setEllipsize(TextUtils.TruncateAt.END);
        ed.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ed.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));



        rightLayous.addView(ed);

        llLeft.addView(titleLayout);
        llLeft.addView(rightLayous);

               // A tap on the left field looks up the holder named by the row's parent id and
               // opens the map fragment only once that holder has a value.
               ed.setOnClickListener(view -> openLocalityMapImpl(attributeHolder, holder, context, ed, view));



                LinearLayout llRight = new LinearLayout(context);
                llRight.setOrientation(LinearLayout.VERTICAL);

                LinearLayout.LayoutParams paramsLayoutsRihgt = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

                llRight.setLayoutParams(paramsLayoutsRihgt);


                LinearLayout.LayoutParams paramTitleRight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                paramTitleRight.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

                LinearLayout titleLayoutRight = AdapterViewUtils.createLinearLayout(context, 0, paramTitleRight);

                TextView tvTitleRight = new TextView(context);
                tvTitleRight.setText(astAttributeRight.getAzAttribute());
                tvTitleRight.setTypeface(typefaceRegular);
                tvTitleRight.setTextSize(textSizeButtons);

                tvTitleRight.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                ViewCompat.setAccessibilityHeading(tvTitleRight, true);


                titleLayoutRight.addView(tvTitleRight);

                LinearLayout llRightValue = new LinearLayout(context);
                llRightValue.setOrientation(LinearLayout.VERTICAL);
                llRightValue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1.0f));

                TextViewLocality edRight = new TextViewLocality(context);


                holderRight.setTvValue(edRight);

                // Only a type 506 partner becomes the shared street view.
                if(astAttributeRight.getIType() == 506){
                    tvStreet = edRight;
                }




                edRight.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

                LinearLayout.LayoutParams paramsRightText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

                edRight.setTextSize(textSizeButtons);
                edRight.setImeOptions(EditorInfo.IME_ACTION_DONE);
                ed.setInputType(InputType.TYPE_CLASS_NUMBER);
                edRight.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
                edRight.setLayoutParams(paramsRightText);
                edRight.setSingleLine(false);
                edRight.setEllipsize(TextUtils.TruncateAt.END);
                edRight.setMinHeight(convertDpToPixel(36));
                edRight.setMaxLines(1);
                edRight.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                edRight.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                edRight.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

                // A type 110 partner opens the selection fragment on tap, and the chosen entry is
                // written into edRight. Any other partner type opens the map fragment instead.
                if (astAttributeRight.getIType() == 110) {
                    edRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (astAttributeRight.getAstData() != null && astAttributeRight.getAstData().size() != 0) {

                                // Same selection fragment setup as in the picker field: created
                                // with the partner's type, added to FrLoy, tagged and back-stacked
                                // by the current pager page index.
                                Fragment_select_one_valueEdit dialog = Fragment_select_one_valueEdit.newInstance(astAttributeRight.getIType(), "");
                                dialog.setViews(astAttributeRight.getAstData(), astAttributeRight.getAzAttribute(), edRight);


                                FragmentManager fragmentManager = ((Dashboard_Activity) context).getSupportFragmentManager();

                                String fragmentName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                                FragmentTransaction ft = fragmentManager.beginTransaction();


                                ft.add(R.id.FrLoy, dialog, fragmentName);

                                ft.addToBackStack(fragmentName);

                                ft.commit();


                            } else {


                                // Nothing to pick from; the field keeps its text.
                            }


                            // The keyboard is closed after every tap on the type 110 partner,
                            // whether or not a fragment opened.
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
                }else{

                    edRight.setOnClickListener(view -> openLocalityMapFallbackImpl(attributeHolder, holder, context, edRight, view));

                }

                llRightValue.addView(edRight);

                llRight.addView(titleLayoutRight);
                llRight.addView(llRightValue);

                holder.addView(llLeft);
                holder.addView(llRight);

               // The two metadata holders come first, then the visible row. All three are direct
               // children of the form, so every scan sees each one.
               attributeHolder.addView(holderLeft);
               attributeHolder.addView(holderRight);
               attributeHolder.addView(holder);

               // Both attributes are marked as used. Builders that check isUse (the picker fields
               // and the single-field branch) then skip them when the loop reaches them.
               astAttributeRight.setUse(true);
            astAttribute.setUse(true);


            // A 10001 partner has no field of its own. Its column is made INVISIBLE, so it still
            // takes its share of the row width while showing nothing.
            if(astAttributeRight.getIType() == 10001){
                llRightValue.setVisibility(View.INVISIBLE);
                tvTitleRight.setVisibility(View.INVISIBLE);

            }


            edRight.setOnTouchListener(
                    new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            return onTouchTextViewImpl(context, v, event);
                        }
                    }

            );

            ed.setOnTouchListener(
                    new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            return onTouchTextViewRightImpl(context, v, event);
                        }
                    }

            );

        }else{

            // An attribute already consumed by a pair is not built again as a single field.
            if (astAttribute.isUse()) return;




            // Single-field branch: a free-text edit field under a title, stored on the holder as
            // its edit value and in edLocality.
            LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);


            AdapterViewUtils.setupEditHolder(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    holder,
                    LinearLayout.VERTICAL,
                    astAttribute
            );


            holder.setiSectionId(iSectionId);


            holder.setiSRent(astAttribute.isRent());
            holder.setiType(astAttribute.getIType());

            holder.setbRequired(astAttribute.getbRequired());

            holder.setAstConditions(astAttribute.getAstConditions());

            holder.setTitle(astAttribute.getAzAttribute());

            LinearLayout.LayoutParams paramTitle = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            paramTitle.setMargins(
                    convertDpToPixel(16),
                    convertDpToPixel(0),
                    convertDpToPixel(0),
                    convertDpToPixel(16)
            );

            LinearLayout titleLayout = AdapterViewUtils.createLinearLayout(context, 0, paramTitle);

            TextView tvTitle = new TextView(context);
            tvTitle.setText(astAttribute.getAzAttribute());
            tvTitle.setTypeface(typefaceRegular);
            tvTitle.setTextSize(textSizeButtons);

            LinearLayout rightLayous = AdapterViewUtils.addTitleWithLayout(
                    context,
                    R.color.dark_grey,
                    tvTitle,
                    tvTitle,
                    true,
                    titleLayout,
                    tvTitle,
                    context,
                    1
            );

            ViewGroup.MarginLayoutParams paramsLayouts = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            paramsLayouts.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            rightLayous.setLayoutParams(paramsLayouts);


            EditText ed = new EditText(context);
            edLocality = ed;


            ed.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);

            ed.setTextSize(textSizeButtons);

            ed.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
            ed.setLayoutParams(params);
            ed.setMinHeight(convertDpToPixel(36));
            ed.setMaxLines(2);
            ed.setGravity(Gravity.BOTTOM);
            holder.setEdValue(ed);
            rightLayous.addView(ed);


            holder.addView(titleLayout);
            holder.addView(rightLayous);

            attributeHolder.addView(holder);


            ed.setOnTouchListener(
                    new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            return onTouchTextViewOpenImpl(context, v, event);
                        }
                    }

            );


    }

    }


    /**
     * Builds a counter row: title on the left, and minus, count and plus pinned to the right. The
     * count starts at "0", stays between 0 and a maximum, and lives only in the text view, which
     * is stored as the holder's value. This builder marks the holder with setVisibly(false),
     * unlike the other builders.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTwoButtonSelect(AstAttribute astAttribute,
                                       LinearLayout attributeHolder,
                                       Context context,
                                       Integer iSectionId) {

        LinearLayoutMainHolder holder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                holder,
                LinearLayout.VERTICAL,
                astAttribute
        );


        holder.setiSectionId(iSectionId);

        holder.setiSRent(astAttribute.isRent());
        holder.setiType(astAttribute.getIType());


        holder.setVisibly(false);

        holder.setbRequired(astAttribute.getbRequired());

        holder.setTitle(astAttribute.getAzAttribute());

        holder.setAstConditions(astAttribute.getAstConditions());


        // Upper limit of the counter; an entry of type 3 overrides the default
        Integer max = 10;

        // The maximum defaults to 10. Each data entry of type 3 with a non-null value overrides
        // it, so the last such entry wins. With entries [type 1 value 0, type 3 value 6], the
        // maximum is 6.
        if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {
            for (int i = 0; i < astAttribute.getAstData().size(); i++) {

                if (astAttribute.getAstData().get(i).getIType() != null && astAttribute.getAstData().get(i).getIType() == 3) {

                    if (astAttribute.getAstData().get(i).getIValue() != null) {
                        max = astAttribute.getAstData().get(i).getIValue();
                    }
                }
            }
        }


        LinearLayout.LayoutParams paramR = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        paramR.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout ll = new LinearLayout(context);
        ll.setGravity(Gravity.CENTER);
        ll.setLayoutParams(paramR);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        TextView tvAttributes = new TextView(context);
        tvAttributes.setText(astAttribute.getAzAttribute());
        tvAttributes.setTypeface(typefaceRegular);
        tvAttributes.setTextSize(textSizeButtons);
        tvAttributes.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(tvAttributes, true);
        // The title view is kept on the holder, so the radio listeners can append or strip "*"
        // when a condition makes this counter required or optional.
        holder.setTvTitle(tvAttributes);

        RelativeLayout rl = new RelativeLayout(context);

        RelativeLayout.LayoutParams rlP = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rlP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlP.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));

        rl.setLayoutParams(rlP);

        RelativeLayout.LayoutParams rlp1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        rlp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        LinearLayout llInner = new LinearLayout(context);
        llInner.setLayoutParams(rlp1);
        llInner.setOrientation(LinearLayout.HORIZONTAL);


        // Buttons are 34 dp square with 8 dp on each side. The count box between them is 30 dp
        // square.
        LinearLayout.LayoutParams lP = new LinearLayout.LayoutParams(convertDpToPixel(34), convertDpToPixel(34));

        lP.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));


        Button btnMinus = null;
        Button btnPersonsPlus = null;

            btnMinus = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));

            btnPersonsPlus = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));

        btnMinus.setLayoutParams(lP);
        btnPersonsPlus.setLayoutParams(lP);

        // Removing the state-list animator drops the elevation animation that styled buttons get
        // when pressed.
        btnMinus.setStateListAnimator(null);
        btnPersonsPlus.setStateListAnimator(null);
        btnMinus.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_minus));


        btnPersonsPlus.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_plus));


        LinearLayout.LayoutParams paramsTV = new LinearLayout.LayoutParams(convertDpToPixel(30), convertDpToPixel(30));

        TextView tvNumPersons = new TextView(context);
        tvNumPersons.setLayoutParams(paramsTV);

        tvNumPersons.setGravity(Gravity.CENTER);

        tvNumPersons.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tvNumPersons.setTypeface(typefaceRegular);
        tvNumPersons.setTextSize(textSizeButtons);

        tvNumPersons.setText("0");

        holder.setTvValue(tvNumPersons);

        llInner.addView(btnMinus);
        llInner.addView(tvNumPersons);
        llInner.addView(btnPersonsPlus);

        ll.addView(tvAttributes);

        rl.addView(llInner);

        ll.addView(rl);

        // Spoken labels join the word, the attribute title and the count with no space before the
        // count, for example "increment " followed by the title and "0". Both labels are refreshed
        // whenever the count changes.
        btnMinus.setContentDescription("decrement "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
        btnPersonsPlus.setContentDescription("increment "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
        btnPersonsPlus.setOnClickListener(new AttributeIncrementClickListener(tvNumPersons, max, btnPersonsPlus, astAttribute, btnMinus));

        btnMinus.setOnClickListener(new AttributeDecrementClickListener(tvNumPersons, btnPersonsPlus, astAttribute, btnMinus));

        btnMinus.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchMinusButtonImpl(context, v, event);
                    }
                }

        );

        btnPersonsPlus.setOnTouchListener(
                new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        return onTouchPlusButtonImpl(context, v, event);
                    }
                }

        );

        // Only conditions hide a counter at first. A parent id alone does not, unlike the other
        // builders.
        if(astAttribute.getAstConditions().size() != 0){
            holder.setVisibility(View.GONE);
        }


        holder.addView(ll);

        attributeHolder.addView(holder);

    }


    /**
     * Non-static inner click listener that holds the counter's views and attribute and passes each
     * click to decrementCounterImpl.
     */
    class AttributeDecrementClickListener implements View.OnClickListener {
        private final TextView tvNumPersons;
        private final Button btnPersonsPlus;
        private final AstAttribute astAttribute;
        private final Button btnMinus;

        public AttributeDecrementClickListener(TextView tvNumPersons, Button btnPersonsPlus, AstAttribute astAttribute, Button btnMinus) {
            this.tvNumPersons = tvNumPersons;
            this.btnPersonsPlus = btnPersonsPlus;
            this.astAttribute = astAttribute;
            this.btnMinus = btnMinus;
        }

        @Override
        public void onClick(View view) {
            decrementCounterImpl(tvNumPersons, btnPersonsPlus, astAttribute, btnMinus, view);
        }
    }

    /**
     * Non-static inner click listener that also holds the maximum and passes each click to
     * incrementCounterImpl.
     */
    class AttributeIncrementClickListener implements View.OnClickListener {
        private final TextView tvNumPersons;
        private final Integer max;
        private final Button btnPersonsPlus;
        private final AstAttribute astAttribute;
        private final Button btnMinus;

        public AttributeIncrementClickListener(TextView tvNumPersons, Integer max, Button btnPersonsPlus, AstAttribute astAttribute, Button btnMinus) {
            this.tvNumPersons = tvNumPersons;
            this.max = max;
            this.btnPersonsPlus = btnPersonsPlus;
            this.astAttribute = astAttribute;
            this.btnMinus = btnMinus;
        }

        @Override
        public void onClick(View view) {
            incrementCounterImpl(tvNumPersons, max, btnPersonsPlus, astAttribute, btnMinus, view);

        }
    }


    /**
     * Opens the locality autocomplete. It requires a holder whose attribute id equals this row's
     * parent id and that already has a value, such as a checked radio grid. That value's iValue
     * goes to the fragment. If several holders match, a fragment is opened for each. With no
     * match, the field shakes and a toast asks for a country.
     */
    void openLocalityAutocompleteImpl(LinearLayout attributeHolder,
                                              LinearLayoutMainHolder holder,
                                              TextViewLocality ed,
                                              Context context,
                                              View view) {

        int i = 0;

        for (int x = 0; x < attributeHolder.getChildCount(); x++) {

            if (attributeHolder.getChildAt(x) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChild = (LinearLayoutMainHolder) attributeHolder.getChildAt(x);

                if (holderChild.getiAttributeId() != null && holderChild.getiAttributeId().equals(holder.getiParentId()) && holderChild.getAstValue() != null) {

                    Log.d("klklkl57787klklklkl", "createTextViewLocality: " + tvZipCode);

                    // The shared zip, street and number views are linked to the locality view
                    // before the fragment opens, so the fragment can fill them.
                    ed.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);

                    Fragment_autocompile_locality_places_new dialog = Fragment_autocompile_locality_places_new.newInstance(holderChild.getAstValue().getIValue(), "");

                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String fragmentName = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    // Enter uses the open animation. Exit, pop enter and pop exit all use the
                    // close animation.
                    ft.setCustomAnimations(R.anim.fragment_open_enter,
                            R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit);

                    ft.add(R.id.FrLoy, dialog, fragmentName);

                    ft.addToBackStack(fragmentName);

                    ft.commit();

                    // setViews is called after commit. commit only schedules the transaction, so
                    // the views still reach the new fragment, which writes the choice into them.
                    dialog.setViews(ed,
                            null,
                            tvZipCode,
                            tvStreet,
                            tvNumber,
                            null
                    );

                    // Marks that at least one fragment was opened, which suppresses the shake and
                    // the toast below.
                    i = 1;
                }
            }
        }


        if (i == 0) {
            ed.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the map fragment for the left field of a paired row. It requires a holder whose
     * attribute id equals the row's parent id and that has a value. That value picks the initial
     * map position, and the fragment gets the shared locality, zip, street and number views plus
     * the parent holder. With no match, the field shakes and a toast asks for a country.
     */
    void openLocalityMapImpl(LinearLayout attributeHolder,
                                     LinearLayoutMainHolder holder,
                                     Context context,
                                     TextViewLocality ed,
                                     View view) {

        int i = 0;

        for (int x = 0; x < attributeHolder.getChildCount(); x++) {

            if (attributeHolder.getChildAt(x) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChild = (LinearLayoutMainHolder) attributeHolder.getChildAt(x);

                if (holderChild.getiAttributeId() != null && holderChild.getiAttributeId().equals(holder.getiParentId()) && holderChild.getAstValue() != null) {

                    // Initial map position depends on the selected country
                    double latitude;
                    double longitude;

                    // Parent values 1, 2 and 3 each select their own fixed coordinates. Any other
                    // value, or a null value, uses the last pair as the default.
                    if (holderChild.getAstValue().getIValue() != null) {
                        int country = holderChild.getAstValue().getIValue();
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

                    GoogleMapsFragmentNewSell dialog = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);

                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String fragmentName = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    ft.setCustomAnimations(R.anim.fragment_open_enter,
                            R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit);

                    ft.add(R.id.FrLoy, dialog, fragmentName);

                    ft.addToBackStack(fragmentName);

                    ft.commit();

                    // The map fragment gets the shared views, not the tapped field, so whatever it
                    // writes lands in the views most recently stored by the builders.
                    dialog.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, holderChild);

                    i = 1;
                }
            }
        }


        if (i == 0) {
            ed.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same lookup, position choice, fragment setup and shake fallback as openLocalityMapImpl. It
     * serves taps on the right-hand field of a paired row when the partner type is not 110.
     */
    void openLocalityMapFallbackImpl(LinearLayout attributeHolder,
                                             LinearLayoutMainHolder holder,
                                             Context context,
                                             TextViewLocality ed,
                                             View view) {

        int i = 0;

        for (int x = 0; x < attributeHolder.getChildCount(); x++) {

            if (attributeHolder.getChildAt(x) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChild = (LinearLayoutMainHolder) attributeHolder.getChildAt(x);

                if (holderChild.getiAttributeId() != null && holderChild.getiAttributeId().equals(holder.getiParentId()) && holderChild.getAstValue() != null) {

                    double latitude;
                    double longitude;

                    if (holderChild.getAstValue().getIValue() != null) {
                        int country = holderChild.getAstValue().getIValue();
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

                    GoogleMapsFragmentNewSell dialog = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);

                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String fragmentName = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    ft.setCustomAnimations(R.anim.fragment_open_enter,
                            R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit,
                            R.anim.fragment_close_exit);

                    ft.add(R.id.FrLoy, dialog, fragmentName);

                    ft.addToBackStack(fragmentName);

                    ft.commit();

                    dialog.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, holderChild);

                    i = 1;
                }
            }
        }


        if (i == 0) {
            ed.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Shared touch handling used by nearly every field. The context must be a Dashboard_Activity.
     * The handler asks the view pager not to intercept the gesture, then clears that request on
     * the insert fragment's scroll view. Any exception from that second call, such as a missing
     * insert fragment, is ignored. The event then goes to the view's own onTouchEvent, and
     * returning true consumes it. Click listeners still fire, because onTouchEvent performs the
     * click.
     */
    private static boolean onTouchCustomAttributesImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }


    /**
     * Same steps as onTouchCustomAttributesImpl; used by the description field.
     */
    private static boolean onTouchCustomAttributesAltImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }


    /**
     * Same steps as onTouchCustomAttributesImpl; used by the caller's title view.
     */
    private static boolean onTouchCustomTitleImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }


    /**
     * Same steps as onTouchCustomAttributesImpl; used by the integer fields.
     */
    private static boolean onTouchNumbersOnlyImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }

    /**
     * Same steps as onTouchCustomAttributesImpl; used by the decimal field.
     */
    private static boolean onTouchDoubleNumbersImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }

    /**
     * Same steps as onTouchCustomAttributesImpl; used by the picker fields, whose tap then opens
     * the selection fragment.
     */
    private static boolean onTouchOpenSelectImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }

    /**
     * Same steps as onTouchCustomAttributesImpl; used by the main-type radio buttons.
     */
    private static boolean onTouchRadioMainTypeImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }


    /**
     * Click handling for a main-type button. It closes the keyboard, clears focus and applies the
     * selection through hide_showChild, which may rebuild the whole form. The location reset after
     * it runs only when the attribute passed in has type 602.
     */
    private  void onRadioMainTypeCheckedImpl(Context context, LinearLayout attributeHolder, ToggleableRadioButtonWithNested rb, AstAttribute astAttribute, View view
    ) {
        Log.d("asax677xxzzz", "createRadioButtonViewMainType: ");

        closeKeyboard(context);
        attributeHolder.clearFocus();

        hide_showChild(attributeHolder, rb);


        if (astAttribute.getIType() == 602) {
            if(tvZipCode != null){
                tvZipCode.setText(null);
            }

            if(tvNumber != null){
                tvNumber.setText(null);
            }

            if(tvStreet != null){
                tvStreet.setText(null);
            }

            if(tvLocality != null){
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

    }

    /**
     * Same steps as onTouchCustomAttributesImpl; used by the buttons of the other radio grids.
     */
    private static boolean onTouchRadioTypeImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }


    /**
     * Click handling for the other radio grids. Focus is always cleared. When the grid's attribute
     * is type 602, zip, number, street and locality text are emptied and the stored coordinates
     * dropped, for whichever of these views exist.
     */
    private void clearLocationFieldsImpl(LinearLayout attributeHolder, AstAttribute astAttribute, View view) {
        attributeHolder.clearFocus();

        if (astAttribute.getIType() == 602) {
            if(tvZipCode != null){
                tvZipCode.setText(null);
            }

            if(tvNumber != null){
                tvNumber.setText(null);
            }

            if(tvStreet != null){
                tvStreet.setText(null);
            }

            if(tvLocality != null){
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }
    }

    /**
     * Same steps as onTouchCustomAttributesImpl; used by the switches.
     */
    private static boolean onTouchSwitchImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * Same steps as onTouchCustomAttributesImpl; used by the right-hand field of a paired row.
     */
    private static boolean onTouchTextViewImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * Same steps as onTouchCustomAttributesImpl; used by the whole form container, which is why it
     * is not private.
     */
    static boolean onTouchCreateUiImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }


    /**
     * Same steps as onTouchCustomAttributesImpl; used by the single edit field of an unpaired row.
     */
    private static boolean onTouchTextViewOpenImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * Same steps as onTouchCustomAttributesImpl; used by the left field of a paired row.
     */
    private static boolean onTouchTextViewRightImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * Same steps as onTouchCustomAttributesImpl; used by the locality field.
     */
    private static boolean onTouchLocalityImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * Raises the count by one while it is below the maximum. With a maximum of 10, "9" becomes
     * "10", and the next press only announces that increment is not possible, through the minus
     * button. Both spoken labels are rebuilt from the new count. Integer.parseInt throws if the
     * text is not an integer, which is why the reset writes "0" rather than an empty string.
     */
    static void incrementCounterImpl(TextView tvNumPersons,
                                             Integer maxValue,
                                             Button btnPersonsPlus,
                                             AstAttribute astAttribute,
                                             Button btnMinus,
                                             View view)
    {
        int counter;
        counter = Integer.parseInt(tvNumPersons.getText().toString());
        if (counter < maxValue) {
            tvNumPersons.setText(String.valueOf(Integer.valueOf(counter + 1)));
            btnPersonsPlus.setContentDescription("increment "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
            btnMinus.setContentDescription("decrement "+astAttribute.getAzAttribute()+ tvNumPersons.getText());

            btnPersonsPlus.announceForAccessibility("increment "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
        }else{
            btnMinus.announceForAccessibility("increment not possible "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
        }
    }
    /**
     * Lowers the count by one while it is above 0, so the count never goes negative. "1" becomes
     * "0", and the next press only announces that decrement is not possible. Both spoken labels
     * are rebuilt after a change.
     */
    static void decrementCounterImpl(TextView tvNumPersons,
                                             Button btnPersonsPlus,
                                             AstAttribute astAttribute,
                                             Button btnMinus,
                                             View view) {
        int counter;
        counter = Integer.parseInt(tvNumPersons.getText().toString());
        if(counter > 0) {
            tvNumPersons.setText(String.valueOf(Integer.valueOf(counter - 1)));
            btnPersonsPlus.setContentDescription("increment "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
            btnMinus.setContentDescription("decrement "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
            btnMinus.announceForAccessibility("decrement "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
        }else{
            btnMinus.announceForAccessibility("decrement not possible "+astAttribute.getAzAttribute()+ tvNumPersons.getText());
        }
    }
    /**
     * Same steps as onTouchCustomAttributesImpl; used by the minus button.
     */
    private static boolean onTouchMinusButtonImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * Same steps as onTouchCustomAttributesImpl; used by the plus button.
     */
    private static boolean onTouchPlusButtonImpl(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);

        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);

        } catch (Exception e) {

        }

        v.onTouchEvent(event);

        return true;
    }
    /**
     * The view argument is not needed; only the focused view in the activity matters to
     * closeKeyboard.
     */
    private void hideKeyboardOnCreateImpl(Context context, View v) {
        closeKeyboard(context);
    }


    /**
     * Change handling for the non-main radio grids. A condition naming this attribute hides its
     * holder while the condition's value is selected and shows it again when the selection moves
     * away. Trace for a holder with condition (this attribute, value 2): checking 2 marks it
     * required, strips its "*" again, stores 2 and hides it. Checking 3 then finds stored value 2,
     * shows it, adds "*", stores 3, and hides nothing.
     */
    private static void onRadioTypeCheckedImpl(LinearLayout attributeHolder,
                                               LinearLayoutMainHolder holder,
                                               RadioGridGroup rgg,
                                               RadioGridGroup rg,
                                               int checkedId) {

        // First pass: each holder with conditions, a non-null required flag and a title view is
        // marked required, and "*" is appended to its title, if any condition names this attribute
        // and it is not already required.
        for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
            if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                if (holderChildSSS.getAstConditions() == null || holderChildSSS.getAstConditions().size() == 0) continue;
                if (holderChildSSS.getbRequired() == null) continue;

                for(int i4 =0; i4< holderChildSSS.getAstConditions().size(); i4++){

                    if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                        if (holderChildSSS.getTvTitle() != null) {
                            if (holderChildSSS.getbRequired() != 1) {

                              String rrs = AdapterViewUtils.setRequiredAndGetTitle(1, holderChildSSS);
                                    AdapterViewUtils.setConcatenatedText(rrs, "*", holderChildSSS.getTvTitle());
                            }
                        }
                    }
                }
            }
        }



        // Second pass: holders whose condition names this attribute with the previously stored
        // group value are shown again. rgg.getiValue() still holds the old selection here.
        for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
            if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                if (holderChildSSS.getAstConditions() != null && holderChildSSS.getAstConditions().size() != 0) {

                    for (int i4 = 0; i4 < holderChildSSS.getAstConditions().size(); i4++) {

                        if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                            if (holderChildSSS.getAstConditions().get(i4).getIRefValue().equals(rgg.getiValue())) {
                                holderChildSSS.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }


        // Cleared selection (-1): the holder's value is dropped, and the show pass runs again
        // against the stored value.
        if (checkedId == -1) {
                holder.setAstValue(null);
            for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
                if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                    if (holderChildSSS.getAstConditions() != null && holderChildSSS.getAstConditions().size() != 0) {

                        for(int i4 =0; i4< holderChildSSS.getAstConditions().size(); i4++){

                            if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                                if (holderChildSSS.getAstConditions().get(i4).getIRefValue().equals( rgg.getiValue() )) {
                                    holderChildSSS.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                }
            }

            AdapterViewUtils.logWithInt("onCheckedChanged: ", checkedId, "sasasas333333");

        } else {

            Log.d("sasasas333333", "onCheckedChanged: two "+ checkedId);

                // A new value object is stored on each selection: type 0, the checked id as value,
                // and the flag set to true.
                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                astValue.setIType(0);
                astValue.setIValue(checkedId);
                astValue.setBValue(true);

                holder.setAstValue(astValue);


            holder.setIndex(checkedId);

            for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
                if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                    if (holderChildSSS.getAstConditions() == null || holderChildSSS.getAstConditions().size() == 0) continue;
                    if (holderChildSSS.getbRequired() == null) continue;

                    for(int i4 =0; i4< holderChildSSS.getAstConditions().size(); i4++){

                        if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                            // The Integer reference value is unboxed for ==, so a null reference
                            // value throws here.
                            if (holderChildSSS.getAstConditions().get(i4).getIRefValue() == checkedId) {

                                if(holderChildSSS.getTvTitle() != null){
                                    // Holders whose condition matches the new value become
                                    // optional, with every "*" removed from their title.
                                    String rrs = AdapterViewUtils.setRequiredAndReplaceInTitle(holderChildSSS, 0,"\\*", "");
                                        holderChildSSS.getTvTitle().setText(rrs);
                                }
                            }
                        }
                    }




                }
            }


            // The new value is stored only after the required pass, so the next change's reveal
            // pass can find the holders that this value hides.
            rgg.setiValue(checkedId);



            for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
                if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                    if (holderChildSSS.getAstConditions() != null && holderChildSSS.getAstConditions().size() != 0) {

                        for(int i4 =0; i4< holderChildSSS.getAstConditions().size(); i4++){

                            if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                                // Holders whose condition names this attribute with the new value
                                // are hidden.
                                if (holderChildSSS.getAstConditions().get(i4).getIRefValue().equals(checkedId)) {
                                    holderChildSSS.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                }
            }

        }
    }



    /**
     * Change handling for the main-type grid. It marks every holder that has a condition naming
     * this attribute as required. On a real selection it clears all fields, stores the new value
     * and makes holders whose condition matches it optional. Showing and hiding is left to the
     * click path through hide_showChild, and the value is not stored on the group.
     */
    private  void onRadioMainTypeSelectedImpl(LinearLayout attributeHolder,
                                              LinearLayoutMainHolder holder,
                                              RadioGridGroup rgg,
                                              int checkedId) {



        for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
            if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                if (holderChildSSS.getAstConditions() == null || holderChildSSS.getAstConditions().size() == 0) continue;
                if (holderChildSSS.getbRequired() == null) continue;

                for(int i4 =0; i4< holderChildSSS.getAstConditions().size(); i4++){

                    if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                        if (holderChildSSS.getTvTitle() != null) {
                            if (holderChildSSS.getbRequired() != 1) {

                                String rrs = AdapterViewUtils.setRequiredAndGetTitle(1, holderChildSSS);
                                    AdapterViewUtils.setConcatenatedText(rrs, "*", holderChildSSS.getTvTitle());
                            }
                        }
                    }
                }
            }
        }



        // A cleared selection only drops the holder's value; the fields keep their content.
        if (checkedId == -1) {
            holder.setAstValue(null);

            Log.d("sasas555as333333", "onCheckedChanged: "+ checkedId);

        } else {

            // Every field is reset before the new value is stored. The main-type group itself
            // keeps its selection, because clearAllFields skips type 610 groups.
            clearAllFields();


            Log.d("sasas555as333333", "onCheckedChanged: two "+ checkedId);

            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(0);
            astValue.setIValue(checkedId);
            astValue.setBValue(true);

            holder.setAstValue(astValue);


            holder.setIndex(checkedId);

            for (int i1 = 0; i1 < attributeHolder.getChildCount(); i1++) {
                if (attributeHolder.getChildAt(i1) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holderChildSSS = (LinearLayoutMainHolder) attributeHolder.getChildAt(i1);

                    if (holderChildSSS.getAstConditions() == null || holderChildSSS.getAstConditions().size() == 0) continue;
                    if (holderChildSSS.getbRequired() == null) continue;

                    for(int i4 =0; i4< holderChildSSS.getAstConditions().size(); i4++){

                        if (holderChildSSS.getAstConditions().get(i4).getIRefAttributeId().equals(holder.getiAttributeId())) {

                            if (holderChildSSS.getAstConditions().get(i4).getIRefValue() == checkedId) {

                                if(holderChildSSS.getTvTitle() != null){
                                    String rrs = AdapterViewUtils.setRequiredAndReplaceInTitle(holderChildSSS, 0,"\\*", "");
                                        holderChildSSS.getTvTitle().setText(rrs);
                                }
                            }
                        }
                    }




                }
            }





        }
    }

    // Entry points of the shared listener classes (ContextLocalityClickListener, ContextTouchListener,
    // DispatchingClickListener, FilterClickListener, RadioGroupCheckListener).
    public static void hideKeyboardOnCreate(AdaptiveScreenHelperEditNewBAZAR helper, Context context, View v) { helper.hideKeyboardOnCreateImpl(context, v); }
    /**
     * Static bridge to the shared touch handling, for listener classes defined elsewhere.
     */
    public static boolean onTouchCustomAttributes(Context context, View v, MotionEvent event) { return onTouchCustomAttributesImpl(context, v, event); }
    public static boolean onTouchTextView(Context context, View v, MotionEvent event) { return onTouchTextViewImpl(context, v, event); }
    public static boolean onTouchNumbersOnly(Context context, View v, MotionEvent event) { return onTouchNumbersOnlyImpl(context, v, event); }
    public static boolean onTouchCreateUi(Context context, View v, MotionEvent event) { return onTouchCreateUiImpl(context, v, event); }
    public static boolean onTouchTextViewRight(Context context, View v, MotionEvent event) { return onTouchTextViewRightImpl(context, v, event); }
    /**
     * Instance methods are reached through the helper argument. The helper must be the instance
     * whose createUI built the form, because its fields hold the form state.
     */
    public static void onRadioMainTypeChecked(AdaptiveScreenHelperEditNewBAZAR helper, Context context, LinearLayout attributeHolder, ToggleableRadioButtonWithNested rb, AstAttribute astAttribute, View v) { helper.onRadioMainTypeCheckedImpl(context, attributeHolder, rb, astAttribute, v); }
    public static void onAttributeClick(AdaptiveScreenHelperEditNewBAZAR helper, LinearLayout attributeHolder, AstAttribute astAttribute, View v) { helper.clearLocationFieldsImpl(attributeHolder, astAttribute, v); }
    /**
     * Both group arguments are passed through in order. The grids built here pass the same group
     * for both.
     */
    public static void onRadioGroupChecked(LinearLayout attributeHolder, LinearLayoutMainHolder holder, RadioGridGroup rgg, RadioGridGroup rg, int checkedId) { onRadioTypeCheckedImpl(attributeHolder, holder, rgg, rg, checkedId); }
}
