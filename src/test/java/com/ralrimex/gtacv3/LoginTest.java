/*
 * Checks the login screen under Robolectric against server data held by the AppTestSupport rule: a
 * refused password, a password rejected on the device, reactivation of a locked account, the
 * password reset request and a language switch. Each test starts signed out, types into the
 * screen's bound views and clicks. It then waits for text on screen or for rows in the rule's
 * store tables, so results that arrive after the click are still seen. Store tables such as
 * fcm_tokens and password_resets show whether a request reached the server.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.password.ForgotPasswordActivity;
import com.caltetor.data.session.SessionManager;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Sign-in with a password, its refusals, account reactivation and the password reset request. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Provides the signed-out start, the user record and the store tables these tests inspect.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = app.startSignedOut();
        app.typeCredentials(login, AppTestSupport.USERNAME, "Wrong#pass1");
        login.dataBinding.btnLogin.performClick();

        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(login).contains("Invalid username or password"));
        // A refused sign-in must start no other screen; nextStartedScreen gives null when none was
        // started.
        assertNull(AppTestSupport.nextStartedScreen());
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity login = app.startSignedOut();
        // Four characters fail the screen's own password check, so the error is set on the field
        // itself.
        app.typeCredentials(login, AppTestSupport.USERNAME, "abcd");
        login.dataBinding.btnLogin.performClick();
        AppTestSupport.idle();

        assertEquals(login.getString(R.string.error_invalid_password), login.dataBinding.password.getError().toString());
        // An empty fcm_tokens table is taken as proof that no sign-in request reached the server.
        assertTrue(app.store().table("fcm_tokens").isEmpty());
    }

    @Test
    public void lockedAccountIsReactivatedThenSignedIn() {
        // Sets locked to 1, putting the user in the deactivated state, which the login screen
        // answers with a reactivate button.
        app.user.addProperty("locked", 1);
        LoginActivity login = app.startSignedOut();
        app.typeCredentials(login, AppTestSupport.USERNAME, AppTestSupport.PASSWORD);
        login.dataBinding.btnLogin.performClick();
        // The reactivate button becomes visible only after the server's refusal arrives, so
        // waiting on it orders the assertions after that reply.
        AppTestSupport.waitFor(() -> login.dataBinding.btnReactivate.getVisibility() == View.VISIBLE);
        assertTrue(AppTestSupport.visibleText(login).contains("Your account is deactivated"));

        login.dataBinding.btnReactivate.performClick();
        MainActivity main = app.followToMain();
        // Reactivating must clear locked to 0 and carry on to the main screen, whose list view
        // must exist.
        assertEquals(0, app.user.get("locked").getAsInt());
        assertTrue(main.findViewById(R.id.recyclerView) != null);
    }

    @Test
    public void forgotPasswordSendsTheResetRequest() {
        LoginActivity login = app.startSignedOut();
        login.dataBinding.forgotPassword.performClick();
        ForgotPasswordActivity forgot = app.startNext(ForgotPasswordActivity.class);

        forgot.dataBinding.userId.setText(AppTestSupport.USERNAME);
        // An address that does not belong to the user must be refused with the server's message
        // and must store no reset.
        forgot.dataBinding.emailAddress.setText("someone@else.example");
        forgot.dataBinding.btnResetPassword.performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(forgot).contains("User ID and email address do not match"));
        assertTrue(app.store().table("password_resets").isEmpty());

        forgot.dataBinding.emailAddress.setText(AppTestSupport.EMAIL);
        forgot.dataBinding.btnResetPassword.performClick();
        // Waits for the reset row itself, since the request completes some time after the click.
        AppTestSupport.waitFor(() -> !app.store().table("password_resets").isEmpty());
        JsonObject reset = app.store().table("password_resets").get(0);
        // The stored reset must be tied to the user by PTID.
        assertEquals(AppTestSupport.PTID, reset.get("PTID").getAsString());
    }

    @Test
    public void languageSwitchShowsTheScreenInTheChosenLanguage() {
        // Two languages are seeded, with a single translation for the second one: its Sign in
        // label.
        app.store().seed("languages", "[{\"id_sys_language\":1,\"sys_language_name\":\"English\",\"sys_language_code\":\"EN\"},"
                + "{\"id_sys_language\":2,\"sys_language_name\":\"Bahasa Indonesia\",\"sys_language_code\":\"ID\"}]");
        app.store().seed("translations", "[{\"id_sys_language\":2,\"from_lang\":\"Sign in\",\"to_lang\":\"Masuk\"}]");
        LoginActivity login = app.startSignedOut();
        login.dataBinding.btnLanguage.performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the second list entry, the language with id 2.
        shadowOf(dialog.getListView()).performItemClick(1);

        // Looks up the current LoginActivity again instead of reusing login, since the switch may
        // recreate the screen. The translated label must appear and the session must hold language
        // 2.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(AppTestSupport.current(LoginActivity.class)).contains("Masuk"));
        assertEquals(2, SessionManager.getInstance().getLang().getIdSysLanguage());
    }
}
