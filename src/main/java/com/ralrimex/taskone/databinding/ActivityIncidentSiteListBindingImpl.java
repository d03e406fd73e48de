/*
 * Feeds a Resource to the incident site list and a Status to an included loader. setResource and
 * setStatus store their value, set bit 0x1 or 0x2 and request a rebind. executeBindings later
 * takes and clears the flags under the lock and runs only the branches whose mask they meet. Full
 * invalidation uses bit 0x4, which meets both masks. It is passed on to the loader, as are
 * pending-binding checks and the lifecycle owner.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the incident site list screen: tool bar, list and loader.
 */
public class ActivityIncidentSiteListBindingImpl extends ActivityIncidentSiteListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; the RelativeLayout in slot 1 holds the loader_large include, which lands in
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"loader_large"},
            new int[] {3},
            new int[] {R.layout.loader_large});
        // The swipe-refresh wrapper, app bar and toolbar are found by id in slots 4 to 6; slots 0
        // to 2 (root, loader host and list) carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshView, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView31;

    public ActivityIncidentSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityIncidentSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout above; zero local observable fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the list's binding tag, as is done for the root and the loader host.
        this.recyclerView.setTag(null);
        this.mboundView31 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[3];
        // Makes the loader a child binding of this one.
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces earlier bits. Because 0x4 meets both 0x5 and 0x6, the
                // next pass still rewrites the list and the loader status.
                mDirtyFlags = 0x4L;
        }
        this.mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true while only the loader has unflushed changes.
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for resource or status throws
        // ClassCastException at the cast.
        if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // ORing keeps a status bit set earlier in the same frame, so both branches can run in
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the resource property are told at once; the views wait for the queued
        // rebind.
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loader shares this binding's lifecycle owner.
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setter called during this pass starts
            // a new cycle instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.Status status = mStatus;
        // For example, setResource then setStatus before the frame gives flags 0x3. Then 0x3 & 0x5
        // = 0x1, so the list is updated, and 0x3 & 0x6 = 0x2, so the loader is updated too.
        // setStatus alone (0x2) skips this branch.
        if ((dirtyFlags & 0x5L) != 0) {
            // The resource, which may be null, is handed unchanged to ListBindingAdapter together
            // with the list.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView31.setStatus(status);
        }
        // Runs the loader's pending bindings in this same pass rather than on a later frame.
        executeBindingsOn(this.mboundView31);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
