/*
 * Dagger module that generates one AndroidInjector subcomponent for each listed activity or
 * fragment, so each of those classes can have its @Inject members filled through dagger.android.
 * Including this module in a component adds these injector factories to that component's map,
 * keyed by class. A class is injectable this way only if some included module contributes it like
 * this.
 */
package com.caltetor.qms.di;

import com.caltetor.qms.ui.approval.QmsApprovalActivity;
import com.caltetor.qms.ui.approval.QmsApprovalDetailFragment;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalActivity;
import com.caltetor.qms.ui.asbuilt.AsbuiltDrawingActivity;
import com.caltetor.qms.ui.asbuilt.AsbuiltFragment;
import com.caltetor.qms.ui.audit.QMSFragment;
import com.caltetor.qms.ui.checklist.ChecklistFragment;
import com.caltetor.qms.ui.checklist.submission.ChecklistSubmissionFormActivity;
import com.caltetor.qms.ui.gallery.PhotoViewerActivity;
import com.caltetor.qms.ui.gallery.SamplePhotoGalleryActivity;
import com.caltetor.qms.ui.qmsitem.QMSItemFragment;
import com.caltetor.qms.ui.qmssection.QMSSectionFragment;
import com.caltetor.qms.ui.qmssubmit.QMSSubmitFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Android injectors of the QMS activities, and of the QMS fragments: those are contributed here, at
 * the application level, so that any host activity (MainActivity for the audit screens, the
 * approval activity for its detail) reaches them through its own injector.
 */
@Module
public abstract class QmsActivityBuilderModule {

    /**
     * Each method is only a marker: Dagger generates its subcomponent from the annotation and
     * never calls the method.
     */
    @ContributesAndroidInjector
    abstract QmsApprovalActivity contributeQmsApprovalActivity();

    @ContributesAndroidInjector
    abstract QmsPhotoApprovalActivity contributeQmsPhotoApprovalActivity();

    @ContributesAndroidInjector
    abstract AsbuiltDrawingActivity contributeAsbuiltDrawingActivity();

    @ContributesAndroidInjector
    abstract ChecklistSubmissionFormActivity contributeChecklistSubmissionFormActivity();

    @ContributesAndroidInjector
    abstract SamplePhotoGalleryActivity contributeSamplePhotoGalleryActivity();

    @ContributesAndroidInjector
    abstract PhotoViewerActivity contributePhotoViewerActivity();

    /**
     * A fragment gets no subcomponent of its host activity, so its injected bindings must be
     * reachable from the component that includes this module.
     */
    @ContributesAndroidInjector
    abstract QMSFragment contributeQMSFragment();

    @ContributesAndroidInjector
    abstract ChecklistFragment contributeChecklistFragment();

    @ContributesAndroidInjector
    abstract QMSSectionFragment contributeQMSSectionFragment();

    @ContributesAndroidInjector
    abstract QMSItemFragment contributeQMSItemFragment();

    @ContributesAndroidInjector
    abstract QMSSubmitFragment contributeQMSSubmitFragment();

    @ContributesAndroidInjector
    abstract AsbuiltFragment contributeAsbuiltFragment();

    /**
     * QmsApprovalDetailFragment is the detail pane that QmsApprovalActivity places into its
     * content container.
     */
    @ContributesAndroidInjector
    abstract QmsApprovalDetailFragment contributeQmsApprovalDetailFragment();
}
