/*
 * Declares the bound view handles and two variables, resource and status, for the
 * fragment_equipment layout, and leaves their setters to the concrete binding. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this layout's id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * getters read the fields that the concrete setters write, so they return null until a setter has
 * run.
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
 * Binding for R.layout.fragment_equipment.
 */
public abstract class FragmentEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout fragmentContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.caltetor.data.Resource mResource;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentEquipmentBindingImpl passes 0.
   */
  protected FragmentEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout fragmentContainer,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentEquipmentBinding>inflateInternal(inflater, R.layout.fragment_equipment, null, false, component);
  }

  public static FragmentEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for view under R.layout.fragment_equipment.
    return (FragmentEquipmentBinding)bind(component, view, R.layout.fragment_equipment);
  }
}
