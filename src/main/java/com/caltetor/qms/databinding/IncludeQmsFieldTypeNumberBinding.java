/*
 * Abstract binding for a numeric input layout that holds an editable field, a read-only container
 * and four bindable values: label, hint, read-only flag and required flag. A concrete subclass
 * implements the setters and the binding logic, while this class provides the getters. The static
 * inflate and bind methods obtain instances for layout include_qms_field_type_number; the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.R;

@SuppressWarnings("unchecked")
public abstract class IncludeQmsFieldTypeNumberBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText field;

    @NonNull
    public final RelativeLayout readOnlyContent;

    /**
     * Written only through the subclass's setLabel and read through getLabel.
     */
    @Bindable
    protected String mLabel;

    @Bindable
    protected String mHint;

    @Bindable
    protected boolean mIsReadOnly;

    @Bindable
    protected boolean mIsRequired;

    /**
     * Stores the two views that the concrete subclass resolved from the inflated layout.
     */
    protected IncludeQmsFieldTypeNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               AppCompatEditText field, RelativeLayout readOnlyContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.field = field;
        this.readOnlyContent = readOnlyContent;
    }

    /**
     * Each setter is abstract so the concrete subclass can mark its own dirty state and schedule a
     * rebind.
     */
    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public String getLabel() {
        return mLabel;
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

    @NonNull
    public static IncludeQmsFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root may be null only if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQmsFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IncludeQmsFieldTypeNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_qms_field_type_number, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQmsFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQmsFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (IncludeQmsFieldTypeNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_qms_field_type_number, null, false, component);
    }

    @NonNull
    public static IncludeQmsFieldTypeNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeQmsFieldTypeNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of include_qms_field_type_number.
        return (IncludeQmsFieldTypeNumberBinding)bind(component, view, R.layout.include_qms_field_type_number);
    }
}
