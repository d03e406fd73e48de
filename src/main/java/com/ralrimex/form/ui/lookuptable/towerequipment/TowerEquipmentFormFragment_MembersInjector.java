/*
 * Dagger MembersInjector that fills the fragment's injected fields. Each call to injectMembers
 * first sets the view-model factory through BaseFragment_MembersInjector, then sets executors and
 * formDao. It calls get on each Provider every time it runs. The static inject methods assign one
 * field directly and can be called on their own.
 */
package com.ralrimex.form.ui.lookuptable.towerequipment;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseFragment_MembersInjector;
import com.caltetor.data.AppExecutors;
import com.caltetor.data.local.dao.projectone.FormDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TowerEquipmentFormFragment_MembersInjector implements MembersInjector<TowerEquipmentFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<FormDao> formDaoProvider;

  public TowerEquipmentFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> executorsProvider, Provider<FormDao> formDaoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.executorsProvider = executorsProvider;
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<TowerEquipmentFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppExecutors> executorsProvider, Provider<FormDao> formDaoProvider) {
    return new TowerEquipmentFormFragment_MembersInjector(viewModelFactoryProvider, executorsProvider, formDaoProvider);
  }

  @Override
  public void injectMembers(TowerEquipmentFormFragment instance) {
    // Sets the base class's factory first, before this class's own fields.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectExecutors(instance, executorsProvider.get());
    injectFormDao(instance, formDaoProvider.get());
  }

  public static void injectExecutors(TowerEquipmentFormFragment instance, AppExecutors executors) {
    instance.executors = executors;
  }

  public static void injectFormDao(TowerEquipmentFormFragment instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
