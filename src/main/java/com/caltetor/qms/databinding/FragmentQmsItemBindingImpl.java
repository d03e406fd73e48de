/*
 * Keeps the QMS item views in step with site, checklist, template and resource variables through a
 * dirty mask: setSite sets 0x1, setChecklist 0x4, setTemplate 0x8, setResource 0x10, and
 * invalidateAll replaces the mask with 0x20. executeBindings takes and clears the mask under the
 * object lock, builds the top-panel text from site and checklist, and reads the template's
 * subheader name. It then writes the name, top panel and recycler view only when their test masks
 * overlap the taken bits. Since 0x20 is in every test mask, the invalidateAll at the end of
 * construction makes the first pass write all three.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentQmsItemBindingImpl extends FragmentQmsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ready, progress and swipeRefreshView have ids but no expressions; they fill slots 4 to
        // 6.
        sViewsWithIds.put(R.id.ready, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.swipeRefreshView, 6);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentQmsItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots, 0 to 6, one for each view the private constructor casts.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQmsItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the superclass parameter order: name, progress, ready, recyclerView,
        // swipeRefreshView, topPanel.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6],
                (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.recyclerView.setTag(null);
        this.topPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits, but 0x20 overlaps 0x25, 0x28 and 0x30, so every bound
            // view is still rewritten.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        } else if (BR.resourcePunchlist == variableId) {
            setResourcePunchlist((com.caltetor.data.Resource) variable);
        } else if (BR.checklist == variableId) {
            setChecklist((com.caltetor.data.local.entity.projectone.QMSEntity) variable);
        } else if (BR.template == variableId) {
            setTemplate((com.caltetor.data.local.entity.projectone.QMSTemplateEntity) variable);
        } else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        // Each setter stores the field before setting its bit, so the pass that the bit schedules
        // reads the new value.
        this.mSite = Site;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }

    @Override
    public void setResourcePunchlist(@Nullable com.caltetor.data.Resource ResourcePunchlist) {
        this.mResourcePunchlist = ResourcePunchlist;
    }

    @Override
    public void setChecklist(
            @Nullable com.caltetor.data.local.entity.projectone.QMSEntity Checklist) {
        this.mChecklist = Checklist;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checklist);
        super.requestRebind();
    }

    @Override
    public void setTemplate(
            @Nullable com.caltetor.data.local.entity.projectone.QMSTemplateEntity Template) {
        this.mTemplate = Template;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.template);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        // Reading and zeroing together under the lock means a setter running during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        com.caltetor.data.local.entity.projectone.QMSEntity checklist = mChecklist;
        com.caltetor.data.local.entity.projectone.QMSTemplateEntity template = mTemplate;
        com.caltetor.data.Resource
                resource = mResource;
        java.lang.String topPanelSiteSiteIdChecklistQmsTypeKeyCom = null;
        java.lang.String nameTemplateTemplateSubHeaderName = null;

        // 0x25 joins the site bit 0x1, the checklist bit 0x4 and the full-refresh bit 0x20; a
        // change to either input rebuilds the text, since it uses both.
        if ((dirtyFlags & 0x25L) != 0) {


            topPanelSiteSiteIdChecklistQmsTypeKeyCom = com.caltetor.core.utils.NXOStringUtils.formatSiteIdAndQMS(site, checklist);


        }
        if ((dirtyFlags & 0x28L) != 0) {


            // A null template leaves the name text null.
            if (template != null) {
                // read template.templateSubHeaderName
                nameTemplateTemplateSubHeaderName = template.getTemplateSubHeaderName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            com.caltetor.core.databinding.TextBinding
                    .setSanitizedText(this.name, nameTemplateTemplateSubHeaderName);
        }
        // 0x30 is the resource bit 0x10 or 0x20; the Resource goes to the list helper even when
        // null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.caltetor.core.databinding.TextBinding
                    .setSanitizedText(this.topPanel, topPanelSiteSiteIdChecklistQmsTypeKeyCom);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
