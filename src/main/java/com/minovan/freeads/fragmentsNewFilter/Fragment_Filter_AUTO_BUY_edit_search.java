/*
 * Shows a saved favourite search as an editable attribute form and, on confirm, stores the edited
 * filter and opens its result list. When the view is created, it parses the saved search from its
 * JSON argument and asks the shared ItemViewModel for the attribute layout. When that LiveData
 * delivers, it builds the rows with AdaptiveScreenHelperFilterNewAUTO and copies the saved values
 * into them, type by type. Pressing the modify button reads each row back into AstAttribute
 * objects, sends a last-search update, and adds a favourite-search result fragment. The
 * isSearchModify flag ties the update response to that press, so the form removes itself only
 * after a response that follows it. setSearchId must be called before the press, because both
 * requests carry that id.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperFilterNewAUTO;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.TextViewOptionsAuto;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;
import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoLastSearchList.StSearch;
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

import java.util.LinkedList;
import java.util.List;

/**
 * The class is its own View.OnClickListener, so onClick tells the modify button and the back arrow
 * apart by view id.
 */
public class Fragment_Filter_AUTO_BUY_edit_search extends BaseFragment implements View.OnClickListener {
    private Button btnModifySearch;
    private LinearLayout linearHolderAttribute_AUTO;
    private NestedScrollView scrollView_auto_buy;
    private ImageView imBackModifySearch;
    /**
     * Holds the JSON form of a StSearch, read from ARG_PARAM1 in onCreate. convertResult turns it
     * into search before the attribute response can arrive.
     */
    private String stSearch;
    private ItemViewModel itemViewModel;
    /**
     * This overlay hides when setAdValues has applied the saved values. updateSearch shows it
     * again while the update request is pending, and onLastSearchUpdated hides it when the
     * matching response arrives.
     */
    private ConstraintLayout constrainProgressBarResultSearch;
    private LottieAnimationView animation_view;
    /**
     * The saved search parsed from stSearch. setAdValues reads its attribute list to fill the
     * rows, and updateSearch takes the category id for the update request from it rather than from
     * the rows.
     */
    private StSearch search;
    private String mParam2;
    /**
     * Set in onAttach from the hosting context. It serves as the ViewModel owner, the Context for
     * every view created here, and the source of the token, the view pager and the fragment
     * manager. Because of the cast in onAttach, the fragment can only attach to a
     * Dashboard_Activity.
     */
    private Dashboard_Activity dashboard_activity;
    private Integer categoryId;
    /**
     * The id of the saved search being edited, supplied through setSearchId. updateSearch sends it
     * in the update request and the result-list request, and matches it against older result
     * screens to remove them. It stays null when setSearchId is never called.
     */
    private Integer searchId;
    /**
     * updateSearch sets this just before the update call, and onLastSearchUpdated clears it. The
     * update LiveData therefore closes this screen only for the response to a press of the modify
     * button, not for a value it already holds when the observer attaches.
     */
    private boolean isSearchModify=false;



    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public Fragment_Filter_AUTO_BUY_edit_search() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in the argument bundle so they survive fragment recreation, and onCreate
     * reads them back. param1 is expected to be the JSON of a StSearch, because convertResult
     * parses it as one.
     */
    public static Fragment_Filter_AUTO_BUY_edit_search newInstance(String param1, String param2) {
        Fragment_Filter_AUTO_BUY_edit_search fragment = new Fragment_Filter_AUTO_BUY_edit_search();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null. convertResult then yields a null search, which
        // setAdValues dereferences, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            stSearch = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__filter_auto_buy_edit_search, container, false);

        // The order of these calls matters. Views are bound before listeners are set on them, and
        // the ViewModel exists before the request and the observers use it. search is parsed
        // before any attribute response can reach setAdValues. dashboard_activity is already set
        // because onAttach runs before onCreateView.
        initViews(view);
        setListeners();
        initViewModel();
        convertResult();
        sendRequest();
        observable();
        // Chooses the light or dark loading animation from the current night mode.
        setLottieAnimation();

        return view;
    }

    private void initViewModel() {
        // The ViewModel is scoped to the activity, not the fragment, so any component that asks
        // the same activity for ItemViewModel gets this instance. The request sent in sendRequest
        // and the LiveData observed in observable() meet in that shared object.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);

    }

    private void setListeners() {
        // Both views route to onClick, which dispatches on the view id.
        btnModifySearch.setOnClickListener(this);
        imBackModifySearch.setOnClickListener(this);
    }

    private void observable() {
        // Both observers are bound to getViewLifecycleOwner. They stop when the view is destroyed,
        // and a recreated view registers fresh ones instead of stacking duplicates.
        itemViewModel.getResponseAttributesGetV2_AUTO_EditFavSearch().observe(getViewLifecycleOwner(), this::onAttributesLoaded);
        itemViewModel.getLastSearchUpdateMutableLiveData().observe(getViewLifecycleOwner(), this::onLastSearchUpdated);

    }

    /**
     * Builds the form from the attribute response. A null value is ignored, and that is also how
     * this observer handles the null passed to the view model at the end of this method. A
     * response whose category list is null or empty leaves the current rows as they are.
     */
    void onAttributesLoaded(PojoResponseAttributesGetV2_Insert observable) {
        Log.d("AUTO_FILTER_TAG", "observable: " + new Gson().toJson(observable));

        if (observable == null)
            return;

        if (observable.getaCategory() == null || observable.getaCategory().isEmpty())
            return;


        // Clearing first keeps a second delivery of a response from adding a second copy of every
        // row.
        if (linearHolderAttribute_AUTO.getChildCount() > 0)
            linearHolderAttribute_AUTO.removeAllViews();

        PojoRequestItemsSearch pojoRequestItemsSearch = new PojoRequestItemsSearch();
        AdaptiveScreenHelperFilterNewAUTO adaptiveScreenHelper = new AdaptiveScreenHelperFilterNewAUTO(pojoRequestItemsSearch);

        // Only the first category's sections are rendered. An empty category list returned above.
        adaptiveScreenHelper.createUI(observable.getaCategory().get(0).astSections, linearHolderAttribute_AUTO, dashboard_activity);
        // Runs after createUI, so the rows exist when the saved values are matched against them by
        // type and attribute id.
        setAdValues(this.search);
        // Hands null back to the view model after the response has been used. If that null is
        // delivered here, the check at the top returns at once, so the form is not rebuilt from
        // the same response.
        itemViewModel.setResponseAttributesGetV2_AUTO_EditFavSearch(null );
    }

    /**
     * Asks for the attribute layout with fixed parameters: usage 2, the single category id 1, site
     * 1, title 1 and type 1. Nothing is returned here; the response is handled in
     * onAttributesLoaded through the LiveData that observable() watches.
     */
    private void sendRequest() {
        PojoRequestAttributesGetV2_Insert requestAttributesGetV2 = new PojoRequestAttributesGetV2_Insert();
        // The request carries the session token kept by the activity.
        requestAttributesGetV2.setAzToken(dashboard_activity.getToken());
        requestAttributesGetV2.setIUsage(2);
        List<Integer> category = new LinkedList<Integer>();
        category.add(1);
        requestAttributesGetV2.setaCategory(category);
        requestAttributesGetV2.setISite(1);
        requestAttributesGetV2.setiTitle(1);
        requestAttributesGetV2.setiType(1);
        itemViewModel.attributesGetV2_InsertEditFavSearch(requestAttributesGetV2);
    }

    /**
     * Parses the argument with Gson. A null stSearch gives a null search, and JSON that does not
     * match StSearch makes Gson throw here, during onCreateView.
     */
    private void convertResult() {
        search = new Gson().fromJson(stSearch, new TypeToken<StSearch>() {
        }.getType());
    }

    private void initViews(View view) {
        // Every lookup here depends on the ids in fragment__filter_auto_buy_edit_search. A missing
        // id leaves its field null, and the later calls on that field then fail.
        linearHolderAttribute_AUTO = view.findViewById(R.id.linearHolderAttribute_AUTO);
        scrollView_auto_buy = view.findViewById(R.id.scrollView_auto_buy);
        constrainProgressBarResultSearch = view.findViewById(R.id.constrainProgressBarResultSearch);
        btnModifySearch = view.findViewById(R.id.btnModifySearch);
        imBackModifySearch = view.findViewById(R.id.imBackModifySearch);
        animation_view = view.findViewById(R.id.animation_view);

    }

    /**
     * Copies the saved search's attribute values into the freshly built rows. For each saved
     * attribute, one block per attribute type scans every LinearLayoutMainHolder child with the
     * same type and writes the value into that row's control. Radio rows are matched by comparing
     * each button's view id with the saved iValue. List rows compare iValue with the row's own
     * values. Single-value blocks read only the first saved value, while range and type 1100
     * blocks read them all. A saved attribute whose type has no block is skipped.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setAdValues(StSearch value) {
        Log.d("setPojoResponseV2", "setAdValues auto: " + new Gson().toJson(value));
        // A fixed index: the single-value blocks below read only the first saved value of an
        // attribute and ignore any further ones.
        int zero = 0;

        for (int i = 0; i < value.getAstAttributes().size(); i++) {

            // For type 606 the matching button gets performClick rather than check, so its own
            // click listener runs as if the user had tapped it. The break leaves only the button
            // loop, and the scan continues over the remaining rows.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 606) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606) {
                            if (linearLayoutMainHolder.getRadioGroup() != null) {
                                ViewGroup viewGroup = linearLayoutMainHolder.getRadioGroup();
                                for (int q = 0; q < viewGroup.getChildCount(); q++) {
                                    // A saved value without iValue matches no button. For example,
                                    // a saved iValue of 12 clicks the child whose view id is 12,
                                    // and only in the row whose attribute id equals the saved
                                    // attribute id. The buttons' view ids must therefore be the
                                    // value ids.
                                    if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null)
                                        if (viewGroup.getChildAt(q).getId() == value.getAstAttributes().get(i).getAstValues().get(zero).getiValue()) {
                                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                                                viewGroup.getChildAt(q).performClick();
                                                break;
                                            }

                                        }
                                }
                            }
                        }
                    }
                }

            }
            // Types 613, 600, 601 and 602 match a button the same way as 606. They then pass the
            // value id to RadioGridGroup.check instead of clicking the button.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 613) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 613) {
                            if (linearLayoutMainHolder.getRadioGroup() != null) {
                                RadioGridGroup viewGroup = linearLayoutMainHolder.getRadioGroup();
                                for (int q = 0; q < viewGroup.getChildCount(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null)
                                        if (viewGroup.getChildAt(q).getId() == value.getAstAttributes().get(i).getAstValues().get(zero).getiValue()) {
                                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                                                viewGroup.check(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue());
                                                break;
                                            }

                                        }
                                }
                            }
                        }
                    }
                }

            }
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 600) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600) {
                            if (linearLayoutMainHolder.getRadioGroup() != null) {
                                RadioGridGroup viewGroup = linearLayoutMainHolder.getRadioGroup();
                                for (int q = 0; q < viewGroup.getChildCount(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null)
                                        if (viewGroup.getChildAt(q).getId() == value.getAstAttributes().get(i).getAstValues().get(zero).getiValue()) {
                                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                                                viewGroup.check(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue());
                                                break;
                                            }

                                        }
                                }
                            }
                        }
                    }
                }

            }
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 601) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601) {
                            if (linearLayoutMainHolder.getRadioGroup() != null) {
                                RadioGridGroup viewGroup = linearLayoutMainHolder.getRadioGroup();
                                for (int q = 0; q < viewGroup.getChildCount(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null)
                                        if (viewGroup.getChildAt(q).getId() == value.getAstAttributes().get(i).getAstValues().get(zero).getiValue()) {
                                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                                                // Logs that a type 601 value matched before the
                                                // button is checked.
                                                Log.d("sssdsds", "setAdValues: ");
                                                viewGroup.check(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue());
                                                break;
                                            }

                                        }
                                }
                            }
                        }
                    }
                }

            }
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 614) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 614) {
                            if (linearLayoutMainHolder.getSwitchCompat() != null) {
                                SwitchCompat switchCompat = linearLayoutMainHolder.getSwitchCompat();

                                // Only a saved value of 1 turns the switch on. Any other value
                                // leaves the switch as the form built it, and this code never
                                // unchecks it. The attribute id is not compared, so every type 614
                                // row follows each saved type 614 attribute.
                                if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() == 1) {
                                    switchCompat.setChecked(true);
                                }


                            }
                        }
                    }
                }

            }
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 602) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602) {
                            if (linearLayoutMainHolder.getRadioGroup() != null) {
                                RadioGridGroup viewGroup = linearLayoutMainHolder.getRadioGroup();
                                for (int q = 0; q < viewGroup.getChildCount(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null)
                                        if (viewGroup.getChildAt(q).getId() == value.getAstAttributes().get(i).getAstValues().get(zero).getiValue()) {
                                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                                                viewGroup.check(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue());
                                                break;
                                            }

                                        }
                                }
                            }
                        }
                    }
                }

            }
            // Type 607 compares the attribute id together with the type, before the radio group is
            // read. A row of another attribute is skipped as a whole, instead of being checked
            // button by button.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 607) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 607 && linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                            if (linearLayoutMainHolder.getRadioGroup() != null) {
                                RadioGridGroup viewGroup = linearLayoutMainHolder.getRadioGroup();
                                for (int q = 0; q < viewGroup.getChildCount(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null)
                                        if (viewGroup.getChildAt(q).getId() == value.getAstAttributes().get(i).getAstValues().get(zero).getiValue()) {

                                            viewGroup.check(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue());
                                            break;

                                        }
                                }
                            }
                        }
                    }
                }

            }
            // A type 500 row keeps its own value list. The entry with the saved iValue is marked
            // with setRent(true), which is the flag updateSearch reads to choose this row's
            // values, and the saved label goes into the row's text. For example, a saved iValue of
            // 4 marks the row's value 4 and shows its saved label. Earlier marks are not cleared.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 500) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500) {
                            if (linearLayoutMainHolder.getAstValues() != null) {
                                if (linearLayoutMainHolder.getTvValue() != null) {
                                    if (linearLayoutMainHolder.getAstValues() != null) {
                                        for (int q = 0; q < linearLayoutMainHolder.getAstValues().size(); q++) {
                                            if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null) {
                                                if (linearLayoutMainHolder.getAstValues().get(q).getIValue().equals(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue())) {
                                                    if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId())) {
                                                        linearLayoutMainHolder.getAstValues().get(q).setRent(true);
                                                        linearLayoutMainHolder.getTvValue().setText(value.getAstAttributes().get(i).getAstValues().get(zero).getAzValue().toString());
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
            // value type 1 is the minimum, type 3 the maximum
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 202) {
                // Each range block writes a number into the min or max text and stores it in the
                // range view, which is what updateSearch reads back. Type 202 appends " €", so a
                // saved maximum of 15000 shows "15000 €" and stores 15000.
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 202) {
                            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                // All saved values of the attribute are read, so one saved entry
                                // may fill the minimum and another the maximum. A value whose type
                                // is neither 1 nor 3 changes nothing.
                                for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 1) {
                                        if (linearLayaoutDoubleRange.getTvMin() != null) {
                                            linearLayaoutDoubleRange.getTvMin().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " €");
                                            linearLayaoutDoubleRange.setiValueMin(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 3) {
                                        if (linearLayaoutDoubleRange.getTvMax() != null) {
                                            linearLayaoutDoubleRange.getTvMax().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " €");
                                            linearLayaoutDoubleRange.setiValueMax(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            // Type 204 shows the bare number with no unit, for example "5".
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 204) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 204) {
                            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 1) {
                                        if (linearLayaoutDoubleRange.getTvMin() != null) {
                                            linearLayaoutDoubleRange.getTvMin().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString());
                                            linearLayaoutDoubleRange.setiValueMin(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 3) {
                                        if (linearLayaoutDoubleRange.getTvMax() != null) {
                                            linearLayaoutDoubleRange.getTvMax().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString());
                                            linearLayaoutDoubleRange.setiValueMax(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }


            // Type 203 appends " km", so a saved minimum of 50000 shows "50000 km" while the range
            // view stores 50000.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 203) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 203) {
                            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 1) {
                                        if (linearLayaoutDoubleRange.getTvMin() != null) {
                                            linearLayaoutDoubleRange.getTvMin().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " km");
                                            linearLayaoutDoubleRange.setiValueMin(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 3) {
                                        if (linearLayaoutDoubleRange.getTvMax() != null) {
                                            linearLayaoutDoubleRange.getTvMax().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " km");
                                            linearLayaoutDoubleRange.setiValueMax(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }

            // Type 206 shows the number followed by a space and the hp_hint string resource,
            // resolved through the activity.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 206) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 206) {
                            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 1) {
                                        if (linearLayaoutDoubleRange.getTvMin() != null) {
                                            linearLayaoutDoubleRange.getTvMin().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " "+ dashboard_activity.getString(R.string.hp_hint));
                                            linearLayaoutDoubleRange.setiValueMin(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 3) {
                                        if (linearLayaoutDoubleRange.getTvMax() != null) {
                                            linearLayaoutDoubleRange.getTvMax().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " "+dashboard_activity.getString(R.string.hp_hint));
                                            linearLayaoutDoubleRange.setiValueMax(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Type 207 appends " cm³" to the number in both bounds.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 207) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 207) {
                            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 1) {
                                        if (linearLayaoutDoubleRange.getTvMin() != null) {
                                            linearLayaoutDoubleRange.getTvMin().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " cm³");
                                            linearLayaoutDoubleRange.setiValueMin(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 3) {
                                        if (linearLayaoutDoubleRange.getTvMax() != null) {
                                            linearLayaoutDoubleRange.getTvMax().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString() + " cm³");
                                            linearLayaoutDoubleRange.setiValueMax(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Type 208 shows the bare number, like type 204.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 208) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 208) {
                            if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 1) {
                                        if (linearLayaoutDoubleRange.getTvMin() != null) {
                                            linearLayaoutDoubleRange.getTvMin().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString());
                                            linearLayaoutDoubleRange.setiValueMin(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                    if (value.getAstAttributes().get(i).getAstValues().get(q).getiType() == 3) {
                                        if (linearLayaoutDoubleRange.getTvMax() != null) {
                                            linearLayaoutDoubleRange.getTvMax().setText(value.getAstAttributes().get(i).getAstValues().get(q).getiValue().toString());
                                            linearLayaoutDoubleRange.setiValueMax(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }


            // Types 608 and 609 choose by label. The row's own value with the saved iValue
            // supplies the text. That label is also parsed with Integer.valueOf into the view's
            // tag, so it must be numeric text or the parse throws NumberFormatException. For
            // example, a saved iValue of 9 whose row label is "140" shows "140" with tag 140.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 608) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608) {
                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId()))
                                if (linearLayoutMainHolder.getTvValue() != null) {
                                    if (linearLayoutMainHolder.getAstValues() != null) {
                                        for (int q = 0; q < linearLayoutMainHolder.getAstValues().size(); q++) {
                                            if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null) {
                                                if (linearLayoutMainHolder.getAstValues().get(q).getIValue().equals(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue())) {
                                                    linearLayoutMainHolder.getTvValue().setText(linearLayoutMainHolder.getAstValues().get(q).getAzValue());
                                                    linearLayoutMainHolder.getTvValue().setTag(Integer.valueOf(linearLayoutMainHolder.getAstValues().get(q).getAzValue()));
                                                }
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }

            }


            // Rows of type 609 are restored the same way as type 608: by attribute id, then by
            // iValue, with the label as both text and integer tag.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 609) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609) {
                            if (linearLayoutMainHolder.getiAttributeId().equals(value.getAstAttributes().get(i).getiAttributeId()))
                                if (linearLayoutMainHolder.getTvValue() != null) {
                                    if (linearLayoutMainHolder.getAstValues() != null) {
                                        for (int q = 0; q < linearLayoutMainHolder.getAstValues().size(); q++) {
                                            if (value.getAstAttributes().get(i).getAstValues().get(zero).getiValue() != null) {
                                                if (linearLayoutMainHolder.getAstValues().get(q).getIValue().equals(value.getAstAttributes().get(i).getAstValues().get(zero).getiValue())) {
                                                    linearLayoutMainHolder.getTvValue().setText(linearLayoutMainHolder.getAstValues().get(q).getAzValue());
                                                    linearLayoutMainHolder.getTvValue().setTag(Integer.valueOf(linearLayoutMainHolder.getAstValues().get(q).getAzValue()));

                                                }
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }

            }

            // Type 1100 is multi-select. Every saved value is collected into arList and stored on
            // the row, and each row value whose iValue appears there becomes a chip in the row's
            // flexbox layout.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 1100) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100) {


                            List<Integer> arList = new LinkedList<>();
                            // Unlike the single-value blocks, this loop reads every saved value of
                            // the attribute.
                            for (int q = 0; q < value.getAstAttributes().get(i).getAstValues().size(); q++) {
                                arList.add(value.getAstAttributes().get(i).getAstValues().get(q).getiValue());
                            }
                            linearLayoutMainHolder.setArList(arList);

                            if (linearLayoutMainHolder.getArList() != null) {
                                int px8 = 0;
                                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                // convertDpToPixel truncates, so 8 dp is 21 px at 420 dpi and 16
                                // px at 320 dpi.
                                px8 = convertDpToPixel(8);
                                int zeroPx = 0;
                                zeroPx = convertDpToPixel(0);
                                // Chips get an 8 dp left and bottom margin. This one params object
                                // is shared by every chip added to this row.
                                marginLayoutParams.setMargins(px8, zeroPx, zeroPx, px8);

                                // Old chips are removed first, and the clear icon goes back to the
                                // grey arrow. It switches to the close icon below only when at
                                // least one chip is added.
                                linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
                                List<com.minovan.freeads.pojoItemCreateV2.AstValue> da = new LinkedList<>();
                                // Every entry this row sends back carries value type 0.
                                int toReturnZero = 0;

                                linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                                linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);


                                // Chip order follows the row's own value list, not the saved
                                // order, and an iValue listed twice in arList makes two chips. For
                                // example, saved values [7, 3] with row values ordered 3 then 7
                                // give chips for 3 and 7 in that order and da = [{0,3},{0,7}].
                                for (int q = 0; q < linearLayoutMainHolder.getAstValues().size(); q++) {

                                    for (int t = 0; t < linearLayoutMainHolder.getArList().size(); t++) {
                                        if (linearLayoutMainHolder.getArList().get(t).equals(linearLayoutMainHolder.getAstValues().get(q).getIValue())) {
                                            // Marks the row value as chosen, in the same flag the
                                            // type 500 rows use.
                                            linearLayoutMainHolder.getAstValues().get(q).setRent(true);
                                            TextViewOptionsAuto textViewOptions = new TextViewOptionsAuto(dashboard_activity);
                                            textViewOptions.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                                            int px4 = convertDpToPixel(4);
                                            int px8Full = convertDpToPixel(8);
                                            textViewOptions.setPadding(px8Full, px4, px8Full, px4);

                                            textViewOptions.setText(linearLayoutMainHolder.getAstValues().get(q).getAzValue());
                                            textViewOptions.setLinearLayoutMainHolder(linearLayoutMainHolder);
                                            textViewOptions.setRightImage(linearLayoutMainHolder.getImageViewClearBrand());

                                            textViewOptions.setTextSize(14);
                                            textViewOptions.setLayoutParams(marginLayoutParams);
                                            linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));
                                            final com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                                            astValue.setIType(toReturnZero);
                                            astValue.setIValue(linearLayoutMainHolder.getAstValues().get(q).getIValue());
                                            da.add(astValue);
                                            linearLayoutMainHolder.getImageViewClearBrand().setClickable(true);
                                            linearLayoutMainHolder.getFlexboxLayout().addView(textViewOptions);
                                            // Overwritten on every match, so the row ends with the
                                            // label of the last matched value; in the example
                                            // above, the label of 7.
                                            linearLayoutMainHolder.setAzAttribute(linearLayoutMainHolder.getAstValues().get(q).getAzValue());

                                            // keep the pager and the outer scroll view from stealing the touch
                                            textViewOptions.setOnTouchListener((touchedView, event) -> {
                                                // Stops the view pager from intercepting the
                                                // gesture. The lookup of insertFragment's scroll
                                                // view can throw when it is unavailable, and that
                                                // exception is ignored.
                                                dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                                                try {
                                                    dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                                                } catch (Exception exception) {
                                                }
                                                // The event goes to the chip's own handler and is
                                                // always reported as consumed.
                                                touchedView.onTouchEvent(event);
                                                return true;
                                            });

                                        }
                                    }

                                }
                                // Stored as the row's astValuesCreate, which updateSearch sends
                                // back as this attribute's value list.
                                linearLayoutMainHolder.setAstValuesCreate(da);
                            }

                        }
                    }
                }

            }


            // Types 604 and 605 hold one chosen value. The first saved value goes into arList, is
            // shown as a single plain TextView chip, and is stored in astValuesCreate with type 0
            // and its label. The attribute id is not compared, so every row of this type receives
            // the value.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 604) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);

                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604) {

                            List<Integer> arList = new LinkedList<>();
                            // Only index 0 is read, so any further saved values of this attribute
                            // are dropped.
                            arList.add(value.getAstAttributes().get(i).getAstValues().get(0).getiValue());
                            linearLayoutMainHolder.setArList(arList);

                            int px8 = convertDpToPixel(8);
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            px8 = convertDpToPixel(8);
                            int zeroPx = 0;
                            zeroPx = convertDpToPixel(0);
                            marginLayoutParams.setMargins(px8, zeroPx, zeroPx, px8);

                            linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
                            final List<com.minovan.freeads.pojoItemCreateV2.AstValue> da = new LinkedList<>();
                            linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                            linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);

                            TextView textView = new TextView(dashboard_activity);
                            textView.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                            int px4 = convertDpToPixel(4);
                            int px8Full = convertDpToPixel(8);
                            textView.setPadding(px8Full, px4, px8Full, px4);
                            // A null or empty label shows the fallback message, both on the chip
                            // and, further down, in azAttribute.
                            if (value.getAstAttributes().get(i).getAstValues().get(0).getAzValue() != null && !value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().equals("")) {
                                textView.setText(value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().toString());
                            } else {
                                textView.setText("azValue is missing on the server");
                            }

                            textView.setTextSize(14);
                            textView.setLayoutParams(marginLayoutParams);
                            linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));

                            final com.minovan.freeads.pojoItemCreateV2.AstValue azv = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                            azv.setIType(0);
                            azv.setIValue(value.getAstAttributes().get(i).getAstValues().get(0).getiValue());
                            // The saved label is cast to String, so a saved azValue must be a
                            // String or null.
                            azv.setAzValue((String) value.getAstAttributes().get(i).getAstValues().get(0).getAzValue());
                            da.add(azv);
                            linearLayoutMainHolder.getImageViewClearBrand().setClickable(true);

                            linearLayoutMainHolder.getFlexboxLayout().addView(textView);
                            if (value.getAstAttributes().get(i).getAstValues().get(0).getAzValue() != null && !value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().equals("")) {
                                linearLayoutMainHolder.setAzAttribute(value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().toString());
                            } else {
                                linearLayoutMainHolder.setAzAttribute("azValue is missing on the server");
                            }
                            linearLayoutMainHolder.setAstValuesCreate(da);

                        }
                    }
                }

            }

            // Handled like type 604, except that a null or empty label leaves the chip text empty.
            // azAttribute still receives the fallback message.
            if (value.getAstAttributes().get(i).getiType() != null && value.getAstAttributes().get(i).getiType() == 605) {
                for (int j = 0; j < getLinearHolderAttribute().getChildCount(); j++) {
                    if (linearHolderAttribute_AUTO.getChildAt(j) instanceof LinearLayoutMainHolder) {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) linearHolderAttribute_AUTO.getChildAt(j);


                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605) {

                            List<Integer> arList = new LinkedList<>();
                            arList.add(value.getAstAttributes().get(i).getAstValues().get(0).getiValue());
                            linearLayoutMainHolder.setArList(arList);

                            int px8 = convertDpToPixel(8);
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                            px8 = convertDpToPixel(8);
                            int zeroPx = 0;
                            zeroPx = convertDpToPixel(0);
                            marginLayoutParams.setMargins(px8, zeroPx, zeroPx, px8);

                            linearLayoutMainHolder.getFlexboxLayout().removeAllViews();
                            final List<com.minovan.freeads.pojoItemCreateV2.AstValue> da = new LinkedList<>();
                            linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_ico_29_front));
                            linearLayoutMainHolder.getImageViewClearBrand().setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.middle_grey_arrow), PorterDuff.Mode.SRC_ATOP);

                            TextView textView = new TextView(dashboard_activity);
                            textView.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.border_search_attributes));
                            int px4 = convertDpToPixel(4);
                            int px8Full = convertDpToPixel(8);
                            textView.setPadding(px8Full, px4, px8Full, px4);
                            if (value.getAstAttributes().get(i).getAstValues().get(0).getAzValue() != null) {
                                if (!value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().equals(""))
                                    textView.setText(value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().toString());
                            }

                            textView.setTextSize(14);
                            textView.setLayoutParams(marginLayoutParams);
                            linearLayoutMainHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.close_options));

                            final com.minovan.freeads.pojoItemCreateV2.AstValue azv = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                            azv.setIType(0);
                            azv.setIValue(value.getAstAttributes().get(i).getAstValues().get(0).getiValue());
                            azv.setAzValue((String) value.getAstAttributes().get(i).getAstValues().get(0).getAzValue());
                            da.add(azv);
                            linearLayoutMainHolder.getImageViewClearBrand().setClickable(true);

                            linearLayoutMainHolder.getFlexboxLayout().addView(textView);
                            if (value.getAstAttributes().get(i).getAstValues().get(0).getAzValue() != null && !value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().equals("")) {
                                linearLayoutMainHolder.setAzAttribute(value.getAstAttributes().get(i).getAstValues().get(0).getAzValue().toString());
                            } else {
                                linearLayoutMainHolder.setAzAttribute("azValue is missing on the server");
                            }
                            linearLayoutMainHolder.setAstValuesCreate(da);
                        }
                    }
                }

            }

        }
        // Runs after every saved attribute has been processed, so the form is hidden behind the
        // overlay while the values are applied.
        constrainProgressBarResultSearch.setVisibility(View.GONE);

    }

    /**
     * Scales by densityDpi / 160 and truncates toward zero. It reads the system display metrics
     * rather than the activity's. For example, 8 dp at 480 dpi is 24 px, and 4 dp at 420 dpi is
     * 10.5, cut to 10.
     */
    private int convertDpToPixel(float dp) {
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) (dp * (metrics.densityDpi / 160f));
        return px;
    }

    /**
     * The same holder as linearHolderAttribute_AUTO. setAdValues and updateSearch use both names
     * for the same children.
     */
    public LinearLayout getLinearHolderAttribute() {
        return linearHolderAttribute_AUTO;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast ties the fragment to Dashboard_Activity. Attaching it to any other activity
        // throws ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnModifySearch) {
            updateSearch();
        } else if (id == R.id.imBackModifySearch) {
            // The back arrow leaves through the activity's own back handling, so any edits are
            // dropped without an update.
            dashboard_activity.onBackPressed();
        }
    }

    /**
     * Reads the visible rows back into AstAttribute objects and sends them as the new content of
     * the saved search, then opens a result list for the edited filter. Each child is tested
     * against every type group in turn. A row of type 606 must have a chosen value: if it has
     * none, the row is shaken and scrolled to, and the method returns before anything is sent,
     * unless scrolling throws.
     */
    private void updateSearch() {
        if (getLinearHolderAttribute() != null) {
            List<AstAttribute> arList = new LinkedList<AstAttribute>();
            PojoRequestSearchV2 pojoRequestItemsSearch = new PojoRequestSearchV2();
            pojoRequestItemsSearch.setICategoryId(2);
            for (int s = 0; s < getLinearHolderAttribute().getChildCount(); s++) {
                if (getLinearHolderAttribute().getChildAt(s) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(s);

                    // The range group, types 100, 202, 203, 204, 206, 207 and 208, is read from
                    // the range view and only while the row is visible.
                    if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 100) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 208) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 206) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 207) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 202) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 203) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 204))
                        if (linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null)
                            if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                                // A range row is sent when either bound is set. A minimum of 0 is
                                // left out, but a maximum is sent whatever its value. Example: min
                                // 0 and max 20000 gives one value {iType 3, iValue 20000}. If only
                                // a min of 0 is set, the attribute is not added.
                                if (linearLayaoutDoubleRange.getiValueMin() != null | linearLayaoutDoubleRange.getiValueMax() != null) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    astAttribute.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                                    astAttribute.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                                    List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValuesArray = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                    if (linearLayaoutDoubleRange.getiValueMin() != null) {
                                        if (linearLayaoutDoubleRange.getiValueMin() != 0) {
                                            com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                            astValue.setIType(1);
                                            astValuesArray.add(astValue);
                                            astValue.setIValue(linearLayaoutDoubleRange.getiValueMin());
                                            astAttribute.setAstValues(astValuesArray);
                                        }
                                    }
                                    // The maximum is added after any minimum, so the list is
                                    // always in min-then-max order.
                                    if (linearLayaoutDoubleRange.getiValueMax() != null) {
                                        com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                        astValue.setIType(3);
                                        astValuesArray.add(astValue);
                                        astValue.setIValue(linearLayaoutDoubleRange.getiValueMax());
                                        astAttribute.setAstValues(astValuesArray);
                                    }
                                    if (!astValuesArray.isEmpty()) arList.add(astAttribute);
                                }
                            }
                    // The single-choice group, types 600, 601, 602, 606, 607 and 613, sends the
                    // row's chosen astValue as one value, copying its type, iValue and boolean.
                    if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 601) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 600) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 613) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 607))
                        if (linearLayoutMainHolder.getAstValue() != null) {
                            if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                astValue.setIType(linearLayoutMainHolder.getAstValue().getIType());
                                astValue.setIValue(linearLayoutMainHolder.getAstValue().getIValue());
                                astValue.setBValue(linearLayoutMainHolder.getAstValue().getBValue());
                                astValues.add(astValue);
                                astAttribute.setAstValues(astValues);
                                arList.add(astAttribute);
                                if (linearLayoutMainHolder.getiType() == 606) {
                                    pojoRequestItemsSearch.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                                    pojoRequestItemsSearch.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                                }
                            }
                        } else {
                            // This else belongs to the astValue check. It runs for a row in the
                            // single-choice group with no chosen value, and only type 606 reacts;
                            // other types are left out of the request.
                            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 606) {
                                linearLayoutMainHolder.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                                if (getScrollView_auto_buy() != null)
                                    try {
                                        // Scrolls so that the row, minus the height of its first
                                        // child, sits at the top. If this throws, the exception is
                                        // ignored, the return is skipped and the request is still
                                        // built.
                                        getScrollView_auto_buy().scrollTo(s, (int) linearLayoutMainHolder.getY() - linearLayoutMainHolder.getChildAt(0).getHeight());
                                        return;

                                    } catch (Exception exception) {
                                    }

                            }
                        }

                    // Types 103 and 614 are added only when their boolean is true. An unchecked
                    // switch is left out of the request rather than sent as false.
                    if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 103) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 614))
                        if (linearLayoutMainHolder.getAstValue() != null)
                            if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                astValue.setIType(linearLayoutMainHolder.getAstValue().getIType());
                                astValue.setIValue(linearLayoutMainHolder.getAstValue().getIValue());
                                astValue.setBValue(linearLayoutMainHolder.getAstValue().getBValue());
                                if (linearLayoutMainHolder.getAstValue().getBValue()) {
                                    astValues.add(astValue);
                                    astAttribute.setAstValues(astValues);
                                    arList.add(astAttribute);
                                }
                            }


                    // Chip rows of types 604, 605 and 1100 send their astValuesCreate list, the
                    // one setAdValues fills when restoring, with each entry's type, value and
                    // label. A row without such a list is skipped.
                    if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 1100) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 605) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 604))
                        if (linearLayoutMainHolder.getAstValuesCreate() != null)
                            if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());

                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                for (int i = 0; i < linearLayoutMainHolder.getAstValuesCreate().size(); i++) {
                                    com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                    astValue.setIType(linearLayoutMainHolder.getAstValuesCreate().get(i).getIType());
                                    astValue.setIValue(linearLayoutMainHolder.getAstValuesCreate().get(i).getIValue());
                                    astValue.setAzValue(linearLayoutMainHolder.getAstValuesCreate().get(i).getAzValue());
                                    astValues.add(astValue);

                                }
                                astAttribute.setAstValues(astValues);
                                arList.add(astAttribute);
                            }
                    // Types 608 and 609 are read from their text. The row value whose label equals
                    // that text supplies iValue, and the type is always 0. If no label matches,
                    // the value is sent with no iValue. This group does not test the row's
                    // visibility.
                    if ((linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 608) || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 609))
                        if (linearLayoutMainHolder.getTvValue() != null)
                            if (linearLayoutMainHolder.getTvValue().getText() != null)
                                if (!linearLayoutMainHolder.getTvValue().getText().toString().equals("")) {
                                    AstAttribute astAttribute = new AstAttribute();
                                    astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                    astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                    List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                    com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                    if (linearLayoutMainHolder.getAstValues() != null)
                                        for (int i = 0; i < linearLayoutMainHolder.getAstValues().size(); i++) {
                                            if (linearLayoutMainHolder.getTvValue().getText().toString().equals(linearLayoutMainHolder.getAstValues().get(i).getAzValue())) {
                                                astValue.setIValue(linearLayoutMainHolder.getAstValues().get(i).getIValue());
                                            }

                                        }
                                    astValue.setIType(0);


                                    astValues.add(astValue);
                                    astAttribute.setAstValues(astValues);
                                    arList.add(astAttribute);
                                }
                    // Type 504 is the locality row, whose text view must be a TextViewLocality
                    // holding a position. The attribute and section ids come from that view and
                    // are set only when both are present.
                    if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504)
                        if (linearLayoutMainHolder.getTvValue() != null)
                            if (linearLayoutMainHolder.getTvValue().getText() != null)
                                if (!linearLayoutMainHolder.getTvValue().getText().toString().equals(""))
                                    if (linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                                        if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality) {
                                            TextViewLocality value = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                            if (value.getAstLocality() != null) {
                                                AstAttribute astAttribute = new AstAttribute();

                                                if (value.getiAttributeIdLocality() != null && value.getiSectionIdLocality() != null) {
                                                    astAttribute.setIAttributeId(value.getiAttributeIdLocality());
                                                    astAttribute.setISectionId(value.getiSectionIdLocality());
                                                }

                                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                                // The locality is sent as one value of type 8. Its
                                                // stValue carries the position and either a locality
                                                // text or a radius.
                                                astValue.setIType(8);
                                                StValue stValue = new StValue();
                                                List<AstPosition> astPositionList = new LinkedList<AstPosition>();
                                                AstPosition astPosition = new AstPosition();
                                                // The your_search_area text is never sent as a
                                                // locality name, here or in azValue below.
                                                if (!linearLayoutMainHolder.getTvValue().getText().toString().equals(getString(R.string.your_search_area)))
                                                    stValue.setAzLocality(linearLayoutMainHolder.getTvValue().getText().toString());
                                                // A radius on the TextViewLocality replaces the
                                                // locality text: stValue gets the radius and a null
                                                // azLocality.
                                                if (((TextViewLocality) linearLayoutMainHolder.getTvValue()).getiRadius() != null) {
                                                    stValue.setAzLocality(null);
                                                    stValue.setiRadius(((TextViewLocality) linearLayoutMainHolder.getTvValue()).getiRadius());
                                                }
                                                // The position is copied from the TextViewLocality's
                                                // locality as a single latitude and longitude pair.
                                                astPosition.setILatitude(value.getAstLocality().getILatitude());
                                                astPosition.setILongitude(value.getAstLocality().getILongitude());
                                                astPositionList.add(astPosition);


                                                // Scans the rows again for type 6840. Each match
                                                // overwrites the radius, so the last such row with a
                                                // non-zero radius wins. For example, radius 10 on
                                                // the TextViewLocality and a 6840 row with radius 25
                                                // send iRadius 25.
                                                for (int t = 0; t < getLinearHolderAttribute().getChildCount(); t++) {
                                                    if (getLinearHolderAttribute().getChildAt(t) instanceof LinearLayoutMainHolder) {
                                                        LinearLayoutMainHolder lm = (LinearLayoutMainHolder) getLinearHolderAttribute().getChildAt(t);
                                                        // Rows without a type are skipped. A type 6840 row
                                                        // with a non-zero radius overrides both the radius
                                                        // from TextViewLocality and the locality text.
                                                        if (lm.getiType() != null && lm.getiType() == 6840) {

                                                            if (lm.getRadius() != null && lm.getRadius() != 0) {

                                                                stValue.setiRadius(lm.getRadius());
                                                                stValue.setAzLocality(null);

                                                            }

                                                        }

                                                    }
                                                }


                                                stValue.setAstPosition(astPositionList);
                                                astValue.setStValue(stValue);
                                                // The value's own azValue keeps the shown text even
                                                // when a radius cleared azLocality in stValue.
                                                if (!linearLayoutMainHolder.getTvValue().getText().toString().equals(getString(R.string.your_search_area)))
                                                    astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                                astValues.add(astValue);
                                                astAttribute.setAstValues(astValues);
                                                arList.add(astAttribute);
                                                Log.d("AutoCreateTAg", "onClick: " + new Gson().toJson(arList));


                                            }
                                        }
                    // A type 500 row sends every value flagged by setRent, each with type 0, its
                    // iValue and its label. setAdValues sets that flag for restored values. When
                    // no value is flagged, the attribute is left out.
                    if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 500)
                        if (linearLayoutMainHolder.getAstValues() != null)
                            if (linearLayoutMainHolder.getVisibility() == View.VISIBLE) {
                                AstAttribute astAttribute = new AstAttribute();
                                astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                List<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue>();
                                for (int i = 0; i < linearLayoutMainHolder.getAstValues().size(); i++) {
                                    if (linearLayoutMainHolder.getAstValues().get(i).isRent()) {
                                        com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                        astValue.setIValue(linearLayoutMainHolder.getAstValues().get(i).getIValue());
                                        astValue.setIType(0);
                                        astValue.setAzValue(linearLayoutMainHolder.getAstValues().get(i).getAzValue());
                                        astValues.add(astValue);
                                        astAttribute.setAstValues(astValues);

                                    }
                                }
                                if (!astValues.isEmpty())
                                    arList.add(astAttribute);

                            }
                }

            }

            // The update request replaces the saved search's attributes with arList and marks the
            // search as a favourite. Its category comes from the parsed saved search, not from the
            // rows.
            PojoRequestLastSearchUpdate pojoRequestLastSearchUpdate = new PojoRequestLastSearchUpdate();
            pojoRequestLastSearchUpdate.setiSearchId(searchId);
            pojoRequestLastSearchUpdate.setAzToken(dashboard_activity.getToken());
            pojoRequestLastSearchUpdate.setbFavorites(true);
            pojoRequestLastSearchUpdate.setiCategoryId(search.getiCategoryId());
            pojoRequestLastSearchUpdate.setAstAttributes(arList);
            Log.d("updateSearchTag", "updateSearch: " + new Gson().toJson(pojoRequestLastSearchUpdate.getAstAttributes()));
            // Set before the call so that onLastSearchUpdated recognises the response whenever it
            // arrives. The overlay stays visible until then.
            isSearchModify=true;
            constrainProgressBarResultSearch.setVisibility(View.VISIBLE);

            itemViewModel.getLastSearchUpdate(pojoRequestLastSearchUpdate);
            // The result list is opened at once with the same filter instead of waiting for the
            // update response. Any exception in this block, including one from the transactions,
            // is shown in an alert with its message and goes no further.
            try {
                PojoRequestSearchV2 requestSearchV2 = new PojoRequestSearchV2();
                requestSearchV2.setAzToken(pojoRequestLastSearchUpdate.getAzToken());
                requestSearchV2.setIUsage(2);
                // The sort order is the favourite-search order held in the view model, or 2 when
                // none is set. Offset 0 and limit 10 ask for the first page of ten results.
                requestSearchV2.setIOrder(itemViewModel.getSearchOrderFavoriteSearch().getValue() != null
                        ? itemViewModel.getSearchOrderFavoriteSearch().getValue() : Integer.valueOf(2));
                requestSearchV2.setIOffset(0);
                requestSearchV2.setILimit(10);
                requestSearchV2.setICategoryId(pojoRequestLastSearchUpdate.getiCategoryId());
                requestSearchV2.setiSearchId(pojoRequestLastSearchUpdate.getiSearchId());
                requestSearchV2.setbFavorites(pojoRequestLastSearchUpdate.getbFavorites());
                requestSearchV2.setAstAttributes(pojoRequestLastSearchUpdate.getAstAttributes());
                // The result screen receives the request as JSON and also gets the search id and
                // favourite flag set directly on it.
                ResultSearchFragment_New_fav_search resultFragment = ResultSearchFragment_New_fav_search.newInstance(InsertFragment_new.toJson(requestSearchV2),
                        dashboard_activity.getString(R.string.favorite_search));
                resultFragment.setCurrentSearchId(pojoRequestLastSearchUpdate.getiSearchId());
                resultFragment.setCurrentSearchIsFavorites(pojoRequestLastSearchUpdate.getbFavorites());
                // The tag and the back-stack name are the current pager index as text; on the
                // third page, for example, both are "2".
                String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                // Added over frameFavorite_holder and put on the back stack, so pressing back
                // returns from the results.
                dashboard_activity.getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.frameFavorite_holder, resultFragment, tag)
                        .addToBackStack(tag)
                        .commit();
                // changeSquareRecycler becomes 1 when it has no value; otherwise it is assigned
                // its current value again.
                if (itemViewModel.getChangeSquareRecycler().getValue() == null) {
                    itemViewModel.setChangeSquareRecycler(1);
                } else {
                    itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue());
                }
                // drop older result screens that show the same saved search
                List<Fragment> fragments = dashboard_activity.getSupportFragmentManager().getFragments();
                // commit() only schedules the add above, so this loop sees the fragments the
                // manager holds now. A ResultSearchFragment_New whose search id equals the edited
                // id is removed, and one with no id is kept.
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof ResultSearchFragment_New) {
                        ResultSearchFragment_New resultSearchFragment = (ResultSearchFragment_New) fragments.get(i);
                        if (resultSearchFragment.getCurrentSearchId() != null && resultSearchFragment.getCurrentSearchId().equals(pojoRequestLastSearchUpdate.getiSearchId())) {
                            dashboard_activity.getSupportFragmentManager()
                                    .beginTransaction()
                                    .remove(fragments.get(i))
                                    .commit();
                        }
                    }
                }
            } catch (Exception exception) {
                // The alert has an empty title and shows the exception's message as its text.
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", exception.getMessage());
            }
            // Logs the attributes that were sent, after both requests have been started.
            Log.d("setPojoResponseV2", "Update AUTO: " + new Gson().toJson(pojoRequestLastSearchUpdate.getAstAttributes()));
        }

    }

    private void setLottieAnimation() {
        // The loading animation is chosen once, when the view is created; a later change of night
        // mode does not change it.
        boolean isDark = isDarkMode();
        if (!isDark)
            animation_view.setAnimation(R.raw.main_load_animation);
        else
            animation_view.setAnimation(R.raw.main_load_animation_black);

    }

    private boolean isDarkMode() {
        // Masks uiMode down to its night bits. Only UI_MODE_NIGHT_YES counts as dark, and an
        // undefined night mode counts as light.
        int currentNightMode = dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                return false;
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
        }
        return false;
    }

    /**
     * Observer for the last-search update; the response's content is not read. A delivery while no
     * update is pending, such as a value the shared LiveData still holds when the observer
     * attaches, is ignored. The flag is cleared first, so a repeated delivery cannot close the
     * screen twice.
     */
    void onLastSearchUpdated(PojoResponseLastSearchUpdate pojoResponseIsFavorite) {

        if(isSearchModify){
            isSearchModify=false;
            constrainProgressBarResultSearch.setVisibility(View.GONE);
            closeThisFragment();

        }

    }

    /**
     * Removes this fragment from the list returned by getFragments, removes it in a transaction,
     * and then pops the top back-stack entry. The commit and the pop are queued on the fragment
     * manager and run in that order.
     */
    private void closeThisFragment() {
        dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
        dashboard_activity.getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();

          dashboard_activity.getSupportFragmentManager().popBackStack();


    }

    /**
     * updateSearch uses this to scroll a type 606 row that has no chosen value into view.
     */
    public NestedScrollView getScrollView_auto_buy() {
        return scrollView_auto_buy;
    }


    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Must be called before the modify button is pressed, because updateSearch sends this id in
     * the update request and the result request.
     */
    public void setSearchId(Integer searchId) {
        this.searchId = searchId;
    }
}
