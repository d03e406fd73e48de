/*
 * Fills the three text views of a document row from one JSON object. setItem stores the object,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 instead. The pending
 * executeBindings then takes and clears the bits under the instance lock. If any bit was set, it
 * passes three keys of the object to AssetDocumentBinding.setDocumentField, one per view. The
 * dirty bits are the state shared between callers of the setters and the binding pass.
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
 * One asset document: identifier, type and status.
 */
public class ItemAssetDocumentListBindingImpl extends ItemAssetDocumentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots after the text views in slots 1
        // to 3: rightSection takes 4 and arrowIndicator takes 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightSection, 4);
        sViewsWithIds.put(R.id.arrowIndicator, 5);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Every bit is set at construction; the constructor's invalidateAll replaces this with 0x2
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is one past the highest slot, arrowIndicator at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAssetDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view; the same step follows each text
        // view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // Schedules the first full bind; the text views show no item data until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and bit 0x2 alone is enough for a full rebind
                // because executeBindings only tests for non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout; a non-JsonObject value throws ClassCastException in the cast.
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
        // The field is stored before the dirty bit is raised, so the pass that sees the bit reads
        // this object.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks that are registered for the item property.
        notifyPropertyChanged(BR.item);
        // Several setters called before the next frame share one pending executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so this path never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared while holding the lock, so a setItem that lands during
            // the pass raises a new bit and schedules a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.google.gson.JsonObject item = mItem;
        // Every non-zero mask gives the same result: 0x1, 0x2 and 0x3 all rewrite all three views
        // with the current item.
        if (dirtyFlags != 0) {
            // The item may be null here, for example after invalidateAll with no setItem, and it
            // is passed on unchanged along with the key.
            AssetDocumentBinding.setDocumentField(this.mboundView1, item, "document_unique_identifier");
            AssetDocumentBinding.setDocumentField(this.mboundView2, item, "document_type_name");
            AssetDocumentBinding.setDocumentField(this.mboundView3, item, "document_status_name");
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
