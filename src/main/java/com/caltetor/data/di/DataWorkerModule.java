package com.caltetor.data.di;

import dagger.Module;

/** The data workers' assisted factories, into NXOWorkerFactory's map. */
@Module
public abstract class DataWorkerModule {
}
