package com.caltetor.core.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The app's ViewModelProvider.Factory: makes each view model from the provider bound to its class
 * (or to a class it extends) by the parts' view-model modules. An unbound class is an error.
 */
@Singleton
public class NXOViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public NXOViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // An exact class match wins over the fallback below.
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Falls back to the first bound class that is modelClass or extends it. If several
            // match, the map's iteration order decides.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // Gives a new instance on each call unless the bound view model is scoped.
        return (T) creator.get();
    }
}
