/*
 * Binds one asset document item, held as a JSON object, to the edit screen: the part, serial and
 * tag number labels, the quantity field and whether the quantity, affected quantity and comment
 * rows show. Each setter stores its value, sets its bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the same lock and writes the views from
 * the stored values. isSerialized chooses between serial and tag number, and visibleFields chooses
 * which rows show.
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
 * Editing one item of an asset document: quantity, affected quantity or comment.
 */
public class ActivityEditAssetBindingImpl extends ActivityEditAssetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids are mapped to fixed slots of the bindings array. Slot 0 is the root, and
        // slots 2, 3, 4, 5, 7 and 9, which have no id, become the mboundView fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.quantity, 6);
        sViewsWithIds.put(R.id.affectedQuantity, 8);
        sViewsWithIds.put(R.id.comment, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8. Any
     * nonzero value means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditAssetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover indices 0 to 10, and the highest one, 10, holds comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[9];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing. A null isSerialized fails on unboxing with
        // a NullPointerException, and a value of the wrong type fails with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.google.gson.JsonObject) variable);
        }
        else if (BR.visibleFields == variableId) {
            setVisibleFields((java.util.List) variable);
        }
        else if (BR.isSerialized == variableId) {
            setIsSerialized((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.google.gson.JsonObject Item) {
        this.mItem = Item;
        // The bit is set under the lock that executeBindings uses, so a change made while a pass
        // runs is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setVisibleFields(@Nullable java.util.List VisibleFields) {
        this.mVisibleFields = VisibleFields;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleFields);
        super.requestRebind();
    }

    @Override
    public void setIsSerialized(boolean IsSerialized) {
        this.mIsSerialized = IsSerialized;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSerialized);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means that bits set by a setter during
        // the pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.gson.JsonObject item = mItem;
        java.util.List visibleFields = mVisibleFields;
        boolean isSerialized = mIsSerialized;
        // Any dirty bit rewrites all labels and visibilities together. A null item clears the
        // three labels, and a null visibleFields hides all three rows.
        if (dirtyFlags != 0) {
            AssetDocumentBinding.setDocumentField(this.mboundView1, item, "asset_part_number");
            AssetDocumentBinding.setDocumentField(this.mboundView2, item, "asset_serial_number");
            AssetDocumentBinding.setDocumentField(this.mboundView3, item, "asset_tag_number");
            // Exactly one of serial and tag number shows: isSerialized true makes mboundView2
            // visible and mboundView3 gone, and false does the reverse.
            this.mboundView2.setVisibility(isSerialized ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setVisibility(isSerialized ? android.view.View.GONE : android.view.View.VISIBLE);
            this.mboundView4.setVisibility(visibleFields != null && visibleFields.contains("asset_quantity") ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(visibleFields != null && visibleFields.contains("affected_quantity") ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView6.setVisibility(visibleFields != null && visibleFields.contains("comments") ? android.view.View.VISIBLE : android.view.View.GONE);
            // Quantity is rewritten only when setItem ran since the last pass and the item is not
            // null. A pass caused only by visibleFields, isSerialized or invalidateAll leaves the
            // field's text as it is, and affectedQuantity and comment are never written here.
            if ((dirtyFlags & 0x1L) != 0 && item != null) {
            AssetDocumentBinding.setDocumentField(this.quantity, item, "asset_quantity");
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): visibleFields
        flag 2 (0x4L): isSerialized
        flag 3 (0x8L): null
    flag mapping end*/
}
