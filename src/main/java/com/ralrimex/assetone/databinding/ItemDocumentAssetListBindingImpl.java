/*
 * Binds a document asset list row to a Gson JsonObject item and several boolean flags. The setters
 * for item, isSerialized, isScanned, isScanningEnabled and hasSubItems store the value, set their
 * dirty bit, notify and request a rebind. setIsSubItem, setPosition and setIsReportingEnabled only
 * store the value. executeBindings snapshots the bits and, for each changed input, derives
 * View.VISIBLE or View.GONE. It then updates text fields through
 * AssetDocumentBinding.setDocumentField, plus the checkbox and visibilities, touching only views
 * whose inputs changed. Fixed label texts are translated only on the full-refresh bit that
 * invalidateAll sets.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

public class ItemDocumentAssetListBindingImpl extends ItemDocumentAssetListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views that carry ids but no bound expressions are assigned slots 14 to 18, so
        // mapBindings places them in the same array as the tagged views in slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemDetails, 14);
        sViewsWithIds.put(R.id.checkboxWrapper, 15);
        sViewsWithIds.put(R.id.rightSection, 16);
        sViewsWithIds.put(R.id.actions, 17);
        sViewsWithIds.put(R.id.btnReport, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemDocumentAssetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots in total: 0 to 13 for tagged views and 14 to 18 for the id-mapped ones listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDocumentAssetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public view references come from fixed slots, and their order must match the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on every view that receives bound values, once it is held in a field.
        this.btnSubItems.setTag(null);
        this.checkbox.setTag(null);
        this.itemDescription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rolloutRegion.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also applies the translated labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so this single bit makes the next pass rewrite every view.
                mDirtyFlags = 0x100L;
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
        // Routes by BR id and returns false for unknown ids; the boolean and int casts unbox, so
        // passing null for those ids throws NullPointerException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.google.gson.JsonObject) variable);
        }
        else if (BR.isSubItem == variableId) {
            setIsSubItem((boolean) variable);
        }
        else if (BR.isSerialized == variableId) {
            setIsSerialized((boolean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.isScanned == variableId) {
            setIsScanned((boolean) variable);
        }
        else if (BR.isReportingEnabled == variableId) {
            setIsReportingEnabled((boolean) variable);
        }
        else if (BR.isScanningEnabled == variableId) {
            setIsScanningEnabled((boolean) variable);
        }
        else if (BR.hasSubItems == variableId) {
            setHasSubItems((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.google.gson.JsonObject Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and executeBindings never reads this value, so changing it alone does
     * not redraw the row; setPosition and setIsReportingEnabled behave the same way.
     */
    @Override
    public void setIsSubItem(boolean isSubItem) {
        this.mIsSubItem = isSubItem;
    }
    @Override
    public void setIsSerialized(boolean isSerialized) {
        this.mIsSerialized = isSerialized;
        synchronized(this) {
            // Bit 0x4 drives the serial-number and tag-number visibilities and, together with
            // isScanned, the serialized-received label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSerialized);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    public void setIsScanned(boolean isScanned) {
        this.mIsScanned = isScanned;
        synchronized(this) {
            // Bit 0x10 drives the checkbox's checked state and the serialized-received label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isScanned);
        super.requestRebind();
    }
    @Override
    public void setIsReportingEnabled(boolean isReportingEnabled) {
        this.mIsReportingEnabled = isReportingEnabled;
    }
    @Override
    public void setIsScanningEnabled(boolean isScanningEnabled) {
        this.mIsScanningEnabled = isScanningEnabled;
        synchronized(this) {
            // Bit 0x40 drives only the checkbox visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isScanningEnabled);
        super.requestRebind();
    }
    @Override
    public void setHasSubItems(boolean hasSubItems) {
        this.mHasSubItems = hasSubItems;
        synchronized(this) {
            // Bit 0x80 drives only the sub-items button visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hasSubItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets setters that run during this pass queue
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every value derived in this pass comes from the
        // same reading.
        com.google.gson.JsonObject item = mItem;
        boolean isSerialized = mIsSerialized;
        boolean isScanned = mIsScanned;
        boolean hasSubItems = mHasSubItems;
        boolean isScanningEnabled = mIsScanningEnabled;
        com.google.gson.JsonObject itemMasterItemDocumentAssetListBindingImplItemParseJsonObjectVar = null;
        boolean methodHasScannedQuantityVarItem = false;
        int hasScannedQuantityViewVISIBLEViewGONE = 0;
        int isSerializedIsScannedViewVISIBLEViewGONE = 0;
        int isScanningEnabledViewVISIBLEViewGONE = 0;
        int hasSubItemsViewVISIBLEViewGONE = 0;
        int isSerializedViewGONEViewVISIBLE = 0;
        int isSerializedViewVISIBLEViewGONE = 0;

        // Mask 0x101 means the item changed or a full refresh is due. The item-master lookup
        // receives the item as it is, while the scanned_quantity check is guarded by a null test.
        if ((dirtyFlags & 0x101L) != 0) {



                // read com.ralrimex.assetone.ui.documents.AssetDocumentUtils.getItemMasterForItem(item)
                itemMasterItemDocumentAssetListBindingImplItemParseJsonObjectVar = com.ralrimex.assetone.ui.documents.AssetDocumentUtils.getItemMasterForItem(item);
                // read item.has("scanned_quantity")
                methodHasScannedQuantityVarItem = false;
                if (item != null) {
                    methodHasScannedQuantityVarItem = item.has("scanned_quantity");

                }
            if ((dirtyFlags & 0x101L) != 0) {
                if(methodHasScannedQuantityVarItem) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read methodHasScannedQuantityVarItem ? View.VISIBLE : View.GONE
                hasScannedQuantityViewVISIBLEViewGONE = ((methodHasScannedQuantityVarItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x114 combines full refresh, isScanned and isSerialized. The inner 0x104 block
        // recomputes the serial and tag visibilities only when isSerialized changed or a full
        // refresh is due.
        if ((dirtyFlags & 0x114L) != 0) {

            if ((dirtyFlags & 0x104L) != 0) {
                if (isSerialized) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }

                // read isSerialized ? View.GONE : View.VISIBLE
                isSerializedViewGONEViewVISIBLE = ((isSerialized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isSerialized ? View.VISIBLE : View.GONE
                isSerializedViewVISIBLEViewGONE = ((isSerialized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Example: isSerialized true and isScanned false give false, so the
                // serialized-received label is GONE; both true makes it VISIBLE.
                boolean isSerializedAndScanned = isSerialized & isScanned;
                if (isSerializedAndScanned) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }

                // read (isSerialized & isScanned) ? View.VISIBLE : View.GONE
                isSerializedIsScannedViewVISIBLEViewGONE = ((isSerializedAndScanned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x140 means isScanningEnabled changed or a full refresh is due; a false value hides
        // the checkbox entirely.
        if ((dirtyFlags & 0x140L) != 0) {

                if (isScanningEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read isScanningEnabled ? View.VISIBLE : View.GONE
                isScanningEnabledViewVISIBLEViewGONE = ((isScanningEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

                if (hasSubItems) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                // read hasSubItems ? View.VISIBLE : View.GONE
                hasSubItemsViewVISIBLEViewGONE = ((hasSubItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here each view is written only under the mask of its own inputs, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnSubItems.setVisibility(hasSubItemsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isScanned);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.checkbox.setVisibility(isScanningEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The description is read from the item-master object returned by the lookup, while
            // the other fields are read by key from the row item itself.
            AssetDocumentBinding.setDocumentField(this.itemDescription, itemMasterItemDocumentAssetListBindingImplItemParseJsonObjectVar, "asset_description");
            AssetDocumentBinding.setDocumentField(this.mboundView2, item, "asset_part_number");
            AssetDocumentBinding.setDocumentField(this.mboundView3, item, "asset_serial_number");
            AssetDocumentBinding.setDocumentField(this.mboundView4, item, "asset_tag_number");
            // The scanned-quantity container is shown only when the item has a scanned_quantity
            // key, and its value is written to the text view that follows.
            this.mboundView7.setVisibility(hasScannedQuantityViewVISIBLEViewGONE);
            AssetDocumentBinding.setDocumentField(this.mboundView9, item, "scanned_quantity");
            AssetDocumentBinding.setDocumentField(this.rolloutRegion, item, "asset_quantity");
        }
        // Labels come from string resources through each view's own Resources. They are set only
        // on the full-refresh bit, so setter-driven rebinds do not reapply them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView12, mboundView12.getResources().getString(R.string.sub_items));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView13, mboundView13.getResources().getString(R.string.report));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView6, mboundView6.getResources().getString(R.string.serialized_received));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, mboundView8.getResources().getString(R.string.non_serialized_received));
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // Serialized rows show the serial number and hide the tag number; non-serialized rows
            // do the reverse.
            this.mboundView3.setVisibility(isSerializedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isSerializedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // The serialized-received label is visible only when the row is both serialized and
            // scanned.
            this.mboundView6.setVisibility(isSerializedIsScannedViewVISIBLEViewGONE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x100 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSubItem
        flag 2 (0x4L): isSerialized
        flag 3 (0x8L): position
        flag 4 (0x10L): isScanned
        flag 5 (0x20L): isReportingEnabled
        flag 6 (0x40L): isScanningEnabled
        flag 7 (0x80L): hasSubItems
        flag 8 (0x100L): null
    flag mapping end*/
}
