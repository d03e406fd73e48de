/*
 * A Dagger module that creates an injector subcomponent for each of twelve activities in the asset
 * workflow: selection, scanning, cycle counts, documents, fault reports and item master selection.
 * Every subcomponent installs both CoreFragmentBuilderModule and AssetOneFragmentBuilderModule, so
 * the fragments hosted by these activities can be injected from the activity's graph. At runtime
 * dagger.android looks up the subcomponent by the activity's class when the activity asks to be
 * injected.
 */
package com.ralrimex.assetone.di;

import com.ralrimex.assetone.ui.AssetScanActivity;
import com.ralrimex.assetone.ui.common.asset.AssetSelectionActivity;
import com.ralrimex.assetone.ui.cyclecount.EditCycleCountItemActivity;
import com.ralrimex.assetone.ui.cyclecount.details.CycleCountDetailActivity;
import com.ralrimex.assetone.ui.cyclecount.scanning.CycleCountItemScanActivity;
import com.ralrimex.assetone.ui.documents.EditAssetItemActivity;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailActivity;
import com.ralrimex.assetone.ui.documents.details.AssetDocumentDetailMissingActivity;
import com.ralrimex.assetone.ui.documents.scaning.DocumentAssetScanActivity;
import com.ralrimex.assetone.ui.itemmaster.ItemMasterSelectionActivity;
import com.ralrimex.assetone.ui.report.detail.FaultReportDetailListActivity;
import com.ralrimex.assetone.ui.report.form.CreateFaultReportActivity;
import com.caltetor.core.di.CoreFragmentBuilderModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract and is never instantiated; Dagger reads only the annotated method
 * signatures when it builds the graph.
 */
@Module
abstract public class AssetOneActivityBuilderModule {

    /**
     * The return type alone identifies the activity. An activity that requests injection without a
     * matching method here finds no injector factory bound, and dagger.android rejects the request
     * at runtime.
     */
    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract AssetSelectionActivity assetSelectionActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class
    })
    abstract AssetScanActivity assetScanActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract CycleCountDetailActivity cycleCountDetailActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract EditCycleCountItemActivity editCycleCountItemActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract CycleCountItemScanActivity cycleCountItemScanActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract AssetDocumentDetailActivity assetDocumentDetailActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract AssetDocumentDetailMissingActivity assetDocumentDetailMissingActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract EditAssetItemActivity editAssetItemActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract DocumentAssetScanActivity documentAssetScanActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract FaultReportDetailListActivity faultReportDetailListActivity();

    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract CreateFaultReportActivity createFaultReportActivity();

    /**
     * A fragment injected inside any of these activities must be declared in one of the two listed
     * modules, because each activity's subcomponent sees only those modules.
     */
    @ContributesAndroidInjector(modules = {
            CoreFragmentBuilderModule.class,
            AssetOneFragmentBuilderModule.class})
    abstract ItemMasterSelectionActivity itemMasterSelectionActivity();
}
