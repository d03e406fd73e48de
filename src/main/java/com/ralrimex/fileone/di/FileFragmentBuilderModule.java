/*
 * Dagger module that has dagger-android build an injector for FileFragment, which fills its
 * FilesRepository field.
 */
package com.ralrimex.fileone.di;

import com.ralrimex.fileone.files.FileFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the FileOne fragments. */
@Module
public abstract class FileFragmentBuilderModule {

    @ContributesAndroidInjector
    abstract FileFragment contributeFileFragment();
}
