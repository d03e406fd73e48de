/*
 * Drives the image picker from the shoutbox under Robolectric. Each test signs in, opens the
 * shoutbox from the main menu and starts the picker from a chat action, then completes it with the
 * camera button or a gallery result. Robolectric does not pass activity results back by itself, so
 * returnToChat waits for the picker to finish and feeds its result code and intent into the chat.
 * waitForUpload then watches the store's shoutbox table for a row with a url. The chat field set
 * in openShoutbox is shared by every test.
 */
package com.garnolia.propicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.garnolia.propicker.ui.ProImagePickerActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.shoutbox.ShoutboxChatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

/** The image picker as the shoutbox opens it: a photo from the camera stand-in, an image from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ProPickerTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private ShoutboxChatActivity chat;

    @Before
    public void openShoutbox() {
        // Both permissions are granted before any screen opens, so neither path stops at a runtime
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = app.signIn();
        // The menu selection only asks for the chat, and startNext then yields the
        // ShoutboxChatActivity the tests use.
        main.onOptionsItemSelected(new RoboMenuItem(com.ralrimex.gtacv3.R.id.action_shoutbox));
        chat = app.startNext(ShoutboxChatActivity.class);
    }

    /** Hands the picker's result back to the shoutbox, as Android does when the picker finishes. */
    private void returnToChat(ProImagePickerActivity picker) {
        // The picker's result code and intent are read only after it finishes, so this waits
        // first.
        AppTestSupport.waitFor(picker::isFinishing);
        // The chat's own request is needed so that receiveResult matches the result to the request
        // code the chat used.
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private JsonObject waitForUpload() {
        // Only rows that carry a url count, and the wait ends at exactly one; a second upload row
        // would keep it waiting.
        AppTestSupport.waitFor(() -> app.store().where("shoutbox", r -> r.has("url")).size() == 1);
        return app.store().where("shoutbox", r -> r.has("url")).get(0);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedToTheShoutbox() {
        // The handler is called directly with a null view rather than through a button click.
        chat.onCapturePhotoClicked(null);
        ProImagePickerActivity picker = app.startNext(ProImagePickerActivity.class);
        // The camera button may not exist right after the picker is created, so its lookup is
        // repeated until the layout has it.
        AppTestSupport.waitFor(() -> picker.findViewById(R.id.fabCamera) != null);
        picker.findViewById(R.id.fabCamera).performClick();
        returnToChat(picker);

        // The photo from the camera path must reach the shoutbox under a .jpg name.
        assertTrue(waitForUpload().get("url").getAsString().endsWith(".jpg"));
    }

    @Test
    public void anImageChosenInTheGalleryIsUploadedFromItsCopy() {
        // The gallery item uri gets a readable stream in the shadow resolver; its contents are a
        // short text that the test never checks.
        Uri image = Uri.parse("content://media/external/images/media/42");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(image, new ByteArrayInputStream("jpeg bytes".getBytes()));
        chat.onAttachmentClicked(null);
        ProImagePickerActivity picker = app.startNext(ProImagePickerActivity.class);
        // The picker starts the gallery request itself, so its first request for a result must be
        // a GET_CONTENT intent.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Intent chosen = new Intent();
        // The choice is returned as ClipData rather than through setData.
        chosen.setClipData(ClipData.newRawUri("", image));
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, chosen);
        returnToChat(picker);

        JsonObject upload = waitForUpload();
        // The IMG_ prefix marks the file the picker copied, as opposed to the content uri, whose
        // last segment is 42.
        assertTrue(upload.get("url").getAsString().startsWith("IMG_"));
    }
}
