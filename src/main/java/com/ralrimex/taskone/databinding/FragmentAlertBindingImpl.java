/*
 * Binds the alert fragment layout to a Status and a Resource. setStatus and setResource store
 * their value, set their own dirty bit and ask for a rebind. executeBindings then shows the
 * progress bar only while the status is LOADING and passes the resource to ListBindingAdapter for
 * the recycler view. Bit 0x4 forces both updates on the first pass.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ListBindingAdapter;

public class FragmentAlertBindingImpl extends FragmentAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe-refresh view is found by id, in slot 3; slots 0 to 2 are the root, the
        // recycler view and the progress bar, which makes 4 slots.
        sViewsWithIds.put(R.id.swipeRefreshView, 3);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, indexes 0 to 3, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.constraintLayout.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is shared by both update masks, 0x5 and 0x6, so this refreshes the
                // progress bar and the list together.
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
        // Any other id returns false without changing state, and a value of the wrong type fails
        // with a ClassCastException.
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 stands for status and bit 0x2 for resource. Each setter sets only its own
            // bit, so a status change does not reapply the resource.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.caltetor.data.Resource resource = mResource;
        boolean statusLoading = false;
        int statusViewVISIBLEViewGONE = 0;

        // Runs when the status changed or on a full rebind. A null status, or any value other than
        // LOADING, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {


                    // read status == com.caltetor.data.Status.LOADING
                    statusLoading = (status) == (com.caltetor.data.Status.LOADING);
                // These bits mark the chosen branch in the local copy of the flags only, and
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read status == com.caltetor.data.Status.LOADING ? View.VISIBLE : View.GONE
                    statusViewVISIBLEViewGONE = ((statusLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after setStatus(LOADING) the flags are 0x1, 0x1 & 0x5 is nonzero, and the
        // progress bar becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(statusViewVISIBLEViewGONE);
        }
        // Skipped when only the status changed: 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            // The resource is passed as given, including null, and ListBindingAdapter decides how
            // the list reacts to it.
            ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
