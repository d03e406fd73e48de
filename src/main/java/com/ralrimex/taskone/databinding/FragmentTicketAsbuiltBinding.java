/*
 * Gives typed access to the three views of the fragment_ticket_asbuilt layout (a floating action
 * button, a recycler view and a swipe-refresh layout) and holds one bindable Resource value. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed. The concrete subclass supplies
 * setResource and the code that pushes the value into the views.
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
 * Binds the ticket as-built tab: the photo grid and the add button.
 */
public abstract class FragmentTicketAsbuiltBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once by the constructor, so a reference read from the
   * binding never changes afterwards.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  /**
   * Last value handed to setResource; it is null until a value is set, and getResource returns it
   * unchanged.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * Only subclasses construct this; each view argument is stored as given, and the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected FragmentTicketAsbuiltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating the recycler view at once.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentTicketAsbuiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketAsbuiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketAsbuiltBinding>inflateInternal(inflater, R.layout.fragment_ticket_asbuilt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketAsbuiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketAsbuiltBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTicketAsbuiltBinding>inflateInternal(inflater, R.layout.fragment_ticket_asbuilt, null, false, component);
  }

  public static FragmentTicketAsbuiltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketAsbuiltBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ticket_asbuilt and casts the result to this
    // type.
    return (FragmentTicketAsbuiltBinding)bind(component, view, R.layout.fragment_ticket_asbuilt);
  }
}
