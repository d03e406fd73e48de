/*
 * Holds the view references and two bindable variables for the activity_form_signature layout. The
 * views are an action row, cancel and done buttons, the container, a hint text, the signature pad
 * and a toolbar. The variables are a SignatureActivityListener for button clicks and a Status for
 * the loading indicator. The subclass implements the setters and reads them during binding or on
 * click. The getters return the protected fields. The inflate and bind factories all resolve
 * through the same layout id.
 */
package com.ralrimex.form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralrimex.form.R;
import com.ralrimex.form.ui.signature.SignatureActivityListener;
import com.caltetor.data.Status;

public abstract class ActivityFormSignatureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView signatureHint;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass reads this at click time. A listener set after binding still receives clicks, and
   * null makes clicks do nothing.
   */
  @Bindable
  protected SignatureActivityListener mCallback;

  /**
   * The implementation forwards this to the included loader's binding on the next pass.
   */
  @Bindable
  protected Status mStatus;

  protected ActivityFormSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, LinearLayout btnCancel, LinearLayout btnDone,
      CoordinatorLayout container, TextView signatureHint, SignaturePad signaturePad,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.container = container;
    this.signatureHint = signatureHint;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
  }

  /**
   * The implementation only records the change. The button listeners look up this value when
   * clicked.
   */
  public abstract void setCallback(@Nullable SignatureActivityListener callback);

  @Nullable
  public SignatureActivityListener getCallback() {
    return mCallback;
  }

  /**
   * The implementation marks the status as changed and requests a rebind.
   */
  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  /**
   * This overload uses the default binding component. attachToRoot decides whether the inflated
   * root is added to root.
   */
  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFormSignatureBinding>inflateInternal(inflater, R.layout.activity_form_signature, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent and does not attach.
   */
  @Deprecated
  @NonNull
  public static ActivityFormSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityFormSignatureBinding>inflateInternal(inflater, R.layout.activity_form_signature, null, false, bindingComponent);
  }

  /**
   * The view is expected to be the root of activity_form_signature, since that layout id is used
   * for the lookup.
   */
  @NonNull
  public static ActivityFormSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFormSignatureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityFormSignatureBinding)bind(bindingComponent, view, R.layout.activity_form_signature);
  }
}
