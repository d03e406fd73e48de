/*
 * Declares the view handles and two variables, resource and formDetail, for the multi-select form
 * field layout. Each variable has a getter here and an abstract setter for a subclass that applies
 * the bindings. All static inflate and bind overloads end in inflateInternal or bind with layout
 * item_form_field_multi_select. The overloads without a component pass DataBindingUtil's default
 * one.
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

public abstract class ItemFormFieldMultiSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnHelp;
    @NonNull
    public final android.widget.RelativeLayout help;
    @NonNull
    public final android.widget.LinearLayout readOnlyContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText textField;
    @Bindable
    protected com.caltetor.data.Resource mResource;
    @Bindable
    protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

    protected ItemFormFieldMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnHelp
        , android.widget.RelativeLayout help
        , android.widget.LinearLayout readOnlyContent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatEditText textField
    ) {
        // The views arrive already located by the subclass and are stored in public final fields;
        // readOnlyContent here is a LinearLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.help = help;
        this.readOnlyContent = readOnlyContent;
        this.recyclerView = recyclerView;
        this.textField = textField;
    }
    /**
     * Abstract so the subclass can store the value and schedule a rebind in one call.
     */
    public abstract void setResource(@Nullable com.caltetor.data.Resource Resource);
    @Nullable
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }
    public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail FormDetail);
    @Nullable
    public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
        return mFormDetail;
    }
    @NonNull
    public static ItemFormFieldMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return androidx.databinding.ViewDataBinding.<ItemFormFieldMultiSelectBinding>inflateInternal(inflater, R.layout.item_form_field_multi_select, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFormFieldMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldMultiSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must place the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ItemFormFieldMultiSelectBinding>inflateInternal(inflater, R.layout.item_form_field_multi_select, null, false, component);
    }
    @NonNull
    public static ItemFormFieldMultiSelectBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFormFieldMultiSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_form_field_multi_select.
        return (ItemFormFieldMultiSelectBinding)bind(component, view, R.layout.item_form_field_multi_select);
    }
}
