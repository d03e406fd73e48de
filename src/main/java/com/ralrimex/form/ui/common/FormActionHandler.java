package com.ralrimex.form.ui.common;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.data.local.entity.projectone.FormDetail;
import com.caltetor.data.session.SessionManager;

/**
 * Actions of a form field shared by the form screens.
 */
public final class FormActionHandler {

    /** Request code of a lookup pick; the screen reads the picked value under it. */
    public static final int REQUEST_LOOKUP_SELECTION = 205;

    private FormActionHandler() {
    }

    /**
     * Opens the search of an advanced lookup field (searched by its lookup field id on the server);
     * the picked value comes back to the fragment under {@link #REQUEST_LOOKUP_SELECTION}.
     */
    public static void openLookupAdvanceSelection(Fragment fragment, FormDetail formDetail) {
        SessionManager.getInstance().setSelectedLookup(null);
        Intent intent = LookupSelectionActivity.newIntent(fragment.getContext(), formDetail.getFormDetailLabel() + " Lookup",
                formDetail.getIdLookupField(), LookupSelectionActivity.LOOKUP_TYPE_LOOKUP_ADVANCE);
        fragment.startActivityForResult(intent, REQUEST_LOOKUP_SELECTION);
    }
}
