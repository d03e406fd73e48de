/*
 * Fills the QMS item row from a QMSDetailsEntity. The constructor locates the row's views, and
 * executeBindings turns the entity's photo, acknowledgement, sync and offline fields into checkbox
 * state, visibility and text. All state sits in one mDirtyFlags word guarded by
 * synchronized(this). setItem and invalidateAll set bits and schedule a rebind; executeBindings
 * takes and clears those bits, then reruns only the blocks that match them. Bit 0x2 marks a new
 * item and bit 0x8 a full refresh. Item-driven views update on either bit, while the fixed
 * resource strings update only on a full refresh.
 */
package com.caltetor.qms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.caltetor.core.databinding.TextBinding;
import com.caltetor.core.utils.NXOStringUtils;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.caltetor.qms.BR;
import com.caltetor.qms.R;
import com.caltetor.qms.ui.qmsitem.QMSItemListCallback;

public class ItemQmsItemListBindingImpl extends ItemQmsItemListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without binding expressions go into array slots 11 to 14, after slots 0 to 10, which
    // hold the views that carry expressions.
    sViewsWithIds.put(R.id.ackContainer, 11);
    sViewsWithIds.put(R.id.content, 12);
    sViewsWithIds.put(R.id.linkArrow, 13);
    sViewsWithIds.put(R.id.infoTags, 14);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView10;

  @NonNull
  private final android.widget.ImageView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.LinearLayout mboundView7;

  @NonNull
  private final android.widget.TextView mboundView8;

  @NonNull
  private final android.widget.LinearLayout mboundView9;

  // state
  private long mDirtyFlags = 0xffffffffffffffffL;
  public ItemQmsItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 15-slot array, one slot per view index from 0 to 14, and the private
    // constructor then casts those slots into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ItemQmsItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable field is watched. Edits inside an entity that
    // is already set do not mark the binding dirty by themselves.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.ImageView) bindings[13]
        );
    // Clearing the tag drops the marker that mapBindings used to locate this view.
    this.checkbox.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills every view, including the fixed strings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x8 alone matches both the 0xa item mask and the 0x8 string
        // mask, so no other bit is needed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a bit set by setItem or invalidateAll has not yet been consumed by
        // executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a BR id to its typed setter; an unknown id returns false, so the caller can tell the
    // variable does not belong to this layout.
    if (BR.isSelected == variableId) {
      setIsSelected((boolean) variable);
    }
    else if (BR.item == variableId) {
      setItem((com.caltetor.data.local.entity.projectone.QMSDetailsEntity) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((com.caltetor.qms.ui.qmsitem.QMSItemListCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    // Only stores the flag; unlike setItem, it sets no dirty bit and requests no rebind.
    this.mIsSelected = IsSelected;
  }
  @Override
  public void setItem(@Nullable QMSDetailsEntity Item) {
    // Assigning the field before setting the bit means the rebind that follows reads the new item.
    // notifyPropertyChanged also informs any listeners on BR.item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable QMSItemListCallback Callback) {
    // Only stores the callback; no dirty bit is set and no rebind follows.
    this.mCallback = Callback;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so there is never a field change to react to.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock lets setItem mark new work while this pass
    // runs; the next rebind picks that work up instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.local.entity.projectone.QMSDetailsEntity item = mItem;
    int itemQmsItemPhoto = 0;
    boolean itemIsCompleted = false;
    boolean itemIsQmsUpdatedOffline = false;
    int itemQmsItemAcknowleged = 0;
    boolean itemIsSynced = false;
    java.lang.String itemQmsDetailTitleItemString = null;
    boolean itemQmsItemPhotoInt1 = false;
    boolean itemQmsItemAcknowlegedNotInt0 = false;
    boolean itemQmsItemAcknowlegedInt0 = false;
    int itemIsQmsUpdatedOfflineViewVISIBLEViewGONE = 0;
    int itemIsSyncedViewVISIBLEViewGONE = 0;
    int itemQmsItemPhotoInt1ViewVISIBLEViewGONE = 0;
    boolean itemQmsItemAcknowlegedInt1 = false;
    boolean itemQmsItemAcknowlegedNotInt1 = false;
    boolean ackStatusVisible = false;
    boolean checkboxVisible = false;
    int ackStatusVisibleViewVISIBLEViewGONE = 0;
    int checkboxVisibleViewVISIBLEViewGONE = 0;

    // 0xa is 0x2 | 0x8, so item-driven values are recomputed when the item changed or everything
    // was invalidated. With a null item every read keeps its default: photo 0, acknowledgement 0,
    // all flags false.
    if ((dirtyFlags & 0xaL) != 0) {
        if (item != null) {
          // read item.qmsItemPhoto
          itemQmsItemPhoto = item.getQmsItemPhoto();
          // read item.isCompleted
          itemIsCompleted = item.isCompleted();
          // read item.isQmsUpdatedOffline
          itemIsQmsUpdatedOffline = item.isQmsUpdatedOffline();
          // read item.qmsItemAcknowleged
          itemQmsItemAcknowleged = item.getQmsItemAcknowleged();
          // read item.isSynced
          itemIsSynced = item.isSynced();
        }
      if((dirtyFlags & 0xaL) != 0) {
        // Branch bits such as 0x2000 and 0x1000 are recorded only in the local copy; of all these
        // branch bits, only 0x100 and 0x20 are tested later.
        if(itemIsQmsUpdatedOffline) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(itemIsSynced) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
        // read NXOStringUtils.formatQmsDetailTitle(item)
        itemQmsDetailTitleItemString = NXOStringUtils.formatQmsDetailTitle(item);
        // read item.qmsItemPhoto == 1
        itemQmsItemPhotoInt1 = (itemQmsItemPhoto == 1);
        // read item.isQmsUpdatedOffline ? View.VISIBLE : View.GONE
        itemIsQmsUpdatedOfflineViewVISIBLEViewGONE = ((itemIsQmsUpdatedOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read item.qmsItemAcknowleged != 0
        itemQmsItemAcknowlegedNotInt0 = (itemQmsItemAcknowleged != 0);
        // read item.qmsItemAcknowleged == 0
        itemQmsItemAcknowlegedInt0 = (itemQmsItemAcknowleged == 0);
        // read item.isSynced ? View.VISIBLE : View.GONE
        itemIsSyncedViewVISIBLEViewGONE = ((itemIsSynced) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      if((dirtyFlags & 0xaL) != 0) {
        if(itemQmsItemPhotoInt1) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        // Bit 0x20 means the acknowledgement is non-zero and enables the != 1 test below; when the
        // value is 0, that test stays false.
        if(itemQmsItemAcknowlegedNotInt0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        // Bit 0x100, set on the else branch when the acknowledgement is non-zero, gates the == 1
        // test below.
        if(itemQmsItemAcknowlegedInt0) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
        // read (item.qmsItemPhoto == 1) ? View.VISIBLE : View.GONE
        itemQmsItemPhotoInt1ViewVISIBLEViewGONE = ((itemQmsItemPhotoInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Computed only for a non-zero acknowledgement; for 0 the checkbox result is already true and
    // this value is not needed.
    if ((dirtyFlags & 0x100L) != 0) {
        // read item.qmsItemAcknowleged == 1
        itemQmsItemAcknowlegedInt1 = (itemQmsItemAcknowleged == 1);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // read item.qmsItemAcknowleged != 1
        itemQmsItemAcknowlegedNotInt1 = (itemQmsItemAcknowleged != 1);
    }

    // Example: acknowledgement 2 gives ackStatusVisible true and checkboxVisible false, so the
    // status icon shows and the checkbox hides. 1 gives the reverse. 0 hides the icon and shows
    // the checkbox.
    if ((dirtyFlags & 0xaL) != 0) {
        // read (item.qmsItemAcknowleged != 0) ? item.qmsItemAcknowleged != 1 : false
        ackStatusVisible = ((itemQmsItemAcknowlegedNotInt0) ? (itemQmsItemAcknowlegedNotInt1) : (false));
        // read (item.qmsItemAcknowleged == 0) ? true : item.qmsItemAcknowleged == 1
        checkboxVisible = ((itemQmsItemAcknowlegedInt0) ? (true) : (itemQmsItemAcknowlegedInt1));
      if((dirtyFlags & 0xaL) != 0) {
        if(ackStatusVisible) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(checkboxVisible) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
      }
        // read ackStatusVisible ? View.VISIBLE : View.GONE
        ackStatusVisibleViewVISIBLEViewGONE = ((ackStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read checkboxVisible ? View.VISIBLE : View.GONE
        checkboxVisibleViewVISIBLEViewGONE = ((checkboxVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // mboundView2 gets its visibility before QMSBinding.setQmsAckStatus runs on the same view with
    // the whole item, which may be null. Views 5 and 6 share one rule and show only when
    // qmsItemPhoto equals 1. View 7 follows isSynced and view 9 follows isQmsUpdatedOffline.
    if ((dirtyFlags & 0xaL) != 0) {
        // read itemIsCompleted
        CompoundButtonBindingAdapter.setChecked(checkbox, itemIsCompleted);
        // read checkboxVisibleViewVISIBLEViewGONE
        checkbox.setVisibility(checkboxVisibleViewVISIBLEViewGONE);
        // read ackStatusVisibleViewVISIBLEViewGONE
        mboundView2.setVisibility(ackStatusVisibleViewVISIBLEViewGONE);
        // read QMSBinding.setQmsAckStatus(mboundView2, item)
        QMSBinding.setQmsAckStatus(mboundView2, item);
        // read TextBinding.setSanitizedText(mboundView3, itemQmsDetailTitleItemString)
        TextBinding.setSanitizedText(mboundView3, itemQmsDetailTitleItemString);
        // read QMSBinding.setQmsItemStatus(mboundView4, item)
        QMSBinding.setQmsItemStatus(mboundView4, item);
        // read itemQmsItemPhotoInt1ViewVISIBLEViewGONE
        mboundView5.setVisibility(itemQmsItemPhotoInt1ViewVISIBLEViewGONE);
        // read itemQmsItemPhotoInt1ViewVISIBLEViewGONE
        mboundView6.setVisibility(itemQmsItemPhotoInt1ViewVISIBLEViewGONE);
        // read itemIsSyncedViewVISIBLEViewGONE
        mboundView7.setVisibility(itemIsSyncedViewVISIBLEViewGONE);
        // read itemIsQmsUpdatedOfflineViewVISIBLEViewGONE
        mboundView9.setVisibility(itemIsQmsUpdatedOfflineViewVISIBLEViewGONE);
    }
    // Runs only on a full refresh (0x8), because these texts come from string resources and
    // NXOStringUtils rather than from the item; setItem alone never re-applies them.
    if ((dirtyFlags & 0x8L) != 0) {
        // read mboundView10.getResources().getString(R.string.ready_for_sync)
        TextBinding.translateText(mboundView10, mboundView10.getResources().getString(R.string.ready_for_sync));
        // read NXOStringUtils.getPhotoRequiredText()
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, NXOStringUtils.getPhotoRequiredText());
        // read mboundView8.getResources().getString(R.string.synced)
        TextBinding.translateText(mboundView8, mboundView8.getResources().getString(R.string.synced));
    }
  }
}
