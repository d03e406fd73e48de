/*
 * Concrete binding for the number field layout that turns the required, label, read-only and hint
 * values into view state. Each setter stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The layout includes a read-only mark binding, which is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.caltetor.fibreone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.fibreone.BR;
import com.caltetor.fibreone.R;

public class IncludeOspFieldTypeNumberBindingImpl extends IncludeOspFieldTypeNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; slot 2 is the RelativeLayout that holds the included
        // include_osp_read_only_mark layout, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"include_osp_read_only_mark"},
            new int[] {4},
            new int[] {R.layout.include_osp_read_only_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.readOnlyContent, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBinding mboundView21;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeOspFieldTypeNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 container, 1 label TextView, 2 the wrapper of the included mark, 3 the edit
        // field, 4 the included binding, 5 readOnlyContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeOspFieldTypeNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Tags are cleared on the views that carry bound expressions, so they are not matched
        // again when the tree is mapped.
        this.container.setTag(null);
        this.field.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.caltetor.fibreone.databinding.IncludeOspReadOnlyMarkBinding) bindings[4];
        // Registers the included binding as a child of this one so its pending bindings are
        // tracked with this binding.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-inputs flag: each expression test below includes it, so one
                // rebind refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        // The included mark binding has its own dirty state, so it must be invalidated as well or
        // it keeps stale content.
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
        // Pending work in the included binding also counts, so callers waiting on this binding see
        // the child's updates too.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched IDs make the method return false, so the caller can try the ID on another
        // binding; the boolean casts throw if a null value is passed for isRequired or isReadOnly.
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
            // Flags are written under the same lock that executeBindings uses, so a change made
            // while a rebind is running is kept for the next pass.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so any LiveData it observes follows this
        // screen's lifecycle.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isRequired = mIsRequired;
        java.lang.String label = mLabel;
        boolean isReadOnly = mIsReadOnly;
        java.lang.String hint = mHint;
        java.lang.String labelString = null;
        boolean isReadOnlyIsFalse = false;
        java.lang.String isRequiredLabelJavaLangStringNull = null;

        // 0x13 covers isRequired, label and the all-inputs flag, which are the inputs of the label
        // text.
        if ((dirtyFlags & 0x13L) != 0) {
            // Records which branch of the required check was taken; only bits 5 and 6 are set
            // here, and no later test reads them.
            if ((dirtyFlags & 0x13L) != 0) {
                // read isRequired ? " *" : ""
                dirtyFlags |= isRequired ? 0x40L : 0x20L;
            }
            // read isRequired ? " *" : ""
            labelString = isRequired ? " *" : "";

            // With a null label the text stays null, so the TextView is cleared instead of showing
            // just the asterisk; for label "Latitude" with isRequired true the text becomes
            // "Latitude *".
            if (label != null) {
                // read label + (isRequired ? " *" : "")
                isRequiredLabelJavaLangStringNull = label.concat(labelString);
            }
        }
        // 0x14 is isReadOnly plus the all-inputs flag; the negated value drives the field's
        // enabled state below.
        if ((dirtyFlags & 0x14L) != 0) {

                // read (!isReadOnly)
                isReadOnlyIsFalse = (!isReadOnly);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.field.setHint(hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.field.setEnabled(isReadOnlyIsFalse);
            this.mboundView21.setReadOnly(isReadOnly);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs last among the view updates, and only when the label text was recomputed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, isRequiredLabelJavaLangStringNull);
        }
        // Runs the included binding's pending updates now, so the read-only mark is current in the
        // same frame as this layout.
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
        flag 5 (0x20L): isRequired ? " *" : ""
        flag 6 (0x40L): isRequired ? " *" : ""
    flag mapping end*/
}
