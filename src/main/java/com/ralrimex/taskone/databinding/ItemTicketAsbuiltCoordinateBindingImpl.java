/*
 * Updates a coordinate row's name text and its background highlight from two variables, item and
 * selected. Each setter stores its value, sets its own bit in mDirtyFlags under the lock, notifies
 * listeners and requests a rebind. executeBindings copies and clears the bits together, then
 * writes the name for the item bit and the background for the selected bit. The full-rebind bit
 * 0x4, set by invalidateAll at the end of construction, matches both masks.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one mark of an as-built photo: its name, highlighted when selected, and a delete button.
 */
public class ItemTicketAsbuiltCoordinateBindingImpl extends ItemTicketAsbuiltCoordinateBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTicketAsbuiltCoordinateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are bound: the root layout, the name text and, at index 2, the delete
        // button, which the superclass keeps as btnDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketAsbuiltCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button goes to the superclass constructor because its field lives there and is
        // public.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The button's tag is cleared like the other bound views, since this binding sets no data
        // on it.
        this.btnDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is contained in both masks 0x5 and 0x6, so assigning it alone redraws
                // the name and the highlight.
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
            setItem((com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate) variable);
        }
        else if (BR.selected == variableId) {
            // The value is cast to Boolean and unboxed, so null throws NullPointerException and
            // any other type throws ClassCastException.
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Only the selected bit is set, so toggling selection repaints the background without
            // touching the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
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
        com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate item = mItem;
        boolean selected = mSelected;
        // Mask 0x5 is the item bit plus the full-rebind bit; a null item gives a null name.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getTicketAsbuiltCoordinateName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With selected true and flags 0x2, 0x2 & 0x6 is non-zero, so the background becomes
            // the selected-row color, while 0x2 & 0x5 is zero and the name stays as it is; with
            // selected false the background is set to transparent.
            this.mboundView0.setBackgroundResource(selected ? com.ralrimex.taskone.R.color.colorSelectedRow : android.R.color.transparent);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
