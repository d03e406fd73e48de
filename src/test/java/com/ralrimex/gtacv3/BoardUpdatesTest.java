package com.ralrimex.gtacv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrimex.gtacv3.services.updates.MsUpdatesFetchService;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.gtacv3.ui.msupdates.MsUpdatesFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The project's board updates: fetched by MsUpdatesFetchService and shown by the access rules. */
@RunWith(RobolectricTestRunner.class)
public class BoardUpdatesTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void boardShowsTheUpdatesTheUserMayRead() {
        // The access rules below deny read on layout item B through a row that names B, while the
        // wildcard default row grants everything. The test expects the named row to win over the
        // wildcard.
        int project = AppTestSupport.PROJECT_ID;
        app.store().seed("ms_boards", "[{\"id_project\":" + project + ",\"forecast\":false,\"planned_date_editable\":true}]");
        app.store().seed("ms_updates", "[{\"id_project\":" + project + ",\"id_project_location\":1,\"id_layout_item\":\"A\","
                + "\"location_name\":\"Pole 12 North\",\"ms_ref\":\"M1\",\"planned_date\":\"2025-03-01\"},"
                + "{\"id_project\":" + project + ",\"id_project_location\":2,\"id_layout_item\":\"B\","
                + "\"location_name\":\"Pole 14 Hidden\",\"ms_ref\":\"M2\"}]");
        // layout item B may not be read; everything else may
        app.store().seed("ms_accesses", "[{\"id_project\":" + project + ",\"sub_location\":\"B\",\"special_location\":\"planned_date\",\"read\":0,\"create\":0,\"update\":0,\"delete\":0},"
                + "{\"id_project\":" + project + ",\"sub_location\":\"*\",\"special_location\":\"default\",\"read\":1,\"create\":1,\"update\":1,\"delete\":1}]");

        MainActivity main = app.signIn();
        app.selectProject();
        app.openRoute(main, "projectone/board/updates__");
        assertTrue(app.currentFragment(main) instanceof MsUpdatesFragment);

        // the screen started the fetch service, which loads the board from the server
        assertTrue(AppTestSupport.runStartedServices().stream().anyMatch(s -> s instanceof MsUpdatesFetchService));
        // Loading is asynchronous, so wait for the visible row first. Otherwise the absence check
        // below could pass only because nothing had loaded yet.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Pole 12 North"));
        assertFalse(AppTestSupport.visibleText(main).contains("Pole 14 Hidden"));
        // After the fetch there is still exactly the one seeded board row, so loading the screen
        // does not add board rows on the server.
        assertEquals(1, app.store().table("ms_boards").size());
    }
}
