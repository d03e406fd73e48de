/*
 * Holds the server addresses and a request timeout; onCreate copies most of the addresses into the
 * session store. The viewer, doc and download addresses end with a query parameter name, so a file
 * identifier is appended to them.
 */
package com.ralrimex.gtacv3.config;

public class ApiConstants {
    public static final String ENDPOINT = "https://server.example/app/api/";
    public static final String SITE_URL = "https://server.example/app/";
    public static final String VIEWER_ENDPOINT = "https://server.example/app/viewer/photo?f=";
    public static final String AVATAR_ENDPOINT = "https://server.example/app/avatar/get/";
    public static final String LICENSE_URL = "https://server.example/app/license";
    public static final String FORM_VIEWER_ENDPOINT = "https://server.example/app/viewer/form?f=";
    public static final String AUDIO_VIEWER_ENDPOINT = "https://server.example/app/viewer/audio?f=";
    public static final String VIDEO_VIEWER_ENDPOINT = "https://server.example/app/videostream?file=";
    public static final String MAP_AVATAR_ENDPOINT = "https://server.example/app/avatar/map/user/";
    public static final String DOC_URL = "https://server.example/app/viewer/doc/?f=";
    public static final String DOWNLOAD_URL = "https://server.example/app/download?f=";

    /**
     * In seconds, so 300 is five minutes.
     */
    public static final int TIMEOUT_IN_SEC = 300;
}
