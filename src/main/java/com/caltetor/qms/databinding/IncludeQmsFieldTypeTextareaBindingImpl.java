/*
 * Concrete binding for the text-area field: it maps the inflated views into slots, keeps a bit
 * mask of which bindable values changed, and on each binding pass writes only the views those bits
 * touch. Every setter stores its value, ORs in its bit, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the mask under the lock and updates the label text, hint,
 * enabled state and the nested read-only mark. The included read-only mark binding is carried
 * along in invalidation, pending checks, lifecycle owner and execution.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;

public class IncludeQmsFieldTypeTextareaBindingImpl extends IncludeQmsFieldTypeTextareaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six view slots in all; the include inside slot 2 fills slot 4 with the read-only mark
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"include_read_only_mark"},
            new int[] {4},
            new int[] {com.caltetor.core.R.layout.include_read_only_mark});
        // The read-only container is found by its id and placed in slot 5 through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltetor.qms.R.id.readOnlyContent, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.caltetor.core.databinding.IncludeReadOnlyMarkBinding mboundView21;

    public IncludeQmsFieldTypeTextareaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 becomes the edit text and slot 5 the read-only container; the local field count is 0
     * because no observable field is watched, which is also why onFieldChange always returns
     * false.
     */
    private IncludeQmsFieldTypeTextareaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.field.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.caltetor.core.databinding.IncludeReadOnlyMarkBinding) bindings[4];
        // Registers the include as a child binding so it follows this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated too, so a full rebind also redraws the read-only mark.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this mask is zero.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was ignored.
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
        this.mIsRequired = IsRequired;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified after the field is stored, so a listener calling the getter
        // already sees the new value.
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
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setter running during this pass
            // adds its bit to a fresh mask and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRequired = mIsRequired;
        java.lang.String label = mLabel;
        boolean isReadOnly = mIsReadOnly;
        boolean ViewDataBindingSafeUnboxIsReadOnly = false;
        java.lang.String javaLangStringLabelJavaLangStringTrue = null;
        java.lang.String Hint = mHint;
        java.lang.String javaLangStringTrue = null;

        // Mask 0x13 covers isRequired, label and full rebind. With label "Remarks" and isRequired
        // true the text becomes "Remarks *"; with isRequired false it stays "Remarks".
        if ((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x13L) != 0) {
                if(isRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if(isRequired) {
                javaLangStringTrue = " *";
            }
            else {
                javaLangStringTrue = "";
            }
            // A null label leaves the combined text null, so the title view is set to null rather
            // than to " *".
            if (label != null) {
                javaLangStringLabelJavaLangStringTrue = label + javaLangStringTrue;
            }
        }
        // Mask 0x14 covers isReadOnly and full rebind; read-only true gives enabled false, and the
        // same flag is passed to the included mark.
        if((dirtyFlags & 0x14L) != 0) {
            ViewDataBindingSafeUnboxIsReadOnly = !isReadOnly;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.field.setHint(Hint);
        }
        if((dirtyFlags & 0x14L) != 0) {
            this.field.setEnabled(ViewDataBindingSafeUnboxIsReadOnly);
            this.mboundView21.setReadOnly(isReadOnly);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringLabelJavaLangStringTrue);
        }
        // Runs the included binding's pending work after this layout's own views are set.
        executeBindingsOn(mboundView21);
    }
    // bits 0x1-0x8: isRequired, label, isReadOnly, hint; 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
