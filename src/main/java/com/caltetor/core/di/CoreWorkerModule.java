package com.caltetor.core.di;

import dagger.Module;

/** The core workers' assisted factories, and NXOWorkerFactory as the WorkerFactory. */
@Module
public abstract class CoreWorkerModule {
}
