/*
 * Connects the password-reset screen's views to two variables, status and presenter, and repaints
 * only what changed. Each setter stores its value, sets its bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views they name. Bit 0x4 marks a full pass, which also sets the button label, the two hint texts
 * and the click listener. A tap on the button goes through _internalCallbackOnClick, which reads
 * whatever presenter is current at that moment.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * Binds the forgot-password layout: the progress bar follows status (LOADING shows it), the button calls the presenter.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by its id, at slot 5 of the six-slot bindings array; the other
        // slots come from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 5 match the casts in the private constructor: root at 0, user id at 1, email
        // at 2, reset button at 3, progress bar at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.btnResetPassword.setTag(null);
        this.container.setTag(null);
        this.emailAddress.setTag(null);
        this.userId.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on; the listener is built
        // once and reused by every later pass.
        mCallback1 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending status or presenter bit, which
                // loses nothing because a 0x4 pass repaints every view those bits would.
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
        // Ids 134 and 104 route to the two setters; any other id changes nothing and returns
        // false.
        if (134 == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (104 == variableId) {
            setPresenter((com.ralrimex.gtacv3.ui.password.ForgotPasswordPresenter) variable);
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
            // Example: setStatus(LOADING) on a clean binding leaves mDirtyFlags at 0x1, so the
            // next pass recomputes only the progress bar's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.ralrimex.gtacv3.ui.password.ForgotPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter in executeBindings, so this bit causes no visible
            // change; the click handler sees the new presenter on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter called during the view
            // updates sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.gtacv3.ui.password.ForgotPasswordPresenter presenter = mPresenter;
        // status == LOADING ? View.VISIBLE : View.GONE
        int statusLOADINGViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
                // Any status other than LOADING, including null, gives GONE; the initial 0 is
                // never applied because the same condition guards setVisibility below.
                statusLOADINGViewVISIBLEViewGONE = ((status) == (com.caltetor.data.Status.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full passes, so labels and the listener are not redone on each status
            // change.
            com.caltetor.core.databinding.TextBinding.translateText(this.btnResetPassword, btnResetPassword.getResources().getString(R.string.action_reset_password));
            this.btnResetPassword.setOnClickListener(mCallback1);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.emailAddress, emailAddress.getResources().getString(R.string.app_prompt_email));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.userId, userId.getResources().getString(R.string.prompt_username));
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.mboundView4.setVisibility(statusLOADINGViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralrimex.gtacv3.ui.password.ForgotPasswordPresenter presenter = mPresenter;
                // A tap before a presenter is set, or after it is set to null, does nothing.
                if ((presenter) != (null)) {
                    presenter.onClickChangePassword(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
