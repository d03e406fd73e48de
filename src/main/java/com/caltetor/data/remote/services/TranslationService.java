package com.caltetor.data.remote.services;

import com.caltetor.data.remote.model.LanguageListResponse;
import com.caltetor.data.remote.model.TranslationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions for the UI languages and their texts.
 */
public interface TranslationService {

    /**
     * The whole language list comes in one call, with no paging or filter.
     */
    @GET("gtac/translation/getLanguage")
    Call<LanguageListResponse> getLanguage();

    /**
     * Language ids; 0 means none chosen.
     */
    @GET("gtac/translation/getLanguageTranslation")
    Call<TranslationResponse> getLanguageTranslation(@Query("from_lang") int fromLang, @Query("to_lang") int toLang);
}
