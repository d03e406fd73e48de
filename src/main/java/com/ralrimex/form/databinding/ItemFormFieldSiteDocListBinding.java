/*
 * Declares the binding for a site document list row. It holds three bindable values: an image
 * item, a selected flag and a position. It also offers static factories that inflate the
 * item_form_field_site_doc_list layout or attach to an existing view of it. Callers get an
 * instance from inflate or bind and then call the setters, which a subclass implements. The
 * getters return the protected fields those setters fill. Each factory overload without a
 * component argument forwards to its component-taking twin with DataBindingUtil's default
 * component.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;
import com.caltetor.data.local.computed.projectone.FormFieldImage;

public abstract class ItemFormFieldSiteDocListBinding extends ViewDataBinding {
  @Bindable
  protected FormFieldImage mItem;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected int mPosition;

  protected ItemFormFieldSiteDocListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable FormFieldImage item);

  @Nullable
  public FormFieldImage getItem() {
    return mItem;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemFormFieldSiteDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSiteDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemFormFieldSiteDocListBinding>inflateInternal(inflater, R.layout.item_form_field_site_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldSiteDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldSiteDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemFormFieldSiteDocListBinding>inflateInternal(inflater, R.layout.item_form_field_site_doc_list, null, false, component);
  }

  @NonNull
  public static ItemFormFieldSiteDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldSiteDocListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_form_field_site_doc_list layout, so that the
    // binding found for it is this type.
    return (ItemFormFieldSiteDocListBinding)bind(component, view, R.layout.item_form_field_site_doc_list);
  }
}
