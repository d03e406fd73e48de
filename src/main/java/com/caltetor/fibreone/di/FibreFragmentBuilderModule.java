/*
 * Each abstract method makes Dagger create a subcomponent that can inject the fragment type it
 * returns. That fragment's @Inject fields, such as FibreMapFragment's service and DAO, can then be
 * filled from the graph.
 */
package com.caltetor.fibreone.di;

import com.caltetor.fibreone.ui.fibreentry.FibreEntryFragment;
import com.caltetor.fibreone.ui.fibreentry.links.LinkSelectionFragment;
import com.caltetor.fibreone.ui.map.FibreMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the FibreOne fragments. */
@Module
public abstract class FibreFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract FibreEntryFragment contributeFibreEntryFragment();

    @ContributesAndroidInjector
    abstract LinkSelectionFragment contributeLinkSelectionFragment();

    @ContributesAndroidInjector
    abstract FibreMapFragment contributeFibreMapFragment();
}
