/*
 * Fills an EquipmentFragment's injected fields: the view model factory through the base fragment's
 * injector, and the form service directly. The fragment class is not imported, so it lives in this
 * package, which is what lets the static method write its package-visible field.
 */
package com.ralrimex.form.ui;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.remote.services.projectone.FormService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipmentFragment_MembersInjector implements MembersInjector<EquipmentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FormService> formServiceProvider;

  public EquipmentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FormService> formServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formServiceProvider = formServiceProvider;
  }

  public static MembersInjector<EquipmentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FormService> formServiceProvider) {
    return new EquipmentFragment_MembersInjector(viewModelFactoryProvider, formServiceProvider);
  }

  // Fetches one value from each provider per call, factory first.
  @Override
  public void injectMembers(EquipmentFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFormService(instance, formServiceProvider.get());
  }

  // Assigns the given service without checking it, so null is stored as is.
  public static void injectFormService(EquipmentFragment instance, FormService formService) {
    instance.formService = formService;
  }
}
