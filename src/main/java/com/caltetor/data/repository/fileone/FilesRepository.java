/*
 * Reads a project's folders and a folder's files from FilesService, wrapping each request in a new
 * NetworkResource and returning its LiveData. getFiles needs both the project id and a folder id.
 */
package com.caltetor.data.repository.fileone;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.fileone.FilesResponse;
import com.caltetor.data.remote.model.fileone.FoldersResponse;
import com.caltetor.data.remote.services.fileone.FilesService;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The project documents, read from the server each time (the browser keeps no copy).
 */
public class FilesRepository {

    private final FilesService service;

    @Inject
    public FilesRepository(FilesService service) {
        this.service = service;
    }

    /**
     * idProject is captured by createCall and sent as is.
     */
    public LiveData<Resource<FoldersResponse>> getFolders(int idProject) {
        return new NetworkResource<FoldersResponse>() {
            @NonNull
            @Override
            protected Call<FoldersResponse> createCall() {
                return service.getFolders(idProject);
            }
        }.getAsLiveData();
    }

    /**
     * The project id is an int but the folder id is a long; both go to the service unchanged, and
     * a new request is built on each call.
     */
    public LiveData<Resource<FilesResponse>> getFiles(int idProject, long idProjectFolder) {
        return new NetworkResource<FilesResponse>() {
            @NonNull
            @Override
            protected Call<FilesResponse> createCall() {
                return service.getFiles(idProject, idProjectFolder);
            }
        }.getAsLiveData();
    }
}
