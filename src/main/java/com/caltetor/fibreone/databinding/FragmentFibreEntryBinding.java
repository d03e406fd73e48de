/*
 * Gives typed access to two views of the fragment_fibre_entry layout: a Barrier named barrier2 and
 * a Button. It has no bindable variables, so it only holds view references. The inflate overloads
 * end in ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is
 * already inflated; the default component is used when none is passed.
 */
package com.caltetor.fibreone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public abstract class FragmentFibreEntryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button button;

  /**
   * The caller looks up both views before this runs; _localFieldCount goes to the base class as
   * the number of observable fields it tracks.
   */
  protected FragmentFibreEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.button = button;
  }

  @NonNull
  public static FragmentFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the hierarchy takes root's layout params but is returned unattached;
    // root may be null.
    return ViewDataBinding.<FragmentFibreEntryBinding>inflateInternal(inflater, R.layout.fragment_fibre_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFibreEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFibreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back with no parent.
    return ViewDataBinding.<FragmentFibreEntryBinding>inflateInternal(inflater, R.layout.fragment_fibre_entry, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_fibre_entry, such as a fragment's root
   * view.
   */
  public static FragmentFibreEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFibreEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFibreEntryBinding)bind(component, view, R.layout.fragment_fibre_entry);
  }
}
