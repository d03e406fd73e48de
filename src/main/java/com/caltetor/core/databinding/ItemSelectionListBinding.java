/*
 * Declares the binding of the item_selection_list row. It has typed fields for the row's arrow,
 * details button and text views, plus two bindable variables: the SelectableItem and a flag for
 * item details. The concrete subclass implements the setters, and the getters only return the
 * stored fields. The static inflate and bind overloads mirror each other. Those without a
 * component delegate, with DataBindingUtil's default component, to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.data.SelectableItem;

/**
 * Binding of one selectable row: its label, and a details button shown when details are enabled.
 */
public abstract class ItemSelectionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final TextView itemText;

  /**
   * Read by getItem and written only through the subclass's setItem; it may be null.
   */
  @Bindable
  protected SelectableItem mItem;

  /**
   * Java's default makes this false, so item details are off until setEnableItemDetails is called.
   */
  @Bindable
  protected boolean mEnableItemDetails;

  protected ItemSelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, AppCompatButton btnDetails, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnDetails = btnDetails;
    this.itemText = itemText;
  }

  /**
   * Implemented by the concrete binding, which owns the updates to mItem.
   */
  public abstract void setItem(@Nullable SelectableItem item);

  @Nullable
  public SelectableItem getItem() {
    return mItem;
  }

  /**
   * Implemented by the concrete binding, which owns the updates to mEnableItemDetails.
   */
  public abstract void setEnableItemDetails(boolean enableItemDetails);

  public boolean getEnableItemDetails() {
    return mEnableItemDetails;
  }

  @NonNull
  public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and it also receives the inflated row when attachToRoot
    // is true.
    return ViewDataBinding.<ItemSelectionListBinding>inflateInternal(inflater, R.layout.item_selection_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ItemSelectionListBinding>inflateInternal(inflater, R.layout.item_selection_list, null, false, component);
  }

  public static ItemSelectionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to a view that was already inflated from item_selection_list.
    return (ItemSelectionListBinding)bind(component, view, R.layout.item_selection_list);
  }
}
