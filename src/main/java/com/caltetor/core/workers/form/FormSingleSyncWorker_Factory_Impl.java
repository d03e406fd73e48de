package com.caltetor.core.workers.form;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted-injection factory for FormSingleSyncWorker (a Kotlin class, so Dagger does not write this one); each
 * create call passes context and parameters to the delegate, which injects the rest into a new
 * worker.
 */
public final class FormSingleSyncWorker_Factory_Impl implements FormSingleSyncWorker.Factory {
  private final FormSingleSyncWorker_Factory delegateFactory;

  FormSingleSyncWorker_Factory_Impl(FormSingleSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FormSingleSyncWorker create(Context appContext, WorkerParameters params) {
    // Each call builds a new worker. The delegate fetches its injected dependencies at that
    // moment.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<FormSingleSyncWorker.Factory> create(FormSingleSyncWorker_Factory delegateFactory) {
    // The Provider always returns this one factory instance; only the workers it creates are new.
    return InstanceFactory.create(new FormSingleSyncWorker_Factory_Impl(delegateFactory));
  }
}
