package com.minovan.freeads.facebookHelper;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

/**
 * Wires the Facebook login button of the launch screen: it asks for the e-mail address and the
 * public profile and reports the outcome through the activity's callback manager, which the
 * activity feeds from onActivityResult. A successful login changes the current access token; the
 * dashboard's AccessTokenTracker then logs in on the backend with that token.
 */
public class FacebookHelper {

    private static final String TAG = "FacebookHelper";

    private final Activity activity;
    private final LoginButton loginButton;
    private final CallbackManager callbackManager;

    public FacebookHelper(Activity activity, LoginButton loginButton, CallbackManager callbackManager) {
        this.activity = activity;
        this.loginButton = loginButton;
        this.callbackManager = callbackManager;
        if (loginButton == null || callbackManager == null) {
            return;
        }
        loginButton.setPermissions("email", "public_profile");
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "onSuccess: " + loginResult.getAccessToken().getUserId());
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "onError: " + error.getMessage());
                if (FacebookHelper.this.activity != null) {
                    Toast.makeText(FacebookHelper.this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
