/*
 * Checks what DraftsFragment keeps after a form is left. Before each test, the "Site audit" form
 * is opened with a single Remarks field. leaveAndOpenDrafts backs out with a "Yes" to leaving and
 * waits for the form list and the draft-clean work. It then opens the drafts list through the
 * menu. One test types a remark first and expects a draft that reopens with it; the other types
 * nothing and expects no draft.
 */
package com.ralrimex.form;

import static com.ralrimex.form.FormTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.ui.DraftsFragment;
import com.ralrimex.form.ui.FormListFragment;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.gtacv3.AppTestSupport;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Drafts (DraftsFragment): a form left with values in it stays a draft that opens again with its
 * values; one left empty is cleaned away (FormDraftCleanWorker).
 */
@RunWith(RobolectricTestRunner.class)
public class DraftsTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    private MainActivity main;

    @Before
    public void seed() {
        deviceOnline();
        seedSite(app.store(), 7001, "SYD-0042", "Harbour tower");
        // Form 5 has a single text field, 31, so typing into Remarks is the only way to give the
        // draft a value.
        seedForm(app.store(), 5, "Site audit", "");
        seedField(app.store(), 5, 31, "text", "remarks", "Remarks", 1, "");
        main = openFormList(app);
        openForm(app, main, "Site audit");
    }

    /** Back from the form, "Yes" to leaving; the draft clean has run; the drafts list. */
    private RecyclerView leaveAndOpenDrafts() {
        main.onBackPressed();
        // The alert shown on back is the leave confirmation, and its positive button leaves the
        // form.
        nextAlert(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof FormListFragment);
        // The clean work must have finished before the list is read, or an empty form's draft
        // could still be listed.
        finishedWork("FORM_DRAFT_CLEAN");
        shadowOf(main).clickMenuItem(R.id.action_drafts);
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof DraftsFragment);
        RecyclerView drafts = app.currentFragment(main).getView().findViewById(R.id.recyclerView);
        AppTestSupport.idle();
        return drafts;
    }

    @Test
    public void aFormLeftWithValuesIsADraftThatOpensWithThem() {
        type(main, "Remarks", "Rust on the north leg");
        RecyclerView drafts = leaveAndOpenDrafts();
        // Exactly one row is expected: the draft of the form with the typed remark.
        AppTestSupport.waitFor(() -> drafts.getAdapter().getItemCount() == 1);

        // Opening the draft returns to FormGroupFragment, where the remark typed earlier must show
        // again.
        row(drafts, 0).itemView.performClick();
        AppTestSupport.waitFor(() -> app.currentFragment(main) instanceof FormGroupFragment);
        waitForText(main, "Rust on the north leg");
    }

    @Test
    public void aFormLeftEmptyLeavesNoDraft() {
        RecyclerView drafts = leaveAndOpenDrafts();
        // No wait is needed here, as leaveAndOpenDrafts has already let the list settle.
        assertEquals(0, drafts.getAdapter().getItemCount());
    }
}
