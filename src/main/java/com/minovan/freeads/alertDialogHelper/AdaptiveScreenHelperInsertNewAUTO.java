/*
 * Builds an item-creation form from sections of attributes: createUI stores its arguments in
 * fields, adds a header for each titled section, then sends every attribute, by its iType, to a
 * builder that appends a LinearLayoutMainHolder row to one shared container. Each row records ids,
 * parent links, conditions and its value views. Listeners later walk the sibling rows to show or
 * hide dependents, rewrite '*' markers, clear input or rebuild the whole form. Pickers open as
 * fragments added over the form through the activity, so the context must be a Dashboard_Activity.
 * The locality, zip, street and number views are collected while building and linked at the end.
 */
package com.minovan.freeads.alertDialogHelper;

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
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Display;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_brand_model;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_one_valueInsert;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.iOSDialog.Dialog_select_colors;
import com.minovan.freeads.iOSDialog.Fragment_select_options;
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
 * Holds the state of one form build. The fields set by createUI are read back by the listeners and
 * by the rebuild in hide_showChild, so an instance serves one container at a time.
 * holderSectionsMap is emptied only by that rebuild, and firstSectionsId is never reset once it is
 * set.
 */
public class AdaptiveScreenHelperInsertNewAUTO {
    /**
     * Loaded from font resources at the start of createUI. Every builder runs after that, so these
     * are set whenever a row is styled.
     */
    private Typeface typefaceRegular, typefaceMedium, typefaceBold;
    private Context context;
    /**
     * Line-spacing multiplier for the grid radio buttons, applied together with an extra 6dp of
     * spacing.
     */
    private float TEXT_Dimension = 0.7f;


    /**
     * Passed to TextView.setTextSize(float), which reads the number as sp.
     */
    private int textSizeButtons = 14;
    /**
     * Maps a section id to its header row, for every titled section except the first.
     * hide_showChild reads it to hide a header once every row of its section is gone.
     */
    private Map<Integer, LinearLayoutMainHolder> holderSectionsMap = new HashMap<>();
    /**
     * This list and the other createUI arguments (layoutMap, mapFragment, edDescription,
     * textDescription, itemViewModel) are kept so that hide_showChild can call createUI again with
     * the same inputs.
     */
    private List<AstSection> astAttributes;
    /**
     * The container every builder appends to. clearAllFields and the section pass of
     * hide_showChild walk this field directly rather than a parameter, so they only work after
     * createUI has stored it.
     */
    private LinearLayout attributeHolder;
    /**
     * Only stored here and handed back to createUI on a rebuild.
     */
    private ItemViewModel itemViewModel;
    /**
     * Section id of the first titled section seen by addLineSeparator. That header gets no
     * gradient strip, is never hidden and is kept out of holderSectionsMap. The value is set once
     * and survives rebuilds.
     */
    private Integer firstSectionsId=null;
    private RelativeLayout layoutMap;
    private SupportMapFragment mapFragment;
    /**
     * Description field and its title, supplied by the caller. For type 501,
     * createCustomAttributes fills these instead of building a row.
     */
    private EditTextDescription edDescription;
    private TextView textDescription;
    /**
     * Locality picker of the most recent type-504 row. showCountryMap, the 602 click handlers, the
     * 10001 case and the end of createUI all read this one field.
     */
    TextViewLocality tvLocality;
    /**
     * Edit field of the most recent single-column 505/507 row; each such row replaces it.
     */
    private EditText edLocality;
    /**
     * Set by createTextView when the first column's type is 505. tvNumber is set when that type is
     * 507, and tvStreet when the partner's type is 506. A later row of the same type replaces the
     * earlier view.
     */
    TextView tvZipCode;
    TextView tvNumber;
    private EditText edZip;
    private EditText edStreet;
    private EditText edNumber;
    TextView tvStreet;

    /**
     * Does nothing; a form is built only by createUI.
     */
    public AdaptiveScreenHelperInsertNewAUTO() {
    }

    /**
     * Converts dp to whole pixels by handing the system screen density,
     * DisplayMetrics.DENSITY_DEFAULT (160) and the dp value to AdapterViewUtils.scaleAndRound. It
     * reads Resources.getSystem(), so it needs no Context and works before createUI has stored
     * one.
     */
    private int convertDpToPixel(float dp) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * Builds a type-500 row: a title beside a bordered text that opens Dialog_select_colors. The
     * selectable values do not come from the attribute. Thirteen entries with iValue 1 to 13 are
     * generated here. The holder keeps both the list and the text view, so the dialog and
     * clearAllFields can reach them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createInterior(AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        // Each builder makes one LinearLayoutMainHolder. It is both the view added to the
        // container and the record that other rows' listeners inspect when they show, hide or
        // clear rows.
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        // The section id lets hide_showChild match this row to its section header.
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        // clearAllFields reads azAttribute back to rebuild this row's hint, so it must hold the
        // display name.
        linearLayoutMainHolder.setAzAttribute(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8dp above and 16dp below, with no side margins; the title brings its own 16dp start
        // padding.
        layoutParamsWithMargins.setMargins(convertDpToPixel(0.0f), convertDpToPixel(8.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        // Orientation 0 is LinearLayout.HORIZONTAL, so the title and the selector sit side by
        // side. Both get weight 1 from layoutParams3, so they share the width equally.
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsWithMargins);
        // The title and the selector share this instance, so both get the margins set below.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        textView1.setTypeface(typefaceRegular);
        textView1.setTextSize(textSizeButtons);
        textView1.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        // The 16dp start padding lines the title up with the 16dp start margins of the other rows.
        // The 36dp minimum height matches the selector beside it.
        textView1.setPadding(convertDpToPixel(16.0f), convertDpToPixel(8.0f), convertDpToPixel(0.0f), 0);
        textView1.setMinHeight(convertDpToPixel(36.0f));
        textView1.setGravity(Gravity.START);
        textView1.setMaxLines(2);
        textView1.setLayoutParams(layoutParams3);
        // Changing the shared params after setLayoutParams still reaches both views, because
        // neither has been measured yet.
        layoutParams3.setMargins(0, 0, convertDpToPixel(34.0f), convertDpToPixel(8.0f));
        // This text shows the chosen colours and is also the tap target; the holder stores it as
        // its value view below.
        final TextView attributeMultiSelectView = new TextView(context);
        attributeMultiSelectView.setHintTextColor(context.getColor(R.color.dark_grey));
        // The hint is the localized select prefix plus the lowercased name. toLowerCase uses the
        // default locale. clearAllFields rebuilds the same hint when it resets this row.
        attributeMultiSelectView.setHint(context.getString(R.string.select_des) + " " + astAttribute.getAzAttribute().toLowerCase());
        ViewCompat.setAccessibilityHeading(textView1, true);
        // With no content description, accessibility services fall back to the text or hint that
        // is shown.
        attributeMultiSelectView.setContentDescription(null);
        attributeMultiSelectView.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        attributeMultiSelectView.setMaxLines(2);
        attributeMultiSelectView.setTypeface(typefaceRegular);
        attributeMultiSelectView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        attributeMultiSelectView.setLayoutParams(layoutParams3);
        attributeMultiSelectView.setBackground(ContextCompat.getDrawable(context, R.drawable.border_filter));
        // Both drawables come from the same resource. The start one is tinted white and the end
        // one transparent, so the end side reserves the same width and the centered text stays
        // centered between them.
        Drawable arrowUp = ContextCompat.getDrawable(context, R.drawable.donemark_new_radio);
        if (arrowUp != null) {
            DrawableCompat.setTint(arrowUp, context.getColor(R.color.main_white));
        }
        Drawable arrowDown = ContextCompat.getDrawable(context, R.drawable.donemark_new_radio);
        if (arrowDown != null) {
            DrawableCompat.setTint(arrowDown, context.getColor(R.color.color_trans));
        }
        attributeMultiSelectView.setCompoundDrawablesWithIntrinsicBounds(arrowUp, null, arrowDown, null);
        attributeMultiSelectView.setMinHeight(convertDpToPixel(36.0f));
        attributeMultiSelectView.setGravity(Gravity.CENTER);
        linearLayout.addView(textView1);
        linearLayout.addView(attributeMultiSelectView);
        // Touches go through onAttributeTouch, so the pager does not take over the gesture while
        // the click still fires.
        attributeMultiSelectView.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        // Each call fills the value passed in and returns the next one to fill.
        AstValue astValue = new AstValue();
        // Example: astValue is filled with grey and iValue 1, and astValue2 comes back empty. The
        // next call fills astValue2 with black and 2, and so on, up to astValue12 with purple and
        // 12.
        AstValue astValue2 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.grey_color, astValue, 1, astAttribute);
        AstValue astValue3 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.black_color, astValue2, 2, astAttribute);
        AstValue astValue4 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.white_color, astValue3, 3, astAttribute);
        AstValue astValue5 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.blue_color, astValue4, 4, astAttribute);
        AstValue astValue6 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.red_color, astValue5, 5, astAttribute);
        AstValue astValue7 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.silver_color, astValue6, 6, astAttribute);
        AstValue astValue8 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.orange_color, astValue7, 7, astAttribute);
        AstValue astValue9 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.green_color, astValue8, 8, astAttribute);
        AstValue astValue10 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.bronze_color, astValue9, 9, astAttribute);
        AstValue astValue11 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.yellow_color, astValue10, 10, astAttribute);
        AstValue astValue12 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.beige_color, astValue11, 11, astAttribute);
        AstValue astValue13 = AdapterViewUtils.fillValueAndCreateNext(context, R.string.purple_color, astValue12, 12, astAttribute);
        // The thirteenth entry is filled inline because no further value is needed after it.
        astValue13.setAzValue(context.getResources().getString(R.string.gold_color));
        astValue13.setIValue(13);
        astValue13.setIAttributeId(astAttribute.getIAttributeId());

        // List order matches iValue 1 to 13, which is the order the dialog receives.
        List<AstValue> list = new LinkedList<>();
        list.add(astValue);
        list.add(astValue2);
        list.add(astValue3);
        list.add(astValue4);
        list.add(astValue5);
        list.add(astValue6);
        list.add(astValue7);
        list.add(astValue8);
        list.add(astValue9);
        list.add(astValue10);
        list.add(astValue11);
        list.add(astValue12);
        list.add(astValue13);
        linearLayoutMainHolder.setAstValues(list);
        // setTvValue lets clearAllFields find this text when it resets type-500 rows.
        linearLayoutMainHolder.setTvValue(attributeMultiSelectView);
        attributeMultiSelectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Gson round trip builds new AstValue objects, so the dialog gets a detached
                // copy rather than the holder's own list entries.
                closeKeyboard(context);
                String sz = new Gson().toJson(linearLayoutMainHolder.getAstValues());
                List<AstValue> attributesdatasHolder = new Gson().fromJson(sz, new TypeToken<List<AstValue>>() {
                }.getType());

                Dialog_select_colors fragment_select_options = Dialog_select_colors.newInstance("", "");
                // The back-stack name is the current pager page index as text, the scheme the
                // other pager-based pickers here use too. add keeps the form underneath in
                // R.id.FrLoy. Because commit only schedules the transaction, setViews runs before
                // the fragment creates its views.
                String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                transaction.add(R.id.FrLoy, fragment_select_options, backStateName);
                transaction.addToBackStack(backStateName);
                transaction.commit();
                fragment_select_options.setViews(attributesdatasHolder, astAttribute.getAzAttribute(),linearLayoutMainHolder, attributeMultiSelectView);
            }
        });



        // The title-and-selector line is attached only when iTitle is 1. Otherwise the row is
        // added empty, though the holder still references the selector.
        if (astAttribute.getiTitle()==1) {
            linearLayoutMainHolder.addView(linearLayout);
        }

        // Rows with conditions or a parent start hidden until a controlling radio or switch
        // reveals them. getAstConditions() must return a list, because size() is called on it.
        if (astAttribute.getAstConditions().size()!=0||astAttribute.getIParentId()!=0){
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        allAttributes.addView(linearLayoutMainHolder);
    }

    /**
     * Hides the soft keyboard for whichever view has focus; nothing happens when no view is
     * focused. The cast requires the context to be a Dashboard_Activity.
     */
    void closeKeyboard(Context context){
        View view = ((Dashboard_Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Flips every direct child of the switch, meaning each row whose parent id equals the switch's
     * attribute id. A visible row becomes gone; any other row becomes visible and requests focus.
     * The method flips rather than following isChecked. So rows hidden at build time, because of a
     * nonzero parent id, appear on the first check and vanish on the next uncheck. Rows with no
     * parent id are skipped.
     */
    private void hide_showChild(LinearLayout allAttributes,SwitchCompatAttributes mateAttributeCompatView) {
        for (int i = 0; i < allAttributes.getChildCount(); i++) {
            if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {

                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                if (holder.getiParentId() != null&& holder.getiParentId().equals(mateAttributeCompatView.getiAttributeId())) {

                    if (holder.getVisibility() == View.VISIBLE) {
                        holder.setVisibility(View.GONE);
                    } else {
                        holder.setVisibility(View.VISIBLE);
                        holder.requestFocus();
                    }
                }
            }
        }
    }

    /**
     * Handles a check change in a type-606 group. First, each dependent row whose condition names
     * this attribute, and which is not yet required, gets '*' appended through
     * setRequiredAndGetTitle and setConcatenatedText. A cleared group then only drops the stored
     * value. Any other id wipes the form with clearAllFields and stores the id as this row's value
     * and index. It then rewrites the titles of rows conditioned on exactly that value through
     * setRequiredAndReplaceInTitle.
     */
    private void radioMainTypeCheckedBody(LinearLayout allAttributes, final LinearLayoutMainHolder linearLayoutMainHolder,RadioGridGroup mateAttributeCompatView,int finalCheckedId) {
        Integer itemType = 0;
        for (int i = 0; i < allAttributes.getChildCount(); i++) {
            if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                // Rows without conditions, or whose required flag is null, are skipped. The inner
                // test also needs a title view and a required flag other than 1.
                if (holder.getAstConditions() != null && holder.getAstConditions().size() != 0 && holder.getbRequired() != null) {
                    for (int c = 0; c < holder.getAstConditions().size(); c++) {
                        if (holder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                && holder.getTvTitle() != null && holder.getbRequired() != 1) {
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, holder), "*", holder.getTvTitle());
                        }
                    }
                }
            }
        }
        // -1 is treated as nothing checked.
        if (finalCheckedId == -1) {
            linearLayoutMainHolder.setAstValue(null);
            Log.d("sasas555as333333", "onCheckedChanged: " + finalCheckedId);
        } else {
            // clearAllFields runs before the new value is stored. It leaves 606 radio groups
            // alone, so this group keeps its check while the rest of the form loses its input.
            clearAllFields();
            Log.d("sasas555as333333", "onCheckedChanged: two " + finalCheckedId);
            // Stored value: iType 0 (itemType), iValue the checked id, and bValue true. The
            // checked id equals the value's iValue, because createRadioButtonViewMainType uses
            // iValue as each button's view id.
            com.minovan.freeads.pojoItemCreateV2.AstValue indexValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            indexValue.setIType(itemType);
            indexValue.setIValue(finalCheckedId);
            indexValue.setBValue(true);
            linearLayoutMainHolder.setAstValue(indexValue);
            linearLayoutMainHolder.setIndex(finalCheckedId);
            for (int i = 0; i < allAttributes.getChildCount(); i++) {
                if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                    if (holder.getAstConditions() != null && holder.getAstConditions().size() != 0 && holder.getbRequired() != null) {
                        for (int c = 0; c < holder.getAstConditions().size(); c++) {
                            if (holder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                    && holder.getAstConditions().get(c).getIRefValue() == finalCheckedId && holder.getTvTitle() != null) {
                                // Example: picking value 3 strips '*' from rows conditioned on
                                // this attribute with value 3, using the regex \* replaced by an
                                // empty string. Other dependents keep the marker added in the
                                // first pass.
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(holder, itemType, "\\*", "");
                                holder.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets the input of every row by kind. Edit texts are emptied. Counter rows (104) go back to
     * '0', because the counter buttons parse that text as an integer. Colour rows (500) are
     * emptied, get their hint rebuilt and have every value's rent flag cleared. Other value texts
     * are emptied. Switches are unchecked, and setChecked(false) on a checked switch fires its
     * listener. Radio groups are cleared except 606, chip flexboxes are emptied and clear icons
     * restored.
     */
    private void clearAllFields() {
        // Walks the attributeHolder field, so it needs createUI to have run.
        for (int i = 0; i < attributeHolder.getChildCount(); i++) {
            if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                if (linearLayoutMainHolder.getEdValue()!=null){
                    linearLayoutMainHolder.getEdValue().setText(null);
                }
                if (linearLayoutMainHolder.getTvValue()!=null){
                    if (linearLayoutMainHolder.getiType()==104||linearLayoutMainHolder.getiType()==500){
                        if (linearLayoutMainHolder.getiType()==500){
                            if (linearLayoutMainHolder.getAzAttribute()!=null){
                                linearLayoutMainHolder.getTvValue().setText(null);
                                // Same hint text that createInterior gave the row at build time.
                                linearLayoutMainHolder.getTvValue().setHint(context.getString(R.string.select_des)+ " "  + linearLayoutMainHolder.getAzAttribute().toLowerCase());
                            }
                            if ( linearLayoutMainHolder.getAstValues()!=null){
                                List<AstValue> astValueList=linearLayoutMainHolder.getAstValues();
                                for (int b=0;b<astValueList.size();b++){
                                    astValueList.get(b).setRent(false);
                                }
                                // Writes the same list back after changing its entries in place.
                                linearLayoutMainHolder.setAstValues(astValueList);
                            }
                        } else {
                            linearLayoutMainHolder.getTvValue().setText("0");
                        }
                    }else {
                        linearLayoutMainHolder.getTvValue().setText(null);
                    }
                }
                if (linearLayoutMainHolder.getSwitchCompat()!=null){
                    linearLayoutMainHolder.getSwitchCompat().setChecked(false);
                }
                // Type-606 groups keep their check, because radioMainTypeCheckedBody calls this
                // method from such a group's listener.
                if (linearLayoutMainHolder.getiType()!=606){
                    if (linearLayoutMainHolder.getRadioGroup()!=null){
                        linearLayoutMainHolder.getRadioGroup().clearCheck();
                    }
                }
                if (linearLayoutMainHolder.getFlexboxLayout()!=null){
                    linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
                }

                if (linearLayoutMainHolder.getImageViewClearBrand()!=null){
                    // Restores the forward arrow with its grey tint, as shown before any choice
                    // was made.
                    linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_ico_29_front));
                    linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(context,R.color.middle_grey_arrow), android.graphics.PorterDuff.Mode.SRC_ATOP);
                    linearLayoutMainHolder.getImageViewClearBrand().setPadding(0,Dashboard_Activity.dpToPx(2),0,Dashboard_Activity.dpToPx(2));
                }
                // Brand (604) and model (605) rows also lose the chosen name kept in azAttribute.
                // Option rows (1100) below lose only their values.
                if (linearLayoutMainHolder.getiType()==604||linearLayoutMainHolder.getiType()==605) {
                    if (linearLayoutMainHolder.getAstValuesCreate()!=null){
                        linearLayoutMainHolder.setAstValuesCreate(null);
                    }
                    if (linearLayoutMainHolder.getAzAttribute()!=null){
                        linearLayoutMainHolder.setAzAttribute(null);
                    }
                }
                // Options rows (1100) lose their chosen values but keep their azAttribute.
                if (linearLayoutMainHolder.getiType()==1100) {
                    linearLayoutMainHolder.setAstValuesCreate(null);
                }
            }
        }
    }
    /**
     * Adds a type-10003 row that carries the attribute's metadata and values. It has no child
     * views, and nothing in this method hides it by conditions.
     */
    private void createImageHolder(AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        allAttributes.addView(linearLayoutMainHolder);
    }



    /**
     * Builds a type-604 brand row: a gradient strip, then a line with the title, a wrapping
     * flexbox for the chosen brand, and a clear icon. Tapping the row opens
     * Fragment_select_brand_model with these views, the holder and the container. The icon clears
     * the brand and every model (605) row. createModel later reads this row's astValuesCreate to
     * find the chosen brand.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createBrand(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,linearLayoutMainHolder, LinearLayout.VERTICAL,astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());
        // The strip is 10dp tall with 16dp below it, drawn from the gradient resource, and sits
        // above the title line.
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(10.0f));
        layoutParamsWithMargins.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearMain = new LinearLayout(context);
        linearMain.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        linearMain.setLayoutParams(layoutParamsWithMargins);
        linearLayoutMainHolder.addView(linearMain);
        LinearLayout linearLayout = new LinearLayout(context);
        TextView textView1 = new TextView(context);
        final FlexboxLayout flexbox = new FlexboxLayout(context, null);
        final ImageView imageView = new ImageView(context);
        ViewGroup.MarginLayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width 0 with weight 1 lets the flexbox take whatever space the title and icon leave.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.weight = 1;
        // 25 is converted as sp, so the icon box scales with the user's font setting as well as
        // with screen density.
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The title line gets 16dp side margins and 15dp below; the icon uses the same margins.
        lp1.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(15.0f));
        imageLayoutParams.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(15.0f));
        textView1.setText(astAttribute.getAzAttribute());
        // iFontSize selects the title style: 0 is regular at button size, 1 is bold at 20, 4 goes
        // through styleText, and anything else is medium at button size. Placing the default label
        // before case 4 does not change which case matches.
        switch (astAttribute.getiFontSize()) {
            case 0:
                textView1.setTypeface(typefaceRegular);
                textView1.setTextSize(textSizeButtons);
                break;
            case 1:
                textView1.setTypeface(typefaceBold);
                textView1.setTextSize(20);
                break;
            default:
                textView1.setTypeface(typefaceMedium);
                textView1.setTextSize(textSizeButtons);
                break;
            case 4:
                AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
                break;
        }
        // styleText with bold at 20 is then applied to every brand title, after whichever case
        // ran.
        AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
        textView1.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_ico_29_front));
        imageView.setColorFilter(ContextCompat.getColor(context,R.color.middle_grey_arrow), android.graphics.PorterDuff.Mode.SRC_ATOP);
        imageView.setPadding(0,Dashboard_Activity.dpToPx(2),0,Dashboard_Activity.dpToPx(4));
        // Wrapping lets several chips flow onto new lines inside the flexbox.
        flexbox.setFlexWrap(FlexWrap.WRAP);
        linearLayoutMainHolder.addView(linearLayout, lp1);
        linearLayout.addView(textView1, layoutParams1);
        linearLayout.addView(flexbox, layoutParams2);
        linearLayout.addView(imageView, imageLayoutParams);
        allAttributes.addView(linearLayoutMainHolder);
        // The holder keeps the flexbox and icon so clearAllFields and the picker can reset or fill
        // them.
        linearLayoutMainHolder.setFlexboxLayout(flexbox);
        linearLayoutMainHolder.setImageViewClearBrand(imageView);
        // Starts hidden when the row has conditions or a nonzero parent value.
        if (astAttribute.getAstConditions().size() != 0 || linearLayoutMainHolder.getiParentValue() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);

        }
        linearLayoutMainHolder.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        linearLayoutMainHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the live attribute, views, holder and container, not copies.
                Fragment_select_brand_model fragment_select_options = Fragment_select_brand_model.newInstance("", "");
                String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                transaction.add(R.id.FrLoy, fragment_select_options, backStateName);
                transaction.addToBackStack(backStateName);
                transaction.commit();
                fragment_select_options.setViews(astAttribute, flexbox,imageView,  astAttribute.getAzAttribute(),linearLayoutMainHolder, allAttributes);
                closeKeyboard(context);

            }
        });
        // Removes the chosen brand's chips, values and name, and puts the arrow back.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexbox.removeAllViews();
                linearLayoutMainHolder.setAstValuesCreate(null);
                linearLayoutMainHolder.setAzAttribute(null);
                imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_ico_29_front));
                imageView.setColorFilter(ContextCompat.getColor(context,R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                imageView.setPadding(0,Dashboard_Activity.dpToPx(2),0,Dashboard_Activity.dpToPx(4));
                // Once cleared, the icon stops being clickable. It no longer consumes taps, so
                // they reach the row, which opens the picker. The icon starts in this state below
                // as well.
                imageView.setClickable(false);
                // The model row is cleared together with the brand.
                for (int i = 0; i < allAttributes.getChildCount(); i++) {
                    if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                        // Matches model rows anywhere in the container, not only the one that
                        // follows this brand.
                        if (holder.getiType() != null && holder.getiType() == 605) {
                            if (holder.getFlexboxLayout() != null) {
                                holder.getFlexboxLayout().removeAllViews();
                            }
                            holder.setAstValuesCreate(null);
                            holder.setAzAttribute(null);
                        }
                    }
                }
            }
        });
        imageView.setClickable(false);
        ViewCompat.setAccessibilityHeading(linearLayoutMainHolder, true);
    }
    /**
     * Builds a type-605 model row with the same title, flexbox and clear-icon line as the brand
     * row, but without the strip. It is never marked required (bRequired 0). A tap opens the
     * brand/model picker only once some brand row holds a choice; otherwise a toast asks for a
     * brand first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createModel(AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        // Unlike the other builders, the layout and the ids are set here by hand rather than
        // through setupHolder, with 4dp above the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, convertDpToPixel(4.0f), 0, 0);
        linearLayoutMainHolder.setLayoutParams(layoutParams);
        linearLayoutMainHolder.setOrientation(LinearLayout.VERTICAL);
        linearLayoutMainHolder.setiAttributeId(astAttribute.getIAttributeId());
        linearLayoutMainHolder.setiParentId(astAttribute.getIParentId());
        linearLayoutMainHolder.setiParentValue(astAttribute.getiParentValue());
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(0);
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());


        LinearLayout linearLayout = new LinearLayout(context);
        TextView textView1 = new TextView(context);
        final FlexboxLayout flexbox = new FlexboxLayout(context, null);
        final ImageView imageView = new ImageView(context);
        ViewGroup.MarginLayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.weight = 1;
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        ViewGroup.MarginLayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        lp1.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(15.0f));
        imageLayoutParams.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(15.0f));
        // Any '*' in the name is left out of the title. replaceAll takes a regex, hence the
        // escape. Example: 'Model*' shows as 'Model'.
        textView1.setText(astAttribute.getAzAttribute().replaceAll("\\*", ""));
        // The same iFontSize choice as the brand row.
        switch (astAttribute.getiFontSize()) {
            case 0:
                textView1.setTypeface(typefaceRegular);
                textView1.setTextSize(textSizeButtons);
                break;
            case 1:
                textView1.setTypeface(typefaceBold);
                textView1.setTextSize(20.0f);
                break;
            default:
                textView1.setTypeface(typefaceMedium);
                textView1.setTextSize(textSizeButtons);
                break;
            case 4:
                AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
                break;
        }
        // Medium at button size, centered, with 4dp top padding, replacing what the switch chose.
        textView1.setTypeface(typefaceMedium);
        textView1.setTextSize(textSizeButtons);
        textView1.setGravity(Gravity.CENTER);
        textView1.setPadding(0,convertDpToPixel(4.0f),0,0);
        textView1.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_ico_29_front));
        imageView.setColorFilter(ContextCompat.getColor(context,R.color.middle_grey_arrow), android.graphics.PorterDuff.Mode.SRC_ATOP);
        imageView.setPadding(0,Dashboard_Activity.dpToPx(2),0,Dashboard_Activity.dpToPx(4));
        flexbox.setFlexWrap(FlexWrap.WRAP);
        linearLayoutMainHolder.addView(linearLayout, lp1);
        linearLayout.addView(textView1, layoutParams1);
        linearLayout.addView(flexbox, layoutParams2);
        linearLayout.addView(imageView, imageLayoutParams);
        allAttributes.addView(linearLayoutMainHolder);
        linearLayoutMainHolder.setFlexboxLayout(flexbox);
        linearLayoutMainHolder.setImageViewClearBrand(imageView);
        // Starts hidden when the row has conditions or a nonzero parent value.
        if (astAttribute.getAstConditions().size() != 0 || linearLayoutMainHolder.getiParentValue() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);

        }
        linearLayoutMainHolder.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        linearLayoutMainHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks for the first brand row (604) that holds chosen values. The return below
                // stops the search after one picker is opened.
                for (int i = 0; i < allAttributes.getChildCount(); i++) {
                    LinearLayoutMainHolder brand = null;
                    if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        brand = (LinearLayoutMainHolder) allAttributes.getChildAt(i);

                        if (brand.getiType()==604&&brand.getAstValuesCreate()!=null) {
                            // A throwaway attribute tells the picker which brand to list models
                            // for. Its parent value is the iValue of the first chosen brand; its
                            // id and name are this model row's. A non-null astValuesCreate must
                            // hold at least one entry, since get(0) is read.
                            AstAttribute astAttributeBrand=new AstAttribute();
                            astAttributeBrand.setiParentValue(brand.getAstValuesCreate().get(0).getIValue());
                            astAttributeBrand.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                            astAttributeBrand.setAzAttribute(astAttribute.getAzAttribute());
                            astAttributeBrand.setUse(true);
                            Log.d("asasx89898989", "onClick: " + new Gson().toJson(brand.getAstValuesCreate()));
                            Fragment_select_brand_model fragment_select_options = Fragment_select_brand_model.newInstance("", "");
                            String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                            FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                            transaction.add(R.id.FrLoy, fragment_select_options, backStateName);
                            transaction.addToBackStack(backStateName);
                            transaction.commit();
                            fragment_select_options.setViews(astAttributeBrand, flexbox,imageView,  astAttributeBrand.getAzAttribute(),linearLayoutMainHolder, allAttributes);
                            closeKeyboard(context);
                            return;
                        }
                    }
                }
                // Reached only when no brand row holds a value.
                Toast.makeText(context, context.getString(R.string.select_brand), Toast.LENGTH_SHORT).show();

            }
        });

        // Clears only this model row; the brand stays as it is.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexbox.removeAllViews();
                linearLayoutMainHolder.setAstValuesCreate(null);
                linearLayoutMainHolder.setAzAttribute(null);
                imageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.arrow_ico_29_front));
                imageView.setColorFilter(ContextCompat.getColor(context,R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                imageView.setPadding(0,Dashboard_Activity.dpToPx(2),0,Dashboard_Activity.dpToPx(4));
                imageView.setClickable(false);
            }
        });
        imageView.setClickable(false);
        ViewCompat.setAccessibilityHeading(linearLayoutMainHolder, true);
    }

    /**
     * Adds a section header, unless the section is null or has no title flag. The first titled
     * section becomes firstSectionsId: its header has no gradient strip, is never hidden and is
     * not put in holderSectionsMap. Each later header can start hidden, by the loop below, and is
     * registered so hide_showChild can reveal it.
     */
    private void addLineSeparator(final AstSection astSection, final LinearLayout allAttributes, final Context context, String title) {
        if (astSection!=null) {
            if (astSection.getITitle() == null || astSection.getITitle() == 0 ){
                return;
            }
            if (firstSectionsId==null){
                firstSectionsId=astSection.getISectionId();
            }
        }else {
            return;
        }
        // The header is itself a LinearLayoutMainHolder, so it can be stored in holderSectionsMap
        // and walked like a row.
        LinearLayoutMainHolder layoutText = new LinearLayoutMainHolder(context);
        LinearLayout.LayoutParams layoutParamsMainParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutText.setLayoutParams(layoutParamsMainParams);
        layoutText.setOrientation(LinearLayout.VERTICAL);
        // The header carries the fixed parent id 6840 and the section's type and id. No attribute
        // id is assigned here, and the section pass in hide_showChild only counts rows whose
        // attribute id is set.
        layoutText.setiParentId(6840);
        layoutText.setiType(astSection.getIType());
        layoutText.setVisibly(true);
        layoutText.setiSectionId(astSection.getISectionId());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(10.0f));
        layoutParamsWithMargins.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearMain = new LinearLayout(context);
        linearMain.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        linearMain.setLayoutParams(layoutParamsWithMargins);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParams1);
        TextView textView1 = new TextView(context);
        // Section 42 gets '*' added to its title.
        if (astSection.getISectionId()==42){
            title+="*";
        }
        textView1.setText(title);
        textView1.setAllCaps(true);
        // Headers use bold 20 in all caps, larger than the attribute titles.
        textView1.setTextSize(20);
        textView1.setTypeface(typefaceBold);
        textView1.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textView1, true);
        linearLayout.addView(textView1);
        for (int i = 0; i < astSection.getAstAttributes().size(); i++) {
            // && binds tighter than ||, so an attribute counts as hidden when it has conditions or
            // when its parent value is 2. The header shows as soon as one attribute is neither;
            // the first titled section's header is never hidden. An empty attribute list leaves
            // the header in its default visible state.
            if (astSection.getAstAttributes().get(i).getAstConditions() != null && astSection.getAstAttributes().get(i).getAstConditions().size() != 0 || astSection.getAstAttributes().get(i).getiParentValue()==2) {
                if (!astSection.getISectionId().equals(firstSectionsId)) {
                    layoutText.setVisibility(View.GONE);
                }
            }else {
                layoutText.setVisibility(View.VISIBLE);
                break;
            }
        }
        // The gradient strip goes above every header except the first titled one.
        if (!astSection.getISectionId().equals(firstSectionsId)) {
            layoutText.addView(linearMain);
        }
        layoutText.addView(linearLayout);

        allAttributes.addView(layoutText);
        if (!astSection.getISectionId().equals(firstSectionsId)) {
            holderSectionsMap.put(astSection.getISectionId(), layoutText);
        }
    }




    /**
     * Builds a type-504 row: a title and a single-line locality text that opens the locality
     * search. The text is kept in tvLocality, so the map picker, the 602 handlers and the 10001
     * case can reach it. The search opens only once the row named by this row's parent id holds a
     * value.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextViewLocality(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsWithMargins);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        textView1.setTypeface(typefaceRegular);
        textView1.setTextSize(textSizeButtons);
        // addTitleWithLayout puts the title into linearLayout and returns a vertical container.
        // That container gets a 36dp height and receives the locality text below.
        LinearLayout linearParentHolderAttributesECHT = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView1, textView1, true, linearLayout, textView1, context, LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36.0f), 1.0f);
        layoutParams5.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(16.0f));
        linearParentHolderAttributesECHT.setLayoutParams(layoutParams5);
        final TextViewLocality textViewLocality = new TextViewLocality(context);
        tvLocality = textViewLocality;
        textViewLocality.setBackground(ContextCompat.getDrawable(context,R.drawable.border_search_attributes));
        // Weight 1 lets the text fill the container's width.
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        textViewLocality.setTextSize(textSizeButtons);
        textViewLocality.setPadding(convertDpToPixel(8.0f), 0, convertDpToPixel(8.0f), 0);
        textViewLocality.setLayoutParams(layoutParams7);
        textViewLocality.setMinHeight(convertDpToPixel(36.0f));
        // One line, cut with an ellipsis at the end, so long place names do not make the row
        // taller.
        textViewLocality.setMaxLines(1);
        textViewLocality.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textViewLocality.setHint(context.getString(R.string.sell_map_search_area_auto));
        textViewLocality.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        textViewLocality.setHintTextColor(ContextCompat.getColor(context,R.color.color_hint));
        textViewLocality.setEllipsize(TextUtils.TruncateAt.END);
        // setTvValue lets clearAllFields empty this text.
        linearLayoutMainHolder.setTvValue(textViewLocality);
        linearParentHolderAttributesECHT.addView(textViewLocality);
        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearParentHolderAttributesECHT);
        allAttributes.addView(linearLayoutMainHolder);
        textViewLocality.setOnClickListener(v -> localityClick(allAttributes, linearLayoutMainHolder, textViewLocality, context));
        textViewLocality.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
    }

    // Lets the touched view handle the event itself while the view pager is kept from intercepting it.
    static boolean onAttributeTouch(Context context, View view, MotionEvent event) {
        ((Dashboard_Activity) context).getViewPager().requestDisallowInterceptTouchEvent(true);
        // Reaching the insert screen's scroll view may throw when it is not available. The
        // exception is ignored so the touch is still delivered below.
        try {
            ((Dashboard_Activity) context).insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {
        }
        // Returning true stops the framework from calling the view's own onTouchEvent, so it is
        // called here by hand. That keeps press states and click listeners working.
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Builds a type-104 counter: the title on one side, and minus, count and plus on the other.
     * The count starts at '0' and is capped by max. max defaults to 10 and is replaced by the
     * value of the last AstData entry with iType 3 that has a non-null value. Example: data [(type
     * 1, 0), (type 3, 20)] gives max 20.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTwoButtonSelect(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(false);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        Integer max = 10;
        if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {
            for (int i = 0; i < astAttribute.getAstData().size(); i++) {
                // A later iType-3 entry overrides an earlier one; entries with a null type or
                // value leave max unchanged.
                if (astAttribute.getAstData().get(i).getIType() != null && astAttribute.getAstData().get(i).getIType() == 3) {
                    if (astAttribute.getAstData().get(i).getIValue() != null) {
                        max = astAttribute.getAstData().get(i).getIValue();
                    }

                }
            }
        }
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout1 = new LinearLayout(context);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout1.setLayoutParams(layoutParamsWithMargins);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        TextView textViewAttribute = new TextView(context);
        textViewAttribute.setText(astAttribute.getAzAttribute());
        textViewAttribute.setTypeface(typefaceRegular);
        textViewAttribute.setTextSize(textSizeButtons);
        textViewAttribute.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textViewAttribute, true);
        // setTvTitle lets the radio listeners append or strip '*' on this title when a condition
        // names this row.
        linearLayoutMainHolder.setTvTitle(textViewAttribute);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(0.0f));
        relativeLayout.setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParamsRel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsRel.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        LinearLayout linearMain = new LinearLayout(context);
        linearMain.setLayoutParams(layoutParamsRel);
        linearMain.setOrientation(LinearLayout.HORIZONTAL);
        // Both buttons share one 34dp square params object with 8dp side margins.
        LinearLayout.LayoutParams layoutParamsBtn = new LinearLayout.LayoutParams(convertDpToPixel(34.0f), convertDpToPixel(34.0f));
        layoutParamsBtn.setMargins(convertDpToPixel(8.0f), convertDpToPixel(0.0f), convertDpToPixel(8.0f), convertDpToPixel(0.0f));
        final Button button1 = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        final Button button2 = new Button(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass));
        button1.setLayoutParams(layoutParamsBtn);
        button2.setLayoutParams(layoutParamsBtn);
        // Removes the elevation animation that buttons get on press by default.
        button1.setStateListAnimator(null);
        button2.setStateListAnimator(null);
        button1.setBackground(ContextCompat.getDrawable(context,R.drawable.attribute_button_selector_minus));
        button2.setBackground(ContextCompat.getDrawable(context,R.drawable.attribute_button_selector_plus));
        LinearLayout.LayoutParams layoutParamsEd = new LinearLayout.LayoutParams(convertDpToPixel(30.0f), convertDpToPixel(30.0f));
        final TextView textView3 = new TextView(context);
        textView3.setLayoutParams(layoutParamsEd);
        textView3.setGravity(Gravity.CENTER);
        textView3.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
        textView3.setTypeface(typefaceRegular);
        textView3.setTextSize(textSizeButtons);
        // The text must stay an integer, because both counter handlers parse it with
        // Integer.parseInt. clearAllFields resets it to '0' for that reason.
        textView3.setText("0");
        linearLayoutMainHolder.setTvValue(textView3);
        linearMain.addView(button1);
        linearMain.addView(textView3);
        linearMain.addView(button2);
        linearLayout1.addView(textViewAttribute);
        relativeLayout.addView(linearMain);
        linearLayout1.addView(relativeLayout);
        // The descriptions join the name and the count with no space: name 'Doors' at 0 gives
        // 'decrement Doors0'. The handlers rebuild them after every change.
        button1.setContentDescription("decrement " + astAttribute.getAzAttribute() + textView3.getText());
        button2.setContentDescription("increment " + astAttribute.getAzAttribute() + textView3.getText());
        // Copied into a final local, because max is reassigned above and the lambda can only
        // capture an effectively final variable.
        final Integer maxValue = max;
        // Only the plus button gets the cap; the minus handler has a fixed floor of 0.
        button2.setOnClickListener(v -> incrementCounterClick(context, textView3, maxValue, button2, astAttribute, button1));
        button1.setOnClickListener(v -> decrementCounterClick(context, textView3, button2, astAttribute, button1));
        button1.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        button2.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));

        // Starts hidden when conditions or a parent exist.
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {

            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        linearLayoutMainHolder.addView(linearLayout1);
        allAttributes.addView(linearLayoutMainHolder);

    }

    /**
     * Adds 1 while the count is below max. At the cap it only makes an announcement, through the
     * minus button. Example with max 10: '9' becomes '10', and further taps only announce
     * 'increment not possible'.
     */
    void incrementCounterClick(Context context, TextView textViewAttribute, Integer max, Button button2, AstAttribute astAttribute, Button button1) {
        closeKeyboard(context);
        if (Integer.parseInt(textViewAttribute.getText().toString()) < max) {
            textViewAttribute.setText(String.valueOf(Integer.parseInt(textViewAttribute.getText().toString()) + 1));
            button2.setContentDescription("increment " + astAttribute.getAzAttribute() + textViewAttribute.getText());
            button1.setContentDescription("decrement " + astAttribute.getAzAttribute() + textViewAttribute.getText());
            button2.announceForAccessibility("increment " + astAttribute.getAzAttribute() + textViewAttribute.getText());
        } else {
            button1.announceForAccessibility("increment not possible " + astAttribute.getAzAttribute() + textViewAttribute.getText());
        }
    }

    /**
     * Subtracts 1, down to a floor of 0, and announces the outcome through the minus button either
     * way. At '0' the text stays and 'decrement not possible' is announced.
     */
    void decrementCounterClick(Context context, TextView textViewAttribute, Button button2, AstAttribute astAttribute, Button button1) {
        closeKeyboard(context);
        String announcement;
        if (Integer.parseInt(textViewAttribute.getText().toString()) > 0) {
            textViewAttribute.setText(String.valueOf(Integer.parseInt(textViewAttribute.getText().toString()) - 1));
            button2.setContentDescription("increment " + astAttribute.getAzAttribute() + textViewAttribute.getText());
            button1.setContentDescription("decrement " + astAttribute.getAzAttribute() + textViewAttribute.getText());
            announcement = "decrement ";
        } else {
            announcement = "decrement not possible ";
        }
        button1.announceForAccessibility(announcement + astAttribute.getAzAttribute() + textViewAttribute.getText());
    }

    /**
     * Opens the locality search for every row whose attribute id equals this row's parent id and
     * that holds a value. When none qualifies, the text shakes and a toast asks for the country.
     * The zip, street and number views go to both the locality view and the fragment.
     */
    void localityClick(LinearLayout allAttributes, LinearLayoutMainHolder linearLayoutMainHolder, TextViewLocality textViewAttribute, Context context) {
        boolean selected = false;
        for (int i = 0; i < allAttributes.getChildCount(); i++) {
            if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                if (holder.getiAttributeId() != null) {
                    if (holder.getiAttributeId().equals(linearLayoutMainHolder.getiParentId())) {
                        if (holder.getAstValue() != null) {

                            textViewAttribute.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
                            // The fragment is created with the iValue of the parent row's value.
                            Fragment_autocompile_locality_places_new fragment_select_options = Fragment_autocompile_locality_places_new.newInstance(holder.getAstValue().getIValue(), "");
                            Dashboard_Activity activity = (Dashboard_Activity) context;
                            String backStateName = String.valueOf(activity.getViewPager().getCurrentItem());
                            FragmentManager manager = activity.getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                            transaction.add(R.id.FrLoy, fragment_select_options, backStateName);
                            transaction.addToBackStack(backStateName);
                            transaction.commit();
                            fragment_select_options.setViews(textViewAttribute, null, tvZipCode, tvStreet, tvNumber, null);
                            selected = true;

                        }
                    }
                }
            }
        }
        if (!selected) {
            textViewAttribute.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Builds a 505/507 address row. With iSize nonzero it places this attribute and the next one
     * (astAttributeRight) side by side, which needs a non-null partner; both are then marked used.
     * With iSize 0 it builds a single edit field, unless the attribute was already used as a
     * partner. Map-based fields open showCountryMap, while a type-110 partner opens a single-value
     * picker instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createTextView(final AstAttribute astAttribute , final LinearLayout allAttributes, final Context context, Integer iSectionId,final AstAttribute astAttributeRight) {
        if (astAttribute.getiSize() != 0) {
            final LinearLayoutMainHolder linearLayoutMainHolder1 = new LinearLayoutMainHolder(context);


            // Three holders are made. The first carries this attribute's ids and value view, the
            // second the partner's, and the third shows both columns and carries the conditions.
            // The first two are added with no children.
            linearLayoutMainHolder1.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutMainHolder1.setiAttributeId(astAttribute.getIAttributeId());
            linearLayoutMainHolder1.setiParentId(astAttribute.getIParentId());
            linearLayoutMainHolder1.setiParentValue(astAttribute.getiParentValue());
            linearLayoutMainHolder1.setiSectionId(iSectionId);
            linearLayoutMainHolder1.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder1.setiType(astAttribute.getIType());
            linearLayoutMainHolder1.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder1.setTitle(astAttribute.getAzAttribute());


            final LinearLayoutMainHolder linearLayoutMainHolder2 = new LinearLayoutMainHolder(context);



            linearLayoutMainHolder2.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutMainHolder2.setiAttributeId(astAttributeRight.getIAttributeId());
            linearLayoutMainHolder2.setiParentId(astAttributeRight.getIParentId());
            linearLayoutMainHolder2.setiParentValue(astAttributeRight.getiParentValue());
            linearLayoutMainHolder2.setiSectionId(iSectionId);
            linearLayoutMainHolder2.setiSRent(astAttributeRight.isRent());
            linearLayoutMainHolder2.setiType(astAttributeRight.getIType());
            linearLayoutMainHolder2.setbRequired(astAttributeRight.getbRequired());
            linearLayoutMainHolder2.setTitle(astAttributeRight.getAzAttribute());

            // Condition-driven show and hide therefore act on this third holder, which is the
            // visible pair.
            final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);

            linearLayoutMainHolder.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutMainHolder.setiAttributeId(astAttribute.getIAttributeId());
            linearLayoutMainHolder.setiParentId(astAttribute.getIParentId());
            linearLayoutMainHolder.setiParentValue(astAttribute.getiParentValue());
            linearLayoutMainHolder.setiSectionId(iSectionId);
            linearLayoutMainHolder.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder.setiType(astAttribute.getIType());
            linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
            linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
            LinearLayout.LayoutParams layoutParams1hold = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams1hold.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(16.0f));
            linearLayoutMainHolder.setLayoutParams(layoutParams1hold);
            LinearLayout linearLayoutRight = new LinearLayout(context);
            linearLayoutRight.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParamsRight2;
            // iSize 25 gives this column weight 2, otherwise 1; the partner column always has
            // weight 1. Both use MATCH_PARENT width, and in that case LinearLayout shares the
            // negative leftover space by weight. So the weight-2 column ends up the narrower one:
            // ignoring margins, a 300 px row gives 100 px to this column and 200 px to the
            // partner.
            if (astAttribute.getiSize()==25){
                layoutParamsRight2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2f);

            }else {
                layoutParamsRight2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            }
            layoutParamsRight2.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(8.0f), convertDpToPixel(0.0f));
            linearLayoutRight.setLayoutParams(layoutParamsRight2);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
            LinearLayout linearParentHolderAttributesMATR = AdapterViewUtils.createLinearLayout(context, 0, layoutParams);
            TextView textViewAttribute = new TextView(context);
            textViewAttribute.setText(astAttribute.getAzAttribute());
            textViewAttribute.setTypeface(typefaceRegular);
            textViewAttribute.setTextSize(textSizeButtons);
            // addTitleWithLayout puts the title into linearParentHolderAttributesMATR and returns
            // the container for the field below.
            LinearLayout linearParentHolderAttributesM = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textViewAttribute, textViewAttribute, true, linearParentHolderAttributesMATR, textViewAttribute, context, LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams1changed = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            linearParentHolderAttributesM.setLayoutParams(layoutParams1changed);
            // This view becomes the first holder's value view.
            final TextViewLocality textViewAttributeHEIGHT = new TextViewLocality(context);
            linearLayoutMainHolder1.setTvValue(textViewAttributeHEIGHT);


            // Only 505 and 507 reach this method, so one of these two fields is always set here.
            switch (astAttribute.getIType()) {
                case 505:
                    tvZipCode = textViewAttributeHEIGHT;
                    break;
                case 507:
                    tvNumber = textViewAttributeHEIGHT;
                    break;
            }
            textViewAttributeHEIGHT.setBackground(ContextCompat.getDrawable(context,R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36.0f), 1.0f);
            textViewAttributeHEIGHT.setTextSize(textSizeButtons);
            textViewAttributeHEIGHT.setInputType(InputType.TYPE_CLASS_NUMBER);
            textViewAttributeHEIGHT.setImeOptions(EditorInfo.IME_ACTION_DONE);
            textViewAttributeHEIGHT.setPadding(convertDpToPixel(8.0f), 0, convertDpToPixel(8.0f), 0);
            textViewAttributeHEIGHT.setLayoutParams(layoutParams5);
            textViewAttributeHEIGHT.setMinHeight(convertDpToPixel(36.0f));
            textViewAttributeHEIGHT.setMaxLines(1);
            textViewAttributeHEIGHT.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textViewAttributeHEIGHT.setEllipsize(TextUtils.TruncateAt.END);
            textViewAttributeHEIGHT.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            textViewAttributeHEIGHT.setHintTextColor(ContextCompat.getColor(context,R.color.color_hint));
            linearParentHolderAttributesM.addView(textViewAttributeHEIGHT);
            linearLayoutRight.addView(linearParentHolderAttributesMATR);
            linearLayoutRight.addView(linearParentHolderAttributesM);

            linearLayoutMainHolder.addView(linearLayoutRight);
            // Tapping opens the map through showCountryMap with the third holder, whose parent id
            // is this attribute's.
            textViewAttributeHEIGHT.setOnClickListener(v -> showCountryMap(allAttributes, linearLayoutMainHolder, context, textViewAttributeHEIGHT));


            LinearLayout linearLayoutLeft = new LinearLayout(context);
            linearLayoutLeft.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams2LIN = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            linearLayoutLeft.setLayoutParams(layoutParams2LIN);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
            LinearLayout linearParentHolderAttributesZZZRIGHT = AdapterViewUtils.createLinearLayout(context, 0, layoutParams3);
            TextView textViewStreetTitle = new TextView(context);
            textViewStreetTitle.setText(astAttributeRight.getAzAttribute());
            textViewStreetTitle.setTypeface(typefaceRegular);
            textViewStreetTitle.setTextSize(textSizeButtons);
            textViewStreetTitle.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            ViewCompat.setAccessibilityHeading(textViewStreetTitle, true);
            linearParentHolderAttributesZZZRIGHT.addView(textViewStreetTitle);

            LinearLayout linearParentHolderAttributesZZZ = new LinearLayout(context);
            linearParentHolderAttributesZZZ.setOrientation(LinearLayout.VERTICAL);
            linearParentHolderAttributesZZZ.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(36.0f), 1.0f));
            final TextViewLocality textViewAttributeStreet = new TextViewLocality(context);
            linearLayoutMainHolder2.setTvValue(textViewAttributeStreet);
            // tvStreet is set only when the partner's type is 506.
            if (astAttributeRight.getIType()==506) {
                tvStreet = textViewAttributeStreet;
            }
            textViewAttributeStreet.setBackground(ContextCompat.getDrawable(context,R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            textViewAttributeStreet.setImeOptions(EditorInfo.IME_ACTION_DONE);
            textViewAttributeHEIGHT.setInputType(InputType.TYPE_CLASS_NUMBER);
            textViewAttributeStreet.setTextSize(textSizeButtons);
            textViewAttributeStreet.setPadding(convertDpToPixel(8.0f), 0, convertDpToPixel(8.0f), 0);
            textViewAttributeStreet.setLayoutParams(layoutParams6);
            textViewAttributeStreet.setSingleLine(false);
            textViewAttributeStreet.setEllipsize(TextUtils.TruncateAt.END);
            textViewAttributeStreet.setMinHeight(convertDpToPixel(36.0f));
            textViewAttributeStreet.setMaxLines(1);
            textViewAttributeStreet.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textViewAttributeStreet.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            textViewAttributeStreet.setHintTextColor(ContextCompat.getColor(context,R.color.color_hint));

            // A type-110 partner opens a single-value list built from its own AstData instead of
            // the map. Nothing opens when that data is empty, but the keyboard is still closed.
            if (astAttributeRight.getIType() == 110) {
                textViewAttributeStreet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (astAttributeRight.getAstData() != null && astAttributeRight.getAstData().size() != 0) {
                            Fragment_select_one_valueInsert fragment_select_options = Fragment_select_one_valueInsert.newInstance(astAttribute.getIType(), "");
                            fragment_select_options.setViews(astAttributeRight.getAstData(), astAttributeRight.getAzAttribute(), textViewAttributeStreet);
                            FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                            FragmentTransaction transaction = manager.beginTransaction();
                            // The fixed tag '2' serves as both fragment tag and back-stack name,
                            // unlike the map and locality pickers.
                            transaction.add(R.id.FrLoy, fragment_select_options, "2");
                            transaction.addToBackStack("2");
                            transaction.commit();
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
                textViewAttributeStreet.setOnClickListener(v -> showCountryMap(allAttributes, linearLayoutMainHolder, context, textViewAttributeStreet));
            }
            linearParentHolderAttributesZZZ.addView(textViewAttributeStreet);
            linearLayoutLeft.addView(linearParentHolderAttributesZZZRIGHT);
            linearLayoutLeft.addView(linearParentHolderAttributesZZZ);

            linearLayoutMainHolder.addView(linearLayoutLeft);
            // Order in the container: first holder, second holder, then the visible pair.
            allAttributes.addView(linearLayoutMainHolder1);
            allAttributes.addView(linearLayoutMainHolder2);
            allAttributes.addView(linearLayoutMainHolder);
            // The used flag is checked by the 505/507 single-field branch and by
            // createOneTextWithOpenAdditionalScreenFromSelect. So a partner of those kinds is not
            // built a second time when createUI reaches it.
            astAttributeRight.setUse(true);
            astAttribute.setUse(true);
            // A 10001 partner hides its column with INVISIBLE rather than GONE, so the space stays
            // and this attribute's column keeps its width.
            if (astAttributeRight.getIType() == 10001) {
                linearParentHolderAttributesZZZ.setVisibility(View.INVISIBLE);
                textViewStreetTitle.setVisibility(View.INVISIBLE);
            }
            textViewAttributeStreet.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
            textViewAttributeHEIGHT.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));

        } else {
            // Skips attributes already shown as the partner of an earlier paired row.
            if (astAttribute.isUse()) {
                return;
            }
            final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
            AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
            linearLayoutMainHolder.setiSectionId(iSectionId);
            linearLayoutMainHolder.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder.setiType(astAttribute.getIType());
            linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
            linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
            LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
            LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsWithMargins);
            TextView textView1New = new TextView(context);
            textView1New.setText(astAttribute.getAzAttribute());
            textView1New.setTypeface(typefaceRegular);
            textView1New.setTextSize(textSizeButtons);
            LinearLayout linearParentHolderAttributesECHT = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView1New, textView1New, true, linearLayout, textView1New, context, LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            layoutParams5.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(16.0f));
            linearParentHolderAttributesECHT.setLayoutParams(layoutParams5);
            // edLocality is replaced by each single-field row.
            edLocality = new EditText(context);
            edLocality.setBackground(ContextCompat.getDrawable(context,R.drawable.border_search_attributes));
            LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            edLocality.setTextSize(textSizeButtons);
            edLocality.setPadding(convertDpToPixel(8.0f), 0, 0, convertDpToPixel(8.0f));
            edLocality.setLayoutParams(layoutParams7);
            edLocality.setMinHeight(convertDpToPixel(36.0f));
            edLocality.setMaxLines(2);
            edLocality.setGravity(Gravity.BOTTOM);
            linearLayoutMainHolder.setEdValue(edLocality);
            linearParentHolderAttributesECHT.addView(edLocality);
            linearLayoutMainHolder.addView(linearLayout);
            linearLayoutMainHolder.addView(linearParentHolderAttributesECHT);
            allAttributes.addView(linearLayoutMainHolder);

            edLocality.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));

        }
    }

    /**
     * Opens the map picker for each row whose attribute id equals this row's parent id and that
     * holds a value. That value's iValue picks the starting coordinates. The shared address views
     * and the parent holder go to the map fragment. When no row qualifies, the tapped view shakes
     * and a toast asks for the country.
     */
    void showCountryMap(LinearLayout allAttributes, LinearLayoutMainHolder linearLayoutMainHolder, Context context, TextViewLocality textViewAttribute) {
        boolean selected = false;
        for (int i = 0; i < allAttributes.getChildCount(); i++) {
            if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                if (holder.getiAttributeId() != null && holder.getiAttributeId().equals(linearLayoutMainHolder.getiParentId())
                        && holder.getAstValue() != null) {
                    // Starting point of the map for the selected country.
                    double latitude;
                    double longitude;
                    // Values 1, 2 and 3 each have their own pair; any other value, or a null one,
                    // uses the same default pair.
                    if (holder.getAstValue().getIValue() != null) {
                        int country = holder.getAstValue().getIValue();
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
                    // The fragment gets the coordinates at creation and the views after commit, as
                    // with the other pickers.
                    GoogleMapsFragmentNewSell googleMapsFragment = GoogleMapsFragmentNewSell.newInstance(latitude, longitude);
                    Dashboard_Activity activity = (Dashboard_Activity) context;
                    String backStateName = String.valueOf(activity.getViewPager().getCurrentItem());
                    FragmentManager manager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                    transaction.add(R.id.FrLoy, googleMapsFragment, backStateName);
                    transaction.addToBackStack(backStateName);
                    transaction.commit();
                    googleMapsFragment.setViews(tvLocality, tvZipCode, tvStreet, tvNumber, holder);
                    selected = true;
                }
            }
        }
        if (!selected) {
            textViewAttribute.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
            Toast.makeText(context, context.getString(R.string.please_select_country), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a radio grid row for types 600, 601, 602, 607 and 614: two columns of toggleable
     * buttons, one per value. Each button's view id is the value's iValue, so checkedId in the
     * listener is that value. Checking updates the required markers, hides rows tied to the
     * previous value and shows rows tied to the new one. Clicking also empties the address fields
     * for type 602.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewType(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        Log.d("koko8989897", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
       final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,linearLayoutMainHolder, LinearLayout.VERTICAL,astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsWithMargins);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {
            case 0:
                textView1.setTypeface(typefaceRegular);
                textView1.setTextSize(textSizeButtons);
                break;
            case 1:
                textView1.setTypeface(typefaceBold);
                textView1.setTextSize(20.0f);
                break;
            default:
                textView1.setTypeface(typefaceMedium);
                textView1.setTextSize(textSizeButtons);
                break;
            case 4:
                AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
                break;
        }
        // addTitleAndCreateParams puts the title into linearLayout and returns params, which are
        // then used for the grid itself.
        LinearLayout.LayoutParams layoutParamsTEXTMar = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textView1, textView1, true, linearLayout, textView1, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsTEXTMar.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(0.0f));
        int numberOfHeight = 36;
        GridLayout.LayoutParams layoutParamsValues = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        // The width comes from the activity's default display, so the context must be a
        // Dashboard_Activity here too.
        Display display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        // Each button is half the display width minus 32dp. Example: a 1080 px wide display gives
        // 540 px less 32dp in pixels.
        layoutParamsValues.width = width / 2 - convertDpToPixel(32.0f);
        layoutParamsValues.height = convertDpToPixel(numberOfHeight);
        layoutParamsValues.setMargins(convertDpToPixel(8.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        final RadioGridGroup radioGroupRadioStyle = AdapterViewUtils.createRadioGridGroup(context, layoutParamsTEXTMar);
        radioGroupRadioStyle.setId(astAttribute.getIType());
        radioGroupRadioStyle.setiAttributeId(astAttribute.getIAttributeId());
        radioGroupRadioStyle.setiSectionId(iSectionId);
        radioGroupRadioStyle.setColumnCount(2);
        radioGroupRadioStyle.setOrientation(RadioGridGroup.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroupRadioStyle, false, 0, false);
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            // All buttons share layoutParamsValues and the GradientRadioNewBtn style.
            ToggleableRadioButtonWithNested attributeRadioValue = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            // The value name is set as the hint, not the text.
            attributeRadioValue.setHint(astAttribute.getAstValues().get(i).getAzValue());
            attributeRadioValue.setLayoutParams(layoutParamsValues);
            attributeRadioValue.setGravity(Gravity.CENTER);
            attributeRadioValue.setId(astAttribute.getAstValues().get(i).getIValue());
            attributeRadioValue.setTextSize(textSizeButtons);
            attributeRadioValue.setTypeface(typefaceRegular);
            attributeRadioValue.setEllipsize(TextUtils.TruncateAt.END);
            attributeRadioValue.setMaxLines(2);
            attributeRadioValue.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            attributeRadioValue.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            attributeRadioValue.setiValue(astAttribute.getAstValues().get(i).getIValue());
            attributeRadioValue.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
            attributeRadioValue.setOnClickListener(v -> radioTypeClick(context, allAttributes, astAttribute));
            radioGroupRadioStyle.addView(attributeRadioValue);
        }
        // Loops inside the listener declare locals named linearLayoutMainHolder that shadow this
        // row's holder. This alias is how those loops reach the row itself; outside them the plain
        // name still means this row.
        final LinearLayoutMainHolder linearLayoutMainHolderTEMP = linearLayoutMainHolder;

        radioGroupRadioStyle.setOnCheckedChangeListener(new RadioGridGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGridGroup group, int checkedId) {
                // itemType 0 becomes the iType of the stored value below.
                Integer itemType = 0;
                // First pass: each dependent row whose condition names this attribute, and which
                // is not yet required, gets '*' appended to its title.
                for (int i = 0; i < allAttributes.getChildCount(); i++) {
                    if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                        if (linearLayoutMainHolder.getAstConditions() != null &&
                                linearLayoutMainHolder.getAstConditions().size() != 0 && linearLayoutMainHolder.getbRequired() != null) {
                            for (int c = 0; c < linearLayoutMainHolder.getAstConditions().size(); c++) {
                                if (linearLayoutMainHolder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolderTEMP.getiAttributeId())) {
                                    if (linearLayoutMainHolder.getTvTitle() != null) {
                                        if (linearLayoutMainHolder.getbRequired() != 1) {
                                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1,linearLayoutMainHolder), "*", linearLayoutMainHolder.getTvTitle());

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
                // Second pass: rows conditioned on this attribute and on the group's stored
                // iValue, the previous selection, are hidden before the new one is applied.
                for (int i = 0; i < allAttributes.getChildCount(); i++) {
                    if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                        if (linearLayoutMainHolder.getAstConditions() != null &&
                                linearLayoutMainHolder.getAstConditions().size() != 0) {
                            for (int c = 0; c < linearLayoutMainHolder.getAstConditions().size(); c++) {
                                if (linearLayoutMainHolder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolderTEMP.getiAttributeId())) {
                                    if (linearLayoutMainHolder.getAstConditions().get(c).getIRefValue().equals(radioGroupRadioStyle.getiValue())) {
                                        linearLayoutMainHolder.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
                // Cleared group: the value is dropped and the same hide pass runs again; the
                // stored iValue is not changed.
                if (checkedId==-1){
                    linearLayoutMainHolder.setAstValue(null);
                    Log.d("sasasas777333333", "onCheckedChanged: " + checkedId + " " + radioGroupRadioStyle.getiValue());

                    for (int i = 0; i < allAttributes.getChildCount(); i++) {
                        if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                            if (linearLayoutMainHolder.getAstConditions() != null &&
                                    linearLayoutMainHolder.getAstConditions().size() != 0) {
                                for (int c = 0; c < linearLayoutMainHolder.getAstConditions().size(); c++) {
                                    if (linearLayoutMainHolder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolderTEMP.getiAttributeId())) {
                                        if (linearLayoutMainHolder.getAstConditions().get(c).getIRefValue().equals(radioGroupRadioStyle.getiValue())) {
                                            linearLayoutMainHolder.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Log.d("sasasas777333333", "onCheckedChanged: two " + checkedId);

                    // Stored value: iType 0, iValue the checked id, and bValue true; the index is
                    // set to the same id.
                    com.minovan.freeads.pojoItemCreateV2.AstValue indexValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                    indexValue.setIType(itemType);
                    indexValue.setIValue(checkedId);
                    indexValue.setBValue(true);
                    linearLayoutMainHolderTEMP.setAstValue(indexValue);
                    linearLayoutMainHolderTEMP.setIndex(checkedId);
                    for (int i = 0; i < allAttributes.getChildCount(); i++) {
                        if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                            if (linearLayoutMainHolder.getAstConditions() != null &&
                                    linearLayoutMainHolder.getAstConditions().size() != 0 && linearLayoutMainHolder.getbRequired() != null) {

                                for (int c = 0; c < linearLayoutMainHolder.getAstConditions().size(); c++) {
                                    if (linearLayoutMainHolder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolderTEMP.getiAttributeId())) {
                                        // Rows conditioned on exactly the new value have '*'
                                        // stripped from their title through
                                        // setRequiredAndReplaceInTitle.
                                        if (linearLayoutMainHolder.getAstConditions().get(c).getIRefValue() == checkedId) {
                                            if (linearLayoutMainHolder.getTvTitle() != null) {
                                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(linearLayoutMainHolder,itemType, "\\*", "");
                                                linearLayoutMainHolder.getTvTitle().setText(title);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Remembered so that the next change can hide this selection's dependents in
                    // the second pass. Example: changing from 2 to 5 hides rows conditioned on 2,
                    // then shows those conditioned on 5.
                    radioGroupRadioStyle.setiValue(checkedId);

                    for (int i = 0; i < allAttributes.getChildCount(); i++) {
                        if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
                            if (linearLayoutMainHolder.getAstConditions() != null &&
                                    linearLayoutMainHolder.getAstConditions().size() != 0) {
                                for (int c = 0; c < linearLayoutMainHolder.getAstConditions().size(); c++) {
                                    if (linearLayoutMainHolder.getAstConditions().get(c).getIRefAttributeId().equals(linearLayoutMainHolderTEMP.getiAttributeId())) {
                                        if (linearLayoutMainHolder.getAstConditions().get(c).getIRefValue().equals(checkedId)) {
                                            linearLayoutMainHolder.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }
                    }

                }


            }
        });


        // Lets clearAllFields clear this grid.
        linearLayoutMainHolder.setRadioGroup(radioGroupRadioStyle);
        // Rows with conditions or a parent start hidden.
        if (astAttribute.getAstConditions().size() != 0||astAttribute.getIParentId()!=0) {
            Log.d("xaxae4444", "createRadioButtonViewType: " + astAttribute.getAzAttribute());
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        // The title line is attached only when iTitle is 1.
        if (astAttribute.getiTitle()==1) {
            linearLayoutMainHolder.addView(linearLayout);
        }
        linearLayoutMainHolder.addView(radioGroupRadioStyle);
        allAttributes.addView(linearLayoutMainHolder);
    }

    /**
     * Closes the keyboard and takes focus off the form. For type 602 it also empties the zip,
     * number, street and locality views, including the locality view's stored locality, each only
     * when that view exists.
     */
    void radioTypeClick(Context context, LinearLayout allAttributes, AstAttribute astAttribute) {
        closeKeyboard(context);
        allAttributes.clearFocus();
        if (astAttribute.getIType()==602) {
            if (tvZipCode!=null) {
                tvZipCode.setText(null);
            }
            if (tvNumber!=null) {
                tvNumber.setText(null);
            }
            if (tvStreet!=null) {
                tvStreet.setText(null);
            }
            if (tvLocality!=null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }

    }


    /**
     * Builds the type-606 main-type grid, laid out like createRadioButtonViewType. A check change
     * goes to radioMainTypeCheckedBody, which wipes the other rows' input. A click goes to
     * radioNestedClick, which rebuilds the form when the button ends unchecked, or else shows and
     * hides the rows that depend on it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonViewMainType(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,linearLayoutMainHolder, LinearLayout.VERTICAL,astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, LinearLayout.HORIZONTAL, layoutParamsWithMargins);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());

        switch (astAttribute.getiFontSize()) {
            case 0:
                textView1.setTypeface(typefaceRegular);
                textView1.setTextSize(textSizeButtons);
                break;
            case 1:
                textView1.setTypeface(typefaceBold);
                textView1.setTextSize(20.0f);
                break;
            default:
                textView1.setTypeface(typefaceMedium);
                textView1.setTextSize(textSizeButtons);
                break;
            case 4:
                AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
                break;
        }
        LinearLayout.LayoutParams layoutParamsTEXTMar = AdapterViewUtils.addTitleAndCreateParams(context, R.color.dark_grey, textView1, textView1, true, linearLayout, textView1, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsTEXTMar.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(0.0f));
        int numberOfHeight = 36;
        GridLayout.LayoutParams layoutParamsValues = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
        Display display = ((Dashboard_Activity) context).getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        layoutParamsValues.width = width / 2 - convertDpToPixel(32.0f);
        layoutParamsValues.height = convertDpToPixel(numberOfHeight);
        layoutParamsValues.setMargins(convertDpToPixel(8.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        final RadioGridGroup radioGroupRadioStyle = AdapterViewUtils.createRadioGridGroup(context, layoutParamsTEXTMar);
        radioGroupRadioStyle.setId(astAttribute.getIType());
        radioGroupRadioStyle.setiAttributeId(astAttribute.getIAttributeId());
        radioGroupRadioStyle.setiSectionId(iSectionId);
        radioGroupRadioStyle.setColumnCount(2);
        radioGroupRadioStyle.setOrientation(RadioGridGroup.HORIZONTAL);
        AdapterViewUtils.configureRadioGrid(radioGroupRadioStyle, false,0, false);
        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            final ToggleableRadioButtonWithNested attributeRadioValue = new ToggleableRadioButtonWithNested(new ContextThemeWrapper(context, R.style.GradientRadioNewBtn), null, R.style.GradientRadioNewBtn);
            attributeRadioValue.setHint(astAttribute.getAstValues().get(i).getAzValue());
            attributeRadioValue.setLayoutParams(layoutParamsValues);
            attributeRadioValue.setGravity(Gravity.CENTER);
            attributeRadioValue.setId(astAttribute.getAstValues().get(i).getIValue());
            attributeRadioValue.setTextSize(textSizeButtons);
            attributeRadioValue.setTypeface(typefaceRegular);
            attributeRadioValue.setEllipsize(TextUtils.TruncateAt.END);
            attributeRadioValue.setMaxLines(2);
            attributeRadioValue.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.getResources().getDisplayMetrics()), TEXT_Dimension);
            attributeRadioValue.setiAttributeId(astAttribute.getAstValues().get(i).getIAttributeId());
            attributeRadioValue.setiValue(astAttribute.getAstValues().get(i).getIValue());
            attributeRadioValue.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
            // Each click passes its own button, so the handler can read that button's attribute
            // id, value and checked state.
            attributeRadioValue.setOnClickListener(v -> radioNestedClick(context, allAttributes, attributeRadioValue, astAttribute));
            radioGroupRadioStyle.addView(attributeRadioValue);
        }
        radioGroupRadioStyle.setOnCheckedChangeListener(new RadioGridGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGridGroup group, int checkedId) {
                radioMainTypeCheckedBody( allAttributes, linearLayoutMainHolder, group, checkedId);
            }

        });
        linearLayoutMainHolder.setRadioGroup(radioGroupRadioStyle);
        if (astAttribute.getAstConditions().size() != 0||astAttribute.getIParentId()!=0) {
            linearLayoutMainHolder.setVisibility(View.GONE);

        }
        if (astAttribute.getiTitle()==1) {
            linearLayoutMainHolder.addView(linearLayout);
        }
        linearLayoutMainHolder.addView(radioGroupRadioStyle);
        allAttributes.addView(linearLayoutMainHolder);
    }

    /**
     * Closes the keyboard, takes focus off the form, and shows or hides dependents for the clicked
     * button. The 602 address reset then runs only for a 602 attribute.
     */
    void radioNestedClick(Context context, LinearLayout allAttributes, ToggleableRadioButtonWithNested attributeRadioValue, AstAttribute astAttribute) {
        Log.d("asax677xxzzz", "createRadioButtonViewMainType: ");
        closeKeyboard(context);
        allAttributes.clearFocus();
        hide_showChild(allAttributes, attributeRadioValue);
        if (astAttribute.getIType()==602) {
            if (tvZipCode!=null) {
                tvZipCode.setText(null);
            }
            if (tvNumber!=null) {
                tvNumber.setText(null);
            }
            if (tvStreet!=null) {
                tvStreet.setText(null);
            }
            if (tvLocality!=null) {
                tvLocality.setText(null);
                tvLocality.setAstLocality(null);
            }
        }
    }

    /**
     * Handles a click on a main-type button. An unchecked button rebuilds the whole form from the
     * stored createUI arguments and returns, since the old rows are gone. For a checked button
     * every row is walked under three rules: rows with conditions, children of this attribute tied
     * to this value, and other children of this attribute. Afterwards every registered section
     * header is shown or hidden to follow its rows.
     */
    private void hide_showChild(LinearLayout allAttributes, ToggleableRadioButtonWithNested attributeRadioValue) {
        Log.d("sasaxeee", "hide_showChild: " + attributeRadioValue.isChecked() + " " + attributeRadioValue.isSelected() + " " + attributeRadioValue.isCursorVisible());
        if (!attributeRadioValue.isChecked()) {
            // Unchecking the main type rebuilds the whole form.
            holderSectionsMap.clear();
            attributeHolder.removeAllViews();
            // holderSectionsMap was emptied just before, because addLineSeparator registers each
            // header again. firstSectionsId is kept, so the same section stays the unregistered
            // first one.
            createUI(astAttributes, attributeHolder, context, itemViewModel, layoutMap, mapFragment, edDescription, textDescription);
            return;
        }
        Log.d("sasas6767676767", "hide_showChild: ");
        for (int i = 0; i < allAttributes.getChildCount(); i++) {
            if (!(allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder)) {
                continue;
            }
            LinearLayoutMainHolder holder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);
            boolean hide;
            // A row with conditions is hidden when one of them names this button's attribute and
            // value with an iMode other than 3. Each condition checked before such a match makes
            // the row visible and clears its radio group. Example: conditions [(attribute 5, value
            // 2), (attribute 7, value 1)] and a click on attribute 7, value 1. The first condition
            // makes the row visible and clears it, the second matches, and the row ends gone.
            if (holder.getAstConditions() != null && holder.getAstConditions().size() != 0) {
                hide = false;
                for (int c = 0; c < holder.getAstConditions().size(); c++) {
                    AstCondition condition = holder.getAstConditions().get(c);
                    if (condition.getIRefAttributeId().equals(attributeRadioValue.getiAttributeId())
                            && condition.getIRefValue().equals(attributeRadioValue.getiValue())
                            && condition.getIMode() != 3) {
                        hide = true;
                        break;
                    }
                    holder.setVisibility(View.VISIBLE);
                    if (holder.getRadioGroup() != null) {
                        holder.getRadioGroup().clearCheck();
                    }
                }
            } else if (holder.getiParentId() != null && holder.getiParentId().equals(attributeRadioValue.getiAttributeId())
                    && holder.getiParentValue().equals(attributeRadioValue.getiValue())) {
                // A child of this attribute tied to this exact value toggles: it is shown when
                // hidden or invisible, and hidden when already visible.
                if (holder.getVisibility() != View.VISIBLE) {
                    holder.setVisibility(View.VISIBLE);
                    hide = false;
                } else {
                    hide = true;
                }
            } else {
                // Any other child of this attribute, tied to a different value, is hidden. Rows
                // unrelated to it are left as they are.
                hide = holder.getiParentId() != null && holder.getiParentId().equals(attributeRadioValue.getiAttributeId());
            }
            if (hide) {
                holder.setVisibility(View.GONE);
            }
        }
        // A section header stays visible while at least one attribute of its section is visible.
        for (Map.Entry<Integer, LinearLayoutMainHolder> entry : holderSectionsMap.entrySet()) {
            Integer key = entry.getKey();
            LinearLayoutMainHolder sectionHolder = entry.getValue();
            // For each header, the rows of its section are scanned in order. The first row that is
            // not GONE shows the header and ends the scan; each GONE row before it hides the
            // header. So a header whose rows are all gone ends hidden, an INVISIBLE row counts as
            // shown, and a section with no rows leaves its header untouched.
            for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder holder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                    Log.d("ewe6677", "hide " + holder.getiSectionId() + " " + key);
                    if (holder.getiAttributeId() != null && holder.getiSectionId().equals(key)) {
                        if (holder.getVisibility() != View.GONE) {
                            sectionHolder.setVisibility(View.VISIBLE);
                            Log.d("89jkjjkjkjk", "hide_showChild: here " + holder.getiAttributeId() + " " + key);
                            break;
                        }
                        sectionHolder.setVisibility(View.GONE);
                        Log.d("89jkjjkjkjk", "hide_showChild: " + holder.getiAttributeId() + " " + key);
                    }
                }
            }
        }
    }


    /**
     * Builds a type-10002 row of nine toggle buttons in a horizontal scroller. The attribute's
     * values are replaced by nine generated ones labelled A to I, with iOrder and iValue 1 to 9.
     * Each button gets its own background by position. energyToggleChecked adds or removes each
     * button's value in the holder's list. The row has no title and is not hidden by conditions.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createRadioButtonEnergyClass(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {

        List<AstValue> arrayList = new LinkedList<>();
        for (int i = 1; i <= 9; i++) {
            AstValue indexValue = new AstValue();
            indexValue.setIOrder(i);
            indexValue.setIValue(i);
            switch (i) {
                case 1:
                    indexValue.setAzValue("A");
                    break;
                case 2:
                    indexValue.setAzValue("B");
                    break;
                case 3:
                    indexValue.setAzValue("C");
                    break;
                case 4:
                    indexValue.setAzValue("D");
                    break;
                case 5:
                    indexValue.setAzValue("E");
                    break;
                case 6:
                    indexValue.setAzValue("F");
                    break;
                case 7:
                    indexValue.setAzValue("G");
                    break;
                case 8:
                    indexValue.setAzValue("H");
                    break;
                case 9:
                    indexValue.setAzValue("I");
                    break;
            }
            indexValue.setIAttributeId(astAttribute.getIAttributeId());
            arrayList.add(indexValue);
        }
        // Written back to the attribute, so the model holds the generated values and a rebuild
        // generates them again.
        astAttribute.setAstValues(arrayList);
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(false);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        // The scroller has 8dp start and 16dp top margins. The buttons are 38dp squares with 8dp
        // sides and 16dp below.
        LinearLayout.LayoutParams layoutParamsHour = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsHour.setMargins(convertDpToPixel(8.0f), convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f));
        horizontalScrollView.setLayoutParams(layoutParamsHour);
        // The scroller and the group both take the attribute's type as their view id.
        horizontalScrollView.setId(astAttribute.getIType());
        horizontalScrollView.setVerticalScrollBarEnabled(false);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        RadioGroupSwich radioGroupRadioStyle = new RadioGroupSwich(context);
        radioGroupRadioStyle.setOrientation(RadioGroup.HORIZONTAL);
        radioGroupRadioStyle.setId(astAttribute.getIType());
        radioGroupRadioStyle.setiAttributeId(astAttribute.getIAttributeId());
        radioGroupRadioStyle.setiSectionId(iSectionId);
        LinearLayout.LayoutParams layoutParamsValues = new LinearLayout.LayoutParams(convertDpToPixel(38.0f), convertDpToPixel(38.0f));
        layoutParamsValues.setMargins(convertDpToPixel(8.0f), convertDpToPixel(0.0f), convertDpToPixel(8.0f), convertDpToPixel(16.0f));


        for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
            ToggleableRadioButton attributeRadioValue;
            attributeRadioValue = new ToggleableRadioButton(new ContextThemeWrapper(context, R.style.GradientRadioBtnEnergyClass2), null, R.style.GradientRadioBtnEnergyClass2);
            // Initialized for the compiler; with exactly nine values, every position from 0 to 8
            // replaces it in the switch.
            int background = R.drawable.radiobtn_background_selector_a;
            switch (i) {
                case 0:
                    background =R.drawable.radiobtn_background_selector_a;
                    break;
                case 1:
                    background =R.drawable.radiobtn_background_selector_b;
                    break;
                case 2:
                    background =R.drawable.radiobtn_background_selector_c;
                    break;
                case 3:
                    background =R.drawable.radiobtn_background_selector_d;
                    break;
                case 4:
                    background =R.drawable.radiobtn_background_selector_e;
                    break;
                case 5:
                    background =R.drawable.radiobtn_background_selector_f;
                    break;
                case 6:
                    background =R.drawable.radiobtn_background_selector_g;
                    break;
                case 7:
                    background =R.drawable.radiobtn_background_selector_h;
                    break;
                case 8:
                    background =R.drawable.radiobtn_background_selector_i;
                    break;
            }
            attributeRadioValue.setBackgroundDrawable(ContextCompat.getDrawable(context,background));
            attributeRadioValue.setStateListAnimator(null);
            attributeRadioValue.setGravity(Gravity.CENTER);
            attributeRadioValue.setText(astAttribute.getAstValues().get(i).getAzValue());
            attributeRadioValue.setTextSize(textSizeButtons);
            // The button keeps its AstValue, so energyToggleChecked can read its iValue.
            attributeRadioValue.setAstValue(astAttribute.getAstValues().get(i));
            attributeRadioValue.setLayoutParams(layoutParamsValues);
            radioGroupRadioStyle.addView(attributeRadioValue);
            attributeRadioValue.setOnCheckedChangeListener((buttonView, isChecked) -> energyToggleChecked(linearLayoutMainHolder, buttonView, isChecked));
            attributeRadioValue.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
            // Set again on every pass; each assignment replaces the group's touch listener with an
            // equal one.
            radioGroupRadioStyle.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));

        }
        linearLayoutMainHolder.setRadioGroupSwich(radioGroupRadioStyle);

        horizontalScrollView.addView(radioGroupRadioStyle);

        linearLayoutMainHolder.addView(horizontalScrollView);
        allAttributes.addView(linearLayoutMainHolder);

    }

    /**
     * Checking appends a new value (iType 0, the button's iValue, bValue true) to the holder's
     * energy list; unchecking removes entries with that iValue. Example: checking C then E gives
     * [3, 5], and unchecking C leaves [5]. The holder's list must exist before the first toggle.
     */
    private static void energyToggleChecked(LinearLayoutMainHolder linearLayoutMainHolder, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            com.minovan.freeads.pojoItemCreateV2.AstValue attributeValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            attributeValue.setIValue(((ToggleableRadioButton) buttonView).getAstValue().getIValue());
            attributeValue.setIType(0);
            attributeValue.setBValue(true);
            linearLayoutMainHolder.getIntegerListValuesEnergy().add(attributeValue);
        } else {
            for (int i = 0; i < linearLayoutMainHolder.getIntegerListValuesEnergy().size(); i++) {
                if (linearLayoutMainHolder.getIntegerListValuesEnergy().get(i).getIValue().equals(((ToggleableRadioButton) buttonView).getAstValue().getIValue())) {
                    linearLayoutMainHolder.getIntegerListValuesEnergy().remove(i);
                }
            }

        }
    }

    /**
     * Builds a type-103 switch row, except for attribute ids 199 and 200, which get no row at all.
     * The row's value starts as false and follows the switch. A check change first handles the
     * rows two levels below the switch: hiding them on check, or showing or hiding them on
     * uncheck. hide_showChild then flips the direct children.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createSwitchView(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        if (!(astAttribute.getIAttributeId().equals(199) || astAttribute.getIAttributeId().equals(200))) {
            final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
            AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
            linearLayoutMainHolder.setiSectionId(iSectionId);
            linearLayoutMainHolder.setiSRent(astAttribute.isRent());
            linearLayoutMainHolder.setiType(astAttribute.getIType());
            linearLayoutMainHolder.setVisibly(true);
            linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
            linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
            linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
            LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // The switch is pinned to the right edge with a 16dp end margin; the title sits at the
            // left of the same RelativeLayout.
            RelativeLayout.LayoutParams layoutParamsRelativeSwitch = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsRelativeSwitch.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsRelativeSwitch.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(0.0f));
            relativeLayout.setLayoutParams(layoutParamsWithMargins);
            TextView textView = new TextView(context);
            textView.setText(astAttribute.getAzAttribute());
            textView.setTypeface(typefaceRegular);
            textView.setTextSize(textSizeButtons);
            textView.setTextColor(ContextCompat.getColor(context,R.color.dark_grey));
            final SwitchCompatAttributes mateAttributeCompatView = new SwitchCompatAttributes(new ContextThemeWrapper(context, R.style.MySwitch));
            mateAttributeCompatView.setLayoutParams(layoutParamsRelativeSwitch);
            ViewCompat.setAccessibilityHeading(textView, true);
            relativeLayout.addView(textView);
            mateAttributeCompatView.setiAttributeId(astAttribute.getIAttributeId());
            // The switch carries this attribute's id, and this attribute's parent value as its
            // iValue.
            mateAttributeCompatView.setiValue(astAttribute.getiParentValue());

            // An unchecked switch still reports a value: bValue false, iType 0.
            com.minovan.freeads.pojoItemCreateV2.AstValue indexValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            indexValue.setBValue(false);
            indexValue.setIType(0);
            linearLayoutMainHolder.setAstValue(indexValue);
            mateAttributeCompatView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer itemType = 0;
                    if (isChecked) {

                        com.minovan.freeads.pojoItemCreateV2.AstValue indexValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                        indexValue.setBValue(true);
                        indexValue.setIType(itemType);
                        linearLayoutMainHolder.setAstValue(indexValue);
                        closeKeyboard();
                        allAttributes.clearFocus();
                        // On check, every row whose parent is a direct child of this switch is
                        // hidden. Example: switch S, child C with parent S, grandchild G with
                        // parent C. Checking S hides G, then hide_showChild flips C.
                        for (int i = 0; i < allAttributes.getChildCount(); i++) {
                            if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);

                                if (linearLayoutMainHolder.getiParentId() != null && linearLayoutMainHolder.getiParentId().equals(mateAttributeCompatView.getiAttributeId())) {
                                    for (int c = 0; c < allAttributes.getChildCount(); c++) {
                                        if (allAttributes.getChildAt(c) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder linearLayoutMainHolderChild = (LinearLayoutMainHolder) allAttributes.getChildAt(c);
                                            if (linearLayoutMainHolderChild.getiParentId() != null &&
                                                    linearLayoutMainHolderChild.getiParentId().equals(linearLayoutMainHolder.getiAttributeId()) &&
                                                    !mateAttributeCompatView.getiAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                linearLayoutMainHolderChild.setVisibility(View.GONE);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        closeKeyboard();
                        allAttributes.clearFocus();
                        com.minovan.freeads.pojoItemCreateV2.AstValue indexValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                        indexValue.setBValue(false);
                        indexValue.setIType(itemType);
                        linearLayoutMainHolder.setAstValue(indexValue);
                        // On uncheck, each grandchild is shown when its parent row holds a value,
                        // and hidden when it does not.
                        for (int i = 0; i < allAttributes.getChildCount(); i++) {
                            if (allAttributes.getChildAt(i) instanceof LinearLayoutMainHolder) {
                                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) allAttributes.getChildAt(i);

                                if (linearLayoutMainHolder.getiParentId() != null && linearLayoutMainHolder.getiParentId().equals(mateAttributeCompatView.getiAttributeId())) {
                                    for (int c = 0; c < allAttributes.getChildCount(); c++) {
                                        if (allAttributes.getChildAt(c) instanceof LinearLayoutMainHolder) {
                                            LinearLayoutMainHolder linearLayoutMainHolderChild = (LinearLayoutMainHolder) allAttributes.getChildAt(c);
                                            if (linearLayoutMainHolderChild.getiParentId() != null &&
                                                    linearLayoutMainHolderChild.getiParentId().equals(linearLayoutMainHolder.getiAttributeId()) &&
                                                    !mateAttributeCompatView.getiAttributeId().equals(linearLayoutMainHolder.getiAttributeId())) {
                                                if (linearLayoutMainHolder.getAstValue() != null) {
                                                    linearLayoutMainHolderChild.setVisibility(View.VISIBLE);
                                                } else {
                                                    linearLayoutMainHolderChild.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Runs after the grandchild pass in both branches.
                    hide_showChild(allAttributes, mateAttributeCompatView);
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

            mateAttributeCompatView.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
            linearLayoutMainHolder.setSwitchCompat(mateAttributeCompatView);
            // The switch's content description is the attribute name, because its title text is a
            // separate view.
            mateAttributeCompatView.setContentDescription(astAttribute.getAzAttribute());
            relativeLayout.addView(mateAttributeCompatView);
            // The line holding both the title and the switch is attached only when iTitle is 1.
            // Without it the switch is not on screen, though the holder still references it.
            if (astAttribute.getiTitle()==1) {
                linearLayoutMainHolder.addView(relativeLayout);
            }

            if (astAttribute.getAstConditions().size() != 0||astAttribute.getIParentId()!=0) {
                linearLayoutMainHolder.setVisibility(View.GONE);

            }
            allAttributes.addView(linearLayoutMainHolder);

        }

    }

    /**
     * Builds a type-1100 options row: a gradient strip, a title with a right-aligned clear icon,
     * and a flexbox of chosen options. A tap on the row opens Fragment_select_options with a copy
     * of the values, the flexbox, the icon and the holder. The icon empties the flexbox and the
     * chosen values. Only conditions hide this row at start, not a parent id.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOptions(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, convertDpToPixel(10.0f));
        layoutParamsWithMargins.setMargins(convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearMain = new LinearLayout(context);
        linearMain.setBackground(context.getDrawable(R.drawable.gradient_attribute_str));
        linearMain.setLayoutParams(layoutParamsWithMargins);
        linearLayoutMainHolder.addView(linearMain);
        // The icon box is 25 sp square and aligned to the right end of the title line.
        int imageWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(15.0f));
        RelativeLayout relativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(imageWidth, imageWidth);
        imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageLayoutParams.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(15.0f));
        relativeLayout.setLayoutParams(layoutParams1);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        switch (astAttribute.getiFontSize()) {
            case 0:
                textView1.setTypeface(typefaceRegular);
                textView1.setTextSize(textSizeButtons);
                break;
            case 1:
                textView1.setTypeface(typefaceBold);
                textView1.setTextSize(20.0f);
                break;
            default:
                textView1.setTypeface(typefaceMedium);
                textView1.setTextSize(textSizeButtons);
                break;
            case 4:
                AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
                break;
        }
        // As in the brand row, styleText with bold at 20 is applied to every title after the
        // switch.
        AdapterViewUtils.styleText(textView1, typefaceBold, 20, true);
        textView1.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        ViewCompat.setAccessibilityHeading(textView1, true);
        final ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
        imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));
        imageView.setLayoutParams(imageLayoutParams);
        // The icon is skipped by accessibility and the flexbox hides its chips as well, so only
        // the title is read.
        imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        relativeLayout.addView(textView1);
        relativeLayout.addView(imageView);
        if (astAttribute.getiTitle() == 1) {
            linearLayoutMainHolder.addView(relativeLayout);
        }
        if (astAttribute.getAstConditions().size() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        linearLayoutMainHolder.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        final FlexboxLayout flexbox = new FlexboxLayout(context, null);
        // Chips flow with 16dp side margins and 8dp below.
        ViewGroup.MarginLayoutParams flexboxLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flexboxLayoutParams.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f), convertDpToPixel(8.0f));
        flexbox.setFlexWrap(FlexWrap.WRAP);
        flexbox.setLayoutParams(flexboxLayoutParams);
        flexbox.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        linearLayoutMainHolder.addView(flexbox);
        linearLayoutMainHolder.setFlexboxLayout(flexbox);
        linearLayoutMainHolder.setImageViewClearBrand(imageView);
        linearLayoutMainHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(context);
                // The Gson round trip gives the picker new AstValue objects instead of the
                // holder's own.
                String sz = new Gson().toJson(linearLayoutMainHolder.getAstValues());
                List<AstValue> attributesdatasHolder = new Gson().fromJson(sz, new TypeToken<List<AstValue>>() {
                }.getType());
                Fragment_select_options fragment_select_options = Fragment_select_options.newInstance("", "");
                String backStateName = String.valueOf(((Dashboard_Activity) context).getViewPager().getCurrentItem());
                FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                transaction.add(R.id.FrLoy, fragment_select_options, backStateName);
                transaction.addToBackStack(backStateName);
                transaction.commit();
                fragment_select_options.setViews(attributesdatasHolder, flexbox, imageView, astAttribute.getAzAttribute(), linearLayoutMainHolder);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flexbox.removeAllViews();
                linearLayoutMainHolder.setAstValuesCreate(null);
                imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);
                imageView.setPadding(0, Dashboard_Activity.dpToPx(2), 0, Dashboard_Activity.dpToPx(4));
                // Once cleared, the icon stops being clickable, so taps go to the row and open the
                // picker.
                imageView.setClickable(false);
            }
        });
        imageView.setClickable(false);
        allAttributes.addView(linearLayoutMainHolder);
    }

    /**
     * Builds a whole-number field row for types 100, 102, 108, 109, 113, 114 and 115. Input is
     * digits only, at most 9 characters, so the largest entry, 999999999, fits in an int. Type 102
     * shows a euro sign as its hint and 109 a monthly-charges hint. The holder keeps the field for
     * clearAllFields.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbers(AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsWithMargins);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        textView1.setTypeface(typefaceRegular);
        textView1.setTextSize(textSizeButtons);
        LinearLayout linearParentHolderAttributes = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView1, textView1, true, linearLayout, textView1, context, LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams5.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(16.0f));
        linearParentHolderAttributes.setLayoutParams(layoutParams5);
        EditText editText = new EditText(context);
        editText.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        editText.setTextSize(textSizeButtons);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        editText.setPadding(convertDpToPixel(8.0f), 0, 0, convertDpToPixel(8.0f));
        editText.setLayoutParams(layoutParams7);
        editText.setMinHeight(convertDpToPixel(36.0f));
        editText.setMaxLines(2);
        editText.setGravity(Gravity.BOTTOM);
        editText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        switch (astAttribute.getIType()) {
            case 102:
                editText.setHint("\u20ac");
                break;
            case 109:
                editText.setHint(context.getString(R.string.hint_attribute_monthly_charges));
                break;
        }
        linearLayoutMainHolder.setEdValue(editText);
        linearParentHolderAttributes.addView(editText);
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearParentHolderAttributes);
        allAttributes.addView(linearLayoutMainHolder);
        editText.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
    }

    /**
     * Same as the whole-number row, but a decimal point is allowed and the hint is m². The
     * 9-character limit counts the point, so 123456.78 is the longest entry with two decimals.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextViewOnlyNumbersDouble(AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsWithMargins);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        textView1.setTypeface(typefaceRegular);
        textView1.setTextSize(textSizeButtons);
        LinearLayout linearParentHolderAttributes = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView1, textView1, true, linearLayout, textView1, context, LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams5.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(16.0f));
        linearParentHolderAttributes.setLayoutParams(layoutParams5);
        EditText editText = new EditText(context);
        editText.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        editText.setTextSize(textSizeButtons);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        editText.setPadding(convertDpToPixel(8.0f), 0, 0, convertDpToPixel(8.0f));
        editText.setLayoutParams(layoutParams7);
        editText.setMinHeight(convertDpToPixel(36.0f));
        editText.setMaxLines(2);
        editText.setGravity(Gravity.BOTTOM);
        editText.setHint("m\u00b2");
        linearLayoutMainHolder.setEdValue(editText);
        linearParentHolderAttributes.addView(editText);
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearParentHolderAttributes);
        allAttributes.addView(linearLayoutMainHolder);
        editText.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
    }

    /**
     * Builds a tap-to-pick value row for types 107, 110, 608 and 609, unless the attribute was
     * already used as a paired row's partner. 608 and 609 show unit hints and build their picker
     * data from the attribute's values. The others pass AstData straight to
     * Fragment_select_one_valueInsert and open nothing when it is empty. The picker receives the
     * text view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createOneTextWithOpenAdditionalScreenFromSelect(final AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        if (astAttribute.isUse()) {
            return;
        }
        final LinearLayoutMainHolder linearLayoutMainHolder = new LinearLayoutMainHolder(context);
        AdapterViewUtils.setupHolder(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, linearLayoutMainHolder, LinearLayout.VERTICAL, astAttribute);
        linearLayoutMainHolder.setiSectionId(iSectionId);
        linearLayoutMainHolder.setiSRent(astAttribute.isRent());
        linearLayoutMainHolder.setiType(astAttribute.getIType());
        linearLayoutMainHolder.setVisibly(true);
        linearLayoutMainHolder.setbRequired(astAttribute.getbRequired());
        linearLayoutMainHolder.setAstConditions(astAttribute.getAstConditions());
        linearLayoutMainHolder.setAstValues(astAttribute.getAstValues());
        linearLayoutMainHolder.setTitle(astAttribute.getAzAttribute());
        LinearLayout.LayoutParams layoutParamsWithMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsWithMargins.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(0.0f), convertDpToPixel(16.0f));
        LinearLayout linearLayout = AdapterViewUtils.createLinearLayout(context, 0, layoutParamsWithMargins);
        TextView textView1 = new TextView(context);
        textView1.setText(astAttribute.getAzAttribute());
        textView1.setTypeface(typefaceRegular);
        textView1.setTextSize(textSizeButtons);
        LinearLayout linearParentHolderAttributes = AdapterViewUtils.addTitleWithLayout(context, R.color.dark_grey, textView1, textView1, true, linearLayout, textView1, context, LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams5.setMargins(convertDpToPixel(16.0f), convertDpToPixel(0.0f), convertDpToPixel(24.0f), convertDpToPixel(16.0f));
        linearParentHolderAttributes.setLayoutParams(layoutParams5);
        // A TextView, not an EditText: the value is set through the picker, not typed.
        final TextView textViewValue = new TextView(context);
        textViewValue.setBackground(ContextCompat.getDrawable(context, R.drawable.border_search_attributes));
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        textViewValue.setTextSize(textSizeButtons);
        textViewValue.setPadding(convertDpToPixel(8.0f), 0, 0, convertDpToPixel(8.0f));
        textViewValue.setLayoutParams(layoutParams7);
        textViewValue.setMinHeight(convertDpToPixel(36.0f));
        textViewValue.setMaxLines(2);
        if (astAttribute.getIType() == 608) {
            textViewValue.setHint("mm");
        } else if (astAttribute.getIType() == 609) {
            textViewValue.setHint("inch");
        }
        textViewValue.setGravity(Gravity.BOTTOM);
        textViewValue.setTextColor(ContextCompat.getColor(context, R.color.dark_grey));
        textViewValue.setHintTextColor(ContextCompat.getColor(context, R.color.color_hint));
        linearLayoutMainHolder.setTvValue(textViewValue);
        linearParentHolderAttributes.addView(textViewValue);
        if (astAttribute.getAstConditions().size() != 0 || astAttribute.getIParentId() != 0) {
            linearLayoutMainHolder.setVisibility(View.GONE);
        }
        textViewValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types other than 608 and 609 use AstData as given.
                if (astAttribute.getIType() != 608 && astAttribute.getIType() != 609) {
                    if (astAttribute.getAstData() != null && astAttribute.getAstData().size() != 0) {
                        Fragment_select_one_valueInsert fragment_select_options = Fragment_select_one_valueInsert.newInstance(astAttribute.getIType(), "");
                        fragment_select_options.setViews(astAttribute.getAstData(), astAttribute.getAzAttribute(), textViewValue);
                        FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.add(R.id.FrLoy, fragment_select_options, "2");
                        transaction.addToBackStack("2");
                        transaction.commit();
                    }
                } else if (astAttribute.getAstValues() != null && astAttribute.getAstValues().size() != 0) {
                    // Start (type 1), step (type 5) and end (type 3) entries built from the listed values.
                    LinkedList<AstDatum> astData = new LinkedList<>();
                    for (int i = 0; i < astAttribute.getAstValues().size(); i++) {
                        AstDatum astDatum = new AstDatum();
                        astDatum.setIType(0);
                        // Example: values '10', '15', '20', '25' become (1, 10), (5, 5), an entry
                        // of type 0 with no value, and (3, 25). With two values, the second entry
                        // is first set as the step and then overwritten as the end. With one
                        // value, that single entry ends as the end. Each azValue must parse as an
                        // integer.
                        if (i == 0) {
                            astDatum.setIType(1);
                            astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                        }
                        if (i == 1) {
                            astDatum.setIType(5);
                            astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue())
                                    - Integer.parseInt(astAttribute.getAstValues().get(i - 1).getAzValue()));
                        }
                        if (i == astAttribute.getAstValues().size() - 1) {
                            astDatum.setIType(3);
                            astDatum.setIValue(Integer.parseInt(astAttribute.getAstValues().get(i).getAzValue()));
                        }
                        astData.add(astDatum);
                    }
                    Fragment_select_one_valueInsert fragment_select_options = Fragment_select_one_valueInsert.newInstance(astAttribute.getIType(), "");
                    fragment_select_options.setViews(astData, astAttribute.getAzAttribute(), textViewValue);
                    FragmentManager manager = ((Dashboard_Activity) context).getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(R.id.FrLoy, fragment_select_options, "2");
                    transaction.addToBackStack("2");
                    transaction.commit();
                }
                // The keyboard closes on every tap, whether or not a picker opened.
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
        // Touches go through onAttributeTouch, like every other interactive view here.
        textViewValue.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        linearLayoutMainHolder.addView(linearLayout);
        linearLayoutMainHolder.addView(linearParentHolderAttributes);
        allAttributes.addView(linearLayoutMainHolder);
    }

    /**
     * Type 501 builds no row. It puts the name on the caller's description title, and the
     * attribute and section ids on the description field, so both must have been passed to
     * createUI.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void createCustomAttributes(AstAttribute astAttribute, final LinearLayout allAttributes, final Context context, Integer iSectionId) {
        textDescription.setText(astAttribute.getAzAttribute());
        edDescription.setiAttributeId(astAttribute.getIAttributeId());
        edDescription.setiSectionId(iSectionId);
        textDescription.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        edDescription.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
    }

    /**
     * The entry point. It loads the three fonts and stores every argument in fields before
     * building, so the listeners and a later rebuild can use them. A null list shows a toast and
     * builds nothing, after the container's listeners are set. Each section gets a header and then
     * one builder call per attribute, chosen by iType; types with no case are skipped. Finally the
     * locality view is linked to the zip, street and number views collected on the way.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void createUI(List<AstSection> astAttributes, LinearLayout attributeHolder, Context context,
            ItemViewModel itemViewModel, RelativeLayout layoutMap, SupportMapFragment mapFragment,
            EditTextDescription edDescription, TextView textDescription) {
        // Fonts are loaded on every call, including rebuilds.
        typefaceBold = ResourcesCompat.getFont(context, R.font.roboto_bold);
        typefaceRegular = ResourcesCompat.getFont(context, R.font.roboto_regular);
        typefaceMedium = ResourcesCompat.getFont(context, R.font.roboto_medium);
        this.itemViewModel = itemViewModel;
        this.layoutMap = layoutMap;
        this.mapFragment = mapFragment;
        this.edDescription = edDescription;
        this.textDescription = textDescription;
        this.astAttributes = astAttributes;
        this.attributeHolder = attributeHolder;
        this.context = context;
        // Tapping empty space in the form closes the keyboard.
        attributeHolder.setOnClickListener(v -> closeKeyboard(context));
        attributeHolder.setOnTouchListener((v, event) -> onAttributeTouch(context, v, event));
        if (astAttributes == null) {
            Toast.makeText(context, "No Attributes", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sections and attributes are built in list order. That is the order the rows appear in,
        // and pairing of 505/507 rows relies on it.
        for (int i = 0; i < astAttributes.size(); i++) {
            AstSection astSection = astAttributes.get(i);
            // The header is added first, so it lands above the section's rows.
            addLineSeparator(astSection, attributeHolder, context, astSection.getAzSection());
            for (int i1 = 0; i1 < astSection.getAstAttributes().size(); i1++) {
                AstAttribute astAttribute = astSection.getAstAttributes().get(i1);
                // Every row gets its section id, which hide_showChild uses to tie rows to headers.
                Integer iSectionId = astSection.getISectionId();
                switch (astAttribute.getIType()) {
                    case 100:
                    case 102:
                    case 108:
                    case 109:
                    case 113:
                    case 114:
                    case 115:
                        createOneTextViewOnlyNumbers(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 301:
                        createOneTextViewOnlyNumbersDouble(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 505:
                    case 507:
                        // Paired with the next attribute of the section; the last one gets no partner.
                        try {
                            // An exception from the builder is caught, so that attribute gets no
                            // row but the rest of the form is still built.
                            createTextView(astAttribute, attributeHolder, context, iSectionId,
                                    i1 + 1 < astSection.getAstAttributes().size() ? astSection.getAstAttributes().get(i1 + 1) : null);
                        } catch (Exception ignored) {
                        }
                        break;
                    case 600:
                    case 601:
                    case 602:
                    case 607:
                    case 614:
                        createRadioButtonViewType(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 1100:
                        createOptions(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 500:
                        createInterior(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 501:
                        createCustomAttributes(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 504:
                        createTextViewLocality(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 103:
                        createSwitchView(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 104:
                        createTwoButtonSelect(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 107:
                    case 110:
                    case 608:
                    case 609:
                        createOneTextWithOpenAdditionalScreenFromSelect(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 604:
                        createBrand(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 605:
                        createModel(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 606:
                        createRadioButtonViewMainType(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    // Type 10001 builds nothing. It stores its attribute and section ids on
                    // whichever locality view tvLocality holds at this point, so a 504 row must
                    // come earlier for it to take effect.
                    case 10001:
                        if (tvLocality != null) {
                            tvLocality.setiAttributeIdLocality(astAttribute.getIAttributeId());
                            tvLocality.setiSectionIdLocality(iSectionId);
                        }
                        break;
                    case 10002:
                        createRadioButtonEnergyClass(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    case 10003:
                        createImageHolder(astAttribute, attributeHolder, context, iSectionId);
                        break;
                    // Types with no case produce no row.
                    default:
                        break;
                }
            }
        }
        // Linked only after every section is built, because the 505/507 rows that set the zip,
        // street and number views may come after the 504 row. When no locality view exists, the
        // exception is ignored.
        try {
            this.tvLocality.setDependView(null, tvZipCode, tvStreet, tvNumber, null, null);
        } catch (Exception ignored) {
        }
    }
}
