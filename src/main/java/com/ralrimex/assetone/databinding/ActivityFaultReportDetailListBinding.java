/*
 * Binding contract for the fault report detail list layout. It keeps final references to the root
 * coordinator, the recycler list, its swipe-to-refresh wrapper and the toolbar, plus one bindable
 * Resource variable. The setter is abstract, so how a new resource reaches the views is left to a
 * concrete subclass, while getResource just returns the stored field. Every inflate and bind
 * factory targets activity_fault_report_detail_list, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.assetone.R;
import com.caltetor.data.Resource;

public abstract class ActivityFaultReportDetailListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds whatever the subclass setter last stored; it is null until that setter runs, and
   * getResource returns it as-is.
   */
  @Bindable
  protected Resource mResource;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four views are kept in final public fields, so they are fixed for the life of this binding
   * and callers reach them directly instead of by id.
   */
  protected ActivityFaultReportDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityFaultReportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view;
    // with a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaultReportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaultReportDetailListBinding>inflateInternal(inflater, R.layout.activity_fault_report_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaultReportDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaultReportDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller gets a detached root and must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityFaultReportDetailListBinding>inflateInternal(inflater, R.layout.activity_fault_report_detail_list, null, false, component);
  }

  @NonNull
  public static ActivityFaultReportDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaultReportDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for this layout id; the view
    // passed in is expected to have been inflated from that layout.
    return (ActivityFaultReportDetailListBinding)bind(component, view, R.layout.activity_fault_report_detail_list);
  }
}
