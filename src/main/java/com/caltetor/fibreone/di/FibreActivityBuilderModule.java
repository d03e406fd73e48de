package com.caltetor.fibreone.di;

import dagger.Module;

/** Android injectors of the FibreOne activities. */
@Module
public abstract class FibreActivityBuilderModule {
}
