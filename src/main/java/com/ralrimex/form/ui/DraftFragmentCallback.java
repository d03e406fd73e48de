package com.ralrimex.form.ui;

import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;

/**
 * Implemented by the activity that hosts {@link DraftsFragment}: reopens a draft to edit it.
 */
public interface DraftFragmentCallback {

    /**
     * Receives the tapped draft's submission entity so the host can reopen it for editing.
     */
    void onDraftEdit(FormSubmissionEntity formSubmissionEntity);
}
