/*
 * Declares the abstract binding for the item_workflow_list row, which keeps a public final
 * reference to each of the row's id-bearing views and declares seven bindable variables. The
 * constructor receives views that the implementing class has already looked up and stores each one
 * in the field of the same name. The setters are abstract and fill the protected m-fields that the
 * getters return. The static inflate overloads build item_workflow_list through inflateInternal,
 * and the bind overloads attach to a view inflated from it; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.ralrimex.taskone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.R;
import com.caltetor.data.local.computed.taskone.TicketAccess;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

public abstract class ItemWorkflowListBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so callers can use this and the other view fields without a null check; each
   * field is assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout acknowledgedByLayout;

  @NonNull
  public final TextView attachment;

  @NonNull
  public final TextView audio;

  /**
   * This field and every btn field after it, through btnViewReport, is typed as LinearLayout
   * rather than as a button widget.
   */
  @NonNull
  public final LinearLayout btnAck;

  @NonNull
  public final LinearLayout btnAckChecklist;

  @NonNull
  public final LinearLayout btnAckForm;

  @NonNull
  public final LinearLayout btnAckSiteAccess;

  @NonNull
  public final LinearLayout btnApprove;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnChecklist;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnCloseSiteAffectedUpload;

  @NonNull
  public final LinearLayout btnConfirmAndProceed;

  @NonNull
  public final LinearLayout btnForm;

  @NonNull
  public final LinearLayout btnNa;

  @NonNull
  public final LinearLayout btnNaRequestAccess;

  @NonNull
  public final LinearLayout btnReject;

  @NonNull
  public final LinearLayout btnRejectAccessRequestItem;

  @NonNull
  public final LinearLayout btnReopen;

  @NonNull
  public final LinearLayout btnResendSafetyCheck;

  @NonNull
  public final LinearLayout btnSendAccessRequestCode;

  @NonNull
  public final LinearLayout btnSendRequestAccess;

  @NonNull
  public final LinearLayout btnSendSafetyCheck;

  @NonNull
  public final LinearLayout btnShowSubticket;

  @NonNull
  public final LinearLayout btnSignature;

  @NonNull
  public final LinearLayout btnSiteCloseRequestApproval;

  @NonNull
  public final LinearLayout btnSubWorkflow;

  @NonNull
  public final LinearLayout btnViewAffectedSites;

  @NonNull
  public final LinearLayout btnViewReport;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView departments;

  /**
   * The only CardView in the set of view fields.
   */
  @NonNull
  public final CardView itemHeader;

  @NonNull
  public final TextView photoIcon;

  @NonNull
  public final LinearLayout statusUpdatedByLayout;

  @NonNull
  public final TextView teams;

  /**
   * Null until setWorkflowItem is called; the getter returns whatever reference was last set.
   */
  @Bindable
  protected WorkflowItemEntity mWorkflowItem;

  /**
   * Null until setTicketAccess is called; nothing in this class checks it.
   */
  @Bindable
  protected TicketAccess mTicketAccess;

  /**
   * This and the other boolean variables below default to false until their setters run.
   */
  @Bindable
  protected boolean mIsParent;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsMyTask;

  @Bindable
  protected boolean mIsAllTaskMode;

  /**
   * A plain int that defaults to 0; nothing in this class limits its range.
   */
  @Bindable
  protected int mListType;

  /**
   * The 35 view parameters come in alphabetical order of name and are stored in that same order.
   * Many share a type, so passing two in the wrong position would compile and wire the wrong view.
   */
  protected ItemWorkflowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout acknowledgedByLayout, TextView attachment, TextView audio, LinearLayout btnAck,
      LinearLayout btnAckChecklist, LinearLayout btnAckForm, LinearLayout btnAckSiteAccess,
      LinearLayout btnApprove, LinearLayout btnCancel, LinearLayout btnChecklist,
      LinearLayout btnClose, LinearLayout btnCloseSiteAffectedUpload,
      LinearLayout btnConfirmAndProceed, LinearLayout btnForm, LinearLayout btnNa,
      LinearLayout btnNaRequestAccess, LinearLayout btnReject, LinearLayout btnRejectAccessRequestItem,
      LinearLayout btnReopen, LinearLayout btnResendSafetyCheck,
      LinearLayout btnSendAccessRequestCode, LinearLayout btnSendRequestAccess,
      LinearLayout btnSendSafetyCheck, LinearLayout btnShowSubticket, LinearLayout btnSignature,
      LinearLayout btnSiteCloseRequestApproval, LinearLayout btnSubWorkflow,
      LinearLayout btnViewAffectedSites, LinearLayout btnViewReport, TextView comments,
      TextView departments, CardView itemHeader, TextView photoIcon,
      LinearLayout statusUpdatedByLayout, TextView teams) {
    // The local field count tells the base class how many observable fields the subclass watches;
    // it must be set before the view fields are used.
    super(_bindingComponent, _root, _localFieldCount);
    this.acknowledgedByLayout = acknowledgedByLayout;
    this.attachment = attachment;
    this.audio = audio;
    this.btnAck = btnAck;
    this.btnAckChecklist = btnAckChecklist;
    this.btnAckForm = btnAckForm;
    this.btnAckSiteAccess = btnAckSiteAccess;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnChecklist = btnChecklist;
    this.btnClose = btnClose;
    this.btnCloseSiteAffectedUpload = btnCloseSiteAffectedUpload;
    this.btnConfirmAndProceed = btnConfirmAndProceed;
    this.btnForm = btnForm;
    this.btnNa = btnNa;
    this.btnNaRequestAccess = btnNaRequestAccess;
    this.btnReject = btnReject;
    this.btnRejectAccessRequestItem = btnRejectAccessRequestItem;
    this.btnReopen = btnReopen;
    this.btnResendSafetyCheck = btnResendSafetyCheck;
    this.btnSendAccessRequestCode = btnSendAccessRequestCode;
    this.btnSendRequestAccess = btnSendRequestAccess;
    this.btnSendSafetyCheck = btnSendSafetyCheck;
    this.btnShowSubticket = btnShowSubticket;
    this.btnSignature = btnSignature;
    this.btnSiteCloseRequestApproval = btnSiteCloseRequestApproval;
    this.btnSubWorkflow = btnSubWorkflow;
    this.btnViewAffectedSites = btnViewAffectedSites;
    this.btnViewReport = btnViewReport;
    this.comments = comments;
    this.departments = departments;
    this.itemHeader = itemHeader;
    this.photoIcon = photoIcon;
    this.statusUpdatedByLayout = statusUpdatedByLayout;
    this.teams = teams;
  }

  /**
   * Abstract so that the implementing class can mark its dirty state and request a rebind whenever
   * the value is set.
   */
  public abstract void setWorkflowItem(@Nullable WorkflowItemEntity workflowItem);

  @Nullable
  public WorkflowItemEntity getWorkflowItem() {
    return mWorkflowItem;
  }

  /**
   * Like the other setters, the implementation is expected to store the value in the matching
   * m-field that the getter reads.
   */
  public abstract void setTicketAccess(@Nullable TicketAccess ticketAccess);

  @Nullable
  public TicketAccess getTicketAccess() {
    return mTicketAccess;
  }

  /**
   * Setter for mIsParent; getIsParent returns it unchanged.
   */
  public abstract void setIsParent(boolean isParent);

  public boolean getIsParent() {
    return mIsParent;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsMyTask(boolean isMyTask);

  public boolean getIsMyTask() {
    return mIsMyTask;
  }

  public abstract void setIsAllTaskMode(boolean isAllTaskMode);

  public boolean getIsAllTaskMode() {
    return mIsAllTaskMode;
  }

  /**
   * Setter for mListType; any int is accepted here.
   */
  public abstract void setListType(int listType);

  public int getListType() {
    return mListType;
  }

  @NonNull
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default binding component and forwards everything else.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id to inflateInternal and returns the binding cast to this type.
    return ViewDataBinding.<ItemWorkflowListBinding>inflateInternal(inflater, R.layout.item_workflow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ItemWorkflowListBinding>inflateInternal(inflater, R.layout.item_workflow_list, null, false, component);
  }

  public static ItemWorkflowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkflowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binder's result, so the view must have been inflated from item_workflow_list.
    return (ItemWorkflowListBinding)bind(component, view, R.layout.item_workflow_list);
  }
}
