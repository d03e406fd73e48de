/*
 * Delivers a QMS approval push straight to the messaging service's onMessageReceived. It then
 * checks the notification that is posted and replays the notification's saved tap intent as a new
 * MainActivity. The rule chain sets the process name before AppTestSupport starts the app. The
 * before-step seeds the site's QMS data on the server.
 */
package com.caltetor.qms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.caltetor.qms.ui.qmssubmit.QMSSubmitFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.firebase.NXOFirebaseMessagingService;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.RuleChain;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A reviewer's decision pushed to the technician: the QMS approval push updates the item on the
 * device and posts a notification, whose tap opens the item's result screen with the new status.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalPushTest {

    public final AppTestSupport app = new AppTestSupport();

    /**
     * inAppProcess is the outer rule, so the process name is set before AppTestSupport starts the
     * app and WorkManager reads it.
     */
    @Rule
    public final RuleChain rules = RuleChain.outerRule(QmsFlow.inAppProcess()).around(app);

    private QmsFlow qms;

    @Before
    public void seed() {
        qms = new QmsFlow(app);
        qms.seed();
    }

    @Test
    public void theApprovalPushOpensTheItemWithTheReviewersResult() {
        MainActivity main = qms.openItems();

        // deepCopy lets the push carry the item's full detail record without changing the object
        // the store returned. Only the result and description are changed, and result 2 is the
        // seeded Fail value.
        JsonObject detail = qms.detail(QmsFlow.ITEM_BOLTS).deepCopy();
        detail.addProperty("qms_item_data_result", 2);
        detail.addProperty("qms_item_data_description", "Rework the bolts");
        JsonObject data = new JsonObject();
        data.add("detail", detail);
        // The push holds only string key-values: category and subcategory name the kind of push,
        // and data carries the detail as a JSON string.
        Bundle push = new Bundle();
        push.putString("category", "qms");
        push.putString("subcategory", "checklistitemapproval");
        push.putString("data", data.toString());
        NXOFirebaseMessagingService service = Robolectric.buildService(NXOFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification may be posted after onMessageReceived returns, so the test polls for it
        // instead of asserting at once.
        QmsFlow.waitLong(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("QMS Item Fail", notification.extras.getString(Notification.EXTRA_TITLE));
        // The content intent's saved Intent is what a tap would fire; it is started by hand below
        // to open the screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertNotNull(tap);

        MainActivity opened = (MainActivity) AppTestSupport.create(tap);
        AppTestSupport.waitFor(() -> app.currentFragment(opened) instanceof QMSSubmitFragment);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(opened).contains("Fail"));
        // The description Bolts tightened confirms the opened screen belongs to item 91, the one
        // the push changed.
        assertTrue(AppTestSupport.visibleText(opened).stream().anyMatch(t -> t.contains("Bolts tightened")));
    }
}
