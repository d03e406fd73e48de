/*
 * Declares the binding type for the fragment_settings layout, with a public RecyclerView field and
 * a bindable Resource. A concrete subclass implements setResource. Callers obtain an instance from
 * the static inflate and bind methods, which pass R.layout.fragment_settings to ViewDataBinding
 * and cast the result.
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

/**
 * Binding base of the settings list.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Fixed in the constructor from the view the subclass located in the inflated layout.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Protected so the subclass setter can assign it. It stays null until setResource runs, and
     * getResource returns it as is.
     */
    @Bindable
    protected com.caltetor.data.Resource mResource;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The local field count tells the superclass how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

    @Nullable
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default component, then the four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all: the caller must place the returned view.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout; the cast relies on the view having come from
        // R.layout.fragment_settings.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
