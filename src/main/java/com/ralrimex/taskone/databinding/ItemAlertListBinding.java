/*
 * Abstract binding for an alert list row. It exposes a content container, a victim layout and a
 * call text view, and holds the alert entity the row shows. setAlert is left to subclasses. The
 * static methods inflate item_alert_list or wrap a row that is already inflated.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralrimex.taskone.R;

public abstract class ItemAlertListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Held as a public final field so callers can reach the view directly.
     */
    @NonNull
    public final android.widget.TextView callVictim;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final android.widget.LinearLayout victimLayout;
    /**
     * Protected so a subclass's setAlert can store it; getAlert returns it.
     */
    @Bindable
    protected com.caltetor.data.local.entity.taskone.AlertEntity mAlert;

    /**
     * The three views arrive positionally: callVictim, then content, then victimLayout.
     */
    protected ItemAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView callVictim
        , android.widget.LinearLayout content
        , android.widget.LinearLayout victimLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callVictim = callVictim;
        this.content = content;
        this.victimLayout = victimLayout;
    }
    public abstract void setAlert(@Nullable com.caltetor.data.local.entity.taskone.AlertEntity Alert);

    @Nullable
    public com.caltetor.data.local.entity.taskone.AlertEntity getAlert() {
        // Null until setAlert stores an alert.
        return mAlert;
    }

    @NonNull
    public static ItemAlertListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlertListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or root only supplies layout
        // params.
        return ((ItemAlertListBinding)androidx.databinding.ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, root, attachToRoot, component));
    }
    @NonNull
    public static ItemAlertListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlertListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, returning a detached row.
        return ((ItemAlertListBinding)androidx.databinding.ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, null, false, component));
    }
    @NonNull
    public static ItemAlertListBinding bind(@NonNull android.view.View view) {
        // Delegates to the component overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAlertListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an existing row view, matched by layout id, without inflating.
        return (ItemAlertListBinding)bind(component, view, R.layout.item_alert_list);
    }
}
