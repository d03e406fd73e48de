package com.ralrimex.form.ui;

import android.view.View;

import com.caltetor.data.local.entity.projectone.Form;

/**
 * Row taps of the form list ({@link FormListAdapter}).
 */
public interface FormListCallback {

    void onSelectForm(Form form, View view);
}
