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
 * A resource served from the local database and refreshed from the network: the stored data is
 * read first; when {@link #shouldFetch} wants it, the call is made, its result saved on the disk
 * thread and the database read again. When the call fails, the stored data is served with the
 * error.
 *
 * @param <ResultType>  type read from the database
 * @param <RequestType> type the network call answers
 */
public abstract class NetworkBoundResource<ResultType, RequestType> {

    protected static final String TAG = "NetworkBoundResource";

    private final AppExecutors appExecutors;

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb(null);
        result.addSource(dbSource, data -> {
            // Only the first stored value decides whether to fetch. Removing the source makes this
            // decision run once.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                // Re-adding the source sends its current value again, now as SUCCESS, followed by
                // every later change.
                result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        // The stored data is shown while the call runs.
        result.addSource(dbSource, newData -> result.setValue(Resource.loading(newData)));
        // The call runs synchronously on a network thread. Saving moves to the disk thread, and
        // source changes move back to the main thread, as MediatorLiveData needs.
        appExecutors.networkIO().execute(() -> {
            Response<RequestType> response;
            try {
                response = createCall().execute();
            } catch (IOException | RuntimeException e) {
                fail(dbSource, e.getMessage());
                return;
            }
            if (response.isSuccessful()) {
                RequestType body = response.body();
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(body);
                    appExecutors.mainThread().execute(() -> {
                        // The old source is swapped for a fresh read that is handed the body, so
                        // the saved data arrives as SUCCESS.
                        result.removeSource(dbSource);
                        result.addSource(loadFromDb(body), newData -> result.setValue(Resource.success(newData)));
                    });
                });
            } else {
                fail(dbSource, RetrofitErrorUtils.getError(response));
            }
        });
    }

    /**
     * Runs on the main thread. The stored source is attached again, so its current value and every
     * later one come as ERROR with the message.
     */
    private void fail(final LiveData<ResultType> dbSource, final String message) {
        appExecutors.mainThread().execute(() -> {
            result.removeSource(dbSource);
            result.addSource(dbSource, newData -> result.setValue(Resource.error(message, newData)));
        });
    }

    public LiveData<Resource<ResultType>> getAsLiveData() {
        return result;
    }

    /**
     * Runs on the single disk thread, so saves from different resources never run at the same
     * time.
     */
    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    /**
     * Fetches when true; by default always.
     */
    @MainThread
    protected boolean shouldFetch(@Nullable ResultType data) {
        return true;
    }

    /**
     * Reads the stored data. The item is null for the first read, and the saved response for the
     * read after a fetch.
     */
    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb(RequestType item);

    /**
     * Called on a network thread, at most once per resource.
     */
    @NonNull
    protected abstract Call<RequestType> createCall();
}
