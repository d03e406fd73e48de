package com.ralrimex.taskone.di;

import dagger.Module;

/** The TaskOne view models. */
@Module
public abstract class TaskOneViewModelModule {
}
