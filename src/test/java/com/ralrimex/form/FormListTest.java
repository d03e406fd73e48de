/*
 * Checks the project's form list and the form tiles of the home grid. Before each test, two forms
 * are seeded: Site audit, with one Remarks field, and Safety check. A server-side draft of Site
 * audit is also seeded. One test filters the list with its search and opens the drafts fetched
 * with the project. The other waits for the form data fetch, then opens Site audit from its tile
 * on home.
 */
package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.ui.DraftsFragment;
import com.ralrimex.form.ui.FormListFragment;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.home.HomeFragment;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The project's forms: the drawer's forms route (project, then site, then the list), its search
 * and its drafts entry; the home grid's form shortcuts.
 */
@RunWith(RobolectricTestRunner.class)
public class FormListTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Before
    public void seed() {
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        seedForm(app.store(), 5, "Site audit", "");
        seedForm(app.store(), 6, "Safety check", "");
        seedField(app.store(), 5, 31, "text", "remarks", "Remarks", 1, "");
        // The draft belongs to form 5 in project 310, so the drafts list is expected to show it
        // with that form's name.
        app.store().seed("form_drafts", "[{\"id_form_submission\":900,\"id_form\":5,\"id_form_data\":44,\"draft_name\":\"Tower 12 audit\",\"id_project\":310}]");
    }

    @Test
    public void theFormsRouteListsTheProjectsFormsSearchesThemAndOpensTheDrafts() {
        MainActivity main = openFormList(app);
        FormListFragment list = (FormListFragment) app.currentFragment(main);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Both seeded forms must be listed before the search narrows them.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        ((SearchView) list.getView().findViewById(R.id.search)).setQuery("safety", false);
        // The lowercase query "safety" leaves only "Safety check", a single row.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(AppTestSupport.visibleText(main).contains("Safety check"));

        // the drafts saved on the server were fetched when the project was picked (FetchFormDraftWorker)
        finishedWork("FETCH_FORM_DRAFT");
        shadowOf(main).clickMenuItem(R.id.action_drafts);
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof DraftsFragment);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleText(main).contains("Tower 12 audit"));
        // The draft's row also shows the name of its form, taken from id_form 5.
        assertTrue(AppTestSupport.visibleText(main).contains("Site audit"));
    }

    @Test
    public void aFormShortcutOnTheHomeGridOpensItsForm() {
        // once a project is picked, its forms are kept on the device (FetchFormDataWorker) and
        // each is a tile of the home grid
        MainActivity main = openFormList(app);
        // The fetch must have finished before home is opened, so that the form tiles exist.
        finishedWork("FETCH_FORM_DATA");
        app.openRoute(main, "gtac/home");
        assertTrue(app.currentFragment(main) instanceof HomeFragment);
        waitForText(main, "Safety check");

        AppTestSupport.clickText(main, "Site audit");
        // Site audit's tile opens its form, whose only field is Remarks. Once "Safety check" is no
        // longer visible, the home grid has been left.
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof FormGroupFragment);
        waitForText(main, "Remarks");
        assertFalse(AppTestSupport.visibleText(main).contains("Safety check"));
    }
}
