/*
 * Lets the user change the account password from the settings screen. onCreateView builds the
 * toolbar with a back arrow and a title, wires the button and registers an observer on the
 * activity-scoped SettingsModel. A tap on the button checks the three fields in a fixed order. If
 * all checks pass, it sends the current password, the new password and the token through the
 * model. A response passed to forwardPasswordChange is handled by onPasswordChanged, which on
 * success stores the new credentials and removes the fragment. The isFirsStart flag becomes false
 * only after a request is sent, so responses that arrive earlier are not acted on.
 */
package com.minovan.freeads.fragmentsSetting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.SettingsActivity;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.base.EventObserverDispatcher;
import com.minovan.freeads.model.SettingsModel;
import com.minovan.freeads.pojoClientPasswordChange.PojoRequestClientPasswordChange;
import com.minovan.freeads.pojoClientPasswordChange.PojoResponseClientPasswordChange;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

/**
 * Settings screen for changing the password.
 * Use the {@link ChangePasswordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Bundle keys written by newInstance and read back in onCreate: param1 holds the color and
     * param2 the token.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Both stay null when the fragment is created without arguments; token is sent with the
     * password-change request.
     */
    private Integer color;
    private String token;

    private OnFragmentInteractionListener mListener;
    private SettingsActivity settingsActivity;

    //Model
    SettingsModel settingsModel;

    //Xml
    Toolbar toolbarSettingsChangePassword;
    TextInputEditText passwordChangeCurrent,passwordChangeNew,passwordChangeNewCheck;
    Button btnChangePassword;
    /**
     * Starts true and becomes false only after a request is handed to the model, so
     * onPasswordChanged ignores any response that reaches it before this instance has sent one.
     */
    private boolean isFirsStart = true;

    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ChangePasswordFragment.
     */
    public static ChangePasswordFragment newInstance(Integer color, String token) {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        // color must not be null: putInt takes a primitive int, so a null Integer throws a
        // NullPointerException when unboxed.
        args.putInt(ARG_PARAM1, color);
        args.putString(ARG_PARAM2, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a SettingsActivity; any other activity fails this cast with a
        // ClassCastException. The reference is then used as the context for views, toasts and the
        // ViewModel owner.
        settingsActivity = (SettingsActivity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments color and token remain null, and a later request then carries a null
        // token.
        if (getArguments() != null) {
            color = getArguments().getInt(ARG_PARAM1);
            token = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        //model
        settingsModel = new ViewModelProvider(settingsActivity).get(SettingsModel.class);

        toolbarSettingsChangePassword = view.findViewById(R.id.toolbarSettingsChangePassword);
        passwordChangeCurrent         = view.findViewById(R.id.passwordChangeCurrent);
        passwordChangeNew             = view.findViewById(R.id.passwordChangeNew);
        passwordChangeNewCheck        = view.findViewById(R.id.passwordChangeNewCheck);
        btnChangePassword             = view.findViewById(R.id.btnChangePassword);

        // Runs after the lookups above because it adds views to the toolbar found there.
        setToolBarFeatures();
        btnChangePassword.setOnClickListener(this);
        // The model was obtained with the activity as owner, so its result stream is shared with
        // other fragments of SettingsActivity and outlives this fragment's view.
        observable();
        return view;
    }

    public void onButtonPressed(Uri uri) {
        // Nothing happens when no listener is set.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so the detached fragment keeps no reference to it.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // One handler serves both the submit button and the toolbar back arrow, told apart by view
        // id.
        switch (v.getId())
        {
            case R.id.btnChangePassword:
                // No field may be empty
                if (passwordChangeCurrent.getText().toString().trim().isEmpty() || passwordChangeNew.getText().toString().trim().isEmpty() || passwordChangeNewCheck.getText().toString().trim().isEmpty()){
                    // Whitespace-only input counts as empty because of trim, but the later
                    // equality checks compare the untrimmed text.
                    Toast.makeText(getContext(), "Fields is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Current and new password should not be equal
                else if (passwordChangeCurrent.getText().toString().equals(passwordChangeNew.getText().toString())){
                    // Example: current "Abc123" and new "Abc123" stop here, before the pattern
                    // check runs.
                    Toast.makeText(getContext(), "fields should not be the same", Toast.LENGTH_SHORT).show();
                    return;
                }
                // New value and new check value should be equal
                else if (!passwordChangeNew.getText().toString().equals(passwordChangeNewCheck.getText().toString())){
                    // Example: new "Abc123" with check "Abc124" stops here; the comparison is case
                    // sensitive.
                    Toast.makeText(getContext(), "Password mismatch", Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    // The request is sent only if the new value is valid, otherwise an alert appears
                    if (checkValidPassword(passwordChangeNew.getText())){
                        // Reached only when all three checks and the pattern pass;
                        // checkValidPassword shows its own alert when the pattern fails.
                        PojoRequestClientPasswordChange pojoRequestClientPasswordChange = new PojoRequestClientPasswordChange();
                            pojoRequestClientPasswordChange.setAzPassword(passwordChangeCurrent.getText().toString());
                            pojoRequestClientPasswordChange.setAzPasswordNew(passwordChangeNew.getText().toString());
                            pojoRequestClientPasswordChange.setAzToken(token);
                            settingsModel.passwordChange(pojoRequestClientPasswordChange);
                            // Cleared only after the request is handed to the model; failed
                            // validation leaves the flag unchanged.
                            isFirsStart = false;
                    }
                }
                break;
            // Id given to the back arrow that setToolBarFeatures builds.
            case R.id.aditional_str_back:
                closeThisFragment();
                break;
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private void setToolBarFeatures()
    {
        // The back arrow is built in code and given the aditional_str_back id so that onClick can
        // route its taps.
        ImageView backBlock = new ImageView(settingsActivity);
        backBlock.setId(R.id.aditional_str_back);
        backBlock.setContentDescription(getString(R.string.otb_back_content_description));

        Drawable drawable = ContextCompat.getDrawable(settingsActivity, R.drawable.arrow_new_design);
        if (drawable != null) {
            // SRC_ATOP tints the arrow's opaque pixels dark_grey and leaves transparent areas
            // untouched; a missing drawable leaves the arrow without a background.
            drawable.setColorFilter(getResources().getColor(R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
        }
        backBlock.setBackground(drawable);
        // The arrow is a 25 dp square, converted to pixels by Dashboard_Activity.dpToPx and placed
        // at the start of the toolbar.
        Toolbar.LayoutParams t1 = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        t1.gravity = Gravity.START;
        t1.setMargins(0, 0, 0, 0);
        backBlock.setLayoutParams(t1);
        backBlock.setOnClickListener(this);
        toolbarSettingsChangePassword.addView(backBlock);

        // The ContextThemeWrapper applies the textViewHeaderH1 style to the title when it is
        // constructed.
        TextView tvH1 = new TextView(new ContextThemeWrapper(settingsActivity, R.style.textViewHeaderH1), null, 0);
        tvH1.setId(R.id.adittional_share);
        // Hides the title and anything inside it from accessibility services.
        tvH1.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        tvH1.setText(getContext().getResources().getString(R.string.passwordSetting));
        Toolbar.LayoutParams toolbarLayoutParam = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        toolbarLayoutParam.gravity = Gravity.CENTER;
        // These margins are raw pixels, unlike the dp-converted size of the arrow.
        toolbarLayoutParam.setMargins(25, 0, 25, 0);
        tvH1.setLayoutParams(toolbarLayoutParam);
        toolbarSettingsChangePassword.addView(tvH1);
    }

    private boolean checkValidPassword(Editable password){
        // upper/lower case, symbols, numbers (min 6, max 15)
        String UPPER = "(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9@#$%]).{6,15}";
        if (password.toString().matches(UPPER))
            return true;
        else
            new AlertDialogHelper().showAlertPasswordNotValid(getContext());
        return false;
    }

    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = requireActivity().getCurrentFocus();
        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {
            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getActivity()
                            .getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }

    private void closeThisFragment()
    {
        // Plain remove with no addToBackStack, so pressing Back does not bring this screen back.
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.remove(this);
        trans.commit();
        // Runs the commit at once instead of on a later main-loop pass, so the removal is done
        // before closeKeyboard runs.
        manager.executePendingTransactions();
        closeKeyboard();
    }

    /**
     * Interaction callback; {@link #onButtonPressed} forwards to it when one is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void observable()
    {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onCreateView.
        settingsModel.getClientPasswordChange().observe(getViewLifecycleOwner(), new EventObserverDispatcher(this, 7));
    }

    public static void forwardPasswordChange(ChangePasswordFragment f, PojoResponseClientPasswordChange c) {
        // Static entry point that lets code outside this class reach the private
        // onPasswordChanged.
        f.onPasswordChanged(c);
    }

    private void onPasswordChanged(PojoResponseClientPasswordChange pojoResponseClientPasswordChange)
    {
        // Ignores responses delivered before this instance sent a request.
        if (isFirsStart) {
            return;
        }

        // A non-null token in the response counts as success; a null token counts as a rejected
        // password.
        if (pojoResponseClientPasswordChange.getAzToken() != null)
        {
            Toast.makeText(settingsActivity, getString(R.string.password_successfully_changed), Toast.LENGTH_SHORT).show();
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            //Set with this username password

            sharedPreferencesHelper.setUserFeatures(settingsActivity, pojoResponseClientPasswordChange.getStClient().getAzUsername(), passwordChangeNew.getText().toString());
            sharedPreferencesHelper.setUserP(settingsActivity, passwordChangeNew.getText().toString());
            // The fields are cleared only after both preference writes have read the new password
            // from passwordChangeNew; clearing them earlier would store an empty string.
            passwordChangeCurrent.setText(null);
            passwordChangeNew.setText(null);
            passwordChangeNewCheck.setText(null);
            closeThisFragment();
        }else {
            // On failure the fields keep their text, so the user can correct them without typing
            // everything again.
            Toast.makeText(getContext(), "Bad password", Toast.LENGTH_SHORT).show();
        }
    }
}
