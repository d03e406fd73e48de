/*
 * Declares the bound views and the two variables of the site list row: a SiteEntity and a
 * selection flag. Static inflate and bind overloads all target R.layout.item_site_list, and those
 * without a component use the default one. Subclasses implement the setters and must store into
 * mSite and mIsSelected, because the getters read those fields directly.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

public abstract class ItemSiteListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNavigate;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView rolloutRegion;

  /**
   * Null until setSite is called; the getter returns it unchanged.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.SiteEntity mSite;

  /**
   * Defaults to false before setIsSelected runs.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNavigate, CheckBox checkbox, TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.checkbox = checkbox;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity site);

  @Nullable
  public com.caltetor.data.local.entity.projectone.SiteEntity getSite() {
    return mSite;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares inflateInternal with the no-parent overload; only the parent and attach arguments
    // differ.
    return ViewDataBinding.<ItemSiteListBinding>inflateInternal(inflater, R.layout.item_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the row unattached.
    return ViewDataBinding.<ItemSiteListBinding>inflateInternal(inflater, R.layout.item_site_list, null, false, component);
  }

  public static ItemSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_site_list.
    return (ItemSiteListBinding)bind(component, view, R.layout.item_site_list);
  }
}
