/*
 * Copies a FormDetail into the signature form row: the label, the help icon's visibility and a
 * document text built from the whole item. It also sets the fixed camera and gallery captions.
 * setFormDetail sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and both request a
 * rebind. executeBindings then clears the bits and refreshes the views each bit covers. Unlike the
 * other form rows, this one has no included layout, so there is no child binding to invalidate,
 * check or execute.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldSignatureBindingImpl extends ItemFormFieldSignatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings fills only tagged views and id-mapped views.
        sIncludes = null;
        // The five views without expressions are found by id into slots 6 to 10, after the bound
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.attachment, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.btnOpenCamera, 9);
        sViewsWithIds.put(R.id.btnOpenGallery, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @NonNull
    private final android.widget.TextView docView;
    @NonNull
    private final android.widget.TextView cameraView;
    @NonNull
    private final android.widget.TextView galleryView;

    // long for mDirtyFlags
    private long mDirtyFlags = -1L;

    public ItemFormFieldSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 5 hold views with expressions and 6 to 10 hold the id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the slots read 8, 7, 2, 9, 10, 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Removes the mapping tags from bound views once each is held in a field.
        this.btnHelp.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.docView = (android.widget.TextView) bindings[3];
        this.docView.setTag(null);
        this.cameraView = (android.widget.TextView) bindings[4];
        this.cameraView.setTag(null);
        this.galleryView = (android.widget.TextView) bindings[5];
        this.galleryView.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the captions are set before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1L start value with only 0x2, which still passes the 0x3 checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child binding exists here, so only this binding's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the formDetail id is handled, and others return false. A non-FormDetail object for
        // that id throws ClassCastException.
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
            // OR keeps a full refresh that invalidateAll has left pending.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that formDetail changed, then requests a rebind.
        notifyPropertyChanged(BR.formDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setFormDetail mid-pass sets a new bit and
        // requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean formDetailIsCommentAdded = false;
        int formDetailIsCommentAddedViewVISIBLEViewGONE = 0;
        java.lang.String formatFormSiteDocTextFormDetail = null;
        java.lang.String formDetailFormDetailLabelDisplay = null;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        java.lang.String stringCamera = null;
        java.lang.String stringGallery = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the label stays null and the help icon becomes GONE. The
                // document text below is still computed, and formatFormSiteDocText receives that
                // null item.
                if (formDetail != null) {
                    // read formDetail.formDetailLabelDisplay
                    formDetailFormDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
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


                // read NXOStringUtils.formatFormSiteDocText(formDetail)
                formatFormSiteDocTextFormDetail = com.caltetor.core.utils.NXOStringUtils.formatFormSiteDocText(formDetail);
                // read formDetail.isCommentAdded() ? View.VISIBLE : View.GONE
                formDetailIsCommentAddedViewVISIBLEViewGONE = ((formDetailIsCommentAdded) ? (View.VISIBLE) : (View.GONE));
        }

        // The camera and gallery captions come from fixed resources. They are fetched only on a
        // full refresh, not when only the item changes.
        if ((dirtyFlags & 0x2L) != 0) {


                // read @string/camera
                stringCamera = cameraView.getResources().getString(R.string.camera);
                // read @string/gallery
                stringGallery = galleryView.getResources().getString(R.string.gallery);
        }
        // Example: after setFormDetail, 0x1 refreshes the help icon, label and document text. The
        // caption block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnHelp.setVisibility(formDetailIsCommentAddedViewVISIBLEViewGONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.labelView, formDetailFormDetailLabelDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docView, formatFormSiteDocTextFormDetail);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both captions go through the translating text adapter, which runs only when bit 0x2
            // was set.
            com.caltetor.core.databinding.TextBinding.translateText(this.cameraView, stringCamera);
            com.caltetor.core.databinding.TextBinding.translateText(this.galleryView, stringGallery);
        }
    }
}
