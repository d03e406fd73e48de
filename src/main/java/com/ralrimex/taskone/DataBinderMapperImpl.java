/*
 * Maps this module's data-bound layouts to their binding classes for the Android data binding
 * library. Each layout resource id is turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks that the inflated root
 * view carries the tag string expected for that layout, and constructs the matching binding from
 * the component and view. getLayoutId goes the other way, from a tag string to a layout resource
 * id through InnerLayoutIdLookup, and convertBrIdToString turns a bindable property id into its
 * name through InnerBrLookup. All tables are filled in static initializers and only read
 * afterwards within this class, so the lookups share no mutable state. collectDependencies returns
 * mappers from four other modules, which the data binding library uses alongside this one.
 */
package com.ralrimex.taskone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrimex.taskone.databinding.ActivityAlertDetailsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityAnalysisResultBindingImpl;
import com.ralrimex.taskone.databinding.ActivityBundyClockBindingImpl;
import com.ralrimex.taskone.databinding.ActivityChatBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCloseWorkflowBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCreateFlightBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCreateProjectBindingImpl;
import com.ralrimex.taskone.databinding.ActivityCreateTimeSheetBindingImpl;
import com.ralrimex.taskone.databinding.ActivityDepartmentsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityDirectionBindingImpl;
import com.ralrimex.taskone.databinding.ActivityDroneLivestreamBindingImpl;
import com.ralrimex.taskone.databinding.ActivityFlightFilesBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncidentDetailsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncidentFilesBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncidentSiteListBindingImpl;
import com.ralrimex.taskone.databinding.ActivityIncommingCallBindingImpl;
import com.ralrimex.taskone.databinding.ActivityLiveStreamBindingImpl;
import com.ralrimex.taskone.databinding.ActivityOutgoingCallBindingImpl;
import com.ralrimex.taskone.databinding.ActivityPopupAlertBindingImpl;
import com.ralrimex.taskone.databinding.ActivityQuestionaireBindingImpl;
import com.ralrimex.taskone.databinding.ActivityQuestionaireRespondersBindingImpl;
import com.ralrimex.taskone.databinding.ActivityQuestionnaireResultBindingImpl;
import com.ralrimex.taskone.databinding.ActivityRecordBindingImpl;
import com.ralrimex.taskone.databinding.ActivityRustAnalysisBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySignatureBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySubTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySubmitTimeSheetBindingImpl;
import com.ralrimex.taskone.databinding.ActivitySubworkflowBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTeamsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketAsbuiltDrawingBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketChecklistBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketChecklistValueBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTicketDetailsBindingImpl;
import com.ralrimex.taskone.databinding.ActivityTimeSheetBindingImpl;
import com.ralrimex.taskone.databinding.ActivityUploadCompletionBindingImpl;
import com.ralrimex.taskone.databinding.ActivityWorkflowDetailsBindingImpl;
import com.ralrimex.taskone.databinding.AppBarTicketAsbuiltDrawingBindingImpl;
import com.ralrimex.taskone.databinding.CallDialogLayoutBindingImpl;
import com.ralrimex.taskone.databinding.FragmentAlertBindingImpl;
import com.ralrimex.taskone.databinding.FragmentChatBindingImpl;
import com.ralrimex.taskone.databinding.FragmentDailyTimesheetEntriesBindingImpl;
import com.ralrimex.taskone.databinding.FragmentDroneListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentImsMapBindingImpl;
import com.ralrimex.taskone.databinding.FragmentIncidentDocumentationBindingImpl;
import com.ralrimex.taskone.databinding.FragmentIncidentInfoBindingImpl;
import com.ralrimex.taskone.databinding.FragmentIncidentListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentInstructionBindingImpl;
import com.ralrimex.taskone.databinding.FragmentMethaneBindingImpl;
import com.ralrimex.taskone.databinding.FragmentRouteBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketAsbuiltBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketDetailsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketListBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketListOfflineBindingImpl;
import com.ralrimex.taskone.databinding.FragmentTicketSiteDocsBindingImpl;
import com.ralrimex.taskone.databinding.FragmentWorkflowBindingImpl;
import com.ralrimex.taskone.databinding.IncludeChatInfoBindingImpl;
import com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormExtraFieldBindingImpl;
import com.ralrimex.taskone.databinding.IncludeItemTicketChecklistFormFieldHeaderBindingImpl;
import com.ralrimex.taskone.databinding.ItemAlertListBindingImpl;
import com.ralrimex.taskone.databinding.ItemAnalysisResultListBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAssignmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAttachmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeAudioBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeTextBindingImpl;
import com.ralrimex.taskone.databinding.ItemCommentListTypeVideoBindingImpl;
import com.ralrimex.taskone.databinding.ItemDroneListBindingImpl;
import com.ralrimex.taskone.databinding.ItemFlightFileListBindingImpl;
import com.ralrimex.taskone.databinding.ItemIncidentListBindingImpl;
import com.ralrimex.taskone.databinding.ItemInstructionListBindingImpl;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeHeaderBindingImpl;
import com.ralrimex.taskone.databinding.ItemMethaneListTypeValueBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireFormBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireResultListTypeAnswerBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireResultListTypeSummaryBindingImpl;
import com.ralrimex.taskone.databinding.ItemQuestionnaireResultListTypeTitleBindingImpl;
import com.ralrimex.taskone.databinding.ItemSubTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltCoordinateBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketAsbuiltPhotoBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldDateBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldNumberBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldSelectBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldSelectSubItemBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistFormFieldTextBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketChecklistValueListItemBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketDepartmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketListBindingImpl;
import com.ralrimex.taskone.databinding.ItemTicketTeamBindingImpl;
import com.ralrimex.taskone.databinding.ItemTimesheetEntriesListBindingImpl;
import com.ralrimex.taskone.databinding.ItemUserListBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowItemDepartmentBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowItemTeamBindingImpl;
import com.ralrimex.taskone.databinding.ItemWorkflowListBindingImpl;
import com.ralrimex.taskone.databinding.TicketDetailsArrayItemBindingImpl;
import com.ralrimex.taskone.databinding.WorkflowItemBindingImpl;
import com.ralrimex.taskone.databinding.WorkflowTemplateHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for this module's layouts: for a layout id it does not list it returns null, and
 * for a tag it does not list it returns 0. The four tables below, the local id constants with
 * their puts, the switch cases, InnerLayoutIdLookup and the imports, must all name the same 96
 * layouts. Otherwise a layout found in one lookup would fail or come back null in the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 96, one per data-bound layout. None is 0 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout it does not handle. The
   * values only need to be distinct and positive, since the switch refers to them by name. Two
   * equal values would be rejected at compile time as duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYALERTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYANALYSISRESULT = 2;

  private static final int LAYOUT_ACTIVITYBUNDYCLOCK = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCLOSEWORKFLOW = 5;

  private static final int LAYOUT_ACTIVITYCREATEFLIGHT = 6;

  private static final int LAYOUT_ACTIVITYCREATEPROJECT = 7;

  private static final int LAYOUT_ACTIVITYCREATETIMESHEET = 8;

  private static final int LAYOUT_ACTIVITYDEPARTMENTS = 9;

  private static final int LAYOUT_ACTIVITYDIRECTION = 10;

  private static final int LAYOUT_ACTIVITYDRONELIVESTREAM = 11;

  private static final int LAYOUT_ACTIVITYFLIGHTFILES = 12;

  private static final int LAYOUT_ACTIVITYINCIDENTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYINCIDENTFILES = 14;

  private static final int LAYOUT_ACTIVITYINCIDENTSITELIST = 15;

  private static final int LAYOUT_ACTIVITYINCOMMINGCALL = 16;

  private static final int LAYOUT_ACTIVITYLIVESTREAM = 17;

  private static final int LAYOUT_ACTIVITYOUTGOINGCALL = 18;

  private static final int LAYOUT_ACTIVITYPOPUPALERT = 19;

  private static final int LAYOUT_ACTIVITYQUESTIONAIRE = 20;

  private static final int LAYOUT_ACTIVITYQUESTIONAIRERESPONDERS = 21;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRERESULT = 22;

  private static final int LAYOUT_ACTIVITYRECORD = 23;

  private static final int LAYOUT_ACTIVITYRUSTANALYSIS = 24;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 25;

  /**
   * Declared before the constant for activity_sub_ticket_list yet numbered one higher. The numbers
   * follow the order of the puts in the static block, where activity_sub_ticket_list comes first,
   * not the order of these declarations. Because every case uses the constant's name, the order of
   * declarations has no effect on behaviour.
   */
  private static final int LAYOUT_ACTIVITYSUBMITTIMESHEET = 27;

  private static final int LAYOUT_ACTIVITYSUBTICKETLIST = 26;

  private static final int LAYOUT_ACTIVITYSUBWORKFLOW = 28;

  private static final int LAYOUT_ACTIVITYTEAMS = 29;

  private static final int LAYOUT_ACTIVITYTICKETASBUILTDRAWING = 30;

  private static final int LAYOUT_ACTIVITYTICKETCHECKLIST = 31;

  private static final int LAYOUT_ACTIVITYTICKETCHECKLISTVALUE = 32;

  private static final int LAYOUT_ACTIVITYTICKETDETAILS = 33;

  private static final int LAYOUT_ACTIVITYTIMESHEET = 34;

  private static final int LAYOUT_ACTIVITYUPLOADCOMPLETION = 35;

  private static final int LAYOUT_ACTIVITYWORKFLOWDETAILS = 36;

  /**
   * Besides activity and fragment screens, the table also holds app bar, dialog, include and item
   * layouts. Each of these has its own binding class constructed in getDataBinder, so each needs
   * its own local id like any screen.
   */
  private static final int LAYOUT_APPBARTICKETASBUILTDRAWING = 37;

  private static final int LAYOUT_CALLDIALOGLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTALERT = 39;

  private static final int LAYOUT_FRAGMENTCHAT = 40;

  private static final int LAYOUT_FRAGMENTDAILYTIMESHEETENTRIES = 41;

  private static final int LAYOUT_FRAGMENTDRONELIST = 42;

  private static final int LAYOUT_FRAGMENTIMSMAP = 43;

  private static final int LAYOUT_FRAGMENTINCIDENTDOCUMENTATION = 44;

  private static final int LAYOUT_FRAGMENTINCIDENTINFO = 45;

  private static final int LAYOUT_FRAGMENTINCIDENTLIST = 46;

  private static final int LAYOUT_FRAGMENTINSTRUCTION = 47;

  private static final int LAYOUT_FRAGMENTMETHANE = 48;

  private static final int LAYOUT_FRAGMENTROUTE = 49;

  private static final int LAYOUT_FRAGMENTTICKETASBUILT = 50;

  private static final int LAYOUT_FRAGMENTTICKETDETAILS = 51;

  private static final int LAYOUT_FRAGMENTTICKETLIST = 52;

  private static final int LAYOUT_FRAGMENTTICKETLISTOFFLINE = 53;

  private static final int LAYOUT_FRAGMENTTICKETSITEDOCS = 54;

  private static final int LAYOUT_FRAGMENTWORKFLOW = 55;

  /**
   * Ids 56 to 58 belong to the include_ layouts. They are looked up and tag-checked exactly like
   * the top-level layouts around them, with no special handling.
   */
  private static final int LAYOUT_INCLUDECHATINFO = 56;

  private static final int LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMEXTRAFIELD = 57;

  private static final int LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMFIELDHEADER = 58;

  /**
   * From here up to 93 the ids cover the item_ layouts in alphabetical order of their names. The
   * block stays contiguous, with no gaps from 1 onward, so the last value equals the number of
   * layouts.
   */
  private static final int LAYOUT_ITEMALERTLIST = 59;

  private static final int LAYOUT_ITEMANALYSISRESULTLIST = 60;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT = 61;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT = 62;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEAUDIO = 63;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPETEXT = 64;

  private static final int LAYOUT_ITEMCOMMENTLISTTYPEVIDEO = 65;

  private static final int LAYOUT_ITEMDRONELIST = 66;

  private static final int LAYOUT_ITEMFLIGHTFILELIST = 67;

  private static final int LAYOUT_ITEMINCIDENTLIST = 68;

  private static final int LAYOUT_ITEMINSTRUCTIONLIST = 69;

  private static final int LAYOUT_ITEMMETHANELISTTYPEHEADER = 70;

  private static final int LAYOUT_ITEMMETHANELISTTYPEVALUE = 71;

  private static final int LAYOUT_ITEMQUESTIONNAIREFORM = 72;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPEANSWER = 73;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPESUMMARY = 74;

  private static final int LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPETITLE = 75;

  private static final int LAYOUT_ITEMSUBTICKETLIST = 76;

  private static final int LAYOUT_ITEMTICKETASBUILTCOORDINATE = 77;

  private static final int LAYOUT_ITEMTICKETASBUILTPHOTO = 78;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDDATE = 79;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDMULTISELECTSUBITEM = 80;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDNUMBER = 81;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECT = 82;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECTSUBITEM = 83;

  private static final int LAYOUT_ITEMTICKETCHECKLISTFORMFIELDTEXT = 84;

  private static final int LAYOUT_ITEMTICKETCHECKLISTVALUELISTITEM = 85;

  private static final int LAYOUT_ITEMTICKETDEPARTMENT = 86;

  private static final int LAYOUT_ITEMTICKETLIST = 87;

  private static final int LAYOUT_ITEMTICKETTEAM = 88;

  private static final int LAYOUT_ITEMTIMESHEETENTRIESLIST = 89;

  private static final int LAYOUT_ITEMUSERLIST = 90;

  private static final int LAYOUT_ITEMWORKFLOWITEMDEPARTMENT = 91;

  private static final int LAYOUT_ITEMWORKFLOWITEMTEAM = 92;

  private static final int LAYOUT_ITEMWORKFLOWLIST = 93;

  private static final int LAYOUT_TICKETDETAILSARRAYITEM = 94;

  private static final int LAYOUT_WORKFLOWITEM = 95;

  /**
   * Highest local id. It equals the capacity of 96 given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup, so a new layout should raise both sizes too. Both containers still grow
   * on their own if the sizes are left as they are.
   */
  private static final int LAYOUT_WORKFLOWTEMPLATEHEADER = 96;

  /**
   * Keyed by R.layout resource ids, which are large, scattered ints rather than a 0-based range,
   * so they cannot index an array directly. A SparseIntArray keeps its keys sorted and finds one
   * by binary search, about 7 probes for 96 entries, without boxing the values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // put pairs a resource id with the local id that serves as the switch label; for example,
    // R.layout.activity_alert_details maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert_details, LAYOUT_ACTIVITYALERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis_result, LAYOUT_ACTIVITYANALYSISRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bundy_clock, LAYOUT_ACTIVITYBUNDYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_workflow, LAYOUT_ACTIVITYCLOSEWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_flight, LAYOUT_ACTIVITYCREATEFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_project, LAYOUT_ACTIVITYCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_time_sheet, LAYOUT_ACTIVITYCREATETIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_departments, LAYOUT_ACTIVITYDEPARTMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direction, LAYOUT_ACTIVITYDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drone_livestream, LAYOUT_ACTIVITYDRONELIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flight_files, LAYOUT_ACTIVITYFLIGHTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_details, LAYOUT_ACTIVITYINCIDENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_files, LAYOUT_ACTIVITYINCIDENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incident_site_list, LAYOUT_ACTIVITYINCIDENTSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incomming_call, LAYOUT_ACTIVITYINCOMMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_stream, LAYOUT_ACTIVITYLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outgoing_call, LAYOUT_ACTIVITYOUTGOINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_popup_alert, LAYOUT_ACTIVITYPOPUPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionaire, LAYOUT_ACTIVITYQUESTIONAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionaire_responders, LAYOUT_ACTIVITYQUESTIONAIRERESPONDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_result, LAYOUT_ACTIVITYQUESTIONNAIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rust_analysis, LAYOUT_ACTIVITYRUSTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    // If a layout's put is removed, the lookup yields 0 for that layout, and getDataBinder returns
    // null instead of building its binding, with no error raised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_ticket_list, LAYOUT_ACTIVITYSUBTICKETLIST);
    // activity_sub_ticket_list gets 26 and activity_submit_time_sheet gets 27, which follows the
    // alphabetical order of the two names, since the underscore sorts before the letter m.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_time_sheet, LAYOUT_ACTIVITYSUBMITTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subworkflow, LAYOUT_ACTIVITYSUBWORKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teams, LAYOUT_ACTIVITYTEAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_asbuilt_drawing, LAYOUT_ACTIVITYTICKETASBUILTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_checklist, LAYOUT_ACTIVITYTICKETCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_checklist_value, LAYOUT_ACTIVITYTICKETCHECKLISTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_details, LAYOUT_ACTIVITYTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_sheet, LAYOUT_ACTIVITYTIMESHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_completion, LAYOUT_ACTIVITYUPLOADCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workflow_details, LAYOUT_ACTIVITYWORKFLOWDETAILS);
    // Non-screen layouts such as this app bar and the call dialog are entered the same way. The
    // lookup makes no distinction between kinds of layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_ticket_asbuilt_drawing, LAYOUT_APPBARTICKETASBUILTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_dialog_layout, LAYOUT_CALLDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert, LAYOUT_FRAGMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_timesheet_entries, LAYOUT_FRAGMENTDAILYTIMESHEETENTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drone_list, LAYOUT_FRAGMENTDRONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ims_map, LAYOUT_FRAGMENTIMSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_documentation, LAYOUT_FRAGMENTINCIDENTDOCUMENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_info, LAYOUT_FRAGMENTINCIDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incident_list, LAYOUT_FRAGMENTINCIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instruction, LAYOUT_FRAGMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_methane, LAYOUT_FRAGMENTMETHANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route, LAYOUT_FRAGMENTROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_asbuilt, LAYOUT_FRAGMENTTICKETASBUILT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_details, LAYOUT_FRAGMENTTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list, LAYOUT_FRAGMENTTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_list_offline, LAYOUT_FRAGMENTTICKETLISTOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_site_docs, LAYOUT_FRAGMENTTICKETSITEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workflow, LAYOUT_FRAGMENTWORKFLOW);
    // Include layouts are keyed by their own resource ids, so an include's binding is looked up
    // under its own layout id, not under the id of any other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_chat_info, LAYOUT_INCLUDECHATINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_ticket_checklist_form_extra_field, LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMEXTRAFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_ticket_checklist_form_field_header, LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMFIELDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_list, LAYOUT_ITEMALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_analysis_result_list, LAYOUT_ITEMANALYSISRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_type_assignment, LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_type_attachment, LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_type_audio, LAYOUT_ITEMCOMMENTLISTTYPEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_type_text, LAYOUT_ITEMCOMMENTLISTTYPETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_list_type_video, LAYOUT_ITEMCOMMENTLISTTYPEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drone_list, LAYOUT_ITEMDRONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flight_file_list, LAYOUT_ITEMFLIGHTFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incident_list, LAYOUT_ITEMINCIDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instruction_list, LAYOUT_ITEMINSTRUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_methane_list_type_header, LAYOUT_ITEMMETHANELISTTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_methane_list_type_value, LAYOUT_ITEMMETHANELISTTYPEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_form, LAYOUT_ITEMQUESTIONNAIREFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_result_list_type_answer, LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_result_list_type_summary, LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_result_list_type_title, LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_ticket_list, LAYOUT_ITEMSUBTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_asbuilt_coordinate, LAYOUT_ITEMTICKETASBUILTCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_asbuilt_photo, LAYOUT_ITEMTICKETASBUILTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_form_field_date, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_form_field_multi_select_sub_item, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDMULTISELECTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_form_field_number, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_form_field_select, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_form_field_select_sub_item, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_form_field_text, LAYOUT_ITEMTICKETCHECKLISTFORMFIELDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_checklist_value_list_item, LAYOUT_ITEMTICKETCHECKLISTVALUELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_department, LAYOUT_ITEMTICKETDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_list, LAYOUT_ITEMTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_team, LAYOUT_ITEMTICKETTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timesheet_entries_list, LAYOUT_ITEMTIMESHEETENTRIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workflow_item_department, LAYOUT_ITEMWORKFLOWITEMDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workflow_item_team, LAYOUT_ITEMWORKFLOWITEMTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workflow_list, LAYOUT_ITEMWORKFLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details_array_item, LAYOUT_TICKETDETAILSARRAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workflow_item, LAYOUT_WORKFLOWITEM);
    // Adding a data-bound layout takes five matching edits in this class: an import, a LAYOUT_
    // constant, a put here, a case in getDataBinder with its tag string, and an entry in
    // InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without
    // the case it also returns null, after the tag check, because the switch has no default.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workflow_template_header, LAYOUT_WORKFLOWTEMPLATEHEADER);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layout id is translated to
   * its local id, and the root's tag is checked against the string expected for that layout. The
   * binding class is constructed from the given component and view only on a match. The result is
   * null when the layout id is not in the table, and an exception is thrown when the tag is
   * missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for a layout id that was never put into the table, which is the not-found value
    // tested on the next line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids from other modules skip the tag check entirely and fall through to the null
    // return at the end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows, so a view from a layout it does not
      // handle is not required to carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding. The call therefore
      // fails with a RuntimeException rather than returning null, which the caller could not tell
      // apart from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch. A local id with no matching case drops out of the switch and the method
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALERTDETAILS: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the comparison and leads to the exception below. Example: inflating
          // activity_alert_details gives R.layout.activity_alert_details, which looks up to 1 and
          // selects this case. A root tagged "layout/activity_alert_details_0" then produces a new
          // ActivityAlertDetailsBindingImpl.
          if ("layout/activity_alert_details_0".equals(tag)) {
            // The component and view are passed to the binding's constructor as received; this
            // method does not check the component for null.
            return new ActivityAlertDetailsBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws IllegalArgumentException. The message names
          // the layout that was asked for and includes the tag that was found, for example when a
          // root tagged for activity_chat arrives with the layout id of activity_alert_details.
          throw new IllegalArgumentException("The tag for activity_alert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYSISRESULT: {
          if ("layout/activity_analysis_result_0".equals(tag)) {
            return new ActivityAnalysisResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUNDYCLOCK: {
          if ("layout/activity_bundy_clock_0".equals(tag)) {
            return new ActivityBundyClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundy_clock is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_chat looks up to 4. The root must then be tagged
        // "layout/activity_chat_0" for ActivityChatBindingImpl to be built; any other non-null tag
        // ends in the exception below.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOSEWORKFLOW: {
          if ("layout/activity_close_workflow_0".equals(tag)) {
            return new ActivityCloseWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_close_workflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFLIGHT: {
          if ("layout/activity_create_flight_0".equals(tag)) {
            return new ActivityCreateFlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_flight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPROJECT: {
          if ("layout/activity_create_project_0".equals(tag)) {
            return new ActivityCreateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETIMESHEET: {
          if ("layout/activity_create_time_sheet_0".equals(tag)) {
            return new ActivityCreateTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPARTMENTS: {
          if ("layout/activity_departments_0".equals(tag)) {
            return new ActivityDepartmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_departments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTION: {
          if ("layout/activity_direction_0".equals(tag)) {
            return new ActivityDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRONELIVESTREAM: {
          if ("layout/activity_drone_livestream_0".equals(tag)) {
            return new ActivityDroneLivestreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drone_livestream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIGHTFILES: {
          if ("layout/activity_flight_files_0".equals(tag)) {
            return new ActivityFlightFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flight_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTDETAILS: {
          if ("layout/activity_incident_details_0".equals(tag)) {
            return new ActivityIncidentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTFILES: {
          if ("layout/activity_incident_files_0".equals(tag)) {
            return new ActivityIncidentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCIDENTSITELIST: {
          if ("layout/activity_incident_site_list_0".equals(tag)) {
            return new ActivityIncidentSiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incident_site_list is invalid. Received: " + tag);
        }
        // The tag string repeats the layout name exactly as it is spelled in the resource.
        // InnerLayoutIdLookup holds the same string, so both places must change together if the
        // layout is renamed.
        case  LAYOUT_ACTIVITYINCOMMINGCALL: {
          if ("layout/activity_incomming_call_0".equals(tag)) {
            return new ActivityIncommingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_incomming_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTREAM: {
          if ("layout/activity_live_stream_0".equals(tag)) {
            return new ActivityLiveStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTGOINGCALL: {
          if ("layout/activity_outgoing_call_0".equals(tag)) {
            return new ActivityOutgoingCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outgoing_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUPALERT: {
          if ("layout/activity_popup_alert_0".equals(tag)) {
            return new ActivityPopupAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_alert is invalid. Received: " + tag);
        }
        // activity_questionaire and activity_questionnaire_result are spelled differently. Each
        // case compares against its own layout's name, so their tags are not interchangeable.
        case  LAYOUT_ACTIVITYQUESTIONAIRE: {
          if ("layout/activity_questionaire_0".equals(tag)) {
            return new ActivityQuestionaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONAIRERESPONDERS: {
          if ("layout/activity_questionaire_responders_0".equals(tag)) {
            return new ActivityQuestionaireRespondersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionaire_responders is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONNAIRERESULT: {
          if ("layout/activity_questionnaire_result_0".equals(tag)) {
            return new ActivityQuestionnaireResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questionnaire_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUSTANALYSIS: {
          if ("layout/activity_rust_analysis_0".equals(tag)) {
            return new ActivityRustAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rust_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        // This case tests local id 26 and the next case tests 27, matching the order of the puts.
        // Case order in a switch does not affect which case matches.
        case  LAYOUT_ACTIVITYSUBTICKETLIST: {
          if ("layout/activity_sub_ticket_list_0".equals(tag)) {
            return new ActivitySubTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITTIMESHEET: {
          if ("layout/activity_submit_time_sheet_0".equals(tag)) {
            return new ActivitySubmitTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBWORKFLOW: {
          if ("layout/activity_subworkflow_0".equals(tag)) {
            return new ActivitySubworkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subworkflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMS: {
          if ("layout/activity_teams_0".equals(tag)) {
            return new ActivityTeamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teams is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETASBUILTDRAWING: {
          if ("layout/activity_ticket_asbuilt_drawing_0".equals(tag)) {
            return new ActivityTicketAsbuiltDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_asbuilt_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHECKLIST: {
          if ("layout/activity_ticket_checklist_0".equals(tag)) {
            return new ActivityTicketChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETCHECKLISTVALUE: {
          if ("layout/activity_ticket_checklist_value_0".equals(tag)) {
            return new ActivityTicketChecklistValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_checklist_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKETDETAILS: {
          if ("layout/activity_ticket_details_0".equals(tag)) {
            return new ActivityTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHEET: {
          if ("layout/activity_time_sheet_0".equals(tag)) {
            return new ActivityTimeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADCOMPLETION: {
          if ("layout/activity_upload_completion_0".equals(tag)) {
            return new ActivityUploadCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKFLOWDETAILS: {
          if ("layout/activity_workflow_details_0".equals(tag)) {
            return new ActivityWorkflowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workflow_details is invalid. Received: " + tag);
        }
        // The tag has to name this app bar layout itself. A root tagged with any other layout's
        // name is rejected here even though the layout id matched.
        case  LAYOUT_APPBARTICKETASBUILTDRAWING: {
          if ("layout/app_bar_ticket_asbuilt_drawing_0".equals(tag)) {
            return new AppBarTicketAsbuiltDrawingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_ticket_asbuilt_drawing is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLDIALOGLAYOUT: {
          if ("layout/call_dialog_layout_0".equals(tag)) {
            return new CallDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERT: {
          if ("layout/fragment_alert_0".equals(tag)) {
            return new FragmentAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYTIMESHEETENTRIES: {
          if ("layout/fragment_daily_timesheet_entries_0".equals(tag)) {
            return new FragmentDailyTimesheetEntriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_timesheet_entries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRONELIST: {
          if ("layout/fragment_drone_list_0".equals(tag)) {
            return new FragmentDroneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMSMAP: {
          if ("layout/fragment_ims_map_0".equals(tag)) {
            return new FragmentImsMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ims_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTDOCUMENTATION: {
          if ("layout/fragment_incident_documentation_0".equals(tag)) {
            return new FragmentIncidentDocumentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_documentation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTINFO: {
          if ("layout/fragment_incident_info_0".equals(tag)) {
            return new FragmentIncidentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCIDENTLIST: {
          if ("layout/fragment_incident_list_0".equals(tag)) {
            return new FragmentIncidentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incident_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTRUCTION: {
          if ("layout/fragment_instruction_0".equals(tag)) {
            return new FragmentInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETHANE: {
          if ("layout/fragment_methane_0".equals(tag)) {
            return new FragmentMethaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_methane is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUTE: {
          if ("layout/fragment_route_0".equals(tag)) {
            return new FragmentRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_route is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETASBUILT: {
          if ("layout/fragment_ticket_asbuilt_0".equals(tag)) {
            return new FragmentTicketAsbuiltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_asbuilt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETDETAILS: {
          if ("layout/fragment_ticket_details_0".equals(tag)) {
            return new FragmentTicketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETLIST: {
          if ("layout/fragment_ticket_list_0".equals(tag)) {
            return new FragmentTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list is invalid. Received: " + tag);
        }
        // The offline ticket list has its own layout id, tag and binding class, separate from the
        // ticket list case just above. A view inflated from one cannot pass the other's tag check.
        case  LAYOUT_FRAGMENTTICKETLISTOFFLINE: {
          if ("layout/fragment_ticket_list_offline_0".equals(tag)) {
            return new FragmentTicketListOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_list_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSITEDOCS: {
          if ("layout/fragment_ticket_site_docs_0".equals(tag)) {
            return new FragmentTicketSiteDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket_site_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKFLOW: {
          if ("layout/fragment_workflow_0".equals(tag)) {
            return new FragmentWorkflowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workflow is invalid. Received: " + tag);
        }
        // Include layouts go through the same check. The tag must carry the include layout's own
        // name for its binding class to be constructed.
        case  LAYOUT_INCLUDECHATINFO: {
          if ("layout/include_chat_info_0".equals(tag)) {
            return new IncludeChatInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_chat_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMEXTRAFIELD: {
          if ("layout/include_item_ticket_checklist_form_extra_field_0".equals(tag)) {
            return new IncludeItemTicketChecklistFormExtraFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_ticket_checklist_form_extra_field is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEITEMTICKETCHECKLISTFORMFIELDHEADER: {
          if ("layout/include_item_ticket_checklist_form_field_header_0".equals(tag)) {
            return new IncludeItemTicketChecklistFormFieldHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_item_ticket_checklist_form_field_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTLIST: {
          if ("layout/item_alert_list_0".equals(tag)) {
            return new ItemAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANALYSISRESULTLIST: {
          if ("layout/item_analysis_result_list_0".equals(tag)) {
            return new ItemAnalysisResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_analysis_result_list is invalid. Received: " + tag);
        }
        // The five item_comment_list_type_ layouts each have their own case, tag and binding
        // class, ids 61 to 65. A view from one of them passed with another's layout id fails the
        // tag check and throws.
        case  LAYOUT_ITEMCOMMENTLISTTYPEASSIGNMENT: {
          if ("layout/item_comment_list_type_assignment_0".equals(tag)) {
            return new ItemCommentListTypeAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEATTACHMENT: {
          if ("layout/item_comment_list_type_attachment_0".equals(tag)) {
            return new ItemCommentListTypeAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEAUDIO: {
          if ("layout/item_comment_list_type_audio_0".equals(tag)) {
            return new ItemCommentListTypeAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPETEXT: {
          if ("layout/item_comment_list_type_text_0".equals(tag)) {
            return new ItemCommentListTypeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTLISTTYPEVIDEO: {
          if ("layout/item_comment_list_type_video_0".equals(tag)) {
            return new ItemCommentListTypeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_list_type_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRONELIST: {
          if ("layout/item_drone_list_0".equals(tag)) {
            return new ItemDroneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLIGHTFILELIST: {
          if ("layout/item_flight_file_list_0".equals(tag)) {
            return new ItemFlightFileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flight_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCIDENTLIST: {
          if ("layout/item_incident_list_0".equals(tag)) {
            return new ItemIncidentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_incident_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTIONLIST: {
          if ("layout/item_instruction_list_0".equals(tag)) {
            return new ItemInstructionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHANELISTTYPEHEADER: {
          if ("layout/item_methane_list_type_header_0".equals(tag)) {
            return new ItemMethaneListTypeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_methane_list_type_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETHANELISTTYPEVALUE: {
          if ("layout/item_methane_list_type_value_0".equals(tag)) {
            return new ItemMethaneListTypeValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_methane_list_type_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIREFORM: {
          if ("layout/item_questionnaire_form_0".equals(tag)) {
            return new ItemQuestionnaireFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPEANSWER: {
          if ("layout/item_questionnaire_result_list_type_answer_0".equals(tag)) {
            return new ItemQuestionnaireResultListTypeAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result_list_type_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPESUMMARY: {
          if ("layout/item_questionnaire_result_list_type_summary_0".equals(tag)) {
            return new ItemQuestionnaireResultListTypeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result_list_type_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRERESULTLISTTYPETITLE: {
          if ("layout/item_questionnaire_result_list_type_title_0".equals(tag)) {
            return new ItemQuestionnaireResultListTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_result_list_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTICKETLIST: {
          if ("layout/item_sub_ticket_list_0".equals(tag)) {
            return new ItemSubTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETASBUILTCOORDINATE: {
          if ("layout/item_ticket_asbuilt_coordinate_0".equals(tag)) {
            return new ItemTicketAsbuiltCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_asbuilt_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETASBUILTPHOTO: {
          if ("layout/item_ticket_asbuilt_photo_0".equals(tag)) {
            return new ItemTicketAsbuiltPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_asbuilt_photo is invalid. Received: " + tag);
        }
        // The checklist form field layouts for date, multi-select sub item, number, select, select
        // sub item and text sit consecutively at ids 79 to 84. Each is still matched on its own
        // tag and builds its own binding class.
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDDATE: {
          if ("layout/item_ticket_checklist_form_field_date_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDMULTISELECTSUBITEM: {
          if ("layout/item_ticket_checklist_form_field_multi_select_sub_item_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldMultiSelectSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_multi_select_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDNUMBER: {
          if ("layout/item_ticket_checklist_form_field_number_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECT: {
          if ("layout/item_ticket_checklist_form_field_select_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDSELECTSUBITEM: {
          if ("layout/item_ticket_checklist_form_field_select_sub_item_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldSelectSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_select_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTFORMFIELDTEXT: {
          if ("layout/item_ticket_checklist_form_field_text_0".equals(tag)) {
            return new ItemTicketChecklistFormFieldTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_form_field_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETCHECKLISTVALUELISTITEM: {
          if ("layout/item_ticket_checklist_value_list_item_0".equals(tag)) {
            return new ItemTicketChecklistValueListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_checklist_value_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETDEPARTMENT: {
          if ("layout/item_ticket_department_0".equals(tag)) {
            return new ItemTicketDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETLIST: {
          if ("layout/item_ticket_list_0".equals(tag)) {
            return new ItemTicketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETTEAM: {
          if ("layout/item_ticket_team_0".equals(tag)) {
            return new ItemTicketTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESHEETENTRIESLIST: {
          if ("layout/item_timesheet_entries_list_0".equals(tag)) {
            return new ItemTimesheetEntriesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timesheet_entries_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new ItemUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWITEMDEPARTMENT: {
          if ("layout/item_workflow_item_department_0".equals(tag)) {
            return new ItemWorkflowItemDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_item_department is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWITEMTEAM: {
          if ("layout/item_workflow_item_team_0".equals(tag)) {
            return new ItemWorkflowItemTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_item_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOWLIST: {
          if ("layout/item_workflow_list_0".equals(tag)) {
            return new ItemWorkflowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workflow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETDETAILSARRAYITEM: {
          if ("layout/ticket_details_array_item_0".equals(tag)) {
            return new TicketDetailsArrayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_details_array_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKFLOWITEM: {
          if ("layout/workflow_item_0".equals(tag)) {
            return new WorkflowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workflow_item is invalid. Received: " + tag);
        }
        // Last case, id 96. Any local id above it would have no case and would end in the null
        // return.
        case  LAYOUT_WORKFLOWTEMPLATEHEADER: {
          if ("layout/workflow_template_header_0".equals(tag)) {
            return new WorkflowTemplateHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workflow_template_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, where no tag is read, or for
    // a local id that no case handles, after the tag was checked for null.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It validates the arguments and, for a
   * known layout, the first view's tag, but it constructs no binding: every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 means the layout is not listed here, and no
    // tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws for a known layout whose first view has no tag, just as the single-view method
        // does for its root.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view also ends here with null, since no case builds a
    // binding from an array of views.
    return null;
  }

  /**
   * Converts a root-view tag back to a layout resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/fragment_chat_0" yields R.layout.fragment_chat, while a tag
   * that belongs to another module's layout yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once instead of being used as a HashMap key; 0 is the same not-found
    // value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the map is filled on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test. Unboxing the null returned for a missing
    // tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name. Example: 49 gives "item" and 0 gives "_all". Any
   * id outside 0 to 97 returns null, because SparseArray.get yields null for a missing key and the
   * value is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what initializes that nested class, on the first call
    // only; later calls reuse the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules, whose layouts and property ids this class does not hold. A
   * new list with fresh mapper instances is built on every call, so callers may keep or change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list is never resized while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data binding library is added first; the order of the adds
    // is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining three come from the signature pad library and two other modules. Each is
    // constructed directly by class name, so each of these classes must be on the compile
    // classpath.
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.ralrimex.form.DataBinderMapperImpl());
    result.add(new com.caltetor.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of bindable properties by numeric id. As a nested class, its static block runs
   * on first use, during the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 98 covers the ids 0 through 97 put below, one entry per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      // Id 0 is "_all", which the data binding library uses for a change to every property at
      // once. From id 1 onward the names run in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "alert");
      sKeys.put(2, "allowDownload");
      sKeys.put(3, "callback");
      sKeys.put(4, "chatType");
      sKeys.put(5, "column");
      sKeys.put(6, "comment");
      sKeys.put(7, "costType");
      sKeys.put(8, "daysWorked");
      sKeys.put(9, "department");
      sKeys.put(10, "departments");
      sKeys.put(11, "drone");
      sKeys.put(12, "editTitle");
      sKeys.put(13, "editValue");
      sKeys.put(14, "enableItemDetails");
      sKeys.put(15, "enableNewItem");
      sKeys.put(16, "endDate");
      sKeys.put(17, "endTime");
      sKeys.put(18, "entryType");
      sKeys.put(19, "expectedHours");
      sKeys.put(20, "formDetail");
      sKeys.put(21, "formFieldTypeName");
      sKeys.put(22, "hasEntries");
      sKeys.put(23, "hasParent");
      sKeys.put(24, "hideMenu");
      sKeys.put(25, "hint");
      sKeys.put(26, "holHours");
      sKeys.put(27, "imsEnabled");
      sKeys.put(28, "imsTicketShowAll");
      sKeys.put(29, "isAllTaskMode");
      sKeys.put(30, "isClockOut");
      sKeys.put(31, "isDropdownShowing");
      sKeys.put(32, "isEditing");
      sKeys.put(33, "isEmpty");
      sKeys.put(34, "isExpanded");
      sKeys.put(35, "isLookupTableColumnFilterOptionsShowing");
      sKeys.put(36, "isLookupTableFilterShowing");
      sKeys.put(37, "isLookupTableShowing");
      sKeys.put(38, "isMyTask");
      sKeys.put(39, "isOnline");
      sKeys.put(40, "isParent");
      sKeys.put(41, "isPlaying");
      sKeys.put(42, "isPreview");
      sKeys.put(43, "isReadOnly");
      sKeys.put(44, "isRecording");
      sKeys.put(45, "isRecordingAvailable");
      sKeys.put(46, "isSelected");
      sKeys.put(47, "isShowingDetail");
      sKeys.put(48, "isSquareMode");
      // The ids are dense: every number from 0 to 97 appears once, so convertBrIdToString returns
      // null only for ids outside that range.
      sKeys.put(49, "item");
      sKeys.put(50, "job");
      sKeys.put(51, "label");
      sKeys.put(52, "listType");
      sKeys.put(53, "location");
      sKeys.put(54, "methane");
      sKeys.put(55, "multiSelect");
      sKeys.put(56, "otHours");
      sKeys.put(57, "pageText");
      sKeys.put(58, "parentTitle");
      sKeys.put(59, "playDuration");
      sKeys.put(60, "position");
      sKeys.put(61, "presenter");
      sKeys.put(62, "project");
      sKeys.put(63, "readOnly");
      sKeys.put(64, "recordDuration");
      sKeys.put(65, "regularMinutes");
      sKeys.put(66, "resource");
      sKeys.put(67, "responseValue");
      sKeys.put(68, "route");
      sKeys.put(69, "row");
      sKeys.put(70, "selected");
      sKeys.put(71, "selectedCoordinate");
      sKeys.put(72, "selectedItem");
      sKeys.put(73, "selectedTab");
      sKeys.put(74, "selectionText");
      sKeys.put(75, "showSelection");
      sKeys.put(76, "site");
      sKeys.put(77, "sortField");
      sKeys.put(78, "startDate");
      sKeys.put(79, "startTime");
      sKeys.put(80, "status");
      sKeys.put(81, "subject");
      sKeys.put(82, "targetDate");
      sKeys.put(83, "team");
      sKeys.put(84, "teams");
      sKeys.put(85, "template");
      sKeys.put(86, "ticket");
      sKeys.put(87, "ticketAccess");
      sKeys.put(88, "ticketMethane");
      sKeys.put(89, "title");
      sKeys.put(90, "totalHours");
      sKeys.put(91, "vacHours");
      sKeys.put(92, "value");
      sKeys.put(93, "viewerUrl");
      sKeys.put(94, "withPerDiem");
      sKeys.put(95, "workflowData");
      sKeys.put(96, "workflowItem");
      // Last entry, id 97. The 98 puts equal the highest id plus one, matching the capacity
      // requested above.
      sKeys.put(97, "workflowItemType");
    }
  }

  /**
   * Maps each tag string to its layout resource id for getLayoutId. Its keys are exactly the
   * strings tested in getDataBinder's cases, so renaming a layout means changing both. Like
   * InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 96 is rounded up to 128 buckets. With the default load factor of
     * 0.75, that table holds 96 entries, the exact count below, before any resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(96);

    static {
      // Each key is "layout/", then the layout name, then "_0". The value is the same R.layout id
      // used in INTERNAL_LAYOUT_ID_LOOKUP, so a tag passed through getLayoutId and then that
      // lookup gives back the local id, 1 for this entry.
      sKeys.put("layout/activity_alert_details_0", R.layout.activity_alert_details);
      sKeys.put("layout/activity_analysis_result_0", R.layout.activity_analysis_result);
      sKeys.put("layout/activity_bundy_clock_0", R.layout.activity_bundy_clock);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_close_workflow_0", R.layout.activity_close_workflow);
      sKeys.put("layout/activity_create_flight_0", R.layout.activity_create_flight);
      sKeys.put("layout/activity_create_project_0", R.layout.activity_create_project);
      sKeys.put("layout/activity_create_time_sheet_0", R.layout.activity_create_time_sheet);
      sKeys.put("layout/activity_departments_0", R.layout.activity_departments);
      sKeys.put("layout/activity_direction_0", R.layout.activity_direction);
      sKeys.put("layout/activity_drone_livestream_0", R.layout.activity_drone_livestream);
      sKeys.put("layout/activity_flight_files_0", R.layout.activity_flight_files);
      sKeys.put("layout/activity_incident_details_0", R.layout.activity_incident_details);
      sKeys.put("layout/activity_incident_files_0", R.layout.activity_incident_files);
      sKeys.put("layout/activity_incident_site_list_0", R.layout.activity_incident_site_list);
      // The key keeps the layout name's spelling exactly, as in the matching getDataBinder case,
      // because HashMap lookup compares whole strings.
      sKeys.put("layout/activity_incomming_call_0", R.layout.activity_incomming_call);
      sKeys.put("layout/activity_live_stream_0", R.layout.activity_live_stream);
      sKeys.put("layout/activity_outgoing_call_0", R.layout.activity_outgoing_call);
      sKeys.put("layout/activity_popup_alert_0", R.layout.activity_popup_alert);
      sKeys.put("layout/activity_questionaire_0", R.layout.activity_questionaire);
      sKeys.put("layout/activity_questionaire_responders_0", R.layout.activity_questionaire_responders);
      sKeys.put("layout/activity_questionnaire_result_0", R.layout.activity_questionnaire_result);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_rust_analysis_0", R.layout.activity_rust_analysis);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_sub_ticket_list_0", R.layout.activity_sub_ticket_list);
      sKeys.put("layout/activity_submit_time_sheet_0", R.layout.activity_submit_time_sheet);
      sKeys.put("layout/activity_subworkflow_0", R.layout.activity_subworkflow);
      sKeys.put("layout/activity_teams_0", R.layout.activity_teams);
      sKeys.put("layout/activity_ticket_asbuilt_drawing_0", R.layout.activity_ticket_asbuilt_drawing);
      sKeys.put("layout/activity_ticket_checklist_0", R.layout.activity_ticket_checklist);
      sKeys.put("layout/activity_ticket_checklist_value_0", R.layout.activity_ticket_checklist_value);
      sKeys.put("layout/activity_ticket_details_0", R.layout.activity_ticket_details);
      sKeys.put("layout/activity_time_sheet_0", R.layout.activity_time_sheet);
      sKeys.put("layout/activity_upload_completion_0", R.layout.activity_upload_completion);
      sKeys.put("layout/activity_workflow_details_0", R.layout.activity_workflow_details);
      sKeys.put("layout/app_bar_ticket_asbuilt_drawing_0", R.layout.app_bar_ticket_asbuilt_drawing);
      sKeys.put("layout/call_dialog_layout_0", R.layout.call_dialog_layout);
      sKeys.put("layout/fragment_alert_0", R.layout.fragment_alert);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_daily_timesheet_entries_0", R.layout.fragment_daily_timesheet_entries);
      sKeys.put("layout/fragment_drone_list_0", R.layout.fragment_drone_list);
      sKeys.put("layout/fragment_ims_map_0", R.layout.fragment_ims_map);
      sKeys.put("layout/fragment_incident_documentation_0", R.layout.fragment_incident_documentation);
      sKeys.put("layout/fragment_incident_info_0", R.layout.fragment_incident_info);
      sKeys.put("layout/fragment_incident_list_0", R.layout.fragment_incident_list);
      sKeys.put("layout/fragment_instruction_0", R.layout.fragment_instruction);
      sKeys.put("layout/fragment_methane_0", R.layout.fragment_methane);
      sKeys.put("layout/fragment_route_0", R.layout.fragment_route);
      sKeys.put("layout/fragment_ticket_asbuilt_0", R.layout.fragment_ticket_asbuilt);
      sKeys.put("layout/fragment_ticket_details_0", R.layout.fragment_ticket_details);
      sKeys.put("layout/fragment_ticket_list_0", R.layout.fragment_ticket_list);
      // Separate key from the plain ticket list's key, so each of the two tags resolves to its own
      // layout id.
      sKeys.put("layout/fragment_ticket_list_offline_0", R.layout.fragment_ticket_list_offline);
      sKeys.put("layout/fragment_ticket_site_docs_0", R.layout.fragment_ticket_site_docs);
      sKeys.put("layout/fragment_workflow_0", R.layout.fragment_workflow);
      sKeys.put("layout/include_chat_info_0", R.layout.include_chat_info);
      sKeys.put("layout/include_item_ticket_checklist_form_extra_field_0", R.layout.include_item_ticket_checklist_form_extra_field);
      sKeys.put("layout/include_item_ticket_checklist_form_field_header_0", R.layout.include_item_ticket_checklist_form_field_header);
      sKeys.put("layout/item_alert_list_0", R.layout.item_alert_list);
      sKeys.put("layout/item_analysis_result_list_0", R.layout.item_analysis_result_list);
      sKeys.put("layout/item_comment_list_type_assignment_0", R.layout.item_comment_list_type_assignment);
      sKeys.put("layout/item_comment_list_type_attachment_0", R.layout.item_comment_list_type_attachment);
      sKeys.put("layout/item_comment_list_type_audio_0", R.layout.item_comment_list_type_audio);
      sKeys.put("layout/item_comment_list_type_text_0", R.layout.item_comment_list_type_text);
      sKeys.put("layout/item_comment_list_type_video_0", R.layout.item_comment_list_type_video);
      sKeys.put("layout/item_drone_list_0", R.layout.item_drone_list);
      sKeys.put("layout/item_flight_file_list_0", R.layout.item_flight_file_list);
      sKeys.put("layout/item_incident_list_0", R.layout.item_incident_list);
      sKeys.put("layout/item_instruction_list_0", R.layout.item_instruction_list);
      sKeys.put("layout/item_methane_list_type_header_0", R.layout.item_methane_list_type_header);
      sKeys.put("layout/item_methane_list_type_value_0", R.layout.item_methane_list_type_value);
      sKeys.put("layout/item_questionnaire_form_0", R.layout.item_questionnaire_form);
      sKeys.put("layout/item_questionnaire_result_list_type_answer_0", R.layout.item_questionnaire_result_list_type_answer);
      sKeys.put("layout/item_questionnaire_result_list_type_summary_0", R.layout.item_questionnaire_result_list_type_summary);
      sKeys.put("layout/item_questionnaire_result_list_type_title_0", R.layout.item_questionnaire_result_list_type_title);
      sKeys.put("layout/item_sub_ticket_list_0", R.layout.item_sub_ticket_list);
      sKeys.put("layout/item_ticket_asbuilt_coordinate_0", R.layout.item_ticket_asbuilt_coordinate);
      sKeys.put("layout/item_ticket_asbuilt_photo_0", R.layout.item_ticket_asbuilt_photo);
      sKeys.put("layout/item_ticket_checklist_form_field_date_0", R.layout.item_ticket_checklist_form_field_date);
      sKeys.put("layout/item_ticket_checklist_form_field_multi_select_sub_item_0", R.layout.item_ticket_checklist_form_field_multi_select_sub_item);
      sKeys.put("layout/item_ticket_checklist_form_field_number_0", R.layout.item_ticket_checklist_form_field_number);
      sKeys.put("layout/item_ticket_checklist_form_field_select_0", R.layout.item_ticket_checklist_form_field_select);
      sKeys.put("layout/item_ticket_checklist_form_field_select_sub_item_0", R.layout.item_ticket_checklist_form_field_select_sub_item);
      sKeys.put("layout/item_ticket_checklist_form_field_text_0", R.layout.item_ticket_checklist_form_field_text);
      sKeys.put("layout/item_ticket_checklist_value_list_item_0", R.layout.item_ticket_checklist_value_list_item);
      sKeys.put("layout/item_ticket_department_0", R.layout.item_ticket_department);
      sKeys.put("layout/item_ticket_list_0", R.layout.item_ticket_list);
      sKeys.put("layout/item_ticket_team_0", R.layout.item_ticket_team);
      sKeys.put("layout/item_timesheet_entries_list_0", R.layout.item_timesheet_entries_list);
      sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout/item_workflow_item_department_0", R.layout.item_workflow_item_department);
      sKeys.put("layout/item_workflow_item_team_0", R.layout.item_workflow_item_team);
      sKeys.put("layout/item_workflow_list_0", R.layout.item_workflow_list);
      sKeys.put("layout/ticket_details_array_item_0", R.layout.ticket_details_array_item);
      sKeys.put("layout/workflow_item_0", R.layout.workflow_item);
      // Last of the 96 entries, matching LAYOUT_WORKFLOWTEMPLATEHEADER and the final case of the
      // switch.
      sKeys.put("layout/workflow_template_header_0", R.layout.workflow_template_header);
    }
  }
}
