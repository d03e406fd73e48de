/*
 * Exposes the incident-info layout's list view and a single bindable resource value. A subclass
 * implements setResource to store the value and schedule a rebind. The static inflate and bind
 * factories inflate the layout or attach to an existing view, and resolve it to this binding type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;

/**
 * The recycler view is the only view held as a public field.
 */
public abstract class FragmentIncidentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setResource in the subclass. It is read back unchanged by getResource,
   * null included.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The recycler view is resolved from the binding slots before it arrives here.
   */
  protected FragmentIncidentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Without a component argument, the overloads use the default binding component before
   * delegating to inflateInternal.
   */
  @NonNull
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentInfoBinding>inflateInternal(inflater, R.layout.fragment_incident_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncidentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncidentInfoBinding>inflateInternal(inflater, R.layout.fragment_incident_info, null, false, component);
  }

  /**
   * The view must be the root of fragment_incident_info, because the binding is resolved by that
   * layout id.
   */
  public static FragmentIncidentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncidentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIncidentInfoBinding)bind(component, view, R.layout.fragment_incident_info);
  }
}
