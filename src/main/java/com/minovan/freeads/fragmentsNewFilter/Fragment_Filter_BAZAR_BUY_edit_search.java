/*
 * Rebuilds a saved bazaar search form, fills it with that search's values, and saves the user's
 * changes. The search arrives as JSON and is parsed into an StSearch. When the activity-scoped
 * ItemViewModel publishes the attribute list, the form rows are rebuilt and set from that search.
 * Pressing the modify button reads the visible rows into a list of attributes. That list is sent
 * as a last-search update, and the same list opens a favorites result fragment. When the update
 * response arrives, the progress view is hidden and this fragment removes itself.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.alertDialogHelper.AdaptiveScreenHelperFilterNewBAZAR;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.minovan.freeads.pojoItemCreateV2.AstPosition;
import com.minovan.freeads.pojoItemCreateV2.StValue;
import com.minovan.freeads.pojoItemsSearch.PojoRequestItemsSearch;
import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoLastSearchList.StSearch;
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedList;
import java.util.List;

/**
 * Reads and writes all form state through the LinearLayoutMainHolder children of
 * linearHolderAttribute_BAZAR; the integer iType of each holder decides how it is filled and how
 * it is read back.
 */
public class Fragment_Filter_BAZAR_BUY_edit_search extends BaseFragment implements View.OnClickListener
{

    /**
     * Obtained from the activity's ViewModelProvider, so this instance is shared with other
     * fragments of Dashboard_Activity.
     */
    private ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;
    /**
     * Raw JSON of the saved search, taken from ARG_PARAM1 in onCreate and parsed into search in
     * onCreateView.
     */
    private String stSearch;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam2;
    private LinearLayout linearHolderAttribute_BAZAR;
    /**
     * Only stored and returned through the accessors below; the category sent by updateSearch
     * comes from the form, not from this field.
     */
    private Integer categoryId;
    private LottieAnimationView animation_view;
    /**
     * Id of the saved search being edited, sent in both requests built by updateSearch; it stays
     * null unless setSearchId is called first.
     */
    private Integer searchId;
    private NestedScrollView scrollView_immo_bazar;
    /**
     * Returns the value last given to setCategoryId, or null if it was never set.
     */
    public Integer getCategoryId()
    {
        return categoryId;
    }

    /**
     * Stores the value only; nothing in this fragment reads it back.
     */
    public void setCategoryId(Integer categoryId)
    {
        this.categoryId = categoryId;
    }




    /**
     * Parsed saved search whose attributes setAdValues copies into the form each time the
     * attribute list arrives.
     */
    private StSearch search;
    /**
     * Shown while an update is pending, and hidden when setAdValues finishes or when the update
     * response is handled.
     */
    private ConstraintLayout constrainProgressBarResultSearch;
    private Button btnModifySearch;
    private ImageView imBackModifySearch;
    /**
     * Set just before the update request is sent, so only a response that follows a modify press
     * closes the fragment; it is cleared in handleLastSearchUpdate so a later emission does not
     * close it again.
     */
    private boolean isSearchModify = false;

    /**
     * Holder of the form rows that AdaptiveScreenHelperFilterNewBAZAR builds; it is null until
     * onCreateView has run initViews.
     */
    public LinearLayout getLinearHolderAttribute_BAZAR()
    {
        return linearHolderAttribute_BAZAR;
    }

    /**
     * Scroll container that updateSearch moves when the category row has no selection.
     */
    public NestedScrollView getScrollView_immo_bazar()
    {
        return scrollView_immo_bazar;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; inputs
     * travel through the arguments Bundle instead.
     */
    public Fragment_Filter_BAZAR_BUY_edit_search()
    {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment Fragment_Filter_BAZAR_BUY_edit_search.
     */
    public static Fragment_Filter_BAZAR_BUY_edit_search newInstance(String param1, String param2)
    {
        // The values go into the arguments Bundle instead of fields, so they survive recreation
        // and are read back in onCreate.
        Fragment_Filter_BAZAR_BUY_edit_search fragment = new Fragment_Filter_BAZAR_BUY_edit_search();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the search JSON and the second parameter from the arguments; if there are no
     * arguments, both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            // The JSON must hold one StSearch, because every later step reads this parsed object.
            stSearch = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The fragment must be hosted by Dashboard_Activity; the cast throws ClassCastException for
     * any other host context.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * The calls run in a fixed order: views are found before listeners and observers use them, and
     * the view model exists before observable registers on it. The saved search is parsed before
     * the observers are registered, so it is already set when an attribute response is handled.
     */
    @Override
    public View onCreateView
            (
                    LayoutInflater inflater,
                    ViewGroup container,
                    Bundle savedInstanceState
            )
    {
        View v = inflater.inflate(R.layout.fragment_filter_bazar_buy_edit_search, container, false);
        initViews(v);
        setListeners();
        initViewModel();
        convertResult();
        observable();
        setLottieAnimation();
        return v;
    }

    /**
     * Gson returns null for a null string, so a fragment created without param1 leaves search
     * null; setAdValues would then fail on its first call.
     */
    private void convertResult()
    {
        search = (StSearch) new Gson().fromJson(stSearch, new TypeToken<StSearch>()
        {
        }.getType());
    }

    /**
     * Scoping to the activity rather than the fragment lets this screen receive the attribute and
     * update responses that other screens request on the same model.
     */
    private void initViewModel()
    {
        itemViewModel = new ViewModelProvider(this.dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Every id must exist in fragment_filter_bazar_buy_edit_search; a missing id leaves the field
     * null and fails when it is first used.
     */
    private void initViews(View v)
    {

        linearHolderAttribute_BAZAR = v.findViewById(R.id.linearHolderAttribute_BAZAR);
        scrollView_immo_bazar = v.findViewById(R.id.scrollView_immo_bazar);
        constrainProgressBarResultSearch = v.findViewById(R.id.constrainProgressBarResultSearch);
        btnModifySearch = v.findViewById(R.id.btnModifySearch);
        imBackModifySearch = v.findViewById(R.id.imBackModifySearch);
        animation_view = v.findViewById(R.id.animation_view);
    }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK and compares the result with UI_MODE_NIGHT_YES, so a
     * night mode that is undefined or off counts as light.
     */
    private boolean isDarkMode()
    {
        return (dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Each observer is tied to the view lifecycle, so it stops when the view is destroyed and does
     * not reach the views of a recreated form.
     */
    private void observable()
    {
        itemViewModel.getResponseAttributesGetV2_BAZAR_FILTER().observe(getViewLifecycleOwner(), this::handleAttributesResponse);
        itemViewModel.getLastSearchUpdateMutableLiveData().observe(getViewLifecycleOwner(), this::handleLastSearchUpdate);
        itemViewModel.getAstValueMutableEditFavoriteNameSearch().observe(getViewLifecycleOwner(), this::handleEditFavoriteName);

    }

    /**
     * Clears and rebuilds the form from the first category's sections, then fills it from the
     * saved search. If the category list is null or empty, the form is left empty, the progress
     * view stays as it was, and setAdValues is skipped.
     */
    void handleAttributesResponse(PojoResponseAttributesGetV2_Insert responseAttributesGetV2_insert)
    {
        // Without this step, each new emission would add a second set of rows below the old ones.
        if (linearHolderAttribute_BAZAR.getChildCount() > 0)
        {
            linearHolderAttribute_BAZAR.removeAllViews();
        }

        if (responseAttributesGetV2_insert.getaCategory() == null || responseAttributesGetV2_insert.getaCategory().isEmpty())
        {

            return;
        }

        PojoRequestItemsSearch pojoRequestItemsSearch = new PojoRequestItemsSearch();

        AdaptiveScreenHelperFilterNewBAZAR adaptiveScreenHelperFilterNew = new AdaptiveScreenHelperFilterNewBAZAR(pojoRequestItemsSearch);
        // Only the first category's astSections are rendered; any further categories in the
        // response are ignored.
        adaptiveScreenHelperFilterNew.createUI(responseAttributesGetV2_insert.getaCategory().get(0).astSections, linearHolderAttribute_BAZAR,dashboard_activity);

        // This must run after createUI, because setAdValues finds its target views among the rows
        // just created.
        setAdValues(search);
    }

    /**
     * Acts only while a modify is pending, which means an update that is already stored in the
     * view model does not close a freshly opened form.
     */
    void handleLastSearchUpdate(PojoResponseLastSearchUpdate pojoResponseLastSearchUpdate)
    {
        if (isSearchModify)
        {
            isSearchModify = false;
            constrainProgressBarResultSearch.setVisibility(View.GONE);
            closeThisFragment();
        }
    }

    /**
     * Applies a value chosen on another screen to the form, then resets the LiveData to null so
     * the same value is not applied again when the observer fires later.
     */
    void handleEditFavoriteName(AstValue astValue)
    {
        if (astValue != null && getLinearHolderAttribute_BAZAR() != null)
        {
            setSelectFields(getLinearHolderAttribute_BAZAR(), astValue);
            // Setting null fires this observer again, and the null check above makes that second
            // call do nothing.
            itemViewModel.setAstValueMutableEditFavoriteNameSearch(null);
        }
    }

    /**
     * Works in three passes over the rows. The 610 groups are cleared and the child whose view id
     * equals getiCategoryId is clicked. In 611 groups, the child is clicked whose id equals
     * getiTypeValue, but only on the row whose attribute id equals getiTypeAttributeId. Each
     * visible 509 row gets getAzValue as its text.
     */
    private void setSelectFields(LinearLayout holder, AstValue astValue)
    {
        for (int i = 0; i < holder.getChildCount(); i++)
        {

            // The cast expects every child of the holder to be a LinearLayoutMainHolder; a child
            // of any other type throws ClassCastException.
            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(i);

            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 610 && linearLayoutMainHolder.getRadioGroup() != null)
            {
                RadioGridGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                rdGr.clearCheck();
                for (int j = 0; j < rdGr.getChildCount(); j++)
                {

                    // Radio children are matched by view id, so the row builder must give each
                    // option the value id as its view id. For example, getiCategoryId 7 clicks the
                    // child whose getId() is 7.
                    if (rdGr.getChildAt(j).getId() == astValue.getiCategoryId())
                    {
                        // Calling performClick instead of setChecked runs the option's click
                        // handling, which is what records the choice on the row.
                        rdGr.getChildAt(j).performClick();
                    }

                }
            }

        }


        // Child count is read again on each test, so rows added or removed by the category click
        // above are taken into account.
        for (int i = 0; i < holder.getChildCount(); i++)
        {

            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(i);

            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 611 && linearLayoutMainHolder.getRadioGroup() != null)
            {
                ViewGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                for (int j = 0; j < rdGr.getChildCount(); j++)
                {

                    if (astValue.getiTypeValue() != null)
                    {
                        // Matching the attribute id as well as the option id keeps an equal option
                        // id in a different 611 group from being selected.
                        if (rdGr.getChildAt(j).getId() == astValue.getiTypeValue() && linearLayoutMainHolder.getiAttributeId().equals(astValue.getiTypeAttributeId()))
                        {
                            rdGr.getChildAt(j).performClick();
                        }
                    }


                }
            }

        }

        // Only visible 509 rows take the text; hidden rows keep what they held before.
        for (int i = 0; i < holder.getChildCount(); i++)
        {

            LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(i);

            if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 509)
            {
                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                {
                    if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality)
                    {
                        TextViewLocality tvLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                        // Sets only the displayed text; no locality object or radius is stored on
                        // the view.
                        tvLocality.setText(astValue.getAzValue());
                    }

                }
            }


        }

    }

    /**
     * For each saved attribute, every row with the same iType gets the saved value. Radio types
     * 610, 611, 602, 612 and 613 click the child whose view id equals the first value's getiValue.
     * Type 202 sets its range, and the 509 pass then sets texts. It ends by hiding the progress
     * view.
     */
    private void setAdValues(StSearch ad)
    {

        Log.d("setPojoResponseV2", "setAdValues bazar: " + new Gson().toJson(ad));

        // Any radio or 509 attribute must carry at least one value, because get(0) below throws
        // IndexOutOfBoundsException on an empty list.
        for (int i = 0; i < ad.getAstAttributes().size(); i++)
        {

            //category
            if (ad.getAstAttributes().get(i).getiType() != null && ad.getAstAttributes().get(i).getiType() == 610)
            {
                for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                {


                    if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 610 && linearLayoutMainHolder.getRadioGroup() != null)
                        {
                            RadioGridGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                            rdGr.clearCheck();
                            for (int k = 0; k < rdGr.getChildCount(); k++)
                            {

                                // For example, a saved 610 attribute whose first value is 15
                                // clears the category group and clicks the option with view id 15;
                                // if no option has that id, the group stays cleared.
                                if (rdGr.getChildAt(k).getId() == ad.getAstAttributes().get(i).getAstValues().get(0).getiValue())
                                {
                                    rdGr.getChildAt(k).performClick();
                                }

                            }
                        }
                    }
                }

            }

            // Unlike the other radio types, a 611 group is cleared only when a matching child is
            // found, so the current selection stays when nothing matches.
            if (ad.getAstAttributes().get(i).getiType() != null && ad.getAstAttributes().get(i).getiType() == 611)
            {
                for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                {


                    if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 611 && linearLayoutMainHolder.getRadioGroup() != null)
                        {
                            RadioGridGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                            for (int k = 0; k < rdGr.getChildCount(); k++)
                            {

                                if (rdGr.getChildAt(k).getId() == ad.getAstAttributes().get(i).getAstValues().get(0).getiValue())
                                {
                                    rdGr.clearCheck();
                                    rdGr.getChildAt(k).performClick();
                                }

                            }
                        }
                    }
                }

            }
            // Same handling as the category block: the group is cleared first, then the matching
            // option is clicked.
            if (ad.getAstAttributes().get(i).getiType() != null && ad.getAstAttributes().get(i).getiType() == 602)
            {


                for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                {


                    if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602 && linearLayoutMainHolder.getRadioGroup() != null)
                        {
                            RadioGridGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                            rdGr.clearCheck();
                            for (int k = 0; k < rdGr.getChildCount(); k++)
                            {

                                if (rdGr.getChildAt(k).getId() == ad.getAstAttributes().get(i).getAstValues().get(0).getiValue())
                                {
                                    rdGr.getChildAt(k).performClick();
                                }


                            }
                        }
                    }
                }

            }

            if (ad.getAstAttributes().get(i).getiType() != null && ad.getAstAttributes().get(i).getiType() == 612)
            {
                for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                {


                    if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 612 && linearLayoutMainHolder.getRadioGroup() != null)
                        {
                            RadioGridGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                            rdGr.clearCheck();
                            for (int k = 0; k < rdGr.getChildCount(); k++)
                            {

                                if (rdGr.getChildAt(k).getId() == ad.getAstAttributes().get(i).getAstValues().get(0).getiValue())
                                {
                                    rdGr.getChildAt(k).performClick();
                                }

                            }
                        }
                    }
                }

            }

            // The 602, 612 and 613 blocks differ only in the iType they match.
            if (ad.getAstAttributes().get(i).getiType() != null && ad.getAstAttributes().get(i).getiType() == 613)
            {
                for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                {


                    if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 613 && linearLayoutMainHolder.getRadioGroup() != null)
                        {
                            RadioGridGroup rdGr = linearLayoutMainHolder.getRadioGroup();
                            rdGr.clearCheck();
                            for (int k = 0; k < rdGr.getChildCount(); k++)
                            {

                                if (rdGr.getChildAt(k).getId() == ad.getAstAttributes().get(i).getAstValues().get(0).getiValue())
                                {
                                    rdGr.getChildAt(k).performClick();
                                }

                            }
                        }
                    }
                }

            }


            //for bazar set the double range values
            if (ad.getAstAttributes().get(i).getiType() != null && ad.getAstAttributes().get(i).getiType() == 202)
            {

                // Each saved value of a range is routed by its own iType: 1 goes to the minimum
                // and 3 to the maximum, and values of any other type are skipped.
                for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                {
                    if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 202 && linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null)
                        {
                            LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();

                            for (int k = 0; k < ad.getAstAttributes().get(i).getAstValues().size(); k++)
                            {
                                // getiType is compared to an int, so a value with a null iType
                                // throws NullPointerException here.
                                if (ad.getAstAttributes().get(i).getAstValues().get(k).getiType() == 1)
                                {
                                    if(linearLayaoutDoubleRange.getTvMin()!=null)
                                    {
                                        // Both the label and the stored value are set, because
                                        // updateSearch reads getiValueMin and not the text. For
                                        // example, a value of type 1 equal to 100 shows "100 €"
                                        // and stores 100.
                                        linearLayaoutDoubleRange.getTvMin().setText(ad.getAstAttributes().get(i).getAstValues().get(k).getiValue().toString() + " €");
                                        linearLayaoutDoubleRange.setiValueMin(ad.getAstAttributes().get(i).getAstValues().get(k).getiValue());
                                    }

                                }
                                // For example, a saved pair (1, 100) and (3, 500) fills the range
                                // as 100 € to 500 €.
                                if (ad.getAstAttributes().get(i).getAstValues().get(k).getiType() == 3)
                                {
                                    if(linearLayaoutDoubleRange.getTvMax()!=null)
                                    {
                                        linearLayaoutDoubleRange.getTvMax().setText(ad.getAstAttributes().get(i).getAstValues().get(k).getiValue().toString() + " €");
                                        linearLayaoutDoubleRange.setiValueMax(ad.getAstAttributes().get(i).getAstValues().get(k).getiValue());
                                    }

                                }


                            }
                        }
                    }
                }

            }

        }

        // Runs as a second loop after all radio attributes, so text is set on rows whose
        // visibility was already changed by the category and option clicks above.
        for (int m = 0; m < ad.getAstAttributes().size(); m++)
        {
            // text value shown in a TextViewLocality
            if (ad.getAstAttributes().get(m).getiType() != null && ad.getAstAttributes().get(m).getiType() == 509)
            {
                for (int i = 0; i < getLinearHolderAttribute_BAZAR().getChildCount(); i++)
                {

                    if (getLinearHolderAttribute_BAZAR().getChildAt(i) instanceof LinearLayoutMainHolder)
                    {
                        LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(i);
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 509)
                        {
                            if (linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                            {
                                if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality)
                                {
                                    TextViewLocality tvLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                    // The first value's azValue must be non-null; toString on a
                                    // null value throws NullPointerException.
                                    tvLocality.setText(ad.getAstAttributes().get(m).getAstValues().get(0).getAzValue().toString());

                                }

                            }
                        }
                    }
                }
            }
        }

        // Hidden only after all values are set, so the form is not shown half filled.
        constrainProgressBarResultSearch.setVisibility(View.GONE);
    }

    private void setListeners()
    {
        // Both views send their clicks to onClick, which branches on the view id.
        btnModifySearch.setOnClickListener(this::onClick);
        imBackModifySearch.setOnClickListener(this::onClick);
    }

    /**
     * The modify button collects and saves the form; the back image behaves like the system back
     * key on the activity.
     */
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btnModifySearch)
        {
            updateSearch();
        }
        else if (id == R.id.imBackModifySearch)
        {
            dashboard_activity.onBackPressed();
        }
    }

    /**
     * Builds the list of attributes from the visible rows, sends the last-search update, and opens
     * a favorites result fragment for the same request. It stops early, with nothing sent, when
     * the category row has no selection and the scroll to that row succeeds.
     */
    private void updateSearch()
    {

        if (getLinearHolderAttribute_BAZAR() == null)
        {
            return;
        }
        // The same list instance is given to both requests, so they always carry identical
        // attributes.
        final List<AstAttribute> astAttributes = new LinkedList<>();
        PojoRequestSearchV2 pojoRequestSearch = new PojoRequestSearchV2();
        // Fallback category, used when no visible 610 row has a selection; a selected category
        // overwrites it below.
        pojoRequestSearch.setICategoryId(6);



        // Row order decides the order of attributes in the request, and the rows keep the order in
        // which createUI added them.
        for (int i = 0; i < getLinearHolderAttribute_BAZAR().getChildCount(); i++)
        {
            if (getLinearHolderAttribute_BAZAR().getChildAt(i) instanceof LinearLayoutMainHolder)
            {
                LinearLayoutMainHolder linearLayoutMainHolder = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(i);
                //radio group selections, 610 is the category
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 602 || (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 612) || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 613 || linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 611|| (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 610))
                {
                    // A row with no value is left out, which keeps unanswered options out of the
                    // search.
                    if (linearLayoutMainHolder.getAstValue() != null)
                    {
                        // Hidden rows are skipped even when they hold a value, so options hidden
                        // by the current category are not sent.
                        if (linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                        {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                            astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                            LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<>();
                            com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                            astValue.setIType(linearLayoutMainHolder.getAstValue().getIType());
                            astValue.setIValue(linearLayoutMainHolder.getAstValue().getIValue());
                            astValue.setBValue(linearLayoutMainHolder.getAstValue().getBValue());
                            astValues.add(astValue);
                            astAttribute.setAstValues(astValues);
                            astAttributes.add(astAttribute);

                            //check if it is category then set the category id
                            if (linearLayoutMainHolder.getiType() == 610)
                            {
                                // For example, choosing the category option whose value is 12
                                // replaces the fallback 6 with 12 in both requests.
                                pojoRequestSearch.setICategoryId(linearLayoutMainHolder.getAstValue().getIValue());
                            }

                        }


                    }
                    else
                    {
                        // Only an empty 610 row stops the save; an empty row of any other type is
                        // just left out.
                        if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 610)
                        {
                            //show notice that the category is not selected
                            linearLayoutMainHolder.startAnimation(AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake));
                            // The early return happens only when the scroll view exists and
                            // scrollTo does not throw; otherwise the loop goes on and the update
                            // is sent with the fallback category.
                            if (getScrollView_immo_bazar() != null) {
                                try{
                                    // The target y is the row's y minus the height of its first
                                    // child; for example, a row at 800 whose first child is 60
                                    // high scrolls to 740.
                                    getScrollView_immo_bazar().scrollTo(i,(int) linearLayoutMainHolder.getY() - linearLayoutMainHolder.getChildAt(0).getHeight());
                                    return;
                                }
                                catch (Exception e){}

                            }

                        }
                    }
                }


                //check if it is a double range than add it to search

                if(linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 202 && linearLayoutMainHolder.getLinearLayaoutDoubleRange() != null)
                {
                    // A hidden range row adds nothing, even when it holds values.
                    if(linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                    {
                        LinearLayaoutDoubleRange linearLayaoutDoubleRange = linearLayoutMainHolder.getLinearLayaoutDoubleRange();
                        // The non-short-circuit | is harmless here because both operands are plain
                        // booleans already computed.
                        boolean valueMin = linearLayaoutDoubleRange.getiValueMin() != null;
                        boolean valueMax = linearLayaoutDoubleRange.getiValueMax() != null;
                        if(valueMin | valueMax)
                        {
                            AstAttribute astAttribute = new AstAttribute();
                            astAttribute.setIAttributeId(linearLayaoutDoubleRange.getiAttributeId());
                            astAttribute.setISectionId(linearLayaoutDoubleRange.getiSectionId());
                            LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<>();
                            //min is added only when it is set and not zero, max whenever it is set
                            if(linearLayaoutDoubleRange.getiValueMin() != null && linearLayaoutDoubleRange.getiValueMin() != 0)
                            {
                                // Minimum values carry iType 1, matching the type that setAdValues
                                // reads back as the minimum.
                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                astValue.setIType(1);
                                astValues.add(astValue);
                                astValue.setIValue(linearLayaoutDoubleRange.getiValueMin());
                                astAttribute.setAstValues(astValues);

                            }
                            // The maximum is sent whenever it is set, including 0; for example,
                            // min 0 and max 300 send only (3, 300).
                            if(linearLayaoutDoubleRange.getiValueMax() != null)
                            {
                                com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                astValue.setIType(3);
                                astValues.add(astValue);
                                astValue.setIValue(linearLayaoutDoubleRange.getiValueMax());
                                astAttribute.setAstValues(astValues);
                            }
                            // With a minimum of 0 and no maximum, the attribute is not added.
                            if (!astValues.isEmpty()) astAttributes.add(astAttribute);
                        }


                    }


                }

                //check if it is locality than add it to search
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 504)
                {
                    // Five guards must all pass before a locality is sent: the text view exists,
                    // its text is not null or empty, the row is visible, the view is a
                    // TextViewLocality, and that view has a locality object.
                    if (linearLayoutMainHolder.getTvValue() != null)
                    {
                        if (linearLayoutMainHolder.getTvValue().getText() != null)
                        {
                            if (!AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, ""))
                            {
                                if (linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                                {
                                    if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality)
                                    {
                                        TextViewLocality textViewLocality = (TextViewLocality) linearLayoutMainHolder.getTvValue();

                                        if (textViewLocality.getAstLocality() != null)
                                        {
                                            AstAttribute astAttribute = new AstAttribute();
                                            // The attribute and section ids are copied only when
                                            // both are present; otherwise the attribute is sent
                                            // without them.
                                            if (textViewLocality.getiAttributeIdLocality() != null && textViewLocality.getiSectionIdLocality() != null)
                                            {
                                                astAttribute.setIAttributeId(textViewLocality.getiAttributeIdLocality());
                                                astAttribute.setISectionId(textViewLocality.getiSectionIdLocality());
                                            }

                                            LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<>();
                                            com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                            astValue.setIType(8);
                                            StValue stValue = new StValue();
                                            LinkedList<AstPosition> astPositions = new LinkedList<>();
                                            AstPosition astPosition = new AstPosition();
                                           // When the text is the your_search_area label,
                                           // azLocality is left unset so the label itself is not
                                           // sent as a place name.
                                           if(linearLayoutMainHolder.getTvValue().getText().toString().equals(getString(com.minovan.freeads.R.string.your_search_area)))
                                            {
                                            //if its your location do not add it to the search
                                            }
                                            else
                                            {
                                                stValue.setAzLocality(linearLayoutMainHolder.getTvValue().getText().toString());
                                            }
                                           //if the radius is not null then it is a search radius and not a exact locality
                                          if(((TextViewLocality) linearLayoutMainHolder.getTvValue()).getiRadius()!=null)
                                            {
                                               // A radius set on the text view changes the value
                                               // from an exact place to an area around the stored
                                               // coordinates.
                                               stValue.setAzLocality(null);
                                                stValue.setiRadius(((TextViewLocality) linearLayoutMainHolder.getTvValue()).getiRadius());
                                            }

                                            // Coordinates always come from the locality object, so
                                            // they are sent in both the exact-place case and the
                                            // radius case.
                                            astPosition.setILatitude(textViewLocality.getAstLocality().getILatitude());
                                            astPosition.setILongitude(textViewLocality.getAstLocality().getILongitude());
                                            astPositions.add(astPosition);

                                            // A 6840 row with a radius that is non-null and not 0
                                            // overrides any radius taken from the text view, and
                                            // it runs after that step, so the row wins when both
                                            // are set.
                                            for (int j = 0; j < getLinearHolderAttribute_BAZAR().getChildCount(); j++)
                                            {
                                                if (getLinearHolderAttribute_BAZAR().getChildAt(j) instanceof LinearLayoutMainHolder)
                                                {
                                                    LinearLayoutMainHolder linearLayoutMainHolder2 = (LinearLayoutMainHolder) getLinearHolderAttribute_BAZAR().getChildAt(j);
                                                    if (linearLayoutMainHolder2.getiType() != null && linearLayoutMainHolder2.getiType() == 6840)
                                                    {
                                                        if (linearLayoutMainHolder2.getRadius() != null && linearLayoutMainHolder2.getRadius() != 0)
                                                        {
                                                            stValue.setiRadius(linearLayoutMainHolder2.getRadius());
                                                            //if radius is set then the locality is null
                                                            stValue.setAzLocality(null);

                                                            }

                                                    }
                                                }
                                            }


                                            // The single position is attached after the radius
                                            // checks; the type-8 value carries it inside stValue.
                                            stValue.setAstPosition(astPositions);
                                            astValue.setStValue(stValue);
                                            // if it is your location then it will be null
                                            if(!linearLayoutMainHolder.getTvValue().getText().toString().equals(getString(com.minovan.freeads.R.string.your_search_area)))
                                            {
                                                astValue.setAzValue(linearLayoutMainHolder.getTvValue().getText().toString());
                                            }

                                            // Each locality row adds one attribute holding one
                                            // value; the log shows the list as it stands after
                                            // this addition.
                                            astValues.add(astValue);
                                            astAttribute.setAstValues(astValues);
                                            astAttributes.add(astAttribute);
                                            Log.d("BAZARCreateTAg", "onClick: " + new Gson().toJson(astAttributes));

                                        }
                                    }
                                }
                            }
                        }
                    }
                }



                //check if it is a text value than add it to search
                if (linearLayoutMainHolder.getiType() != null && linearLayoutMainHolder.getiType() == 509)
                {
                    // A 509 row is sent only when its text view is a TextViewLocality, its text is
                    // not empty, and the row is visible.
                    if (linearLayoutMainHolder.getTvValue() != null)
                    {
                        if (linearLayoutMainHolder.getTvValue().getText() != null)
                        {
                            if (linearLayoutMainHolder.getTvValue() instanceof TextViewLocality)
                            {
                                if (!AdapterViewUtils.valueTextEquals(linearLayoutMainHolder, ""))
                                {
                                    if (linearLayoutMainHolder.getVisibility() == View.VISIBLE)
                                    {
                                        TextView textView = (TextViewLocality) linearLayoutMainHolder.getTvValue();
                                        AstAttribute astAttribute = new AstAttribute();
                                        astAttribute.setIAttributeId(linearLayoutMainHolder.getiAttributeId());
                                        astAttribute.setISectionId(linearLayoutMainHolder.getiSectionId());
                                        LinkedList<com.minovan.freeads.pojoItemsSearchV2.AstValue> astValues = new LinkedList<>();
                                        com.minovan.freeads.pojoItemsSearchV2.AstValue astValue = new com.minovan.freeads.pojoItemsSearchV2.AstValue();
                                        // Plain text values use iType 0 and carry only azValue,
                                        // with no stValue.
                                        astValue.setIType(0);
                                        astValue.setAzValue(textView.getText().toString());
                                        astValues.add(astValue);
                                        astAttribute.setAstValues(astValues);
                                        astAttributes.add(astAttribute);
                                    }

                                }

                            }

                        }
                    }

                }
            }

        }

        // The update saves the edited search under searchId, so setSearchId must have been called
        // with that id before the button is pressed.
        PojoRequestLastSearchUpdate pojoRequestLastSearchUpdate = new PojoRequestLastSearchUpdate();
        pojoRequestLastSearchUpdate.setiSearchId(searchId);
        pojoRequestLastSearchUpdate.setAzToken(dashboard_activity.getToken());
        // The search is always stored as a favorite, whatever its earlier state was.
        pojoRequestLastSearchUpdate.setbFavorites(true);
        // The category is the one chosen in the form.
        pojoRequestLastSearchUpdate.setiCategoryId(pojoRequestSearch.getICategoryId());
        pojoRequestLastSearchUpdate.setAstAttributes(astAttributes);
        // The flag is set before the request is sent, so a response that comes back at once still
        // finds it set.
        isSearchModify = true;
        constrainProgressBarResultSearch.setVisibility(View.VISIBLE);
        // The response arrives through getLastSearchUpdateMutableLiveData, which
        // handleLastSearchUpdate observes to close this fragment.
        itemViewModel.getLastSearchUpdate(pojoRequestLastSearchUpdate);



        // Anything thrown while the result screen is opened is shown in an alert; the update
        // request has already been sent and is not undone.
        try
        {
            PojoRequestSearchV2 request = new PojoRequestSearchV2();
            request.setAzToken(pojoRequestLastSearchUpdate.getAzToken());
            // The result list asks for its first page: usage 2, offset 0 and limit 10.
            request.setIUsage(2);
            // Uses the sort order stored in the view model for favorite searches, or 2 when none
            // has been stored.
            if (itemViewModel.getSearchOrderFavoriteSearch().getValue() == null)
            {
                request.setIOrder(2);
            }
            else
            {
                request.setIOrder(itemViewModel.getSearchOrderFavoriteSearch().getValue());
            }
            request.setIOffset(0);
            request.setILimit(10);
            request.setICategoryId(pojoRequestLastSearchUpdate.getiCategoryId());
            request.setiSearchId(pojoRequestLastSearchUpdate.getiSearchId());
            request.setbFavorites(pojoRequestLastSearchUpdate.getbFavorites());
            request.setAstAttributes(pojoRequestLastSearchUpdate.getAstAttributes());


            // The result fragment gets the request as JSON together with the favorite_search
            // title, and is told which search id and favorites flag it shows.
            ResultSearchFragment_New_fav_search resultSearchFragment = ResultSearchFragment_New_fav_search.newInstance(InsertFragment_new.toJson(request), dashboard_activity.getString(R.string.favorite_search));
            resultSearchFragment.setCurrentSearchId(pojoRequestLastSearchUpdate.getiSearchId());
            resultSearchFragment.setCurrentSearchIsFavorites(pojoRequestLastSearchUpdate.getbFavorites());
            // The tag is the index of the current page in the view pager, for example "2"; the add
            // and the back-stack entry both use it.
            String tagFrgmentResultSearchNew = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());

            FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            // op 1 adds the fragment to the container
            backStackRecord.add(R.id.frameFavorite_holder, resultSearchFragment, tagFrgmentResultSearchNew);
            // Adding to the back stack lets the back key remove the result screen and show this
            // form again.
            backStackRecord.addToBackStack(tagFrgmentResultSearchNew);
            backStackRecord.commit();

            // Sets 1 when nothing has been stored; otherwise the current value is passed back to
            // the setter unchanged.
            if (itemViewModel.getChangeSquareRecycler().getValue() == null)
            {
                itemViewModel.setChangeSquareRecycler(1);
            }
            else
            {
                itemViewModel.setChangeSquareRecycler(itemViewModel.getChangeSquareRecycler().getValue());

            }

            //remove the result fragments showing the same search
            List<Fragment> fragmentList = dashboard_activity.getSupportFragmentManager().getFragments();
            // Removes every ResultSearchFragment_New in the activity's manager whose current
            // search id equals the edited one, so older results of that search are dropped.
            for (int i = 0; i < fragmentList.size(); i++)
            {
                if (fragmentList.get(i) instanceof ResultSearchFragment_New)
                {
                    ResultSearchFragment_New currentResultSearch = (ResultSearchFragment_New) fragmentList.get(i);
                    if (currentResultSearch.getCurrentSearchId() != null && currentResultSearch.getCurrentSearchId().equals(pojoRequestLastSearchUpdate.getiSearchId()))
                    {
                        FragmentTransaction removeRecord = dashboard_activity.getSupportFragmentManager().beginTransaction();
                        removeRecord.remove(fragmentList.get(i));
                        removeRecord.commit();
                    }

                }
            }
        }
        catch (Exception e)
        {
            //show alert that error occured
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
            // The alert uses an empty title and the exception's message as its text.
            alertDialogHelper.showAlertItemCreate(dashboard_activity, "", e.getMessage());

        }
        // Logs the attributes sent, including when the alert path was taken.
        Log.d("setPojoResponseV2", "Update BAZAR: " + new Gson().toJson(pojoRequestLastSearchUpdate.getAstAttributes()));
    }

    /**
     * Removes this fragment and runs the transaction at once, so it is gone before
     * handleLastSearchUpdate returns.
     */
    private void closeThisFragment()
    {
        dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
        FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.remove(this);
        backStackRecord.commit();
        // executePendingTransactions runs the commit at once instead of posting it for later.
        dashboard_activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Must be called before the modify button is pressed, because updateSearch sends this id in
     * both requests.
     */
    public void setSearchId(Integer searchId)
    {
        this.searchId = searchId;
    }

    /**
     * Chooses between main_load_animation and main_load_animation_black with isDarkMode, so the
     * loader matches the current theme.
     */
    private void setLottieAnimation()
    {
        if(!isDarkMode())
        {
            animation_view.setAnimation(R.raw.main_load_animation);

        }
        else
        {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

}
