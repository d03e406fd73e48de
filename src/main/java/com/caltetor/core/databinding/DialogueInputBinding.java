/*
 * Binds the input dialog layout: a title, a text input held in a TextInputLayout named
 * emailWrapper, and cancel and submit buttons. It has no bindable variables, so callers read input
 * and set listeners on the buttons themselves. Instances come from inflate, which creates the
 * views from the layout, or from bind, which attaches to an existing view tree. The default
 * component is used when none is given.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltetor.core.R;

public abstract class DialogueInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * A TextInputLayout around input, which can show a floating hint and error text for the field.
   */
  @NonNull
  public final TextInputLayout emailWrapper;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextView title;

  /**
   * Stores the five views resolved from the layout in final fields marked non-null.
   */
  protected DialogueInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, TextInputLayout emailWrapper,
      TextInputEditText input, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.emailWrapper = emailWrapper;
    this.input = input;
    this.title = title;
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static DialogueInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a parent for layout parameters. attachToRoot decides whether the root is added to it
   * now.
   */
  @NonNull
  public static DialogueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads resolve the input dialog layout through the base class.
   */
  @NonNull
  @Deprecated
  public static DialogueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogueInputBinding>inflateInternal(inflater, R.layout.dialogue_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogueInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogueInputBinding>inflateInternal(inflater, R.layout.dialogue_input, null, false, component);
  }

  /**
   * Wraps views already inflated from the input dialog layout instead of creating new ones.
   */
  public static DialogueInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from the input dialog layout, cast to this
   * type.
   */
  @Deprecated
  public static DialogueInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogueInputBinding)bind(component, view, R.layout.dialogue_input);
  }
}
