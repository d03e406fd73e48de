/*
 * A Dagger module in which each abstract method makes dagger.android generate an injector
 * subcomponent for that activity, so the activity can be injected with AndroidInjection. Every one
 * of the six subcomponents installs FormFragmentBuilderModule, so any fragment those activities
 * show gets an injector from the activity's own subcomponent.
 */
package com.ralrimex.form.di;

import com.ralrimex.form.ui.FormFieldSiteDocsActivity;
import com.ralrimex.form.ui.autocomplete.FormAutoCompleteActivity;
import com.ralrimex.form.ui.grouping.FormSubmissionActivity;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;
import com.ralrimex.form.ui.lookuptable.editor.LookupTableEditActivity;
import com.ralrimex.form.ui.signature.FormSignatureActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/** Android injectors of the form activities; each may host the form fragments. */
@Module
public abstract class FormActivityBuilderModule {

    /**
     * The methods have no body and are never called. Dagger reads only the return type and the
     * modules list.
     */
    @ContributesAndroidInjector(modules = FormFragmentBuilderModule.class)
    abstract LookupTableFieldActivity lookupTableFieldActivity();

    @ContributesAndroidInjector(modules = FormFragmentBuilderModule.class)
    abstract LookupTableEditActivity lookupTableEditActivity();

    @ContributesAndroidInjector(modules = FormFragmentBuilderModule.class)
    abstract FormFieldSiteDocsActivity formFieldSiteDocsActivity();

    @ContributesAndroidInjector(modules = FormFragmentBuilderModule.class)
    abstract FormSignatureActivity formSignatureActivity();

    @ContributesAndroidInjector(modules = FormFragmentBuilderModule.class)
    abstract FormAutoCompleteActivity formAutoCompleteActivity();

    /**
     * A new activity that hosts form fragments needs an entry like these, with the same modules
     * list, before it can inject itself.
     */
    @ContributesAndroidInjector(modules = FormFragmentBuilderModule.class)
    abstract FormSubmissionActivity formSubmissionActivity();
}
