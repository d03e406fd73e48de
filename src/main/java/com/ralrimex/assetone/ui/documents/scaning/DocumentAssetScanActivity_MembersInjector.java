/*
 * Fills the four injected members of DocumentAssetScanActivity from providers, taking one value
 * from each provider on every injectMembers call. The order runs from base classes down: the
 * fragment injector for the base activity, the DroneService for the base protected activity, then
 * this activity's view-model factory and repository. The activity's onCreate builds its view model
 * from viewModelFactory and hands repository to its action handler, so both fields must be set
 * before onCreate runs.
 */
package com.ralrimex.assetone.ui.documents.scaning;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DocumentAssetScanActivity_MembersInjector implements MembersInjector<DocumentAssetScanActivity> {
    private final Provider<AssetDocumentRepository> repositoryProvider;

    /**
     * Supplies the DispatchingAndroidInjector that the base activity's injector receives in
     * injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

    private final Provider<DroneService> droneServiceProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the four providers; nothing is fetched until injectMembers runs.
     */
    public DocumentAssetScanActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
            Provider<DroneService> droneServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AssetDocumentRepository> repositoryProvider) {
        this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
        this.droneServiceProvider = droneServiceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<DocumentAssetScanActivity> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
            Provider<DroneService> droneServiceProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AssetDocumentRepository> repositoryProvider) {
        return new DocumentAssetScanActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(DocumentAssetScanActivity instance) {
        BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
        BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
        // This activity's own fields are set last, after both base-class injectors have run.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Direct field writes work because viewModelFactory and repository are package-private and
     * this class is in the activity's package.
     */
    public static void injectViewModelFactory(DocumentAssetScanActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRepository(DocumentAssetScanActivity instance,
                                        AssetDocumentRepository repository) {
        instance.repository = repository;
    }
}
