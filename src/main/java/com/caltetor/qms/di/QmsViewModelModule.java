package com.caltetor.qms.di;

import dagger.Module;

/** The QMS view models. */
@Module
public abstract class QmsViewModelModule {
}
