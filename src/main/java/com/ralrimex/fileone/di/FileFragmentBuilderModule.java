package com.ralrimex.fileone.di;

import dagger.Module;

/** Android injectors of the FileOne fragments. */
@Module
public abstract class FileFragmentBuilderModule {
}
