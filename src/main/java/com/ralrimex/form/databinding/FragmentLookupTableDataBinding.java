/*
 * Abstract binding for the lookup table data layout, exposing its action container, the
 * RelativeLayout fragment container and a TableView as final fields. It holds two bindable values,
 * a page text string and a LookupTableCallback. Their setters are left to the concrete subclass,
 * and their getters only return the stored value. The inflate overloads build
 * R.layout.fragment_lookup_table_data, the bind overloads wrap an already inflated view, and
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.TableView;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.lookuptable.LookupTableCallback;

public abstract class FragmentLookupTableDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TableView tableview;

  /**
   * Null until setPageText is called.
   */
  @Bindable
  protected String mPageText;

  /**
   * The subclass reads this field at click time to reach the current callback; it is null until
   * setCallback is called.
   */
  @Bindable
  protected LookupTableCallback mCallback;

  protected FragmentLookupTableDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionContainer, RelativeLayout fragmentContainer,
      TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.fragmentContainer = fragmentContainer;
    this.tableview = tableview;
  }

  public abstract void setPageText(@Nullable String pageText);

  @Nullable
  public String getPageText() {
    return mPageText;
  }

  public abstract void setCallback(@Nullable LookupTableCallback callback);

  @Nullable
  public LookupTableCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentLookupTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLookupTableDataBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupTableDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLookupTableDataBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_data, null, false, component);
  }

  @NonNull
  public static FragmentLookupTableDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_lookup_table_data, because the result for
    // that layout id is cast to this type.
    return (FragmentLookupTableDataBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lookup_table_data);
  }
}
