/*
 * Binds a site, a checklist, a submitted flag and two list resources to the section layout. Each
 * setter except setCallback stores its value, sets one dirty bit (site 0x1, isSubmitted 0x2,
 * resourcePunchlist 0x4, checklist 0x8, resource 0x20), notifies observers and requests a rebind.
 * invalidateAll sets 0x40. executeBindings takes and clears the mask under the lock, then updates
 * only the views whose inputs changed. The header text comes from site and checklist, the ready
 * label and the two swipe containers from isSubmitted, and each list from its own resource. Every
 * mask it tests includes 0x40, so a full invalidation refreshes all of them.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.projectone.QMSEntity;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentQmsSectionBindingImpl extends FragmentQmsSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // topPanel has no binding expression but needs a field, so its id gets slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.topPanel, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentQmsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots. Slots 0 and 1 stay private here, and slots 2–7 go to the
        // parent in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQmsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears each captured view's tag; setRootTag then tags the root with this binding.
        this.ready.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewPunchlist.setTag(null);
        this.swipeRefreshView.setTag(null);
        this.swipeRefreshView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, replacing the all-ones initial mask with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-invalidate bit is pending until the
                // next setter runs.
                mDirtyFlags = 0x40L;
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
        // Returns false for unknown ids. For BR.isSubmitted, a null value passes the Boolean cast
        // but throws NullPointerException when unboxed for setIsSubmitted.
        boolean variableSet = true;
        if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else if (BR.isSubmitted == variableId) {
            setIsSubmitted((Boolean) variable);
        }
        else if (BR.resourcePunchlist == variableId) {
            setResourcePunchlist((com.caltetor.data.Resource) variable);
        }
        else if (BR.checklist == variableId) {
            setChecklist((com.caltetor.data.local.entity.projectone.QMSEntity) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.qmssection.QMSSectionCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSite(@Nullable SiteEntity Site) {
        // The field is written before its bit, so a binding pass that sees the bit reads the new
        // value.
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    public void setIsSubmitted(boolean IsSubmitted) {
        this.mIsSubmitted = IsSubmitted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSubmitted);
        super.requestRebind();
    }
    public void setResourcePunchlist(@Nullable Resource ResourcePunchlist) {
        this.mResourcePunchlist = ResourcePunchlist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resourcePunchlist);
        super.requestRebind();
    }
    public void setChecklist(@Nullable QMSEntity Checklist) {
        this.mChecklist = Checklist;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checklist);
        super.requestRebind();
    }
    /**
     * Only stored: executeBindings never reads mCallback, so no dirty bit, notification or rebind
     * follows.
     */
    public void setCallback(@Nullable com.caltetor.qms.ui.qmssection.QMSSectionCallback Callback) {
        this.mCallback = Callback;
    }
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resource);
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
            // Copying and zeroing the mask in one locked step lets a setter that runs during this
            // pass set fresh bits and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        java.lang.String formattedSiteIdAndQms = null;
        boolean isSubmitted = mIsSubmitted;
        com.caltetor.data.Resource resourcePunchlist = mResourcePunchlist;
        com.caltetor.data.local.entity.projectone.QMSEntity checklist = mChecklist;
        com.caltetor.data.Resource resource = mResource;
        java.lang.String isSubmittedReadyRegeneratePunchlistReady = null;
        int isSubmittedGONEVISIBLE = 0;
        int isSubmittedVISIBLEGONE = 0;

        // 0x49 is 0x40 | 0x8 | 0x1, so the header is rebuilt when the site, the checklist or
        // everything changed.
        if ((dirtyFlags & 0x49L) != 0) {
                // read NXOStringUtils.formatSiteIdAndQMS(site, checklist)
                formattedSiteIdAndQms = com.caltetor.core.utils.NXOStringUtils.formatSiteIdAndQMS(site, checklist);
        }
        // 0x42 is 0x40 | 0x2. Example: isSubmitted true gives label_punchlist, swipeRefreshView
        // GONE and swipeRefreshView2 VISIBLE. False gives label_ready with the two visibilities
        // swapped.
        if ((dirtyFlags & 0x42L) != 0) {
                if (isSubmitted) {
                        // Records which branch the flag took, in the local copy of the mask only.
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // Resolved through the ready view's resources, then passed to translateText below.
                isSubmittedReadyRegeneratePunchlistReady = this.ready.getResources().getString(isSubmitted ? R.string.label_punchlist : R.string.label_ready);
                // read isSubmitted ? View.GONE : View.VISIBLE
                isSubmittedGONEVISIBLE = (isSubmitted) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read isSubmitted ? View.VISIBLE : View.GONE
                isSubmittedVISIBLEGONE = (isSubmitted) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.ready, isSubmittedReadyRegeneratePunchlistReady);
            this.swipeRefreshView.setVisibility(isSubmittedGONEVISIBLE);
            this.swipeRefreshView2.setVisibility(isSubmittedVISIBLEGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formattedSiteIdAndQms);
        }
        // 0x60 is 0x40 | 0x20, so the main list updates only when resource changed or on full
        // invalidation. A new punchlist resource leaves it alone.
        if ((dirtyFlags & 0x60L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        // 0x44 is 0x40 | 0x4, keyed to resourcePunchlist alone.
        if ((dirtyFlags & 0x44L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerViewPunchlist, resourcePunchlist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
