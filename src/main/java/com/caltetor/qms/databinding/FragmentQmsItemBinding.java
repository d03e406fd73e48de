/*
 * Declares the typed binding for the QMS item layout: six views with ids as final fields, five
 * bindable variables (a site, a checklist, a template and two Resources) with getters here and
 * setters left to a subclass, and static factories that inflate or bind
 * R.layout.fragment_qms_item. Overloads without a component fall through to those taking one, with
 * DataBindingUtil's default component.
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
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.R;

public abstract class FragmentQmsItemBinding extends ViewDataBinding {
  /**
   * Given the template's subheader name by the implementation in this package.
   */
  @NonNull
  public final TextView name;

  /**
   * progress and ready have ids but no binding expressions, so nothing in the binding writes to
   * them.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RelativeLayout ready;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * Given the text that formatSiteIdAndQMS builds from the site and checklist.
   */
  @NonNull
  public final TextView topPanel;

  @Bindable
  protected SiteEntity mSite;

  @Bindable
  protected QMSEntity mChecklist;

  @Bindable
  protected QMSTemplateEntity mTemplate;

  /**
   * Feeds the recycler view in the implementation in this package.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected Resource mResourcePunchlist;

  /**
   * The subclass passes the views in this order after locating them in the inflated layout;
   * _localFieldCount is the number of observable fields it will watch.
   */
  protected FragmentQmsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, RelativeLayout progress, RelativeLayout ready, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshView, TextView topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.progress = progress;
    this.ready = ready;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.topPanel = topPanel;
  }

  public abstract void setSite(@Nullable SiteEntity site);

  /**
   * Each getter returns the last value given to its setter, or null until one is set.
   */
  @Nullable
  public SiteEntity getSite() {
    return mSite;
  }

  public abstract void setChecklist(@Nullable QMSEntity checklist);

  @Nullable
  public QMSEntity getChecklist() {
    return mChecklist;
  }

  public abstract void setTemplate(@Nullable QMSTemplateEntity template);

  @Nullable
  public QMSTemplateEntity getTemplate() {
    return mTemplate;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setResourcePunchlist(@Nullable Resource ResourcePunchlist);

  @Nullable
  public Resource getResourcePunchlist() {
    return mResourcePunchlist;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentQmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsItemBinding>inflateInternal(inflater, R.layout.fragment_qms_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static FragmentQmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQmsItemBinding>inflateInternal(inflater, R.layout.fragment_qms_item, null, false, component);
  }

  /**
   * Wraps an already-inflated view of R.layout.fragment_qms_item rather than inflating a new one.
   */
  public static FragmentQmsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQmsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQmsItemBinding)bind(component, view, R.layout.fragment_qms_item);
  }
}
