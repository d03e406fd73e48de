/*
 * Binds the asset document detail screen. It keeps references to the layout's views and stores the
 * state values that arrive through the setters or setVariable. It turns those values into the
 * visibility of panels, buttons, the approved label and a progress bar. Each setter records a bit
 * in mDirtyFlags and requests a rebind, and executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Two click listeners pass taps on the receive-all
 * and open-missing-items buttons to the current callback, if one is set.
 */
package com.ralrimex.assetone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;
import com.ralrimex.assetone.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 status, 0x4 isItemsActiveTab, 0x8 callback, 0x20 showSubItems, 0x40 isApproved,
 * 0x80 hasMissingItems, 0x100 isReceiveAllPermissionGranted, 0x200 isScanningEnabled, 0x400
 * showBarcodeReader, 0x800 showMissingItem, and 0x1000 means rebind everything.
 */
public class ActivityAssetDocumentDetailBindingImpl extends ActivityAssetDocumentDetailBinding implements com.ralrimex.assetone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. mapBindings puts the toolbar, tab layout and
        // view pager into slots 12, 13 and 14 of the bindings array, and the constructor passes
        // them on to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.mViewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAssetDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree into a 15-slot array, indices 0 through 14, which the private
        // constructor below reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAssetDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tags that marked the bound views, now that mapBindings has found them.
        this.approvedText.setTag(null);
        this.btnCloseScanner.setTag(null);
        this.btnEnterBarcode.setTag(null);
        this.btnOpenMissingItems.setTag(null);
        this.btnReceiveAll.setTag(null);
        this.btnScan.setTag(null);
        this.container.setTag(null);
        // The LinearLayout in slot 1 and the ProgressBar in slot 6 have no field in the base
        // class, so they are kept here. They follow isApproved and a loading status.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.missingItemContainer.setTag(null);
        this.readerContainer.setTag(null);
        this.subItemContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets every visibility and attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 is part of every mask checked in
                // executeBindings, so this bit alone forces every view update and makes any
                // single-property bits redundant.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x1000, means executeBindings has not run since the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. The boolean setters unbox
        // their argument, so a null for one of them throws NullPointerException, and a value of
        // the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.isRejectionAllowed == variableId) {
            setIsRejectionAllowed((boolean) variable);
        }
        else if (BR.isItemsActiveTab == variableId) {
            setIsItemsActiveTab((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.assetone.ui.documents.details.AssetDetailCallback) variable);
        }
        else if (BR.isReceive == variableId) {
            setIsReceive((boolean) variable);
        }
        else if (BR.showSubItems == variableId) {
            setShowSubItems((boolean) variable);
        }
        else if (BR.isApproved == variableId) {
            setIsApproved((boolean) variable);
        }
        else if (BR.hasMissingItems == variableId) {
            setHasMissingItems((boolean) variable);
        }
        else if (BR.isReceiveAllPermissionGranted == variableId) {
            setIsReceiveAllPermissionGranted((boolean) variable);
        }
        else if (BR.isScanningEnabled == variableId) {
            setIsScanningEnabled((boolean) variable);
        }
        else if (BR.showBarcodeReader == variableId) {
            setShowBarcodeReader((boolean) variable);
        }
        else if (BR.showMissingItem == variableId) {
            setShowMissingItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // Each tracked setter uses the same order: store the field, set its bit under the lock
        // shared with executeBindings, notify observers of the property, then schedule a rebind.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setIsRejectionAllowed(boolean IsRejectionAllowed) {
        // Only stores the value; unlike the tracked setters it sets no dirty bit and requests no
        // rebind.
        this.mIsRejectionAllowed = IsRejectionAllowed;
    }
    @Override
    public void setIsItemsActiveTab(boolean IsItemsActiveTab) {
        this.mIsItemsActiveTab = IsItemsActiveTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isItemsActiveTab);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.assetone.ui.documents.details.AssetDetailCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings. The click listeners read mCallback when a
            // tap happens, so swapping the callback needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setIsReceive(boolean IsReceive) {
        // Only stores the value, with no dirty bit and no rebind request.
        this.mIsReceive = IsReceive;
    }
    @Override
    public void setShowSubItems(boolean ShowSubItems) {
        this.mShowSubItems = ShowSubItems;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showSubItems);
        super.requestRebind();
    }
    @Override
    public void setIsApproved(boolean IsApproved) {
        this.mIsApproved = IsApproved;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isApproved);
        super.requestRebind();
    }
    @Override
    public void setHasMissingItems(boolean HasMissingItems) {
        this.mHasMissingItems = HasMissingItems;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hasMissingItems);
        super.requestRebind();
    }
    @Override
    public void setIsReceiveAllPermissionGranted(boolean IsReceiveAllPermissionGranted) {
        this.mIsReceiveAllPermissionGranted = IsReceiveAllPermissionGranted;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isReceiveAllPermissionGranted);
        super.requestRebind();
    }
    @Override
    public void setIsScanningEnabled(boolean IsScanningEnabled) {
        this.mIsScanningEnabled = IsScanningEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isScanningEnabled);
        super.requestRebind();
    }
    @Override
    public void setShowBarcodeReader(boolean ShowBarcodeReader) {
        this.mShowBarcodeReader = ShowBarcodeReader;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showBarcodeReader);
        super.requestRebind();
    }
    @Override
    public void setShowMissingItem(boolean ShowMissingItem) {
        this.mShowMissingItem = ShowMissingItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.showMissingItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock. A setter that runs during
        // this pass sets its bit again and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Properties are copied to locals so every expression in this pass uses one consistent set
        // of values.
        com.caltetor.data.Status status = mStatus;
        boolean isItemsActiveTab = mIsItemsActiveTab;
        boolean showSubItems = mShowSubItems;
        boolean isApproved = mIsApproved;
        boolean hasMissingItems = mHasMissingItems;
        boolean isReceiveAllPermissionGranted = mIsReceiveAllPermissionGranted;
        boolean isScanningEnabled = mIsScanningEnabled;
        boolean showBarcodeReader = mShowBarcodeReader;
        boolean showMissingItem = mShowMissingItem;
        int statusLOADINGViewVISIBLEViewGONE = 0;
        int showSubItemsViewVISIBLEViewGONE = 0;
        int isApprovedViewVISIBLEViewGONE = 0;
        int openMissingItemsViewGONEViewVISIBLE = 0;
        int showBarcodeReaderViewVISIBLEViewGONE = 0;
        int showMissingItemViewVISIBLEViewGONE = 0;
        int approvedTextViewGONEViewVISIBLE = 0;
        int scanButtonsViewGONEViewVISIBLE = 0;
        int receiveAllViewGONEViewVISIBLE = 0;

        // Each block computes a value only when one of its inputs or the 0x1000 bit is dirty.
        // Otherwise the local stays 0, and the matching setVisibility below is skipped by the same
        // mask.
        if ((dirtyFlags & 0x1001L) != 0) {
                // read status == Status.LOADING ? View.VISIBLE : View.GONE
                statusLOADINGViewVISIBLEViewGONE = ((status) == (com.caltetor.data.Status.LOADING)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1020L) != 0) {
                // read showSubItems ? View.VISIBLE : View.GONE
                showSubItemsViewVISIBLEViewGONE = (showSubItems) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
                // read isApproved ? View.VISIBLE : View.GONE
                isApprovedViewVISIBLEViewGONE = (isApproved) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x1880 covers hasMissingItems and showMissingItem. Example: hasMissingItems true
        // and showMissingItem false give !true || false = false, so the button is VISIBLE. Once
        // the missing-item panel opens, the button is hidden.
        if ((dirtyFlags & 0x1880L) != 0) {
                // read !hasMissingItems || showMissingItem ? View.GONE : View.VISIBLE
                openMissingItemsViewGONEViewVISIBLE = (!hasMissingItems || showMissingItem) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                // read showBarcodeReader ? View.VISIBLE : View.GONE
                showBarcodeReaderViewVISIBLEViewGONE = (showBarcodeReader) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                // read showMissingItem ? View.VISIBLE : View.GONE
                showMissingItemViewVISIBLEViewGONE = (showMissingItem) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x1820 covers showMissingItem and showSubItems; the approved label gives way to
        // either panel.
        if ((dirtyFlags & 0x1820L) != 0) {
                // read showMissingItem || showSubItems ? View.GONE : View.VISIBLE
                approvedTextViewGONEViewVISIBLE = (showMissingItem || showSubItems) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x1664 covers showBarcodeReader, isScanningEnabled, isApproved, showSubItems and
        // isItemsActiveTab, the five inputs of this condition.
        if ((dirtyFlags & 0x1664L) != 0) {
                // scan buttons are hidden while scanning is off, the reader or sub items are open, another tab is active or the document is approved
                scanButtonsViewGONEViewVISIBLE = (!isScanningEnabled || showBarcodeReader || showSubItems || !isItemsActiveTab || isApproved) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x1764 adds the permission bit 0x100. Example: scanning is on, the reader and sub
        // items are closed, the items tab is active and the document is not approved, but the
        // permission is false. The scan buttons are then VISIBLE while receive all is GONE.
        if ((dirtyFlags & 0x1764L) != 0) {
                // same as the scan buttons, additionally hidden without the receive-all permission
                receiveAllViewGONEViewVISIBLE = (!isScanningEnabled || showBarcodeReader || showSubItems || !isReceiveAllPermissionGranted || !isItemsActiveTab || isApproved) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
                // Visibility writes reuse the masks of the computations above, so a view is set
                // only when its value was computed in this pass.
                this.approvedText.setVisibility(approvedTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                // The close button and the reader container share one value, so they appear and
                // disappear together.
                this.btnCloseScanner.setVisibility(showBarcodeReaderViewVISIBLEViewGONE);
                this.readerContainer.setVisibility(showBarcodeReaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1664L) != 0) {
                this.btnEnterBarcode.setVisibility(scanButtonsViewGONEViewVISIBLE);
                this.btnScan.setVisibility(scanButtonsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
                this.btnOpenMissingItems.setVisibility(openMissingItemsViewGONEViewVISIBLE);
        }
                // Listeners are attached only on a full invalidation. They do not need to change
                // later, because they look up the callback at click time.
                if ((dirtyFlags & 0x1000L) != 0) {
                    this.btnOpenMissingItems.setOnClickListener(mCallback3);
                    this.btnReceiveAll.setOnClickListener(mCallback2);
                }
        if ((dirtyFlags & 0x1764L) != 0) {
                this.btnReceiveAll.setVisibility(receiveAllViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
                this.mboundView1.setVisibility(isApprovedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
                this.mboundView6.setVisibility(statusLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                this.missingItemContainer.setVisibility(showMissingItemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
                this.subItemContainer.setVisibility(showSubItemsViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor; any other id does
        // nothing.
        switch(sourceId) {
            case 1 : {
                // localize variables for thread safety
                // callback
                com.ralrimex.assetone.ui.documents.details.AssetDetailCallback callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // mCallback is read once into a local, so the null check and the call use the same
                // object even if setCallback runs between them. With no callback the tap is
                // dropped.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onReceiveAllClicked();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // callback
                com.ralrimex.assetone.ui.documents.details.AssetDetailCallback callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                // The open-missing-items button uses the same pattern: one read of the callback,
                // and nothing happens when it is null.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onOpenMissingItem();
                }
                break;
            }
        }
    }
}
