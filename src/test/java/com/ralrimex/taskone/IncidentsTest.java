/*
 * Seeds two incidents under different customer ids, signs in and opens the Incidents route. The
 * test checks that only the first is listed and that tapping its row opens a detail screen showing
 * its description.
 */
package com.ralrimex.taskone;

import static org.junit.Assert.assertFalse;

import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;
import com.ralrimex.taskone.ui.incident.IncidentListFragment;
import com.ralrimex.taskone.ui.incident.details.IncidentDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's Incidents route lists the customer's incidents; a row opens the incident. */
@RunWith(RobolectricTestRunner.class)
public class IncidentsTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void theIncidentsRouteListsTheCustomersIncidentsAndARowOpensOne() {
        // Incident 701 has id_customer 21 and incident 702 has 99. The test expects 701 listed and
        // 702 kept out.
        app.store().seed("incidents", "[{\"id_incident\":701,\"id_customer\":21,\"incident_subject\":\"Storm damage at mast 4\","
                + "\"incident_description\":\"Guy wire snapped\",\"incident_created_by\":\"PT1001\",\"incident_status_name\":\"Open\"},"
                + "{\"id_incident\":702,\"id_customer\":99,\"incident_subject\":\"Other customer's incident\",\"incident_created_by\":\"PT1001\"}]");
        MainActivity main = app.signIn();
        app.openRoute(main, "taskone/incident");
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof IncidentListFragment);
        IncidentListFragment list = (IncidentListFragment) app.currentFragment(main);
        // Waits for the list's data to load before the negative check, so a list that is still
        // empty cannot pass it.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Storm damage at mast 4"));
        // The other customer's incident must not appear anywhere in the main activity's visible
        // text.
        assertFalse(AppTestSupport.visibleText(main).contains("Other customer's incident"));

        // Row 0 is laid out first, then clicked. The only listed incident is 701.
        TaskOneTests.row(list.getView().findViewById(R.id.recyclerView), 0).performClick();
        IncidentDetailsActivity details = app.startNext(IncidentDetailsActivity.class);
        // The description field, not the subject, is what shows that the detail screen loaded
        // incident 701.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(details).contains("Guy wire snapped"));
    }
}
