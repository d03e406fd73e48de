/*
 * Declares the typed view handle for a QMS section header row. It exposes header and sub-header
 * text views, a link arrow image, and one bindable template entity whose setter a subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_qms_section. Instances are obtained here and then fed through setTemplate.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.projectone.QMSTemplateEntity;
import com.caltetor.qms.R;

public abstract class ItemQmsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView linkArrow;

  @NonNull
  public final TextView subHeader;

  /**
   * Template currently bound; getTemplate returns it as is, and it is null before setTemplate
   * runs.
   */
  @Bindable
  protected QMSTemplateEntity mTemplate;

  /**
   * Stores views that the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemQmsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerName, ImageView linkArrow, TextView subHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerName = headerName;
    this.linkArrow = linkArrow;
    this.subHeader = subHeader;
  }

  public abstract void setTemplate(@Nullable QMSTemplateEntity template);

  @Nullable
  public QMSTemplateEntity getTemplate() {
    return mTemplate;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static ItemQmsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQmsSectionBinding>inflateInternal(inflater, R.layout.item_qms_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQmsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static ItemQmsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQmsSectionBinding>inflateInternal(inflater, R.layout.item_qms_section, null, false, component);
  }

  public static ItemQmsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_qms_section.
   */
  @Deprecated
  public static ItemQmsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQmsSectionBinding)bind(component, view, R.layout.item_qms_section);
  }
}
