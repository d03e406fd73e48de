/*
 * Declares the view fields and the site variable for the item_qms_site_list row. It also offers
 * static factories that inflate that layout or bind an existing view, and each one ends in
 * ViewDataBinding's internal inflate or bind with the layout id. A concrete subclass supplies
 * setSite, while getSite returns whatever was last stored in mSite.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;

public abstract class ItemQmsSiteListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final LinearLayout btnNavigate;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView rolloutRegion;

  /**
   * Written through setSite in the subclass; stays null until a site is set.
   */
  @Bindable
  protected SiteEntity mSite;

  protected ItemQmsSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, LinearLayout btnNavigate, LinearLayout rightSection,
      TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.btnNavigate = btnNavigate;
    this.rightSection = rightSection;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setSite(@Nullable SiteEntity site);

  @Nullable
  public SiteEntity getSite() {
    return mSite;
  }

  @NonNull
  public static ItemQmsSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with a null root no parent layout params
    // apply.
    return ViewDataBinding.<ItemQmsSiteListBinding>inflateInternal(inflater, R.layout.item_qms_site_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQmsSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // view.
    return ViewDataBinding.<ItemQmsSiteListBinding>inflateInternal(inflater, R.layout.item_qms_site_list, null, false, component);
  }

  public static ItemQmsSiteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQmsSiteListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_qms_site_list.
    return (ItemQmsSiteListBinding)bind(component, view, R.layout.item_qms_site_list);
  }
}
