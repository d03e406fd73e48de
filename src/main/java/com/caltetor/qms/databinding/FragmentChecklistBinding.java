/*
 * Declares the views and five bindable values of the checklist fragment layout: two flags, a site
 * id string, a click callback and a resource. The static methods inflate or bind
 * R.layout.fragment_checklist and return the binding. The values go in through abstract setters
 * and come back out through getters that return the protected fields. The view fields are final
 * and set once in the constructor.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.data.Resource;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.checklist.ChecklistFragmentCallback;

/**
 * Binding of the site checklist screen: the list, the site header and the check-in / check-out button.
 */
public abstract class FragmentChecklistBinding extends ViewDataBinding {
  /**
   * A RelativeLayout rather than a Button, so any click or enabled state applies to the layout as
   * a whole.
   */
  @NonNull
  public final RelativeLayout btnCheckInOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps the list; the binding itself holds no refresh state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView topPanel;

  /**
   * A primitive boolean, so it reads false until its setter is called, and it can never be null.
   */
  @Bindable
  protected boolean mIsCheckInCheckOutEnabled;

  /**
   * Like the field above, this is false until set.
   */
  @Bindable
  protected boolean mIsCheckedIn;

  /**
   * Nullable, and the getter returns null until the setter is called.
   */
  @Bindable
  protected String mSiteId;

  @Bindable
  protected ChecklistFragmentCallback mCallback;

  @Bindable
  protected Resource mResource;

  /**
   * The views are found and cast by a subclass before this runs. _localFieldCount is passed
   * through to the base class unchanged.
   */
  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnCheckInOut,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshView,
      TextView topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckInOut = btnCheckInOut;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.topPanel = topPanel;
  }

  /**
   * Each setter is abstract, and each getter only returns the field as last stored.
   */
  public abstract void setIsCheckInCheckOutEnabled(boolean isCheckInCheckOutEnabled);

  public boolean getIsCheckInCheckOutEnabled() {
    return mIsCheckInCheckOutEnabled;
  }

  public abstract void setIsCheckedIn(boolean isCheckedIn);

  public boolean getIsCheckedIn() {
    return mIsCheckedIn;
  }

  public abstract void setSiteId(@Nullable String siteId);

  @Nullable
  public String getSiteId() {
    return mSiteId;
  }

  public abstract void setCallback(@Nullable ChecklistFragmentCallback callback);

  @Nullable
  public ChecklistFragmentCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to the binding that inflateInternal builds for
    // R.layout.fragment_checklist.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  /**
   * For a view already inflated from fragment_checklist; uses the default component.
   */
  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
