/*
 * Fills a fault report row from a JsonObject by writing five fields through
 * AssetDocumentBinding.setDocumentField into view fields of the base class: "unique_identifier"
 * into uniqueIdentifier, "category_name" into type, "sub_category_name" into desc, "status_name"
 * into rolloutRegion and "report_note" into note. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock and rewrites
 * all five texts when any bit was set.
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
 * One fault report: identifier, category, reason, status and note.
 */
public class ItemFaultReportsListBindingImpl extends ItemFaultReportsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uniqueIdentifier, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.rolloutRegion, 4);
        sViewsWithIds.put(R.id.note, 5);
        sViewsWithIds.put(R.id.rightSection, 6);
        // Every view of the row is found by id here, so this class keeps no private view fields of
        // its own.
        sViewsWithIds.put(R.id.arrowIndicator, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFaultReportsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFaultReportsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7 (arrowIndicator)
        // comes first and slot 1 (uniqueIdentifier) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setRootTag(root);
        // Marking everything dirty here makes the first pass run with a null item before any
        // setItem.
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
        // With zero local fields nothing is observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setItem during the pass sets its bit afterwards and
            // gets a new pass.
            mDirtyFlags = 0;
        }
        com.google.gson.JsonObject item = mItem;
        if (dirtyFlags != 0) {
            // mItem is read once into item, so all five texts in a pass come from the same object.
            AssetDocumentBinding.setDocumentField(this.uniqueIdentifier, item, "unique_identifier");
            AssetDocumentBinding.setDocumentField(this.type, item, "category_name");
            AssetDocumentBinding.setDocumentField(this.desc, item, "sub_category_name");
            AssetDocumentBinding.setDocumentField(this.rolloutRegion, item, "status_name");
            AssetDocumentBinding.setDocumentField(this.note, item, "report_note");
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
