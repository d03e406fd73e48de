/*
 * Binds a QMSPunchListEntity to one punchlist row. setPunchlist, or setVariable with the punchlist
 * id, stores the entity, sets dirty bit 0x1 and schedules a rebind. executeBindings then copies
 * and clears the dirty bits under the lock and writes the status, description and item reference
 * into the row's text views. The status label goes through QMSBinding.setQmsStatus, and the
 * description goes through a sanitizing text helper. The constructor calls invalidateAll, so a
 * full pass runs even before any entity is set.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class ItemQmsSectionPunchlistBindingImpl extends ItemQmsSectionPunchlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linkArrow has no binding expression, so it is found by id and placed in slot 4 of the
        // views array; slots 0 to 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.linkArrow, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemQmsSectionPunchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must cover the highest index used, 4 for linkArrow, and the casts in
        // the private constructor rely on exactly these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQmsSectionPunchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // the views' tags free.
        this.headerName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subHeader.setTag(null);
        this.subHeaderGroup.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the row reflects the current entity, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It overwrites the flags instead of OR-ing into
                // them, because the 0x3 check in executeBindings covers every binding either way.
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
        // Only the punchlist variable belongs to this layout; any other id returns false, so the
        // caller can tell it was not applied.
        if (BR.punchlist == variableId) {
            setPunchlist((com.caltetor.data.local.entity.projectone.QMSPunchListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPunchlist(@Nullable com.caltetor.data.local.entity.projectone.QMSPunchListEntity Punchlist) {
        this.mPunchlist = Punchlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.punchlist);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super gets a field count of 0, so outside
        // changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setPunchlist that arrives
            // mid-bind sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.QMSPunchListEntity punchlist = mPunchlist;
        java.lang.String punchlistQmsItemDescription = null;
        java.lang.String subHeaderPunchlistQmsItemRef = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves both strings null, so subHeader and subHeaderGroup are
                // cleared.
                if (punchlist != null) {
                    // read punchlist.qmsItemRef
                    subHeaderPunchlistQmsItemRef = punchlist.getQmsItemRef();
                    // read punchlist.qmsItemDescription
                    punchlistQmsItemDescription = punchlist.getQmsItemDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the entity itself; with null, setQmsStatus returns without touching
            // headerName.
            com.caltetor.qms.databinding.QMSBinding.setQmsStatus(this.headerName, punchlist);
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.subHeader, punchlistQmsItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeaderGroup, subHeaderPunchlistQmsItemRef);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): punchlist
        flag 1 (0x2L): null
    flag mapping end*/
}
