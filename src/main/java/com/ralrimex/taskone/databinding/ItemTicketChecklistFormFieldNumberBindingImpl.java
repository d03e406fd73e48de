/*
 * Binds a TicketChecklistItemEntity to a numeric-entry row. The item's detail value fills the edit
 * text, and the item is passed on to a header include and an extra-field include. setItem sets bit
 * 0x1 and invalidateAll sets bit 0x2, and only 0x2 applies the write_hint hint. executeBindings
 * takes and clears the flags under the lock, updates the views, then runs both includes. Lifecycle
 * owner, invalidation and pending checks are forwarded to the includes.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

public class ItemTicketChecklistFormFieldNumberBindingImpl extends ItemTicketChecklistFormFieldNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: linear layout 0, relative layout 1, edit text 2, header include 3 and
        // extra-field include 4. The constructor casts use these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_ticket_checklist_form_field_header"},
            new int[] {3},
            new int[] {R.layout.include_item_ticket_checklist_form_field_header});
        sIncludes.setIncludes(1, 
            new String[] {"include_item_ticket_checklist_form_extra_field"},
            new int[] {4},
            new int[] {R.layout.include_item_ticket_checklist_form_extra_field});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBinding mboundView01;
    @NonNull
    private final com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBinding mboundView11;

    public ItemTicketChecklistFormFieldNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five objects in the slot order declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketChecklistFormFieldNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            );
        // Clears the mapping tag so the view's tag is free for other use.
        this.field.setTag(null);
        this.mboundView01 = (com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBinding) bindings[3];
        // Links the include to this binding so it is rebound during this binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first pass sets the hint, text and includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also matches the 0x3 mask, so a full invalidate reapplies the text and
                // includes too.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item and returns false for other ids. A value of the wrong type throws
        // on the cast.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot under the lock so a setItem during the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailValue = null;
        com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity item = mItem;

        // 0x3 covers item change and full invalidate. A null item leaves detailValue null and
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.detailValue
                    detailValue = item.getDetailValue();
                }
        }
        // Skipped on item-only passes: 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateHintText(this.field, this.field.getResources().getString(R.string.write_hint));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field, detailValue);
            // Both includes receive the same item as this row.
            this.mboundView01.setItem(item);
            this.mboundView11.setItem(item);
        }
        // Always runs the includes' pending bindings, even when no new item was set.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
