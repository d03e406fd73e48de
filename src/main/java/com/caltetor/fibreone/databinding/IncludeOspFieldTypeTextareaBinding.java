/*
 * Declares the public face of a labelled multi-line text layout: the container, the edit field and
 * the read-only content view as final fields, plus four bindable values with getters and abstract
 * setters. A concrete binding implements the setters to push the values into the views. The static
 * methods either inflate the include_osp_field_type_textarea layout with a new binding or bind a
 * view that already came from it.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeOspFieldTypeTextareaBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText field;
    @NonNull
    public final RelativeLayout readOnlyContent;
    /**
     * These fields hold the last values given to the setters, and the getters return them without
     * reading any view.
     */
    @Bindable
    protected String mHint;
    @Bindable
    protected boolean mIsReadOnly;
    @Bindable
    protected boolean mIsRequired;
    @Bindable
    protected String mLabel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
     * register.
     */
    protected IncludeOspFieldTypeTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , AppCompatEditText field
        , RelativeLayout readOnlyContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.field = field;
        this.readOnlyContent = readOnlyContent;
    }
    public abstract void setHint(@Nullable String Hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    public abstract void setIsReadOnly(boolean IsReadOnly);
    public boolean getIsReadOnly() {
        return mIsReadOnly;
    }
    public abstract void setIsRequired(boolean IsRequired);
    public boolean getIsRequired() {
        return mIsRequired;
    }
    public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    @NonNull
    public static IncludeOspFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOspFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which layout is inflated and which binding type is created for it.
        return ViewDataBinding.<IncludeOspFieldTypeTextareaBinding>inflateInternal(inflater, com.caltetor.fibreone.R.layout.include_osp_field_type_textarea, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeOspFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller places the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOspFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeOspFieldTypeTextareaBinding>inflateInternal(inflater, com.caltetor.fibreone.R.layout.include_osp_field_type_textarea, null, false, component);
    }
    @NonNull
    public static IncludeOspFieldTypeTextareaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOspFieldTypeTextareaBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id and casts it to this type.
        return (IncludeOspFieldTypeTextareaBinding)bind(component, view, com.caltetor.fibreone.R.layout.include_osp_field_type_textarea);
    }
}
