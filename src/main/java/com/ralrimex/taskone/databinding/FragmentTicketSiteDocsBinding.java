/*
 * Declares the typed view handles and the bindable Resource for the site-documents screen, along
 * with static ways to obtain an instance. The inflate overloads inflate fragment_ticket_site_docs,
 * and bind wraps an existing view of that layout; both resolve to the concrete subclass that the
 * data binding library creates for this layout. Subclasses pass the located views to the
 * constructor and must implement setResource so that a new value reaches the list.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.taskone.R;
import com.caltetor.data.Resource;

public abstract class FragmentTicketSiteDocsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Holds the last Resource set; subclasses assign it in setResource and getResource returns it.
   */
  @Bindable
  protected Resource mResource;

  /**
   * The view arguments must already be the ones found in the inflated layout, because the fields
   * are final and are set only here.
   */
  protected FragmentTicketSiteDocsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * Implementations must store the value in mResource and schedule a rebind so that the list shows
   * the new data.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentTicketSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, which is set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual inflater rule: when true, the layout is added to root.
    return ViewDataBinding.<FragmentTicketSiteDocsBinding>inflateInternal(inflater, R.layout.fragment_ticket_site_docs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketSiteDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentTicketSiteDocsBinding>inflateInternal(inflater, R.layout.fragment_ticket_site_docs, null, false, component);
  }

  public static FragmentTicketSiteDocsBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_ticket_site_docs layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketSiteDocsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketSiteDocsBinding)bind(component, view, R.layout.fragment_ticket_site_docs);
  }
}
