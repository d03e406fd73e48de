/*
 * Makes one request per instance, started from the constructor, and reports it through a single
 * MutableLiveData. Because createCall runs inside the base constructor, it is called before a
 * subclass's field initializers and constructor body, so it may only use state that exists at that
 * point.
 */
package com.caltetor.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A resource that comes from the network only: LOADING, then SUCCESS with the response body, or
 * ERROR with the server's message. Nothing is cached.
 */
public abstract class NetworkResource<T> {

    protected static final String TAG = "NetworkResource";

    private final MutableLiveData<Resource<T>> result = new MutableLiveData<>();

    public NetworkResource() {
        // postValue is used rather than setValue, so the constructor may run off the main thread;
        // if a result is posted before LOADING is delivered, observers may only see the later
        // value.
        result.postValue(Resource.loading(null));
        createCall().enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                if (response.isSuccessful()) {
                    result.postValue(Resource.success(response.body()));
                } else {
                    // A non-2xx reply: RetrofitErrorUtils.getError gives the body's message, its
                    // raw text, or code and status text, for example "404 Not Found" when there is
                    // no body.
                    result.postValue(Resource.error(RetrofitErrorUtils.getError(response), null));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // A transport or conversion failure; the message may be null.
                result.postValue(Resource.error(t.getMessage(), null));
            }
        });
    }

    @NonNull
    protected abstract Call<T> createCall();

    public LiveData<Resource<T>> getAsLiveData() {
        return result;
    }
}
