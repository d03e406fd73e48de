/*
 * Keeps the photo approval screen's buttons and progress bar in step with two variables, the click
 * callback and the status. Each setter stores its value, sets one dirty bit under the lock and
 * requests a rebind. executeBindings takes and clears the bits, shows or hides the progress and
 * enables or disables approve and reject when the status changes. On a full rebind it also
 * attaches the four click listeners and the button labels. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 4, and the current callback is looked up
 * there.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

/**
 * Bits: 0x1 callback, 0x2 status, 0x4 full rebind.
 */
public class ActivityQmsPhotoApprovalBindingImpl extends ActivityQmsPhotoApprovalBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        // The toolbar and pager have ids but no bound expression, so they get slots 6 and 7, after
        // the bound views in slots 0 to 5.
        sViewsWithIds.put(R.id.mViewPager, 7);
    }

    // views
    // listeners
    private final android.view.View.OnClickListener mCallbackPrevious;
    /**
     * Each listener is built once and attached only on a full rebind, so a button keeps the same
     * listener object for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallbackApprove;
    private final android.view.View.OnClickListener mCallbackReject;
    private final android.view.View.OnClickListener mCallbackNext;

    public ActivityQmsPhotoApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityQmsPhotoApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the root container, 1 previous, 2 approve, 3 reject, 4 next and 5
        // progress.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.btnApprove.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.btnReject.setTag(null);
        this.container.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPrevious = new com.caltetor.qms.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1
        // previous, 2 approve, 3 reject, 4 next.
        mCallbackApprove = new com.caltetor.qms.generated.callback.OnClickListener(this, 2);
        mCallbackReject = new com.caltetor.qms.generated.callback.OnClickListener(this, 3);
        mCallbackNext = new com.caltetor.qms.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own runs every block in executeBindings, because both masks there
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than callback or status returns false and stores nothing.
        if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.approval.QmsApprovalActivityCallback) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.caltetor.qms.ui.approval.QmsApprovalActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so a new callback changes no view. The
            // click path reads mCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Example: setStatus(Status.LOADING) gives flags 0x2, and 0x2 & 0x6 is nonzero, so the
            // next pass shows the progress and disables approve and reject.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps any bit that a setter sets during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.qms.ui.approval.QmsApprovalActivityCallback callback = mCallback;
        com.caltetor.data.Status status = mStatus;
        int statusLoadingViewVISIBLEViewGONE = 0;
        boolean statusLoading = false;
        // 0x6 means the status changed (0x2) or a full rebind is due (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // read status == Status.LOADING
            statusLoading = (status) == (com.caltetor.data.Status.LOADING);
            // Anything other than LOADING, null included, gives GONE.
            statusLoadingViewVISIBLEViewGONE = ((statusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners and labels depend on no variable, so only a full rebind sets them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPrevious.setOnClickListener(mCallbackPrevious);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnPrevious, R.string.previous);
            this.btnApprove.setOnClickListener(mCallbackApprove);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnApprove, R.string.approve);
            this.btnReject.setOnClickListener(mCallbackReject);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnReject, R.string.reject);
            this.btnNext.setOnClickListener(mCallbackNext);
            com.caltetor.core.databinding.TextBinding.translateText(this.btnNext, R.string.next);
        }
        // Previous and next are never disabled here, so paging stays possible while loading.
        if ((dirtyFlags & 0x6L) != 0) {
            // buttons are disabled while an update is being sent
            this.progress.setVisibility(statusLoadingViewVISIBLEViewGONE);
            this.btnApprove.setEnabled(!statusLoading);
            this.btnReject.setEnabled(!statusLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // The callback is copied to a local so the check and the call see the same
                // reference. A null callback makes the click do nothing.
                com.caltetor.qms.ui.approval.QmsApprovalActivityCallback callback = mCallback;
                if ((callback) != (null)) {
                    callback.onClickPrevious();
                }
                break;
            }
            case 2: {
                com.caltetor.qms.ui.approval.QmsApprovalActivityCallback callback = mCallback;
                if ((callback) != (null)) {
                    callback.onClickApprove();
                }
                break;
            }
            case 3: {
                com.caltetor.qms.ui.approval.QmsApprovalActivityCallback callback = mCallback;
                if ((callback) != (null)) {
                    callback.onClickReject();
                }
                break;
            }
            case 4: {
                com.caltetor.qms.ui.approval.QmsApprovalActivityCallback callback = mCallback;
                if ((callback) != (null)) {
                    callback.onClickNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
