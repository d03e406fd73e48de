/*
 * Ties the views of the fragment_folders layout to typed fields so callers reach them without
 * lookups: two RecyclerViews, a SearchView, a ConstraintLayout and the included crumb-home row,
 * itself wrapped as a ListItemCrumbHomeBinding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_folders. The overloads without
 * a component argument fill in DataBindingUtil's default component.
 */
package com.ralrimex.fileone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.fileone.R;

public abstract class FragmentFoldersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final RecyclerView crumbs;

  @NonNull
  public final ListItemCrumbHomeBinding home;

  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final SearchView search;

  protected FragmentFoldersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contents, RecyclerView crumbs, ListItemCrumbHomeBinding home,
      ConstraintLayout load, SearchView search) {
    // The superclass receives the component, root view and local field count; this class keeps
    // only the five view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.crumbs = crumbs;
    this.home = home;
    this.load = load;
    this.search = search;
  }

  @NonNull
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoldersBinding>inflateInternal(inflater, R.layout.fragment_folders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFoldersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoldersBinding>inflateInternal(inflater, R.layout.fragment_folders, null, false, component);
  }

  public static FragmentFoldersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoldersBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the superclass result for R.layout.fragment_folders, narrowed by a cast to this
    // type.
    return (FragmentFoldersBinding)bind(component, view, R.layout.fragment_folders);
  }
}
