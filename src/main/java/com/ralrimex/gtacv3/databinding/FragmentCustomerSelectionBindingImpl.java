/*
 * Shows a customer list from one Resource. The resource goes to ListBindingAdapter for the
 * RecyclerView, and a ProgressBar is visible only while the resource's status is LOADING.
 * setResource sets bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request.
 * executeBindings takes and clears the bits under the object lock and updates both views when
 * either bit is set.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * The customer list: rows from resource, a progress bar while it loads.
 */
public class FragmentCustomerSelectionBindingImpl extends FragmentCustomerSelectionBinding  {

    /**
     * Null because the layout has no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCustomerSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 is the RecyclerView and 2 is the
        // ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 112 is the id of resource. Any other id is rejected with false.
        if (112 == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        // Set under the lock that executeBindings uses for its read-and-clear, so the change is
        // not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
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
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        int resourceStatusLOADINGViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
                // Example: a resource whose status is LOADING gives VISIBLE. A null resource or
                // any other status gives GONE.
                resourceStatusLOADINGViewVISIBLEViewGONE = (resource != null && resource.status == com.caltetor.data.Status.LOADING) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // Both views share the single resource bit, so every pass that sees either bit rebinds
            // the list and the spinner together.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
            this.mboundView2.setVisibility(resourceStatusLOADINGViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
