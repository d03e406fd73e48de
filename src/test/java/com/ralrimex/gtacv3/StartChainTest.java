/*
 * Checks the start of the app: a signed-out launch lands on the login screen, and signing in loads
 * the session and fills the home grid. Sign-in is also expected to register the push token and
 * open an app session on the server, and the application must hand WorkManager its worker factory.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.gtacv3.ui.home.HomeFragment;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.workers.factory.NXOWorkerFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: Ralrimex, MainActivity, the login screen, landing, the home grid. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void signedOutStartShowsTheLoginScreen() {
        // Robolectric instantiates the application class the manifest names, so this proves the
        // manifest points at Ralrimex.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Ralrimex);
        LoginActivity login = app.startSignedOut();
        assertEquals(View.VISIBLE, login.dataBinding.btnLogin.getVisibility());
        assertTrue(AppTestSupport.visibleText(login).contains("Sign in"));
    }

    @Test
    public void signInLoadsTheSessionAndShowsTheHomeGrid() {
        MainActivity main = app.signIn();

        SessionManager session = SessionManager.getInstance();
        assertTrue(session.isLoggedIn());
        // SESSION_LOADED is read as a field, not through a getter.
        assertTrue(session.SESSION_LOADED);
        assertEquals(AppTestSupport.CUSTOMER_ID, session.getIdCustomer());
        assertTrue(app.currentFragment(main) instanceof HomeFragment);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // The adapter is set and filled asynchronously, so this waits for at least one item.
        AppTestSupport.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        // every server menu of the drawer routes, then settings
        assertEquals(AppTestSupport.MENU_URLS.length + 1, grid.getAdapter().getItemCount());
        // the device's push token reached the server, and the app session was opened there
        AppTestSupport.waitFor(() -> !app.store().where("fcm_tokens", "PTID", AppTestSupport.PTID).isEmpty());
        // Opening the app session on the server writes a row to app_sessions.
        assertFalse(app.store().table("app_sessions").isEmpty());
        // WorkManager gets the injected worker factory
        Ralrimex ralrimex = (Ralrimex) RuntimeEnvironment.getApplication();
        // The configuration comes from Ralrimex itself, the provider WorkManager asks for its
        // setup.
        assertTrue(ralrimex.getWorkManagerConfiguration().getWorkerFactory() instanceof NXOWorkerFactory);
    }
}
