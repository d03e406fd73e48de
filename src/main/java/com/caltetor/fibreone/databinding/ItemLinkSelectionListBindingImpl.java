/*
 * Fills one site row from a SiteEntity. setItem stores the item, sets dirty bit 0x1 and queues a
 * rebind. executeBindings then reads each getter once, works out the texts, colour and
 * visibilities, and writes them all to the row's views in one block. Bits 0x1 (item changed) and
 * 0x2 (invalidate all) gate all of this work. The higher bits record which side of each condition
 * the pass took, and only bit 0x8, set when siteId is null, is tested again: it decides whether
 * the location alias is read.
 */
package com.caltetor.fibreone.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.caltetor.core.databinding.TextBinding;
import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.caltetor.fibreone.BR;
import com.caltetor.fibreone.R;

public class ItemLinkSelectionListBindingImpl extends ItemLinkSelectionListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // rightSection and arrowIndicator have ids but no expressions, so they take slots 9 and 10
    // after the bound views in slots 0 to 8. That is why mapBindings is sized 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightSection, 9);
    sViewsWithIds.put(R.id.arrowIndicator, 10);
  }
  @NonNull
  private final RelativeLayout mboundView0;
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
  private final TextView mboundView7;

  public ItemLinkSelectionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemLinkSelectionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 10, 6, 9 and 8 must line up with the superclass parameters arrowIndicator, btnDetails,
    // rightSection and rolloutRegion.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[8]
        );
    // Each bound view's tag is cleared once its slot has been read.
    this.btnDetails.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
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
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.rolloutRegion.setTag(null);
    setRootTag(root);
    // The first pass runs with mItem null, so the row starts with empty texts, a colorActive
    // background and btnDetails, mboundView3 and mboundView5 set to GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone makes executeBindings refresh every view.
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
    if (BR.item == variableId) {
      // The cast takes null, but any other type throws ClassCastException.
      setItem((com.caltetor.data.local.entity.projectone.SiteEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.caltetor.data.local.entity.projectone.SiteEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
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
      // Zeroing under the lock means a setItem that arrives during this pass sets its bit again
      // for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemSiteId = null;
    java.lang.String itemNominalL2Division = null;
    long itemIdProjectLocation = 0;
    java.lang.String itemRolloutRegion = null;
    boolean itemIsDistanceEnabled = false;
    int colorFromResourceViewColorActiveViewColorDangerColorActive = 0;
    boolean itemIsLongDistance = false;
    boolean itemIdProjectLocationGreaterThanZero = false;
    int itemIdProjectLocationViewVISIBLEViewGONE = 0;
    java.lang.String itemDistanceDisplay = null;
    int itemIsDistanceEnabledViewVISIBLEViewGONE = 0;
    boolean itemSiteIdIsNull = false;
    java.lang.String itemLocationAlias = null;
    boolean emptyItemProjectLocationName = false;
    int emptyItemProjectLocationNameViewGONEViewVISIBLE = 0;
    java.lang.String itemSiteIdIsNullItemLocationAliasItemSiteId = null;
    // Reads mItem once, so every value in this pass comes from the same item.
    com.caltetor.data.local.entity.projectone.SiteEntity item = mItem;
    java.lang.String itemProjectLocationName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item the getters are skipped, so the id stays 0, the flags stay false and
        // the strings stay null.
        if (item != null) {
            // read item.siteId
            itemSiteId = item.getSiteId();
            // read item.nominalL2Division
            itemNominalL2Division = item.getNominalL2Division();
            // read item.idProjectLocation
            itemIdProjectLocation = item.getIdProjectLocation();
            // read item.rolloutRegion
            itemRolloutRegion = item.getRolloutRegion();
            // read item.isDistanceEnabled
            itemIsDistanceEnabled = item.isDistanceEnabled();
            // read item.isLongDistance
            itemIsLongDistance = item.isLongDistance();
            // read item.distanceDisplay
            itemDistanceDisplay = item.getDistanceDisplay();
            // read item.projectLocationName
            itemProjectLocationName = item.getProjectLocationName();
        }
        // The branch bits set here and in the next block are not tested later in this method.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsDistanceEnabled) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(itemIsLongDistance) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // read (item.idProjectLocation) > (0)
        itemIdProjectLocationGreaterThanZero = ((itemIdProjectLocation) > (0) ? true : false);
        // read item.isDistanceEnabled ? View.VISIBLE : View.GONE
        itemIsDistanceEnabledViewVISIBLEViewGONE = ((itemIsDistanceEnabled) ? (View.VISIBLE) : (View.GONE));
        // read item.siteId == null
        itemSiteIdIsNull = ((itemSiteId) == (null));
        // read item.isLongDistance ? @color/colorDanger : @color/colorActive
        colorFromResourceViewColorActiveViewColorDangerColorActive = ((itemIsLongDistance) ? (getColorFromResource(mboundView5, R.color.colorDanger)) : (getColorFromResource(mboundView5, R.color.colorActive)));
        // read TextUtils.isEmpty(item.projectLocationName)
        emptyItemProjectLocationName = TextUtils.isEmpty(itemProjectLocationName);

        if((dirtyFlags & 0x3L) != 0) {
            if(itemIdProjectLocationGreaterThanZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // When the item itself is null, siteId is also null and 0x8 is set here, but the alias
            // read below still checks for a null item.
            if(itemSiteIdIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(emptyItemProjectLocationName) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // read emptyItemProjectLocationName ? View.GONE : View.VISIBLE
        emptyItemProjectLocationNameViewGONEViewVISIBLE = ((emptyItemProjectLocationName) ? (View.GONE) : (View.VISIBLE));
        // read (item.idProjectLocation) > (0) ? View.VISIBLE : View.GONE
        itemIdProjectLocationViewVISIBLEViewGONE = ((itemIdProjectLocationGreaterThanZero) ? (View.VISIBLE) : (View.GONE));
    }
    // the alias is only needed when there is no site id
    if ((dirtyFlags & 0x8L) != 0) {
        // This null check is still needed because bit 0x8 is also set when the item is null.
        if (item != null) {
            // read item.locationAlias
            itemLocationAlias = item.getLocationAlias();
        }
    }

    // For example, siteId "S-17" shows "S-17". A null siteId with alias "North cabinet" shows the
    // alias, and if both are null the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        // read item.siteId == null ? item.locationAlias : item.siteId
        itemSiteIdIsNullItemLocationAliasItemSiteId = ((itemSiteIdIsNull) ? (itemLocationAlias) : (itemSiteId));
    }
    // Every view is written in this one block, and only when bit 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnDetails.setVisibility(itemIdProjectLocationViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.mboundView1, itemSiteIdIsNullItemLocationAliasItemSiteId);
        TextViewBindingAdapter.setText(this.mboundView2, itemNominalL2Division);
        this.mboundView3.setVisibility(emptyItemProjectLocationNameViewGONEViewVISIBLE);
        TextViewBindingAdapter.setText(this.mboundView4, itemProjectLocationName);
        ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(colorFromResourceViewColorActiveViewColorDangerColorActive));
        TextViewBindingAdapter.setText(this.mboundView5, itemDistanceDisplay);
        this.mboundView5.setVisibility(itemIsDistanceEnabledViewVISIBLEViewGONE);
        // TextBinding.setLength receives the whole item, which may be null, rather than one value
        // taken from it.
        TextBinding.setLength(this.mboundView7, item);
        TextViewBindingAdapter.setText(this.rolloutRegion, itemRolloutRegion);
    }
  }
  /**
   * The constructor's invalidateAll overwrites this all-ones starting value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
