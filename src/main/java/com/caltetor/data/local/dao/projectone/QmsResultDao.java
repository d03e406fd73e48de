/*
 * Room data access for two tables of QMS result values, with bulk inserts that overwrite,
 * whole-table deletes and ordered reads.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.projectone.QmsResultValue;
import com.caltetor.data.local.entity.projectone.QmsResultValueChecklist;

import java.util.List;

/**
 * The result values QMS items and checklists can be given.
 */
@Dao
public interface QmsResultDao {

    /**
     * On a primary-key clash, the incoming row replaces the stored one instead of aborting the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQmsResultValue(List<QmsResultValue> resultValues);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveQmsResultValueChecklist(List<QmsResultValueChecklist> resultValues);

    /**
     * Removes every row, with no filter.
     */
    @Query("DELETE FROM qms_result_values")
    void deleteAllQmsResultValue();

    @Query("DELETE FROM qms_result_value_checklist")
    void deleteAllQmsResultValueChecklist();

    @Query("SELECT * FROM qms_result_values ORDER BY id_qms_result_value ASC")
    List<QmsResultValue> getQmsResultValues();

    /**
     * Returns only the checklist values for the given QMS id, in their stored order; an empty list
     * if none match.
     */
    @Query("SELECT * FROM qms_result_value_checklist WHERE id_qms=:idQms ORDER BY qms_result_value_order ASC")
    List<QmsResultValueChecklist> getQmsResultValuesChecklist(long idQms);
}
