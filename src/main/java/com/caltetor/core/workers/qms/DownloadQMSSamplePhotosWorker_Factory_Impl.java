package com.caltetor.core.workers.qms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadQMSSamplePhotosWorker_Factory_Impl implements DownloadQMSSamplePhotosWorker.Factory {
  private final DownloadQMSSamplePhotosWorker_Factory delegateFactory;

  DownloadQMSSamplePhotosWorker_Factory_Impl(DownloadQMSSamplePhotosWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadQMSSamplePhotosWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<DownloadQMSSamplePhotosWorker.Factory> create(DownloadQMSSamplePhotosWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadQMSSamplePhotosWorker_Factory_Impl(delegateFactory));
  }
}
