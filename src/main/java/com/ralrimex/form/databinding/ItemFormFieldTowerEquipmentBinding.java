/*
 * Holds the views of the tower equipment field layout and its FormDetail variable. The static
 * inflate overloads create that layout with or without a parent, and bind wraps an already
 * inflated view. The library's concrete subclass locates the four views, passes them to the
 * constructor and implements setFormDetail. getFormDetail returns the value that setter last
 * stored.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for R.layout.item_form_field_tower_equipment.
 */
public abstract class ItemFormFieldTowerEquipmentBinding extends ViewDataBinding {
  /**
   * Image view found under the arrow id; final and non-null once the binding is built.
   */
  @NonNull
  public final android.widget.ImageView arrow;

  /**
   * Image view found under the btnHelp id; callers can attach listeners to it directly.
   */
  @NonNull
  public final android.widget.ImageView btnHelp;

  /**
   * Container found under the help id.
   */
  @NonNull
  public final android.widget.RelativeLayout help;

  /**
   * Container found under the lookupData id.
   */
  @NonNull
  public final android.widget.RelativeLayout lookupData;

  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  /**
   * Stores the four views the subclass has already cast from the binding array.
   */
  protected ItemFormFieldTowerEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrow,
      android.widget.ImageView btnHelp,
      android.widget.RelativeLayout help,
      android.widget.RelativeLayout lookupData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.btnHelp = btnHelp;
    this.help = help;
    this.lookupData = lookupData;
  }

  public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail);

  @Nullable
  public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
    return mFormDetail;
  }

  /**
   * Default-component overload; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ItemFormFieldTowerEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the non-deprecated variants call.
   */
  @NonNull
  @Deprecated
  public static ItemFormFieldTowerEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldTowerEquipmentBinding>inflateInternal(inflater, R.layout.item_form_field_tower_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the view.
   */
  @NonNull
  public static ItemFormFieldTowerEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldTowerEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormFieldTowerEquipmentBinding>inflateInternal(inflater, R.layout.item_form_field_tower_equipment, null, false, component);
  }

  /**
   * The view must come from item_form_field_tower_equipment for the cast below to hold.
   */
  public static ItemFormFieldTowerEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldTowerEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormFieldTowerEquipmentBinding)bind(component, view, R.layout.item_form_field_tower_equipment);
  }
}
