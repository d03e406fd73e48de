/*
 * Implements the web view dialog binding with one variable, allowDownload, which decides whether
 * the download button is visible. setAllowDownload stores the value and sets bit 0x1,
 * invalidateAll sets the full-refresh bit 0x2, and both request a rebind. executeBindings takes
 * and clears the bits under the lock and applies the visibility when either bit is set. The
 * constructor finds the views once through mapBindings and ends with invalidateAll, so the button
 * starts in the right state.
 */
package com.caltetor.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.BR;
import com.caltetor.core.R;

public class WebViewDialogLayoutBindingImpl extends WebViewDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only these three views are found by id. Slot 0 (the root) and slot 1 (the download
        // button) are found by tag, giving 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topActionContainer, 2);
        sViewsWithIds.put(R.id.closeViewer, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WebViewDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: closeViewer, download,
        // topActionContainer, webview.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.webkit.WebView) bindings[4]
        );
        this.download.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true before the first pass as well, because the constructor leaves bit 0x2
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.allowDownload == variableId) {
            // A null value fails on unboxing. Any other id returns false, so the caller knows this
            // layout has no such variable.
            setAllowDownload((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAllowDownload(boolean AllowDownload) {
        this.mAllowDownload = AllowDownload;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allowDownload);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a concurrent setter's bit is
        // either handled now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean allowDownload = mAllowDownload;
        int allowDownloadViewVISIBLEGONE = 0;

        // 0x3 combines the allowDownload and full-refresh bits. For example, after
        // setAllowDownload(false) the flags are 0x1, so the button becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (allowDownload) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                allowDownloadViewVISIBLEGONE = (allowDownload) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.download.setVisibility(allowDownloadViewVISIBLEGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowDownload
        flag 1 (0x2L): null
        flag 2 (0x4L): GONE
        flag 3 (0x8L): VISIBLE
    flag mapping end*/
}
