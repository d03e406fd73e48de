/*
 * Declares the typed view handle for the activity_popup_alert layout: two buttons, the
 * LinearLayout container and three String variables. Callers create it through the inflate
 * overloads or attach it to a view that is already inflated with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with the activity_popup_alert layout id. The setters are
 * abstract, so the concrete subclass can raise dirty flags and schedule a rebind. The getters only
 * return the protected fields, which stay null until a setter runs.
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
 * Binds a broadcast alert: title, subject, details, and its buttons.
 */
public abstract class ActivityPopupAlertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.Button btnViewTicket;

  @NonNull
  public final android.widget.LinearLayout container;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mSubject;

  @Bindable
  protected java.lang.String mValue;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The subclass
   * passes 0. The view arguments come from its mapped bindings array.
   */
  protected ActivityPopupAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnClose,
      android.widget.Button btnViewTicket,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnViewTicket = btnViewTicket;
    this.container = container;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setSubject(@Nullable java.lang.String subject);

  @Nullable
  public java.lang.String getSubject() {
    return mSubject;
  }

  public abstract void setValue(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getValue() {
    return mValue;
  }

  @NonNull
  public static ActivityPopupAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopupAlertBinding>inflateInternal(inflater, R.layout.activity_popup_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopupAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the tree is inflated standalone, and the caller must place
    // getRoot() itself.
    return ViewDataBinding.<ActivityPopupAlertBinding>inflateInternal(inflater, R.layout.activity_popup_alert, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_popup_alert layout. DataBindingUtil returns
   * the binding already stored on it, or creates one.
   */
  public static ActivityPopupAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopupAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, because the base bind returns the general ViewDataBinding.
    return (ActivityPopupAlertBinding)bind(component, view, R.layout.activity_popup_alert);
  }
}
