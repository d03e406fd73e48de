/*
 * Binds the cycle-count documents screen: a RelativeLayout root holding a RecyclerView and a
 * SearchView, with a single Resource value fed into the list. setResource, or setVariable with
 * BR.resource, stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. The later executeBindings pass takes and clears the flags under the object lock.
 * If either bit was set, it hands the resource to ListBindingAdapter.setResource for the
 * RecyclerView.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.Resource;

public class FragmentCycleCountDocumentsBindingImpl extends FragmentCycleCountDocumentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The search view carries an id but no expression, so it is located by id and lands in
        // slot 2, which the constructor casts to SearchView.
        sViewsWithIds.put(R.id.search, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // status bits
    private long mDirtyFlags = -1L;

    public FragmentCycleCountDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root layout, 1 the RecyclerView and 2 the SearchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCycleCountDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SearchView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the list is bound even if setResource is never called, in which
        // case it gets a null resource.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless because the bind mask 0x3 covers both
                // bits.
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
        // Only the resource id is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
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
            // The snapshot and reset happen together under the lock, so a setter called during
            // binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource resource = mResource;
        // Mask 0x3 is the resource bit plus the invalidate-all bit; right after construction the
        // flags are 0x2, so the adapter is called once with whatever mResource holds.
        if ((dirtyFlags & 0x3L) != 0) {
            ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
