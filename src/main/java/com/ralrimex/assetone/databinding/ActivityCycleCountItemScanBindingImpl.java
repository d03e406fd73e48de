/*
 * Binds the cycle count scanning screen, switching the scanner panel, the scan and close buttons
 * and a progress bar on and off from two variables. Setters mark bits in mDirtyFlags and request a
 * rebind, and executeBindings applies all four visibilities whenever any bit is set.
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
 * Scanning the items of a cycle count: item list, scanner and buttons.
 */
public class ActivityCycleCountItemScanBindingImpl extends ActivityCycleCountItemScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings inflates nothing extra.
        sIncludes = null;
        // Views found by id. Slot 0 is the root, and slot 4, the progress bar, has no entry
        // because it is located through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.assetsContainer, 2);
        sViewsWithIds.put(R.id.readerContainer, 3);
        sViewsWithIds.put(R.id.btnScan, 5);
        sViewsWithIds.put(R.id.btnCloseScanner, 6);
    }
    /**
     * Progress bar taken from slot 4; it shows while status is LOADING.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * Every bit starts set, so the views count as pending from construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCycleCountItemScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCycleCountItemScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        // Slot 4 is read here because the superclass has no field for the progress bar.
        this.mboundView1 = (android.widget.ProgressBar) bindings[4];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for all variables; any nonzero value makes the next pass apply
                // every visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, pending work only means that some bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a null for showBarcodeReader throws when unboxed to boolean.
        boolean variableSet = true;
        if (BR.showBarcodeReader == variableId) {
            setShowBarcodeReader((boolean) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBarcodeReader(boolean ShowBarcodeReader) {
        this.mShowBarcodeReader = ShowBarcodeReader;
        synchronized(this) {
            // Bit 0x1 marks the scanner flag. The field is assigned first, so the scheduled pass
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showBarcodeReader);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Takes and clears the bits under the setters' lock, so changes made during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBarcodeReader = mShowBarcodeReader;
        com.caltetor.data.Status status = mStatus;
        if (dirtyFlags != 0) {
            // The reader panel and close button follow the flag, and the scan button gets the
            // opposite. With the flag true, the scanner and close button show and scan hides; with
            // false, only scan shows.
            this.readerContainer.setVisibility(showBarcodeReader ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnCloseScanner.setVisibility(showBarcodeReader ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnScan.setVisibility(showBarcodeReader ? android.view.View.GONE : android.view.View.VISIBLE);
            // Visible only for LOADING. Null or any other status hides it, since == on the enum
            // never dereferences it.
            this.mboundView1.setVisibility(status == com.caltetor.data.Status.LOADING ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showBarcodeReader
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
