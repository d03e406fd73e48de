/*
 * Declares the upload completion form's views and two bindable values: a loading status and a
 * callback for user actions. The setters are abstract, so a concrete subclass records changes and
 * rebinds. The getters here only return the stored fields. The static inflate and bind helpers
 * create or attach an instance for the upload completion layout. The overloads without a component
 * use the default binding component.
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
 * Binds the flight files upload form: upload date and time, number of files, and the loader.
 */
public abstract class ActivityUploadCompletionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * An editable text field. Whatever text it holds is read from the view itself, not from a
   * bindable value.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputDateTime;

  /**
   * The name is kept exactly as the view id declares it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputNUmberOfFiles;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.caltetor.data.Status mStatus;

  /**
   * The callback is held as an interface type and returned unchanged by getCallback.
   */
  @Bindable
  protected com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback mCallback;

  /**
   * The five views are final and assigned once. The local field count tells the superclass how
   * many observable fields the subclass tracks.
   */
  protected ActivityUploadCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      androidx.appcompat.widget.AppCompatEditText inputDateTime,
      androidx.appcompat.widget.AppCompatEditText inputNUmberOfFiles,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.inputDateTime = inputDateTime;
    this.inputNUmberOfFiles = inputNUmberOfFiles;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so a subclass can flag the change and request a rebind.
   */
  public abstract void setStatus(@Nullable com.caltetor.data.Status status);

  @Nullable
  public com.caltetor.data.Status getStatus() {
    return mStatus;
  }

  public abstract void setCallback(@Nullable com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback callback);

  @Nullable
  public com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static ActivityUploadCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. R.layout.activity_upload_completion fixes the layout, and attachToRoot
   * behaves as in LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityUploadCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCompletionBinding>inflateInternal(inflater, R.layout.activity_upload_completion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityUploadCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadCompletionBinding>inflateInternal(inflater, R.layout.activity_upload_completion, null, false, component);
  }

  /**
   * Expects a view inflated from the upload completion layout, because that layout id is passed to
   * the lookup.
   */
  public static ActivityUploadCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUploadCompletionBinding)bind(component, view, R.layout.activity_upload_completion);
  }
}
