/*
 * Sets up a CreateFaultReportActivity's injected dependencies from four providers. injectMembers
 * takes one value from each provider and passes it to the matching static inject method. It fills
 * the fields inherited from the base activity classes first, then the activity's own view-model
 * factory and repository. The static methods assign the fields directly, so those fields on the
 * activity must stay reachable from this package.
 */
package com.ralrimex.assetone.ui.report.form;

import androidx.lifecycle.ViewModelProvider;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.assetone.FaultReportsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateFaultReportActivity_MembersInjector implements MembersInjector<CreateFaultReportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FaultReportsRepository> repositoryProvider;

  public CreateFaultReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaultReportsRepository> repositoryProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs on an activity
   * instance.
   */
  public static MembersInjector<CreateFaultReportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FaultReportsRepository> repositoryProvider) {
    return new CreateFaultReportActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, viewModelFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CreateFaultReportActivity instance) {
    // Each get() is resolved at injection time. Whether the activity receives a shared or a fresh
    // instance depends on the provider's scope, not on this class.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Can be called on its own to set just this field without running the other three injections.
   */
  public static void injectViewModelFactory(CreateFaultReportActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRepository(CreateFaultReportActivity instance,
      FaultReportsRepository repository) {
    instance.repository = repository;
  }
}
