package com.ralrimex.assetone.di;

import dagger.Module;

/** The AssetOne view models. */
@Module
public abstract class AssetOneViewModelModule {
}
