package com.caltetor.core.di;

import dagger.Module;

/** Android injectors of the core services. */
@Module
public abstract class CoreServiceBuilderModule {
}
