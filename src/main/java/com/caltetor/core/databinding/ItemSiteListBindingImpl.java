/*
 * Binds a SiteEntity and a selection flag onto a site list row. The row holds a checkbox, seven
 * text views addressed by slot index, a rollout region text and a navigate button. Setters raise
 * bit 0x1 (site) or 0x2 (isSelected) and request a rebind, while invalidateAll raises 0x4.
 * executeBindings reads every site field once, derives visibilities and a background color, and
 * writes only the views whose mask (0x5 for site, 0x6 for selection, 0x4 for the fixed navigate
 * text) matches the taken bits.
 */
package com.caltetor.core.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.BR;
import com.caltetor.core.R;

public class ItemSiteListBindingImpl extends ItemSiteListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // btnNavigate has an id but no bound value, so it is placed into slot 10 of the bindings
        // array by this map.
        sViewsWithIds.put(com.caltetor.core.R.id.btnNavigate, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSiteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root, 1 is checkbox, 2 to 7 and 9 are plain text views, 8 is
        // rolloutRegion and 10 is btnNavigate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSiteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rolloutRegion.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so that every view, including the static navigate text, is
        // filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so replacing the flags still
                // refreshes everything.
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
        // Unknown ids return false and leave the bits untouched.
        if (BR.site == variableId) {
            setSite((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else if (BR.isSelected == variableId) {
            // Unboxing means the value must be a non-null Boolean.
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Site) {
        // Selection and site use separate bits, so toggling the checkbox does not re-read every
        // site field.
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.site);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        // Example: setIsSelected(true) alone leaves 0x2; in executeBindings 0x2 & 0x5 = 0, so only
        // the checkbox is updated.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock lets setters called during the pass queue their
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.projectone.SiteEntity site = mSite;
        boolean isSelected = mIsSelected;
        java.lang.String siteSiteId = null;
        java.lang.String siteDistanceDisplay = null;
        int viewIsLongDistanceViewColorColorDangerViewColorColorActive = 0;
        java.lang.String siteProjectLocationName = null;
        java.lang.String siteRolloutRegion = null;
        boolean siteIsDistanceEnabled = false;
        int siteIsDistanceEnabledViewVISIBLEViewGONE = 0;
        boolean textUtilsIsEmptySiteProjectLocationName = false;
        int textUtilsIsEmptySiteProjectLocationNameViewGONEViewVISIBLE = 0;
        java.lang.String siteNominalL2Division = null;
        boolean siteIsShowCandidateStatus = false;
        int siteIsShowCandidateStatusViewVISIBLEViewGONE = 0;
        boolean siteIsLongDistance = false;

        // All site fields are read in one block, so every view written later reflects the same
        // snapshot of site.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null site, every string stays null and every boolean stays false; that hides
            // the distance and status views and selects colorActive.
            if (site != null) {
                // read site.siteId
                siteSiteId = site.getSiteId();
                // read site.isDistanceEnabled
                siteIsDistanceEnabled = site.isDistanceEnabled();
                // read site.isShowCandidateStatus
                siteIsShowCandidateStatus = site.isShowCandidateStatus();
                // read site.nominalL2Division
                siteNominalL2Division = site.getNominalL2Division();
                // read site.distanceDisplay
                siteDistanceDisplay = site.getDistanceDisplay();
                // read site.projectLocationName
                siteProjectLocationName = site.getProjectLocationName();
                // read site.rolloutRegion
                siteRolloutRegion = site.getRolloutRegion();
                // read site.isLongDistance
                siteIsLongDistance = site.isLongDistance();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                if(siteIsDistanceEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(siteIsShowCandidateStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(siteIsLongDistance) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The candidate-status flag drives mboundView9, which is shown only when the flag
                // is true.
                if (siteIsShowCandidateStatus) {
                    siteIsShowCandidateStatusViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    siteIsShowCandidateStatusViewVISIBLEViewGONE = View.GONE;
                }
                // The distance-enabled flag drives mboundView7, the distance text.
                if (siteIsDistanceEnabled) {
                    siteIsDistanceEnabledViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    siteIsDistanceEnabledViewVISIBLEViewGONE = View.GONE;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // TextUtils.isEmpty is true for both null and "", so a missing location name hides
                // mboundView4.
                textUtilsIsEmptySiteProjectLocationName = TextUtils.isEmpty(siteProjectLocationName);
            if((dirtyFlags & 0x5L) != 0) {
                if(textUtilsIsEmptySiteProjectLocationName) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // This is inverted relative to the flags above: empty text gives GONE and
                // non-empty text gives VISIBLE.
                if (textUtilsIsEmptySiteProjectLocationName) {
                    textUtilsIsEmptySiteProjectLocationNameViewGONEViewVISIBLE = View.GONE;
                } else {
                    textUtilsIsEmptySiteProjectLocationNameViewGONEViewVISIBLE = View.VISIBLE;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // The color is resolved against mboundView7 and applied to it as its background
                // below: colorDanger when the site is long distance, colorActive otherwise.
                viewIsLongDistanceViewColorColorDangerViewColorColorActive = getColorFromResource(mboundView7, siteIsLongDistance ? R.color.colorDanger : R.color.colorActive);
        }
        // Runs for a selection change or a full refresh, so a site change alone never resets the
        // checkbox.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, isSelected);
        }
        // The whole site, even when null, is passed to setSiteStatus, while the other views
        // receive the individual fields read above.
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, siteSiteId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, siteNominalL2Division);
                // mboundView4 shows or hides with the location name, and its text is not set here.
                this.mboundView4.setVisibility(textUtilsIsEmptySiteProjectLocationNameViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, siteProjectLocationName);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(viewIsLongDistanceViewColorColorDangerViewColorColorActive));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, siteDistanceDisplay);
                this.mboundView7.setVisibility(siteIsDistanceEnabledViewVISIBLEViewGONE);
                com.caltetor.core.databinding.TextBinding.setSiteStatus(this.mboundView9, site);
                this.mboundView9.setVisibility(siteIsShowCandidateStatusViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolloutRegion, siteRolloutRegion);
        }
        // The navigate label comes from a fixed string resource, so it is reapplied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

                com.caltetor.core.databinding.TextBinding.translateText(this.mboundView6, this.mboundView6.getResources().getString(R.string.navigate_to));
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }
}
