package com.ralrimex.taskone.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ralrimex.taskone.R;
import com.caltetor.data.remote.model.taskone.LocationUpdateResponse;
import com.caltetor.data.remote.services.AuthService;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NotificationUtils;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Background Task Service that will receive updates for users locations and also
 * upload the location on backend.
 *
 */
public class IMSLocationService extends LifecycleService {

    public static final String TAG = IMSLocationService.class.getName();

    public static final int foregroundNotificationId = 1010;

    /**
     * Keys for parameters passing to location monitoring service
     */
    public static final String INTENT_KEY_LATITUDE = "LATITUDE";
    public static final String INTENT_KEY_LONGITUDE = "LONGITUDE";

    public static final String INTENT_KEY_LOCATION = "INTENT_KEY_LOCATION";


    @Inject
    AuthService authService;

    // Binder given to clients
    private final IBinder mBinder = new LocationBinder();

    /**
     * Class used for the client Binder. It gives bound clients direct access
     * to this service instance.
     */
    public class LocationBinder extends Binder {
        public IMSLocationService getService() {
            // Return this service instance so clients can call public methods
            return IMSLocationService.this;
        }
    }

    /**
     * Property to decide if it is receiving periodic location updates from Google
     */
    private boolean isReceivingUpdates = false;

    /**
     * Required for the intervals for location check fetching
     * for Google play services.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private final long LOCATION_RECEIVE_INTERVAL = 5 * 1000;
    private final long LOCATION_RECEIVE_FASTEST_INTERVAL = LOCATION_RECEIVE_INTERVAL;

    /**
     * Required for the location updates decision and intervals based on the revised values
     * from the server and its intervals.
     */
    private long locationCheckDuration = 0;
    private Location previousLocation;

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        // Binding also starts updates; the isReceivingUpdates guard keeps a second bind or the
        // onCreate call from registering the callback twice.
        startLocationUpdates();
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        Intent notificationIntent = new Intent("com.ralrimex.gtacv3.ui.main.MainActivity");

        int pendingFlags = 0;
        // From API 31 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, pendingFlags);
        String stringMessage = getString(R.string.app_name) + " "
                + getText(R.string.location_tracking_notification_message);
        String stringTicker = getString(R.string.app_name) + " "
                + getText(R.string.ticker_text);

        Notification notification = new NotificationCompat.Builder(this, NotificationUtils.getNotificationChannelId(getApplicationContext()))
                .setContentTitle(getText(R.string.location_tracking_notification_title))
                .setContentText(stringMessage)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setTicker(stringTicker)
                .build();
        // Promotes the service to the foreground so it keeps running while the app is in the
        // background; the same id is reused on every start command.
        startForeground(foregroundNotificationId, notification);

        // We want this service to continue running until it is explicitly stopped, so return START_STICKY.
        return START_STICKY;
    }


    /**
     * This method is called when the service is first created; it sets up
     * the location client and starts receiving updates.
     */
    @Override
    public void onCreate() {
        // Injection must run before super.onCreate and before authService is used in the location
        // callback.
        AndroidInjection.inject(this);
        super.onCreate();
        initLocationService();
        startLocationUpdates();
    }

    private void initLocationService() {
        // The service can be started with no session loaded, so it loads one before reading
        // intervals from it.
        if(SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }
        // The session interval is scaled by 50 * 1000, so a stored value of 2 gives 100000 ms; it
        // is compared against locationCheckDuration, which counts in milliseconds.
        final long locationUpdateTimeInterval = SessionManager.getInstance().getLocationUpdateTimeInterval() * 50 * 1000;
        final float locationUpdateDistanceInterval = SessionManager.getInstance().getLocationUpdateDistanceInterval();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Uploads when the fix has moved at least the distance threshold from the last uploaded
        // one, or when enough ticks have passed; otherwise it only adds one tick of time.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location = locationResult.getLastLocation();

                if (location != null) {
                    // The first fix after the service starts is always uploaded and becomes the
                    // reference point for distance checks.
                    if (previousLocation == null) {
                        /**
                         * Making the locationCheckDuration = 0 means that it will make sure to upload
                         * location on the backend when previous location is null and which will be the case
                         * when the app is opening for the first time after the installation.
                         */
                        locationCheckDuration = 0;
                        previousLocation = location;
                        updateUserLocation(location);

                    } else {

                        float distanceDiff = previousLocation.distanceTo(location);

                        // With a threshold of 0, every new fix passes the distance test and is
                        // uploaded.
                        if (distanceDiff >= locationUpdateDistanceInterval ||
                                (locationCheckDuration >= locationUpdateTimeInterval)) {

                            locationCheckDuration = 0;
                            updateUserLocation(location);
                            // The reference point moves only on upload, so small moves accumulate
                            // until they cross the distance threshold.
                            previousLocation = location;

                        } else {
                            // Time is estimated by adding the nominal 5 second interval per
                            // callback rather than measuring real elapsed time, so delayed or
                            // batched callbacks make the count run slow.
                            locationCheckDuration = locationCheckDuration + LOCATION_RECEIVE_INTERVAL;
                        }
                    }
                }
            }
        };
        createLocationRequest();
    }

    /**
     * Sends the coordinates as string form fields; the result, success or failure, is not acted
     * on, so a failed upload is not retried.
     */
    private void updateUserLocation(Location location) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(location.getLatitude()));
        params.put("longitude", String.valueOf(location.getLongitude()));

        Call<LocationUpdateResponse> locationUpdateResponseCall = authService.updateLocation(params);
        locationUpdateResponseCall.enqueue(new Callback<LocationUpdateResponse>() {
            @Override
            public void onResponse(Call<LocationUpdateResponse> call, Response<LocationUpdateResponse> response) {
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<LocationUpdateResponse> call, Throwable t) {
            }
        });
    }

    private void broadcastLocation(Location location) {
        if (location != null) {
            Intent intent = new Intent(TAG);
            intent.putExtra(INTENT_KEY_LOCATION, location);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    /**
     * Sets up the location request used to fetch the location from Google play services,
     * with a fixed update interval (5 seconds) and high accuracy priority.
     */

    protected void createLocationRequest() {
        if(SessionManager.getInstance() == null) {
            SessionManager.initialize(getApplicationContext()).load();
        }
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(LOCATION_RECEIVE_INTERVAL);
        mLocationRequest.setFastestInterval(LOCATION_RECEIVE_FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    /**
     * Request location updates with the highest possible frequency on gps.
     */
    @SuppressLint("WrongConstant")
    public void startLocationUpdates() {

        // Re-uploads the last known fix each time this is called, even when updates are already
        // running.
        if (previousLocation != null) {
            updateUserLocation(previousLocation);
        }
        int finePermissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // Either fine or coarse location permission is enough
        if (finePermissionState != PackageManager.PERMISSION_GRANTED
                && coarsePermissionState != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (isReceivingUpdates) {
            return;
        }

        isReceivingUpdates = true;

        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                });

        // A null Looper makes the callback run on the calling thread's looper, which here is the
        // main thread from the lifecycle methods.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback,
                null /* Looper */);
    }

    private void stopLocationUpdates() {
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        isReceivingUpdates = false;
    }

    public LocationRequest getLocationRequest() {
        return this.mLocationRequest;
    }

    @Override
    public void onDestroy() {
        // Removing the callback before teardown stops further uploads from a destroyed service.
        stopLocationUpdates();
        super.onDestroy();
    }
}
