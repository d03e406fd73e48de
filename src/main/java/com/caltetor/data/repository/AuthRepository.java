/*
 * Customer lists go through NetworkBoundResource, with a server call, a save step and a database
 * query supplied here. The app configuration goes through NetworkResource with only a server call,
 * and nothing here stores it. Both methods return LiveData of Resource, so callers observe the
 * result instead of calling the server themselves.
 */
package com.caltetor.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.CustomerDao;
import com.caltetor.data.local.entity.CustomerEntity;
import com.caltetor.data.remote.model.AppConfigResponse;
import com.caltetor.data.remote.model.CustomerListResponse;
import com.caltetor.data.remote.services.AuthService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The user's customers, refreshed from the server into the local database, and the sign-in
 * configuration.
 */
public class AuthRepository {

    private final AuthService authService;
    private final CustomerDao customerDao;
    /**
     * Handed to NetworkBoundResource, which takes the executors for its work.
     */
    private final AppExecutors appExecutors;

    @Inject
    public AuthRepository(AuthService authService, CustomerDao customerDao, AppExecutors appExecutors) {
        this.authService = authService;
        this.customerDao = customerDao;
        this.appExecutors = appExecutors;
    }

    /**
     * The stored customers of the user come first; the server's list replaces them when it
     * arrives. Without a reply the stored ones are served with the error.
     */
    public LiveData<Resource<List<CustomerEntity>>> getCustomers(String PTID) {
        return new NetworkBoundResource<List<CustomerEntity>, CustomerListResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull CustomerListResponse item) {
                // A missing reply body or customer list leaves the stored rows untouched instead
                // of wiping them.
                if (item != null && item.getCustomers() != null) {
                    // Deleting before saving makes customers dropped on the server disappear
                    // locally too; the delete call takes no PTID, so it is not limited to this
                    // user's rows.
                    customerDao.deleteAllCustomers();
                    customerDao.saveCustomers(item.getCustomers());
                }
            }

            @NonNull
            @Override
            protected LiveData<List<CustomerEntity>> loadFromDb(CustomerListResponse item) {
                // Queries by PTID and ignores the reply argument, so the same query serves both
                // before and after a refresh.
                return customerDao.getCustomers(PTID);
            }

            @NonNull
            @Override
            protected Call<CustomerListResponse> createCall() {
                return authService.getCustomers(PTID);
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<AppConfigResponse>> getAppConfig() {
        return new NetworkResource<AppConfigResponse>() {
            @NonNull
            @Override
            protected Call<AppConfigResponse> createCall() {
                return authService.getAppConfig();
            }
        }.getAsLiveData();
    }
}
