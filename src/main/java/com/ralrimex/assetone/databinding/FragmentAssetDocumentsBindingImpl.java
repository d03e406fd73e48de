/*
 * Binds the documents layout from a Resource and a SysLocation. executeBindings passes the
 * Resource to ListBindingAdapter.setResource for the RecyclerView and writes the location's name
 * into a header TextView. The button, search box and refresh view are handed to the base class by
 * slot and receive no bound values. Each setter marks one dirty bit under the lock and requests a
 * rebind, and the constructor's invalidateAll guarantees that a first pass runs.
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
 * Asset documents or cycle counts of the chosen location, with a search box.
 */
public class FragmentAssetDocumentsBindingImpl extends FragmentAssetDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id and fill slots 2 to 5 of the six-slot bindings array;
        // the header TextView takes slot 1 through its binding tag.
        sViewsWithIds.put(R.id.btnLocationSelect, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.swipeRefreshView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAssetDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAssetDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the button is slot 2,
        // the RecyclerView slot 5, the SearchView slot 3 and the refresh view slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SearchView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two variable bits, and it requests a full rebind.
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
        if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.location == variableId) {
            // A value that is not a SysLocation throws ClassCastException at this cast.
            setLocation((com.caltetor.data.local.computed.SysLocation) variable);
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
    public void setLocation(@Nullable com.caltetor.data.local.computed.SysLocation Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.location);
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
            // Taking a snapshot and clearing the flags in one locked step means a setter racing
            // with this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        com.caltetor.data.local.computed.SysLocation location = mLocation;
        if (dirtyFlags != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
            // With a null location the TextView gets null text and shows nothing. Otherwise it
            // shows whatever getLocationName returns at bind time, so a later rename of the same
            // object appears only after another rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, location != null ? location.getLocationName() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): location
        flag 2 (0x4L): null
    flag mapping end*/
}
