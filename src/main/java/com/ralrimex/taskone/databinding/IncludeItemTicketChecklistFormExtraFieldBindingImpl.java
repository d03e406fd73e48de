/*
 * Shows a checklist item's extra answer in one of two edit texts and hides the whole row when the
 * item has no extra field. setItem raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * drains the mask, reads the item's three getters once, and derives three visibilities. It applies
 * them along with the answer value, and on a full refresh it also sets the translated hints.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

public class IncludeItemTicketChecklistFormExtraFieldBindingImpl extends IncludeItemTicketChecklistFormExtraFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no included layouts, so mapBindings fills only the three
        // bound slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeItemTicketChecklistFormExtraFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root LinearLayout, slot 1 extraText and slot 2 fieldExtraSelect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeItemTicketChecklistFormExtraFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.extraText.setTag(null);
        this.fieldExtraSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the initial all-ones mask to 0x2 alone. That still matches 0x3, so a full
                // refresh also reads the item, which is null before setItem.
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
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity) variable);
        }
        else {
            // An id other than item is ignored and reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, which alone passes the 0x3 check but not the 0x2
            // hint check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Snapshot and clear under the lock, so a concurrent setItem either lands in this pass
            // or triggers the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.TicketChecklistItemEntity item = mItem;
        boolean itemChecklistExtraFieldAvailable = false;
        java.lang.String itemChecklistAnswer = null;
        java.lang.String itemAnswerValue = null;
        boolean textUtilsIsEmptyItemChecklistAnswer = false;
        int viewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyItemChecklistAnswerViewVISIBLEViewGONE = 0;
        int viewGoneViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the defaults stand: extra field unavailable, answer and value null.
            // The row then becomes GONE.
            if (item != null) {
                // read item.isChecklistExtraFieldAvailable()
                itemChecklistExtraFieldAvailable = item.isChecklistExtraFieldAvailable();
                // read item.getChecklistAnswer()
                itemChecklistAnswer = item.getChecklistAnswer();
                // read item.getAnswerValue()
                itemAnswerValue = item.getAnswerValue();
            }
            // Bits 0x4 to 0x80 are raised only on the local copy; nothing after this reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChecklistExtraFieldAvailable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.isChecklistExtraFieldAvailable() ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((itemChecklistExtraFieldAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(itemChecklistAnswer)
            textUtilsIsEmptyItemChecklistAnswer = android.text.TextUtils.isEmpty(itemChecklistAnswer);
            // read TextUtils.isEmpty(itemChecklistAnswer) ? View.VISIBLE : View.GONE
            textUtilsIsEmptyItemChecklistAnswerViewVISIBLEViewGONE = ((textUtilsIsEmptyItemChecklistAnswer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // TextUtils.isEmpty is true for both null and "". An empty answer shows extraText and
            // hides fieldExtraSelect; an answer such as "ok" reverses this, so exactly one edit
            // text is visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyItemChecklistAnswer) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read TextUtils.isEmpty(itemChecklistAnswer) ? View.GONE : View.VISIBLE
            viewGoneViewGONEViewVISIBLE = ((textUtilsIsEmptyItemChecklistAnswer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both edit texts receive the same answer value, and visibility alone decides which
            // one the user sees. mboundView0 hides the whole row when the extra field is
            // unavailable, whatever the answer.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, itemAnswerValue);
            this.extraText.setVisibility(textUtilsIsEmptyItemChecklistAnswerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldExtraSelect, itemAnswerValue);
            this.fieldExtraSelect.setVisibility(viewGoneViewGONEViewVISIBLE);
            this.mboundView0.setVisibility(viewVISIBLEViewGONE);
        }
        // Hints come from string resources and do not depend on the item, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            com.caltetor.core.databinding.TextBinding.translateHintText(this.extraText, this.extraText.getResources().getString(R.string.comment));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.fieldExtraSelect, this.fieldExtraSelect.getResources().getString(R.string.select));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
