/*
 * Declares the binding for the tower-equipment form layout: references to its action bar, add
 * button, root container and table, plus two bindable variables, the page text and a
 * LookupTableCallback. The inflate overloads and bind all resolve to
 * fragment_tower_equipment_form. The setters are abstract so the concrete subclass can mark each
 * change and schedule a rebind, and the getters only read the stored fields.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.TableView;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.lookuptable.LookupTableCallback;

public abstract class FragmentTowerEquipmentFormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Button addEquipment;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final TableView tableview;

  /**
   * The last value given to setPageText, possibly null; the subclass writes it into the page label
   * when it rebinds.
   */
  @Bindable
  protected String mPageText;

  /**
   * Target for the form's click actions; the subclass reads it at click time, so replacing it
   * works without a rebind.
   */
  @Bindable
  protected LookupTableCallback mCallback;

  /**
   * The view arguments must already be found in the inflated tree; _localFieldCount is passed to
   * ViewDataBinding as is.
   */
  protected FragmentTowerEquipmentFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionContainer, Button addEquipment,
      RelativeLayout fragmentContainer, TableView tableview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.addEquipment = addEquipment;
    this.fragmentContainer = fragmentContainer;
    this.tableview = tableview;
  }

  /**
   * Abstract so the subclass can flag the text as dirty and request a rebind.
   */
  public abstract void setPageText(@Nullable String pageText);

  @Nullable
  public String getPageText() {
    return mPageText;
  }

  /**
   * A null callback is allowed; clicks then do nothing.
   */
  public abstract void setCallback(@Nullable LookupTableCallback callback);

  @Nullable
  public LookupTableCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentTowerEquipmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global default DataBindingComponent, null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowerEquipmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentTowerEquipmentFormBinding>inflateInternal(inflater, R.layout.fragment_tower_equipment_form, null, false, component);
  }

  @NonNull
  public static FragmentTowerEquipmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowerEquipmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is attached to root during this call.
    return ViewDataBinding.<FragmentTowerEquipmentFormBinding>inflateInternal(inflater, R.layout.fragment_tower_equipment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTowerEquipmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowerEquipmentFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_tower_equipment_form.
    return (FragmentTowerEquipmentFormBinding)bind(component, view, R.layout.fragment_tower_equipment_form);
  }
}
