/*
 * Binds a SiteEntity to one site-list row. setSite, or setVariable with the site id, stores the
 * site, marks dirty bit 0x1 and schedules a rebind. executeBindings then copies and clears the
 * dirty bits under the lock and reads the site id, division, location name and rollout region. It
 * writes those values into the row's text views. A label view is shown only when the location name
 * is non-empty, and a fixed caption is translated only on full rebinds. The constructor calls
 * invalidateAll, so the first frame binds everything.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class ItemQmsSiteListBindingImpl extends ItemQmsSiteListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no expressions, so they are found by id and placed into slots 7
        // to 9; slots 0 to 6 come from the layout's binding tags.
        sViewsWithIds.put(R.id.btnNavigate, 7);
        sViewsWithIds.put(R.id.rightSection, 8);
        sViewsWithIds.put(R.id.arrowIndicator, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemQmsSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers indexes 0 to 9, and the casts in the private constructor
        // assume this slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemQmsSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // The unnamed text views in slots 1 to 5 are kept private because only executeBindings
        // writes to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rolloutRegion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind bit, which is also the only bit that
                // reapplies the translated caption.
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
        // Other variable ids return false, which signals that they belong to another layout.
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
        // The site is stored before the dirty bit is set, so a bind triggered by that bit always
        // sees the new site.
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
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
            // Taking and clearing the flags under the lock lets a setSite that arrives during
            // binding schedule a further pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        java.lang.String siteSiteId = null;
        java.lang.String siteNominalL2Division = null;
        int siteTextViewVISIBLEGONE = 0;
        java.lang.String siteProjectLocationName = null;
        java.lang.String siteRolloutRegion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null site all four strings stay null, so the texts are cleared and
                // mboundView3 is hidden.
                if (site != null) {
                    // read site.siteId
                    siteSiteId = site.getSiteId();
                    // read site.nominalL2Division
                    siteNominalL2Division = site.getNominalL2Division();
                    // read site.projectLocationName
                    siteProjectLocationName = site.getProjectLocationName();
                    // read site.rolloutRegion
                    siteRolloutRegion = site.getRolloutRegion();
                }


                // read TextUtils.isEmpty(site.projectLocationName)
                boolean siteProjectLocationNameEmpty = android.text.TextUtils.isEmpty(siteProjectLocationName);
            if((dirtyFlags & 0x3L) != 0) {
                if(siteProjectLocationNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(site.projectLocationName) ? View.GONE : View.VISIBLE
                siteTextViewVISIBLEGONE = ((siteProjectLocationNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteSiteId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteNominalL2Division);
            // mboundView3 is only hidden or shown and its text is never set here, while
            // mboundView4 receives the location name itself.
            this.mboundView3.setVisibility(siteTextViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, siteProjectLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolloutRegion, siteRolloutRegion);
        }
        // The caption does not depend on the site, so a plain setSite (bit 0x1 only) skips it. It
        // runs on the first bind, whose all-ones flags include 0x2, and after any invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, this.mboundView5.getResources().getString(R.string.navigate_to));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(site.projectLocationName)
        flag 3 (0x8L): TextUtils.isEmpty(site.projectLocationName)
    flag mapping end*/
}
