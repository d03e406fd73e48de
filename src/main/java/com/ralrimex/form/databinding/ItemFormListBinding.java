/*
 * Declares the binding type for a form list row: it exposes the arrow indicator view, holds the
 * bound Form, and offers static ways to inflate the row layout or bind an existing view. The
 * concrete subclass supplies setItem and the work of pushing the Form into views. Callers go
 * through inflate or bind, whose overloads without a component fall back to the default
 * DataBindingComponent.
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
 * Binding for R.layout.item_form_list.
 */
public abstract class ItemFormListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIndicator;

  /**
   * Last Form given to setItem; null until one is set, and read back as is by getItem.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.Form mItem;

  protected ItemFormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.projectone.Form item);

  @Nullable
  public com.caltetor.data.local.entity.projectone.Form getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormListBinding>inflateInternal(inflater, R.layout.item_form_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormListBinding>inflateInternal(inflater, R.layout.item_form_list, null, false, component);
  }

  /**
   * Binds a view already inflated from item_form_list; nothing is inflated here.
   */
  public static ItemFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormListBinding)bind(component, view, R.layout.item_form_list);
  }
}
