/*
 * Declares the app-wide Dagger graph by merging the data, core, worker, view-model and feature
 * builder modules into one singleton-scoped component. The Application enters the graph through
 * the builder, so any module can depend on it. The built component then injects the fields of the
 * Ralrimex object.
 */
package com.ralrimex.gtacv3.di;

import android.app.Application;

import com.ralrimex.assetone.di.AssetOneActivityBuilderModule;
import com.ralrimex.assetone.di.AssetOneViewModelModule;
import com.ralrimex.fileone.di.FileFragmentBuilderModule;
import com.ralrimex.form.di.FormActivityBuilderModule;
import com.ralrimex.form.di.FormServiceBuilderModule;
import com.ralrimex.form.di.FormViewModelModule;
import com.ralrimex.gtacv3.Ralrimex;
import com.ralrimex.taskone.di.TaskOneActivityBuilderModule;
import com.ralrimex.taskone.di.TaskOneServiceBuilderModule;
import com.ralrimex.taskone.di.TaskOneViewModelModule;
import com.caltetor.core.di.CoreActivityBuilderModule;
import com.caltetor.core.di.CoreServiceBuilderModule;
import com.caltetor.core.di.CoreViewModelModule;
import com.caltetor.core.di.CoreWorkerModule;
import com.caltetor.data.di.DataModule;
import com.caltetor.data.di.DataWorkerModule;
import com.caltetor.fibreone.di.FibreActivityBuilderModule;
import com.caltetor.fibreone.di.FibreFragmentBuilderModule;
import com.caltetor.qms.di.QmsActivityBuilderModule;
import com.caltetor.qms.di.QmsServiceBuilderModule;
import com.caltetor.qms.di.QmsViewModelModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

/**
 * Only modules listed here add their bindings to this graph. Their order has no effect, but a type
 * bound by two of them fails the build.
 */
@Component(modules = {
    DataModule.class,
    DataWorkerModule.class,
    CoreWorkerModule.class,
    CoreViewModelModule.class,
    CoreActivityBuilderModule.class,
    CoreServiceBuilderModule.class,
    AppModule.class,
    AndroidInjectionModule.class,
    ActivityBuilderModule.class,
    ServiceBuilderModule.class,
    QmsActivityBuilderModule.class,
    QmsServiceBuilderModule.class,
    QmsViewModelModule.class,
    FormViewModelModule.class,
    FormActivityBuilderModule.class,
    FormServiceBuilderModule.class,
    AssetOneActivityBuilderModule.class,
    AssetOneViewModelModule.class,
    TaskOneActivityBuilderModule.class,
    TaskOneServiceBuilderModule.class,
    TaskOneViewModelModule.class,
    FibreFragmentBuilderModule.class,
    FibreActivityBuilderModule.class,
    FileFragmentBuilderModule.class
})
@Singleton
public interface AppComponent {

  // Fills the @Inject-annotated members of the given Ralrimex instance from this graph.
  void inject(Ralrimex ralrimex);

  @Component.Builder
  interface Builder {

    /**
     * Binds the passed Application into the graph. The OkHttp client factory reads it back through
     * its Provider<Application>.
     */
    @BindsInstance
    Builder application(Application application);

    /**
     * Throws if application(...) was not called before it.
     */
    AppComponent build();

  }

}
