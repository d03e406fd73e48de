package com.ralrimex.form.di;

import dagger.Module;

/** Android injectors of the form services. */
@Module
public abstract class FormServiceBuilderModule {
}
