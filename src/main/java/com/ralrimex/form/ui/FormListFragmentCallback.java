package com.ralrimex.form.ui;

import com.caltetor.data.local.entity.projectone.Form;

/**
 * Implemented by the activity that hosts {@link FormListFragment}: opens a form to fill in, or the
 * drafts.
 */
public interface FormListFragmentCallback {

    void onOpenFormSubmission(Form form);

    void onOpenDrafts();
}
