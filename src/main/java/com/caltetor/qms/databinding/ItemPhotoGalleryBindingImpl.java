/*
 * Binds a PhotoItem to one gallery row: the photo, a status text, a selection checkbox and a
 * second image shown only for videos. Each setter ORs its bit into mDirtyFlags under the lock and
 * asks for a rebind. executeBindings later takes and clears those bits in one step and pushes the
 * item's values into the views. mDirtyFlags starts as all ones and the constructor sets it to the
 * full-rebind bit, so the first pass fills every view.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

/**
 * Bits: 0x1 item, 0x2 index, 0x4 full rebind.
 */
public class ItemPhotoGalleryBindingImpl extends ItemPhotoGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the photo's view id to slot 4, so mapBindings puts that ImageView at index 4, where
        // the constructor reads it.
        sViewsWithIds.put(R.id.photo, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemPhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots match the casts below: 0 the root layout, 1 the status text, 2 the
        // checkbox, 3 the second image, 4 the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the views once they have been found, then marks the root with this
        // binding before the first rebind is requested.
        this.selection.setTag(null);
        this.statusText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers every view, so any item or
                // index bits still pending are not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        // A null index would throw when the Integer is unboxed for setIndex(int).
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.computed.PhotoItem) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.computed.PhotoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Several setter calls made before the rebind runs merge their bits, so they cause a
            // single executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is no field change for this
        // method to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass, and those bits are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.computed.PhotoItem item = mItem;
        int index = mIndex;
        boolean itemWithoutStatus = false;
        boolean itemVideo = false;
        boolean itemIsChecked = false;
        // 0x5 is item (0x1) or full rebind (0x4). A change to index alone (0x2) skips both blocks.
        // With a null item the three booleans stay false, so the status text shows, the second
        // image hides and the box is unchecked.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.withoutStatus
                itemWithoutStatus = item.isWithoutStatus();
                // read item.video
                itemVideo = item.isVideo();
                // read item.isChecked
                itemIsChecked = item.isChecked;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.caltetor.core.databinding.ImageBindingAdapter.loadPhotoItem(this.photo, item);
            com.caltetor.qms.databinding.QMSBinding.photoStatus(this.statusText, item);
            // Example: for a video item with withoutStatus true, the status text is GONE and the
            // second image is VISIBLE.
            this.statusText.setVisibility(itemWithoutStatus ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView3.setVisibility(itemVideo ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selection, itemIsChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
