package com.ralrimex.assetone.di;

import dagger.Module;

/** Android injectors of the AssetOne fragments, for the activities that host them. */
@Module
public abstract class AssetOneFragmentBuilderModule {
}
