/*
 * Serves the asset document screens: documents by location or cycle count, document details,
 * receiving scans and approvals, cycle-count edits, item and location lookups, and
 * bill-of-materials details. Nearly every method wraps one Retrofit call from
 * AssetDocumentsService or FaultReportService in a fresh NetworkResource and returns its LiveData
 * of Resource. Nothing is cached. The only local read is the QMS permission query through QMSDao,
 * wrapped in LocalResource. One method, scanReceiveItemSync, runs its request on the calling
 * thread and returns a Resource directly instead of LiveData.
 */
package com.caltetor.data.repository.assetone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.projectone.QMSDao;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.remote.model.assetone.DocumentDetailResponse;
import com.caltetor.data.remote.model.assetone.DocumentStatusResponse;
import com.caltetor.data.remote.model.assetone.DocumentTypesResponse;
import com.caltetor.data.remote.model.assetone.DocumentsPageResponse;
import com.caltetor.data.remote.model.assetone.DocumentsResponse;
import com.caltetor.data.remote.model.assetone.ItemMasterResponse;
import com.caltetor.data.remote.model.assetone.LocationListResponse;
import com.caltetor.data.remote.model.assetone.ReleaseReceiptBody;
import com.caltetor.data.remote.services.assetone.AssetDocumentsService;
import com.caltetor.data.remote.services.assetone.FaultReportService;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AssetDocumentRepository {

    /**
     * Main endpoint set for documents, receiving, cycle counts and bill-of-materials lookups.
     */
    private final AssetDocumentsService service;
    /**
     * Used only for the drop-off and FE truck location lookups.
     */
    private final FaultReportService faultReportService;
    /**
     * Local permission store read by getPermissions; this class never writes to it.
     */
    private final QMSDao qmsDao;

    @Inject
    public AssetDocumentRepository( AssetDocumentsService service, QMSDao qmsDao, FaultReportService faultReportService ) {
        this.service = service;
        this.qmsDao = qmsDao;
        this.faultReportService = faultReportService;
    }


    /**
     * includeDocumentDetails is passed through as the integer flag the service expects, rather
     * than as a boolean.
     */
    public LiveData<Resource<DocumentsResponse>> getAssetDocuments( long idLocation, int includeDocumentDetails ) {
        return new NetworkResource<DocumentsResponse>() {
            @NonNull
            @Override
            protected Call<DocumentsResponse> createCall() {
                return service.getDocumentByLocation( idLocation, includeDocumentDetails );
            }
        }.getAsLiveData();
    }


    /**
     * Paged variant with a search term, page size (limit) and page number, all passed to the
     * service unchanged.
     */
    public LiveData<Resource<DocumentsPageResponse>> getAssetDocumentsV2( long idLocation, int includeDocumentDetails, String search, int limit, int page ) {
        return new NetworkResource<DocumentsPageResponse>() {
            @NonNull
            @Override
            protected Call<DocumentsPageResponse> createCall() {
                return service.getDocumentByLocationV2( idLocation, includeDocumentDetails, search, limit, page );
            }
        }.getAsLiveData();
    }


    /**
     * Each boolean becomes a 1 or 0 query flag, so (true, false, true, false) is sent as 1, 0, 1,
     * 0.
     */
    public LiveData<Resource<DocumentDetailResponse>> getAssetDocumentById( long documentId, boolean includeDetails, boolean includeItems, boolean includeScannedItems, boolean includeLocationDetails ) {

        return new NetworkResource<DocumentDetailResponse>() {
            @NonNull
            @Override
            protected Call<DocumentDetailResponse> createCall() {
                return service.getDocumentById( documentId, includeDetails ? 1 : 0, includeItems ? 1 : 0, includeScannedItems ? 1 : 0, includeLocationDetails ? 1 : 0 );
            }
        }.getAsLiveData();
    }

    /**
     * Returns the raw JSON, since there is no typed model for this response.
     */
    public LiveData<Resource<JsonObject>> getDocumentAssets() {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.getDocumentAssets();
            }
        }.getAsLiveData();
    }


    public LiveData<Resource<ItemMasterResponse>> searchByPartNumber( String partNumber ) {
        return new NetworkResource<ItemMasterResponse>() {
            @NonNull
            @Override
            protected Call<ItemMasterResponse> createCall() {
                return service.searchItemByPartNumber( partNumber );
            }
        }.getAsLiveData();
    }

    /**
     * Shorthand for the full overload with isAssignedOnly false and faultReportLookup 0.
     */
    public LiveData<Resource<LocationListResponse>> getLocations( String search, int limit ) {
        return getLocations( search, limit, false );
    }

    /**
     * Fills in faultReportLookup as 0.
     */
    public LiveData<Resource<LocationListResponse>> getLocations( String search, int limit, boolean isAssignedOnly ) {
        return getLocations( search, limit, isAssignedOnly, 0 );
    }

    public LiveData<Resource<LocationListResponse>> getLocations( String search, int limit, boolean isAssignedOnly, int faultReportLookup ) {
        return new NetworkResource<LocationListResponse>() {
            @NonNull
            @Override
            protected Call<LocationListResponse> createCall() {
                // isAssignedOnly chooses between two endpoints that take the same search, limit
                // and lookup arguments.
                if ( isAssignedOnly )
                    return service.getAssignedLocations( search, limit, faultReportLookup );
                return service.getLocations( search, limit, faultReportLookup );
            }
        }.getAsLiveData();
    }


    /**
     * Served by FaultReportService rather than the document service.
     */
    public LiveData<Resource<LocationListResponse>> getDropOffLocations( long idLocation ) {
        return new NetworkResource<LocationListResponse>() {
            @NonNull
            @Override
            protected Call<LocationListResponse> createCall() {
                return faultReportService.getDropoffLocations( idLocation );
            }
        }.getAsLiveData();
    }

    /**
     * Also served by FaultReportService; the search text is its only argument.
     */
    public LiveData<Resource<LocationListResponse>> getFeTruckLocations( String search ) {
        return new NetworkResource<LocationListResponse>() {
            @NonNull
            @Override
            protected Call<LocationListResponse> createCall() {
                return faultReportService.getFeTruckLocations( search );
            }
        }.getAsLiveData();
    }

    /**
     * Status list for receiving documents; cycle counts have a separate status endpoint further
     * down.
     */
    public LiveData<Resource<DocumentStatusResponse>> getAvailableDocumentStatuses() {
        return new NetworkResource<DocumentStatusResponse>() {
            @NonNull
            @Override
            protected Call<DocumentStatusResponse> createCall() {
                return service.getAvailableDocumentStatuses();
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<DocumentTypesResponse>> getAvailableDocumentTypes() {
        return new NetworkResource<DocumentTypesResponse>() {
            @NonNull
            @Override
            protected Call<DocumentTypesResponse> createCall() {
                return service.getAvailableDocumentTypes();
            }
        }.getAsLiveData();
    }


    /**
     * Asynchronous scan. scanReceiveItemSync sends the same body to the same endpoint, but blocks.
     */
    public LiveData<Resource<JsonObject>> scanReceiveItem( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.scanReceiveItem( body );
            }
        }.getAsLiveData();
    }

    /**
     * Takes a JSON body in the same style as the scan, and returns the raw JSON reply.
     */
    public LiveData<Resource<JsonObject>> scanReceiveItemReset( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.scanReceiveItemReset( body );
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> updateAsset( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.updateAsset( body );
            }
        }.getAsLiveData();
    }

    /**
     * Approve, reject and split each post a caller-built JSON body and hand back the raw JSON
     * reply, with no checks here.
     */
    public LiveData<Resource<JsonObject>> approveReceipt( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.approveReceipt( body );
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> rejectReceipt( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.rejectReceipt( body );
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> splitReceivingDocument( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.splitReceivingDocument( body );
            }
        }.getAsLiveData();
    }

    /**
     * Lists cycle-count documents for one location. The item-level calls below use the returned
     * cycle-count ids.
     */
    public LiveData<Resource<DocumentsResponse>> getCycleCountForLocation( long idLocation ) {
        return new NetworkResource<DocumentsResponse>() {
            @NonNull
            @Override
            protected Call<DocumentsResponse> createCall() {
                return service.getCycleCountForLocation( idLocation );
            }
        }.getAsLiveData();
    }

    /**
     * includeItems is turned into a 1 or 0 flag for the service.
     */
    public LiveData<Resource<DocumentDetailResponse>> getCycleCountById( long cycleCountId, boolean includeItems ) {
        return new NetworkResource<DocumentDetailResponse>() {
            @NonNull
            @Override
            protected Call<DocumentDetailResponse> createCall() {
                return service.getCycleCountById( cycleCountId, includeItems ? 1 : 0 );
            }
        }.getAsLiveData();
    }

    /**
     * The cycle-count scan, update, approve and discard calls below all take a caller-built JSON
     * body and return raw JSON.
     */
    public LiveData<Resource<JsonObject>> scanCycleCountItem( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.scanCycleCountItem( body );
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> updateCycleCountItem( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.updateCycleCountItem( body );
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> approveCycleCount( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.approveCycleCount( body );
            }
        }.getAsLiveData();
    }

    /**
     * The name is kept as spelled, matching the service method it calls.
     */
    public LiveData<Resource<JsonObject>> discradCycleCount( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.discradCycleCount( body );
            }
        }.getAsLiveData();
    }

    /**
     * Separate status list for cycle counts, returned in the same response type as the document
     * statuses.
     */
    public LiveData<Resource<DocumentStatusResponse>> getAvailableCycleCountStatuses() {
        return new NetworkResource<DocumentStatusResponse>() {
            @NonNull
            @Override
            protected Call<DocumentStatusResponse> createCall() {
                return service.getAvailableCycleCountStatuses();
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> updateCycleCount( JsonObject body ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.updateCycleCount( body );
            }
        }.getAsLiveData();
    }

    /**
     * Looks documents up by cycle-count id rather than by location.
     */
    public LiveData<Resource<DocumentsResponse>> getDocumentsByCycleCountId( long idCycleCount ) {
        return new NetworkResource<DocumentsResponse>() {
            @NonNull
            @Override
            protected Call<DocumentsResponse> createCall() {
                return service.getDocumentByCycleCountId( idCycleCount );
            }
        }.getAsLiveData();
    }

    /**
     * Blocks the calling thread on the network, so it must run off the Android main thread. It
     * returns a Resource directly, without LiveData.
     */
    public Resource<JsonObject> scanReceiveItemSync( JsonObject body ) {
        Call<JsonObject> call = service.scanReceiveItem( body );
        try {
            // A call object is single-use in Retrofit, so every invocation builds a new one above
            // before executing it.
            Response<JsonObject> response = call.execute();
            if ( response.isSuccessful() ) {
                return Resource.success( response.body() );
            } else {
                // A non-2xx reply yields an error with neither message nor data; the HTTP error
                // body is dropped.
                return Resource.error( null, null );
            }
        } catch ( IOException e ) {
            e.printStackTrace();
            // Network or I/O failures surface their localized message in the error Resource.
            return Resource.error( e.getLocalizedMessage(), null );
        }
    }

    /**
     * Reads only the local database through LocalResource; no network call is involved.
     */
    public LiveData<Resource<List<QMSPermissionEntity>>> getPermissions( String query ) {

        return new LocalResource<List<QMSPermissionEntity>>() {
            @NonNull
            @Override
            protected LiveData<List<QMSPermissionEntity>> loadFromDb( @NonNull List<QMSPermissionEntity> data ) {
                // The incoming data argument is ignored; the query string alone drives the DAO
                // lookup.
                return qmsDao.getQMSPermission( query );
            }

        }.getAsLiveData();
    }


    /**
     * The ids arrive already joined into one comma-separated string, e.g. "12,15,40", and are
     * forwarded as-is.
     */
    public LiveData<Resource<JsonObject>> getBomGCDetailsList( String idBoqCommaSeparatedString ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.getBomGCDetailsList( idBoqCommaSeparatedString );
            }
        }.getAsLiveData();
    }

    /**
     * Single-id form of the lookup above, taking the id as a string.
     */
    public LiveData<Resource<JsonObject>> getBomGCDetails( String idBoq ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.getBomGCDetails( idBoq );
            }
        }.getAsLiveData();
    }

    /**
     * The typed ReleaseReceiptBody is sent as the request body; the reply comes back as untyped
     * JSON.
     */
    public LiveData<Resource<JsonObject>> createReleaseReceipt( ReleaseReceiptBody releaseReceiptBody ) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.createReleaseReceipt( releaseReceiptBody );
            }
        }.getAsLiveData();

    }

}
