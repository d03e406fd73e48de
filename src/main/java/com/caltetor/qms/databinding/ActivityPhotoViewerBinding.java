/*
 * Links the photo viewer layout's views to code and keeps a page text string for it. All inflate
 * and bind overloads pass the activity_photo_viewer layout id to ViewDataBinding, and those
 * without a component argument use DataBindingUtil's default component. setPageText is abstract,
 * leaving to a subclass how the text is stored and shown, while getPageText returns whatever the
 * field holds.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltetor.qms.R;

/**
 * Binding of the photo viewer: a toolbar, the pager of photos and the page counter.
 */
public abstract class ActivityPhotoViewerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TextView pageCounter;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mPageText;

  /**
   * The four views arrive already found in the inflated layout; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityPhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container,
      ViewPager mViewPager,
      TextView pageCounter,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mViewPager = mViewPager;
    this.pageCounter = pageCounter;
    this.toolbar = toolbar;
  }

  public abstract void setPageText(@Nullable String pageText);

  @Nullable
  public String getPageText() {
    return mPageText;
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_photo_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so layout parameters from a parent are not applied
    // and the caller adds the root view.
    return ViewDataBinding.<ActivityPhotoViewerBinding>inflateInternal(inflater, R.layout.activity_photo_viewer, null, false, component);
  }

  public static ActivityPhotoViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and the viewer layout id to ViewDataBinding's bind and casts the returned
    // binding to this type.
    return (ActivityPhotoViewerBinding)bind(component, view, R.layout.activity_photo_viewer);
  }
}
