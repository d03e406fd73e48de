package com.ralrimex.form.di;

import dagger.Module;

/** The form view models. */
@Module
public abstract class FormViewModelModule {
}
