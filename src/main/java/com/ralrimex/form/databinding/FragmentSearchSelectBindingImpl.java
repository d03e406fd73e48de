/*
 * Concrete binding for the search-and-select layout, tracking two dirty bits: 0x1 when setResource
 * is called and 0x2 for a full refresh. Each rebind copies and clears the mask and hands the
 * resource to the list when either bit is set. It sets the translated search hint only on a full
 * refresh.
 */
package com.ralrimex.form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.form.BR;
import com.ralrimex.form.R;

public class FragmentSearchSelectBindingImpl extends FragmentSearchSelectBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the swipe-refresh container needs an explicit slot, index 3; the bound views fill 0 to
    // 2.
    sViewsWithIds.put(R.id.swipeRefreshView, 3);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentSearchSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 is the size of the bindings array, matching indexes 0 through 3.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentSearchSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.RelativeLayout) bindings[0]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (android.widget.SearchView) bindings[1]
          , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
          );
    this.fragmentRoot.setTag(null);
    this.recyclerView.setTag(null);
    this.search.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 passes both checks in executeBindings, so a full refresh sets both the list and the
        // hint.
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
    if (BR.resource == variableId) {
      setResource((com.caltetor.data.Resource) variable);
    }
    else {
      // Ids other than resource are ignored and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResource(@Nullable com.caltetor.data.Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // Marks only the list as stale; the hint stays as it is.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and reset under the lock, so a setResource call during the update
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.data.Resource resource = mResource;

    // 0x3 matches a resource change or a full refresh; setResource(null) gives mask 0x1, so the
    // list is handed null and the hint block is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The hint comes from a fixed string resource, so it is applied only on a full refresh.
        com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
  }
}
