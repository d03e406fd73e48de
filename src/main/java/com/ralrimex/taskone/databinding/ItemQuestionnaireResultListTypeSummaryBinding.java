/*
 * Declares the binding type for item_questionnaire_result_list_type_summary, the header of the
 * questionnaire results. It exposes the PieChart as a public field and holds a bindable
 * QuestionnaireSummary. Static inflate and bind overloads pass the layout id to ViewDataBinding,
 * using DataBindingUtil's default component when none is given. The subclass implements setItem,
 * which sets the title and the response line, while the chart is left to callers.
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
 * Binds the questionnaire results' summary: who responded and who did not, and the chart.
 */
public abstract class ItemQuestionnaireResultListTypeSummaryBinding extends ViewDataBinding {
  /**
   * The subclass constructor passes this in and it never changes. No binding expression writes to
   * it, so chart data must be set by the code that holds the binding.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart;

  /**
   * Only setItem marks the texts for update. A direct field write leaves the views unchanged.
   */
  @Bindable
  protected com.caltetor.data.local.computed.taskone.QuestionnaireSummary mItem;

  protected ItemQuestionnaireResultListTypeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.PieChart chart) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set before any binding pass, so it is non-null once construction returns.
    this.chart = chart;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.computed.taskone.QuestionnaireSummary item);

  @Nullable
  public com.caltetor.data.local.computed.taskone.QuestionnaireSummary getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQuestionnaireResultListTypeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireResultListTypeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionnaireResultListTypeSummaryBinding>inflateInternal(inflater, R.layout.item_questionnaire_result_list_type_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionnaireResultListTypeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnaireResultListTypeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemQuestionnaireResultListTypeSummaryBinding>inflateInternal(inflater, R.layout.item_questionnaire_result_list_type_summary, null, false, component);
  }

  public static ItemQuestionnaireResultListTypeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnaireResultListTypeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_questionnaire_result_list_type_summary for this
    // cast to hold.
    return (ItemQuestionnaireResultListTypeSummaryBinding)bind(component, view, R.layout.item_questionnaire_result_list_type_summary);
  }
}
