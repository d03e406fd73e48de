/*
 * Adapts SubmitWorkflowWorker_Factory to the SubmitWorkflowWorker.Factory interface: callers pass
 * only a context and WorkerParameters, and the delegate supplies the worker's other inputs.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubmitWorkflowWorker_Factory_Impl implements SubmitWorkflowWorker.Factory {
  private final SubmitWorkflowWorker_Factory delegateFactory;

  SubmitWorkflowWorker_Factory_Impl(SubmitWorkflowWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubmitWorkflowWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SubmitWorkflowWorker.Factory> create(
      SubmitWorkflowWorker_Factory delegateFactory) {
    // Wraps this one adapter in a Provider, so every get() hands back the same factory object.
    return InstanceFactory.create(new SubmitWorkflowWorker_Factory_Impl(delegateFactory));
  }
}
