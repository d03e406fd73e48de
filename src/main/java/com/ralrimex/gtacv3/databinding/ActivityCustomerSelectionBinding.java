/*
 * Declares the binding for the customer-selection layout. It holds the root container, the content
 * area, the session progress bar and the toolbar, and offers static inflate and bind methods that
 * return it. Each overload without a component argument delegates to the one that takes
 * DataBindingUtil's default component. Those overloads reach ViewDataBinding with the
 * activity_customer_selection layout id.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

public abstract class ActivityCustomerSelectionBinding extends ViewDataBinding {
    /**
     * The root of the layout, separate from content below even though both are CoordinatorLayouts.
     */
    @NonNull
    public final
    androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final
    androidx.coordinatorlayout.widget.CoordinatorLayout content;
    @NonNull
    public final
    ProgressBar sessionProgress;
    @NonNull
    public final
    androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the four views passed in by a subclass; the local field count goes to
     * ViewDataBinding.
     */
    protected ActivityCustomerSelectionBinding(@Nullable Object _bindingComponent, @NonNull
    View _root, int _localFieldCount, @NonNull
                                                       androidx.coordinatorlayout.widget.CoordinatorLayout container, @NonNull
                                                       CoordinatorLayout content, @NonNull
                                                       ProgressBar sessionProgress, @NonNull
                                                       androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.sessionProgress = sessionProgress;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; when false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityCustomerSelectionBinding inflate(@NonNull
                                                                   LayoutInflater inflater, @Nullable
                                                                   ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The same, but with an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityCustomerSelectionBinding inflate(@NonNull
                                                                   LayoutInflater inflater, @Nullable
                                                                   ViewGroup root, boolean attachToRoot, @Nullable
                                                                   Object component) {
        return (ActivityCustomerSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the layout's root gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ActivityCustomerSelectionBinding inflate(@NonNull
                                                                   LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerSelectionBinding inflate(@NonNull
                                                                   LayoutInflater inflater, @Nullable
                                                                   Object component) {
        return (ActivityCustomerSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_selection, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityCustomerSelectionBinding bind(@NonNull
                                                                View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerSelectionBinding bind(@NonNull
                                                                View view, @Nullable
                                                                Object component) {
        // Casts the result to this type; the layout id tells which binding to build.
        return (ActivityCustomerSelectionBinding) bind(component, view, R.layout.activity_customer_selection);
    }
}
