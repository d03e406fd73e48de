package com.caltetor.core.di;

import dagger.Module;

/** The core view models, and the ViewModelProvider.Factory that makes them. */
@Module
public abstract class CoreViewModelModule {
}
