/*
 * Shows a language picker whose five buttons send a numeric language code to the server through
 * the activity-scoped ItemViewModel, then reacts to the reply. A click highlights the chosen
 * button and sets isChangeLanguage. The observer registered in onCreateView passes replies to
 * applyLanguageSet, which acts only while that flag is set. It stores the returned session token,
 * closes the fragment and calls setLocale. When the site-set data is loaded, setLocale switches
 * the resource locale, saves the code in the "setLanguage" preferences that onCreateView reads on
 * the next opening, and restarts Dashboard_Activity with the token and navigation state.
 */
package com.minovan.freeads.iOSDialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import com.facebook.FacebookSdk;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class SettingsFragment_language extends BaseFragment implements View.OnClickListener {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * Cleared in onDetach; onButtonPressed forwards only while this is non-null.
     */
    private OnFragmentInteractionListener mListener;

    private LinearLayout layoutDialogLanguage;
    private ConstraintLayout constraintDialogLanguage;
    private Button buttonEnglish;
    private Button buttonFrench;
    private Button buttonGerman;
    private Button buttonPortuguese;
    private Button buttonLuxembourg;
    private Button buttonCancel;

    /**
     * Set in onAttach, before onCreateView runs, and used for colors, preferences, the fragment
     * manager and the restart.
     */
    private Dashboard_Activity dashboard_activity;
    /**
     * Obtained with the activity as owner, so the same instance and LiveData are shared with the
     * activity and any fragment that scopes it the same way.
     */
    private ItemViewModel itemViewModel;
    /**
     * Gate for applyLanguageSet: set on every click and cleared when the first reply is handled,
     * so a value that is already in the LiveData when observing starts is ignored.
     */
    private Boolean isChangeLanguage = false;

    public SettingsFragment_language() {
        // Required empty public constructor
    }


    @Override
    public void onClick(View v) {
        // Both flags are set before the switch, so they are also set for the cancel and backdrop
        // taps that send no request.
        Dashboard_Activity.isLanguageChange=true;
        isChangeLanguage = true;
        // Each language button colors itself main_blue and the other four dark_grey, then sends
        // its code: English 1, French 2, German 3, Portuguese 5, Luxembourg 6.
        switch (v.getId()) {
            case R.id.buttonEnglish:
                buttonEnglish.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                buttonFrench.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonGerman.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonPortuguese.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonLuxembourg.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                itemViewModel.languageSet(dashboard_activity.token, 1);
                break;
            case R.id.buttonFrench:
                buttonFrench.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                buttonEnglish.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonGerman.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonPortuguese.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonLuxembourg.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                itemViewModel.languageSet(dashboard_activity.token, 2);
                break;
            case R.id.buttonGerman:
                buttonGerman.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                buttonEnglish.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonFrench.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonPortuguese.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonLuxembourg.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                itemViewModel.languageSet(dashboard_activity.token, 3);
                break;
            case R.id.buttonPortuguese:
                buttonPortuguese.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                buttonGerman.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonEnglish.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonFrench.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonLuxembourg.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                itemViewModel.languageSet(dashboard_activity.token, 5);
                break;
            case R.id.buttonLuxembourg:
                buttonLuxembourg.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                buttonPortuguese.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonGerman.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonEnglish.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                buttonFrench.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.dark_grey));
                itemViewModel.languageSet(dashboard_activity.token, 6);
                break;
            // constraintDialogLanguage shares cancel's behavior, closing the picker without a
            // request.
            case R.id.buttonCancel:
            case R.id.constraintDialogLanguage:
                closeThisFragment();
                break;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setings_ffagment_language, container, false);

        initView(view);
        // Needs dashboard_activity, which onAttach sets first; with the activity as owner, a reply
        // from a request made before can still be in the LiveData.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);

        // Reads the code that setLocale writes. It defaults to "fr", so with nothing saved the
        // French button is highlighted.
        SharedPreferences sharedPreferences = dashboard_activity.getSharedPreferences("setLanguage", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("language", "fr");

        assert language != null;
        // A saved code outside these five strings leaves every button in its layout color.
        switch (language) {
            case "en":
                buttonEnglish.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                break;
            case "fr":
                buttonFrench.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                break;
            case "de":
                buttonGerman.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                break;
            case "pt":
                buttonPortuguese.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                break;
            case "li":
                buttonLuxembourg.setTextColor(ContextCompat.getColor(dashboard_activity, R.color.main_blue));
                break;
        }

        // Tied to the view lifecycle, so the observer stops when this view is destroyed and a new
        // one is added each time the view is created again.
        itemViewModel.getLanguageSet().observe(getViewLifecycleOwner(), pojoResponseLanguageSetResponse -> applyLanguageSet(pojoResponseLanguageSetResponse));
        return view;
    }

    private void initView(View view) {
        buttonEnglish = view.findViewById(R.id.buttonEnglish);
        buttonFrench = view.findViewById(R.id.buttonFrench);
        buttonGerman = view.findViewById(R.id.buttonGerman);
        buttonPortuguese = view.findViewById(R.id.buttonPortuguese);
        buttonLuxembourg = view.findViewById(R.id.buttonLuxembourg);
        buttonCancel = view.findViewById(R.id.buttonCancel);
        layoutDialogLanguage = view.findViewById(R.id.layoutDialogLanguage);
        constraintDialogLanguage = view.findViewById(R.id.constraintDialogLanguage);

        // All seven views share this fragment as listener; onClick tells them apart by view id.
        buttonEnglish.setOnClickListener(this);
        buttonFrench.setOnClickListener(this);
        buttonGerman.setOnClickListener(this);
        buttonPortuguese.setOnClickListener(this);
        buttonLuxembourg.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        constraintDialogLanguage.setOnClickListener(this);

    }

    public void applyLanguageSet(PojoResponseLanguageSet pojoResponseLanguageSet) {

        // Replies that arrive without a click since the last handled reply fall through and do
        // nothing.
        if (isChangeLanguage) {

            isChangeLanguage = false;
            // The reply carries a new session token, which is stored for the app whenever the
            // reply is non-null, even if its language is missing.
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            //Save the Token in SharedPreferences
            if (pojoResponseLanguageSet != null)
                sharedPreferencesHelper.setSessionToken(FacebookSdk.getApplicationContext(), pojoResponseLanguageSet.getAzToken());

            // With no reply or no language, the picker closes and falls back to French, and the
            // toast reports a server error.
            if (pojoResponseLanguageSet == null || pojoResponseLanguageSet.getILanguage() == null) {
                closeThisFragment();
                setLocale("fr");
                dashboard_activity.saveStateSettingFragment(true);
                Toast.makeText(dashboard_activity, "Server Error", Toast.LENGTH_SHORT).show();
                return;
            }
            // The server code maps back to a locale string: 1 gives "en", 3 "de", 5 "pt", 6 "li",
            // and anything else gives "fr". A reply of 2 therefore reaches the French branch
            // through the catch-all below.
            if (pojoResponseLanguageSet.getILanguage() == 1) {
                closeThisFragment();
                setLocale("en");
            } else if (pojoResponseLanguageSet.getILanguage() == 3) {
                closeThisFragment();
                setLocale("de");
            } else if (pojoResponseLanguageSet.getILanguage() == 5) {
                closeThisFragment();
                setLocale("pt");
            } else if (pojoResponseLanguageSet.getILanguage() != 6) {
                closeThisFragment();
                setLocale("fr");
            } else {
                closeThisFragment();
                setLocale("li");
            }

            // Tells the activity to keep its settings-fragment state across the restart that
            // setLocale starts.
            dashboard_activity.saveStateSettingFragment(true);
        }

    }

    private void closeThisFragment() {
        // The removal is committed asynchronously, so the fragment stays attached while
        // applyLanguageSet goes on to call setLocale and getResources.
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(this);
        fragmentTransaction.commit();
        // Also pops the top back-stack entry, so the picker is taken off both directly and through
        // the back stack.
        fragmentManager.popBackStack();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SettingsFragment_language.
     */
    // TODO: Rename and change types and number of parameters
    public static SettingsFragment_language newInstance(String param1, String param2) {
        // Packs the two strings into the arguments bundle, which onCreate unpacks into mParam1 and
        // mParam2.
        SettingsFragment_language fragment = new SettingsFragment_language();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity, or this cast throws ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;
    }

    // TODO: Rename method, update argument and hook method into UI event
    public void onButtonPressed(Uri uri) {
        // Does nothing while no listener is set.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without a bundle, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so it isn't called after the host is gone.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }

    public void setLocale(String lang) {
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The code is lowercased before use, so "EN" and "en" give the same Locale, but the
        // preference below keeps the string as passed.
        conf.setLocale(new Locale(lang.toLowerCase()));
        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(getActivity(), Dashboard_Activity.class);
        // With no site-set data, it returns after the resource locale changes but before the
        // preference is saved or the activity restarts, so the choice is not kept.
        if (itemViewModel.getSiteSetMutableLiveData().getValue() == null)
            return;
        // The restart carries the token from the site-set data and the ViewPager page that was
        // showing.
        refresh.putExtra("token", Objects.requireNonNull(itemViewModel.getSiteSetMutableLiveData().getValue()).getAzToken());
        refresh.putExtra("current_fragment", dashboard_activity.getViewPager().getCurrentItem());
        List<Integer> tempBottomPosition = dashboard_activity.getBottomPosition();
        // Drops the last entry of the bottom-navigation stack before it is serialized. For
        // example, [0, 2, 3] is sent as "[0,2]". An empty list gives index -1 and throws
        // IndexOutOfBoundsException.
        tempBottomPosition.remove(tempBottomPosition.size() - 1);
        refresh.putExtra("stack_Fragment", new Gson().toJson(tempBottomPosition));
        // Saved under the same file and key that onCreateView reads, so the next picker highlights
        // this language.
        SharedPreferences sharedPreferences = dashboard_activity.getSharedPreferences("setLanguage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", lang);
        editor.apply();
        // Starts a new Dashboard_Activity, turns off the transition animation, and finishes the
        // current one so that only the new instance stays.
        startActivity(refresh);
        Objects.requireNonNull(getActivity()).overridePendingTransition(0,0);
        getActivity().finish();
    }

}
