/*
 * Declares the typed view handle for a punch list section row. It exposes header, sub-header and
 * sub-header group text views, a link arrow, and one bindable punch list entity. setPunchlist is
 * abstract, and getPunchlist returns the stored entity. Every static inflate and bind overload
 * resolves to ViewDataBinding with R.layout.item_qms_section_punchlist.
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

import com.caltetor.data.local.entity.projectone.QMSPunchListEntity;
import com.caltetor.qms.R;

public abstract class ItemQmsSectionPunchlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerName;

  @NonNull
  public final ImageView linkArrow;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView subHeaderGroup;

  /**
   * Null until setPunchlist stores a value; getPunchlist returns it unchanged.
   */
  @Bindable
  protected QMSPunchListEntity mPunchlist;

  /**
   * Takes views already found in the inflated layout; nothing is checked here, so the argument
   * order must match the parameters.
   */
  protected ItemQmsSectionPunchlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerName, ImageView linkArrow, TextView subHeader,
      TextView subHeaderGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerName = headerName;
    this.linkArrow = linkArrow;
    this.subHeader = subHeader;
    this.subHeaderGroup = subHeaderGroup;
  }

  public abstract void setPunchlist(@Nullable QMSPunchListEntity punchlist);

  @Nullable
  public QMSPunchListEntity getPunchlist() {
    return mPunchlist;
  }

  /**
   * Passes the default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static ItemQmsSectionPunchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsSectionPunchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQmsSectionPunchlistBinding>inflateInternal(inflater, R.layout.item_qms_section_punchlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQmsSectionPunchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ItemQmsSectionPunchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQmsSectionPunchlistBinding>inflateInternal(inflater, R.layout.item_qms_section_punchlist, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument form requires it to come from
   * item_qms_section_punchlist.
   */
  public static ItemQmsSectionPunchlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQmsSectionPunchlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQmsSectionPunchlistBinding)bind(component, view, R.layout.item_qms_section_punchlist);
  }
}
