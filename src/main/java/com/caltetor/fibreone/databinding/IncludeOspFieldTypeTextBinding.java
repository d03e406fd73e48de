/*
 * Declares the public face of a labelled text-field layout: three views exposed as final fields,
 * four bindable values with getters, and abstract setters that a concrete binding implements to
 * push values into the views. The static inflate methods create the include_osp_field_type_text
 * layout together with its binding. The static bind methods attach a binding to a view that was
 * already inflated from that layout.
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

public abstract class IncludeOspFieldTypeTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText field;
    @NonNull
    public final RelativeLayout readOnlyContent;
    /**
     * The getters return these stored values, which are the last ones passed to the setters and
     * not what the views currently display.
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
     * _localFieldCount is the number of observable fields the concrete binding tracks, and it is
     * handed straight to ViewDataBinding.
     */
    protected IncludeOspFieldTypeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static IncludeOspFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOspFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id for this binding, so the object returned can be typed as
        // IncludeOspFieldTypeTextBinding.
        return ViewDataBinding.<IncludeOspFieldTypeTextBinding>inflateInternal(inflater, com.caltetor.fibreone.R.layout.include_osp_field_type_text, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeOspFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOspFieldTypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy.
        return ViewDataBinding.<IncludeOspFieldTypeTextBinding>inflateInternal(inflater, com.caltetor.fibreone.R.layout.include_osp_field_type_text, null, false, component);
    }
    @NonNull
    public static IncludeOspFieldTypeTextBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeOspFieldTypeTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, and its result is cast to this type.
        return (IncludeOspFieldTypeTextBinding)bind(component, view, com.caltetor.fibreone.R.layout.include_osp_field_type_text);
    }
}
