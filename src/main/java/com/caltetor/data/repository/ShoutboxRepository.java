/*
 * Wraps the three shoutbox operations of ShoutboxService (fetching the shoutbox feed, posting a
 * text comment, uploading a file attachment) as LiveData streams of Resource. Each public method
 * builds a throwaway NetworkResource whose createCall supplies the Retrofit call, and returns that
 * resource's LiveData. The attachment path also turns a local file path and an optional Location
 * into multipart request parts. No results are cached or stored locally.
 */
package com.caltetor.data.repository;

import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.caltetor.data.NetworkResource;
import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.ShoutboxChatResponse;
import com.caltetor.data.remote.model.ShoutboxDataResponse;
import com.caltetor.data.remote.services.ShoutboxService;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class ShoutboxRepository {

    /**
     * Log tag, used only by the attachment upload's diagnostics.
     */
    private final static String TAG = ShoutboxRepository.class.getSimpleName();
    private final ShoutboxService shoutboxService;

    @Inject
    public ShoutboxRepository( ShoutboxService shoutboxService ) {
        this.shoutboxService = shoutboxService;
    }

    /**
     * The three identifying strings go to the service unchanged. Every call builds a new
     * NetworkResource, so each caller gets its own LiveData.
     */
    public LiveData<com.caltetor.data.Resource<ShoutboxDataResponse>> getShoutboxData( String ptid, String firstname, String lastname ) {

        return new NetworkResource<ShoutboxDataResponse>() {
            @NonNull
            @Override
            protected Call<ShoutboxDataResponse> createCall() {
                return shoutboxService.getShoutboxData( ptid, firstname, lastname );
            }
        }.getAsLiveData();
    }

    public LiveData<com.caltetor.data.Resource<ShoutboxChatResponse>> saveShoutboxComment( String data ) {
        return new NetworkResource<ShoutboxChatResponse>() {
            @NonNull
            @Override
            protected Call<ShoutboxChatResponse> createCall() {
                return shoutboxService.saveShoutboxComment( data );
            }
        }.getAsLiveData();
    }

    /**
     * Path must point to a readable local file. Location may be null, in which case the upload
     * carries no coordinates.
     */
    public LiveData<com.caltetor.data.Resource<ShoutboxChatResponse>> shoutboxCommentAttach( String path, Location location ) {
        return new NetworkResource<ShoutboxChatResponse>() {
            @NonNull
            @Override
            protected Call<ShoutboxChatResponse> createCall() {
                File file = new File( path );

                if ( file.exists() ) {
                    // The size is logged in whole mebibytes by integer division, so 3,500,000
                    // bytes logs 3 and anything under 1,048,576 bytes logs 0.
                    Log.e( TAG, "createCall: file exists, size " + file.length() / ( 1024 * 1024 ) );
                } else
                    Log.e( TAG, "createCall: file not found" );

                // The file is sent under the wildcard media type in a form part named
                // "uploadfile", keeping its own file name.
                RequestBody requestFile = RequestBody.create( MediaType.parse( "*/*" ), file );
                MultipartBody.Part body = MultipartBody.Part.createFormData( "uploadfile", file.getName(), requestFile );

                // With a location, latitude and longitude travel as separate plain-text parts,
                // e.g. 12.5 becomes the text "12.5". Without one, the single-part overload is
                // used.
                if ( location != null ) {
                    RequestBody lat = RequestBody.create( MediaType.parse( "text/plain" ), String.valueOf( location.getLatitude() ) );
                    RequestBody lng = RequestBody.create( MediaType.parse( "text/plain" ), String.valueOf( location.getLongitude() ) );

                    return shoutboxService.shoutboxCommentAttach( body, lat, lng );
                } else
                    return shoutboxService.shoutboxCommentAttach( body );
            }
        }.getAsLiveData();
    }

}
