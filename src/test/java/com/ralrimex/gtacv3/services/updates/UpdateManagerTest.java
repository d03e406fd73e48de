/*
 * Checks which listener calls the update manager makes for three published store states: no newer
 * version, an update at priority 2 and one at priority 4. Each test publishes a state on the
 * factory, then check() runs one update check on a fresh activity. The heard list records each
 * callback in order, and each test compares the whole sequence. The state sits in a static call on
 * the factory, so unpublish() clears it after every test.
 */
package com.ralrimex.gtacv3.services.updates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app-update check against the (stand-in) store listing: none, a flexible and a forced update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /**
     * Callbacks in the order they arrived, as strings such as "progress 0", so that one equality
     * check covers both which callbacks ran and their sequence.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Records every callback the manager makes. An unexpected call shows up as an extra string in
     * the assertion.
     */
    private final UpdateListener listener = new UpdateListener() {
        @Override
        public void updateAvailable(boolean isForceUpdate) {
            heard.add("available force=" + isForceUpdate);
        }

        @Override
        public void updateReady() {
            heard.add("ready");
        }

        @Override
        public void updateWasPreviouslyCanceled() {
            heard.add("canceled before");
        }

        @Override
        public void updateDownloadCompleted() {
            heard.add("downloaded");
        }

        @Override
        public void updateDownloadFailed() {
            heard.add("failed");
        }

        @Override
        public void updateDownloadProgress(int status) {
            heard.add("progress " + status);
        }
    };

    /**
     * The published state lives on the factory class rather than on this instance, so without this
     * reset the next test would start with this test's update still on offer.
     */
    @After
    public void unpublish() {
        AppUpdateManagerFactory.publish(0, 0);
    }

    /**
     * Builds a fresh activity, starts one update check and idles the main looper so the queued
     * listener calls run before the list is returned.
     */
    private List<String> check() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateManager(activity, listener).getAppUpdates();
        // Without this idle, callbacks posted to the main thread would still be waiting and the
        // list could come back empty.
        shadowOf(Looper.getMainLooper()).idle();
        return heard;
    }

    @Test
    public void noNewerVersionIsSilent() {
        // A first argument of 0 with priority 5 gives no callback at all, so a high priority alone
        // does not produce an update.
        AppUpdateManagerFactory.publish(0, 5);
        assertEquals(List.of(), check());
    }

    @Test
    public void ordinaryUpdateDownloadsInTheBackground() {
        AppUpdateManagerFactory.publish(2000, 2);
        // The flexible path reports availability without force, then download progress, completion
        // and readiness, in that order.
        assertEquals(List.of("available force=false", "progress 0", "downloaded", "ready"), check());
    }

    @Test
    public void highPriorityUpdateIsForced() {
        // Same first argument as the flexible case, but priority 4 instead of 2 turns it into a
        // forced update, and nothing past availability is heard.
        AppUpdateManagerFactory.publish(2000, 4);
        assertEquals(List.of("available force=true"), check());
    }
}
