/*
 * Abstract base binding for the lookup table field screen. It holds the ten views taken from the
 * layout and eight bindable variables, and leaves the setters to a concrete subclass. The getters
 * return the stored fields directly, so a value read back is the one last stored there. The static
 * inflate and bind methods pass this layout id to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil's default component unless one is given.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.R;

/**
 * Binding for R.layout.activity_lookup_table_field: the form table with the panels (lookup table, filter, filter values, item detail) that slide over it, and the inline cell editor.
 */
public abstract class ActivityLookupTableFieldBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they stay the same for the life
   * of the binding.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  @NonNull
  public final android.widget.LinearLayout editLayout;

  @NonNull
  public final android.widget.FrameLayout fragmentMain;

  @NonNull
  public final android.widget.RelativeLayout itemDetailContainer;

  @NonNull
  public final android.widget.RelativeLayout lookupTableColumnFilterContainer;

  @NonNull
  public final android.widget.RelativeLayout lookupTableContainer;

  @NonNull
  public final android.widget.RelativeLayout lookupTableFilterContainer;

  @NonNull
  public final android.widget.RelativeLayout readOnlyContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText textField;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The loading status; getStatus returns null until one is stored.
   */
  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * The boolean variables default to false until they are set.
   */
  @Bindable
  protected boolean mIsLookupTableColumnFilterOptionsShowing;

  @Bindable
  protected boolean mIsLookupTableFilterShowing;

  /**
   * The inline editor's title and value; both are null until set.
   */
  @Bindable
  protected String mEditTitle;

  @Bindable
  protected boolean mIsLookupTableShowing;

  @Bindable
  protected String mEditValue;

  @Bindable
  protected boolean mIsShowingDetail;

  @Bindable
  protected boolean mIsEditing;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * tracking from it.
   */
  protected ActivityLookupTableFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.LinearLayout editLayout,
      android.widget.FrameLayout fragmentMain,
      android.widget.RelativeLayout itemDetailContainer,
      android.widget.RelativeLayout lookupTableColumnFilterContainer,
      android.widget.RelativeLayout lookupTableContainer,
      android.widget.RelativeLayout lookupTableFilterContainer,
      android.widget.RelativeLayout readOnlyContent,
      androidx.appcompat.widget.AppCompatEditText textField,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The superclass is set up first, and the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editLayout = editLayout;
    this.fragmentMain = fragmentMain;
    this.itemDetailContainer = itemDetailContainer;
    this.lookupTableColumnFilterContainer = lookupTableColumnFilterContainer;
    this.lookupTableContainer = lookupTableContainer;
    this.lookupTableFilterContainer = lookupTableFilterContainer;
    this.readOnlyContent = readOnlyContent;
    this.textField = textField;
    this.toolbar = toolbar;
  }

  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setIsLookupTableColumnFilterOptionsShowing(@Nullable boolean isLookupTableColumnFilterOptionsShowing);


  /**
   * Returns the stored field, which is false until set.
   */
  public boolean getIsLookupTableColumnFilterOptionsShowing() {
    return mIsLookupTableColumnFilterOptionsShowing;
  }

  public abstract void setIsLookupTableFilterShowing(@Nullable boolean isLookupTableFilterShowing);


  public boolean getIsLookupTableFilterShowing() {
    return mIsLookupTableFilterShowing;
  }

  public abstract void setEditTitle(@Nullable String editTitle);

  @Nullable
  public String getEditTitle() {
    return mEditTitle;
  }

  public abstract void setIsLookupTableShowing(@Nullable boolean isLookupTableShowing);


  public boolean getIsLookupTableShowing() {
    return mIsLookupTableShowing;
  }

  public abstract void setEditValue(@Nullable String editValue);

  @Nullable
  public String getEditValue() {
    return mEditValue;
  }

  public abstract void setIsShowingDetail(@Nullable boolean isShowingDetail);


  public boolean getIsShowingDetail() {
    return mIsShowingDetail;
  }

  public abstract void setIsEditing(@Nullable boolean isEditing);


  public boolean getIsEditing() {
    return mIsEditing;
  }

  /**
   * Uses the default component set on DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static ActivityLookupTableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes an explicit component. inflateInternal inflates this layout id and builds the
   * matching binding.
   */
  @NonNull
  @Deprecated
  public static ActivityLookupTableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookupTableFieldBinding>inflateInternal(inflater, R.layout.activity_lookup_table_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the root view
   * itself.
   */
  @NonNull
  public static ActivityLookupTableFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookupTableFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookupTableFieldBinding>inflateInternal(inflater, R.layout.activity_lookup_table_field, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityLookupTableFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookupTableFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_lookup_table_field, since bind chooses
    // the binding by that layout id.
    return (ActivityLookupTableFieldBinding)bind(component, view, R.layout.activity_lookup_table_field);
  }
}
