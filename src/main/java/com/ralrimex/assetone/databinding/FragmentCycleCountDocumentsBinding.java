/*
 * Gives typed access to the fragment_cycle_count_documents layout, exposing its RecyclerView and
 * SearchView plus a resource variable whose setter a subclass must implement. Both inflate chains
 * end in inflateInternal with this layout id, and both bind overloads end in the base bind. The
 * default component is filled in when none is passed.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.R;

/**
 * Binding for the documents tab of a cycle count: a search box over the document list.
 */
public abstract class FragmentCycleCountDocumentsBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor from the mapped layout and are final.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Exposed for callers; nothing in this class reads its query text or attaches a listener.
   */
  @NonNull
  public final android.widget.SearchView search;

  /**
   * Holds the last value passed to setResource, and is null before the first call.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  /**
   * The local field count is passed straight to the base class before the two views are stored.
   */
  protected FragmentCycleCountDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
  }

  /**
   * Declared abstract: storing mResource and any rebind are left to the subclass.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentCycleCountDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cycle_count_documents, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCycleCountDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCycleCountDocumentsBinding>inflateInternal(inflater, R.layout.fragment_cycle_count_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCycleCountDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cycle_count_documents, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCycleCountDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a container.
    return ViewDataBinding.<FragmentCycleCountDocumentsBinding>inflateInternal(inflater, R.layout.fragment_cycle_count_documents, null, false, component);
  }

  public static FragmentCycleCountDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCycleCountDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating new views. The cast
    // expects the view to belong to fragment_cycle_count_documents.
    return (FragmentCycleCountDocumentsBinding)bind(component, view, R.layout.fragment_cycle_count_documents);
  }
}
