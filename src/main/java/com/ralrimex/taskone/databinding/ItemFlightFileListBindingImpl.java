/*
 * Shows one flight file image in a list item. The constructor maps the two tagged views and marks
 * the binding dirty. setItem stores the FlightFile, sets its bit and requests a rebind.
 * executeBindings clears the bits under the lock and, if any was set, loads the item's file path
 * into the image view at a size taken from an integer resource.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.data.local.computed.taskone.FlightFile;

@SuppressWarnings("unchecked")
public class ItemFlightFileListBindingImpl extends ItemFlightFileListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes and no views found by id, mapBindings relies only on the binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  // runtime flags: 0x1 item, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public ItemFlightFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: the root RelativeLayout and the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFlightFileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields and no exposed views.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1 so that only the invalidate-all bit 0x2 remains.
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
    if (BR.item == variableId) {
      // Anything other than a FlightFile or null fails the cast.
      setItem((FlightFile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FlightFile Item) {
    this.mItem = Item;
    synchronized(this) {
      // Repeated setItem calls before the next frame only set this bit again, so the image loads
      // once with the latest item.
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
      // Snapshot then clear under the lock, so a setItem during this pass is kept for the next
      // one.
      mDirtyFlags = 0;
    }
    FlightFile item = mItem;
    java.lang.String filePathImages = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves filePathImages null, and the image loader is still called with it.
        if (item != null) {
          // read item.filePath
          filePathImages = item.getFilePath();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The size is read from the view's resources on every rebind, so it follows the current
      // configuration's value of image_size_flight_file.
      ImageBindingAdapter.loadImageViewerUrl(this.mboundView1, filePathImages, this.mboundView1.getResources().getInteger(R.integer.image_size_flight_file));
    }
  }
}
