/*
 * Abstract binding for the activity_drone_livestream layout, exposing its coordinator container
 * and web view as final fields with no bindable variables. The static inflate and bind factories
 * resolve R.layout.activity_drone_livestream through ViewDataBinding and cast the result to this
 * type. Overloads without a component use DataBindingUtil's default component.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

public abstract class ActivityDroneLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final WebView videoWebView;

  /**
   * Arguments follow the subclass's bindings array order: container from index 0, web view from
   * index 1.
   */
  protected ActivityDroneLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, WebView videoWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.videoWebView = videoWebView;
  }

  @NonNull
  public static ActivityDroneLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDroneLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDroneLivestreamBinding>inflateInternal(inflater, R.layout.activity_drone_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDroneLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must attach it, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDroneLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityDroneLivestreamBinding>inflateInternal(inflater, R.layout.activity_drone_livestream, null, false, component);
  }

  @NonNull
  public static ActivityDroneLivestreamBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_drone_livestream tree in its binding object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDroneLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_drone_livestream.
    return (ActivityDroneLivestreamBinding)bind(component, view, R.layout.activity_drone_livestream);
  }
}
