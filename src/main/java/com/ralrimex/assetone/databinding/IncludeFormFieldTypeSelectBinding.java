/*
 * Abstract binding type for the include_form_field_type_select layout, exposing the container
 * LinearLayout, the AppCompatEditText field and the readOnlyContent RelativeLayout. It also holds
 * four bindable values: label, hint, isReadOnly and isRequired. The setters are abstract and the
 * getters read the protected fields that implementations fill. The static inflate and bind helpers
 * pass R.layout.include_form_field_type_select to ViewDataBinding, with either the default
 * component from DataBindingUtil or a given one, and cast the result to this type.
 */
package com.ralrimex.assetone.databinding;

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

import com.ralrimex.assetone.R;

@SuppressWarnings("unchecked")
public abstract class IncludeFormFieldTypeSelectBinding extends ViewDataBinding {
  /**
   * The data field.
   */
  @Bindable
  protected String mLabel;

  /**
   * The data field.
   */
  @Bindable
  protected String mHint;

  /**
   * The data field.
   */
  @Bindable
  protected boolean mIsReadOnly;

  /**
   * The data field.
   */
  @Bindable
  protected boolean mIsRequired;

  /**
   * The ui field.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The ui field.
   */
  @NonNull
  public final AppCompatEditText field;

  /**
   * The ui field.
   */
  @NonNull
  public final RelativeLayout readOnlyContent;

  /**
   * The three views are resolved by the subclass from its mapped slots and handed in here;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected IncludeFormFieldTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, AppCompatEditText field,
      RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.field = field;
    this.readOnlyContent = readOnlyContent;
  }

  /**
   * IncludeFormFieldTypeSelectBindingImpl stores the label, sets its dirty bit and requests a
   * rebind; the displayed text also depends on isRequired.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The implementation applies the hint to the field on the next binding pass.
   */
  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  public abstract void setIsReadOnly(boolean isReadOnly);

  /**
   * The primitive fields read false until their setters are called.
   */
  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  /**
   * When true, the implementation shows the label with " *" appended.
   */
  public abstract void setIsRequired(boolean isRequired);

  public boolean getIsRequired() {
    return mIsRequired;
  }

  /**
   * Takes the same parameters as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   */
  @NonNull
  public static IncludeFormFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the same parameters as
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} plus a binding component.
   */
  @Deprecated
  @NonNull
  public static IncludeFormFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for the new views.
    return (IncludeFormFieldTypeSelectBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.include_form_field_type_select,
        root,
        attachToRoot,
        _bindingComponent
        );
  }

  @NonNull
  public static IncludeFormFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller adds the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFormFieldTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false for attach mean the view is not placed anywhere here.
    return (IncludeFormFieldTypeSelectBinding)ViewDataBinding.inflateInternal(
        inflater,
        R.layout.include_form_field_type_select, null, false, _bindingComponent
        );
  }

  @NonNull
  public static IncludeFormFieldTypeSelectBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFormFieldTypeSelectBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind is looked up by layout id, so the cast matches only views from
    // include_form_field_type_select.
    return (IncludeFormFieldTypeSelectBinding)bind(_bindingComponent, view, R.layout.include_form_field_type_select);
  }
}
