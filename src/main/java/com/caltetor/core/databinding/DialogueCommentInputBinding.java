/*
 * Binds the comment input dialog layout: a title, a comment edit field, and cancel and submit
 * buttons. There are no bindable variables, so callers read and write the views directly. inflate
 * builds the views from the layout, bind wraps an existing view tree, and overloads without a
 * component pass the default binding component.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

public abstract class DialogueCommentInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final TextView title;

  /**
   * Keeps the four views resolved from the layout in final fields, so callers can attach listeners
   * and read the comment text.
   */
  protected DialogueCommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSubmit, AppCompatEditText comment,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.comment = comment;
    this.title = title;
  }

  /**
   * Convenience path with no parent. Delegates to the component overload using the default
   * component.
   */
  @NonNull
  public static DialogueCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when the dialog view needs layout parameters from a parent. With attachToRoot true,
   * it is also added to that parent.
   */
  @NonNull
  public static DialogueCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads create the views from the comment input layout through the
   * base class.
   */
  @NonNull
  @Deprecated
  public static DialogueCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogueCommentInputBinding>inflateInternal(inflater, R.layout.dialogue_comment_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogueCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogueCommentInputBinding>inflateInternal(inflater, R.layout.dialogue_comment_input, null, false, component);
  }

  /**
   * Wraps views already inflated from the comment input layout instead of creating new ones.
   */
  public static DialogueCommentInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an already inflated comment input view to this type.
   */
  @Deprecated
  public static DialogueCommentInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogueCommentInputBinding)bind(component, view, R.layout.dialogue_comment_input);
  }
}
