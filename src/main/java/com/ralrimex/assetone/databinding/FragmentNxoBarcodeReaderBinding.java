/*
 * Gives typed access to the fragment_nxo_barcode_reader layout; it exposes no views and declares
 * no variables, so it is used only to inflate that layout or attach to an existing one. Both
 * inflate chains end in inflateInternal with this layout id, and both bind overloads end in the
 * base bind. DataBindingUtil's default component is filled in when none is passed.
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
 * Binding for the barcode reader host layout; it has no variables.
 */
public abstract class FragmentNxoBarcodeReaderBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor; there are no fields of its own to set.
   */
  protected FragmentNxoBarcodeReaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNxoBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nxo_barcode_reader, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNxoBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNxoBarcodeReaderBinding>inflateInternal(inflater, R.layout.fragment_nxo_barcode_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNxoBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_nxo_barcode_reader, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNxoBarcodeReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, without layout params
    // from a container.
    return ViewDataBinding.<FragmentNxoBarcodeReaderBinding>inflateInternal(inflater, R.layout.fragment_nxo_barcode_reader, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static FragmentNxoBarcodeReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNxoBarcodeReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from fragment_nxo_barcode_reader.
    return (FragmentNxoBarcodeReaderBinding)bind(component, view, R.layout.fragment_nxo_barcode_reader);
  }
}
