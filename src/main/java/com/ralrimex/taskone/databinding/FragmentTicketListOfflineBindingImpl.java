/*
 * Binds the offline ticket-list screen. It works like the online binding but has fewer views: tab
 * and add-button visibility, sort text, list content and two click targets. The setters that
 * matter store the value, set a dirty bit and request a rebind. executeBindings snapshots and
 * clears the bits, then updates the views whose masks match. Clicks on the sort row and the add
 * button come back through _internalCallbackOnClick with ids 1 and 2. The constructor finishes
 * with invalidateAll, so bit 0x40 drives a complete first pass.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Acts as the click target for both of its own listeners and tells the clicks apart by their
 * numeric id.
 */
public class FragmentTicketListOfflineBindingImpl extends FragmentTicketListOfflineBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // header and swipeRefreshView have no binding tag, so they are found by id and placed in
        // slots 7 and 8.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.swipeRefreshView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentTicketListOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 9 slots: tagged views fill 0 to 6 and the id-mapped views fill 7
        // and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields; the casts follow the base constructor's parameter
        // order for addTicket, header, recyclerView, search, swipeRefreshView and tabLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SearchView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // Clears the marker tags that mapBindings relied on; the untagged header and swipe view
        // need no clearing.
        this.addTicket.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.tabLayout.setTag(null);
        // Registers this binding on the root so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback32 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so this single bit recomputes every
                // view.
                mDirtyFlags = 0x40L;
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
     * Returns false for an unknown BR id so the caller knows this layout ignored the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imsTicketShowAll == variableId) {
            setImsTicketShowAll((boolean) variable);
        }
        else if (BR.imsEnabled == variableId) {
            setImsEnabled((boolean) variable);
        }
        else if (BR.ticketAccess == variableId) {
            setTicketAccess((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.tickets.TicketListPresenter) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.sortField == variableId) {
            setSortField((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImsTicketShowAll(boolean ImsTicketShowAll) {
        this.mImsTicketShowAll = ImsTicketShowAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imsTicketShowAll);
        super.requestRebind();
    }
    /**
     * Stores the value only: nothing in this layout reads imsEnabled, so no bit is set and no
     * rebind is requested.
     */
    public void setImsEnabled(boolean ImsEnabled) {
        this.mImsEnabled = ImsEnabled;
    }
    /**
     * Unlike the online binding, ticketAccess is used here: bit 0x4 drives the visibility of
     * addTicket.
     */
    public void setTicketAccess(boolean TicketAccess) {
        this.mTicketAccess = TicketAccess;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ticketAccess);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask, because the click handler reads mCallback when the click
     * happens.
     */
    public void setCallback(@Nullable com.ralrimex.taskone.ui.tickets.TicketListPresenter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers the list adapter update through mask 0x50.
     */
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    /**
     * Bit 0x20 updates the sort label through mask 0x60.
     */
    public void setSortField(@Nullable java.lang.String SortField) {
        this.mSortField = SortField;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sortField);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock so that changes made during this pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imsTicketShowAll = mImsTicketShowAll;
        boolean ticketAccess = mTicketAccess;
        com.ralrimex.taskone.ui.tickets.TicketListPresenter callback = mCallback;
        com.caltetor.data.Resource resource = mResource;
        java.lang.String sortField = mSortField;
        int androidxDatabindingViewDataBindingSafeUnboxImsTicketShowAllTabLayoutGONETabLayoutVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTicketAccessAddTicketVISIBLEAddTicketGONE = 0;

        // Unlike the online binding, the tab visibility here depends only on imsTicketShowAll:
        // true gives GONE, false gives VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
            // read imsTicketShowAll ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxImsTicketShowAllTabLayoutGONETabLayoutVISIBLE = ((imsTicketShowAll) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x44 is invalidate-all or ticketAccess; for example, ticketAccess false hides the add
        // button with GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            // read ticketAccess ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxTicketAccessAddTicketVISIBLEAddTicketGONE = ((ticketAccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.addTicket.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTicketAccessAddTicketVISIBLEAddTicketGONE);
        }
        // The listeners and the search hint do not depend on any variable, so they are applied
        // only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addTicket.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback32);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
        }
        // 0x60 covers sortField or invalidate-all; a null sortField is passed to setText
        // unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sortField);
        }
        // 0x50 covers resource or invalidate-all; the adapter receives the Resource as it is, null
        // included.
        if ((dirtyFlags & 0x50L) != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.tabLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxImsTicketShowAllTabLayoutGONETabLayoutVISIBLE);
        }
    }

    /**
     * The presenter is read once into a local, so the null check and the call act on the same
     * object; a click with no presenter does nothing, and any other sourceId is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull1 = false;
                com.ralrimex.taskone.ui.tickets.TicketListPresenter callback1 = mCallback;

                callbackJavaLangObjectNull1 = (callback1) != (null);
                if (callbackJavaLangObjectNull1) {
                    callback1.onClickSortBy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull2 = false;
                com.ralrimex.taskone.ui.tickets.TicketListPresenter callback2 = mCallback;

                callbackJavaLangObjectNull2 = (callback2) != (null);
                if (callbackJavaLangObjectNull2) {
                    callback2.onClickAddTicket();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there are never field changes to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imsTicketShowAll
        flag 2 (0x4L): ticketAccess
        flag 3 (0x8L): callback
        flag 4 (0x10L): resource
        flag 5 (0x20L): sortField
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
