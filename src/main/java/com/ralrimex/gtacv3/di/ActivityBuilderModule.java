package com.ralrimex.gtacv3.di;

import dagger.Module;

/** Android injectors of the app's activities. */
@Module
public abstract class ActivityBuilderModule {
}
