/*
 * Abstract data-binding class for the item_master_selection_list row layout, bound to an
 * ItemMasterResponse.ItemMaster rather than a raw JSON object. It keeps references to the arrow
 * indicator image and the right-hand section. getItem returns the item a subclass stores through
 * the abstract setItem. Every static inflate and bind overload targets
 * R.layout.item_master_selection_list. Those without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;
import com.caltetor.data.remote.model.assetone.ItemMasterResponse;

public abstract class ItemMasterSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final LinearLayout rightSection;

  /**
   * Selected item master read back by getItem; it is null until a subclass stores one.
   */
  @Bindable
  protected ItemMasterResponse.ItemMaster mItem;

  /**
   * Views are handed in already resolved from the layout; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemMasterSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, LinearLayout rightSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.rightSection = rightSection;
  }

  public abstract void setItem(@Nullable ItemMasterResponse.ItemMaster item);

  @Nullable
  public ItemMasterResponse.ItemMaster getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the new row is added to root; a null root leaves it detached.
   */
  @NonNull
  public static ItemMasterSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_master_selection_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMasterSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what inflateInternal inflates, and the type argument fixes the return
    // type.
    return ViewDataBinding.<ItemMasterSelectionListBinding>inflateInternal(inflater, R.layout.item_master_selection_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemMasterSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_master_selection_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMasterSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMasterSelectionListBinding>inflateInternal(inflater, R.layout.item_master_selection_list, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_master_selection_list.
   */
  public static ItemMasterSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMasterSelectionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from item_master_selection_list, so the binding
    // returned for it is of this class.
    return (ItemMasterSelectionListBinding)bind(component, view, R.layout.item_master_selection_list);
  }
}
