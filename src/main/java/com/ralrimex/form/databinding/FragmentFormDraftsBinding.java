/*
 * Declares the handles for fragment_form_drafts: a RecyclerView, a SwipeRefreshLayout and a
 * TabLayout. It also declares one bindable variable, resource, whose setter the concrete binding
 * provides. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_form_drafts. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_form_drafts.
 */
public abstract class FragmentFormDraftsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The only variable. getResource returns it, and it stays null until setResource runs.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * The three views arrive already cast, in the order recycler, refresh view, tabs; the
   * constructor only stores them.
   */
  protected FragmentFormDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshView,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.tabLayout = tabLayout;
  }

  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentFormDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates with this layout's id; whether the result is attached to root depends on
    // attachToRoot.
    return ViewDataBinding.<FragmentFormDraftsBinding>inflateInternal(inflater, R.layout.fragment_form_drafts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<FragmentFormDraftsBinding>inflateInternal(inflater, R.layout.fragment_form_drafts, null, false, component);
  }

  public static FragmentFormDraftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormDraftsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds for view under R.layout.fragment_form_drafts.
    return (FragmentFormDraftsBinding)bind(component, view, R.layout.fragment_form_drafts);
  }
}
