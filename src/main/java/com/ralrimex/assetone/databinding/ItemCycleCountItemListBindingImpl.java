/*
 * Fills a cycle count item row from a JsonObject. The checkbox shows the "is_scanned" flag, and
 * five text views show the part, serial and tag numbers and the expected and on-hand quantities,
 * each through AssetDocumentBinding.setDocumentField. setItem stores the item, marks dirty bit 0x1
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * rewrites all six views whenever any bit was set. The constructor calls invalidateAll, so the
 * first pass runs once even if no item is ever set.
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
 * One item of a cycle count: part, serial, tag, expected and on-hand quantities, scanned state and actions.
 */
public class ItemCycleCountItemListBindingImpl extends ItemCycleCountItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 1);
        // The checkbox (slot 1) and the action views (slots 7 to 10) are found by id; the five
        // text views in slots 2 to 6 are not in this table.
        sViewsWithIds.put(R.id.actions, 7);
        sViewsWithIds.put(R.id.btnEdit, 8);
        sViewsWithIds.put(R.id.btnComment, 9);
        sViewsWithIds.put(R.id.btnReport, 10);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCycleCountItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCycleCountItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed in slot order 9, 8, 10 because the base constructor takes
        // comment, edit and report in that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            );
        // Field numbers trail slot numbers by one. For example, mboundView1 is slot 2, which
        // receives "asset_part_number", and mboundView5 is slot 6, which receives
        // "asset_on_hand_quantity".
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.google.gson.JsonObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.google.gson.JsonObject Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem and invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.gson.JsonObject item = mItem;
        // The two dirty bits are not told apart here: either one rebinds every view.
        if (dirtyFlags != 0) {
            // The null check short-circuits, so with no item getBooleanValue is not called and the
            // checkbox is cleared.
            this.checkbox.setChecked(item != null && com.caltetor.data.utils.NXOGsonUtils.getBooleanValue(item, "is_scanned"));
            AssetDocumentBinding.setDocumentField(this.mboundView1, item, "asset_part_number");
            AssetDocumentBinding.setDocumentField(this.mboundView2, item, "asset_serial_number");
            AssetDocumentBinding.setDocumentField(this.mboundView3, item, "asset_tag_number");
            AssetDocumentBinding.setDocumentField(this.mboundView4, item, "asset_expected_quantity");
            AssetDocumentBinding.setDocumentField(this.mboundView5, item, "asset_on_hand_quantity");
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
