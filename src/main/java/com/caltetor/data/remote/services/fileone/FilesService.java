package com.caltetor.data.remote.services.fileone;

import com.caltetor.data.remote.model.fileone.FilesResponse;
import com.caltetor.data.remote.model.fileone.FoldersResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The project document store: the project's folder tree and the files of one folder.
 */
public interface FilesService {

    @GET("projectone/doc/getFolders")
    Call<FoldersResponse> getFolders(@Query("id_project") int idProject);

    /**
     * The project id is an int but the folder id is a long. Both are always sent as query
     * parameters.
     */
    @GET("projectone/doc/getFiles")
    Call<FilesResponse> getFiles(@Query("id_project") int idProject,
                                 @Query("id_project_folder") long idProjectFolder);
}
