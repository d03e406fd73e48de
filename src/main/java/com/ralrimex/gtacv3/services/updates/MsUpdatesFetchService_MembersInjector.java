/*
 * Sets the service's two @Inject fields from Dagger providers. injectMembers reads each provider
 * on every call. The static injectors assign the package-private fields directly, so they need
 * this same package.
 */
package com.ralrimex.gtacv3.services.updates;

import com.caltetor.data.local.dao.projectone.MSUpdatesDao;
import com.caltetor.data.remote.services.projectone.MSUpdateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsUpdatesFetchService_MembersInjector implements MembersInjector<MsUpdatesFetchService> {
  private final Provider<MSUpdateService> msUpdateServiceProvider;

  private final Provider<MSUpdatesDao> msUpdatesDaoProvider;

  public MsUpdatesFetchService_MembersInjector(
      Provider<MSUpdateService> msUpdateServiceProvider,
      Provider<MSUpdatesDao> msUpdatesDaoProvider) {
    this.msUpdateServiceProvider = msUpdateServiceProvider;
    this.msUpdatesDaoProvider = msUpdatesDaoProvider;
  }

  public static MembersInjector<MsUpdatesFetchService> create(
      Provider<MSUpdateService> msUpdateServiceProvider,
      Provider<MSUpdatesDao> msUpdatesDaoProvider) {
    return new MsUpdatesFetchService_MembersInjector(msUpdateServiceProvider, msUpdatesDaoProvider);
  }

  /**
   * Called from AndroidInjection.inject in the service's onCreate. The service is set first, then
   * the DAO.
   */
  @Override
  public void injectMembers(MsUpdatesFetchService instance) {
    injectMsUpdateService(instance, msUpdateServiceProvider.get());
    injectMsUpdatesDao(instance, msUpdatesDaoProvider.get());
  }

  public static void injectMsUpdateService(MsUpdatesFetchService instance,
      MSUpdateService msUpdateService) {
    instance.msUpdateService = msUpdateService;
  }

  public static void injectMsUpdatesDao(MsUpdatesFetchService instance,
      MSUpdatesDao msUpdatesDao) {
    instance.msUpdatesDao = msUpdatesDao;
  }
}
