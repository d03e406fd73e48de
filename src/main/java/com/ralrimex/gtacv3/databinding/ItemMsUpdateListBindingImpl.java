/*
 * Fills one update row from an MSUpdateEntity. The row shows the item's location name and due text
 * in two TextViews and shows the arrow ImageView when the item is overdue. setItem sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings clears both under the object lock and, when
 * either is set, rewrites the two texts and the arrow's visibility in one step.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * Binds a board-update row: the location name and the due text of the item; the arrow shows when the item is overdue.
 */
public class ItemMsUpdateListBindingImpl extends ItemMsUpdateListBinding  {

    /**
     * No included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arrowIndicator and content carry ids but no binding tags, so this table puts them in
        // slots 3 and 4 for mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowIndicator, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMsUpdateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 hold the root and two TextViews, and 3 and 4 hold the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsUpdateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView and LinearLayout from slots 3 and 4 go to the superclass constructor;
        // arrowIndicator used in executeBindings is one of them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass binds the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit for this binding.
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
        // 84 is the id of item; other ids return false and change nothing.
        if (84 == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.MSUpdateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.MSUpdateEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marked under the lock shared with executeBindings, so a set that lands after the
            // swap triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
        com.caltetor.data.local.entity.projectone.MSUpdateEntity item = mItem;
        java.lang.String itemLocationName = null;
        java.lang.String itemDueText = null;
        // Stays 0 when item is null, and 0 equals View.VISIBLE, so a null item leaves the arrow
        // shown.
        int itemOverDueViewVISIBLEViewINVISIBLE = 0;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
                if (item != null) {
                    itemLocationName = item.getLocationName();
                    itemDueText = item.getDueText();
                    // Example: an overdue item gives VISIBLE, otherwise INVISIBLE, which hides the
                    // arrow but keeps its space in the row.
                    itemOverDueViewVISIBLEViewINVISIBLE = item.isOverDue() ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
        }
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            // With a null item both strings stay null and the TextViews are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDueText);
            this.arrowIndicator.setVisibility(itemOverDueViewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
