/*
 * Registers fifteen fragment types with dagger.android. For each abstract method, Dagger builds an
 * injector subcomponent, and the installing component maps the fragment class to it, so an
 * injection request for that fragment fills its @Inject members. None of the methods lists
 * modules, so each subcomponent sees only the bindings of the component that installs this module.
 */
package com.ralrimex.assetone.di;

import com.ralrimex.assetone.ui.AssetListFragment;
import com.ralrimex.assetone.ui.BarcodeReaderFragment;
import com.ralrimex.assetone.ui.asset.AssetFragment;
import com.ralrimex.assetone.ui.common.categories.CategorySelectionFragment;
import com.ralrimex.assetone.ui.cyclecount.AssetCycleCountFragment;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDetailFragment;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDocumentsFragment;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountItemListFragment;
import com.ralrimex.assetone.ui.documents.AssetDocumentsFragment;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailFragment;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentItemListFragment;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentItemListMissingFragment;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentSubItemListFragment;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetListFragment;
import com.ralrimex.assetone.ui.report.FaultReportsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the AssetOne fragments, for the activities that host them. */
@Module
public abstract class AssetOneFragmentBuilderModule {

    /**
     * These methods are never called; the return type alone picks the fragment class. A fragment
     * missing from this list cannot be injected, and a request to inject it makes dagger.android
     * throw IllegalArgumentException.
     */
    @ContributesAndroidInjector
    abstract AssetDocumentsFragment assetDocumentsFragment();

    @ContributesAndroidInjector
    abstract AssetCycleCountFragment assetCycleCountFragment();

    @ContributesAndroidInjector
    abstract FaultReportsFragment faultReportsFragment();

    @ContributesAndroidInjector
    abstract AssetFragment assetFragment();

    @ContributesAndroidInjector
    abstract AssetListFragment assetListFragment();

    /**
     * To add a fragment, add one more abstract method of this shape; any modules it needs go in
     * the annotation's modules attribute.
     */
    @ContributesAndroidInjector
    abstract BarcodeReaderFragment barcodeReaderFragment();

    @ContributesAndroidInjector
    abstract CategorySelectionFragment categorySelectionFragment();

    @ContributesAndroidInjector
    abstract CycleCountDetailFragment cycleCountDetailFragment();

    @ContributesAndroidInjector
    abstract CycleCountDocumentsFragment cycleCountDocumentsFragment();

    @ContributesAndroidInjector
    abstract CycleCountItemListFragment cycleCountItemListFragment();

    @ContributesAndroidInjector
    abstract AssetDocumentDetailFragment assetDocumentDetailFragment();

    @ContributesAndroidInjector
    abstract AssetDocumentItemListFragment assetDocumentItemListFragment();

    @ContributesAndroidInjector
    abstract AssetDocumentItemListMissingFragment assetDocumentItemListMissingFragment();

    @ContributesAndroidInjector
    abstract AssetDocumentSubItemListFragment assetDocumentSubItemListFragment();

    /**
     * Fragment classes from several packages share this one module, so each gets the same parent
     * bindings.
     */
    @ContributesAndroidInjector
    abstract DocumentAssetListFragment documentAssetListFragment();
}
