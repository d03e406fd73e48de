/*
 * Declares one dagger-android injector for each of 13 TaskOne fragments, none of which adds a
 * module of its own. Each fragment's subcomponent is therefore a child of whichever activity
 * subcomponent installs this module, and it sees only the bindings available there.
 * TaskOneActivityBuilderModule installs the module in all of its activity subcomponents.
 */
package com.ralrimex.taskone.di;

import com.ralrimex.taskone.ui.alert.AlertFragment;
import com.ralrimex.taskone.ui.chat.ChatFragment;
import com.ralrimex.taskone.ui.details.IMSMapFragment;
import com.ralrimex.taskone.ui.details.TicketDetailFragment;
import com.ralrimex.taskone.ui.drone.DroneListFragment;
import com.ralrimex.taskone.ui.incident.IncidentListFragment;
import com.ralrimex.taskone.ui.methane.MethaneFragment;
import com.ralrimex.taskone.ui.ticketasbuilt.TicketAsbuiltFragment;
import com.ralrimex.taskone.ui.tickets.TicketListFragment;
import com.ralrimex.taskone.ui.tickets.TicketListOfflineFragment;
import com.ralrimex.taskone.ui.ticketsitedocs.TicketSiteDocFragment;
import com.ralrimex.taskone.ui.timesheet.DailyTimeEntriesFragment;
import com.ralrimex.taskone.ui.workflow.WorkflowFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Android injectors of the TaskOne fragments, for the activities that host them (the TaskOne
 * activities, and the main screen for the ticket, incident and drone lists).
 */
@Module
public abstract class TaskOneFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract AlertFragment alertFragment();

    @ContributesAndroidInjector
    abstract ChatFragment chatFragment();

    @ContributesAndroidInjector
    abstract IMSMapFragment iMSMapFragment();

    @ContributesAndroidInjector
    abstract TicketDetailFragment ticketDetailFragment();

    @ContributesAndroidInjector
    abstract DroneListFragment droneListFragment();

    @ContributesAndroidInjector
    abstract IncidentListFragment incidentListFragment();

    @ContributesAndroidInjector
    abstract MethaneFragment methaneFragment();

    @ContributesAndroidInjector
    abstract TicketAsbuiltFragment ticketAsbuiltFragment();

    @ContributesAndroidInjector
    abstract TicketListFragment ticketListFragment();

    @ContributesAndroidInjector
    abstract TicketListOfflineFragment ticketListOfflineFragment();

    @ContributesAndroidInjector
    abstract TicketSiteDocFragment ticketSiteDocFragment();

    @ContributesAndroidInjector
    abstract DailyTimeEntriesFragment dailyTimeEntriesFragment();

    /**
     * Each fragment appears once. Also declaring one in CoreFragmentBuilderModule would give two
     * map entries for the same key in every activity subcomponent that installs both.
     */
    @ContributesAndroidInjector
    abstract WorkflowFragment workflowFragment();
}
