/*
 * Declares the typed binding for one as-built coordinate row, holding the bound coordinate, a
 * selected flag and a public delete button. The inflate and bind factories create or wrap the row
 * and return the implementation picked by ViewDataBinding. Callers set the item for the name and
 * the flag for the row highlight, and attach their own click handling to btnDelete.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binds one mark of an as-built photo: its name, highlighted when selected, and a delete button.
 */
public abstract class ItemTicketAsbuiltCoordinateBinding extends ViewDataBinding {
  /**
   * Exposed as a public field so callers can attach a click listener; it is the only view of the
   * row offered outside the binding.
   */
  @NonNull
  public final android.widget.ImageView btnDelete;

  /**
   * Coordinate whose name is shown; null until set.
   */
  @Bindable
  protected com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate mItem;

  /**
   * Primitive, so it defaults to false and can never be null, unlike the item.
   */
  @Bindable
  protected boolean mSelected;

  protected ItemTicketAsbuiltCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes the view found at binding index 2.
    this.btnDelete = btnDelete;
  }

  public abstract void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate item);

  @Nullable
  public com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate getItem() {
    return mItem;
  }

  /**
   * Implementations mark only the highlight as dirty, so the name is not rewritten.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Returns the stored flag, not anything read back from the view.
   */
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemTicketAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the three-argument overload fills in the default one.
    return ViewDataBinding.<ItemTicketAsbuiltCoordinateBinding>inflateInternal(inflater, R.layout.item_ticket_asbuilt_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketAsbuiltCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemTicketAsbuiltCoordinateBinding>inflateInternal(inflater, R.layout.item_ticket_asbuilt_coordinate, null, false, component);
  }

  public static ItemTicketAsbuiltCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketAsbuiltCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout for the cast to hold.
    return (ItemTicketAsbuiltCoordinateBinding)bind(component, view, R.layout.item_ticket_asbuilt_coordinate);
  }
}
