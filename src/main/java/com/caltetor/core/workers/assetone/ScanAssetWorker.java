package com.caltetor.core.workers.assetone;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.repository.assetone.AssetDocumentRepository;
import com.caltetor.data.workers.factory.ChildWorkerFactory;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

/**
 * Scan-receives one item of an asset document, the way a scan at the scanner does, for "receive
 * all": DocumentAssetActionHandler chains one of these per item not yet scanned. The input names
 * the customer, the user, the document, the item's serial or tag number and its quantity.
 */
public class ScanAssetWorker extends Worker {

    private static final String TAG = ScanAssetWorker.class.getSimpleName();

    private final AssetDocumentRepository repository;

    @AssistedInject
    public ScanAssetWorker(
            @Assisted @NonNull Context context,
            @Assisted @NonNull WorkerParameters params,
            AssetDocumentRepository repository
    ) {
        super(context, params);
        this.repository = repository;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        JsonObject body = new JsonObject();
        // A missing customer or document id goes out as 0. A missing PTID or identifier goes out
        // as JSON null, because Gson's addProperty stores a null string as JsonNull.
        body.addProperty("customer_id", data.getInt("id_customer", 0));
        body.addProperty("PTID", data.getString("PTID"));
        body.addProperty("document_id", data.getLong("document_id", 0));
        body.addProperty("item_identifier", data.getString("asset_identifier"));
        // The quantity is read as a string, so the caller must put it with putString. A quantity
        // put as a number reads as null here.
        body.addProperty("quantity", data.getString("asset_quantity"));

        // This is a blocking call. It is fine here because WorkManager runs doWork on a background
        // thread.
        Resource<JsonObject> resource = repository.scanReceiveItemSync(body);
        Log.i(TAG, "doWork: " + data.getString("asset_identifier") + " " + resource.status);
        // A failed item fails the chain, so the items after it are not received either.
        return resource.status == Status.SUCCESS ? Result.success() : Result.failure();
    }

    @AssistedFactory
    public interface Factory extends ChildWorkerFactory<ScanAssetWorker> {
    }
}
