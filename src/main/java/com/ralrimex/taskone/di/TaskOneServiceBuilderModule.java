/*
 * Declares dagger-android injectors for three TaskOne services. FetchTicketCommentsService, for
 * instance, calls AndroidInjection.inject(this) in onCreate and gets its TicketService and
 * CommentDao through the injector made here.
 */
package com.ralrimex.taskone.di;

import com.ralrimex.taskone.services.ExecutorService;
import com.ralrimex.taskone.services.FetchTicketCommentsService;
import com.ralrimex.taskone.services.IMSLocationService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the TaskOne services. */
@Module
public abstract class TaskOneServiceBuilderModule {

    @ContributesAndroidInjector
    abstract ExecutorService executorService();

    @ContributesAndroidInjector
    abstract IMSLocationService imsLocationService();

    @ContributesAndroidInjector
    abstract FetchTicketCommentsService fetchTicketCommentsService();
}
