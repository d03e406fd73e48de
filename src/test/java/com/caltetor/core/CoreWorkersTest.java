/*
 * Runs five background workers through a real WorkManager, set up afresh for each test with the
 * app's worker factory, so each worker gets its services from the fixture's Retrofit client and
 * database. setUp seeds and signs in a user, registers the workers, clears any WorkManager left
 * from an earlier test and initializes a new one. Each test seeds server rows or local state,
 * enqueues one worker, waits with run or until, then checks the server store, the session, the
 * file system or the work's output. The Geocoder shadow is shared with other test classes through
 * its static list.
 */
package com.caltetor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.caltetor.core.workers.assetone.APITokenRefreshWorker;
import com.caltetor.core.workers.core.AppTrackingWorker;
import com.caltetor.core.workers.core.FetchAddressWorker;
import com.caltetor.core.workers.core.FileCleanupWorker;
import com.caltetor.core.workers.qms.QMSSyncWorker;
import com.caltetor.data.local.entity.projectone.PhotoUpdate;
import com.caltetor.data.remote.DataFixture;
import com.caltetor.data.remote.services.AppTrackingService;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.remote.services.projectone.QMSService;
import com.caltetor.data.workers.factory.ChildWorkerFactory;
import com.caltetor.data.workers.factory.NXOWorkerFactory;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * The core workers, run by WorkManager through the app's NXOWorkerFactory against the backend
 * stand-in: the app session is closed on the server, the API-gateway token is refreshed, a
 * position is turned into an address, old cached files are cleaned up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CoreWorkersTest.DeviceGeocoder.class)
public class CoreWorkersTest {

    /** The device's geocoder: knows the addresses a test gives it. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so it keeps the last list a test set, even across test classes, until another
         * test replaces it.
         */
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so code that checks for one goes on to look up.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults: tests choose the address, not the position.
            return addresses;
        }
    }

    /**
     * Supplies the server store, session, Retrofit client, database and application; closed after
     * each test.
     */
    private final DataFixture f = new DataFixture();
    private WorkManager workManager;

    @Before
    public void setUp() throws Exception {
        // Seeds one user and signs in with it; PT-7 is the PTID the tests below pass and seed.
        f.backend.store.seed("users", "[{\"user_id\":\"ana\",\"password\":\"s3cret!\",\"PTID\":\"PT-7\",\"firstname\":\"Ana\"}]");
        f.signIn("ana", "s3cret!");
        // As the app's start does.
        f.session.setVersionName("1.2.7");
        // Built from the fixture's Retrofit client, so the workers' calls reach its server store.
        AppTrackingService tracking = f.retrofit.create(AppTrackingService.class);
        AuthService auth = f.retrofit.create(AuthService.class);
        // Only the five workers listed here are registered with the factory.
        Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory<? extends ListenableWorker>>> creators = new HashMap<>();
        // Workers needing a service or DAO get it from a lambda that captures it; the other two
        // use a constructor reference.
        creators.put(AppTrackingWorker.class, () -> (ctx, params) -> new AppTrackingWorker(ctx, params, tracking));
        creators.put(APITokenRefreshWorker.class, () -> (ctx, params) -> new APITokenRefreshWorker(ctx, params, auth));
        creators.put(FetchAddressWorker.class, () -> FetchAddressWorker::new);
        creators.put(FileCleanupWorker.class, () -> FileCleanupWorker::new);
        QMSService qms = f.retrofit.create(QMSService.class);
        creators.put(QMSSyncWorker.class, () -> (ctx, params) -> new QMSSyncWorker(ctx, params, f.db.qmsDao(), qms));
        // WorkManager.initialize throws when an instance already exists, and statics outlive a
        // test in one JVM, so both instances are cleared first.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // One background thread runs the workers; the current process is named WorkManager's
        // default process.
        WorkManager.initialize(f.app, new Configuration.Builder()
                .setWorkerFactory(new NXOWorkerFactory(creators))
                .setExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(Application.getProcessName())
                .build());
        workManager = WorkManager.getInstance(f.app);
    }

    @After
    public void tearDown() {
        f.close();
    }

    /** Runs the work and waits (20 s at most) until it has finished. */
    private WorkInfo run(WorkRequest request) throws Exception {
        // Waits up to 10 s for the enqueue, then polls the state every 20 ms for up to 20 s.
        workManager.enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        WorkInfo info = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // Each pass also idles the main looper, so tasks the work posts to it get run.
            AppTestSupport.online();
            shadowOf(Looper.getMainLooper()).idle();
            info = workManager.getWorkInfoById(request.getId()).get(10, TimeUnit.SECONDS);
            // Finished means SUCCEEDED, FAILED or CANCELLED; on timeout the last state read is
            // returned and the caller's state check fails.
            if (info != null && info.getState().isFinished()) break;
            Thread.sleep(20);
        }
        assertNotNull(info);
        return info;
    }

    /** Waits (20 s at most) for a condition that background work makes true. */
    private void until(java.util.function.BooleanSupplier done) throws Exception {
        long deadline = System.currentTimeMillis() + 20_000;
        // Checks the condition before each pass and just returns on timeout, so a timeout shows up
        // as the caller's failed assertion.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            AppTestSupport.online();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void leavingTheAppEndsItsUsageSessionAndLogsTheLogout() throws Exception {
        JsonObject appSession = new JsonObject();
        appSession.addProperty("PTID", "PT-7");
        // insert hands back the row with its generated id, which becomes the session's current app
        // session.
        long id = f.backend.store.insert("app_sessions", appSession, "id_sys_mobile_app_sessions")
                .get("id_sys_mobile_app_sessions").getAsLong();
        f.session.setIdAppSession(id);
        f.session.setAppEventTrackingEnabled(true);

        AppTrackingWorker.startActionSaveSession(workManager, "PT-7", "Ana", id);
        // Waits only for an event row, then checks both the ended session and the event.
        until(() -> !f.backend.store.table("app_events").isEmpty());

        assertTrue(appSession.has("mobile_app_session_ended_at"));
        // The session's app-session id is reset to zero.
        assertEquals(0, f.session.getIdAppSession());
        JsonObject event = f.backend.store.table("app_events").get(0);
        assertEquals("9", event.get("id_sys_mobile_app_event_category").getAsString());
        assertEquals("Ana Logged out", event.get("mobile_app_event_description").getAsString());
    }

    @Test
    public void noUsageIsSentWhenTrackingIsOff() throws Exception {
        f.session.setAppEventTrackingEnabled(false);
        AppTrackingWorker.startActionSaveSession(workManager, "PT-7", "Ana", 5);
        // With tracking off, no work tagged APP_TRACKER may exist.
        assertTrue(workManager.getWorkInfosByTag("APP_TRACKER").get(10, TimeUnit.SECONDS).isEmpty());
    }

    @Test
    public void theGatewayTokenIsRefreshedFromTheServerSession() throws Exception {
        // The customer row holds the token and type that should end up in the session; its id
        // matches the customer id set next.
        f.backend.store.seed("customers", "[{\"PTID\":\"PT-7\",\"id_customer\":3,\"settings\":{\"api_gw_access\":"
                + "{\"status\":true,\"gw_url\":\"https://gw.example/\",\"access_token\":\"fresh-token\",\"expires_in\":3600,\"token_type\":\"Bearer\"}}}]");
        f.session.setIdCustomer(3);
        f.session.setApiGWToken("expired-token");

        // Enqueued directly rather than through run; completion is judged from the session instead
        // of the work's state.
        workManager.enqueue(APITokenRefreshWorker.getDefaultRequest(3600)).getResult().get(10, TimeUnit.SECONDS);
        // the worker stores the token first and its type last
        until(() -> "Bearer".equals(f.session.getApiGWTokenType()));

        assertEquals("fresh-token", f.session.getApiGWToken());
        assertEquals("Bearer", f.session.getApiGWTokenType());
    }

    @Test
    public void aPositionIsTurnedIntoItsStreetAddress() throws Exception {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "12 Tower Rd");
        address.setAddressLine(1, "Springfield");
        // Returned whatever position is looked up.
        DeviceGeocoder.addresses = Collections.singletonList(address);

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FetchAddressWorker.class)
                .setInputData(new Data.Builder()
                        .putDouble(FetchAddressWorker.LAT_DATA_KEY, -33.86)
                        .putDouble(FetchAddressWorker.LNG_DATA_KEY, 151.2)
                        .build())
                .build();
        WorkInfo info = run(request);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        // The lines are joined with a comma and a space: "12 Tower Rd" and "Springfield" give "12
        // Tower Rd, Springfield".
        assertEquals("12 Tower Rd, Springfield", info.getOutputData().getString(FetchAddressWorker.RESULT_DATA_KEY));
        // Without a position there is no address to look up.
        assertEquals(WorkInfo.State.FAILED, run(new OneTimeWorkRequest.Builder(FetchAddressWorker.class).build()).getState());
    }

    @Test
    public void cachedFilesOlderThanThreeDaysAreCleanedUp() throws Exception {
        // The old file sits in a subfolder and the recent one at the cache's top level, covering
        // nested files and the emptied folder.
        File dir = new File(f.app.getCacheDir(), "camera");
        assertTrue(dir.mkdirs());
        File old = new File(dir, "old.jpg");
        File recent = new File(f.app.getCacheDir(), "recent.jpg");
        assertTrue(old.createNewFile());
        assertTrue(recent.createNewFile());
        // Backdated four days; the recent file keeps its creation time.
        assertTrue(old.setLastModified(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)));

        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(FileCleanupWorker.class).build()).getState());

        assertFalse(old.exists());
        // The camera folder is removed too once its only file is gone.
        assertFalse(dir.exists());
        assertTrue(recent.exists());
    }

    @Test
    public void aQmsPhotoTakenOfflineLeavesTheSyncQueueOnceUploaded() throws Exception {
        // Its ids 91, 81 and 51 match the photo's checklist data, checklist and QMS ids set below.
        f.backend.store.seed("qms_details", "[{\"id_qms_checklist_data\":91,\"id_qms_checklist\":81,\"id_qms\":51}]");
        File file = new File(f.app.getCacheDir(), "bolts.jpg");
        assertTrue(file.createNewFile());
        PhotoUpdate photo = new PhotoUpdate();
        photo.setIdQms(51);
        photo.setIdQmsChecklist(81);
        photo.setIdQmsChecklistData(91);
        photo.setLocation("7001");
        photo.setPath(file.getPath());
        photo.setPhotoUUID("photo-1");
        // The database is not to be read on the main thread.
        ExecutorService disk = Executors.newSingleThreadExecutor();
        disk.submit(() -> f.db.qmsDao().savePhotoUpdate(photo)).get();

        OneTimeWorkRequest request = QMSSyncWorker.getDefaultRequest();
        workManager.enqueue(request).getResult().get(10, TimeUnit.SECONDS);
        // Done once the work has run at least once and is no longer running, which covers a
        // finished run and one put back for retry.
        until(() -> {
            try {
                WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
                return info.getRunAttemptCount() > 0 && info.getState() != WorkInfo.State.RUNNING;
            } catch (Exception e) {
                // A failed state read counts as not done, so polling goes on.
                return false;
            }
        });

        // One photo reached the server, and the local queue, read off the main thread again, is
        // empty.
        assertEquals(1, f.backend.store.table("qms_photos").size());
        assertTrue(disk.submit(() -> f.db.qmsDao().getPhotoUpdates()).get().isEmpty());
    }
}
