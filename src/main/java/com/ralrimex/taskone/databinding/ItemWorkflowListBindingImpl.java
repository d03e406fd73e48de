/*
 * Binds one workflow list row. The binding keeps seven bindable variables, a bitmask of which of
 * them changed, and the views found in the inflated layout, and it writes computed text,
 * visibility, weight and styling into those views. Five setters store a value, set their own bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the
 * lock and refreshes only the view groups whose masks overlap it. Bits 0x1, 0x2, 0x4, 0x10 and
 * 0x40 stand for listType, isMyTask, isAllTaskMode, ticketAccess and workflowItem, and 0x80 marks
 * a full refresh that also writes the fixed labels.
 */
package com.ralrimex.taskone.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralrimex.taskone.BR;
import com.ralrimex.taskone.R;
import com.ralrimex.taskone.utils.IMSStringUtils;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

/**
 * The layout-specific binding. The named views used here (btnAck, itemHeader, photoIcon and
 * others) and the m-prefixed variable fields are inherited from ItemWorkflowListBinding, and this
 * class only fills them and keeps them current.
 */
public class ItemWorkflowListBindingImpl extends ItemWorkflowListBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 75 to 85 of the bindings array for views that are located by id. The
     * constructor reads them back at the same indices, so btnApprove, registered at 84, is later
     * cast from bindings[84] for the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comments, 75);
        sViewsWithIds.put(R.id.departments, 76);
        sViewsWithIds.put(R.id.teams, 77);
        sViewsWithIds.put(R.id.btnChecklist, 78);
        sViewsWithIds.put(R.id.btnForm, 79);
        sViewsWithIds.put(R.id.btnClose, 80);
        sViewsWithIds.put(R.id.btnSendRequestAccess, 81);
        sViewsWithIds.put(R.id.btnCancel, 82);
        sViewsWithIds.put(R.id.btnReject, 83);
        sViewsWithIds.put(R.id.btnApprove, 84);
        sViewsWithIds.put(R.id.btnSiteCloseRequestApproval, 85);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true while the object is still
     * being built. The constructor's invalidateAll then replaces the mask with 0x80. Only bits up
     * to 0x80 are ever stored here; the higher bits exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each of these final fields holds a view that only this class uses, named by its slot in the
     * bindings array. For example, mboundView44 is bindings[44], and it receives both a visibility
     * and a weight sum.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView40;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.widget.TextView mboundView43;
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.widget.TextView mboundView48;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.widget.TextView mboundView55;
    @NonNull
    private final android.widget.TextView mboundView57;
    @NonNull
    private final android.widget.TextView mboundView59;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView60;
    @NonNull
    private final android.widget.LinearLayout mboundView61;
    @NonNull
    private final android.widget.TextView mboundView62;
    @NonNull
    private final android.widget.TextView mboundView63;
    @NonNull
    private final android.widget.LinearLayout mboundView64;
    @NonNull
    private final android.widget.TextView mboundView65;
    @NonNull
    private final android.widget.LinearLayout mboundView66;
    @NonNull
    private final android.widget.TextView mboundView68;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView70;
    @NonNull
    private final android.widget.LinearLayout mboundView71;
    @NonNull
    private final android.widget.TextView mboundView72;
    @NonNull
    private final android.widget.TextView mboundView74;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated root once and returns an array of 86 slots, indices 0 to 85,
     * one per indexed view. The private constructor then unpacks that array.
     */
    public ItemWorkflowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent is the number of observable fields the binding listens to.
     * Because none are observed, onFieldChange has nothing to handle. The view arguments are
     * positional casts, so their order must match the parent constructor's parameters exactly; a
     * wrong slot binds the wrong view or throws ClassCastException at construction.
     */
    private ItemWorkflowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[77]
            );
        // Bound views were located through their tags during mapBindings. After each view is held
        // in a field, its tag is reset to null so the tag slot is free again.
        this.acknowledgedByLayout.setTag(null);
        this.attachment.setTag(null);
        this.audio.setTag(null);
        this.btnAck.setTag(null);
        this.btnAckChecklist.setTag(null);
        this.btnAckForm.setTag(null);
        this.btnAckSiteAccess.setTag(null);
        this.btnCloseSiteAffectedUpload.setTag(null);
        this.btnConfirmAndProceed.setTag(null);
        this.btnNa.setTag(null);
        this.btnNaRequestAccess.setTag(null);
        this.btnRejectAccessRequestItem.setTag(null);
        this.btnReopen.setTag(null);
        this.btnResendSafetyCheck.setTag(null);
        this.btnSendAccessRequestCode.setTag(null);
        this.btnSendSafetyCheck.setTag(null);
        this.btnShowSubticket.setTag(null);
        this.btnSignature.setTag(null);
        this.btnSubWorkflow.setTag(null);
        this.btnViewAffectedSites.setTag(null);
        this.btnViewReport.setTag(null);
        this.itemHeader.setTag(null);
        // Each local view is cast to the widget type expected at that slot. If the layout changes
        // a view's type, construction fails here rather than later during binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView55 = (android.widget.TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView57 = (android.widget.TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.LinearLayout) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.LinearLayout) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.LinearLayout) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.LinearLayout) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (android.widget.TextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.photoIcon.setTag(null);
        this.statusUpdatedByLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first pass with mask 0x80, so the first executeBindings writes every group,
        // including the fixed labels that are never rewritten otherwise.
        invalidateAll();
    }

    /**
     * Forces a full refresh. The next pass recomputes every view from the current field values,
     * whatever changed before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x80 alone satisfies every group test in
                // executeBindings (0xd1, 0xc0, 0x86, 0xc1 and 0x80), so any partial bits already
                // set are covered by it.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row end up in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock keeps this read consistent with
            // setters ORing bits in and with executeBindings clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to the matching typed setter. An unknown id returns
        // false, which tells the caller that this layout has no such variable. The casts are
        // unchecked: a wrong type throws ClassCastException, and a null listType or Boolean fails
        // when unboxed into the setter's primitive parameter.
        boolean variableSet = true;
        if (BR.listType == variableId) {
            setListType((Integer) variable);
        }
        else if (BR.isMyTask == variableId) {
            setIsMyTask((Boolean) variable);
        }
        else if (BR.isAllTaskMode == variableId) {
            setIsAllTaskMode((Boolean) variable);
        }
        else if (BR.isParent == variableId) {
            setIsParent((Boolean) variable);
        }
        else if (BR.ticketAccess == variableId) {
            // ticketAccess and workflowItem are object types, so null is accepted here and carried
            // into executeBindings.
            setTicketAccess((TicketAccess) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.workflowItem == variableId) {
            setWorkflowItem((WorkflowItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * listType (bit 0x1) feeds only the 0xc1 and 0xd1 groups, which are the list-type-aware
     * WorkflowBinding helpers and the reopen layout.
     */
    @Override
    public void setListType(int ListType) {
        // The field is written before the lock and the bit is set inside it. executeBindings
        // clears the mask before it reads the fields, so a change that lands during a pass sets
        // its bit again and is bound by the next pass.
        this.mListType = ListType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, then asks for a pass.
        notifyPropertyChanged(BR.listType);
        super.requestRebind();
    }
    @Override
    public void setIsMyTask(boolean IsMyTask) {
        // isMyTask (0x2) and isAllTaskMode (0x4) both fall only in mask 0x86, which drives nothing
        // but mboundView23's visibility.
        this.mIsMyTask = IsMyTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMyTask);
        super.requestRebind();
    }
    @Override
    public void setIsAllTaskMode(boolean IsAllTaskMode) {
        this.mIsAllTaskMode = IsAllTaskMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isAllTaskMode);
        super.requestRebind();
    }
    @Override
    public void setIsParent(boolean IsParent) {
        this.mIsParent = IsParent;
    }
    @Override
    public void setTicketAccess(@Nullable TicketAccess TicketAccess) {
        // ticketAccess (0x10) lies only in mask 0xd1. A change on its own therefore reruns just
        // the reopen layout helper; the item-reading block needs a 0xc0 bit and keeps its
        // defaults.
        this.mTicketAccess = TicketAccess;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ticketAccess);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
    }
    /**
     * workflowItem (0x40) is in masks 0xd1, 0xc0 and 0xc1 but not in 0x86 or 0x80. A new item
     * refreshes every item-derived view, but it touches neither the fixed labels nor the my-task
     * row.
     */
    @Override
    public void setWorkflowItem(@Nullable WorkflowItemEntity WorkflowItem) {
        this.mWorkflowItem = WorkflowItem;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.workflowItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no field change can
        // arrive that needs a rebind.
        return false;
    }

    /**
     * Writes the views for whatever changed since the last pass. Each group below runs only when
     * its mask overlaps the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock, then copies the fields into
        // locals. The whole pass therefore works on one consistent set of inputs while setters may
        // keep writing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listType = mListType;
        boolean isMyTask = mIsMyTask;
        boolean isAllTaskMode = mIsAllTaskMode;
        TicketAccess ticketAccess = mTicketAccess;
        WorkflowItemEntity workflowItem = mWorkflowItem;
        // Every derived local starts at false, 0 or null. The visibility ints default to 0, which
        // equals View.VISIBLE, but each one is assigned in the group that later writes it to a
        // view.
        boolean workflowItemIsShowSubticketsBtn = false;
        int workflowItemWorkflowItemPhotoRequired = 0;
        java.lang.String workflowItemWorkflowItemName = null;
        boolean workflowItemIsSiteLayoutColumnFull = false;
        boolean workflowItemIsNa = false;
        boolean workflowItemIsAckEnabled = false;
        boolean workflowItemHasAccess = false;
        boolean workflowItemIsSiteCloseRequest = false;
        boolean workflowItemIsShowSiteLayout = false;
        java.lang.String workflowItemTicketWorkflowItemStatusBy = null;
        boolean workflowItemIsShowForm = false;
        java.lang.String workflowItemTicketWorkflowItemAcknowledgedBy = null;
        boolean workflowItemIsReopenDisabled = false;
        java.lang.String workflowItemTypeLabel = null;
        boolean workflowItemIsSafetyCheckReSendEnabled = false;
        boolean workflowItemIsShowSitesViewButton = false;
        boolean workflowItemIsShowSiteAssesConfirmBtn = false;
        boolean workflowItemIsWorkflowItemNa = false;
        int workflowItemTicketWorkflowItemAcknowledged = 0;
        boolean workflowItemIsWaitingApproval = false;
        boolean workflowItemIsChecklist = false;
        boolean workflowItemIsViewReportEnabled = false;
        boolean workflowItemIsSafetyCheckSendEnabled = false;
        boolean workflowItemIsShowSiteCloseButton = false;
        boolean workflowItemIsNull = false;
        boolean workflowItemPhotoRequired = false;
        boolean workflowItemTypeLabelEmpty = false;
        boolean ackEnabledAndNotAcknowledged = false;
        boolean showAckButton = false;
        java.lang.String workflowTitle = null;
        java.lang.String statusByText = null;
        java.lang.String acknowledgeByText = null;
        java.lang.String dependentText = null;
        java.lang.String closeLabel = null;
        int siteLayoutWeightSum = 0;
        int subticketBtnVisibility = 0;
        int naVisibility = 0;
        int accessVisibility = 0;
        int photoIconVisibility = 0;
        int ackBtnVisibility = 0;
        int ackActionVisibility = 0;
        int siteLayoutVisibility = 0;
        int formLayoutVisibility = 0;
        int reopenBtnVisibility = 0;
        int resendSafetyCheckVisibility = 0;
        int sitesViewBtnVisibility = 0;
        int confirmBtnVisibility = 0;
        int workflowItemNaVisibility = 0;
        int waitingApprovalVisibility = 0;
        int checklistLayoutVisibility = 0;
        int viewReportVisibility = 0;
        int sendSafetyCheckVisibility = 0;
        int siteCloseBtnVisibility = 0;
        int headerLayoutVisibility = 0;
        int myTaskVisibility = 0;

        // The outer gate 0xd1 opens for listType, ticketAccess, workflowItem or a full refresh,
        // but the reads inside need 0xc0. For example, a snapshot of only 0x1 enters this block,
        // skips the inner one, and leaves every item local at its default.
        if ((dirtyFlags & 0xd1L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0) {

                // A null item skips every read and leaves all flags false, strings null and
                // counters 0. The visibilities below are then derived from those defaults, so most
                // buttons become GONE, while the reopen button, whose rule is inverted, becomes
                // VISIBLE.
                if (workflowItem != null) {
                    // read workflowItem.isShowSubticketsBtn()
                    workflowItemIsShowSubticketsBtn = workflowItem.isShowSubticketsBtn();
                    // read workflowItem.workflowItemPhotoRequired
                    workflowItemWorkflowItemPhotoRequired = workflowItem.getWorkflowItemPhotoRequired();
                    // read workflowItem.workflowItemName
                    workflowItemWorkflowItemName = workflowItem.getWorkflowItemName();
                    // read workflowItem.isSiteLayoutColumnFull()
                    workflowItemIsSiteLayoutColumnFull = workflowItem.isSiteLayoutColumnFull();
                    // read workflowItem.isNa
                    workflowItemIsNa = workflowItem.isNa();
                    // read workflowItem.isAckEnabled
                    workflowItemIsAckEnabled = workflowItem.isAckEnabled();
                    // read workflowItem.hasAccess
                    workflowItemHasAccess = workflowItem.isHasAccess();
                    // read workflowItem.isSiteCloseRequest
                    workflowItemIsSiteCloseRequest = workflowItem.isSiteCloseRequest();
                    // read workflowItem.isShowSiteLayout()
                    workflowItemIsShowSiteLayout = workflowItem.isShowSiteLayout();
                    // read workflowItem.ticketWorkflowItemStatusBy
                    workflowItemTicketWorkflowItemStatusBy = workflowItem.getTicketWorkflowItemStatusBy();
                    // read workflowItem.isShowForm()
                    workflowItemIsShowForm = workflowItem.isShowForm();
                    // read workflowItem.ticketWorkflowItemAcknowledgedBy
                    workflowItemTicketWorkflowItemAcknowledgedBy = workflowItem.getTicketWorkflowItemAcknowledgedBy();
                    // read workflowItem.isReopenDisabled()
                    workflowItemIsReopenDisabled = workflowItem.isReopenDisabled();
                    // read workflowItem.workflowItemTypeLabel
                    workflowItemTypeLabel = workflowItem.getWorkflowItemTypeLabel();
                    // read workflowItem.isSafetyCheckReSendEnabled()
                    workflowItemIsSafetyCheckReSendEnabled = workflowItem.isSafetyCheckReSendEnabled();
                    // read workflowItem.isShowSitesViewButton()
                    workflowItemIsShowSitesViewButton = workflowItem.isShowSitesViewButton();
                    // read workflowItem.isShowSiteAssesConfirmBtn()
                    workflowItemIsShowSiteAssesConfirmBtn = workflowItem.isShowSiteAssesConfirmBtn();
                    // read workflowItem.isWorkflowItemNa()
                    workflowItemIsWorkflowItemNa = workflowItem.isWorkflowItemNa();
                    // read workflowItem.ticketWorkflowItemAcknowledged
                    workflowItemTicketWorkflowItemAcknowledged = workflowItem.getTicketWorkflowItemAcknowledged();
                    // read workflowItem.isWaitingApproval()
                    workflowItemIsWaitingApproval = workflowItem.isWaitingApproval();
                    // read workflowItem.isChecklist()
                    workflowItemIsChecklist = workflowItem.isChecklist();
                    // read workflowItem.isViewReportEnabled()
                    workflowItemIsViewReportEnabled = workflowItem.isViewReportEnabled();
                    // read workflowItem.isSafetyCheckSendEnabled()
                    workflowItemIsSafetyCheckSendEnabled = workflowItem.isSafetyCheckSendEnabled();
                    // read workflowItem.isShowSiteCloseButton()
                    workflowItemIsShowSiteCloseButton = workflowItem.isShowSiteCloseButton();
                }
                // Each of these tests records in the local mask copy, never in mDirtyFlags, which
                // branch a condition took. It uses one bit for true and one for false; here those
                // are 0x800000000000 and 0x400000000000.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsShowSubticketsBtn) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsSiteLayoutColumnFull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // isNa and isWorkflowItemNa are read as two separate flags, and each gets its own
                // pair of branch bits and its own visibility below.
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsNa) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemHasAccess) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsShowSiteLayout) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsShowForm) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsReopenDisabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsSafetyCheckReSendEnabled) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsShowSitesViewButton) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsShowSiteAssesConfirmBtn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsWorkflowItemNa) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsWaitingApproval) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsChecklist) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsViewReportEnabled) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsSafetyCheckSendEnabled) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsShowSiteCloseButton) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }

                    // read IMSStringUtils.formatWorkflowTitle(workflowItem)
                    workflowTitle = IMSStringUtils.formatWorkflowTitle(workflowItem);
                    // read IMSStringUtils.formatStatusByText(workflowItem)
                    statusByText = IMSStringUtils.formatStatusByText(workflowItem);
                    // True only for a null item. It hides the header row and is recorded with its
                    // own branch bits. The four formatted strings around it are computed from the
                    // item as it is, null included, so any null handling lies in IMSStringUtils.
                    workflowItemIsNull = workflowItem == null;
                    // read IMSStringUtils.formatAcknowledgeByText(workflowItem)
                    acknowledgeByText = IMSStringUtils.formatAcknowledgeByText(workflowItem);
                    // read IMSStringUtils.formatDependentText(workflowItem)
                    dependentText = IMSStringUtils.formatDependentText(workflowItem);
                if((dirtyFlags & 0xc0L) != 0) {
                    if(workflowItemIsNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // Most visibilities map their flag to VISIBLE when true and GONE when false,
                    // so a hidden control takes no space in the row.
                    subticketBtnVisibility = ((workflowItemIsShowSubticketsBtn) ? (View.VISIBLE) : (View.GONE));
                    // Only the exact value 1 counts as required. 1 shows photoIcon, while 0, 2 or
                    // any other value hides it.
                    workflowItemPhotoRequired = (workflowItemWorkflowItemPhotoRequired) == (1);
                    // Chooses the site layout's weight sum from integer resources:
                    // layout_weightsum_2 when the column is full, otherwise layout_weightsum_1.
                    // mboundView44 is used here only to reach Resources, and the same view
                    // receives the value later in the pass.
                    siteLayoutWeightSum = ((workflowItemIsSiteLayoutColumnFull) ? (mboundView44.getResources().getInteger(R.integer.layout_weightsum_2)) : (mboundView44.getResources().getInteger(R.integer.layout_weightsum_1)));
                    naVisibility = ((workflowItemIsNa) ? (View.VISIBLE) : (View.GONE));
                    accessVisibility = ((workflowItemHasAccess) ? (View.VISIBLE) : (View.GONE));
                    siteLayoutVisibility = ((workflowItemIsShowSiteLayout) ? (View.VISIBLE) : (View.GONE));
                    formLayoutVisibility = ((workflowItemIsShowForm) ? (View.VISIBLE) : (View.GONE));
                    // Inverted rule: true hides the reopen button, and false, including the
                    // default for a null item, shows it.
                    reopenBtnVisibility = ((workflowItemIsReopenDisabled) ? (View.GONE) : (View.VISIBLE));
                    // TextUtils.isEmpty is true for both null and "", so a missing type label and
                    // an empty one both fall back to the close prompt further down.
                    workflowItemTypeLabelEmpty = TextUtils.isEmpty(workflowItemTypeLabel);
                    resendSafetyCheckVisibility = ((workflowItemIsSafetyCheckReSendEnabled) ? (View.VISIBLE) : (View.GONE));
                    sitesViewBtnVisibility = ((workflowItemIsShowSitesViewButton) ? (View.VISIBLE) : (View.GONE));
                    confirmBtnVisibility = ((workflowItemIsShowSiteAssesConfirmBtn) ? (View.VISIBLE) : (View.GONE));
                    workflowItemNaVisibility = ((workflowItemIsWorkflowItemNa) ? (View.VISIBLE) : (View.GONE));
                    waitingApprovalVisibility = ((workflowItemIsWaitingApproval) ? (View.VISIBLE) : (View.GONE));
                    checklistLayoutVisibility = ((workflowItemIsChecklist) ? (View.VISIBLE) : (View.GONE));
                    viewReportVisibility = ((workflowItemIsViewReportEnabled) ? (View.VISIBLE) : (View.GONE));
                    sendSafetyCheckVisibility = ((workflowItemIsSafetyCheckSendEnabled) ? (View.VISIBLE) : (View.GONE));
                    siteCloseBtnVisibility = ((workflowItemIsShowSiteCloseButton) ? (View.VISIBLE) : (View.GONE));
                    // A null item hides the whole header container mboundView1. Any other item
                    // shows it.
                    headerLayoutVisibility = ((workflowItemIsNull) ? (View.GONE) : (View.VISIBLE));
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(workflowItemPhotoRequired) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // A single outcome sets two branch bits at once, because two derived values,
                    // the close label and the replaced type label, depend on this one test.
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(workflowItemTypeLabelEmpty) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    photoIconVisibility = ((workflowItemPhotoRequired) ? (View.VISIBLE) : (View.GONE));
                    // acknowledging is offered only while the item is not yet acknowledged
                    ackEnabledAndNotAcknowledged = (workflowItemIsAckEnabled) & ((workflowItemTicketWorkflowItemAcknowledged) == (0));
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(ackEnabledAndNotAcknowledged) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // The general ack button has one more condition than the typed ack actions: it
                    // is hidden for site close requests. Example: ack enabled, acknowledged 0 and
                    // site close request true give ackEnabledAndNotAcknowledged true and
                    // showAckButton false, so the checklist, form and site-access ack buttons show
                    // while btnAck stays GONE. With acknowledged 1, all four are GONE.
                    showAckButton = (ackEnabledAndNotAcknowledged) & (!workflowItemIsSiteCloseRequest);
                    ackActionVisibility = ((ackEnabledAndNotAcknowledged) ? (View.VISIBLE) : (View.GONE));
                    if((dirtyFlags & 0xc0L) != 0) {
                        if(showAckButton) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    ackBtnVisibility = ((showAckButton) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only the branch taken is recorded here. isAllTaskMode takes effect further down, where
        // it overrides the local isMyTask.
        if ((dirtyFlags & 0x86L) != 0) {
            if(isAllTaskMode) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        // The close label and the type label share one fallback. With an empty label both become
        // R.string.prompt_close; with a label "X" both carry "X". The type label is overwritten
        // only after its emptiness was tested, so the test always sees the original value.
        if ((dirtyFlags & 0xc0L) != 0) {
            closeLabel = ((workflowItemTypeLabelEmpty) ? (mboundView37.getResources().getString(R.string.prompt_close)) : (workflowItemTypeLabel));
            if (workflowItemTypeLabelEmpty) {
                workflowItemTypeLabel = mboundView48.getResources().getString(R.string.prompt_close);
            }
        }
        // Group 0x86 runs for isMyTask, isAllTaskMode or a full refresh. Only the local copy may
        // be forced to true; mIsMyTask stays as set. Example: isMyTask false with isAllTaskMode
        // true gives VISIBLE, and both false give GONE.
        if ((dirtyFlags & 0x86L) != 0) {
            // in all-task mode the layout is shown as for own tasks
            if (isAllTaskMode) {
                isMyTask = true;
            }
            if(isMyTask) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            myTaskVisibility = ((isMyTask) ? (View.VISIBLE) : (View.GONE));
        }
        // Writes every item-derived view. Plain visibilities come from the locals above.
        // Acknowledge layout, signature, status colours, submission values and placeholders are
        // passed to WorkflowBinding with the raw item, so those helpers receive null when no item
        // is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            WorkflowBinding.setWorkflowAcknowledgeLayout(this.acknowledgedByLayout, workflowItem);
            // attachment and audio share the hasAccess visibility.
            this.attachment.setVisibility(accessVisibility);
            this.audio.setVisibility(accessVisibility);
            this.btnAck.setVisibility(ackBtnVisibility);
            // The three typed ack buttons share ackActionVisibility, unlike btnAck, which also
            // excludes site close requests.
            this.btnAckChecklist.setVisibility(ackActionVisibility);
            this.btnAckForm.setVisibility(ackActionVisibility);
            this.btnAckSiteAccess.setVisibility(ackActionVisibility);
            this.btnCloseSiteAffectedUpload.setVisibility(siteCloseBtnVisibility);
            this.btnConfirmAndProceed.setVisibility(confirmBtnVisibility);
            // btnNa and btnNaRequestAccess follow isWorkflowItemNa, while
            // btnRejectAccessRequestItem follows the separate isNa flag.
            this.btnNa.setVisibility(workflowItemNaVisibility);
            this.btnNaRequestAccess.setVisibility(workflowItemNaVisibility);
            this.btnRejectAccessRequestItem.setVisibility(naVisibility);
            this.btnReopen.setVisibility(reopenBtnVisibility);
            this.btnResendSafetyCheck.setVisibility(resendSafetyCheckVisibility);
            this.btnSendAccessRequestCode.setVisibility(waitingApprovalVisibility);
            this.btnSendSafetyCheck.setVisibility(sendSafetyCheckVisibility);
            this.btnShowSubticket.setVisibility(subticketBtnVisibility);
            WorkflowBinding.setSignatureLayout(this.btnSignature, workflowItem);
            this.btnViewAffectedSites.setVisibility(sitesViewBtnVisibility);
            this.btnViewReport.setVisibility(viewReportVisibility);
            WorkflowBinding.setWorkflowStatusColor(this.itemHeader, workflowItem);
            this.mboundView1.setVisibility(headerLayoutVisibility);
            WorkflowBinding.setWorkflowItemSignatureValue(this.mboundView10, workflowItem);
            // Avatars are loaded from the status-by and acknowledged-by values read from the item;
            // both stay null when the item is null.
            ImageBindingAdapter.loadAvatar(this.mboundView16, workflowItemTicketWorkflowItemStatusBy);
            TextViewBindingAdapter.setText(this.mboundView17, statusByText);
            ImageBindingAdapter.loadAvatar(this.mboundView19, workflowItemTicketWorkflowItemAcknowledgedBy);
            TextViewBindingAdapter.setText(this.mboundView20, acknowledgeByText);
            this.mboundView24.setVisibility(checklistLayoutVisibility);
            this.mboundView28.setVisibility(formLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, workflowTitle);
            // mboundView3 gets both the formatted title and the status colour. itemHeader and
            // statusUpdatedByLayout are coloured by the same helper from the same item.
            WorkflowBinding.setWorkflowStatusColor(this.mboundView3, workflowItem);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView37, closeLabel);
            this.mboundView44.setVisibility(siteLayoutVisibility);
            // The weight sum is applied together with the visibility, so a shown site layout
            // always has the weight sum that matches the current item.
            this.mboundView44.setWeightSum(siteLayoutWeightSum);
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView48, workflowItemTypeLabel);
            // The same placeholder helper is applied to three separate type-element text views,
            // each from the same item.
            WorkflowBinding.setWfItemTypeElementPlaceHolder(this.mboundView50, workflowItem);
            WorkflowBinding.setWfItemTypeElementPlaceHolder(this.mboundView55, workflowItem);
            WorkflowBinding.setWfItemTypeElementPlaceHolder(this.mboundView59, workflowItem);
            // The item name goes through TextBinding.setSanitizedText instead of a plain setText.
            TextBinding.setSanitizedText(this.mboundView6, workflowItemWorkflowItemName);
            WorkflowBinding.setWorkflowItemSubmissionValueVisibility(this.mboundView7, workflowItem);
            TextViewBindingAdapter.setText(this.mboundView72, dependentText);
            WorkflowBinding.setWorkflowItemSubmissionValue(this.mboundView9, workflowItem);
            this.photoIcon.setVisibility(photoIconVisibility);
            WorkflowBinding.setWorkflowStatusColor(this.statusUpdatedByLayout, workflowItem);
        }
        // Group 0xc1 reruns the helpers that depend on both the item and listType, so a list type
        // change alone refreshes them. They receive the listType snapshot taken at the start of
        // the pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            WorkflowBinding.setSubWorkflowBtn(this.btnSubWorkflow, workflowItem, listType);
            WorkflowBinding.setWorkflowCloseLayoutVisibility(this.mboundView32, workflowItem, listType);
            WorkflowBinding.setWorkflowActionLayoutRequestAccessVisibility(this.mboundView38, workflowItem, listType);
            WorkflowBinding.setWorkflowApprovalLayoutVisibility(this.mboundView61, workflowItem, listType);
            WorkflowBinding.setWorkflowActionLayoutSiteCloseRequestApprovalVisibility(this.mboundView64, workflowItem, listType);
            WorkflowBinding.setWorkflowActionLayoutAccessRequestCodeVisibility(this.mboundView66, workflowItem, listType);
            WorkflowBinding.setWorkflowParentStatusText(this.mboundView71, workflowItem, listType);
        }
        // Fixed labels depend on no variable, so they are written only on a full refresh: the
        // first pass after construction and any later invalidateAll. Each resource string is
        // fetched through its own view and passed to TextBinding.translateText.
        if ((dirtyFlags & 0x80L) != 0) {

            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView12, this.mboundView12.getResources().getString(R.string.view_report));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView14, this.mboundView14.getResources().getString(R.string.show_sub_tickets));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView26, this.mboundView26.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView27, this.mboundView27.getResources().getString(R.string.checklist));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView30, this.mboundView30.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView31, this.mboundView31.getResources().getString(R.string.view_form));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView34, this.mboundView34.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView36, this.mboundView36.getResources().getString(R.string.na));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView40, this.mboundView40.getResources().getString(R.string.ack));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView42, this.mboundView42.getResources().getString(R.string.na));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView43, this.mboundView43.getResources().getString(R.string.send));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView46, this.mboundView46.getResources().getString(R.string.view));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView5, this.mboundView5.getResources().getString(R.string.desc));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView53, this.mboundView53.getResources().getString(R.string.reopen));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView57, this.mboundView57.getResources().getString(R.string.btn_text_resend));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView60, this.mboundView60.getResources().getString(R.string.cancel));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView62, this.mboundView62.getResources().getString(R.string.reject));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView63, this.mboundView63.getResources().getString(R.string.approve));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView65, this.mboundView65.getResources().getString(R.string.approve));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView68, this.mboundView68.getResources().getString(R.string.reject));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView70, this.mboundView70.getResources().getString(R.string.send));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView74, this.mboundView74.getResources().getString(R.string.view_sub_workflow));
            com.caltetor.core.databinding.TextBinding.translateText(this.mboundView8, this.mboundView8.getResources().getString(R.string.submission_value));
        }
        // mboundView23 shows the my-task visibility derived above, which already includes the
        // all-task override.
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView23.setVisibility(myTaskVisibility);
        }
        // The reopen layout is the only view that uses ticketAccess, so it runs under the widest
        // mask, 0xd1: listType, ticketAccess, workflowItem or a full refresh. All three inputs are
        // current snapshots, even when only one of them changed.
        if ((dirtyFlags & 0xd1L) != 0) {

            WorkflowBinding.setWorkflowReopenLayoutVisibility(this.mboundView51, workflowItem, listType, ticketAccess);
        }
    }
}
