/*
 * Shows the progress bar only while the bound Status equals Status.LOADING and sets it GONE for
 * every other value and for null. setStatus records the value, marks dirty bit 0x1 and schedules a
 * rebind, while invalidateAll marks bit 0x2. executeBindings then snapshots and clears the flags
 * under the object lock and applies the visibility. Bits 0x4 and 0x8 just note which branch the
 * last pass took.
 */
package com.caltetor.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;
import com.caltetor.data.Status;

public class LoaderSmallBindingImpl extends LoaderSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LoaderSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot suffices since the root view is the ProgressBar, cast from bindings[0]
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoaderSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[0]
            );
        this.loginProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones flags; bit 0x2 is within the 0x3 mask, so the
                // next pass sets the visibility.
                mDirtyFlags = 0x2L;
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
        // Other variable ids return false without changing the status.
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // The field is written before the bit, and the rebind is deferred, so several calls before
        // one pass end with the last status shown.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset under the lock mean a setStatus arriving during the pass sets
            // a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        int statusStatusLoadingViewVISIBLEViewGONE = 0;
        boolean statusStatusLoading = false;

        // Example: Status.LOADING makes the bar VISIBLE; any other status or null fails the
        // reference check and makes it GONE.
        if ((dirtyFlags & 0x3L) != 0) {


            // read status == Status.LOADING
            statusStatusLoading = (status) == (Status.LOADING);
            if((dirtyFlags & 0x3L) != 0) {
                if(statusStatusLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read status == Status.LOADING ? View.VISIBLE : View.GONE
                statusStatusLoadingViewVISIBLEViewGONE = ((statusStatusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied only when bit 0x1 or 0x2 was set; otherwise the bar keeps its current
            // visibility.
            this.loginProgress.setVisibility(statusStatusLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): status == Status.LOADING ? View.VISIBLE : View.GONE
        flag 3 (0x8L): status == Status.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/

}
