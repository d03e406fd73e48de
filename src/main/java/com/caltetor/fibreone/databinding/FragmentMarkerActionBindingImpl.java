/*
 * Binds the marker and connection form, whose nine field rows are included layouts with bindings
 * of their own. The constructor maps 22 slots, registers each include as a contained binding and
 * invalidates everything. After that, invalidateAll, hasPendingBindings and setLifecycleOwner fan
 * out to all nine includes. executeBindings handles its own flag and then runs each include in
 * turn. Of its own flags, only bit 0 is ever tested.
 */
package com.caltetor.fibreone.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltetor.fibreone.R;

/**
 * No data variables of its own: the first pass gives each included field its label, then only
 * the included bindings have work to do.
 */
public class FragmentMarkerActionBindingImpl extends FragmentMarkerActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 22 slots: slot 0 is the root scroll view, slot 1 the LinearLayout that holds the fields,
    // slots 2 to 10 the includes, and slots 11 to 21 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The includes sit under slot 1 and fill slots 2 to 10 in layout order: one text row, five
    // select rows, two number rows and one text area. Each is inflated from the layout named in
    // the same position.
    sIncludes.setIncludes(1,
        new String[] {"include_osp_field_type_text", "include_osp_field_type_select", "include_osp_field_type_select", "include_osp_field_type_select", "include_osp_field_type_select", "include_osp_field_type_select", "include_osp_field_type_number", "include_osp_field_type_number", "include_osp_field_type_textarea"},
        new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
        new int[] {R.layout.include_osp_field_type_text,
            R.layout.include_osp_field_type_select,
            R.layout.include_osp_field_type_select,
            R.layout.include_osp_field_type_select,
            R.layout.include_osp_field_type_select,
            R.layout.include_osp_field_type_select,
            R.layout.include_osp_field_type_number,
            R.layout.include_osp_field_type_number,
            R.layout.include_osp_field_type_textarea});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bar, 11);
    sViewsWithIds.put(R.id.saveAMarker, 12);
    sViewsWithIds.put(R.id.dragAMarker, 13);
    sViewsWithIds.put(R.id.deleteAMarker, 14);
    sViewsWithIds.put(R.id.goToTicket, 15);
    sViewsWithIds.put(R.id.ticketText, 16);
    sViewsWithIds.put(R.id.loadingTicket, 17);
    sViewsWithIds.put(R.id.addCurrentLocation, 18);
    sViewsWithIds.put(R.id.capture, 19);
    sViewsWithIds.put(R.id.adjustLastWaypoint, 20);
    sViewsWithIds.put(R.id.clearWaypoints, 21);
  }
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentMarkerActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For include slots, mapBindings stores the include's binding instead of a view, which is why
    // the base class receives those slots cast to binding types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentMarkerActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base class takes its arguments in its own order, so the slots are scattered. For
    // instance, the text row in slot 2 is passed thirteenth and the text area in slot 10
    // nineteenth.
    super(bindingComponent, root, 0
        , (Button) bindings[18]
        , (Button) bindings[20]
        , (LinearLayout) bindings[11]
        , (Button) bindings[19]
        , (Button) bindings[21]
        , (Button) bindings[14]
        , (Button) bindings[13]
        , (IncludeOspFieldTypeSelectBinding) bindings[3]
        , (LinearLayout) bindings[15]
        , (IncludeOspFieldTypeNumberBinding) bindings[8]
        , (IncludeOspFieldTypeNumberBinding) bindings[9]
        , (Button) bindings[17]
        , (IncludeOspFieldTypeTextBinding) bindings[2]
        , (IncludeOspFieldTypeSelectBinding) bindings[5]
        , (IncludeOspFieldTypeSelectBinding) bindings[4]
        , (Button) bindings[12]
        , (IncludeOspFieldTypeSelectBinding) bindings[7]
        , (TextView) bindings[16]
        , (IncludeOspFieldTypeTextareaBinding) bindings[10]
        , (IncludeOspFieldTypeSelectBinding) bindings[6]
        );
    // Registering each include as contained makes its own rebind requests go to this binding, so
    // they are run from this binding's pass.
    setContainedBinding(this.markerNameGroup);
    setContainedBinding(this.endpointTypeGroup);
    setContainedBinding(this.markerSubTypeGroup);
    setContainedBinding(this.markerParentNodeGroup);
    setContainedBinding(this.waypointTypeGroup);
    setContainedBinding(this.statusGroup);
    setContainedBinding(this.latGroup);
    setContainedBinding(this.lngGroup);
    setContainedBinding(this.waypointGroup);
    // Slots 0 and 1 are kept privately only so the layout tags mapBindings read can be cleared.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Each include is invalidated too, so a full rebind also reruns their own bindings, not just the
   * labels.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    markerNameGroup.invalidateAll();
    endpointTypeGroup.invalidateAll();
    markerSubTypeGroup.invalidateAll();
    markerParentNodeGroup.invalidateAll();
    waypointTypeGroup.invalidateAll();
    statusGroup.invalidateAll();
    latGroup.invalidateAll();
    lngGroup.invalidateAll();
    waypointGroup.invalidateAll();
    requestRebind();
  }

  /**
   * Checks its own flag first, under the lock, then each include in field order, stopping at the
   * first that has work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (markerNameGroup.hasPendingBindings()) {
        return true;
    }
    if (endpointTypeGroup.hasPendingBindings()) {
        return true;
    }
    if (markerSubTypeGroup.hasPendingBindings()) {
        return true;
    }
    if (markerParentNodeGroup.hasPendingBindings()) {
        return true;
    }
    if (waypointTypeGroup.hasPendingBindings()) {
        return true;
    }
    if (statusGroup.hasPendingBindings()) {
        return true;
    }
    if (latGroup.hasPendingBindings()) {
        return true;
    }
    if (lngGroup.hasPendingBindings()) {
        return true;
    }
    if (waypointGroup.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  /**
   * Each include gets the same owner, so anything it observes follows this screen's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      markerNameGroup.setLifecycleOwner(lifecycleOwner);
      endpointTypeGroup.setLifecycleOwner(lifecycleOwner);
      markerSubTypeGroup.setLifecycleOwner(lifecycleOwner);
      markerParentNodeGroup.setLifecycleOwner(lifecycleOwner);
      waypointTypeGroup.setLifecycleOwner(lifecycleOwner);
      statusGroup.setLifecycleOwner(lifecycleOwner);
      latGroup.setLifecycleOwner(lifecycleOwner);
      lngGroup.setLifecycleOwner(lifecycleOwner);
      waypointGroup.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock. An invalidateAll that arrives during the
    // pass sets them again and schedules another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // invalidateAll sets bit 0, including the call from the constructor. So the labels are set
    // again after every full invalidation and skipped on passes that only an include asked for.
    if ((dirtyFlags & 0x1L) != 0) {
      // Labels are read from the root's resources, so they follow its current configuration.
      Resources resources = getRoot().getResources();
      markerNameGroup.setLabel(resources.getString(R.string.fibre_marker_name));
      endpointTypeGroup.setLabel(resources.getString(R.string.fibre_marker_type));
      markerSubTypeGroup.setLabel(resources.getString(R.string.fibre_marker_subtype));
      markerParentNodeGroup.setLabel(resources.getString(R.string.fibre_marker_parent));
      waypointTypeGroup.setLabel(resources.getString(R.string.fibre_connection_type));
      statusGroup.setLabel(resources.getString(R.string.fibre_status));
      latGroup.setLabel(resources.getString(R.string.fibre_latitude));
      lngGroup.setLabel(resources.getString(R.string.fibre_longitude));
      waypointGroup.setLabel(resources.getString(R.string.fibre_waypoints));
    }
    // This runs after the labels are set, so an include whose label changed can bind it in this
    // same pass; executeBindingsOn skips an include with nothing pending.
    executeBindingsOn(markerNameGroup);
    executeBindingsOn(endpointTypeGroup);
    executeBindingsOn(markerSubTypeGroup);
    executeBindingsOn(markerParentNodeGroup);
    executeBindingsOn(waypointTypeGroup);
    executeBindingsOn(statusGroup);
    executeBindingsOn(latGroup);
    executeBindingsOn(lngGroup);
    executeBindingsOn(waypointGroup);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0 before any pass
   * reads it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
