/*
 * Binds the list_item_crumb_home layout, whose only referenced view is the name TextView, through
 * ViewDataBinding; FragmentFoldersBinding exposes one as its home field. The inflate overloads all
 * reach inflateInternal with R.layout.list_item_crumb_home, and those without a component use
 * DataBindingUtil's default. bind narrows the superclass result to this type.
 */
package com.ralrimex.fileone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.fileone.R;

public abstract class ListItemCrumbHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected ListItemCrumbHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static ListItemCrumbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCrumbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCrumbHomeBinding>inflateInternal(inflater, R.layout.list_item_crumb_home, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCrumbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCrumbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root carries no layout params from a container.
    return ViewDataBinding.<ListItemCrumbHomeBinding>inflateInternal(inflater, R.layout.list_item_crumb_home, null, false, component);
  }

  public static ListItemCrumbHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCrumbHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null; the non-deprecated overload passes the default component instead.
    return (ListItemCrumbHomeBinding)bind(component, view, R.layout.list_item_crumb_home);
  }
}
