package com.minovan.freeads.alertDialogHelper;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.EditTextDescription;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_brand_model;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueEdit;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.iOSDialog.Dialog_select_colors;
import com.minovan.freeads.iOSDialog.Fragment_select_options;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstDatum;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstSection;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;


/**
 * One instance serves one form. createUI must run before any handler, because the handlers read
 * the context, attributeHolder and stored arguments from fields, and the locality-related fields
 * are overwritten each time a builder for those types runs.
 */
public class AdaptiveScreenHelperEditNewAUTO {
    /**
     * layoutMap, mapFragment and itemViewModel are only stored here and handed back to createUI
     * when hide_showChild rebuilds the form.
     */
    private RelativeLayout layoutMap;
    /**
     * edDescription and textDescription sit outside attributeHolder; type 501 writes the attribute
     * title, ids and saved text into them instead of building a row.
     */
    private EditTextDescription edDescription;
    private TextView textDescription;
    private LinearLayout attributeHolder;
    /**
     * Section list from the last createUI call. The rebuild passes it back in, so changes made to
     * attribute objects during a build, such as use flags and appended saved brand or model
     * values, carry into the next build.
     */
    private List<AstSection> astAttributes;
    /**
     * Must be a Dashboard_Activity, because handlers and builders cast it to one for the view
     * pager, fragment manager, window manager and focus lookups.
     */
    private Context context;
    private SupportMapFragment mapFragment;
    private ItemViewModel itemViewModel;
    /**
     * Overwritten by each unpaired 505 or 507 row that createTextView builds, so only the most
     * recent such field is reachable through it.
     */
    private EditText edLocality;
    private EditText edNumber;
    private EditText edStreet;
    private EditText edZip;
    /**
     * Set by the type 504 builder. The 10001 case, the linking step at the end of createUI, the
     * map and autocomplete screens and the 602 click reset all read it, and it stays null until a
     * 504 attribute has been built.
     */
    TextViewLocality tvLocality;
    /**
     * tvNumber, tvStreet and tvZipCode come from paired rows: the left field of a 507 or 505
     * attribute, and the right field when the partner attribute is type 506. Each stays null when
     * no such row is built.
     */
    TextView tvNumber;
    TextView tvStreet;
    TextView tvZipCode;
    /**
     * Fonts loaded at the start of each createUI call; the builders read these fields, so they are
     * null before the first call.
     */
    private Typeface typefaceBold;
    private Typeface typefaceMedium;
    private Typeface typefaceRegular;
    /**
     * Line-spacing multiplier passed with a 6dp extra to every radio button; setLineSpacing(add,
     * mult) makes each line height × 0.7 plus 6dp.
     */
    private float TEXT_Dimension = 0.7f;
    /**
     * Size in sp for labels, inputs and buttons; TextView.setTextSize(float) reads the number as
     * sp.
     */
    private int textSizeButtons = 14;

    /**
     * Section id of the first section that gets a header. It is set once and never reset, so a
     * rebuild keeps the value from the first build. That section's header gets no separator bar,
     * stays out of holderSectionsMap, and neither the loop in addLineSeparator nor the header pass
     * in hide_showChild can hide it.
     */
    private Integer firstSectionsId = null;

    /**
     * Maps a section id to its header holder for every titled section except the first.
     * hide_showChild reads it to show or hide headers, and clears it before a rebuild because
     * createUI registers the new headers again.
     */
    private Map<Integer, LinearLayoutMainHolder> holderSectionsMap = new HashMap<>();

    /**
     * Builds the whole form into attributeHolder. It does not clear the holder first, so a second
     * call on a non-empty holder appends; the rebuild path removes all views beforehand. Attribute
     * types without a case below produce no row at all.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astAttributes, LinearLayout attributeHolder, Context context,
                         ItemViewModel itemViewModel, RelativeLayout layoutMap, SupportMapFragment mapFragment,
                         EditTextDescription edDescription, TextView textDescription) {



        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);


        // Every argument is kept in a field so hide_showChild can call createUI again with the
        // same inputs and so the handlers can reach the holder and context later.
        this.itemViewModel = itemViewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;
        this.astAttributes = astAttributes;
        this.attributeHolder = attributeHolder;
        this.context = context;


        // A click on the holder's own area only hides the keyboard; its touches go through the
        // same routing that onSwitchTouch describes.
        attributeHolder.setOnClickListener(v -> onUiClick(context, v));
        attributeHolder.setOnTouchListener((v, event) -> onUiTouch(context, v, event));

        // A null list shows a toast and builds nothing. An empty list also builds nothing, and the
        // linking step at the end then fails inside its catch.
        if(astAttributes == null){

            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
        } else {

            // Rows are appended in list order, so a section's header precedes its attributes, and
            // an attribute built earlier can be found by later ones, which the 10001 case relies
            // on.
            for (int i = 0; i < astAttributes.size(); i++) {


                // Only sections with a non-zero title flag get a header; see addLineSeparator.
                addLineSeparator(astAttributes.get(i), attributeHolder, context, astAttributes.get(i).getAzSection());

                for (int j = 0; j < astAttributes.get(i).getAstAttributes().size(); j++) {

                    // Several types share one builder, and some builders vary the hint or picker
                    // by type, such as the 102 and 109 hints or the 608 and 609 range pickers.
                    switch (astAttributes.get(i).getAstAttributes().get(j).getIType()) {

                        // Types 100, 102, 108, 109, 113, 114 and 115 all become integer-only input
                        // fields.
                        case 100:

                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());


                            break;

                        case 102:

                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Attribute ids 199 and 200 return inside the builder and get no switch
                        // row.
                        case 103:

                            createSwitchView(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        case 104:
                            // Counter row with minus and plus buttons around a number that starts
                            // at 0.
                            createTwoButtonSelect(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        case 108:

                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        case 109:

                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Types 107, 110, 608 and 609 share the read-only field that opens a
                        // picker; an attribute already consumed as the right half of a paired row
                        // returns early there.
                        case 107:

                            createOneTextWithOpenAdditionalScreenFromSelect(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());


                            break;

                        case 110:
                            createOneTextWithOpenAdditionalScreenFromSelect(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        case 113:
                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        case 114:
                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        case 115:
                            createOneTextViewOnlyNumbers(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        // Builds the locality row and assigns tvLocality.
                        case 504:
                            createTextViewLocality(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        // Fills the description widgets passed to createUI instead of adding a
                        // row.
                        case 501:
                            createCustomAttributes(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        // Colour selection row backed by a fixed list of 13 colours.
                        case 500:

                            createInterior(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Depends on a 504 attribute appearing earlier in the list: only then does
                        // tvLocality exist to receive this attribute's id, section and saved
                        // coordinates. Otherwise setSaveCoordinates does nothing either, since it
                        // also checks tvLocality.
                        case 10001:

                            if(tvLocality!=null){
                                tvLocality.setiAttributeIdLocality(astAttributes.get(i).getAstAttributes().get(j).getIAttributeId());
                                tvLocality.setiSectionIdLocality(astAttributes.get(i).getISectionId());
                            }
                            setSaveCoordinates(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;


                        // Images only get a holder with metadata and no visible views.
                        case 10003: // img

                            createImageHolder(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Brand and model are separate rows; the model picker opens only once a
                        // brand row holds a selection.
                        case 604: // BRAND

                            createBrand(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        case 605: // MODEL

                            createModel(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Selecting or deselecting one of the 606 buttons drives the form-wide
                        // show and hide logic and clears the other fields.
                        case 606:
                            createRadioButtonViewMainType(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        case 1100:  // OPTIONS

                            createOptions(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Decimal input with an area-unit hint.
                        case 301:
                            createOneTextViewOnlyNumbersDouble(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        // These five types share the two-column radio grid whose selection shows
                        // rows conditioned on it.
                        case 600:
                        case 601:
                        case 602:
                        case 607:
                        case 614:
                            createRadioButtonViewType(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());

                            break;

                        // Range pickers with millimetre or inch hints; their picker data is built
                        // from the value list when tapped.
                        case 608:
                        case 609:
                            createOneTextWithOpenAdditionalScreenFromSelect(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId());
                            break;

                        case 505:
                        case 507:
                            // the next attribute is shown in the same row; a missing one is skipped
                            try{
                                // When iSize is non-zero the pair is built together and both
                                // attributes are flagged as used. The flag only stops builders
                                // that check it: the read-only picker builder and the single-field
                                // branch of createTextView.
                                createTextView(astAttributes.get(i).getAstAttributes().get(j), attributeHolder, context, astAttributes.get(i).getISectionId(), j + 1 < astAttributes.get(i).getAstAttributes().size() ? astAttributes.get(i).getAstAttributes().get(j+1) : null);
                            } catch (Exception e){


                            }

                            break;

                    }
                }
            }

            // Links the locality view to the zip, street and number views collected during the
            // loop; the catch covers forms without a 504 attribute, where tvLocality is null.
            try {
                tvLocality.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
            } catch (Exception e) {
            }

        }



    }

    /**
     * Copies the first saved position's latitude and longitude into a new AstLocality on
     * tvLocality. Nothing happens unless there is a saved value with a non-empty position list
     * whose first entry has both coordinates, and a locality view exists; later positions are
     * ignored.
     */
    private void setSaveCoordinates(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        if(astAttribute.getStValue()!=null &&
                astAttribute.getStValue().getAstPosition() != null &&
                astAttribute.getStValue().getAstPosition().size() != 0 &&
                astAttribute.getStValue().getAstPosition().get(0).getILongitude() != null &&
                astAttribute.getStValue().getAstPosition().get(0).getILatitude() != null &&
                tvLocality != null){

            AstLocality astLocality = new AstLocality();
            astLocality.setILatitude(astAttribute.getStValue().getAstPosition().get(0).getILatitude());
            astLocality.setILongitude(astAttribute.getStValue().getAstPosition().get(0).getILongitude());

            tvLocality.setAstLocality(astLocality);
        }

    }

    /**
     * Builds a labelled integer field: a holder with the attribute metadata, a title row, and a
     * layout returned by addTitleWithLayout that receives the EditText. The EditText is stored on
     * the holder as its edit value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbers(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {
        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);

        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        LinearLayout ll = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, context, LinearLayout.VERTICAL);
        ll.setLayoutParams(layoutParams1);
        EditText edValue = new EditText(context);
        edValue.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);

        edValue.setTextSize(textSizeButtons);
        // TYPE_CLASS_NUMBER without decimal or signed flags makes the EditText accept digits only.
        // The 9-character cap keeps every entry within int range: at most 999999999, against
        // Integer.MAX_VALUE of 2147483647.
        edValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        edValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        edValue.setPadding(convertDpToPixel(8), 0 ,0,convertDpToPixel(8));
        edValue.setLayoutParams(editTextParams);
        edValue.setMinHeight(convertDpToPixel(36));
        edValue.setMaxLines(2);
        edValue.setGravity(Gravity.BOTTOM);
        edValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        edValue.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

        String hint;


        // Only 102 and 109 get a hint; the other integer types show an empty field until something
        // is typed.
        switch (astAttribute.getIType()){

            case 102:
                hint = "€";
                edValue.setHint(hint);
                break;

            case 109:
                hint = context.getString(R.string.hint_attribute_monthly_charges);
                edValue.setHint(hint);
                break;

        }

        LinearLayoutMainHolder.setEdValue(edValue);
        ll.addView(edValue);

        // A row starts visible only when it has no conditions and a parent id of 0. Any condition,
        // or a non-zero parent id, hides it until a switch, radio or condition handler shows it.
        // Example: no conditions and parent 12 gives GONE; no conditions and parent 0 stays
        // visible.
        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }
        // The title row is added before the input layout, so the label sits above the field.
        LinearLayoutMainHolder.addView(linearLayout);
        LinearLayoutMainHolder.addView(ll);
        attributeHolder.addView(LinearLayoutMainHolder);
        // Touches go through the shared routing described at onSwitchTouch.
        edValue.setOnTouchListener((v, event) -> onOnlyNumbersTouch(context, v, event));

    }

    /**
     * Same layout as the integer field, but the keyboard allows a decimal separator and the hint
     * is the area unit.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbersDouble(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {
        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);



        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        LinearLayout ll = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, context, LinearLayout.VERTICAL);
        ll.setLayoutParams(layoutParams1);
        EditText edValue = new EditText(context);
        edValue.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);

        edValue.setTextSize(textSizeButtons);
        // The 9-character cap counts the separator too, so 123456.78 is the longest entry with two
        // decimals.
        edValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        edValue.setPadding(convertDpToPixel(8), 0 ,0,convertDpToPixel(8));
        edValue.setLayoutParams(editTextParams);
        edValue.setMinHeight(convertDpToPixel(36));
        edValue.setMaxLines(2);
        edValue.setGravity(Gravity.BOTTOM);
        edValue.setHint("m²");

        LinearLayoutMainHolder.setEdValue(edValue);

        ll.addView(edValue);

        // Same starting-visibility rule as the integer field: visible only without conditions and
        // with parent id 0.
        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }
        LinearLayoutMainHolder.addView(linearLayout);
        LinearLayoutMainHolder.addView(ll);
        attributeHolder.addView(LinearLayoutMainHolder);
        edValue.setOnTouchListener((v, event) -> onOnlyNumbersDoubleTouch(context, v, event));
    }

    /**
     * Builds a read-only TextView row whose tap opens Fragment_select_one_valueEdit; the picker
     * receives the TextView so it can write the chosen value back. An attribute already consumed
     * by a paired row returns before any view is built.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextWithOpenAdditionalScreenFromSelect(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        if(astAttribute.isUse()) return;

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        // The allowed values are also kept on the holder as its edit list.
        LinearLayoutMainHolder.setAstValuesEdit(astAttribute.getAstValues());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        LinearLayout ll = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, context, LinearLayout.VERTICAL);
        ll.setLayoutParams(layoutParams1);
        // A TextView rather than an EditText, so the value can only come from the picker; it is
        // stored with setTvValue, and clearAllFields empties it through that reference.
        TextView edValue = new TextView(context);
        edValue.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);

        edValue.setTextSize(textSizeButtons);
        edValue.setPadding(convertDpToPixel(8), 0 ,0,convertDpToPixel(8));
        edValue.setLayoutParams(editTextParams);
        edValue.setMinHeight(convertDpToPixel(36));
        edValue.setMaxLines(2);
        String hint = "";

        // 608 shows a millimetre hint and 609 an inch hint; the other types get no hint.
        if(astAttribute.getIType() == 608){
            hint = "mm";
            edValue.setHint(hint);
        } else if(astAttribute.getIType() == 609){
            hint = "inch";
            edValue.setHint(hint);
        }
        edValue.setGravity(Gravity.BOTTOM);
        edValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        edValue.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));


        LinearLayoutMainHolder.setTvValue(edValue);
        ll.addView(edValue);

        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }
        LinearLayoutMainHolder.addView(linearLayout);
        LinearLayoutMainHolder.addView(ll);
        attributeHolder.addView(LinearLayoutMainHolder);


        edValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentTransaction ft;


                // 608 and 609 build their picker data from the value list as a numeric range, and
                // every other type passes its ready-made data list. With a missing or empty list
                // the tap opens nothing but still hides the keyboard.
                if(astAttribute.getIType() == 608 || astAttribute.getIType() == 609){

                    if(astAttribute.getAstValues() != null && astAttribute.getAstValues().size() != 0) {



                        List<AstDatum> lAstData = new LinkedList<>();




                        // first value is the minimum, the difference of the first two is the step, the last is the maximum
                        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {

                            // Each value becomes one entry, starting as type 0 with no number set;
                            // the checks below can change its type and number.
                            AstDatum astDatum = new AstDatum();

                            astDatum.setIType(0);

                            // Example with values "10", "20", "30", "40": entry 0 becomes type 1
                            // with 10, entry 1 becomes type 5 with 10 (20 − 10), entry 2 stays
                            // type 0 with no number, and entry 3 becomes type 3 with 40.
                            if(i == 0){
                                astDatum.setIType(1);
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // azValue, and nothing in this listener catches it.
                                astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                            }


                            if(i == 1){
                                astDatum.setIType(5);
                                astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()) - Integer.parseInt(astAttribute.getAstValues().get(i-1).getAzValue()));
                            }

                            // This check runs after the first two, so a one-value list ends as a
                            // single type 3 entry, and with two values the second entry becomes
                            // type 3 holding the second value instead of the step.
                            if(i == astAttribute.getAstValues().size()-1){
                                astDatum.setIType(3);
                                astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                            }

                            lAstData.add(astDatum);
                        }

                        Fragment_select_one_valueEdit fragment = Fragment_select_one_valueEdit.newInstance(astAttribute.getIType(), "");
                        fragment.setViews(lAstData, astAttribute.getAzAttribute(), edValue);

                        // The fragment's tag and back-stack name are the view pager's current page
                        // index as text, such as "1", so every picker opened from one page shares
                        // that name.
                        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());


                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        // add keeps the form in FrLoy underneath the picker, and addToBackStack
                        // lets Back remove the picker again.
                        ft.add(R.id.FrLoy, fragment, backStateName);
                        ft.addToBackStack(backStateName);

                        ft.commit();

                    }

                } else {

                    if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {




                        Fragment_select_one_valueEdit fragment = Fragment_select_one_valueEdit.newInstance(astAttribute.getIType(), "");
                        fragment.setViews(astAttribute.getAstData(), astAttribute.getAzAttribute(), edValue);

                        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());


                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        ft = manager.beginTransaction();
                        ft.add(R.id.FrLoy, fragment, backStateName);
                        ft.addToBackStack(backStateName);


                        ft.commit();
                    }
                }

                // Runs on every tap, including taps that open nothing.
                closeKeyboard();
            }

            // Hides the soft keyboard for whichever view in the activity has focus; with no
            // focused view it does nothing.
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

        // Touches go through the shared routing described at onSwitchTouch.
        edValue.setOnTouchListener((v, event) -> onOneTextSelectTouch(context, v, event));
    }

    /**
     * Builds a multi-select options block: a gradient bar, an optional title row with an arrow
     * icon, and a wrapping FlexboxLayout for chosen items. A tap on the block opens
     * Fragment_select_options, and the arrow icon serves as the clear button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOptions(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        // Saved selections from the stored value become the holder's list; their presence decides
        // below whether the flexbox and icon are handed to the holder.
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getArList() != null) {
            LinearLayoutMainHolder.setArList(astAttribute.getStValue().getArList());

       }

        LinearLayoutMainHolder.setAstValuesEdit(astAttribute.getAstValues());



        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, convertDpToPixel(10));
        layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View view = new LinearLayout(context);
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));
        view.setLayoutParams(layoutParams);

        LinearLayoutMainHolder.addView(view);



        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int sizeInDps = 25;

        // Convert the sp value to pixels
        int widthInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeInDps, metrics);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));


        RelativeLayout rl = new RelativeLayout(context);

        // The icon is a square of widthInPx pinned to the right edge of the title row; for example
        // 25sp at a scaled density of 3.0 gives 75 px.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(widthInPx,widthInPx);
        params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        rl.setLayoutParams(layoutParams2);

        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());

        // The switch picks a style by iFontSize (1 bold at 20, 4 through styleText, 0 regular,
        // anything else medium), but the styleText call right after it applies bold at 20 for
        // every iFontSize, and that call runs last.
        switch (astAttribute.getiFontSize()){
            case 1:
                textViewLabel.setTypeface(typefaceBold);
                textViewLabel.setTextSize(20f);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
                break;

            case 0:
                textViewLabel.setTypeface(typefaceRegular);
                textViewLabel.setTextSize(textSizeButtons);
                break;

            default:
                textViewLabel.setTypeface(typefaceMedium);
                textViewLabel.setTextSize(textSizeButtons);
                break;

        }


        AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        ImageView imageViewLabel = new ImageView(context);
        imageViewLabel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageViewLabel.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), android.graphics.PorterDuff.Mode.SRC_ATOP);
        imageViewLabel.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));
        imageViewLabel.setLayoutParams(params1);
        imageViewLabel.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);



        rl.addView(textViewLabel);
        rl.addView(imageViewLabel);

        // The title row, and with it the arrow icon, is added only when iTitle is 1; otherwise the
        // icon is built but never placed in the tree.
        if (astAttribute.getiTitle() == 1) {
            LinearLayoutMainHolder.addView(rl);
        }

        // Here only conditions hide the row; the parent id is not consulted.
        if (astAttribute.getAstConditions().size() != 0) {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }



        // Touches on the block go through the shared routing described at onSwitchTouch.
        LinearLayoutMainHolder.setOnTouchListener((v, event) -> onOptionsTouch(context, v, event));


        FlexboxLayout flexboxLayout = new FlexboxLayout(context);

        ViewGroup.MarginLayoutParams flexboxLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        flexboxLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(8));
        // FlexWrap.WRAP lets chosen items flow onto new lines instead of overflowing one line;
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS keeps the chips out of the accessibility
        // tree.
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setLayoutParams(flexboxLayoutParams);
        flexboxLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

        LinearLayoutMainHolder.addView(flexboxLayout);
        // The whole holder is the tap target that opens the options picker.
        LinearLayoutMainHolder.setOnClickListener(v -> onOptionsClick(context, LinearLayoutMainHolder, flexboxLayout, imageViewLabel, astAttribute, v));

        imageViewLabel.setOnClickListener(v -> onOptionsClear(LinearLayoutMainHolder, flexboxLayout, imageViewLabel, context, v));
        // setOnClickListener makes a view clickable, so setClickable(false) has to follow it for
        // the clear icon to start disabled; the handlers in this class only ever set it back to
        // false.
        imageViewLabel.setClickable(false);



        // The flexbox and icon are handed to the holder only when saved selections exist;
        // clearAllFields reaches the chips and icon through these holder references.
        if (LinearLayoutMainHolder.getArList() != null) {

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            layoutParams1.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8));



            LinearLayoutMainHolder.setFlexboxLayout(flexboxLayout);
            LinearLayoutMainHolder.setImageViewClearBrand(imageViewLabel);
        }

        attributeHolder.addView(LinearLayoutMainHolder);
    }

    /**
     * Builds a colour selection row: a label and a tappable TextView whose tap opens
     * Dialog_select_colors over a fixed list of 13 colours. The saved colour text, if any, is
     * stored on the holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createInterior(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setAzAttribute(astAttribute.getAzAttribute());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);


        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textViewLabel.setPadding(convertDpToPixel(16), convertDpToPixel(8), convertDpToPixel(0), 0);
        textViewLabel.setMinHeight(convertDpToPixel(36));
        textViewLabel.setGravity(Gravity.START);
        textViewLabel.setMaxLines(2);
        textViewLabel.setLayoutParams(layoutParams1);

        // These margins are set after layoutParams1 was given to the label, and the same object
        // also goes to the value view, so both views share weight 1 and the 34dp right and 8dp
        // bottom margins.
        layoutParams1.setMargins(0, 0, convertDpToPixel(34), convertDpToPixel(8));

        TextView textView = new TextView(context);
        textView.setHintTextColor(context.getColor(R.color.dark_grey));
        // The hint reads the select_des string followed by the attribute title in lower case;
        // clearAllFields restores exactly this hint for type 500.
        textView.setHint(context.getString(R.string.select_des) + " " + astAttribute.getAzAttribute().toLowerCase());
        ViewCompat.setScreenReaderFocusable(textViewLabel, true);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setMaxLines(2);
        textView.setTypeface(typefaceRegular);
        textView.setTextSize(13);
        textView.setLayoutParams(layoutParams1);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_filter));

        // Two copies of the same check-mark drawable: the left one tinted white and the right one
        // tinted transparent, so the right one takes the same space without showing.
        Drawable drawableView = ContextCompat.getDrawable(context, R.drawable.donemark_new_radio);
        if(drawableView != null) {

            DrawableCompat.setTint(drawableView, context.getColor(R.color.main_white));
        }

        Drawable drawableView1 = ContextCompat.getDrawable(context, R.drawable.donemark_new_radio);
        if(drawableView1 != null) {

            DrawableCompat.setTint(drawableView1, context.getColor(R.color.color_trans));
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(drawableView, null, drawableView1 ,null);

        textView.setMinHeight(convertDpToPixel(36));
        textView.setGravity(Gravity.CENTER);

        LinearLayoutMainHolder.setTvValue(textView);
        linearLayout.addView(textViewLabel);
        linearLayout.addView(textView);



        textView.setOnTouchListener((v, event) -> onInteriorTouch(context, v, event));



        // Each colour gets its display name from a string resource, a number and this attribute's
        // id; the numbers follow insertion order, grey 1 through gold 13.
        AstValue astValueGrey = new AstValue();
        astValueGrey.setAzValue(context.getResources().getString(R.string.grey_color));
        astValueGrey.setIValue(1);
        astValueGrey.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueBlack = new AstValue();
        astValueBlack.setAzValue(context.getResources().getString(R.string.black_color));
        astValueBlack.setIValue(2);
        astValueBlack.setIAttributeId(astAttribute.getIAttributeId());



        AstValue astValueWhite = new AstValue();
        astValueWhite.setAzValue(context.getResources().getString(R.string.white_color));
        astValueWhite.setIValue(3);
        astValueWhite.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueBlue = new AstValue();
        astValueBlue.setAzValue(context.getResources().getString(R.string.blue_color));
        astValueBlue.setIValue(4);
        astValueBlue.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueRed = new AstValue();
        astValueRed.setAzValue(context.getResources().getString(R.string.red_color));
        astValueRed.setIValue(5);
        astValueRed.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueSilver = new AstValue();
        astValueSilver.setAzValue(context.getResources().getString(R.string.silver_color));
        astValueSilver.setIValue(6);
        astValueSilver.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueOrange = new AstValue();
        astValueOrange.setAzValue(context.getResources().getString(R.string.orange_color));
        astValueOrange.setIValue(7);
        astValueOrange.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueGreen = new AstValue();
        astValueGreen.setAzValue(context.getResources().getString(R.string.green_color));
        astValueGreen.setIValue(8);
        astValueGreen.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueBronze = new AstValue();
        astValueBronze.setAzValue(context.getResources().getString(R.string.bronze_color));
        astValueBronze.setIValue(9);
        astValueBronze.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueYellow = new AstValue();
        astValueYellow.setAzValue(context.getResources().getString(R.string.yellow_color));
        astValueYellow.setIValue(10);
        astValueYellow.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueBeige = new AstValue();
        astValueBeige.setAzValue(context.getResources().getString(R.string.beige_color));
        astValueBeige.setIValue(11);
        astValueBeige.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValuePurple = new AstValue();
        astValuePurple.setAzValue(context.getResources().getString(R.string.purple_color));
        astValuePurple.setIValue(12);
        astValuePurple.setIAttributeId(astAttribute.getIAttributeId());

        AstValue astValueGold = new AstValue();
        astValueGold.setAzValue(context.getResources().getString(R.string.gold_color));
        astValueGold.setIValue(13);
        astValueGold.setIAttributeId(astAttribute.getIAttributeId());

        List<AstValue> arrayList = new LinkedList<>();

        arrayList.add(astValueGrey);
        arrayList.add(astValueBlack);
        arrayList.add(astValueWhite);
        arrayList.add(astValueBlue);
        arrayList.add(astValueRed);
        arrayList.add(astValueSilver);
        arrayList.add(astValueOrange);
        arrayList.add(astValueGreen);
        arrayList.add(astValueBronze);
        arrayList.add(astValueYellow);
        arrayList.add(astValueBeige);
        arrayList.add(astValuePurple);
        arrayList.add(astValueGold);


        // A saved colour name only goes into the holder's azValue; the value view's text is not
        // filled here.
        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() != null) {
            LinearLayoutMainHolder.setAzValue(astAttribute.getStValue().getAzValue());
        }

        LinearLayoutMainHolder.setAstValues(arrayList);
        LinearLayoutMainHolder.setTvValue(textView);

        // The tap passes the holder, which owns the colour list, and the value view that the
        // dialog fills.
        textView.setOnClickListener(
                v -> onInteriorClick(LinearLayoutMainHolder, context, astAttribute, textView, v)

        );

        // Without iTitle 1 the row holds no views at all, because both the label and the value
        // view sit inside linearLayout.
        if (astAttribute.getiTitle() == 1) {
            LinearLayoutMainHolder.addView(linearLayout);
        }


        // Same starting-visibility rule as the input rows: visible only without conditions and
        // with parent id 0.
        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }

        attributeHolder.addView(LinearLayoutMainHolder);

    }

    /**
     * Type 501 fills the separate description widgets: the attribute title becomes the label text,
     * the ids and section go onto the EditTextDescription, and a saved text value is put into it.
     * No holder is added to attributeHolder, so the holder-scanning handlers never see this
     * attribute.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createCustomAttributes(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        textDescription.setText(astAttribute.getAzAttribute());
        edDescription.setiAttributeId(astAttribute.getIAttributeId());
        edDescription.setiSectionId(SectionId);

        if (astAttribute.getStValue() != null && astAttribute.getStValue().getAzValue() !=  null) {
            edDescription.setText(astAttribute.getStValue().getAzValue());
        }

        textDescription.setOnTouchListener((v, event) -> onCustomAttributesTouch(context, v, event));
        edDescription.setOnTouchListener((v, event) -> onCustomTextTouch(context, v, event));

    }

    /**
     * Builds the locality row and stores its TextViewLocality in tvLocality. A tap opens the place
     * autocomplete screen only when the row named by this row's parent id holds a value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

       ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);

        // Unlike the other input rows, this input layout has a fixed 36dp height.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, convertDpToPixel(36), 1);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        LinearLayout ll = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, context, LinearLayout.VERTICAL);
        ll.setLayoutParams(layoutParams1);



        tvLocality = new TextViewLocality(context);
        // The final local keeps this instance for the click listener even after a later build
        // replaces tvLocality.
        final TextViewLocality localityView = tvLocality;



        tvLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);

        tvLocality.setTextSize(textSizeButtons);
        tvLocality.setPadding(convertDpToPixel(8), 0 ,convertDpToPixel(8),0);
        tvLocality.setLayoutParams(editTextParams);
        tvLocality.setMinHeight(convertDpToPixel(36));
        tvLocality.setMaxLines(1);
        tvLocality.setHint(context.getString(R.string.sell_map_search_area_auto));
        tvLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tvLocality.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        tvLocality.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // One line with an end ellipsis keeps long place names from growing the row.
        tvLocality.setEllipsize(TextUtils.TruncateAt.END);

        LinearLayoutMainHolder.setTvValue(tvLocality);

        ll.addView(tvLocality);
        LinearLayoutMainHolder.addView(linearLayout);
        LinearLayoutMainHolder.addView(ll);
        attributeHolder.addView(LinearLayoutMainHolder);

        tvLocality.setOnClickListener(v -> onLocalityClick(attributeHolder, LinearLayoutMainHolder, localityView, context, v));
        tvLocality.setOnTouchListener((v, event) -> onLocalityTouch(context, v, event));


    }

    /**
     * Builds either a paired row from this attribute and the next one (iSize non-zero) or a plain
     * EditText row. The paired form adds three holders: one per attribute, carrying ids and the
     * value view but no child views, and a third visual holder that carries the left attribute's
     * ids and conditions and contains both columns.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId, AstAttribute astAttributeRight) {

        if(astAttribute.getiSize() != 0){

            // Left metadata holder: it gets ids, type, title and the left value view, but no
            // layout params and no child views.
            LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);
            LinearLayoutMainHolder.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayoutMainHolder.setiAttributeId(astAttribute.getIAttributeId());
            LinearLayoutMainHolder.setiParentId(astAttribute.getIParentId());
            LinearLayoutMainHolder.setiParentValue(astAttribute.getiParentValue());
            LinearLayoutMainHolder.setiSectionId(SectionId);
            LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
            LinearLayoutMainHolder.setiType(astAttribute.getIType());
            LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

            // Right metadata holder built from the partner attribute; a null partner throws on its
            // first access here, before anything has been added to attributeHolder.
            LinearLayoutMainHolder LinearLayoutMainHolderRight = new LinearLayoutMainHolder(context);
            LinearLayoutMainHolderRight.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayoutMainHolderRight.setiAttributeId(astAttributeRight.getIAttributeId());
            LinearLayoutMainHolderRight.setiParentId(astAttributeRight.getIParentId());
            LinearLayoutMainHolderRight.setiParentValue(astAttributeRight.getiParentValue());
            LinearLayoutMainHolderRight.setiSectionId(SectionId);
            LinearLayoutMainHolderRight.setiSRent(astAttributeRight.isRent());
            LinearLayoutMainHolderRight.setiType(astAttributeRight.getIType());
            LinearLayoutMainHolderRight.setbRequired(astAttributeRight.getbRequired());
            LinearLayoutMainHolderRight.setTitle(astAttributeRight.getAzAttribute());

            // Visual holder: only it gets conditions, layout params and child views, so condition
            // handlers and visibility changes act on this one, and the map handlers look up the
            // country row through its parent id.
            LinearLayoutMainHolder LinearLayoutMainHolder2 = new LinearLayoutMainHolder(context);
            LinearLayoutMainHolder2.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayoutMainHolder2.setiAttributeId(astAttribute.getIAttributeId());
            LinearLayoutMainHolder2.setiParentId(astAttribute.getIParentId());
            LinearLayoutMainHolder2.setiParentValue(astAttribute.getiParentValue());
            LinearLayoutMainHolder2.setiSectionId(SectionId);
            LinearLayoutMainHolder2.setiSRent(astAttribute.isRent());
            LinearLayoutMainHolder2.setiType(astAttribute.getIType());
            LinearLayoutMainHolder2.setbRequired(astAttribute.getbRequired());
            LinearLayoutMainHolder2.setAstConditions(astAttribute.getAstConditions());
            LinearLayoutMainHolder2.setTitle(astAttribute.getAzAttribute());



            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
            layoutParams2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            LinearLayoutMainHolder2.setLayoutParams(layoutParams2);


            LinearLayout first = new LinearLayout(context);
            first.setOrientation(LinearLayout.VERTICAL);


            LinearLayout.LayoutParams layoutParams3;

            // The left column's weight is 2 when iSize is 25 and 1 otherwise, against a weight of
            // 1 for the right column.
            if(astAttribute.getiSize() == 25){
                layoutParams3 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 2);
            } else {
                layoutParams3 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
            }

            layoutParams3.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));
            first.setLayoutParams(layoutParams3);


            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
            TextView textViewLabel = new TextView(context);
            textViewLabel.setText(astAttribute.getAzAttribute());
            textViewLabel.setTypeface(typefaceRegular);
            textViewLabel.setTextSize(textSizeButtons);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
            LinearLayout ll = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, context, LinearLayout.VERTICAL);
            ll.setLayoutParams(layoutParams1);



            TextViewLocality textViewLeft = new TextViewLocality(context);
            LinearLayoutMainHolder.setTvValue(textViewLeft);
            // The left field becomes tvZipCode for 505 and tvNumber for 507; these fields are what
            // the locality and map screens receive.
            switch (astAttribute.getIType()){
                case 505:
                    tvZipCode = textViewLeft;
                    break;

                case 507:
                    tvNumber = textViewLeft;
                    break;

            }

            textViewLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, convertDpToPixel(36), 1);

            textViewLeft.setTextSize(textSizeButtons);
            textViewLeft.setInputType(InputType.TYPE_CLASS_NUMBER);
            textViewLeft.setImeOptions(EditorInfo.IME_ACTION_DONE);
            textViewLeft.setPadding(convertDpToPixel(8), 0 ,convertDpToPixel(8),0);
            textViewLeft.setLayoutParams(editTextParams);
            textViewLeft.setMinHeight(convertDpToPixel(36));
            textViewLeft.setMaxLines(1);
            textViewLeft.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            textViewLeft.setEllipsize(TextUtils.TruncateAt.END);
            textViewLeft.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textViewLeft.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

            ll.addView(textViewLeft);
            first.addView(linearLayout);
            first.addView(ll);

            // A tap on the left field opens the map; the visual holder is passed because its
            // parent id names the row whose value picks the starting coordinates.
            textViewLeft.setOnClickListener(v -> openMapForCountry(attributeHolder, LinearLayoutMainHolder2, context, textViewLeft, v));







            LinearLayout second = new LinearLayout(context);
            second.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
            second.setLayoutParams(layoutParams4);



            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            layoutParams5.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            ViewGroup linearLayoutSecond = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams5);
            TextView textViewLabelSecond = new TextView(context);
            textViewLabelSecond.setText(astAttributeRight.getAzAttribute());
            textViewLabelSecond.setTypeface(typefaceRegular);
            textViewLabelSecond.setTextSize(textSizeButtons);
            textViewLabelSecond.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setScreenReaderFocusable(textViewLabelSecond, true);
            linearLayoutSecond.addView(textViewLabelSecond);


            LinearLayout layoutRight = new LinearLayout(context);
            layoutRight.setOrientation(LinearLayout.VERTICAL);
            layoutRight.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, convertDpToPixel(36), 1));



            TextViewLocality textViewRight = new TextViewLocality(context);
            LinearLayoutMainHolderRight.setTvValue(textViewRight);

            // The right field becomes tvStreet only when the partner is type 506.
            if(astAttributeRight.getIType()==506){
                tvStreet = textViewRight;
            }

            textViewRight.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));

            LinearLayout.LayoutParams editTextParams2 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
            textViewRight.setImeOptions(EditorInfo.IME_ACTION_DONE);
            textViewLeft.setInputType(InputType.TYPE_CLASS_NUMBER);
            textViewRight.setTextSize(textSizeButtons);
            textViewRight.setPadding(convertDpToPixel(8), 0 ,convertDpToPixel(8),0);
            textViewRight.setLayoutParams(editTextParams2);
            textViewRight.setSingleLine(false);
            textViewRight.setEllipsize(TextUtils.TruncateAt.END);
            textViewRight.setMinHeight(convertDpToPixel(36));
            textViewRight.setMaxLines(1);
            textViewRight.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            textViewRight.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textViewRight.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

            // ONLY FOR FLOOR
            if(astAttributeRight.getIType()==110){

                textViewRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // With data present the tap only shows a toast, and with none it does
                        // nothing; either way the keyboard is hidden.
                        if(astAttributeRight.getAstData() != null && astAttributeRight.getAstData().size() != 0){

                            Toast.makeText(context, "Floor not used ", Toast.LENGTH_SHORT).show();

                        } else{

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


            } else{

                // Every other partner type opens the same map screen from the right field.
                textViewRight.setOnClickListener(v -> openMapForCountryFromRight(attributeHolder, LinearLayoutMainHolder2, context, textViewRight, v));
            }

            layoutRight.addView(textViewRight);








            second.addView(linearLayoutSecond);
            second.addView(layoutRight);






            LinearLayoutMainHolder2.addView(first);
            LinearLayoutMainHolder2.addView(second);

            // The two metadata holders are added before the visual holder, so they precede the
            // visible row among attributeHolder's children.
            attributeHolder.addView(LinearLayoutMainHolder);
            attributeHolder.addView(LinearLayoutMainHolderRight);
            attributeHolder.addView(LinearLayoutMainHolder2);

            // The flags live on the shared attribute objects, so builders that check them also
            // skip these attributes when the form is rebuilt.
            astAttributeRight.setUse(true);
            astAttribute.setUse(true);

            // A 10001 partner has no visible field; INVISIBLE keeps its column's space, so the
            // left field keeps its width.
            if(astAttributeRight.getIType()==10001){
                textViewLabelSecond.setVisibility(View.INVISIBLE);
                layoutRight.setVisibility(View.INVISIBLE);
            }


            textViewRight.setOnTouchListener((v, event) -> onTextViewRightTouch(context, v, event));
            textViewLeft.setOnTouchListener((v, event) -> onTextViewTouch(context, v, event));



        } else {

            // An attribute already used as the right half of a pair is not built again.
            if(astAttribute.isUse()){
                return;
            }

            LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

            AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
            LinearLayoutMainHolder.setiSectionId(SectionId);
            LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
            LinearLayoutMainHolder.setiType(astAttribute.getIType());
            LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
            LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

            ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
            TextView textViewLabel = new TextView(context);
            textViewLabel.setText(astAttribute.getAzAttribute());
            textViewLabel.setTypeface(typefaceRegular);
            textViewLabel.setTextSize(textSizeButtons);

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);
            layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            LinearLayout ll = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, context, LinearLayout.VERTICAL);
            ll.setLayoutParams(layoutParams1);
            // Plain text input without a number input type; each unpaired row overwrites
            // edLocality.
            edLocality = new EditText(context);
            edLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1);

            edLocality.setTextSize(textSizeButtons);
            edLocality.setPadding(convertDpToPixel(8), 0 ,0,convertDpToPixel(8));
            edLocality.setLayoutParams(editTextParams);
            edLocality.setMinHeight(convertDpToPixel(36));
            edLocality.setMaxLines(2);
            edLocality.setGravity(Gravity.BOTTOM);


            LinearLayoutMainHolder.setEdValue(edLocality);
            ll.addView(edLocality);
            LinearLayoutMainHolder.addView(linearLayout);
            LinearLayoutMainHolder.addView(ll);
            attributeHolder.addView(LinearLayoutMainHolder);
            edLocality.setOnTouchListener((v, event) -> onTextViewEditTouch(context, v, event));

        }

    }

    /**
     * Builds a labelled switch whose value is stored on the holder as an AstValue with bValue
     * false at first; toggling replaces that value and shows or hides rows that depend on the
     * switch's attribute.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {


        // Returns when the attribute id is 199 or 200.
        if(!(astAttribute.getIAttributeId() != 199 && astAttribute.getIAttributeId() != 200)) return;



        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);


        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);


        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        RelativeLayout rl = new RelativeLayout(context);
        RelativeLayout.LayoutParams l = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        l.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));
        rl.setLayoutParams(layoutParams);

        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        SwitchCompatAttributes switchView = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));
        switchView.setLayoutParams(l);
        ViewCompat.setScreenReaderFocusable(textViewLabel, true);


        rl.addView(textViewLabel);

        switchView.setiAttributeId(astAttribute.getIAttributeId());
        // The switch carries its attribute id, compared against rows' parent ids, and the
        // attribute's parent value as its iValue.
        switchView.setiValue(astAttribute.getiParentValue());

        com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
        astValue.setBValue(false);
        astValue.setIType(0);

        LinearLayoutMainHolder.setAstValue(astValue);


        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: for each row whose parent id is this switch's attribute id (a direct
                // child), every row whose parent id is that child's attribute id (a grandchild) is
                // hidden, unless the child has the switch's own id.
                if (isChecked) {


                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astValue.setBValue(true);
                    astValue.setIType(0);

                    LinearLayoutMainHolder.setAstValue(astValue);

                    closeKeyboard();
                    attributeHolder.clearFocus();

                    for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                        if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                            if (child.getiParentId() != null) {
                                if (child.getiParentId().equals(switchView.getiAttributeId())) {
                                    for (int k = 0; k < attributeHolder.getChildCount(); k++) {
                                        if (attributeHolder.getChildAt(k) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder childLevel2 = (LinearLayoutMainHolder) attributeHolder.getChildAt(k);
                                            if (childLevel2.getiParentId() != null) {
                                                if (childLevel2.getiParentId().equals(child.getiAttributeId())) {
                                                    if (!switchView.getiAttributeId().equals(child.getiAttributeId())) {
                                                        childLevel2.setVisibility(View.GONE);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                } else {

                    // Unchecked: grandchildren come back only where their direct child row holds a
                    // value. Example: switch 10 with child 20 holding a value and child 21
                    // without: rows under 20 are shown and rows under 21 are hidden.
                    closeKeyboard();
                    attributeHolder.clearFocus();

                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astValue.setBValue(false);
                    astValue.setIType(0);

                    LinearLayoutMainHolder.setAstValue(astValue);

                    for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                        if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                            if (child.getiParentId() != null) {
                                if (child.getiParentId().equals(switchView.getiAttributeId())) {
                                    for (int k = 0; k < attributeHolder.getChildCount(); k++) {
                                        if (attributeHolder.getChildAt(k) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder childLevel2 = (LinearLayoutMainHolder) attributeHolder.getChildAt(k);
                                            if (childLevel2.getiParentId() != null) {
                                                if (childLevel2.getiParentId().equals(child.getiAttributeId())) {
                                                    if (!switchView.getiAttributeId().equals(child.getiAttributeId())) {
                                                        if(child.getAstValue()!=null) {
                                                            childLevel2.setVisibility(View.VISIBLE);
                                                        } else {
                                                            childLevel2.setVisibility(View.GONE);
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
                // After the grandchild pass, hide_showChild flips each direct child's current
                // visibility instead of setting it from isChecked.
                hide_showChild(attributeHolder, switchView);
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



        switchView.setOnTouchListener((v, event) -> onSwitchTouch(context, v, event));
        // Kept on the holder so clearAllFields can uncheck it.
        LinearLayoutMainHolder.setSwitchCompat(switchView);


        switchView.setContentDescription(astAttribute.getAzAttribute());


        rl.addView(switchView);


        // Without iTitle 1 neither the label nor the switch is added.
        if (astAttribute.getiTitle() == 1) {
            LinearLayoutMainHolder.addView(rl);
        }

        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }

        attributeHolder.addView(LinearLayoutMainHolder);

    }

    /**
     * Builds a two-column grid of toggleable radio buttons, one per allowed value; checked changes
     * store the selection and show or hide rows whose conditions refer to this attribute. For type
     * 602 a click also empties the locality, zip, street and number fields.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId){

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);


        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());


        switch (astAttribute.getiFontSize()){
            case 1:
                textViewLabel.setTypeface(typefaceBold);
                textViewLabel.setTextSize(20f);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
                break;

            case 0:
                textViewLabel.setTypeface(typefaceRegular);
                textViewLabel.setTextSize(textSizeButtons);
                break;

            default:
                textViewLabel.setTypeface(typefaceMedium);
                textViewLabel.setTextSize(textSizeButtons);
                break;

        }

        // The params returned by addTitleAndCreateParams become the grid's layout params.
        LinearLayout.LayoutParams layoutParams1 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, MATCH_PARENT, WRAP_CONTENT);

        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams params = new GridLayout.LayoutParams (GridLayout.spec(GridLayout.UNDEFINED,GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // first half of the screen
        params.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth()/2-convertDpToPixel(32);
        // One GridLayout.LayoutParams instance is shared by every button. Example: a 1080 px wide
        // display with convertDpToPixel(32) giving 96 px yields 540 − 96 = 444 px per button, 36dp
        // high, with an 8dp left margin.
        params.height = convertDpToPixel(36);
        params.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioButtonGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParams1);
        // The group id is the attribute type and each button's id is its value's iValue, so
        // checkedId in the listeners is the chosen value itself; two values with the same iValue
        // would share one id.
        radioButtonGroup.setId(astAttribute.getIType());
        radioButtonGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioButtonGroup.setiSectionId(SectionId);
        radioButtonGroup.setColumnCount(2);
        radioButtonGroup.setOrientation(LinearLayout.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(radioButtonGroup, false, 0, false);



        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            final ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            // The value text is set as a hint, not as the button's text.
            radioButton.setHint(astAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(params);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setMaxLines(2);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            // The button's attribute id and value come from its value entry, and hide_showChild
            // and the condition checks compare rows against these two numbers.
            radioButton.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            radioButton.setiValue(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setOnTouchListener((v, event) -> onRadioButtonTypeTouch(context, v, event));
            radioButton.setOnClickListener(v -> onRadioButtonTypeClick(context, attributeHolder, astAttribute, v));


            radioButtonGroup.addView(radioButton);
        }

        radioButtonGroup.setOnCheckedChangeListener((checkedGroup, checkedId) -> onRadioButtonTypeCheckedChange(attributeHolder, LinearLayoutMainHolder, radioButtonGroup, checkedGroup, checkedId));

        LinearLayoutMainHolder.setRadioGroup(radioButtonGroup);

        // Same starting-visibility rule as the input rows: visible only without conditions and
        // with parent id 0.
        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else
            LinearLayoutMainHolder.setVisibility(View.GONE);

        if (astAttribute.getiTitle() == 1) {
            LinearLayoutMainHolder.addView(linearLayout);
        }

        LinearLayoutMainHolder.addView(radioButtonGroup);
        attributeHolder.addView(LinearLayoutMainHolder);

    }

    /**
     * Builds the brand row: a gradient bar, then one line with the label, a wrapping FlexboxLayout
     * for the chosen brand and an arrow icon that serves as the clear button. A saved brand
     * becomes the holder's selection list and is appended to the allowed values if absent, and a
     * tap on the row opens Fragment_select_brand_model.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createBrand(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        if (astAttribute.getStValue() != null && astAttribute.getStValue().getIValue() != null) {
            LinkedList<Integer> lIntegerLit = new LinkedList<Integer>();
            lIntegerLit.add(astAttribute.getStValue().getIValue());
            LinearLayoutMainHolder.setArList(lIntegerLit);

            com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue value = new com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue();

            value.setIValue(astAttribute.getStValue().getIValue());
            value.setAzValue(astAttribute.getStValue().getAzValue());

            // The value list belongs to the shared attribute object, so the hasValue check keeps a
            // rebuild from appending the same saved brand a second time.
            if (!hasValue(astAttribute.getAstValues(), value.getIValue())) {
                astAttribute.getAstValues().add(value);
            }
        }

        LinearLayoutMainHolder.setAstValuesEdit(astAttribute.getAstValues());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, convertDpToPixel(10));
        layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View view = new LinearLayout(context);
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));
        view.setLayoutParams(layoutParams);

        LinearLayoutMainHolder.addView(view);



        LinearLayout linearLayout2 = new LinearLayout(context);
        TextView textViewLabel = new TextView(context);
        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
        ImageView imageViewLabel = new ImageView(context);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, WRAP_CONTENT);

        // Zero width with weight 1 gives the flexbox all the space left after the label and the
        // icon.
        layoutParams3.weight=1;

        int sizeInDps = 25;

        // Convert the sp value to pixels
        int widthInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeInDps, context.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthInPx,widthInPx);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));


        textViewLabel.setText(astAttribute.getAzAttribute());

        switch (astAttribute.getiFontSize()){
            case 1:
                textViewLabel.setTypeface(typefaceBold);
                textViewLabel.setTextSize(20f);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
                break;

            case 0:
                textViewLabel.setTypeface(typefaceRegular);
                textViewLabel.setTextSize(textSizeButtons);
                break;

            default:
                textViewLabel.setTypeface(typefaceMedium);
                textViewLabel.setTextSize(textSizeButtons);
                break;

        }


        // As in createOptions, this styleText call after the switch applies bold at 20 for every
        // iFontSize.
        AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        imageViewLabel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageViewLabel.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), android.graphics.PorterDuff.Mode.SRC_ATOP);
        imageViewLabel.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));


        flexboxLayout.setFlexWrap(FlexWrap.WRAP);


        LinearLayoutMainHolder.addView(linearLayout2, layoutParams1);
        linearLayout2.addView(textViewLabel, layoutParams2);
        linearLayout2.addView(flexboxLayout, layoutParams3);
        linearLayout2.addView(imageViewLabel, params);

        attributeHolder.addView(LinearLayoutMainHolder);

        // Conditions hide the row; otherwise a non-zero parent value on the holder hides it. This
        // checks the parent value, where most builders check the parent id.
        if (astAttribute.getAstConditions().size() != 0) {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        } else {

            if (LinearLayoutMainHolder.getiParentValue() != 0) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        }

        LinearLayoutMainHolder.setOnTouchListener((v, event) -> onBrandTouch(context, v, event));


        LinearLayoutMainHolder.setOnClickListener(v -> onBrandClick(astAttribute, context, flexboxLayout, imageViewLabel, LinearLayoutMainHolder, attributeHolder, v));

        imageViewLabel.setOnClickListener(v -> onBrandClear(flexboxLayout, imageViewLabel, context, LinearLayoutMainHolder, attributeHolder, v));
        // The clear icon starts disabled, for the same reason as in createOptions.
        imageViewLabel.setClickable(false);
        ViewCompat.setScreenReaderFocusable(LinearLayoutMainHolder, true);



        // Always handed to the holder here, so clearAllFields and the clear handlers can reach the
        // chips and icon.
        LinearLayoutMainHolder.setFlexboxLayout(flexboxLayout);
        LinearLayoutMainHolder.setImageViewClearBrand(imageViewLabel);
    }

    /**
     * Builds the model row with the brand row's label, flexbox and icon line, but without the
     * gradient bar and with ids set directly on the holder instead of through setupEditHolder. It
     * is never marked required, its label drops every asterisk, and a tap opens the picker only
     * once a brand row holds a selection.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createModel(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams3.setMargins(0,convertDpToPixel(4),0,0);
        LinearLayoutMainHolder.setLayoutParams(layoutParams3);



        LinearLayoutMainHolder.setOrientation(LinearLayout.VERTICAL);
        LinearLayoutMainHolder.setiAttributeId(astAttribute.getIAttributeId());
        LinearLayoutMainHolder.setiParentId(astAttribute.getIParentId());
        LinearLayoutMainHolder.setiParentValue(astAttribute.getiParentValue());
        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(0);
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        if (astAttribute.getStValue() != null && astAttribute.getStValue().getIValue() != null) {
            LinkedList<Integer> lIntegerLit = new LinkedList<Integer>();
            lIntegerLit.add(astAttribute.getStValue().getIValue());
            // A saved model becomes the holder's one-item selection list, and like the brand it is
            // appended to the allowed values only when absent.
            LinearLayoutMainHolder.setArList(lIntegerLit);

            com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue value = new com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue();
            value.setIValue(astAttribute.getStValue().getIValue());
            value.setAzValue(astAttribute.getStValue().getAzValue());

            if (!hasValue(astAttribute.getAstValues(), value.getIValue())) {
                astAttribute.getAstValues().add(value);
            }

        }

        LinearLayoutMainHolder.setAstValuesEdit(astAttribute.getAstValues());


        LinearLayout linearLayout2 = new LinearLayout(context);
        TextView textViewLabel = new TextView(context);
        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
        ImageView imageViewLabel = new ImageView(context);


        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, WRAP_CONTENT);

        layoutParams2.weight=1;

        int sizeInDps = 25;

        // Convert the sp value to pixels
        int widthInPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeInDps, context.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthInPx,widthInPx);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        layoutParams5.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        params.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));


        // replaceAll takes a regular expression, hence the escaped asterisk.
        textViewLabel.setText(astAttribute.getAzAttribute().replaceAll("\\*", ""));

        switch (astAttribute.getiFontSize()){
            case 1:
                textViewLabel.setTypeface(typefaceBold);
                textViewLabel.setTextSize(20f);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
                break;

            case 0:
                textViewLabel.setTypeface(typefaceRegular);
                textViewLabel.setTextSize(textSizeButtons);
                break;

            default:
                textViewLabel.setTypeface(typefaceMedium);
                textViewLabel.setTextSize(textSizeButtons);
                break;

        }


        // These settings run after the font switch, so the label always ends up medium at
        // textSizeButtons, centred, whatever iFontSize is.
        textViewLabel.setTypeface(typefaceMedium);
        textViewLabel.setTextSize(textSizeButtons);
        textViewLabel.setGravity(Gravity.CENTER);
        textViewLabel.setPadding(0, convertDpToPixel(4), 0, 0);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        imageViewLabel.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageViewLabel.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), android.graphics.PorterDuff.Mode.SRC_ATOP);
        imageViewLabel.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));

        flexboxLayout.setFlexWrap(FlexWrap.WRAP);



        LinearLayoutMainHolder.addView(linearLayout2, layoutParams5);
        linearLayout2.addView(textViewLabel, layoutParams1);
        linearLayout2.addView(flexboxLayout, layoutParams2);
        linearLayout2.addView(imageViewLabel, params);

        attributeHolder.addView(LinearLayoutMainHolder);

        if (astAttribute.getAstConditions().size() != 0) {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        } else {
            // Same rule as the brand row: conditions hide it, otherwise a non-zero parent value on
            // the holder hides it.
            if (LinearLayoutMainHolder.getiParentValue() != 0) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        }

        LinearLayoutMainHolder.setOnTouchListener((v, event) -> onModelTouch(context, v, event));

        // The model picker needs the holder and attributeHolder to find the chosen brand when
        // tapped.
        LinearLayoutMainHolder.setOnClickListener(v -> onModelClick(
                attributeHolder, LinearLayoutMainHolder, context, flexboxLayout, imageViewLabel, v));


        imageViewLabel.setOnClickListener(v -> onModelClear(flexboxLayout, imageViewLabel, context, LinearLayoutMainHolder, v));
        imageViewLabel.setClickable(false);
        ViewCompat.setScreenReaderFocusable(LinearLayoutMainHolder, true);



        LinearLayoutMainHolder.setFlexboxLayout(flexboxLayout);
        LinearLayoutMainHolder.setImageViewClearBrand(imageViewLabel);
    }

    /**
     * Builds the main-type radio grid with the same layout as createRadioButtonViewType. Its click
     * handler runs hide_showChild with the tapped button, and its checked change clears every
     * field before storing the new value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId){
        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams);
        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());


        switch (astAttribute.getiFontSize()){
            case 1:
                textViewLabel.setTypeface(typefaceBold);
                textViewLabel.setTextSize(20f);
                break;

            case 4:
                AdapterViewUtils.styleText(textViewLabel, typefaceBold, 20f, true);
                break;

            case 0:
                textViewLabel.setTypeface(typefaceRegular);
                textViewLabel.setTextSize(textSizeButtons);
                break;

            default:
                textViewLabel.setTypeface(typefaceMedium);
                textViewLabel.setTextSize(textSizeButtons);
                break;

        }

        LinearLayout.LayoutParams layoutParams1 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textViewLabel, textViewLabel, true, linearLayout, textViewLabel, MATCH_PARENT, WRAP_CONTENT);

        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams params = new GridLayout.LayoutParams (GridLayout.spec(GridLayout.UNDEFINED,GridLayout.FILL, 1f), GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));


        // first half of the screen
        params.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth()/2-convertDpToPixel(32);
        params.height = convertDpToPixel(36);
        params.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioButtonGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParams1);
        radioButtonGroup.setId(astAttribute.getIType());
        radioButtonGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioButtonGroup.setiSectionId(SectionId);
        radioButtonGroup.setColumnCount(2);
        radioButtonGroup.setOrientation(LinearLayout.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(radioButtonGroup, false, 0, false);


        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            final ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            radioButton.setHint(astAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(params);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(astAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setMaxLines(2);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            radioButton.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            radioButton.setiValue(astAttribute.getAstValues().get(i).getIValue());

            radioButton.setOnTouchListener((v, event) -> onRadioButtonMainTypeTouch(context, v, event));

            // The button itself is passed so hide_showChild can read its checked state, attribute
            // id and value.
            radioButton.setOnClickListener(v -> onRadioButtonMainTypeClick(context, attributeHolder, radioButton, astAttribute, v));


            radioButtonGroup.addView(radioButton);
        }

        radioButtonGroup.setOnCheckedChangeListener((checkedGroup, checkedId) -> onRadioButtonMainTypeCheckedChange(attributeHolder, LinearLayoutMainHolder, checkedGroup, checkedId));

        LinearLayoutMainHolder.setRadioGroup(radioButtonGroup);

        if (astAttribute.getAstConditions().size() == 0) {
            if (!(astAttribute.getIParentId() == 0)) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        } else
            LinearLayoutMainHolder.setVisibility(View.GONE);

        if (astAttribute.getiTitle() == 1) {
            LinearLayoutMainHolder.addView(linearLayout);
        }

        LinearLayoutMainHolder.addView(radioButtonGroup);
        attributeHolder.addView(LinearLayoutMainHolder);

    }

    /**
     * Builds a counter row: the label on the left and, on the right, a minus button, a value
     * TextView starting at "0" and a plus button. The upper bound comes from astData, the lower
     * bound is 0, and the value view is stored on the holder so clearAllFields can reset it to
     * "0".
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTwoButtonSelect(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {



        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(false);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());

        int size = 10;

        // the data entry of type 3 holds the maximum value
        if(astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0){

            // Every type 3 entry with a value overwrites size, so the last one wins; with no data
            // or no such entry the limit stays 10.
            for (int i = 0; i < astAttribute.getAstData().size(); i++) {
                if(astAttribute.getAstData().get(i).getIType()!=null){
                    if(astAttribute.getAstData().get(i).getIType() == 3){
                        if(astAttribute.getAstData().get(i).getIValue()!=null){
                            size = astAttribute.getAstData().get(i).getIValue();
                        }
                    }
                }
            }

        }

        final int maxSize = size;


        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams1.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));


        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(layoutParams1);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textViewLabel = new TextView(context);
        textViewLabel.setText(astAttribute.getAzAttribute());
        textViewLabel.setTypeface(typefaceRegular);
        textViewLabel.setTextSize(textSizeButtons);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        ViewCompat.setScreenReaderFocusable(textViewLabel, true);

        // The title view is kept on the holder so the checked-change handlers can add or strip the
        // asterisk on it.
        LinearLayoutMainHolder.setTvTitle(textViewLabel);


        RelativeLayout relativeLayout = new RelativeLayout(context);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));
        relativeLayout.setLayoutParams(params);

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);


        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        LinearLayout mainLinearLayout = new LinearLayout(context);

        mainLinearLayout.setLayoutParams(layoutParams2);
        mainLinearLayout.setOrientation(LinearLayout.HORIZONTAL);


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(convertDpToPixel(34), convertDpToPixel(34));
        layoutParams.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));

        final Button subtract = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        final Button add = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));

        subtract.setLayoutParams(layoutParams);
        add.setLayoutParams(layoutParams);

        // Removing the state list animator drops the themed button's press elevation animation.
        subtract.setStateListAnimator(null);
        add.setStateListAnimator(null);

        subtract.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_minus));
        add.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_plus));

        LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(convertDpToPixel(30), convertDpToPixel(30));


        final TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParamsText);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);
        textView.setText("0");
        LinearLayoutMainHolder.setTvValue(textView);

        mainLinearLayout.addView(subtract);
        mainLinearLayout.addView(textView);
        mainLinearLayout.addView(add);




        linearLayout.addView(textViewLabel);
        relativeLayout.addView(mainLinearLayout);
        linearLayout.addView(relativeLayout);


        // The descriptions combine the action, the attribute title and the current count, and the
        // click handlers rebuild them after each step.
        subtract.setContentDescription("decrement " + astAttribute.getAzAttribute() + textView.getText());
        add.setContentDescription("increment " + astAttribute.getAzAttribute() + textView.getText());

        // The listener captures the final maxSize as the upper bound.
        add.setOnClickListener(v -> onIncrementClick(textView, maxSize, add, astAttribute, subtract, v));
        subtract.setOnClickListener(v -> onDecrementClick(textView, add, astAttribute, subtract, v));


        subtract.setOnTouchListener((v, event) -> onTwoButtonTouch(context, v, event));
        add.setOnTouchListener((v, event) -> onTwoButtonIncrementTouch(context, v, event));

        // Only conditions hide this row; the parent id is not consulted.
        if (astAttribute.getAstConditions().size() != 0) {
            LinearLayoutMainHolder.setVisibility(View.GONE);
        }

        LinearLayoutMainHolder.addView(linearLayout);

        attributeHolder.addView(LinearLayoutMainHolder);




    }

    /**
     * Adds a holder without child views that only carries the image attribute's ids, section,
     * conditions and allowed values.
     */
    private void createImageHolder(AstAttribute astAttribute, LinearLayout attributeHolder, Context context, Integer SectionId) {

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);


        AdapterViewUtils.setupEditHolder(MATCH_PARENT, WRAP_CONTENT, LinearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);

        LinearLayoutMainHolder.setiSectionId(SectionId);
        LinearLayoutMainHolder.setiSRent(astAttribute.isRent());
        LinearLayoutMainHolder.setiType(astAttribute.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        LinearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());

        LinearLayoutMainHolder.setAstValuesEdit(astAttribute.getAstValues());
        LinearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        attributeHolder.addView(LinearLayoutMainHolder);

    }

    /**
     * Adds a header holder for a titled section: a gradient bar, left out for the first titled
     * section, and an upper-case bold 20sp title. The header carries the section's type and id and
     * a fixed parent id of 6840, and every header except the first is registered in
     * holderSectionsMap.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout attributeHolder, Context context, String title) {

        if (astSection == null || astSection.getITitle() == null || astSection.getITitle() == 0) {
            return;
        }

        // The first titled section seen becomes firstSectionsId; because the field is never
        // cleared, a rebuild keeps the id from the first build.
        if (firstSectionsId == null) {
            firstSectionsId = astSection.getISectionId();
        }

        LinearLayoutMainHolder LinearLayoutMainHolder = new LinearLayoutMainHolder(context);

        LinearLayoutMainHolder.setLayoutParams(new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));

        LinearLayoutMainHolder.setOrientation(LinearLayout.VERTICAL);

        LinearLayoutMainHolder.setiParentId(6840);
        LinearLayoutMainHolder.setiType(astSection.getIType());
        LinearLayoutMainHolder.setVisibly(true);
        LinearLayoutMainHolder.setiSectionId(astSection.getISectionId());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, convertDpToPixel(10));
        layoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View view = new LinearLayout(context);
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_attribute_str));
        view.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams3.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        ViewGroup linearLayout2 = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams3);
        TextView textViewLabel = new TextView(context);


        // Section 42 gets an asterisk appended to its title through AdapterViewUtils.concat.
        if(astSection.getISectionId()==42) {
            textViewLabel.setText(AdapterViewUtils.concat(title, "*"));
        } else {
            textViewLabel.setText(title);
        }

        textViewLabel.setAllCaps(true);
        textViewLabel.setTextSize(20);
        textViewLabel.setTypeface(typefaceBold);
        textViewLabel.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setScreenReaderFocusable(textViewLabel, true);


        linearLayout2.addView(textViewLabel);


        // A header is visible when at least one attribute has no conditions and a parent value
        // other than 2, and hidden otherwise; the first titled section's header stays visible. A
        // section with no attributes keeps the holder's default visibility.
        for(int i=0; i<astSection.getAstAttributes().size(); i++){

            // Example for a section that is not the first, with attributes [has conditions] then
            // [no conditions, parent value 2]: both fail, each sets GONE and the header stays
            // hidden; a third attribute with no conditions and parent value 0 would set VISIBLE
            // and end the loop.
            if((astSection.getAstAttributes().get(i).getAstConditions()==null || astSection.getAstAttributes().get(i).getAstConditions().size()==0) && astSection.getAstAttributes().get(i).getiParentValue() != 2){
                LinearLayoutMainHolder.setVisibility(View.VISIBLE);
                break;
            } else if (!(astSection.getISectionId().equals(firstSectionsId))) {
                LinearLayoutMainHolder.setVisibility(View.GONE);
            }
        }

        // The first titled section gets no gradient bar.
        if (!(astSection.getISectionId().equals(firstSectionsId))){
            LinearLayoutMainHolder.addView(view);
        }

        LinearLayoutMainHolder.addView(linearLayout2);
        attributeHolder.addView(LinearLayoutMainHolder);


        // Only headers registered here are recomputed in the header pass of hide_showChild.
        if (!(astSection.getISectionId().equals(firstSectionsId))){
            holderSectionsMap.put(astSection.getISectionId(), LinearLayoutMainHolder);
        }

    }

    /**
     * Flips every direct child of the switch, meaning each row whose parent id equals the switch's
     * attribute id, between VISIBLE and GONE; a row that was INVISIBLE counts as not visible and
     * becomes VISIBLE. A row that becomes visible requests focus.
     */
    private void hide_showChild(LinearLayout attributeHolder, SwitchCompatAttributes switchView) {

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (child.getiParentId() != null) {
                    if (child.getiParentId().equals(switchView.getiAttributeId())) {
                        if (child.getVisibility() == View.VISIBLE) {
                            child.setVisibility(View.GONE);

                        } else {
                            child.setVisibility(View.VISIBLE);
                            child.requestFocus();
                        }
                    }

                }

            }
        }
    }

    /**
     * Reacts to a main-type radio click. Unchecked, it rebuilds the whole form. Checked, it
     * updates each row against the button's attribute and value, through conditions when the row
     * has any and through its parent link otherwise, then recomputes the section headers.
     */
    private void hide_showChild(LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton) {


        // unchecking rebuilds the whole form
        if(!radioButton.isChecked()){

            // createUI builds from the stored attributes only, so anything entered into the
            // removed views and not written back into astAttributes is gone after the rebuild.
            holderSectionsMap.clear();
            attributeHolder.removeAllViews();

            createUI(astAttributes, attributeHolder, context,
                    itemViewModel, layoutMap, mapFragment,
                    edDescription, textDescription);
            return;
        }


        // The label lets a hidden row skip its remaining conditions and go straight to the next
        // child.
        phaseSectionLayout:
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);



                if (child.getAstConditions() != null && child.getAstConditions().size() != 0) {


                    // Conditions are tested in order: one that matches this button's attribute and
                    // value with a mode other than 3 hides the row and skips the rest; every other
                    // condition makes the row visible and clears its radio group. Example:
                    // conditions [ref 5 value 1, ref 8 value 2] with a button of attribute 8 and
                    // value 2: the first condition shows the row, the second hides it.
                    for (int k = 0; k < child.getAstConditions().size(); k++) {
                        if (child.getAstConditions().get(k).getIRefAttributeId().equals(radioButton.getiAttributeId())
                                && child.getAstConditions().get(k).getIRefValue().equals(radioButton.getiValue())) {

                            // Mode 3 conditions never hide the row here, even when they match.
                            if(child.getAstConditions().get(k).getIMode() != 3){

                                child.setVisibility(View.GONE);

                                continue phaseSectionLayout;

                            }

                        }
                        child.setVisibility(View.VISIBLE);

                        if(child.getRadioGroup()!=null) {
                            child.getRadioGroup().clearCheck();

                        }
                    }

                }

                else {
                    // Rows without conditions use their parent link: the row tied to exactly this
                    // attribute and value toggles, and any other row under the same attribute is
                    // hidden. Example: button with attribute 30 and value 2; a hidden row with
                    // parent 30 and value 2 becomes visible (a visible one becomes hidden), and a
                    // row with parent 30 and value 1 becomes GONE.
                    if (child.getiParentId() != null) {
                        if (child.getiParentId().equals(radioButton.getiAttributeId()) && child.getiParentValue().equals(radioButton.getiValue())) {
                            if (child.getVisibility() != View.VISIBLE) {
                                child.setVisibility(View.VISIBLE);

                            } else {

                                child.setVisibility(View.GONE);

                            }

                        }
                        else {
                            if (child.getiParentId() != null) {
                                if (child.getiParentId().equals(radioButton.getiAttributeId())) {
                                    child.setVisibility(View.GONE);

                                }
                            }
                        }

                    }


                }

            }
        }



        // a section header stays visible while at least one of its attributes is visible
        for (Map.Entry<Integer, LinearLayoutMainHolder> entry : holderSectionsMap.entrySet()) {

            Integer key = entry.getKey();
            LinearLayoutMainHolder headLayout = entry.getValue();

            // Only rows with an attribute id in the header's section count: the first non-GONE one
            // shows the header and ends the scan, and each GONE one before it hides the header.
            // Example: rows GONE then VISIBLE end with the header shown; a section with no such
            // rows keeps the header as it was.
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if(attributeHolder.getChildAt(i) instanceof  LinearLayoutMainHolder){
                    LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if(child.getiAttributeId()!=null) {

                        if (child.getiSectionId().equals(key)) {

                            if(child.getVisibility() != View.GONE){
                                headLayout.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                headLayout.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }
        }



    }

    /**
     * Resets every holder in attributeHolder: text inputs, value views, switches, radio groups
     * except type 606, chips, clear icons and brand and model selections. Its one caller is the
     * main-type checked change, so the main type's own selection survives while everything else is
     * wiped.
     */
    private void clearAllFields() {

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

                // Edit values lose their text, which leaves an empty field showing its hint.
                if (child.getEdValue() != null) {
                    child.getEdValue().setText(null);
                }

                if (child.getTvValue() != null) {
                    // Value views are reset by type: 104 counters go back to "0"; 500 colour rows
                    // lose their text, get the select hint back and have every colour's rent flag
                    // reset; every other type just loses its text.
                    if (child.getiType() != 104 && child.getiType() != 500) {
                        child.getTvValue().setText(null);
                    } else if (child.getiType() == 500) {
                        // The 500 hint and text reset depend on the holder's azAttribute, which
                        // createInterior sets.
                        if (child.getAzAttribute() != null) {
                            child.getTvValue().setText(null);
                            child.getTvValue().setHint(context.getString(R.string.select_des) + " " + child.getAzAttribute().toLowerCase());
                        }
                        if (child.getAstValues() != null) {
                            List<AstValue> astValues = child.getAstValues();
                            for (int k = 0; k < astValues.size(); k++) {
                                astValues.get(k).setRent(false);
                            }
                            child.setAstValues(astValues);
                        }
                    } else {
                        child.getTvValue().setText("0");
                    }
                }

                // setChecked(false) on a checked switch fires its checked-change listener, so the
                // dependent-row logic of createSwitchView runs for each switch that was on.
                if (child.getSwitchCompat() != null) {
                    child.getSwitchCompat().setChecked(false);
                }

                // 606 groups are skipped because the 606 checked change is what called this reset.
                if (child.getiType() != 606 && child.getRadioGroup() != null) {
                    child.getRadioGroup().clearCheck();
                }

                if (child.getFlexboxLayout() != null) {
                    child.getFlexboxLayout().removeAllViews();
                }

                // The clear icon gets the arrow drawable, the grey filter and 2dp vertical padding
                // back.
                if (child.getImageViewClearBrand() != null) {
                    child.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                    child.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                    child.getImageViewClearBrand().setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
                }

                // Brand and model rows also drop their chosen values and title.
                if (child.getiType() == 604 || child.getiType() == 605) {
                    if (child.getAstValuesCreate() != null) {
                        child.setAstValuesCreate(null);
                    }
                    if (child.getAzAttribute() != null) {
                        child.setAzAttribute(null);
                    }
                }
            }
        }

    }

    /**
     * Converts dp to whole pixels with the system display metrics from Resources.getSystem(), not
     * the activity's, passing densityDpi and the 160 dpi baseline DENSITY_DEFAULT to scaleAndRound
     * together with the dp value.
     */
    private int convertDpToPixel(float dp) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * True when the list already holds an entry with the given iValue.
     */
    private static boolean hasValue(List<com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue> values, Integer iValue) {
        for (com.minovan.freeads.pojoAttributesGetV2_Edit.AstValue v : values) {
            // Compares with equals, so Integer values match by number rather than identity; a null
            // iValue matches nothing and the method returns false.
            if (iValue != null && iValue.equals(v.getIValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the activity's focused view; the context must be a
     * Dashboard_Activity or the cast throws ClassCastException, and with no focused view nothing
     * happens.
     */
    private void closeKeyboard(Context context) {
        Dashboard_Activity activity = (Dashboard_Activity) context;
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Click on a main-type button: hides the keyboard, takes focus away from the form, then runs
     * hide_showChild with the button, which rebuilds the whole form when the button ends up
     * unchecked.
     */
    private void onRadioButtonMainTypeClick(Context context, LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton, AstAttribute astAttribute, View v) {

        closeKeyboard(context);
        attributeHolder.clearFocus();
        hide_showChild(attributeHolder, radioButton);
        if(astAttribute.getIType() == 602){
            if(tvZipCode != null) tvZipCode.setText(null);
            if(tvNumber != null) tvNumber.setText(null);
            if(tvStreet != null) tvStreet.setText(null);
            if(tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

    }

    /**
     * Checked-change handler of the main-type grid. It first appends an asterisk to the titles of
     * rows with a condition on this attribute that are not already required, then either drops the
     * stored value (checkedId −1) or wipes all fields, stores the new selection and strips the
     * asterisk from rows whose condition names the chosen value.
     */
    private void onRadioButtonMainTypeCheckedChange(LinearLayout attributeHolder, LinearLayoutMainHolder holder, RadioGridGroup group, int checkedId) {

        // Type 0 is stored with the selection and is also the second argument to
        // setRequiredAndReplaceInTitle.
        Integer type = 0;

        // mark dependent attributes that are not always required
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                // The null check on getbRequired comes first because the later != 1 comparison
                // unboxes the Integer and would throw on null.
                if (child.getAstConditions() != null && child.getAstConditions().size() != 0 && child.getbRequired() != null) {
                    for (int k = 0; k < child.getAstConditions().size(); k++) {
                        if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                && child.getTvTitle() != null && child.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, child), "*", child.getTvTitle());
                        }
                    }
                }
            }
        }

        // checkedId −1 is treated as no selection.
        if (checkedId == -1) {
            holder.setAstValue(null);
        } else {
            // The wipe runs before the new value is stored, so the value set below is not cleared,
            // and the 606 group keeps its checked button.
            clearAllFields();

            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(type);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            holder.setAstValue(astValue);
            // The chosen value is also kept as the holder's index.
            holder.setIndex(checkedId);

            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (child.getAstConditions() != null && child.getAstConditions().size() != 0 && child.getbRequired() != null) {
                        for (int k = 0; k < child.getAstConditions().size(); k++) {
                            // getIRefValue() == checkedId unboxes the Integer and compares
                            // numbers.
                            if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                    && child.getAstConditions().get(k).getIRefValue() == checkedId && child.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(child, type, "\\*", "");
                                child.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Click on a sub-type button: hides the keyboard and takes focus away from the form; for type
     * 602 it also empties the locality, zip, street and number fields and sets the locality's
     * AstLocality to null.
     */
    private void onRadioButtonTypeClick(Context context, LinearLayout attributeHolder, AstAttribute astAttribute, View v) {

        closeKeyboard(context);
        attributeHolder.clearFocus();


        if(astAttribute.getIType() == 602){
            if(tvZipCode != null) tvZipCode.setText(null);
            if(tvNumber != null) tvNumber.setText(null);
            if(tvStreet != null) tvStreet.setText(null);
            if(tvLocality != null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

    }

    /**
     * Checked-change handler of the sub-type grids. The group remembers its previous value through
     * setiValue, so each change first hides rows tied to the previous value and then, for a real
     * selection, stores the new value, strips asterisks and shows rows tied to the new value.
     * Example: previous 3, new 5: rows conditioned on 3 are hidden and rows conditioned on 5 are
     * shown.
     */
    private static void onRadioButtonTypeCheckedChange(LinearLayout attributeHolder, LinearLayoutMainHolder holder, RadioGridGroup radioGroup, RadioGridGroup checkedGroup, int checkedId) {

        Integer type = 0;

        // mark dependent attributes that are not always required
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (child.getAstConditions() != null && child.getAstConditions().size() != 0 && child.getbRequired() != null) {
                    for (int k = 0; k < child.getAstConditions().size(); k++) {
                        if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                && child.getTvTitle() != null && child.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, child), "*", child.getTvTitle());
                        }
                    }
                }
            }
        }

        // hide the attributes that depend on the previous value
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                // If radioGroup.getiValue() returns null, equals(null) is false and nothing is
                // hidden.
                if (child.getAstConditions() != null && child.getAstConditions().size() != 0) {
                    for (int k = 0; k < child.getAstConditions().size(); k++) {
                        if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                && child.getAstConditions().get(k).getIRefValue().equals(radioGroup.getiValue())) {
                            child.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // On deselection the same hide pass runs again with the unchanged previous value, and the
        // group keeps that value.
        if (checkedId == -1) {
            holder.setAstValue(null);

            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (child.getAstConditions() != null && child.getAstConditions().size() != 0) {
                        for (int k = 0; k < child.getAstConditions().size(); k++) {
                            if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                    && child.getAstConditions().get(k).getIRefValue().equals(radioGroup.getiValue())) {
                                child.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } else {
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(type);
            astValue.setIValue(checkedId);
            astValue.setBValue(Boolean.TRUE);
            holder.setAstValue(astValue);
            holder.setIndex(checkedId);

            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (child.getAstConditions() != null && child.getAstConditions().size() != 0 && child.getbRequired() != null) {
                        for (int k = 0; k < child.getAstConditions().size(); k++) {
                            // Same unboxed numeric comparison as in the main-type handler.
                            if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                    && child.getAstConditions().get(k).getIRefValue() == checkedId && child.getTvTitle() != null) {
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(child, type, "\\*", "");
                                child.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }

            // Stored after the title pass and before the show pass; the next change reads it as
            // the previous value.
            radioGroup.setiValue(checkedId);

            // show the attributes that depend on the new value
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (child.getAstConditions() != null && child.getAstConditions().size() != 0) {
                        for (int k = 0; k < child.getAstConditions().size(); k++) {
                            // equals(checkedId) boxes the int, so matching is by number.
                            if (child.getAstConditions().get(k).getIRefAttributeId().equals(holder.getiAttributeId())
                                    && child.getAstConditions().get(k).getIRefValue().equals(checkedId)) {
                                child.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Shared touch routing, repeated for each kind of form view: it asks the view pager not to
     * intercept the gesture, then asks the insert fragment's scroll view to allow interception
     * again, swallowing any exception from reaching that scroll view. Returning true from an
     * OnTouchListener means dispatch does not call the view's own onTouchEvent, so it is called by
     * hand to keep clicks, toggling and typing working.
     */
    private static boolean onSwitchTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the left field of a paired row.
     */
    private static boolean onTextViewTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the whole model row.
     */
    private static boolean onModelTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Opens the brand-model picker for a model row. It takes the first brand row (type 604)
     * holding chosen values and passes a new attribute whose parent value is that brand's first
     * chosen iValue and whose id and title come from the model row. Without a chosen brand it only
     * shows the select_brand toast.
     */
    void onModelClick(LinearLayout attributeHolder, LinearLayoutMainHolder LinearLayoutMainHolder, Context context, FlexboxLayout fl, ImageView imageViewClear, View vt){

        boolean brand = false;

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (child.getiType() == 604 && child.getAstValuesCreate() != null) {

                    com.minovan.freeads.pojoAttributesGetV2.AstAttribute astAttribute = new com.minovan.freeads.pojoAttributesGetV2.AstAttribute();
                    astAttribute.setiParentValue(child.getAstValuesCreate().get(0).getIValue());
                    astAttribute.setIAttributeId(LinearLayoutMainHolder.getiAttributeId());
                    astAttribute.setAzAttribute(LinearLayoutMainHolder.getTitle());
                    astAttribute.setUse(true);

                    brand = true;

                    Fragment_select_brand_model fragment = Fragment_select_brand_model.newInstance("", "");

                    String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

                    FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                    ft.add(R.id.FrLoy, fragment, backStateName);
                    ft.addToBackStack(backStateName);

                    ft.commit();

                    // setViews comes after commit, which only schedules the transaction, so the
                    // fragment receives its views before it is attached.
                    fragment.setViews(astAttribute ,fl, imageViewClear, astAttribute.getAzAttribute(), LinearLayoutMainHolder, attributeHolder);
                    closeKeyboard(context);
                    break;
                }
            }
        }

        if(brand == false){
            Toast.makeText(context, context.getString(R.string.select_brand), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Empties a model selection: removes the chips, disables the clear icon and restores the
     * arrow, nulls the holder's chosen values and title, hides the icon from accessibility and
     * gives it a touch listener that returns false, so touches reach the icon's normal handling
     * again.
     */
    static void onModelClear(FlexboxLayout fl, ImageView imageViewClear, Context context, LinearLayoutMainHolder parent, View view){

        fl.removeAllViews();


        imageViewClear.setClickable(false);
        imageViewClear.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        parent.setAstValuesCreate(null);
        parent.setAzAttribute(null);
        imageViewClear.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imageViewClear.setOnTouchListener((v, event) -> onModelIgnoreTouch(v, event));

    }

    /**
     * Same reset as onModelClear, applied to a brand row, followed by a pass over the model rows.
     */
    private static void onBrandClear(FlexboxLayout fl, ImageView imageViewClear, Context context, LinearLayoutMainHolder parent, LinearLayout attributeHolder, View view) {

        fl.removeAllViews();


        imageViewClear.setClickable(false);
        imageViewClear.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        parent.setAstValuesCreate(null);
        parent.setAzAttribute(null);
        imageViewClear.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        imageViewClear.setOnTouchListener((v, event) -> onBrandIgnoreTouch(v, event));

        // if brand is clear - clear model too

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                // A model row with no selection is left untouched; for one with a selection its
                // values go, and its chips and title are reset when it has a flexbox and its icon
                // when it has one.
                if (child.getiType() == 605 && child.getAstValuesCreate() != null) {
                    child.setAstValuesCreate(null);
                    if(child.getFlexboxLayout()!=null){
                        child.getFlexboxLayout().removeAllViews();
                        child.setAzAttribute(null);
                    }

                    if(child.getImageViewClearBrand()!=null){


                        child.getImageViewClearBrand().setClickable(false);
                        child.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                        child.getImageViewClearBrand().setOnTouchListener((v, event) -> onBrandTouchIgnore(v, event));

                    }
                }
            }
        }

    }

    /**
     * Opens Fragment_select_options on a copy of the holder's edit values: the list is serialised
     * with Gson and read back as pojoAttributesGetV2 AstValue objects, so the picker gets new
     * objects of the other model type, with only fields whose serialised names match filled. With
     * no edit list it returns after hiding the keyboard.
     */
    void onOptionsClick(Context context, LinearLayoutMainHolder LinearLayoutMainHolder, FlexboxLayout fl, ImageView imageViewClear, AstAttribute astAttribute, View vt){


        closeKeyboard(context);

        String json = null;
        List<AstValue> parsedList = null;

        if (LinearLayoutMainHolder.getAstValuesEdit() == null) {

            return;
        }

        json = new Gson().toJson(LinearLayoutMainHolder.getAstValuesEdit());

        parsedList = new Gson().fromJson(json, new TypeToken<List<AstValue>>()
        {}.getType());



        final Fragment_select_options fragment = Fragment_select_options.newInstance("", "");

        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
        ft.add(R.id.FrLoy, fragment, backStateName);
        ft.addToBackStack(backStateName);

        ft.commit();

        // The picker gets the flexbox and icon, so it can fill the chips and the clear icon of
        // this block.
        fragment.setViews(parsedList, fl, imageViewClear, astAttribute.getAzAttribute(), LinearLayoutMainHolder);


    }

    /**
     * Clears an options block: resets the rent flag on each edit value, removes the chips,
     * disables the icon with its arrow drawable and a touch listener that returns false, drops the
     * content descriptions, announces "cleared" and sends an accessibility focus event through
     * AccessibilityUtil. The edit list must be non-null, since the loop calls size() on it.
     */
    static void onOptionsClear(LinearLayoutMainHolder LinearLayoutMainHolder, FlexboxLayout fl, ImageView imageViewClear, Context context, View vt){

        for(int i=0; i<LinearLayoutMainHolder.getAstValuesEdit().size(); i++){
            LinearLayoutMainHolder.getAstValuesEdit().get(i).setRent(false);
        }

        fl.removeAllViews();

        imageViewClear.setClickable(false);
        imageViewClear.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageViewClear.setOnTouchListener((v, event) -> onOptionsIgnoreTouch(v, event));

        LinearLayoutMainHolder.setContentDescription(null);
        imageViewClear.setContentDescription(null);
        imageViewClear.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        LinearLayoutMainHolder.announceForAccessibility("cleared");


        AccessibilityUtil.sendFocusEven(LinearLayoutMainHolder, false);
    }

    /**
     * Opens Dialog_select_colors as a fragment in FrLoy, handing it a Gson copy of the holder's
     * colour list, the title, the holder and the value view to fill.
     */
    private void onInteriorClick(LinearLayoutMainHolder LinearLayoutMainHolder, Context context, AstAttribute astAttribute, TextView textView, View view) {


        String json = null;
        List<AstValue> parsedList = null;

        json = new Gson().toJson(LinearLayoutMainHolder.getAstValues());
        parsedList = new Gson().fromJson(json, new TypeToken<List<AstValue>>()
        {}.getType());

        final Dialog_select_colors fragment = Dialog_select_colors.newInstance("", "");

        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
        ft.add(R.id.FrLoy, fragment, backStateName);
        ft.addToBackStack(backStateName);

        ft.commit();

        fragment.setViews(parsedList, astAttribute.getAzAttribute(), LinearLayoutMainHolder, textView);


    }

    /**
     * Converts the edit-model attribute into a pojoAttributesGetV2 AstAttribute through Gson and
     * opens the brand picker with it; changes the picker makes to that converted object do not
     * reach astAttribute.
     */
    private void onBrandClick(AstAttribute astAttribute, Context context, FlexboxLayout fl, ImageView imageViewClear, LinearLayoutMainHolder LinearLayoutMainHolder, LinearLayout attributeHolder, View vt){

        String jsonMissionUser = new Gson().toJson(astAttribute);
        com.minovan.freeads.pojoAttributesGetV2.AstAttribute parsedLisAttribute = new Gson().fromJson(jsonMissionUser, new TypeToken<com.minovan.freeads.pojoAttributesGetV2.AstAttribute>()
        {}.getType());

        Fragment_select_brand_model fragment = Fragment_select_brand_model.newInstance("", "");

        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
        ft.add(R.id.FrLoy, fragment, backStateName);
        ft.addToBackStack(backStateName);

        ft.commit();

        fragment.setViews(parsedLisAttribute, fl, imageViewClear, parsedLisAttribute.getAzAttribute(), LinearLayoutMainHolder, attributeHolder);



        // The keyboard is hidden after the picker is scheduled.
        closeKeyboard(context);


    }

    /**
     * Same routing as onSwitchTouch, attached to the whole brand row.
     */
    private static boolean onBrandTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * A tap on empty form space only hides the keyboard.
     */
    private void onUiClick(Context context, View view) {

        closeKeyboard(context);
    }

    /**
     * Same routing as onSwitchTouch, attached to the form container itself.
     */
    static boolean onUiTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the colour value view.
     */
    private static boolean onInteriorTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the locality field.
     */
    private static boolean onLocalityTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Opens the place autocomplete screen for the locality field. The row whose attribute id
     * equals this row's parent id must hold a value: its iValue goes to the fragment, the zip,
     * street and number views are linked to the locality view, and the fragment gets them to fill.
     * Without such a value the field shakes and the please_select_country toast is shown.
     */
    void onLocalityClick(LinearLayout attributeHolder,
                                 LinearLayoutMainHolder LinearLayoutMainHolder,
                                 TextViewLocality editTextView,
                                 Context context,
                                 View vt) {

        boolean isCity = false;

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (child.getiAttributeId() != null && child.getiAttributeId().equals(LinearLayoutMainHolder.getiParentId())) {
                    if (child.getAstValue() != null) {

                        isCity = true;

                        editTextView.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);

                        // This local mapFragment is the autocomplete fragment and hides the field
                        // of the same name inside this block.
                        Fragment_autocompile_locality_places_new mapFragment = Fragment_autocompile_locality_places_new.newInstance(child.getAstValue().getIValue(), "");

                        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());


                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                        ft.add(R.id.FrLoy, mapFragment, backStateName);
                        ft.addToBackStack(backStateName);

                        ft.commit();

                        mapFragment.setViews(editTextView, null, tvZipCode, tvStreet, tvNumber, null);
                    }
                }
            }
        }

        if (!isCity) {
            editTextView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens GoogleMapsFragmentNewSell from the left field of a paired row. The row named by the
     * visual holder's parent id must hold a value; its iValue picks the starting coordinates,
     * where 1, 2 and 3 each have their own pair and any other or null value keeps the default
     * pair, and the map receives the locality, zip, street and number views plus that row.
     */
    void openMapForCountry(LinearLayout attributeHolder, LinearLayoutMainHolder LinearLayoutMainHolder, Context context, TextViewLocality editTextView, View vt){

        boolean isCity = false;

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (child.getiAttributeId() != null && child.getiAttributeId().equals(LinearLayoutMainHolder.getiParentId())){
                    if (child.getAstValue() != null) {

                        double lat1=49.8153;
                        double lng1=6.1296;

                        if(child.getAstValue().getIValue()!= null){
                            switch (child.getAstValue().getIValue()){
                                case 1:
                                    lat1=50.85045;
                                    lng1=4.34878;
                                    break;

                                case 2:
                                    lat1=52.520008;
                                    lng1=13.404954;
                                    break;

                                case 3:
                                    lat1=48.858093;
                                    lng1=2.294694;
                                    break;

                            }
                        }



                        isCity = true;

                        // newInstance takes latitude first, then longitude.
                        GoogleMapsFragmentNewSell fragment = GoogleMapsFragmentNewSell.newInstance(lat1, lng1);

                        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                        ft.add(R.id.FrLoy, fragment, backStateName);
                        ft.addToBackStack(backStateName);

                        ft.commit();

                        // The map gets the tvLocality field, not editTextView, so it fills the
                        // form's current locality view.
                        fragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, child);
                    }
                }
            }
        }

        if (!isCity) {
            editTextView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Same lookup, coordinates and map screen as openMapForCountry, started from the right field
     * of a paired row.
     */
    void openMapForCountryFromRight(LinearLayout attributeHolder, LinearLayoutMainHolder LinearLayoutMainHolder, Context context, TextViewLocality editTextView, View vt){

        boolean isCity = false;

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder child = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (child.getiAttributeId() != null && child.getiAttributeId().equals(LinearLayoutMainHolder.getiParentId())){
                    if (child.getAstValue() != null) {

                        double lat1=49.8153;
                        double lng1=6.1296;

                        if(child.getAstValue().getIValue()!= null){
                            switch (child.getAstValue().getIValue()){
                                case 1:
                                    lat1=50.85045;
                                    lng1=4.34878;
                                    break;

                                case 2:
                                    lat1=52.520008;
                                    lng1=13.404954;
                                    break;

                                case 3:
                                    lat1=48.858093;
                                    lng1=2.294694;
                                    break;

                            }
                        }



                        isCity = true;

                        GoogleMapsFragmentNewSell fragment = GoogleMapsFragmentNewSell.newInstance(lat1, lng1);

                        String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());

                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                        ft.add(R.id.FrLoy, fragment, backStateName);
                        ft.addToBackStack(backStateName);

                        ft.commit();

                        fragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, child);
                    }
                }
            }
        }

        if (!isCity) {
            editTextView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Same routing as onSwitchTouch, attached to the integer fields.
     */
    private static boolean onOnlyNumbersTouch(Context context, View view, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the decimal fields.
     */
    private static boolean onOnlyNumbersDoubleTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the read-only picker fields.
     */
    private static boolean onOneTextSelectTouch(Context context, View view, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the options block.
     */
    private static boolean onOptionsTouch(Context context, View view, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to each main-type radio button.
     */
    private static boolean onRadioButtonMainTypeTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Returns false so the touch is not consumed and normal dispatch continues to the view;
     * installed on a brand's clear icon after clearing.
     */
    private static boolean onBrandIgnoreTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Pass-through touch for a model's clear icon after onModelClear.
     */
    private static boolean onModelIgnoreTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Pass-through touch for an options block's clear icon after onOptionsClear.
     */
    private static boolean onOptionsIgnoreTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Same routing as onSwitchTouch, attached to the description label.
     */
    private static boolean onCustomAttributesTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the description input.
     */
    private static boolean onCustomTextTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to each sub-type radio button.
     */
    private static boolean onRadioButtonTypeTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Adds 1 while the shown count is below the limit and refreshes both buttons' descriptions and
     * an announcement; at the limit it only announces, through the minus button. Example: limit 3,
     * count 2 becomes 3, and the next tap announces that increment is not possible. The count is
     * parsed from the view's text, so the text must stay numeric, as the "0" set at build time and
     * by clearAllFields keeps it.
     */
    static void onIncrementClick(TextView textView, Integer size, Button view, AstAttribute astAttribute, Button sub, View vt){

        if (Integer.parseInt(textView.getText().toString()) < size) {

            textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
            view.setContentDescription("increment " + astAttribute.getAzAttribute() + textView.getText());
            sub.setContentDescription("decrement " + astAttribute.getAzAttribute() + textView.getText());
            view.announceForAccessibility("increment " + astAttribute.getAzAttribute() + textView.getText());
        }
        else {
            sub.announceForAccessibility("increment not possible " + astAttribute.getAzAttribute() + textView.getText());
        }

    }

    /**
     * Subtracts 1 while the count is above 0; at 0 it only announces. Example: 1 becomes 0, and
     * the next tap announces that decrement is not possible. The count stays within 0 and the
     * limit through this check and the increment bound.
     */
    static void onDecrementClick(TextView textView, Button add, AstAttribute astAttribute, Button view, View vt){

        if (Integer.parseInt(textView.getText().toString()) > 0) {
            textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) - 1));
            add.setContentDescription("increment " + astAttribute.getAzAttribute() + textView.getText());
            view.setContentDescription("decrement " + astAttribute.getAzAttribute() + textView.getText());
            view.announceForAccessibility("decrement " + astAttribute.getAzAttribute() + textView.getText());
        }
        else {
            view.announceForAccessibility("decrement not possible " + astAttribute.getAzAttribute() + textView.getText());
        }


    }

    /**
     * Same routing as onSwitchTouch, attached to the plus button.
     */
    private static boolean onTwoButtonIncrementTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the minus button.
     */
    private static boolean onTwoButtonTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the right field of a paired row.
     */
    private static boolean onTextViewRightTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Same routing as onSwitchTouch, attached to the unpaired text field.
     */
    private static boolean onTextViewEditTouch(Context context, View view, MotionEvent motionEvent) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try{
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e){
        }
        view.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Pass-through touch set on a model's clear icon when its brand is cleared.
     */
    private static boolean onBrandTouchIgnore(View view, MotionEvent event) {
        return false;
    }

    // Entry points of the shared listener classes (AttributeClickListener, ContextLocalityClickListener,
    // DispatchingClickListener, IndexedTouchListener, MixedClickListener, RadioGroupCheckListener).
    public static void onAttributeClick(AdaptiveScreenHelperEditNewAUTO helper, AstAttribute astAttribute, Context context, FlexboxLayout fl, ImageView imageViewClear, LinearLayoutMainHolder holder, LinearLayout attributeHolder, View v) { helper.onBrandClick(astAttribute, context, fl, imageViewClear, holder, attributeHolder, v); }
    /**
     * Goes through onUiClick, so it only hides the keyboard.
     */
    public static void closeKeyboardOnClick(AdaptiveScreenHelperEditNewAUTO helper, Context context, View v) { helper.onUiClick(context, v); }
    /**
     * Goes through the main-type click path, which rebuilds the whole form when the button ends up
     * unchecked.
     */
    public static void onNestedRadioClick(AdaptiveScreenHelperEditNewAUTO helper, Context context, LinearLayout attributeHolder, ToggleableRadioButtonWithNested radioButton, AstAttribute astAttribute, View v) { helper.onRadioButtonMainTypeClick(context, attributeHolder, radioButton, astAttribute, v); }
    /**
     * Runs the brand clear, including the reset of model rows that hold a selection.
     */
    public static void onFlexboxLayoutClick(FlexboxLayout fl, ImageView imageViewClear, Context context, LinearLayoutMainHolder parent, LinearLayout attributeHolder, View v) { onBrandClear(fl, imageViewClear, context, parent, attributeHolder, v); }
    public static void onAttributeTextClick(AdaptiveScreenHelperEditNewAUTO helper, LinearLayoutMainHolder holder, Context context, AstAttribute astAttribute, TextView textView, View v) { helper.onInteriorClick(holder, context, astAttribute, textView, v); }
    public static void clickRadioViewSubType(AdaptiveScreenHelperEditNewAUTO helper, Context context, LinearLayout attributeHolder, AstAttribute astAttribute, View v) { helper.onRadioButtonTypeClick(context, attributeHolder, astAttribute, v); }
    /**
     * The group must be passed as radioGroup, since the previous value is read from and stored on
     * it.
     */
    public static void onRadioGroupChecked(LinearLayout attributeHolder, LinearLayoutMainHolder holder, RadioGridGroup radioGroup, RadioGridGroup checkedGroup, int checkedId) { onRadioButtonTypeCheckedChange(attributeHolder, holder, radioGroup, checkedGroup, checkedId); }
    public static boolean ignoreBrandTouch(View view, MotionEvent event) { return onBrandIgnoreTouch(view, event); }
    public static boolean ignoreModelTouch(View view, MotionEvent event) { return onModelIgnoreTouch(view, event); }
    public static boolean ignoreOptionsTouch(View view, MotionEvent event) { return onOptionsIgnoreTouch(view, event); }
    /**
     * Delegates to the pass-through touch used for model clear icons reset by the brand clear.
     */
    public static boolean ignoreChildTouch(View view, MotionEvent event) { return onBrandTouchIgnore(view, event); }
}
