/*
 * Exposes MS updates two ways: getMsUpdates reads stored MSUpdateEntity rows from MSUpdatesDao
 * through LocalResource, and loadMsUpdates requests an MSUpdateResponse from MSUpdateService
 * through NetworkResource. Nothing here writes the fetched response into the DAO, so the two paths
 * stay independent.
 */
package com.caltetor.data.repository.projectone;

import androidx.lifecycle.LiveData;

import com.caltetor.data.LocalResource;
import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.projectone.MSUpdatesDao;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;
import com.caltetor.data.remote.model.projectone.MSUpdateResponse;
import com.caltetor.data.remote.services.projectone.MSUpdateService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class MSUpdateRepository {

    private final MSUpdateService msUpdateService;

    private final MSUpdatesDao msUpdatesDao;

    @Inject
    public MSUpdateRepository(MSUpdateService msUpdateService, MSUpdatesDao msUpdatesDao) {

        this.msUpdateService = msUpdateService;
        this.msUpdatesDao = msUpdatesDao;
    }

    public LiveData<Resource<List<MSUpdateEntity>>> getMsUpdates() {
        return new LocalResource<List<MSUpdateEntity>>() {
            @Override
            protected LiveData<List<MSUpdateEntity>> loadFromDb(List<MSUpdateEntity> item) {
                return msUpdatesDao.getMsUpdates();
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<MSUpdateResponse>> loadMsUpdates(int idProject, String firstname, String lastname) {
        return new NetworkResource<MSUpdateResponse>() {
            @Override
            protected Call<MSUpdateResponse> createCall() {
                // Both of the first two service parameters are filled from idProject, so they
                // always carry the same value.
                return msUpdateService.getMsUpdatesData(idProject, idProject, firstname, lastname);
            }
        }.getAsLiveData();
    }
}
