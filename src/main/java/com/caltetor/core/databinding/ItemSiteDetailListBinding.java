/*
 * Declares the bound views and the SiteDetail variable of the site-detail row layout, plus static
 * factories. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_site_detail_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.local.entity.projectone.SiteDetail;

public abstract class ItemSiteDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Written only by the subclass setItem; getItem returns it as last set, possibly null.
   */
  @Bindable
  protected SiteDetail mItem;

  protected ItemSiteDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setItem(@Nullable SiteDetail item);

  @Nullable
  public SiteDetail getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSiteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSiteDetailListBinding>inflateInternal(inflater, R.layout.item_site_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is returned unattached.
    return ViewDataBinding.<ItemSiteDetailListBinding>inflateInternal(inflater, R.layout.item_site_detail_list, null, false, component);
  }

  public static ItemSiteDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_site_detail_list.
    return (ItemSiteDetailListBinding)bind(component, view, R.layout.item_site_detail_list);
  }
}
