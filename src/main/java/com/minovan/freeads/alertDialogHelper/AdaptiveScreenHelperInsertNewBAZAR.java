/*
 * Builds the ad insertion form at run time from a list of sections, each holding typed attributes.
 * createUI walks the sections in order, adds a header holder for each titled section, and sends
 * every attribute by its numeric type to a builder. Each builder creates a LinearLayoutMainHolder
 * that carries the attribute's ids, type, conditions and input view, and appends it to the one
 * shared vertical container. Radio and switch listeners later scan the container's direct children
 * by parent id, parent value and conditions to show, hide or mark dependent holders, and section
 * headers are re-evaluated through holderSectionsMap. The locality, zip, number and street views
 * are kept in fields so the map and place-search screens opened from clicks can fill them.
 * Unchecking a main radio button clears the container and calls createUI again with the stored
 * arguments, so createUI must run before any listener fires; every listener casts the context to
 * Dashboard_Activity.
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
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
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueInsert;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2.AstCondition;
import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.view.ViewCompat;

/**
 * One instance serves one form. Every field below is overwritten by the latest createUI call and
 * read later by click listeners and by the rebuild in hide_showChild, so calling createUI for a
 * second container repoints all of them to that container.
 */
public class AdaptiveScreenHelperInsertNewBAZAR {

    /**
     * The ad title field lives outside the attribute container; createCustomAttributesTitle gives
     * it an attribute id, a section id and touch handling, but builds no view for it.
     */
    private EditTextViewTitle tvTitleBazar;
    /**
     * Stored only so the rebuild in hide_showChild can pass it back to createUI unchanged.
     */
    private RelativeLayout layoutMap;
    /**
     * Stored only so the rebuild in hide_showChild can pass it back to createUI unchanged.
     */
    private SupportMapFragment mapFragment;
    /**
     * The description input also lives outside the container; createCustomAttributes tags it with
     * the attribute and section ids of the type 501 attribute.
     */
    private EditTextDescription edDescription;
    /**
     * Label shown above the description input; its text is replaced with the type 501 attribute's
     * name.
     */
    private TextView textDescription;
    /**
     * Container that every holder and section header is appended to. clearAllFields, the rebuild
     * and the section-header pass in hide_showChild all walk its direct children.
     */
    private LinearLayout attributeHolder;
    /**
     * Set by createTextViewLocality for a type 504 attribute and null until then. This is why the
     * type 10001 branch and the address-clearing radio listeners test it for null.
     */
    TextViewLocality tvLocality;
    /**
     * tvZipCode and tvNumber are set by the paired branch of createTextView for types 505 and 507,
     * and tvStreet for a type 506 partner. A later attribute of the same type replaces the earlier
     * reference.
     */
    TextView tvZipCode, tvNumber, tvStreet;
    /**
     * Stored only so the rebuild in hide_showChild can pass it back to createUI.
     */
    private ItemViewModel itemViewModel;
    private Typeface typefaceRegular;
    private Typeface typefaceBold;
    /**
     * Text size used for titles, inputs, counters and radio labels. TextView.setTextSize with one
     * argument reads it as scaled pixels (sp).
     */
    private int textSizeButtons = 14;
    /**
     * Line-spacing multiplier given to radio labels, together with an extra 6 dp of spacing.
     */
    private float TEXT_Dimension = 0.7f;
    private Context context;
    /**
     * edLocality is reassigned by every single-field call of createTextView, so it holds the field
     * built last.
     */
    private EditText edLocality,edZip,edStreet,edNumber;
    /**
     * Maps a section id to its header holder. addLineSeparator fills it for every titled section
     * except the first, the rebuild clears it, and hide_showChild reads it to show or hide
     * headers.
     */
    private Map<Integer, LinearLayoutMainHolder> holderSectionsMap = new HashMap<>();
    private List<AstSection> astAttributes;
    private Typeface typefaceMedium;
    /**
     * Section id of the first titled section. It is set once and never reset, so it keeps the same
     * value across rebuilds from the same list. That section's header gets no separator strip, is
     * never hidden, and is left out of holderSectionsMap.
     */
    private Integer firstSectionsId = null;

    /**
     * Entry point, and the target of the rebuild. It stores every argument, installs touch
     * handling on the container, then renders each section's header and attributes in list order.
     * Pair types (505, 507) take the following attribute and mark it used, so the later select
     * builder and the single-field branch of createTextView skip it. A null list shows a short
     * toast and returns after the listeners are installed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astAttributes, LinearLayout attributeHolder, Context context, ItemViewModel itemViewModel, RelativeLayout layoutMap, SupportMapFragment mapFragment,
                         EditTextDescription edDescription,
                         TextView textDescription, EditTextViewTitle tvTitleBazar) {


        // The fonts are reloaded on each call, including rebuilds, and the builders read them from
        // these fields.
        typefaceBold = ResourcesCompat.getFont(context,R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context,R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context,R.font.roboto_medium);
        this.itemViewModel = itemViewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;
        this.astAttributes = astAttributes;
        this.attributeHolder = attributeHolder;
        this.tvTitleBazar = tvTitleBazar;

        this.context = context;

        // Tapping empty space in the form hides the soft keyboard.
        attributeHolder.setOnClickListener(v -> closeKeyboard(context));

        // Repeated on nearly every input below. The view pager is told not to intercept, so drags
        // inside the form do not swipe pages, while the insert fragment's scroll view is allowed
        // to intercept, so vertical scrolling still works.
        attributeHolder.setOnTouchListener((v, event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            // If insertFragment or its scroll view cannot be reached, the exception is caught and
            // the event is still forwarded below.
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            // The listener returns true and so consumes the event. Forwarding it to the view by
            // hand is what still delivers clicks, focus and text input to the view.
            v.onTouchEvent(event);
            return true;
        });
        // The container's listeners are already installed at this point, so a null list still
        // leaves a touchable, empty container.
        if (astAttributes == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }


        // Outer loop over sections. A header is added before any of the section's attributes, so
        // it sits above them in the container.
        for (int j = 0; j < astAttributes.size(); j++) {
            addLineSeparator(astAttributes.get(j), attributeHolder, context, astAttributes.get(j).getAzSection());


            // Inner loop over the section's attributes. getAstAttributes() must not be null for
            // any section.
            for (int z = 0; z < astAttributes.get(j).getAstAttributes().size(); z++) {

                Log.d("TaFilterBazar_Insert", " " + astAttributes.get(j).getAstAttributes().get(z).getAzAttribute() + " "
                        + astAttributes.get(j).getAstAttributes().get(z).getIAttributeId() + " " + astAttributes.get(j).getAstAttributes().get(z).getIType());


                // Dispatch on attribute type. Types 100, 102, 108, 109, 113, 114 and 115 become
                // integer fields, and 301 becomes a decimal field. An attribute of any type not
                // listed in this chain adds nothing to the form.
                if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 100) {
                    createOneTextViewOnlyNumbers(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 301) {
                    createOneTextViewOnlyNumbersDouble(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 102) {
                    createOneTextViewOnlyNumbers(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 104) {
                    // Type 104 becomes a minus/plus counter.
                    createTwoButtonSelect(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 110 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 107) {
                    // Types 107 and 110 become read-only fields that open a selection screen. The
                    // builder returns early for an attribute already taken as a pair partner.
                    createOneTextWithOpenAdditionalScreenFromSelect(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 103) {
                    // Type 103 becomes a switch.
                    createSwitchView(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 501) {
                    // Type 501 builds no row; it binds the external description field instead.
                    createCustomAttributes(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 504) {
                    // Type 504 builds the locality picker and assigns tvLocality, which later
                    // branches and listeners rely on.
                    createTextViewLocality(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                }else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 10003) {
                    // Type 10003 adds a holder that has no child views.
                    createImageHolder(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                }else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 505 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 507) {
                    // Types 505 and 507 consume the next attribute of the same section as the
                    // right-hand field of a pair. When such an attribute is the last in its
                    // section, no next attribute is passed, so only the single field can be
                    // rendered for it.
                    try{
                        // Only the select builder and the single-field branch of createTextView
                        // check isUse. A partner of any other type is also built again by its own
                        // branch when the loop reaches it.
                        createTextView(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId(),
                                z + 1 < astAttributes.get(j).getAstAttributes().size() ? astAttributes.get(j).getAstAttributes().get(z + 1) : null);
                    }catch(Exception ignored){}
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 602 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 611 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 612 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 613) {
                    // Types 602, 611, 612 and 613 become radio grids. Their checked changes go
                    // through RadioGroupCheckListener.
                    createRadioButtonViewType(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 608 || astAttributes.get(j).getAstAttributes().get(z).getIType() == 609) {
                    // Types 608 and 609 use the same select builder, which turns their values into
                    // min, step and max entries before it opens the picker.
                    createOneTextWithOpenAdditionalScreenFromSelect(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                }
                else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 10001) {
                    // Type 10001 builds no view. It only passes its attribute and section ids to
                    // the locality view, so it takes effect only if a type 504 attribute was built
                    // earlier in list order.
                    if(tvLocality!=null){
                        tvLocality.setiAttributeIdLocality(astAttributes.get(j).getAstAttributes().get(z).getIAttributeId());
                        tvLocality.setiSectionIdLocality(astAttributes.get(j).getISectionId());
                    }


                }

                else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 610) {
                    // Type 610 is the main radio grid. Checking one of its buttons clears every
                    // field, and unchecking one rebuilds the whole form.
                    createRadioButtonViewMainType(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 509) {
                    // Type 509 binds the external title field.
                    createCustomAttributesTitle(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                } else if (astAttributes.get(j).getAstAttributes().get(z).getIType() == 113 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 114 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 115 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 109 ||
                        astAttributes.get(j).getAstAttributes().get(z).getIType() == 108) {
                    createOneTextViewOnlyNumbers(astAttributes.get(j).getAstAttributes().get(z), attributeHolder, context, astAttributes.get(j).getISectionId());
                }
            }

            // Runs after each section, so zip, street and number fields built in later sections
            // are linked to the locality view as well. While tvLocality is still null, the
            // NullPointerException is caught and nothing is linked.
            try{
                tvLocality.setDependView(null,tvZipCode,tvStreet,tvNumber,null,null);
            }catch (Exception e){}


        }


    }

    /**
     * Adds a section header holder: an optional gradient separator plus an upper-case bold title.
     * A null section, or a title flag that is null or 0, adds nothing and does not claim
     * firstSectionsId.
     */
    private void addLineSeparator(AstSection astAttribute, LinearLayout parent, Context context, String azAttribute) {
        if (astAttribute == null || astAttribute.getITitle() == null || astAttribute.getITitle() == 0) {
            return;
        }

        if(firstSectionsId==null){
            firstSectionsId =astAttribute.getISectionId();
        }

        // The header is a LinearLayoutMainHolder like the attribute rows, so loops that scan the
        // container's direct children also visit it. It carries the section's id and type.
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        linearLayoutMainHolder.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linearLayoutMainHolder.setOrientation(LinearLayout.VERTICAL);
        linearLayoutMainHolder.setiParentId(6840);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setiSectionId(astAttribute.getISectionId());

        // Separator strip 10 dp tall with 16 dp below it. It is added only to headers after the
        // first titled section.
        LinearLayout.LayoutParams layoutParamsNestedCc = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
        layoutParamsNestedCc.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout lineSeparatorView = new LinearLayout(context);
        lineSeparatorView.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        lineSeparatorView.setLayoutParams(layoutParamsNestedCc);

        // Title row indented 16 dp from the left, with 16 dp below it.
        LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested);
        TextView textView = new TextView(context);
        // Section id 61 gets a trailing asterisk, the same mark that required attributes get in
        // their titles elsewhere in this class.
        if(astAttribute.getISectionId()==61){
            textView.setText(AdapterViewUtils.concat(azAttribute,"*"));
        }else{
            textView.setText(azAttribute);
        }

        textView.setAllCaps(true);
        textView.setTextSize(20);
        textView.setTypeface(typefaceBold);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        // Marks the title as a heading for accessibility services, so screen-reader users can jump
        // between sections.
        ViewCompat.setAccessibilityHeading(textView,true);

        linearLayout.addView(textView);


        // The section header stays visible if at least one attribute is shown unconditionally
        for (int z = 0; z < astAttribute.getAstAttributes().size(); z++) {
            // An attribute counts as conditional when it has at least one condition or its parent
            // value is 2. The header stays hidden only when every attribute of the section is
            // conditional, except for the first titled section, whose header is never hidden.
            // With an empty attribute list the loop does not run and the header keeps its default
            // visibility. The section's attribute list must not be null.
            if ((astAttribute.getAstAttributes().get(z).getAstConditions() != null && astAttribute.getAstAttributes().get(z).getAstConditions().size() != 0)
                    || astAttribute.getAstAttributes().get(z).getiParentValue() == 2) {
                if(!astAttribute.getISectionId().equals(firstSectionsId)){
                    linearLayoutMainHolder.setVisibility(View.GONE);
                }
            } else {
                // Worked example for a non-first section with attributes [conditional, plain]: z=0
                // hides the header, z=1 shows it again and stops. With [conditional, conditional]
                // it stays hidden until hide_showChild finds one of its attributes visible.
                linearLayoutMainHolder.setVisibility(View.VISIBLE);
                break;
            }
        }

        // The separator goes between sections only, never above the first titled section.
        if(!astAttribute.getISectionId().equals(firstSectionsId)){
            linearLayoutMainHolder.addView(lineSeparatorView);
        }


        linearLayoutMainHolder.addView(linearLayout);


        parent.addView(linearLayoutMainHolder);

        // The first titled section stays out of the map, so the header pass in hide_showChild can
        // never hide it.
        if(!astAttribute.getISectionId().equals(firstSectionsId)){
            holderSectionsMap.put(astAttribute.getISectionId(), linearLayoutMainHolder);
            }
        }


    /**
     * Resets the input of every holder that is a direct child of the container. The main radio
     * listener calls it as soon as a choice is checked, so values entered under the previous
     * choice are dropped.
     */
    private void clearAllFields() {
        for (int j = 0; j < attributeHolder.getChildCount(); j++) {
            if (attributeHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) attributeHolder.getChildAt(j);
                if (linearLayoutMain.getEdValue() != null) {
                    linearLayoutMain.getEdValue().setText(null);
                }
                if (linearLayoutMain.getTvValue() != null) {
                    // Type 104 counters and type 500 holders are handled on their own below; every
                    // other holder with a text value has its text cleared.
                    if (linearLayoutMain.getiType() != 104 && linearLayoutMain.getiType() != 500) {
                        linearLayoutMain.getTvValue().setText(null);
                    } else if (linearLayoutMain.getiType() == 500) {
                        if (linearLayoutMain.getAzAttribute() != null) {
                            linearLayoutMain.getTvValue().setText(null);
                            // A type 500 holder gets back a hint made of the "select" string plus
                            // its attribute name in lower case, and the rent flag of each of its
                            // values is cleared.
                            linearLayoutMain.getTvValue().setHint(context.getString(R.string.select_des) + " " + linearLayoutMain.getAzAttribute().toLowerCase());
                        }
                        if (linearLayoutMain.getAstValues() != null) {
                            List<AstValue> astValues = linearLayoutMain.getAstValues();
                            for (int y = 0; y < astValues.size(); y++) {
                                astValues.get(y).setRent(false);
                            }
                            linearLayoutMain.setAstValues(astValues);
                        }
                    } else {
                        // The counter is reset to "0", not cleared. Its plus and minus listeners
                        // call Integer.parseInt on this text, which would throw on an empty
                        // string.
                        linearLayoutMain.getTvValue().setText("0");
                    }
                }
                if (linearLayoutMain.getSwitchCompat() != null) {
                    linearLayoutMain.getSwitchCompat().setChecked(false);
                }
                // Type 610 groups are skipped because this method runs inside a 610 group's own
                // checked listener; clearing that group would undo the choice just made and fire
                // its -1 path.
                if (linearLayoutMain.getiType() != 610 && linearLayoutMain.getRadioGroup() != null) {
                    linearLayoutMain.getRadioGroup().clearCheck();
                }
                if (linearLayoutMain.getFlexboxLayout() != null) {
                    linearLayoutMain.getFlexboxLayout().removeAllViews();
                }
                // The clear icon goes back to the forward arrow, tinted grey, with 2 dp vertical
                // padding.
                if (linearLayoutMain.getImageViewClearBrand() != null) {
                    ImageView imageViewClearBrand = linearLayoutMain.getImageViewClearBrand();
                    imageViewClearBrand.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                    linearLayoutMain.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                    linearLayoutMain.getImageViewClearBrand().setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
                }
                // Types 604 and 605 also drop their created values and their attribute name.
                if (linearLayoutMain.getiType() == 604 || linearLayoutMain.getiType() == 605) {
                    if (linearLayoutMain.getAstValuesCreate() != null) {
                        linearLayoutMain.setAstValuesCreate(null);
                    }
                    if (linearLayoutMain.getAzAttribute() != null) {
                        linearLayoutMain.setAzAttribute(null);
                    }
                }
            }
        }
    }

    /**
     * Integer-only input field. Unlike most builders below, it never starts hidden when the
     * attribute has conditions; a parent id hides it at first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbers(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        {
            // Builds a title row and an input row, kept in linearLayout and linearLayout2 and
            // added to the holder in that order.
            LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
            AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
            linearLayoutMainHolder.setiSectionId(sectionId);
            linearLayoutMainHolder.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder.setiType(astAttribute.getIType());
            linearLayoutMainHolder.setVisibly(true);
            linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
            linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


            LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested);
            TextView textView = new TextView(context);
            textView.setText(astAttribute.getAzAttribute());
            textView.setTypeface(typefaceRegular);
            textView.setTextSize(textSizeButtons);


            LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, context, LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParamsVertical = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParamsVertical.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            linearLayout2.setLayoutParams(layoutParamsVertical);


            EditText edit_text = new EditText(context);
            edit_text.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParamsEdit = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            edit_text.setTextSize(textSizeButtons);
            // Digits only, and at most 9 characters, so the largest entry, 999,999,999, still fits
            // in a Java int (maximum 2,147,483,647).
            edit_text.setInputType(InputType.TYPE_CLASS_NUMBER);
            edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
            edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});

            // 8 dp of left and bottom padding, with text held to the bottom to line up with the
            // field's border drawable.
            edit_text.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
            edit_text.setLayoutParams(layoutParamsEdit);
            edit_text.setMinHeight(convertDpToPixel( 36));
            edit_text.setMaxLines(2);
            edit_text.setGravity(Gravity.BOTTOM);
            edit_text.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            edit_text.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
            // Only types 102 and 109 get a hint; 102 shows the minimum-price text followed by a
            // euro sign. The other integer types show no hint.
            switch (astAttribute.getIType()) {
                case 102:
                    edit_text.setHint(context.getString(R.string.min_price_bazar) + " \u20ac");
                    break;
                case 109:
                    edit_text.setHint(context.getString(R.string.hint_attribute_monthly_charges));
                    break;
            }

            // Registering the field on the holder lets clearAllFields and other readers of the
            // holder find its value.
            linearLayoutMainHolder.setEdValue(edit_text);

            linearLayout2.addView(edit_text);


            linearLayoutMainHolder.addView(linearLayout);
            linearLayoutMainHolder.addView(linearLayout2);

            if (astAttribute.getIParentId() != 0) {
                linearLayoutMainHolder.setVisibility(View.GONE);
            }
            parent.addView(linearLayoutMainHolder);

            // Same pager and scroll-view handling as the container, applied to the field itself,
            // because the field would otherwise take the touch without these requests.
            edit_text.setOnTouchListener((v, event) -> {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ex) {
                }
                v.onTouchEvent(event);
                return true;
            });
        }
    }

    /**
     * Decimal input used for type 301, with an "m²" hint. Unlike the integer builder, it starts
     * hidden when the attribute has any conditions, so getAstConditions() must not be null here.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbersDouble(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());

        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);
        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, context, LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParamsVertical = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParamsVertical.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(layoutParamsVertical);


        EditText edit_text = new EditText(context);
        edit_text.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParamsEdit = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        edit_text.setTextSize(textSizeButtons);
        // The decimal flag lets the keyboard offer a separator, and the 9-character limit counts
        // that separator too.
        edit_text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edit_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        edit_text.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        edit_text.setLayoutParams(layoutParamsEdit);
        edit_text.setMinHeight(convertDpToPixel( 36));
        edit_text.setMaxLines(2);
        edit_text.setGravity(Gravity.BOTTOM);
        edit_text.setHint("m\u00B2");

        linearLayoutMainHolder.setEdValue(edit_text);

        linearLayout2.addView(edit_text);

        // A holder that depends on another attribute starts hidden. The radio and switch listeners
        // reveal it later by matching its conditions or its parent id.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }



        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearLayout2);

        parent.addView(linearLayoutMainHolder);

        edit_text.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Converts dp to pixels from the system display metrics rather than the context's resources.
     * It passes the device density, the 160 dpi baseline (DENSITY_DEFAULT) and the dp value to
     * AdapterViewUtils.scaleAndRound.
     */
    private int convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * Read-only field that opens Fragment_select_one_valueInsert on tap; the chosen value is
     * written back into it. An attribute already taken as a pair partner by createTextView returns
     * at once and adds nothing.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextWithOpenAdditionalScreenFromSelect(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        if (astAttribute.isUse()) {
            return;
        }
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());

        // The full value list is kept on the holder for later readers, and clearAllFields resets
        // its rent flags for type 500.
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());
        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);

        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, context, LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParamsVertical = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layoutParamsVertical.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(layoutParamsVertical);
        // A plain TextView rather than an EditText: its text is set only by the selection screen
        // that receives it through setViews.
        TextView textView2 = new TextView(context);
        textView2.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParamsEdit = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        textView2.setTextSize(textSizeButtons);
        textView2.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
        textView2.setLayoutParams(layoutParamsEdit);
        textView2.setMinHeight(convertDpToPixel( 36));
        textView2.setMaxLines(2);
        textView2.setGravity(Gravity.BOTTOM);


        linearLayoutMainHolder.setTvValue(textView2);

        linearLayout2.addView(textView2);

        // Starts hidden when it has conditions or a parent. getAstConditions() must not be null.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }

        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 608 and 609 turn their value list into picker entries; every other type
                // hands its data list over as it is.
                if (astAttribute.getIType() == 608 || astAttribute.getIType() == 609) {
                    if (astAttribute.getAstValues() != null && astAttribute.getAstValues().size() != 0) {
                        // Build min / step / max entries from the attribute values
                        List<AstDatum> list = new LinkedList<>();
                        // Each value must be a decimal integer string, or Integer.parseInt throws
                        // inside the click handler. Entry types: 1 is the first value, 5 is the
                        // gap between the first two values, 3 is the last value, 0 is everything
                        // else.
                        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
                            AstDatum datum = new AstDatum();
                            datum.setIType(0);

                            if (i == 0) {
                                datum.setIType(1);
                                datum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                            }
                            // Worked example: values "10","20","30","40" give [type 1 = 10, type 5
                            // = 10, type 0 with no value, type 3 = 40]. With exactly two values
                            // the second entry is overwritten by the last-value branch, giving
                            // [type 1 = 10, type 3 = 20]. With one value the single entry becomes
                            // type 3.
                            if (i == 1) {
                                datum.setIType(5);
                                datum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()) - Integer.parseInt(astAttribute.getAstValues().get(i - 1).getAzValue()));
                            }
                            if (i == astAttribute.getAstValues().size() - 1) {
                                datum.setIType(3);
                                datum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                            }
                            list.add(datum);
                        }
                        // The picker is added over container FrLoy under tag and back-stack name
                        // "2", so Back removes it. Handing it textView2 lets it write the chosen
                        // value into this field.
                        Fragment_select_one_valueInsert viewAlbumsFragmentAds = Fragment_select_one_valueInsert.newInstance(astAttribute.getIType(), "");
                        viewAlbumsFragmentAds.setViews(list, astAttribute.getAzAttribute(), textView2);
                        FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(R.id.FrLoy, viewAlbumsFragmentAds, "2");
                        ft.addToBackStack("2");
                        ft.commit();
                    }
                } else {
                    // If the attribute has no data entries, nothing opens, but the keyboard is
                    // still closed.
                    if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {
                        Fragment_select_one_valueInsert viewAlbumsFragmentAds = Fragment_select_one_valueInsert.newInstance(astAttribute.getIType(), "");
                        viewAlbumsFragmentAds.setViews(astAttribute.getAstData(), astAttribute.getAzAttribute(), textView2);

                        FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.add(R.id.FrLoy, viewAlbumsFragmentAds, "2");
                        ft.addToBackStack("2");
                        ft.commit();
                    }
                }
                closeKeyboard();
            }

            // Hides the soft keyboard for whichever view currently has focus in the activity;
            // nothing happens when no view has focus.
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

        textView2.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearLayout2);

        parent.addView(linearLayoutMainHolder);

    }

    /**
     * Two-column radio grid for the main type 610. Checking a button clears every other field and
     * records the chosen value. Unchecking a button, through hide_showChild, rebuilds the whole
     * form from the stored section list, so all entered values are lost.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParamsNested2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested2.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested2);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());
        // Title style by font size: 0 gives regular 14, 1 gives bold 20, 4 goes through
        // AdapterViewUtils.styleText with bold 20, and any other value gives medium 14.
        switch (astAttribute.getiFontSize()) {
            default:
                textView.setTypeface(this.typefaceMedium);
                textView.setTextSize(textSizeButtons);
                break;
            case 0:
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(textSizeButtons);
                break;
            case 1:
                textView.setTypeface(typefaceBold);
                textView.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textView, typefaceBold, 20.0f, true);
                break;
        }

        LinearLayout.LayoutParams layoutParamsVertical2 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsVertical2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));
        GridLayout.LayoutParams layoutParamsRadio = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );
        // Screen width is read from the activity's default display, so the cast to
        // Dashboard_Activity must hold here as well.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Each cell is half the screen width minus 32 dp, 36 dp tall, with 8 dp on the left and 16
        // dp below. On a 1080 px wide screen that is 540 px minus the pixel size of 32 dp.
        layoutParamsRadio.width = (displayMetrics.widthPixels / 2) - convertDpToPixel(32);
        layoutParamsRadio.height = convertDpToPixel( 36);
        layoutParamsRadio.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        // The group's view id is the attribute type, not its attribute id, so two groups of the
        // same type share an id; the attribute and section ids are stored on the group separately.
        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParamsVertical2);
        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(sectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int k = 0; k < astAttribute.getAstValues().size(); k++) {
            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            // The value's label is shown as the hint, not as the text.
            radioButton.setHint(astAttribute.getAstValues().get(k).getAzValue());
            radioButton.setLayoutParams(layoutParamsRadio);
            radioButton.setGravity(Gravity.CENTER);
            // The button's view id is the value's iValue, so the checked id the group listener
            // receives is the value itself. Values in one group must therefore be distinct, and a
            // value of -1 would look the same as "nothing checked".
            radioButton.setId(astAttribute.getAstValues().get(k).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            radioButton.setiAttributeId(astAttribute.getAstValues().get(k).getIAttributeId());
            radioButton.setiValue(astAttribute.getAstValues().get(k).getIValue());

            radioButton.setOnTouchListener((v, event) -> {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ex) {
                }
                v.onTouchEvent(event);
                return true;
            });
            // Hides the keyboard, drops focus, then lets hide_showChild show or hide dependent
            // holders or rebuild the form. The type 602 address reset below is reached only when
            // the attribute's type is 602.
            radioButton.setOnClickListener(v -> {
                Log.d("asax677xxzzz", "createRadioButtonViewMainType: ");
                closeKeyboard(context);
                parent.clearFocus();
                hide_showChild(parent, radioButton);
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
            });
            radioGroup.addView(radioButton);
        }
        // Runs on every checked change. First, every holder with a condition on this attribute
        // that is not yet required is made required and gets a "*" appended to its title.
        radioGroup.setOnCheckedChangeListener((group, i) -> {
            // Type recorded in the saved value; it is also passed to the helper that clears the
            // required mark.
            Integer iType = 0;
            // Mark dependent attributes as required
            for (int j = 0; j < parent.getChildCount(); j++) {
                if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                    if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0
                            && linearLayoutMain.getbRequired() != null) {
                        for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                            if (linearLayoutMain.getAstConditions().get(y).getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                    && linearLayoutMain.getTvTitle() != null && linearLayoutMain.getbRequired() != 1) {
                                AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, linearLayoutMain), "*", linearLayoutMain.getTvTitle());
                            }
                        }
                    }
                }
            }
            // -1 means the group was cleared, so the holder's saved value is dropped.
            if (i == -1) {
                linearLayoutMainHolder.setAstValue(null);
                Log.d("sasas555as333333", "onCheckedChanged: " + i);
            } else {
                // A new value is recorded only after clearAllFields has reset the other inputs.
                // The holder keeps both the value object and the index, which are the same number.
                clearAllFields();
                Log.d("sasas555as333333", "onCheckedChanged: two " + i);
                // Uses the item-creation AstValue class, which is separate from the imported
                // attribute-schema AstValue.
                com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                astValue.setIType(iType);
                astValue.setIValue(i);
                astValue.setBValue(true);
                linearLayoutMainHolder.setAstValue(astValue);
                linearLayoutMainHolder.setIndex(i);
                // Remove the required mark from attributes depending on the selected value
                for (int j = 0; j < parent.getChildCount(); j++) {
                    // Worked example: a holder with a condition on this attribute for value 5.
                    // Checking 3 leaves it marked "*" by the first loop. Checking 5 marks it and
                    // then, here, strips every "*" from its title and sets its required value to
                    // iType, which is 0.
                    if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                        if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0
                                && linearLayoutMain.getbRequired() != null) {
                            for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                                AstCondition condition = linearLayoutMain.getAstConditions().get(y);
                                if (condition.getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                        && condition.getIRefValue() == i && linearLayoutMain.getTvTitle() != null) {
                                    String title = AdapterViewUtils.setRequiredAndReplaceInTitle(linearLayoutMain, iType, "\\*", "");
                                    linearLayoutMain.getTvTitle().setText(title);
                                }
                            }
                        }
                    }
                }
            }
        });


        linearLayoutMainHolder.setRadioGroup(radioGroup);

        // Starts hidden when it has conditions or a parent, and getAstConditions() must not be
        // null. The title row is added only when getiTitle() is 1; otherwise only the buttons are
        // shown.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }

        if (astAttribute.getiTitle() == 1) {
            linearLayoutMainHolder.addView(linearLayout);
        }
        linearLayoutMainHolder.addView(radioGroup);
        parent.addView(linearLayoutMainHolder);
    }


    /**
     * Two-column radio grid for types 602, 611, 612 and 613. Checked changes are handed to
     * RadioGroupCheckListener.onRadioGroupChecked with the container, this holder and the group.
     * Clicking a button does not call hide_showChild.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        Log.d("koko8989897", "createRadioButtonViewType: " + astAttribute.getAzAttribute() + " " + astAttribute.getIAttributeId());
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());


        LinearLayout.LayoutParams layoutParamsNested2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested2.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested2);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {
            default:
                textView.setTypeface(this.typefaceMedium);
                textView.setTextSize(textSizeButtons);
                break;
            case 0:
                textView.setTypeface(typefaceRegular);
                textView.setTextSize(textSizeButtons);
                break;
            case 1:
                textView.setTypeface(typefaceBold);
                textView.setTextSize(20);
                break;
            // Same font-size mapping as the main radio grid, except that size 4 also sets the dark
            // grey text color.
            case 4:
                AdapterViewUtils.styleText(textView, typefaceBold, 20.0f, true);
                textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                break;
        }

        LinearLayout.LayoutParams layoutParamsVertical2 = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsVertical2.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));
        GridLayout.LayoutParams layoutParamsRadio = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
        );
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Same cell size as the main grid: half the screen width minus 32 dp, 36 dp tall.
        layoutParamsRadio.width = (displayMetrics.widthPixels / 2) - convertDpToPixel(32);
        layoutParamsRadio.height = convertDpToPixel( 36);
        layoutParamsRadio.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParamsVertical2);
        radioGroup.setId(astAttribute.getIType());
        radioGroup.setiAttributeId(astAttribute.getIAttributeId());
        radioGroup.setiSectionId(sectionId);
        radioGroup.setColumnCount(2);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);

        AdapterViewUtils.configureRadioGrid(radioGroup, false, 0, false);

        for (int k = 0; k < astAttribute.getAstValues().size(); k++) {
            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            radioButton.setHint(astAttribute.getAstValues().get(k).getAzValue());
            radioButton.setLayoutParams(layoutParamsRadio);
            radioButton.setGravity(Gravity.CENTER);
            // As in the main grid, the button id is the value's iValue, so the checked id handed
            // to the listener is the chosen value.
            radioButton.setId(astAttribute.getAstValues().get(k).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setMaxLines(2);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            radioButton.setiAttributeId(astAttribute.getAstValues().get(k).getIAttributeId());
            radioButton.setiValue(astAttribute.getAstValues().get(k).getIValue());
            radioButton.setOnTouchListener((v, event) -> {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ex) {
                }
                v.onTouchEvent(event);
                return true;
            });
            // For type 602, any click empties the zip, number, street and locality fields and
            // drops the stored locality, so an address entered under the previous choice does not
            // remain. Each field is skipped while its reference is still null.
            radioButton.setOnClickListener(v -> {
                parent.clearFocus();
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
            });
            radioGroup.addView(radioButton);
        }

        radioGroup.setOnCheckedChangeListener((group, i) -> RadioGroupCheckListener.onRadioGroupChecked(parent, linearLayoutMainHolder, radioGroup, group, i));

        linearLayoutMainHolder.setRadioGroup(radioGroup);

        // Starts hidden when it has conditions or a parent; getAstConditions() must not be null.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            linearLayoutMainHolder.setVisibility(View.GONE);
        }

        if (astAttribute.getiTitle() == 1) {
            linearLayoutMainHolder.addView(linearLayout);
        }
        linearLayoutMainHolder.addView(radioGroup);
        parent.addView(linearLayoutMainHolder);
    }

    /**
     * Counter from 0 up to a maximum. buttonAdd carries the minus drawable and lowers the count,
     * and buttonRemove carries the plus drawable and raises it. The displayed text is the value,
     * and clearAllFields resets it to "0".
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTwoButtonSelect(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(false);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        // Maximum counter value, taken from the data entry of type 3
        int max = 10;
        // Defaults to 10. If several data entries have type 3, the last one with a non-null value
        // wins, and entries with a null type or value are ignored.
        if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {
            for (int y = 0; y < astAttribute.getAstData().size(); y++) {
                if (astAttribute.getAstData().get(y).getIType() != null && ( (int) astAttribute.getAstData().get(y).getIType()==3)) {
                    if(astAttribute.getAstData().get(y).getIValue() !=null){
                        max = astAttribute.getAstData().get(y).getIValue();

                    }
                }
            }
        }
        // Copied into a variable that is never reassigned, so the click lambdas below can capture
        // it.
        int finalMax = max;


        LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        // Horizontal row: title on the left, and the buttons inside a right-aligned RelativeLayout
        // with 16 dp on the right.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(layoutParamsNested);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());
        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);
        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textView,true);
        linearLayoutMainHolder.setTvTitle(textView);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams lpRl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpRl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lpRl.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));
        relativeLayout.setLayoutParams(lpRl);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setLayoutParams(lp);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParamsButtons = new LayoutParams(convertDpToPixel(34), convertDpToPixel(34));
        layoutParamsButtons.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));
        Button buttonAdd = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        Button buttonRemove = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        buttonAdd.setLayoutParams(layoutParamsButtons);
        buttonRemove.setLayoutParams(layoutParamsButtons);
        // Removes the default press elevation animation, so the round drawables do not lift or
        // cast a shadow.
        buttonAdd.setStateListAnimator(null);
        buttonRemove.setStateListAnimator(null);

        buttonAdd.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_minus));
        buttonRemove.setBackground(ContextCompat.getDrawable(context, R.drawable.attribute_button_selector_plus));

        LinearLayout.LayoutParams layoutParamsButtonNumber = new LayoutParams(convertDpToPixel(30), convertDpToPixel(30));
        TextView textNumber = new TextView(context);
        textNumber.setLayoutParams(layoutParamsButtonNumber);
        textNumber.setGravity(Gravity.CENTER);
        textNumber.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textNumber.setTypeface(typefaceRegular);
        textNumber.setTextSize(textSizeButtons);
        // Starts at "0". Both listeners parse this text, so it must always remain a plain integer.
        textNumber.setText(String.valueOf(0));
        linearLayoutMainHolder.setTvValue(textNumber);

        linearLayout2.addView(buttonAdd);
        linearLayout2.addView(textNumber);
        linearLayout2.addView(buttonRemove);
        linearLayout.addView(textView);
        relativeLayout.addView(linearLayout2);
        linearLayout.addView(relativeLayout);
        // Screen-reader labels join the action word, the attribute name and the current count with
        // no separator between name and count. They are rebuilt after every change so they match
        // the new count.
        buttonAdd.setContentDescription("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
        buttonRemove.setContentDescription("increment " + astAttribute.getAzAttribute() + textNumber.getText());
        // Worked example with max 3: text "2" becomes "3" and the new value is announced. At "3",
        // the text stays and "increment not possible" is announced, through buttonAdd.
        buttonRemove.setOnClickListener(v -> {
            if (Integer.parseInt(textNumber.getText().toString()) < finalMax) {
                textNumber.setText(String.valueOf(Integer.valueOf(Integer.parseInt(textNumber.getText().toString()) + 1)));
                buttonRemove.setContentDescription("increment " + astAttribute.getAzAttribute() + textNumber.getText());
                buttonAdd.setContentDescription("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
                buttonRemove.announceForAccessibility("increment " + astAttribute.getAzAttribute() + textNumber.getText());
            } else {
                buttonAdd.announceForAccessibility("increment not possible " + astAttribute.getAzAttribute() + textNumber.getText());
            }
        });
        // Floor of 0: at "0", a tap only announces "decrement not possible".
        buttonAdd.setOnClickListener(v -> {
            if (Integer.parseInt(textNumber.getText().toString()) > 0) {
                textNumber.setText(String.valueOf(Integer.valueOf(Integer.parseInt(textNumber.getText().toString()) - 1)));
                buttonRemove.setContentDescription("increment " + astAttribute.getAzAttribute() + textNumber.getText());
                buttonAdd.setContentDescription("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
                buttonAdd.announceForAccessibility("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
            } else {
                buttonAdd.announceForAccessibility("decrement not possible " + astAttribute.getAzAttribute() + textNumber.getText());
            }
        });

        buttonAdd.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
        buttonRemove.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        // Starts hidden when it has conditions or a parent; getAstConditions() must not be null.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }

        linearLayoutMainHolder.addView(linearLayout);
        parent.addView(linearLayoutMainHolder);
    }

    /**
     * With a size set, builds a row of two fields side by side, the right one taken from the
     * following attribute; otherwise builds a single text field.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId, AstAttribute astAttribute2) {
        // Paired branch. Holders A and B have no children and only carry ids and value views for
        // the two attributes; holder C is the visible two-column row. Only C gets the first
        // attribute's conditions, and the tap handlers look up C's parent id.
        if (astAttribute.getiSize() != 0) {

            LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
            linearLayoutMainHolder.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutMainHolder.setiAttributeId(astAttribute.getIAttributeId());
            linearLayoutMainHolder.setiParentId(astAttribute.getIParentId());
            linearLayoutMainHolder.setiParentValue(astAttribute.getiParentValue());
            linearLayoutMainHolder.setiSectionId(sectionId);
            linearLayoutMainHolder.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder.setiType(astAttribute.getIType());
            linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

            LinearLayoutMainHolder linearLayoutMainHolderB = new LinearLayoutMainHolder(context);
            linearLayoutMainHolderB.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutMainHolderB.setiAttributeId(astAttribute2.getIAttributeId());
            linearLayoutMainHolderB.setiParentId(astAttribute2.getIParentId());
            linearLayoutMainHolderB.setiParentValue(astAttribute2.getiParentValue());
            linearLayoutMainHolderB.setiSectionId(sectionId);
            linearLayoutMainHolderB.setiSRent(astAttribute2.isRent());
            linearLayoutMainHolderB.setiType(astAttribute2.getIType());
            linearLayoutMainHolderB.setbRequired(astAttribute2.getbRequired());
            linearLayoutMainHolderB.setTitle(astAttribute2.getAzAttribute());


            // C copies the first attribute's ids and parent value, so tapping either field looks
            // for the holder whose attribute id equals this parent id.
            LinearLayoutMainHolder linearLayoutMainHolderC = new LinearLayoutMainHolder(context);
            linearLayoutMainHolderC.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutMainHolderC.setiAttributeId(astAttribute.getIAttributeId());
            linearLayoutMainHolderC.setiParentId(astAttribute.getIParentId());
            linearLayoutMainHolderC.setiParentValue(astAttribute.getiParentValue());
            linearLayoutMainHolderC.setiSectionId(sectionId);
            linearLayoutMainHolderC.setiSRent(astAttribute.isRent());
            linearLayoutMainHolderC.setiType(astAttribute.getIType());
            linearLayoutMainHolderC.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolderC.setAstConditions(astAttribute.getAstConditions());
            linearLayoutMainHolderC.setTitle(astAttribute.getAzAttribute());


            LinearLayout.LayoutParams layoutParamsHorizontalA = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParamsHorizontalA.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            linearLayoutMainHolderC.setLayoutParams(layoutParamsHorizontalA);

            LinearLayout linearLayoutsecond = new LinearLayout(context);
            linearLayoutsecond.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParamsHorizontal = null;
            // Size 25 gives the left column weight 2 against the right column's 1. Both columns
            // are MATCH_PARENT wide, so LinearLayout shares out the overflow by weight, which
            // leaves the heavier column narrower. Any other non-zero size gives equal columns.
            if (astAttribute.getiSize() == 25) {
                layoutParamsHorizontal = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            } else {
                layoutParamsHorizontal = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            }
            layoutParamsHorizontal.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0));
            linearLayoutsecond.setLayoutParams(layoutParamsHorizontal);

            LinearLayout.LayoutParams layoutParamsNestedA = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsNestedA.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayoutNested = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNestedA);
            TextView textViewA = new TextView(context);
            textViewA.setText(astAttribute.getAzAttribute());
            textViewA.setTypeface(typefaceRegular);
            textViewA.setTextSize(textSizeButtons);

            LinearLayout linearLayoutHint = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewA, textViewA, true, linearLayoutNested, textViewA, context, LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParamsHorizontalSecondHint = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayoutHint.setLayoutParams(layoutParamsHorizontalSecondHint);
            // The left value view is registered as holder A's value, so clearAllFields clears it
            // through A.
            TextViewLocality textViewPayment = new TextViewLocality(context);

            linearLayoutMainHolder.setTvValue(textViewPayment);


            // Type 505 makes this view the zip field and 507 the number field. The map and
            // locality screens write into these references.
            switch (astAttribute.getIType()) {
                case 505:
                    tvZipCode = textViewPayment;
                    break;
                case    507:
                    tvNumber = textViewPayment;
                    break;
            }
            textViewPayment.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParamsEditTextOne = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel( 36), 1);
            textViewPayment.setTextSize(textSizeButtons);
            // Numeric input is set, but the value is normally filled by the map screen opened on
            // tap.
            textViewPayment.setInputType(InputType.TYPE_CLASS_NUMBER);
            textViewPayment.setImeOptions(EditorInfo.IME_ACTION_DONE);
            textViewPayment.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
            textViewPayment.setLayoutParams(layoutParamsEditTextOne);
            textViewPayment.setMinHeight(convertDpToPixel( 36));
            textViewPayment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textViewPayment.setMaxLines(1);
            textViewPayment.setEllipsize(TextUtils.TruncateAt.END);
            textViewPayment.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textViewPayment.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));

            linearLayoutHint.addView(textViewPayment);
            linearLayoutsecond.addView(linearLayoutNested);
            linearLayoutsecond.addView(linearLayoutHint);

            // Opens the map only when some direct child holder has the attribute id equal to C's
            // parent id and a saved value, that is, once the controlling choice has been made.
            // Every matching holder is handled, and found is set for each.
            textViewPayment.setOnClickListener(v -> {
                boolean found = false;
                for (int j = 0; j < parent.getChildCount(); j++) {
                    if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                        if (linearLayoutMain.getiAttributeId() != null && linearLayoutMain.getiAttributeId().equals(linearLayoutMainHolderC.getiParentId())
                                && linearLayoutMain.getAstValue() != null) {
                            // Initial map position depends on the selected country
                            double latitude;
                            // The map's starting point is chosen by the controlling value: 1, 2
                            // and 3 each have their own coordinates, and any other value or a null
                            // value uses the default pair.
                            double longitude;
                            if (linearLayoutMain.getAstValue().getIValue() != null) {
                                switch (linearLayoutMain.getAstValue().getIValue()) {
                                    case 1:
                                        latitude = 50.85045;
                                        longitude = 4.34878;
                                        break;
                                    case 2:
                                        latitude = 52.520008;
                                        longitude = 13.404954;
                                        break;
                                    case 3:
                                        latitude = 48.858093;
                                        longitude = 2.294694;
                                        break;
                                    default:
                                        latitude = 49.8153;
                                        longitude = 6.1296;
                                        break;
                                }
                            } else {
                                latitude = 49.8153;
                                longitude = 6.1296;
                            }
                            // The map fragment is added over FrLoy. Its tag and back-stack name
                            // are the current pager page index, so Back removes it, and it gets
                            // the four address views plus the controlling holder through setViews.
                            GoogleMapsFragmentNewSell mapsFragment = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);
                            Dashboard_Activity activity = (Dashboard_Activity) context;
                            String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                            FragmentManager fm = activity.getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                            ft.add(R.id.FrLoy, mapsFragment, tag);
                            ft.addToBackStack(tag);
                            ft.commit();
                            mapsFragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, linearLayoutMain);
                            found = true;
                        }
                    }
                }
                // With no controlling value saved, the field shakes and a toast asks the user to
                // pick a country first.
                if (!found) {
                    textViewPayment.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
                    Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
                }
            });

            // Right column built from the partner attribute, with its title above a 36 dp value
            // row.
            LinearLayout linearLayout2 = new LinearLayout(context);
            linearLayout2.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParamsHorizontalB = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            linearLayout2.setLayoutParams(layoutParamsHorizontalB);

            LinearLayout.LayoutParams layoutParamsNestedB = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsNestedB.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayoutNestedB = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNestedB);
            TextView textViewB = new TextView(context);
            textViewB.setText(astAttribute2.getAzAttribute());
            textViewB.setTypeface(typefaceRegular);
            textViewB.setTextSize(textSizeButtons);

            textViewB.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(textViewB,true);

            linearLayoutNestedB.addView(textViewB);

            LinearLayout linearLayout3 = new LinearLayout(context);
            linearLayout3.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParamsHorizontalSecond = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel( 36), 1);
            linearLayout3.setLayoutParams(layoutParamsHorizontalSecond);
            // The right value view is registered as holder B's value, so clearAllFields clears it
            // through B.
            TextViewLocality textViewPaymentB = new TextViewLocality(context);

            linearLayoutMainHolderB.setTvValue(textViewPaymentB);

            // A type 506 partner becomes the street field that the map and locality screens fill.
            if (astAttribute2.getIType() == 506) {
                tvStreet = textViewPaymentB;
            }

            textViewPaymentB.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParamsEditTextTwo = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);

            textViewPaymentB.setImeOptions(EditorInfo.IME_ACTION_DONE);
            textViewPayment.setInputType(InputType.TYPE_CLASS_NUMBER);

            textViewPaymentB.setTextSize(textSizeButtons);
            textViewPaymentB.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
            textViewPaymentB.setLayoutParams(layoutParamsEditTextTwo);
            textViewPaymentB.setSingleLine(false);
            textViewPaymentB.setEllipsize(TextUtils.TruncateAt.END);
            textViewPaymentB.setMinHeight(convertDpToPixel( 36));
            textViewPaymentB.setMaxLines(1);
            textViewPaymentB.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            textViewPaymentB.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
            textViewPaymentB.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
            // A type 110 partner opens the selection screen with its own data. Any other partner
            // type opens the same map flow as the left field, gated on the same controlling value.
            if (astAttribute2.getIType() == 110) {
                textViewPaymentB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (astAttribute2.getAstData() != null && astAttribute2.getAstData().size() != 0) {
                            Fragment_select_one_valueInsert viewAlbumsFragmentAds = Fragment_select_one_valueInsert.newInstance(astAttribute2.getIType(), "");

                            viewAlbumsFragmentAds.setViews(astAttribute2.getAstData(), astAttribute2.getAzAttribute(), textViewPaymentB);

                            FragmentManager fm = ((Dashboard_Activity) context).getSupportFragmentManager();
                            FragmentTransaction ft = fm.beginTransaction();
                            ft.add(R.id.FrLoy, viewAlbumsFragmentAds, "2");
                            ft.addToBackStack("2");
                            ft.commit();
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
            } else {
                textViewPaymentB.setOnClickListener(v -> {
                    boolean found = false;
                    for (int j = 0; j < parent.getChildCount(); j++) {
                        if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                            if (linearLayoutMain.getiAttributeId() != null && linearLayoutMain.getiAttributeId().equals(linearLayoutMainHolderC.getiParentId())
                                    && linearLayoutMain.getAstValue() != null) {
                                // Initial map position depends on the selected country
                                double latitude;
                                double longitude;
                                if (linearLayoutMain.getAstValue().getIValue() != null) {
                                    switch (linearLayoutMain.getAstValue().getIValue()) {
                                        case 1:
                                            latitude = 50.85045;
                                            longitude = 4.34878;
                                            break;
                                        case 2:
                                            latitude = 52.520008;
                                            longitude = 13.404954;
                                            break;
                                        case 3:
                                            latitude = 48.858093;
                                            longitude = 2.294694;
                                            break;
                                        default:
                                            latitude = 49.8153;
                                            longitude = 6.1296;
                                            break;
                                    }
                                } else {
                                    latitude = 49.8153;
                                    longitude = 6.1296;
                                }
                                GoogleMapsFragmentNewSell mapsFragment = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);
                                Dashboard_Activity activity = (Dashboard_Activity) context;
                                String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                                FragmentManager fm = activity.getSupportFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                                ft.add(R.id.FrLoy, mapsFragment, tag);
                                ft.addToBackStack(tag);
                                ft.commit();
                                mapsFragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, linearLayoutMain);
                                found = true;
                            }
                        }
                    }
                    if (!found) {
                        textViewPaymentB.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
                        Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
                    }
                });
            }


            linearLayout3.addView(textViewPaymentB);
            linearLayout2.addView(linearLayoutNestedB);
            linearLayout2.addView(linearLayout3);

            linearLayoutMainHolderC.addView(linearLayoutsecond);
            linearLayoutMainHolderC.addView(linearLayout2);

            // A and B are appended before C. They have no children, so only C shows, but all three
            // are direct children that the scanning loops visit.
            parent.addView(linearLayoutMainHolder);
            parent.addView(linearLayoutMainHolderB);
            parent.addView(linearLayoutMainHolderC);

            // Marking both attributes as used makes the select builder and the single-field branch
            // skip the partner when the loop reaches it.
            astAttribute2.setUse(true);
            astAttribute.setUse(true);

            // A type 10001 partner has no input of its own, so its column is made INVISIBLE rather
            // than GONE; it still takes its share of the width and the left field keeps its size.
            if (astAttribute2.getIType() == 10001) {
                linearLayout3.setVisibility(View.INVISIBLE);
                textViewB.setVisibility(View.INVISIBLE);
            }
            textViewPaymentB.setOnTouchListener((v, event) -> {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ex) {
                }
                v.onTouchEvent(event);
                return true;
            });
            textViewPayment.setOnTouchListener((v, event) -> {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ex) {
                }
                v.onTouchEvent(event);
                return true;
            });
        } else {
            // Single branch: an attribute already consumed as a partner renders nothing here.
            if (astAttribute.isUse()) {
                return;
            }

            LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
            AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
            linearLayoutMainHolder.setiSectionId(sectionId);
            linearLayoutMainHolder.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder.setiType(astAttribute.getIType());
            linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
            linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

            LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
            LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested);
            TextView textView = new TextView(context);
            textView.setText(astAttribute.getAzAttribute());

            textView.setTypeface(typefaceRegular);
            textView.setTextSize(textSizeButtons);


            LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, context, LinearLayout.VERTICAL);

            LinearLayout.LayoutParams layoutParamsVertical = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParamsVertical.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
            linearLayout2.setLayoutParams(layoutParamsVertical);

            // Plain free-text EditText with no input type set. Because the field is reassigned on
            // each call, edLocality ends up holding the last one built.
            edLocality = new EditText(context);
            edLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParamsEdit = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            edLocality.setTextSize(textSizeButtons);
            edLocality.setPadding(convertDpToPixel(8), 0, 0, convertDpToPixel(8));
            edLocality.setLayoutParams(layoutParamsEdit);
            edLocality.setMinHeight(convertDpToPixel( 36));
            edLocality.setMaxLines(2);
            edLocality.setGravity(Gravity.BOTTOM);

            linearLayoutMainHolder.setEdValue(edLocality);
            linearLayout2.addView(edLocality);
            linearLayoutMainHolder.addView(linearLayout);
            linearLayoutMainHolder.addView(linearLayout2);
            parent.addView(linearLayoutMainHolder);


            edLocality.setOnTouchListener((v, event) -> {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ex) {
                }
                v.onTouchEvent(event);
                return true;
            });
        }
    }

    /**
     * Locality picker. It assigns tvLocality and opens the place-autocomplete screen on tap, once
     * the holder this one depends on (matched by parent id) has a saved value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());


        LinearLayout.LayoutParams layoutParamsNested = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNested.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsNested);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());

        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);


        LinearLayout linearLayout2 = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView, textView, true, linearLayout, textView, context, LinearLayout.VERTICAL);

        // The row is 36 dp tall, the same height as the paired address fields built by
        // createTextView.
        LinearLayout.LayoutParams layoutParamsVertical = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel( 36), 1);
        layoutParamsVertical.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(16));
        linearLayout2.setLayoutParams(layoutParamsVertical);

        TextViewLocality textViewLocality = new TextViewLocality(context);
        tvLocality = textViewLocality;


        tvLocality.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParamsEdit = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
        tvLocality.setTextSize(textSizeButtons);

        tvLocality.setPadding(convertDpToPixel(8), 0, convertDpToPixel(8), 0);
        tvLocality.setLayoutParams(layoutParamsEdit);
        tvLocality.setMinHeight(convertDpToPixel( 36));
        tvLocality.setMaxLines(1);
        tvLocality.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        tvLocality.setHint(context.getString(R.string.sell_map_search_area_auto));
        tvLocality.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        tvLocality.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        tvLocality.setEllipsize(TextUtils.TruncateAt.END);

        linearLayoutMainHolder.setTvValue(tvLocality);

        linearLayout2.addView(tvLocality);
        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearLayout2);
        parent.addView(linearLayoutMainHolder);


        textViewLocality.setOnClickListener(v -> {
            boolean found = false;
            for (int j = 0; j < parent.getChildCount(); j++) {
                if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                    if (linearLayoutMain.getiAttributeId() != null && linearLayoutMain.getiAttributeId().equals(linearLayoutMainHolder.getiParentId())
                            && linearLayoutMain.getAstValue() != null) {
                        // Before the search opens, the zip, street and number views are linked to
                        // the locality view, so a chosen place can fill them too.
                        textViewLocality.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
                        // The autocomplete screen gets the controlling value, so the search can
                        // follow the chosen country.
                        Fragment_autocompile_locality_places_new localityFragment = Fragment_autocompile_locality_places_new.newInstance(linearLayoutMain.getAstValue().getIValue(), "");
                        Dashboard_Activity activity = (Dashboard_Activity) context;
                        String tag = String.valueOf(activity.getViewPager().getCurrentItem());
                        FragmentManager fm = activity.getSupportFragmentManager();
                        FragmentTransaction ft = fm.beginTransaction();
                        ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                        ft.add(R.id.FrLoy, localityFragment, tag);
                        ft.addToBackStack(tag);
                        ft.commit();
                        localityFragment.setViews(textViewLocality, null, tvZipCode, tvStreet, tvNumber, null);
                        found = true;
                    }
                }
            }
            // Without a saved controlling value the picker shakes and asks for a country, as the
            // address fields do.
            if (!found) {
                textViewLocality.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
                Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
            }
        });

        textViewLocality.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
    }


    /**
     * Switch row. Attribute ids 199 and 200 render nothing. The holder always carries a boolean
     * value, false until the switch is turned on.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        if (astAttribute.getIAttributeId() == 199 || astAttribute.getIAttributeId() == 200) {
            return;
        }
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());


        LinearLayout.LayoutParams layoutParamsNestedSwitch = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsNestedSwitch.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParamsGv = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsGv.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParamsGv.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));
        relativeLayout.setLayoutParams(layoutParamsNestedSwitch);
        TextView textView = new TextView(context);
        textView.setText(astAttribute.getAzAttribute());
        textView.setTypeface(typefaceRegular);
        textView.setTextSize(textSizeButtons);

        textView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textView,true);

        SwitchCompatAttributes switchCompat = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));
        switchCompat.setLayoutParams(layoutParamsGv);

        relativeLayout.addView(textView);

        switchCompat.setiAttributeId(astAttribute.getIAttributeId());
        switchCompat.setiValue(astAttribute.getiParentValue());

        // An initial false value is stored so an untouched switch still reports a value.
        com.minovan.freeads.pojoItemCreateV2.AstValue astx = new com.minovan.freeads.pojoItemCreateV2.AstValue();
        astx.setBValue(false);
        astx.setIType(0);
        linearLayoutMainHolder.setAstValue(astx);


        // Worked example with switch S, holder M whose parent is S, and holder G whose parent is
        // M. Turning S on saves true and hides G. Turning S off saves false and shows G only if M
        // has a saved value. Either way, hide_showChild then flips M.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    com.minovan.freeads.pojoItemCreateV2.AstValue astx = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astx.setBValue(true);
                    astx.setIType(0);
                    linearLayoutMainHolder.setAstValue(astx);

                    closeKeyboard();
                    parent.clearFocus();

                    for (int j = 0; j < parent.getChildCount(); j++) {

                        if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                            if (linearLayoutMain.getiParentId() != null) {
                                if (linearLayoutMain.getiParentId().equals(switchCompat.getiAttributeId())) {
                                    for (int y = 0; y < parent.getChildCount(); y++) {
                                        if (parent.getChildAt(y) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder linearLayoutChildB = (LinearLayoutMainHolder) parent.getChildAt(y);

                                            if (linearLayoutChildB.getiParentId() != null) {
                                                if (linearLayoutChildB.getiParentId().equals(linearLayoutMain.getiAttributeId())) {
                                                    // Skips a holder that is its own parent, so the
                                                    // switch's own holder never hides its children here.
                                                    if (!switchCompat.getiAttributeId().equals(linearLayoutMain.getiAttributeId())) {
                                                        linearLayoutChildB.setVisibility(View.GONE);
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
                    closeKeyboard();
                    parent.clearFocus();
                    com.minovan.freeads.pojoItemCreateV2.AstValue astx = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astx.setBValue(false);
                    astx.setIType(0);
                    linearLayoutMainHolder.setAstValue(astx);

                    for (int j = 0; j < parent.getChildCount(); j++) {

                        if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                            if (linearLayoutMain.getiParentId() != null) {
                                if (linearLayoutMain.getiParentId().equals(switchCompat.getiAttributeId())) {
                                    for (int y = 0; y < parent.getChildCount(); y++) {
                                        if (parent.getChildAt(y) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder linearLayoutChildB = (LinearLayoutMainHolder) parent.getChildAt(y);

                                            if (linearLayoutChildB.getiParentId() != null) {
                                                if (linearLayoutChildB.getiParentId().equals(linearLayoutMain.getiAttributeId())) {
                                                    if (!switchCompat.getiAttributeId().equals(linearLayoutMain.getiAttributeId())) {
                                                        if (linearLayoutMain.getAstValue() != null) {
                                                            linearLayoutChildB.setVisibility(View.VISIBLE);
                                                        }else{
                                                            linearLayoutChildB.setVisibility(View.GONE);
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


                // This flips the visibility of direct children rather than setting it from
                // isChecked. It relies on those children starting hidden, which the builders do
                // when a parent id is set.
                hide_showChild(parent, switchCompat);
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
        switchCompat.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
        // The screen reader reads the attribute name for the switch.
        switchCompat.setContentDescription(astAttribute.getAzAttribute());

        linearLayoutMainHolder.setSwitchCompat(switchCompat);
        relativeLayout.addView(switchCompat);

        // The switch is inside relativeLayout, which is added only when getiTitle() is 1.
        // Otherwise the holder shows nothing but still carries the switch and its value.
        if (astAttribute.getiTitle() == 1) {
            linearLayoutMainHolder.addView(relativeLayout);
        }
        // Starts hidden when it has conditions or a parent; getAstConditions() must not be null.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        parent.addView(linearLayoutMainHolder);
    }

    /**
     * Switch variant: each direct child whose parent id is the switch's attribute id flips between
     * VISIBLE and GONE. A child being shown also requests focus.
     */
    private void hide_showChild(LinearLayout parent, SwitchCompatAttributes switchCompat) {
        for (int j = 0; j < parent.getChildCount(); j++) {
            if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                if (linearLayoutMain.getiParentId() != null && linearLayoutMain.getiParentId().equals(switchCompat.getiAttributeId())) {
                    if (linearLayoutMain.getVisibility() == View.VISIBLE) {
                        linearLayoutMain.setVisibility(View.GONE);
                    } else {
                        linearLayoutMain.setVisibility(View.VISIBLE);
                        linearLayoutMain.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Radio variant, called from main radio clicks. An unchecked button triggers a full rebuild; a
     * checked button updates dependents by condition or parent value, then re-evaluates section
     * headers.
     */
    void hide_showChild(LinearLayout parent, ToggleableRadioButtonWithNested radioButton) {
        Log.d("sasaxeee", "hide_showChild: " + radioButton.isChecked() + " " + radioButton.isSelected() + " " + radioButton.isCursorVisible());
        // Unchecking rebuilds the whole screen
        if (!radioButton.isChecked()) {
            // The map is cleared before the rebuild because createUI fills it again.
            // firstSectionsId is kept, and the same list yields the same first section.
            holderSectionsMap.clear();
            attributeHolder.removeAllViews();
            createUI(astAttributes, attributeHolder, context, itemViewModel, layoutMap, mapFragment, edDescription, textDescription, tvTitleBazar);
            return;
        }
        Log.d("sasas6767676767", "hide_showChild: ");
        // A holder with conditions is hidden at the first condition that matches this button's
        // attribute and value with a mode other than 3. Each non-matching condition before that
        // makes it visible and clears its radio choice. Example: [other, match] ends GONE, [other]
        // ends VISIBLE.
        for (int j = 0; j < parent.getChildCount(); j++) {
            if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0) {
                    for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                        AstCondition condition = linearLayoutMain.getAstConditions().get(y);
                        if (condition.getIRefAttributeId().equals(radioButton.getiAttributeId())
                                && condition.getIRefValue().equals(radioButton.getiValue())
                                && condition.getIMode() != 3) {
                            linearLayoutMain.setVisibility(View.GONE);
                            break;
                        }
                        linearLayoutMain.setVisibility(View.VISIBLE);
                        if (linearLayoutMain.getRadioGroup() != null) {
                            linearLayoutMain.getRadioGroup().clearCheck();
                        }
                    }
                } else if (linearLayoutMain.getiParentId() != null && linearLayoutMain.getiParentId().equals(radioButton.getiAttributeId())
                        && linearLayoutMain.getiParentValue().equals(radioButton.getiValue())) {
                    // With no conditions, a holder whose parent is this attribute and whose parent
                    // value is this button's value is toggled. A holder with the same parent but a
                    // different value is hidden. getiParentValue() must not be null for the first
                    // case.
                    if (linearLayoutMain.getVisibility() != View.VISIBLE) {
                        linearLayoutMain.setVisibility(View.VISIBLE);
                    } else {
                        linearLayoutMain.setVisibility(View.GONE);
                    }
                } else if (linearLayoutMain.getiParentId() != null && linearLayoutMain.getiParentId().equals(radioButton.getiAttributeId())) {
                    linearLayoutMain.setVisibility(View.GONE);
                }
            }
        }
        // A section header is shown only while one of its attributes is visible
        for (Map.Entry<Integer, LinearLayoutMainHolder> entry : holderSectionsMap.entrySet()) {
            // For each header, holders of its section that have an attribute id are scanned in
            // order. Each GONE holder hides the header, and the first visible one shows it and
            // stops. Example: [GONE, VISIBLE] hides and then shows. A section with no such holders
            // keeps its current state.
            Integer key = entry.getKey();
            LinearLayoutMainHolder sectionHolder = entry.getValue();
            for (int j = 0; j < attributeHolder.getChildCount(); j++) {
                if (attributeHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) attributeHolder.getChildAt(j);
                    Log.d("ewe6677", "hide " + linearLayoutMain.getiSectionId() + " " + key);
                    if (linearLayoutMain.getiAttributeId() != null && linearLayoutMain.getiSectionId().equals(key)) {
                        if (linearLayoutMain.getVisibility() != View.GONE) {
                            sectionHolder.setVisibility(View.VISIBLE);
                            Log.d("89jkjjkjkjk", "hide_showChild: here " + linearLayoutMain.getiAttributeId() + " " + key);
                            break;
                        }
                        sectionHolder.setVisibility(View.GONE);
                        Log.d("89jkjjkjkjk", "hide_showChild: " + linearLayoutMain.getiAttributeId() + " " + key);
                    }
                }
            }
        }
    }

    /**
     * Activity-level keyboard close shared by the container and the main radio buttons; nothing
     * happens when no view has focus.
     */
    void closeKeyboard(Context context) {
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
     * Builds no row. The attribute only gives its ids to the external title field and adds the
     * pager and scroll touch handling to it.
     */
    @SuppressLint("ClickableViewAccessibility") // Title Ad
    private void createCustomAttributesTitle(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        tvTitleBazar.setiAttributeId(astAttribute.getIAttributeId());
        tvTitleBazar.setiSectionId(sectionId);
        tvTitleBazar.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Builds no row. The label takes the attribute's name, the description field takes its ids,
     * and both get the pager and scroll touch handling.
     */
    @SuppressLint("ClickableViewAccessibility") // Description Ad
    private void createCustomAttributes(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        textDescription.setText(astAttribute.getAzAttribute());
        edDescription.setiAttributeId(astAttribute.getIAttributeId());
        edDescription.setiSectionId(sectionId);


        textDescription.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        edDescription.setOnTouchListener((v, event) -> {
            ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Appends a holder with metadata and the value list but no child views, so the scanning loops
     * and other readers can still find this attribute in the container.
     */
    private void createImageHolder(AstAttribute astAttribute, LinearLayout parent, Context context, Integer sectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(sectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        parent.addView(linearLayoutMainHolder);

    }

}
