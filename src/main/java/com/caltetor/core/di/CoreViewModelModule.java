/*
 * Adds MainViewModel to the map keyed by view model class, and binds NXOViewModelFactory as the
 * ViewModelProvider.Factory that looks view models up in that map.
 */
package com.caltetor.core.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.viewmodel.MainViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The core view models, and the ViewModelProvider.Factory that makes them. */
@Module
public abstract class CoreViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(NXOViewModelFactory factory);
}
