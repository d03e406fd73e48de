/*
 * Binds a FormDetail to a group heading row whose only bound content is the label text.
 * setFormDetail stores the detail, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, passes the detail's display
 * label, or null for a null detail, to TextBinding.setSanitizedText. The groupField container is
 * mapped only by id and gets no bound values.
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
 * Binds a field group heading; a tap opens the group.
 */
public class ItemFormFieldGroupHeaderBindingImpl extends ItemFormFieldGroupHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // groupField has an id but no expressions; it is mapped to slot 2 so the superclass can
        // expose it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupField, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFormFieldGroupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the LinearLayout root, 1 is the label TextView and 2 is groupField.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldGroupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2. Nothing here is bound only on 0x2, so its effect
                // is to force the label block to run.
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
        // Any id other than BR.formDetail returns false. A wrongly typed value throws
        // ClassCastException at the cast.
        if (BR.formDetail == variableId) {
            setFormDetail((com.caltetor.data.local.entity.projectone.FormDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormDetail(@Nullable com.caltetor.data.local.entity.projectone.FormDetail FormDetail) {
        this.mFormDetail = FormDetail;
        synchronized(this) {
            // 0x1 marks the detail as changed; OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the same lock used by setFormDetail keeps a concurrent update's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        // Either bit triggers the label update. For example, the first bind after construction
        // (0x2) and a later detail change (0x1) both reach it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView1, formDetail != null ? formDetail.getFormDetailLabelDisplay() : null);
        }
    }
}
