/*
 * Links the photo gallery layout's views to code and holds the Resource bound to that layout.
 * Every static inflate and bind entry point ends in ViewDataBinding's inflateInternal or bind with
 * the activity_photo_gallery layout id, and the overloads without a component pass
 * DataBindingUtil's default component. setResource is abstract, so a subclass decides how a new
 * resource reaches the views, while getResource only returns the last value stored in the field.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.data.Resource;
import com.caltetor.qms.R;

/**
 * Binding of the photo gallery screen: a toolbar over a photo grid.
 */
public abstract class ActivityPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Resource mResource;

  /**
   * The three views arrive already found in the inflated layout; _localFieldCount tells the base
   * class how many observable fields this binding tracks.
   */
  protected ActivityPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container,
      RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoGalleryBinding>inflateInternal(inflater, R.layout.activity_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is never attached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityPhotoGalleryBinding>inflateInternal(inflater, R.layout.activity_photo_gallery, null, false, component);
  }

  public static ActivityPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and the gallery layout id to ViewDataBinding's bind, which returns a
    // ViewDataBinding that is cast to this type.
    return (ActivityPhotoGalleryBinding)bind(component, view, R.layout.activity_photo_gallery);
  }
}
