/*
 * Connects one option row, a LinearLayout holding a CheckBox, to a SelectableItem and a
 * multiSelect flag. Each setter stores its value, sets a bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits and writes only the
 * views they touch. The one view write is the check box text, built from the item's label through
 * TranslationUtils.translate.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one option of a single-choice checklist field.
 */
public class ItemTicketChecklistFormFieldSelectSubItemBindingImpl extends ItemTicketChecklistFormFieldSelectSubItemBinding {

    /**
     * Both tables are null: the layout has no included layouts and no id-only views, so every view
     * is reached through the bindings array.
     */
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

    /**
     * mapBindings collects the tagged views into an array of two: index 0 is the root LinearLayout
     * and index 1 is the check box, passed up as subField.
     */
    public ItemTicketChecklistFormFieldSelectSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTicketChecklistFormFieldSelectSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once mapping is done, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.subField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The Boolean is unboxed into setMultiSelect's boolean parameter, so a null value here
            // throws NullPointerException.
            setMultiSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.SelectableItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setMultiSelect(boolean MultiSelect) {
        this.mMultiSelect = MultiSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiSelect);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.SelectableItem item = mItem;
        boolean multiSelect = mMultiSelect;
        // Mask 0x5 covers the item bit and the full-rebind bit. After setItem the flags are 0x1
        // and the text is rewritten. After only setMultiSelect they are 0x2, 0x2 & 0x5 is 0, and
        // no view changes.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subField, item != null ? com.caltetor.data.translation.TranslationUtils.translate(item.getLabel()) : null);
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
