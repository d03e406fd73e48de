/*
 * Shows one photo item in a detail layout: a zoomable photo, a remarks label with the comment
 * text, a status view, and a "by" label with the status author's name. setItem stores the item,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2, which also refreshes
 * the two translated labels. executeBindings takes and clears the dirty mask under this object's
 * lock, then writes only the views whose inputs changed. It hides the comment and author label
 * views when their text is empty. After construction, setters and the binding pass touch
 * mDirtyFlags only inside synchronized blocks.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentQmsPhotoApprovalDetailBindingImpl extends FragmentQmsPhotoApprovalDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // photoRemarks has no binding expression but still needs a field, so its id gets slot 7 of
        // the bindings array, which mapBindings fills from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoRemarks, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentQmsPhotoApprovalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views from root into slots 0–7. Slots 0–5 become private fields
        // here, and slots 6 and 7 go to the parent constructor, slot 7 being photoRemarks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQmsPhotoApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each captured view; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.github.chrisbanes.photoview.PhotoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.photoByName.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, replacing the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone makes executeBindings refresh both the
                // item-driven views (mask 0x3) and the static labels.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.item so the caller knows this layout lacks that
        // variable. A value that is not a PhotoItem fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.computed.PhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.computed.PhotoItem Item) {
        // The field is written before the bit is set, so a binding pass that sees 0x1 reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter running during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.computed.PhotoItem item = mItem;
        java.lang.String itemPhotoComment = null;
        java.lang.String itemStatusName = null;
        boolean itemPhotoCommentEmpty = false;
        boolean itemStatusNameEmpty = false;
        int statusRemarkVisibility = 0;
        int photoStatusVisibility = 0;

        // 0x3 is non-zero after setItem (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null. TextUtils.isEmpty(null) is true, so the
                // remarks views and the "by" label all become GONE.
                if (item != null) {
                    // read item.photoComment
                    itemPhotoComment = item.getPhotoComment();
                    // read item.statusByName
                    itemStatusName = item.getStatusByName();
                }


                // read TextUtils.isEmpty(item.photoComment)
                itemPhotoCommentEmpty = android.text.TextUtils.isEmpty(itemPhotoComment);
                // read TextUtils.isEmpty(item.statusByName)
                itemStatusNameEmpty = android.text.TextUtils.isEmpty(itemStatusName);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPhotoCommentEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStatusNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a comment of "" gives GONE for the remarks label and the comment text,
                // and a comment of "Cracked tile" gives VISIBLE for both.
                statusRemarkVisibility = itemPhotoCommentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                photoStatusVisibility = itemStatusNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item is passed even when null, leaving null handling to loadPhotoItemViewer and
            // photoStatus.
            com.caltetor.core.databinding.ImageBindingAdapter.loadPhotoItemViewer(this.mboundView1, item);
            this.mboundView2.setVisibility(statusRemarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPhotoComment);
            this.mboundView3.setVisibility(statusRemarkVisibility);
            com.caltetor.qms.databinding.QMSBinding.photoStatus(this.mboundView4, item);
            // Only the "by" label is hidden here; photoByName just receives the possibly null name
            // as its text.
            this.mboundView5.setVisibility(photoStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoByName, itemStatusName);
        }
        // Runs on invalidateAll, including at construction, but not on setItem, so the labels are
        // translated once per full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, this.mboundView2.getResources().getString(R.string.remarks));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, this.mboundView5.getResources().getString(R.string.label_by));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
