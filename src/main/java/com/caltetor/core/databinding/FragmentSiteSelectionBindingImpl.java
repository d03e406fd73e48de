/*
 * Keeps the site selection views in step with a presenter and a resource, using a bit mask of
 * pending changes. Setters set a bit and request a rebind. executeBindings snapshots and clears
 * the mask under the lock. On full invalidation it applies the static texts and the click
 * listener, and on invalidation or a resource change it applies the resource. Button clicks return
 * through the callback method, which calls the presenter that is current at click time.
 */
package com.caltetor.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltetor.core.BR;
import com.caltetor.core.R;

public class FragmentSiteSelectionBindingImpl extends FragmentSiteSelectionBinding implements com.caltetor.core.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps three view ids to slots 5, 6 and 7 of the bindings array, which the constructor casts
    // to the matching view types.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 5);
    sViewsWithIds.put(R.id.swipeRefreshView, 6);
    sViewsWithIds.put(R.id.arrowIndicator, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentSiteSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indices 0 to 7, one for each view this binding touches.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSiteSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SearchView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        );
    // Clears the layout's tags on the bound views; the root gets the binding's own tag through
    // setRootTag.
    this.btnNext.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.recyclerView.setTag(null);
    this.search.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.caltetor.core.generated.callback.OnClickListener(this, 1);
    // Must follow the creation of mCallback1, because the first rebind attaches that listener to
    // the button. The initial all-ones mask is replaced here with 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, leaving only bit 0x4, which executeBindings treats as "apply
        // everything".
        mDirtyFlags = 0x4L;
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
    // Returns false for any id other than presenter or resource, which tells the caller the
    // variable does not belong to this layout.
    if (BR.presenter == variableId) {
      setPresenter((com.caltetor.core.ui.common.select.sites.SitesPresenter) variable);
    }
    else if (BR.resource == variableId) {
      setResource((com.caltetor.data.Resource) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable com.caltetor.core.ui.common.select.sites.SitesPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x1 only triggers a rebind. No view is updated for it, because the presenter is read
      // only at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  public void setResource(@Nullable com.caltetor.data.Resource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.resource);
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
      // Taking the snapshot and clearing the mask under the lock means a setter that runs during
      // this pass marks the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.caltetor.core.ui.common.select.sites.SitesPresenter Presenter = mPresenter;
    com.caltetor.data.Resource Resource = mResource;
    // Runs only on full invalidation, such as the one at the end of construction, so the texts and
    // listener are set once.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnNext.setOnClickListener(mCallback1);
      com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, this.mboundView4.getResources().getString(R.string.next));
      com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
    }
    // 0x6 covers resource (0x2) and invalidation (0x4). After setResource alone the mask is 0x2,
    // and 0x2 & 0x6 is nonzero, so the list refreshes. A presenter change alone (0x1) skips this
    // step.
    if ((dirtyFlags & 0x6L) != 0) {
      com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, Resource);
    }
  }

  /**
   * Only one callback exists, so sourceId is not checked. The presenter is copied to a local so
   * that a concurrent setPresenter(null) cannot change it between the null check and the call.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.caltetor.core.ui.common.select.sites.SitesPresenter Presenter = mPresenter;
    // Presenter != null
    boolean PresenterJavaLangObjectNull = false;



    PresenterJavaLangObjectNull = (Presenter) != (null);
    if (PresenterJavaLangObjectNull) {



      Presenter.onNextClicked(callbackArg_0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): resource
      flag 2 (0x4L): null
    flag mapping end*/
}
