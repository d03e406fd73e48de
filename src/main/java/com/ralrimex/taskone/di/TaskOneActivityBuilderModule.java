package com.ralrimex.taskone.di;

import dagger.Module;

/** Android injectors of the TaskOne activities. */
@Module
public abstract class TaskOneActivityBuilderModule {
}
