/*
 * Declares the binding type for item_questionnaire_form, a single questionnaire question. It
 * exposes the options RadioGroup as a public field and holds the bindable QuestionnaireItem.
 * Static inflate and bind overloads delegate to ViewDataBinding with the layout id, using
 * DataBindingUtil's default component when none is given. The subclass implements setItem and sets
 * the question text.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binds one question of a safety-check questionnaire; its options are added as radio buttons.
 */
public abstract class ItemQuestionnaireFormBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this in from its view slots, and it stays fixed for the
   * binding's life. Being public, it lets callers work with the radio group directly.
   */
  @NonNull
  public final android.widget.RadioGroup options;

  /**
   * Changed only through setItem, which also schedules the view update. A direct write does not.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.QuestionnaireItem mItem;

  protected ItemQuestionnaireFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup options) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before any binding pass can run, so the field is never null once construction
    // returns.
    this.options = options;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.QuestionnaireItem item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.QuestionnaireItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQuestionnaireFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root or only takes its layout parameters.
    return ViewDataBinding.<ItemQuestionnaireFormBinding>inflateInternal(inflater, R.layout.item_questionnaire_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Produces a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemQuestionnaireFormBinding>inflateInternal(inflater, R.layout.item_questionnaire_form, null, false, component);
  }

  public static ItemQuestionnaireFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_questionnaire_form, since the layout id picks the
    // binding.
    return (ItemQuestionnaireFormBinding)bind(component, view, R.layout.item_questionnaire_form);
  }
}
