/*
 * Binds a lookup-select form field from formDetail. It sets the label, shows the help button only
 * when a comment is added, passes the read-only state to an included read-only mark binding, and
 * fills the text field with the label of the SelectableItem parsed from the stored value. The
 * search hint is set only on full invalidation. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the included binding. executeBindings runs that child's bindings after
 * pushing readOnly into it, so the child sees the new value in the same pass.
 */
package com.ralrimex.form.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ItemFormFieldLookupSelectBindingImpl extends ItemFormFieldLookupSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Layout includes_read_only_mark is included inside the container at slot 3, and its
        // binding takes slot 5 of the eight-slot array.
        sIncludes.setIncludes(3, 
            new String[] {"includes_read_only_mark"},
            new int[] {5},
            new int[] {R.layout.includes_read_only_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        // help and readOnlyContent have ids but no expressions, so they are found through this map
        // at slots 6 and 7.
        sViewsWithIds.put(R.id.help, 6);
        sViewsWithIds.put(R.id.readOnlyContent, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding mboundView31;

    public ItemFormFieldLookupSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFormFieldLookupSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        this.btnHelp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.ralrimex.form.databinding.IncludesReadOnlyMarkBinding) bindings[5];
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView31);
        this.textField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own expressions are recomputed when
        // executeBindingsOn runs it at the end of this pass.
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that work is
        // applied during this binding's pass.
        if (mboundView31.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String formDetailLabelDisplay = null;
        com.caltetor.data.SelectableItem voutput = null;
        java.lang.String voutputLabel = null;
        boolean formDetailReadOnly = false;
        com.caltetor.data.local.entity.projectone.FormDetail formDetail = mFormDetail;
        java.lang.String formDetailValue = null;
        boolean formDetailCommentAdded = false;
        int formDetailCommentAddedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null formDetail the defaults stay: null label and value, not read-only,
                // and no comment, so the help button ends up GONE.
                if (formDetail != null) {
                    // read formDetail.formDetailLabelDisplay
                    formDetailLabelDisplay = formDetail.getFormDetailLabelDisplay();
                    // read formDetail.value
                    formDetailValue = formDetail.getValue();
                    // read formDetail.readOnly
                    formDetailReadOnly = formDetail.isReadOnly();
                    // read formDetail.commentAdded
                    formDetailCommentAdded = formDetail.isCommentAdded();
                }
                if(formDetailCommentAdded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read SelectableItem.fromString(formDetail.value)
                voutput = com.caltetor.data.SelectableItem.fromString(formDetailValue);
                // read formDetail.commentAdded ? View.VISIBLE : View.GONE
                formDetailCommentAddedViewVISIBLEViewGONE = ((formDetailCommentAdded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // fromString is called even for a null value; the label is read only when its
                // result is not null, otherwise the text field is set to null.
                if (voutput != null) {
                    voutputLabel = voutput.getLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, commentAdded true gives View.VISIBLE; false, or a null formDetail,
            // gives View.GONE.
            this.btnHelp.setVisibility(formDetailCommentAddedViewVISIBLEViewGONE);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.mboundView1, formDetailLabelDisplay);
            this.mboundView31.setReadOnly(formDetailReadOnly);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textField, voutputLabel);
        }
        // The hint comes from a constant string, so it is set only when 0x2 is set: after
        // setFormDetail alone, 0x1 & 0x2 = 0 and the hint is left unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateHintText(this.textField, this.textField.getResources().getString(R.string.search));
        }
        // Runs after setReadOnly so that the included binding applies the new read-only state in
        // this same pass.
        executeBindingsOn(mboundView31);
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
