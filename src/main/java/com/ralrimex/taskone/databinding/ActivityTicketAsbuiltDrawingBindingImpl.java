/*
 * Binds a drawer layout that wraps an included app bar, an add button, a navigation view and a
 * coordinate list. The setters for selected coordinate, square mode, preview, callback and
 * resource each set one dirty bit and request a rebind. executeBindings forwards the first four
 * values into the app bar binding and passes the resource to the list adapter. The add button gets
 * a single click listener that leads back through _internalCallbackOnClick to whichever callback
 * is current. The app bar is observed as local field 0, so its change notifications also mark this
 * binding dirty.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.generated.callback.OnClickListener;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivityCallback;
import com.caltetor.core.databinding.ListBindingAdapter;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.taskone.TicketAsbuiltCoordinate;

public class ActivityTicketAsbuiltDrawingBindingImpl extends ActivityTicketAsbuiltDrawingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 drawer root (which hosts the app bar include at 3), 1 list, 2 add button, 4
    // navigation view, 5 header text.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"app_bar_ticket_asbuilt_drawing"},
      new int[] {3},
      new int[] {R.layout.app_bar_ticket_asbuilt_drawing});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navView, 4);
    sViewsWithIds.put(R.id.drawingsHeader, 5);
  }
  /**
   * Created once and reused; it reads mCallback only at click time, so replacing the callback does
   * not require rebinding the button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityTicketAsbuiltDrawingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityTicketAsbuiltDrawingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the included app bar, matching the
    // case in onFieldChange.
    super(bindingComponent, root, 1
        , (AppBarTicketAsbuiltDrawingBinding) bindings[3]
        , (FloatingActionButton) bindings[2]
        , (DrawerLayout) bindings[0]
        , (TextView) bindings[5]
        , (NavigationView) bindings[4]
        , (RecyclerView) bindings[1]
        );
    // Registers the app bar as a child binding, so its pending state and lifecycle follow this
    // binding.
    setContainedBinding(this.appBar);
    this.btnAdd.setTag(null);
    this.drawer.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Source id 1 comes back as sourceId on each click, and this is the only such listener here.
    mCallback4 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the null flag and appears in every mask of executeBindings, so a full pass
        // resets all app bar variables, the click listener and the list.
        mDirtyFlags = 0x40L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids not matched here fall through and return false.
    if (BR.selectedCoordinate == variableId) {
      setSelectedCoordinate((TicketAsbuiltCoordinate) variable);
    }
    else if (BR.isSquareMode == variableId) {
      setIsSquareMode((java.lang.Boolean) variable);
    }
    else if (BR.isPreview == variableId) {
      setIsPreview((java.lang.Boolean) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((TicketAsbuiltDrawingActivityCallback) variable);
    }
    else if (BR.resource == variableId) {
      setResource((Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectedCoordinate(@Nullable TicketAsbuiltCoordinate SelectedCoordinate) {
    this.mSelectedCoordinate = SelectedCoordinate;
    synchronized(this) {
      // Bit 0x2 is tested only through mask 0x42, so only the app bar's selected coordinate is
      // pushed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedCoordinate);
    super.requestRebind();
  }
  @Override
  public void setIsSquareMode(boolean IsSquareMode) {
    this.mIsSquareMode = IsSquareMode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isSquareMode);
    super.requestRebind();
  }
  @Override
  public void setIsPreview(boolean IsPreview) {
    this.mIsPreview = IsPreview;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isPreview);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable TicketAsbuiltDrawingActivityCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      // Tested through mask 0x50 to update the app bar's callback; the add button needs no update
      // because mCallback4 reads mCallback on every click.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }
  @Override
  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Tested through mask 0x60, which reaches only the list adapter.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the included app bar; no other local field is observed, so any other id
        // returns false.
        return onChangeAppBar((AppBarTicketAsbuiltDrawingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarTicketAsbuiltDrawingBinding AppBar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1, which no mask below tests. It makes this
    // binding report pending work, and the app bar itself is rebound by executeBindingsOn at the
    // end of each pass.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes the snapshot and clears the mask under the lock, so a setter that runs mid-pass
      // marks the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    TicketAsbuiltCoordinate selectedCoordinate = mSelectedCoordinate;
    boolean isSquareMode = mIsSquareMode;
    boolean isPreview = mIsPreview;
    TicketAsbuiltDrawingActivityCallback callback = mCallback;
    Resource resource = mResource;

    // Each mask pairs one variable's bit with 0x40, so a value is pushed when it changed or on a
    // full invalidation. Example: setIsPreview(true) sets 0x8, only 0x48 matches, and only
    // isPreview reaches the app bar.
    if ((dirtyFlags & 0x50L) != 0) {
      this.appBar.setCallback(callback);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      this.appBar.setSelectedCoordinate(selectedCoordinate);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      this.appBar.setIsSquareMode(isSquareMode);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.appBar.setIsPreview(isPreview);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // Runs only on a full invalidation, because the listener object never changes.
      this.btnAdd.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      ListBindingAdapter.setResource(this.recyclerView, resource);
    }
    // Runs the app bar's own pending bindings after its variables were updated above.
    executeBindingsOn(appBar);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    boolean callbackJavaLangObjectNull = false;
    TicketAsbuiltDrawingActivityCallback callback = mCallback;

    // With no callback set, the click is ignored. sourceId is not checked because only one
    // listener feeds this method.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
        callback.onAddCoordinate();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appBar
      flag 1 (0x2L): selectedCoordinate
      flag 2 (0x4L): isSquareMode
      flag 3 (0x8L): isPreview
      flag 4 (0x10L): callback
      flag 5 (0x20L): resource
      flag 6 (0x40L): null
    flag mapping end*/
}
