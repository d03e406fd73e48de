/*
 * Concrete binding for the cycle-count item edit layout that turns the item JsonObject and the
 * visible-field list into view state. Each setter ORs one bit into mDirtyFlags and requests a
 * rebind: 0x1 for the item and 0x2 for the field list, while invalidateAll sets 0x4 for a full
 * refresh. executeBindings takes and clears those flags under the lock, then updates only the
 * views whose inputs changed. Mask 0x5 covers item-driven rows, 0x6 covers field-driven sections,
 * and 0x4 alone covers the translated labels. Because 0x4 lies inside both masks, a full refresh
 * runs every branch.
 */
package com.ralrimex.assetone.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonObject;
import com.ralrimex.assetone.BR;
import com.ralrimex.assetone.R;
import com.caltetor.core.databinding.TextBinding;
import com.caltetor.data.utils.NXOGsonUtils;

import java.util.ArrayList;

public class ActivityEditCycleCountItemBindingImpl extends ActivityEditCycleCountItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views looked up by id fill slots 14 to 17 of the 18-slot bindings array; slots 0 to 13 are
    // the other views, which the constructor reads by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.checkbox, 15);
    sViewsWithIds.put(R.id.quantity, 16);
    sViewsWithIds.put(R.id.comment, 17);
  }

  /**
   * Views with no id, kept only so executeBindings can set their text or visibility; the number in
   * each name is the view's index in the bindings array.
   */
  @NonNull
  private final LinearLayout mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final LinearLayout mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final RelativeLayout mboundView8;
  @NonNull
  private final TextView mboundView9;

  /**
   * Starts with every bit set so bindings count as pending before the constructor's invalidateAll
   * narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditCycleCountItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the size of the bindings array, one more than the highest index used, 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityEditCycleCountItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[15]
        , (AppCompatEditText) bindings[17]
        , (CoordinatorLayout) bindings[0]
        , (AppCompatEditText) bindings[16]
        , (Toolbar) bindings[14]
        , (TextView) bindings[1]
        );
    // Each bound view's tag is cleared once its reference is stored; setRootTag then tags the root
    // with this binding so bind() on the root can find it.
    this.container.setTag(null);
    this.mboundView10 = (LinearLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (LinearLayout) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.topPanel.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings also sets the static labels, which are
    // applied only under bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x4 alone already matches both the 0x5 and 0x6 masks, so one
        // bit is enough to refresh every group.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a setter or invalidateAll has recorded a change that executeBindings has not
        // yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than item and visibleFields, so the caller learns the layout
    // did not declare that variable; a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((JsonObject) variable);
    }
    else if (BR.visibleFields == variableId) {
      setVisibleFields((ArrayList) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference, sets bit 0x1 so only item-dependent views refresh, notifies BR.item
   * listeners and requests a rebind; passing the same object again still schedules a rebind.
   */
  public void setItem(@Nullable JsonObject Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  /**
   * Same pattern with bit 0x2, which only drives the quantity, comment and adjust-quantity
   * sections.
   */
  public void setVisibleFields(@Nullable ArrayList VisibleFields) {
    this.mVisibleFields = VisibleFields;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visibleFields);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Neither variable is observed here, so editing the JsonObject or the list in place does not
    // rebind; call the setter again to refresh.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // fresh bits and triggers another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JsonObject item = mItem;
    ArrayList visibleFields = mVisibleFields;
    // Zero is View.VISIBLE; each default is used only when its block below is skipped, and in that
    // case the views that read it are skipped too.
    int serialNumberVisibility = 0;
    int tagNumberVisibility = 0;
    int quantityVisibility = 0;
    int commentVisibility = 0;
    int adjustQuantityVisibility = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // Example: an item with an empty asset_serial_number and a non-empty asset_tag_number
        // gives serialNumberVisibility GONE and tagNumberVisibility VISIBLE.
        String itemAssetSerialNumber = NXOGsonUtils.getStringValue(item, "asset_serial_number");
        String itemAssetTagNumber = NXOGsonUtils.getStringValue(item, "asset_tag_number");
        boolean itemAssetSerialNumberEmpty = TextUtils.isEmpty(itemAssetSerialNumber);
        boolean itemAssetTagNumberEmpty = TextUtils.isEmpty(itemAssetTagNumber);
        // The inner checks repeat the outer mask and record the branch taken in bits 0x200 to
        // 0x1000 of the local copy only; the field mDirtyFlags is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemAssetSerialNumberEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (itemAssetTagNumberEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        serialNumberVisibility = itemAssetSerialNumberEmpty ? View.GONE : View.VISIBLE;
        tagNumberVisibility = itemAssetTagNumberEmpty ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        boolean containsAdjustQuantity = false;
        boolean containsQuantity = false;
        boolean containsComment = false;
        // A null list leaves all three flags false, so a null visibleFields hides all three
        // optional sections.
        if (visibleFields != null) {
            containsAdjustQuantity = visibleFields.contains("adjust_quantity");
            containsQuantity = visibleFields.contains("quantity");
            containsComment = visibleFields.contains("comment");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (containsAdjustQuantity) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (containsQuantity) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (containsComment) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // Example: visibleFields holding only "quantity" makes quantityVisibility VISIBLE and both
        // commentVisibility and adjustQuantityVisibility GONE.
        commentVisibility = containsComment ? View.VISIBLE : View.GONE;
        quantityVisibility = containsQuantity ? View.VISIBLE : View.GONE;
        adjustQuantityVisibility = containsAdjustQuantity ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Applied under the same 0x6 mask that computed these values, so the zero defaults are
        // never written to the views.
        this.mboundView10.setVisibility(quantityVisibility);
        this.mboundView12.setVisibility(commentVisibility);
        this.mboundView8.setVisibility(adjustQuantityVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The labels come from string resources passed through TextBinding.translateText and
        // depend on neither variable, so they are set only on a full refresh.
        TextBinding.translateText(this.mboundView11, this.mboundView11.getResources().getString(R.string.quantity));
        TextBinding.translateText(this.mboundView13, this.mboundView13.getResources().getString(R.string.comment));
        TextBinding.translateText(this.mboundView4, this.mboundView4.getResources().getString(R.string.expected));
        TextBinding.translateText(this.mboundView6, this.mboundView6.getResources().getString(R.string.on_hand));
        TextBinding.translateText(this.mboundView9, this.mboundView9.getResources().getString(R.string.adjust_quantity));
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Serial and tag rows get their visibility before their text; the part number, expected
        // and on-hand fields are only filled, and their visibility is not changed here.
        this.mboundView2.setVisibility(serialNumberVisibility);
        AssetDocumentBinding.setDocumentField(this.mboundView2, item, "asset_serial_number");
        this.mboundView3.setVisibility(tagNumberVisibility);
        AssetDocumentBinding.setDocumentField(this.mboundView3, item, "asset_tag_number");
        AssetDocumentBinding.setDocumentField(this.mboundView5, item, "asset_expected_quantity");
        AssetDocumentBinding.setDocumentField(this.mboundView7, item, "asset_on_hand_quantity");
        AssetDocumentBinding.setDocumentField(this.topPanel, item, "asset_part_number");
    }
  }
}
