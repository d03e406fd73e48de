/*
 * Declares the typed handle for the item_form_field_group_header layout. It exposes the groupField
 * container and the bound FormDetail, with static helpers that inflate the layout or bind an
 * existing view. The subclass implements setFormDetail and sends the detail's label to the view;
 * getFormDetail returns the stored detail.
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

/**
 * Binding for R.layout.item_form_field_group_header.
 */
public abstract class ItemFormFieldGroupHeaderBinding extends ViewDataBinding {
  /**
   * Container exposed by id; bindings do not set it.
   */
  @NonNull
  public final android.widget.RelativeLayout groupField;

  @Bindable
  protected com.caltetor.data.local.entity.projectone.FormDetail mFormDetail;

  /**
   * The subclass passes groupField from its mapped slots, along with the count of observable
   * fields it tracks.
   */
  protected ItemFormFieldGroupHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout groupField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupField = groupField;
  }

  public abstract void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail formDetail);

  @Nullable
  public com.caltetor.data.local.entity.projectone.FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_form_field_group_header and returns its binding typed
    // as this class.
    return ViewDataBinding.<ItemFormFieldGroupHeaderBinding>inflateInternal(inflater, R.layout.item_form_field_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFieldGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so LayoutInflater does not apply the root element's layout params.
    return ViewDataBinding.<ItemFormFieldGroupHeaderBinding>inflateInternal(inflater, R.layout.item_form_field_group_header, null, false, component);
  }

  public static ItemFormFieldGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_form_field_group_header.
    return (ItemFormFieldGroupHeaderBinding)bind(component, view, R.layout.item_form_field_group_header);
  }
}
