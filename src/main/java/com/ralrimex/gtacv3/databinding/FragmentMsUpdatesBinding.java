/*
 * Declares the binding type for the fragment_ms_updates layout. It exposes the layout's
 * RecyclerView and a bindable Resource that a concrete subclass stores and renders. The static
 * inflate and bind methods pass R.layout.fragment_ms_updates to ViewDataBinding and cast the
 * result to this type.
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

public abstract class FragmentMsUpdatesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written by the subclass in setResource; getResource hands back the latest value, or null
     * before the first set.
     */
    @Bindable
    protected com.caltetor.data.Resource mResource;

    /**
     * The superclass receives the count of observable local fields; recyclerView is fixed from
     * this point on.
     */
    protected FragmentMsUpdatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

    @Nullable
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }

    @NonNull
    public static FragmentMsUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentMsUpdatesBinding>inflateInternal(inflater, R.layout.fragment_ms_updates, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMsUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsUpdatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller attaches the returned view.
        return ViewDataBinding.<FragmentMsUpdatesBinding>inflateInternal(inflater, R.layout.fragment_ms_updates, null, false, component);
    }

    public static FragmentMsUpdatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsUpdatesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout rather than making a new one.
        return (FragmentMsUpdatesBinding)bind(component, view, R.layout.fragment_ms_updates);
    }
}
