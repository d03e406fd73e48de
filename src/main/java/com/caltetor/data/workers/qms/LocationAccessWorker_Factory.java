/*
 * Creates LocationAccessWorker objects: appContext and WorkerParameters come with each call, while
 * the QMSRepository comes from a Provider.
 */
package com.caltetor.data.workers.qms;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.caltetor.data.repository.projectone.QMSRepository;
import dagger.internal.DaggerGenerated;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationAccessWorker_Factory {
  private final Provider<QMSRepository> qmsRepositoryProvider;

  public LocationAccessWorker_Factory(Provider<QMSRepository> qmsRepositoryProvider) {
    this.qmsRepositoryProvider = qmsRepositoryProvider;
  }

  public LocationAccessWorker get(Context appContext, WorkerParameters params) {
    // The provider is asked once per worker, so whether workers share one repository depends on
    // how QMSRepository is bound.
    return newInstance(appContext, params, qmsRepositoryProvider.get());
  }

  public static LocationAccessWorker_Factory create(Provider<QMSRepository> qmsRepositoryProvider) {
    return new LocationAccessWorker_Factory(qmsRepositoryProvider);
  }

  // Skips the provider and passes a ready repository straight to the constructor.
  public static LocationAccessWorker newInstance(Context appContext, WorkerParameters params, QMSRepository qmsRepository) {
    return new LocationAccessWorker(appContext, params, qmsRepository);
  }
}
