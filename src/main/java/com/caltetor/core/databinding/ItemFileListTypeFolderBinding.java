/*
 * Declares the folder-name view of a folder row together with a bindable FileItem, which a
 * subclass writes into that view. The inflate overloads all reach inflateInternal with the
 * item_file_list_type_folder layout, passing the default binding component where the caller gives
 * none. bind wraps a row view that was already inflated from that layout.
 */
package com.caltetor.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;
import com.caltetor.core.ui.common.files.FileItem;

/**
 * Binding of one folder row: the folder name.
 */
public abstract class ItemFileListTypeFolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView folderName;

  /**
   * Same FileItem type as in file rows. Only setItem in the subclass changes it, and getItem
   * returns it unchanged.
   */
  @Bindable
  protected FileItem mItem;

  protected ItemFileListTypeFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView folderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.folderName = folderName;
  }

  public abstract void setItem(@Nullable FileItem item);

  @Nullable
  public FileItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemFileListTypeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileListTypeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller chooses through attachToRoot whether the row is added to root right away or only
    // measured against it.
    return ViewDataBinding.<ItemFileListTypeFolderBinding>inflateInternal(inflater, R.layout.item_file_list_type_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileListTypeFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileListTypeFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller adds it to a container.
    return ViewDataBinding.<ItemFileListTypeFolderBinding>inflateInternal(inflater, R.layout.item_file_list_type_folder, null, false, component);
  }

  public static ItemFileListTypeFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileListTypeFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the folder-row layout, since the result is cast to this binding
    // type.
    return (ItemFileListTypeFolderBinding)bind(component, view, R.layout.item_file_list_type_folder);
  }
}
