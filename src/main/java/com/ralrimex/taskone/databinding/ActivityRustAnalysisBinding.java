/*
 * Declares the base binding for the activity_rust_analysis layout. It holds the container, the
 * inputTagName edit text and the toolbar, plus a bindable status value, and offers static inflate
 * and bind factories. Each overload without a component argument passes DataBindingUtil's default
 * component. All the inflate overloads load R.layout.activity_rust_analysis through
 * inflateInternal.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.Status;

public abstract class ActivityRustAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final AppCompatEditText inputTagName;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only through the abstract setStatus; getStatus returns whatever value was last
     * stored.
     */
    @Bindable
    protected Status mStatus;

    /**
     * The view arguments arrive already located in the inflated tree and are stored as given.
     * _localFieldCount tells the base how many observable fields it tracks.
     */
    protected ActivityRustAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout container
        , AppCompatEditText inputTagName
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.inputTagName = inputTagName;
        this.toolbar = toolbar;
    }
    public abstract void setStatus(@Nullable Status Status);
    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    @NonNull
    public static ActivityRustAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRustAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<ActivityRustAnalysisBinding>inflateInternal(inflater, R.layout.activity_rust_analysis, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRustAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRustAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ActivityRustAnalysisBinding>inflateInternal(inflater, R.layout.activity_rust_analysis, null, false, component);
    }
    public static ActivityRustAnalysisBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRustAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes that view came from
        // activity_rust_analysis.
        return (ActivityRustAnalysisBinding)bind(component, view, R.layout.activity_rust_analysis);
    }
}
