/*
 * Declares the typed view handle for the QMS item row layout. It exposes five views as final
 * fields and three bindable variables: an item entity, a selection flag and a callback, whose
 * setters a subclass must supply. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.item_qms_item_list. A caller gets an instance by inflating the row or by attaching
 * to an already inflated view, then pushes data through the setters.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.qmsitem.QMSItemListCallback;

public abstract class ItemQmsItemListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ackContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout infoTags;

  @NonNull
  public final ImageView linkArrow;

  /**
   * Current row entity, read by getItem and by the rebind pass; it stays null until setItem stores
   * a value.
   */
  @Bindable
  protected QMSDetailsEntity mItem;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected QMSItemListCallback mCallback;

  /**
   * Receives views that the subclass has already located in the inflated layout; nothing is
   * checked here, so each argument must be the matching view.
   */
  protected ItemQmsItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ackContainer, CheckBox checkbox, RelativeLayout content,
      LinearLayout infoTags, ImageView linkArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ackContainer = ackContainer;
    this.checkbox = checkbox;
    this.content = content;
    this.infoTags = infoTags;
    this.linkArrow = linkArrow;
  }

  public abstract void setItem(@Nullable QMSDetailsEntity item);

  @Nullable
  public QMSDetailsEntity getItem() {
    return mItem;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCallback(@Nullable QMSItemListCallback callback);

  @Nullable
  public QMSItemListCallback getCallback() {
    return mCallback;
  }

  /**
   * Supplies DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater, with root also providing layout params.
   */
  @NonNull
  public static ItemQmsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQmsItemListBinding>inflateInternal(inflater, R.layout.item_qms_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQmsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root carries no layout params from
    // a container.
    return ViewDataBinding.<ItemQmsItemListBinding>inflateInternal(inflater, R.layout.item_qms_item_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form requires that view to
   * come from item_qms_item_list.
   */
  public static ItemQmsItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQmsItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQmsItemListBinding)bind(component, view, R.layout.item_qms_item_list);
  }
}
