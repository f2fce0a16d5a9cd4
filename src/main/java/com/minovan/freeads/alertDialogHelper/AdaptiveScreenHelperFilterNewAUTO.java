/*
 * Builds a filter form at runtime from a list of AstSection objects. createUI saves the list, the
 * root layout and the context, then for each section adds a header through addLineSeparator. For
 * each attribute it picks a builder by iType, and that builder appends one LinearLayoutMainHolder
 * to the root. Each holder records its attribute, parent and section ids, conditions and required
 * flag next to its input views; the radio, switch and clear handlers scan these fields to hide or
 * show dependent holders, toggle required asterisks and reset values. Choosing a range, option,
 * colour, brand or model adds a fragment to the activity's R.id.FrLoy container, tagged with the
 * current ViewPager page and put on the back stack, and hands it the views and holder it works
 * with. The handlers cast the context to Dashboard_Activity, and clearAllFields and the rebuild
 * read fields set by createUI, so createUI must run first with that activity.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.RadioGroupSwich;
import com.minovan.freeads.customViews.SwitchCompatAttributes;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_brand_model;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto_year;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueInsert;
import com.minovan.freeads.iOSDialog.Dialog_select_colors;
import com.minovan.freeads.iOSDialog.Fragment_select_options;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoAttributesGetV2.AstDatum;
import com.minovan.freeads.pojoAttributesGetV2.AstSection;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.gson.Gson;
import androidx.fragment.app.FragmentTransaction;

public class AdaptiveScreenHelperFilterNewAUTO {

    /**
     * Holder of the type 602 radio attribute, assigned by createRadioButtonViewType; if several
     * type 602 attributes are built, the last one built is kept.
     */
    private LinearLayoutMainHolder linearLayoutMainHolderCountry;
    /**
     * Locality text that handleLocationCleared blanks when a type 602 button is clicked; the null
     * check there skips it when it has not been assigned.
     */
    private TextViewLocality tvLocality;

    /**
     * Sections last passed to createUI. The nested-radio hide_showChild rebuilds the whole form
     * from this list, so it has to stay the list the current views were built from.
     */
    private List<AstSection> list;

    /**
     * Holder whose radio group handleLocationCleared unchecks; it and its group are null-checked
     * there before use.
     */
    private LinearLayoutMainHolder linearLayoutMainHolderUseCurrentLocation;
    /**
     * Context saved by createUI. clearAllFields reads strings and drawables through it, and the
     * touch handlers cast it to Dashboard_Activity, so it must be that activity.
     */
    private Context context;
    /**
     * Fonts loaded by createUI before its build loop, so every builder it calls sees them set.
     */
    private Typeface typefaceBold;
    private Typeface typefaceRegular;
    private Typeface typefaceMedium;
    /**
     * Line spacing multiplier for radio button text, passed to setLineSpacing together with 6dp of
     * added spacing.
     */
    private float TEXT_Dimension = 0.7f;
    /**
     * Text size in sp for regular and medium titles, the colour row title and radio buttons.
     */
    private int textSizeButtons = 14;
    /**
     * Radius radio group that clearAllFields and handleLocationCleared uncheck whenever it is set.
     */
    private RadioGroupSwich radiusRadioGroupSwic;
    /**
     * Root form layout saved by createUI. clearAllFields scans it, and the rebuild in
     * hide_showChild empties and refills this field, not the layout passed to that call.
     */
    private LinearLayout attributeHolder;
    private PojoRequestItemsSearch pojoRequestItemsSearch;
    /**
     * Attribute id of the type 602 attribute, stored together with linearLayoutMainHolderCountry.
     */
    private Integer iParentValueCountry;
    /**
     * Maps a section id to its header holder for every titled section but the first.
     * hide_showChild reads it to make header visibility match the section's attributes, and clears
     * it before a rebuild so no entry is left pointing at a removed view.
     */
    private Map<Integer, LinearLayoutMainHolder> holderSectionsMap = new HashMap<>();
    /**
     * Id of the first titled section to get a header. It is not reset before a rebuild, so with
     * the same list the same section again gets no divider and no map entry.
     */
    private Integer firstSectionsId;

    /**
     * Only stores the search request object; nothing is built until createUI is called.
     */
    public AdaptiveScreenHelperFilterNewAUTO(PojoRequestItemsSearch pojoRequestItemsSearch) {
        this.pojoRequestItemsSearch = pojoRequestItemsSearch;
    }

    /**
     * Adds a bold section header, preceded by a gradient divider for every section but the first.
     * <p>
     * - Skips sections whose title flag is missing or 0.
     * - The header holder uses {@code iParentId = 6840} and is hidden when no attribute of the section is shown at start.
     */
    private void addLineSeparator(AstSection astSection, LinearLayout attributeHolder, Context context, String sectionTitle) {

        // A section without a title flag gets no header or divider, but createUI still builds its
        // attributes, so they follow directly after the previous section's content.
        if (astSection == null || astSection.getITitle() == null || astSection.getITitle() == 0)
            return;


        // Only the first titled section claims this id. With titled sections 10 then 11, section
        // 10 gets a title row alone and no map entry, while 11 gets the divider, the title row and
        // a map entry.
        if (firstSectionsId == null)
            firstSectionsId = astSection.getISectionId();

        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        linearLayoutMainHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayoutMainHolder.setOrientation(LinearLayout.VERTICAL);
        // The header carries a fixed parent id and no attribute id. The section pass in
        // hide_showChild skips holders whose attribute id is null, and the switch toggle flips
        // holders whose parent id equals a switch's attribute id.
        linearLayoutMainHolder.setiParentId(6840);
        linearLayoutMainHolder.setiType(astSection.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setiSectionId(astSection.getISectionId());

        // The divider is a 10dp gradient bar with 16dp below it. It is built for every header but
        // is attached only to headers of non-first sections.
        LinearLayout.LayoutParams layoutParamsSeparator = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
        layoutParamsSeparator.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View view11 = new LinearLayout(context);
        view11.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        view11.setLayoutParams(layoutParamsSeparator);

        LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout ll = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsTitle);

        TextView textViewTitle = new TextView(context);
        String title;
        // Section id 44 alone gets an asterisk after its title, the same mark the radio handlers
        // append to the titles of attributes they make required.
        if (astSection.getISectionId() == 44) {
            title = AdapterViewUtils.concat(sectionTitle, "*");
        } else {
            title = sectionTitle;
        }
        textViewTitle.setText(title);
        textViewTitle.setAllCaps(true);
        textViewTitle.setTextSize(20);
        textViewTitle.setTypeface(typefaceBold);
        textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        // Marked as an accessibility heading so screen readers can move between sections.
        ViewCompat.setAccessibilityHeading(textViewTitle, true);
        ll.addView(textViewTitle);

        // The header stays visible if at least one attribute has no conditions and a parent value
        // other than 2. If every attribute is conditional, the header starts hidden, except the
        // first titled section's, which nothing shows again. With no attributes, setVisibility is
        // never called and the view keeps its default, visible.
        for (int i = 0; i < astSection.getAstAttributes().size(); i++) {
            if ((astSection.getAstAttributes().get(i).getAstConditions() != null && astSection.getAstAttributes().get(i).getAstConditions().size() != 0)
                    || astSection.getAstAttributes().get(i).getiParentValue() == 2) {
                if (!astSection.getISectionId().equals(firstSectionsId))
                    linearLayoutMainHolder.setVisibility(View.GONE);
            }
            else {
                linearLayoutMainHolder.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The divider is added before the title row so it sits above it, and only for non-first
        // headers, so the form opens with a title and no bar.
        if (!astSection.getISectionId().equals(firstSectionsId))
            linearLayoutMainHolder.addView(view11);
        linearLayoutMainHolder.addView(ll);
        attributeHolder.addView(linearLayoutMainHolder);
        // The first section's header is kept out of the map, so the section pass in hide_showChild
        // never changes its visibility.
        if (!astSection.getISectionId().equals(firstSectionsId))
            holderSectionsMap.put(astSection.getISectionId(), linearLayoutMainHolder);
    }

    /**
     * Touch handler set on brand holders; it delegates to handleBrandTouch, which passes the event
     * on to the holder and reports it consumed.
     */
    public static boolean onBrandTouch(Context context, View v, MotionEvent event) {
        return handleBrandTouch(context, v, event);
    }

    /**
     * Resets all input in the holder.
     * <p>
     * - Clears texts: types other than 104 and 500 are set to null, 500 gets its "select" hint back, 104 is set to "0".
     * - Unselects the colour values of type 500 and blanks the min/max texts of ranges.
     * - Clears switches, radio groups (except type 606), flexbox selections and brand/model values.
     */
    private void clearAllFields() {
        // Only direct LinearLayoutMainHolder children are reset, and other child views are
        // skipped. Each step checks for its own view or value, so a holder is reset only in the
        // parts it has.
        for (int pos = 0; pos < attributeHolder.getChildCount(); pos++) {
            if (!(attributeHolder.getChildAt(pos) instanceof LinearLayoutMainHolder))
                continue;
            LinearLayoutMainHolder linearLayoutMainHolder = ((LinearLayoutMainHolder) attributeHolder.getChildAt(pos));
            if (linearLayoutMainHolder.getEdValue() != null)
                linearLayoutMainHolder.getEdValue().setText(null);
            if (linearLayoutMainHolder.getTvValue() != null) {
                // Types 104 and 500 keep a visible text. Type 500 goes back to the select prompt
                // createInterior first showed, built from the select string and the lower-cased
                // name, and type 104 shows "0" instead of an empty field.
                if (!(linearLayoutMainHolder.getiType() == 104 || linearLayoutMainHolder.getiType() == 500))
                    linearLayoutMainHolder.getTvValue().setText(null);
                else if (linearLayoutMainHolder.getiType() == 500) {
                    if (linearLayoutMainHolder.getAzAttribute() != null)
                        linearLayoutMainHolder.getTvValue().setText(context.getString(R.string.select_des) + " " + linearLayoutMainHolder.getAzAttribute().toLowerCase());
                    // Every stored colour value has its rent flag set to false and the same list
                    // is stored back on the holder. The colour dialog copies this list each time
                    // it opens, so it starts from the cleared flags.
                    if (linearLayoutMainHolder.getAstValues() != null) {
                        List<AstValue> colors = linearLayoutMainHolder.getAstValues();
                        for (int i = 0; i < colors.size(); i++) {
                            colors.get(i).setRent(false);
                        }
                        linearLayoutMainHolder.setAstValues(colors);
                    }

                } else
                    linearLayoutMainHolder.getTvValue().setText("0");
            }

            if (linearLayoutMainHolder.getSwitchCompat() != null) {
                linearLayoutMainHolder.getSwitchCompat().setChecked(false);
            }
            // Type 606 groups keep their check because handleMainRadioChecked calls this method
            // right after a 606 button is checked. Clearing that group here would undo the very
            // selection that started the reset.
            if (linearLayoutMainHolder.getiType() != 606) {
                if (linearLayoutMainHolder.getRadioGroup() != null)
                    linearLayoutMainHolder.getRadioGroup().clearCheck();
            }
            // Removing the chips empties what options, brand and model holders show as chosen; the
            // arrow reset below puts back the grey arrow with 2dp padding, as the arrows' own
            // clear handlers do.
            if (linearLayoutMainHolder.getFlexboxLayout() != null) {
                linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
            }
            if (linearLayoutMainHolder.getImageViewClearBrand() != null) {
                linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                linearLayoutMainHolder.getImageViewClearBrand().setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
            }
            // Brand and model holders lose their created values and their name. createModel's
            // click looks for a type 604 holder with created values, so after this reset it shows
            // the select-brand toast until a brand is picked again.
            if (linearLayoutMainHolder.getiType() == 604 || linearLayoutMainHolder.getiType() == 605) {
                if (linearLayoutMainHolder.getAstValuesCreate() != null) {
                    linearLayoutMainHolder.setAstValuesCreate(null);
                }
                if (linearLayoutMainHolder.getAzAttribute() != null)
                    linearLayoutMainHolder.setAzAttribute(null);
            }
            // Range holders lose both shown bounds and both stored bounds, so neither the text nor
            // the stored values keep the old range.
            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();

                if (linearLayaoutDoubleRange.getTvMin() != null | linearLayaoutDoubleRange.getTvMax() != null) {
                    linearLayaoutDoubleRange.getTvMin().setText(null);
                    linearLayaoutDoubleRange.getTvMax().setText(null);
                    linearLayaoutDoubleRange.setiValueMax(null);
                    linearLayaoutDoubleRange.setiValueMin(null);
                }
            }
            // The radius group is unchecked once for every holder in the loop; repeating
            // clearCheck leaves the same result as a single call.
            if (radiusRadioGroupSwic != null)
                radiusRadioGroupSwic.clearCheck();
        }
    }

    /**
     * Checked-change target for groups built by createRadioButtonViewType. It is static because
     * handleRadioGroupSelected works only on its arguments and never on helper fields.
     */
    public static void onRadioGroupSelected(LinearLayout attributeHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup radioGroup, RadioGridGroup child, int id) {
        handleRadioGroupSelected(attributeHolder, mainHolder, radioGroup, child, id);
    }

    /**
     * Scales dp by the system display's densityDpi against the 160 dpi baseline through
     * AdapterViewUtils.scaleAndRound. It ignores the context, so every size in the form comes from
     * the same system metrics.
     */
    private int convertDpToPixel(float dp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int scalingDensity = metrics.densityDpi;
        return AdapterViewUtils.scaleAndRound(scalingDensity, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * Keeps the main ViewPager from intercepting the touch and lets the insert fragment's scroll view handle it.
     */
    public static boolean onRadioButtonTouch(Context context, View v, MotionEvent event) {
        // Set on the buttons of createRadioButtonViewType; handleRadioButtonTouch also passes the
        // event to the button, so its click listener still fires.
        return handleRadioButtonTouch(context, v, event);
    }

    /**
     * Touch handler for options holders; delegates to handleOptionsTouch, so the holder's click
     * still opens the picker.
     */
    public static boolean onOptionsTouch(Context context, View v, MotionEvent event) {
        return handleOptionsTouch(context, v, event);
    }

    /**
     * Toggles the visibility of the children of {@code rootHolder} whose parent is the switch's attribute;
     * a child that becomes visible requests focus.
     */
    private void hide_showChild(LinearLayout rootHolder, SwitchCompatAttributes myAttributes) {
        // Flips instead of setting from the switch state, so a child follows the switch only if it
        // starts hidden while the switch is off. The builders that hide holders with a parent at
        // start give that pairing.
        for (int i = 0; i < rootHolder.getChildCount(); i++) {
            if (rootHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {


                LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) rootHolder.getChildAt(i);

                if (mainHolder.getiParentId() != null && mainHolder.getiParentId().equals(myAttributes.getiAttributeId())) {
                    if (mainHolder.getVisibility() == View.VISIBLE) {
                        mainHolder.setVisibility(View.GONE);
                    } else {
                        mainHolder.setVisibility(View.VISIBLE);
                        mainHolder.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Checked-change target for type 606 groups. It takes the helper instance because the handler
     * calls clearAllFields, which reads the saved root and context.
     */
    public static void onMainRadioChecked(AdaptiveScreenHelperFilterNewAUTO adaptiveScreenHelperFilter, LinearLayout rootHolder, LinearLayoutMainHolder linearLayoutMainHolderMain, RadioGridGroup g, int id) {
        adaptiveScreenHelperFilter.handleMainRadioChecked(rootHolder, linearLayoutMainHolderMain, g, id);
    }

    /**
     * Touch handler for type 606 buttons; delegates to handleRadioMainTouch.
     */
    public static boolean onRadioMainTouch(Context context, View v, MotionEvent event) {
        return handleRadioMainTouch(context, v, event);
    }

    /**
     * Clears the locality text and the location radio selections when a button of a type 602 attribute is clicked.
     */
    public static void onLocationCleared(AdaptiveScreenHelperFilterNewAUTO adaptiveScreenHelperFilter, LinearLayout attributeHolder, AstAttribute astAttribute, View view) {
        adaptiveScreenHelperFilter.handleLocationCleared(attributeHolder, astAttribute, view);
    }

    /**
     * First pass: every holder with a condition on this main attribute, a title view and a
     * required flag other than 1 gets its title from setRequiredAndGetTitle with 1, then an
     * appended asterisk. Holders without conditions or with a null required flag are skipped. The
     * checked id decides the rest.
     */
    private void handleMainRadioChecked(LinearLayout rootHolder, LinearLayoutMainHolder linearLayoutMainHolderMain, RadioGridGroup g, int id) {
        for (int i = 0; i < rootHolder.getChildCount(); i++) {
            if ((rootHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) rootHolder.getChildAt(i);
                if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0
                        || mainHolder.getbRequired() == null)
                    continue;

                for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                    if (mainHolder.getAstConditions().get(a).getIRefAttributeId().equals(linearLayoutMainHolderMain.getiAttributeId())) {
                        // A holder without a title view skips only this condition; its later
                        // conditions reach the same check and are skipped too.
                        if (mainHolder.getTvTitle() == null)
                            continue;
                        if (mainHolder.getbRequired() != 1) {
                            String title = AdapterViewUtils.setRequiredAndGetTitle(1, mainHolder);
                            AdapterViewUtils.setConcatenatedText(title, "*", mainHolder.getTvTitle());
                        }
                    }
                }
            }

        }

        // -1 means no button is checked, so only the stored value is dropped; the asterisks from
        // the first pass stay in place.
        if (id == -1) {
            linearLayoutMainHolderMain.setAstValue(null);
            Log.d("sasasas333333", "onCheckedChanged: " + id);
        } else {
            // The reset runs before the new value is stored, so the value set just below survives
            // it. The 606 group itself is exempt inside clearAllFields, so its check is not
            // undone.
            clearAllFields();
            Log.d("sasasas333333", "onCheckedChanged: two " + id);
            // The value holds the checked button id, which createRadioButtonViewMainType set to
            // the option's iValue, so the stored value is the option value itself.
            com.minovan.freeads.pojoItemCreateV2.AstValue dummyAstValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            dummyAstValue.setIType(0);
            dummyAstValue.setIValue(id);
            dummyAstValue.setBValue(true);

            linearLayoutMainHolderMain.setAstValue(dummyAstValue);
            linearLayoutMainHolderMain.setIndex(id);

            for (int i = 0; i < rootHolder.getChildCount(); i++) {
                if ((rootHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                    LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) rootHolder.getChildAt(i);
                    if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0
                            || mainHolder.getbRequired() == null)
                        continue;
                    // Second pass: holders with a condition naming this attribute and the chosen
                    // value have their asterisks stripped through setRequiredAndReplaceInTitle
                    // with 0. Example: with holders conditioned on values 5 and 7, checking 5
                    // stars both in the first pass, then unstars only the holder for 5.
                    for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                        if (mainHolder.getAstConditions().get(a).getIRefAttributeId().equals(linearLayoutMainHolderMain.getiAttributeId())) {
                            if ((mainHolder.getAstConditions().get(a).getIRefValue() == id)) {

                                if (mainHolder.getTvTitle() == null)
                                    continue;
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(mainHolder, 0, "\\*", "");
                                mainHolder.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Runs the same starring pass as handleMainRadioChecked and then handles visibility. The
     * group's stored value still holds the previous pick during the hiding loop, so dependents of
     * the old value are hidden before those of the new value are shown. Example: moving from 3 to
     * 8 hides holders conditioned on 3, stores 8, then shows holders conditioned on 8. Unlike the
     * main handler, it does not reset other fields.
     */
    private static void handleRadioGroupSelected(LinearLayout attributeHolder, LinearLayoutMainHolder linearLayoutMainHolderMain, RadioGridGroup radioGroup, RadioGridGroup child, int id) {
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0
                        || mainHolder.getbRequired() == null)
                    continue;

                for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                    if (mainHolder.getAstConditions().get(a).getIRefAttributeId().
                            equals(linearLayoutMainHolderMain.getiAttributeId())) {
                        if (mainHolder.getTvTitle() == null)
                            continue;
                        if (mainHolder.getbRequired() != 1) {
                            String title = AdapterViewUtils.setRequiredAndGetTitle(1, mainHolder);
                            AdapterViewUtils.setConcatenatedText(title, "*", mainHolder.getTvTitle());
                        }


                    }
                }
            }

        }
        // Hides holders whose condition names this attribute and the previously stored value of
        // the group; this runs on both clearing and picking.
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0)
                    continue;
                for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                    if ((mainHolder.getAstConditions().get(a).getIRefAttributeId().equals(linearLayoutMainHolderMain.getiAttributeId()))) {
                        if (mainHolder.getAstConditions().get(a).getIRefValue().equals(radioGroup.getiValue())) {

                            mainHolder.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }


        // When the group is cleared, the value is dropped and the hiding pass runs once more for
        // the old value. The group's stored value is left as it was.
        if (id == -1) {
            linearLayoutMainHolderMain.setAstValue(null);
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                    LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0)
                        continue;
                    for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                        if ((mainHolder.getAstConditions().get(a).getIRefAttributeId().equals(linearLayoutMainHolderMain.getiAttributeId()))) {
                            if (mainHolder.getAstConditions().get(a).getIRefValue().equals(radioGroup.getiValue())) {
                                mainHolder.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            AdapterViewUtils.logWithInt("onCheckedChanged: ", id, "sasasas333333");
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + id);
            // As in the main handler, the stored value carries the checked id, which is the
            // option's iValue.
            com.minovan.freeads.pojoItemCreateV2.AstValue dummyAstValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            dummyAstValue.setIType(0);
            dummyAstValue.setIValue(id);
            dummyAstValue.setBValue(true);

            linearLayoutMainHolderMain.setAstValue(dummyAstValue);
            linearLayoutMainHolderMain.setIndex(id);

            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                    LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0
                            || mainHolder.getbRequired() == null)
                        continue;
                    for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                        if (mainHolder.getAstConditions().get(a).getIRefAttributeId().equals(linearLayoutMainHolderMain.getiAttributeId())) {
                            if ((mainHolder.getAstConditions().get(a).getIRefValue() == id)) {
                                if (mainHolder.getTvTitle() == null)
                                    continue;
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(mainHolder, 0, "\\*", "");
                                mainHolder.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
            // Stored before the showing loop and kept until the next change, where it selects
            // which dependents the hiding pass removes.
            radioGroup.setiValue(id);
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                    LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    if (mainHolder.getAstConditions() == null || mainHolder.getAstConditions().size() == 0)
                        continue;
                    for (int a = 0; a < mainHolder.getAstConditions().size(); a++) {
                        if ((mainHolder.getAstConditions().get(a).getIRefAttributeId().equals(linearLayoutMainHolderMain.getiAttributeId()))) {
                            // Shows the dependents of the new value; the -1 path never reaches
                            // this loop.
                            if (mainHolder.getAstConditions().get(a).getIRefValue().equals(id))
                                mainHolder.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

    }

    /**
     * Shared touch steps: the ViewPager is told not to intercept, so the gesture stays with the
     * form. The insert fragment's scroll view is allowed to intercept again, so vertical scrolling
     * still works. The event then goes to the view itself so clicks fire, and it is reported
     * consumed. Exceptions from reaching the scroll view, such as a null fragment, are swallowed.
     * The ViewPager cast is outside the try, so a context other than Dashboard_Activity throws.
     */
    private static boolean handleRadioMainTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }

    /**
     * Same steps as handleRadioMainTouch, used by options holders through onOptionsTouch.
     */
    private static boolean handleOptionsTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }

    /**
     * Same steps as handleRadioMainTouch, used by buttons built in createRadioButtonViewType.
     */
    private static boolean handleRadioButtonTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }

    /**
     * Clearing focus first moves it off any edit field before the location inputs are reset.
     */
    private void handleLocationCleared(LinearLayout attributeHolder, AstAttribute astAttribute, View view) {
        attributeHolder.clearFocus();
        if (astAttribute.getIType() == 602) {
            if (tvLocality != null)
                tvLocality.setText(null);
            // The group is reached through its first button's parent, which is the group itself,
            // and is then unchecked.
            if (linearLayoutMainHolderUseCurrentLocation != null && linearLayoutMainHolderUseCurrentLocation.getRadioGroup() != null)
                ((RadioGridGroup) linearLayoutMainHolderUseCurrentLocation.getRadioGroup().getChildAt(0).getParent()).clearCheck();

            // Every child's parent is this same group, so clearCheck runs on it once per child.
            if (radiusRadioGroupSwic != null) {
                for (int i = 0; i < radiusRadioGroupSwic.getChildCount(); i++) {
                    ((RadioGroupSwich) radiusRadioGroupSwic.getChildAt(i).getParent()).clearCheck();
                }
            }
        }
    }

    /**
     * Same steps as handleRadioMainTouch, used by switches through onSwitchTouch.
     */
    private static boolean handleSwitchTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }

    /**
     * Builds a two-bound range row: an optional title, then min text, dash and max text side by
     * side. A tap opens a picker fragment that is handed both texts, the range view, the name, the
     * section, the type and the data. clearAllFields later reaches the range through the holder to
     * blank it.
     */
    private void createDoubleRangeTextViewsBudget(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());

        List<AstDatum> astData = pojoAttribute.getAstData();
        if (astData.size() != 0) {
            astData.get(0).getIValue();
            astData.get(astData.size() - 1).getIValue();
        }
        for (int i = 0; i < astData.size(); i++) {
            if (astData.get(i).getIType() == 3)
                astData.get(i).getIValue();
            if (astData.get(i).getIType() == 1)
                astData.get(i).getIValue();
        }

        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        ll.setLayoutParams(childLayoutParams);

        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        // Font size code: 0 gives regular at textSizeButtons, 1 gives bold at 20, 4 delegates to
        // styleText with bold and 20, and any other code gives medium at textSizeButtons.
        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }
        textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewAttribute, true);
        ll.addView(textViewAttribute);

        // Both bound texts are 36dp tall with weight 1, so they split the free width evenly around
        // the dash.
        LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1f);
        LinearLayout.LayoutParams layoutParamsRange = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        layoutParamsRange.setMargins(convertDpToPixel(24), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(36));

        LinearLayaoutDoubleRange layoutTextsDoubleRange = new LinearLayaoutDoubleRange(context);
        layoutTextsDoubleRange.setLayoutParams(layoutParamsRange);
        layoutTextsDoubleRange.setOrientation(LinearLayout.HORIZONTAL);
        // The range's view id is the attribute type, so two ranges of the same type share an id;
        // clearAllFields reaches the range through its holder, not by id.
        layoutTextsDoubleRange.setId(pojoAttribute.getIType());
        layoutTextsDoubleRange.setiAttributeId(pojoAttribute.getIAttributeId());
        layoutTextsDoubleRange.setiSectionId(iSectionId);

        TextView textViewMin = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        String hintMin;
        // The hint suffix depends on the type. Example: type 203 shows the from string plus km,
        // type 202 adds a euro sign, and types 204, 208 and 100 get the bare from string. The max
        // hint below follows the same table with the to string.
        if (pojoAttribute.getIType() == 202)
            hintMin = context.getString(R.string.from) + " \u20ac";
        else if (pojoAttribute.getIType() == 204)
            hintMin = context.getString(R.string.from);
        else if (pojoAttribute.getIType() == 203)
            hintMin = context.getString(R.string.from) + " km";
        else if (pojoAttribute.getIType() == 206)
            hintMin = context.getString(R.string.from) + " " + context.getString(R.string.hp_hint);
        else if (pojoAttribute.getIType() == 207)
            hintMin = context.getString(R.string.from) + " cm\u00b3";
        else if (pojoAttribute.getIType() == 200)
            hintMin = context.getString(R.string.from) + " mm";
        else if (pojoAttribute.getIType() == 205)
            hintMin = context.getString(R.string.from) + " inch";
        else
            hintMin = context.getString(R.string.from);
        textViewMin.setHint(hintMin);
        textViewMin.setLayoutParams(layoutParamsTextView);
        textViewMin.setTypeface(typefaceRegular);
        textViewMin.setTextSize(18);
        // Both bound texts are hidden from accessibility; the range's own description, set below,
        // speaks for the whole row.
        textViewMin.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        layoutTextsDoubleRange.setTvMin(textViewMin);

        TextView textViewMax = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        textViewMax.setLayoutParams(layoutParamsTextView);
        String hintMax;
        if (pojoAttribute.getIType() == 202)
            hintMax = context.getString(R.string.to) + " \u20ac";
        else if (pojoAttribute.getIType() == 204)
            hintMax = context.getString(R.string.to);
        else if (pojoAttribute.getIType() == 203)
            hintMax = context.getString(R.string.to) + " km";
        else if (pojoAttribute.getIType() == 206)
            hintMax = context.getString(R.string.to) + " " + context.getString(R.string.hp_hint);
        else if (pojoAttribute.getIType() == 207)
            hintMax = context.getString(R.string.to) + " cm\u00b3";
        else if (pojoAttribute.getIType() == 200)
            hintMax = context.getString(R.string.to) + " mm";
        else if (pojoAttribute.getIType() == 205)
            hintMax = context.getString(R.string.to) + " inch";
        else
            hintMax = context.getString(R.string.to);
        textViewMax.setHint(hintMax);
        textViewMax.setTypeface(typefaceRegular);
        textViewMax.setTextSize(18);
        textViewMax.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        layoutTextsDoubleRange.setTvMax(textViewMax);

        TextView textViewDash = new TextView(context);
        textViewDash.setTextColor(ContextCompat.getColor(context, R.color.middle_grey));
        textViewDash.setText("-");
        textViewDash.setTypeface(typefaceBold);
        textViewDash.setTextSize(24);
        textViewDash.setPadding(convertDpToPixel(2), 0, convertDpToPixel(2), 0);

        layoutTextsDoubleRange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseFragment fragment;
                // Type 204 gets the year picker. Every other range type uses the general
                // double-value picker, which receives the same arguments.
                if (pojoAttribute.getIType() != 204) {
                    Fragment_select_double_value_auto fragmentDoubleValue = Fragment_select_double_value_auto.newInstance("", "");
                    fragment = fragmentDoubleValue;
                    fragmentDoubleValue.setViews(textViewMin, textViewMax, layoutTextsDoubleRange, pojoAttribute.getAzAttribute(), iSectionId, pojoAttribute.getIType(), pojoAttribute.getAstData());
                } else {
                    Log.d("jkjkjkjk8989898", "onClick: ");
                    Fragment_select_double_value_auto_year fragmentYear = Fragment_select_double_value_auto_year.newInstance("", "");
                    fragment = fragmentYear;
                    fragmentYear.setViews(textViewMin, textViewMax, layoutTextsDoubleRange, pojoAttribute.getAzAttribute(), iSectionId, pojoAttribute.getIType(), pojoAttribute.getAstData());
                }
                // The tag is the current ViewPager page index as text. The picker is added over
                // the form in FrLoy and put on the back stack, so Back removes it.
                String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.add(R.id.FrLoy, fragment, tag);
                trans.addToBackStack(tag);
                trans.commit();
            }
        });
        // The description joins the name, the min hint, the dash and the max hint into one spoken
        // label.
        layoutTextsDoubleRange.setContentDescription(pojoAttribute.getAzAttribute() + textViewMin.getHint() + textViewDash.getText() + textViewMax.getHint());
        layoutTextsDoubleRange.addView(textViewMin);
        layoutTextsDoubleRange.addView(textViewDash);
        layoutTextsDoubleRange.addView(textViewMax);
        layoutTextsDoubleRange.setLayoutParams(layoutParamsRange);

        // The title row is added only when iTitle is 1; the range row is added either way.
        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(ll);
        // Attributes with conditions or a parent id start hidden; the radio and switch handlers
        // show them when their trigger value is picked.
        if (pojoAttribute.getAstConditions().size() != 0 || pojoAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        linearLayoutMainHolder.addView(layoutTextsDoubleRange);
        // Registering the range on the holder lets clearAllFields blank its texts and stored
        // bounds.
        linearLayoutMainHolder.setLinearLayaoutDoubleRange(layoutTextsDoubleRange);
        attributeHolder.addView(linearLayoutMainHolder);

        // Same touch steps as handleRadioMainTouch, written inline on the range.
        layoutTextsDoubleRange.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {
                }

                v.onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Builds a single-value picker laid out like a range. The value text becomes the holder's
     * tvValue, so clearAllFields blanks it, and a tap turns the attribute's values into picker
     * data.
     */
    private void createOneRangeTextViewsBudget(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());

        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));
        ll.setLayoutParams(childLayoutParams);

        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }
        textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewAttribute, true);
        ll.addView(textViewAttribute);

        LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(36), 1f);
        LinearLayout.LayoutParams layoutParamsRange = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        layoutParamsRange.setMargins(convertDpToPixel(24), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(36));

        LinearLayaoutDoubleRange layoutTextsRange = new LinearLayaoutDoubleRange(context);
        layoutTextsRange.setLayoutParams(layoutParamsRange);
        layoutTextsRange.setOrientation(LinearLayout.HORIZONTAL);
        layoutTextsRange.setId(pojoAttribute.getIType());
        layoutTextsRange.setiAttributeId(pojoAttribute.getIAttributeId());
        layoutTextsRange.setiSectionId(iSectionId);

        TextView textViewMin = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        // Hint is mm for type 608, inch for 609 and empty for any other type.
        textViewMin.setHint(pojoAttribute.getIType() == 608 ? "mm" : pojoAttribute.getIType() == 609 ? "inch" : "");
        textViewMin.setLayoutParams(layoutParamsTextView);
        textViewMin.setTypeface(typefaceRegular);
        textViewMin.setTextSize(18);
        textViewMin.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        textViewMin.setContentDescription(pojoAttribute.getAzAttribute() + textViewMin.getText());

        // invisible placeholder keeping the single value at the width of a range
        TextView textViewMax = new TextView(context, null, 0, R.style.TextViewDoubleRange);
        textViewMax.setLayoutParams(layoutParamsTextView);
        textViewMax.setTypeface(typefaceRegular);
        textViewMax.setTextSize(18);
        textViewMax.setVisibility(View.INVISIBLE);

        TextView textViewDash = new TextView(context);
        textViewDash.setTextColor(ContextCompat.getColor(context, R.color.middle_grey));
        textViewDash.setText("-");
        textViewDash.setTypeface(typefaceBold);
        textViewDash.setTextSize(24);
        textViewDash.setPadding(convertDpToPixel(2), 0, convertDpToPixel(2), 0);
        textViewDash.setVisibility(View.INVISIBLE);

        linearLayoutMainHolder.setTvValue(textViewMin);
        linearLayoutMainHolder.setAstValues(pojoAttribute.getAstValues());

        textViewMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values become picker data. The first is type 1 with its number, the second is
                // type 5 with its gap from the first, the last is type 3 with its number, and
                // middle entries are type 0 with no number. Example: values 10, 20, 30 give 10,
                // gap 10, 30. With two values the last-entry rule overwrites the gap, and a single
                // value ends as type 3. A value that is not a number makes parseInt throw, and no
                // values means no picker opens.
                if (pojoAttribute.getAstValues() != null && pojoAttribute.getAstValues().size() != 0) {
                    LinkedList<AstDatum> astData = new LinkedList<>();
                    for (int i = 0; i < pojoAttribute.getAstValues().size(); i++) {
                        AstDatum astDatum = new AstDatum();
                        astDatum.setIType(0);
                        if (i == 0) {
                            astDatum.setIType(1);
                            astDatum.setIValue(Integer.parseInt(pojoAttribute.getAstValues().get(i).getAzValue()));
                        }
                        if (i == 1) {
                            astDatum.setIType(5);
                            astDatum.setIValue(Integer.parseInt(pojoAttribute.getAstValues().get(i).getAzValue())
                                    - Integer.parseInt(pojoAttribute.getAstValues().get(i - 1).getAzValue()));
                        }
                        if (i == pojoAttribute.getAstValues().size() - 1) {
                            astDatum.setIType(3);
                            astDatum.setIValue(Integer.parseInt(pojoAttribute.getAstValues().get(i).getAzValue()));
                        }
                        astData.add(astDatum);
                    }
                    Fragment_select_one_valueInsert fragmentOneValue = Fragment_select_one_valueInsert.newInstance(pojoAttribute.getIType(), "");
                    fragmentOneValue.setViews(astData, pojoAttribute.getAzAttribute(), textViewMin);
                    String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                    FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                    FragmentTransaction trans = manager.beginTransaction();
                    trans.add(R.id.FrLoy, fragmentOneValue, tag);
                    trans.addToBackStack(tag);
                    trans.commit();
                }
            }
        });
        layoutTextsRange.addView(textViewMin);
        layoutTextsRange.addView(textViewDash);
        layoutTextsRange.addView(textViewMax);
        layoutTextsRange.setLayoutParams(layoutParamsRange);

        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(ll);
        if (pojoAttribute.getAstConditions().size() != 0 || pojoAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        // The holder is excluded from accessibility, so focus lands on the value text, which is
        // marked important.
        linearLayoutMainHolder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        linearLayoutMainHolder.addView(layoutTextsRange);
        attributeHolder.addView(linearLayoutMainHolder);

        // Same touch steps as handleRadioMainTouch, written inline on the value text.
        textViewMin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {
                }

                v.onTouchEvent(event);
                return true;
            }
        });
    }

    // Colour selector: a title and a button opening the colour dialog
    @SuppressLint("ClickableViewAccessibility")
    private void createInterior(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {


        // The holder keeps the colour list, the button as tvValue and the attribute name, which
        // clearAllFields uses to restore the prompt and clear the colour flags.
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(pojoAttribute.isRent());
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());
        linearLayoutMainHolder.setAzAttribute(pojoAttribute.getAzAttribute());

        LinearLayout.LayoutParams childLayoutParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        childLayoutParams.setMargins(convertDpToPixel(0), convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(16));

        LinearLayout ll = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childLayoutParams);


        // This one params object is shared by the title and the button. The margins set on it
        // later apply to both, and weight 1 splits the row between them.
        LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);

        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());
        textViewAttribute.setTypeface(typefaceRegular);
        textViewAttribute.setTextSize(textSizeButtons);
        textViewAttribute.setTextColor((ContextCompat.getColor(context, R.color.dark_grey)));
        textViewAttribute.setPadding(convertDpToPixel(16), convertDpToPixel(8), convertDpToPixel(0), 0);
        textViewAttribute.setMinHeight(convertDpToPixel(36));
        textViewAttribute.setGravity(Gravity.START);
        textViewAttribute.setMaxLines(2);
        textViewAttribute.setLayoutParams(layoutParamsTextView);


        layoutParamsTextView.setMargins(0, 0, convertDpToPixel(34), convertDpToPixel(8));

        TextView valueButton = new TextView(context);
        valueButton.setHintTextColor((context.getColor(R.color.dark_grey)));
        // The prompt joins the select string with the lower-cased name; clearAllFields rebuilds
        // the same text when it resets the field.
        String selectDes = context.getString(R.string.select_des) + " " + pojoAttribute.getAzAttribute().toLowerCase();
        valueButton.setText(selectDes);
        ViewCompat.setAccessibilityHeading(textViewAttribute, true);
        valueButton.setContentDescription(null);
        valueButton.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        valueButton.setMaxLines(2);
        valueButton.setTypeface(typefaceRegular);
        valueButton.setTextSize(13);
        valueButton.setLayoutParams(layoutParamsTextView);
        valueButton.setBackground(ContextCompat.getDrawable(context, (R.drawable.border_filter)));
        // The same check drawable goes on both sides of the button, tinted main_white on the left
        // and color_trans on the right, so the centred text has insets of equal width.
        Drawable drawableLeft = ContextCompat.getDrawable(context, (R.drawable.donemark_new_radio));
        if (drawableLeft != null) {
            DrawableCompat.setTint(drawableLeft, context.getColor(R.color.main_white));

        }
        Drawable drawableRight = ContextCompat.getDrawable(context, (R.drawable.donemark_new_radio));
        if (drawableRight != null) {
            DrawableCompat.setTint(drawableRight, context.getColor(R.color.color_trans));

        }

        valueButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, drawableRight, null);
        valueButton.setMinHeight(convertDpToPixel(36));
        valueButton.setGravity(Gravity.CENTER);


        ll.addView(textViewAttribute);
        ll.addView(valueButton);
        // handleInteriorTouch passes the event on to the button, so the click listener below still
        // fires.
        valueButton.setOnTouchListener((v, event) -> onInteriorTouch(context, v, event));

        // the helper fills the given value and returns a new one for the next colour
        AstValue astValue1 = new AstValue();
        AstValue astValue2 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.grey_color, astValue1, 1, pojoAttribute);
        AstValue astValue3 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.black_color, astValue2, 2, pojoAttribute);
        AstValue astValue4 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.white_color, astValue3, 3, pojoAttribute);
        AstValue astValue5 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.blue_color, astValue4, 4, pojoAttribute);
        AstValue astValue6 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.red_color, astValue5, 5, pojoAttribute);
        AstValue astValue7 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.silver_color, astValue6, 6, pojoAttribute);
        AstValue astValue8 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.orange_color, astValue7, 7, pojoAttribute);
        AstValue astValue9 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.green_color, astValue8, 8, pojoAttribute);
        AstValue astValue10 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.bronze_color, astValue9, 9, pojoAttribute);
        AstValue astValue11 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.yellow_color, astValue10, 10, pojoAttribute);
        AstValue astValue12 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.beige_color, astValue11, 11, pojoAttribute);
        AstValue astValue13 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.purple_color, astValue12, 12, pojoAttribute);
        // The last value is filled by hand because the helper creates a further value after each
        // one it fills; the list thus holds values 1 to 13.
        astValue13.setAzValue(context.getResources().getString(R.string.gold_color));
        astValue13.setIValue(13);
        astValue13.setIAttributeId(pojoAttribute.getIAttributeId());


        LinkedList<AstValue> astValues = new LinkedList<>();
        astValues.add(astValue1);
        astValues.add(astValue2);
        astValues.add(astValue3);
        astValues.add(astValue4);
        astValues.add(astValue5);
        astValues.add(astValue6);
        astValues.add(astValue7);
        astValues.add(astValue8);
        astValues.add(astValue9);
        astValues.add(astValue10);
        astValues.add(astValue11);
        astValues.add(astValue12);
        astValues.add(astValue13);


        // The colour list lives on the holder, where clearAllFields and the click handler below
        // read it.
        linearLayoutMainHolder.setAstValues(astValues);
        linearLayoutMainHolder.setTvValue(valueButton);


        valueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Gson round trip hands the dialog a deep copy, so its edits do not touch the
                // holder's list; the holder and the button are also passed to it.
                String json = new Gson().toJson(linearLayoutMainHolder.getAstValues());
                List<AstValue> colors = (List<AstValue>) new Gson().fromJson(json, new TypeToken<List<AstValue>>() {
                }.getType());
                Dialog_select_colors Dialog_select_colors = com.minovan.freeads.iOSDialog.Dialog_select_colors.newInstance("", "");
                String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                trans.add(R.id.FrLoy, Dialog_select_colors, tag);
                trans.addToBackStack(tag);
                trans.commit();
                // setViews runs after commit, which only schedules the transaction, so the views
                // reach the dialog before it is attached.
                Dialog_select_colors.setViews(colors, pojoAttribute.getAzAttribute(), linearLayoutMainHolder, valueButton);
            }
        });

        // Starts hidden when the attribute has conditions or a parent id.
        if (pojoAttribute.getAstConditions().size() != 0 || pojoAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + pojoAttribute.getAzAttribute());
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        // The row holds both the title and the button, so when iTitle is not 1 the holder is added
        // with nothing in it.
        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(ll);

        attributeHolder.addView(linearLayoutMainHolder);
    }

    /**
     * Builds a multi-select row: a divider, a title with an arrow, and a wrapping flexbox for the
     * chosen options. Tapping the holder opens the options picker with a copy of the values, the
     * flexbox, the arrow, the name and the holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOptions(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(pojoAttribute.isRent());
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(pojoAttribute.getAstValues());

        LinearLayout.LayoutParams layoutParamsSeparator = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
        layoutParamsSeparator.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View view = new LinearLayout(context);
        view.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        view.setLayoutParams(layoutParamsSeparator);
        linearLayoutMainHolder.addView(view);

        // The arrow is 25sp square, converted with the context's metrics instead of
        // convertDpToPixel.
        int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(16));

        RelativeLayout rl = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParamsImage = new RelativeLayout.LayoutParams(sizeInPixels, sizeInPixels);
        layoutParamsImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParamsImage.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        rl.setLayoutParams(childLayoutParams);

        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }
        // Because it runs after the switch, this styling is what the title keeps for every font
        // size code.
        AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);

        textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewAttribute, true);

        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
        imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));
        imageView.setLayoutParams(layoutParamsImage);
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        rl.addView(textViewAttribute);
        rl.addView(imageView);

        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(rl);
        // Only conditions hide this holder at start; a parent id alone does not.
        if (pojoAttribute.getAstConditions().size() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        // handleOptionsTouch passes the event on to the holder, so the click listener below opens
        // the picker.
        linearLayoutMainHolder.setOnTouchListener((v, event) -> onOptionsTouch(context, v, event));

        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
        ViewGroup.MarginLayoutParams layoutParamsFlexbox = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsFlexbox.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(8));
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setLayoutParams(layoutParamsFlexbox);
        // The chosen-option chips are hidden from accessibility.
        flexboxLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        linearLayoutMainHolder.addView(flexboxLayout);
        linearLayoutMainHolder.setFlexboxLayout(flexboxLayout);
        linearLayoutMainHolder.setImageViewClearBrand(imageView);

        linearLayoutMainHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open keyboard is closed before the picker is shown.
                closeKeyboard(context);
                // A Gson round trip gives the picker its own copy of the holder's values, as in
                // the colour row.
                String json = new Gson().toJson(linearLayoutMainHolder.getAstValues());
                List<AstValue> options = (List<AstValue>) new Gson().fromJson(json, new TypeToken<List<AstValue>>() {
                }.getType());
                Fragment_select_options fragmentOptions = Fragment_select_options.newInstance("", "");
                String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                trans.add(R.id.FrLoy, fragmentOptions, tag);
                trans.addToBackStack(tag);
                trans.commit();
                fragmentOptions.setViews(options, flexboxLayout, imageView, pojoAttribute.getAzAttribute(), linearLayoutMainHolder);
            }
        });
        // Clear handler: removes the chips and restores the grey arrow with 2dp padding.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexboxLayout.removeAllViews();
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
            }
        });
        // This must follow setOnClickListener, which makes a view clickable. While the arrow is
        // not clickable, touches on it pass up to the holder and open the picker.
        imageView.setClickable(false);
        attributeHolder.addView(linearLayoutMainHolder);
    }

    /**
     * Builds a two-column grid of toggleable buttons for type 606. Checking one resets the other
     * fields and updates required marks through handleMainRadioChecked, and clicking one shows or
     * hides nested holders through hide_showChild.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(pojoAttribute.getAzAttribute());

        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout ll = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childLayoutParams);

        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }

        LinearLayout.LayoutParams layoutParamsGroup = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey,
                textViewAttribute, textViewAttribute, true, ll, textViewAttribute,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsGroup.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams layoutParamsButton = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // Each button is half the display width minus 32dp, so two fit in each row of the
        // two-column grid.
        layoutParamsButton.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32);
        layoutParamsButton.height = convertDpToPixel(36);
        layoutParamsButton.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGridGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParamsGroup);
        radioGridGroup.setId(pojoAttribute.getIType());
        radioGridGroup.setiAttributeId(pojoAttribute.getIAttributeId());
        radioGridGroup.setiSectionId(iSectionId);
        radioGridGroup.setColumnCount(2);
        radioGridGroup.setOrientation(GridLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGridGroup, false, 0, false);

        for (int i = 0; i < pojoAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(
                    new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            // The option label is set as the button's hint, not its text.
            radioButton.setHint(pojoAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(layoutParamsButton);
            radioButton.setGravity(Gravity.CENTER);
            // The button id is the option's iValue, so the id the checked listener receives is the
            // option value.
            radioButton.setId(pojoAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setMaxLines(2);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            radioButton.setiAttributeId(pojoAttribute.getAstValues().get(i).getIAttributeId());
            radioButton.setiValue(pojoAttribute.getAstValues().get(i).getIValue());
            radioButton.setOnTouchListener((v, event) -> onRadioMainTouch(context, v, event));
            // hide_showChild reads the button's checked state; when the button is unchecked, the
            // whole form is rebuilt from the saved list.
            radioButton.setOnClickListener(v -> onNestedRadioClicked(this, attributeHolder, radioButton, v));
            radioGridGroup.addView(radioButton);
        }
        radioGridGroup.setOnCheckedChangeListener((checkedGroup, checkedId) ->
                onMainRadioChecked(this, attributeHolder, linearLayoutMainHolder, checkedGroup, checkedId));
        linearLayoutMainHolder.setRadioGroup(radioGridGroup);

        // Starts hidden when the attribute has conditions or a parent id.
        if (pojoAttribute.getAstConditions().size() != 0 || pojoAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + pojoAttribute.getAzAttribute());
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        // Only the title row depends on iTitle; the grid is added either way.
        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(ll);
        linearLayoutMainHolder.addView(radioGridGroup);
        attributeHolder.addView(linearLayoutMainHolder);
    }

    /**
     * Builds a two-column grid for types 600, 601, 602, 607 and 613. Its checked listener drives
     * required marks and conditional visibility, and clicks run handleLocationCleared, which acts
     * only for type 602.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        Log.d("koko8989897", "createRadioButtonViewType: " + pojoAttribute.getAzAttribute());
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());
        // A type 602 attribute is remembered by its attribute id and its holder.
        if (pojoAttribute.getIType() == 602) {
            iParentValueCountry = pojoAttribute.getIAttributeId();
            linearLayoutMainHolderCountry = linearLayoutMainHolder;
        }

        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16));
        LinearLayout ll = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, childLayoutParams);

        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }

        LinearLayout.LayoutParams layoutParamsGroup = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey,
                textViewAttribute, textViewAttribute, true, ll, textViewAttribute,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsGroup.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(24), convertDpToPixel(0));

        GridLayout.LayoutParams layoutParamsButton = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        layoutParamsButton.width = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay().getWidth() / 2 - convertDpToPixel(32);
        layoutParamsButton.height = convertDpToPixel(36);
        layoutParamsButton.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RadioGridGroup radioGridGroup = AdapterViewUtils.createRadioGridGroup(context, layoutParamsGroup);
        radioGridGroup.setId(pojoAttribute.getIType());
        radioGridGroup.setiAttributeId(pojoAttribute.getIAttributeId());
        radioGridGroup.setiSectionId(iSectionId);
        radioGridGroup.setColumnCount(2);
        radioGridGroup.setOrientation(GridLayout.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGridGroup, false, 0, false);

        for (int i = 0; i < pojoAttribute.getAstValues().size(); i++) {
            ToggleableRadioButtonWithNested radioButton = new ToggleableRadioButtonWithNested(
                    new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            radioButton.setHint(pojoAttribute.getAstValues().get(i).getAzValue());
            radioButton.setLayoutParams(layoutParamsButton);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setId(pojoAttribute.getAstValues().get(i).getIValue());
            radioButton.setTextSize(textSizeButtons);
            radioButton.setTypeface(typefaceRegular);
            radioButton.setMaxLines(2);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            radioButton.setiAttributeId(pojoAttribute.getAstValues().get(i).getIAttributeId());
            radioButton.setiValue(pojoAttribute.getAstValues().get(i).getIValue());
            // handleRadioButtonTouch passes the event on, so the click below and the group's check
            // both still happen.
            radioButton.setOnTouchListener((v, event) -> onRadioButtonTouch(context, v, event));
            radioButton.setOnClickListener(v -> onLocationCleared(this, attributeHolder, pojoAttribute, v));
            radioGridGroup.addView(radioButton);
        }
        // handleRadioGroupSelected gets this group twice: as the group whose stored value it
        // updates and as the checked group.
        radioGridGroup.setOnCheckedChangeListener((checkedGroup, checkedId) ->
                onRadioGroupSelected(attributeHolder, linearLayoutMainHolder, radioGridGroup, checkedGroup, checkedId));
        linearLayoutMainHolder.setRadioGroup(radioGridGroup);

        // Starts hidden when the attribute has conditions or a parent id.
        if (pojoAttribute.getAstConditions().size() != 0 || pojoAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + pojoAttribute.getAzAttribute());
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(ll);
        linearLayoutMainHolder.addView(radioGridGroup);
        attributeHolder.addView(linearLayoutMainHolder);
    }

    /**
     * Builds a labelled switch for types 614 and 103. The holder's value starts false; checking
     * stores true with value 1 and changes the children and grandchildren found by parent id.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );


        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(pojoAttribute.isRent());
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());

        LinearLayout.LayoutParams childLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        RelativeLayout ll = new RelativeLayout(context);

        RelativeLayout.LayoutParams layoutParamsSwitch = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsSwitch.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParamsSwitch.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(0));

        ll.setLayoutParams(childLayoutParams);
        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(pojoAttribute.getAzAttribute());
        textViewAttribute.setTypeface(typefaceRegular);
        textViewAttribute.setTextSize(textSizeButtons);
        textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        SwitchCompatAttributes switchCompat = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));
        switchCompat.setLayoutParams(layoutParamsSwitch);
        ViewCompat.setAccessibilityHeading(textViewAttribute, true);
        ll.addView(textViewAttribute);

        switchCompat.setiAttributeId(pojoAttribute.getIAttributeId());
        // The switch carries the attribute's parent value as its own value.
        switchCompat.setiValue(pojoAttribute.getiParentValue());
        // A false value is stored up front, so the holder has a value before the switch is ever
        // touched.
        com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
        astValue.setBValue(false);
        astValue.setIType(0);
        linearLayoutMainHolder.setAstValue(astValue);
        Log.d("klklklkmmmckmk", "onCheckedChanged: " + pojoAttribute.getAzAttribute());
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astValue.setBValue(true);
                    astValue.setIType(0);
                    astValue.setIValue(1);
                    linearLayoutMainHolder.setAstValue(astValue);
                    closeKeyboard();
                    attributeHolder.clearFocus();

                    // When checked, for every holder whose parent is this switch, the holders
                    // parented by that child are hidden, skipping a child whose id equals the
                    // switch's own. Example: with switch 7, child 12 with parent 7 and grandchild
                    // 20 with parent 12, checking hides 20.
                    for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                        if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                            LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                            if (mainHolder.getiParentId() != null && mainHolder.getiParentId().equals(switchCompat.getiAttributeId())) {
                                for (int b = 0; b < attributeHolder.getChildCount(); b++) {
                                    if (attributeHolder.getChildAt(b) instanceof LinearLayoutMainHolder) {
                                        LinearLayoutMainHolder liHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(b);
                                        if (liHolder.getiParentId() != null && liHolder.getiParentId().equals(mainHolder.getiAttributeId()) && !switchCompat.getiAttributeId().equals(mainHolder.getiAttributeId())) {

                                            liHolder.setVisibility(View.GONE);
                                        }
                                    }
                                }


                            }
                        }
                    }

                } else {
                    closeKeyboard();
                    attributeHolder.clearFocus();

                    com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    astValue.setBValue(false);

                    astValue.setIType(0);

                    linearLayoutMainHolder.setAstValue(astValue);
                    // When unchecked, each such grandchild is shown if its parent holder has a
                    // stored value and hidden if not.
                    for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                        if ((attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                            LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                            if (mainHolder.getiParentId() != null && mainHolder.getiParentId().equals(switchCompat.getiAttributeId())) {

                                for (int b = 0; b < attributeHolder.getChildCount(); b++) {
                                    if (attributeHolder.getChildAt(b) instanceof LinearLayoutMainHolder) {
                                        LinearLayoutMainHolder liHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(b);
                                        if (liHolder.getiParentId() != null && liHolder.getiParentId().equals(mainHolder.getiAttributeId()) && !switchCompat.getiAttributeId().equals(mainHolder.getiAttributeId())) {
                                            if (mainHolder.getAstValue() != null)
                                                liHolder.setVisibility(View.VISIBLE);
                                            else
                                                liHolder.setVisibility(View.GONE);

                                        }
                                    }
                                }

                            }
                        }
                    }

                }
                // The direct children flip afterwards in both branches, so they follow the switch
                // as long as they started hidden.
                hide_showChild(attributeHolder, switchCompat);
            }

            // Local keyboard helper using the captured context; it does nothing when no view has
            // focus.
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

        // handleSwitchTouch passes the event on, so the switch still toggles and fires the
        // listener above.
        switchCompat.setOnTouchListener((v, event) -> onSwitchTouch(context, v, event));
        linearLayoutMainHolder.setSwitchCompat(switchCompat);
        switchCompat.setContentDescription((pojoAttribute.getAzAttribute()));
        ll.addView(switchCompat);

        if (pojoAttribute.getAstConditions().size() != 0 || pojoAttribute.getIParentId() != 0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + pojoAttribute.getAzAttribute());
            linearLayoutMainHolder.setVisibility(View.GONE);
        }

        // The row holds both the title and the switch, so when iTitle is not 1 the holder is added
        // with nothing in it.
        if (pojoAttribute.getiTitle() == 1)
            linearLayoutMainHolder.addView(ll);
        attributeHolder.addView(linearLayoutMainHolder);


    }

    /**
     * Hides the soft keyboard for the focused view's window and does nothing when nothing is
     * focused; the context must be a Dashboard_Activity.
     */
    private void closeKeyboard(Context context) {
        View view = ((Dashboard_Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) ((Dashboard_Activity) context).getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Builds the brand row: a divider, then a title, wrapping chips and an arrow. Tapping opens
     * the brand and model picker with the attribute, chips, arrow, holder and root; the arrow's
     * handler clears the holders that depend on this brand.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createBrand(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                linearLayoutMainHolder, LinearLayout.VERTICAL, pojoAttribute
        );
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(pojoAttribute.isRent());
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(pojoAttribute.getAstValues());

        LinearLayout.LayoutParams layoutParamsSeparator = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(10));
        layoutParamsSeparator.setMargins(convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(16));

        View view = new LinearLayout(context);
        view.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        view.setLayoutParams(layoutParamsSeparator);
        linearLayoutMainHolder.addView(view);


        LinearLayout ll = new LinearLayout(context);
        TextView textViewAttribute = new TextView(context);
        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
        ImageView imageView = new ImageView(context);

        RelativeLayout.LayoutParams childLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Zero width with weight 1 lets the chips take the space between the title and the arrow.
        LinearLayout.LayoutParams layoutParamsFlexbox = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsFlexbox.weight = 1;


        int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParamsImage = new RelativeLayout.LayoutParams(sizeInPixels, sizeInPixels);


        ll.setOrientation(LinearLayout.HORIZONTAL);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        layoutParamsImage.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }
        // Because it runs after the switch, this styling is what the title keeps for every font
        // size code.
        AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);

        textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
        imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        linearLayoutMainHolder.addView(ll, childLayoutParams);
        ll.addView(textViewAttribute, layoutParamsTextView);
        ll.addView(flexboxLayout, layoutParamsFlexbox);
        ll.addView(imageView, layoutParamsImage);
        // The holder is added before its visibility is decided, so it keeps its place in the root
        // even when hidden.
        attributeHolder.addView(linearLayoutMainHolder);

        linearLayoutMainHolder.setFlexboxLayout(flexboxLayout);
        linearLayoutMainHolder.setImageViewClearBrand(imageView);


        // Hides on conditions or on a non-zero parent value read from the holder, not on the
        // parent id.
        if (pojoAttribute.getAstConditions().size() != 0 || linearLayoutMainHolder.getiParentValue() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        // handleBrandTouch passes the event on, so the click listener below opens the picker.
        linearLayoutMainHolder.setOnTouchListener((v, event) -> onBrandTouch(context, v, event));


        linearLayoutMainHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_select_brand_model back = Fragment_select_brand_model.newInstance("", "");

                String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction trans = manager.beginTransaction();
                trans.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                trans.add(R.id.FrLoy, back, tag);
                trans.addToBackStack(tag);
                trans.commit();
                // setViews runs after commit, which only schedules the transaction, so the picker
                // has its views before it is attached.
                back.setViews(pojoAttribute, flexboxLayout, imageView, pojoAttribute.getAzAttribute(), linearLayoutMainHolder, attributeHolder);
                closeKeyboard(context);

            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets dependents: holders whose parent is this brand lose their values and
                // chips, a type 500 child shows its bare name, and children of type 606 or 602 are
                // unchecked.
                for (int pos = 0; pos < attributeHolder.getChildCount(); pos++) {
                    if (!(attributeHolder.getChildAt(pos) instanceof LinearLayoutMainHolder))
                        continue;

                    LinearLayoutMainHolder mainHolder = ((LinearLayoutMainHolder) attributeHolder.getChildAt(pos));
                    if (mainHolder.getiParentId() == null)
                        continue;
                    if (mainHolder.getiParentId().equals(linearLayoutMainHolder.getiAttributeId())) {
                        if (mainHolder.getAstValues() != null) {
                            mainHolder.setAstValues(null);
                        }
                        if (mainHolder.getFlexboxLayout() != null) {
                            mainHolder.getFlexboxLayout().removeAllViews();
                        }
                        // A type 500 child gets only its name here, not the select prompt that
                        // clearAllFields restores.
                        if (mainHolder.getiType() == 500) {
                            if (mainHolder.getAzAttribute() != null)
                                mainHolder.getTvValue().setText(mainHolder.getAzAttribute());
                        }
                    }
                    if (mainHolder.getiParentId().equals(linearLayoutMainHolder.getiAttributeId()) && (mainHolder.getiType() == 606 || mainHolder.getiType() == 602)) {
                        if (mainHolder.getRadioGroup() != null)
                            mainHolder.getRadioGroup().clearCheck();


                    }
                }
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
                flexboxLayout.removeAllViews();

            }
        });
        // This must follow setOnClickListener; while the arrow is not clickable, touches on it go
        // to the holder and open the picker.
        imageView.setClickable(false);

        // The whole brand row is announced as a heading.
        ViewCompat.setAccessibilityHeading(linearLayoutMainHolder, true);

    }


    /**
     * Builds the model row like the brand row, but sets up the holder directly with a 4dp top
     * margin and copies the attribute id, parent id and parent value onto it. Tapping needs a
     * brand to be picked first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createModel(AstAttribute pojoAttribute, LinearLayout attributeHolder, Context context, Integer iSectionId) {
        LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, convertDpToPixel(4), 0, 0);
        linearLayoutMainHolder.setLayoutParams(layoutParams);
        linearLayoutMainHolder.setOrientation(LinearLayout.VERTICAL);
        linearLayoutMainHolder.setiAttributeId(pojoAttribute.getIAttributeId());
        linearLayoutMainHolder.setiParentId(pojoAttribute.getIParentId());
        linearLayoutMainHolder.setiParentValue(pojoAttribute.getiParentValue());

        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(pojoAttribute.isRent());
        linearLayoutMainHolder.setiType(pojoAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(pojoAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(pojoAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(pojoAttribute.getAstValues());

        LinearLayout ll = new LinearLayout(context);
        TextView textViewAttribute = new TextView(context);
        FlexboxLayout flexboxLayout = new FlexboxLayout(context, null);
        ImageView imageView = new ImageView(context);

        RelativeLayout.LayoutParams childLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParamsTextView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParamsFlexbox = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsFlexbox.weight = 1;

        int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParamsImage = new RelativeLayout.LayoutParams(sizeInPixels, sizeInPixels);


        ll.setOrientation(LinearLayout.HORIZONTAL);
        childLayoutParams.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        layoutParamsImage.setMargins(convertDpToPixel(16), convertDpToPixel(0), convertDpToPixel(16), convertDpToPixel(15));
        textViewAttribute.setText(pojoAttribute.getAzAttribute());

        switch (pojoAttribute.getiFontSize()) {
            case 0:
                textViewAttribute.setTypeface(typefaceRegular);
                textViewAttribute.setTextSize(textSizeButtons);
                break;
            case 1:
                textViewAttribute.setTypeface(typefaceBold);
                textViewAttribute.setTextSize(20);
                break;
            case 4:
                AdapterViewUtils.styleText(textViewAttribute, typefaceBold, 20, true);
                break;
            default:
                textViewAttribute.setTypeface(typefaceMedium);
                textViewAttribute.setTextSize(textSizeButtons);
        }
        // After the switch the title is set to medium at textSizeButtons, so the font size code
        // has no lasting effect here.
        textViewAttribute.setTypeface(typefaceMedium);
        textViewAttribute.setTextSize(textSizeButtons);
        textViewAttribute.setGravity(Gravity.CENTER);
        textViewAttribute.setPadding(0, convertDpToPixel(4), 0, 0);

        textViewAttribute.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));

        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
        imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        linearLayoutMainHolder.addView(ll, childLayoutParams);
        ll.addView(textViewAttribute, layoutParamsTextView);
        ll.addView(flexboxLayout, layoutParamsFlexbox);
        ll.addView(imageView, layoutParamsImage);
        attributeHolder.addView(linearLayoutMainHolder);

        linearLayoutMainHolder.setFlexboxLayout(flexboxLayout);
        linearLayoutMainHolder.setImageViewClearBrand(imageView);


        // Hides on conditions or on a non-zero parent value, as the brand row does.
        if (pojoAttribute.getAstConditions().size() != 0 || linearLayoutMainHolder.getiParentValue() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        linearLayoutMainHolder.setOnTouchListener((v, event) -> onModelTouch(context, v, event));


        linearLayoutMainHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int pos = 0; pos < attributeHolder.getChildCount(); pos++) {
                    if (!(attributeHolder.getChildAt(pos) instanceof LinearLayoutMainHolder))
                        continue;

                    LinearLayoutMainHolder mainHolder = ((LinearLayoutMainHolder) attributeHolder.getChildAt(pos));

                    // Only the first type 604 holder with created values is used. If no holder has
                    // any, the loop ends and a toast asks for a brand.
                    if (mainHolder.getiType() == 604) {
                        if (mainHolder.getAstValuesCreate() == null)
                            continue;

                        AstAttribute copy = new AstAttribute();
                        // The attribute handed to the picker carries the brand value, the
                        // model's attribute id and name, and the use flag.
                        copy.setiParentValue(mainHolder.getAstValuesCreate().get(0).getIValue());
                        copy.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                        copy.setAzAttribute(pojoAttribute.getAzAttribute());
                        copy.setUse(true);
                        Log.d("asasx89898989", "onClick: " + new Gson().toJson(mainHolder.getAstValuesCreate()));


                        Fragment_select_brand_model back = Fragment_select_brand_model.newInstance("", "");

                        String tag = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction trans = manager.beginTransaction();
                        trans.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                        trans.add(R.id.FrLoy, back, tag);
                        trans.addToBackStack(tag);
                        trans.commit();
                        back.setViews(copy, flexboxLayout, imageView, copy.getAzAttribute(), linearLayoutMainHolder, attributeHolder);
                        closeKeyboard(context);
                        // Returning here means the toast below shows only when no brand value was
                        // found.
                        return;
                    }
                }
                Toast.makeText(context, context.getString(R.string.select_brand), Toast.LENGTH_SHORT).show();

            }
        });
        // This clear removes only the model's own chips and resets its arrow; other holders are
        // left unchanged.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(2));
                flexboxLayout.removeAllViews();

            }
        });
        // While the arrow is not clickable, touches on it go to the holder, which opens the
        // picker.
        imageView.setClickable(false);

        ViewCompat.setAccessibilityHeading(linearLayoutMainHolder, true);
    }

    /**
     * Clearing focus first takes it off any field before holders change visibility.
     */
    private void handleNestedRadioClicked(LinearLayout attributeHolder, ToggleableRadioButtonWithNested myRadakoioButton, View view) {
        attributeHolder.clearFocus();
        hide_showChild(attributeHolder, myRadakoioButton);
    }

    /**
     * Click target for type 606 buttons. It passes the helper instance because a rebuild uses the
     * saved list, root and context.
     */
    public static void onNestedRadioClicked(AdaptiveScreenHelperFilterNewAUTO adaptiveScreenHelperFilter, LinearLayout rootHolder, ToggleableRadioButtonWithNested myAttributes, View view) {
        adaptiveScreenHelperFilter.handleNestedRadioClicked(rootHolder, myAttributes, view);
    }

    /**
     * Touch handler for the colour button; delegates to handleInteriorTouch.
     */
    public static boolean onInteriorTouch(Context context, View v, MotionEvent event) {
        return handleInteriorTouch(context, v, event);
    }

    /**
     * Touch handler for switches; delegates to handleSwitchTouch.
     */
    public static boolean onSwitchTouch(Context context, View v, MotionEvent event) {

        return handleSwitchTouch(context, v, event);
    }

    /**
     * Touch handler for model holders; delegates to handleModelTouch.
     */
    public static boolean onModelTouch(Context context, View v, MotionEvent event) {

        return handleModelTouch(context, v, event);
    }

    /**
     * Hide/show nested views based on a radio selection.
     * <p>
     * - If unchecked, rebuilds the whole form.
     * - If checked, hides/shows holders according to their conditions and parent links,
     * then shows each section header only while one of its attributes is visible.
     */
    private void hide_showChild(LinearLayout attributeHolder, ToggleableRadioButtonWithNested myAttributes) {
        Log.d("sasaxeee", "hide_showChild: " + myAttributes.isChecked() + " " + myAttributes.isSelected() + " " + myAttributes.isCursorVisible());

        // Rebuild path: the map is emptied before the views are removed, so createUI's headers
        // register afresh. Every value entered on screen is lost, and this.attributeHolder is
        // rebuilt whatever layout was passed in.
        if (!myAttributes.isChecked()) {

            holderSectionsMap.clear();
            this.attributeHolder.removeAllViews();
            createUI(list, this.attributeHolder, context);
            return;
        }

        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (!(attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder))
                continue;

            LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);

            // A holder with conditions ends hidden if any condition names this button's attribute
            // and value with a mode other than 3, and visible otherwise. Each condition that does
            // not hide it shows the holder and unchecks its group. Example: with conditions (attr
            // 5, value 2) then (attr 9, value 1) and a button of attr 9 value 1, the first shows
            // and unchecks it, the second hides it and stops.
            if (mainHolder.getAstConditions() != null && mainHolder.getAstConditions().size() != 0) {
                for (int c = 0; c < mainHolder.getAstConditions().size(); c++) {
                    if ((mainHolder.getAstConditions().get(c).getIRefAttributeId().equals(myAttributes.getiAttributeId()))) {
                        if (mainHolder.getAstConditions().get(c).getIRefValue().equals(myAttributes.getiValue())) {
                            if (mainHolder.getAstConditions().get(c).getIMode() != 3) {
                                mainHolder.setVisibility(View.GONE);
                                Log.d("klklklklklkl", "hide_showChild:  rValue " + mainHolder.getAstConditions().get(c).getIRefValue() + " id " + myAttributes.getiAttributeId());
                                break;
                            }

                        }
                    }
                    mainHolder.setVisibility(View.VISIBLE);
                    if (mainHolder.getRadioGroup() != null)
                        mainHolder.getRadioGroup().clearCheck();
                    Log.d("klklklklklkl", "hide_showChild: 2  rValue " + mainHolder.getAstConditions().get(c).getIRefValue() + " id " + myAttributes.getiAttributeId());
                }


            } else if (mainHolder.getiParentId() != null && mainHolder.getiParentId().equals(myAttributes.getiAttributeId()) && mainHolder.getiParentValue().equals(myAttributes.getiValue())) {


                if (mainHolder.getVisibility() != View.VISIBLE) {
                    mainHolder.setVisibility(View.VISIBLE);

                } else {

                    mainHolder.setVisibility(View.GONE);
                }
            } else if (mainHolder.getiParentId() != null && mainHolder
                    .getiParentId().equals(myAttributes.getiAttributeId())) {
                mainHolder.setVisibility(View.GONE);

            }


        }

        // Header pass: for each registered section, holders with an attribute id in that section
        // are scanned in order. Each hidden one hides the header, and the first shown one shows it
        // and stops. So the header ends visible only if some attribute of the section is visible,
        // and a section with no such holders keeps its header as it was.
        for (Map.Entry<Integer, LinearLayoutMainHolder> entry : holderSectionsMap.entrySet()) {
            Integer key = entry.getKey();
            LinearLayoutMainHolder value = entry.getValue();

            for (int c = 0; c < this.attributeHolder.getChildCount(); c++) {
                if (!(this.attributeHolder.getChildAt(c) instanceof LinearLayoutMainHolder))
                    continue;
                LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) this.attributeHolder.getChildAt(c);
                Log.d("ewe6677", "hide " + mainHolder.getiSectionId() + " " + key);
                if (mainHolder.getiAttributeId() == null)
                    continue;
                if (mainHolder.getiSectionId().equals(key)) {
                    if (mainHolder.getVisibility() != View.GONE) {

                        value.setVisibility(View.VISIBLE);
                        Log.d("89jkjjkjkjk", "hide_showChild: here " + mainHolder.getiAttributeId() + " " + key);
                        break;
                    } else {

                        value.setVisibility(View.GONE);
                        Log.d("89jkjjkjkjk", "hide_showChild: " + mainHolder.getiAttributeId() + " " + key);
                    }

                }

            }
        }

    }

    /**
     * Same steps as handleRadioMainTouch, used by model holders.
     */
    private static boolean handleModelTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }


    /**
     * Same steps as handleRadioMainTouch, used by the colour button.
     */
    private static boolean handleInteriorTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }

    /**
     * Same steps as handleRadioMainTouch, used by brand holders.
     */
    private static boolean handleBrandTouch(Context context, View v, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception e) {
        }

        v.onTouchEvent(event);
        return true;

    }

    /**
     * Entry point: saves the list, root and context, loads the fonts, then appends a header for
     * each titled section and a holder for each attribute of a known type, in list order. The
     * handlers later scan the root's children in this same order.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> list, LinearLayout attributeHolder, Context activity) {
        this.list = list;
        this.attributeHolder = attributeHolder;
        this.context = activity;
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);

        // Touches that reach the root itself follow the same steps as handleRadioMainTouch.
        attributeHolder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((Dashboard_Activity) activity).getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    ((Dashboard_Activity) activity).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception e) {
                }

                v.onTouchEvent(event);
                return true;
            }
        });
        Log.d("UI_tag", "createUI: " + new Gson().toJson(list));

        // A null list shows a toast and builds nothing. The fields above are already set, so a
        // later rebuild from hide_showChild shows the same toast.
        if (list == null) {
            Toast.makeText(activity, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }

        // The header comes first, then every attribute of the section; a titled section without
        // attributes still gets its header.
        for (int i = 0; i < list.size(); i++) {
            addLineSeparator(list.get(i), attributeHolder, activity, list.get(i).getAzSection());
            for (int l = 0; l < list.get(i).getAstAttributes().size(); l++) {
                Log.d("TaFilter", " " + list.get(i).getAstAttributes().get(l).getAzAttribute() + " " + list.get(i).getAstAttributes().get(l).getIAttributeId() + " " + list.get(i).getAstAttributes().get(l).getIType());


                switch (list.get(i).getAstAttributes().get(l).getIType()) {

                    // Range types, including 204, which opens the year picker, go to the
                    // double-range builder.
                    case 202:
                    case 203:
                    case 204:
                    case 206:
                    case 207:
                    case 208:
                    case 100:
                    case 205:
                    case 200:
                        createDoubleRangeTextViewsBudget(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    // Types 608 and 609 get the single-value picker with the mm or inch hint.
                    case 608:
                    case 609:
                        createOneRangeTextViewsBudget(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    // These types share the two-column radio grid; only type 602 also stores the
                    // country fields and clears location on click.
                    case 600:
                    case 601:
                    case 602:
                    case 607:
                    case 613: {
                        Log.d("jkjkjkjkjkjkjk", "createUI: " + list.get(i).getAstAttributes().get(l).getAzAttribute() + " " + list.get(i).getAstAttributes().get(l).getIType());

                        createRadioButtonViewType(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }
                    // Type 606 gets the main grid, whose check resets the rest of the form.
                    case 606: {
                        createRadioButtonViewMainType(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }
                    // Types 614 and 103 both get the switch builder.
                    case 614: {
                        createSwitchView(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }

                    case 1100: {
                        createOptions(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }
                    case 604: {
                        createBrand(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }
                    case 103: {
                        createSwitchView(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }
                    case 500: {
                        createInterior(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    }
                    case 605:
                        createModel(list.get(i).getAstAttributes().get(l), attributeHolder, activity, list.get(i).getISectionId());
                        break;
                    // Any other type adds no view, so the handlers never see it.
                    default:
                        break;
                }

            }

        }

    }

}
