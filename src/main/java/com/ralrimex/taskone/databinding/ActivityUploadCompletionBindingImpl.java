/*
 * Connects the upload-completion layout to two variables, a Status and a click callback. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock, and then updates only the views whose bits
 * are set. The status goes to the included loader binding, which also shares this binding's
 * lifecycle owner, invalidation and pending-binding check. A tap on the date-time field reaches
 * _internalCallbackOnClick with source id 1, which calls onSelectDateTime on whatever callback is
 * held at that moment.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the flight files upload form: upload date and time, number of files, and the loader.
 */
public class ActivityUploadCompletionBindingImpl extends ActivityUploadCompletionBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    /**
     * Layout index 1, the RelativeLayout, includes loader_large, and that include's binding is
     * placed in slot 4 of the seven-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions, so mapBindings puts the app bar in slot 5
     * and the toolbar in slot 6 only so they can be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"loader_large"},
            new int[] {4},
            new int[] {R.layout.loader_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Child binding of the included loader; executeBindings passes the status into it and then
     * runs its pending bindings.
     */
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView41;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUploadCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots with the tagged views and child bindings,
        // indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has no work to do. Each
        // cast relies on its slot holding the view type the layout declares.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.inputDateTime.setTag(null);
        this.inputNUmberOfFiles.setTag(null);
        this.mboundView41 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[4];
        // Registers the loader as a child of this binding.
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        // Marks every step dirty so the first executeBindings attaches the click listener and
        // pushes the loader status, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone passes both tests in
                // executeBindings, since 0x4 & 0x4 and 0x4 & 0x5 are both non-zero. A full rebind
                // therefore still runs every step.
                mDirtyFlags = 0x4L;
        }
        this.mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the loader still counts, because this binding runs the
        // child's bindings.
        if (this.mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell
        // nothing was stored.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No step in executeBindings tests 0x2 alone. The click handler reads mCallback when
            // the tap happens, so a new callback takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the loader observes with the same owner as this binding.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding leaves a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback callback = mCallback;
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.inputDateTime.setOnClickListener(mCallback1);
        }
        // Mask 0x5 covers the status bit and the full-rebind bit. After setStatus alone the flags
        // are 0x1, and 0x1 & 0x5 is non-zero, so the loader receives the new status.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView41.setStatus(status);
        }
        // Runs the loader's pending bindings in this same pass.
        executeBindingsOn(this.mboundView41);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrimex.taskone.ui.workflow.UploadCompletionActivityCallback callback = mCallback;
                // With no callback set, the tap is ignored.
                if (callback != null) {
                    callback.onSelectDateTime();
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
