/*
 * Holds the view references and four bindable variables for the activity_form_field_site_docs
 * layout. The views are the container, an add button, an image view, a list and a toolbar. The
 * variables are a Resource for the list, an enable flag, a FormFieldSiteDocsActivityCallback that
 * receives the add click, and the FormFieldImage shown in the image view. Each setter is abstract,
 * and each getter returns the protected field the subclass writes. The static inflate and bind
 * factories all resolve through the same layout id.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.FormFieldImage;

public abstract class ActivityFormFieldSiteDocsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FloatingActionButton fabAsbuiltAdd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Resource mResource;

  /**
   * A primitive, so it reads false until set, unlike the other variables, which start null.
   */
  @Bindable
  protected boolean mEnableNewItem;

  /**
   * The subclass reads this when the add button is clicked, not when it binds. A callback set
   * after binding is still used.
   */
  @Bindable
  protected FormFieldSiteDocsActivityCallback mCallback;

  /**
   * The image view shows this item on the next binding pass after it changes.
   */
  @Bindable
  protected FormFieldImage mSelectedItem;

  protected ActivityFormFieldSiteDocsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, FloatingActionButton fabAsbuiltAdd,
      ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fabAsbuiltAdd = fabAsbuiltAdd;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The implementation records the change so the list is refreshed on the next pass.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setEnableNewItem(boolean enableNewItem);

  public boolean getEnableNewItem() {
    return mEnableNewItem;
  }

  /**
   * When this is null, clicks on the add button are ignored.
   */
  public abstract void setCallback(@Nullable FormFieldSiteDocsActivityCallback callback);

  @Nullable
  public FormFieldSiteDocsActivityCallback getCallback() {
    return mCallback;
  }

  /**
   * The implementation records the change so only the image view is refreshed on the next pass.
   */
  public abstract void setSelectedItem(@Nullable FormFieldImage selectedItem);

  @Nullable
  public FormFieldImage getSelectedItem() {
    return mSelectedItem;
  }

  /**
   * This overload uses the default binding component. attachToRoot decides whether the inflated
   * root is added to root.
   */
  @NonNull
  public static ActivityFormFieldSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormFieldSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFormFieldSiteDocsBinding>inflateInternal(inflater, R.layout.activity_form_field_site_docs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFormFieldSiteDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ActivityFormFieldSiteDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFormFieldSiteDocsBinding>inflateInternal(inflater, R.layout.activity_form_field_site_docs, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of activity_form_field_site_docs, since that layout id is
   * used for the lookup.
   */
  @NonNull
  public static ActivityFormFieldSiteDocsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormFieldSiteDocsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFormFieldSiteDocsBinding)bind(bindingComponent, view, R.layout.activity_form_field_site_docs);
  }
}
