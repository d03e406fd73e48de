/*
 * Binds one site entity to a list-row layout and keeps the row's texts, visibilities and badge
 * colour in step with it. setItem stores the entity, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2, which also refreshes the two translated labels.
 * executeBindings later takes and clears the flags under the object lock. It then reads each
 * entity field once, derives the display values and writes them into views that the constructor
 * found once through mapBindings. All dirty-state access is guarded by synchronized(this), so
 * setters from other threads only add bits that the next pass consumes.
 */
package com.caltetor.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.R;

public class ItemSiteSelectionListBindingImpl extends ItemSiteSelectionListBinding  {

    /**
     * No included layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 10 to 13 are views that carry ids
        // but no bound expression and are handed to the super constructor as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrowIndicator, 13);
        sViewsWithIds.put(R.id.btnDetails, 10);
        sViewsWithIds.put(R.id.btnNavigate, 11);
        sViewsWithIds.put(R.id.rightSection, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ItemSiteSelectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must cover the highest slot index used below, 13; a smaller count
        // would leave later casts without their views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSiteSelectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared once the
        // view is cached.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rolloutRegion.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Runs last so the first bind pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value; bit 0x2 is
                // inside both the 0x3 mask and the 0x2 mask, so one pass refreshes everything.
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
        // Returns false for any other id, so a caller can tell this layout has no such variable.
        if (com.caltetor.core.BR.item == variableId) {
            setItem((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Item) {
        // The field is written before the dirty bit, so the pass triggered by requestRebind reads
        // this entity rather than an older one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.caltetor.core.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the entity after setItem do not
        // reach the views until setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setItem arriving during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRolloutRegion = null;
        int itemIsDistanceEnabledBooleanTrueViewVISIBLEViewGONE = 0;
        long itemProjectLocationId = 0;
        boolean itemIsDistanceEnabled = false;
        java.lang.String itemNominalL2Division = null;
        com.caltetor.data.local.entity.projectone.SiteEntity item = mItem;
        java.lang.String siteId = null;
        int itemProjectLocationIdViewVISIBLEViewGONE = 0;
        int itemIsLongDistanceBooleanTrueViewColorColorDangerViewColorColorActive = 0;
        java.lang.String itemDistanceDisplay = null;
        java.lang.String itemLocationAlias = null;
        java.lang.String siteIdNullItemLocationAliasSiteId = null;
        int projectLocationNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemProjectLocationName = null;
        boolean itemIsLongDistance = false;
        boolean projectLocationNameIsEmpty = false;

        // Mask 0x3 covers both a new item (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every local keeps its default: texts become null, distance and
                // project-location views GONE, mboundView3 GONE because TextUtils.isEmpty(null) is
                // true, and the badge uses colorActive.
                if (item != null) {
                    // read item.rolloutRegion
                    itemRolloutRegion = item.getRolloutRegion();
                    // read item.ProjectLocationId
                    itemProjectLocationId = item.getIdProjectLocation();
                    // read item.isDistanceEnabled
                    itemIsDistanceEnabled = item.isDistanceEnabled();
                    // read item.nominalL2Division
                    itemNominalL2Division = item.getNominalL2Division();
                    // read item.siteId
                    siteId = item.getSiteId();
                    // read item.distanceDisplay
                    itemDistanceDisplay = item.getDistanceDisplay();
                    // read item.ProjectLocationName
                    itemProjectLocationName = item.getProjectLocationName();
                    // read item.isLongDistance
                    itemIsLongDistance = item.isLongDistance();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsDistanceEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isDistanceEnabled ? View.VISIBLE : View.GONE
                itemIsDistanceEnabledBooleanTrueViewVISIBLEViewGONE = ((itemIsDistanceEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is the only branch bit read later; it gates the LocationAlias read so
                // the alias is fetched only when there is no site id.
                if(siteId == null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= itemIsLongDistance ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Strictly greater than zero: an id of 0 hides mboundView6, an id of 7 shows it.
                if(itemProjectLocationId > 0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read item.ProjectLocationId > 0 ? View.VISIBLE : View.GONE
                itemProjectLocationIdViewVISIBLEViewGONE = ((itemProjectLocationId > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read TextUtils.isEmpty(item.ProjectLocationName)
                projectLocationNameIsEmpty = android.text.TextUtils.isEmpty(itemProjectLocationName);
            if((dirtyFlags & 0x3L) != 0) {
                if(projectLocationNameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read item.isLongDistance ? @color/colorDanger : @color/colorActive
                itemIsLongDistanceBooleanTrueViewColorColorDangerViewColorColorActive = ((itemIsLongDistance) ? (getColorFromResource(mboundView5, R.color.colorDanger)) : (getColorFromResource(mboundView5, R.color.colorActive)));


                // read TextUtils.isEmpty(item.ProjectLocationName) ? View.GONE : View.VISIBLE
                projectLocationNameIsEmptyViewGONEViewVISIBLE = ((projectLocationNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: siteId "S1" shows "S1" and the alias is never read; siteId null with alias
        // "North" shows "North"; both null shows no text.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.LocationAlias
                    itemLocationAlias = item.getLocationAlias();
                }
        }

        // Only null triggers the fallback, so an empty siteId string is shown as empty rather than
        // replaced by the alias.
        if ((dirtyFlags & 0x3L) != 0) {

                // read siteId == null ? item.LocationAlias : siteId
                siteIdNullItemLocationAliasSiteId = ((siteId == null) ? (itemLocationAlias) : (siteId));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All item-derived views are written together, so a row reused for a new entity has
            // every field overwritten, including with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, siteIdNullItemLocationAliasSiteId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNominalL2Division);
            this.mboundView3.setVisibility(projectLocationNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemProjectLocationName);
            // The colour was resolved from mboundView5's resources: colorDanger when
            // isLongDistance is true, otherwise colorActive.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(itemIsLongDistanceBooleanTrueViewColorColorDangerViewColorColorActive));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDistanceDisplay);
            // Visibility comes from isDistanceEnabled alone, so a non-null distanceDisplay stays
            // hidden when distance is disabled.
            this.mboundView5.setVisibility(itemIsDistanceEnabledBooleanTrueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemProjectLocationIdViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rolloutRegion, itemRolloutRegion);
        }
        // Only bit 0x2 reaches here, so setItem alone never re-runs the label translation; the
        // labels are set at construction and on invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView7, mboundView7.getResources().getString(R.string.details));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, mboundView8.getResources().getString(R.string.navigate_to));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): siteId == null ? item.LocationAlias : siteId
        flag 3 (0x8L): siteId == null ? item.LocationAlias : siteId
        flag 4 (0x10L): item.isDistanceEnabled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isDistanceEnabled ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.ProjectLocationId > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.ProjectLocationId > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.isLongDistance ? @color/colorDanger : @color/colorActive
        flag 9 (0x200L): item.isLongDistance ? @color/colorDanger : @color/colorActive
        flag 10 (0x400L): TextUtils.isEmpty(item.ProjectLocationName) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): TextUtils.isEmpty(item.ProjectLocationName) ? View.GONE : View.VISIBLE
    flag mapping end*/

}
