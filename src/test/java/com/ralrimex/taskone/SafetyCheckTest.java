/*
 * Checks the safety questionnaire sent by push while the app is in the background. A questionnaire
 * is seeded for workflow item 9001 and the app's process is marked as cached. When the push names
 * that item, a notification is expected. Its content intent is used to create the questionnaire
 * screen, the first option is picked and submitted, and the stored answer is checked.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.firebase.NXOFirebaseMessagingService;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;

/** The safety-check questionnaire a push message sends: its notification opens it, and the answers go back. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void aQuestionnairePushIsAnsweredFromItsNotification() {
        // Workflow item 9001 matches the id in the push data. The answer string "Yes,No" gives the
        // options, and the first of them, "Yes", is the one picked below.
        app.store().seed("questionnaires", "[{\"id_workflow_item_questionnaire\":61,\"id_ticket_workflow_item\":9001,"
                + "\"questionnaire_question\":\"Are you wearing a harness?\",\"questionnaire_answer\":\"Yes,No\"}]");
        // Signing in comes before the process is marked as in the background, so the sign-in
        // screens run normally.
        app.signIn();
        Application context = RuntimeEnvironment.getApplication();
        // Describes the app's own process by package name and pid so it can be listed as the
        // running process.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), android.os.Process.myPid(), new String[]{context.getPackageName()});
        // Cached importance makes the app look like it is in the background when the push arrives.
        // The test then waits for a notification, not a started screen.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // The activity manager reports this one process, at cached importance, as the only one
        // running.
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // Granted so posting the notification is allowed where the platform requires that
        // permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        NXOFirebaseMessagingService service = Robolectric.buildService(NXOFirebaseMessagingService.class).create().get();
        RemoteMessage message = new RemoteMessage.Builder("gtac@fcm.example").addData("category", "ticket")
                .addData("subcategory", "questionnaire").addData("data", "{\"id_ticket_workflow_item\":\"9001\"}").build();
        // The handler runs on a pool thread, and join waits for it to return before the tray is
        // polled.
        CompletableFuture.runAsync(() -> service.onMessageReceived(message)).join();
        NotificationManager tray = context.getSystemService(NotificationManager.class);
        // Polls the notification manager until something has been posted.
        AppTestSupport.waitFor(() -> !shadowOf(tray).getAllNotifications().isEmpty());
        // The first posted notification is taken as the questionnaire's notification.
        Notification shown = shadowOf(tray).getAllNotifications().get(0);

        // The content intent's saved intent is what tapping the notification would start. Creating
        // an activity from it checks that it leads to the questionnaire screen.
        QuestionnaireActivity questionnaire = (QuestionnaireActivity) AppTestSupport.create(shadowOf(shown.contentIntent).getSavedIntent());
        RecyclerView list = questionnaire.findViewById(R.id.recyclerView);
        // Row 0 is the seeded question. Its RadioGroup holds one button per comma-separated
        // option.
        RadioGroup options = TaskOneTests.row(list, 0).findViewById(R.id.options);
        // Checking the first child selects "Yes".
        options.check(options.getChildAt(0).getId());
        questionnaire.findViewById(R.id.btnSubmit).performClick();
        // Submitting finishes the screen. Waiting for that ensures the answer has been handled
        // before the store is read.
        AppTestSupport.waitFor(questionnaire::isFinishing);
        // The first stored answer must hold the chosen option text.
        assertEquals("Yes", app.store().table("questionnaire_answers").get(0).get("ticket_workflow_item_questionnaire_answer").getAsString());
    }
}
