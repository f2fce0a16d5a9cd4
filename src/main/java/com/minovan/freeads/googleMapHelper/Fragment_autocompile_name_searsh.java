/*
 * A search screen that suggests values while the user types and hands the picked one back to the
 * screen that opened it. Once the field holds three or more characters, a request goes through the
 * activity-scoped ItemViewModel, and handleValuesGet receives the reply through observed LiveData
 * and fills the dropdown. Picking a suggestion writes its text into the caller's TextView given
 * through setViews, clears the zip, street and number views, and pops back. It then publishes the
 * AstValue to one of two ViewModel LiveData, chosen by the pager page. setViews must run before
 * onCreateView for the field to be prefilled, and onDestroyView cancels every tracked request and
 * restores pan-mode input.
 */
package com.minovan.freeads.googleMapHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AutoCompleteTextViewArrayAdapterBazar;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.CustomAutoCompleteTextView;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoRequestCallbackValuesGet;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.PojoResponseCallbackValuesGet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import com.google.gson.Gson;

public class Fragment_autocompile_name_searsh extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read from the arguments under ARG_PARAM1; newInstance stores it with putInt, so a null
     * param1 there throws on unboxing.
     */
    private Integer iCountryId;
    private String mParam2;
    private Dashboard_Activity dashboard_activity;
    private CustomAutoCompleteTextView autoCompile_locality;
    private ItemViewModel itemViewModel;
    /**
     * Holds only the latest request, so afterTextChanged can dispose it before deciding on new
     * text; compositeDisposable keeps every request for onDestroyView.
     */
    private Disposable disposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ImageView imBackAutoCompile_name_search;
    private TextView cancelAutoCompile;
    private ConstraintLayout progressBarNameSearch;
    private TextView tvEmptyNameSearch;

    /**
     * Views owned by the calling screen, stored by setViews; each may be null and every use checks
     * for that.
     */
    private TextView tv_location_filter_buy;
    private RadioGroup rgImmoBuy;
    private TextView tvZipCode;
    private TextView tvStreet;
    private TextView tvNumber;
    /**
     * The last non-empty result list, which is also the list the dropdown adapter shows.
     */
    private List<AstValue> astItems;
    private LottieAnimationView animation_view;

    public Fragment_autocompile_name_searsh() {
        // Required empty public constructor
    }


    /**
     * The cast means this fragment can only attach to a Dashboard_Activity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * Hides the keyboard through the window token of whichever view has focus in the activity;
     * does nothing when no view has focus.
     */
    private void closeKeyboard() {
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initViewModel() {
        // Scoped to the activity, so this fragment and the calling screen share one ItemViewModel
        // instance; that is how results and picked values pass between them.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    @Override
    public void onClick(View v) {
        int getId = v.getId();

        if (getId == R.id.imBackAutoCompile_name_search) {
            dashboard_activity.onBackPressed();

            closeKeyboard();
        } else if (getId == R.id.cancelAutoCompile) {
            // Clearing the text fires the TextWatcher with an empty string, which hides this
            // button, cancels any request and removes the adapter.
            autoCompile_locality.setText(null);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // The dropdown width is reset to the current screen width because that width changes when
        // the device rotates.
        autoCompile_locality.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            iCountryId = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private void observable() {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // registered again on each onCreateView.
        itemViewModel.getValuesGetMutableLiveDataBAZAR().observe(getViewLifecycleOwner(), this::handleValuesGet);
    }

    private boolean isDarkMode() {
        final int uiMode = dashboard_activity.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Ignores a null reply or a null list. An empty list hides the spinner and shows the empty
     * message, and a non-empty list becomes the dropdown adapter and opens the dropdown.
     */
    public void handleValuesGet(PojoResponseCallbackValuesGet pojoResponseCallbackValuesGet) {
        if (pojoResponseCallbackValuesGet != null
                && pojoResponseCallbackValuesGet.getAstValues() != null) {

            if (pojoResponseCallbackValuesGet.getAstValues().size() != 0) {
                astItems = pojoResponseCallbackValuesGet.getAstValues();

                AutoCompleteTextViewArrayAdapterBazar adapter =
                        new AutoCompleteTextViewArrayAdapterBazar(
                                dashboard_activity,
                                R.layout.adapter_autotext_bazar,
                                astItems
                        );
                autoCompile_locality.setAdapter(adapter);
                autoCompile_locality.showDropDown();

                // Resetting the LiveData fires this observer again with null, which the first
                // check ignores; a later observer then gets no stale list.
                itemViewModel.setValuesGetMutableLiveDataBAZAR(null);
                progressBarNameSearch.setVisibility(View.INVISIBLE);
                tvEmptyNameSearch.setVisibility(View.GONE);
            } else {
                progressBarNameSearch.setVisibility(View.INVISIBLE);
                tvEmptyNameSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    public static Fragment_autocompile_name_searsh newInstance(Integer param1, String param2) {
        Fragment_autocompile_name_searsh fragment = new Fragment_autocompile_name_searsh();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_autocompile_name_searsh, container, false);

        // Resize mode keeps the field and dropdown above the keyboard while this screen is shown;
        // onDestroyView sets pan mode again.
        dashboard_activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        autoCompile_locality = (CustomAutoCompleteTextView) view.findViewById(R.id.autoCompile_locality);
        imBackAutoCompile_name_search = (ImageView) view.findViewById(R.id.imBackAutoCompile_name_search);
        cancelAutoCompile = (TextView) view.findViewById(R.id.cancelAutoCompile);
        progressBarNameSearch = (ConstraintLayout) view.findViewById(R.id.progressBarNameSearch);
        tvEmptyNameSearch = (TextView) view.findViewById(R.id.tvEmptyNameSearch);
        animation_view = (LottieAnimationView) view.findViewById(R.id.animation_view);

        tvEmptyNameSearch.setVisibility(View.GONE);

        // The ViewModel must exist before observable, because observable reads itemViewModel.
        initViewModel();
        observable();

        autoCompile_locality.setDropDownVerticalOffset(Dashboard_Activity.dpToPx(2));
        autoCompile_locality.setDropDownBackgroundResource(R.drawable.drop_down_transparent_background);
        autoCompile_locality.setDropDownWidth(getResources().getDisplayMetrics().widthPixels);

        // The caller's current text is copied in before the TextWatcher is attached, so it does
        // not fire the watcher; the request is sent directly here, with no three-character
        // minimum.
        try {
            if (tv_location_filter_buy != null
                    && tv_location_filter_buy.getText() != null
                    && tv_location_filter_buy.getText().length() != 0) {
                autoCompile_locality.setText(tv_location_filter_buy.getText());
                cancelAutoCompile.setVisibility(View.VISIBLE);

                final PojoRequestCallbackValuesGet pojoRequest = new PojoRequestCallbackValuesGet();
                pojoRequest.setAzToken(dashboard_activity.getToken());
                // Same attribute id, parent value and token as the typed search, so prefilled and
                // typed queries return the same kind of results.
                pojoRequest.setIAttributeId(283);
                pojoRequest.setIParentValue(0);
                final String enteredText = autoCompile_locality.getText().toString().trim();
                pojoRequest.setAzValue(enteredText);
                disposable = itemViewModel.callbackValuesGetTEST(pojoRequest);
                compositeDisposable.add(disposable);
                progressBarNameSearch.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignore) {

        }

        autoCompile_locality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                if (s.length() != 0) {
                    cancelAutoCompile.setVisibility(View.VISIBLE);
                } else {
                    cancelAutoCompile.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable newTextBazar) {
                Log.d("afterTag", "afterTextChanged: _" + newTextBazar.toString() + "_" + newTextBazar.toString().equals(""));

                // Disposed before the branch, so clearing or shortening the text also drops a
                // request still pending.
                if (disposable != null) disposable.dispose();

                // An empty field also clears the LiveData and the adapter, so no old suggestions
                // reappear.
                if (newTextBazar.toString().equals("")) {
                    itemViewModel.setValuesGetMutableLiveDataBAZAR(null);
                    progressBarNameSearch.setVisibility(View.INVISIBLE);
                    autoCompile_locality.setAdapter(null);
                } else if (newTextBazar.length() <= 2) {
                    progressBarNameSearch.setVisibility(View.INVISIBLE);
                    tvEmptyNameSearch.setVisibility(View.GONE);
                } else {
                    final PojoRequestCallbackValuesGet pojoRequest = new PojoRequestCallbackValuesGet();
                    pojoRequest.setAzToken(dashboard_activity.getToken());
                    pojoRequest.setIAttributeId(283);
                    pojoRequest.setIParentValue(0);
                    final String enteredText = newTextBazar.toString().trim();
                    pojoRequest.setAzValue(enteredText);
                    disposable = itemViewModel.callbackValuesGetTEST(pojoRequest);
                    compositeDisposable.add(disposable);
                    progressBarNameSearch.setVisibility(View.VISIBLE);
                    tvEmptyNameSearch.setVisibility(View.GONE);
                }
            }
        });

        cancelAutoCompile.setOnClickListener(this);
        imBackAutoCompile_name_search.setOnClickListener(this);

        // Taps go to handleSuggestionClick and key events to handleEnterKey.
        autoCompile_locality.setOnItemClickListener(this::handleSuggestionClick);
        autoCompile_locality.setOnKeyListener(this::handleEnterKey);

        // The field only takes focus and opens the keyboard when TalkBack is off; the keyboard
        // call is posted to run 500 ms later.
        if (!ContextSubstitute.getTalkBackState(requireContext())) {
            // Show SOFT keyboard
            autoCompile_locality.requestFocus();
            autoCompile_locality.postDelayed(this::handleShowSoftKeyboard, 500);
        }

        setLottieAnimation();

        return view;
    }

    /**
     * Chooses the dark or light animation from the night bit of the activity's current uiMode.
     */
    private void setLottieAnimation() {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    /**
     * The Gson round trip turns the adapter item into an AstValue by field names, whatever class
     * the adapter returns. The pager page is read after onBackPressed: page 1 goes to
     * setAstValueMutableSearch and any other page to the edit-favorite LiveData.
     */
    public void handleSuggestionClick(AdapterView<?> parent, View view, int position, long id) {
        if (tvZipCode != null) {
            tvZipCode.setText(null);
        }

        if (tvStreet != null) {
            tvStreet.setText(null);
        }

        if (tvNumber != null) {
            tvNumber.setText(null);
        }

        closeKeyboard();

        Object listItem = parent.getItemAtPosition(position);

        String jsonString = new Gson().toJson(listItem);
        AstValue callbackValuesGetModel = new Gson().fromJson(jsonString, new TypeToken<AstValue>() {}.getType());

        if (tv_location_filter_buy != null && callbackValuesGetModel != null && callbackValuesGetModel.getAzValue() != null) {
            tv_location_filter_buy.setText(callbackValuesGetModel.getAzValue());
        }
        dashboard_activity.onBackPressed();

        if (dashboard_activity.getViewPager().getCurrentItem() == 1) {
            itemViewModel.setAstValueMutableSearch(callbackValuesGetModel);
        } else {
            itemViewModel.setAstValueMutableEditFavoriteNameSearch(callbackValuesGetModel);
        }
    }

    /**
     * Returns false, so Enter still reaches the view's normal handling after the keyboard is
     * hidden.
     */
    boolean handleEnterKey(View view, int keyCode, KeyEvent keyEvent) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
            closeKeyboard();
        }
        return false;
    }

    private void handleShowSoftKeyboard() {
        // Show SOFT keyboard
        InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(autoCompile_locality, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores references to the caller's views rather than copies. onCreateView reads
     * tv_location_filter_buy, so this must be called before the view is created for prefill to
     * work.
     */
    public void setViews(TextView tv_location_filter_buy, RadioGroup rgImmoBuy, TextView tvZipCode, TextView tvStreet, TextView tvNumber) {
        this.tv_location_filter_buy = tv_location_filter_buy;
        this.rgImmoBuy = rgImmoBuy;
        this.tvZipCode = tvZipCode;
        this.tvStreet = tvStreet;
        this.tvNumber = tvNumber;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeKeyboard();
        // Disposes every request added since the view was created, and the set stays usable for
        // the next view.
        compositeDisposable.clear();
        dashboard_activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
