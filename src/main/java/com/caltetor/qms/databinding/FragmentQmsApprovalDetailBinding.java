/*
 * Declares the binding type for the QMS approval detail layout. It exposes seven views as final
 * fields, along with three bindable values (item, photos resource and result) with getters and
 * abstract setters that a concrete binding fills in. The static inflate and bind methods fall back
 * to DataBindingUtil's default component when none is given, and then inflate or bind
 * R.layout.fragment_qms_approval_detail.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.qms.R;

public abstract class FragmentQmsApprovalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText severity;

  @NonNull
  public final TextView topPanel;

  /**
   * These fields are protected so that subclass setters can write them; each getter returns
   * whatever value was set last.
   */
  @Bindable
  protected QMSDetailsEntity mItem;

  @Bindable
  protected Resource mPhotosResource;

  @Bindable
  protected NameValuePair mResult;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments must come from this layout's own view tree.
   */
  protected FragmentQmsApprovalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delete, LinearLayout header, TextView name,
      RecyclerView recyclerView, ScrollView scrollView, TextInputEditText severity,
      TextView topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.header = header;
    this.name = name;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.severity = severity;
    this.topPanel = topPanel;
  }

  public abstract void setItem(@Nullable QMSDetailsEntity item);

  @Nullable
  public QMSDetailsEntity getItem() {
    return mItem;
  }

  public abstract void setPhotosResource(@Nullable Resource photosResource);

  @Nullable
  public Resource getPhotosResource() {
    return mPhotosResource;
  }

  public abstract void setResult(@Nullable NameValuePair result);

  @Nullable
  public NameValuePair getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // typed binding for its root view.
    return ViewDataBinding.<FragmentQmsApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_qms_approval_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQmsApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment returns a detached view; the root's layout_
    // attributes are not applied until it is added to a parent.
    return ViewDataBinding.<FragmentQmsApprovalDetailBinding>inflateInternal(inflater, R.layout.fragment_qms_approval_detail, null, false, component);
  }

  public static FragmentQmsApprovalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQmsApprovalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from this layout and casts the result to this type.
    return (FragmentQmsApprovalDetailBinding)bind(component, view, R.layout.fragment_qms_approval_detail);
  }
}
