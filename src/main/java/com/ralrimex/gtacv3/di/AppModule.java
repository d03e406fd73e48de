package com.ralrimex.gtacv3.di;

import dagger.Module;

/** App-wide bindings; provideOkHttpClient's factory is checked in (AppModule_ProvideOkHttpClientFactory). */
@Module
public abstract class AppModule {
}
