package com.ralrimex.form.ui;

/**
 * Clicks of the site-doc screen's own views (activity_form_field_site_docs).
 */
public interface FormFieldSiteDocsActivityCallback {

    void onClickAddNew();
}
