/*
 * Gives typed access to the item_settings_list layout. The static inflate and bind methods create
 * a binding or attach one to an existing view. The abstract setItem and setCallback setters,
 * filled in by the subclass, hold the SettingsItem the row shows and the callback that hears its
 * taps. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which does the work through ViewDataBinding.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

public abstract class ItemSettingsListBinding extends ViewDataBinding {
    /**
     * mItem and mCallback are protected so the subclass setters can write them. The getters below
     * only read them back and return null until a setter has run.
     */
    @Bindable
    protected com.caltetor.data.local.computed.SettingsItem mItem;

    @Bindable
    protected com.ralrimex.gtacv3.ui.settings.SettingsListCallback mCallback;

    protected ItemSettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable com.caltetor.data.local.computed.SettingsItem item);

    @Nullable
    public com.caltetor.data.local.computed.SettingsItem getItem() {
        return mItem;
    }

    public abstract void setCallback(@Nullable com.ralrimex.gtacv3.ui.settings.SettingsListCallback callback);

    @Nullable
    public com.ralrimex.gtacv3.ui.settings.SettingsListCallback getCallback() {
        return mCallback;
    }

    @NonNull
    public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters for the row; with attachToRoot true the inflated row
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingsListBinding>inflateInternal(inflater, R.layout.item_settings_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false produce a detached row that has no parent layout parameters.
        return ViewDataBinding.<ItemSettingsListBinding>inflateInternal(inflater, R.layout.item_settings_list, null, false, component);
    }

    public static ItemSettingsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettingsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_settings_list rather than inflating a new one.
        return (ItemSettingsListBinding)bind(component, view, R.layout.item_settings_list);
    }
}
