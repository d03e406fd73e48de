/*
 * Declares the views and two bindable values of the photo page layout: the photo item and a
 * callback. The static methods inflate or bind R.layout.fragment_photo and return the binding. The
 * values are set through abstract setters and read back through getters that return the protected
 * fields. Only the two views with ids are exposed as final fields, set once in the constructor.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.gallery.PhotoFragmentCallback;

/**
 * Binding of one photo viewer page: the photo, its remarks and its status.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView photoByName;

  @NonNull
  public final LinearLayout photoRemarks;

  /**
   * Null until setItem is called, and getItem returns it as last stored.
   */
  @Bindable
  protected PhotoItem mItem;

  @Bindable
  protected PhotoFragmentCallback mCallback;

  /**
   * A subclass finds and casts the two views before calling this. _localFieldCount passes through
   * to the base class.
   */
  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView photoByName,
      LinearLayout photoRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoByName = photoByName;
    this.photoRemarks = photoRemarks;
  }

  /**
   * Abstract, so the stored item and any view updates depend on the subclass.
   */
  public abstract void setItem(@Nullable PhotoItem item);

  @Nullable
  public PhotoItem getItem() {
    return mItem;
  }

  public abstract void setCallback(@Nullable PhotoFragmentCallback callback);

  @Nullable
  public PhotoFragmentCallback getCallback() {
    return mCallback;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is added.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
  }

  /**
   * For a view already inflated from fragment_photo; uses the default component.
   */
  public static FragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (FragmentPhotoBinding)bind(component, view, R.layout.fragment_photo);
  }
}
