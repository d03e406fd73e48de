/*
 * Abstract data-binding class for the item_fault_reports_list row layout. It exposes seven named
 * views (arrow indicator, description, note, right section, rollout region, type and unique
 * identifier) and a bindable JsonObject row item. The constructor stores the views it is given,
 * and getItem returns whatever a subclass stored through the abstract setItem. Every static
 * inflate and bind overload targets R.layout.item_fault_reports_list. Those without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.ralrimex.assetone.databinding;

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

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;

public abstract class ItemFaultReportsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout rightSection;

  @NonNull
  public final TextView rolloutRegion;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView uniqueIdentifier;

  /**
   * Row data read back by getItem; it stays null until a subclass assigns it in setItem.
   */
  @Bindable
  protected JsonObject mItem;

  /**
   * All seven views are passed in already resolved; the order of these parameters must match the
   * order callers pass them in, or views of the same type would be swapped.
   */
  protected ItemFaultReportsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, TextView desc, TextView note, LinearLayout rightSection,
      TextView rolloutRegion, TextView type, TextView uniqueIdentifier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.desc = desc;
    this.note = note;
    this.rightSection = rightSection;
    this.rolloutRegion = rolloutRegion;
    this.type = type;
    this.uniqueIdentifier = uniqueIdentifier;
  }

  public abstract void setItem(@Nullable JsonObject item);

  @Nullable
  public JsonObject getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row joins root; with a null root it is left detached.
   */
  @NonNull
  public static ItemFaultReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fault_reports_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFaultReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides what inflateInternal builds, and the type argument fixes the
    // returned class.
    return ViewDataBinding.<ItemFaultReportsListBinding>inflateInternal(inflater, R.layout.item_fault_reports_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and the default component, for callers that add the view
   * themselves.
   */
  @NonNull
  public static ItemFaultReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fault_reports_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFaultReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaultReportsListBinding>inflateInternal(inflater, R.layout.item_fault_reports_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_fault_reports_list, using the default component.
   */
  public static ItemFaultReportsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFaultReportsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_fault_reports_list, so the
    // returned binding is of this class.
    return (ItemFaultReportsListBinding)bind(component, view, R.layout.item_fault_reports_list);
  }
}
