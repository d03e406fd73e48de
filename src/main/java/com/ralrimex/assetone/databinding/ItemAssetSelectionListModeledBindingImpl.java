/*
 * Shows one LocationItem in four text views: part number, serial, tag and total quantity. setItem
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the bits out under the instance lock. It then writes all four views
 * through TextViewBindingAdapter.setText, checking the item for null inline rather than delegating
 * to a helper.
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
 * One asset to pick: part number, serial, tag and quantity.
 */
public class ItemAssetSelectionListModeledBindingImpl extends ItemAssetSelectionListModeledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views carry ids, so mapBindings gets no id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Every bit is set initially; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetSelectionListModeledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, with the text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssetSelectionListModeledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used to find the view, as is also done for the other three
        // views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Queues the first bind; because mItem is still null, all four views are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves 0x2 as the only bit, and since it is non-zero, the next pass
                // rewrites all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a LocationItem throws ClassCastException in
        // the cast.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.remote.model.assetone.LocationsResponse.LocationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.remote.model.assetone.LocationsResponse.LocationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so the combined mask 0x3 still yields one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Calls made before the next frame share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no callback can reach a rebind through here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem during the pass raises a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.remote.model.assetone.LocationsResponse.LocationItem item = mItem;
        // Individual bits are not tested, so every non-zero mask rewrites all four views from the
        // current item.
        if (dirtyFlags != 0) {
            // A null item passes null, which clears the text instead of keeping the previous row's
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getAssetPartNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getAssetSerialNumber() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getAssetTagNumber() : null);
            // The quantity is checked separately because String.valueOf would render a null object
            // as the text "null"; for example, 12 becomes "12", while a missing quantity or item
            // clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, item != null && item.getTotalQuantity() != null ? String.valueOf(item.getTotalQuantity()) : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
