/*
 * Shows one attachment field. The FormDetail value is handed to a local-photo loader for the
 * image, and its display label is written into two text views. Whether the value is empty chooses
 * which of two containers, mboundView1 or mboundView4, is VISIBLE, and exactly one of them is
 * after each pass. setFormDetail and invalidateAll set dirty bits under the lock and request a
 * rebind; executeBindings takes and clears the bits and applies the updates.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldAttachmentBindingImpl extends ItemFormFieldAttachmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attachmentOverLay, 6);
        // Both layouts have ids but no expressions, so they sit at slots 6 and 7 of the bindings
        // array and are exposed through the base class fields.
        sViewsWithIds.put(R.id.attachment, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFormFieldAttachmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7; the highest is the attachment layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFormFieldAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
        );
        // The image carries a binding expression, so it comes from slot 2 and its tag is cleared
        // like the other bound views.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x2 alone; that bit passes the 0x3 test, so a full
            // rebind does the same work as a value change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only formDetail is accepted; other ids return false, and an object of another type fails
        // the cast.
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
        // Returns false because no observable fields were registered; the local field count is 0.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter called during the
            // pass leaves fresh bits and triggers a later pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        java.lang.String formDetailValue = null;
        java.lang.String formDetailFormDetailLabelDisplay = null;
        int reasonVISIBLEGONE = 0;
        int reasonGONEVISIBLE = 0;
        boolean reason = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (formDetail != null) {
                    // read formDetail.value
                    formDetailValue = formDetail.getValue();
                    // read formDetail.formDetailLabelDisplay
                    formDetailFormDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
                }


                // read TextUtils.isEmpty(formDetail.value)
                reason = android.text.TextUtils.isEmpty(formDetailValue);
                if((dirtyFlags & 0x3L) != 0) {
                    if(reason) {
                            dirtyFlags |= 0x8L;
                            reasonVISIBLEGONE = android.view.View.VISIBLE;
                            reasonGONEVISIBLE = android.view.View.GONE;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            reasonVISIBLEGONE = android.view.View.GONE;
                            reasonGONEVISIBLE = android.view.View.VISIBLE;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every pass, so the loader receives the value even when it is null or empty
            // and the image's container is hidden.
            com.caltetor.core.databinding.ImageBindingAdapter.loadLocalPhoto(this.image, formDetailValue);
            this.mboundView1.setVisibility(reasonGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formDetailFormDetailLabelDisplay);
            this.mboundView4.setVisibility(reasonVISIBLEGONE);
            // The label is written to both mboundView3 and mboundView5 from the one value read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formDetailFormDetailLabelDisplay);
        }
    }
    // 0x1: formDetail changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
