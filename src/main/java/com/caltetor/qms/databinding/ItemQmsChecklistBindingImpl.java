/*
 * Concrete binding for one checklist row: mapBindings collects eight views, and the setters set
 * dirty bits and schedule a rebind. executeBindings then copies the entity's name, status, punch
 * list count and last updater into the texts and derives the visibility of the check box, the
 * updated-by text and the approval button. Item fields are read only when the item bit or the
 * full-rebind bit is set, and the selection flag is applied separately, so toggling selection
 * leaves the other views alone.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

/**
 * Bits: 0x1 item, 0x2 isSelected, 0x4 full rebind.
 */
public class ItemQmsChecklistBindingImpl extends ItemQmsChecklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // content carries no binding tag, so it is found by id and placed in slot 7, the last of
        // the eight slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemQmsChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order: 0 root, 1 check box, 2 name, 3 status, 4 punch list count, 5 updated by, 6
     * approval button, 7 content.
     */
    private ItemQmsChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // content is left out here because only tagged views have tags to clear.
        this.btnApproval.setTag(null);
        this.checkbox.setTag(null);
        this.name.setTag(null);
        this.punchlistCount.setTag(null);
        this.status.setTag(null);
        this.updatedBy.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 remains, and every mask below includes it, so a full rebind
                // refreshes every view, including the approval label.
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
            setItem((com.caltetor.data.local.entity.projectone.QMSChecklistEntity) variable);
        }
        else if (BR.isSelected == variableId) {
            // Selection arrives boxed and is unboxed, so a null value cannot be taken.
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.QMSChecklistEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.QMSChecklistEntity item = mItem;
        boolean isSelected = mIsSelected;
        java.lang.String itemQmsName = null;
        // These defaults apply when the item is null: submission counts as disabled and the
        // checklist as not submitted, which hides both the check box and the approval button.
        boolean itemSubmissionDisabled = true;
        boolean itemSubmitted = false;
        int itemStatusText = 0;
        java.lang.String itemUpdatedBy = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemQmsName = item.getQmsName();
                itemSubmissionDisabled = item.isSubmissionDisabled();
                itemSubmitted = item.isSubmitted();
                itemStatusText = item.getStatusText();
                itemUpdatedBy = item.getQmsChecklistLastUpdateByName();
            }
        }
        // The approval label depends on no variable, so it is translated only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateText(this.btnApproval, R.string.approval);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.name, itemQmsName);
            // an approved checklist, or one the user may not submit, shows no selection box
            this.checkbox.setVisibility(itemSubmissionDisabled ? android.view.View.GONE : android.view.View.VISIBLE);
            // Zero is not a valid resource id, so no translated label is set in that case.
            if (itemStatusText != 0) {
                com.caltetor.core.databinding.TextBinding.translateText(this.status, itemStatusText);
            }
            // Runs after the translated label, on the same status view, and receives the whole
            // item.
            com.caltetor.qms.databinding.QMSBinding.setSiteStatus(this.status, item);
            com.caltetor.qms.databinding.QMSBinding.setChecklistPunclistCount(this.punchlistCount, item);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.updatedBy, itemUpdatedBy);
            // Hidden for both null and empty names, since TextUtils.isEmpty covers both.
            this.updatedBy.setVisibility(android.text.TextUtils.isEmpty(itemUpdatedBy) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Mask 0x6 means selection changed or a full rebind is due. For example,
        // setIsSelected(true) leaves the flags at 0x2; 0x2 & 0x5 is zero, so only the check box
        // state is set.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // approval applies to a submitted checklist only
            this.btnApproval.setVisibility(itemSubmitted ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
