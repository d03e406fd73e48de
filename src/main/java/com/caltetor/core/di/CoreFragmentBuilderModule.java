package com.caltetor.core.di;

import dagger.Module;

/** Android injectors of the core fragments, for the activities that host them. */
@Module
public abstract class CoreFragmentBuilderModule {
}
