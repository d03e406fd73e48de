/*
 * Declares the typed binding for item_link_selection_list, a row that shows one SiteEntity. It
 * exposes four views of the row that carry ids as public fields and keeps the bound item in mItem.
 * Its inflate and bind factories all end in ViewDataBinding with
 * R.layout.item_link_selection_list, and the component-less overloads fill in the default
 * component. The subclass decides how the item's values reach the views.
 */
package com.caltetor.fibreone.databinding;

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
import com.caltetor.fibreone.R;

public abstract class ItemLinkSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  /**
   * In the subclass, this view is shown only when the item's idProjectLocation is above zero.
   */
  @NonNull
  public final LinearLayout btnDetails;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView rolloutRegion;

  /**
   * This stays null until setItem runs. A null item is allowed, and the row then renders with null
   * texts and its optional parts hidden.
   */
  @Bindable
  protected SiteEntity mItem;

  /**
   * The subclass passes in views it has already resolved from the inflated layout, and these
   * fields never change after that.
   */
  protected ItemLinkSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, LinearLayout btnDetails, LinearLayout rightSection,
      TextView rolloutRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.btnDetails = btnDetails;
    this.rightSection = rightSection;
    this.rolloutRegion = rolloutRegion;
  }

  /**
   * Implementations store the item, null included, and queue a rebind.
   */
  public abstract void setItem(@Nullable SiteEntity item);

  @Nullable
  public SiteEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLinkSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root as well as returned.
    return ViewDataBinding.<ItemLinkSelectionListBinding>inflateInternal(inflater, R.layout.item_link_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLinkSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLinkSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemLinkSelectionListBinding>inflateInternal(inflater, R.layout.item_link_selection_list, null, false, component);
  }

  public static ItemLinkSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_link_selection_list.
    return (ItemLinkSelectionListBinding)bind(component, view, R.layout.item_link_selection_list);
  }
}
