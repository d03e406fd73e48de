package com.caltetor.core.di;

import com.caltetor.core.ui.common.select.sites.SiteSelectionFragment;
import com.caltetor.core.ui.projects.ProjectsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the core fragments, for the activities that host them. */
@Module
public abstract class CoreFragmentBuilderModule {

    /**
     * Each fragment gets a generated subcomponent; a fragment that is not listed here has no
     * injector.
     */
    @ContributesAndroidInjector
    abstract ProjectsFragment contributeProjectsFragment();

    @ContributesAndroidInjector
    abstract SiteSelectionFragment contributeSiteSelectionFragment();
}
