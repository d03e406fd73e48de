package com.ralrimex.gtacv3.di;

import android.app.Application;

import com.ralrimex.gtacv3.config.ApiConstants;
import com.caltetor.data.remote.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * App-wide bindings. provideOkHttpClient's factory is checked in (AppModule_ProvideOkHttpClientFactory),
 * so this module holds that provision only; the app's view models and fragments are bound in
 * the modules it includes.
 */
@Module(includes = {AppViewModelModule.class})
public class AppModule {

    /**
     * The client of every Retrofit service: the interceptor adds the session's parameters and
     * headers to each request.
     */
    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(Application application) {
        // With @Singleton, every service shares this one client and its connection pool. The one
        // timeout applies separately to connect, read and write, in seconds.
        return new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(ApiConstants.TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .readTimeout(ApiConstants.TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .writeTimeout(ApiConstants.TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                .build();
    }
}
