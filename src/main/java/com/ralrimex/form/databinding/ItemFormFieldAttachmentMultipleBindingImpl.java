/*
 * Fills the multiple-attachment field row from a FormDetail. The label is written as sanitized
 * text, a summary string built by NXOStringUtils.formatFormSiteDocText goes to a second text view,
 * and the help button is shown only when a comment has been added. The camera and gallery captions
 * are translated resource strings set only on a full rebind. Setters and invalidateAll mark dirty
 * bits under the lock and request a rebind, and executeBindings takes and clears the bits and
 * applies the updates.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldAttachmentMultipleBindingImpl extends ItemFormFieldAttachmentMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.attachment, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.btnOpenCamera, 9);
        // These five views have ids but no expressions, so they take slots 6 to 10. They are
        // passed to the base class in its constructor order rather than slot order.
        sViewsWithIds.put(R.id.btnOpenGallery, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFormFieldAttachmentMultipleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 11 entries, since slot 10 holds the gallery button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemFormFieldAttachmentMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
        );
        // btnHelp has a binding expression, so it comes from slot 2 and its tag is cleared like
        // the other bound views.
        this.btnHelp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the bits with 0x2 still passes every 0x3 check, so a full rebind rewrites
            // the field-driven views as well as the captions.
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
        // Only formDetail is handled; other ids return false, and an object of another type fails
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
        // No observable fields were registered, so there is never a field change to handle.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets a setter arriving mid-pass set new bits and
            // cause another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        int valueCommentAddedVISIBLEGONE = 0;
        java.lang.String formDetailFormatFormSiteDocText = null;
        java.lang.String valueFormDetailLabelDisplay = null;
        boolean valueCommentAdded = false;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;

        if ((dirtyFlags & 0x3L) != 0) {

                if (formDetail != null) {
                    // read formDetail.formDetailLabelDisplay
                    valueFormDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
                    // read formDetail.isCommentAdded()
                    valueCommentAdded = formDetail.isCommentAdded();
                }
                // read NXOStringUtils.formatFormSiteDocText(formDetail)
                formDetailFormatFormSiteDocText = com.caltetor.core.utils.NXOStringUtils.formatFormSiteDocText(formDetail);


                if((dirtyFlags & 0x3L) != 0) {
                    // With a null formDetail the flag stays false and btnHelp is GONE; it is
                    // VISIBLE only when isCommentAdded returns true.
                    if(valueCommentAdded) {
                            dirtyFlags |= 0x8L;
                            valueCommentAddedVISIBLEGONE = android.view.View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            valueCommentAddedVISIBLEGONE = android.view.View.GONE;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHelp.setVisibility(valueCommentAddedVISIBLEGONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView1, valueFormDetailLabelDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formDetailFormatFormSiteDocText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Needs the 0x2 bit, which only invalidateAll sets, and the constructor calls it.
            // setFormDetail alone, with bit 0x1, leaves the captions as they were.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, mboundView4.getResources().getString(R.string.camera));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, mboundView5.getResources().getString(R.string.gallery));
        }
    }
    // 0x1: formDetail changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
