/*
 * Shows or hides the mark's root RelativeLayout from the readOnly flag: visible when true, gone
 * when false. setReadOnly and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits under the lock and applies the visibility if either is set. Bit
 * 0x1 records a new readOnly value and bit 0x2 a full refresh.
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
 * Shows its root only when readOnly is true.
 */
public class IncludesReadOnlyMarkBindingImpl extends IncludesReadOnlyMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so the single slot that mapBindings fills
        // holds the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludesReadOnlyMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludesReadOnlyMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x2, so the first pass applies readOnly, which is false by default, and
        // hides the root.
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
        if (BR.readOnly == variableId) {
            // A null variable fails on unboxing with a NullPointerException, and a value that is
            // not a Boolean fails with a ClassCastException.
            setReadOnly((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReadOnly(boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.readOnly);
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
        boolean readOnly = mReadOnly;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setReadOnly(false) leaves 0x1, and 0x1 & 0x3 is nonzero, so the root
            // becomes GONE and takes no space in its parent.
            this.mboundView0.setVisibility(readOnly ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
