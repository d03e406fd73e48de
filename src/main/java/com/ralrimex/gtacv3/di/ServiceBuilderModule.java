package com.ralrimex.gtacv3.di;

import dagger.Module;

/** Android injectors of the app's services. */
@Module
public abstract class ServiceBuilderModule {
}
