/*
 * Declares the abstract binding for the activity_analysis_result layout, exposing its coordinator
 * root, RecyclerView and toolbar and holding one Resource variable. Its static inflate and bind
 * methods go through ViewDataBinding to produce an instance. The concrete
 * ActivityAnalysisResultBindingImpl setter marks the resource dirty and later hands it to the
 * RecyclerView.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;

public abstract class ActivityAnalysisResultBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setResource; it may be null, and getResource returns null before any value is
   * set.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The subclass passes views it resolved from its bindings array in slot order 0, 1, 2.
   */
  protected ActivityAnalysisResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Uses the default binding component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_analysis_result and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAnalysisResultBinding>inflateInternal(inflater, R.layout.activity_analysis_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityAnalysisResultBinding>inflateInternal(inflater, R.layout.activity_analysis_result, null, false, component);
  }

  public static ActivityAnalysisResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_analysis_result, because the result is cast to this type.
    return (ActivityAnalysisResultBinding)bind(component, view, R.layout.activity_analysis_result);
  }
}
