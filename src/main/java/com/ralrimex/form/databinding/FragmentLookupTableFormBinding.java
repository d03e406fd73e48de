/*
 * Declares the binding for the lookup-table form layout: four view references that are fixed at
 * construction, plus two bindable variables, the selection text and a LookupTableFormListener.
 * Callers get an instance from an inflate overload or from bind, and every one of them resolves to
 * fragment_lookup_table_form. They then push data in through setSelectionText and setCallback.
 * Those setters are abstract here so the concrete subclass can record the change and schedule a
 * view update, while the getters only read the stored fields.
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
import com.ralrimex.form.ui.lookuptable.LookupTableFormListener;

public abstract class FragmentLookupTableFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TableView tableview;

  /**
   * Holds the last value given to setSelectionText, possibly null; the subclass copies it into the
   * text view when it rebinds.
   */
  @Bindable
  protected String mSelectionText;

  /**
   * Receives the button clicks; the subclass reads it at the moment of each click, so swapping it
   * needs no rebind to take effect.
   */
  @Bindable
  protected LookupTableFormListener mCallback;

  /**
   * The view arguments must already be found in the inflated tree; _localFieldCount is the number
   * of watched observable fields and goes straight to ViewDataBinding.
   */
  protected FragmentLookupTableFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionContainer, RelativeLayout fragmentContainer,
      LinearLayout header, TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.tableview = tableview;
  }

  /**
   * Abstract so the subclass can also mark the text dirty and request a rebind, not just store the
   * value.
   */
  public abstract void setSelectionText(@Nullable String selectionText);

  @Nullable
  public String getSelectionText() {
    return mSelectionText;
  }

  public abstract void setCallback(@Nullable LookupTableFormListener callback);

  @Nullable
  public LookupTableFormListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentLookupTableFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentLookupTableFormBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_form, null, false, component);
  }

  @NonNull
  public static FragmentLookupTableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root during this call.
    return ViewDataBinding.<FragmentLookupTableFormBinding>inflateInternal(inflater, R.layout.fragment_lookup_table_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookupTableFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookupTableFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lookup_table_form.
    return (FragmentLookupTableFormBinding)bind(component, view, R.layout.fragment_lookup_table_form);
  }
}
