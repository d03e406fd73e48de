/*
 * Provides translation strings and the list of available languages as LiveData of Resource, backed
 * by the Room DAO and refreshed from TranslationService. Both methods use NetworkBoundResource:
 * the server is queried only when the caller says it is online. Downloaded data replaces the
 * stored rows, and the UI always reads from the database's LiveData. The two tables are replaced
 * under different rules: an empty translation list clears stored translations, while an empty
 * language list leaves stored languages alone.
 */
package com.caltetor.data.repository;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.caltetor.data.AppExecutors;
import com.caltetor.data.NetworkBoundResource;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.Translation;
import com.caltetor.data.local.dao.TranslationDao;
import com.caltetor.data.local.entity.LanguageEntity;
import com.caltetor.data.remote.model.LanguageListResponse;
import com.caltetor.data.remote.model.TranslationResponse;
import com.caltetor.data.remote.services.TranslationService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class TranslationRepository {


    private final TranslationService translationService;
    private final TranslationDao translationDao;

    /**
     * Passed to every NetworkBoundResource this class creates, which uses it to schedule its work.
     */
    private AppExecutors appExecutors;

    @Inject
    public TranslationRepository( TranslationService translationService, TranslationDao translationDao, AppExecutors appExecutors ) {
        this.translationService = translationService;
        this.translationDao = translationDao;
        this.appExecutors = appExecutors;
    }

    /**
     * The language ids select the pair fetched from the server. The local read returns whatever
     * translations the DAO holds, without filtering by these ids.
     */
    public LiveData<Resource<List<Translation>>> getTranslations( boolean isOnline, int fromLang, int toLang ) {
        return new NetworkBoundResource<List<Translation>, TranslationResponse>( appExecutors ) {
            @Override
            protected void saveCallResult( @NonNull TranslationResponse item ) {
                if ( item != null && item.getData() != null ) {

                    // The delete runs whenever data is non-null, even if it is empty. So an empty
                    // server list wipes cached translations, while a null payload keeps them.
                    translationDao.deleteAllTranslations();

                    if ( item.getData().size() > 0 ) {
                        Log.e( TAG, "saveCallResult: saved translation: " + item.getData().size() );
                        translationDao.saveTranslations( item.getData() );
                    }
                } else
                    Log.e( TAG, "saveCallResult: empty translations" );
            }

            @Override
            protected LiveData<List<Translation>> loadFromDb(
                    @NonNull TranslationResponse response ) {

                // The response argument is ignored; callers see the DAO's LiveData, which reflects
                // the rows just saved.
                return translationDao.getTranslations();
            }

            @NonNull
            @Override
            protected Call<TranslationResponse> createCall() {
                return translationService.getLanguageTranslation( fromLang, toLang );
            }

            @Override
            protected boolean shouldFetch( @Nullable List<Translation> data ) {
                // The decision rests only on the caller's flag, never on the cached data. Offline
                // callers get the database contents alone, and online callers always trigger a
                // download.
                return isOnline;
            }
        }.getAsLiveData();
    }

    public LiveData<Resource<List<LanguageEntity>>> getLanguages( boolean isOnline ) {
        return new NetworkBoundResource<List<LanguageEntity>, LanguageListResponse>( appExecutors ) {
            @Override
            protected void saveCallResult( @NonNull LanguageListResponse item ) {
                // Unlike translations, languages are replaced only when the server returns at
                // least one. A null or empty response keeps the cached list.
                if ( item != null && item.getLanguages() != null && item.getLanguages().size() > 0 ) {
                    translationDao.deleteAllLanguages();
                    translationDao.saveLanguages( item.getLanguages() );
                }

            }

            @Override
            protected LiveData<List<LanguageEntity>> loadFromDb(
                    @NonNull LanguageListResponse response ) {
                return translationDao.getLanguages();
            }

            @NonNull
            @Override
            protected Call<LanguageListResponse> createCall() {
                return translationService.getLanguage();
            }

            @Override
            protected boolean shouldFetch( @Nullable List<LanguageEntity> data ) {
                return isOnline;
            }
        }.getAsLiveData();
    }

}
