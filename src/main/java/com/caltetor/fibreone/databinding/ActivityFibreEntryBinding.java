/*
 * Gives typed access to the views of the activity_fibre_entry layout: a ConstraintLayout named
 * container and a FragmentContainerView. It declares no bindable variables, so it holds view
 * references only. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps a view that is already inflated; overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.caltetor.fibreone.R;

public abstract class ActivityFibreEntryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * The caller looks up both views before this runs; _localFieldCount goes to the base class as
   * the number of observable fields it tracks.
   */
  protected ActivityFibreEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new hierarchy takes root's layout params but is returned
    // unattached; root may be null.
    return ViewDataBinding.<ActivityFibreEntryBinding>inflateInternal(inflater, R.layout.activity_fibre_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFibreEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and no parent layout
    // params.
    return ViewDataBinding.<ActivityFibreEntryBinding>inflateInternal(inflater, R.layout.activity_fibre_entry, null, false, component);
  }

  public static ActivityFibreEntryBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, so it is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFibreEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFibreEntryBinding)bind(component, view, R.layout.activity_fibre_entry);
  }
}
