package com.caltetor.data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A resource read from the local database only: LOADING, then SUCCESS with each value the query
 * gives.
 */
public abstract class LocalResource<T> {

    protected static final String TAG = "LocalResource";

    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();

    @MainThread
    public LocalResource() {
        // LOADING is in place before the query source is attached, so it is the first state any
        // observer can see.
        result.setValue(Resource.loading(null));
        LiveData<T> dbSource = loadFromDb(null);
        // Every value the query emits, null included, becomes a new SUCCESS. No ERROR is ever
        // produced.
        result.addSource(dbSource, data -> result.setValue(Resource.success(data)));
    }

    /**
     * The item is always null here; the parameter keeps the shape of the network resources.
     */
    @NonNull
    @MainThread
    protected abstract LiveData<T> loadFromDb(T item);

    public LiveData<Resource<T>> getAsLiveData() {
        return result;
    }
}
