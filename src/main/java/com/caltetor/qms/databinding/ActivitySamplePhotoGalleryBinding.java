/*
 * Binds the photo gallery layout to its views and to one nullable Resource variable. The static
 * inflate and bind methods give the layout id to the data binding library, which builds a concrete
 * subclass and fills the four public view fields through the protected constructor. Callers then
 * pass a Resource to setResource. The subclass implements that setter: it stores the value in
 * mResource and schedules a rebind, and getResource reads the same field back.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.data.Resource;
import com.caltetor.qms.R;

public abstract class ActivitySamplePhotoGalleryBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once in the constructor, so each keeps pointing at the
   * same view for the lifetime of the binding.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the value last passed to setResource and stays null until one is set.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Receives views already located by the library, in this fixed parameter order. _localFieldCount
   * tells the base class how many observable fields it tracks; the shown subclass passes zero.
   */
  protected ActivitySamplePhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshView = swipeRefreshView;
    this.toolbar = toolbar;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource<java.util.List<com.caltetor.data.local.computed.PhotoItem>> getResource() {
    return mResource;
  }

  @NonNull
  public static ActivitySamplePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot false, root only supplies
    // layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the layout id with the bind overload, so both paths produce a binding for the same
    // layout.
    return ViewDataBinding.<ActivitySamplePhotoGalleryBinding>inflateInternal(inflater, R.layout.activity_sample_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySamplePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySamplePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySamplePhotoGalleryBinding>inflateInternal(inflater, R.layout.activity_sample_photo_gallery, null, false, component);
  }

  public static ActivitySamplePhotoGalleryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one set as an activity's content view,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamplePhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because bind picks the binding
    // class from the layout id passed here.
    return (ActivitySamplePhotoGalleryBinding)bind(component, view, R.layout.activity_sample_photo_gallery);
  }
}
