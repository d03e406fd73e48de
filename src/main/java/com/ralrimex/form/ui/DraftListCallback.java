package com.ralrimex.form.ui;

import android.view.View;

import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;

/**
 * Row taps of the drafts list ({@link DraftListAdapter}).
 */
public interface DraftListCallback {

    /**
     * view is the tapped row's view.
     */
    void onSelectDraftItem(FormSubmissionEntity item, View view);
}
