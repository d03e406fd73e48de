/*
 * Gives typed access to the include_form_type_text_note layout, exposing its LinearLayout
 * container. It holds four bindable values: label and hint text, plus required and read-only
 * flags. The setters are abstract, and the getters return only what a subclass setter stored, so
 * the strings read null and the booleans false until set. The inflate and bind overloads target
 * this layout id and use the default component when none is given.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;

/**
 * Binding for a read-only note field: a label and the note text.
 */
public abstract class IncludeFormTypeTextNoteBinding extends ViewDataBinding {
  /**
   * The container view from the mapped layout, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  /**
   * Null until setLabel is called.
   */
  @Bindable
  protected String mLabel;

  /**
   * False until setIsRequired is called.
   */
  @Bindable
  protected boolean mIsRequired;

  /**
   * False until setIsReadOnly is called.
   */
  @Bindable
  protected boolean mIsReadOnly;

  /**
   * Null until setHint is called.
   */
  @Bindable
  protected String mHint;

  /**
   * Only forwards the count to the base class and stores the container; no variable is set here.
   */
  protected IncludeFormTypeTextNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Abstract: storing mLabel and updating views are left to the subclass.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIsRequired(boolean isRequired);

  public boolean getIsRequired() {
    return mIsRequired;
  }

  public abstract void setIsReadOnly(boolean isReadOnly);

  public boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  public abstract void setHint(@Nullable String hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static IncludeFormTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_form_type_text_note, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFormTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFormTypeTextNoteBinding>inflateInternal(inflater, R.layout.include_form_type_text_note, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFormTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_form_type_text_note, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFormTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a container.
    return ViewDataBinding.<IncludeFormTypeTextNoteBinding>inflateInternal(inflater, R.layout.include_form_type_text_note, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating new views.
   */
  public static IncludeFormTypeTextNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeFormTypeTextNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFormTypeTextNoteBinding)bind(component, view, R.layout.include_form_type_text_note);
  }
}
