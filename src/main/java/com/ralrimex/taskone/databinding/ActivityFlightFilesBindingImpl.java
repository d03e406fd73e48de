/*
 * Concrete binding for activity_flight_files that maps three views by index and feeds the bound
 * Resource to the recycler view through ListBindingAdapter. setResource records dirty bit 0x1 and
 * schedules a rebind; executeBindings takes and clears the bits under the lock and, if any are
 * set, passes the current resource to the adapter. invalidateAll marks a full update so the list
 * is bound once even before a resource arrives.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.Resource;

public class ActivityFlightFilesBindingImpl extends ActivityFlightFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is mapped by id, at index 2; the root container (0) and recycler view
        // (1) are found by their binding tags, giving 3 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Bit 0x1 marks a changed resource and 0x2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityFlightFilesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFlightFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.container.setTag(null);
        // Both tagged views have their mapping tags cleared once they are stored in fields.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Placed last so the first pass sees every field assigned; with no resource yet, the
        // adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings treats as
                // a full update.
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
        // Only the resource id is handled; other ids return false and change nothing.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // OR-ing preserves a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        // The update runs later in executeBindings, so several setResource calls before the next
        // pass bind only the last resource.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so a setResource arriving mid-pass leaves bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        Resource resource = mResource;
        // Either a resource change (0x1) or a full invalidation (0x2) rebinds the list; with
        // neither set, the adapter is not called.
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource, null included, is passed as is, and ListBindingAdapter decides how the
            // list shows it.
            ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
