/*
 * Checks the team chat from both ends. It seeds one comment in the backend store, signs in and
 * opens the chat through the toolbar's menu handler. It then waits for the seeded comment to
 * appear, sends a new one, and checks the screen, the stored row and the cleared input.
 */
package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.shoutbox.ShoutboxChatActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The team chat: opened from the home screen's toolbar, it shows the customer's comments and sends one. */
@RunWith(RobolectricTestRunner.class)
public class ShoutboxTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void chatShowsTheTeamsCommentsAndSendsANewOne() {
        JsonObject comment = new JsonObject();
        // The row carries the signed-in customer's id, as the chat lists that customer's comments.
        comment.addProperty("id_customer", AppTestSupport.CUSTOMER_ID);
        comment.addProperty("id_shoutbox_comment", 7);
        comment.addProperty("shoutbox_comment", "Crane booked for Tuesday");
        comment.addProperty("shoutbox_comment_last_updated_by", "PT2002");
        comment.addProperty("firstname", "Sam");
        app.store().insert("shoutbox", comment);

        MainActivity main = app.signIn();
        // The handler is called directly with a RoboMenuItem, so no toolbar needs inflating.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_shoutbox));
        // startNext takes the activity the menu choice started and creates it.
        ShoutboxChatActivity chat = app.startNext(ShoutboxChatActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(chat).contains("Crane booked for Tuesday"));
        assertTrue(AppTestSupport.visibleText(chat).contains("Sam"));

        chat.dataBinding.etComment.setText("On my way to site 4");
        AppTestSupport.clickText(chat, "Send");
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(chat).contains("On my way to site 4"));
        JsonObject saved = app.store().first("shoutbox", "shoutbox_comment", "On my way to site 4");
        // The sender is stamped with the signed-in user's PTID.
        assertEquals(AppTestSupport.PTID, saved.get("shoutbox_comment_last_updated_by").getAsString());
        // The input is emptied once the comment has been sent.
        assertEquals("", chat.dataBinding.etComment.getText().toString());
    }
}
