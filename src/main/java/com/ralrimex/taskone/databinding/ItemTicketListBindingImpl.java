/*
 * Fills a ticket row from a TicketEntity plus two booleans that drive the selection check box.
 * Each setter stores its value, sets its own bit (item 0x1, showSelection 0x2, isSelected 0x4)
 * under the lock and requests a rebind; invalidateAll sets 0x8, a full rebind. executeBindings
 * then takes and clears the bits and runs only the groups whose mask they hit. Toggling selection
 * therefore does not rewrite the texts, and a new ticket does not touch the check box.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one ticket row: its number, subject, status and priority, and the selection check box.
 */
public class ItemTicketListBindingImpl extends ItemTicketListBinding {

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

    public ItemTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root LinearLayout and 1 is the check box, then title,
        // subject, status and priority fill slots 2 to 5. The super call below hands them over in
        // the abstract class's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkbox.setTag(null);
        this.title.setTag(null);
        this.subject.setTag(null);
        this.status.setTag(null);
        this.priority.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setItem((com.caltetor.data.local.entity.taskone.TicketEntity) variable);
        }
        else if (BR.showSelection == variableId) {
            // Both boolean variables are unboxed, so passing null for showSelection or isSelected
            // throws NullPointerException.
            setShowSelection((java.lang.Boolean) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false without touching any state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setShowSelection(boolean ShowSelection) {
        this.mShowSelection = ShowSelection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSelection);
        super.requestRebind();
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setter called during this pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketEntity item = mItem;
        boolean showSelection = mShowSelection;
        boolean isSelected = mIsSelected;
        // Mask 0x9 is the item bit or a full rebind. A null item leaves all four strings null,
        // which clears the four text views. Otherwise the title comes from
        // IMSStringUtils.formatTicketTitle and the rest come straight from the ticket.
        if ((dirtyFlags & 0x9L) != 0) {
            java.lang.String itemTitle = null;
            java.lang.String itemSubject = null;
            java.lang.String itemStatus = null;
            java.lang.String itemPriority = null;
            if (item != null) {
                itemTitle = com.ralrimex.taskone.utils.IMSStringUtils.formatTicketTitle(item);
                itemSubject = item.getTicketSubject();
                itemStatus = item.getTicketStatusName();
                itemPriority = item.getTicketPriorityName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priority, itemPriority);
        }
        // Mask 0xa is showSelection or a full rebind. Hiding uses GONE, so the box takes no space
        // in the row.
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkbox.setVisibility(showSelection ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0xc is isSelected or a full rebind. For example, setIsSelected(true) leaves the
        // flags at 0x4, which misses 0x9 and 0xa, so only setChecked(true) runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.checkbox.setChecked(isSelected);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): showSelection
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
