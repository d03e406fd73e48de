package com.ralrimex.form.di;

import androidx.lifecycle.ViewModel;

import com.ralrimex.form.ui.lookuptable.tableview.TableViewModel;
import com.caltetor.core.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The form view models; the form workers' factories come with them. */
@Module(includes = FormWorkerModule.class)
public abstract class FormViewModelModule {

    /**
     * Keyed by its class in the ViewModel map. EquipmentFragment names this class in getViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TableViewModel.class)
    abstract ViewModel bindTableViewModel(TableViewModel viewModel);
}
