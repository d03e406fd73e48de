/*
 * Binds a TicketChecklistItemEntity to a date-entry row. The item's detail value goes into an edit
 * text, and the same item is passed on to two included layouts: a header and an extra-field block.
 * setItem sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2, and
 * only that bit applies the hint text. executeBindings takes and clears the flags under the object
 * lock, writes to the views, then runs the included bindings. Lifecycle owner, invalidation and
 * pending-binding checks are passed to both includes so they follow this binding.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

public class ItemTicketChecklistFormFieldDateBindingImpl extends ItemTicketChecklistFormFieldDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: root linear layout (0), relative layout (1), edit text (2), header
        // include (3) and extra-field include (4). The header include sits under view 0 and the
        // extra-field include under view 1, and the constructor's casts rely on these same
        // indexes.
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

    public ItemTicketChecklistFormFieldDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the five objects at the indexes
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketChecklistFormFieldDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            );
        // Clears the tag that was used to find this view during mapping, so the tag is free for
        // other use.
        this.field.setTag(null);
        this.mboundView01 = (com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBinding) bindings[3];
        // Links the included binding to this one so that its bindings run as part of this
        // binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first executeBindings applies the hint, text and includes
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x2 is also inside the 0x3 mask, a full
                // invalidate still rewrites the text and the includes as well as the hint.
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
        // Checks this binding's own flags first, then each include, so pending work in a child
        // also counts.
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
        // Only BR.item is accepted, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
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
            // OR keeps a pending 0x2 bit from an earlier invalidateAll.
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
        // Returns false because the super call passes a local field count of 0, so no observable
        // fields are watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setItem that arrives during the pass sets
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailValue = null;
        com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity item = mItem;

        // Mask 0x3 covers a new item (0x1) and a full invalidate (0x2). A null item leaves
        // detailValue null, so the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.detailValue
                    detailValue = item.getDetailValue();
                }
        }
        // Only a full invalidate reaches this: after setItem alone the flags are 0x1, and 0x1 &
        // 0x2 is 0, so the hint is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateHintText(this.field, this.field.getResources().getString(R.string.select_date));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field, detailValue);
            // The same item goes to both includes so the header and extra field show the row being
            // bound.
            this.mboundView01.setItem(item);
            this.mboundView11.setItem(item);
        }
        // Runs the includes' own pending bindings, even on passes where this binding did not hand
        // them a new item.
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
