/*
 * Copies the two injected dependencies into a Ralrimex instance: injectMembers calls each
 * provider's get once and stores the result through the static setters. Those setters write
 * Ralrimex's package-private fields directly, so this class must stay in the same package.
 */
package com.ralrimex.gtacv3;

import androidx.work.WorkerFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Ralrimex_MembersInjector implements MembersInjector<Ralrimex> {
  private final Provider<DispatchingAndroidInjector<Object>> objectDispatchingInjectorProvider;

  private final Provider<WorkerFactory> workerFactoryProvider;

  public Ralrimex_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> objectDispatchingInjectorProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.objectDispatchingInjectorProvider = objectDispatchingInjectorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<Ralrimex> create(
      Provider<DispatchingAndroidInjector<Object>> objectDispatchingInjectorProvider,
      Provider<WorkerFactory> workerFactoryProvider) {
    return new Ralrimex_MembersInjector(objectDispatchingInjectorProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(Ralrimex instance) {
    // The dispatching injector is assigned first, then the worker factory. A value is fetched from
    // each provider again on every call.
    injectObjectDispatchingInjector(instance, objectDispatchingInjectorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectObjectDispatchingInjector(
      Ralrimex instance, DispatchingAndroidInjector<Object> objectDispatchingInjector) {
    instance.objectDispatchingInjector = objectDispatchingInjector;
  }

  public static void injectWorkerFactory(Ralrimex instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
