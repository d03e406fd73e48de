/*
 * Fills in the chat activity's injected fields. It sets the base activity's fragment injector,
 * then the protected base's drone service, then the activity's own repository and service fields.
 * Each value is taken from its provider at the moment of injection, not when this injector is
 * built.
 */
package com.ralrimex.gtacv3.ui.shoutbox;

import com.caltetor.core.ui.BaseActivity_MembersInjector;
import com.caltetor.core.ui.BaseProtectedActivity_MembersInjector;
import com.caltetor.data.remote.services.ShoutboxService;
import com.caltetor.data.remote.services.taskone.DroneService;
import com.caltetor.data.repository.ShoutboxRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShoutboxChatActivity_MembersInjector implements MembersInjector<ShoutboxChatActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider;

  private final Provider<DroneService> droneServiceProvider;

  private final Provider<ShoutboxRepository> shoutboxRepositoryProvider;

  private final Provider<ShoutboxService> shoutboxServiceProvider;

  /**
   * Stores only the providers; nothing is resolved until injectMembers runs.
   */
  public ShoutboxChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ShoutboxRepository> shoutboxRepositoryProvider,
      Provider<ShoutboxService> shoutboxServiceProvider) {
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
    this.droneServiceProvider = droneServiceProvider;
    this.shoutboxRepositoryProvider = shoutboxRepositoryProvider;
    this.shoutboxServiceProvider = shoutboxServiceProvider;
  }

  public static MembersInjector<ShoutboxChatActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentAndroidInjectorProvider,
      Provider<DroneService> droneServiceProvider,
      Provider<ShoutboxRepository> shoutboxRepositoryProvider,
      Provider<ShoutboxService> shoutboxServiceProvider) {
    return new ShoutboxChatActivity_MembersInjector(fragmentAndroidInjectorProvider, droneServiceProvider, shoutboxRepositoryProvider, shoutboxServiceProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields, and each provider's get() is
   * called once per injection.
   */
  @Override
  public void injectMembers(ShoutboxChatActivity instance) {
    BaseActivity_MembersInjector.injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
    BaseProtectedActivity_MembersInjector.injectDroneService(instance, droneServiceProvider.get());
    injectShoutboxRepository(instance, shoutboxRepositoryProvider.get());
    injectShoutboxService(instance, shoutboxServiceProvider.get());
  }

  /**
   * Writes the field directly, so shoutboxRepository must stay visible within the package rather
   * than private. The same holds for shoutboxService below.
   */
  public static void injectShoutboxRepository(ShoutboxChatActivity instance,
      ShoutboxRepository shoutboxRepository) {
    instance.shoutboxRepository = shoutboxRepository;
  }

  public static void injectShoutboxService(ShoutboxChatActivity instance,
      ShoutboxService shoutboxService) {
    instance.shoutboxService = shoutboxService;
  }
}
