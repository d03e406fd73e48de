/*
 * Implements the create-time-sheet binding. It locates the bound views once, keeps each variable
 * in a field with its own dirty bit, and copies changed values into the views in one batched pass.
 * Each setter stores the value, ORs its bit into mDirtyFlags under the object lock, notifies
 * observers and requests a rebind; executeBindings then takes and clears the flags and updates
 * only the views whose masks overlap them. Bit 0x800 means a full refresh: invalidateAll sets it,
 * and it also triggers one-time work such as translated captions and click listeners. Clicks on
 * the nine selector fields all funnel into _internalCallbackOnClick, which forwards them to the
 * current callback by source id.
 */
package com.ralrimex.taskone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;

/**
 * Also acts as the click target: each OnClickListener built in the constructor hands its clicks
 * back here with a numeric id.
 */
public class ActivityCreateTimeSheetBindingImpl extends ActivityCreateTimeSheetBinding implements com.ralrimex.taskone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 26 slots, indices 0 to 25; the view at index 1 includes layout
        // loader_large, whose binding goes into slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"loader_large"},
            new int[] {22},
            new int[] {com.caltetor.core.R.layout.loader_large});
        // Views that have an id but no binding expression, mapped to slots 23, 24 and 25, which
        // the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.breakTimeField, 24);
        sViewsWithIds.put(R.id.commentField, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    @NonNull
    private final com.caltetor.core.databinding.LoaderLargeBinding mboundView110;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * One bit per variable: 0x1 status, 0x2 endTime, 0x4 startDate, 0x8 callback, 0x10 ticket,
     * 0x20 endDate, 0x40 costType, 0x80 job, 0x100 entryType, 0x200 startTime, 0x400 withPerDiem;
     * 0x800 forces a full refresh. It starts as all ones and is replaced by 0x800 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateTimeSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 26-slot array using view tags, the
        // include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTimeSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, slots 24 and 25 are the break-time and comment
        // fields, slot 23 is the toolbar; a local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            );
        // Clears the tag that mapBindings used to locate this view; every bound view below gets
        // the same step.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView110 = (com.caltetor.core.databinding.LoaderLargeBinding) bindings[22];
        // Registers the included loader binding as a child of this binding.
        setContainedBinding(this.mboundView110);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatEditText) bindings[21];
        this.mboundView21.setTag(null);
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.ralrimex.taskone.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so that the first executeBindings fills captions, listeners and
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048L;
        }
        mboundView110.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.caltetor.data.Status) variable);
        }
        else if (BR.endTime == variableId) {
            setEndTime((String) variable);
        }
        else if (BR.startDate == variableId) {
            setStartDate((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivityCallback) variable);
        }
        else if (BR.ticket == variableId) {
            setTicket((com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket) variable);
        }
        else if (BR.endDate == variableId) {
            setEndDate((String) variable);
        }
        else if (BR.costType == variableId) {
            setCostType((com.caltetor.data.local.entity.taskone.TimeSheetCostType) variable);
        }
        else if (BR.job == variableId) {
            setJob((com.caltetor.data.local.entity.taskone.TimeSheetJob) variable);
        }
        else if (BR.entryType == variableId) {
            setEntryType((com.caltetor.data.SelectableItem) variable);
        }
        else if (BR.startTime == variableId) {
            setStartTime((String) variable);
        }
        else if (BR.withPerDiem == variableId) {
            setWithPerDiem((com.caltetor.data.SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same steps: store the field, OR in its bit under the lock, notify
     * observers of the BR property, then request a rebind. Bits pile up until executeBindings
     * clears them, so several setters called in a row are served by one pass.
     */
    public void setStatus(@Nullable com.caltetor.data.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setEndTime(@Nullable String EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.endTime);
        super.requestRebind();
    }
    public void setStartDate(@Nullable String StartDate) {
        this.mStartDate = StartDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.startDate);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which no mask in executeBindings tests, because the click handlers read mCallback
     * only at click time, so a new callback needs no view update.
     */
    public void setCallback(@Nullable com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivityCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setTicket(@Nullable com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
    public void setEndDate(@Nullable String EndDate) {
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.endDate);
        super.requestRebind();
    }
    public void setCostType(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetCostType CostType) {
        this.mCostType = CostType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.costType);
        super.requestRebind();
    }
    public void setJob(@Nullable com.caltetor.data.local.entity.taskone.TimeSheetJob Job) {
        this.mJob = Job;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.job);
        super.requestRebind();
    }
    public void setEntryType(@Nullable com.caltetor.data.SelectableItem EntryType) {
        this.mEntryType = EntryType;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.entryType);
        super.requestRebind();
    }
    public void setStartTime(@Nullable String StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.startTime);
        super.requestRebind();
    }
    public void setWithPerDiem(@Nullable com.caltetor.data.SelectableItem WithPerDiem) {
        this.mWithPerDiem = WithPerDiem;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.withPerDiem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String endTime = mEndTime;
        java.lang.String startDate = mStartDate;
        com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivityCallback callback = mCallback;
        com.caltetor.data.remote.model.taskone.timesheet.TimeSheetTicket ticket = mTicket;
        java.lang.String endDate = mEndDate;
        com.caltetor.data.local.entity.taskone.TimeSheetCostType costType = mCostType;
        com.caltetor.data.local.entity.taskone.TimeSheetJob job = mJob;
        com.caltetor.data.SelectableItem entryType = mEntryType;
        java.lang.String startTime = mStartTime;
        com.caltetor.data.SelectableItem withPerDiem = mWithPerDiem;

        // Derived texts stay null unless their mask matches the flags.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTicketText = null;
        java.lang.String costTypeTimeSheetCostTypeName = null;
        java.lang.String jobName = null;
        java.lang.String entryTypeLabel = null;
        java.lang.String booleanUtilSafeUnboxWithPerDiemLabel = null;

        // Mask 0x810 is the ticket bit 0x10 plus 0x800. Example: after only setTicket the flags
        // are 0x10, and 0x10 & 0x810 = 0x10, so the ticket text is recomputed; flags of 0x20 alone
        // give 0, so this step is skipped. A null ticket passes null to translate.
        if ((dirtyFlags & 0x810L) != 0) {
            // read TranslationUtils.translate(ticket.getText())
            androidxDatabindingViewDataBindingSafeUnboxTicketText = com.caltetor.data.translation.TranslationUtils.translate((ticket != null) ? ticket.getText() : null);
        }
        // Job name, mask 0x880: the job bit 0x80 or a full refresh.
        if ((dirtyFlags & 0x880L) != 0) {
            // read TranslationUtils.translate(job.getName())
            jobName = com.caltetor.data.translation.TranslationUtils.translate((job != null) ? job.getName() : null);
        }
        // Cost type name, mask 0x840: the cost type bit 0x40 or a full refresh.
        if ((dirtyFlags & 0x840L) != 0) {
            // read TranslationUtils.translate(costType.getTimeSheetCostTypeName())
            costTypeTimeSheetCostTypeName = com.caltetor.data.translation.TranslationUtils.translate((costType != null) ? costType.getTimeSheetCostTypeName() : null);
        }
        // Entry type label, mask 0x900; it stays null when entryType is null, and that null is
        // then set as the field text.
        if ((dirtyFlags & 0x900L) != 0) {

                if (entryType != null) {
                    // read entryType.getLabel()
                    entryTypeLabel = entryType.getLabel();
                }
        }
        // Per-diem label, mask 0xc00 = 0x400 | 0x800; a null selection gives null text.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read withPerDiem.getLabel()
            booleanUtilSafeUnboxWithPerDiemLabel = (withPerDiem != null) ? withPerDiem.getLabel() : null;
        }
        // Shows the entry type label in edit field 17.
        if ((dirtyFlags & 0x900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, entryTypeLabel);
        }
        // Runs only on a full refresh: it sets each caption from a string resource through
        // TextBinding.translateText and attaches all nine click listeners. A plain variable change
        // never reaches this block, so captions and listeners are set once per invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView10, this.mboundView10.getResources().getString(R.string.end_date));
            this.mboundView11.setOnClickListener(mCallback24);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView12, this.mboundView12.getResources().getString(R.string.start_time));
            this.mboundView13.setOnClickListener(mCallback25);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView14, this.mboundView14.getResources().getString(R.string.end_time));
            this.mboundView15.setOnClickListener(mCallback26);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView16, this.mboundView16.getResources().getString(R.string.entry_type));
            this.mboundView17.setOnClickListener(mCallback27);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView18, this.mboundView18.getResources().getString(R.string.break_time));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView19, this.mboundView19.getResources().getString(R.string.comment));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView2, this.mboundView2.getResources().getString(R.string.cost_type));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView20, this.mboundView20.getResources().getString(R.string.with_per_diem));
            this.mboundView21.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback20);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView4, this.mboundView4.getResources().getString(R.string.job));
            this.mboundView5.setOnClickListener(mCallback21);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView6, this.mboundView6.getResources().getString(R.string.ticket));
            this.mboundView7.setOnClickListener(mCallback22);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, this.mboundView8.getResources().getString(R.string.start_date));
            this.mboundView9.setOnClickListener(mCallback23);
        }
        // Each remaining step updates one view when its own bit or 0x800 is set, for example 0x820
        // sends endDate to field 11 and 0xa00 sends startTime to field 13.
        if ((dirtyFlags & 0x820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, endDate);
        }
        // Status goes to the included loader binding under mask 0x801.
        if ((dirtyFlags & 0x801L) != 0) {

            this.mboundView110.setStatus(status);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, startTime);
        }
        if ((dirtyFlags & 0x802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, endTime);
        }
        // Per-diem label into field 21, under the same 0xc00 mask that computed it.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, booleanUtilSafeUnboxWithPerDiemLabel);
        }
        // Cost type name into field 3, under the same 0x840 mask that computed it.
        if ((dirtyFlags & 0x840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, costTypeTimeSheetCostTypeName);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jobName);
        }
        // Ticket text into field 7, under the same 0x810 mask that computed it.
        if ((dirtyFlags & 0x810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxTicketText);
        }
        // Start date into field 9 under mask 0x804.
        if ((dirtyFlags & 0x804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, startDate);
        }
        // Runs the loader binding's pending work now, so it updates in the same pass as this
        // binding.
        executeBindingsOn(mboundView110);
    }
    /**
     * Receives clicks from the nine listeners, and sourceId picks the callback method: 1 cost
     * type, 2 job, 3 ticket, 4 start date, 5 end date, 6 start time, 7 end time, 8 entry type, 9
     * per diem. mCallback is read at click time; when it is null the click does nothing, and so
     * does any other id.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackRequiredNonNull = false;
        // callback != null
        boolean callbackRequiredNonNull1 = false;
        // callback
        com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivityCallback callback = mCallback;
        // callback != null
        boolean callbackRequiredNonNull2 = false;
        // callback
        com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivityCallback callback1 = mCallback;


        // callback and callback1 both hold the same copy of mCallback; the branches differ only in
        // which local and which flag they use.
        switch(sourceId) {
            // Id 8 comes from entry type field 17.
            case 8: {
                // callback != null
                callbackRequiredNonNull2 = (callback1) != (null);
                // callback != null
                if (callbackRequiredNonNull2) {


                    // callback.onClickSelectEntryType()
                    callback1.onClickSelectEntryType();
                }
                break;
            }
            // Id 6 comes from start time field 13.
            case 6: {
                // callback != null
                callbackRequiredNonNull = (callback) != (null);
                // callback != null
                if (callbackRequiredNonNull) {


                    // callback.onClickSelectStartTime()
                    callback.onClickSelectStartTime();
                }
                break;
            }
            // Id 4 comes from start date field 9.
            case 4: {
                // callback != null
                callbackRequiredNonNull1 = (callback) != (null);
                // callback != null
                if (callbackRequiredNonNull1) {


                    // callback.onClickSelectStartDate()
                    callback.onClickSelectStartDate();
                }
                break;
            }
            // Id 2 comes from job field 5.
            case 2: {
                // callback != null
                callbackRequiredNonNull = (callback) != (null);
                // callback != null
                if (callbackRequiredNonNull) {


                    // callback.onClickSelectJob()
                    callback.onClickSelectJob();
                }
                break;
            }
            // Id 1 comes from cost type field 3.
            case 1: {
                // callback != null
                callbackRequiredNonNull = (callback) != (null);
                // callback != null
                if (callbackRequiredNonNull) {


                    // callback.onClickSelectCostType()
                    callback.onClickSelectCostType();
                }
                break;
            }
            // Id 9 comes from per-diem field 21.
            case 9: {
                // callback != null
                callbackRequiredNonNull2 = (callback1) != (null);
                // callback != null
                if (callbackRequiredNonNull2) {


                    // callback.onClickSelectWithPerdiem()
                    callback1.onClickSelectWithPerdiem();
                }
                break;
            }
            // Id 7 comes from end time field 15.
            case 7: {
                // callback != null
                callbackRequiredNonNull2 = (callback1) != (null);
                // callback != null
                if (callbackRequiredNonNull2) {


                    // callback.onClickSelectEndTime()
                    callback1.onClickSelectEndTime();
                }
                break;
            }
            // Id 5 comes from end date field 11.
            case 5: {
                // callback != null
                callbackRequiredNonNull2 = (callback1) != (null);
                // callback != null
                if (callbackRequiredNonNull2) {


                    // callback.onClickSelectEndDate()
                    callback1.onClickSelectEndDate();
                }
                break;
            }
            // Id 3 comes from ticket field 7.
            case 3: {
                // callback != null
                callbackRequiredNonNull = (callback) != (null);
                // callback != null
                if (callbackRequiredNonNull) {


                    // callback.onClickSelectTicket()
                    callback.onClickSelectTicket();
                }
                break;
            }
        }
    }
}
