/*
 * Binds the signature screen: clicks on the cancel and done buttons go to the bound
 * SignatureActivityListener, and the bound Status goes to an included loader layout. Setters
 * record a dirty bit and request a rebind. executeBindings then takes and clears the bits,
 * attaches the listeners on a full rebind, pushes the status into the loader binding and executes
 * that binding. The loader's pending work and lifecycle owner are tied to this binding.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 3 are tagged views, 4 is the loader binding included under the view in
        // slot 1, and 5 to 8 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {4},
            new int[] {com.caltetor.core.R.layout.loader_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 5);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.signatureHint, 6);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.signaturePad, 7);
        sViewsWithIds.put(com.ralrimex.taskone.R.id.actions, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Both listeners are built once, with source ids 1 and 2, which _internalCallbackOnClick maps
     * to clear and done.
     */
    private final android.view.View.OnClickListener mCallback42;

    public ActivitySignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Maps the slots onto the base fields in the base constructor's order: 8 actions, 2 btnCancel,
     * 3 btnDone, 0 container, 6 signatureHint, 7 signaturePad and 5 toolbar.
     */
    private ActivitySignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnDone.setTag(null);
        this.container.setTag(null);
        // Slot 1 is the RelativeLayout that hosts the included loader. The base class has no field
        // for it, so this class keeps it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[4];
        // Marks the loader binding as owned by this one, which executes it at the end of each
        // pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback43 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set. Both masks in executeBindings contain
                // it, so the next pass attaches the listeners and pushes the status.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the loader binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown variable ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.workflow.signature.SignatureActivityListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.taskone.ui.workflow.signature.SignatureActivityListener Callback) {
        // The callback is read at click time, so setting it triggers a rebind but updates no view.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to the loader binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so setters that run during the pass mark
        // work for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.taskone.ui.workflow.signature.SignatureActivityListener callback = mCallback;

        // The listener objects never change, so they are attached only on a full rebind: btnCancel
        // gets source id 1 and btnDone gets source id 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCallback42);
            this.btnDone.setOnClickListener(mCallback43);
        }
        // Mask 0x5 means a status change or a full rebind. Either one sends the status to the
        // loader before the loader is executed below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setStatus(status);
        }
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 (btnDone) calls onSignatureDone and source id 1 (btnCancel) calls
        // onSignatureClear. The callback is read fresh on each click, and with none set the click
        // does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // callback
                com.ralrimex.taskone.ui.workflow.signature.SignatureActivityListener callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSignatureDone();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // callback
                com.ralrimex.taskone.ui.workflow.signature.SignatureActivityListener callback = mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSignatureClear();
                }
                break;
            }
        }
    }

    /**
     * The base was given a local field count of 0, so no observable fields are registered and
     * field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
