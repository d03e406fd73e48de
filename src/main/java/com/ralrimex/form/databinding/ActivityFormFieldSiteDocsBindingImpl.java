/*
 * Binds the site-docs screen: the selected image, the list Resource and the add button click. The
 * constructor maps five views, builds one click listener with id 1, and invalidates everything.
 * Setters OR their bit into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then refreshes only the views whose bits are set. A click reaches
 * _internalCallbackOnClick, which forwards it to the current callback if one is present.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class ActivityFormFieldSiteDocsBindingImpl extends ActivityFormFieldSiteDocsBinding implements com.ralrimex.form.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 4. Slots 0 to 3 come from layout tags.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ActivityFormFieldSiteDocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are 0 container, 1 image, 2 list, 3 add button and 4 toolbar, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFormFieldSiteDocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.container.setTag(null);
        this.fabAsbuiltAdd.setTag(null);
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.form.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the first binding pass attaches it to
        // the add button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the init bit, and it matches all three tests in executeBindings (0x11,
                // 0x10, 0x14). A full invalidation therefore rebinds the image, the listener and
                // the list.
                mDirtyFlags = 0x10L;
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
        // Each variable id is routed to its setter. A value of the wrong type fails its cast.
        if (BR.selectedItem == variableId) {
            setSelectedItem((com.caltetor.data.local.computed.projectone.FormFieldImage) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.enableNewItem == variableId) {
            // The value is unboxed, so null throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            setEnableNewItem((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedItem(@Nullable com.caltetor.data.local.computed.projectone.FormFieldImage SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            // Bit 0x1 passes only the 0x11 test, so only the image is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedItem);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 matches no test in executeBindings. The listener reads mCallback at click
            // time, so it needs no rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 0x4 passes only the 0x14 test, so only the list is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setEnableNewItem(boolean EnableNewItem) {
        this.mEnableNewItem = EnableNewItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a setter that runs during binding
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every block in this pass uses the same values.
        com.caltetor.data.local.computed.projectone.FormFieldImage selectedItem = mSelectedItem;
        com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;

        if ((dirtyFlags & 0x11L) != 0) {

            // This passes the selected item to the image adapter, which also receives null if no
            // item is set.
            ImageBindingAdapter.setFormFieldImage(this.imageView, selectedItem);
        }
        // The listener is attached only on full invalidation. It is the same object every time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fabAsbuiltAdd.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }
    /**
     * Only one listener exists, with id 1, so sourceId is not inspected. The callback is read at
     * click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralrimex.form.ui.FormFieldSiteDocsActivityCallback callback = mCallback;

        boolean callbackJavaLangObjectNull = false;

        // Clicks that arrive before a callback is set do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onClickAddNew();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItem
        flag 1 (0x2L): callback
        flag 2 (0x4L): resource
        flag 3 (0x8L): enableNewItem
        flag 4 (0x10L): null
    flag mapping end*/
}
