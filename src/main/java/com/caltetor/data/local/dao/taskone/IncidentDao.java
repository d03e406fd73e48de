/*
 * Room access to cached incidents keyed by id_incident and grouped by id_customer: upserts, a
 * per-customer LiveData list sorted highest id first, one incident as LiveData or as a blocking
 * read, and per-customer deletes of all rows or of all rows not in a kept list.
 */
package com.caltetor.data.local.dao.taskone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.taskone.Incident;

import java.util.List;

/**
 * Incidents of the customer.
 */
@Dao
public interface IncidentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveIncidents(List<Incident> incidents);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveIncident(Incident ticket);

    @Query("DELETE FROM incidents WHERE id_customer=:idCustomer")
    void deleteAllIncidents(int idCustomer);

    @Query("SELECT * FROM incidents WHERE id_incident=:id")
    LiveData<Incident> getIncident(int id);

    @Query("SELECT * FROM incidents WHERE id_incident=:id")
    Incident getIncidentRaw(int id);

    @Query("SELECT * FROM incidents WHERE id_customer=:idCustomer ORDER BY id_incident DESC")
    LiveData<List<Incident>> getIncidents(int idCustomer);

    /**
     * With idList [10, 12] only incidents 10 and 12 of the customer survive; an empty list deletes
     * every incident of that customer.
     */
    @Query("DELETE FROM incidents WHERE id_customer=:idCustomer AND id_incident NOT IN (:idList)")
    void deleteIncidentsWhereNotIn(int idCustomer, List<Integer> idList);
}
