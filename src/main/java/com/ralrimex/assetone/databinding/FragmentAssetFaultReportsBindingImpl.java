/*
 * Binds the fault-reports layout from three variables. The Resource feeds the RecyclerView through
 * ListBindingAdapter.setResource, and the SysLocation's name fills a header TextView. The
 * FaultReportsFragmentCallback becomes the click listener of a floating action button and calls
 * onAddNewReport. Each setter ORs one dirty bit under the lock and requests a rebind, and
 * executeBindings clears all bits at once and rewrites every bound view. The location button,
 * search box and refresh view go to the base class and receive no values here.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

/**
 * Fault reports of the chosen location, with a search box and a button to add one.
 */
public class FragmentAssetFaultReportsBindingImpl extends FragmentAssetFaultReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLocationSelect, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.swipeRefreshView, 4);
        // Id lookup fills slots 2 to 5 of the seven-slot bindings array; the header TextView (slot
        // 1) and the action button (slot 6) come from their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAssetFaultReportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAssetFaultReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SearchView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6];
        // Removing the binding tag leaves the button's tag free, and the view stays reachable
        // through this field.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three variable bits and marks a full rebind; it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x8L;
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
        if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.location == variableId) {
            setLocation((com.caltetor.data.local.computed.SysLocation) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            // False tells a generic caller that this layout has no variable with that id, and
            // nothing is stored in that case.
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
    public void setLocation(@Nullable com.caltetor.data.local.computed.SysLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings ignores which bit is set, so this bit triggers the same full pass as
            // the other setters do.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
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
        com.caltetor.data.local.computed.SysLocation location = mLocation;
        com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback callback = mCallback;
        // Any bit rewrites the list, the header and the click listener; for example, 0x2 from
        // setLocation alone does all three.
        if (dirtyFlags != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, location != null ? location.getLocationName() : null);
            final com.ralrimex.assetone.ui.report.FaultReportsFragmentCallback cb = callback;
            // The lambda captures cb, the callback as it was at bind time, so replacing the
            // callback changes clicks only after the next rebind. When the callback is null the
            // button gets no listener, so a tap reaches no callback.
            this.mboundView2.setOnClickListener(cb == null ? null : v -> cb.onAddNewReport());
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): location
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
