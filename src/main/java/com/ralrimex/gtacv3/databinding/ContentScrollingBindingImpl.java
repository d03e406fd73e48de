/*
 * Keeps a scrolling profile view in step with two inputs, a User and a ProfileActivityCallback.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, then rewrites only the views whose bit
 * is set. The user's fields go to three TextViews. The button gets a click listener that forwards
 * to whichever callback is stored at the moment of the click.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * The profile body: name, job title and user id of the user, and the bundy clock button.
 */
public class ContentScrollingBindingImpl extends ContentScrollingBinding  implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null because this layout has no included layouts and no views
     * tracked only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 5 slots, and indices 0 to 4 match the casts in the private
     * constructor below.
     */
    public ContentScrollingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentScrollingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing each tag removes the marker the layout used to locate the view, once the view
        // is held in a field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The id 1 given here must match case 1 in _internalCallbackOnClick, or clicks reach no
        // branch.
        mCallback1 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with only the full-refresh bit, so the first pass
        // binds every view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. executeBindings tests it next to the user bit,
                // and only this bit also sets the button's listener and label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value a new instance holds before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146 and 7 are the ids of user and callback, the same values passed to
        // notifyPropertyChanged. Any other id leaves the state alone and returns false.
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
        this.mUser = User;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a bit set after that swap survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because no view shows the callback; the
            // click handler reads mCallback when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // The flags are copied and zeroed in one locked step, so this pass works from a stable
            // snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.local.entity.User user = mUser;
        com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback callback = mCallback;
        java.lang.String userFullName = null;
        java.lang.String userJobTitle = null;
        java.lang.String userUserId = null;
        // Example: after setUser alone, dirtyFlags is 0x1, so the three texts are rebound and the
        // button block is skipped. With a null user all three strings stay null and the views are
        // cleared.
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
                if (user != null) {
                    userFullName = user.getFullName();
                    userJobTitle = user.getJobTitle();
                    // Runs only for a non-null user; an id of 42 shows as "42".
                    userUserId = java.lang.String.valueOf(user.getUserId());
                }
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userUserId);
        }
        // Runs only on a full refresh, from the constructor or invalidateAll, because the listener
        // and label do not depend on any variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, mboundView4.getResources().getString(R.string.app_bundy_clock));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrimex.gtacv3.ui.profile.ProfileActivityCallback callback = mCallback;
                // A null callback makes the click a no-op instead of throwing.
                if ((callback) != (null)) {
                    callback.onClickBundyClock();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
