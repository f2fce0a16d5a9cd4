/*
 * Sign-in stand-in (test side): Facebook Login and Google Sign-In can't complete a sign-in here (no
 * Facebook app, no Play services account picker under Robolectric). This plain stand-in hands the
 * app's own code the signed-in result those services would give, so what follows — the app's token
 * tracker, its onActivityResult, the backend login and the session — runs for real:
 *  - facebookSignedIn sets the current Facebook AccessToken, as the SDK does after a login;
 *  - googleSignInResult is the result Intent the Google sign-in activity returns, read by
 *    GoogleSignIn.getSignedInAccountFromIntent.
 * It is not either service and holds no data of them.
 */
package freeads.stub;

import android.accounts.Account;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import java.util.Arrays;
import java.util.Collections;

public final class SignInStandIn {
    private SignInStandIn() {
    }

    /** A Facebook login of the given user id: its access token becomes the current one. */
    public static AccessToken facebookSignedIn(String userId) {
        AccessToken token = new AccessToken("fb-token-" + userId, FacebookSdk.getApplicationId(), userId,
                Arrays.asList("email", "public_profile"), Collections.emptyList(), Collections.emptyList(),
                null, null, null, null, null);
        AccessToken.setCurrentAccessToken(token);
        return token;
    }

    /** The result of a completed Google sign-in for the given e-mail address. */
    public static Intent googleSignInResult(String email) {
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        return data;
    }
}
