/*
 * Holds the views of the activity_main layout as typed, final fields: the included app bar
 * binding, the drawer and the navigation view. It also offers static entry points to create or
 * attach the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main. Both bind overloads end in the base bind for that same layout id. In
 * each case the object returned is the binding the library creates for activity_main.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * This is the binding of the included app_bar_main layout, not a View. Its own fields reach
     * the toolbar, the content frame and the session progress bar.
     */
    @NonNull
    public final com.ralrimex.gtacv3.databinding.AppBarMainBinding appBar;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;

    /**
     * This is the drawer's navigation view, located by id rather than through a bound expression.
     */
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    /**
     * Subclasses pass in the views they have already located. The base constructor receives the
     * binding component, the root view and the number of observed fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull com.ralrimex.gtacv3.databinding.AppBarMainBinding appBar,
        @NonNull androidx.drawerlayout.widget.DrawerLayout drawer,
        @NonNull com.google.android.material.navigation.NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawer = drawer;
        this.navView = navView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the new root view is
        // not added to it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the short form for when there is no parent at hand.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated. The cast assumes that the view's layout is
        // activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
