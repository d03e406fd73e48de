/*
 * Writes a SiteEntity's site id and project location name into two text views. setSite stores the
 * entity, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the instance lock. If any bit was set, it pushes
 * both values through TextViewBindingAdapter.setText, and a null site clears both views.
 */
package com.ralrimex.assetone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;

/**
 * One asset site of the project.
 */
public class ItemAssetSiteListBindingImpl extends ItemAssetSiteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-bearing views without expressions follow the text views in slots 1 and 2:
        // rightSection takes slot 3 and arrowIndicator takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightSection, 3);
        sViewsWithIds.put(R.id.arrowIndicator, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Every bit is set at construction; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAssetSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one past the highest slot, arrowIndicator at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAssetSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag mapBindings used to find the view, as is also done for mboundView2.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Queues the first bind, which clears both views because mSite is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 on its own; any non-zero mask makes executeBindings rewrite both
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable is site, not item; other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        this.mSite = Site;
        synchronized(this) {
            // OR keeps a pending 0x2, so the combined mask 0x3 still yields one full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        // Setters called before the next frame share one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setSite during the pass raises a fresh bit instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        // Bits are not tested one by one, so 0x1, 0x2 and 0x3 each rewrite both views.
        if (dirtyFlags != 0) {
            // A null site passes null, which clears the text instead of keeping a recycled row's
            // old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, site != null ? site.getSiteId() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, site != null ? site.getProjectLocationName() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): null
    flag mapping end*/
}
