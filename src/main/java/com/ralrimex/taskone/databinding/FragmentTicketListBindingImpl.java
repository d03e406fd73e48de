/*
 * Binds the online ticket-list screen's views to its variables and turns them into view
 * visibility, sort text, list content and click handling. Setters that affect the screen store the
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks match. The three click
 * listeners made in the constructor report back through _internalCallbackOnClick, which reads the
 * presenter at click time. The constructor ends with invalidateAll, so the first pass applies
 * every binding, including the one-time listener wiring.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Acts as the click target for its own listeners, so the clicks on all three views come back here
 * as one numbered callback.
 */
public class FragmentTicketListBindingImpl extends FragmentTicketListBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by their layout id, not a tag, and are given
        // slots 10 to 14 of the bindings array; slots 0 to 9 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.swipeRefreshView, 12);
        sViewsWithIds.put(R.id.selectAll, 13);
        sViewsWithIds.put(R.id.unselectAll, 14);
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
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array, which must cover the
        // highest slot, 14, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false; the cast order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SearchView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            );
        // Clears the marker tag that mapBindings used to find each tagged view, leaving the view's
        // tag unused.
        this.addTicket.setTag(null);
        this.arrowIndicator.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.selectionHelper.setTag(null);
        this.tabLayout.setTag(null);
        // Ties this binding to the root view so that a later bind call on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback29 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass, because every mask in executeBindings
                // (0x89, 0x81, 0x80, 0xc0, 0xa0) includes it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the typed setter. It returns false for ids this layout does not
     * declare, so the caller can tell that the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showSelection == variableId) {
            setShowSelection((boolean) variable);
        }
        else if (BR.imsEnabled == variableId) {
            setImsEnabled((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.tickets.TicketListPresenter) variable);
        }
        else if (BR.imsTicketShowAll == variableId) {
            setImsTicketShowAll((boolean) variable);
        }
        else if (BR.ticketAccess == variableId) {
            setTicketAccess((boolean) variable);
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

    public void setShowSelection(boolean ShowSelection) {
        this.mShowSelection = ShowSelection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showSelection);
        super.requestRebind();
    }
    /**
     * Only stores the value, with no dirty bit and no rebind, because no expression in this layout
     * reads imsEnabled.
     */
    public void setImsEnabled(boolean ImsEnabled) {
        this.mImsEnabled = ImsEnabled;
    }
    /**
     * Sets bit 0x4, but no mask in executeBindings tests that bit: clicks read mCallback when they
     * happen, so a new presenter needs no view update.
     */
    public void setCallback(@Nullable com.ralrimex.taskone.ui.tickets.TicketListPresenter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setImsTicketShowAll(boolean ImsTicketShowAll) {
        this.mImsTicketShowAll = ImsTicketShowAll;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imsTicketShowAll);
        super.requestRebind();
    }
    /**
     * Like setImsEnabled, it stores the value only, because nothing in this layout reads
     * ticketAccess.
     */
    public void setTicketAccess(boolean TicketAccess) {
        this.mTicketAccess = TicketAccess;
    }
    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    public void setSortField(@Nullable java.lang.String SortField) {
        this.mSortField = SortField;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sortField);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showSelection = mShowSelection;
        com.ralrimex.taskone.ui.tickets.TicketListPresenter callback = mCallback;
        boolean imsTicketShowAll = mImsTicketShowAll;
        com.caltetor.data.Resource resource = mResource;
        java.lang.String sortField = mSortField;
        int androidxDatabindingViewDataBindingSafeUnboxShowSelectionViewVISIBLEViewGONE = 0;
        int imsTicketShowAllShowSelectionBooleanFalseViewVISIBLEViewGONE = 0;

        // 0x89 is invalidate-all, imsTicketShowAll or showSelection. For example, imsTicketShowAll
        // true with showSelection true gives VISIBLE, and imsTicketShowAll false gives GONE
        // whatever showSelection is.
        if ((dirtyFlags & 0x89L) != 0) {
            // read (imsTicketShowAll ? showSelection : false) ? View.VISIBLE : View.GONE
            imsTicketShowAllShowSelectionBooleanFalseViewVISIBLEViewGONE = (((imsTicketShowAll) ? (showSelection) : (false)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // read showSelection ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxShowSelectionViewVISIBLEViewGONE = ((showSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners and the translated search hint do not depend on any variable, so they are
        // set only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.addTicket.setOnClickListener(mCallback31);
            this.arrowIndicator.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback29);
            com.caltetor.core.databinding.TextBinding.translateHintText(this.search, this.search.getResources().getString(R.string.search));
        }
        // btnNext, the sort row and selectionHelper are shown or hidden together by showSelection
        // alone.
        if ((dirtyFlags & 0x81L) != 0) {
            this.btnNext.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSelectionViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSelectionViewVISIBLEViewGONE);
            this.selectionHelper.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowSelectionViewVISIBLEViewGONE);
        }
        // 0xc0 is invalidate-all or sortField; the value is passed through unchanged, null
        // included.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sortField);
        }
        // 0xa0 is invalidate-all or resource; the adapter receives the Resource even when it is
        // null.
        if ((dirtyFlags & 0xa0L) != 0) {
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.tabLayout.setVisibility(imsTicketShowAllShowSelectionBooleanFalseViewVISIBLEViewGONE);
        }
    }

    /**
     * sourceId comes from the listener that fired, and an id other than 1 to 3 does nothing. Each
     * branch reads mCallback once, so the null check and the call use the same presenter, and a
     * click with no presenter set is ignored.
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
                    callback2.onNext();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean callbackJavaLangObjectNull3 = false;
                com.ralrimex.taskone.ui.tickets.TicketListPresenter callback3 = mCallback;

                callbackJavaLangObjectNull3 = (callback3) != (null);
                if (callbackJavaLangObjectNull3) {
                    callback3.onClickAddTicket();
                }
                break;
            }
        }
    }

    /**
     * Nothing observable is registered, so no field change ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSelection
        flag 2 (0x4L): callback
        flag 3 (0x8L): imsTicketShowAll
        flag 5 (0x20L): resource
        flag 6 (0x40L): sortField
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
