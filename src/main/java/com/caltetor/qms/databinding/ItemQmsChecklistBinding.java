/*
 * Base binding for the item_qms_checklist layout, one checklist row. It exposes the approval
 * button, the selection check box, the content container and the name, punch list count, status
 * and updated-by texts, and declares the bindable checklist entity and selection flag.
 * ItemQmsChecklistBindingImpl implements the two setters and applies them in executeBindings.
 * Callers get instances through the static inflate and bind methods, which all resolve
 * R.layout.item_qms_checklist.
 */
package com.caltetor.qms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.projectone.QMSChecklistEntity;
import com.caltetor.qms.R;

/**
 * Binding of one checklist row of a site: name, status, punch list count, the submit selection box and the approval button.
 */
public abstract class ItemQmsChecklistBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApproval;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The content container has no binding expression; the implementation finds it by its id rather
   * than by a binding tag.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView punchlistCount;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView updatedBy;

  @Bindable
  protected QMSChecklistEntity mItem;

  /**
   * In the implementation this drives only the check box's checked state, so selection can change
   * without touching the row's other views.
   */
  @Bindable
  protected boolean mIsSelected;

  protected ItemQmsChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApproval,
      CheckBox checkbox,
      RelativeLayout content,
      TextView name,
      TextView punchlistCount,
      TextView status,
      TextView updatedBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApproval = btnApproval;
    this.checkbox = checkbox;
    this.content = content;
    this.name = name;
    this.punchlistCount = punchlistCount;
    this.status = status;
    this.updatedBy = updatedBy;
  }

  /**
   * A null item is accepted; the implementation then hides both the check box and the approval
   * button.
   */
  public abstract void setItem(@Nullable QMSChecklistEntity item);

  @Nullable
  public QMSChecklistEntity getItem() {
    return mItem;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemQmsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overload above supplies
   * DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static ItemQmsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQmsChecklistBinding>inflateInternal(inflater, R.layout.item_qms_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQmsChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQmsChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQmsChecklistBinding>inflateInternal(inflater, R.layout.item_qms_checklist, null, false, component);
  }

  public static ItemQmsChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQmsChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQmsChecklistBinding)bind(component, view, R.layout.item_qms_checklist);
  }
}
