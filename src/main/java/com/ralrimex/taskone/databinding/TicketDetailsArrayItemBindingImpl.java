/*
 * Shows one labelled detail of a ticket. setItem stores the item and sets dirty bit 0x1.
 * executeBindings later passes the field label through TextBinding.translateText and writes the
 * field value straight to its text view. A long of dirty flags, guarded by synchronizing on the
 * binding, is the only state shared between the setter and the binding pass. The constructor maps
 * three views and calls invalidateAll, so the first pass runs before any item is set.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one labelled detail field of a ticket.
 */
public class TicketDetailsArrayItemBindingImpl extends TicketDetailsArrayItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TicketDetailsArrayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Binding indices: 0 is the root LinearLayout, 1 the label and 2 the value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TicketDetailsArrayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-changed bit. It replaces earlier bits, and the 0x3 test rebinds
                // both views either way.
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
        // Only the item id is accepted, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending all-changed bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copy and clear happen in one locked step, so a change made after this point sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.remote.model.taskone.TicketDetailsArrayItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String label = null, value = null;
            // A null item leaves label and value null, and both views are given null.
            if (item != null) {
                label = item.getFieldLabel();
                value = item.getFieldValue();
            }
            // Only the label goes through translateText. The value reaches setText unchanged, so
            // it gets none of that adapter's handling.
            com.caltetor.core.databinding.TextBinding.translateText(this.label, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
