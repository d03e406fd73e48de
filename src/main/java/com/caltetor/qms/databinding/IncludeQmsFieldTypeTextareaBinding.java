/*
 * Declares the binding for the text-area field layout: two view references, four bindable values
 * (label, hint, read-only and required flags), abstract setters with plain getters, and static
 * factories. Callers inflate or bind through the static methods, which hand the layout id to the
 * data binding runtime and get back the concrete subclass. Callers then push values through the
 * setters, and the subclass records each change and refreshes the views on its next binding pass.
 * The getters only read back the protected fields, so before any setter call they return null or
 * false.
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

public abstract class IncludeQmsFieldTypeTextareaBinding extends ViewDataBinding {
  /**
   * The editable text box; the subclass sets its hint and disables it while the field is
   * read-only.
   */
  @NonNull
  public final AppCompatEditText field;

  /**
   * Container exposed to callers only; no bound value is written to it.
   */
  @NonNull
  public final RelativeLayout readOnlyContent;

  /**
   * The four bindable values below are written by the subclass setters, which also mark them
   * dirty; assigning a field directly would skip the view refresh.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mHint;

  @Bindable
  protected boolean mIsReadOnly;

  @Bindable
  protected boolean mIsRequired;

  protected IncludeQmsFieldTypeTextareaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText field, RelativeLayout readOnlyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field = field;
    this.readOnlyContent = readOnlyContent;
  }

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
  public static IncludeQmsFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit binding component; the overloads without one pass the
   * default component here.
   */
  @NonNull
  @Deprecated
  public static IncludeQmsFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeQmsFieldTypeTextareaBinding>inflateInternal(inflater, R.layout.include_qms_field_type_textarea, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeQmsFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQmsFieldTypeTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeQmsFieldTypeTextareaBinding>inflateInternal(inflater, R.layout.include_qms_field_type_textarea, null, false, component);
  }

  @NonNull
  public static IncludeQmsFieldTypeTextareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQmsFieldTypeTextareaBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeQmsFieldTypeTextareaBinding)bind(component, view, R.layout.include_qms_field_type_textarea);
  }
}
