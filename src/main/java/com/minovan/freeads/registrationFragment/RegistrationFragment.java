/*
 * Shows a sign-up form inside Dashboard_Activity, adds its own back arrow and title to the
 * toolbar, and checks the four text fields and a checkbox before asking the shared ItemViewModel
 * to register the user. The ViewModel is scoped to the activity, so its register and login
 * LiveData are shared with the activity's other screens. Two ResponseObserver instances route
 * updates from that LiveData back into onRegisterUserResponse and onLoginResponse. onCreateView
 * must call initView before the toolbar, listeners and field map are set up, because those steps
 * read the views it finds. After acting on a result, each handler writes a marker value back into
 * the same LiveData, so a value that is delivered again does nothing.
 */
package com.minovan.freeads.registrationFragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.LayoutParams;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLogin.PojoResponseLogin;
import com.minovan.freeads.pojoRegisterUser.PojoResponseRegisterUser;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import com.google.android.material.snackbar.Snackbar;

import analytics.AnalyticsEventLogger;


/**
 * A simple {@link Fragment} subclass.
 * {@link RegistrationFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link RegistrationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RegistrationFragment extends BaseFragment implements View.OnClickListener {
/**
 * Bundle keys that newInstance writes and onCreate reads back.
 */
private static final String ARG_PARAM1 = "param1";
private static final String ARG_PARAM2 = "param2";
//vars
ProgressBar progressBarRegistration;
/**
 * Set in initViewModel from the activity's ViewModelProvider, so other fragments of the same
 * activity see the same instance.
 */
ItemViewModel itemViewModel;
private String mParam1;
private String mParam2;
/**
 * onButtonPressed forwards to it only when it is non-null, and onDetach clears it.
 */
private OnFragmentInteractionListener mListener;
/**
 * Set by the cast in onAttach, so attaching this fragment to any other activity throws
 * ClassCastException there. Almost every later step depends on it.
 */
private Dashboard_Activity dashboard_activity;
/**
 * Built by setDependRequiredFields in the order username, email, password, password again. The
 * empty-field check walks it in that order.
 */
private Map<TextInputEditText, TextInputLayout> textInputLayoutMap;
//view s
Toolbar toolbar;
ImageView leftImage;
TextView tvTitleAdditional;
TextInputLayout txtInLayoutEmail;
TextInputLayout txtInLayoutPassword;
TextInputLayout txtInLayoutPasswordAgain;
TextInputLayout txtInLayoutUsername;
TextInputEditText username;
TextInputEditText password;
TextInputEditText passwordAgain;
TextInputEditText emailRegistration;
CheckBox remember;
TextView help;
TextView btnCreateAccount;
LinearLayout constraintLayout;
TextView tv_privacy;
/**
 * Handles the login response.
 */

void onLoginResponse(PojoResponseLogin pojoResponseLogin) {
    //check if response login succes
    if (pojoResponseLogin.getBLogin()!= null && pojoResponseLogin.getBLogin() == 1) {
        // A null restore position drops every fragment from index Const.NUM_BACK_FRAGMENT upward
        // and reloads sites with the stored site number and the activity's token. Otherwise
        // HomeAdditional_Fragment_new instances are kept and the reload uses the token from this
        // login plus the restore position.
        if(itemViewModel.getRestorePositionIntegerMutableLiveData().getValue()==null) {
            List<Fragment> fragmentList = Objects.requireNonNull(getActivity()).getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                // Fragments below Const.NUM_BACK_FRAGMENT stay. For example, with a value of 2 and
                // four fragments, only indexes 2 and 3 are removed.
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    dashboard_activity.getSupportFragmentManager().beginTransaction().remove(fragmentList.get(i)).commit();
                    // Runs each removal at once instead of leaving it queued until the next frame.
                    dashboard_activity.getSupportFragmentManager().executePendingTransactions();
                }
            }

            dashboard_activity.isFirstOpen = false;

            // The token comes from the activity here, not from the login response.
            itemViewModel.getSiteSet(SharedPreferencesHelper.getInstance().getNumSite(dashboard_activity), dashboard_activity, dashboard_activity.getToken(), null);

        }else{
            List<Fragment> fragmentList = Objects.requireNonNull(getActivity()).getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                if (!(fragmentList.get(i) instanceof HomeAdditional_Fragment_new)) {
                    if (i >= Const.NUM_BACK_FRAGMENT) {
                        dashboard_activity.getSupportFragmentManager().beginTransaction().remove(fragmentList.get(i)).commit();
                        dashboard_activity.getSupportFragmentManager().executePendingTransactions();
                    }
                }
            }
            itemViewModel.getSiteSet(dashboard_activity.getSiteNumber(), dashboard_activity,  pojoResponseLogin.getAzToken(),itemViewModel.getRestorePositionIntegerMutableLiveData().getValue());
        }

        // The verification check runs only when the client, its style and the flag are all
        // non-null. A missing link skips it without any message.
        if(pojoResponseLogin.getStClient()!=null && pojoResponseLogin.getStClient().getStStyle()!=null && pojoResponseLogin.getStClient().getStStyle().getIsClientVerified()!= null){
            // Any flag value other than 49 shows the toast and starts VerifyNumberActivity with
            // the token from the response.
            if(pojoResponseLogin.getStClient().getStStyle().getIsClientVerified()!= 49) {
                Toast.makeText(dashboard_activity, dashboard_activity.getString(R.string.the_client_is_not_verified),Toast.LENGTH_SHORT).show();
                Log.d("validateTag", "observable:  "+ pojoResponseLogin.getStClient().getStStyle().getIsClientVerified() );

                openVerifyNumberActivity(pojoResponseLogin.getAzToken());
            }
        }

    } else {
        // A BLogin of 0 or null shows the login alert. Any other non-1 value, including the -1
        // marker written below, returns before anything is re-posted.
        if (pojoResponseLogin.getBLogin()!= null && pojoResponseLogin.getBLogin() == 0) {
            new AlertDialogHelper().showAlertLogin(getContext());
        } else {
            if (pojoResponseLogin.getBLogin()!=null) {
                return;
            } else {
                new AlertDialogHelper().showAlertLogin(getContext());
            }
        }
        // Marks the response as handled and re-posts it, so the next delivery of it takes the
        // early return above.
        pojoResponseLogin.setBLogin(-1);
        itemViewModel.getPojoResponseLogin().setValue(pojoResponseLogin);
    }

}

private void setToolbarFeatures() {
    // The arrow and the title are built in code and given ids, so that onClick can recognise them.
    leftImage = new ImageView(getContext());
    leftImage.setId(R.id.aditional_str_back);
    leftImage.setContentDescription(getString(R.string.otb_back_content_description));
    Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.arrow_new_design);
    // getDrawable may return null; in that case the arrow's background is set to null.
    if( drawable!= null) {  // Set the color with a filter
        drawable.setColorFilter(ContextCompat.getColor(dashboard_activity, R.color.dark_grey), PorterDuff.Mode.SRC_ATOP);
    }
    leftImage.setBackground(drawable);
    // The arrow is 25 dp square. The margins on the next lines are raw pixels, not dp.
    LayoutParams  lparamsImageAditionalLeft = new LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
    lparamsImageAditionalLeft.gravity = Gravity.LEFT;
    lparamsImageAditionalLeft.setMargins(0,0,25,0);
    leftImage.setLayoutParams(lparamsImageAditionalLeft);
    this.toolbar.addView(leftImage);

    // The style is applied through ContextThemeWrapper with defStyleAttr 0, so the text appearance
    // comes from the wrapped theme.
    tvTitleAdditional = new TextView(new ContextThemeWrapper(dashboard_activity, R.style.textViewHeaderH1), null, 0);
    tvTitleAdditional.setId(R.id.adittional_text);
    // The title is hidden from accessibility, so the focus announcement in announceLeftImage lands
    // on the back arrow instead.
    tvTitleAdditional.setImportantForAccessibility((View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS));
    tvTitleAdditional.setText(getResources().getString(R.string.create_account));
    LayoutParams  lparamsAditionalTv = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    lparamsAditionalTv.gravity = Gravity.CENTER;
    lparamsAditionalTv.setMargins(25,0,25,0);
    tvTitleAdditional.setLayoutParams(lparamsAditionalTv);
    this.toolbar.addView(tvTitleAdditional);

}

@Override
public void onClick(View v) {
    // Dispatches by view id for the views wired in setListeners. The back branch hides the
    // keyboard first, then removes this fragment and runs that removal at once.
    if (v.getId() == R.id.aditional_str_back) {
        AnalyticsEventLogger.logEvent("BACK_BUTTON", "BACK_BUTTON", FirebaseAnalytics.getInstance(this.dashboard_activity), "BACK_BUTTON");
        InputMethodManager inputMethodManager = (InputMethodManager) this.dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(constraintLayout.getApplicationWindowToken(), 0);
        }

        FragmentManager manager = dashboard_activity.getSupportFragmentManager();
        manager.beginTransaction().remove(RegistrationFragment.this).commit();

        dashboard_activity.getSupportFragmentManager().executePendingTransactions();

    } else if (v.getId() == R.id.help) {
        // Passes a fixed key string to getTC on the activity's ItemViewModel.
        this.dashboard_activity.getItemViewModel().getTC("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa");
    }else if (v.getId() == R.id.btnCreateAccount) {
        // Fails if any field is blank after trimming or the box is unchecked. A field whose
        // getText is null does not count as empty here.
        if ((username.getText() != null && username.getText().toString().trim().isEmpty()) || (password.getText() != null && password.getText().toString().trim().isEmpty()) || (passwordAgain.getText() != null && passwordAgain.getText().toString().trim().isEmpty()) || (emailRegistration.getText() != null && emailRegistration.getText().toString().trim().isEmpty()) || !remember.isChecked()) {
            final Animation animShake = AnimationUtils.loadAnimation(dashboard_activity, R.anim.shake);
            Snackbar snackbar = Snackbar.make(v, getResources().getString(R.string.please_fill_out_these_fields), Snackbar.LENGTH_LONG);
            int colorId = dashboard_activity.getColor(R.color.main_red);
            snackbar.getView().setBackgroundColor(colorId);
            snackbar.show();

            // Shakes only the first empty field in map order and then returns. The checkbox is
            // shaken only when every field has text.
            for (Map.Entry<TextInputEditText, TextInputLayout> entry : textInputLayoutMap.entrySet()) {

                if((entry.getKey().getText()!=null) && entry.getKey().getText().toString().trim().isEmpty()){

                    entry.getValue().startAnimation(animShake);
                    return;
                }
            }
            if(!remember.isChecked()){
                remember.startAnimation(animShake);
            }
        } else {
            // The username must have at least 6 characters, with spaces counted. Then the email
            // and password formats are checked, then the two passwords must match. Only when all
            // three pass is the request sent.
            if (username.getText().toString().length() >= 6) {
                if (checkValidPassword_Email(password.getText(), emailRegistration.getText())) {

                    if (!password.getText().toString().equals(passwordAgain.getText().toString())) {
                        new AlertDialogHelper().showAlertItemCreate(getContext(), "", "Password mismatch");
                    } else {
                        //WELCOME IN SITE
                        itemViewModel.getRegisterUser(username.getText().toString(), password.getText().toString(), emailRegistration.getText().toString(), "abc123", getContext());
                        // The spinner stays visible until onRegisterUserResponse hides it.
                        progressBarRegistration.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                new AlertDialogHelper().showAlertItemCreate(getContext(), "", dashboard_activity.getResources().getString(R.string.username_to_be_more));
            }
        }
    }else if (v.getId()==R.id.coold_login){
        InputMethodManager inputMethodManager = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tapping the root layout only dismisses the soft keyboard.
        inputMethodManager.hideSoftInputFromWindow(constraintLayout.getApplicationWindowToken(), 0);
    }else if (v.getId()==R.id.tv_privacy){
        String url = "https://www.adsportal.example/en/privacy_policy.html";
        // Opens the privacy page in whatever app handles ACTION_VIEW for that URI.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
/**
 * Validates the email address and the password format, showing an alert when one is invalid.
 */
private boolean checkValidPassword_Email(Editable password,Editable email  ) {
    // The email is checked first, so only one alert appears even when both values are invalid.
    if(!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()){
        new AlertDialogHelper().showAlertEmailNotValid(getContext());
        return  false;
    }
    // matches needs the whole string to fit: 6 to 15 characters, with at least one lowercase
    // letter, one uppercase letter, and one digit or one of @#$%. For example, "Abcde1" passes,
    // "abcdef1" fails with no uppercase, and "Ab1" fails on length.
    if( !password.toString().matches("(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9@#$%]).{6,15}") ||!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()){
        new AlertDialogHelper().showAlertPasswordNotValid(getContext());
        return  false;
    }
    else {
        return  true;
    }
}
/**
 * Replaces the view's background with a rectangle that has a 3 px border of colrBorder.
 */
public static void customView(View view, int color , int colrBorder){

    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.RECTANGLE);
    // Eight values form x/y radius pairs for the four corners, so each corner is rounded by 60 px.
    shape.setCornerRadii(new float[]{60, 60, 60, 60, 60, 60, 60, 60});
    shape.setColor(color);
    shape.setStroke(  3, colrBorder);
    view.setBackground(shape);
}


/**
 * The framework needs this no-argument constructor to recreate the fragment, for example after a
 * configuration change.
 */
public RegistrationFragment() {
// Required empty public constructor
}


/**
 * Must run first, because every later setup step reads the fields it fills.
 */
private void initView(View view) {
toolbar = view.findViewById(R.id.toolbarLogin);
txtInLayoutPassword = view.findViewById(R.id.txtInLayoutPassword);
txtInLayoutUsername = view.findViewById((R.id.txtInLayoutUsername));
txtInLayoutEmail = view.findViewById(R.id.txtInLayoutEmail);
txtInLayoutPasswordAgain=view.findViewById(R.id.txtInLayoutPasswordAgain);
username = view.findViewById(R.id.username);
password = view.findViewById(R.id.password);
passwordAgain = view.findViewById(R.id.passwordAgain);
emailRegistration = view.findViewById(R.id.emailRegistration);
remember = view.findViewById(R.id.remember);
help = view.findViewById(R.id.help);
btnCreateAccount = view.findViewById(R.id.btnCreateAccount);
progressBarRegistration = view.findViewById(R.id.progresBarRegistration);
constraintLayout = view.findViewById(R.id.coold_login);
tv_privacy = view.findViewById(R.id.tv_privacy);

}

private void initViewModel() {
// Scoped to the activity, so the LiveData outlives this fragment's view and is shared with other
// screens.
itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);

}

/**
 * Use this factory method to create a new instance of
 * this fragment using the provided parameters.
 *
 * @param param1 Parameter 1.
 * @param param2 Parameter 2.
 * @return A new instance of fragment RegistrationFragment.
 */
public static RegistrationFragment newInstance(String param1, String param2) {
// Arguments go into a Bundle rather than constructor parameters, so they survive when the
// framework recreates the fragment.
RegistrationFragment fragment = new RegistrationFragment();
Bundle args = new Bundle();
args.putString(ARG_PARAM1, param1);
args.putString(ARG_PARAM2, param2);
fragment.setArguments(args);
return fragment;
}

private void observable() {
// Both observers are bound to the view lifecycle and stop when the view is destroyed. LiveData
// hands over its current value on activation, so an earlier, unmarked result would be handled
// again right away. Type 0 routes to the register handler and 1 to the login handler.
itemViewModel.getPojoResponseRegisterUser().observe(getViewLifecycleOwner(),new ResponseObserver(this,0));
itemViewModel.getPojoResponseLogin().observe(getViewLifecycleOwner(),new ResponseObserver(this,1));
}


@Override
public void onAttach(@NonNull Context context) {
super.onAttach(context);
// Throws ClassCastException unless the host is a Dashboard_Activity.
dashboard_activity = (Dashboard_Activity) context;

}

public void onButtonPressed(Uri uri) {
if (mListener != null) {
mListener.onFragmentInteraction(uri);
}
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The arguments are null when the fragment was built with the bare constructor instead of
// newInstance.
if (getArguments() != null) {
mParam1 = getArguments().getString(ARG_PARAM1);
mParam2 = getArguments().getString(ARG_PARAM2);
}

}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
// Inflate the layout for this fragment
View view = inflater.inflate(R.layout.fragment_registration, container, false);
initView(view);
// ORs the underline flag in, so existing paint flags are kept.
help.setPaintFlags(help.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
tv_privacy.setPaintFlags(tv_privacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

// Order matters: the ViewModel must exist before observable, and setToolbarFeatures creates the
// views that setListeners wires up.
initViewModel();
setToolbarFeatures();
observable();
setListeners();
setDependRequiredFields();
String text1 = dashboard_activity.getString(R.string.textCheckBox_2_Registration);
String text2 = dashboard_activity.getString(R.string.action_More_Privacy_Policy);
// Locale.ROOT lowercases the same way on every device locale. The first label gets a trailing
// comma.
help.setText(text1.toLowerCase(Locale.ROOT) + ",");
tv_privacy.setText(text2.toLowerCase(Locale.ROOT));

return view;
}

@Override
public void onDetach() {
super.onDetach();
mListener = null;
}

@Override
public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
super.onViewCreated(view, savedInstanceState);
// Waits 80 ms on the main looper so the toolbar is laid out before the back arrow gets its focus
// event.
new Handler(Looper.getMainLooper()).postDelayed(this::announceLeftImage, 80);
}

void onRegisterUserResponse(PojoResponseRegisterUser pojoResponseRegisterUser) {
// A null value skips the branches, but the spinner is still hidden below.
if(pojoResponseRegisterUser!=null) {
    // The "none" value shows the already-exists snackbar, and "null" is the handled marker written
    // below, so it does nothing. Any other email counts as a successful registration.
    if (pojoResponseRegisterUser.getStClient().getAzEmail().equals("none") || pojoResponseRegisterUser.getStClient().getAzEmail().equals("null")) {
        if (pojoResponseRegisterUser.getStClient().getAzEmail().equals("none")) {
            Snackbar snackbar = Snackbar.make(constraintLayout, "Username and/or email already exists", Snackbar.LENGTH_LONG);
            int colorId = dashboard_activity.getColor(R.color.main_red);
            snackbar.getView().setBackgroundColor(colorId);
            snackbar.show();
            // Writing "null" back makes any repeat delivery of this response fall through
            // silently.
            pojoResponseRegisterUser.getStClient().setAzEmail("null");
            itemViewModel.getPojoResponseRegisterUser().setValue(pojoResponseRegisterUser);
        }
    } else {//here the registration was performed with success
    if (username.getText() != null && (password.getText() != null)) {

        // The alert receives the ViewModel and the typed credentials.
        new AlertDialogHelper().showAlertSuccessRegisterNewClient(getContext(), itemViewModel, username.getText().toString(), password.getText().toString());
        pojoResponseRegisterUser.getStClient().setAzEmail("null");
        itemViewModel.getPojoResponseRegisterUser().setValue(pojoResponseRegisterUser);
        // Tells the activity that this login follows a fresh registration.
        dashboard_activity.isRegistration = true;
    }

}
}
// Runs on every delivery, including null and the handled marker.
progressBarRegistration.setVisibility(View.GONE);
}

public void announceLeftImage() {
    // Called from the delayed post in onViewCreated.
    leftImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
}

private void openKeyboard() {
txtInLayoutUsername.requestFocus();
InputMethodManager inputMethodManager = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
// SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
}
private void openVerifyNumberActivity(String token) {
    Intent intent = new Intent(dashboard_activity, VerifyNumberActivity.class);
    intent.putExtra("token",token);
    // The result is delivered to the activity's onActivityResult, not to this fragment, with
    // Const.RESULT_CODE_VERIFY_OK as the request code.
    dashboard_activity.startActivityForResult(intent,Const.RESULT_CODE_VERIFY_OK);
}

private void setListeners() {
// Every clickable view routes to this fragment's onClick, which branches by id.
leftImage.setOnClickListener(this);
tvTitleAdditional.setOnClickListener(this);
tv_privacy.setOnClickListener(this);
help.setOnClickListener(this);
btnCreateAccount.setOnClickListener(this);
constraintLayout.setOnClickListener(this);
}

private void setDependRequiredFields() {
    // LinkedHashMap keeps insertion order, and the empty-field check relies on that order to shake
    // the first empty field.
    textInputLayoutMap= new LinkedHashMap<>();
    textInputLayoutMap.put(username,txtInLayoutUsername);
    textInputLayoutMap.put(emailRegistration,txtInLayoutEmail);
    textInputLayoutMap.put(password,txtInLayoutPassword);
    textInputLayoutMap.put(passwordAgain,txtInLayoutPasswordAgain);

}

/**
 * Only onButtonPressed calls this, passing on its Uri.
 */
public interface OnFragmentInteractionListener {
void onFragmentInteraction(Uri uri);
}
}
