/*
 * Declares the typed views and bindable state of the include_osp_field_type_select layout, which
 * has the same shape as the number field: a container, an AppCompatEditText field and a read-only
 * content area. Hint, read-only, required and label are stored in protected bindable fields; the
 * getters return them directly, and the abstract setters leave storing the value and triggering a
 * rebind to the concrete subclass. Instances come from the static inflate and bind factories.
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

import com.caltetor.fibreone.R;

public abstract class IncludeOspFieldTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText field;

  @NonNull
  public final RelativeLayout readOnlyContent;

  /**
   * Stored here so getHint can return the last value set; the subclass setter is the only writer.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected boolean mIsReadOnly;

  @Bindable
  protected boolean mIsRequired;

  @Bindable
  protected String mLabel;

  protected IncludeOspFieldTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatEditText field,
      RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.field = field;
    this.readOnlyContent = readOnlyContent;
  }

  /**
   * An implementation should write mHint and request a rebind, as the number field's
   * implementation does, so the hint reaches the edit field.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  /**
   * Read-only state is kept as a plain boolean, so it defaults to false until the setter is
   * called.
   */
  public abstract void setIsReadOnly(boolean isReadOnly);

  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  public abstract void setIsRequired(boolean isRequired);

  public boolean getIsRequired() {
    return mIsRequired;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * With attachToRoot false, root is only used to build layout parameters for the new tree.
   */
  @NonNull
  public static IncludeOspFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOspFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOspFieldTypeSelectBinding>inflateInternal(inflater, R.layout.include_osp_field_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOspFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOspFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOspFieldTypeSelectBinding>inflateInternal(inflater, R.layout.include_osp_field_type_select, null, false, component);
  }

  public static IncludeOspFieldTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOspFieldTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding class from R.layout.include_osp_field_type_select, so the
    // view must come from that layout for the cast to hold.
    return (IncludeOspFieldTypeSelectBinding)bind(component, view, R.layout.include_osp_field_type_select);
  }
}
