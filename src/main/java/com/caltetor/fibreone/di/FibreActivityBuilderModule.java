package com.caltetor.fibreone.di;

import com.caltetor.fibreone.ui.fibreentry.FibreEntryActivity;
import com.caltetor.fibreone.ui.map.markers.details.ItemSelectionActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Android injectors of the FibreOne activities. Their fragments are injected through
 * FibreFragmentBuilderModule, which the app component holds.
 */
@Module
public abstract class FibreActivityBuilderModule {

    @ContributesAndroidInjector
    abstract FibreEntryActivity contributeFibreEntryActivity();

    /**
     * The parent-marker picker of the map form opens this activity.
     */
    @ContributesAndroidInjector
    abstract ItemSelectionActivity contributeFibreItemSelectionActivity();
}
