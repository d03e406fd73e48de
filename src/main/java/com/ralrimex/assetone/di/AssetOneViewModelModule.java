/*
 * Dagger bindings that put each AssetOne view model into the multibound ViewModel map, each keyed
 * by its own class through ViewModelKey. Including AssetOneWorkerModule means any component that
 * installs this module also gets the worker factory entries.
 */
package com.ralrimex.assetone.di;

import androidx.lifecycle.ViewModel;

import com.ralrimex.assetone.ui.AssetViewModel;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDetailViewModel;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailViewModel;
import com.ralrimex.assetone.ui.report.detail.FaultReportDetailViewModel;
import com.ralrimex.assetone.ui.report.form.FaultReportFormViewModel;
import com.caltetor.core.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The AssetOne view models; the AssetOne workers' factories come with them. */
@Module(includes = AssetOneWorkerModule.class)
public abstract class AssetOneViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AssetDocumentDetailViewModel.class)
    abstract ViewModel bindAssetDocumentDetailViewModel(AssetDocumentDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CycleCountDetailViewModel.class)
    abstract ViewModel bindCycleCountDetailViewModel(CycleCountDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FaultReportDetailViewModel.class)
    abstract ViewModel bindFaultReportDetailViewModel(FaultReportDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FaultReportFormViewModel.class)
    abstract ViewModel bindFaultReportFormViewModel(FaultReportFormViewModel viewModel);

    /**
     * AssetViewModel is placed in the same map as the detail and form view models, so it is looked
     * up by its class like the others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssetViewModel.class)
    abstract ViewModel bindAssetViewModel(AssetViewModel viewModel);
}
