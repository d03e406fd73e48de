/*
 * Connects a layout holding a date label, a list, a total label and an empty notice to five
 * variables. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * notifies observers and schedules a rebind. executeBindings later swaps the flags for zero and
 * writes only the views whose masks match. Bit 0x20 stands for a full refresh: the constructor's
 * invalidateAll sets it, so the first pass writes every view and attaches the date click listener.
 * Clicks on the date run through _internalCallbackOnClick, which reads the callback at click time.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Binds a day's time entries: the date, the list, the total hours and the empty notice.
 */
public class FragmentDailyTimesheetEntriesBindingImpl extends FragmentDailyTimesheetEntriesBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe refresh view is located by its id, in slot 5. The other slots come from
        // the tags on the bound views, so the array size passed to mapBindings is 6.
        sViewsWithIds.put(R.id.swipeRefreshView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public FragmentDailyTimesheetEntriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDailyTimesheetEntriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, so onFieldChange never has any field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags on the root and bound views are cleared once mapping is done. The swipe
        // layout was found by id and carries no such tag.
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        this.totalText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first executeBindings writes every view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x20 alone matches every mask in
                // executeBindings, so the individual bits are not needed.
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
        // Dispatches by BR id. An id that belongs to no variable here returns false, so the caller
        // knows the value was ignored.
        boolean variableSet = true;
        if (BR.targetDate == variableId) {
            setTargetDate((java.lang.String) variable);
        }
        else if (BR.hasEntries == variableId) {
            setHasEntries((java.lang.Boolean) variable);
        }
        else if (BR.totalHours == variableId) {
            setTotalHours((java.lang.Integer) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.caltetor.data.Resource) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTargetDate(@Nullable java.lang.String TargetDate) {
        // Every setter keeps the same order: store, mark the bit under the lock, notify, schedule.
        // Because the value is stored before the bit is set, a pass that sees the bit also sees
        // the new value.
        this.mTargetDate = TargetDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.targetDate);
        super.requestRebind();
    }

    public void setHasEntries(boolean HasEntries) {
        this.mHasEntries = HasEntries;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasEntries);
        super.requestRebind();
    }

    public void setTotalHours(int TotalHours) {
        this.mTotalHours = TotalHours;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalHours);
        super.requestRebind();
    }

    public void setResource(@Nullable com.caltetor.data.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    public void setCallback(@Nullable com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.callback);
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
            // Takes and zeroes the flags inside the lock, then works from the copy and local
            // snapshots. A setter arriving mid-pass sets its bit again and triggers another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetDate = mTargetDate;
        boolean hasEntries = mHasEntries;
        int totalHours = mTotalHours;
        com.caltetor.data.Resource resource = mResource;
        com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback callback = mCallback;
        // mCallback1 never changes, so it is attached only on a full refresh. A new callback is
        // picked up at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dateText.setOnClickListener(mCallback1);
        }
        // Mask 0x21 fires for a targetDate change or a full refresh. A null date is passed on to
        // the adapter as is.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, targetDate);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // For example, hasEntries true hides the empty notice (GONE) and false shows it
            // (VISIBLE).
            this.emptyText.setVisibility(hasEntries ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With totalHours 8 and only bit 0x4 set, only this block runs. The label becomes the
            // translation of Total followed by ": 8".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, com.caltetor.data.translation.TranslationUtils.translate("Total") + ": " + totalHours);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The list contents come from the resource through ListBindingAdapter. A null resource
            // is handed on unchanged.
            com.caltetor.core.databinding.ListBindingAdapter.setResource(this.recyclerView, resource);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the id given to mCallback1 in the constructor. No other id is created, so
        // other values fall through and do nothing.
        switch(sourceId) {
            case 1: {
                com.ralrimex.taskone.ui.timesheet.DailyTimeEntryFragmentCallback callback = mCallback;
                // A click before any callback is set is ignored rather than failing.
                if (callback != null) {
                    callback.onSelectDate();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): targetDate
        flag 1 (0x2L): hasEntries
        flag 2 (0x4L): totalHours
        flag 3 (0x8L): resource
        flag 4 (0x10L): callback
        flag 5 (0x20L): null
    flag mapping end*/
}
