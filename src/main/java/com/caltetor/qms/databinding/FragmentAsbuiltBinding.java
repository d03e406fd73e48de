/*
 * Binds the as-built fragment layout to its views and to four nullable variables: a resource, a
 * callback, a site and a checklist. The static inflate and bind methods pass the layout id to the
 * data binding library, which creates the concrete subclass and gives the four views to the
 * protected constructor. That subclass implements each abstract setter. Each getter just returns
 * the matching protected field, which stays null until its setter is called.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.asbuilt.AsbuiltFragmentCallback;

public abstract class FragmentAsbuiltBinding extends ViewDataBinding {
  /**
   * The four view fields are final and assigned once in the constructor, so each keeps referring
   * to the same view for the lifetime of the binding.
   */
  @NonNull
  public final FloatingActionButton fabAsbuiltAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * Declared as a raw Resource, and getResource returns it with that same raw type, with no
   * element type stated.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Null until setCallback is called; getCallback returns it unchanged.
   */
  @Bindable
  protected AsbuiltFragmentCallback mCallback;

  /**
   * Nullable site value, read back unchanged by getSite.
   */
  @Bindable
  protected SiteEntity mSite;

  /**
   * Nullable checklist value, read back unchanged by getChecklist.
   */
  @Bindable
  protected QMSEntity mChecklist;

  /**
   * The views arrive from the subclass in this fixed parameter order. _localFieldCount is passed
   * straight to the base class.
   */
  protected FragmentAsbuiltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAsbuiltAdd, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshView, RelativeLayout topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAsbuiltAdd = fabAsbuiltAdd;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.topPanel = topPanel;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable AsbuiltFragmentCallback callback);

  @Nullable
  public AsbuiltFragmentCallback getCallback() {
    return mCallback;
  }

  public abstract void setSite(@Nullable SiteEntity site);

  @Nullable
  public SiteEntity getSite() {
    return mSite;
  }

  public abstract void setChecklist(@Nullable QMSEntity checklist);

  @Nullable
  public QMSEntity getChecklist() {
    return mChecklist;
  }

  @NonNull
  public static FragmentAsbuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsbuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the bind overload, so inflating and binding produce the same
    // binding class.
    return ViewDataBinding.<FragmentAsbuiltBinding>inflateInternal(inflater, R.layout.fragment_asbuilt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAsbuiltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout parameters until it is
    // placed somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAsbuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAsbuiltBinding>inflateInternal(inflater, R.layout.fragment_asbuilt, null, false, component);
  }

  public static FragmentAsbuiltBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAsbuiltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, since bind chooses the binding class
    // from the layout id.
    return (FragmentAsbuiltBinding)bind(component, view, R.layout.fragment_asbuilt);
  }
}
