/*
 * Declares the base binding for the signature screen. It exposes the action row, the cancel and
 * done buttons, the container, the hint text, the SignaturePad and the toolbar. It keeps two
 * bindable values, a SignatureActivityListener callback and a Status, whose setters are abstract.
 * ActivitySignatureBindingImpl implements those setters by marking dirty bits and rebinding, and
 * it forwards button clicks to the callback. Every inflate and bind factory resolves to
 * R.layout.activity_signature and uses DataBindingUtil's default component when none is given.
 */
package com.ralrimex.taskone.databinding;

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
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.ui.workflow.signature.SignatureActivityListener;
import com.caltetor.data.Status;

public abstract class ActivitySignatureBinding extends ViewDataBinding {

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
     * Receives the clear and done actions. getCallback reads it and setCallback writes it.
     */
    @Bindable
    protected SignatureActivityListener mCallback;
    /**
     * The implementation hands this status to the included loader layout on each status change or
     * full rebind.
     */
    @Bindable
    protected Status mStatus;

    /**
     * Stores views already found in the inflated tree. The implementation passes its binding slots
     * in exactly this parameter order, so the two must stay aligned.
     */
    protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actions
        , LinearLayout btnCancel
        , LinearLayout btnDone
        , CoordinatorLayout container
        , TextView signatureHint
        , SignaturePad signaturePad
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actions = actions;
        this.btnCancel = btnCancel;
        this.btnDone = btnDone;
        this.container = container;
        this.signatureHint = signatureHint;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
    }
    public abstract void setCallback(@Nullable SignatureActivityListener Callback);
    @Nullable
    public SignatureActivityListener getCallback() {
        return mCallback;
    }

    public abstract void setStatus(@Nullable Status Status);
    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or whether root only
        // provides layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached from any container.
        return androidx.databinding.ViewDataBinding.<ActivitySignatureBinding>inflateInternal(inflater, R.layout.activity_signature, null, false, component);
    }
    public static ActivitySignatureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_signature.
        return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
    }
}
