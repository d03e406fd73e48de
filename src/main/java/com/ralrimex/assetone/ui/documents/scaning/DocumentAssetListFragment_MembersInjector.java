/*
 * Sets the injected members of DocumentAssetListFragment from two providers. Each injectMembers
 * call gets a value from both providers, passes the view-model factory to the base fragment's
 * injector first and then assigns the repository field.
 */
package com.ralrimex.assetone.ui.documents.scaning;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentAssetListFragment_MembersInjector implements MembersInjector<DocumentAssetListFragment> {
    private final Provider<AssetDocumentRepository> repositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public DocumentAssetListFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AssetDocumentRepository> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<DocumentAssetListFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AssetDocumentRepository> repositoryProvider) {
        return new DocumentAssetListFragment_MembersInjector(viewModelFactoryProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(DocumentAssetListFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Assigns the field directly, which works because repository is package-private and this class
     * shares its package.
     */
    public static void injectRepository(DocumentAssetListFragment instance,
                                        AssetDocumentRepository repository) {
        instance.repository = repository;
    }
}
