/*
 * Concrete binding for activity_drone_livestream that maps the container and web view by index and
 * then has nothing to bind. It keeps the standard dirty-flag cycle with a single bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 * hasPendingBindings therefore reports true from construction until the first pass runs.
 */
package com.ralrimex.taskone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;

public class ActivityDroneLivestreamBindingImpl extends ActivityDroneLivestreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view takes index 1 and the root container index 0, so mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.videoWebView, 1);
    }

    /**
     * Only bit 0x1, full invalidation, exists here; -1 marks everything dirty until invalidateAll
     * narrows it to that bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityDroneLivestreamBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDroneLivestreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (WebView) bindings[1]
            );
        // The container is the only view tagged for mapping, so it is the only tag cleared.
        this.container.setTag(null);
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
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any variable, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
