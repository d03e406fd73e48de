/*
 * Declares the typed view references and bindable state for the include_osp_field_type_number
 * layout: a container, an editable field and a read-only content area. Four bindable values, hint,
 * read-only, required and label, are kept in protected fields; the getters read those fields while
 * the setters are abstract, so a concrete subclass both stores each value and schedules a rebind.
 * The static inflate and bind factories create instances through the data binding runtime.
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

public abstract class IncludeOspFieldTypeNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatEditText field;

  @NonNull
  public final RelativeLayout readOnlyContent;

  /**
   * Bindable values are held here so the getters can return them; only the subclass setters write
   * them.
   */
  @Bindable
  protected String mHint;

  @Bindable
  protected boolean mIsReadOnly;

  @Bindable
  protected boolean mIsRequired;

  @Bindable
  protected String mLabel;

  protected IncludeOspFieldTypeNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatEditText field,
      RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.field = field;
    this.readOnlyContent = readOnlyContent;
  }

  /**
   * Implementations must store the value and mark the matching state dirty, otherwise the view
   * keeps showing the old hint.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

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
   * The field group can be inflated on its own with these factories, as well as being reached
   * through a parent layout's binding.
   */
  @NonNull
  public static IncludeOspFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOspFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOspFieldTypeNumberBinding>inflateInternal(inflater, R.layout.include_osp_field_type_number, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOspFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeOspFieldTypeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeOspFieldTypeNumberBinding>inflateInternal(inflater, R.layout.include_osp_field_type_number, null, false, component);
  }

  public static IncludeOspFieldTypeNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOspFieldTypeNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here picks the binding class, so the view must be the root of
    // include_osp_field_type_number.
    return (IncludeOspFieldTypeNumberBinding)bind(component, view, R.layout.include_osp_field_type_number);
  }
}
