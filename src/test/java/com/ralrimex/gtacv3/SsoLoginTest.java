/*
 * Drives single sign-on through both providers. Each test sets the static NXOUtils.ssoProvider to
 * one provider, writes an app_config row turning SSO on and an sso_tokens row pairing a token with
 * the user's email, and primes the sign-in with signInAs. It then starts the login screen signed
 * out and presses that provider's button once it shows. The server accepts only the token stored
 * in sso_tokens, so signing in with another token is refused.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.microsoft.identity.client.PublicClientApplication;
import com.okta.oidc.Okta;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.utils.NXOUtils;
import com.caltetor.data.session.SessionManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Sign-in through Azure AD (MSAL) and Okta on an SSO build, on the stand-ins of those services. */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @After
    public void passwordBuild() {
        // ssoProvider is static and outlives the test, so it is reset to the build's own provider
        // for later tests in the same JVM.
        NXOUtils.ssoProvider = BuildConfig.SSO_PROVIDER;
    }

    private void ssoEnabledOnServer(String token) {
        JsonObject config = new JsonObject();
        config.addProperty("app_sso_service", true);
        // app_sso_service true is what lets the login screen show the SSO buttons.
        app.store().insert("app_config", config);
        JsonObject grant = new JsonObject();
        grant.addProperty("access_token", token);
        grant.addProperty("email", AppTestSupport.EMAIL);
        // Only this access_token, tied to this email, is accepted by the server.
        app.store().insert("sso_tokens", grant);
    }

    @Test
    public void azureSignInOpensTheMainScreen() {
        NXOUtils.ssoProvider = NXOUtils.SSO_AZURE;
        ssoEnabledOnServer("aad-token-1");
        Map<String, Object> claims = new HashMap<>();
        claims.put("emailaddress", AppTestSupport.EMAIL);
        claims.put("givenname", "Tess");
        claims.put("surname", "Field");
        // The sign-in returns these claims and token, and the token matches the one stored above.
        PublicClientApplication.signInAs(claims, "aad-token-1");

        LoginActivity login = app.startSignedOut();
        // The button appears only once the server's config has loaded, so this waits for it.
        AppTestSupport.waitFor(() -> login.dataBinding.btnLoginAzure.getVisibility() == View.VISIBLE);
        login.dataBinding.btnLoginAzure.performClick();
        app.followToMain();
        assertEquals(AppTestSupport.PTID, SessionManager.getInstance().getUser().getPTID());
    }

    @Test
    public void azureSignInClosedWithoutAnAccountStaysOnLogin() {
        NXOUtils.ssoProvider = NXOUtils.SSO_AZURE;
        ssoEnabledOnServer("aad-token-1");
        // Null claims and a null token mean the sign-in ends with no account.
        PublicClientApplication.signInAs(null, null);
        LoginActivity login = app.startSignedOut();
        AppTestSupport.waitFor(() -> login.dataBinding.btnLoginAzure.getVisibility() == View.VISIBLE);
        login.dataBinding.btnLoginAzure.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(login).contains("You have cancelled login"));
    }

    private LoginActivity oktaSignIn(String issuedToken) {
        NXOUtils.ssoProvider = NXOUtils.SSO_OKTA;
        ssoEnabledOnServer("okta-token-1");
        Map<String, String> profile = new HashMap<>();
        profile.put("email", AppTestSupport.EMAIL);
        profile.put("given_name", "Tess");
        profile.put("family_name", "Field");
        // issuedToken lets a test make Okta hand back a token other than the one the server
        // stores.
        Okta.signInAs(profile, issuedToken);
        LoginActivity login = app.startSignedOut();
        AppTestSupport.waitFor(() -> login.dataBinding.btnOktaLogin.getVisibility() == View.VISIBLE);
        login.dataBinding.btnOktaLogin.performClick();
        return login;
    }

    @Test
    public void oktaSignInOpensTheMainScreen() {
        oktaSignIn("okta-token-1");
        app.followToMain();
        assertTrue(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void oktaTokenTheServerDoesNotKnowIsRefused() {
        // okta-token-2 is not in sso_tokens, so the server refuses it.
        LoginActivity login = oktaSignIn("okta-token-2");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(login).contains("Single sign-on token not accepted"));
    }
}
