/*
 * Concrete binding for the lookup-table edit screen. Construction fills four slots (root,
 * RecyclerView, toolbar and fragment host) and triggers a full bind. Bit 0x1 marks the dropdown
 * flag, 0x2 the resource and 0x4 invalidate-all. executeBindings takes and clears these bits,
 * reapplies the RecyclerView visibility when 0x1 or 0x4 is set, and pushes the resource when 0x2
 * or 0x4 is set.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;
import com.caltetor.data.Resource;

public class ActivityLookupTableEditFieldBindingImpl extends ActivityLookupTableEditFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only toolbar and fragment_main are found by id; the RecyclerView at slot 1 is located
        // through its layout tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_main, 3);
    }

    public ActivityLookupTableEditFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLookupTableEditFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so a full
                // invalidate refreshes the visibility and the resource together.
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
        if (BR.isDropdownShowing == variableId) {
            // The cast unboxes the value, so passing null for this id throws NullPointerException.
            setIsDropdownShowing((boolean) variable);
        }
        else if (BR.resource == variableId) {
            setResource((Resource) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDropdownShowing(boolean IsDropdownShowing) {
        this.mIsDropdownShowing = IsDropdownShowing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDropdownShowing);
        // The bits accumulate until executeBindings runs, so that pass sees every setter called
        // before it.
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable Resource Resource) {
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
            // Because the reset happens under the lock, a setter that runs after this point sets
            // its bit again for a later pass.
            mDirtyFlags = 0;
        }
        boolean isDropdownShowing = mIsDropdownShowing;
        int recyclerViewVisibility = 0;
        Resource resource = mResource;

        if ((dirtyFlags & 0x5L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {
                    if(isDropdownShowing) {
                            // These bits only record which branch ran, in the local copy, and
                            // neither one overlaps the masks tested below.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read isDropdownShowing ? 8 : 0
                recyclerViewVisibility = ((isDropdownShowing) ? (8) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a resource change or a full pass and passes the stored Resource even when it
            // is null.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so updates reach this binding only through its
        // setters.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
