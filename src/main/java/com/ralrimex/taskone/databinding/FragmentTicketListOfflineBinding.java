/*
 * Gives typed access to six views of the fragment_ticket_list_offline layout (add button, header,
 * recycler view, search view, swipe-refresh layout and tab layout) and holds six bindable values:
 * three booleans, a TicketListPresenter, a Resource and a sort field string. It matches
 * FragmentTicketListBinding minus the selection controls, arrow, next button, progress bar and the
 * showSelection value. Values go in through abstract setters and come back through getters. Static
 * inflate and bind methods build the binding through ViewDataBinding with the default component
 * unless one is passed.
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
 * Binding for fragment_ticket_list_offline.
 */
public abstract class FragmentTicketListOfflineBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addTicket;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.SearchView search;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The three boolean bindables read false until their setters run.
   */
  @Bindable
  protected boolean mImsTicketShowAll;

  @Bindable
  protected boolean mImsEnabled;

  @Bindable
  protected boolean mTicketAccess;

  /**
   * Same presenter type as the online list binding; null until setCallback runs.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.tickets.TicketListPresenter mCallback;

  /**
   * Resource and sort field are nullable, and the getters return them exactly as last set.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  @Bindable
  protected java.lang.String mSortField;

  /**
   * Views arrive in alphabetical order of field name; a subclass must pass them in exactly this
   * order.
   */
  protected FragmentTicketListOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton addTicket,
      android.widget.LinearLayout header,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.SearchView search,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTicket = addTicket;
    this.header = header;
    this.recyclerView = recyclerView;
    this.search = search;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
  }

  /**
   * Setters are abstract; the subclass decides how a new value reaches the views, and the getters
   * only read the stored fields.
   */
  public abstract void setImsTicketShowAll(boolean imsTicketShowAll);

  public boolean getImsTicketShowAll() {
    return mImsTicketShowAll;
  }

  public abstract void setImsEnabled(boolean imsEnabled);

  public boolean getImsEnabled() {
    return mImsEnabled;
  }

  public abstract void setTicketAccess(boolean ticketAccess);

  public boolean getTicketAccess() {
    return mTicketAccess;
  }

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.tickets.TicketListPresenter callback);

  @Nullable
  public com.ralrimex.taskone.ui.tickets.TicketListPresenter getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  public abstract void setSortField(@Nullable java.lang.String sortField);

  @Nullable
  public java.lang.String getSortField() {
    return mSortField;
  }

  @NonNull
  public static FragmentTicketListOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketListOfflineBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<FragmentTicketListOfflineBinding>inflateInternal(inflater, R.layout.fragment_ticket_list_offline, null, false, component);
  }

  public static FragmentTicketListOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ticket_list_offline and casts the result to this
    // type.
    return (FragmentTicketListOfflineBinding)bind(component, view, R.layout.fragment_ticket_list_offline);
  }
}
