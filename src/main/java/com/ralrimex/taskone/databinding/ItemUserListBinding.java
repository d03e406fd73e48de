/*
 * Declares the binding base for the item_user_list layout. It exposes no views as fields and holds
 * one bindable user entity. A concrete subclass implements setItem to store the user and schedule
 * a rebind that fills the avatar and name. getItem returns the last value set, or null before any.
 * The inflate overloads create a new view tree from the layout, and bind wraps a view already
 * inflated from it, with the shorter overloads supplying the default component.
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
 * Binds one person: avatar and name.
 */
public abstract class ItemUserListBinding extends ViewDataBinding {
  @Bindable
  protected com.caltetor.data.local.entity.UserEntity mItem;

  /**
   * No views are passed up, so the avatar and name views can be reached only through the binding
   * pass.
   */
  protected ItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the user and schedule a rebind rather than writing the views during this
   * call.
   */
  public abstract void setItem(@Nullable com.caltetor.data.local.entity.UserEntity item);

  @Nullable
  public com.caltetor.data.local.entity.UserEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListBinding>inflateInternal(inflater, R.layout.item_user_list, null, false, component);
  }

  public static ItemUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_user_list and casts the binding found for it.
    return (ItemUserListBinding)bind(component, view, R.layout.item_user_list);
  }
}
