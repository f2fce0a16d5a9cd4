/*
 * Chooses how to sign the user in and starts that request through the shared ItemViewModel.
 * getLoginWay checks the current Facebook access token first. With a token it sends a Facebook
 * login request. Without one it replays the stored credentials from SharedPreferencesHelper, or,
 * when none are stored, requests a site set with a freshly generated random token. The Google
 * sign-in lookup only feeds log lines and never changes which path is taken.
 */
package com.minovan.freeads.loginHelper;

import android.content.Context;
import android.util.Log;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.minovan.freeads.bannerManager.BannerManager;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoFacebookLogin.PojoRequestFacebookLogin;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import java.security.SecureRandom;
import java.util.Map;

public class LoginStrategy {
    private BannerManager bannerManager;
    private Context context;
    private ItemViewModel itemViewModel;
    private SharedPreferencesHelper sharedPreferencesHelper;

    public LoginStrategy(ItemViewModel itemViewModel, SharedPreferencesHelper sharedPreferencesHelper, Context context, BannerManager bannerManager) {
        this.itemViewModel = itemViewModel;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.context = context;
        this.bannerManager = bannerManager;

    }

    /**
     * Each call issues exactly one ItemViewModel request. Its result arrives through that view
     * model, not through a return value.
     */
    public void getLoginWay() {
        if (AccessToken.getCurrentAccessToken() == null) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            if (account!=null){
                Log.d("ksiodok", "getLoginWay: "+account.getEmail());
            }
            else{
                Log.d("ksiodok", "getLoginWay: Is not google Login");
            }
            Log.d("ksiodok", "onCurrentAccessTokenChanged: logout ");

            Map<String, String> map = sharedPreferencesHelper.getUserFeatures(context);
            String key = "";
            // the last stored login is used
            for (String k : map.keySet()) {
                // The key kept is whichever one the loop visits last, so the stored login that
                // wins depends on the map's iteration order. An empty map leaves key as the empty
                // string.
                key = k;
            }

            // An empty key goes to the anonymous site-set request below. That happens when the map
            // is empty or when an empty key is stored.
            if ((!key.equals(""))) {
                Log.d("ksiodok", "onCreate:1 " + key);
                // The value stored under the chosen key is passed as the second argument, followed
                // by a fixed third string.
                itemViewModel.getLogin(key, map.get(key), "abc123", context);

            } else {
                Log.d("ksiodok", "onCreate: 2 " + key);
                String randomToken = getTokenRandomString();


                Log.d("ksiodok", "oddeded -- 2  - " + sharedPreferencesHelper.getNumSite(context));
                itemViewModel.getSiteSet(sharedPreferencesHelper.getNumSite(context), context, randomToken, null);
                Log.d("ksiodok", "oddeded 3 ");


            }


        } else {
            Log.d("ksiodok", "oddeded 4 ");
            Log.d("logTad", "login");

            PojoRequestFacebookLogin pojoRequestFacebookLogin = new PojoRequestFacebookLogin();
            // The token is read again here. This branch is reached only when the check above found
            // it non-null.
            pojoRequestFacebookLogin.setAzAccessToken(AccessToken.getCurrentAccessToken().getToken());
            pojoRequestFacebookLogin.setAzToken("YOUR_AZ_TOKEN");

            itemViewModel.facebookLogin(pojoRequestFacebookLogin, context);

        }


    }


    /**
     * One SecureRandom instance is created per LoginStrategy and reused for every token it
     * generates.
     */
    private final SecureRandom rnd = new SecureRandom();

    /**
     * Builds a 64-character token: 10 random decimal digits followed by 54 random lowercase
     * letters. For example, "4071958263" would be followed by letters such as "qhzk...". Digits
     * therefore always fill positions 0 to 9, and the builder's initial capacity of 64 matches the
     * final length.
     */
    public String getTokenRandomString() {
        final String digits = "0123456789";
        final String letters = "abcdefghijklmnopqrstuvwxyz";
        final int size = 10;
        StringBuilder token = new StringBuilder(64);
        for (int i = 0; i < size; i++) {


            token.append(digits.charAt(rnd.nextInt(digits.length())));
        }
        for (int i = 0; i < (54); i++) {


            token.append(letters.charAt(rnd.nextInt(letters.length())));
        }
        return token.toString();
    }
}
