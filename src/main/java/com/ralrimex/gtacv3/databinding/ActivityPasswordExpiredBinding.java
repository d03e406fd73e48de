/*
 * Declares the typed view fields and the two bindable variables, status and presenter, for the
 * password-expired layout, along with static ways to inflate or bind it. Subclasses implement the
 * setters, and the getters only return the stored fields. Every inflate and bind path uses the
 * same layout resource, and the overloads without a component fall back to the default binding
 * component.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.gtacv3.R;
import com.ralrimex.gtacv3.ui.password.PasswordExpiredPresenter;
import com.caltetor.data.Status;

public abstract class ActivityPasswordExpiredBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setters, which also mark the binding dirty and request a rebind;
   * assigning the field directly would skip that step.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected PasswordExpiredPresenter mPresenter;

  /**
   * Stores the views found by the subclass, so the order of parameters must match the order the
   * subclass passes them in.
   */
  protected ActivityPasswordExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangePassword, TextInputEditText confirmPassword, CoordinatorLayout container,
      TextInputEditText currentPassword, TextInputEditText newPassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.confirmPassword = confirmPassword;
    this.container = container;
    this.currentPassword = currentPassword;
    this.newPassword = newPassword;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setPresenter(@Nullable PasswordExpiredPresenter presenter);

  @Nullable
  public PasswordExpiredPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root as a child.
   */
  @NonNull
  public static ActivityPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordExpiredBinding>inflateInternal(inflater, R.layout.activity_password_expired, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ActivityPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordExpiredBinding>inflateInternal(inflater, R.layout.activity_password_expired, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityPasswordExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPasswordExpiredBinding)bind(component, view, R.layout.activity_password_expired);
  }
}
