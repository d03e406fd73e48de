/*
 * Declares the typed view holder for the activity_add_new_selection_item layout. It exposes the
 * root coordinator container, the text input and the toolbar as final fields, and keeps a bindable
 * hint string. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this one layout id. The data-binding mapper then builds the concrete subclass. The
 * hint can change only through the abstract setHint, so the subclass can mark it dirty and
 * schedule a rebind.
 */
package com.caltetor.core.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.caltetor.core.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAddNewSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass setter writes this field. getHint returns it exactly as stored, while the
   * view shows the value after the subclass has processed it.
   */
  @Bindable
  protected String mHint;

  protected ActivityAddNewSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, TextInputEditText input, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.input = input;
    this.toolbar = toolbar;
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }

  @NonNull
  public static ActivityAddNewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The one-argument factories fill in the default component from DataBindingUtil. With
    // attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNewSelectionItemBinding>inflateInternal(inflater, R.layout.activity_add_new_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view is detached and the
    // caller must place it, for example as the activity's content view.
    return ViewDataBinding.<ActivityAddNewSelectionItemBinding>inflateInternal(inflater, R.layout.activity_add_new_selection_item, null, false, component);
  }

  public static ActivityAddNewSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_add_new_selection_item layout, because that layout
    // id is what picks the binding class that gets built and cast here.
    return (ActivityAddNewSelectionItemBinding)bind(component, view, R.layout.activity_add_new_selection_item);
  }
}
