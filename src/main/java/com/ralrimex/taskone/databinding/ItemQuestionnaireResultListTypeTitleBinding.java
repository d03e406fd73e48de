/*
 * Declares the typed binding for the questionnaire result title row, holding the bound item and
 * the factories that produce the concrete binding. The inflate overloads build the view tree from
 * the layout, and the bind overloads wrap a view that is already inflated; both go through
 * ViewDataBinding, which picks the implementation for this layout. Callers then pass the row its
 * item through setItem, and the implementation turns that into a scheduled rebind.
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
 * Binds a question's title in the questionnaire results.
 */
public abstract class ItemQuestionnaireResultListTypeTitleBinding extends ViewDataBinding {
  /**
   * Holds the last item given to setItem and is null until one is set; getItem returns it and the
   * implementation reads it while rebinding.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem mItem;

  protected ItemQuestionnaireResultListTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null item is accepted
   * and reaches the title binding as a null title.
   */
  public abstract void setItem(@Nullable com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem item);

  @Nullable
  public com.caltetor.data.local.computed.taskone.QuestionnaireResultListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQuestionnaireResultListTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so most callers use this overload rather than the
    // deprecated one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireResultListTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionnaireResultListTypeTitleBinding>inflateInternal(inflater, R.layout.item_questionnaire_result_list_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireResultListTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireResultListTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<ItemQuestionnaireResultListTypeTitleBinding>inflateInternal(inflater, R.layout.item_questionnaire_result_list_type_title, null, false, component);
  }

  public static ItemQuestionnaireResultListTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireResultListTypeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id, so the view must come from the same layout for the cast to hold.
    return (ItemQuestionnaireResultListTypeTitleBinding)bind(component, view, R.layout.item_questionnaire_result_list_type_title);
  }
}
