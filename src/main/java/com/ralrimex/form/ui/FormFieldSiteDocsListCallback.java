package com.ralrimex.form.ui;

import com.caltetor.data.local.computed.projectone.FormFieldImage;

/**
 * Thumbnail taps of the site-doc strip ({@link FormFieldSiteDocsAdapter}).
 */
public interface FormFieldSiteDocsListCallback {

    void onSelectSiteDocItem(FormFieldImage item, int position);
}
