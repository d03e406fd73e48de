package com.caltetor.core.di;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

/** Key of a view model in the map that NXOViewModelFactory makes view models from: its class. */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewModelKey {
    /**
     * The view model class. Two bindings with the same class fail the Dagger build.
     */
    Class<? extends ViewModel> value();
}
