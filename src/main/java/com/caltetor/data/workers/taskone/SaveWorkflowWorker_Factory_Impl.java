/*
 * Implements SaveWorkflowWorker.Factory by handing WorkManager's context and parameters to
 * SaveWorkflowWorker_Factory, which adds the worker's injected dependencies.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveWorkflowWorker_Factory_Impl implements SaveWorkflowWorker.Factory {
  private final SaveWorkflowWorker_Factory delegateFactory;

  SaveWorkflowWorker_Factory_Impl(SaveWorkflowWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveWorkflowWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SaveWorkflowWorker.Factory> create(
      SaveWorkflowWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single object, so each get on the returned Provider returns the
    // same factory.
    return InstanceFactory.create(new SaveWorkflowWorker_Factory_Impl(delegateFactory));
  }
}
