/*
 * Fills a selection row from a SelectableItem and an enableItemDetails flag. The row holds a label
 * text view, a details button and an arrow image. Each setter stores its value, sets a bit in
 * mDirtyFlags (0x1 item, 0x2 enableItemDetails, 0x4 full refresh) and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then updates only the
 * views whose mask matches. The constructor ends with invalidateAll so that the first pass fills
 * every view.
 */
package com.caltetor.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.BR;
import com.caltetor.core.R;

public class ItemSelectionListBindingImpl extends ItemSelectionListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Arrow gets no bound value, so this map places the view with that id into slot 3 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltetor.core.R.id.arrow, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 is the root RelativeLayout, 1 is itemText, 2 is btnDetails
        // and 3 is arrow, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views that receive bound values; arrow is left untouched.
        this.btnDetails.setTag(null);
        this.itemText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 lies in both masks (0x5 and
                // 0x6), so any pending 0x1 or 0x2 work is still covered.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.caltetor.data.SelectableItem) variable);
        }
        else if (BR.enableItemDetails == variableId) {
            // The cast unboxes, so the value must be a non-null Boolean.
            setEnableItemDetails((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.SelectableItem Item) {
        // The field is written before the bit is raised, and executeBindings reads mItem only
        // after taking the bits, so a pass always sees the latest item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setEnableItemDetails(boolean EnableItemDetails) {
        this.mEnableItemDetails = EnableItemDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enableItemDetails);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter that runs during the pass raises fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.SelectableItem item = mItem;
        java.lang.String stringValue = null;
        boolean enableItemDetails = mEnableItemDetails;
        int enableItemDetailsViewGONEViewVISIBLE = 0;

        // Runs for an item change or a full refresh. With a null item, stringValue stays null and
        // is handed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.label
                stringValue = item.getLabel();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(enableItemDetails) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: setEnableItemDetails(false) leaves only 0x2 set, so the label is
                // skipped (0x2 & 0x5 = 0) and btnDetails becomes GONE.
                if (enableItemDetails) {
                    enableItemDetailsViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    enableItemDetailsViewGONEViewVISIBLE = View.GONE;
                }
        }


        if ((dirtyFlags & 0x6L) != 0) {

            this.btnDetails.setVisibility(enableItemDetailsViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x4, so the details string is looked up and translated once per
        // full refresh, not on each setter call.
        if ((dirtyFlags & 0x4L) != 0) {

                TextBinding.translateText(this.btnDetails, this.btnDetails.getResources().getString(R.string.details));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextBinding.setSanitizedText(this.itemText, stringValue);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so field
        // changes never trigger a rebind.
        return false;
    }
}
