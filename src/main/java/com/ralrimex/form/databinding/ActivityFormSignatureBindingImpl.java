/*
 * Binds the signature screen: cancel and done click handlers, plus a status passed to an included
 * loader binding. The constructor maps nine slots, links the included loader as a child binding,
 * and builds two click listeners with ids 1 and 2. Setters OR a bit into mDirtyFlags under the
 * instance lock. executeBindings applies the set bits and then runs the loader's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the loader, so the pair
 * updates together.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;

public class ActivityFormSignatureBindingImpl extends ActivityFormSignatureBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, a RelativeLayout, hosts the include of loader_large, whose binding is placed in
        // slot 4. The total is 9 slots.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {4},
            new int[] {com.caltetor.core.R.layout.loader_large});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are views found by id, with no binding expressions: toolbar, hint, pad and
        // action row.
        sViewsWithIds.put(com.ralrimex.form.R.id.toolbar, 5);
        sViewsWithIds.put(com.ralrimex.form.R.id.signatureHint, 6);
        sViewsWithIds.put(com.ralrimex.form.R.id.signaturePad, 7);
        sViewsWithIds.put(com.ralrimex.form.R.id.actions, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The binding of the included loader. This binding receives the status and the lifecycle owner
     * and runs its bindings.
     */
    @Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ActivityFormSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts below rely on this fixed layout: 0 container, 1 include host, 2 cancel, 3
        // done, 4 loader binding, 5 to 8 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFormSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[4];
        // This registers the loader as a child, so its rebind requests are served by this
        // binding's passes.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ralrimex.form.generated.callback.OnClickListener(this, 2);
        // Cancel gets id 1, which maps to onSignatureClear, and done gets id 2, which maps to
        // onSignatureDone. The field names do not follow the ids.
        mCallback2 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the init bit. It passes both the 0x5 and 0x4 tests, so the status and
                // both listeners are bound.
                mDirtyFlags = 0x4L;
        }
        // The loader is invalidated too, so its views are rebuilt in the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with a clean mask still reports pending work while the loader has some.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.signature.SignatureActivityListener) variable);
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
            // Bit 0x1 passes only the 0x5 test, so only the loader's status is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.signature.SignatureActivityListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches no test in executeBindings. The listeners read mCallback at click
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the loader's lifecycle-aware bindings use the same owner as
        // this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter that runs during this pass
        // schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.form.ui.signature.SignatureActivityListener callback = mCallback;

        if ((dirtyFlags & 0x5L) != 0) {

            // The loader receives the status before its bindings run below, so it shows the new
            // value in this pass.
            this.mboundView4.setStatus(status);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on full invalidation. They are fixed objects that
            // dispatch by id.
            this.btnCancel.setOnClickListener(mCallback2);
            this.btnDone.setOnClickListener(mCallback3);
        }
        // This runs the loader's pending bindings on every pass, even when no bit of this binding
        // was set.
        executeBindingsOn(mboundView4);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrimex.form.ui.signature.SignatureActivityListener callback = mCallback;

        boolean callbackJavaLangObjectNull = false;

        // An id other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSignatureDone();
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSignatureClear();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
