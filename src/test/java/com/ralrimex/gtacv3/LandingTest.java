/*
 * Drives sign-in under Robolectric past the login screen, through the screens that can appear
 * before the main screen, and checks each one's effect on the session and on the user record held
 * by the AppTestSupport rule. Each test first sets a field on app.user or seeds data. It then
 * signs in with signInUntilLanding and steps forward with until to the wanted activity, choosing
 * the first customer whenever a customer list appears on the way. Finally it acts on that activity
 * and asserts on the SessionManager singleton and on app.user.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.ui.customers.CustomerSelectionActivity;
import com.ralrimex.gtacv3.ui.license.LicenseAgreementActivity;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.password.PasswordExpiredActivity;
import com.caltetor.data.session.SessionManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The landing steps after sign-in: customer choice, licence agreement, expired password. */
@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /**
     * Supplies the signed-out start, the user record and seeded server data, and the helpers that
     * step from one started activity to the next. JUnit builds a new test instance, and so a new
     * rule, for each test.
     */
    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Only types and clicks; nothing here waits, so the screen reached afterwards must be taken
     * with until or startNext.
     */
    private void signInUntilLanding() {
        LoginActivity login = app.startSignedOut();
        app.typeCredentials(login, AppTestSupport.USERNAME, AppTestSupport.PASSWORD);
        login.dataBinding.btnLogin.performClick();
    }

    /** Follows the app until it starts an activity of the given type. */
    private <T> T until(Class<T> type) {
        // Six steps bound the search, so a flow that never reaches the wanted type ends in the
        // AssertionError below instead of looping.
        for (int i = 0; i < 6; i++) {
            Object next = app.startNext();
            if (type.isInstance(next)) {
                return type.cast(next);
            }
            // A customer list met on the way is answered with its first row so the flow can go on.
            // When the list is itself the wanted type, it has already been returned above.
            if (next instanceof CustomerSelectionActivity) {
                chooseCustomer((CustomerSelectionActivity) next, 0);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not reached");
    }

    private static void chooseCustomer(CustomerSelectionActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list may be filled after the activity starts, so this waits until the row exists;
        // for example, row 1 needs at least two items.
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row);
        // Measuring and laying out at a fixed 1080 by 1920 size makes the RecyclerView bind its
        // view holders. Without a layout, findViewHolderForAdapterPosition finds none and the
        // click below would fail.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Called after the click so that the caller's assertions see its effects.
        AppTestSupport.idle();
    }

    @Test
    public void inactiveCustomerIsRefusedAndAnActiveOneLoadsItsSession() {
        // Adds a second customer with status INACTIVE beside the rule's own customer, which is why
        // the list is awaited at exactly two rows.
        app.seedCustomer(AppTestSupport.PTID, 5, "Aardvark Closed Ltd", "INACTIVE");
        signInUntilLanding();
        CustomerSelectionActivity choice = until(CustomerSelectionActivity.class);
        RecyclerView list = choice.findViewById(R.id.recyclerView);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Row order is not fixed, so the inactive row is found from where its name appears in the
        // screen text. If it appears before the active customer's name it is row 0, otherwise row
        // 1; later, 1 - inactive picks the other row.
        int inactive = AppTestSupport.visibleText(choice).indexOf("Aardvark Closed Ltd") < AppTestSupport.visibleText(choice).indexOf(AppTestSupport.CUSTOMER_NAME) ? 0 : 1;
        chooseCustomer(choice, inactive);
        // Choosing the inactive customer must leave no customer selected.
        assertFalse(SessionManager.getInstance().isCustomerSelected());

        chooseCustomer(choice, 1 - inactive);
        // The session is checked only once the flow has reached the main screen.
        MainActivity main = app.followToMain();
        assertEquals(AppTestSupport.CUSTOMER_ID, SessionManager.getInstance().getIdCustomer());
        assertTrue(SessionManager.getInstance().SESSION_LOADED);
    }

    @Test
    public void licenceIsShownFromTheServerAndAcceptingIsStoredThere() {
        // The case under test is a user whose license_agreed is 0; sign-in must then lead to the
        // licence screen.
        app.user.addProperty("license_agreed", 0);
        app.seedLicencePage("<html><body>End-user licence</body></html>");
        signInUntilLanding();
        LicenseAgreementActivity licence = until(LicenseAgreementActivity.class);
        // the page comes from this machine's site (the backend stand-in)
        String url = shadowOf(licence.dataBinding.webview).getLastLoadedUrl();
        // The loaded address must begin with the backend root plus app/license. Fetching it
        // directly then confirms that the served page is the one seeded above.
        assertTrue(url, url.startsWith(app.backend().rootUrl() + "app/license"));
        assertTrue(AppTestSupport.httpGet(url).contains("End-user licence"));

        AppTestSupport.clickText(licence, "Accept");
        app.followToMain();
        // Accepting must write 1 back to the user record.
        assertEquals(1, app.user.get("license_agreed").getAsInt());
    }

    @Test
    public void decliningTheLicenceSignsOut() {
        app.user.addProperty("license_agreed", 0);
        signInUntilLanding();
        LicenseAgreementActivity licence = until(LicenseAgreementActivity.class);
        AppTestSupport.clickText(licence, "Decline");
        // Declining must return to the login screen, sign the session out and leave license_agreed
        // at 0.
        app.startNext(LoginActivity.class);
        assertFalse(SessionManager.getInstance().isLoggedIn());
        assertEquals(0, app.user.get("license_agreed").getAsInt());
    }

    @Test
    public void expiredPasswordMustBeChangedBeforeTheMainScreen() {
        // The case under test is password_expired set to -1; the flow must stop at the
        // expired-password screen.
        app.user.addProperty("password_expired", -1);
        signInUntilLanding();
        PasswordExpiredActivity expired = until(PasswordExpiredActivity.class);

        expired.dataBinding.currentPassword.setText(AppTestSupport.PASSWORD);
        // A first attempt with a letters-only new password must be refused, leaving the stored
        // password unchanged.
        expired.dataBinding.newPassword.setText("weakpassword");
        expired.dataBinding.confirmPassword.setText("weakpassword");
        expired.dataBinding.btnChangePassword.performClick();
        AppTestSupport.idle();
        assertEquals(AppTestSupport.PASSWORD, app.user.get("password").getAsString());

        // Only the new and confirm fields are re-entered, because the current password keeps its
        // value. The mixed-case password with a digit must be stored, and password_expired must be
        // cleared to 0.
        expired.dataBinding.newPassword.setText("Stronger9Pass");
        expired.dataBinding.confirmPassword.setText("Stronger9Pass");
        expired.dataBinding.btnChangePassword.performClick();
        app.followToMain();
        assertEquals("Stronger9Pass", app.user.get("password").getAsString());
        assertEquals(0, app.user.get("password_expired").getAsInt());
    }
}
