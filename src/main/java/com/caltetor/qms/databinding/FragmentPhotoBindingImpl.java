/*
 * Binds a photo detail layout to a PhotoItem and a callback. setItem and setCallback store their
 * values, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. executeBindings reads the
 * comment, the without-status flag and the status-by name from the item, then shows or hides the
 * remarks label, the comment, the by-label and the remarks block based on those values. It also
 * passes the item to the image loader and to the status adapter. Tapping the image calls
 * onClickPhotoItem with the item held at that moment.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all 8 slots are filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView photoImage;
    @NonNull
    private final android.widget.TextView remarksLabel;
    @NonNull
    private final android.widget.TextView photoComment;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView byLabel;
    // listeners
    private final View.OnClickListener mClickListener;

    public FragmentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives photoByName from slot 7 and photoRemarks from slot 2; the
        // remaining views are kept locally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[1];
        this.photoImage.setTag(null);
        this.remarksLabel = (android.widget.TextView) bindings[3];
        this.remarksLabel.setTag(null);
        this.photoComment = (android.widget.TextView) bindings[4];
        this.photoComment.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
        this.byLabel = (android.widget.TextView) bindings[6];
        this.byLabel.setTag(null);
        this.photoByName.setTag(null);
        this.photoRemarks.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.caltetor.qms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it triggers both the item-dependent block and the
                // static label block.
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
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.computed.PhotoItem) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.gallery.PhotoFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.computed.PhotoItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.caltetor.qms.ui.gallery.PhotoFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
        com.caltetor.data.local.computed.PhotoItem item = mItem;
        com.caltetor.qms.ui.gallery.PhotoFragmentCallback callback = mCallback;
        boolean itemWithoutStatus = false;
        java.lang.String itemPhotoComment = null;
        java.lang.String itemStatusByName = null;
        int itemWithoutStatusViewGONEViewVISIBLE = 0;
        int photoCommentEmptyViewGONEViewVISIBLE = 0;
        int statusByNameEmptyViewGONEViewVISIBLE = 0;

        // 0x5 is item (0x1) or a full rebind (0x4), so a change to callback alone (0x2) leaves the
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item the defaults stay as they are. itemWithoutStatus is false, so
            // photoRemarks stays VISIBLE, and the comment and the by-name are null, so
            // TextUtils.isEmpty is true and the remarks label, the comment and the by-label become
            // GONE.
            if (item != null) {
                // read item.getPhotoComment()
                itemPhotoComment = item.getPhotoComment();
                // read item.isWithoutStatus()
                itemWithoutStatus = item.isWithoutStatus();
                // read item.getStatusByName()
                itemStatusByName = item.getStatusByName();
            }

                // read item.isWithoutStatus() ? View.GONE : View.VISIBLE
                itemWithoutStatusViewGONEViewVISIBLE = ((itemWithoutStatus) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.getPhotoComment()) ? View.GONE : View.VISIBLE
                photoCommentEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(itemPhotoComment)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.getStatusByName()) ? View.GONE : View.VISIBLE
                statusByNameEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(itemStatusByName)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both the image loader and photoStatus receive the item even when it is null.
            com.caltetor.core.databinding.ImageBindingAdapter.loadPhotoItemViewer(this.photoImage, item);
            this.remarksLabel.setVisibility(photoCommentEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoComment, itemPhotoComment);
            this.photoComment.setVisibility(photoCommentEmptyViewGONEViewVISIBLE);
            com.caltetor.qms.databinding.QMSBinding.photoStatus(this.statusText, item);
            // Only the by-label's visibility follows the status-by name; photoByName just receives
            // the text.
            this.byLabel.setVisibility(statusByNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoByName, itemStatusByName);
            // Items marked as without status hide the whole photoRemarks block.
            this.photoRemarks.setVisibility(itemWithoutStatusViewGONEViewVISIBLE);
        }
        // These bindings depend only on string resources and the listener, so they run only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.photoImage.setOnClickListener(mClickListener);
            // The label strings are resolved through each view's resources before translateText
            // receives them.
            com.caltetor.core.databinding.TextBinding.translateText(this.remarksLabel, this.remarksLabel.getResources().getString(R.string.remarks));
            com.caltetor.core.databinding.TextBinding.translateText(this.byLabel, this.byLabel.getResources().getString(R.string.label_by));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.caltetor.qms.ui.gallery.PhotoFragmentCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item
        com.caltetor.data.local.computed.PhotoItem item = mItem;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // The item is read when the click happens, so the callback gets the latest item, which
            // may be null.
            callback.onClickPhotoItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
