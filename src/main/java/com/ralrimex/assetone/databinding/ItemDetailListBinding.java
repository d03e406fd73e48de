/*
 * Abstract data-binding class for the item_detail_list layout, whose only state is a bindable
 * NameValuePair row item. It declares no view fields, so its views are reached only through a
 * subclass such as ItemDetailListBindingImpl below. That subclass copies the pair's name and value
 * into two text views. Every static inflate and bind overload targets R.layout.item_detail_list.
 * Those without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;
import com.caltetor.data.local.computed.NameValuePair;

public abstract class ItemDetailListBinding extends ViewDataBinding {
  /**
   * Pair read back by getItem; it is null until setItem stores one.
   */
  @Bindable
  protected NameValuePair mItem;

  /**
   * ItemDetailListBindingImpl passes 0 here because it observes no fields inside the pair.
   */
  protected ItemDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NameValuePair item);

  @Nullable
  public NameValuePair getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the new row is added to root; root may be null when nothing is
   * attached.
   */
  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_detail_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides what inflateInternal inflates, and the type argument fixes
    // the return type.
    return ViewDataBinding.<ItemDetailListBinding>inflateInternal(inflater, R.layout.item_detail_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, using the default component.
   */
  @NonNull
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_detail_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailListBinding>inflateInternal(inflater, R.layout.item_detail_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_detail_list.
   */
  public static ItemDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_detail_list.
    return (ItemDetailListBinding)bind(component, view, R.layout.item_detail_list);
  }
}
