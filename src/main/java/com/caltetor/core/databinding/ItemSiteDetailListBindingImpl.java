/*
 * Shows a SiteDetail as two text views, label and value. setItem stores the item, raises bit 0x1
 * and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * bits under the lock and, when either bit is set, translates both texts from the current item.
 */
package com.caltetor.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.BR;

public class ItemSiteDetailListBindingImpl extends ItemSiteDetailListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; every view in the array comes from a bound expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSiteDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root RelativeLayout, 1 is label and 2 is value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSiteDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full refresh rebinds both texts.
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
        // Only the item variable is accepted; any other id returns false without changing state.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.SiteDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteDetail item = mItem;
        java.lang.String itemLabel = null;
        java.lang.String itemValue = null;

        // Label and value are always read and written together, so one item change updates both.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves both strings null, and translateText then receives null for each
            // view.
            if (item != null) {
                itemLabel = item.getLabel();
                itemValue = item.getDisplayValue();
            }
        }

        // Runs on the same 0x3 condition as the read above, so the strings are never stale when
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

                TextBinding.translateText(this.label, itemLabel);
                TextBinding.translateText(this.value, itemValue);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
