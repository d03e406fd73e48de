/*
 * Binds an AssetTransaction to a row with two text views and an editable quantity. setTransaction
 * sets dirty bit 0x1, setPresenter sets 0x2 and invalidateAll sets 0x4, and each requests a
 * rebind. executeBindings swaps the bits out under the instance lock. It rewrites the
 * serial-or-batch and quantity texts on any bit, but writes the new quantity into the EditText
 * only when bit 0x1 is present and the transaction is non-null.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

/**
 * One asset transaction of the asset scan, with its new quantity and a remove button.
 */
public class ItemAssetTransactionListBindingImpl extends ItemAssetTransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-bearing views follow the text views in slots 1 and 2: quantity takes slot 3 and
        // btnRemove takes slot 4.
        sViewsWithIds.put(R.id.quantity, 3);
        sViewsWithIds.put(R.id.btnRemove, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Every bit is set at construction; invalidateAll in the constructor narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one past the highest slot, btnRemove at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssetTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used to find the view, as is also done for mboundView2.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Queues the first bind; the mask is 0x4 without 0x1, so the quantity field is left empty
        // until a transaction is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is used because bits 0x1 and 0x2 already belong to the two variables; the
                // assignment drops any pending 0x1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from either setter or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, and anything else returns false; a value of the wrong type throws
        // ClassCastException in its cast.
        if (BR.transaction == variableId) {
            setTransaction((com.caltetor.data.local.entity.AssetTransaction) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ralrimex.assetone.ui.AssetTransactionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable com.caltetor.data.local.entity.AssetTransaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // This is the only bit that lets executeBindings overwrite the EditText; ORing it onto
            // 0x2 or 0x4 keeps those bits as well.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transaction);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.ralrimex.assetone.ui.AssetTransactionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit 0x2; on its own it rewrites the text views but not the quantity field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // Several setters called before the next frame share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits to the transaction's own fields do not
        // trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that lands mid-pass raises a fresh bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.AssetTransaction transaction = mTransaction;
        // The presenter is read, but no view in this pass takes a value from it.
        com.ralrimex.assetone.ui.AssetTransactionPresenter presenter = mPresenter;
        // Any non-zero mask rewrites both text views, whatever bit caused it.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transaction != null ? transaction.getAssetSerialOrBatchNumber() : null);
            // The asset quantity is shown as text, so 3 becomes "3"; a null transaction clears the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, transaction != null ? String.valueOf(transaction.getAssetQuantity()) : null);
            // Requires bit 0x1 and a non-null transaction: with mask 0x5 the field is rewritten,
            // while with 0x2 or 0x4 it keeps whatever the user typed.
            if ((dirtyFlags & 0x1L) != 0 && transaction != null) {
            // The new quantity replaces the field's text, so 7 becomes "7", and any unsaved edit
            // in that row is discarded.
            this.quantity.setText(String.valueOf(transaction.getNewQuantity()));
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
