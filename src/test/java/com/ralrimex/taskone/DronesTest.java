/*
 * Checks that a drone announced by a push message is listed and can be opened. The push is
 * delivered before the Drones route is opened. The first row's stream button is then tapped, and
 * the test checks that the started stream screen received the URL from the push payload.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.firebase.NXOFirebaseMessagingService;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.taskone.ui.drone.DroneListFragment;
import com.ralrimex.taskone.ui.stream.DroneLiveStreamActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;

/** The drawer's Drones route lists the drones a push message announced live; a row opens its stream. */
@RunWith(RobolectricTestRunner.class)
public class DronesTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void aLiveDroneIsListedAndItsStreamOpens() {
        // Signs in and keeps the main activity, whose drawer routes and current fragment the rest
        // of the test uses.
        MainActivity main = app.signIn();
        // Built and created directly so its handler can be called with a hand-made message.
        NXOFirebaseMessagingService service = Robolectric.buildService(NXOFirebaseMessagingService.class).create().get();
        // Category drone with subcategory start announces a drone as live. Its PTID, name and
        // stream URL come from the data payload.
        RemoteMessage message = new RemoteMessage.Builder("gtac@fcm.example").addData("category", "drone").addData("subcategory", "start")
                .addData("data", "{\"PTID\":\"PT3003\",\"fullname\":\"Drone One\",\"stream_url\":\"https://stream.example/d1\"}").build();
        // The handler runs on a pool thread and the join waits for it, so the drone is recorded
        // before the route is opened.
        CompletableFuture.runAsync(() -> service.onMessageReceived(message)).join();

        // The route string picks the Drones screen. The wait below confirms that the list fragment
        // replaced the current one.
        app.openRoute(main, "gtac/drones");
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof DroneListFragment);
        DroneListFragment drones = (DroneListFragment) app.currentFragment(main);
        RecyclerView list = drones.getView().findViewById(R.id.recyclerView);
        // A touch sent through the list at the button's centre, rather than performClick, so the
        // button must really be laid out and on top at that point.
        TaskOneTests.tap(list, TaskOneTests.row(list, 0).findViewById(R.id.btnViewStream));
        // Takes the next activity the app started and creates it, failing the wait if it is not
        // the stream screen.
        DroneLiveStreamActivity stream = app.startNext(DroneLiveStreamActivity.class);
        // The stream URL extra must equal stream_url from the push data.
        assertEquals("https://stream.example/d1", stream.getIntent().getStringExtra(DroneLiveStreamActivity.INTENT_KEY_STREAM_URL));
    }
}
