/*
 * Each method has Dagger create an injector for one service, the messaging service and the
 * board-updates fetch service, so each can receive its fields through Android injection.
 */
package com.ralrimex.gtacv3.di;

import com.ralrimex.gtacv3.firebase.NXOFirebaseMessagingService;
import com.ralrimex.gtacv3.services.updates.MsUpdatesFetchService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the app's services. */
@Module
public abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    abstract NXOFirebaseMessagingService nxoFirebaseMessagingService();

    @ContributesAndroidInjector
    abstract MsUpdatesFetchService msUpdatesFetchService();
}
