/*
 * Keeps a labelled input row in step with four values: a label, a required flag, a read-only flag
 * and a hint. Each setter stores its value, sets a bit in mDirtyFlags under a lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The label gets " *" appended when required, read-only disables the edit field
 * and is passed to the included read-only mark binding, and the hint goes to the field and also to
 * TextBinding.translateHintText.
 */
package com.caltetor.fibreone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.fibreone.BR;

public class IncludeOspFieldTypeSelectBindingImpl extends IncludeOspFieldTypeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view at slot 2 of the six-slot binding array, and its child
        // binding is stored at slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"include_osp_read_only_mark"},
            new int[] {4},
            new int[] {com.caltetor.fibreone.R.layout.include_osp_read_only_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        // readOnlyContent has no binding expression, so it is found by its id and placed in slot
        // 5.
        sViewsWithIds.put(com.caltetor.fibreone.R.id.readOnlyContent, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBinding mboundView21;

    public IncludeOspFieldTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-entry array, and the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOspFieldTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags the layout used so mapBindings could locate these views.
        this.container.setTag(null);
        this.field.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the label, the enabled state and the
        // hint even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of all three masks that executeBindings tests (0x13, 0x14,
                // 0x18), so this single bit forces a full rebind. The assignment replaces the word
                // rather than OR-ing into it, because 0x10 already covers the per-value bits.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its own state is rewritten on the next pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout's own flags are checked first, but a clean parent still reports pending
            // work while the included binding is dirty.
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
        // Every setter follows the same order: store the value, OR its bit under the lock, notify
        // property listeners, then schedule a rebind. Several setter calls before the rebind runs
        // produce one executeBindings pass that sees all of their bits.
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
        // The lifecycle owner is forwarded to the included binding so both bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (the count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a bit in the fresh word and gets its own later pass.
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

        // Mask 0x13 means the label changed, isRequired changed, or there was a full invalidation.
        // With label "Name", isRequired true gives "Name *" and isRequired false gives "Name". A
        // null label leaves labelWithMark null, so the TextView is cleared whatever isRequired is.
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
        // Mask 0x14 means isReadOnly changed or there was a full invalidation. enabled is only
        // assigned here and only used under the same mask further down.
        if ((dirtyFlags & 0x14L) != 0) {
                // read !isReadOnly
                enabled = (!isReadOnly);
        }
        // Mask 0x18 means the hint changed or there was a full invalidation. For example, a lone
        // setHint leaves the flags at 0x8, so only this block runs and the label and enabled
        // writes are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.field.setHint(hint);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.field, hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.field.setEnabled(enabled);
            this.mboundView21.setReadOnly(isReadOnly);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, labelWithMark);
        }
        // Runs after this layout's own writes, so the read-only value just handed to mboundView21
        // is applied in the same pass.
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
