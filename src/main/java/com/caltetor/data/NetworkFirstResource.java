package com.caltetor.data;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A resource that asks the network first: the call is made at once, its result saved on the disk
 * thread and then read from the database with the response at hand. When the call fails, the
 * database is read without a response and served with the error. When {@link #shouldFetch} says
 * no, only the database is read.
 *
 * @param <ResultType>  type read from the database
 * @param <RequestType> type the network call answers
 */
public abstract class NetworkFirstResource<ResultType, RequestType> {

    protected static final String TAG = "NetworkFirstResource";

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkFirstResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        if (shouldFetch(null)) {
            fetchFromNetwork();
        } else {
            result.addSource(loadFromDb(null), data -> result.setValue(Resource.success(data)));
        }
    }

    private void fetchFromNetwork() {
        // The call runs synchronously on a network thread. Nothing is read from the database
        // before it finishes, so observers see only LOADING until then.
        appExecutors.networkIO().execute(() -> {
            Response<RequestType> response;
            try {
                response = createCall().execute();
            } catch (IOException | RuntimeException e) {
                fail(e.getMessage());
                return;
            }
            if (response.isSuccessful()) {
                RequestType body = response.body();
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(body);
                    // The database is first observed only after the save, so the SUCCESS values
                    // already include the response.
                    appExecutors.mainThread().execute(() ->
                            result.addSource(loadFromDb(body), newData -> result.setValue(Resource.success(newData))));
                });
            } else {
                fail(RetrofitErrorUtils.getError(response));
            }
        });
    }

    /**
     * A fresh read with a null item; each of its values comes as ERROR carrying the message.
     */
    private void fail(final String message) {
        appExecutors.mainThread().execute(() -> {
            result.addSource(loadFromDb(null), data -> result.setValue(Resource.error(message, data)));
        });
    }

    public LiveData<Resource<ResultType>> getAsLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    /**
     * Asked once, before anything is read, with no data; by default the network is asked.
     */
    @MainThread
    protected boolean shouldFetch(@Nullable ResultType data) {
        return true;
    }

    /**
     * The item is the saved response after a successful call, and null on failure or when no fetch
     * is made.
     */
    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb(RequestType item);

    /**
     * Called on a network thread, once per resource.
     */
    @NonNull
    protected abstract Call<RequestType> createCall();
}
