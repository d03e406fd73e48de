/*
 * Copies a FormDetail into the select-type form row. The label and help-icon visibility come
 * straight from the item. The read-only flag goes to an included marker layout. The text field
 * shows the label of the choice parsed from the stored value, not the raw value. Updates are
 * batched through mDirtyFlags: 0x1 is set by setFormDetail and 0x2 by invalidateAll.
 * executeBindings clears the bits and refreshes the matching views, and 0x2 also reapplies the
 * fixed "select" hint. The included read-only-mark binding is invalidated, checked and executed
 * with this one.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldSelectBindingImpl extends ItemFormFieldSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. Slot 3 is the container that includes
        // includes_read_only_mark, and that layout's binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"includes_read_only_mark"},
            new int[] {5},
            new int[] {R.layout.includes_read_only_mark});
        // The help and read-only areas have no expressions. They are found by id into slots 6 and
        // 7, after the bound views.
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

    public ItemFormFieldSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the inflated tree once, filling each slot with its tagged view,
        // included binding or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is why the slots read
        // 2, 6, 7, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Removes the mapping tags from bound views now that each one is held in a field.
        this.btnHelp.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[3];
        this.container.setTag(null);
        this.readOnlyMark = (com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding) bindings[5];
        // Makes the included marker binding a child, so it is rebound along with this one.
        setContainedBinding(this.readOnlyMark);
        this.textField.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the hint and defaults appear even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial -1L with just 0x2, and 0x2 still passes every
                // 0x3 check in executeBindings.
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
        // The child marker can hold pending work of its own; it is flushed only by executeBindings
        // here.
        if (readOnlyMark.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only the formDetail id and returns false for all others. A wrong object type for
        // formDetail throws ClassCastException.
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
            // OR rather than assign, so a pending full refresh is not dropped.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that formDetail changed, then a rebind is requested.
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
        // No observable fields are registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setFormDetail during this pass marks a
            // new bit and requests a new pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean formDetailIsReadOnly = false;
        java.lang.String formDetailValue = null;
        boolean formDetailIsCommentAdded = false;
        java.lang.String formDetailFormDetailLabelDisplay = null;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        int formDetailIsCommentAddedViewVISIBLEViewGONE = 0;
        java.lang.String formDetailValueFormDetailValueLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all values at their defaults: not read-only, null value, no
                // comment and null label. The null value is still passed to
                // SelectableItem.fromString below.
                if (formDetail != null) {
                    // read formDetail.isReadOnly()
                    formDetailIsReadOnly = formDetail.isReadOnly();
                    // read formDetail.value
                    formDetailValue = formDetail.getValue();
                    // read formDetail.isCommentAdded()
                    formDetailIsCommentAdded = formDetail.isCommentAdded();
                    // read formDetail.formDetailLabelDisplay
                    formDetailFormDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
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

                // read SelectableItem.fromString(formDetail.value)
                com.caltetor.data.SelectableItem selectableItemFromStringFormDetailValue = com.caltetor.data.SelectableItem.fromString(formDetailValue);


                // read SelectableItem.fromString(formDetail.value)?.label
                formDetailValueFormDetailValueLabel = (selectableItemFromStringFormDetailValue != null) ? selectableItemFromStringFormDetailValue.getLabel() : null;
        }
        // Example: after setFormDetail only 0x1 is set, so these views refresh but the hint block
        // is skipped. invalidateAll's 0x2 runs both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHelp.setVisibility(formDetailIsCommentAddedViewVISIBLEViewGONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.labelView, formDetailFormDetailLabelDisplay);
            this.readOnlyMark.setReadOnly(formDetailIsReadOnly);
            // Shows the parsed item's label rather than the stored string. If
            // SelectableItem.fromString returns null, the field receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, formDetailValueFormDetailValueLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The "select" hint is a fixed resource, so it is reapplied only on a full refresh,
            // via the translating hint adapter.
            com.caltetor.core.databinding.TextBinding.translateHintText(this.textField, textField.getResources().getString(R.string.select));
        }
        // Executes the child after setReadOnly so the marker reflects the new flag in this same
        // pass.
        executeBindingsOn(readOnlyMark);
    }
}
