/*
 * Binds one settings row to a SettingsItem and a SettingsListCallback. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the object's lock and updates only the views whose inputs changed. The click
 * listener is attached once, on the first full pass, and reads mCallback and mItem only when a tap
 * happens, so changing either later never requires re-attaching the listener.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * Binds a settings row: icon and translated title of the item; a tap goes to the callback.
 */
public class ItemSettingsListBindingImpl extends ItemSettingsListBinding  implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds the three views only through their binding tags,
        // with no extra ids or included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array that mapBindings fills: slot 0 holds the root
        // LinearLayout, slot 1 the icon and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the binding tags that were used to locate the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so that bind can find it again for the same view.
        setRootTag(root);
        // Source id 1 routes a tap on this listener to case 1 of _internalCallbackOnClick.
        mCallback1 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so any pending item or callback bit is dropped.
                // That is harmless, because 0x4 alone makes executeBindings redo every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 84 and 7 are recognised. Any other id leaves the binding untouched and returns
        // false. A value of the wrong type for a recognised id throws ClassCastException at the
        // cast.
        if (84 == variableId) {
            setItem((com.caltetor.data.local.computed.SettingsItem) variable);
        }
        else if (7 == variableId) {
            setCallback((com.ralrimex.gtacv3.ui.settings.SettingsListCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.computed.SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        // The dirty bit is set before the rebind is requested, so the pass that runs is sure to
        // see it.
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.gtacv3.ui.settings.SettingsListCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is not tested anywhere in executeBindings. For example, after setCallback
            // alone the flags are 0x2, both checks fail and no view changes, because the tap
            // handler reads mCallback directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so only the setters
        // and invalidateAll ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a setter racing with this pass
            // sets its bit again and gets a later pass, instead of the change being lost.
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.computed.SettingsItem item = mItem;
        com.ralrimex.gtacv3.ui.settings.SettingsListCallback callback = mCallback;
        int itemIcon = 0;
        java.lang.String itemTitle = null;
        // Example: a later setItem(x) leaves the flags at 0x1, so the icon and title are read
        // again from x. With a null item they stay at 0 and null, and the views are set to those
        // defaults.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
                if (item != null) {
                    itemIcon = item.getIcon();
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4 attaches the listener, so it is set once after invalidateAll and left
            // in place through item updates.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.mboundView1.setImageResource(itemIcon);
            // The title goes to the view through TextBinding.translateText rather than a plain
            // setText.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Both values are read at click time, so the tap reports the item and callback
                // current at that moment. With no callback set, the tap is ignored; a null item is
                // passed on unchanged.
                com.ralrimex.gtacv3.ui.settings.SettingsListCallback callback = mCallback;
                com.caltetor.data.local.computed.SettingsItem item = mItem;
                if ((callback) != (null)) {
                    callback.onSelectSettingsItem(item, callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
