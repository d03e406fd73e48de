/*
 * Binds the change-password layout to a status and a presenter: a status of LOADING shows the
 * progress bar, and a click on the change button goes to the presenter. Setters and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock and updates only the views they cover. Bit 0x1 is the status, 0x2 the presenter, and
 * 0x4 a full refresh that also sets the translated texts and the click listener.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by its id, at slot 6. The other views are found through their
        // tags, giving the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // The tags used to find the views are cleared once mapping is done.
        this.btnChangePassword.setTag(null);
        this.confirmPassword.setTag(null);
        this.container.setTag(null);
        this.currentPassword.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.newPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        // Makes the first pass set the texts, the listener and the progress bar visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending status or presenter bits are
                // dropped. Bit 0x4 alone still makes executeBindings rerun the status branch
                // through its 0x5 mask.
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
        // 134 and 104 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (134 == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (104 == variableId) {
            setPresenter((com.ralrimex.gtacv3.ui.password.ChangePasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x1 falls within the 0x5 mask, so the next pass recomputes the progress bar
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.ralrimex.gtacv3.ui.password.ChangePasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No pass reads bit 0x2, because the presenter is read only when a click arrives. A
            // new presenter therefore takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.caltetor.data.Status status = mStatus;
        boolean androidXDatabindingExpressionColonStatusCompareTostatusLOADINGJava0 = false;
        int statusLOADINGViewVISIBLEViewGONE = 0;

        // Example: status LOADING gives View.VISIBLE, and any other status, including null, gives
        // View.GONE, because the comparison is by reference to the enum constant.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read status == status.LOADING
                    androidXDatabindingExpressionColonStatusCompareTostatusLOADINGJava0 = (status) == (com.caltetor.data.Status.LOADING);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidXDatabindingExpressionColonStatusCompareTostatusLOADINGJava0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read status == status.LOADING ? View.VISIBLE : View.GONE
                    statusLOADINGViewVISIBLEViewGONE = ((androidXDatabindingExpressionColonStatusCompareTostatusLOADINGJava0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Texts come from string resources passed through TextBinding. They and the listener
            // are set only on a full refresh.
            com.caltetor.core.databinding.TextBinding.translateText(this.btnChangePassword, btnChangePassword.getResources().getString(R.string.action_change_password));
            this.btnChangePassword.setOnClickListener(mCallback1);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.confirmPassword, confirmPassword.getResources().getString(R.string.prompt_confirm_password));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.currentPassword, currentPassword.getResources().getString(R.string.prompt_current_password));
            com.caltetor.core.databinding.TextBinding.translateHintText(this.newPassword, newPassword.getResources().getString(R.string.prompt_new_password));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the visibility computed above under the same 0x5 mask.
            this.mboundView5.setVisibility(statusLOADINGViewVISIBLEViewGONE);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.ralrimex.gtacv3.ui.password.ChangePasswordPresenter presenter = mPresenter;



        // The presenter is copied to a local before the null check, and a click while no presenter
        // is set does nothing. sourceId is not checked because callback 1 is the only one in this
        // class.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickChangePassword(callbackArg_0);
        }
    }
}
