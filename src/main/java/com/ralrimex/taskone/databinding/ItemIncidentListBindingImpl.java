/*
 * Shows one Incident row: a formatted title, subject, type name and status name, with a status
 * band and status label coloured from the incident's status colours. setItem stores the incident,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x2.
 * executeBindings takes and clears the bits under the lock, reads the six strings in one pass and
 * writes every text and colour together. When no incident is set, null strings go to both the
 * views and the colour parsers.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds one incident row: a band in its status colour, its number and subject, type and status.
 */
public class ItemIncidentListBindingImpl extends ItemIncidentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemIncidentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots. Indices 2, 6 and 1 go to the superclass constructor, while
        // 0, 3, 4 and 5 are kept as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIncidentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The superclass fields are untagged here too, now that they have been collected.
        this.statusBand.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the band and status colours are set on the first bind even without
        // an item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, covered by the 0x3 mask below.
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
        // Only the item variable is recognised; a value that is not an Incident fails the cast.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.taskone.Incident) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.caltetor.data.local.entity.taskone.Incident Item) {
        this.mItem = Item;
        synchronized(this) {
            // Taken under the lock shared with executeBindings so the bit survives a bind already
            // in progress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.taskone.Incident item = mItem;
        // Either the item bit or the full-rebind bit refreshes every text and colour in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // All six strings start null so a missing item still reaches the text setters and
            // colour parsers below.
            java.lang.String title = null, subject = null, type = null, status = null, bg = null, font = null;
            if (item != null) {
                title = item.getFormatedTitle();
                subject = item.getIncidentSubject();
                type = item.getIncidentTypeName();
                status = item.getIncidentStatusName();
                bg = item.getIncidentStatusBgColor();
                font = item.getIncidentStatusFontColor();
            }
            // Each text view gets null text when there is no item, emptying a reused row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, status);
            // The band and the status label get the same background, parsed from one colour
            // string; with no item, null is what gets parsed.
            this.statusBand.setBackgroundColor(com.caltetor.data.utils.NXOColorUtils.parseBgColor(bg));
            this.status.setBackgroundColor(com.caltetor.data.utils.NXOColorUtils.parseBgColor(bg));
            // Text colour comes from a separate font colour string, so background and text can
            // differ.
            this.status.setTextColor(com.caltetor.data.utils.NXOColorUtils.parseFontColor(font));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
