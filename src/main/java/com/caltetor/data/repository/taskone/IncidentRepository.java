/*
 * Keeps incidents in the local table in step with the server through NetworkBoundResource.
 * createCall builds the request, saveCallResult writes the response, and loadFromDb supplies the
 * LiveData the caller observes. Both methods use the same getIncidentList service call: the list
 * sends paging and sort parameters, while the single incident sends only id_incident. Saved rows
 * are stamped with the customer id that the list query later filters on.
 */
package com.caltetor.data.repository.taskone;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.dao.taskone.IncidentDao;
import com.caltetor.data.local.entity.taskone.Incident;
import com.caltetor.data.remote.model.taskone.IncidentsResponse;
import com.caltetor.data.remote.services.taskone.IncidentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * Incidents, read from the local table and refreshed from the server.
 */
public class IncidentRepository {

    private final IncidentService incidentService;
    private final IncidentDao incidentDao;
    /**
     * Handed to NetworkBoundResource, which takes the executors in its constructor.
     */
    private final AppExecutors appExecutors;

    @Inject
    public IncidentRepository(IncidentService incidentService, IncidentDao incidentDao, AppExecutors appExecutors) {
        this.incidentService = incidentService;
        this.incidentDao = incidentDao;
        this.appExecutors = appExecutors;
    }

    /**
     * The server's page replaces the customer's stored incidents: rows missing from it are
     * removed, an empty page removes them all.
     */
    public LiveData<Resource<List<Incident>>> getIncidents(final int idCustomer, String PTID, final int pageNumber, final String myTickets,
                                                           String sortDataField, String sortOrder, int pageSize) {
        return new NetworkBoundResource<List<Incident>, IncidentsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull IncidentsResponse item) {
                // A response without an incident list leaves the table untouched, unlike an empty
                // list, which clears the customer's rows.
                if (item.getIncidents() == null) return;
                List<Integer> ids = new ArrayList<>();
                for (Incident incident : item.getIncidents()) {
                    // The caller's customer id is set on each row before saving, so loadFromDb,
                    // which filters by idCustomer, finds them.
                    incident.setIdCustomer(idCustomer);
                    ids.add(incident.getIdIncident());
                }
                if (ids.isEmpty()) {
                    incidentDao.deleteAllIncidents(idCustomer);
                } else {
                    // Stale rows are removed first, then the page is saved. For a page with ids 7
                    // and 9, every other row of this customer is deleted and rows 7 and 9 are
                    // written.
                    incidentDao.deleteIncidentsWhereNotIn(idCustomer, ids);
                    incidentDao.saveIncidents(item.getIncidents());
                }
            }

            @NonNull
            @Override
            protected LiveData<List<Incident>> loadFromDb(IncidentsResponse item) {
                return incidentDao.getIncidents(idCustomer);
            }

            @NonNull
            @Override
            protected Call<IncidentsResponse> createCall() {
                Map<String, String> params = new HashMap<>();
                // Paging values are sent as strings; for example, page 2 with size 20 gives
                // pagenum "2" and pagesize "20". myticket is put even when it is null.
                params.put("pagenum", String.valueOf(pageNumber));
                params.put("pagesize", String.valueOf(pageSize));
                params.put("myticket", myTickets);
                // Sort keys are left out entirely when null or empty, rather than sent blank.
                if (!TextUtils.isEmpty(sortDataField)) {
                    params.put("sortdatafield", sortDataField);
                }
                if (!TextUtils.isEmpty(sortOrder)) {
                    params.put("sortorder", sortOrder);
                }
                return incidentService.getIncidentList(params);
            }
        }.getAsLiveData();
    }

    /**
     * One incident, fetched by id (a push message may name one not stored yet) and saved.
     */
    public LiveData<Resource<Incident>> getIncident(final int idCustomer, final int idIncident) {
        return new NetworkBoundResource<Incident, IncidentsResponse>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull IncidentsResponse item) {
                // Each incident in the response is saved one at a time under the caller's
                // customer, and a null list saves nothing.
                if (item.getIncidents() == null) return;
                for (Incident incident : item.getIncidents()) {
                    incident.setIdCustomer(idCustomer);
                    incidentDao.saveIncident(incident);
                }
            }

            @NonNull
            @Override
            protected LiveData<Incident> loadFromDb(IncidentsResponse item) {
                // The lookup uses idIncident alone; idCustomer only tags the rows on save.
                return incidentDao.getIncident(idIncident);
            }

            @NonNull
            @Override
            protected Call<IncidentsResponse> createCall() {
                Map<String, String> params = new HashMap<>();
                // Only id_incident is sent, with no paging or sort keys.
                params.put("id_incident", String.valueOf(idIncident));
                return incidentService.getIncidentList(params);
            }
        }.getAsLiveData();
    }
}
