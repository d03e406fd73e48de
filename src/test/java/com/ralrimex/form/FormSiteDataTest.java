/*
 * Checks the data forms take from the project and its sites, using one prequal form with a
 * project-location row. The site's prequal values, the layout and detail lists and the site
 * details are seeded. The test waits for their three fetch works to finish, then opens the form.
 * It checks the prefilled and read-only field, picks from both select fields and views the site
 * details from the project-location picker. It then submits and compares the values the server
 * received.
 */
package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caltetor.core.ui.common.select.sites.SiteSelectionActivity;
import com.caltetor.core.ui.sitedetails.SiteDetailActivity;
import com.google.gson.JsonObject;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The data the forms take from the project and its sites, fetched when they are picked: the
 * layout and detail lists of select fields (FetchLayoutDistractorWorker), the site's prequal values
 * that fill a prequal form (FetchPrequalFormSiteDataWorker) and the site's details
 * (FetchSiteDetailsWorker), shown from the project-location picker.
 */
@RunWith(RobolectricTestRunner.class)
public class FormSiteDataTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void aPrequalFormIsFilledFromTheSitesDataAndItsListsComeWithTheProject() {
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedFormPermission(app.store());
        // The form gets a project-location row and the prequal flag, so its fields can be filled
        // from the picked site's prequal values.
        seedForm(app.store(), 10, "Prequal check", ",\"form_project_location\":1,\"form_prequal\":1");
        // read only on a prequalified site
        seedField(app.store(), 10, 71, "text", "tower_height", "Tower height", 1, ",\"form_detail_prequal_visible\":2");
        // Field 72's external id matches the layout_type of Monopole and Lattice, but not that of
        // Guyed, so only the first two are expected as options.
        seedField(app.store(), 10, 72, "layout", "structure", "Structure", 2, ",\"layout_type\":\"102501\",\"form_detail_external_id\":\"100301\"");
        // Field 73's external id matches the detail_type "power" of the seeded list, whose text
        // "Three phase" carries the value "3P".
        seedField(app.store(), 10, 73, "generaldetail", "power_feed", "Power feed", 3, ",\"layout_type\":\"select\",\"form_detail_external_id\":\"power\"");
        app.store().seed("layout_distractors", "[{\"id_layout_distractor\":1,\"layout_type\":\"100301\",\"distractor\":\"Monopole\"},"
                + "{\"id_layout_distractor\":2,\"layout_type\":\"100301\",\"distractor\":\"Lattice\"},{\"id_layout_distractor\":3,\"layout_type\":\"100302\",\"distractor\":\"Guyed\"}]");
        app.store().seed("layout_dlist", "[{\"id_general_detail\":300,\"dlist_value\":\"3P\",\"dlist_text\":\"Three phase\",\"detail_type\":\"power\"}]");
        // Site 7001's prequal row for form 10 holds tower_height "42", which is expected to fill
        // the Tower height field.
        app.store().seed("prequal_site_data", "[{\"id_project_location\":7001,\"id_form\":10,\"site_prequal_id\":\"P-17\",\"site_prequal_name\":\"Prequal 17\",\"tower_height\":\"42\"}]");
        app.store().seed("site_details", "[{\"id_site_detail\":1,\"id_project_location\":7001,\"label\":\"Owner\",\"display_value\":\"Harbour Trust\"}]");
        MainActivity main = openFormList(app);
        // All three fetches must have finished before the form opens, or its lists and prefilled
        // values would be missing.
        finishedWork("FETCH_LAYOUT_DISTRACTOR");
        finishedWork("FETCH_PREQUAL_FORM_SITES");
        finishedWork("FETCH_SITE_DETAILS");
        openForm(app, main, "Prequal check");

        waitForText(main, "42");
        assertTrue(AppTestSupport.visibleText(main).contains("Read only"));
        // choose picks the given option and returns the options it listed, which are then checked.
        List<String> structures = choose(main, "Structure", "Lattice");
        assertTrue(structures.contains("Monopole") && !structures.contains("Guyed"));
        choose(main, "Power feed", "Three phase");

        fieldRow(main, "Project Location *").findViewById(R.id.textField).performClick();
        Picker<SiteSelectionActivity> sites = picker(main, SiteSelectionActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(sites.activity).contains("Details"));
        AppTestSupport.clickText(sites.activity, "Details");
        // The Details entry leads to SiteDetailActivity, started here, which must show the site's
        // Owner value.
        waitForText(app.startNext(SiteDetailActivity.class), "Harbour Trust");

        submit(main);
        AppTestSupport.waitFor(() -> !app.store().table("form_submissions_received").isEmpty());
        JsonObject data = app.store().table("form_submissions_received").get(0).getAsJsonObject("data");
        // The prefilled height is sent as typed. The Structure select sends its shown text, while
        // Power feed sends the stored value "3P" rather than "Three phase".
        assertEquals("42", data.get("tower_height").getAsString());
        assertEquals("Lattice", data.get("structure").getAsString());
        assertEquals("3P", data.get("power_feed").getAsString());
    }
}
