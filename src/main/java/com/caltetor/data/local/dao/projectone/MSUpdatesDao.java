/*
 * Room DAO for the ms_updates table. Both save overloads insert one or many rows and replace any
 * row that clashes on a key, deleteAll empties the table, and getMsUpdates returns every row as
 * LiveData that Room re-queries when the table changes.
 */
package com.caltetor.data.local.dao.projectone;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.entity.projectone.MSUpdateEntity;

import java.util.List;

/**
 * Milestone (MS) updates of the project sites.
 */
@Dao
public interface MSUpdatesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<MSUpdateEntity> updates);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MSUpdateEntity update);

    @Query("DELETE FROM ms_updates")
    void deleteAll();

    @Query("SELECT * FROM ms_updates")
    LiveData<List<MSUpdateEntity>> getMsUpdates();
}
