/*
 * Binds the fragment_equipment layout: a RelativeLayout root, a RecyclerView, and an included
 * loader_large layout held as its own binding. Setting resource or status stores the value, marks
 * a bit in mDirtyFlags and schedules a rebind. executeBindings later reads and clears the bits,
 * passes the resource to ListBindingAdapter.setResource for the list and the status to the loader,
 * then runs the loader's own pending bindings. invalidateAll and setLifecycleOwner are passed down
 * to the loader, so both bindings stay in step.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

/**
 * The fields of one tower equipment, to add or update it.
 */
public class FragmentEquipmentBindingImpl extends FragmentEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares one include inside the root at slot 0: the loader_large layout, stored in array
        // slot 2 as a binding object rather than a view.
        sIncludes.setIncludes(0, new String[] {"loader_large"}, new int[] {2}, new int[] {R.layout.loader_large});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.fragmentContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView2 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[2];
        // Makes the loader a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for resource, 0x2 for status and 0x4 for everything. Plain
                // assignment is enough, because 0x4 passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader counts too, even when this binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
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
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock. A setter that runs during the pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.Status status = mStatus;
        // 0x5 means resource or rebind-all. Example: after only setStatus the flags are 0x2. Since
        // 0x2 & 0x5 is 0, the list is left alone, while 0x2 & 0x6 is 2, so the loader gets the
        // status.
        if ((dirtyFlags & 0x5L) != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setStatus(status);
        }
        // Runs after setStatus, so the loader's pass sees the new status.
        executeBindingsOn(mboundView2);
    }
}
