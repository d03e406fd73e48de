/*
 * Exercises the dialogs and viewers the app opens over a signed-in MainActivity, driving each
 * widget and checking what it reports back. The @Before method signs in before every test and
 * keeps the activity in main. Plain dialogs are reached through ShadowDialog.getLatestDialog, and
 * dialog fragments through the fragment manager by their TAG, with their dataBinding fields read
 * directly. The photo editor is started as an activity for result, and the file it saves is read
 * back from its result intent.
 */
package com.caltetor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caltetor.core.ui.common.DialogueUtils;
import com.caltetor.core.ui.common.IMSDateTimePicker;
import com.caltetor.core.ui.common.viewer.PhotoViewDialogueFragment;
import com.caltetor.core.ui.common.viewer.WebViewerDialogueFragment;
import com.caltetor.core.ui.common.viewer.YoutubePlayerDialogueFragment;
import com.caltetor.core.ui.photoeditor.EditImageActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The helpers that screens open over themselves: date and time pickers, the standard dialogs,
 * the photo, web and YouTube viewers, and the photo editor.
 */
@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * The signed-in activity that every helper is opened over; it is replaced before each test.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        main = app.signIn();
    }

    @Test
    public void theDateTimePickerGivesTheDateAndThenTheTimePicked() {
        List<String> picked = new ArrayList<>();
        // The listener formats the Calendar it receives, so the assertion checks the picker's
        // combined date and time as one string.
        new IMSDateTimePicker(main, null).setListener(c -> picked.add(IMSDateTimePicker.formatDateTime(c))).openDateTimePicker();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, Calendar.MARCH, 9);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        // Confirming the date alone reports nothing. The time dialog comes next, and the listener
        // runs only after both dialogs are confirmed.
        assertTrue(picked.isEmpty());
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();

        // The picked date and 14:05 come back as a single string with the seconds set to zero.
        assertEquals("2024-03-09 14:05:00", picked.get(0));
    }

    @Test
    public void theStandardDialogsReportWhatWasChosen() {
        List<String> heard = new ArrayList<>();
        // Item 0 starts selected. Clicking item 1 reports index 1 and also closes the dialog.
        DialogueUtils.showSelectDialogue(main, new String[]{"English", "Bahasa"}, 0, i -> heard.add("language " + i));
        AlertDialog select = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(select.getListView()).performItemClick(1);
        assertEquals("language 1", heard.get(0));
        assertFalse(select.isShowing());

        DialogueUtils.showAlertDialogue(main, "Delete?", "The draft goes away", "Yes", "No", () -> heard.add("confirmed"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button dismisses the dialog without running the action, so heard still
        // holds only the language entry.
        AppTestSupport.idle();
        assertEquals(1, heard.size());
        DialogueUtils.showAlertDialogue(main, "Delete?", "The draft goes away", "Yes", "No", () -> heard.add("confirmed"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        // Only the positive button runs the confirm callback, which adds the second entry.
        assertEquals("confirmed", heard.get(1));

        DialogueUtils.showInputDialogue(main, "Coordinate", "Name", name -> heard.add("saved " + name), () -> heard.add("cancelled"));
        // The submit button is found from the activity window's decor view, and its root view is
        // used to reach the input field next to it.
        View form = main.getWindow().getDecorView().findViewById(R.id.btnSubmit).getRootView();
        form.findViewById(R.id.btnSubmit).performClick();
        // an empty name is refused, the dialog stays
        assertEquals(2, heard.size());
        ((EditText) form.findViewById(R.id.input)).setText("North leg");
        form.findViewById(R.id.btnSubmit).performClick();
        // Once a name is typed, submit hands it to the save callback. The cancel callback is not
        // triggered anywhere in this test.
        assertEquals("saved North leg", heard.get(2));
    }

    @Test
    public void thePhotoViewerRotatesAndDownloadsOnlyWhenAllowed() {
        // The form with true and a file name shows the download button; the shorter newInstance
        // used later does not.
        PhotoViewDialogueFragment.newInstance("f=abc.jpg", true, "tower.jpg").show(main.getSupportFragmentManager(), PhotoViewDialogueFragment.TAG);
        AppTestSupport.idle();
        PhotoViewDialogueFragment viewer = (PhotoViewDialogueFragment) main.getSupportFragmentManager().findFragmentByTag(PhotoViewDialogueFragment.TAG);
        viewer.dataBinding.btnRotateRight.performClick();
        // A single press of rotate right turns the photo by 90 degrees.
        assertEquals(90f, viewer.dataBinding.photo.getRotation(), 0f);
        assertEquals(View.VISIBLE, viewer.dataBinding.download.getVisibility());
        viewer.dataBinding.download.performClick();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download button queues exactly one request with the system DownloadManager.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        viewer.dataBinding.closeViewer.performClick();
        AppTestSupport.idle();
        // Close removes the fragment, so the second viewer can be shown under the same tag and
        // looked up again.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(PhotoViewDialogueFragment.TAG));

        PhotoViewDialogueFragment.newInstance("f=abc.jpg").show(main.getSupportFragmentManager(), PhotoViewDialogueFragment.TAG);
        AppTestSupport.idle();
        viewer = (PhotoViewDialogueFragment) main.getSupportFragmentManager().findFragmentByTag(PhotoViewDialogueFragment.TAG);
        assertEquals(View.GONE, viewer.dataBinding.download.getVisibility());
    }

    @Test
    public void theWebAndYoutubeViewersShowTheirContent() {
        // Passing a URL, the download flag, a file name and a download link loads the URL into the
        // WebView and shows the download button.
        WebViewerDialogueFragment.newInstance("https://docs.example/manual.pdf", true, "manual.pdf", "https://docs.example/dl/manual.pdf")
                .show(main.getSupportFragmentManager(), WebViewerDialogueFragment.TAG);
        AppTestSupport.idle();
        WebViewerDialogueFragment web = (WebViewerDialogueFragment) main.getSupportFragmentManager().findFragmentByTag(WebViewerDialogueFragment.TAG);
        assertEquals("https://docs.example/manual.pdf", shadowOf(web.dataBinding.webview).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.dataBinding.download.getVisibility());
        web.dismiss();

        // With a null URL and an HTML snippet, the viewer loads the snippet as data. The check
        // decodes that data from Base64 and looks for the iframe's source.
        WebViewerDialogueFragment.newInstance(null, "<iframe src=\"https://video.example/1\"></iframe>")
                .show(main.getSupportFragmentManager(), WebViewerDialogueFragment.TAG);
        AppTestSupport.idle();
        web = (WebViewerDialogueFragment) main.getSupportFragmentManager().findFragmentByTag(WebViewerDialogueFragment.TAG);
        assertTrue(new String(Base64.decode(shadowOf(web.dataBinding.webview).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8)
                .contains("video.example/1"));
        // No download arguments were given, so the download button is GONE.
        assertEquals(View.GONE, web.dataBinding.download.getVisibility());

        // The YouTube viewer is only checked for having built its player view.
        YoutubePlayerDialogueFragment.newInstance("dQw4w9WgXcQ").show(main.getSupportFragmentManager(), YoutubePlayerDialogueFragment.TAG);
        AppTestSupport.idle();
        YoutubePlayerDialogueFragment youtube = (YoutubePlayerDialogueFragment) main.getSupportFragmentManager().findFragmentByTag(YoutubePlayerDialogueFragment.TAG);
        assertNotNull(youtube.dataBinding.youtubePlayerView);
    }

    @Test
    public void thePhotoEditorDrawsTheStrokeOverThePhotoAndSavesIt() throws Exception {
        // A 200×100 white PNG in the app's files directory is the photo handed to the editor.
        File photo = new File(main.getFilesDir(), "site.png");
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Request code 211 only tags the request; the test reads the result straight from the
        // editor activity.
        main.startActivityForResult(EditImageActivity.newIntent(main, photo.getAbsolutePath(), "Edit"), 211);
        EditImageActivity editor = app.startNext(EditImageActivity.class);
        // The drawing view is the first child of the image container.
        View canvas = ((ViewGroup) editor.findViewById(R.id.imageContainer)).getChildAt(0);
        // All three touch events share t as their down time; their event times are t, t + 10 and t
        // + 20.
        long t = SystemClock.uptimeMillis();
        android.graphics.Canvas screen = new android.graphics.Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // the view takes strokes once the photo is loaded and shown; the photo's arrival lays the
        // view out again, so it is sized to the photo before each try
        AppTestSupport.waitFor(() -> {
            canvas.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            canvas.layout(0, 0, 200, 100);
            canvas.draw(screen);
            // The retry ends as soon as the view accepts the ACTION_DOWN at (20, 50), which begins
            // the stroke.
            return canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 50, 0));
        });
        // The move to (180, 50) and the up event complete a horizontal stroke 160 pixels long.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 180, 50, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 180, 50, 0));
        // the view draws the photo and the stroke over it
        android.graphics.Canvas shown = new android.graphics.Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        canvas.draw(shown);
        // A fresh canvas must record exactly one path, from (20,50) to (180,50), drawn with a red
        // paint.
        assertEquals(1, shadowOf(shown).getPathPaintHistoryCount());
        assertTrue(shadowOf(shown).getDescription().contains("Path [Point(20.0,50.0,MOVE_TO), Point(180.0,50.0,LINE_TO)"));
        assertEquals(Color.RED, shadowOf(shown).getDrawnPathPaint(0).getColor());

        // The editor is saved through its options menu, and the test waits until the activity is
        // finishing.
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        AppTestSupport.waitFor(editor::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The result intent carries the saved file's path under NXO_RESULT_FILE_PATH. Decoding
        // that file must give back the photo's 200×100 size.
        File saved = new File(shadowOf(editor).getResultIntent().getStringExtra(EditImageActivity.NXO_RESULT_FILE_PATH));
        assertTrue(saved.exists());
        byte[] bytes = java.nio.file.Files.readAllBytes(saved.toPath());
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(200, result.getWidth());
        assertEquals(100, result.getHeight());
    }
}
