/*
 * Declares the binding type for item_questionnaire_result_list_type_answer, one answer option in a
 * results list. It holds a bindable QuestionnaireResultListItem.Answer and provides static inflate
 * and bind overloads. Those without a component use DataBindingUtil's default one, and all pass
 * the layout id to ViewDataBinding. The subclass implements setItem and writes the colour strip,
 * the title and the count.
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
 * Binds one answer option in the questionnaire results: its colour, text and how many chose it.
 */
public abstract class ItemQuestionnaireResultListTypeAnswerBinding extends ViewDataBinding {
  /**
   * Write it through setItem. Setting the field directly marks nothing dirty, so the colour and
   * texts would not change.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem.Answer mItem;

  protected ItemQuestionnaireResultListTypeAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 for the local field count, so nothing inside the Answer is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem.Answer item);

  @Nullable
  public com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem.Answer getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQuestionnaireResultListTypeAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireResultListTypeAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionnaireResultListTypeAnswerBinding>inflateInternal(inflater, R.layout.item_questionnaire_result_list_type_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireResultListTypeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireResultListTypeAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ItemQuestionnaireResultListTypeAnswerBinding>inflateInternal(inflater, R.layout.item_questionnaire_result_list_type_answer, null, false, component);
  }

  public static ItemQuestionnaireResultListTypeAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireResultListTypeAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this type to hold.
    return (ItemQuestionnaireResultListTypeAnswerBinding)bind(component, view, R.layout.item_questionnaire_result_list_type_answer);
  }
}
