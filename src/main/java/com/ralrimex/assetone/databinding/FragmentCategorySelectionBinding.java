/*
 * Gives typed access to the fragment_category_selection layout. Each static inflate overload ends
 * in inflateInternal with that layout id, and each bind overload ends in the base bind, with
 * DataBindingUtil's default component filled in when none is given. A subclass implements
 * setResource and passes the stored Resource to the list. The getter only returns whatever was
 * last stored in mResource.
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
 * The fault report categories to pick from.
 */
public abstract class FragmentCategorySelectionBinding extends ViewDataBinding {
  /**
   * The list view taken from the mapped layout; it is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Backing value for getResource: it is null until setResource is called, and only the subclass
   * setter writes it.
   */
  @Bindable
  protected com.caltetor.data.Resource mResource;

  protected FragmentCategorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * FragmentCategorySelectionBindingImpl implements this by storing the value, marking a dirty bit
   * and requesting a rebind.
   */
  public abstract void setResource(@Nullable com.caltetor.data.Resource resource);

  @Nullable
  public com.caltetor.data.Resource getResource() {
    return mResource;
  }

  /**
   * Fills in the default binding component, so callers need not pass one.
   */
  @NonNull
  public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_selection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategorySelectionBinding>inflateInternal(inflater, R.layout.fragment_category_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_category_selection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCategorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's root is returned unattached and gets
    // no layout params from a container.
    return ViewDataBinding.<FragmentCategorySelectionBinding>inflateInternal(inflater, R.layout.fragment_category_selection, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating new views.
   */
  public static FragmentCategorySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCategorySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategorySelectionBinding)bind(component, view, R.layout.fragment_category_selection);
  }
}
