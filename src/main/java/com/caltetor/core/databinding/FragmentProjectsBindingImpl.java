/*
 * Connects the projects layout's list to the resource variable. setResource stores the value,
 * marks bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes and clears the
 * bits under the lock, and hands the resource to ListBindingAdapter when either that bit or the
 * full-pass bit 0x2 is pending. The swipe refresh view is looked up, but nothing in this class
 * binds a value to it.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltetor.core.BR;
import com.caltetor.core.R;
import com.caltetor.data.Resource;

public class FragmentProjectsBindingImpl extends FragmentProjectsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // swipeRefreshView carries no binding expression, so it is found by id and placed in slot
        // 2, after the root (0) and the list (1).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshView, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProjectsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per view mapped here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentProjectsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the list.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the full pass, so the first executeBindings sets the list even if setResource was
        // never called, passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still matches the 0x3 mask in executeBindings, so the list is bound.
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
        // Returns false for ids other than resource, so the caller knows the value was not taken.
        boolean variableSet = true;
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
        // The field is written before the flag, so the next executeBindings reads the new value.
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
            // Takes and clears the flags in one locked step. A setResource during the pass sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource resource = mResource;

        // For example, flags are 0x2 after invalidateAll and 0x1 or 0x3 after setResource. Each of
        // these intersects 0x3, so any pending change rebinds the list.
        if ((dirtyFlags & 0x3L) != 0) {

            ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    /**
     * Guarded by this. All bits start set, and invalidateAll in the constructor replaces them with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
