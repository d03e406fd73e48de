/*
 * Declares the landing screen binding's public surface: the root container, two bindable values
 * (status and activity text) with getters, and static factories that inflate or bind the landing
 * layout. The abstract setters are implemented by the subclass, which stores into mStatus and
 * mActivityText and schedules the view update.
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

public abstract class ActivityLandingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout container;

    /**
     * Written only through setStatus; getStatus returns it unchanged, null until a value is set.
     */
    @Bindable
    protected com.caltetor.data.Status mStatus;

    /**
     * Shown as-is in the landing text view by the subclass; null until setActivityText is called.
     */
    @Bindable
    protected java.lang.String mActivityText;

    protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull android.widget.RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setStatus(@Nullable com.caltetor.data.Status status);

    @Nullable
    public com.caltetor.data.Status getStatus() {
        return mStatus;
    }

    public abstract void setActivityText(@Nullable java.lang.String activityText);

    @Nullable
    public java.lang.String getActivityText() {
        return mActivityText;
    }

    /**
     * Uses the default component; when attachToRoot is true the inflated layout is added to root
     * as its child.
     */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
    }

    /**
     * The view must be the root of the landing layout, since the result is cast to this type.
     */
    public static ActivityLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
    }
}
