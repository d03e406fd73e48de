/*
 * Connects the week submission layout to a Status and a SubmitTimeSheetActivityCallback. Views are
 * found once through mapBindings into a six-slot array and passed to the abstract parent. Both
 * setters raise a bit in mDirtyFlags and ask for a rebind. executeBindings clears the flags under
 * the lock and gives the status to the included large loader. It then runs the loader's own
 * pending bindings.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds the week submission screen: tool bar, the week's summary and the loader.
 */
public class ActivitySubmitTimeSheetBindingImpl extends ActivitySubmitTimeSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots are: 0 the container, 1 the layout that holds the include, 2 the
        // loader_large include, and 3 to 5 the app bar, tool bar and week text from the id table
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"loader_large"},
            new int[] {2},
            new int[] {R.layout.loader_large});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.weekText, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView21;

    public ActivitySubmitTimeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all six slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitTimeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The casts must follow the parent's order: app bar,
        // container, tool bar, week text.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView21 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[2];
        // Registers the loader as a child binding. executeBindings still runs it explicitly.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // Ensures the first pass pushes the current status to the loader, even if it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivityCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        // Stores the value first, so a pass triggered by bit 0x1 reads the new status.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivityCallback Callback) {
        // Uses the same steps as setStatus, with bit 0x2 and the BR.callback id.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivityCallback callback = mCallback;
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView21.setStatus(status);
        }
        // Runs the loader's bindings in this pass, so the status set above shows right away.
        executeBindingsOn(this.mboundView21);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
