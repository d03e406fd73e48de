/*
 * Keeps the drawer header's two text views in step with a User. setUser or setVariable stores the
 * user and sets the user bit of mDirtyFlags, and invalidateAll sets the other bit.
 * executeBindings, run after a rebind request, reads and clears the flags under the lock, then
 * writes the full name and the user id as text. The flags start all set, so the first
 * executeBindings always writes. A null user writes null to both views. The image view is only
 * looked up by id and handed to the superclass, with nothing bound to it.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * The drawer header: avatar image, full name and user id of the signed-in user.
 */
public class NavHeaderMainBindingImpl extends NavHeaderMainBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the root, the tagged views and
     * the id listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the view with id imageView into slot 1 of the bindings array, which the private
        // constructor casts to ImageView. Slots 0, 2 and 3 hold the root LinearLayout and the two
        // text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slots 0 to 3 for the root, the image view and the
        // two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass shows the current user,
        // or nulls if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, so a pending user bit is dropped.
                // executeBindings treats either bit the same way, so the next pass still writes
                // both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, including the all-ones start value before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 146 is handled here, the same id setUser notifies with. Any other id sets
        // nothing and returns false.
        if (146 == variableId) {
            setUser((com.caltetor.data.local.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.caltetor.data.local.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            // ORs in the user bit, so an invalidateAll bit that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares 0 local fields, so no observed field exists and this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setUser during the writes below
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.User user = mUser;
        java.lang.String userFullName = null;
        java.lang.String userUserId = null;
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
                if (user != null) {
                    userFullName = user.getFullName();
                    // String.valueOf turns the id into text, for example 42 becomes "42". With a
                    // null user both strings stay null.
                    userUserId = java.lang.String.valueOf(user.getUserId());
                }
        }
        // Runs whether or not user is null, so clearing the user blanks both text views.
        if ((dirtyFlags & (0x1L | 0x2L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
