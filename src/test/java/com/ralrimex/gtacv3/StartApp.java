package com.ralrimex.gtacv3;

import android.app.Activity;

import com.ralrimex.gtacv3.ui.login.LoginActivity;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): launches the app under Robolectric (the real Ralrimex, MainActivity
 * as the launcher) against the backend stand-in with a seeded user, prints what the login screen
 * shows and writes it as a PNG, then signs in and does the same for the main screen's home grid.
 * Not a test of the suite (its name is not *Test): run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false} from the root (the
 * reactor builds android-deps first).
 * The PNGs go to app/target/start (or -Dstart.out=DIR).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void start() throws Exception {
        // A relative path, so it resolves against the working directory the test runs in.
        File out = new File(System.getProperty("start.out", "target/start"));

        LoginActivity login = app.startSignedOut();
        show("Login screen", login, new File(out, "login.png"));

        app.typeCredentials(login, AppTestSupport.USERNAME, AppTestSupport.PASSWORD);
        // The click only starts sign-in. followToMain waits for the login screen to hand over to
        // MainActivity.
        login.dataBinding.btnLogin.performClick();
        MainActivity main = app.followToMain();
        show("Home (signed in as " + AppTestSupport.USERNAME + ")", main, new File(out, "home.png"));
    }

    private static void show(String title, Activity activity, File png) throws Exception {
        // Queued main-thread work runs first, so the printed text and the PNG show the settled
        // screen rather than one still loading.
        AppTestSupport.idle();
        File written = AppTestSupport.writePng(activity, png);
        System.out.println("==== " + title + " (" + activity.getClass().getSimpleName() + ")");
        for (String line : AppTestSupport.visibleText(activity)) {
            System.out.println("  " + line);
        }
        System.out.println("  -> " + written.getAbsolutePath());
    }
}
