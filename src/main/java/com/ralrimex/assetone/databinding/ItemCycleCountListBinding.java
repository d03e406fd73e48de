/*
 * Abstract data-binding class for the item_cycle_count_list row layout. It holds direct references
 * to the arrow indicator image and the right-hand section, plus the bindable JsonObject row item
 * that getItem returns. Each static inflate and bind method resolves to
 * R.layout.item_cycle_count_list. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. setItem is abstract, so
 * the row contents change only through a subclass's implementation.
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

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;

public abstract class ItemCycleCountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIndicator;

  @NonNull
  public final LinearLayout rightSection;

  /**
   * Row data read back by getItem; it stays null until a subclass stores a value in it.
   */
  @Bindable
  protected JsonObject mItem;

  /**
   * Views arrive already resolved from the layout; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected ItemCycleCountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIndicator, LinearLayout rightSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIndicator = arrowIndicator;
    this.rightSection = rightSection;
  }

  public abstract void setItem(@Nullable JsonObject item);

  @Nullable
  public JsonObject getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root; with a null root, nothing is
   * attached and no parent layout params apply.
   */
  @NonNull
  public static ItemCycleCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cycle_count_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCycleCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout id decides which layout
    // inflateInternal inflates.
    return ViewDataBinding.<ItemCycleCountListBinding>inflateInternal(inflater, R.layout.item_cycle_count_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which suits callers that add the view
   * themselves.
   */
  @NonNull
  public static ItemCycleCountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_cycle_count_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCycleCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCycleCountListBinding>inflateInternal(inflater, R.layout.item_cycle_count_list, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_cycle_count_list, using the
   * default component.
   */
  public static ItemCycleCountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCycleCountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_cycle_count_list, so the binding returned
    // for it is of this class.
    return (ItemCycleCountListBinding)bind(component, view, R.layout.item_cycle_count_list);
  }
}
