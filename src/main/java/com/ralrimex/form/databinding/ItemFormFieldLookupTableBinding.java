/*
 * Declares the view handles and the formDetail variable for the lookup-table form field layout,
 * and leaves the setter to a subclass that applies the bindings. Each static inflate and bind
 * overload ends in inflateInternal or bind with layout item_form_field_lookup_table. The variants
 * without a component supply DataBindingUtil's default one.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

public abstract class ItemFormFieldLookupTableBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.ImageView btnHelp;
    @NonNull
    public final android.widget.RelativeLayout help;
    @NonNull
    public final android.widget.RelativeLayout lookupData;
    /**
     * Read back by getFormDetail; the subclass setter writes it and marks it dirty.
     */
    @Bindable
    protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

    protected ItemFormFieldLookupTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.ImageView btnHelp
        , android.widget.RelativeLayout help
        , android.widget.RelativeLayout lookupData
    ) {
        // The views are passed in already located by the subclass; here they are only stored in
        // the public final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.btnHelp = btnHelp;
        this.help = help;
        this.lookupData = lookupData;
    }
    /**
     * Abstract so the subclass can set the field and schedule the rebind together.
     */
    public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail FormDetail);
    @Nullable
    public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
        return mFormDetail;
    }
    @NonNull
    public static ItemFormFieldLookupTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one; the four-argument form is
        // deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldLookupTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemFormFieldLookupTableBinding>inflateInternal(inflater, R.layout.item_form_field_lookup_table, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFormFieldLookupTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldLookupTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller adds the returned root view to a container.
        return androidx.databinding.ViewDataBinding.<ItemFormFieldLookupTableBinding>inflateInternal(inflater, R.layout.item_form_field_lookup_table, null, false, component);
    }
    @NonNull
    public static ItemFormFieldLookupTableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldLookupTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_form_field_lookup_table.
        return (ItemFormFieldLookupTableBinding)bind(component, view, R.layout.item_form_field_lookup_table);
    }
}
