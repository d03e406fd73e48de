/*
 * Declares the typed binding for the activity_create_project layout: final references to the
 * container, three edit fields, a place-picker container, a scroll view and the toolbar, and one
 * bindable status with an abstract setter. The static inflate and bind methods create a binding or
 * attach one to an inflated view through DataBindingUtil's default component, then cast the result
 * to this type.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

public abstract class ActivityCreateProjectBinding extends ViewDataBinding {
  public final CoordinatorLayout container;

  public final AppCompatEditText inputLatitude;

  public final AppCompatEditText inputLongitude;

  public final AppCompatEditText inputProjectName;

  public final RelativeLayout placePickerContainer;

  public final ScrollView scrollViewContainer;

  public final Toolbar toolbar;

  /**
   * Protected so that the subclass setter can store it. getStatus returns it as stored.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * The subclass passes in views it has already cast from the mapped bindings array.
   * _localFieldCount is handed to the base class as the number of tracked observable fields.
   */
  protected ActivityCreateProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, AppCompatEditText inputLatitude,
      AppCompatEditText inputLongitude, AppCompatEditText inputProjectName,
      RelativeLayout placePickerContainer, ScrollView scrollViewContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputLatitude = inputLatitude;
    this.inputLongitude = inputLongitude;
    this.inputProjectName = inputProjectName;
    this.placePickerContainer = placePickerContainer;
    this.scrollViewContainer = scrollViewContainer;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status Status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  /**
   * Inflates against an optional parent, using the default binding component.
   */
  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateProjectBinding)inflateInternal(inflater, R.layout.activity_create_project, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the variant below passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateProjectBinding)inflateInternal(inflater, R.layout.activity_create_project, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityCreateProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_create_project.
   */
  @Deprecated
  public static ActivityCreateProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateProjectBinding)bind(component, view, R.layout.activity_create_project);
  }
}
