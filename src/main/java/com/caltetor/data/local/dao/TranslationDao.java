/*
 * Saves, clears and reads two separate tables, translations and languages. Each getter is LiveData
 * that Room re-queries when its own table changes.
 */
package com.caltetor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.caltetor.data.local.computed.Translation;
import com.caltetor.data.local.entity.LanguageEntity;

import java.util.List;

/**
 * UI translations and the languages they can be shown in.
 */
@Dao
public interface TranslationDao {

    /**
     * With REPLACE, a translation whose key already exists overwrites the old row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTranslations(List<Translation> translations);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLanguages(List<LanguageEntity> languages);

    /**
     * Clears only translations; languages stay until deleteAllLanguages runs.
     */
    @Query("DELETE FROM translations")
    void deleteAllTranslations();

    @Query("DELETE FROM languages")
    void deleteAllLanguages();

    @Query("SELECT * FROM translations")
    LiveData<List<Translation>> getTranslations();

    @Query("SELECT * FROM languages")
    LiveData<List<LanguageEntity>> getLanguages();
}
