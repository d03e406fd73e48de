/*
 * Copies a FormDetail into the QR-code form row: its label, its stored value, the help icon's
 * visibility and a read-only marker that lives in an included layout. Work is batched through
 * mDirtyFlags. setFormDetail sets bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings then reads and clears the bits and updates only the views those bits
 * cover. Bit 0x2 also reapplies the fixed "tap to scan" hint. The nested read-only-mark binding is
 * invalidated, checked and executed along with this one, so both refresh in the same pass.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldQrCodeBindingImpl extends ItemFormFieldQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the bindings array. The view in slot 3 hosts the
        // includes_read_only_mark layout, whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"includes_read_only_mark"},
            new int[] {5},
            new int[] {R.layout.includes_read_only_mark});
        // Views without binding expressions are found by id and placed after the bound views, in
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.readOnlyContent, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding readOnlyMark;

    // long for mDirtyFlags
    private long mDirtyFlags = -1L;

    public ItemFormFieldQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns every tagged view, included binding
        // and id-mapped view at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slot numbers 2, 6, 7, 4 are not
        // sequential.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Clears the tags that marked bound views during mapping, once each view sits in its
        // field.
        this.btnHelp.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[3];
        this.container.setTag(null);
        this.readOnlyMark = (com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding) bindings[5];
        // Registers the included binding as a child so that it follows this binding's rebinds.
        setContainedBinding(this.readOnlyMark);
        this.textField.setTag(null);
        setRootTag(root);
        // Ends with a full refresh, so the hint and default states are applied even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the -1L start value, leaving only the full-refresh bit. That bit
                // still passes the 0x3 mask, so every view is rebound.
                mDirtyFlags = 0x2L;
        }
        readOnlyMark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included marker also counts, because that marker is only executed
        // through this binding.
        if (readOnlyMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the formDetail id is accepted, and any other id returns false. A non-FormDetail
        // object for that id throws ClassCastException at the cast.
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
            // ORing keeps a full refresh already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that formDetail changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.formDetail);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        readOnlyMark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A setFormDetail that arrives during this
        // pass sets a fresh bit and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formDetailFormDetailLabelDisplay = null;
        boolean formDetailIsCommentAdded = false;
        boolean formDetailIsReadOnly = false;
        java.lang.String formDetailValue = null;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        int formDetailIsCommentAddedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null label and value, not
                // read-only, and no comment, so the help icon ends up GONE.
                if (formDetail != null) {
                    // read formDetail.formDetailLabelDisplay
                    formDetailFormDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
                    // read formDetail.value
                    formDetailValue = formDetail.getValue();
                    // read formDetail.isReadOnly()
                    formDetailIsReadOnly = formDetail.isReadOnly();
                    // read formDetail.isCommentAdded()
                    formDetailIsCommentAdded = formDetail.isCommentAdded();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(formDetailIsCommentAdded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read formDetail.isCommentAdded() ? View.VISIBLE : View.GONE
                formDetailIsCommentAddedViewVISIBLEViewGONE = ((formDetailIsCommentAdded) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: setFormDetail alone leaves 0x1, so these four views update and the hint block
        // below is skipped. After invalidateAll, 0x2 passes both checks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHelp.setVisibility(formDetailIsCommentAddedViewVISIBLEViewGONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.labelView, formDetailFormDetailLabelDisplay);
            this.readOnlyMark.setReadOnly(formDetailIsReadOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, formDetailValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The hint comes from a fixed string resource, so it is reapplied only on a full
            // refresh, through the translating hint adapter.
            com.caltetor.core.databinding.TextBinding.translateHintText(this.textField, textField.getResources().getString(R.string.tap_to_scan));
        }
        // Runs the included binding after setReadOnly has queued its change, so the marker updates
        // in the same pass.
        executeBindingsOn(readOnlyMark);
    }
}
