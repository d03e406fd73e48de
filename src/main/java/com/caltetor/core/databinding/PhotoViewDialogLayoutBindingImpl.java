/*
 * Connects the photo viewer dialog layout to two variables: whether downloading is allowed, and
 * the image URL. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * whose bits are set: it shows or hides the download button and loads the URL into the photo view.
 * The constructor finds the views once through mapBindings and ends with invalidateAll, so the
 * first pass applies both variables.
 */
package com.caltetor.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.BR;
import com.caltetor.core.R;

public class PhotoViewDialogLayoutBindingImpl extends PhotoViewDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 (root, photo, download) are
        // found by tag instead, so the count of 8 given to mapBindings covers slots 0 through 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topActionContainer, 3);
        sViewsWithIds.put(R.id.closeViewer, 4);
        sViewsWithIds.put(R.id.bottomControls, 5);
        sViewsWithIds.put(R.id.btnRotateLeft, 6);
        sViewsWithIds.put(R.id.btnRotateRight, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PhotoViewDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoViewDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.download.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is part of both masks in executeBindings, so the
                // next pass updates every view.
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
        if (BR.allowDownload == variableId) {
            // Unboxing makes a null value for this id throw instead of being stored.
            setAllowDownload((boolean) variable);
        }
        else if (BR.viewerUrl == variableId) {
            setViewerUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAllowDownload(boolean AllowDownload) {
        this.mAllowDownload = AllowDownload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.allowDownload);
        super.requestRebind();
    }
    public void setViewerUrl(@Nullable java.lang.String ViewerUrl) {
        this.mViewerUrl = ViewerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewerUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during the pass either
        // lands in this snapshot or keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean allowDownload = mAllowDownload;
        java.lang.String viewerUrl = mViewerUrl;
        int allowDownloadViewVISIBLEGONE = 0;

        // 0x5 is the allowDownload bit plus the full-refresh bit. For example, if only
        // setViewerUrl was called, the flags are 0x2 and 0x2 & 0x5 is 0, so the download button is
        // left as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            if(allowDownload) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                allowDownloadViewVISIBLEGONE = (allowDownload) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.download.setVisibility(allowDownloadViewVISIBLEGONE);
        }
        // 0x6 is the viewerUrl bit plus the full-refresh bit. The target size is read from the
        // image_size_large integer resource through the photo view's resources.
        if ((dirtyFlags & 0x6L) != 0) {
            com.caltetor.core.databinding.ImageBindingAdapter.loadPhotoViewImage(this.photo, viewerUrl, this.photo.getResources().getInteger(R.integer.image_size_large));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allowDownload
        flag 1 (0x2L): viewerUrl
        flag 2 (0x4L): null
        flag 3 (0x8L): GONE
        flag 4 (0x10L): VISIBLE
    flag mapping end*/
}
