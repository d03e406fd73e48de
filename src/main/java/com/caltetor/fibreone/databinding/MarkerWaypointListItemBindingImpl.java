/*
 * Binds marker_waypoint_list_item, which has no variables and no expressions. The constructor
 * resolves the five views into the superclass fields and marks the root. Each rebind pass only
 * clears mDirtyFlags and never touches a view.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;

public class MarkerWaypointListItemBindingImpl extends MarkerWaypointListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four id-bearing views take slots 1 to 4 and the root takes slot 0, so mapBindings is
    // sized 5.
    sViewsWithIds.put(R.id.padding, 1);
    sViewsWithIds.put(R.id.marker, 2);
    sViewsWithIds.put(R.id.tag, 3);
    sViewsWithIds.put(R.id.latLng, 4);
  }

  public MarkerWaypointListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MarkerWaypointListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4, 2, 1, 0 and 3 must line up with the superclass parameters latLng, marker, padding,
    // rootView and tag.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use, and it keeps hasPendingBindings true until the next pass.
        mDirtyFlags = 0x1L;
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
      // Accepts any id and value, stores nothing and reports success every time.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
