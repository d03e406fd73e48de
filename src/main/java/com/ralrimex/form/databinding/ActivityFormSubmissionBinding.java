/*
 * Binds the activity_form_submission layout to typed view references: the root CoordinatorLayout,
 * a RelativeLayout content area and a Toolbar. The constructor sets each of these final fields
 * once. The inflate overloads supply the default DataBindingComponent when none is given and pass
 * it, with the layout id, to ViewDataBinding.inflateInternal, which builds the views and the
 * matching binding together. The bind overloads instead wrap a view tree that already exists. No
 * bindable variables are declared, so callers only read the three view fields.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

@SuppressWarnings("WeakerAccess")
public abstract class ActivityFormSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count goes straight to ViewDataBinding; the three views arrive already
   * located, so nothing here searches the view tree.
   */
  protected ActivityFormSubmissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, RelativeLayout content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every inflate path ends in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root can
    // still supply layout parameters.
    return ViewDataBinding.<ActivityFormSubmissionBinding>inflateInternal(inflater, R.layout.activity_form_submission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,
   * DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityFormSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityFormSubmissionBinding>inflateInternal(inflater, R.layout.activity_form_submission, null, false, component);
  }

  public static ActivityFormSubmissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static ActivityFormSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup returns a plain ViewDataBinding that is cast here, so the view must be the root
    // of an activity_form_submission tree or the cast throws ClassCastException.
    return (ActivityFormSubmissionBinding)bind(component, view, R.layout.activity_form_submission);
  }
}
