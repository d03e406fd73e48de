/*
 * Declares a single Retrofit GET that loads a project's MS update board. It sends two project
 * identifiers and the user's first and last name as query parameters and returns an unexecuted
 * Call.
 */
package com.caltetor.data.remote.services.projectone;

import com.caltetor.data.remote.model.projectone.MSUpdateResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions for a project's MS update board.
 */
public interface MSUpdateService {

    @GET("projectone/board/getMsUpdatesData")
    Call<MSUpdateResponse> getMsUpdatesData(@Query("id_project") int idProject,
                                            @Query("project_id") int projectId,
                                            @Query("firstname") String firstname,
                                            @Query("lastname") String lastname);
}
