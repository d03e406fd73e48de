/*
 * Fills a seeded form on the main screen and checks what reaches the received-submissions table.
 * seed() marks the device online and stores one site, plus form 5 with a project location and four
 * fields: a compulsory text field, a select, a multiselect and a date. Each test opens the form
 * list and the form, enters values through the FormTestSupport helpers and submits. The form
 * permission is seeded per test, so the test that leaves it out shows the refusal. Uploaded rows
 * are read from form_submissions_received once waitFor sees one.
 */
package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.caltetor.core.ui.common.select.MultiItemSelectionActivity;
import com.google.gson.JsonObject;
import com.ralrimex.form.ui.FormListFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A form filled on the device (FormGroupFragment): its project location taken from the sites on
 * the device, text, select, multiselect and date fields saved as they are entered, and the
 * submission uploaded by FormSingleSyncWorker; and what stops a submission.
 */
@RunWith(RobolectricTestRunner.class)
public class FormFillTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Before
    public void seed() {
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        // The last argument is extra JSON spliced into the form row; here it turns on the project
        // location field.
        seedForm(app.store(), 5, "Site audit", ",\"form_project_location\":1");
        // Compulsory, which adds the star to the label that later steps type into; this field is
        // what stops the first submit in the last test.
        seedField(app.store(), 5, 31, "text", "remarks", "Remarks", 1, ",\"form_detail_compulsory\":1");
        seedField(app.store(), 5, 32, "select", "condition", "Condition", 2, "");
        seedField(app.store(), 5, 33, "selectcombo", "hazards", "Hazards", 3, "");
        // Options for fields 32 and 33. The label is shown and the value is submitted, so Poor is
        // sent as P, and Height and Power as H and W.
        app.store().seed("form_detail_dropdowns", "[{\"id_form_detail_dropdown\":1,\"id_form_detail\":32,\"form_detail_dropdown_label\":\"Good\",\"form_detail_dropdown_value\":\"G\"},"
                + "{\"id_form_detail_dropdown\":2,\"id_form_detail\":32,\"form_detail_dropdown_label\":\"Poor\",\"form_detail_dropdown_value\":\"P\"},"
                + "{\"id_form_detail_dropdown\":3,\"id_form_detail\":33,\"form_detail_dropdown_label\":\"Height\",\"form_detail_dropdown_value\":\"H\"},"
                + "{\"id_form_detail_dropdown\":4,\"id_form_detail\":33,\"form_detail_dropdown_label\":\"Power\",\"form_detail_dropdown_value\":\"W\"}]");
        // Order 4 places the date field last.
        seedField(app.store(), 5, 34, "date", "visit_date", "Visit date", 4, "");
    }

    @Test
    public void eachFieldKeepsWhatIsEnteredAndTheSubmissionIsUploaded() {
        seedFormPermission(app.store());
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");
        // the project location is the first site on the device
        waitForText(main, "SYD-0042  ( Harbour tower )");

        type(main, "Remarks *", "Rust on the north leg");
        choose(main, "Condition", "Poor");
        fieldRow(main, "Hazards").findViewById(R.id.textField).performClick();
        // The multiselect opens its own activity; answer() returns its result to the main screen.
        Picker<MultiItemSelectionActivity> multi = picker(main, MultiItemSelectionActivity.class);
        AppTestSupport.clickText(multi.activity, "Height");
        AppTestSupport.clickText(multi.activity, "Power");
        shadowOf(multi.activity).clickMenuItem(R.id.action_done);
        multi.answer(main);
        fieldRow(main, "Visit date").findViewById(R.id.textField).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker counts months from zero, so month index 4 is the fifth month, and 05 is what
        // the awaited text shows.
        date.updateDate(2024, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForText(main, "2024-05-17");

        submit(main);
        // The upload runs in the background, so the table is polled until a row appears.
        AppTestSupport.waitFor(() -> !app.store().table("form_submissions_received").isEmpty());
        JsonObject received = app.store().table("form_submissions_received").get(0);
        assertEquals(1, received.get("is_submitted").getAsInt());
        // Each value is stored under its field name. hazards is an array of option values, not
        // labels, and id_project_location 7001 is the site shown at the top of the form.
        assertEquals("{\"id_form\":5,\"is_submitted\":1,\"id_form_data\":0,\"id_project_location\":7001,\"remarks\":\"Rust on the north leg\","
                + "\"condition\":\"P\",\"hazards\":[\"H\",\"W\"],\"visit_date\":\"2024-05-17\"}", received.get("data").toString());
        // the form closed on the form list
        assertTrue(app.currentFragment(main) instanceof FormListFragment);
    }

    @Test
    public void aPickedOptionWithACommaInItsLabelIsSubmittedAsItsOwnValue() {
        // The comma in this label must not split the choice: the submitted array holds only its
        // value H2.
        app.store().seed("form_detail_dropdowns", "[{\"id_form_detail_dropdown\":5,\"id_form_detail\":33,\"form_detail_dropdown_label\":\"Height, over 2 m\",\"form_detail_dropdown_value\":\"H2\"}]");
        seedFormPermission(app.store());
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");
        waitForText(main, "SYD-0042  ( Harbour tower )");
        type(main, "Remarks *", "Checked");
        fieldRow(main, "Hazards").findViewById(R.id.textField).performClick();
        Picker<MultiItemSelectionActivity> multi = picker(main, MultiItemSelectionActivity.class);
        AppTestSupport.clickText(multi.activity, "Height, over 2 m");
        shadowOf(multi.activity).clickMenuItem(R.id.action_done);
        multi.answer(main);
        submit(main);
        AppTestSupport.waitFor(() -> !app.store().table("form_submissions_received").isEmpty());
        assertEquals("[\"H2\"]", app.store().table("form_submissions_received").get(0).getAsJsonObject("data").get("hazards").toString());
    }

    @Test
    public void withoutAFormPermissionNothingIsSubmitted() {
        // No form permission is seeded for this case.
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");
        type(main, "Remarks *", "Checked");
        // the user's QMS permissions give no form
        shadowOf(main).clickMenuItem(R.id.action_submit);
        // With a null argument, nextAlert takes the first alert shown.
        assertEquals("Please contact your administrator.", message(nextAlert(null)));
    }

    @Test
    public void aSubmissionStopsAtMissingCompulsoryFieldsAndAtALocationTheServerRefuses() {
        seedFormPermission(app.store());
        // Blocks form 5 at location 7001, the site the form picks, with the message shown when the
        // form opens and again at submit.
        app.store().seed("form_submission_blocks", "[{\"id_form\":5,\"id_project_location\":7001,\"message\":\"Audit already closed for this site\"}]");
        MainActivity main = openFormList(app);
        openForm(app, main, "Site audit");
        // the server says at once that the location takes no more submissions of the form
        AlertDialog blocked = nextAlert(null);
        assertEquals("Audit already closed for this site", message(blocked));
        blocked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        submit(main);
        // The missing-field alert is found as the next dialog after the blocked one.
        AlertDialog missing = nextAlert(blocked);
        assertTrue(message(missing).contains("Remarks"));
        missing.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Once Remarks is filled, the compulsory check passes; the server's block then stops the
        // submit, so nothing is stored.
        type(main, "Remarks *", "Checked");
        submit(main);
        assertEquals("Audit already closed for this site", message(nextAlert(missing)));
        assertTrue(app.store().table("form_submissions_received").isEmpty());
    }
}
