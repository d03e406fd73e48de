/*
 * Declares the binding contract for the cycle-count item edit screen. It keeps final references to
 * the layout's checkbox, its comment and quantity inputs, the toolbar, the root coordinator and
 * the top text panel. It also stores two bindable variables: a Gson JsonObject item and a raw
 * ArrayList of visible field names. The setters are abstract, so the concrete subclass decides how
 * a new value reaches the views, while the getters only return the stored field. Every static
 * inflate and bind factory resolves to the same layout resource, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ralrimex.assetone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.R;

import java.util.ArrayList;

public abstract class ActivityEditCycleCountItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final AppCompatEditText comment;

  @Bindable
  protected JsonObject mItem;

  @Bindable
  protected ArrayList mVisibleFields;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final AppCompatEditText quantity;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topPanel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored as given, so a
   * subclass must pass views already cast from its bindings array.
   */
  protected ActivityEditCycleCountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, AppCompatEditText comment,
      CoordinatorLayout container, AppCompatEditText quantity, Toolbar toolbar, TextView topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.comment = comment;
    this.container = container;
    this.quantity = quantity;
    this.toolbar = toolbar;
    this.topPanel = topPanel;
  }

  public abstract void setItem(@Nullable JsonObject item);

  @Nullable
  public JsonObject getItem() {
    return mItem;
  }

  public abstract void setVisibleFields(@Nullable ArrayList visibleFields);

  @Nullable
  public ArrayList getVisibleFields() {
    return mVisibleFields;
  }

  @NonNull
  public static ActivityEditCycleCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component standing in for
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCycleCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCycleCountItemBinding>inflateInternal(inflater, R.layout.activity_edit_cycle_count_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCycleCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCycleCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityEditCycleCountItemBinding>inflateInternal(inflater, R.layout.activity_edit_cycle_count_item, null, false, component);
  }

  @NonNull
  public static ActivityEditCycleCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCycleCountItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the view up against this layout id, and the cast relies on that
    // lookup returning a binding for this same layout.
    return (ActivityEditCycleCountItemBinding)bind(component, view, R.layout.activity_edit_cycle_count_item);
  }
}
