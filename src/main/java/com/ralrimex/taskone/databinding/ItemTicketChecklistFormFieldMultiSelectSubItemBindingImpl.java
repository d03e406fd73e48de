/*
 * Binds a SelectableItem to a single-checkbox row by writing the item's value as the checkbox
 * text. setItem sets bit 0x1 and invalidateAll sets bit 0x4, and each then asks for a rebind.
 * executeBindings takes and clears the flags under the object lock and writes the text when either
 * bit is set. multiSelect is accepted by setVariable and stored by its setter.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;

public class ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl extends ItemTicketChecklistFormFieldMultiSelectSubItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no views looked up by id; the only bound view is found through mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the checkbox, which is also the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.subField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so a full invalidate rewrites the checkbox text.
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
            setItem((com.caltetor.data.SelectableItem) variable);
        }
        else if (BR.multiSelect == variableId) {
            // Unboxes to boolean, so a null value throws NullPointerException.
            setMultiSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.SelectableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setMultiSelect(boolean MultiSelect) {
        this.mMultiSelect = MultiSelect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock so a concurrent setItem schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        com.caltetor.data.SelectableItem item = mItem;

        // Mask 0x5 is 0x1 (item) plus 0x4 (invalidate). For example, flags 0x1 after setItem gives
        // 0x1 & 0x5 = 0x1, so the value is read. A null item leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subField, itemValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): multiSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
