/*
 * Binds a lookup-table form field from formDetail. The label goes to the TextView at slot 1 and
 * the text from formatFormLookupFieldText(formDetail) goes to the TextView at slot 3. The help
 * button is shown only when a comment is added. setFormDetail and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock and
 * rebinds all three views whenever either bit is set.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldLookupTableBindingImpl extends ItemFormFieldLookupTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 4);
        // help, lookupData and arrow have ids but no expressions, so they are found through this
        // map at slots 4, 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.lookupData, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFormFieldLookupTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldLookupTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the superclass parameter order: arrow comes from slot 6, and
        // btnHelp comes from slot 2, which carries the visibility binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.btnHelp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with 0x2, the bit that forces every
                // expression on the next pass.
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
        // No observable fields are registered (local field count 0), so no change is ever reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so a setFormDetail on another thread is either
            // applied now or left pending for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String formDetailLabelDisplay = null;
        java.lang.String voutput = null;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        boolean formDetailCommentAdded = false;
        int formDetailCommentAddedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null formDetail leaves a null label and commentAdded false, so the help button
                // becomes GONE.
                if (formDetail != null) {
                    // read formDetail.formDetailLabelDisplay
                    formDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
                    // read formDetail.commentAdded
                    formDetailCommentAdded = formDetail.isCommentAdded();
                }
                if(formDetailCommentAdded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read NXOStringUtils.formatFormLookupFieldText(formDetail)
                voutput = com.caltetor.core.utils.NXOStringUtils.formatFormLookupFieldText(formDetail);
                // read formDetail.commentAdded ? View.VISIBLE : View.GONE
                formDetailCommentAddedViewVISIBLEViewGONE = ((formDetailCommentAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // formatFormLookupFieldText receives formDetail even when it is null, and its result is
        // set as is. For example, after setFormDetail on clean flags, 0x1 & 0x3 = 1, so all three
        // views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHelp.setVisibility(formDetailCommentAddedViewVISIBLEViewGONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView1, formDetailLabelDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voutput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): formDetail.commentAdded ? View.VISIBLE : View.GONE
        flag 3 (0x8L): formDetail.commentAdded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
