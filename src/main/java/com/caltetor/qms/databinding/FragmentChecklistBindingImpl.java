/*
 * Binds the checklist fragment layout to five variables: whether check-in/out is enabled, whether
 * the user is checked in, the site id, a callback and a resource. Each setter records its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings reads and clears the
 * bits, computes derived values only for the bits that are set, and then applies them. The derived
 * values are the button visibility, the check-in/out label string, the formatted site id for
 * topPanel and the recycler view's resource. The button click goes through the OnClickListener
 * wrapper with id 1 to _internalCallbackOnClick, which calls onClickCheckInOut on the current
 * callback if there is one.
 */
package com.caltetor.qms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.qms.BR;
import com.caltetor.qms.R;

public class FragmentChecklistBindingImpl extends FragmentChecklistBinding implements com.caltetor.qms.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swipeRefreshView needs a fixed slot (5); topPanel has a binding expression, so it
        // is found through its tag in slot 1.
        sViewsWithIds.put(R.id.swipeRefreshView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView checkInOutLabel;
    // listeners
    private final View.OnClickListener mClickListener;

    public FragmentChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the base class: btnCheckInOut 3, recyclerView 2, swipeRefreshView
        // 5, topPanel 1. rootLayout (0) and checkInOutLabel (4) are kept locally.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCheckInOut.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkInOutLabel = (android.widget.TextView) bindings[4];
        this.checkInOutLabel.setTag(null);
        this.recyclerView.setTag(null);
        this.topPanel.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.caltetor.qms.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is included in every mask in executeBindings.
                mDirtyFlags = 0x20L;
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
        // The two flag variables are cast to Boolean and then unboxed into the primitive setters,
        // so a null value for either of them throws NullPointerException.
        if (BR.isCheckInCheckOutEnabled == variableId) {
            setIsCheckInCheckOutEnabled((java.lang.Boolean) variable);
        }
        else if (BR.isCheckedIn == variableId) {
            setIsCheckedIn((java.lang.Boolean) variable);
        }
        else if (BR.siteId == variableId) {
            setSiteId((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.caltetor.qms.ui.checklist.ChecklistFragmentCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheckInCheckOutEnabled(boolean isCheckInCheckOutEnabled) {
        this.mIsCheckInCheckOutEnabled = isCheckInCheckOutEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCheckInCheckOutEnabled);
        // requestRebind defers the view update, so several setters called in a row are applied in
        // a single executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIsCheckedIn(boolean isCheckedIn) {
        this.mIsCheckedIn = isCheckedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCheckedIn);
        super.requestRebind();
    }
    @Override
    public void setSiteId(@Nullable java.lang.String siteId) {
        this.mSiteId = siteId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.siteId);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.caltetor.qms.ui.checklist.ChecklistFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resource);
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
        boolean isCheckInCheckOutEnabled = mIsCheckInCheckOutEnabled;
        boolean isCheckedIn = mIsCheckedIn;
        java.lang.String siteId = mSiteId;
        com.caltetor.qms.ui.checklist.ChecklistFragmentCallback callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        int isCheckInCheckOutEnabledViewGONEViewVISIBLE = 0;
        java.lang.String checklistFragmentIsCheckedInContext = null;
        java.lang.String siteIdFormatted = null;

        // 0x21 is the enabled flag (0x1) or a full rebind (0x20).
        if ((dirtyFlags & 0x21L) != 0) {


                // read isCheckInCheckOutEnabled ? View.VISIBLE : View.GONE
                isCheckInCheckOutEnabledViewGONEViewVISIBLE = ((isCheckInCheckOutEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x22 is the checked-in flag (0x2) or a full rebind (0x20).
        if ((dirtyFlags & 0x22L) != 0) {


                // read isCheckedIn ? @string/check_out : @string/check_in
                checklistFragmentIsCheckedInContext = ((isCheckedIn) ? (checkInOutLabel.getResources().getString(R.string.check_out)) : (checkInOutLabel.getResources().getString(R.string.check_in)));
        }
        // 0x24 is siteId (0x4) or a full rebind; the formatted value goes into topPanel further
        // down.
        if ((dirtyFlags & 0x24L) != 0) {

                // read NXOStringUtils.formatSiteId(siteId)
                siteIdFormatted = com.caltetor.core.utils.NXOStringUtils.formatSiteId(siteId);
        }
        // The listener is attached only on a full rebind, because it reads mCallback at click
        // time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCheckInOut.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.btnCheckInOut.setVisibility(isCheckInCheckOutEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // translateText receives the resolved check-in or check-out string rather than a
            // resource id.
            com.caltetor.core.databinding.TextBinding.translateText(this.checkInOutLabel, checklistFragmentIsCheckedInContext);
        }
        // 0x30 is resource (0x10) or a full rebind (0x20); a change to callback alone (0x8)
        // triggers no view update.
        if ((dirtyFlags & 0x30L) != 0) {

            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // topPanel shows the site id as returned by NXOStringUtils.formatSiteId.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topPanel, siteIdFormatted);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.caltetor.qms.ui.checklist.ChecklistFragmentCallback callback = mCallback;



        // Reading mCallback once into a local means the null check and the call both use the same
        // reference.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // Nothing happens if no callback has been set.
            callback.onClickCheckInOut();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheckInCheckOutEnabled
        flag 1 (0x2L): isCheckedIn
        flag 2 (0x4L): siteId
        flag 3 (0x8L): callback
        flag 4 (0x10L): resource
        flag 5 (0x20L): null
    flag mapping end*/
}
