/*
 * Binds a checklist text entry: a LinearLayout root with a RelativeLayout, an edit field and two
 * included layouts, a header and an extra field. The checklist item comes in through setItem and
 * lands in the edit field as its detail value. It is also passed on to both included bindings,
 * which are driven as children: invalidation, pending checks, the lifecycle owner and execution
 * all reach them from here. The edit field's hint is set once per full rebind from the write_hint
 * string.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds a text field of a ticket checklist, with its header and extra field.
 */
public class ItemTicketChecklistFormFieldTextBindingImpl extends ItemTicketChecklistFormFieldTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five bound slots. The header include sits inside view 0 at slot 3, the
        // extra-field include sits inside view 1 at slot 4, and slot 2 is the edit field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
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
    private final com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBinding mboundView31;
    @NonNull
    private final com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBinding mboundView41;

    public ItemTicketChecklistFormFieldTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots and places the two includes there as bindings rather
        // than as plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTicketChecklistFormFieldTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.field.setTag(null);
        this.mboundView31 = (com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBinding) bindings[3];
        // Registering each include as a contained binding routes a rebind the include requests
        // through this binding.
        setContainedBinding(this.mboundView31);
        this.mboundView41 = (com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the full-rebind bit and replaces any pending bits. Both includes are
                // invalidated too, so they redraw along with this one.
                mDirtyFlags = 0x2L;
        }
        this.mboundView31.invalidateAll();
        this.mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for this binding to
        // settle waits for the children as well.
        if (this.mboundView31.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView41.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the lifecycle owner lets both includes follow the same lifecycle as this
        // binding.
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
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
        com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity item = mItem;
        // Mask 0x3 matches a new item or a full rebind. With a null item, the field gets null text
        // and both includes get null. TextViewBindingAdapter.setText leaves the field alone when
        // its content is unchanged, so rebinding the same value does not replace what is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field, item != null ? item.getDetailValue() : null);
            this.mboundView31.setItem(item);
            this.mboundView41.setItem(item);
        }
        // Only the full-rebind bit 0x2 reaches the hint. After setItem alone the flags are 0x1,
        // 0x1 & 0x2 is 0, and the hint is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateHintText(this.field, this.field.getResources().getString(R.string.write_hint));
        }
        // The includes run their own pending bindings right here, after receiving the item above,
        // so they show it in the same pass.
        executeBindingsOn(this.mboundView31);
        executeBindingsOn(this.mboundView41);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
