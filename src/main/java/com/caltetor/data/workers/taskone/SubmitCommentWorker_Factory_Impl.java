/*
 * Implements SubmitCommentWorker.Factory by forwarding each create(appContext, workerParams) call
 * to delegateFactory.get; the static create wraps one instance in a Provider for the Dagger graph.
 */
package com.caltetor.data.workers.taskone;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

// <editor-fold defaultstate="collapsed" desc="Dagger Generated Impl">
public final class SubmitCommentWorker_Factory_Impl implements SubmitCommentWorker.Factory {
  private final SubmitCommentWorker_Factory delegateFactory;

  SubmitCommentWorker_Factory_Impl(SubmitCommentWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubmitCommentWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<SubmitCommentWorker.Factory> create(
      SubmitCommentWorker_Factory delegateFactory) {
    // InstanceFactory hands out this same instance on every Provider.get call.
    return InstanceFactory.create(new SubmitCommentWorker_Factory_Impl(delegateFactory));
  }
}
// </editor-fold>
