/*
 * Declares the four views of a file row and a bindable FileItem that subclasses push into them.
 * Callers create a row through one of the inflate overloads, which all end in inflateInternal with
 * the item_file_list layout. They can also attach it to an existing row view with bind. Overloads
 * without a component argument fill in the default binding component. After creation, setItem
 * supplies the data and getItem returns the last value set.
 */
package com.caltetor.core.databinding;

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

import com.caltetor.core.R;
import com.caltetor.core.ui.common.files.FileItem;

/**
 * Binding of one file row: name, remark, download state and a download button.
 */
public abstract class ItemFileListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileStatus;

  @NonNull
  public final TextView remark;

  /**
   * Written only by setItem in the subclass. It is null until the first call, and getItem returns
   * it as stored.
   */
  @Bindable
  protected FileItem mItem;

  protected ItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDownload, TextView fileName, TextView fileStatus, TextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.fileName = fileName;
    this.fileStatus = fileStatus;
    this.remark = remark;
  }

  public abstract void setItem(@Nullable FileItem item);

  @Nullable
  public FileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and its layout params are not applied
    // from any container. The caller must add it to a view group itself.
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, null, false, component);
  }

  public static ItemFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an item_file_list layout.
    return (ItemFileListBinding)bind(component, view, R.layout.item_file_list);
  }
}
