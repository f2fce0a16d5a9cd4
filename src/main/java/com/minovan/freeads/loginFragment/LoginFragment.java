/*
 * Logs a user in from the entered name and password through the activity-scoped ItemViewModel and
 * reacts to the shared login LiveData. A click validates the fields, hides the keyboard, arms a
 * request flag, shows progress and disables the button before calling getLogin. The observer acts
 * only while the flag is set, clears it and restores the button. On success it removes every
 * fragment from Const.NUM_BACK_FRAGMENT upward and, for an unverified client, starts
 * VerifyNumberActivity with the token. Back removes only this screen; the forgot-password link
 * opens Const.PASSWORD_RESET outside the app.
 */
package com.minovan.freeads.loginFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLogin.PojoResponseLogin;

import java.util.List;

/**
 * The e-mail / user name and password login screen pushed by the launch screen and the guest
 * profile. It logs in through ItemViewModel.getLogin, which stores the credentials on success;
 * the dashboard then requests the session data. This screen closes the stacked screens on success
 * (and asks for phone verification when the account is not verified yet) and shows the login
 * alert on failure. Only responses to its own request are handled: the login LiveData may already
 * hold an earlier response when the screen opens.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;
    private EditText usernameLogin;
    private EditText passwordLogin;
    private Button btnLoginFragment;
    private ProgressBar progressLogin;
    /**
     * True only between a click that sends a request and the first non-null response; the observer
     * is called at once with any value already held, and this flag makes it ignore that value.
     */
    private boolean isLoginRequested = false;

    public LoginFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        usernameLogin = view.findViewById(R.id.usernameLogin);
        passwordLogin = view.findViewById(R.id.passwordLogin);
        btnLoginFragment = view.findViewById(R.id.btnLoginFragment);
        progressLogin = view.findViewById(R.id.progressLogin);
        ImageView imBackLogin = view.findViewById(R.id.imBackLogin);
        TextView tvForgotPassword = view.findViewById(R.id.tvForgotPassword);

        btnLoginFragment.setOnClickListener(this);
        imBackLogin.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);

        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        itemViewModel.getPojoResponseLogin().observe(getViewLifecycleOwner(), this::onLoginResponse);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnLoginFragment) {
            // The user name is trimmed but the password is not, so spaces in a password are sent
            // as typed; a blank user name counts as empty.
            String username = usernameLogin.getText().toString().trim();
            String password = passwordLogin.getText().toString();
            if (username.isEmpty() || password.isEmpty()) {
                new AlertDialogHelper().showAlertItemCreate(dashboard_activity, "", getString(R.string.please_fill_out_these_fields));
                return;
            }
            closeKeyboard();
            isLoginRequested = true;
            progressLogin.setVisibility(View.VISIBLE);
            // The button stays disabled until a response arrives, so a second tap cannot send a
            // second request meanwhile.
            btnLoginFragment.setEnabled(false);
            itemViewModel.getLogin(username, password, "abc123", dashboard_activity);
        } else if (id == R.id.imBackLogin) {
            closeKeyboard();
            FragmentManager manager = dashboard_activity.getSupportFragmentManager();
            // The removal is executed at once rather than waiting, so the screen is gone before
            // the click handler returns.
            manager.beginTransaction().remove(this).commit();
            manager.executePendingTransactions();
        } else if (id == R.id.tvForgotPassword) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Const.PASSWORD_RESET)));
        }
    }

    private void onLoginResponse(PojoResponseLogin pojoResponseLogin) {
        if (!isLoginRequested || pojoResponseLogin == null) {
            return;
        }
        // Clearing the flag before any other work means only one response per click is handled.
        isLoginRequested = false;
        progressLogin.setVisibility(View.GONE);
        btnLoginFragment.setEnabled(true);
        // A missing BLogin or any value other than 1 counts as a failed login and shows the login
        // alert.
        if (pojoResponseLogin.getBLogin() != null && pojoResponseLogin.getBLogin() == 1) {
            // The launch screen, this screen and whatever else was stacked over the dashboard
            // pages close; the dashboard loads the logged-in session from the same response.
            Dashboard_Activity.isFirstOpen = false;
            FragmentManager manager = dashboard_activity.getSupportFragmentManager();
            List<Fragment> fragments = manager.getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                // Fragments at indexes below Const.NUM_BACK_FRAGMENT stay; with five fragments and
                // a limit of three, the fourth and fifth are removed, each in its own transaction.
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    manager.beginTransaction().remove(fragments.get(i)).commit();
                }
            }
            // The removals run now so they are finished before the verification activity starts.
            manager.executePendingTransactions();
            // Verification is asked for only when the client, its style and the verification flag
            // are all present and the flag is not 49; any missing part asks for nothing.
            if (pojoResponseLogin.getStClient() != null && pojoResponseLogin.getStClient().getStStyle() != null
                    && pojoResponseLogin.getStClient().getStStyle().getIsClientVerified() != null
                    && pojoResponseLogin.getStClient().getStStyle().getIsClientVerified() != 49) {
                Intent intent = new Intent(dashboard_activity, VerifyNumberActivity.class);
                intent.putExtra("token", pojoResponseLogin.getAzToken());
                // The result comes back to the dashboard's onActivityResult, not to this fragment,
                // with Const.RESULT_CODE_VERIFY_OK as the request code.
                dashboard_activity.startActivityForResult(intent, Const.RESULT_CODE_VERIFY_OK);
            }
        } else {
            new AlertDialogHelper().showAlertLogin(dashboard_activity);
        }
    }

    private void closeKeyboard() {
        // With no focused view there is no window token, so the keyboard is left as it is.
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
