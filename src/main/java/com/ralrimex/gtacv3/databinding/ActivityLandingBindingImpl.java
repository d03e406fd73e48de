/*
 * Keeps the landing screen's progress bar and text view in step with the status and activity-text
 * variables. Each setter sets its own bit (0x1 for status, 0x2 for text) and asks for a rebind.
 * executeBindings snapshots and clears the bits, then updates only the matching view, while 0x4
 * forces both. No view here takes clicks.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * Binds the landing layout: the progress bar shows while status is LOADING, the text view shows activityText.
 */
public class ActivityLandingBindingImpl extends ActivityLandingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: all three slots come from the layout, with the root at 0, the
        // progress bar at 1 and the text view at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to set both the visibility and the text even if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a pending 0x2 is replaced by 0x4, which still updates the text and also
                // the bar.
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
        // Ids 134 and 1 route to the two setters; any other id returns false and changes nothing.
        if (134 == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (1 == variableId) {
            setActivityText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setActivityText(@Nullable java.lang.String ActivityText) {
        this.mActivityText = ActivityText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 1 are told first, then the rebind that applies the text is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter called during the update queue a fresh pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        java.lang.String activityText = mActivityText;
        // status == LOADING ? View.VISIBLE : View.GONE
        int statusLOADINGViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
                // Example: LOADING gives VISIBLE; any other value, including null, gives GONE.
                statusLOADINGViewVISIBLEViewGONE = ((status) == (com.caltetor.data.Status.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.mboundView1.setVisibility(statusLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // Runs when bit 0x2 or 0x4 is set; a null text is handed to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): activityText
        flag 2 (0x4L): null
    flag mapping end*/
}
