/*
 * Declares the view handles and the formDetail variable for the lookup-select form field layout,
 * and leaves the setter to a subclass that also applies the bindings. Every static inflate and
 * bind overload resolves to inflateInternal or bind with layout item_form_field_lookup_select. The
 * overloads without a component fill in DataBindingUtil's default component.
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

public abstract class ItemFormFieldLookupSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnHelp;
    @NonNull
    public final android.widget.RelativeLayout help;
    @NonNull
    public final android.widget.RelativeLayout readOnlyContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText textField;
    /**
     * Written by the subclass's setFormDetail, which also marks it dirty; getFormDetail just
     * returns it.
     */
    @Bindable
    protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

    protected ItemFormFieldLookupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnHelp
        , android.widget.RelativeLayout help
        , android.widget.RelativeLayout readOnlyContent
        , androidx.appcompat.widget.AppCompatEditText textField
    ) {
        // The views arrive already located by the subclass from its bindings array, and this
        // constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.help = help;
        this.readOnlyContent = readOnlyContent;
        this.textField = textField;
    }
    public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail FormDetail);
    @Nullable
    public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
        return mFormDetail;
    }
    @NonNull
    public static ItemFormFieldLookupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldLookupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, and root then serves
        // only for layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemFormFieldLookupSelectBinding>inflateInternal(inflater, R.layout.item_form_field_lookup_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFormFieldLookupSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldLookupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemFormFieldLookupSelectBinding>inflateInternal(inflater, R.layout.item_form_field_lookup_select, null, false, component);
    }
    @NonNull
    public static ItemFormFieldLookupSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldLookupSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an already inflated view; the cast holds only if the view came from
        // item_form_field_lookup_select.
        return (ItemFormFieldLookupSelectBinding)bind(component, view, R.layout.item_form_field_lookup_select);
    }
}
