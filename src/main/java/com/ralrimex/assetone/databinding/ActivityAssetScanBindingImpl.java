/*
 * Keeps two views in step with the single boolean showBarcodeReader. The constructor collects the
 * layout's views into an array, passes them to the superclass and marks the whole binding dirty.
 * setShowBarcodeReader stores the value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reapplies the visibilities. After
 * construction, mDirtyFlags is touched only inside synchronized(this).
 */
package com.ralrimex.assetone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

public class ActivityAssetScanBindingImpl extends ActivityAssetScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar and assetsContainer are found by id and stored at indices 3 and 4 of the
        // five-entry array that mapBindings fills. Indices 0 to 2 hold the container,
        // readerContainer and fab that the constructor casts.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.assetsContainer, 4);
    }

    public ActivityAssetScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAssetScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.container.setTag(null);
        this.fab.setTag(null);
        this.readerContainer.setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags. invalidateAll narrows it to the
        // full-refresh bit 0x2 and schedules the first pass, so the visibilities are applied even
        // if setShowBarcodeReader is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits just above the variable bit 0x1. executeBindings tests 0x3, so either
                // bit reapplies both visibilities.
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
        // Only the showBarcodeReader id is handled, and its value must be a non-null Boolean
        // because the cast unboxes it. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.showBarcodeReader == variableId) {
            setShowBarcodeReader((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowBarcodeReader(boolean ShowBarcodeReader) {
        this.mShowBarcodeReader = ShowBarcodeReader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBarcodeReader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is no observed field that can
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared while the lock is held, a setter called during this
            // pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        boolean showBarcodeReader = mShowBarcodeReader;
        int showBarcodeReaderViewVISIBLEViewGONE = 0;
        int showBarcodeReaderViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if ((dirtyFlags & 0x3L) != 0) {
                    if(showBarcodeReader) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read showBarcodeReader ? View.VISIBLE : View.GONE
                showBarcodeReaderViewVISIBLEViewGONE = (showBarcodeReader) ? View.VISIBLE : View.GONE;
                // read showBarcodeReader ? View.GONE : View.VISIBLE
                showBarcodeReaderViewGONEViewVISIBLE = (showBarcodeReader) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked example: true hides the fab and shows readerContainer, and false shows the
            // fab and hides readerContainer.
            this.fab.setVisibility(showBarcodeReaderViewGONEViewVISIBLE);
            this.readerContainer.setVisibility(showBarcodeReaderViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
