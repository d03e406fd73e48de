/*
 * Binds the map screen's layout, which declares no variables or expressions. mapBindings collects
 * the root and eight id'd views into a 9-slot array: the map view, a bar, a loading layout, a
 * floating button and four buttons. The private constructor hands these to the base class by slot,
 * and the dirty flag only tracks whether the single empty pass has run.
 */
package com.caltetor.fibreone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltetor.fibreone.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentFibreMapBindingImpl extends FragmentFibreMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 1);
    sViewsWithIds.put(R.id.onMyLocation, 2);
    sViewsWithIds.put(R.id.bar2, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.seeMarkers, 5);
    sViewsWithIds.put(R.id.waypointCapture, 6);
    sViewsWithIds.put(R.id.moving, 7);
    sViewsWithIds.put(R.id.load, 8);
  }

  public FragmentFibreMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentFibreMapBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class takes the views in its own order, not by slot: slot 0, the root, arrives as
    // constraintLayout, and slot 8 is the second ConstraintLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[8]
        , (MapView) bindings[1]
        , (Button) bindings[7]
        , (FloatingActionButton) bindings[2]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        );
    // No private field keeps the root here, so its layout tag is cleared through the
    // constraintLayout field.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return true;
  }

  /**
   * No observable is registered, so this reports that nothing changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
