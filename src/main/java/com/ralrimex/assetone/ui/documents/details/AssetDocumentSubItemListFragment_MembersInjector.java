/*
 * Sets the two injected members of AssetDocumentSubItemListFragment from providers. Each
 * injectMembers call takes a fresh value from both providers, hands the view-model factory to the
 * base fragment's injector and then writes the repository field.
 */
package com.ralrimex.assetone.ui.documents.details;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDocumentSubItemListFragment_MembersInjector implements MembersInjector<AssetDocumentSubItemListFragment> {
    private final Provider<AssetDocumentRepository> repositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; nothing is fetched from them until injectMembers runs.
     */
    public AssetDocumentSubItemListFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AssetDocumentRepository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<AssetDocumentSubItemListFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AssetDocumentRepository> repositoryProvider) {
        return new AssetDocumentSubItemListFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(AssetDocumentSubItemListFragment instance) {
        // The base class's view-model factory is set before this fragment's own field, so
        // superclass members are filled first.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Can assign repository directly because the field is package-private and this class sits in
     * the same package.
     */
    public static void injectRepository(AssetDocumentSubItemListFragment instance,
                                        AssetDocumentRepository repository) {
        instance.repository = repository;
    }
}
