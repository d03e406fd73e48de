/*
 * Declares the typed binding for the QMS photo approval detail layout: a text view and a remarks
 * container exposed as final fields, one bindable PhotoItem whose setter a subclass supplies, and
 * static factories that inflate or bind R.layout.fragment_qms_photo_approval_detail. Overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one.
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

public abstract class FragmentQmsPhotoApprovalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView photoByName;

  @NonNull
  public final LinearLayout photoRemarks;

  /**
   * Holds the last value given to setItem; getItem returns it, or null before any call.
   */
  @Bindable
  protected PhotoItem mItem;

  /**
   * The subclass locates the two views in the inflated layout and passes them in this order.
   */
  protected FragmentQmsPhotoApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView photoByName, LinearLayout photoRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoByName = photoByName;
    this.photoRemarks = photoRemarks;
  }

  public abstract void setItem(@Nullable PhotoItem item);

  @Nullable
  public PhotoItem getItem() {
    return mItem;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentQmsPhotoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQmsPhotoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsPhotoApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_qms_photo_approval_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static FragmentQmsPhotoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQmsPhotoApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsPhotoApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_qms_photo_approval_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentQmsPhotoApprovalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call to this type.
   */
  @Deprecated
  public static FragmentQmsPhotoApprovalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQmsPhotoApprovalDetailBinding)bind(component, view, R.layout.fragment_qms_photo_approval_detail);
  }
}
