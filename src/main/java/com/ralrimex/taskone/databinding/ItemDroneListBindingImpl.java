/*
 * Shows a Drone's avatar and full name in the drone list item. The constructor maps five slots,
 * exposes the two buttons found by id and marks everything dirty. setDrone adds its dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then reloads
 * the avatar and sets the name whenever any bit is set.
 */
package com.ralrimex.taskone.databinding;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.data.local.computed.taskone.Drone;

@SuppressWarnings("unchecked")
public class ItemDroneListBindingImpl extends ItemDroneListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There is no included layout; only the two buttons are looked up by id, into slots 3 and 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnViewStream, 3);
    sViewsWithIds.put(R.id.btnClose, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  // runtime flags: 0x1 drone, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public ItemDroneListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 to 2 carry binding tags and 3 to 4 are the id-mapped buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDroneListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 goes first because the parent constructor takes btnClose before btnViewStream.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every view field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 with just the invalidate-all bit 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.drone == variableId) {
      // A value that is not a Drone fails the cast with ClassCastException; null passes through.
      setDrone((Drone) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDrone(@Nullable Drone Drone) {
    this.mDrone = Drone;
    synchronized(this) {
      // Bit 0x1 ORs into any pending bits, so several setDrone calls before a frame lead to one
      // rebind using the last drone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.drone);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock keeps a concurrent setDrone's bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drone drone = mDrone;
    java.lang.String pTIDDrone = null;
    java.lang.String fullname = null;

    // Both bits fall under the 0x3 mask, so any change reloads both outputs; with two bits there
    // is nothing finer to skip.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null drone leaves PTID and name null, and the views below are then given null.
        if (drone != null) {
          // read drone.fullname
          fullname = drone.getFullname();
          // read drone.PTID
          pTIDDrone = drone.getPTID();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar is loaded from the drone's PTID, not from a URL field.
      ImageBindingAdapter.loadAvatar(this.mboundView1, pTIDDrone);
      TextViewBindingAdapter.setText(this.mboundView2, fullname);
    }
  }
}
