package com.caltetor.fibreone.di;

import dagger.Module;

/** Android injectors of the FibreOne fragments. */
@Module
public abstract class FibreFragmentBuilderModule {
}
