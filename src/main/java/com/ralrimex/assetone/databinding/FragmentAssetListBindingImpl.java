/*
 * Binds the asset-list layout from four variables. The Resource feeds the RecyclerView through
 * ListBindingAdapter.setResource, and the site id fills a TextView. The
 * AssetTransactionPresenter's onClickSearch becomes a button's click action, and the Status
 * decides whether a ProgressBar shows. Each setter ORs one bit into mDirtyFlags under the lock and
 * requests a rebind, and executeBindings takes and clears all bits together and rewrites every
 * bound view from the current fields. Because of the constructor's invalidateAll, the first pass
 * runs with whatever values, possibly all null, have been set by then.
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
 * The asset transactions found by search at the asset site, to change quantities and save.
 */
public class FragmentAssetListBindingImpl extends FragmentAssetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 3);
        // Id lookup fills slots 3 and 4 of the six-slot bindings array; the TextView, button and
        // ProgressBar come from their binding tags in slots 1, 2 and 5.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAssetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAssetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the RecyclerView before the SearchView, so slot 4 is passed
        // ahead of slot 3 here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SearchView) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 5 holds the ProgressBar; the field name does not follow the slot number.
        this.mboundView3 = (android.widget.ProgressBar) bindings[5];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four variable bits, and any nonzero value keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x10L;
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
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.assetone.ui.AssetTransactionPresenter) variable);
        }
        else if (BR.siteId == variableId) {
            setSiteId((String) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            // An id other than the four variables leaves every field untouched and reports false.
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
    public void setCallback(@Nullable com.ralrimex.assetone.ui.AssetTransactionPresenter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setSiteId(@Nullable String SiteId) {
        this.mSiteId = SiteId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.siteId);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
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
            // Because the flags are cleared inside the lock, a setter that runs while the views
            // are being written sets a bit that schedules another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.caltetor.data.Resource resource = mResource;
        com.ralrimex.assetone.ui.AssetTransactionPresenter callback = mCallback;
        String siteId = mSiteId;
        com.caltetor.data.Status status = mStatus;
        // There are no per-variable checks, so a call to setStatus alone (bit 0x8) also reassigns
        // the list, the site text and the button listener.
        if (dirtyFlags != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteId);
            final com.ralrimex.assetone.ui.AssetTransactionPresenter cb = callback;
            // cb is fixed at bind time. A null callback removes the listener, so a click on the
            // button reaches no presenter.
            this.mboundView2.setOnClickListener(cb == null ? null : v -> cb.onClickSearch());
            // For example, Status.LOADING gives VISIBLE, while any other Status, or null, gives
            // GONE.
            this.mboundView3.setVisibility(status == com.caltetor.data.Status.LOADING ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): callback
        flag 2 (0x4L): siteId
        flag 3 (0x8L): status
        flag 4 (0x10L): null
    flag mapping end*/
}
