/*
 * Fills the checklist header from a checklist item: the checkbox shows whether the item is
 * checked, and the text view shows its label through TextBinding.setSanitizedText. setItem raises
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask under the
 * lock and, when either bit is set, reads the two item values and applies them together.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;

public class IncludeItemTicketChecklistFormFieldHeaderBindingImpl extends IncludeItemTicketChecklistFormFieldHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills only slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public IncludeItemTicketChecklistFormFieldHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root RelativeLayout, slot 1 the checkbox and slot 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemTicketChecklistFormFieldHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh rebinds the same two views as an
                // item change.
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
            setItem((com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item change; notifyPropertyChanged then tells listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask inside the lock keeps a concurrent setItem from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity item = mItem;
        boolean itemIsChecked = false;
        java.lang.String itemChecklistItem = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves the checkbox unchecked and passes a null label to
            // setSanitizedText.
            if (item != null) {
                // read item.isChecked()
                itemIsChecked = item.isChecked();
                // read item.getChecklistItem()
                itemChecklistItem = item.getChecklistItem();
            }
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // There is no static text here, so nothing depends on bit 0x2 alone; both views update
            // on every pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, itemIsChecked);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView2, itemChecklistItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
