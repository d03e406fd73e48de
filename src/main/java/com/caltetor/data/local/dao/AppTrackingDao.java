package com.caltetor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import com.caltetor.data.local.entity.tracking.AppTrackingEntity;

/**
 * Queue of app-tracking records waiting to be sent.
 */
@Dao
public interface AppTrackingDao {

    /**
     * A record whose key is already queued replaces that entry instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTrackingItem(AppTrackingEntity appTrackingEntity);
}
