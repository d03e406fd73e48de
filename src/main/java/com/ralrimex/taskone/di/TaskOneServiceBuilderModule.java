package com.ralrimex.taskone.di;

import dagger.Module;

/** Android injectors of the TaskOne services. */
@Module
public abstract class TaskOneServiceBuilderModule {
}
