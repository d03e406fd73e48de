/*
 * Checks the form fields that open a picker screen, each through a "Tower survey" form seeded by
 * its test. Each test taps a field row, gets the started screen with picker and drives that
 * screen's own views. It then feeds the result back to MainActivity with answer. The map picker is
 * the one exception: its result is built and delivered through the activity's shadow. Each test
 * then submits the form, and received reads the data the server got, keyed by field name.
 */
package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.caltetor.core.ui.GeoLocationPickerActivity;
import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.garnolia.propicker.ui.ProImagePickerActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonObject;
import com.nxolib.mlkit.ui.BarcodeScannerActivity;
import com.ralrimex.form.ui.FormFieldSiteDocsActivity;
import com.ralrimex.form.ui.autocomplete.FormAutoCompleteActivity;
import com.ralrimex.form.ui.grouping.FormSubmissionActivity;
import com.ralrimex.form.ui.signature.FormSignatureActivity;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The fields of a form that open a picker screen from FormGroupFragment (each under its own
 * request code): barcode scan, autocomplete, signature, lookup and advanced lookup, project
 * location, sub-form of a field group, site-doc photos.
 */
@RunWith(RobolectricTestRunner.class)
public class FormFieldPickersTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    /**
     * Only what every test shares is seeded here; each test seeds form 7 with its own fields and
     * flags.
     */
    @Before
    public void seed() {
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedFormPermission(app.store());
    }

    /**
     * Needs a form named "Tower survey" to be seeded first, or openForm has nothing to open.
     */
    private MainActivity openSurvey() {
        MainActivity main = openFormList(app);
        openForm(app, main, "Tower survey");
        return main;
    }

    @Test
    public void aScanFillsItsFieldsAnAutocompleteRowAndASignatureAreTakenAndSubmitted() {
        seedForm(app.store(), 7, "Tower survey", "");
        // the code's second part goes to field 42
        seedField(app.store(), 7, 41, "qrcode", "asset_tag", "Asset tag", 1, ",\"form_detail_qrcode\":\"42_R_;\"");
        seedField(app.store(), 7, 42, "text", "serial", "Serial", 2, "");
        // The autocomplete flag makes Site name open FormAutoCompleteActivity, which lists the
        // seeded rows of project 310.
        seedField(app.store(), 7, 43, "project_location_name", "site_name", "Site name", 3, ",\"form_field_type_autocomplete\":1");
        app.store().seed("autocomplete_rows", "[{\"id_project\":310,\"project_location_name\":\"Harbour Tower North\"},{\"id_project\":310,\"project_location_name\":\"Bridge Mast\"}]");
        seedField(app.store(), 7, 44, "signature", "signed_by", "Signature", 4, "");
        MainActivity main = openSurvey();

        fieldRow(main, "Asset tag").findViewById(R.id.textField).performClick();
        Picker<BarcodeScannerActivity> scan = picker(main, BarcodeScannerActivity.class);
        // The code box is reached as the first child of the first child of the scanner's content
        // view, so this depends on that screen's layout.
        EditText code = (EditText) ((ViewGroup) ((ViewGroup) scan.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The test expects this text to be split: AT-778 for the tag and SN-99812 for Serial.
        code.setText("AT-778;SN-99812");
        // The Done action hands the typed text over as the scan result.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        scan.answer(main);
        // Seeing the serial on the form confirms that the second part reached field 42 before the
        // next picker is used.
        waitForText(main, "SN-99812");

        fieldRow(main, "Site name").findViewById(R.id.textField).performClick();
        Picker<FormAutoCompleteActivity> auto = picker(main, FormAutoCompleteActivity.class);
        // Waits for both rows to be shown before clicking, so the click lands on a loaded list.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(auto.activity).contains("Bridge Mast"));
        AppTestSupport.clickText(auto.activity, "Harbour Tower North");
        auto.answer(main);

        // A signature field opens from its attachment view, not from its text field.
        fieldRow(main, "Signature").findViewById(R.id.attachment).performClick();
        Picker<FormSignatureActivity> sign = picker(main, FormSignatureActivity.class);
        draw(sign.activity.findViewById(R.id.signaturePad));
        sign.activity.findViewById(R.id.btnDone).performClick();
        // The result is read only once the signature screen is finishing, after Done has set it.
        AppTestSupport.waitFor(sign.activity::isFinishing);
        sign.answer(main);
        // The row's text changes once a signature is held, which shows that the result was taken.
        waitForText(main, "Tap to Modify Signature");

        submit(main);
        JsonObject data = received();
        assertEquals("AT-778", data.get("asset_tag").getAsString());
        assertEquals("SN-99812", data.get("serial").getAsString());
        assertEquals("Harbour Tower North", data.get("site_name").getAsString());
        // The signature is sent as a PNG data URI, and only that prefix is checked.
        assertTrue(data.get("signed_by").getAsString().startsWith("data:image/png;base64,"));
    }

    @Test
    public void lookupsAndAnAddressPickedOnTheMapFillTheFieldsTheyName() {
        seedForm(app.store(), 7, "Tower survey", "");
        // A general-detail field with layout "lookup" lists the lookup values of its
        // id_general_detail, 900, in LookupSelectionActivity.
        seedField(app.store(), 7, 52, "generaldetail", "owner_code", "Owner code", 1, ",\"layout_type\":\"lookup\",\"id_general_detail\":900");
        app.store().seed("lookup_values", "[{\"id_general_detail\":900,\"label\":\"Harbour Trust\",\"value\":\"HT\"},{\"id_general_detail\":900,\"label\":\"City Council\",\"value\":\"CC\"}]");
        // the picked owner's row fills the field of general detail 901
        app.store().seed("lookup_adv_data", "[{\"id_general_detail\":900,\"general_detail_value\":\"HT\",\"data\":{\"rows\":[{\"owner_phone\":\"02 5550 1234\"}],"
                + "\"columns\":[{\"datafield\":\"owner_phone\"}],\"gdlookups\":[{\"general_detail_lookup_field\":\"owner_phone\",\"id_general_detail_lookup\":901}]}}]");
        // Field 53 has id_general_detail 901, the target named in the gdlookups of the picked
        // owner's row.
        seedField(app.store(), 7, 53, "generaldetail", "owner_phone", "Owner phone", 2, ",\"id_general_detail\":901");
        // A lookupadv field opens the same selection screen, listing the values of its
        // id_lookup_field, 77.
        seedField(app.store(), 7, 54, "lookupadv", "cabinet", "Cabinet", 3, ",\"id_lookup_field\":77");
        app.store().seed("lookup_adv_values", "[{\"id_lookup_field\":77,\"label\":\"Cabinet A\",\"value\":\"CA\"},{\"id_lookup_field\":77,\"label\":\"Cabinet B\",\"value\":\"CB\"}]");
        // These three fields name the parts of a picked place they take: the address, the latitude
        // and the longitude.
        seedField(app.store(), 7, 56, "generaldetail", "address", "Address", 4, ",\"general_detail_field\":\"location_address\"");
        seedField(app.store(), 7, 57, "generaldetail", "lat", "Latitude", 5, ",\"general_detail_field\":\"latitude\"");
        seedField(app.store(), 7, 58, "generaldetail", "lng", "Longitude", 6, ",\"general_detail_field\":\"longitude\"");
        MainActivity main = openSurvey();

        fieldRow(main, "Owner code").findViewById(R.id.textField).performClick();
        Picker<LookupSelectionActivity> lookup = picker(main, LookupSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(lookup.activity).contains("City Council"));
        AppTestSupport.clickText(lookup.activity, "Harbour Trust");
        lookup.answer(main);
        // The phone appears without being typed, which confirms the fill from the advanced lookup
        // row.
        waitForText(main, "02 5550 1234");

        fieldRow(main, "Cabinet").findViewById(R.id.textField).performClick();
        Picker<LookupSelectionActivity> adv = picker(main, LookupSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(adv.activity).contains("Cabinet B"));
        AppTestSupport.clickText(adv.activity, "Cabinet B");
        adv.answer(main);
        waitForText(main, "Cabinet B");

        // the map screen (whose map can't run here) answers with the place the user picked
        fieldRow(main, "Address").findViewById(R.id.textField).performClick();
        // The started intent is read directly, as the map picker is not driven through picker.
        ShadowActivity.IntentForResult map = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(GeoLocationPickerActivity.class.getName(), map.intent.getComponent().getClassName());
        // The place's LatLng of -33.855, 151.208 must reach the submission as the strings
        // "-33.855" and "151.208".
        Place place = Place.builder().setName("Pier 2").setAddress("2 Hickson Rd, Dawes Point").setLatLng(new LatLng(-33.855, 151.208)).build();
        shadowOf(main).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra(GeoLocationPickerActivity.INTENT_RESULT_KEY_PLACE, place));
        waitForText(main, "2 Hickson Rd, Dawes Point");

        submit(main);
        JsonObject data = received();
        assertEquals("02 5550 1234", data.get("owner_phone").getAsString());
        assertEquals("-33.855", data.get("lat").getAsString());
        assertEquals("151.208", data.get("lng").getAsString());
    }

    @Test
    public void anotherProjectLocationAndAFieldGroupFilledAsASubForm() {
        seedSite(app.store(), 7002, "SYD-0043", "Bridge mast");
        // form_project_location adds the "Project Location *" row that picks the site.
        seedForm(app.store(), 7, "Tower survey", ",\"form_project_location\":1");
        // Grouping Rectifier under "Power" places it behind a "Power" entry that opens it as a
        // sub-form.
        seedField(app.store(), 7, 51, "text", "rectifier", "Rectifier", 1, ",\"form_detail_group\":\"Power\"");
        MainActivity main = openSurvey();

        fieldRow(main, "Project Location *").findViewById(R.id.textField).performClick();
        Picker<SiteSelectionActivity> site = picker(main, SiteSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(site.activity).contains("SYD-0043"));
        AppTestSupport.clickText(site.activity, "SYD-0043");
        site.answer(main);
        // The picked site shows as its code, two spaces, then its name in parentheses.
        waitForText(main, "SYD-0043  ( Bridge mast )");

        AppTestSupport.clickText(main, "Power");
        Picker<FormSubmissionActivity> group = picker(main, FormSubmissionActivity.class);
        waitForText(group.activity, "Rectifier");
        diskIdle(app.currentFragment(main));
        type(group.activity, "Rectifier", "48V, 6 modules");
        shadowOf(group.activity).clickMenuItem(R.id.action_done);
        // The sub-form's values are handed back only once it is finishing after Done.
        AppTestSupport.waitFor(group.activity::isFinishing);
        group.answer(main);

        submit(main);
        JsonObject data = received();
        // The picked site, 7002, is sent as a number.
        assertEquals(7002, data.get("id_project_location").getAsInt());
        assertEquals("48V, 6 modules", data.get("rectifier").getAsString());
    }

    @Test
    public void photosTakenForASiteDocFieldAreUploadedWithTheSubmission() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        seedForm(app.store(), 7, "Tower survey", "");
        seedField(app.store(), 7, 55, "sitedoc", "photos", "Photos", 1, "");
        MainActivity main = openSurvey();

        fieldRow(main, "Photos").findViewById(R.id.attachment).performClick();
        Picker<FormFieldSiteDocsActivity> docs = picker(main, FormFieldSiteDocsActivity.class);
        // The add button starts the image picker that takePhoto answers.
        docs.activity.findViewById(R.id.fabAsbuiltAdd).performClick();
        takePhoto(docs.activity);
        // One photo in the screen's list confirms that the picker's result was taken.
        AppTestSupport.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) docs.activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        shadowOf(docs.activity).clickMenuItem(R.id.action_done);
        docs.answer(main);
        waitForText(main, "1 image selected");

        submit(main);
        JsonObject data = received();
        assertEquals(1, app.store().table("form_site_docs").size());
        // Exactly one site-doc row is stored, and the photos field of the submission holds that
        // row's filename.
        assertEquals(app.store().table("form_site_docs").get(0).get("filename").getAsString(), data.getAsJsonArray("photos").get(0).getAsString());
    }

    /** The data of the submission the server got. */
    private JsonObject received() {
        // Waits for at least one received submission and returns the first one's data; each test
        // submits once.
        AppTestSupport.waitFor(() -> !app.store().table("form_submissions_received").isEmpty());
        return app.store().table("form_submissions_received").get(0).getAsJsonObject("data");
    }

    /**
     * Lays the pad out at 800x400 so that the touches fall inside it. It then presses at (100,100)
     * and makes ten moves 20 ms apart, each 40 px right and 15 px down. For i = 10 that gives
     * (500,250), where the pen lifts at 300 ms.
     */
    private static void draw(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 800, 400);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100 + i * 40, 100 + i * 15, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 500, 250, 0));
    }

    /** The image picker the screen opened answers with a photo the camera took. */
    private static void takePhoto(Activity host) throws IOException {
        // Polls the activities started for a result until one targets ProImagePickerActivity. Any
        // other intent taken off the queue meanwhile is dropped. The one-element array lets the
        // lambda hand the found intent out.
        ShadowActivity shadow = shadowOf(host);
        Intent[] picker = new Intent[1];
        AppTestSupport.waitFor(() -> {
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null
                    && next.intent.getComponent().getClassName().equals(ProImagePickerActivity.class.getName())) {
                picker[0] = next.intent;
            }
            return picker[0] != null;
        });
        // The nanoTime in the name keeps each photo's file apart from earlier ones in the cache
        // directory.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera_" + System.nanoTime() + ".jpg");
        // The photo is a 64x48 image of one colour, saved as a JPEG at quality 90.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        // The picker answers with RESULT_OK and a list holding the photo's absolute path.
        shadow.receiveResult(picker[0], Activity.RESULT_OK, new Intent().putStringArrayListExtra(ProImagePickerActivity.EXTRA_PATHS, paths));
        AppTestSupport.idle();
    }
}
