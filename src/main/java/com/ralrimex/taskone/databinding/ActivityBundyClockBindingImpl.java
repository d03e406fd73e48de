/*
 * Binds the bundy clock screen's views to six variables: a loading status forwarded to an included
 * loader layout, a clocked-out flag, a click callback, and the chosen ticket, cost type and job
 * shown in three edit fields. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * tied to the set bits. Clicks on the three fields and two buttons go through five listener
 * objects numbered 1 to 5, which call back into _internalCallbackOnClick and on to whatever
 * callback is set at click time.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;

/**
 * Implements the click Listener interface so each numbered OnClickListener built in the
 * constructor can call back into this binding with its source id.
 */
public class ActivityBundyClockBindingImpl extends ActivityBundyClockBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots: 0 is the root coordinator, 1 to 9 are bound views, 10 holds the
        // included loader binding and 11 the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 1 includes the loader_large layout, and that layout's binding is placed
        // in slot 10 of the array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {10},
            new int[] {com.caltetor.core.R.layout.loader_large});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar gets no binding updates, so it is registered only by id so that it is found
        // and stored in slot 11.
        sViewsWithIds.put(com.ralrimex.taskone.R.id.toolbar, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;
    @androidx.annotation.Nullable
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    @androidx.annotation.NonNull
    private final android.widget.Button mboundView8;
    @androidx.annotation.NonNull
    private final android.widget.Button mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener carries the source id it was built with (13→1, 14→2, 15→3, 16→4, 17→5), which
     * picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    public ActivityBundyClockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array with views and included
        // bindings by slot, which the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBundyClockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // Clears the binding tags that the layout put on bound views once they have been mapped.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[10];
        // Registers the included binding as a child of this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        // Schedules a first full pass that sets the labels, the listeners and every
        // variable-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x40 is the full-refresh bit and every block in
                // executeBindings tests it, so any other pending bits are covered.
                mDirtyFlags = 0x40L;
        }
        // Passes the full refresh on to the included loader binding before scheduling this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or in the included loader binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id, and unknown ids return false so callers can tell the variable is
        // not part of this layout. A value of the wrong type fails the cast, and isClockOut must
        // be non-null because it is unboxed for the boolean setter.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.isClockOut == variableId) {
            setIsClockOut((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket) variable);
        }
        else if (BR.costType == variableId) {
            setCostType((com.caltetor.data.local.entity.taskone.TimeSheetCostType) variable);
        }
        else if (BR.job == variableId) {
            setJob((com.caltetor.data.local.entity.taskone.TimeSheetJob) variable);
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
            // Bit 0x1 selects the block that forwards status to the loader binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setIsClockOut(boolean IsClockOut) {
        this.mIsClockOut = IsClockOut;
        synchronized(this) {
            // Bit 0x2 recomputes the button visibility and whether the three fields are enabled
            // and clickable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isClockOut);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view block tests bit 0x4: clicks read mCallback when they happen, so a new
            // callback takes effect without any view being rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setTicket(@Nullable com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Bit 0x8 rebinds the ticket text field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    @Override
    public void setCostType(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetCostType CostType) {
        this.mCostType = CostType;
        synchronized(this) {
            // Bit 0x10 rebinds the cost type text field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.costType);
        super.requestRebind();
    }
    @Override
    public void setJob(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetJob Job) {
        this.mJob = Job;
        synchronized(this) {
            // Bit 0x20 rebinds the job text field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.job);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loader binding gets the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable fields are tracked
        // and there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setter that runs during this pass sets
        // its bit again for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltetor.data.Status status = mStatus;
        int isClockOutRead = 0;
        boolean isClockOut = mIsClockOut;
        com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;
        com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket ticket = mTicket;
        com.caltetor.data.local.entity.taskone.TimeSheetCostType costType = mCostType;
        com.caltetor.data.local.entity.taskone.TimeSheetJob job = mJob;
        int booleanUtilsGetIsClockOutViewVISIBLEGONE = 0;
        boolean ticketNull = false;
        java.lang.String ticketText = null;
        int booleanUtilsIsClockOutIsClockOutViewVISIBLEGONE = 0;
        java.lang.String costTypeCostTypeFullName = null;
        java.lang.String jobName = null;

        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                if(isClockOut) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: when isClockOut is true, the clock-in button is GONE, the clock-out button
            // is VISIBLE and isClockOutRead is 0. When it is false, each of these is reversed and
            // isClockOutRead is 1.
            booleanUtilsGetIsClockOutViewVISIBLEGONE = isClockOut ? android.view.View.GONE : android.view.View.VISIBLE;
            isClockOutRead = ((isClockOut) ? (true) : (false)) ? 0 : 1;
            booleanUtilsIsClockOutIsClockOutViewVISIBLEGONE = ((isClockOut) ? (true) : (false)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // With no ticket, ticketText stays null and translate still runs on that null, so the
            // field shows whatever translate returns for null.
            ticketNull = (ticket) == (null);
            if (!ticketNull) {
                ticketText = ticket.getText();
            }
            ticketText = com.caltetor.data.translation.TranslationUtils.translate(ticketText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The cost type's full name is shown as is, without going through translate as job and
            // ticket do; a null cost type leaves the field text null.
            if (costType != null) {
                costTypeCostTypeFullName = costType.getCostTypeFullName();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if (job != null) {
                jobName = job.getName();
            }
            // As with the ticket, translate runs on null when no job is set.
            jobName = com.caltetor.data.translation.TranslationUtils.translate(jobName);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView11.setStatus(status);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh (bit 0x40): the static labels are read from string
            // resources and passed through translateText, and the two buttons get their click
            // listeners.
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, this.mboundView2.getResources().getString(com.ralrimex.taskone.R.string.cost_type));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, this.mboundView4.getResources().getString(com.ralrimex.taskone.R.string.job));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView6, this.mboundView6.getResources().getString(com.ralrimex.taskone.R.string.ticket));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, this.mboundView8.getResources().getString(com.ralrimex.taskone.R.string.clock_in));
            this.mboundView8.setOnClickListener(mCallback16);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView9, this.mboundView9.getResources().getString(com.ralrimex.taskone.R.string.clock_out));
            this.mboundView9.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, costTypeCostTypeFullName);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // the selection fields are only editable while not clocked in
            this.mboundView3.setEnabled(isClockOutRead != 0);
            // ViewBindingAdapter.setOnClick attaches the listener and sets clickable from the same
            // flag, so when isClockOutRead is 0 each field is neither enabled nor clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView3, mCallback13, isClockOutRead != 0);
            this.mboundView5.setEnabled(isClockOutRead != 0);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, mCallback14, isClockOutRead != 0);
            this.mboundView7.setEnabled(isClockOutRead != 0);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView7, mCallback15, isClockOutRead != 0);
            this.mboundView8.setVisibility(booleanUtilsGetIsClockOutViewVISIBLEGONE);
            this.mboundView9.setVisibility(booleanUtilsIsClockOutIsClockOutViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jobName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ticketText);
        }
        // Runs the included loader binding's pending work at the end of this pass.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralrimex.taskone.ui.bundyclock.BundyClockActivityCallback callback = mCallback;



        // Source ids: 1 is the cost type field, 2 the job field, 3 the ticket field, 4 the
        // clock-in button and 5 the clock-out button. A null callback drops the click, and any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSelectCostType();
                }
                break;
            }
            case 5: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.clockOut();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSelectTicket();
                }
                break;
            }
            case 4: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.clockIn();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.onClickSelectJob();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
