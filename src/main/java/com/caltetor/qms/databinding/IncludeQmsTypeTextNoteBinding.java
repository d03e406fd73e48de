/*
 * Declares the binding for a note layout with one text view and one bindable label, plus static
 * factories that inflate the layout or bind an existing view and return the concrete subclass.
 * Callers set the label through the abstract setter; the subclass stores it, marks it dirty and
 * refreshes the note on its next binding pass, while getLabel only reads back the stored value.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.R;

/**
 * Binding of a read-only note among the extra fields of an item.
 */
public abstract class IncludeQmsTypeTextNoteBinding extends ViewDataBinding {
  /**
   * The note text view the subclass writes the label into.
   */
  @NonNull
  public final TextView note;

  /**
   * Set only through setLabel; null until a label is given.
   */
  @Bindable
  protected String mLabel;

  protected IncludeQmsTypeTextNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.note = note;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static IncludeQmsTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit binding component; the shorter overloads pass the default
   * one.
   */
  @NonNull
  @Deprecated
  public static IncludeQmsTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeQmsTypeTextNoteBinding>inflateInternal(inflater, R.layout.include_qms_type_text_note, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeQmsTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeQmsTypeTextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeQmsTypeTextNoteBinding>inflateInternal(inflater, R.layout.include_qms_type_text_note, null, false, component);
  }

  /**
   * Binds a view already inflated from this note layout rather than inflating a new one.
   */
  public static IncludeQmsTypeTextNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeQmsTypeTextNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeQmsTypeTextNoteBinding)bind(component, view, R.layout.include_qms_type_text_note);
  }
}
