/*
 * Gives typed access to the item_instruction_list layout, which declares no variables. The class
 * holds only the constructor and the static inflate and bind overloads. The overloads without a
 * component pass DataBindingUtil's default component to the ones that take one, and those inflate
 * or bind R.layout.item_instruction_list through ViewDataBinding.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

/**
 * Binds item_instruction_list, which no screen inflates.
 */
public abstract class ItemInstructionListBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the local field count since the layout has nothing to observe.
   */
  protected ItemInstructionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true makes root the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this class.
    return ViewDataBinding.<ItemInstructionListBinding>inflateInternal(inflater, R.layout.item_instruction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ItemInstructionListBinding>inflateInternal(inflater, R.layout.item_instruction_list, null, false, component);
  }

  public static ItemInstructionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_instruction_list for the cast to succeed.
    return (ItemInstructionListBinding)bind(component, view, R.layout.item_instruction_list);
  }
}
