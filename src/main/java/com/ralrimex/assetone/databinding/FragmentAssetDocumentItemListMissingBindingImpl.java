/*
 * Fills the missing-items layout from two variables. The Resource goes to the RecyclerView through
 * ListBindingAdapter.setResource, and the info string goes to a TextView that is shown only when
 * the string is non-null. Each setter stores its value, ORs in its dirty bit under the lock,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the bits and, if
 * any bit was set, rewrites both views from the stored values.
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
 * The items of the reference document that the release document lacks, with an info line.
 */
public class FragmentAssetDocumentItemListMissingBindingImpl extends FragmentAssetDocumentItemListMissingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is located by id, and it lands in slot 2; the TextView fills slot
        // 1 of the three-slot array through its binding tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAssetDocumentItemListMissingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAssetDocumentItemListMissingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag the view was located by, which leaves the view's tag free for
        // other use.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that only invalidateAll sets; it replaces the all-ones start
                // value, so hasPendingBindings turns false once the first pass clears it.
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
        else if (BR.infoText == variableId) {
            // A value that is not a String throws ClassCastException here instead of returning
            // false.
            setInfoText((String) variable);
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
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.infoText);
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
        String infoText = mInfoText;
        // Any dirty bit rewrites both views, so a call to setInfoText alone also pushes the
        // unchanged Resource to the list again.
        if (dirtyFlags != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoText);
            // Only null hides the line. For example, infoText "" leaves the TextView VISIBLE with
            // no text, while null sets it GONE.
            this.mboundView1.setVisibility(infoText == null ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): infoText
        flag 2 (0x4L): null
    flag mapping end*/
}
