/*
 * Supplies an OkHttpClient by reading the Application from its provider and passing it to
 * AppModule.provideOkHttpClient. This happens on every get call, and this class keeps no cached
 * client.
 */
package com.ralrimex.gtacv3.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Application is resolved at each call rather than when the factory is built.
    return provideOkHttpClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, Application application) {
    // A null client from the module method becomes an exception rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(application));
  }
}
