/*
 * Declares the handles for the fragment_form layout, a LinearLayout named freezeFirst and a
 * RecyclerView. It also declares the resource and status variables, whose setters the concrete
 * binding supplies. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_form, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_form.
 */
public abstract class FragmentFormBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout freezeFirst;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until setResource runs; getResource reads it back directly.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Written by setStatus in the concrete binding. BR.status is the id sent to property callbacks
   * when it changes.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  protected FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout freezeFirst,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and are set once here from the array the concrete constructor
    // builds.
    this.freezeFirst = freezeFirst;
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
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent layout parameters.
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }

  public static FragmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated fragment_form view and casts it.
    return (FragmentFormBinding)bind(component, view, R.layout.fragment_form);
  }
}
