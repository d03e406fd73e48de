/*
 * Puts DetailViewModel and TimeSheetViewModel into a multibound map of ViewModel bindings, keyed
 * by class through @ViewModelKey, so code that injects the map can create a view model from its
 * class. @Binds requires Dagger to be able to build each concrete class.
 */
package com.ralrimex.taskone.di;

import androidx.lifecycle.ViewModel;

import com.caltetor.core.di.ViewModelKey;
import com.ralrimex.taskone.ui.details.DetailViewModel;
import com.ralrimex.taskone.ui.timesheet.TimeSheetViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The TaskOne view models. */
@Module
public abstract class TaskOneViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DetailViewModel.class)
    abstract ViewModel bindDetailViewModel(DetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TimeSheetViewModel.class)
    abstract ViewModel bindTimeSheetViewModel(TimeSheetViewModel viewModel);
}
