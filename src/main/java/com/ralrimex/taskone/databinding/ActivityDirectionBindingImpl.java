/*
 * Concrete binding for activity_direction that maps five views by index and drives one of them, a
 * progress bar, from the bound Status. setStatus records dirty bit 0x1 and schedules a rebind;
 * executeBindings takes and clears the bits under the lock, compares the status to LOADING and
 * sets the bar's visibility. invalidateAll marks everything dirty so the bar is refreshed on the
 * next pass.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.caltetor.data.Status;

public class ActivityDirectionBindingImpl extends ActivityDirectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no expressions; with the root at 0 and the progress bar
        // at 1 they fill indexes 2 to 4, so the array holds 5 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
    }
    @NonNull
    private final ProgressBar mboundView1;

    /**
     * Bit 0x1 means status changed and 0x2 a full invalidation; -1 sets all bits until the
     * constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public ActivityDirectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDirectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (ViewPager) bindings[4]
            , (TabLayout) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        // Clears the mapping tag on the only view this binding updates.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned so the bar's visibility is applied on the first
        // frame even if setStatus is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced by 0x2, which the 0x3 mask in executeBindings
                // treats as a full update.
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
        // Only the status id is accepted; other ids return false and leave state unchanged.
        if (BR.status == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation alongside the status change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        // Scheduling instead of binding immediately means several status changes before the next
        // pass all land in one visibility update.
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
            // Taken and reset under the lock so a setStatus during the pass sets bits for the next
            // pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        // Holds the raw visibility int passed to setVisibility; 0 and 8 are View.VISIBLE and
        // View.GONE.
        int statusCaseStatusLoadingVisibl = 0;
        boolean statusLoading = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reference comparison against the enum constant; a null status compares false,
                // giving 8 and hiding the bar.
                statusLoading = status == Status.LOADING;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (statusLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // the progress bar is only visible while loading
            statusCaseStatusLoadingVisibl = ((statusLoading) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied for either dirty bit, so a status change or a full invalidation both refresh
            // the bar.
            this.mboundView1.setVisibility(statusCaseStatusLoadingVisibl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
        flag 2 (0x4L): status == Status.LOADING ? View.VISIBLE : View.GONE
        flag 3 (0x8L): status == Status.LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
