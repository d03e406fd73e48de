/*
 * Registers twelve fragment types with Dagger Android so that each can have its fields injected.
 * Each abstract method is only a declaration: Dagger's annotation processor reads its return type
 * and generates a subcomponent and an injector factory for that fragment, and none of these
 * methods is ever called at runtime. To add an injectable fragment, declare one more such method.
 * If a fragment asks for injection without a method here, the injector lookup fails at runtime.
 */
package com.ralrimex.form.di;

import com.ralrimex.form.ui.DraftsFragment;
import com.ralrimex.form.ui.EquipmentFragment;
import com.ralrimex.form.ui.FormFragment;
import com.ralrimex.form.ui.FormListFragment;
import com.ralrimex.form.ui.grouping.FormGroupFragment;
import com.ralrimex.form.ui.lookuptable.ItemDetailFragment;
import com.ralrimex.form.ui.lookuptable.LookupTableDataFragment;
import com.ralrimex.form.ui.lookuptable.LookupTableFormFragment;
import com.ralrimex.form.ui.lookuptable.editor.LookupTableEditFragment;
import com.ralrimex.form.ui.lookuptable.filter.LookupTableFilterFragment;
import com.ralrimex.form.ui.lookuptable.filteroptions.LookupTableFilterValueListFragment;
import com.ralrimex.form.ui.lookuptable.towerequipment.TowerEquipmentFormFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * This module adds no bindings of its own. It only supplies fragment injectors, so the component
 * that includes it must also provide every dependency those fragments request.
 */
@Module
public abstract class FormFragmentBuilderModule {

    /**
     * The method name has no effect on behaviour. Only the annotation and the return type decide
     * which fragment gets an injector.
     */
    @ContributesAndroidInjector
    abstract FormListFragment contributeFormListFragment();

    @ContributesAndroidInjector
    abstract FormFragment contributeFormFragment();

    @ContributesAndroidInjector
    abstract DraftsFragment contributeDraftsFragment();

    @ContributesAndroidInjector
    abstract FormGroupFragment contributeFormGroupFragment();

    @ContributesAndroidInjector
    abstract EquipmentFragment contributeEquipmentFragment();

    @ContributesAndroidInjector
    abstract LookupTableFormFragment contributeLookupTableFormFragment();

    @ContributesAndroidInjector
    abstract LookupTableDataFragment contributeLookupTableDataFragment();

    @ContributesAndroidInjector
    abstract ItemDetailFragment contributeItemDetailFragment();

    @ContributesAndroidInjector
    abstract LookupTableFilterFragment contributeLookupTableFilterFragment();

    @ContributesAndroidInjector
    abstract LookupTableFilterValueListFragment contributeLookupTableFilterValueListFragment();

    @ContributesAndroidInjector
    abstract TowerEquipmentFormFragment contributeTowerEquipmentFormFragment();

    @ContributesAndroidInjector
    abstract LookupTableEditFragment contributeLookupTableEditFragment();
}
