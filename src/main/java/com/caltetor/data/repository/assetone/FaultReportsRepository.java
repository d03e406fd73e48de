/*
 * Each FaultReportService call is wrapped in its own NetworkResource, and the method returns that
 * resource's LiveData, so each public method builds one new NetworkResource per call for the
 * caller to observe as a Resource. The arguments are captured by the anonymous createCall, which
 * builds the Retrofit Call. The two category getters share one private method that differs only in
 * the activeOnly flag. The approve and reject calls write the CM flag into the request body before
 * the call is built.
 */
package com.caltetor.data.repository.assetone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.assetone.FaultReportCategoriesResponse;
import com.caltetor.data.remote.model.assetone.FaultReportsResponse;
import com.caltetor.data.remote.model.assetone.LocationsResponse;
import com.caltetor.data.remote.model.assetone.ReplacementResponse;
import com.caltetor.data.remote.services.assetone.FaultReportService;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Fault reports over FaultReportService; like AssetDocumentRepository it caches nothing.
 */
public class FaultReportsRepository {

    /**
     * Injected once through the constructor and shared by every request method.
     */
    private final FaultReportService service;

    @Inject
    public FaultReportsRepository(FaultReportService service) {
        this.service = service;
    }

    /**
     * idLocation goes to the service unchanged, and no check is made here for 0 or negative ids.
     */
    public LiveData<Resource<FaultReportsResponse>> getReportsForLocation(long idLocation) {
        return new NetworkResource<FaultReportsResponse>() {
            @NonNull
            @Override
            protected Call<FaultReportsResponse> createCall() {
                return service.getReportsForLocation(idLocation);
            }
        }.getAsLiveData();
    }

    /**
     * Either the id or the unique identifier is known; the other goes out as 0 or not at all.
     */
    public LiveData<Resource<JsonObject>> getReportByIdOrUniqueIdentifier(long idFaultReport, String uniqueIdentifier) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.getReportByIdOrUniqueIdentifier(idFaultReport, uniqueIdentifier);
            }
        }.getAsLiveData();
    }

    /**
     * Every category, inactive ones too, so that old reports still show their category names.
     */
    public LiveData<Resource<FaultReportCategoriesResponse>> getCategories() {
        return getCategories(0);
    }

    /**
     * Only the categories a new report may use.
     */
    public LiveData<Resource<FaultReportCategoriesResponse>> getActiveCategories() {
        return getCategories(1);
    }

    /**
     * activeOnly is 0 for all categories and 1 for active ones, as the two public getters pass;
     * any other int would go to the service unchanged.
     */
    private LiveData<Resource<FaultReportCategoriesResponse>> getCategories(int activeOnly) {
        return new NetworkResource<FaultReportCategoriesResponse>() {
            @NonNull
            @Override
            protected Call<FaultReportCategoriesResponse> createCall() {
                return service.getCategories(activeOnly);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> getAvailableReportStatuses() {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                // Takes no parameters, so each call asks the service for the same status list.
                return service.getAvailableReportStatuses();
            }
        }.getAsLiveData();
    }

    /**
     * cmApproval marks the decision as the CM approver's.
     */
    public LiveData<Resource<JsonObject>> approveFaultReport(JsonObject body, boolean cmApproval) {
        // The flag is written into the caller's JsonObject itself, so the body passed in keeps the
        // cm_approval key afterwards. True sends 1 and false sends 0, and any cm_approval value
        // already in the body is replaced.
        body.addProperty("cm_approval", cmApproval ? 1 : 0);
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.approveFaultReport(body);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<JsonObject>> rejectFaultReport(JsonObject body, boolean cmApproval) {
        // Same flag as approveFaultReport, so reusing one body for approve and then reject leaves
        // the last call's value in it.
        body.addProperty("cm_approval", cmApproval ? 1 : 0);
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.rejectFaultReport(body);
            }
        }.getAsLiveData();
    }

    /**
     * The assets at a location, for the return asset of a new report.
     */
    public LiveData<Resource<LocationsResponse>> getAssetsForLocation(long idLocation, String search) {
        return new NetworkResource<LocationsResponse>() {
            @NonNull
            @Override
            protected Call<LocationsResponse> createCall() {
                // search is handed to the service as given, null included.
                return service.getAssetsForLocation(idLocation, search);
            }
        }.getAsLiveData();
    }

    /**
     * The replacement parts and ship-to locations for the return asset of a new report.
     */
    public LiveData<Resource<ReplacementResponse>> getReplacementParts(long idLocation, String idAsset) {
        // idAsset is a String here while idLocation is a long, and both go to the service
        // unchanged.
        return new NetworkResource<ReplacementResponse>() {
            @NonNull
            @Override
            protected Call<ReplacementResponse> createCall() {
                return service.getReplacementParts(idLocation, idAsset);
            }
        }.getAsLiveData();
    }

    /**
     * The body is sent as the caller built it; unlike approve and reject, nothing is added to it.
     */
    public LiveData<Resource<JsonObject>> createFaultReport(JsonObject body) {
        return new NetworkResource<JsonObject>() {
            @NonNull
            @Override
            protected Call<JsonObject> createCall() {
                return service.createFaultReport(body);
            }
        }.getAsLiveData();
    }
}
