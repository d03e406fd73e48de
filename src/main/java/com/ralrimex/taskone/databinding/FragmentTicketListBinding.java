/*
 * Gives typed access to twelve views of the fragment_ticket_list layout, among them a search view,
 * tab layout, recycler view, progress indicator, add button and selection controls. It also holds
 * seven bindable values: four booleans, a TicketListPresenter, a Resource and a sort field string.
 * Callers set the values through abstract setters that a subclass implements and read them back
 * through plain getters. The static inflate and bind methods create the binding through
 * ViewDataBinding with DataBindingUtil's default component unless one is passed.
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
 * Binding for fragment_ticket_list.
 */
public abstract class FragmentTicketListBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference taken from the
   * binding never changes.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addTicket;

  @NonNull
  public final android.widget.ImageView arrowIndicator;

  @NonNull
  public final android.widget.RelativeLayout btnNext;

  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.SearchView search;

  @NonNull
  public final android.widget.ImageView selectAll;

  @NonNull
  public final android.widget.LinearLayout selectionHelper;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.ImageView unselectAll;

  /**
   * The four boolean bindables read false until their setter runs, so the getters report false
   * before the first set.
   */
  @Bindable
  protected boolean mShowSelection;

  @Bindable
  protected boolean mImsEnabled;

  /**
   * Holds the presenter passed to setCallback; null until set.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.tickets.TicketListPresenter mCallback;

  @Bindable
  protected boolean mImsTicketShowAll;

  @Bindable
  protected boolean mTicketAccess;

  /**
   * Resource and sort field are nullable; their getters return exactly what was last set,
   * including null.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  @Bindable
  protected java.lang.String mSortField;

  /**
   * Subclasses pass views in this fixed order, which follows the field names alphabetically;
   * swapping two views of the same type, such as selectAll and unselectAll, would compile but bind
   * the wrong widgets.
   */
  protected FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton addTicket,
      android.widget.ImageView arrowIndicator,
      android.widget.RelativeLayout btnNext,
      android.widget.LinearLayout header,
      com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.SearchView search,
      android.widget.ImageView selectAll,
      android.widget.LinearLayout selectionHelper,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.ImageView unselectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTicket = addTicket;
    this.arrowIndicator = arrowIndicator;
    this.btnNext = btnNext;
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.search = search;
    this.selectAll = selectAll;
    this.selectionHelper = selectionHelper;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
    this.unselectAll = unselectAll;
  }

  /**
   * Setters are abstract: storing the value and refreshing the views is left to the implementing
   * subclass, and each getter only returns the stored field.
   */
  public abstract void setShowSelection(boolean showSelection);

  public boolean getShowSelection() {
    return mShowSelection;
  }

  public abstract void setImsEnabled(boolean imsEnabled);

  public boolean getImsEnabled() {
    return mImsEnabled;
  }

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.tickets.TicketListPresenter callback);

  @Nullable
  public com.ralrimex.taskone.ui.tickets.TicketListPresenter getCallback() {
    return mCallback;
  }

  public abstract void setImsTicketShowAll(boolean imsTicketShowAll);

  public boolean getImsTicketShowAll() {
    return mImsTicketShowAll;
  }

  public abstract void setTicketAccess(boolean ticketAccess);

  public boolean getTicketAccess() {
    return mTicketAccess;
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
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
  }

  public static FragmentTicketListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ticket_list and casts the result to this type.
    return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
  }
}
