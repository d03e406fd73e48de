package com.ralrimex.form.di;

import dagger.Module;

/** Android injectors of the form activities. */
@Module
public abstract class FormActivityBuilderModule {
}
