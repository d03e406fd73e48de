/*
 * Abstract binding for the lookup table filter layout, exposing its action container and a
 * RecyclerView as final fields. It holds a bindable Resource and a LookupTableFilterCallback. The
 * concrete subclass supplies both setters, and the getters only return what was stored, which is
 * null until set. The inflate overloads build R.layout.fragment_lookup_table_filter, the bind
 * overloads wrap an already inflated view, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.form.R;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterCallback;
import com.caltetor.data.Resource;

public abstract class FragmentLookupTableFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Resource mResource;

  @Bindable
  protected LookupTableFilterCallback mCallback;

  /**
   * Only these two views are public; the root and the two buttons are kept in private fields of
   * the subclass.
   */
  protected FragmentLookupTableFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable LookupTableFilterCallback callback);

  @Nullable
  public LookupTableFilterCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentLookupTableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLookupTableFilterBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupTableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree for the caller to add later.
    return ViewDataBinding.<FragmentLookupTableFilterBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_filter, null, false, component);
  }

  @NonNull
  public static FragmentLookupTableFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_lookup_table_filter, because the binding for that layout id
    // is cast to this type.
    return (FragmentLookupTableFilterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lookup_table_filter);
  }
}
