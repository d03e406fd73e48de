/*
 * Fills one editable lookup table row from a JSON object: the text key goes to the caption view
 * and the value key into the edit field. setItem stores the object, marks bit 0x1 and schedules a
 * rebind, and invalidateAll marks bit 0x2. executeBindings takes and clears that mask under the
 * lock before writing both views when either bit is set. No view is found by id alone, so
 * sViewsWithIds is null and all three views come from binding tags.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

/**
 * One editable value of a table row.
 */
public class ItemLookupTableEditFieldTextBindingImpl extends ItemLookupTableEditFieldTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLookupTableEditFieldTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the caption at 1 and the edit field at 2, passed to
        // the superclass as textField.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLookupTableEditFieldTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textField.setTag(null);
        setRootTag(root);
        // Called last, after every view is stored, so the first pass never touches a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((com.google.gson.JsonObject) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.google.gson.JsonObject Item) {
        this.mItem = Item;
        // The object is stored before the bit is set, so any pass that sees the bit also sees the
        // new object.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.google.gson.JsonObject item = mItem;
        // Both views are rewritten together; there is no separate bit per key, so a new object
        // rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.caltetor.data.utils.NXOGsonUtils.getStringValue(item, "text"));
            // The adapter leaves the edit field alone when the value text matches what is shown,
            // which keeps the cursor and typing state; a different value replaces whatever the
            // user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, com.caltetor.data.utils.NXOGsonUtils.getStringValue(item, "value"));
        }
    }
}
