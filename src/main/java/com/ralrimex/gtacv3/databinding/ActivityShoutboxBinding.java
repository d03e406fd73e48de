/*
 * Holds the views of activity_shoutbox: the coordinator root, the comment EditText, the
 * RecyclerView, the SwipeRefreshLayout and the toolbar. It adds two bindable variables: a
 * ChatPresenter that receives button clicks and a Resource that feeds the list. The setters are
 * abstract so that the concrete binding can mark dirty bits and rebind. The getters return the
 * stored fields. All inflate and bind entry points target R.layout.activity_shoutbox.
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

public abstract class ActivityShoutboxBinding extends ViewDataBinding {
    /**
     * This is the root of the layout, in slot 0.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    /**
     * This is the comment input. Its hint is set from a string resource during binding, not taken
     * from the layout.
     */
    @NonNull
    public final android.widget.EditText etComment;

    /**
     * Receives the Resource through ListBindingAdapter.setResource on every pass in which the
     * resource changed or a full rebind is pending.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Exposed to the screen. The binding itself sets nothing on it.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

    /**
     * Found by id and left untouched by the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Handles the capture, attachment and send clicks. While it is null, clicks are ignored.
     */
    @Bindable
    protected com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter mCallback;

    /**
     * The Resource is handed to the list binding adapter exactly as it was set.
     */
    @Bindable
    protected com.caltetor.data.Resource mResource;

    /**
     * View arguments arrive already cast from the subclass's slots.
     */
    protected ActivityShoutboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout container,
        @NonNull android.widget.EditText etComment,
        @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
        @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
        @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etComment = etComment;
        this.recyclerView = recyclerView;
        this.swipeRefreshView = swipeRefreshView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the presenter, raise a property change and request a rebind.
     */
    public abstract void setCallback(@Nullable com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter callback);

    @Nullable
    public com.ralrimex.gtacv3.ui.shoutbox.ChatPresenter getCallback() {
        return mCallback;
    }

    /**
     * Implementations store the resource, set its dirty bit and request a rebind. Null is
     * accepted.
     */
    public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

    @Nullable
    public com.caltetor.data.Resource getResource() {
        return mResource;
    }

    @NonNull
    public static ActivityShoutboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShoutboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityShoutboxBinding>inflateInternal(inflater, R.layout.activity_shoutbox, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoutboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityShoutboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container layout parameters are applied.
        return ViewDataBinding.<ActivityShoutboxBinding>inflateInternal(inflater, R.layout.activity_shoutbox, null, false, component);
    }

    public static ActivityShoutboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShoutboxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view's layout is activity_shoutbox.
        return (ActivityShoutboxBinding)bind(component, view, R.layout.activity_shoutbox);
    }
}
