/*
 * Abstract binding for the activity_direction layout, exposing its coordinator container, view
 * pager, tab layout and toolbar as final fields plus one bindable Status variable. The static
 * inflate and bind factories resolve R.layout.activity_direction through ViewDataBinding and cast
 * to this type. The concrete subclass implements setStatus and turns the status into view state.
 * Factory overloads without a component pass DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.R;
import com.caltetor.data.Status;

@SuppressWarnings("unchecked")
public abstract class ActivityDirectionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through the subclass's setStatus; null until first set, and getStatus returns
   * whatever is stored.
   */
  @Bindable
  protected Status mStatus;

  /**
   * Each view argument must match the index the subclass reads from its bindings array;
   * _localFieldCount is the number of observed fields ViewDataBinding allocates listeners for.
   */
  protected ActivityDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, ViewPager mViewPager, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so any value is passed through to inflateInternal without
    // a compile-time type check.
    return ViewDataBinding.<ActivityDirectionBinding>inflateInternal(inflater, R.layout.activity_direction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means parent layout parameters are not applied to the root view.
    return ViewDataBinding.<ActivityDirectionBinding>inflateInternal(inflater, R.layout.activity_direction, null, false, component);
  }

  @NonNull
  public static ActivityDirectionBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_direction that still needs its binding
    // object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDirectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_direction, since the lookup uses
    // that layout id.
    return (ActivityDirectionBinding)bind(component, view, R.layout.activity_direction);
  }
}
