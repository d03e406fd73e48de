/*
 * Declares the views of the date field row, together with the FormDetail it shows: a help button
 * and its container, a read-only container and an editable text field. It also offers static
 * factories for the item_form_field_date layout. The factories without a component argument pass
 * the library's default component to the deprecated ones, which inflate or bind. Setting the
 * FormDetail is left to a subclass.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;
import com.caltetor.data.local.entity.projectone.FormDetail;

public abstract class ItemFormFieldDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final RelativeLayout help;

  @NonNull
  public final RelativeLayout readOnlyContent;

  @NonNull
  public final AppCompatEditText textField;

  /**
   * Bindable, so notifyPropertyChanged with BR.formDetail can reach listeners of this property;
   * getFormDetail returns whatever was last stored.
   */
  @Bindable
  protected FormDetail mFormDetail;

  protected ItemFormFieldDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelp, RelativeLayout help, RelativeLayout readOnlyContent,
      AppCompatEditText textField) {
    // The local field count tells the base class how many observable fields a subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.help = help;
    this.readOnlyContent = readOnlyContent;
    this.textField = textField;
  }

  public abstract void setFormDetail(@Nullable FormDetail formDetail);

  @Nullable
  public FormDetail getFormDetail() {
    return mFormDetail;
  }

  @NonNull
  public static ItemFormFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout maps to a subclass of this type. A parent, when given,
    // supplies the root's layout parameters even if attachToRoot is false.
    return (ItemFormFieldDateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_form_field_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFormFieldDateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_form_field_date, null, false, component);
  }

  @NonNull
  public static ItemFormFieldDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is <b>deprecated</b>. Use a version from {@link DataBindingUtil} instead.
   */
  @Deprecated
  @NonNull
  public static ItemFormFieldDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the date layout for the lookup by layout id to return a binding
    // of this type.
    return (ItemFormFieldDateBinding)bind(component, view, R.layout.item_form_field_date);
  }
}
