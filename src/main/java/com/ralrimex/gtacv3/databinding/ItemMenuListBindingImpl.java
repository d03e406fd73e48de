/*
 * Shows one ModuleMenu entry. Its icon text goes to the first TextView through
 * FontAwesomeBinding.setFAIcon, and its name, translated, goes to the second through
 * TextBinding.translateText. setMenu and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads both values from
 * the menu and passes them on. The constructor maps three views, clears their tags and
 * invalidates, so the first bind runs.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.local.entity.ModuleMenu;

public class ItemMenuListBindingImpl extends ItemMenuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the icon text view and 2 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only the 0x2 bit is enough for executeBindings to rebind both text views.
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
        // This is the same id that setMenu passes to notifyPropertyChanged; any other id returns
        // false.
        if (92 == variableId) {
            setMenu((ModuleMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable ModuleMenu Menu) {
        this.mMenu = Menu;
        // Locked because executeBindings reads and resets the flags inside its own synchronized
        // block.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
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
        com.caltetor.data.local.entity.ModuleMenu menu = mMenu;
        // Both strings stay null for a null menu, so the adapters receive null for both views.
        java.lang.String sysModuleMenuIcon = null;
        java.lang.String sysModuleMenuName = null;
        // Example: after setMenu the flags are 0x1, and 0x1 & 0x3 = 0x1, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (menu != null) {
                        // read menu.sysModuleMenuIcon
                        sysModuleMenuIcon = menu.getSysModuleMenuIcon();
                        // read menu.sysModuleMenuName
                        sysModuleMenuName = menu.getSysModuleMenuName();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltetor.core.databinding.FontAwesomeBinding.setFAIcon(this.mboundView1, sysModuleMenuIcon);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, sysModuleMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
