/*
 * Connects a textarea form field to one FormDetail variable and an included read-only mark.
 * setFormDetail stores the detail, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2,
 * which also reapplies the hint. executeBindings takes the flags under a lock and refreshes the
 * label, help button, value, enabled state and mark. The include shares invalidation, the
 * lifecycle owner and each execution pass with this binding.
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
 * Binds a form field: label, help button, value and the read-only mark.
 */
public class ItemFormFieldTextareaBindingImpl extends ItemFormFieldTextareaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 3 holds includes_read_only_mark, whose binding is stored at slot 5 of
        // eight.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[] {"includes_read_only_mark"}, new int[] {5}, new int[] {R.layout.includes_read_only_mark});
        // Id-only views: help goes to slot 6 and readOnlyContent to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.readOnlyContent, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFormFieldTextareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once; the private constructor unpacks the eight slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldTextareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 6, 7 and 4 become btnHelp, help, readOnlyContent and textField; the local field
        // count is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) clears the tag that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnHelp.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textField.setTag(null);
        this.mboundView5 = (com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding) bindings[5];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings contain 0x2, so this rebinds every view.
                mDirtyFlags = 0x2L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work also counts as pending for this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller the variable is not declared.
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
        // Guarded by the same lock that executeBindings uses to read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes the same lifecycle owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reset under the lock, so a setter running mid-pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        // Example: an editable detail without a comment, with flags 0x1. Help is hidden, the mark
        // gets false, the value is shown and the field stays enabled. The hint block is skipped
        // because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            String label = formDetail != null ? formDetail.getFormDetailLabelDisplay() : null;
            boolean readOnly = formDetail != null && formDetail.isReadOnly();
            boolean commentAdded = formDetail != null && formDetail.isCommentAdded();
            this.btnHelp.setVisibility(commentAdded ? android.view.View.VISIBLE : android.view.View.GONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView1, label);
            this.mboundView5.setReadOnly(readOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, formDetail != null ? formDetail.getValue() : null);
            this.textField.setEnabled(!readOnly);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // write_hint is applied only after invalidateAll.
            com.caltetor.core.databinding.TextBinding.translateHintText(this.textField, this.textField.getResources().getString(R.string.write_hint));
        }
        // Executes the include after its read-only flag was updated.
        executeBindingsOn(mboundView5);
    }
}
