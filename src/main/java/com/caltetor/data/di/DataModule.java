package com.caltetor.data.di;

import dagger.Module;

/** Data bindings: Retrofit and its services, the Room database and its DAOs. */
@Module
public abstract class DataModule {
}
