package com.caltetor.qms.di;

import dagger.Module;

/** Android injectors of the QMS services. */
@Module
public abstract class QmsServiceBuilderModule {
}
