/*
 * Declares one dagger-android injector for each TaskOne activity, 34 in all, and every one
 * installs the same two fragment modules. For each method, Dagger builds a subcomponent and adds
 * its factory to the injector map that dagger-android dispatches on, so an activity calling
 * AndroidInjection.inject(this) gets its @Inject fields from its own subcomponent. Because each
 * subcomponent includes CoreFragmentBuilderModule and TaskOneFragmentBuilderModule, any fragment
 * declared in either can be injected inside any of these activities. The methods are never called;
 * only their annotations and return types matter.
 */
package com.ralrimex.taskone.di;

import com.caltetor.core.di.CoreFragmentBuilderModule;
import com.ralrimex.taskone.ui.alert.AlertDetailsActivity;
import com.ralrimex.taskone.ui.alert.PopupAlertActivity;
import com.ralrimex.taskone.ui.bundyclock.BundyClockActivity;
import com.ralrimex.taskone.ui.call.IncomingCallActivity;
import com.ralrimex.taskone.ui.call.OutgoingCallActivity;
import com.ralrimex.taskone.ui.chat.ChatActivity;
import com.ralrimex.taskone.ui.details.TicketDetailsActivity;
import com.ralrimex.taskone.ui.details.WorkflowDetailsActivity;
import com.ralrimex.taskone.ui.incident.IncidentSiteListActivity;
import com.ralrimex.taskone.ui.incident.details.IncidentDetailsActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireRespondersActivity;
import com.ralrimex.taskone.ui.questionnaire.QuestionnaireResultActivity;
import com.ralrimex.taskone.ui.stream.DroneLiveStreamActivity;
import com.ralrimex.taskone.ui.stream.LiveStreamActivity;
import com.ralrimex.taskone.ui.teams.TeamsActivity;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltDrawingActivity;
import com.ralrimex.taskone.ui.tickets.SubTicketListActivity;
import com.ralrimex.taskone.ui.timesheet.TimeSheetActivity;
import com.ralrimex.taskone.ui.timesheet.create.CreateTimeSheetActivity;
import com.ralrimex.taskone.ui.timesheet.submit.SubmitTimeSheetActivity;
import com.ralrimex.taskone.ui.workflow.CloseWorkflowActivity;
import com.ralrimex.taskone.ui.workflow.CreateFlightActivity;
import com.ralrimex.taskone.ui.workflow.CreateProjectActivity;
import com.ralrimex.taskone.ui.workflow.DepartmentsActivity;
import com.ralrimex.taskone.ui.workflow.FlightFilesActivity;
import com.ralrimex.taskone.ui.workflow.RecordActivity;
import com.ralrimex.taskone.ui.workflow.RustAnalysisActivity;
import com.ralrimex.taskone.ui.workflow.SubWorkflowActivity;
import com.ralrimex.taskone.ui.workflow.UploadCompletionActivity;
import com.ralrimex.taskone.ui.workflow.analysis.AnalysisResultActivity;
import com.ralrimex.taskone.ui.workflow.checklist.TicketChecklistActivity;
import com.ralrimex.taskone.ui.workflow.checklist.TicketChecklistSubmissionValueActivity;
import com.ralrimex.taskone.ui.workflow.signature.SignatureActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Android injectors of the TaskOne activities; each one's fragments come from the TaskOne and core
 * fragment builder modules.
 */
@Module
public abstract class TaskOneActivityBuilderModule {

    /**
     * The annotation alone produces the subcomponent, keyed by the return type. An activity
     * hosting a fragment whose injector is in neither listed module would fail when that fragment
     * asks to be injected.
     */
    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract AlertDetailsActivity alertDetailsActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract PopupAlertActivity popupAlertActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract BundyClockActivity bundyClockActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract IncomingCallActivity incomingCallActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract OutgoingCallActivity outgoingCallActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract ChatActivity chatActivity();

    /**
     * TicketDetailsActivity is also the screen PopupAlertActivity opens from its View ticket
     * button, so it can be reached from an alert as well as from in-app navigation.
     */
    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract TicketDetailsActivity ticketDetailsActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract WorkflowDetailsActivity workflowDetailsActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract IncidentSiteListActivity incidentSiteListActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract IncidentDetailsActivity incidentDetailsActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract QuestionnaireActivity questionnaireActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract QuestionnaireRespondersActivity questionnaireRespondersActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract QuestionnaireResultActivity questionnaireResultActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract DroneLiveStreamActivity droneLiveStreamActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract LiveStreamActivity liveStreamActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract TeamsActivity teamsActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract TicketAsbuiltDrawingActivity ticketAsbuiltDrawingActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract SubTicketListActivity subTicketListActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract TimeSheetActivity timeSheetActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract CreateTimeSheetActivity createTimeSheetActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract SubmitTimeSheetActivity submitTimeSheetActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract CloseWorkflowActivity closeWorkflowActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract CreateFlightActivity createFlightActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract CreateProjectActivity createProjectActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract DepartmentsActivity departmentsActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract FlightFilesActivity flightFilesActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract RecordActivity recordActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract RustAnalysisActivity rustAnalysisActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract SubWorkflowActivity subWorkflowActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract UploadCompletionActivity uploadCompletionActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract AnalysisResultActivity analysisResultActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract TicketChecklistActivity ticketChecklistActivity();

    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract TicketChecklistSubmissionValueActivity ticketChecklistSubmissionValueActivity();

    /**
     * A new activity that injects itself needs its own method here; declaring the same activity
     * type twice makes Dagger report a duplicate binding.
     */
    @ContributesAndroidInjector(modules = {CoreFragmentBuilderModule.class, TaskOneFragmentBuilderModule.class})
    abstract SignatureActivity signatureActivity();
}
