/*
 * Implements ActivityCycleCountDetailBinding by deriving visibilities from two variables, each
 * with its own dirty bit: status is 0x1, showBarcodeReader is 0x2 and a full refresh is 0x4.
 * Setters store the value, set their bit under the lock and request a rebind. executeBindings
 * snapshots and clears the bits, then updates only the groups whose mask matches: 0x5 for the
 * progress bar and 0x6 for the scanner views. The constructor marks a full refresh, so the first
 * pass sets every view.
 */
package com.ralrimex.assetone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

public class ActivityCycleCountDetailBindingImpl extends ActivityCycleCountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar, tabLayout and mViewPager are found by id at indices 6, 7 and 8 of the
        // nine-entry array. Indices 0 to 5 hold the container, readerContainer, the progress bar
        // and the three buttons.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.mViewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityCycleCountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCycleCountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.btnCloseScanner.setTag(null);
        this.btnEnterBarcode.setTag(null);
        this.btnScan.setTag(null);
        this.container.setTag(null);
        // The progress bar at index 2 has no field in the superclass, so it is kept here to let
        // executeBindings drive its visibility from status.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.readerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits and is part of both masks, 0x5 and 0x6, so a
                // full refresh updates every view.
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
        // Accepts the status id with a Status or null, and the showBarcodeReader id with a
        // non-null Boolean because that cast unboxes. Any other id returns false.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.showBarcodeReader == variableId) {
            setShowBarcodeReader((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so a status change touches the progress bar and
            // leaves the buttons alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setShowBarcodeReader(boolean ShowBarcodeReader) {
        this.mShowBarcodeReader = ShowBarcodeReader;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so the progress bar keeps its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showBarcodeReader);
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
            // Clearing the flags under the lock lets a setter that runs during this pass set a new
            // bit and schedule another rebind.
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        boolean showBarcodeReader = mShowBarcodeReader;
        int statusLOADINGViewVISIBLEViewGONE = 0;
        int showBarcodeReaderViewVISIBLEViewGONE = 0;
        int showBarcodeReaderViewViewGONE = 0;

        // Status is compared by reference with Status.LOADING, so a null status counts as not
        // loading. Worked example: setStatus(LOADING) leaves the flags at 0x1. Since 0x1 & 0x5 is
        // nonzero, the bar becomes VISIBLE, and since 0x1 & 0x6 is zero, this pass skips the
        // buttons.
        if ((dirtyFlags & 0x5L) != 0) {


            // read status == com.caltetor.data.Status.LOADING
            boolean statusLOADING = (status) == (com.caltetor.data.Status.LOADING);
            if((dirtyFlags & 0x5L) != 0) {
                if(statusLOADING) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read status == com.caltetor.data.Status.LOADING ? View.VISIBLE : View.GONE
                statusLOADINGViewVISIBLEViewGONE = (statusLOADING) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if(showBarcodeReader) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read showBarcodeReader ? View.VISIBLE : View.GONE
                showBarcodeReaderViewVISIBLEViewGONE = (showBarcodeReader) ? View.VISIBLE : View.GONE;
                // read showBarcodeReader ? View.GONE : View.VISIBLE
                showBarcodeReaderViewViewGONE = (showBarcodeReader) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Worked example: true shows btnCloseScanner and readerContainer and hides
            // btnEnterBarcode and btnScan, and false reverses all four.
            this.btnCloseScanner.setVisibility(showBarcodeReaderViewVISIBLEViewGONE);
            this.btnEnterBarcode.setVisibility(showBarcodeReaderViewViewGONE);
            this.btnScan.setVisibility(showBarcodeReaderViewViewGONE);
            this.readerContainer.setVisibility(showBarcodeReaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(statusLOADINGViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
