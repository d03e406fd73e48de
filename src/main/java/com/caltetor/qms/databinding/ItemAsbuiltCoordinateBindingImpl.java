/*
 * Concrete coordinate row binding: it maps the row's four views, records which of item, selection
 * and callback changed in a bit mask, and on each binding pass writes only the views those bits
 * touch. Two click listeners are created once in the constructor and attached to the row and its
 * delete button on a full rebind. When clicked they come back through _internalCallbackOnClick,
 * which reads the current callback and item at that moment. Because of that, changing the callback
 * marks it dirty but no view is redrawn for it.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

/**
 * Bits: 0x1 item, 0x2 isSelected, 0x4 callback, 0x8 full rebind.
 */
public class ItemAsbuiltCoordinateBindingImpl extends ItemAsbuiltCoordinateBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackSelect;
    /**
     * Shares the listener class with the select listener; the id passed to each picks its branch
     * in the click dispatch.
     */
    private final android.view.View.OnClickListener mCallbackDelete;

    public ItemAsbuiltCoordinateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root row, 1 colour indicator, 2 name, 3 delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAsbuiltCoordinateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDelete.setTag(null);
        this.colorIndicator.setTag(null);
        this.name.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSelect = new com.caltetor.qms.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the cases in _internalCallbackOnClick: 1 selects, 2 deletes.
        mCallbackDelete = new com.caltetor.qms.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners exist, since the full-rebind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setItem((com.caltetor.data.local.entity.projectone.AsbuiltCoordinate) variable);
        }
        else if (BR.isSelected == variableId) {
            // The isSelected value arrives boxed and is unboxed into the boolean setter.
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.asbuilt.AsbuiltCoordinateListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.AsbuiltCoordinate Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.caltetor.qms.ui.asbuilt.AsbuiltCoordinateListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // The callback bit is recorded, but executeBindings tests no mask that includes 0x4,
            // since clicks read mCallback directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Copy and clear under the lock, so changes made during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.AsbuiltCoordinate item = mItem;
        boolean isSelected = mIsSelected;
        com.caltetor.qms.ui.asbuilt.AsbuiltCoordinateListCallback callback = mCallback;
        java.lang.String itemName = null;
        int itemColor = 0;
        // Tested against 0x9, item plus full rebind. A null item leaves the name null and the
        // colour 0, which equals Color.TRANSPARENT, so the indicator shows no colour.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.qmsAsbuiltCoordinateName
                itemName = item.getQmsAsbuiltCoordinateName();
                // read item.activeColor.color
                itemColor = item.getActiveColor().getColor();
            }
        }
        // Listeners are attached only on a full rebind; item or selection changes never reattach
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallbackSelect);
            this.btnDelete.setOnClickListener(mCallbackDelete);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.caltetor.core.databinding.TextBinding.setSanitizedText(this.name, itemName);
            this.colorIndicator.setBackgroundColor(itemColor);
        }
        // Mask 0xa is isSelected or full rebind; true paints the selected-row colour resolved from
        // the row's context, false clears it to transparent.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isSelected ? @color/colorSelectedRow : transparent
            this.mboundView0.setBackgroundColor(isSelected ? androidx.core.content.ContextCompat.getColor(this.mboundView0.getContext(), R.color.colorSelectedRow) : android.graphics.Color.TRANSPARENT);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the fields at click time, so a click reports whatever item is bound now;
                // with no callback set the click does nothing.
                com.caltetor.qms.ui.asbuilt.AsbuiltCoordinateListCallback callback = mCallback;
                com.caltetor.data.local.entity.projectone.AsbuiltCoordinate item = mItem;
                if ((callback) != (null)) {
                    callback.onSelectAsbuiltCoordinate(item);
                }
                break;
            }
            case 2: {
                com.caltetor.qms.ui.asbuilt.AsbuiltCoordinateListCallback callback = mCallback;
                com.caltetor.data.local.entity.projectone.AsbuiltCoordinate item = mItem;
                if ((callback) != (null)) {
                    callback.onDeleteAsbuiltCoordinate(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
