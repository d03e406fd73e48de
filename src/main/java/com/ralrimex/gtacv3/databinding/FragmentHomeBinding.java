/*
 * Declares the binding type for the fragment_home layout. It holds a public handle to the
 * RecyclerView and three bindable inputs: a customer name, a project name and a Resource. A
 * concrete subclass implements the three setters. The static inflate and bind methods give
 * R.layout.fragment_home to ViewDataBinding and cast what comes back.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The three protected fields are written by the subclass setters and read back by the getters
     * below. Each is null until its setter runs.
     */
    @Bindable
    protected java.lang.String mCustomerName;

    @Bindable
    protected java.lang.String mProjectName;

    @Bindable
    protected com.caltetor.data.Resource mResource;

    /**
     * recyclerView is final and set only here, from the view the subclass found in the inflated
     * layout.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setCustomerName(@Nullable java.lang.String customerName);

    @Nullable
    public java.lang.String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setProjectName(@Nullable java.lang.String projectName);

    @Nullable
    public java.lang.String getProjectName() {
        return mProjectName;
    }

    public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

    @Nullable
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; the four-argument overload inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only uses root for layout
        // parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is unattached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the default component to wrap an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
