package com.ralrimex.form.databinding;

import android.widget.ImageView;

import com.caltetor.data.local.computed.projectone.FormFieldImage;

/**
 * The image binding adapter that this module's layouts name: a form field photo is loaded by the
 * app's {@link com.ralrimex.gtacv3.databinding.ImageBindingAdapter}.
 */
public final class ImageBindingAdapter {

    /**
     * Only static calls are used, so no instance is ever made.
     */
    private ImageBindingAdapter() {
    }

    public static void setFormFieldImage(ImageView imageView, FormFieldImage item) {
        // All handling, including a null item, is left to the app's adapter.
        com.ralrimex.gtacv3.databinding.ImageBindingAdapter.setFormFieldImage(imageView, item);
    }
}
