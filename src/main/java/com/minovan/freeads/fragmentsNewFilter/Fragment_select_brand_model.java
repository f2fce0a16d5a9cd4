/*
 * Shows a searchable drop-down of values for one form attribute, fetched through the
 * activity-scoped ItemViewModel, and writes the picked value back into the caller's form row. The
 * host hands over the attribute and the row's views through setViews. onCreateView then requests
 * values for that attribute, its parent value and the current text. onValuesResponseImpl builds a
 * deduplicated list for typed text and a capitalised full list for an empty field; the full list
 * gets one-letter headers unless the attribute's isUse flag is set. Touches and edits swap the
 * field between the two adapters, and clearing the text fetches all values again. Picking an item
 * replaces the row's chip, stores the value in the row holder, clears rows of type 605 when the
 * row is of type 604, and pops this fragment.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.adapter.AutoCompleteTextViewArrayAdapterBrand_Model;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.CustomAutoCompleteTextViewNew;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoRequestCallbackValuesGet;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoResponseCallbackValuesGet;

import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;

/**
 * Also serves as the click listener for the cancel button and the background, told apart by view
 * id in onClick.
 */
public class Fragment_select_brand_model extends BaseFragment implements View.OnClickListener {


    /**
     * Argument keys for newInstance; onCreate reads them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private LinearLayout cancelAutoCompile;
    private CustomAutoCompleteTextViewNew autoCompile;
    private FlexboxLayout flexboxLayout;
    private ItemViewModel itemViewModel;
    /**
     * Attribute being edited, set by setViews; it supplies the id and parent value of every
     * request, and its isUse flag decides how the full list is built.
     */
    private AstAttribute astAttribute;
    private List<com.minovan.freeads.pojoAttributesGetV2.AstValue> astValues;
    private LinearLayout.LayoutParams layoutParamsOptions;
    /**
     * Adapter over the sorted, deduplicated values, used once the field holds text.
     */
    AutoCompleteTextViewArrayAdapterBrand_Model departmentArrayAdapterSimple;
    /**
     * Adapter over the capitalised full list, used while the field is empty.
     */
    AutoCompleteTextViewArrayAdapterBrand_Model departmentArrayAdapterFull;
    private List<AstValue> simpleAstValues;
    private List<AstValue>  fullAstValues;
    private ImageView rightImage;
    /**
     * Attribute label, appended to the clear icon's content description and set as the row's
     * description after a pick.
     */
    private String azAttribute;
    /**
     * Form row this screen fills; it keeps the stored values and text between visits, so reopening
     * can restore the last pick.
     */
    private LinearLayoutMainHolder linearLayoutMainHolder;
    private Dashboard_Activity dashboard_activity;
    private LinearLayout llBackground;
    /**
     * Set on the first onCreateView so the text pre-fill runs once per instance; later rebuilds of
     * the view skip it.
     */
    private boolean isFirst = false;
    /**
     * Parent layout of all form rows, scanned after a pick to reset dependent rows.
     */
    private LinearLayout attributeHolder;

    /**
     * The fragment still needs setViews before its onCreate runs, or onCreate pops it straight off
     * the back stack.
     */
    public static Fragment_select_brand_model newInstance(String param1, String param2) {
        Fragment_select_brand_model fragment = new Fragment_select_brand_model();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_select_brand_model, container, false);
        // Resize the window for the keyboard while this screen is shown; onDestroyView switches
        // back to pan.
        dashboard_activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The view model belongs to the activity, so its values LiveData is shared with the host's
        // other screens.
        initViewModel();

        /*views initialisation*/
        autoCompile = rootView.findViewById(R.id.autoCompile_Attribute);
        cancelAutoCompile = rootView.findViewById(R.id.cancelAutoCompileAttribute);
        llBackground = rootView.findViewById(R.id.llBackground);

        /*background search*/
        Drawable search = ContextCompat.getDrawable(dashboard_activity, R.drawable.search_new_design);
        if (search != null) {
            // Tints the search icon with the hint colour; if the drawable is missing, the field
            // simply has no icon.
            DrawableCompat.setTint(search,getResources().getColor(R.color.color_hint));
        }
        autoCompile.setCompoundDrawablesWithIntrinsicBounds(search, null, null, null);

        llBackground.setOnClickListener(this);
        // On the first view only, pre-fill the field with the text saved on the row by an earlier
        // pick.
        if (!isFirst) {
            isFirst = true;
            if (linearLayoutMainHolder != null) {
                if (linearLayoutMainHolder.getAzAttribute() != null) {
                    autoCompile.setText(linearLayoutMainHolder.getAzAttribute());
                }
            }
        }

        /*call back values get attribute */
        PojoRequestCallbackValuesGet requestCallbackValuesGet = new PojoRequestCallbackValuesGet();
        requestCallbackValuesGet.setAzToken(dashboard_activity.getToken());
        requestCallbackValuesGet.setIAttributeId(astAttribute.getIAttributeId());
        requestCallbackValuesGet.setIParentValue(astAttribute.getiParentValue());
        // The first request filters by the field's current text, which is the pre-filled text when
        // there is one.
        requestCallbackValuesGet.setAzValue(autoCompile.getText().toString());
        /*option tags params initialize*/
        layoutParamsOptions = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Chip margins are 8dp on the left and bottom and none on top or right, shared by every
        // chip this screen adds.
        layoutParamsOptions.setMargins(convertDpToPixel(8), convertDpToPixel(0), convertDpToPixel(0), convertDpToPixel(8));
        // The request goes out before the observer is registered; LiveData keeps its latest value,
        // so the observer still gets the response once attached.
        itemViewModel.callbackValuesGet(requestCallbackValuesGet);
        // Suggestions begin after one typed character.
        autoCompile.setThreshold(1);

        cancelAutoCompile.setOnClickListener(this);

        autoCompile.setOnTouchListener((v, event) -> onTouchShowDropDown(v, event));


        autoCompile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Arguments are start, before, count. One typed letter (before 0, count 1) or one
                // deleted letter (before 1, count 0) switches to the filtered list; a pasted "abc"
                // (count 3) does not.
                if (i2 != 0 && i2 - i1 == 1 || i1 - i2 == 1) {
                    autoCompile.setAdapter(departmentArrayAdapterSimple);

                }

                // A count of 0 with empty text means the field was fully cleared, so all values
                // are fetched again with an empty filter.
                if (i2 == 0 && charSequence.length() == 0) {
                    PojoRequestCallbackValuesGet requestCallbackValuesGet = new PojoRequestCallbackValuesGet();
                    requestCallbackValuesGet.setAzToken(dashboard_activity.getToken());
                    requestCallbackValuesGet.setIAttributeId(astAttribute.getIAttributeId());
                    requestCallbackValuesGet.setIParentValue(astAttribute.getiParentValue());
                    requestCallbackValuesGet.setAzValue("");
                    itemViewModel.callbackValuesGet(requestCallbackValuesGet);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Registered only after the views and chip params exist, because the observer uses both.
        observable();

        autoCompile.setOnItemClickListener((arg0, arg1, arg2, arg3) -> onAttributeItemSelected(arg0, arg1, arg2, arg3));
        return rootView;
    }

    /**
     * Handles a drop-down pick. The item is turned into an AstValue by writing it to JSON with
     * Gson and reading it back, which yields a new AstValue built from the item's fields.
     */
    void onAttributeItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            String json = new Gson().toJson(arg0.getItemAtPosition(arg2));
            AstValue astValue = (AstValue) new Gson().fromJson(json, new TypeToken<AstValue>() {
            }.getType());

            // Only one chip is kept: the earlier ones are removed before the new one is added.
            flexboxLayout.removeAllViews();
            LinkedList<com.minovan.freeads.pojoItemCreateV2.AstValue> mainAstValue = new LinkedList<>();
            TextView textView = new TextView(dashboard_activity);
            textView.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
            textView.setPadding(convertDpToPixel(8), convertDpToPixel(4), convertDpToPixel(8), convertDpToPixel(4));
            textView.setText(astValue.getAzValue());
            textView.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
            textView.setTextSize(14);

            textView.setLayoutParams(layoutParamsOptions);
            // The row's icon becomes a clear icon, labelled with the clear string followed by the
            // attribute label.
            rightImage.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));
            rightImage.setContentDescription(getString(R.string.clear) + azAttribute);
            rightImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            com.minovan.freeads.pojoItemCreateV2.AstValue value = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            // The row stores a single-entry list holding type 0, the picked value's id and its
            // text.
            value.setIType(0);
            value.setIValue(astValue.getIValue());
            value.setAzValue(astValue.getAzValue());

            mainAstValue.add(value);
            rightImage.setClickable(true);
            flexboxLayout.addView(textView);
            linearLayoutMainHolder.setAstValuesCreate(mainAstValue);
            // Saved so that the next opening of this screen pre-fills the field with it.
            linearLayoutMainHolder.setAzAttribute(autoCompile.getText().toString());
            closeKeyboard();
            rightImage.setOnTouchListener((v, event) -> onTouchDisallowInterceptImpl(this, v, event));

            /* choosing a brand resets the selected model */
            if (linearLayoutMainHolder.getiType() == 604) {
                // Only rows of type 605 that already hold a value are reset: their values, chip
                // and stored text are cleared, and their icon goes back to a non-clickable arrow
                // whose touches pass through.
                for (int i = 0; i < attributeHolder.getChildCount(); i++) {
                    if (attributeHolder.getChildAt(i) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder mainHolder = (LinearLayoutMainHolder) attributeHolder.getChildAt(i);
                        if (mainHolder.getiType() == 605) {
                            if (mainHolder.getAstValuesCreate() != null) {
                                mainHolder.setAstValuesCreate(null);
                                if (mainHolder.getFlexboxLayout() != null) {
                                    mainHolder.getFlexboxLayout().removeAllViews();
                                    mainHolder.setAzAttribute(null);
                                }
                                if (mainHolder.getImageViewClearBrand() != null) {
                                    mainHolder.getImageViewClearBrand().setClickable(false);
                                    mainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                                    mainHolder.getImageViewClearBrand()
                                            .setOnTouchListener((v, event) -> onTouchIgnore(v, event));
                                }
                            }
                        }
                    }
                }
            }
            linearLayoutMainHolder.setContentDescription(azAttribute);
            // Runs last, after the row and its dependent rows are updated.
            closeThisFragment();
    }

    /**
     * Each touch picks the list first: the full list when the field is empty, the filtered list
     * otherwise, then opens the drop-down. Returning false lets the field handle the touch too, so
     * focus and cursor placement still work.
     */
    boolean onTouchShowDropDown(View v, MotionEvent event) {
                if (autoCompile.getText() == null) {
                    autoCompile.setAdapter(departmentArrayAdapterFull);
                } else if (autoCompile.getText().toString().equals("")) {
                    autoCompile.setAdapter(departmentArrayAdapterFull);
                } else {
                    autoCompile.setAdapter(departmentArrayAdapterSimple);
                }
                autoCompile.showDropDown();
                return false;
    }

    private void closeKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View currentFocus = dashboard_activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    private void closeThisFragment() {
        // Pops this screen through the activity's back handling, then moves accessibility focus to
        // the edited row.
        dashboard_activity.onBackPressed();
        AccessibilityUtil.sendFocusEven(linearLayoutMainHolder, true);
    }

    /**
     * Uses the system display metrics and compares the screen density with the 160 dpi baseline;
     * the result is a whole pixel count.
     */
    private int convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return AdapterViewUtils.scaleAndRound(metrics.densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    /**
     * All three comparators order values by name regardless of case; a value with a null name
     * throws a NullPointerException here.
     */
    private static int compareAzValuesForSortImpl(AstValue lhs, AstValue rhs) {
        return lhs.getAzValue().toUpperCase().compareToIgnoreCase(rhs.getAzValue().toUpperCase());
    }

    private static int compareAzValuesForFullListImpl(AstValue lhs, AstValue rhs) {
        return lhs.getAzValue().toUpperCase().compareToIgnoreCase(rhs.getAzValue().toUpperCase());
    }

    private static int compareAzValuesForSimpleListImpl(AstValue lhs, AstValue rhs) {
        return lhs.getAzValue().toUpperCase().compareToIgnoreCase(rhs.getAzValue().toUpperCase());
    }

    /**
     * Drops case-insensitive repeats and keeps the first of each. The comparator returns 1 for any
     * non-equal pair, so each new value goes to the right end of the tree and insertion order is
     * kept. The last value added lies on every search path, so a repeat is found only when it
     * directly follows its twin; callers sort first for that reason. For example, Audi, AUDI, BMW
     * gives Audi, BMW.
     */
    public List<AstValue> removeDuplicates(List<AstValue> list) {
        Set<AstValue> set = new TreeSet<>(new Comparator<AstValue>() {
            @Override
            public int compare(AstValue o1, AstValue o2) {

                if (o1.getAzValue().equalsIgnoreCase(o2.getAzValue())) {
                    return 0;
                }
                return 1;

            }
        });
        set.addAll(list);

        final List<AstValue> listValue = new LinkedList<>(set);
        return listValue;
    }

    private void initViewModel() {
        // Scoped to the activity, so this fragment shares the same view model instance as the
        // activity's other screens.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Must run before onCreate; it supplies the attribute and the caller's row views that every
     * later step writes to.
     */
    public void setViews(AstAttribute astAttribute, FlexboxLayout flexboxLayout, ImageView rightImage, String azAttribute, LinearLayoutMainHolder linearLayoutMainHolder, LinearLayout attributeHolder) {
        this.astAttribute = astAttribute;
        this.flexboxLayout = flexboxLayout;
        this.rightImage = rightImage;
        this.azAttribute = azAttribute;
        this.linearLayoutMainHolder = linearLayoutMainHolder;
        this.attributeHolder = attributeHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Recreated by the system, setViews was never called on this instance: it has no field to
        // fill, so it closes itself and builds an empty form until then.
        if (astAttribute == null) {
            getParentFragmentManager().popBackStack();
            astAttribute = new AstAttribute();
        }
    }

    /**
     * Handles each values response; a null response does nothing.
     */
    public static void onValuesResponseImpl(Fragment_select_brand_model fragment_select_brand_model, PojoResponseCallbackValuesGet pojoResponseCallbackValuesGet) {
        if (pojoResponseCallbackValuesGet != null) {
            fragment_select_brand_model.autoCompile.setDropDownBackgroundResource(R.color.main_white);
            fragment_select_brand_model.simpleAstValues = pojoResponseCallbackValuesGet.getAstValues();
            // Sorting must come before deduplication, because removeDuplicates only drops repeats
            // that sit next to each other.
            fragment_select_brand_model.simpleAstValues.sort(Fragment_select_brand_model::compareAzValuesForSortImpl);
            fragment_select_brand_model.simpleAstValues = fragment_select_brand_model.removeDuplicates(fragment_select_brand_model.simpleAstValues);
            // Without isUse, the full list is sorted, capitalised and grouped under letter
            // headers. With isUse, it is sorted, deduplicated and capitalised, with no headers.
            if (!fragment_select_brand_model.astAttribute.isUse()) {
                fragment_select_brand_model.fullAstValues = pojoResponseCallbackValuesGet.getAstValues();
                fragment_select_brand_model.fullAstValues.sort(Fragment_select_brand_model::compareAzValuesForFullListImpl);
                for (int i = 0; i < fragment_select_brand_model.fullAstValues.size(); i++) {
                    try {
                        String value = fragment_select_brand_model.fullAstValues.get(i).getAzValue();
                        // The first letter goes to upper case and the rest to lower case, so "bMW
                        // x5" becomes "Bmw x5". An empty or null name throws here, and the catch
                        // leaves that value as it is.
                        value =value.substring(0,1).toUpperCase() + value.substring(1).toLowerCase();
                        fragment_select_brand_model.fullAstValues.get(i).setAzValue(value);
                    }catch (Exception ex){
                        /* empty value */
                    }
                }
                // Capitalising first makes every group start with an upper-case letter, which the
                // case-sensitive grouping in sortList needs.
                fragment_select_brand_model.fullAstValues = fragment_select_brand_model.sortList(fragment_select_brand_model.fullAstValues);
            } else {
                fragment_select_brand_model.fullAstValues = pojoResponseCallbackValuesGet.getAstValues();
                fragment_select_brand_model.fullAstValues.sort(Fragment_select_brand_model::compareAzValuesForSimpleListImpl);
                fragment_select_brand_model.fullAstValues = fragment_select_brand_model.removeDuplicates(fragment_select_brand_model.fullAstValues);
                for (int i = 0; i < fragment_select_brand_model.fullAstValues.size(); i++) {
                    try {
                        String value = fragment_select_brand_model.fullAstValues.get(i).getAzValue();
                        value =value.substring(0,1).toUpperCase() + value.substring(1).toLowerCase();
                        fragment_select_brand_model.fullAstValues.get(i).setAzValue(value);
                    }catch (Exception ex){
                    /* empty value */
                    }
                }
            }
            // Runs only while isFirst is still false. It puts into the field the text of the value
            // whose id matches the row's first stored value.
            if (!fragment_select_brand_model.isFirst) {
                fragment_select_brand_model.isFirst = true;
                if (fragment_select_brand_model.linearLayoutMainHolder.getAstValuesCreate() != null) {
                    for (int i = 0; i < fragment_select_brand_model.simpleAstValues.size(); i++) {
                        if (fragment_select_brand_model.simpleAstValues.get(i).getIValue().equals(fragment_select_brand_model.linearLayoutMainHolder.getAstValuesCreate().get(0).getIValue())) {
                            fragment_select_brand_model.autoCompile.setText(fragment_select_brand_model.simpleAstValues.get(i).getAzValue());
                        }
                    }
                }
            }
            // Both adapters are rebuilt on every response, so they always hold the latest lists.
            fragment_select_brand_model.departmentArrayAdapterSimple = new AutoCompleteTextViewArrayAdapterBrand_Model(fragment_select_brand_model.getContext(),
                    R.layout.adapter_autotext_brand_model, fragment_select_brand_model.simpleAstValues);

            fragment_select_brand_model.departmentArrayAdapterFull = new AutoCompleteTextViewArrayAdapterBrand_Model(fragment_select_brand_model.getContext(),
                    R.layout.adapter_autotext_brand_model, fragment_select_brand_model.fullAstValues);


            // Same rule as in onTouchShowDropDown: an empty field shows the full list, typed text
            // shows the filtered one.
            if (fragment_select_brand_model.autoCompile.getText().toString().equals("")) {
                fragment_select_brand_model.autoCompile.setAdapter(fragment_select_brand_model.departmentArrayAdapterFull);
            } else {
                fragment_select_brand_model.autoCompile.setAdapter(fragment_select_brand_model.departmentArrayAdapterSimple);
            }
            fragment_select_brand_model.autoCompile.showDropDown();
            // Clears the shared LiveData so a later observer does not receive this response again;
            // the null check above ignores the resulting null.
            fragment_select_brand_model.itemViewModel.setValuesGetMutableLiveData(null);
        }
    }

    /* inserts a one-letter header item before each group of values with the same first letter */
    private List<AstValue> sortList(List<AstValue> treeSet) {
        // Input Audi, Bentley, Bmw gives A, Audi, B, Bentley, Bmw. Header items carry only a text
        // and no value id, and an empty input returns an empty list.
        List<AstValue> newList = new LinkedList<>();
        if (treeSet.size() != 0) {
            newList.addAll(treeSet);
            // The comparison is case-sensitive, so grouping depends on the first letters already
            // having been capitalised by the caller.
            String firstC = firstLetter(treeSet.get(0).getAzValue());
            AstValue astValue = new AstValue();
            astValue.setAzValue(firstC);
            newList.add(0, astValue);

            // The bound is re-read on every pass, so it grows as headers are added. After a header
            // is inserted at i+1, the next pass compares it with the value after it, finds the
            // same letter, and moves on.
            for (int i = 0; i < newList.size() - 1; i++) {
                if (!firstLetter(newList.get(i).getAzValue()).equals(firstLetter(newList.get(i + 1).getAzValue()))) {
                    String newC = firstLetter(newList.get(i + 1).getAzValue());
                    AstValue astValue1 = new AstValue();
                    astValue1.setAzValue(newC);
                    newList.add(i + 1, astValue1);
                }
            }
        }
        return newList;
    }

    private static String firstLetter(String value) {
        // An empty name gives an empty key instead of throwing.
        return value.isEmpty() ? "" : value.substring(0, 1);
    }

    private void observable() {
        // Bound to the view's lifecycle, so responses stop reaching this fragment when its view is
        // destroyed and reach the new view once it is created.
        itemViewModel.getValuesGetMutableLiveData().observe(getViewLifecycleOwner(), get -> onValuesResponseImpl(this, get));
    }

    /**
     * This keeps the view pager from taking swipes that start on the clear icon and lets the
     * scroll view take them instead. The event is passed to v so its own click still runs, and
     * returning true consumes it.
     */
    // Lets the touch through untouched (not consumed).
    static boolean onTouchIgnore(View v, MotionEvent event) {
        return false;
    }

    /**
     * Installed on the clear icon after a pick. The scroll view is reached through the activity's
     * insert fragment, and any exception there is swallowed so the view pager call still takes
     * effect.
     */
    static boolean onTouchDisallowInterceptImpl(Fragment_select_brand_model fragment_select_brand_model, View v, MotionEvent event) {
        fragment_select_brand_model.dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            fragment_select_brand_model.dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        }catch (Exception ex){

        }
        v.onTouchEvent(event);
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity, or this cast throws; onAttach runs before
        // onCreate and onCreateView, so both can use the field.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard and restores panning, undoing the resize mode set in onCreateView.
        closeKeyboard();
        dashboard_activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancelAutoCompileAttribute:
                closeKeyboard();
                closeThisFragment();
                break;
            case R.id.llBackground:
                // A tap on the background reopens the drop-down with whichever adapter is
                // currently set.
                autoCompile.showDropDown();
                break;
        }
    }
}
