/*
 * Signs in before each test and exercises the main screen: routes opened by address, the drawer
 * menu, the settings password change, the profile, logout and an in-app update from the store.
 * Routes are checked through screenAfter, which reports either the activity a route started or the
 * fragment left on screen, so each assertion compares one short class name. Server-side changes
 * are read from app.user and session state from the SessionManager singleton.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.ui.customers.CustomerSelectionFragment;
import com.ralrimex.gtacv3.ui.home.HomeFragment;
import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.password.ChangePasswordActivity;
import com.ralrimex.gtacv3.ui.profile.ProfileActivity;
import com.ralrimex.gtacv3.ui.settings.SettingsFragment;
import com.caltetor.data.session.SessionManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: drawer and home routes, language, settings and password change, profile, logout, app update. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * The main screen reached by the sign-in in signIn; every test starts from it.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        main = app.signIn();
    }

    /**
     * Returns a bare class name, for example TimeSheetActivity for a started
     * x.y.TimeSheetActivity. Otherwise it returns the shown fragment's simple name, or an empty
     * string when no fragment is shown.
     */
    private String screenAfter(String url) {
        app.openRoute(main, url);
        Intent started = AppTestSupport.nextStartedScreen();
        if (started != null) {
            // The short class name may begin with a dot relative to the package; the greedy
            // pattern strips everything up to the last dot either way.
            return started.getComponent().getShortClassName().replaceAll(".*\\.", "");
        }
        // A started activity takes precedence; the fragment is read only when no screen was
        // started.
        Fragment shown = app.currentFragment(main);
        return shown == null ? "" : shown.getClass().getSimpleName();
    }

    @Test
    public void homeRoutesOpenEachPartsScreen() {
        // Order matters: the project routes below depend on app.selectProject, and before it the
        // qms route shows the project list instead.
        assertEquals(SettingsFragment.class.getSimpleName(), screenAfter("gtac/settings"));
        assertEquals(CustomerSelectionFragment.class.getSimpleName(), screenAfter("gtac/customers"));
        assertEquals(HomeFragment.class.getSimpleName(), screenAfter("gtac/home"));
        // without a project the project list comes first
        assertEquals("ProjectsFragment", screenAfter("projectone/qms"));
        // With a project selected, the same qms route now leads on to site selection.
        app.selectProject();
        assertEquals("SiteSelectionFragment", screenAfter("projectone/qms"));
        assertEquals("SiteSelectionFragment", screenAfter("projectone/form"));
        assertEquals("TicketListFragment", screenAfter("taskone/ticket"));
        assertEquals("TimeSheetActivity", screenAfter("staffone/mastec/timesheet"));
        assertEquals("BundyClockActivity", screenAfter("staffone/mastec/timesheet/bundy_clock"));
        assertEquals("LocationSelectionActivity", screenAfter("assetone/document"));
        assertEquals("LocationSelectionActivity", screenAfter("assetone/cyclecount"));
        assertEquals("LocationSelectionActivity", screenAfter("assetone/faultreport"));
        assertEquals("FibreEntryActivity", screenAfter("fibreone/fibreone"));
        assertEquals("FileFragment", screenAfter("projectone/doc/project"));
    }

    @Test
    public void drawerHoldsTheServerMenusBetweenTheFixedEntries() {
        android.view.Menu menu = main.dataBinding.navView.getMenu();
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        // Home and Log out are the fixed first and last entries; the server menus sit between
        // them.
        assertEquals("Log out", menu.getItem(menu.size() - 1).getTitle().toString());
        MenuItem settings = null;
        for (int i = 0; i < menu.size(); i++) {
            // Finds the item whose intent carries the url gtac/settings, skipping items with no
            // intent; if several match, the last one is kept.
            if ("gtac/settings".equals(menu.getItem(i).getIntent() == null ? null : menu.getItem(i).getIntent().getStringExtra("url"))) {
                settings = menu.getItem(i);
            }
        }
        // Selecting the item directly, as the drawer would, must show SettingsFragment.
        main.onNavigationItemSelected(settings);
        AppTestSupport.idle();
        assertTrue(app.currentFragment(main) instanceof SettingsFragment);
    }

    @Test
    public void settingsChangesThePasswordOnTheServer() {
        app.openRoute(main, "gtac/settings");
        AppTestSupport.clickText(main, "Change password");
        ChangePasswordActivity change = app.startNext(ChangePasswordActivity.class);
        change.dataBinding.currentPassword.setText(AppTestSupport.PASSWORD);
        change.dataBinding.newPassword.setText("NewPass2025");
        change.dataBinding.confirmPassword.setText("NewPass2025");
        change.dataBinding.btnChangePassword.performClick();
        // The change is complete once the user record holds the new password; reaching that state
        // is the whole assertion.
        AppTestSupport.waitFor(() -> "NewPass2025".equals(app.user.get("password").getAsString()));
    }

    @Test
    public void drawerHeaderOpensTheProfile() {
        // The drawer header image opens the profile, which must show the signed-in user's name.
        main.findViewById(R.id.imageView).performClick();
        ProfileActivity profile = app.startNext(ProfileActivity.class);
        assertTrue(AppTestSupport.visibleText(profile).contains("Tess Field"));
    }

    @Test
    public void aFlexibleUpdateInTheStoreIsDownloadedAndInstalled() {
        // Makes the store report an update before the main screen is created again.
        AppUpdateManagerFactory.publish(29, 2);
        // the app's next start: the launcher opens the main screen, which asks the store
        AppTestSupport.create(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppUpdateManager store = AppUpdateManagerFactory.create(main);
        // Waits until the store reports the update as installed, which shows that the main screen
        // downloaded and installed it.
        AppTestSupport.waitFor(() -> store.getAppUpdateInfo().getResult().installStatus() == InstallStatus.INSTALLED);
        // Once installed, the store must no longer offer the update.
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, store.getAppUpdateInfo().getResult().updateAvailability());
    }

    @Test
    public void logoutClearsTheSessionAndShowsTheLoginScreen() {
        // Logout is opened as a route as well; it must end on the login screen with the session
        // signed out.
        app.openRoute(main, "gtac/logout");
        app.startNext(LoginActivity.class);
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
