/*
 * Fills the injected fields of a FileFragment: injectMembers takes a ViewModelProvider.Factory and
 * a FilesRepository from its two providers. It sets the factory through the base fragment's
 * injector first and the repository second. Each call asks both providers afresh, so what gets set
 * depends on how they are bound.
 */
package com.ralrimex.fileone.files;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.repository.fileone.FilesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileFragment_MembersInjector implements MembersInjector<FileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public FileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  public static MembersInjector<FileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new FileFragment_MembersInjector(viewModelFactoryProvider, filesRepositoryProvider);
  }

  @Override
  public void injectMembers(FileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilesRepository(instance, filesRepositoryProvider.get());
  }

  public static void injectFilesRepository(FileFragment instance,
      FilesRepository filesRepository) {
    // This is a direct field write, so filesRepository must stay visible to this package.
    instance.filesRepository = filesRepository;
  }
}
