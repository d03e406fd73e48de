/*
 * Declares the binding type for a multi-value list row: it holds the bound SelectableItem and
 * gives static inflate and bind entry points for item_multi_value_list. It exposes no view fields,
 * so callers reach the row only through the root view. The subclass implements setItem and shows
 * the item.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for R.layout.item_multi_value_list.
 */
public abstract class ItemMultiValueListBinding extends ViewDataBinding {
  @Bindable
  protected com.caltetor.data.SelectableItem mItem;

  /**
   * Passes the local field count through; there are no views to store at this level.
   */
  protected ItemMultiValueListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.caltetor.data.SelectableItem item);

  @Nullable
  public com.caltetor.data.SelectableItem getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component, using root for layout params and attaching only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemMultiValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiValueListBinding>inflateInternal(inflater, R.layout.item_multi_value_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiValueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiValueListBinding>inflateInternal(inflater, R.layout.item_multi_value_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static ItemMultiValueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiValueListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiValueListBinding)bind(component, view, R.layout.item_multi_value_list);
  }
}
