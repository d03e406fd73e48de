/*
 * Adds two QMS view models to the ViewModel map multibinding, keyed by class, and brings in the
 * worker bindings.
 */
package com.caltetor.qms.di;

import androidx.lifecycle.ViewModel;

import com.caltetor.core.di.ViewModelKey;
import com.caltetor.qms.ui.approval.QmsApprovalViewModel;
import com.caltetor.qms.ui.approval.photos.QmsPhotoApprovalViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The QMS view models (and, through QmsWorkerModule, the QMS workers). */
@Module(includes = QmsWorkerModule.class)
public abstract class QmsViewModelModule {

    /**
     * Binds QmsApprovalViewModel under its class key; a second entry for the same key would fail
     * the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QmsApprovalViewModel.class)
    abstract ViewModel bindQmsApprovalViewModel(QmsApprovalViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(QmsPhotoApprovalViewModel.class)
    abstract ViewModel bindQmsPhotoApprovalViewModel(QmsPhotoApprovalViewModel viewModel);
}
