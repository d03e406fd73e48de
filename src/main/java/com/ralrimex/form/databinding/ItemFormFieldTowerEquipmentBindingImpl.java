/*
 * Connects a form detail to a row layout by finding the row's views and recording changed inputs
 * in a bit mask. On rebind it writes the label, the help button's visibility and the lookup text.
 * A caller sets the detail through setFormDetail or setVariable; each sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings then takes and clears the mask under
 * the object lock and, if either bit is set, reads the one stored detail and pushes its values
 * into the views. Views must be cast and stored before invalidateAll asks for the first binding.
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
 * Binds a tower equipment field: label, help button and the count of chosen rows.
 */
public class ItemFormFieldTowerEquipmentBindingImpl extends ItemFormFieldTowerEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to their slots in the bindings
        // array: help (a RelativeLayout) at 4, lookupData (a RelativeLayout) at 5 and arrow (an
        // ImageView) at 6, all handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 4);
        sViewsWithIds.put(R.id.lookupData, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFormFieldTowerEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots, indices 0 to 6, one for each view the layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldTowerEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.btnHelp.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the dirty mask so the first binding pass writes every view, even if no detail is
        // ever set.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.formDetail);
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
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        // Mask 0x3 covers both a new detail (0x1) and a full invalidate (0x2); for example, after
        // only setFormDetail the mask is 0x1, 0x1 & 0x3 is nonzero, and the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null detail counts as no comment, so btnHelp is hidden with GONE, which also frees
            // its layout space.
            boolean commentAdded = formDetail != null && formDetail.isCommentAdded();
            this.btnHelp.setVisibility(commentAdded ? android.view.View.VISIBLE : android.view.View.GONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView1, formDetail != null ? formDetail.getFormDetailLabelDisplay() : null);
            // The detail is passed even when null, leaving the formatter to decide what an empty
            // lookup shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, com.caltetor.core.utils.NXOStringUtils.formatFormLookupFieldText(formDetail));
        }
    }
}
