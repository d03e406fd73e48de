package com.caltetor.qms.di;

import dagger.Module;

/** Android injectors of the QMS activities. */
@Module
public abstract class QmsActivityBuilderModule {
}
