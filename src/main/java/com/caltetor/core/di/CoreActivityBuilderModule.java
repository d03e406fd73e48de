package com.caltetor.core.di;

import dagger.Module;

/** Android injectors of the core activities. */
@Module
public abstract class CoreActivityBuilderModule {
}
