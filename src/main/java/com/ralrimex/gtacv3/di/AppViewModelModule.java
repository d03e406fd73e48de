package com.ralrimex.gtacv3.di;

import androidx.lifecycle.ViewModel;

import com.ralrimex.gtacv3.ui.login.LoginViewModel;
import com.caltetor.core.di.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The app's view models, into the map that the core's view-model factory makes them from. */
@Module
public abstract class AppViewModelModule {

    /**
     * Keyed by class, so the factory returns this binding when asked for LoginViewModel.class.
     * Dagger rejects a second binding under the same key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);
}
