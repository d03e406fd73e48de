/*
 * Keeps a labelled multi-line field in step with four values: a label, a required flag, a
 * read-only flag and a hint. Setters store a value, set its bit in mDirtyFlags under a lock and
 * request a rebind. executeBindings swaps the flags out and, per mask, writes the label (with " *"
 * when required), the field's enabled state and read-only mark, and the hint. It ends by running
 * the included mark binding's own bindings.
 */
package com.caltetor.fibreone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.fibreone.BR;

public class IncludeOspFieldTypeTextareaBindingImpl extends IncludeOspFieldTypeTextareaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 2's view, and its child binding is stored at slot 4 of the
        // six-slot array.
        sIncludes.setIncludes(2, 
            new String[] {"include_osp_read_only_mark"},
            new int[] {4},
            new int[] {com.caltetor.fibreone.R.layout.include_osp_read_only_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        // readOnlyContent carries no binding expression, so it is found by id and put in slot 5.
        sViewsWithIds.put(com.caltetor.fibreone.R.id.readOnlyContent, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBinding mboundView21;

    public IncludeOspFieldTypeTextareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots in one walk of the root, and the private constructor
        // then casts each one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOspFieldTypeTextareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags the layout used so mapBindings could identify these views.
        this.container.setTag(null);
        this.field.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Forces a first full pass so every view is written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because each mask in executeBindings (0x13, 0x14,
                // 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so it also rebinds fully.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this layout's bits first, then defers to the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isRequired == variableId) {
            setIsRequired((boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.isReadOnly == variableId) {
            setIsReadOnly((boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRequired(boolean IsRequired) {
        // Value first, then the bit under the lock, then listener notification, then a rebind
        // request. Repeated setter calls before the rebind merge into one pass.
        this.mIsRequired = IsRequired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isRequired);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setIsReadOnly(boolean IsReadOnly) {
        this.mIsReadOnly = IsReadOnly;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isReadOnly);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Shares the lifecycle owner with the included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a setter racing this pass is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRequired = mIsRequired;
        boolean enabled = false;
        java.lang.String label = mLabel;
        boolean isReadOnly = mIsReadOnly;
        java.lang.String hint = mHint;
        java.lang.String labelWithMark = null;

        // Runs when the label, isRequired or everything changed. Example: label "Notes",
        // isRequired false gives "Notes". A null label leaves labelWithMark null whatever
        // isRequired is, which clears the label view.
        if ((dirtyFlags & 0x13L) != 0) {
                if(isRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read isRequired ? " *" : ""
                java.lang.String requiredMark = ((isRequired) ? (" *") : "");
                if (label != null) {
                    // read label + (isRequired ? " *" : "")
                    labelWithMark = label.concat(requiredMark);
                }
        }
        // Runs when isReadOnly changed or on a full pass. The field is enabled exactly when it is
        // not read-only.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !isReadOnly
                enabled = (!isReadOnly);
        }
        // Guarded by the same mask as the computation above, so the default false of enabled is
        // never written by itself.
        if ((dirtyFlags & 0x14L) != 0) {
            this.field.setEnabled(enabled);
            this.mboundView21.setReadOnly(isReadOnly);
        }
        // Runs when the hint changed or on a full pass. A lone setHint leaves 0x8, so the label
        // and enabled blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.field.setHint(hint);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelWithMark);
        }
        // Comes last, so the read-only value passed to mboundView21 above is applied in this same
        // pass.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRequired
        flag 1 (0x2L): label
        flag 2 (0x4L): isReadOnly
        flag 3 (0x8L): hint
        flag 4 (0x10L): null
        flag 5 (0x20L): isRequired?' *':''
        flag 6 (0x40L): isRequired?' *':''
    flag mapping end*/
}
