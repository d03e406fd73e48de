/*
 * Dagger members injector that fills TeamsActivity's injected fields. It keeps one Provider per
 * dependency, and injectMembers asks each Provider for an instance and assigns it: first the
 * fragment injector and DroneService declared by the base activity classes, then this activity's
 * workflowRepository and callService. The static inject methods assign the package-private fields
 * directly, so they also serve callers that already hold the instances.
 */
package com.ralrimex.taskone.ui.teams;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.taskone.CallService;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.taskone.WorkflowRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One Provider per injected field; each get call may return a new or shared instance depending on
 * how that binding is scoped.
 */
public final class TeamsActivity_MembersInjector implements MembersInjector<TeamsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<CallService> callServiceProvider;

  public TeamsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<CallService> callServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.callServiceProvider = callServiceProvider;
  }

  /**
   * Static factory matching the constructor's parameter order.
   */
  public static MembersInjector<TeamsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<CallService> callServiceProvider) {
    return new TeamsActivity_MembersInjector(
        fragmentAndroidInjectorProvider,
        droneServiceProvider,
        workflowRepositoryProvider,
        callServiceProvider);
  }

  @Override
  public void injectMembers(TeamsActivity instance) {
    // Base class fields are filled before this activity's own, through the base classes'
    // injectors.
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectWorkflowRepository(instance, workflowRepositoryProvider.get());
    injectCallService(instance, callServiceProvider.get());
  }

  public static void injectWorkflowRepository(TeamsActivity instance,
      WorkflowRepository workflowRepository) {
    instance.workflowRepository = workflowRepository;
  }

  public static void injectCallService(TeamsActivity instance, CallService callService) {
    instance.callService = callService;
  }
}
