/*
 * Declares the bound views and SiteEntity variable of the site selection row: an arrow indicator,
 * details and navigate buttons, a right section and a rollout region text. Static inflate and bind
 * overloads all resolve to R.layout.item_site_selection_list, and those without a component supply
 * DataBindingUtil.getDefaultComponent(). The abstract setItem is left to a subclass, which must
 * store into mItem because getItem returns that field directly.
 */
package com.caltetor.core.databinding;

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

import com.caltetor.core.R;

public abstract class ItemSiteSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final LinearLayout btnNavigate;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView rolloutRegion;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected com.caltetor.data.local.entity.projectone.SiteEntity mItem;

  protected ItemSiteSelectionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIndicator, LinearLayout btnDetails,
      LinearLayout btnNavigate, LinearLayout rightSection, TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.btnDetails = btnDetails;
    this.btnNavigate = btnNavigate;
    this.rightSection = rightSection;
    this.rolloutRegion = rolloutRegion;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity item);

  @Nullable
  public com.caltetor.data.local.entity.projectone.SiteEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the row to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless variant, so the layout id is fixed in these
    // two places.
    return ViewDataBinding.<ItemSiteSelectionListBinding>inflateInternal(inflater, R.layout.item_site_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSiteSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the row is created unattached and its layout
    // parameters are not taken from any parent.
    return ViewDataBinding.<ItemSiteSelectionListBinding>inflateInternal(inflater, R.layout.item_site_selection_list, null, false, component);
  }

  public static ItemSiteSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSiteSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_site_selection_list.
    return (ItemSiteSelectionListBinding)bind(component, view, R.layout.item_site_selection_list);
  }
}
