/*
 * Implements the password-expired binding. It shows a progress bar only while the status is
 * LOADING, sets two prompt texts through TextBinding.translateText, and passes clicks on the
 * change-password button to the presenter. Setters record a dirty bit and request a rebind, and
 * executeBindings takes the bits under the lock and touches only the views they cover. The
 * presenter is read when the button is clicked, so setting it changes no view.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.gtacv3.R;

public class ActivityPasswordExpiredBindingImpl extends ActivityPasswordExpiredBinding implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four views found by id take slots 5 to 8 of the
        // 9-slot array, and the constructor casts them to the toolbar and the three password
        // fields.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrimex.gtacv3.R.id.toolbar, 5);
        sViewsWithIds.put(com.ralrimex.gtacv3.R.id.currentPassword, 6);
        sViewsWithIds.put(com.ralrimex.gtacv3.R.id.newPassword, 7);
        sViewsWithIds.put(com.ralrimex.gtacv3.R.id.confirmPassword, 8);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ProgressBar mboundView4;
    // listeners
    private final View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPasswordExpiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 2 and 4 hold the two prompt texts and the progress bar, which are kept only in this
     * class; slot 3 is the button.
     */
    private ActivityPasswordExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnChangePassword.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the click listener and loads both
        // prompts.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit, and it is matched by masks 0x4 and 0x5 in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * An unknown id returns false, and the cast throws if the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (104 == variableId) {
            setPresenter((com.ralrimex.gtacv3.ui.password.PasswordExpiredPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches executeBindings through mask 0x5 and changes only the progress bar.
     */
    @Override
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings, because the presenter is read only when the button
     * is clicked.
     */
    @Override
    public void setPresenter(@Nullable com.ralrimex.gtacv3.ui.password.PasswordExpiredPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        boolean statusEqualsComNxoDataStatusLOADING = false;
        com.ralrimex.gtacv3.ui.password.PasswordExpiredPresenter presenter = mPresenter;
        int statusEqualsComNxoDataStatusLOADINGViewVISIBLEViewGONE = 0;

        // Example: a status of LOADING gives View.VISIBLE, while any other status, including null,
        // gives View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read status == com.caltetor.data.Status.LOADING
                statusEqualsComNxoDataStatusLOADING = (status) == (com.caltetor.data.Status.LOADING);
            // Bits 0x8 and 0x10 are set only on the local copy and record which branch was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(statusEqualsComNxoDataStatusLOADING) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read status == com.caltetor.data.Status.LOADING ? View.VISIBLE : View.GONE
                statusEqualsComNxoDataStatusLOADINGViewVISIBLEViewGONE = ((statusEqualsComNxoDataStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The prompts and the listener are set only on a full refresh. Each string is looked up
        // through the Resources of its own view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChangePassword.setOnClickListener(mCallback11);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView1, mboundView1.getResources().getString(R.string.prompt_password_expired));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, mboundView2.getResources().getString(R.string.prompt_password_expired_details));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView4.setVisibility(statusEqualsComNxoDataStatusLOADINGViewVISIBLEViewGONE);
        }
    }
    /**
     * Reads the presenter when the click happens and passes it the clicked view, and a null
     * presenter makes the click do nothing. Only one listener exists, so the source id is not
     * checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralrimex.gtacv3.ui.password.PasswordExpiredPresenter presenter = mPresenter;



        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClickUpdatePassword(callbackArg_0);
        }
    }
}
