/*
 * Gives typed access to the incident list item layout. The inflate and bind factories create an
 * instance from the layout or from an existing view. The content container and the two status text
 * views are exposed as fields. The incident shown is held in the bindable mItem, which the
 * abstract setItem is meant to fill and getItem returns.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.entity.taskone.Incident;

@SuppressWarnings("unchecked")
public abstract class ItemIncidentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusBand;

  @Bindable
  protected Incident mItem;

  /**
   * The three views arrive already resolved and are kept in content, status, statusBand order.
   */
  protected ItemIncidentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, TextView status, TextView statusBand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.status = status;
    this.statusBand = statusBand;
  }

  /**
   * Left abstract; the field it fills stays null until something assigns it.
   */
  public abstract void setItem(@Nullable Incident item);

  @Nullable
  public Incident getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIncidentListBinding>inflateInternal(inflater, R.layout.item_incident_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must place the returned root.
    return ViewDataBinding.<ItemIncidentListBinding>inflateInternal(inflater, R.layout.item_incident_list, null ,false, component);
  }

  @NonNull
  public static ItemIncidentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIncidentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an item_incident_list layout.
    return (ItemIncidentListBinding)bind(component, view, R.layout.item_incident_list);
  }
}
