/*
 * Ties the licence screen's progress bar and its accept and decline buttons to the status and
 * presenter variables. Setters set a bit (0x1 status, 0x2 presenter) and request a rebind.
 * executeBindings snapshots and clears the bits and applies only what they cover. Bit 0x4 marks a
 * full pass that also wires both listeners and sets the button labels. Taps come back through
 * _internalCallbackOnClick, which calls the presenter current at that moment.
 */
package com.ralrimex.gtacv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.gtacv3.R;

/**
 * Binds the licence screen: the page, a progress bar shown while status is LOADING, and the accept and decline buttons.
 */
public class ActivityLicenseAgreementBindingImpl extends ActivityLicenseAgreementBinding  implements com.ralrimex.gtacv3.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and web view are found by id at slots 4 and 5; root, progress bar and the two
        // buttons fill slots 0 to 3 from the layout.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.webview, 5);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners target this object and differ only in source id: 1 for accept, 2 for decline.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLicenseAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ralrimex.gtacv3.generated.callback.OnClickListener(this, 2);
        // Marks a full pass so the first executeBindings sets the labels, the listeners and the
        // bar's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits instead of OR-ing, which is enough because a 0x4 pass
                // covers every view the other bits touch.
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
        // Ids 134 and 104 route to the setters; any other id returns false.
        if (134 == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (104 == variableId) {
            setPresenter((com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter) variable);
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
    public void setPresenter(@Nullable com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during a pass, so this bit changes nothing on screen;
            // taps simply use the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps bits set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter presenter = mPresenter;
        // status == LOADING ? View.VISIBLE : View.GONE
        int statusLOADINGViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
                // Only LOADING shows the bar; null or any other status hides it with GONE, and the
                // initial 0 is never applied.
                statusLOADINGViewVISIBLEViewGONE = ((status) == (com.caltetor.data.Status.LOADING)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            this.mboundView1.setVisibility(statusLOADINGViewVISIBLEViewGONE);
        }
        // Runs only on full passes, so listeners and labels are set once rather than on each
        // status change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, mboundView2.getResources().getString(R.string.app_action_accept));
            this.mboundView3.setOnClickListener(mCallback2);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView3, mboundView3.getResources().getString(R.string.app_action_decline));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases match the constructor's source ids, and the tapped view is passed through to the
        // presenter.
        switch(sourceId) {
            case 1: {
                com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter presenter = mPresenter;
                // A tap with no presenter set is silently dropped.
                if ((presenter) != (null)) {
                    presenter.onAccept(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.ralrimex.gtacv3.ui.license.LicenseAgreementPresenter presenter = mPresenter;
                if ((presenter) != (null)) {
                    presenter.onDeclined(callbackArg_0);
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
