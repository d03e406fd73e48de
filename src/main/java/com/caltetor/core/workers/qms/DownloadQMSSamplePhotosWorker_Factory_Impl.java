package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted-injection factory for DownloadQMSSamplePhotosWorker (a Kotlin class, so Dagger does not write this one); each
 * create call passes context and parameters to the delegate, which injects the rest into a new
 * worker.
 */
public final class DownloadQMSSamplePhotosWorker_Factory_Impl implements DownloadQMSSamplePhotosWorker.Factory {
  private final DownloadQMSSamplePhotosWorker_Factory delegateFactory;

  DownloadQMSSamplePhotosWorker_Factory_Impl(DownloadQMSSamplePhotosWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadQMSSamplePhotosWorker create(Context appContext, WorkerParameters params) {
    // Each call yields a new worker; the delegate supplies the service and the dao at that moment.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<DownloadQMSSamplePhotosWorker.Factory> create(DownloadQMSSamplePhotosWorker_Factory delegateFactory) {
    // The Provider always returns this one factory instance; only the workers it creates are new.
    return InstanceFactory.create(new DownloadQMSSamplePhotosWorker_Factory_Impl(delegateFactory));
  }
}
