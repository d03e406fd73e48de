/*
 * Concrete binding for activity_profile. It finds the toolbar views, holds the included
 * content_scrolling binding and forwards its user and callback variables to that binding. Each
 * setter records a dirty bit, 0x1 for the user and 0x2 for the callback, and requests a rebind.
 * invalidateAll sets 0x4, which forces both values to be pushed. executeBindings copies the
 * variables, hands each changed one to the included binding, and then runs that binding's pending
 * work in the same pass.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * The profile screen: collapsing toolbar over content_scrolling, which gets the user and the callback.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets up four slots. The root in slot 0 includes content_scrolling, and that child's
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"content_scrolling"},
            new int[] {3},
            new int[] {R.layout.content_scrolling});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        // The collapsing layout and the toolbar are found by id and placed in slots 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @Nullable
    private final com.ralrimex.gtacv3.databinding.ContentScrollingBinding mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of size 4, indexed as set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        // Clears the root's layout tag once it has been mapped.
        this.container.setTag(null);
        // Stores the included layout's binding, which is the only target of this binding's
        // variables.
        this.mboundView3 = (com.ralrimex.gtacv3.databinding.ContentScrollingBinding) bindings[3];
        // Registering it as a child ties its rebinds to this binding.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Starts with a full pass pending, so the first execution pushes the initial null user and
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings treats it as if both the user and
                // the callback had changed.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so its own views refresh.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in content_scrolling counts as pending work here.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 is the id that setUser announces through notifyPropertyChanged, and 7 is the id used
        // by setCallback. For an unknown id the binding is left unchanged and false is returned.
        if (146 == variableId) {
            setUser((com.caltetor.data.local.entity.User) variable);
        }
        else if (7 == variableId) {
            setCallback((com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.caltetor.data.local.entity.User User) {
        // Several setUser calls before a pass collapse into one update, because each call only ORs
        // the same bit.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this property id.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass pushes the callback but not the user.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. Flags raised after
            // this point wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.User user = mUser;
        com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback callback = mCallback;
        // For example, after only setUser the flags are 0x1. Then 0x1 & (0x1|0x4) is nonzero, so
        // the user is pushed. The callback test, 0x1 & 0x6, is zero, so that step is skipped.
        // After invalidateAll the flags are 0x4, and both values are pushed.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.mboundView3.setUser(user);
        }
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            this.mboundView3.setCallback(callback);
        }
        // Runs the included binding now, so the values just set reach its views within this same
        // pass.
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
